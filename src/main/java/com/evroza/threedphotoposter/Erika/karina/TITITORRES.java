/*
 * Binds a list of katherine records to horizontal RecyclerView rows, each showing an icon and an
 * app name. onCreateViewHolder inflates setting_horizontal_image, and MyviewHolder looks up its
 * three views once per row. onBindViewHolder then fills them for a position, loading the icon with
 * Picasso from Julieth.PreviewURL joined with the record's icon value. Tapping the icon or the
 * second text view passes that record's package name to Julieth.getApp.
 */
package com.evroza.threedphotoposter.Erika.karina;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evroza.threedphotoposter.Erika.carolina.Julieth;
import com.evroza.threedphotoposter.Erika.carolina.katherine;
import com.evroza.threedphotoposter.Erika.cindy;
import com.evroza.threedphotoposter.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TITITORRES extends RecyclerView.Adapter<TITITORRES.MyviewHolder> {
    /**
     * Backing list: getItemCount reports its size, and each bind reads the entry at the bound
     * position.
     */
    ArrayList<katherine> appList;
    Context context;

    public TITITORRES(ArrayList<katherine> appList, Context context) {
        this.appList = appList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final MyviewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed, so a failing row keeps whatever
        // was set before the error instead of crashing the list.
        try {

            Picasso.with(context).load(Julieth.PreviewURL + appList.get(position).getIcon()).into(holder.imageView);

            holder.text_app_name.setText(appList.get(position).getAppName());

            // Square icon side of 18% of cindy.displayWidth, multiplied before dividing so integer
            // math keeps precision, e.g. 1080 * 18 = 19440, then / 100 = 194 pixels.
            holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(cindy.displayWidth * 18 / 100, cindy.displayWidth * 18 / 100));

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Julieth.getApp(context, appList.get(position).getPackageName());

                }
            });


            // Same action as the icon click, attached to the text view from text_horizontal_image,
            // which this method gives no text.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Julieth.getApp(context, appList.get(position).getPackageName());

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.setting_horizontal_image, parent, false);

        return new MyviewHolder(itemView);
    }

    public class MyviewHolder extends RecyclerView.ViewHolder {

        TextView textView, text_app_name;
        ImageView imageView;

        public MyviewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            text_app_name = (TextView) itemView.findViewById(R.id.text_app_name);
            textView = (TextView) itemView.findViewById(R.id.text_horizontal_image);
        }
    }
}
