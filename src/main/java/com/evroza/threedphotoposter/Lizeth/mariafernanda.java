/*
 * Inflates fragment_frame and wires its pick button. A tap sets daniela's static Cat and counter
 * to 1, then calls daniela.pickFromGallery.
 */
package com.evroza.threedphotoposter.Lizeth;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.laura.daniela;

/**
 * The frame screen: its button picks an image for the frame editor.
 */
public class mariafernanda extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_frame, container, false);
        rootView.findViewById(R.id.btnPickPhoto).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Both statics are set before pickFromGallery runs, so they are in place for whatever
        // daniela does with the picked image.
        daniela.Cat = 1;
        daniela.counter = 1;
        daniela.pickFromGallery();
    }
}
