/*
 * Robolectric tests that drive the cristina activity from the home menu's editor item through its
 * first screen, where the picked picture shows, and into the Dayana panel fragment. Checks read
 * static fields: LizhetYazmin holds the picked and final bitmaps, and Dayana holds Counter and the
 * panel views. step() pairs each tap or Back with the Counter value expected after it and the view
 * that must then be visible. Each test can therefore be read as a walk through the panel tree, and
 * each one opens its own editor before reading the static state.
 */
package com.evroza.threedphotoposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evroza.threedphotoposter.Evelyn.MariaPaula.cristina;
import com.evroza.threedphotoposter.Evelyn.stefania.Dayana;
import com.evroza.threedphotoposter.laura.Diana;
import com.evroza.threedphotoposter.laura.daniela;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {

    /**
     * Opens the editor through FilterScreenTest.filters, passing the editor's menu item, its
     * activity class and the txtNext id, so callers start on the panel screen that the first test
     * reaches by hand.
     */
    private static cristina panels() throws Exception {
        return FilterScreenTest.filters(R.id.menu_editor, cristina.class, R.id.txtNext);
    }

    /**
     * Taps the view (or Back, for null), then checks the Counter and that the panel shows.
     */
    private static void step(cristina editor, View tap, int counter, View shows) {
        if (tap == null) {
            // Back goes to the activity directly, and the looper is then run so that posted
            // fragment or view changes land before the asserts read them.
            editor.onBackPressed();
            AppRun.idle();
        } else {
            AppRun.tap(tap);
        }
        assertEquals(counter, Dayana.Counter);
        assertEquals(View.VISIBLE, shows.getVisibility());
    }

    private static void confirmLeaving(cristina editor) {
        editor.onBackPressed();
        AppRun.idle();
        // Back on either screen must raise a dialog rather than leave at once; confirming it both
        // finishes the editor and starts the daniela home activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(daniela.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstScreenShowsThePickedImageAndNextOpensThePanelsWithIt() throws Exception {
        cristina editor = AppRun.pick(AppRun.home(), R.id.menu_editor, AppRun.picture(60, 30, Color.BLUE), cristina.class);
        ImageView picture = (ImageView) editor.findViewById(R.id.imgEditor);
        // The first screen shows the very bitmap object held in LizhetYazmin.bitmap, not another
        // instance.
        assertSame(LizhetYazmin.bitmap, ((BitmapDrawable) picture.getDrawable()).getBitmap());

        AppRun.tap(editor, R.id.txtNext);

        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.Container) instanceof Dayana);
        // Next builds FinalBitmap as wide as the laid-out picture view, keeps the blue at its
        // middle, and shows that same object on the panel screen.
        assertEquals(picture.getWidth(), LizhetYazmin.FinalBitmap.getWidth());
        assertEquals(Color.BLUE, FilterScreenTest.middle(LizhetYazmin.FinalBitmap));
        assertSame(LizhetYazmin.FinalBitmap, FilterScreenTest.shown(editor));

        // Recreated, as on rotation, the editor stays on the panels.
        editor.recreate();
        AppRun.idle();
        // After recreate the local reference points at the old instance, so the new one is read
        // through the static cristina.activity.
        assertTrue(((cristina) cristina.activity).getSupportFragmentManager().findFragmentById(R.id.Container) instanceof Dayana);
    }

    @Test
    public void menuOpensEachPanelWithItsCounterAndBackReturnsToItsParent() throws Exception {
        cristina editor = panels();
        // Each of these top items sets Counter to its index plus one, so curves give 1, blur 2 and
        // blend 3, and one Back returns Counter to 0 with the main menu showing.
        int[] items = {R.id.txtCurves, R.id.txtBlur, R.id.txtBlend};
        View[] panels = {Dayana.curveList, Dayana.fragment_Blur, Dayana.blend_List};
        for (int i = 0; i < 3; i++) {
            step(editor, editor.findViewById(items[i]), i + 1, panels[i]);
            step(editor, null, 0, Dayana.LL_MainMenu);
        }
        // The text panel is Counter 4; imgTextClose shows while it is open and is hidden again
        // once Back reaches the main menu.
        step(editor, editor.findViewById(R.id.txtText), 4, Dayana.LL_TextMainLayout);
        assertEquals(View.VISIBLE, Dayana.imgTextClose.getVisibility());
        step(editor, editor.findViewById(R.id.txtFonts), 5, Dayana.Fonts_recycler_view);
        step(editor, null, 4, Dayana.LL_TextMainLayout);
        // Text blur reuses the fragment_Blur view that the blur item opened at Counter 2, but
        // under its own Counter 6, and Back from it returns to 4.
        step(editor, editor.findViewById(R.id.txtTextBlur), 6, Dayana.fragment_Blur);
        step(editor, null, 4, Dayana.LL_TextMainLayout);
        step(editor, null, 0, Dayana.LL_MainMenu);
        assertEquals(View.GONE, Dayana.imgTextClose.getVisibility());

        step(editor, editor.findViewById(R.id.txtSticker), 7, Dayana.Sticker_Category_recycler_view);
        View category = ((RecyclerView) Dayana.Sticker_Category_recycler_view).getChildAt(0);
        // With no favicon stored, the first sticker category opens DownloadFragment at Counter 9,
        // and Back from there lands on 7 with MainContainer visible.
        step(editor, category, 9, Dayana.DownloadFragment);
        step(editor, null, 7, Dayana.MainContainer);
        // Storing the category's favicon under the percent-encoded folder name makes the same tap
        // open the sticker list at Counter 8 instead.
        AppRun.write(AppRun.stored("Stickers/Love%20Hearts/favicon.png"), AppRun.solid(8, 8, Color.RED));
        step(editor, category, 8, Dayana.Sticker_recycler_view);
        step(editor, null, 7, Dayana.Sticker_Category_recycler_view);
        step(editor, null, 0, Dayana.LL_MainMenu);

        step(editor, editor.findViewById(R.id.txtABC), 10, Dayana.ABCsCategory);
        // Tapping the ABCsCategory view itself opens the letters at 11, one level below 10.
        step(editor, Dayana.ABCsCategory, 11, Dayana.ABCs);
        step(editor, null, 10, Dayana.ABCsCategory);
        step(editor, null, 0, Dayana.LL_MainMenu);
    }

    @Test
    public void nextOnTheMenuSavesThePictureForMyWork() throws Exception {
        cristina editor = panels();

        // The image button on the panel menu writes exactly one picture into MyWork and moves on
        // to the Diana activity.
        AppRun.tap(editor, R.id.imgButtonImage);

        assertEquals(1, AppRun.stored("MyWork/").listFiles().length);
        AppRun.next(editor, Diana.class);
    }

    @Test
    public void backOnTheFirstScreenAndOnTheMenuAsksBeforeLeaving() throws Exception {
        confirmLeaving(AppRun.pick(AppRun.home(), R.id.menu_editor, AppRun.picture(20, 20, Color.RED), cristina.class));
        confirmLeaving(panels());
    }
}
