/*
 * Exercises juan's curve handling under Robolectric. The acv helper builds a curves file in
 * memory, and readCurves turns it into lookup tables indexed by input level. mapPixels runs a
 * bitmap through those tables, and applyFilter maps a poster through a filter from Lina's local
 * list.
 */
package com.evroza.threedphotoposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.evroza.threedphotoposter.Evelyn.Mafe.Lina;
import com.evroza.threedphotoposter.Evelyn.Mafe.lucia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class juanTest {

    /**
     * An ACV file of the given curves, each as input, output pairs.
     */
    private static ByteArrayInputStream acv(int[]... curves) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(4);
        out.writeShort(curves.length);
        for (int[] points : curves) {
            out.writeShort(points.length / 2);
            for (int i = 0; i < points.length; i += 2) {
                // Each point is written output first, then input, so the pair {0, 255} writes 255
                // and then 0.
                out.writeShort(points[i + 1]);
                out.writeShort(points[i]);
            }
        }
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    @Test
    public void curvesPassThroughTheirPointsAndCurvesLeftOutMapToThemselves() throws Exception {
        // Table 1 inverts, so 100 maps to 255 - 100 = 155; no fourth curve is written, yet table 3
        // must map each level to itself.
        int[][] tables = juan.readCurves(acv(new int[]{0, 0, 255, 255}, new int[]{0, 255, 255, 0},
                new int[]{0, 0, 128, 200, 255, 255}));

        assertEquals(155, tables[1][100]);
        assertEquals(200, tables[2][128]);
        assertTrue(tables[2][64] > 64 && tables[2][64] < 200);
        assertEquals(77, tables[3][77]);
    }

    @Test
    public void curvesHoldFlatPastTheirEndsAndClampTheirSwing() throws Exception {
        // The points swing from 250 down to 0 within 40 levels, so every entry is checked to stay
        // inside 0 to 255.
        int[] table = juan.readCurves(acv(new int[]{40, 10, 80, 250, 120, 0, 200, 30}))[0];

        assertEquals(10, table[0]);
        assertEquals(30, table[255]);
        for (int value : table) {
            assertTrue(value >= 0 && value <= 255);
        }
        assertEquals(0, table[120]);
    }

    @Test
    public void eachChannelGoesThroughItsCurveThenTheComposite() throws Exception {
        // Curve 0 halves every level and is applied after the channel curve; curve 1 inverts red,
        // and green and blue get no curve.
        int[][] curves = juan.readCurves(acv(new int[]{0, 0, 255, 128}, new int[]{0, 255, 255, 0}));

        Bitmap mapped = juan.mapPixels(AppRun.solid(2, 2, Color.argb(200, 0, 255, 100)), curves);

        // Red 0 inverts to 255 and then halves to 128, green 255 halves to 128, blue 100 becomes
        // 100 * 128 / 255, about 50, and alpha 200 passes through.
        assertEquals(Color.argb(200, 128, 128, 50), mapped.getPixel(1, 1));
    }

    @Test
    public void filtersMapThePictureThroughTheirRawCurvesFile() throws Exception {
        List<lucia> filters = Lina.getInst().getLocalFilters();
        Bitmap poster = AppRun.solid(4, 4, Color.rgb(128, 128, 128));

        // The first filter must hand back the very bitmap it was given, not a copy.
        assertSame(poster, juan.applyFilter(RuntimeEnvironment.getApplication(), filters.get(0), poster));
        // afterglow bends red through (128, 144)
        Bitmap afterglow = juan.applyFilter(RuntimeEnvironment.getApplication(), filters.get(1), poster);
        assertEquals(Color.rgb(144, 128, 128), afterglow.getPixel(2, 2));
    }
}
