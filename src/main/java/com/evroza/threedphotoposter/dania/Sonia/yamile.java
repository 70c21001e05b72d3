/*
 * Adapts a list of font file names to rows of font_row. Each bind loads the Typeface for its name
 * from assets/fonts, shows the name in that face, and installs a click handler that sets the same
 * face on susana's static textView.
 */
package com.evroza.threedphotoposter.dania.Sonia;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.dania.ANGIESOFIA.susana;

import java.util.ArrayList;

/**
 * Adapter of font file names in assets/fonts. Each row shows its name in its own font, and a
 * tap sets that font on susana's text.
 */
public class yamile extends RecyclerView.Adapter<yamile.MyViewHolder> {

    /**
     * Public, and read live by getItemCount, so changes to it show after the adapter is notified.
     */
    public ArrayList<String> dataSet;
    private Context mContext;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtFont;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused whenever the row is rebound.
            this.txtFont = (TextView) itemView.findViewById(R.id.txtFont);
        }
    }

    public yamile(ArrayList<String> data, Context mContext) {
        this.dataSet = data;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.font_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int listPosition) {
        // The name is appended to "fonts/" as is. For example, "Bold.ttf" loads "fonts/Bold.ttf",
        // and this is done again on every bind, including rebinds while scrolling.
        final Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + dataSet.get(listPosition));
        holder.txtFont.setText(dataSet.get(listPosition));
        holder.txtFont.setTypeface(typeface);
        // The listener is replaced on each bind, so a recycled row applies the face of its current
        // name, which the closure holds.
        holder.txtFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // susana.textView is static and must already be set when a row is tapped.
                susana.textView.setTypeface(typeface);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
