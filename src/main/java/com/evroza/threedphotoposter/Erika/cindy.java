/*
 * Shows one horizontal row per Julieth list, each backed by a TITITORRES adapter. Before binding
 * any row, it records the display width in a static field. Back starts daniela again and closes
 * this screen.
 */
package com.evroza.threedphotoposter.Erika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evroza.threedphotoposter.Erika.carolina.Julieth;
import com.evroza.threedphotoposter.Erika.carolina.katherine;
import com.evroza.threedphotoposter.Erika.karina.TITITORRES;
import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.laura.daniela;

import java.util.ArrayList;

/**
 * The publisher's apps, one horizontal row for each of Julieth's lists.
 */
public class cindy extends Activity {

    /**
     * Width of the default display in pixels, which TITITORRES sizes its icons from.
     */
    public static int displayWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        // This must run before the bindApps calls, because the adapters they create read
        // displayWidth.
        displayWidth = getWindowManager().getDefaultDisplay().getWidth();

        // The adapters get Julieth's own list objects. A row hidden here because its list was
        // empty stays hidden for the life of this activity, because nothing else sets it visible.
        bindApps(R.id.allAppsList, Julieth.allAppsArrayList);
        bindApps(R.id.withBannersList, Julieth.withBannersArrayList);
        bindApps(R.id.commonAllAppsList, Julieth.commonAllAppsArrayList);
        bindApps(R.id.withoutBannersList, Julieth.withoutBannersArrayList);
    }

    // An empty list hides its row.
    private void bindApps(int listId, ArrayList<katherine> apps) {
        RecyclerView recyclerView = (RecyclerView) findViewById(listId);
        if (apps.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // Horizontal and not reversed, so the first entry sits at the start of the row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new TITITORRES(apps, this));
    }

    // catalina finished daniela before opening this screen, so back opens it again.
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, daniela.class));
        // finish() after startActivity removes this screen, so the new daniela is not stacked on
        // top of it.
        finish();
    }
}
