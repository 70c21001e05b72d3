/*
 * Looks up the server's base URLs, each from default shared preferences under its own key. The
 * string resource is used only when that key is absent.
 */
package com.evroza.threedphotoposter.pilar;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evroza.threedphotoposter.R;

/**
 * Base URLs of the download server. A value stored in the app's preferences wins over the
 * default in the string resources.
 */
public class ValentinaAguirre {

    private Context context;
    private SharedPreferences prefs;

    public ValentinaAguirre(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Backgrounds lie under this URL as category + "/" + image name.
     */
    public String getDownloadURL() {
        // The preference is read on every call, so a value saved later takes effect without a new
        // instance.
        return prefs.getString("DownloadURL", context.getString(R.string.download_url));
    }

    /**
     * Sticker categories lie under this URL as "Stickers/" + category + "/" + file name.
     */
    public String getStickersDataURL() {
        return prefs.getString("StickersDataURL", context.getString(R.string.stickers_data_url));
    }
}
