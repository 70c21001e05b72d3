/*
 * Shows color swatches in a RecyclerView, where each string in dataSet is a decimal color integer.
 * Binding stores the row position in the view tag and paints the swatch. The click listener, set
 * once per holder, reads that tag, clears the image of susana.imageViewBlur, sets its background
 * to the chosen color and then calls susana.displayAds.
 */
package com.evroza.threedphotoposter.dania.Sonia;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.dania.ANGIESOFIA.susana;

import java.util.ArrayList;

public class Antonia extends RecyclerView.Adapter<Antonia.MyViewHolder> {

    /**
     * Each entry must parse with Integer.parseInt as an ARGB value, e.g. "-16777216" is
     * 0xFF000000, opaque black.
     */
    public ArrayList<String> dataSet;
    private Context mContext;

    /**
     * Inner rather than static, so the listener can read the adapter's dataSet.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewIcon;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.imageViewIcon = (ImageView) itemView.findViewById(R.id.imgPIPFramePreview);

            imageViewIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The tag is rewritten on every bind, so a recycled holder reports the row
                        // it now shows.
                        int position = Integer.parseInt(v.getTag().toString());
                        // Drawable and bitmap are cleared so only the background color remains
                        // visible.
                        susana.imageViewBlur.setImageDrawable(null);
                        susana.imageViewBlur.setImageBitmap(null);
                        susana.imageViewBlur.setBackgroundResource(android.R.color.transparent);
                        susana.imageViewBlur.setBackgroundColor(Integer.parseInt(dataSet.get(position)));
                        Log.e("Color Code :", " " + Integer.parseInt(dataSet.get(position)));
                        susana.displayAds();

                    } catch (Exception e) {
                        e.printStackTrace();


                    }
                }
            });
        }
    }

    public Antonia(ArrayList<String> data, Context mContext) {
        this.dataSet = data;
        this.mContext = mContext;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.square_color_card_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int listPosition) {
        ImageView imageView = holder.imageViewIcon;
        imageView.setTag("" + listPosition);

        // A string that does not parse throws here, outside any try block, unlike in the click
        // handler.
        imageView.setBackgroundColor(Integer.parseInt(dataSet.get(listPosition)));
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
