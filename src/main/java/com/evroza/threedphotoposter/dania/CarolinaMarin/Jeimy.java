/*
 * Hosts the editing screen: onCreate stores this instance and the display width in static fields
 * that other classes read, such as Daniella registering its download receiver on activity. It
 * starts an interstitial ad load through Susan and, on a fresh start, puts a susana fragment into
 * R.id.container. Back presses are routed by the type of fragment in that container: susana
 * handles its own, yulieth closes an open submenu or asks before leaving for daniela, and any
 * other fragment gets the default behaviour.
 */
package com.evroza.threedphotoposter.dania.CarolinaMarin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Display;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.dania.ANGIESOFIA.susana;
import com.evroza.threedphotoposter.dania.ANGIESOFIA.yulieth;
import com.evroza.threedphotoposter.laura.daniela;
import com.evroza.threedphotoposter.pilar.Susan;

/**
 * Activity hosting the image editing fragments.
 */
public class Jeimy extends FragmentActivity {

    /**
     * Pixel width of the default display, written in onCreate; it stays 0 until the first instance
     * is created.
     */
    public static int width;
    public static Bitmap bmpBlend = null;
    public static Bitmap BlendBitmap = null;
    /**
     * context and activity point at the most recently created instance and are null until the
     * first onCreate runs.
     */
    public static Context context;
    public static Activity activity;


    /**
     * Call this method to start this activity with an image uri
     * @param context
     * @param _uri
     */
    public static void startWithUri(Context context, Uri _uri) {
        // The uri travels as the intent's data, readable in the started activity through
        // getIntent().getData().
        Intent intent = new Intent(context, Jeimy.class);
        intent.setData(_uri);
        context.startActivity(intent);
    }

    /*

    Override onBackPressed method to not finish activity
    when user click on back button from main fragment and for other fragments to
    go back to main fragment


     */
    @Override
    public void onBackPressed() {

        // The fragment currently shown in the container decides which back behaviour applies.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.container);

        if (frag instanceof susana) {

            // susana handles the press itself; this branch never finishes the activity.
            susana.manageBackPressed();

        } else if (frag instanceof yulieth) {

            // A nonzero Counter means a yulieth submenu is open: 1 is the curve list, 2 the blend
            // list, 3 the blur panel. Each case flies that panel out to the main menu and resets
            // Counter to 0; any other nonzero value only resets the button icon and hides the
            // padding.
            if (yulieth.Counter != 0) {
                yulieth.imgButtonImage.setImageResource(R.drawable.ic_next);
                yulieth.fragment_padding.setVisibility(View.GONE);
                switch (yulieth.Counter) {
                    case 1:
                        yulieth.flyOut(yulieth.curveList, yulieth.MainMenu);
                        yulieth.Counter = 0;
                        break;
                    case 2:
                        yulieth.flyOut(yulieth.blend_List, yulieth.MainMenu);
                        yulieth.Counter = 0;
                        break;
                    case 3:
                        yulieth.flyOut(yulieth.fragment_Blur, yulieth.LL_MainMenu);
                        yulieth.Counter = 0;
                        break;
                }

            } else {
                // With no submenu open, back asks for confirmation: No just closes the dialog,
                // while Yes finishes this activity and opens daniela with a right-in, left-out
                // slide, so all edits are dropped.
                new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Are you sure?")
                        .setContentText("You want to Reset All Changes ...!")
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
                                Jeimy.this.finish();
                                Jeimy.this.startActivity(new Intent(Jeimy.this, daniela.class));
                                Jeimy.this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                            }
                        })
                        .show();
            }
        } else {
            // Other fragments fall back to the default, which pops the fragment back stack or
            // finishes the activity.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.square_activity_crop);
        // Set before the fragment is added so code running in it can already read these statics.
        context = this;
        activity = this;

        //Get Display Width.
        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();

        // Load Ads

        new Susan(this);
        Susan.loadInterstitialAd();

        susana mainfragment = new susana();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only on a fresh start: after recreation the restored fragments and back stack stay, so
        // the user stays on the screen they were on. There is no addToBackStack, so back never
        // pops the main fragment.
        if (savedInstanceState == null)
            fragmentManager.beginTransaction().replace(R.id.container, mainfragment).commit();

    }
}
