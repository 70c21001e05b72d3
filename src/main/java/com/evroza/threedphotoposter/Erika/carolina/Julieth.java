/*
 * Keeps four static lists of katherine entries that cindy reads, and refreshes them from a JSON
 * document. load fetches and parses the document on a worker thread and posts only the refill to
 * the main thread, so the lists change on the same thread that reads them. getApp hands a package
 * name to whatever handles market: links.
 */
package com.evroza.threedphotoposter.Erika.carolina;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.evroza.threedphotoposter.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The list of the publisher's apps, in four lists, loaded from the app list server.
 */
public class Julieth {

    /**
     * Set synchronously at the start of load, before the fetch, so it holds a value even when the
     * fetch fails.
     */
    public static String PreviewURL;
    /**
     * Each list starts empty and is replaced as a whole by fill. A screen built before a fetch
     * finishes sees the old contents.
     */
    public static ArrayList<katherine> allAppsArrayList = new ArrayList<katherine>(),
            withBannersArrayList = new ArrayList<katherine>(),
            commonAllAppsArrayList = new ArrayList<katherine>(),
            withoutBannersArrayList = new ArrayList<katherine>();

    /**
     * Opens the store's page of the app.
     */
    public static void getApp(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageName)));
    }

    /**
     * Reads the JSON app list off the main thread and fills the four lists on the main thread.
     * The URLs come from the "AppListURL" and "PreviewURL" preferences, else the string
     * resources. A failed load only prints and leaves the lists as they were.
     */
    public static void load(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A preference value, when present, wins over the string resource; the resource is only
        // the default.
        PreviewURL = prefs.getString("PreviewURL", context.getString(R.string.preview_url));
        final String url = prefs.getString("AppListURL", context.getString(R.string.app_list_url));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // openStream does network I/O, which is why this runs on its own thread and
                    // not the caller's.
                    InputStream in = new URL(url).openStream();
                    // The "\A" delimiter makes the whole stream one token, so next() returns the
                    // full body. An empty body or text that is not a JSON object throws, and the
                    // catch below takes it.
                    final JSONObject apps = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    in.close();
                    // Nothing is posted until the whole document has parsed, so a failure leaves
                    // all four lists untouched.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // optJSONArray gives null for a missing key or a non-array value, and
                            // fill then clears that list. For example, a document with only
                            // "allApps" empties the other three lists.
                            fill(allAppsArrayList, apps.optJSONArray("allApps"));
                            fill(withBannersArrayList, apps.optJSONArray("withBanners"));
                            fill(commonAllAppsArrayList, apps.optJSONArray("commonAllApps"));
                            fill(withoutBannersArrayList, apps.optJSONArray("withoutBanners"));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Clears the list, then appends one entry per array element in array order. optString yields
     * "" for a missing key, so {"name":"A"} becomes an entry with icon "", name "A" and package
     * "".
     */
    private static void fill(ArrayList<katherine> list, JSONArray apps) {
        list.clear();
        for (int i = 0; apps != null && i < apps.length(); i++) {
            JSONObject app = apps.optJSONObject(i);
            list.add(new katherine(app.optString("icon"), app.optString("name"), app.optString("package")));
        }
    }
}
