/*
 * Robolectric test checking that launching the home activity shows the catalina menu, with each
 * menu view laid out as a percentage of the display width.
 */
package com.evroza.threedphotoposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evroza.threedphotoposter.Lizeth.catalina;
import com.evroza.threedphotoposter.laura.daniela;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsTheHomeMenuSizedFromTheScreenWidth() {
        daniela home = AppRun.home();

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof catalina);
        int width = home.getWindowManager().getDefaultDisplay().getWidth();
        // Sizes use integer division. On a 480-pixel-wide screen the logo is 264 wide, the frame
        // item is 216 wide at left 72 and top 185, and the ad icon is 48 wide and ends at 466.
        assertEquals(width * 55 / 100, home.findViewById(R.id.menu_logo).getWidth());
        View frame = home.findViewById(R.id.menu_frame);
        assertEquals(width * 45 / 100, frame.getWidth());
        assertEquals(width * 15 / 100, frame.getLeft());
        assertEquals(width * 38 / 100 + 3, frame.getTop());
        View ad = home.findViewById(R.id.menu_ad);
        assertEquals(width * 10 / 100, ad.getWidth());
        assertEquals(width - width * 3 / 100, ad.getRight());
    }
}
