/*
 * Home activity. onCreate hands itself to Susan, puts the catalina fragment in its container and
 * calls Julieth.load. pickFromGallery asks the system for an image through the stored activity.
 * onActivityResult decodes the answer into LizhetYazmin.bitmap, makes a small copy in BlurBitmap,
 * and only then starts Jeimy or cristina by Cat, so both bitmaps are in place before the editor
 * opens.
 */
package com.evroza.threedphotoposter.laura;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evroza.threedphotoposter.Erika.carolina.Julieth;
import com.evroza.threedphotoposter.Evelyn.MariaPaula.cristina;
import com.evroza.threedphotoposter.Lizeth.catalina;
import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.dania.CarolinaMarin.Jeimy;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;
import com.evroza.threedphotoposter.pilar.Susan;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher activity: shows the home menu, loads the app list, and opens the editor that
 * Cat names with the image picked from the gallery.
 */
public class daniela extends AppCompatActivity {

    /**
     * Set in onCreate; pickFromGallery starts its request from it, so the result comes back to the
     * latest home instance.
     */
    public static Activity activity;
    /**
     * The editor a picked image opens: 1 frame and 2 editor open cristina, 3 insta and 4 effect
     * open Jeimy.
     */
    public static int Cat;
    public static int counter;
    static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        new Susan(this);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.MainContainer, new catalina())
                .commit();

        Julieth.load(this);
    }

    /**
     * Asks the system for an image; the answer comes to onActivityResult.
     */
    public static void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a missing answer are ignored, and no editor
        // starts.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            Uri uri = data.getData();
            InputStream in = getContentResolver().openInputStream(uri);
            // The scaling below uses integer maths on this bitmap, so a 40 x 40 picture gives a 4
            // x 4 BlurBitmap and a 1000 x 800 one gives 100 x 80.
            LizhetYazmin.bitmap = BitmapFactory.decodeStream(in);
            in.close();
            // The background keeps 10% of each side, as Daniella scales a picked background.
            LizhetYazmin.BlurBitmap = Bitmap.createScaledBitmap(LizhetYazmin.bitmap,
                    LizhetYazmin.bitmap.getWidth() * 10 / 100,
                    LizhetYazmin.bitmap.getHeight() * 10 / 100, false);
            // Any other Cat, including the default 0, opens cristina.
            if (Cat == 3 || Cat == 4) {
                Jeimy.startWithUri(this, uri);
            } else {
                cristina.startWithUri(this, uri);
            }
        } catch (IOException e) {
            // If the picked content cannot be opened, the error is only logged and no editor
            // starts.
            e.printStackTrace();
        }
    }
}
