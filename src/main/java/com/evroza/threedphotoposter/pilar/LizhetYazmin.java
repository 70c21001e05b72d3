/*
 * Static holder shared by the screens: configuration strings, the bitmaps one screen leaves for
 * the next, and helpers. The file checks build paths under external storage from SDCardPath.
 * fastblur scales a copy and runs blurLine over rows and then columns, with add keeping running
 * sums for each channel. The last methods convert between dp and pixels and open the store.
 */
package com.evroza.threedphotoposter.pilar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.evroza.threedphotoposter.R;

import java.io.File;

/**
 * App-wide settings, the pictures handed from screen to screen, and helpers for stored files,
 * sizes and blurring.
 */
public class LizhetYazmin {

    public static String AM_BANNER_ON_HOME = "banner-home";
    public static String TestDeviceID = "test-device";
    /**
     * Folder under external storage for downloads and saved posters. It starts and ends with "/".
     */
    public static String SDCardPath = "/PhotoPoster/";
    public static String Stickers = "Stickers/";

    /**
     * daniela sets bitmap when a picture is picked and then derives BlurBitmap from it;
     * FinalBitmap is the poster the filter screen starts from.
     */
    public static Bitmap bitmap, BlurBitmap, FinalBitmap;
    public static int imageBlurResource = R.drawable.img1;

    public static boolean isFileFound(String category, String file) {
        return new File(Environment.getExternalStorageDirectory() + SDCardPath + category + "/" + file).exists();
    }

    public static boolean isStickersFileFound(String category, String file) {
        return isFileFound(Stickers + category, file);
    }

    /**
     * Returns a copy scaled by scale and blurred with a box of radius pixels on each side, run
     * across the rows and then down the columns. A radius under 1 leaves the copy sharp.
     */
    public static Bitmap fastblur(Bitmap sentBitmap, float scale, int radius) {
        // A scale near zero still gives at least one pixel per side; a 40 x 40 source at scale 0.1
        // gives 4 x 4.
        int width = Math.max(1, Math.round(sentBitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(sentBitmap.getHeight() * scale));
        // The copy is mutable ARGB_8888, so setPixels can write back and every pixel holds four
        // 8-bit channels.
        Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, width, height, false)
                .copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        // The row pass writes into rows and the column pass reads it back into pixels, so neither
        // pass reads its own output.
        int[] rows = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            blurLine(pixels, rows, y * width, 1, width, radius);
        }
        for (int x = 0; x < width; x++) {
            blurLine(rows, pixels, x, width, height, radius);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each of the len pixels at in[start + i * step] with its radius neighbours on
     * either side, the edge pixels standing in for those past the ends, into out.
     */
    private static void blurLine(int[] in, int[] out, int start, int step, int len, int radius) {
        int[] sum = new int[4];
        for (int i = -radius; i <= radius; i++) {
            // The first window covers i = -radius..radius, clamped, so the first pixel counts
            // radius + 1 times; for a line a, b, c with radius 1, the sum starts at 2a + b.
            add(sum, in[start + step * Math.min(Math.max(i, 0), len - 1)], 1);
        }
        int div = 2 * radius + 1;
        for (int i = 0; i < len; i++) {
            out[start + step * i] = (sum[0] / div) << 24 | (sum[1] / div) << 16 | (sum[2] / div) << 8 | sum[3] / div;
            // Slides the window by adding the pixel that enters on the right and dropping the one
            // that leaves on the left, both clamped. Continuing a, b, c gives (2a + b)/3, (a + b +
            // c)/3 and (b + 2c)/3, each truncated.
            add(sum, in[start + step * Math.min(i + radius + 1, len - 1)], 1);
            add(sum, in[start + step * Math.max(i - radius, 0)], -1);
        }
    }

    private static void add(int[] sum, int pixel, int sign) {
        // The unsigned >>> keeps alpha positive; a signed shift would make any alpha above 127
        // negative.
        sum[0] += sign * (pixel >>> 24);
        sum[1] += sign * ((pixel >> 16) & 0xff);
        sum[2] += sign * ((pixel >> 8) & 0xff);
        sum[3] += sign * (pixel & 0xff);
    }

    public static int getPixelsFromDPs(int dps, Activity activity) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // which gives 5.
        return (int) (dps * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float convertPixelsToDp(float px, Context context) {
        // DENSITY_DEFAULT is 160, so at 320 dpi 100 px is 50 dp. The float cast keeps 240 dpi at a
        // ratio of 1.5 rather than 1.
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Opens the store's list of the publisher's apps.
     */
    public static void moreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + activity.getString(R.string.publisher))));
    }
}
