/*
 * Robolectric tests for the Jeimy square editor opened from the home menu's Insta item, with
 * ShadowImagesMedia installed so the picked picture keeps its pixels. Checks read static views and
 * values from susana, such as imageViewFront, imageViewBlur, textView, BlurProgress and
 * viewCounter, and LizhetYazmin's bitmaps. Downloads are completed by hand through
 * ShadowDownloadManager: the test writes the file itself, sets the request status and broadcasts
 * ACTION_DOWNLOAD_COMPLETE. Back leaves one panel level at a time, and only then does a
 * confirmation dialog let the editor finish.
 */
package com.evroza.threedphotoposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evroza.threedphotoposter.dania.ANGIESOFIA.leidy;
import com.evroza.threedphotoposter.dania.ANGIESOFIA.susana;
import com.evroza.threedphotoposter.dania.ANGIESOFIA.yulieth;
import com.evroza.threedphotoposter.dania.CarolinaMarin.Jeimy;
import com.evroza.threedphotoposter.laura.daniela;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;
import com.evroza.threedphotoposter.stickerView.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowImagesMedia.class)
public class SquareEditorTest {

    /**
     * The square editor opened from the home menu's Insta with a 30 x 20 red picture whose top
     * left pixel is blue.
     */
    private static Jeimy editor() throws Exception {
        Bitmap picture = AppRun.solid(30, 20, Color.RED);
        picture.setPixel(0, 0, Color.BLUE);
        // The picture is written to a fresh temp PNG, so each test picks its own file.
        return AppRun.pick(AppRun.home(), R.id.menu_insta,
                AppRun.write(File.createTempFile("picture", ".png"), picture), Jeimy.class);
    }

    /**
     * The bitmap behind the view's BitmapDrawable; a view holding any other drawable kind makes
     * the cast throw ClassCastException.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Setting progress in code runs the bar's change listener whenever the value changes, just as
     * dragging would.
     */
    private static void seek(Jeimy editor, int id, int progress) {
        ((SeekBar) editor.findViewById(id)).setProgress(progress);
    }

    /**
     * getChildAt sees only the rows that are laid out, so positions count from the first row on
     * screen.
     */
    private static View row(Jeimy editor, int list, int position) {
        return ((RecyclerView) editor.findViewById(list)).getChildAt(position);
    }

