/*
 * Robolectric tests for LizhetYazmin's static helpers. fastblur scales a bitmap and then averages
 * each pixel with its neighbours over a given radius, and the two file checks look for stored
 * files.
 */
package com.evroza.threedphotoposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.evroza.threedphotoposter.pilar.LizhetYazmin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LizhetYazminTest {

    @Test
    public void fastblurScalesThenAveragesEachPixelWithItsNeighbours() {
        // black left half, white right half
        Bitmap picture = AppRun.solid(20, 10, Color.WHITE);
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                picture.setPixel(x, y, Color.BLACK);
            }
        }

        // Scale 0.5 halves 20 x 10 to 10 x 5, and radius 0 leaves a hard edge between x = 4 and x
        // = 5.
        Bitmap sharp = LizhetYazmin.fastblur(picture, 0.5f, 0);
        assertEquals(10, sharp.getWidth());
        assertEquals(5, sharp.getHeight());
        assertEquals(Color.BLACK, sharp.getPixel(4, 2));
        assertEquals(Color.WHITE, sharp.getPixel(5, 2));

        // Scale 1 keeps the size, so only the radius-2 averaging changes pixels; the 102 below is
        // 2 x 255 / 5.
        Bitmap blurred = LizhetYazmin.fastblur(picture, 1f, 2);
        assertEquals(20, blurred.getWidth());
        // the edge pixel repeats past the border, so the corner stays black
        assertEquals(Color.BLACK, blurred.getPixel(0, 0));
        // three black and two white pixels across, all rows alike down
        assertEquals(Color.rgb(102, 102, 102), blurred.getPixel(9, 5));
        // At x = 10 the five-pixel window 8..12 holds two black and three white pixels, so 3 x 255
        // / 5 = 153; at x = 19 the window repeats the white edge pixel past the border.
        assertEquals(Color.rgb(153, 153, 153), blurred.getPixel(10, 9));
        assertEquals(Color.WHITE, blurred.getPixel(19, 9));
        // The source picture is left unchanged by both calls.
        assertEquals(Color.BLACK, picture.getPixel(9, 5));
    }

    @Test
    public void fileChecksLookUnderSDCardPathAndItsStickersFolder() throws Exception {
        // isFileFound looks for the folder and name under the stored root, and isStickersFileFound
        // looks under its Stickers folder, so the pattern file counts only for the first.
        assertFalse(LizhetYazmin.isFileFound("Patterns", "pattern1.png"));
        File pattern = AppRun.stored("Patterns/pattern1.png");
        pattern.getParentFile().mkdirs();
        pattern.createNewFile();
        assertTrue(LizhetYazmin.isFileFound("Patterns", "pattern1.png"));
        assertFalse(LizhetYazmin.isStickersFileFound("Patterns", "pattern1.png"));

        File favicon = AppRun.stored("Stickers/Love%20Hearts/favicon.png");
        favicon.getParentFile().mkdirs();
        favicon.createNewFile();
        assertTrue(LizhetYazmin.isStickersFileFound("Love%20Hearts", "favicon.png"));
        // The folder name is matched exactly as given, so the percent-encoded name finds the file
        // and the spaced one does not.
        assertFalse(LizhetYazmin.isStickersFileFound("Love Hearts", "favicon.png"));
    }
}
