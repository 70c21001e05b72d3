/*
 * Shows the finished poster and wires the curves, blend and blur panels plus a single image
 * button. Each panel builds its preview from poster and passes it to show, which records it in
 * shown, so choosing again replaces the preview instead of stacking on it. openPanel records the
 * panel in the static Counter and turns the button into a tick. With a panel open, the button
 * copies shown into poster and calls the activity's back; at the menu it saves shown. The view
 * fields are static so that Dayana, which subclasses this, and other screens can reach the latest
 * layout.
 */
package com.evroza.threedphotoposter.dania.ANGIESOFIA;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.evroza.threedphotoposter.Evelyn.Mafe.Lina;
import com.evroza.threedphotoposter.Evelyn.Mafe.lucia;
import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.dania.CarolinaMarin.Jeimy;
import com.evroza.threedphotoposter.dania.Sonia.astrid;
import com.evroza.threedphotoposter.juan;
import com.evroza.threedphotoposter.laura.Diana;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Filter screen for the finished poster: curves, blend and blur panels, and saving. Counter
 * holds the open panel (1 curves, 2 blend, 3 blur, 0 the menu); Jeimy's back closes it.
 */
public class yulieth extends Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Static, so one value is shared by this fragment, Dayana and every instance; bind resets it
     * to 0.
     */
    public static int Counter = 0;
    public static ImageView imgButtonImage;
    /**
     * Each bind overwrites these, so they refer to the most recently inflated layout.
     */
    public static View fragment_padding, curveList, MainMenu, blend_List, fragment_Blur, LL_MainMenu;

    ImageView imgPoster;
    // A panel works from poster and shows its result; ic_true keeps the result as the poster.
    Bitmap poster, shown;
    /**
     * Kept in the same order as the curve list's titles, so a row position indexes straight into
     * it.
     */
    List<lucia> filters;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.square_fragment_filters, container, false);
        bind(rootView);
        return rootView;
    }

    /**
     * Binds the poster, the menu and the curves, blend and blur panels, whose views carry the
     * same ids in every layout that holds them.
     */
    protected void bind(View rootView) {
        // The reset makes every newly inflated screen start at the menu.
        Counter = 0;
        imgPoster = (ImageView) rootView.findViewById(R.id.imgPoster);
        imgButtonImage = (ImageView) rootView.findViewById(R.id.imgButtonImage);
        fragment_padding = rootView.findViewById(R.id.fragment_padding);
        curveList = rootView.findViewById(R.id.curveList);
        MainMenu = rootView.findViewById(R.id.MainMenu);
        blend_List = rootView.findViewById(R.id.blend_List);
        fragment_Blur = rootView.findViewById(R.id.fragment_Blur);
        LL_MainMenu = rootView.findViewById(R.id.LL_MainMenu);

        // poster is the same object as FinalBitmap. The curves and blend previews are drawn into
        // new bitmaps, not into it.
        poster = LizhetYazmin.FinalBitmap;
        show(poster);
        // ic_next marks the menu state in which the button saves; openPanel swaps in ic_true.
        imgButtonImage.setImageResource(R.drawable.ic_next);
        imgButtonImage.setOnClickListener(this);
        rootView.findViewById(R.id.txtCurves).setOnClickListener(this);
        rootView.findViewById(R.id.txtBlend).setOnClickListener(this);
        rootView.findViewById(R.id.txtBlur).setOnClickListener(this);

        filters = Lina.getInst().getLocalFilters();
        ArrayList<String> titles = new ArrayList<String>();
        for (lucia filter : filters) {
            titles.add(filter.getTitle());
        }
        ((ListView) curveList).setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, titles));
        ((ListView) curveList).setOnItemClickListener(this);
        ((ListView) blend_List).setAdapter(new astrid(getActivity()));
        ((ListView) blend_List).setOnItemClickListener(this);
        ((SeekBar) rootView.findViewById(R.id.seekBarBlur)).setOnSeekBarChangeListener(this);
    }

    /**
     * Flies in a panel in place of out and records it in Counter.
     */
    protected void openPanel(int counter, View out, View in) {
        Counter = counter;
        imgButtonImage.setImageResource(R.drawable.ic_true);
        // fragment_padding becomes visible with any panel, and no code in this file hides it.
        fragment_padding.setVisibility(View.VISIBLE);
        flyOut(out, in);
    }

    /**
     * The exit animation on out, then out GONE and in shown with the entry animation: susana's
     * own, which loads the animations with susana.mContext, here the views' activity.
     */
    public static void flyOut(View out, View in) {
        // susana.mContext is static, so this replaces any context it held with the activity of the
        // views being animated.
        susana.mContext = out.getContext();
        susana.flyOutAndIn(out, in);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgButtonImage:
                if (Counter != 0) {
                    // Accepting makes the preview the new base. For example, after a curve is
                    // ticked, later blur or blend previews start from the curved poster.
                    poster = shown;
                    getActivity().onBackPressed();
                } else {
                    save();
                }
                break;
            case R.id.txtCurves:
                openPanel(1, MainMenu, curveList);
                break;
            case R.id.txtBlend:
                openPanel(2, MainMenu, blend_List);
                break;
            case R.id.txtBlur:
                openPanel(3, LL_MainMenu, fragment_Blur);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The parent is compared by identity with the curve list; any other list is treated as the
        // blend list.
        if (parent == curveList) {
            try {
                // The filter is applied to poster, not shown. If reading the curve resource fails,
                // the error is printed and the preview stays as it was.
                show(juan.applyFilter(getActivity(), filters.get(position), poster));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (position == 0) {
            // Row 0 of the blend list shows the plain poster without an overlay.
            show(poster);
        } else {
            // Half-transparent, the preview stretched over the whole poster.
            Jeimy.bmpBlend = BitmapFactory.decodeResource(getResources(), (Integer) parent.getAdapter().getItem(position));
            // A mutable ARGB_8888 copy is needed because Canvas draws only into mutable bitmaps,
            // and it leaves poster untouched.
            Jeimy.BlendBitmap = poster.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            // Alpha 128 out of 255 blends about half and half. For example, a white overlay pixel
            // over a black poster pixel comes out near 128 grey.
            paint.setAlpha(128);
            // A null source rectangle takes the whole overlay, which is scaled to the destination
            // rectangle whatever its own size.
            new Canvas(Jeimy.BlendBitmap).drawBitmap(Jeimy.bmpBlend, null,
                    new Rect(0, 0, poster.getWidth(), poster.getHeight()), paint);
            show(Jeimy.BlendBitmap);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change blurs poster afresh at radius progress. fromUser is not checked,
        // so changes made by code also trigger a blur.
        show(LizhetYazmin.fastblur(poster, 1f, progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    void show(Bitmap bitmap) {
        // shown is what the tick accepts and what save writes.
        shown = bitmap;
        imgPoster.setImageBitmap(bitmap);
    }

    /**
     * Saves the shown poster as a PNG in SDCardPath + "MyWork/" and opens the list of saved work.
     */
    void save() {
        File folder = new File(Environment.getExternalStorageDirectory() + LizhetYazmin.SDCardPath + "MyWork/");
        folder.mkdirs();
        try {
            // The name is "Poster_" plus the millisecond clock, so two saves within the same
            // millisecond would write the same file.
            FileOutputStream out = new FileOutputStream(new File(folder, "Poster_" + System.currentTimeMillis() + ".png"));
            // PNG is lossless, so the quality argument of 100 has no effect.
            shown.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // Diana opens only after the file is written; on an IOException nothing opens and the
            // error is only printed.
            startActivity(new Intent(getActivity(), Diana.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
