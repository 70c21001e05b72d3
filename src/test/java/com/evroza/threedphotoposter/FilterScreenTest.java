/*
 * Robolectric tests of the filter screen Jeimy, reached from the insta menu item with a 40 x 40
 * grey (128, 128, 128) picture. The helpers open that screen, read the bitmap in imgPoster, sample
 * its middle pixel and click list rows. The tests check the panel menu, each filter's effect on
 * the middle pixel, and that the final button saves a PNG that My work lists first.
 */
package com.evroza.threedphotoposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.evroza.threedphotoposter.dania.ANGIESOFIA.yulieth;
import com.evroza.threedphotoposter.dania.CarolinaMarin.Jeimy;
import com.evroza.threedphotoposter.laura.Diana;
import com.evroza.threedphotoposter.laura.daniela;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FilterScreenTest {

    /**
     * The filters of an editor opened from the home menu with a grey picture, reached by the
     * editor's Next.
     */
    static <T extends FragmentActivity> T filters(int menuItem, Class<T> editor, int next) throws Exception {
        T activity = AppRun.pick(AppRun.home(), menuItem, AppRun.picture(40, 40, Color.rgb(128, 128, 128)), editor);
        AppRun.tap(activity, next);
        return activity;
    }

    static Bitmap shown(Activity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgPoster)).getDrawable()).getBitmap();
    }

    static int middle(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static void item(Activity activity, int list, int position) {
        ((ListView) activity.findViewById(list)).performItemClick(null, position, position);
        AppRun.idle();
    }

    @Test
    public void menuOpensEachPanelAndBackClosesItThenAsksBeforeLeaving() throws Exception {
        Jeimy screen = filters(R.id.menu_insta, Jeimy.class, R.id.LL_Done);
        // Before any filter, the screen shows the FinalBitmap object itself.
        assertSame(LizhetYazmin.FinalBitmap, shown(screen));
        int[] items = {R.id.txtCurves, R.id.txtBlend, R.id.txtBlur};
        // The three arrays pair by index: tapping items[i] shows panels[i] and hides menus[i].
        // Blur hides LL_MainMenu, while the other two hide MainMenu.
        View[] panels = {yulieth.curveList, yulieth.blend_List, yulieth.fragment_Blur};
        View[] menus = {yulieth.MainMenu, yulieth.MainMenu, yulieth.LL_MainMenu};
        for (int i = 0; i < 3; i++) {
            AppRun.tap(screen, items[i]);
            // yulieth.Counter holds which panel is open, from 1 to 3, and is 0 when none is; back
            // closes the panel and returns it to 0.
            assertEquals(i + 1, yulieth.Counter);
            assertEquals(View.VISIBLE, panels[i].getVisibility());
            assertEquals(View.GONE, menus[i].getVisibility());
            screen.onBackPressed();
            AppRun.idle();
            assertEquals(0, yulieth.Counter);
            assertEquals(View.GONE, panels[i].getVisibility());
            assertEquals(View.VISIBLE, menus[i].getVisibility());
        }

        // With no panel open, back asks through a SweetAlert dialog, and confirming finishes the
        // screen and starts daniela.
        screen.onBackPressed();
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(daniela.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void curveMapsThePosterThroughItsFile() throws Exception {
        Jeimy screen = filters(R.id.menu_insta, Jeimy.class, R.id.LL_Done);
        assertEquals(Color.rgb(128, 128, 128), middle(shown(screen)));
        AppRun.tap(screen, R.id.txtCurves);

        item(screen, R.id.curveList, 1);

        // Only red moves, from 128 to 144, so the second curve row changes the red channel alone
        // at this grey level.
        assertEquals(Color.rgb(144, 128, 128), middle(shown(screen)));
    }

    @Test
    public void blendLaysAPreviewHalfOverThePosterAndTheFirstShowsItUnblended() throws Exception {
        Jeimy screen = filters(R.id.menu_insta, Jeimy.class, R.id.LL_Done);
        AppRun.tap(screen, R.id.txtBlend);

        // Row 3's blend is drawn into Jeimy.BlendBitmap, which then takes the poster's place on
        // screen.
        item(screen, R.id.blend_List, 3);
        assertSame(Jeimy.BlendBitmap, shown(screen));
        int preview = middle(Bitmap.createScaledBitmap(Jeimy.bmpBlend,
                LizhetYazmin.FinalBitmap.getWidth(), LizhetYazmin.FinalBitmap.getHeight(), true));
        // Each channel should be the mean of the scaled preview and the grey 128, within 2 for
        // rounding; a preview red of 200, for example, gives 164.
        assertEquals((Color.red(preview) + 128) / 2, Color.red(middle(Jeimy.BlendBitmap)), 2);
        assertEquals((Color.blue(preview) + 128) / 2, Color.blue(middle(Jeimy.BlendBitmap)), 2);
        // Row 0 switches back to the unblended poster object.
        item(screen, R.id.blend_List, 0);
        assertSame(LizhetYazmin.FinalBitmap, shown(screen));
    }

    @Test
    public void blurBarBlursThePoster() throws Exception {
        Jeimy screen = filters(R.id.menu_insta, Jeimy.class, R.id.LL_Done);
        AppRun.tap(screen, R.id.txtBlur);

        ((SeekBar) screen.findViewById(R.id.seekBarBlur)).setProgress(6);

        // The expected image is fastblur at scale 1 and radius 6, matching the bar's progress.
        assertTrue(shown(screen).sameAs(LizhetYazmin.fastblur(LizhetYazmin.FinalBitmap, 1f, 6)));
        assertFalse(shown(screen).sameAs(LizhetYazmin.FinalBitmap));
    }

    @Test
    public void okKeepsThePanelsResultAndNextSavesThePosterForMyWork() throws Exception {
        Jeimy screen = filters(R.id.menu_insta, Jeimy.class, R.id.LL_Done);
        AppRun.tap(screen, R.id.txtCurves);
        item(screen, R.id.curveList, 1);

        // With a panel open, imgButtonImage acts as OK: it keeps the curve and returns to the main
        // menu.
        AppRun.tap(screen, R.id.imgButtonImage);
        assertEquals(0, yulieth.Counter);
        assertEquals(View.VISIBLE, yulieth.MainMenu.getVisibility());
        AppRun.tap(screen, R.id.txtBlend);
        item(screen, R.id.blend_List, 0);
        // Blend row 0 now shows the kept curve result rather than the original grey.
        assertEquals(Color.rgb(144, 128, 128), middle(shown(screen)));
        screen.onBackPressed();
        AppRun.idle();

        // With no panel open, the same button saves the poster and opens My work.
        AppRun.tap(screen, R.id.imgButtonImage);
        File[] saved = AppRun.stored("MyWork/").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertEquals(Color.rgb(144, 128, 128), middle(BitmapFactory.decodeFile(saved[0].getPath())));
        Diana myWork = AppRun.next(screen, Diana.class);
        // Diana sorts newest first, so the one saved file is row 0.
        assertEquals(saved[0], ((ListView) myWork.findViewById(R.id.posterList)).getAdapter().getItem(0));
    }
}
