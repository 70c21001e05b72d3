/*
 * Runs a photo editing screen that frames a front image over a blurred background inside a square
 * panel, with bottom menus for padding, border, drop shadow, flip and rotate, background sources,
 * a movable text bubble and stickers. The static integer viewCounter records which menu panel is
 * showing: click handlers set it while flying a panel in, and manageBackPressed reads it to fly
 * back to the parent panel and store the parent's code. The bottom button's label ("Next", "Apply"
 * or "Done") is a second piece of state, which the LL_Done click reads to choose between exporting
 * the picture and stepping back. Seek bar callbacks keep the Padding, Border, DropShadow and
 * BlurProgress fields in step with the views. Views and context are kept in static fields so the
 * static helpers can run without an instance, which means onCreateView must have run before any of
 * them is called.
 */
package com.evroza.threedphotoposter.dania.ANGIESOFIA;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.evroza.threedphotoposter.NATALIA.luisa;
import com.evroza.threedphotoposter.NATALIA.sofia;
import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.dania.CarolinaMarin.Jeimy;
import com.evroza.threedphotoposter.dania.Sonia.Allison;
import com.evroza.threedphotoposter.dania.Sonia.Antonia;
import com.evroza.threedphotoposter.dania.Sonia.Daniella;
import com.evroza.threedphotoposter.dania.Sonia.yamile;
import com.evroza.threedphotoposter.laura.daniela;
import com.evroza.threedphotoposter.multiTouchLib.MultiTouchListener;
import com.evroza.threedphotoposter.paula.Paola;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;
import com.evroza.threedphotoposter.pilar.ValentinaAguirre;
import com.evroza.threedphotoposter.stickerView.StickerView;
import com.evroza.threedphotoposter.textviewBubble.BubbleInputDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * One class serves as click, touch, seek bar and bubble dialog listener for all its views, so each
 * callback switches on the view id to find which control fired.
 */
public class susana extends Fragment implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, BubbleInputDialog.CompleteCallBack {

    /**
     * Set in onCreateView and used by the static animation, dialog and ad helpers; these fields
     * are null before the first onCreateView.
     */
    public static Context mContext;
    public static Activity mActivity;
    static RelativeLayout MainContainer;
    public static FrameLayout layoutmain;
    View mainMenu;
    /**
     * Read in the blur slider callback: at progress 1 to 6, true shows LizhetYazmin.bitmap and
     * false decodes LizhetYazmin.imageBlurResource instead.
     */
    public static boolean imageBackFlag = true;
    /**
     * Shared by flyIn and flyOutAndIn; each call loads a fresh animation into it and attaches the
     * listener to that new object, so the field only ever refers to the most recent one.
     */
    public static Animation animation;
    public static ImageView imageViewBlur, imageViewFront;
    static FrameLayout DownloadFragment;
    static RelativeLayout adViewContainer;
    /**
     * Panel code: 0 main menu, 1 background menu, 2 padding, 3 border, 4 drop shadow, 5 text menu,
     * 6 text opacity, 7 fonts, 8 sticker categories, 9 sticker list, 10 blur, 11 patterns, 12
     * backgrounds, 13 gradients, 14 textures, 15 colors, 16 sticker download panel.
     * manageBackPressed maps each code to its parent code.
     */
    public static int viewCounter = 0;
    /**
     * Blur radius handed to LizhetYazmin.fastblur. It starts at 39 for the first blur in
     * onCreateView; once the blur slider reports progress, it holds progress / 7, so 39 becomes 5.
     */
    public static int BlurProgress = 39;

    /**
     * Starts at 1 and goes up by one after displayAds in each click, so within this class
     * displayAds sees the value 2, and loads a banner, on the second click only.
     */
    public static int adsCounter = 1;
    private static RecyclerView.Adapter colorAdapter;
    private static RecyclerView recyclerViewColor;
    private LinearLayoutManager layoutManager;
    private static RecyclerView background_recycler_view;
    private static RecyclerView.Adapter backgroundAdapter;
    private static RecyclerView recyclerSticker;
    private static RecyclerView recyclerViewStickerCategory;
    public static StickerCategoryAdapter stickerAdapter;
    public SeekBar seekBarMargin;
    public SeekBar seekBarBorder;
    public SeekBar seekBarDropShadow;
    public SeekBar seekBarBlur;
    public TextView txtMarginProgressValue, txtBorderProgressValue;
    public TextView txtDropShadowProgressValue, txtBlurProgressValue;
    public static LinearLayout
            LL_FLIP_HORIZONTAL, LL_FLIP_VERTICAL, LL_Text, LL_Padding, LL_Border, LL_Rotate, LL_Sticker,
            LL_Drop_Shadow, LL_ImageCrop, LL_Background, LL_done, LL_Background_Pattern,
            LL_View_Background, LL_View_Border, LL_View_Padding, LL_View_Drop_Shadow,
            LL_Main_Menu, LL_Background_Blur, LL_Background_Background, LL_Background_Gradiant,
            LL_Background_Blur_Fragment, LL_Background_Color, LL_Background_Texture,
            LL_Background_Rotate, LL_Background_MainMenu;
    ImageView ic_clear_margin, ic_clear_border,
            ic_clear_drop_shadow, ic_clear_blur, ic_clear_opacity;
    /**
     * Starting margin in pixels; onProgressChanged rewrites it as twice the margin slider's
     * progress.
     */
    public int Padding = 10;
    /**
     * Border width in pixels, applied as padding on imageViewFront so its background color shows
     * as a ring around the picture.
     */
    public int Border = 2;
    /**
     * Card elevation used by the drop shadow controls; the slider and the clear icon write the raw
     * progress here.
     */
    public int DropShadow = 26;
    CardView card_front;
    public static ImageView shadowImage;
    FrameLayout imgFrameLayout;
    FrameLayout frameLayout;
    FrameLayout LL_Progress;
    /**
     * Reset to 0 when the background is rotated.
     */
    public static int counter = 0;
    TextView txtButtonText, txtProgressValue;
    public static LinearLayout LL_Done, LL_TextMainLayout, LL_TextOpacity, LL_TextColor, LL_Add_Text, LL_FontStyle,
            TextOpacityFragment;
    public static TextView textView;
    public static ImageView imgTextClose;
    public static FrameLayout FL_View_Text, FrameLayoutText;
    SeekBar opacityseekbar;
    Boolean textShown = true;
    BubbleInputDialog mBubbleInputDialog;
    ValentinaAguirre appPrefs;
    Paola databaseAdapter;
    /**
     * Its label is control state: "Next" on the main menu, "Apply" inside a single setting panel,
     * "Done" inside a group of panels. The LL_Done click branches on this label.
     */
    public static TextView txtApply;
    public static int txtCounter = 0;
    /****
     * Start Sticker View
     ****/
    private static StickerView mStickerView;
    /**
     * Font list panel, static so manageBackPressed (case 7) can fly it out.
     */
    public static RecyclerView recyclerViewTextFonts;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.Adapter shadowAdapter;
    ArrayList<String> arrayList;
    private RecyclerView.LayoutManager layoutManagerSticker;
    private static RecyclerView.Adapter textureAdapter, patternAdapter;
    private RecyclerView.LayoutManager RecyclerLayoutManager;
    View view_border_color;
    private ArrayList<String> arrayListFonts;
    private static RecyclerView.Adapter gradientAdapter;
    public static ImageView download_icon;

