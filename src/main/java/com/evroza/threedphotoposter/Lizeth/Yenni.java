/*
 * Inflates fragment_privacy as the fragment's whole view, with attachToRoot false so the fragment
 * manager adds it itself; it has no behaviour of its own.
 */
package com.evroza.threedphotoposter.Lizeth;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evroza.threedphotoposter.R;

/**
 * Shows the privacy policy.
 */
public class Yenni extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }
}