    private static ShadowDownloadManager downloads(Context context) {
        // The shadow records every enqueued request, so tests can read its uri and destination and
        // set its status.
        return shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    private static void pickColour(int swatch) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The first child of the picker dialog's view holds the swatches in order; tapping one and
        // then pressing OK applies it.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0);
        AppRun.tap(swatches.getChildAt(swatch));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void blurBarBlursTheSmallCopyAndLowValuesShowThePicture() throws Exception {
        Jeimy editor = editor();

        seek(editor, R.id.seekBarBlur, 70);
        // Bar value 70 gives BlurProgress 10 and blurs the small copy, which is a tenth of the
        // 30-pixel picture, 3 wide.
        assertEquals(10, susana.BlurProgress);
        assertEquals(3, shown(susana.imageViewBlur).getWidth());
        seek(editor, R.id.seekBarBlur, 3);
        // A low value such as 3 shows the picked bitmap itself, unblurred.
        assertSame(LizhetYazmin.bitmap, shown(susana.imageViewBlur));
    }

    @Test
    public void colourSwatchSetsAPlainBackground() throws Exception {
        Jeimy editor = editor();
        AppRun.tap(editor, R.id.LL_BackGround);
        AppRun.tap(editor, R.id.LL_Background_Color);

        AppRun.tap(row(editor, R.id.color_recycler_view, 2).findViewById(R.id.imgPIPFramePreview));

        // A colour swatch clears the background image and paints the view with the third BackColor
        // entry.
        assertNull(shown(susana.imageViewBlur));
        assertEquals(editor.getResources().getIntArray(R.array.BackColor)[2],
                ((ColorDrawable) susana.imageViewBlur.getBackground()).getColor());
    }

    @Test
    public void backgroundCategoriesDownloadATappedImageThenSetItAsTheBackground() throws Exception {
        Jeimy editor = editor();
        AppRun.tap(editor, R.id.LL_BackGround);
        int[] items = {R.id.LL_Background_Pattern, R.id.LL_Background_Background, R.id.LL_Background_Gradiant, R.id.LL_Background_Texture};
        String[] first = {"Patterns/pattern1.png", "Backgrounds/background1.png", "Gradiants/gradiant1.png", "Textures/texture1.png"};
        ShadowDownloadManager downloads = downloads(daniela.activity);
        // Each of the four categories lists three images. Tapping the first one shows its progress
        // and enqueues a download from download_url plus folder and file, saved to the same path
        // under the stored root.
        for (int i = 0; i < 4; i++) {
            AppRun.tap(editor, items[i]);
            assertEquals(3, ((RecyclerView) editor.findViewById(R.id.background_recycler_view)).getAdapter().getItemCount());
            View image = row(editor, R.id.background_recycler_view, 0);
            AppRun.tap(image.findViewById(R.id.imgPIPFramePreview));
            assertEquals(View.VISIBLE, image.findViewById(R.id.LL_Progress).getVisibility());
            DownloadManager.Request request = downloads.getRequest(downloads.getRequestCount() - 1);
            assertEquals(Uri.parse(editor.getString(R.string.download_url) + first[i]), shadowOf(request).getUri());
            assertEquals(Uri.fromFile(AppRun.stored(first[i])), shadowOf(request).getDestination());
            if (i == 0) {
                // On the success path the file is written as if it had been downloaded; the
                // broadcast then makes the row drop its download icon and progress, and a second
                // tap sets it as the background.
                shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
                AppRun.write(AppRun.stored(first[i]), AppRun.solid(40, 40, Color.GREEN));
                editor.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                AppRun.idle();
                image = row(editor, R.id.background_recycler_view, 0);
                assertEquals(View.GONE, image.findViewById(R.id.download_icon).getVisibility());
                assertEquals(View.GONE, image.findViewById(R.id.LL_Progress).getVisibility());
                AppRun.tap(image.findViewById(R.id.imgPIPFramePreview));
                // The background is scaled to Jeimy.width, and BlurBitmap is a tenth of the
                // 40-pixel source, 4 wide.
                assertEquals(Jeimy.width, shown(susana.imageViewBlur).getWidth());
                assertEquals(Color.GREEN, FilterScreenTest.middle(shown(susana.imageViewBlur)));
                assertEquals(4, LizhetYazmin.BlurBitmap.getWidth());
            } else if (i == 1) {
                // A failed download leaves the queue, so the next tapped image downloads.
                AppRun.tap(row(editor, R.id.background_recycler_view, 1).findViewById(R.id.imgPIPFramePreview));
                shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
                editor.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                AppRun.idle();
                // After the failure, the last enqueued request is background2, and the failed
                // row's progress is hidden.
                assertEquals(Uri.parse(editor.getString(R.string.download_url) + "Backgrounds/background2.png"),
                        shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri());
                assertEquals(View.GONE, row(editor, R.id.background_recycler_view, 0).findViewById(R.id.LL_Progress).getVisibility());
            }
            // Back leaves the category list, so the next pass of the loop opens another category
            // from the background menu.
            editor.onBackPressed();
            AppRun.idle();
        }
    }

    @Test
    public void rotateBackgroundTurnsTheShownBackground() throws Exception {
        Jeimy editor = editor();
        AppRun.tap(editor, R.id.LL_BackGround);

        AppRun.tap(editor, R.id.LL_Background_Rotate);

        // The 3 x 2 blur copy becomes 2 x 3 once turned.
        assertEquals(2, shown(susana.imageViewBlur).getWidth());
        assertEquals(3, shown(susana.imageViewBlur).getHeight());
    }

    @Test
    public void barsAndResetIconsSetPaddingBorderShadowBlurAndTextOpacity() throws Exception {
        Jeimy editor = editor();
        View crop = editor.findViewById(R.id.LL_ImageCrop);
        Bitmap startingBlur = shown(susana.imageViewBlur);

        seek(editor, R.id.seekBarMargin, 30);
        // Margin 30 sets a padding of 60 on LL_ImageCrop; its reset puts the padding back to 40,
        // not 0.
        assertEquals(60, crop.getPaddingLeft());
        AppRun.tap(editor, R.id.ic_clear_margin);
        assertEquals(40, crop.getPaddingTop());
        seek(editor, R.id.seekBarBorder, 7);
        // The border bar sets imageViewFront's padding directly, and its reset sets it to 0.
        assertEquals(7, susana.imageViewFront.getPaddingRight());
        AppRun.tap(editor, R.id.ic_clear_border);
        assertEquals(0, susana.imageViewFront.getPaddingBottom());
        CardView card = (CardView) editor.findViewById(R.id.card_view_left);
        seek(editor, R.id.seekBarDropShadow, 12);
        // The drop shadow value maps straight to card elevation, and its reset sets it to 0.
        assertEquals(12f, card.getCardElevation(), 0f);
        AppRun.tap(editor, R.id.ic_clear_drop_shadow);
        assertEquals(0f, card.getCardElevation(), 0f);
        seek(editor, R.id.seekBarBlur, 70);
        // Clearing blur twice must give the same result both times: BlurProgress 5 and pixels
        // equal to the starting blur.
        for (int i = 0; i < 2; i++) {
            AppRun.tap(editor, R.id.ic_clear_blur);
            assertEquals(5, susana.BlurProgress);
            assertTrue(startingBlur.sameAs(shown(susana.imageViewBlur)));
        }
        TextView opacity = (TextView) editor.findViewById(R.id.txtProgressValue);
        seek(editor, R.id.seekBarTextOpacity, 64);
        // Opacity progress 64 comes out as alpha 0.25 within 0.001, and the label shows the whole
        // percent; the reset restores full opacity and 100%.
        assertEquals(0.25f, susana.textView.getAlpha(), 0.001f);
        assertEquals("25%", opacity.getText().toString());
        AppRun.tap(editor, R.id.ic_clear_opacity);
        assertEquals(1f, susana.textView.getAlpha(), 0f);
        assertEquals("100%", opacity.getText().toString());
    }

    @Test
    public void borderAndTextColoursComeFromThePicker() throws Exception {
        Jeimy editor = editor();
        AppRun.tap(editor, R.id.LL_Border);

        AppRun.tap(editor, R.id.view_border_color);
        // Swatch 4 gives HSV (120, 1, 1), which is applied both to the front picture's background
        // and to the colour preview.
        pickColour(4);

        int colour = Color.HSVToColor(new float[]{120f, 1f, 1f});
        assertEquals(colour, ((ColorDrawable) susana.imageViewFront.getBackground()).getColor());
        assertEquals(colour, ((ColorDrawable) editor.findViewById(R.id.view_border_color).getBackground()).getColor());
        AppRun.tap(editor, R.id.LL_TextColor);
        pickColour(0);
        // Swatch 0 gives red for the text.
        assertEquals(Color.RED, susana.textView.getCurrentTextColor());
    }

    @Test
    public void flipsAndRotateTurnTheFrontPicture() throws Exception {
        Jeimy editor = editor();

        AppRun.tap(editor, R.id.LL_FLIP_HORIZONTAL);
        // Blue starts at (0, 0). The horizontal flip moves it to (29, 0) and the vertical flip to
        // (29, 19). The rotate turns 30 x 20 into 20 x 30 clockwise, so (x, y) goes to (19 - y, x)
        // = (0, 29).
        assertEquals(Color.BLUE, shown(susana.imageViewFront).getPixel(29, 0));
        AppRun.tap(editor, R.id.LL_FLIP_VERTICAL);
        assertEquals(Color.BLUE, shown(susana.imageViewFront).getPixel(29, 19));
        AppRun.tap(editor, R.id.LL_Rotate);
        assertEquals(20, shown(susana.imageViewFront).getWidth());
        assertEquals(Color.BLUE, shown(susana.imageViewFront).getPixel(0, 29));
    }

    @Test
    public void addTextAsksThroughTheBubbleDialogAndCloseHidesUntilAddedAgain() throws Exception {
        Jeimy editor = editor();
        AppRun.tap(editor, R.id.LL_Text);

        AppRun.tap(editor, R.id.LL_AddText);
        Dialog bubble = ShadowDialog.getLatestDialog();
        EditText field = (EditText) bubble.findViewById(R.id.editBubbleText);
        // The dialog's field starts with the default text; OK copies its text into textView and
        // shows FrameLayoutText.
        assertEquals("Enter Text..", field.getText().toString());
        field.setText("Summer");
        AppRun.tap(bubble.findViewById(R.id.btnBubbleOk));
        assertEquals("Summer", susana.textView.getText().toString());
        assertEquals(View.VISIBLE, susana.FrameLayoutText.getVisibility());

        AppRun.tap(editor, R.id.imgTextClose);
        // Close only hides the text frame; adding text again shows it and resets the text to the
        // default.
        assertEquals(View.GONE, susana.FrameLayoutText.getVisibility());
        AppRun.tap(editor, R.id.LL_AddText);
        assertEquals(View.VISIBLE, susana.FrameLayoutText.getVisibility());
        assertEquals("Enter Text..", susana.textView.getText().toString());
    }

    @Test
    public void fontStyleListsTheAssetFontsAndSetsTheTappedOne() throws Exception {
        Jeimy editor = editor();
        AppRun.tap(editor, R.id.LL_Text);

        AppRun.tap(editor, R.id.LL_FontStyle);
        RecyclerView fonts = (RecyclerView) editor.findViewById(R.id.recycler_view);
        // The list holds the three asset fonts, and tapping the second gives textView that same
        // Typeface object.
        assertEquals(3, fonts.getAdapter().getItemCount());
        TextView font = (TextView) fonts.getChildAt(1);
        AppRun.tap(font);

        assertEquals("DejaVuSerif-Italic.ttf", font.getText().toString());
        assertSame(font.getTypeface(), susana.textView.getTypeface());
    }

    @Test
    public void textFrameMovesWithOneFingerAndScalesWithTwo() throws Exception {
        editor();
        View frame = susana.FrameLayoutText;
        // The second finger has pointer id 1 and starts at x = 10, while the first stays at (0,
        // 0), so the fingers start 10 apart.
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[1].x = 10;

        // One finger moving from (10, 10) to (40, 25) moves the frame by 30 and 15.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 25, 0));
        assertEquals(30f, frame.getTranslationX(), 0f);
        assertEquals(15f, frame.getTranslationY(), 0f);
        // The pointer-down action carries index 1 shifted into the pointer index bits, so the
        // frame sees the second finger arrive.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        at[1].x = 30;
        // Moving the second finger to x = 30 spreads the fingers 30 apart, three times the
        // starting 10, which gives scale 3.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(3f, frame.getScaleX(), 0.001f);
    }

    @Test
    public void storedStickerCategoryWithASpaceListsItsStickersAndATapAddsOne() throws Exception {
        for (String file : new String[]{"favicon.png", "heart1.png", "heart2.png"}) {
            AppRun.write(AppRun.stored("Stickers/Love%20Hearts/" + file), AppRun.solid(20, 20, Color.RED));
        }
        Jeimy editor = editor();
        StickerView stickers = (StickerView) editor.findViewById(R.id.sticker_view);
        MotionEvent middle = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stickers.getWidth() / 2f, stickers.getHeight() / 2f, 0);
        // Before any sticker is added, a touch at the middle is not consumed.
        assertFalse(stickers.dispatchTouchEvent(middle));
        AppRun.tap(editor, R.id.LL_Sticker);

        AppRun.tap(row(editor, R.id.recycler_view_sticker_category, 0).findViewById(R.id.imgPIPFramePreview));
        // With the category's files stored, its tap opens the sticker list at viewCounter 9,
        // listing two stickers; favicon.png is not among them.
        assertEquals(9, susana.viewCounter);
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.recycler_sticker)).getAdapter().getItemCount());
        AppRun.tap(row(editor, R.id.recycler_sticker, 0).findViewById(R.id.imgPIPFramePreview));

        Bitmap drawn = Bitmap.createBitmap(stickers.getWidth(), stickers.getHeight(), Bitmap.Config.ARGB_8888);
        stickers.draw(new Canvas(drawn));
        // The added sticker covers the middle, so the middle pixel is red and the same touch is
        // now consumed.
        assertEquals(Color.RED, FilterScreenTest.middle(drawn));
        assertTrue(stickers.dispatchTouchEvent(middle));
    }

    @Test
    public void missingStickerCategoryDownloadsThroughLeidyAndShowsStoredOnBack() throws Exception {
        Jeimy editor = editor();
        AppRun.tap(editor, R.id.LL_Sticker);
        View category = row(editor, R.id.recycler_view_sticker_category, 0);
        AppRun.tap(category.findViewById(R.id.imgPIPFramePreview));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.DownloadFragment).getVisibility());
        // With nothing stored, the category opens the download view, whose button reads free.
        assertEquals("free", leidy.btnDownload.getText().toString());

        AppRun.tap(leidy.btnDownload);
        ShadowDownloadManager downloads = downloads(editor);
        String[] files = {"favicon.png", "heart1.png", "heart2.png"};
        // Download enqueues one request per file, favicon first, each from stickers_data_url into
        // the percent-encoded folder under the stored root.
        assertEquals(3, downloads.getRequestCount());
        for (int i = 0; i < 3; i++) {
            DownloadManager.Request request = downloads.getRequest(i);
            assertEquals(Uri.parse(editor.getString(R.string.stickers_data_url) + "Stickers/Love%20Hearts/" + files[i]), shadowOf(request).getUri());
            File file = AppRun.stored("Stickers/Love%20Hearts/" + files[i]);
            assertEquals(Uri.fromFile(file), shadowOf(request).getDestination());
            AppRun.write(file, AppRun.solid(20, 20, Color.RED));
        }
        editor.onBackPressed();
        AppRun.idle();

        // Once the files are written, Back shows MainContainer again and the category row drops
        // its download icon.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.MainContainer).getVisibility());
        assertEquals(View.GONE, category.findViewById(R.id.download_icon).getVisibility());
    }

    @Test
    public void nextCapturesThePosterAndOpensTheFilterScreen() throws Exception {
        Jeimy editor = editor();

        AppRun.tap(editor, R.id.LL_Done);

        // Done captures a FinalBitmap Jeimy.width wide and shows the yulieth filter fragment.
        assertEquals(Jeimy.width, LizhetYazmin.FinalBitmap.getWidth());
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.container) instanceof yulieth);

        // Recreated, as on rotation, the editor stays on the filter screen.
        editor.recreate();
        AppRun.idle();
        // The recreated instance is read through the static Jeimy.activity.
        assertTrue(((Jeimy) Jeimy.activity).getSupportFragmentManager().findFragmentById(R.id.container) instanceof yulieth);
    }

    @Test
    public void backClosesTheOpenPanelThenAsksBeforeLeaving() throws Exception {
        Jeimy editor = editor();
        AppRun.tap(editor, R.id.LL_BackGround);
        AppRun.tap(editor, R.id.LL_Background_Pattern);

        editor.onBackPressed();
        AppRun.idle();
        // Back steps out of the pattern list to the background menu at viewCounter 1, then to the
        // main menu at 0, and only a third Back asks to leave.
        assertEquals(1, susana.viewCounter);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.LL_Background_MainMenu).getVisibility());
        editor.onBackPressed();
        AppRun.idle();
        assertEquals(0, susana.viewCounter);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.LL_Main_Menu).getVisibility());

        editor.onBackPressed();
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(editor.isFinishing());
        // Confirming finishes the editor and starts the daniela home activity.
        assertEquals(daniela.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