    /**
     * Binds every view, wires the listeners, seeds the sliders and fills the color, font and
     * sticker category lists. Listeners are attached before the setProgress calls, so each seeding
     * call that moves a bar also runs onProgressChanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.square_fragment_main, container, false);
        // Stored before flyIn runs below, because the animation helpers load their animations from
        // mContext.
        mContext = getActivity();
        mActivity = getActivity();

        adViewContainer = (RelativeLayout) rootView.findViewById(R.id.adViewContainer);
        imageViewBlur = (ImageView) rootView.findViewById(R.id.blurImage);
        imageViewFront = (ImageView) rootView.findViewById(R.id.CropImage);

        shadowImage = (ImageView) rootView.findViewById(R.id.shadowImage);


        mainMenu = rootView.findViewById(R.id.mainMenu);

        layoutmain = (FrameLayout) rootView.findViewById(R.id.LL_Main);
        // The drawing cache of layoutmain is what the LL_Done "Next" branch copies into
        // LizhetYazmin.FinalBitmap, so it has to be enabled here.
        layoutmain.setDrawingCacheEnabled(true);
        layoutmain.buildDrawingCache();

        // Both sides use Jeimy.width, which makes the editing panel a square.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Jeimy.width, Jeimy.width);
        layoutmain.setLayoutParams(params);
        // onTouch returns false, so this listener observes touches without consuming them; the
        // same listener is set again further down.
        layoutmain.setOnTouchListener(this);
        LL_ImageCrop = (LinearLayout) rootView.findViewById(R.id.LL_ImageCrop);

        LL_FLIP_HORIZONTAL = (LinearLayout) rootView.findViewById(R.id.LL_FLIP_HORIZONTAL);
        LL_FLIP_VERTICAL = (LinearLayout) rootView.findViewById(R.id.LL_FLIP_VERTICAL);
        LL_Padding = (LinearLayout) rootView.findViewById(R.id.LL_Padding);
        LL_Border = (LinearLayout) rootView.findViewById(R.id.LL_Border);
        LL_Rotate = (LinearLayout) rootView.findViewById(R.id.LL_Rotate);
        LL_Drop_Shadow = (LinearLayout) rootView.findViewById(R.id.LL_Drop_Shadow);
        LL_Background = (LinearLayout) rootView.findViewById(R.id.LL_BackGround);
        LL_done = (LinearLayout) rootView.findViewById(R.id.LL_Done);
        LL_Main_Menu = (LinearLayout) rootView.findViewById(R.id.LL_Main_Menu);
        LL_View_Border = (LinearLayout) rootView.findViewById(R.id.fragment_border);
        LL_View_Padding = (LinearLayout) rootView.findViewById(R.id.fragment_padding);
        LL_View_Drop_Shadow = (LinearLayout) rootView.findViewById(R.id.fragment_drop_shadow);
        LL_View_Background = (LinearLayout) rootView.findViewById(R.id.fragment_background);

        txtApply = (TextView) rootView.findViewById(R.id.txtButtonText);
        LL_Text = (LinearLayout) rootView.findViewById(R.id.LL_Text);
        FL_View_Text = (FrameLayout) rootView.findViewById(R.id.FL_View_Text);


        LL_Sticker = (LinearLayout) rootView.findViewById(R.id.LL_Sticker);


        // The screen opens on the main menu, so the button starts as "Next" and viewCounter is 0.
        LL_done.setVisibility(View.VISIBLE);
        txtApply.setText("Next");


        try {
            // Only a non-null LizhetYazmin.bitmap gets a blurred background, made from
            // LizhetYazmin.BlurBitmap at radius 39; otherwise the img1 drawable is set as the view
            // background and no image bitmap is set.
            if (LizhetYazmin.bitmap != null) {
                imageViewBlur.setImageBitmap(LizhetYazmin.fastblur(
                        LizhetYazmin.BlurBitmap, 1f, BlurProgress));
            } else {
                imageViewBlur.setBackgroundResource(R.drawable.img1);
            }
            // Any exception here is printed and the view is still returned; flyIn for the main
            // menu only runs if the image lines before it do not throw.
            imageViewFront.setImageBitmap(LizhetYazmin.bitmap);
            flyIn(mainMenu);
        } catch (Exception e) {

            e.printStackTrace();

        }


        // Menu items and sub-panels all route to onClick, which tells them apart by view id.
        LL_Background.setOnClickListener(this);
        LL_done.setOnClickListener(this);
        LL_FLIP_HORIZONTAL.setOnClickListener(this);
        LL_FLIP_VERTICAL.setOnClickListener(this);
        LL_Padding.setOnClickListener(this);
        LL_Border.setOnClickListener(this);
        LL_Rotate.setOnClickListener(this);
        LL_Drop_Shadow.setOnClickListener(this);
        LL_Text.setOnClickListener(this);
        layoutmain.setOnTouchListener(this);
        LL_Sticker.setOnClickListener(this);

        LL_View_Padding.setOnClickListener(this);
        LL_View_Border.setOnClickListener(this);

        // Caching is also enabled on the crop frame, whose padding is the margin around the front
        // image.
        LL_ImageCrop.setDrawingCacheEnabled(true);
        LL_ImageCrop.buildDrawingCache();
        MainContainer = (RelativeLayout) rootView.findViewById(R.id.MainContainer);
        DownloadFragment = (FrameLayout) rootView.findViewById(R.id.DownloadFragment);
        seekBarMargin = (SeekBar) rootView.findViewById(R.id.seekBarMargin);
        txtMarginProgressValue = (TextView) rootView.findViewById(R.id.txtMarginProgressValue);
        ic_clear_margin = (ImageView) rootView.findViewById(R.id.ic_clear_margin);
        ic_clear_margin.setOnClickListener(this);
        // The listener goes on before setProgress(20): if the bar was not already at 20,
        // onProgressChanged sets Padding to 20 * 2 = 40.
        seekBarMargin.setOnSeekBarChangeListener(this);

        seekBarMargin.setProgress(20);
        txtMarginProgressValue.setText("20 %");

        // Padding is already 40 at this point if the callback above ran; otherwise it is the field
        // default of 10.
        LL_ImageCrop.setPadding(Padding, Padding, Padding, Padding);

        seekBarBorder = (SeekBar) rootView.findViewById(R.id.seekBarBorder);
        txtBorderProgressValue = (TextView) rootView.findViewById(R.id.txtBorderProgressValue);
        ic_clear_border = (ImageView) rootView.findViewById(R.id.ic_clear_border);
        view_border_color = rootView.findViewById(R.id.view_border_color);
        view_border_color.setOnClickListener(this);
        ic_clear_border.setOnClickListener(this);
        // If the border bar is already at 0, setProgress(0) below runs no callback and Border
        // keeps its default of 2 for the padding applied next.
        seekBarBorder.setOnSeekBarChangeListener(this);

        seekBarBorder.setProgress(0);
        txtBorderProgressValue.setText("0");

        // Border padding with the background color from the border picker produces the visible
        // frame around the front image.
        imageViewFront.setPadding(Border, Border, Border, Border);


        seekBarDropShadow = (SeekBar) rootView.findViewById(R.id.seekBarDropShadow);
        txtDropShadowProgressValue = (TextView) rootView.findViewById(R.id.txtDropShadowProgressValue);
        ic_clear_drop_shadow = (ImageView) rootView.findViewById(R.id.ic_clear_drop_shadow);
        ic_clear_drop_shadow.setOnClickListener(this);
        // The drop shadow bar likewise starts at 0, while the card gets its starting elevation
        // separately below.
        seekBarDropShadow.setOnSeekBarChangeListener(this);

        seekBarDropShadow.setProgress(0);
        txtDropShadowProgressValue.setText("0");


        card_front = (CardView) rootView.findViewById(R.id.card_view_left);

        // Maximum elevation is 100 dp converted to pixels, so slider values up to that size can
        // render.
        card_front.setMaxCardElevation(LizhetYazmin.getPixelsFromDPs(100, getActivity()));
        // The starting elevation is 26 converted with convertPixelsToDp, whereas the slider and
        // the clear icon later pass their raw values.
        card_front.setCardElevation(LizhetYazmin.convertPixelsToDp(26, getActivity()));


        seekBarBlur = (SeekBar) rootView.findViewById(R.id.seekBarBlur);
        txtBlurProgressValue = (TextView) rootView.findViewById(R.id.txtBlurProgressValue);
        ic_clear_blur = (ImageView) rootView.findViewById(R.id.ic_clear_blur);
        ic_clear_blur.setOnClickListener(this);
        // The listener must be in place before setProgress(39): if the bar was elsewhere, the
        // callback sets BlurProgress to 39 / 7 = 5 and replaces the radius 39 blur drawn above.
        seekBarBlur.setOnSeekBarChangeListener(this);

        // Max is set before progress so a value of 39 is read against a range of 0 to 100.
        seekBarBlur.setMax(100);
        seekBarBlur.setProgress(39);

        txtBlurProgressValue.setText("39 %");


        LL_Background_Blur = (LinearLayout) rootView.findViewById(R.id.LL_Background_Blur);
        LL_Background_Color = (LinearLayout) rootView.findViewById(R.id.LL_Background_Color);
        LL_Background_Pattern = (LinearLayout) rootView.findViewById(R.id.LL_Background_Pattern);
        LL_Background_Texture = (LinearLayout) rootView.findViewById(R.id.LL_Background_Texture);
        LL_Background_Rotate = (LinearLayout) rootView.findViewById(R.id.LL_Background_Rotate);

        LL_Background_MainMenu = (LinearLayout) rootView.findViewById(R.id.LL_Background_MainMenu);
        LL_Background_Blur_Fragment = (LinearLayout) rootView.findViewById(R.id.fragment_Blur);
        LL_Background_Background = (LinearLayout) rootView.findViewById(R.id.LL_Background_Background);
        LL_Background_Gradiant = (LinearLayout) rootView.findViewById(R.id.LL_Background_Gradiant);

        // Background sub-menu entries, each handled in onClick with its own viewCounter code from
        // 10 to 15.
        LL_Background_Blur.setOnClickListener(this);
        LL_Background_Color.setOnClickListener(this);
        LL_Background_Pattern.setOnClickListener(this);
        LL_Background_Texture.setOnClickListener(this);
        LL_Background_Rotate.setOnClickListener(this);

        LL_Background_MainMenu.setOnClickListener(this);
        LL_Background_Blur_Fragment.setOnClickListener(this);
        LL_Background_Background.setOnClickListener(this);
        LL_Background_Gradiant.setOnClickListener(this);
        recyclerViewColor = (RecyclerView) rootView.findViewById(R.id.color_recycler_view);
        background_recycler_view = (RecyclerView) rootView.findViewById(R.id.background_recycler_view);
        // The color strip scrolls horizontally; stickerData and BindBackground later replace the
        // layoutManager field with their own managers.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewColor.setLayoutManager(layoutManager);
        arrayList = new ArrayList<String>();

        // The BackColor resource holds packed color ints; each is stored as its decimal string,
        // the list form that the Antonia adapter is built with.
        int[] ColorArray = getResources().getIntArray(R.array.BackColor);
        for (int i = 0; i < ColorArray.length; i++) {
            arrayList.add(String.valueOf(ColorArray[i]));
        }


        // specify an adapter
        colorAdapter = new Antonia(arrayList, getActivity());
        recyclerViewColor.setAdapter(colorAdapter);

        /****Start Text Code****/

