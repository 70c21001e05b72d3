/*
 * On a tap, it builds a comma-separated file list from favicon.png plus the images of every Paola
 * category whose trimmed name equals the argument. It creates the matching local folder, then
 * enqueues one DownloadManager request per file from the matching remote folder into it, and
 * finally hides the button.
 */
package com.evroza.threedphotoposter.dania.ANGIESOFIA;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evroza.threedphotoposter.NATALIA.sofia;
import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.paula.Paola;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;
import com.evroza.threedphotoposter.pilar.ValentinaAguirre;

import java.io.File;

/**
 * The download panel of susana: its button downloads the sticker category named by the "SCID"
 * argument, its favicon.png and the sticker files that Paola lists for it.
 */
public class leidy extends Fragment implements View.OnClickListener {

    public static Button btnDownload;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_download, container, false);
        btnDownload = (Button) rootView.findViewById(R.id.btnDownload);
        btnDownload.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        String name = getArguments().getString("SCID");
        // The folder and the URL carry the name with its spaces encoded, as susana's category
        // list looks for it.
        String folderName = name.replaceAll(" ", "%20");
        // favicon.png comes first because Dayana treats its presence as the sign that a category
        // is stored. For example, images "a.png, b.png" give "favicon.png,a.png, b.png", which
        // splits into three names that are trimmed below.
        String files = "favicon.png";
        for (sofia category : new Paola(getActivity()).getAllStickers()) {
            if (category.getSticker().trim().equals(name)) {
                // Every matching category adds its files, so a name that appears twice in Paola's
                // list queues its files twice.
                files += "," + category.getImages();
            }
        }
        File folder = new File(Environment.getExternalStorageDirectory() + LizhetYazmin.SDCardPath
                + LizhetYazmin.Stickers + folderName + "/");
        // Created before enqueueing, because each destination names a file inside this folder.
        folder.mkdirs();
        // Remote files sit at base URL + Stickers + encoded name + "/" + file name, mirroring the
        // local layout.
        String url = new ValentinaAguirre(getActivity()).getStickersDataURL() + LizhetYazmin.Stickers + folderName + "/";
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        for (String file : files.split(",")) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url + file.trim()));
            // Downloads are allowed on Wi-Fi or mobile data but not while roaming, and the
            // notification title is the plain, unencoded name.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                    | DownloadManager.Request.NETWORK_MOBILE).setAllowedOverRoaming(false).setTitle(name)
                    .setDestinationUri(Uri.fromFile(new File(folder, file.trim())));
            // enqueue returns at once and the transfer runs in the background, so the button hides
            // before the files arrive.
            downloadManager.enqueue(request);
        }
        // susana shows the button again when a category is tapped.
        btnDownload.setVisibility(View.GONE);
    }
}
