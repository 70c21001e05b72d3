/*
 * Shows the posters in the MyWork folder under external storage as a list of images. onCreate
 * reads the folder, sorts the files by last-modified time and hands them to an adapter whose rows
 * are plain ImageViews, each loading its file by URI. With no files, the list shows txtNoWork
 * instead.
 */
package com.evroza.threedphotoposter.laura;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * My work: the posters saved under SDCardPath + "MyWork/", newest first.
 */
public class Diana extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);

        ArrayList<File> posters = new ArrayList<File>();
        File[] files = new File(Environment.getExternalStorageDirectory()
                + LizhetYazmin.SDCardPath + "MyWork/").listFiles();
        // listFiles gives null when the folder is missing or unreadable, and the list then stays
        // empty.
        if (files != null) {
            Collections.addAll(posters, files);
        }
        Collections.sort(posters, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Putting b before a sorts descending: a file modified at 200 comes above one
                // modified at 100.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });

        ListView posterList = (ListView) findViewById(R.id.posterList);
        posterList.setEmptyView(findViewById(R.id.txtNoWork));
        posterList.setAdapter(new ArrayAdapter<File>(this, 0, posters) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row can be reused as it is, since every row is an ImageView, which is
                // also why resource 0 is never inflated.
                ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                imageView.setAdjustViewBounds(true);
                imageView.setImageURI(Uri.fromFile(getItem(position)));
                return imageView;
            }
        });
    }
}