        LL_Add_Text = (LinearLayout) rootView.findViewById(R.id.LL_AddText);
        LL_FontStyle = (LinearLayout) rootView.findViewById(R.id.LL_FontStyle);
        LL_TextColor = (LinearLayout) rootView.findViewById(R.id.LL_TextColor);
        LL_TextOpacity = (LinearLayout) rootView.findViewById(R.id.LL_TextOpacity);
        FrameLayoutText = (FrameLayout) rootView.findViewById(R.id.FrameLayoutText);
        // The text frame has its own touch handler, separate from the fragment's onTouch.
        FrameLayoutText.setOnTouchListener(new MultiTouchListener());

        imgTextClose = (ImageView) rootView.findViewById(R.id.imgTextClose);

        // The single text bubble: Add Text, font, color and opacity controls all act on this one
        // TextView.
        textView = (TextView) rootView.findViewById(R.id.textbubble);
        // Found by the same id as txtApply, so both fields name one view and a label set through
        // either is the label LL_Done reads.
        txtButtonText = (TextView) rootView.findViewById(R.id.txtButtonText);
        LL_Done = (LinearLayout) rootView.findViewById(R.id.LL_Done);
        // LL_Text now refers to the Add Text view; the view found earlier under R.id.LL_Text keeps
        // the click listener set on it before.
        LL_Text = (LinearLayout) rootView.findViewById(R.id.LL_AddText);
        LL_TextMainLayout = (LinearLayout) rootView.findViewById(R.id.LL_TextMainLayout);
        TextOpacityFragment = (LinearLayout) rootView.findViewById(R.id.fragment_TextOpacity);

