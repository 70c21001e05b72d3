/*
 * Robolectric tests that read Paola's sticker categories and background lists from the data it
 * opens with the application context.
 */
package com.evroza.threedphotoposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evroza.threedphotoposter.NATALIA.luisa;
import com.evroza.threedphotoposter.NATALIA.sofia;
import com.evroza.threedphotoposter.paula.Paola;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PaolaTest {

    @Test
    public void stickerCategoriesComeWithTheirFilesInStoredOrder() {
        ArrayList<sofia> stickers = new Paola(RuntimeEnvironment.getApplication()).getAllStickers();

        // Two categories come back in stored order, each with its image names joined by commas.
        assertEquals(2, stickers.size());
        assertEquals("Love Hearts", stickers.get(0).getSticker());
        assertEquals("heart1.png,heart2.png", stickers.get(0).getImages());
        assertEquals("Emoji", stickers.get(1).getSticker());
    }

    @Test
    public void backgroundsAreThoseOfTheAskedCategoryOnly() {
        Paola paola = new Paola(RuntimeEnvironment.getApplication());

        ArrayList<luisa> patterns = paola.getAllBackgrounds("Patterns");
        // Patterns holds three entries named pattern1.png to pattern3.png, each tagged with its
        // category.
        assertEquals(3, patterns.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("Patterns", patterns.get(i).getCategoryName());
            assertEquals("pattern" + (i + 1) + ".png", patterns.get(i).getImageName());
        }
        assertEquals("texture1.png", paola.getAllBackgrounds("Textures").get(0).getImageName());
        // the name is a value, never SQL
        assertTrue(paola.getAllBackgrounds("x' OR '1'='1").isEmpty());
        // Category names match case-sensitively, so the lowercase name finds nothing.
        assertTrue(paola.getAllBackgrounds("patterns").isEmpty());
    }
}
