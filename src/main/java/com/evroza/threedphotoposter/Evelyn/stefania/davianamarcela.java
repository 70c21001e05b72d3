/*
 * Shows the picked picture, LizhetYazmin.bitmap, in an ImageView with its drawing cache on. On
 * Next it stores the cache, the picture as laid out in the view, in LizhetYazmin.FinalBitmap and
 * swaps in Dayana, whose bind reads that field.
 */
package com.evroza.threedphotoposter.Evelyn.stefania;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;

/**
 * First screen of cristina: shows the picked picture; Next captures it as shown and opens the
 * editor panels of Dayana.
 */
public class davianamarcela extends Fragment implements View.OnClickListener {

    ImageView imgEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frame_fragment_main, container, false);
        imgEditor = (ImageView) rootView.findViewById(R.id.imgEditor);
        imgEditor.setImageBitmap(LizhetYazmin.bitmap);
        // Without the cache enabled, getDrawingCache in onClick would have no rendered pixels to
        // return.
        imgEditor.setDrawingCacheEnabled(true);
        rootView.findViewById(R.id.txtNext).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The capture has the view's size and scaling, not the original bitmap's. It is stored
        // before the transaction because Dayana reads it when it builds its view.
        LizhetYazmin.FinalBitmap = Bitmap.createBitmap(imgEditor.getDrawingCache());
        // replace removes this fragment from Container, and with no back stack entry Back does not
        // return to it.
        getFragmentManager().beginTransaction()
                .replace(R.id.Container, new Dayana())
                .commit();
    }
}