        txtButtonText.setText("Next");
        // One dialog is reused for every text edit; setCompleteCallBack below routes its result to
        // onComplete.
        mBubbleInputDialog = new BubbleInputDialog(getActivity());

        opacityseekbar = (SeekBar) rootView.findViewById(R.id.seekBarTextOpacity);

        // A maximum of 255 matches the alpha range, so progress 255 means fully opaque.
        opacityseekbar.setMax(255);
        opacityseekbar.setProgress(255);
        ic_clear_opacity = (ImageView) rootView.findViewById(R.id.ic_clear_opacity);
        ic_clear_opacity.setOnClickListener(this);

        txtProgressValue = (TextView) rootView.findViewById(R.id.txtProgressValue);
        // Label as a percentage of the maximum: 255 * 100 / 255 gives "100%".
        txtProgressValue.setText(opacityseekbar.getProgress() * 100 / opacityseekbar.getMax() + "%");
        imgTextClose.setOnClickListener(this);

        mBubbleInputDialog.setCompleteCallBack(this);

        opacityseekbar.setOnSeekBarChangeListener(this);

        LL_Add_Text.setOnClickListener(this);
        LL_FontStyle.setOnClickListener(this);
        LL_TextColor.setOnClickListener(this);
        LL_TextOpacity.setOnClickListener(this);

        /****End text Code****/

        recyclerViewTextFonts = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerViewTextFonts.setHasFixedSize(true);
        RecyclerLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewTextFonts.setLayoutManager(RecyclerLayoutManager);
        recyclerViewTextFonts.setItemAnimator(new DefaultItemAnimator());


        // A new list replaces the field; the color adapter keeps the earlier list object it was
        // constructed with.
        arrayList = new ArrayList<String>();
        // Font names come from the fonts_array resource and feed the yamile adapter of the font
        // panel.
        Collections.addAll(arrayList, getResources().getStringArray(R.array.fonts_array));
        mAdapter = new yamile(arrayList, getActivity());
        recyclerViewTextFonts.setAdapter(mAdapter);


        opacityseekbar = (SeekBar) rootView.findViewById(R.id.seekBarTextOpacity);
        opacityseekbar.setMax(255);
        opacityseekbar.setProgress(255);
        ic_clear_opacity = (ImageView) rootView.findViewById(R.id.ic_clear_opacity);
        ic_clear_opacity.setOnClickListener(this);

        txtProgressValue = (TextView) rootView.findViewById(R.id.txtProgressValue);
        txtProgressValue.setText(opacityseekbar.getProgress() * 100 / opacityseekbar.getMax() + "%");

        // Sticker view; the fragment's onTouch returns false, so the sticker view still gets its
        // own touch handling.
        mStickerView = (StickerView) rootView.findViewById(R.id.sticker_view);
        mStickerView.setOnTouchListener(this);

        LL_done = (LinearLayout) rootView.findViewById(R.id.LL_Done);
        LL_done.setVisibility(View.VISIBLE);
        // Preferences supply the remote sticker base URL for the category icons.
        appPrefs = new ValentinaAguirre(getActivity());
        recyclerViewStickerCategory = (RecyclerView) rootView.findViewById(R.id.recycler_view_sticker_category);
        recyclerSticker = (RecyclerView) rootView.findViewById(R.id.recycler_sticker);
        // This database adapter serves BindBackground; stickerData opens its own.
        databaseAdapter = new Paola(getActivity());

        LL_done.setOnClickListener(this);


        // Needs recyclerViewStickerCategory, which was found above, before it can attach the
        // category adapter.
        stickerData();


