/*
 * Test helpers that drive the app through Robolectric. home prepares preferences and static state,
 * then builds the launcher activity. pick and next follow the intents an activity has started and
 * build the activity each one names. picture, solid, write and stored make image files. Each step
 * that lets the app work ends with idle, so posted work is done before the caller checks anything.
 */
package com.evroza.threedphotoposter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.evroza.threedphotoposter.Erika.carolina.Julieth;
import com.evroza.threedphotoposter.dania.ANGIESOFIA.susana;
import com.evroza.threedphotoposter.laura.daniela;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Runs the app as its user does, with Robolectric as the host: started from the launcher,
 * moved through its own screens by taps, with pictures answered from the gallery.
 */
final class AppRun {

    private AppRun() {
    }

    /**
     * The launcher activity, started from the manifest's MAIN/LAUNCHER intent with the app's
     * static state as a new process has it and the app list pointed at a closed port.
     */
    static daniela home() {
        return home("http://localhost:1/apps.json");
    }

    static daniela home(String appListURL) {
        // Stored before the activity is built, so the value is in place when its onCreate runs.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("AppListURL", appListURL).commit();
        // Static fields keep their values from earlier tests in the same run, so each one is set
        // back here.
        Julieth.allAppsArrayList.clear();
        Julieth.withBannersArrayList.clear();
        Julieth.commonAllAppsArrayList.clear();
        Julieth.withoutBannersArrayList.clear();
        susana.viewCounter = 0;
        susana.adsCounter = 1;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Checks that the manifest's launcher entry really names daniela before starting it.
        assertEquals(daniela.class.getName(), launch.getComponent().getClassName());
        daniela home = Robolectric.buildActivity(daniela.class, launch).setup().get();
        idle();
        return home;
    }

    /**
     * Lets posted work and running animations finish.
     */
    static void idle() {
        // The main looper is paused; idleFor runs everything due within the next second of its
        // clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Taps a home menu item that asks the gallery for an image, answers with the picture and
     * returns the editor that opens, started.
     */
    static <T extends Activity> T pick(daniela home, int menuItem, File picture, Class<T> editor) {
        tap(home, menuItem);
        ShadowActivity shadow = shadowOf(home);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // startActivityForResult is also recorded as a plain started activity; taking it off here
        // lets next find the editor rather than the gallery request.
        shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // receiveResult calls daniela.onActivityResult with the request code of that intent, so
        // the picture goes down the same path as a real pick.
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return next(home, editor);
    }

    /**
     * The activity that {@code from} started last, which must be of the given class, started itself.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * A PNG of one colour, written to a temporary file.
     */
    static File picture(int width, int height, int color) throws IOException {
        return write(File.createTempFile("picture", ".png"), solid(width, height, color));
    }

    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static File write(File file, Bitmap bitmap) throws IOException {
        // Creates missing parent folders, such as MyWork under SDCardPath, before writing.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /**
     * A file under external storage + SDCardPath, as the app stores them.
     */
    static File stored(String path) {
        return new File(Environment.getExternalStorageDirectory() + LizhetYazmin.SDCardPath + path);
    }
}
