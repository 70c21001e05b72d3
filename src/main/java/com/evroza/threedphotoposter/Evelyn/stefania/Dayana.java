/*
 * Builds cristina's editor on yulieth, inflating a larger layout and reusing yulieth's bind for
 * the poster and the curves, blend and blur panels. It then binds its own text, sticker, download
 * and ABC panels into static fields and routes clicks. Blur and blend are handled here with other
 * counters and other views to fly out, and everything else falls through to yulieth. Sticker
 * categories come from Paola, and tapping one opens either the stickers or the download panel.
 */
package com.evroza.threedphotoposter.Evelyn.stefania;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evroza.threedphotoposter.NATALIA.sofia;
import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.dania.ANGIESOFIA.yulieth;
import com.evroza.threedphotoposter.paula.Paola;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;

import java.util.ArrayList;

/**
 * Editor panels of cristina. Curves, blend, blur and saving are yulieth's own; the text,
 * sticker and ABC panels only open and close. Counter holds the open panel as cristina's back
 * reads it: 1 curves, 2 blur, 3 blend, 4 text, 5 fonts, 6 blur from the text panel, 7 sticker
 * categories, 8 stickers, 9 download, 10 ABC categories, 11 ABCs, 0 the menu.
 */
public class Dayana extends yulieth {

    /**
     * Static, and reset on every onCreateView, so they always point at the views of the latest
     * inflated editor.
     */
    public static View LL_TextMainLayout, Fonts_recycler_view, Sticker_Category_recycler_view,
            Sticker_recycler_view, DownloadFragment, MainContainer, ABCsCategory, ABCs;
    public static ImageView imgTextClose;
    /**
     * Replaced on each onCreateView with an adapter over a fresh Paola list.
     */
    public static RecyclerView.Adapter stickerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frame_fragment_editor, container, false);
        // bind resets Counter, loads LizhetYazmin.FinalBitmap and sets this fragment as click
        // listener on txtCurves, txtBlend, txtBlur and imgButtonImage. Because onClick is
        // overridden, those clicks land in the switch below. frame_fragment_editor must hold every
        // id that bind looks up.
        bind(rootView);
        LL_TextMainLayout = rootView.findViewById(R.id.LL_TextMainLayout);
        imgTextClose = (ImageView) rootView.findViewById(R.id.imgTextClose);
        Fonts_recycler_view = rootView.findViewById(R.id.Fonts_recycler_view);
        Sticker_Category_recycler_view = rootView.findViewById(R.id.Sticker_Category_recycler_view);
        Sticker_recycler_view = rootView.findViewById(R.id.Sticker_recycler_view);
        DownloadFragment = rootView.findViewById(R.id.DownloadFragment);
        MainContainer = rootView.findViewById(R.id.MainContainer);
        ABCsCategory = rootView.findViewById(R.id.ABCsCategory);
        ABCs = rootView.findViewById(R.id.ABCs);

        rootView.findViewById(R.id.txtText).setOnClickListener(this);
        rootView.findViewById(R.id.txtSticker).setOnClickListener(this);
        rootView.findViewById(R.id.txtABC).setOnClickListener(this);
        rootView.findViewById(R.id.txtFonts).setOnClickListener(this);
        rootView.findViewById(R.id.txtTextBlur).setOnClickListener(this);
        // The whole category view is the click target, so any tap on it opens the ABCs panel.
        ABCsCategory.setOnClickListener(this);

        // The same view is used both as the sticker category list and as a panel to fly in and
        // out.
        RecyclerView categories = (RecyclerView) Sticker_Category_recycler_view;
        categories.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new CategoryAdapter(new Paola(getActivity()).getAllStickers());
        categories.setAdapter(stickerAdapter);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtBlur:
                // Replaces yulieth's own blur case, which records 3 and leaves the blur panel from
                // LL_MainMenu; here blur records 2.
                openPanel(2, LL_MainMenu, fragment_Blur);
                break;
            case R.id.txtBlend:
                // Replaces yulieth's blend case, which records 2; here blend records 3 and flies
                // out MainMenu.
                openPanel(3, MainMenu, blend_List);
                break;
            case R.id.txtText:
                openPanel(4, LL_MainMenu, LL_TextMainLayout);
                // Only the text panel shows the close icon, and this file never hides it again.
                imgTextClose.setVisibility(View.VISIBLE);
                break;
            case R.id.txtFonts:
                openPanel(5, LL_TextMainLayout, Fonts_recycler_view);
                break;
            case R.id.txtTextBlur:
                // This is the same fragment_Blur view as counter 2, reached from the text panel
                // instead of the menu.
                openPanel(6, LL_TextMainLayout, fragment_Blur);
                break;
            case R.id.txtSticker:
                openPanel(7, LL_MainMenu, Sticker_Category_recycler_view);
                break;
            case R.id.txtABC:
                openPanel(10, LL_MainMenu, ABCsCategory);
                break;
            case R.id.ABCsCategory:
                openPanel(11, ABCsCategory, ABCs);
                break;
            default:
                // Curves and imgButtonImage work as in yulieth.
                super.onClick(v);
                break;
        }
    }

    /**
     * Sticker categories by name. A category stored on the device opens the stickers panel,
     * another the download panel.
     */
    class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds the list it was given and reads it on every bind and count.
         */
        ArrayList<sofia> dataSet;

        CategoryAdapter(ArrayList<sofia> dataSet) {
            this.dataSet = dataSet;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The root of
            // font_row must be a TextView, because onBindViewHolder casts itemView to one.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.font_row, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Trimmed so the name matches leidy's lookup, which compares against trimmed category
            // names.
            final String name = dataSet.get(position).getSticker().trim();
            ((TextView) holder.itemView).setText(name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Spaces become %20 to match the folder names leidy creates. For example,
                    // "Love Hearts" is looked up as "Love%20Hearts".
                    if (LizhetYazmin.isStickersFileFound(name.replaceAll(" ", "%20"), "favicon.png")) {
                        openPanel(8, Sticker_Category_recycler_view, Sticker_recycler_view);
                    } else {
                        // The download panel replaces MainContainer, not just the category list,
                        // so the whole editor area gives way to it.
                        openPanel(9, MainContainer, DownloadFragment);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }
    }
}