        return rootView;
    }

    /*************
     * start Animation
     ***************/

    public static void flyOutAndIn(final View view, final View viewFlyIn) {
        // Plays the outgoing animation on view, then swaps panels when it ends.
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_back_fast);
        view.startAnimation(animation);
        // The listener is attached right after start; the animation starts on the next frame, so
        // the end callback is still received.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Clearing the listener before the swap keeps this end handler from running again
                // for the same animation.
                arg0.setAnimationListener(null);
                view.clearAnimation();
                // GONE frees the outgoing panel's space; flyIn starts the incoming animation and
                // VISIBLE then shows the incoming panel.
                view.setVisibility(View.GONE);
                flyIn(viewFlyIn);
                viewFlyIn.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void flyIn(final View view) {
        // Only animates; it does not change visibility, so the caller must make the view visible,
        // as flyOutAndIn does.
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_fast);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                arg0.setAnimationListener(null);
                view.clearAnimation();
            }
        });
    }

    /*************
     * end Animation
     ***************/

    public static void manageBackPressed() {

        // A non-zero code steps back one level; code 0 means the main menu, where back asks to
        // leave the screen.
        if (viewCounter != 0) {

            switch (viewCounter) {

                // From the background menu back to the main menu; the label returns to "Next".
                case 1: {
                    txtApply.setText("Next");

                    flyOutAndIn(LL_View_Background, LL_Main_Menu);
                    viewCounter = 0;
                    break;
                }
                case 2: {
                    txtApply.setText("Next");

                    flyOutAndIn(LL_View_Padding, LL_Main_Menu);
                    viewCounter = 0;
                    break;
                }
                case 3: {
                    txtApply.setText("Next");

                    flyOutAndIn(LL_View_Border, LL_Main_Menu);
                    viewCounter = 0;
                    break;
                }
                case 4: {

                    txtApply.setText("Next");
                    flyOutAndIn(LL_View_Drop_Shadow, LL_Main_Menu);
                    viewCounter = 0;

                    break;
                }
                case 5: {
                    txtApply.setText("Next");
                    flyOutAndIn(FL_View_Text, LL_Main_Menu);
                    viewCounter = 0;
                    break;
                }

                // From text opacity back to the text menu, code 5; "Done" is shown again, the
                // label the text menu uses.
                case 6: {

                    txtApply.setText("Done");

                    flyOutAndIn(TextOpacityFragment, LL_TextMainLayout);
                    viewCounter = 5;

                    break;
                }

                // From fonts back to the text menu; the label stays as it was, so "Apply" remains
                // and a second press takes case 5 to the main menu.
                case 7: {
                    flyOutAndIn(recyclerViewTextFonts, LL_TextMainLayout);
                    viewCounter = 5;
                    break;
                }
                case 8: {
                    txtApply.setText("Next");
                    flyOutAndIn(recyclerViewStickerCategory, LL_Main_Menu);
                    viewCounter = 0;
                    break;
                }
                // From a sticker list back to the category row, code 8.
                case 9: {
                    txtApply.setText("Done");
                    flyOutAndIn(recyclerSticker, recyclerViewStickerCategory);
                    viewCounter = 8;
                    break;
                }

                // Cases 10 to 15 return to the background menu with code 1 and leave the label as
                // it is; the LL_Done handler then swaps "Apply" for "Done" on the next press.
                case 10: {
                    flyOutAndIn(LL_Background_Blur_Fragment, LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                }
                case 11: {
                    flyOutAndIn(background_recycler_view, LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                }

                case 12: {
                    flyOutAndIn(background_recycler_view, LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                }
                case 13: {

                    flyOutAndIn(background_recycler_view, LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                }
                case 14: {
                    flyOutAndIn(background_recycler_view, LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                }
                case 15: {
                    flyOutAndIn(recyclerViewColor, LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                }
                // Leaving the download panel refreshes the category adapter, whose binding checks
                // the local favicon files again, so a finished download shows its local icon.
                case 16: {
                    flyOutAndIn(DownloadFragment, MainContainer);
                    stickerAdapter.notifyDataSetChanged();
                    viewCounter = 8;
                    break;
                }
            }
        } else if (viewCounter == 0) {

            // At the main menu, confirming opens the daniela activity and finishes the current
            // one; cancelling just closes the dialog.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText("Are you sure?")
                    .setContentText("You want to close ...!")
                    .setCancelText("No")
                    .setConfirmText("Yes")
                    .showCancelButton(true)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.cancel();
                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {

                            mActivity.startActivity(new Intent(mActivity, daniela.class));
                            mActivity.finish();
                        }
                    })
                    .show();

        }

    }



    /**
     * Color dialog for the text bubble: the text color changes live on each selection and again
     * when ok is pressed.
     */
    private void viewTextColorPicker() {

        ColorPickerDialogBuilder
                .with(getActivity())
                .setTitle("Border Color")
                .initialColor(Color.parseColor("#ffffff"))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)

                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        textView.setTextColor(selectedColor);

                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        textView.setTextColor(selectedColor);
                        // Collects the hex strings of the non-null colors the dialog reports into
                        // a local builder.
                        if (allColors != null) {
                            StringBuilder sb = null;
                            for (Integer color : allColors) {
                                if (color == null)
                                    continue;
                                if (sb == null)
                                    sb = new StringBuilder("Color List:");
                                sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());

                            }
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .showColorEdit(true)
                .setColorEditTextColor(ContextCompat.getColor(getActivity(), android.R.color.holo_blue_bright))
                .build()
                .show();


    }

    /**
     * Loads every sticker category from a fresh Paola and binds them to the horizontal category
     * row. stickerAdapter is static so manageBackPressed can refresh it.
     */
    private void stickerData() {


        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewStickerCategory.setLayoutManager(layoutManager);
        recyclerViewStickerCategory.setItemAnimator(new DefaultItemAnimator());
        ArrayList<sofia> arrayList = new ArrayList<sofia>();
        Paola databaseAdapter = new Paola(getActivity());
        arrayList.addAll(databaseAdapter.getAllStickers());
        stickerAdapter = new StickerCategoryAdapter(arrayList, getActivity());
        recyclerViewStickerCategory.setAdapter(stickerAdapter);
    }



    @Override
    public void onClick(View v) {
        // Every click first passes through the ad check and bumps adsCounter, including clear
        // icons and color swatches.
        displayAds();
        adsCounter = adsCounter + 1;
        switch (v.getId()) {

            case R.id.LL_Done: {
                // "Next" exports the picture; "Apply" and "Done" step back one panel. Trace from
                // the blur panel (code 10, "Apply"): first press takes case 10 to the background
                // menu with code 1 and the label still "Apply"; the second press sees code 1, sets
                // "Done", and case 1 returns to the main menu with "Next".
                if (txtApply.getText().equals("Next")) {

                    // The close icon is hidden before the capture so it is not part of the
                    // exported picture.
                    imgTextClose.setVisibility(View.GONE);

                    // The composed square panel is copied into LizhetYazmin.FinalBitmap, and the
                    // yulieth fragment replaces this one on the back stack, so back returns to
                    // this screen.
                    LizhetYazmin.FinalBitmap = Bitmap.createBitmap(layoutmain.getDrawingCache());
                    FragmentManager fragmentManager = getFragmentManager();
                    yulieth squareFiltersFragment = new yulieth();
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, squareFiltersFragment)
                            .addToBackStack(null)
                            .commit();
                } else if (txtApply.getText().equals("Apply")) {

                    if (viewCounter == 1) {
                        txtApply.setText("Done");

                    }
                    manageBackPressed();
                } else if (txtApply.getText().equals("Done")) {
                    txtApply.setText("Next");
                    manageBackPressed();
                }

                break;
            }
            case R.id.LL_Text: {
                imgTextClose.setVisibility(View.VISIBLE);

                txtApply.setText("Done");

                // Enters the text menu: code 5 with the label "Done".
                flyOutAndIn(LL_Main_Menu, FL_View_Text);
                viewCounter = 5;
                break;

            }
            case R.id.LL_Sticker: {
                // Enters the sticker category row with code 8.
                viewCounter = 8;
                txtApply.setText("Done");

                flyOutAndIn(LL_Main_Menu, recyclerViewStickerCategory);

                break;
            }
            case R.id.LL_AddText: {
                // textShown is false only after imgTextClose hid the text. The next Add Text press
                // then brings the text back with placeholder words instead of opening the input
                // dialog.
                if (textShown == false) {
                    FrameLayoutText.setVisibility(View.VISIBLE);
                    textView.setText("Enter Text..");
                    textShown = true;
                } else {
                    mBubbleInputDialog.setBubbleTextView(textView);
                    mBubbleInputDialog.show();
                }
                break;
            }
            case R.id.LL_FontStyle: {
                // Font panel, code 7. The opacity panel is hidden first so only one text sub-panel
                // is visible.
                viewCounter = 7;
                TextOpacityFragment.setVisibility(View.GONE);
                txtButtonText.setText("Apply");
                flyOutAndIn(LL_TextMainLayout, recyclerViewTextFonts);
                break;
            }
            case R.id.LL_TextColor: {
                viewTextColorPicker();
                break;
            }
            case R.id.LL_TextOpacity: {
                // Opacity panel, code 6. The font list is hidden first for the same reason.
                viewCounter = 6;
                recyclerViewTextFonts.setVisibility(View.GONE);
                txtButtonText.setText("Apply");
                flyOutAndIn(LL_TextMainLayout, TextOpacityFragment);
                break;
            }
            case R.id.imgTextClose: {
                // Hiding the text also clears textShown, so the next Add Text press restores it
                // before any new input.
                FrameLayoutText.setVisibility(View.GONE);
                textShown = false;
                break;
            }
            case R.id.ic_clear_margin: {
                // 40 pixels matches slider 20, since onProgressChanged sets Padding to twice the
                // progress.
                Padding = 40;
                LL_ImageCrop.setPadding(Padding, Padding, Padding, Padding);
                txtMarginProgressValue.setText("20 %");
                // the seek bar progress is half of the padding
                seekBarMargin.setProgress(Padding / 2);
                break;
            }
            case R.id.LL_Background_Blur: {
                txtApply.setText("Apply");

                // Blur panel, code 10, with "Apply" shown until the user steps back.
                viewCounter = 10;
                flyOutAndIn(LL_Background_MainMenu, LL_Background_Blur_Fragment);
                break;
            }

            case R.id.LL_Background_Pattern: {
                txtApply.setText("Apply");

                viewCounter = 11;
                // Each list category loads its rows from the database by the category name before
                // the list flies in.
                BindBackground("Patterns");
                flyOutAndIn(LL_Background_MainMenu, background_recycler_view);
                break;
            }
            case R.id.LL_Background_Background: {
                txtApply.setText("Apply");

                viewCounter = 12;
                BindBackground("Backgrounds");
                flyOutAndIn(LL_Background_MainMenu, background_recycler_view);
                break;
            }
            case R.id.LL_Background_Gradiant: {
                txtApply.setText("Apply");

                viewCounter = 13;
                BindBackground("Gradiants");
                flyOutAndIn(LL_Background_MainMenu, background_recycler_view);
                break;
            }
            case R.id.LL_Background_Texture: {
                txtApply.setText("Apply");

                viewCounter = 14;
                BindBackground("Textures");
                flyOutAndIn(LL_Background_MainMenu, background_recycler_view);
                break;
            }
            case R.id.LL_Background_Color: {
                txtApply.setText("Apply");

                viewCounter = 15;
                // The color list is filled once in onCreateView, so no database load happens here.
                flyOutAndIn(LL_Background_MainMenu, recyclerViewColor);
                break;
            }

            case R.id.LL_Background_Rotate: {
                try {
                    // Rotates whatever bitmap the background currently shows by 90 degrees. When
                    // the background was set as a resource, getDrawable() is null and the
                    // exception is swallowed, leaving the view unchanged.
                    Bitmap bitmap = ((BitmapDrawable) imageViewBlur.getDrawable()).getBitmap();

                    Matrix m = new Matrix();
                    m.setRotate(90);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);

                    imageViewBlur.setImageBitmap(bitmap);
                } catch (Exception e) {

                }
                counter = 0;
                break;
            }
            case R.id.ic_clear_blur: {

                try {
                    BlurProgress = 39;
                    txtBlurProgressValue.setText(BlurProgress + " %");
                    // If the bar was at another value, this setProgress runs onProgressChanged,
                    // which rewrites BlurProgress to 39 / 7 = 5. If the bar was already at 39, no
                    // callback runs, so the next line sets the same 5, the starting blur.
                    seekBarBlur.setProgress(BlurProgress);
                    BlurProgress = 39 / 7;
                    imageViewBlur.setImageBitmap(LizhetYazmin.fastblur(
                            LizhetYazmin.BlurBitmap, 1f, BlurProgress));
                } catch (Exception ex) {

                }
                break;
            }
            case R.id.LL_BackGround: {
                txtApply.setText("Done");

                // Enters the background menu, code 1, labelled "Done".
                flyOutAndIn(LL_Main_Menu, LL_View_Background);
                viewCounter = 1;
                break;
            }
            case R.id.LL_FLIP_HORIZONTAL: {


                Bitmap bitmap = ((BitmapDrawable) imageViewFront.getDrawable()).getBitmap();

                Matrix matrix = new Matrix();
                // A scale of -1 on x mirrors left to right; createBitmap returns a new bitmap that
                // replaces the shown one.
                matrix.preScale(-1.0f, 1.0f);
                Bitmap newImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                imageViewFront.setImageBitmap(newImage);

                break;
            }
            /*****
             * Flip Vertical
             *****/
            case R.id.LL_FLIP_VERTICAL: {

                Bitmap bitmap = ((BitmapDrawable) imageViewFront.getDrawable()).getBitmap();

                Matrix matrix = new Matrix();
                // A scale of -1 on y mirrors top to bottom.
                matrix.preScale(1.0f, -1.0f);
                Bitmap newImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                imageViewFront.setImageBitmap(newImage);
                break;
            }
            case R.id.LL_Padding: {
                txtApply.setText("Apply");

                flyOutAndIn(LL_Main_Menu, LL_View_Padding);
                viewCounter = 2;
                break;
            }
            case R.id.LL_Border: {
                txtApply.setText("Apply");

                flyOutAndIn(LL_Main_Menu, LL_View_Border);
                viewCounter = 3;
                break;
            }

            case R.id.LL_Rotate: {


                Bitmap bitmap = ((BitmapDrawable) imageViewFront.getDrawable()).getBitmap();

                Matrix matrix = new Matrix();
                // A 90 degree rotation swaps width and height, so a 400 by 300 picture becomes 300
                // by 400 inside the frame.
                matrix.setRotate(90);
                Bitmap newImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                imageViewFront.setImageBitmap(newImage);

                break;
            }
            case R.id.LL_Drop_Shadow: {
                txtApply.setText("Apply");

                flyOutAndIn(LL_Main_Menu, LL_View_Drop_Shadow);
                viewCounter = 4;
                break;
            }
            case R.id.ic_clear_border: {
                // Removes the border: zero padding leaves no background ring. If the bar was
                // elsewhere, setProgress(0) also runs the callback with the same 0.
                Border = 0;
                imageViewFront.setPadding(Border, Border, Border, Border);
                txtBorderProgressValue.setText("0");
                seekBarBorder.setProgress(Border);
                break;
            }
            case R.id.view_border_color: {
                // Border color comes from the dialog in viewBorderColorPicker.
                viewBorderColorPicker();
                break;
            }
            case R.id.ic_clear_opacity: {
                // Back to full opacity: progress 255 gives alpha 1 and a label of 100%.
                opacityseekbar.setProgress(255);
                txtProgressValue.setText("100%");
                textView.setAlpha(1f);
                break;
            }
            case R.id.ic_clear_drop_shadow: {
                // No shadow: elevation 0, with the label and the bar matched to it.
                DropShadow = 0;
                txtDropShadowProgressValue.setText(DropShadow + " %");
                seekBarDropShadow.setProgress(0);

                card_front.setCardElevation(DropShadow);
                break;
            }
            default:
                break;
        }

    }

    /****Bind Background****/

    public void BindBackground(String CategoryName) {
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        background_recycler_view.setLayoutManager(layoutManager);
        background_recycler_view.setItemAnimator(new DefaultItemAnimator());
        ArrayList<luisa> backgroundList = new ArrayList<luisa>();

        backgroundList.addAll(databaseAdapter.getAllBackgrounds(CategoryName));
        Daniella backgroundAdapter = new Daniella(backgroundList, getActivity());
        background_recycler_view.setAdapter(backgroundAdapter);
    }

    /**
     * Border Dialog color picker method
     **/
    private void viewBorderColorPicker() {
        // Border color dialog: the swatch view and the front image background both take each
        // selected color, and the image padding lets that background show as the border.
        ColorPickerDialogBuilder
                .with(getActivity())
                .setTitle("Border Color")
                .initialColor(Color.parseColor("#ffffff"))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)

                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        view_border_color.setBackgroundColor(selectedColor);
                        imageViewFront.setBackgroundColor(selectedColor);

                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        view_border_color.setBackgroundColor(selectedColor);
                        imageViewFront.setBackgroundColor(selectedColor);

                        // Collects the hex strings of the non-null colors the dialog reports into
                        // a local builder.
                        if (allColors != null) {
                            StringBuilder sb = null;
                            for (Integer color : allColors) {
                                if (color == null)
                                    continue;
                                if (sb == null)
                                    sb = new StringBuilder("Color List:");
                                sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());

                            }
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .showColorEdit(true)
                .setColorEditTextColor(ContextCompat.getColor(getActivity(), android.R.color.holo_blue_bright))
                .build()
                .show();


    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


        // One callback for all five sliders; it runs for user drags and for setProgress calls in
        // code, since fromUser is not checked.
        switch (seekBar.getId()) {
            case R.id.seekBarMargin: {

                // The margin is twice the progress: 15 gives 30 pixels on each side.
                Padding = progress * 2;

                LL_ImageCrop.setPadding(Padding, Padding, Padding, Padding);
                txtMarginProgressValue.setText(progress + " %");
                break;
            }
            case R.id.seekBarBlur: {
                // Integer division: progress 0 to 6 gives radius 0, 7 to 13 gives 1, and 100 gives
                // 14.
                BlurProgress = progress / 7;
                txtBlurProgressValue.setText(progress + " %");

                try {

                    // From 7 up there is a radius of at least 1 to blur with; below that the
                    // unblurred picture is shown instead.
                    if (progress >= 7) {
                        if (imageBackFlag == true) {
                            imageViewBlur.setImageBitmap(LizhetYazmin
                                    .fastblur(LizhetYazmin.BlurBitmap, 1f,
                                            BlurProgress));
                        } else {
                            imageViewBlur
                                    .setImageBitmap(LizhetYazmin.fastblur(
                                            LizhetYazmin.BlurBitmap, 1f, BlurProgress));
                        }


                    } else if (progress <= 6 && progress >= 1) {
                        if (imageBackFlag == true) {
                            imageViewBlur
                                    .setImageBitmap(LizhetYazmin.bitmap);
                        } else {
                            imageViewBlur
                                    .setImageBitmap(BitmapFactory
                                            .decodeResource(getActivity()
                                                    .getResources(), LizhetYazmin.imageBlurResource));
                        }


                    } else {
                        imageViewBlur
                                .setImageBitmap(LizhetYazmin.bitmap);

                    }
                } catch (Exception ex) {
                    // Blur failures are printed and the last shown background stays.
                    ex.printStackTrace();
                }
                break;
            }
            case R.id.seekBarBorder: {
                // The border is the progress in pixels, used directly as padding on the front
                // image.
                Border = progress;
                imageViewFront.setPadding(Border, Border, Border, Border);
                txtBorderProgressValue.setText("" + Border);
                seekBarBorder.setProgress(Border);
                break;
            }
            case R.id.seekBarDropShadow: {
                // The progress is used directly as elevation in pixels, although the label shows
                // it as a percentage.
                DropShadow = progress;
                txtDropShadowProgressValue.setText(DropShadow + " %");


                card_front.setCardElevation(DropShadow);

                break;
            }
            case R.id.seekBarTextOpacity: {
                // For progress 128: label 128 * 100 / 255 = 50 with integer division, and alpha
                // 128 / 255 ≈ 0.502.
                txtProgressValue.setText(progress * 100 / seekBar.getMax() + "%");
                textView.setAlpha((float) opacityseekbar.getProgress() / (float) seekBar.getMax());
                break;
            }
        }
    }

    /**
     * Loads a smart banner only when adsCounter equals 2, and puts it into adViewContainer once
     * the ad has loaded.
     */
    public static void displayAds() {

        if (adsCounter == 2) {

            try {
                final AdView adView = new AdView(mContext);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(LizhetYazmin.AM_BANNER_ON_HOME);
                // The request carries LizhetYazmin.TestDeviceID as a test device.
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice(LizhetYazmin.TestDeviceID)
                        .build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        try {
                            // Clearing the container first leaves just one banner in it.
                            adViewContainer.removeAllViews();
                            adViewContainer.addView(adView);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                // Errors while creating or loading the ad are printed and the screen carries on.
                ex.printStackTrace();

            }
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {


    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Releasing the margin or opacity slider does nothing extra; their changes are already
        // applied in onProgressChanged.
        switch (seekBar.getId()) {

            case R.id.seekBarMargin: {
                break;
            }

            case R.id.seekBarTextOpacity: {
                break;
            }
        }

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int eventAction = MotionEventCompat.getActionMasked(event);
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                break;

            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the touched view's own touch handling
        // still runs.
        return false;

    }

    /***
     * Set Text On Ok Button
     * <p/>
     * {@link BubbleInputDialog}
     ***/


    @Override
    public void onComplete(View bubbleTextView, String text) {
        ((TextView) bubbleTextView).setText(text);

        // The dialog hands back the view it was given and the entered text; the frame is made
        // visible so the new text shows.
        FrameLayoutText.setVisibility(View.VISIBLE);

    }


    /***
     * Add Sticker
     ***/


    public static void AddSticker(Bitmap StickerImage) {
        // Static entry point; it needs onCreateView to have set mStickerView first.
        mStickerView.addSticker(StickerImage);
    }

    /****
     * Start Recycler View Adapter
     ****/

    /****
     * StickerCategory
     ****/

    public class StickerCategoryAdapter extends RecyclerView.Adapter<StickerCategoryAdapter.MyViewHolder> {

        /**
         * Category rows as read by stickerData; the list position indexes into it on bind and on
         * click.
         */
        public ArrayList<sofia> dataSet;
        ValentinaAguirre appPrefs;
        ArrayList<Integer> stack;
        private Context mContext;

        /**
         * Each adapter keeps its own preferences object to build the remote icon URLs.
         */
        public StickerCategoryAdapter(ArrayList<sofia> data, Context mContext) {
            this.dataSet = data;
            this.mContext = mContext;
            this.appPrefs = new ValentinaAguirre(mContext);
            this.stack = new ArrayList<>();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.frame_tab_image_card_row, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

            // The position is stored as a string tag on the icon view.
            holder.imageViewIcon.setTag("" + listPosition);
            String StickerCName = this.dataSet.get(listPosition).getSticker();
            StickerCName = StickerCName.trim();
            // Spaces become %20 for both the local folder name and the URL: " Love Hearts "
            // becomes "Love%20Hearts".
            StickerCName = StickerCName.replaceAll(" ", "%20");
            // Holders are recycled, so the download badge is reset to visible before it is hidden
            // for downloaded categories.
            holder.download_icon.setVisibility(View.VISIBLE);
            // A downloaded category shows its favicon.png from external storage; otherwise Picasso
            // loads it from the preferences base URL plus LizhetYazmin.Stickers and the encoded
            // name.
            if (LizhetYazmin.isStickersFileFound(StickerCName, "favicon.png")) {
                holder.download_icon.setVisibility(View.GONE);
                String path = Environment.getExternalStorageDirectory().toString();
                File file = new File(path + LizhetYazmin.SDCardPath + "Stickers/" + StickerCName + "/favicon.png");
                Uri bmpUriFrame = Uri.fromFile(file);
                holder.imageViewIcon.setImageURI(bmpUriFrame);
            } else {
                Picasso.with(mContext).load(appPrefs.getStickersDataURL() + LizhetYazmin.Stickers + StickerCName + "/favicon.png").into(holder.imageViewIcon);
            }
            holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // The name is derived again at click time, with the same trim and %20
                        // encoding, to find the local folder.
                        String StickerCName = dataSet.get(listPosition).getSticker();
                        StickerCName = StickerCName.trim();
                        StickerCName = StickerCName.replaceAll(" ", "%20");
                        // A local favicon counts as downloaded: StickerData fills the list, and
                        // the list flies in with code 9.
                        if (LizhetYazmin.isStickersFileFound(StickerCName, "favicon.png")) {
                            StickerData(StickerCName);
                            flyOutAndIn(recyclerViewStickerCategory, recyclerSticker);
                            viewCounter = 9;

                        } else {
                            // Otherwise the download panel opens with code 16, and the trimmed
                            // name without %20 encoding is passed as "SCID" to the child fragment
                            // at R.id.leidy.
                            viewCounter = 16;
                            leidy.btnDownload.setVisibility(View.VISIBLE);
                            leidy.btnDownload.setText("free");
                            flyOutAndIn(MainContainer, DownloadFragment);
                            Bundle bundle = new Bundle();
                            bundle.putString("SCID", dataSet.get(listPosition).getSticker().trim());
                            getChildFragmentManager().findFragmentById(R.id.leidy).setArguments(bundle);
                        }

                    } catch (Exception e) {
                        // Errors during the click are printed and the current panel stays.
                        e.printStackTrace();

                    }
                }

            });

        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView imageViewIcon;
            FrameLayout LL_Progress;
            ImageView download_icon;
            /**
             * Binds the preview icon, the download badge and the progress frame of one category
             * row.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                imageViewIcon = (ImageView) itemView.findViewById(R.id.imgPIPFramePreview);
                this.download_icon = (ImageView) itemView.findViewById(R.id.download_icon);
                this.LL_Progress = (FrameLayout) itemView.findViewById(R.id.LL_Progress);
            }
        }
    }

    /**
     * Lists the files in the category's folder on external storage and keeps those whose names
     * contain none of "favicon", "promo" or the category name; with favicon.png, promo.jpg, 1.png
     * and 2.png, two stickers remain. The listing order is whatever File.listFiles returns.
     */
    public void StickerData(String CName) {
        String path = Environment.getExternalStorageDirectory().toString();
        File file = new File(path + LizhetYazmin.SDCardPath + "Stickers/" + CName);
        File[] files = file.listFiles();
        ArrayList<sofia> arrayList = new ArrayList<sofia>();

        // listFiles returns null when the folder is missing or unreadable; the else branch still
        // binds an empty adapter, so the previous category's stickers are cleared.
        if (files != null) {
            for (File inFile : files) {

                if (inFile.isFile()) {

                    if (!inFile.getName().contains("favicon") && !inFile.getName().contains("promo") && !inFile.getName().contains(CName)) {
                        // Each row keeps the category name with the file name.
                        arrayList.add(new sofia(CName, inFile.getName()));
                    }

                }
            }
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerSticker.setLayoutManager(layoutManager);
            recyclerSticker.setItemAnimator(new DefaultItemAnimator());
            Allison stickersAdapter = new Allison(arrayList, getActivity());
            recyclerSticker.setAdapter(stickersAdapter);
        } else {
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerSticker.setLayoutManager(layoutManager);
            recyclerSticker.setItemAnimator(new DefaultItemAnimator());
            Allison stickersAdapter = new Allison(arrayList, getActivity());
            recyclerSticker.setAdapter(stickersAdapter);
        }

    }
    /****End Recycler View Adapter****/


}
