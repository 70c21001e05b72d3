/*
 * Launches the app's launcher activity under Robolectric and lets the main looper run for a
 * simulated second. It then draws the activity's whole window into a bitmap and writes that bitmap
 * as a PNG, so the picture shows the screen after its first second of posted work.
 */
package com.evroza.threedphotoposter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way Android's launcher does, from the manifest's MAIN/LAUNCHER intent, with
 * Robolectric as the host on a phone-sized screen, and writes a picture of the home screen to
 * target/home.png.
 * Run: mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Asks the package manager for the activity that the manifest declares as MAIN/LAUNCHER.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() drives the activity through create, start, resume and visible, so the window has
        // a laid-out decor view before it is drawn.
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Advances the paused main looper's clock by one second, running every task posted for
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View screen = home.getWindow().getDecorView();
        // At 360 by 640 dp and xhdpi's scale of 2, the window measures 720 by 1280 pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory, which is the module root under
        // Maven.
        FileOutputStream out = new FileOutputStream("target/home.png");
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Started " + home.getClass().getName() + "; home screen written to target/home.png");
    }
}
