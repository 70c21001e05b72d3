/*
 * Hosts fragments in R.id.Container, showing davianamarcela on a fresh start, and publishes itself
 * and a bitmap slot through static fields. Back presses are routed by the fragment currently in
 * Container. On davianamarcela, the user confirms a reset that returns to daniela. On Dayana, the
 * nested panels tracked by Dayana's static Counter are unwound one level per press, and the same
 * confirmation appears once Counter is zero.
 */
package com.evroza.threedphotoposter.Evelyn.MariaPaula;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.evroza.threedphotoposter.Evelyn.stefania.Dayana;
import com.evroza.threedphotoposter.Evelyn.stefania.davianamarcela;
import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.laura.daniela;
import com.evroza.threedphotoposter.pilar.Susan;

public class cristina extends AppCompatActivity {
    /**
     * Holds the most recently created instance, assigned in onCreate before any fragment is added.
     */
    public static AppCompatActivity activity;
    /**
     * Shared bitmap slot that starts null; nothing in this class assigns it.
     */
    public static Bitmap bmpBlend = null;

    /**
     * super.onBackPressed is never called, so for an empty Container or any fragment other than
     * davianamarcela or Dayana, the press does nothing.
     */
    @Override
    public void onBackPressed() {

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.Container);

        if (fragment instanceof davianamarcela) {

            // "No" only closes the dialog; "Yes" finishes this activity and opens daniela with a
            // right-in, left-out slide.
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
                            finish();
                            startActivity(new Intent(cristina.this, daniela.class));
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    })
                    .show();

        } else if (fragment instanceof Dayana) {

            // Zero means no panel is open, and the press falls through to the same reset dialog as
            // the first screen.
            if (Dayana.Counter != 0) {

                // Reset before the switch so every nonzero case starts from the next icon and
                // hidden padding; cases 8, 9 and 11 then set the icon back to ic_true.
                Dayana.imgButtonImage.setImageResource(R.drawable.ic_next);
                Dayana.fragment_padding.setVisibility(View.GONE);

                // Each case hands flyOut two Dayana views and moves Counter back one level: 5 and
                // 6 go to 4, 8 and 9 to 7, 11 to 10, and the rest to 0. From 5, for example, two
                // presses give 5, then 4, then 0, and a third shows the dialog. A value outside 1
                // to 11 only gets the reset above.
                switch (Dayana.Counter) {
                    case 1:
                        Dayana.flyOut(Dayana.curveList, Dayana.MainMenu);
                        Dayana.Counter = 0;

                        break;
                    case 2:
                        Dayana.flyOut(Dayana.fragment_Blur, Dayana.LL_MainMenu);
                        Dayana.Counter = 0;

                        break;
                    case 3:
                        Dayana.flyOut(Dayana.blend_List, Dayana.MainMenu);
                        Dayana.Counter = 0;

                        break;
                    case 4:
                        Dayana.flyOut(Dayana.LL_TextMainLayout, Dayana.LL_MainMenu);
                        Dayana.Counter = 0;
                        // Leaving state 4 also hides imgTextClose.
                        Dayana.imgTextClose.setVisibility(View.GONE);

                        break;
                    case 5:
                        Dayana.flyOut(Dayana.Fonts_recycler_view, Dayana.LL_TextMainLayout);
                        Dayana.Counter = 4;

                        break;
                    case 6:
                        Dayana.flyOut(Dayana.fragment_Blur, Dayana.LL_TextMainLayout);
                        Dayana.Counter = 4;

                        break;
                    case 7:
                        Dayana.flyOut(Dayana.Sticker_Category_recycler_view, Dayana.LL_MainMenu);
                        Dayana.Counter = 0;

                        break;
                    case 8:
                        Dayana.imgButtonImage.setImageResource(R.drawable.ic_true);
                        Dayana.flyOut(Dayana.Sticker_recycler_view, Dayana.Sticker_Category_recycler_view);
                        Dayana.Counter = 7;
                        break;
                    case 9:
                        Dayana.imgButtonImage.setImageResource(R.drawable.ic_true);
                        Dayana.flyOut(Dayana.DownloadFragment, Dayana.MainContainer);
                        Dayana.Counter = 7;
                        // notifyDataSetChanged makes stickerAdapter rebind every item after
                        // returning from DownloadFragment.
                        Dayana.stickerAdapter.notifyDataSetChanged();

                        break;
                    case 10:
                        Dayana.flyOut(Dayana.ABCsCategory, Dayana.LL_MainMenu);
                        Dayana.Counter = 0;

                        break;
                    case 11:
                        Dayana.imgButtonImage.setImageResource(R.drawable.ic_true);
                        Dayana.flyOut(Dayana.ABCs, Dayana.ABCsCategory);
                        Dayana.Counter = 10;
                        break;
                    default:
                        break;
                }

            } else {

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

                                finish();
                                startActivity(new Intent(cristina.this, daniela.class));
                                overridePendingTransition(R.anim.right_in, R.anim.left_out);

                            }
                        })
                        .show();

            }
        }
    }

    /**
     * Builds an explicit intent for this activity with the uri as its data and starts it from the
     * caller's context.
     */
    public static void startWithUri(Context context, Uri _uri) {
        Intent intent = new Intent(context, cristina.class);
        intent.setData(_uri);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_activity_main2);
        // Set before the first fragment is added, so fragments created below can read activity.
        activity = this;

        // Constructed with this activity; the instance is not kept here.
        new Susan(this);

        // Shows davianamarcela on a fresh start. When the activity is recreated, Container keeps
        // the fragment it held, so the screen the user was on stays.
        if (savedInstanceState == null) {
            davianamarcela mainFragment = new davianamarcela();
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.Container, mainFragment)
                    .commit();
        }

    }
}
