/*
 * Lists stickers already stored on external storage in a RecyclerView, one row per sofia entry in
 * dataSet. Binding builds the file path from the storage root, LizhetYazmin.SDCardPath,
 * "Stickers/", the sticker name and the image name, and shows that file directly. A tap checks the
 * file with LizhetYazmin.isStickersFileFound, decodes it at full size and hands the bitmap to
 * susana.AddSticker, then calls susana.displayAds.
 */
package com.evroza.threedphotoposter.dania.Sonia;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evroza.threedphotoposter.NATALIA.sofia;
import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.dania.ANGIESOFIA.susana;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;
import com.evroza.threedphotoposter.pilar.ValentinaAguirre;

import java.io.File;
import java.util.ArrayList;

/**
 * This Class used to display the stickers stored on the SD card
 *
 */
public class Allison extends RecyclerView.Adapter<Allison.MyViewHolder> {

    // Shared preferences
    ValentinaAguirre appPrefs;
    /**
     * Rows map one to one onto this list by position; getItemCount returns its size.
     */
    public ArrayList<sofia> dataSet;
    private Context mContext;

    /**
     * Caches the three row views once per inflated row; this adapter only hides download_icon and
     * never touches LL_Progress.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewIcon;
        public ImageView download_icon;
        public FrameLayout LL_Progress;

        //View Holder for the sticker row views
        public MyViewHolder(View itemView) {
            super(itemView);

            this.imageViewIcon = (ImageView) itemView.findViewById(R.id.imgPIPFramePreview);
            this.download_icon = (ImageView) itemView.findViewById(R.id.download_icon);
            this.LL_Progress = (FrameLayout) itemView.findViewById(R.id.LL_Progress);
        }
    }

    public Allison(ArrayList<sofia> data, Context mContext) {
        this.dataSet = data;
        this.mContext = mContext;

        appPrefs = new ValentinaAguirre(mContext);

    }

    //Inflating the row layout
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frame_tab_image_card_row, parent, false);

        return new MyViewHolder(view);
    }

    //Binding a sticker to the View Holder
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        holder.imageViewIcon.setTag("" + listPosition);
        String StickerCName = dataSet.get(listPosition).getSticker();


        // The name is trimmed and its spaces become %20 to form the folder segment, e.g. " Love
        // Hearts " becomes "Love%20Hearts".
        StickerCName = StickerCName.trim();
        StickerCName = StickerCName.replaceAll(" ", "%20");
        // Stickers here are local files, so the download marker is always hidden.
        holder.download_icon.setVisibility(View.GONE);
        String path = Environment.getExternalStorageDirectory().toString();
        File file = new File(path + LizhetYazmin.SDCardPath + "Stickers/" + StickerCName
                + "/" + dataSet.get(listPosition).getImages());
        Uri bmpUriFrame = Uri.fromFile(file);
        holder.imageViewIcon.setImageURI(bmpUriFrame);


        //setting click listener to add the selected sticker
        holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception, such as a decode failure, is printed and the tap simply adds
                // nothing.
                try {
                    String StickerCName = dataSet.get(listPosition).getSticker();
                    String Filename = dataSet.get(listPosition).getImages();
                    StickerCName = StickerCName.trim();
                    StickerCName.replaceAll(" ", "%20");
                    // The bitmap is decoded and added only when the file is present; otherwise the
                    // tap does nothing.
                    if (LizhetYazmin.isStickersFileFound(StickerCName, Filename)) {

                        String path = Environment.getExternalStorageDirectory().toString();
                        File file = new File(path + LizhetYazmin.SDCardPath + "Stickers/" + StickerCName + "/"
                                + dataSet.get(listPosition).getImages());
                        Uri fileuri = Uri.fromFile(file);
                        // getBitmap decodes the whole file on the UI thread at its stored size
                        // before AddSticker receives it.
                        susana.AddSticker(MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), fileuri));
                        susana.displayAds();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
