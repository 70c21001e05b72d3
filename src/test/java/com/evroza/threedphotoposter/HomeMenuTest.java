/*
 * Robolectric tests for the daniela home activity, whose menu fragment catalina sits in
 * MainContainer and is swapped for the frame, privacy and other screens. Gallery items go through
 * AppRun.pick, which answers the picker request with a picture file and returns the editor
 * activity it expects to open. The ad icon test serves a JSON app list from a local HttpServer and
 * waits for Julieth's static list to fill before tapping. Back from a sub-screen swaps catalina
 * back in, while Back from the app list starts daniela again.
 */
package com.evroza.threedphotoposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evroza.threedphotoposter.Erika.carolina.Julieth;
import com.evroza.threedphotoposter.Erika.cindy;
import com.evroza.threedphotoposter.Evelyn.MariaPaula.cristina;
import com.evroza.threedphotoposter.Lizeth.Yenni;
import com.evroza.threedphotoposter.Lizeth.catalina;
import com.evroza.threedphotoposter.Lizeth.mariafernanda;
import com.evroza.threedphotoposter.dania.ANGIESOFIA.susana;
import com.evroza.threedphotoposter.dania.CarolinaMarin.Jeimy;
import com.evroza.threedphotoposter.laura.Diana;
import com.evroza.threedphotoposter.laura.daniela;
import com.evroza.threedphotoposter.pilar.LizhetYazmin;
import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    /**
     * Whatever fragment currently occupies MainContainer, or null when there is none.
     */
    private static Object shown(daniela home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    @Test
    public void galleryItemsOpenTheirEditorWithThePickedImage() throws Exception {
        daniela home = AppRun.home();
        File picture = AppRun.picture(200, 100, Color.RED);

        AppRun.pick(home, R.id.menu_insta, picture, Jeimy.class);
        // The picked 200-pixel-wide picture keeps its width in bitmap, while BlurBitmap is a tenth
        // of it, 20 pixels.
        assertEquals(200, LizhetYazmin.bitmap.getWidth());
        assertEquals(20, LizhetYazmin.BlurBitmap.getWidth());
        assertEquals(Color.RED, LizhetYazmin.bitmap.getPixel(10, 10));
        assertTrue(susana.imageViewFront.getDrawable() != null);

        AppRun.pick(home, R.id.menu_effect, picture, Jeimy.class);
        // The effect item opens the same Jeimy editor but sets Cat to 4; a pick from the frame
        // screen sets it to 1.
        assertEquals(4, daniela.Cat);
        cristina editor = AppRun.pick(home, R.id.menu_editor, picture, cristina.class);
        assertTrue(editor.findViewById(R.id.imgEditor).getWidth() > 0);
    }

    @Test
    public void cancelledPickLeavesTheMenuAsItWas() {
        daniela home = AppRun.home();
        LizhetYazmin.bitmap = null;

        AppRun.tap(home, R.id.menu_insta);
        // The picker launch sits in the for-result record and also in the plain started-activity
        // queue. Taking it off the plain queue here lets the later null check see only launches
        // made after the cancel.
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).getNextStartedActivity();
        // A cancelled result with no data must start nothing, leave bitmap null and keep the menu
        // showing.
        shadowOf(home).receiveResult(request, Activity.RESULT_CANCELED, null);
        AppRun.idle();

        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(LizhetYazmin.bitmap);
        assertTrue(shown(home) instanceof catalina);
    }

    @Test
    public void frameScreenPicksForTheFrameEditorAndBackReturnsToTheMenu() throws Exception {
        daniela home = AppRun.home();

        AppRun.tap(home, R.id.menu_frame);
        assertTrue(shown(home) instanceof mariafernanda);
        // Back from the frame screen swaps catalina back in rather than leaving the activity.
        home.onBackPressed();
        AppRun.idle();
        assertTrue(shown(home) instanceof catalina);

        AppRun.tap(home, R.id.menu_frame);
        // The frame screen's own btnPickPhoto starts this pick, which ends in the cristina editor.
        AppRun.pick(home, R.id.btnPickPhoto, AppRun.picture(100, 100, Color.BLUE), cristina.class);
        assertEquals(1, daniela.Cat);
    }

    @Test
    public void privacyShowsThePolicyAndBackReturnsToTheMenu() {
        daniela home = AppRun.home();

        AppRun.tap(home, R.id.textprivacy);
        assertTrue(shown(home) instanceof Yenni);
        assertEquals(home.getString(R.string.privacy_policy),
                ((TextView) home.findViewById(R.id.txtPrivacy)).getText().toString());
        home.onBackPressed();
        AppRun.idle();
        assertTrue(shown(home) instanceof catalina);
    }

    @Test
    public void myWorkListsTheSavedPostersNewestFirst() throws Exception {
        daniela home = AppRun.home();

        AppRun.tap(home, R.id.textmywork);
        // With MyWork empty, Diana shows its txtNoWork message.
        Diana none = AppRun.next(home, Diana.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.txtNoWork).getVisibility());

        File older = AppRun.write(AppRun.stored("MyWork/a.png"), AppRun.solid(10, 10, Color.RED));
        File newer = AppRun.write(AppRun.stored("MyWork/b.png"), AppRun.solid(10, 10, Color.BLUE));
        // Both files are written within moments of each other, so the older one is moved a minute
        // back to make the order certain; b.png then comes first even though a.png sorts first by
        // name.
        older.setLastModified(newer.lastModified() - 60000);
        AppRun.tap(home, R.id.textmywork);
        ListView posters = (ListView) AppRun.next(home, Diana.class).findViewById(R.id.posterList);
        assertEquals(2, posters.getAdapter().getCount());
        assertEquals(newer, posters.getAdapter().getItem(0));
        assertEquals(older, posters.getAdapter().getItem(1));
    }

    @Test
    public void adIconWithoutAnAppListOpensThePublishersStorePage() {
        daniela home = AppRun.home();

        AppRun.tap(home, R.id.menu_ad);

        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Without a loaded app list, the icon opens a market search for the publisher string.
        assertEquals("market://search?q=pub:" + home.getString(R.string.publisher), store.getDataString());
    }

    @Test
    public void adIconOpensTheLoadedAppListWhoseAppsOpenTheirStorePages() throws Exception {
        final byte[] apps = Files.readAllBytes(Paths.get("stubs/server/apps.json"));
        // Port 0 lets the system choose a free port, which is read back into the list address
        // given to the home activity.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apps.json", exchange -> {
            exchange.sendResponseHeaders(200, apps.length);
            exchange.getResponseBody().write(apps);
            exchange.close();
        });
        server.start();
        daniela home = AppRun.home("http://127.0.0.1:" + server.getAddress().getPort() + "/apps.json");
        // The list loads in the background; polling every 50 ms up to 100 times allows about five
        // seconds, idling the looper each time so posted results are delivered.
        for (int i = 0; i < 100 && Julieth.allAppsArrayList.isEmpty(); i++) {
            Thread.sleep(50);
            AppRun.idle();
        }
        server.stop(0);
        assertEquals(2, Julieth.allAppsArrayList.size());

        AppRun.tap(home, R.id.menu_ad);
        // With apps loaded, the icon finishes home and opens the cindy list instead of the store.
        assertTrue(home.isFinishing());
        cindy list = AppRun.next(home, cindy.class);
        RecyclerView allApps = (RecyclerView) list.findViewById(R.id.allAppsList);
        assertEquals(2, allApps.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.withoutBannersList).getVisibility());
        View icon = allApps.getChildAt(1).findViewById(R.id.image);
        // Each app icon is 18 percent of cindy.displayWidth; on a 1000-pixel display that is 180.
        assertEquals(cindy.displayWidth * 18 / 100, icon.getWidth());

        AppRun.tap(icon);
        // Both the icon of the second row and the caption of the first row open a market details
        // page for their own app.
        assertEquals("market://details?id=com.example.apptwo", shadowOf(list).getNextStartedActivity().getDataString());
        AppRun.tap(allApps.getChildAt(0).findViewById(R.id.text_horizontal_image));
        assertEquals("market://details?id=com.example.appone", shadowOf(list).getNextStartedActivity().getDataString());

        list.onBackPressed();
        assertTrue(list.isFinishing());
        assertEquals(daniela.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeBannerIsAttachedOnceItReportsLoaded() {
        daniela home = AppRun.home();

        ViewGroup container = (ViewGroup) home.findViewById(R.id.adViewContainer);
        // The banner container holds exactly one child, and its class is AdView itself rather than
        // a subclass.
        assertEquals(1, container.getChildCount());
        assertSame(AdView.class, container.getChildAt(0).getClass());
    }
}
