/*
 * Supplies filter preview thumbnails to an AdapterView from the fixed drawable list img, one row
 * per entry. getView reuses a recycled row through EffectHolder and shows the drawable at that
 * position scaled to 100x100. selectFilter is only stored and returned for callers; getView does
 * not read it.
 */
package com.evroza.threedphotoposter.dania.Sonia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evroza.threedphotoposter.R;

/**
 * This Class used to display the filter previews
 *
 */

public class astrid extends BaseAdapter {


    Context mContext;
    /**
     * Index of the chosen filter, 0 until setSelectFilter is called; nothing here bounds it to
     * getCount.
     */
    private int selectFilter = 0;

    public astrid(Context context) {
        mContext = context;
    }

    /**
     * Positions index this array directly, so getCount, getItem and getView all follow its order
     * and length; ic_start sits at position 0.
     */
    int[] img = new int[]{R.drawable.ic_start,
            R.drawable.prev1,
            R.drawable.prev2,
            R.drawable.prev3,
            R.drawable.prev4,
            R.drawable.prev5,
            R.drawable.prev6,
            R.drawable.prev7,
            R.drawable.prev8,
            R.drawable.prev9,
            R.drawable.prev10,
            R.drawable.prev11,
            R.drawable.prev12,
            R.drawable.prev13,
            R.drawable.prev14,
            R.drawable.prev15,
            R.drawable.prev16,
            R.drawable.prev17,

    };


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        EffectHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.blend_screen_bottom_filter, null);
            holder = new EffectHolder();

            holder.filteredImg = (ImageView) convertView.findViewById(R.id.small_filter);

            convertView.setTag(holder);
        } else {
            holder = (EffectHolder) convertView.getTag();
        }

        // The resource is decoded and scaled on every call, whether the row is recycled or not;
        // the 100x100 scale ignores the aspect ratio and uses no filtering.
        Bitmap b = BitmapFactory.decodeResource(mContext.getResources(), img[position]);
        b = Bitmap.createScaledBitmap(b, 100, 100, false);
        holder.filteredImg.setImageBitmap(b);

        return convertView;
    }

    class EffectHolder {
        ImageView filteredImg;
    }


    public void setSelectFilter(int selectFilter) {
        this.selectFilter = selectFilter;
    }

    public int getSelectFilter() {
        return selectFilter;
    }

    @Override
    public int getCount() {
        return img.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable resource id, boxed as an Integer.
        return img[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
