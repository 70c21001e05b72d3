/*
 * Turns a lucia filter into pixel changes. applyFilter opens the filter's raw resource, readCurves
 * parses it into four lookup tables by sampling a natural cubic spline through each curve's
 * points, and mapPixels runs every pixel through them into a new bitmap. NORMAL skips all of this.
 */
package com.evroza.threedphotoposter;

import android.content.Context;
import android.graphics.Bitmap;

import com.evroza.threedphotoposter.Evelyn.Mafe.lucia;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Applies a lucia filter: maps a picture's pixels through the tone curves of the filter's ACV
 * file (Photoshop's curves format, a raw resource).
 */
public class juan {

    /**
     * Only NORMAL is compared in this file; the other constants are never read here.
     */
    public enum FilterType {
        NORMAL, ACV_afterglow, ACV_alice_in_wonderland, ACV_ambers, ACV_august_march, ACV_aurora,
        ACV_blood_orange, ACV_blue_poppies, ACV_carousel, ACV_cold_desert, ACV_cold_heart,
        ACV_digital_film, ACV_documentary, ACV_electric, ACV_ghosts_in_your_head,
        ACV_good_luck_charm, ACV_green_envy, ACV_humming_bees, ACV_hummingbirds, ACV_kiss_kiss,
        ACV_left_hand_blues, ACV_light_parades, ACV_lullabye, ACV_midnight_hour, ACV_moth_wings,
        ACV_old_postcards, ACV_old_postcards_ii, ACV_peacock_feathers, ACV_pistol, ACV_ragdoll,
        ACV_rivers_and_rain, ACV_rose_thorns_one, ACV_rose_thorns_two, ACV_set_you_free,
        ACV_snow_white, ACV_sparks, ACV_toes_in_the_ocean, ACV_twin_lungs, ACV_tz_curves_s,
        ACV_wild_at_heart, ACV_window_warmth, ACV_daisyspell, ACV_goldvase, ACV_lemonpell,
        ACV_oldpoppy, ACV_ivorybow
    }

    /**
     * A new picture with each pixel mapped through the filter's curves. NORMAL returns the
     * picture itself.
     */
    public static Bitmap applyFilter(Context context, lucia filter, Bitmap source) throws IOException {
        if (filter.getType() == FilterType.NORMAL) {
            // NORMAL returns the very same Bitmap object, so callers may receive their own input
            // back.
            return source;
        }
        InputStream in = context.getResources().openRawResource(filter.getFilterfileRaw());
        try {
            return mapPixels(source, readCurves(in));
        } finally {
            // Closed in finally, so the resource stream is released even when parsing throws.
            in.close();
        }
    }

    /**
     * Reads an ACV file: big-endian shorts giving a version, the number of curves, then for each
     * curve its number of points and each point as output, input. Returns four tables of 256
     * outputs, for the composite curve and the red, green and blue ones; a curve the file leaves
     * out maps every value to itself.
     */
    public static int[][] readCurves(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        // The version is read only to advance past it.
        in.readShort();
        int count = in.readShort();
        int[][] tables = new int[4][];
        for (int c = 0; c < count; c++) {
            int points = in.readShort();
            float[] x = new float[points], y = new float[points];
            for (int p = 0; p < points; p++) {
                // Each point is stored output first, then input, hence y before x.
                y[p] = in.readShort();
                x[p] = in.readShort();
            }
            // Curves past the fourth are still read, so the stream stays in step, but they are
            // dropped.
            if (c < 4) {
                tables[c] = spline(x, y);
            }
        }
        for (int c = 0; c < 4; c++) {
            if (tables[c] == null) {
                // A two-point identity curve. With n = 2 the spline loops do nothing and all m are
                // 0, so v = 100 gives t = 100/255 and an output of 100.
                tables[c] = spline(new float[]{0, 255}, new float[]{0, 255});
            }
        }
        return tables;
    }

    /**
     * Samples the natural cubic spline through the points (inputs rising) at 0 to 255, held flat
     * past the end points and clamped to 0 to 255.
     */
    static int[] spline(float[] x, float[] y) {
        // With a single point, every input falls at or beyond it, so the table is flat at that
        // point's output.
        int n = x.length;
        // Second derivatives at the points, 0 at both ends, from the tridiagonal system solved
        // by elimination forwards and substitution backwards.
        float[] m = new float[n], c = new float[n], d = new float[n];
        // Each row solves h0/6·m[i-1] + (h0+h1)/3·m[i] + h1/6·m[i+1] = r. Because c[0] and d[0]
        // are 0, the first row starts from m[0] = 0.
        for (int i = 1; i < n - 1; i++) {
            float h0 = x[i] - x[i - 1], h1 = x[i + 1] - x[i];
            float r = (y[i + 1] - y[i]) / h1 - (y[i] - y[i - 1]) / h0;
            float denominator = (h0 + h1) / 3 - h0 / 6 * c[i - 1];
            c[i] = h1 / 6 / denominator;
            d[i] = (r - h0 / 6 * d[i - 1]) / denominator;
        }
        // Back substitution from the end; m[0] and m[n-1] stay 0, the natural end condition.
        for (int i = n - 2; i >= 1; i--) {
            m[i] = d[i] - c[i] * m[i + 1];
        }
        int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            float out;
            if (v <= x[0]) {
                out = y[0];
            } else if (v >= x[n - 1]) {
                out = y[n - 1];
            } else {
                int i = 0;
                // Finds the segment with x[i] < v ≤ x[i+1]. It stops before running off the end
                // because v < x[n-1] in this branch.
                while (v > x[i + 1]) {
                    i++;
                }
                float h = x[i + 1] - x[i], t = (v - x[i]) / h, u = 1 - t;
                // Cubic segment formula: at t = 0 it gives y[i] and at t = 1 it gives y[i+1], so
                // the curve passes through every point.
                out = u * y[i] + t * y[i + 1] + ((u * u * u - u) * m[i] + (t * t * t - t) * m[i + 1]) * h * h / 6;
            }
            // Rounds and clamps; for example, an overshoot of 262.4 becomes 255 and -3.6 becomes
            // 0.
            table[v] = Math.max(0, Math.min(255, Math.round(out)));
        }
        return table;
    }

    /**
     * Each channel goes through its own curve, then through the composite one; alpha stays.
     */
    static Bitmap mapPixels(Bitmap source, int[][] curves) {
        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = new int[width * height];
        // Pixels come back as packed ARGB ints, one row of width values after another.
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Each channel goes through its own table, then the composite one. For example, red
            // 100 with a red table mapping 100 to 120 and a composite mapping 120 to 130 gives
            // 130; the alpha byte is kept as is.
            pixels[i] = (p & 0xff000000)
                    | curves[0][curves[1][(p >> 16) & 0xff]] << 16
                    | curves[0][curves[2][(p >> 8) & 0xff]] << 8
                    | curves[0][curves[3][p & 0xff]];
        }
        // The result is always a new ARGB_8888 bitmap of the source's size, whatever the source's
        // config.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
