/*
 * Supplies the fixed catalogue of local colour filters as lucia records. Lina is a lazily created
 * singleton reached through getInst, and getLocalFilters builds a fresh list on every call.
 * Callers may therefore change the returned list without affecting later calls. Each record pairs
 * a string title, a juan.FilterType, a degree and a raw resource id.
 */
package com.evroza.threedphotoposter.Evelyn.Mafe;

import com.evroza.threedphotoposter.R;
import com.evroza.threedphotoposter.juan;

import java.util.ArrayList;
import java.util.List;

public class Lina {

    /**
     * Holds the single instance once created; it is null until the first getInst call.
     */
    private static Lina mInstance;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists. The
     * inner test, under the class lock, stops a second thread that also saw null from creating
     * another instance.
     */
    public static Lina getInst() {
        if (mInstance == null) {
            synchronized (Lina.class) {
                if (mInstance == null) {
                    mInstance = new Lina();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private so that getInst is the only way to obtain an instance.
     */
    private Lina() {
    }

    /**
     * Returns 46 entries in the order they are added below, and every entry passes degree 0.
     * Titles are the strings written here, not values computed from the list position.
     */
    public List<lucia> getLocalFilters() {
        // ArrayList keeps insertion order, so index 0 is the NORMAL entry and the last index is
        // ACV_ivorybow.
        List<lucia> filters = new ArrayList<>();
        filters.add(new lucia("1", juan.FilterType.NORMAL, 0, R.raw.afterglow));
        filters.add(new lucia("2", juan.FilterType.ACV_afterglow, 0, R.raw.afterglow));
        filters.add(new lucia("3", juan.FilterType.ACV_alice_in_wonderland, 0, R.raw.alice_in_wonderland));
        filters.add(new lucia("4", juan.FilterType.ACV_ambers, 0, R.raw.ambers));
        filters.add(new lucia("5", juan.FilterType.ACV_august_march, 0, R.raw.august_march));
        filters.add(new lucia("6", juan.FilterType.ACV_aurora, 0, R.raw.aurora));
        filters.add(new lucia("7", juan.FilterType.ACV_blood_orange, 0, R.raw.blood_orange));
        filters.add(new lucia("8", juan.FilterType.ACV_blue_poppies, 0, R.raw.blue_poppies));
        filters.add(new lucia("9", juan.FilterType.ACV_carousel, 0, R.raw.carousel));
        filters.add(new lucia("10", juan.FilterType.ACV_cold_desert, 0, R.raw.cold_desert));
        filters.add(new lucia("11", juan.FilterType.ACV_cold_heart, 0, R.raw.cold_heart));
        filters.add(new lucia("12", juan.FilterType.ACV_digital_film, 0, R.raw.digital_film));
        filters.add(new lucia("13", juan.FilterType.ACV_documentary, 0, R.raw.documentary));
        filters.add(new lucia("14", juan.FilterType.ACV_electric, 0, R.raw.electric));
        filters.add(new lucia("15", juan.FilterType.ACV_ghosts_in_your_head, 0, R.raw.ghosts_in_your_head));
        filters.add(new lucia("16", juan.FilterType.ACV_good_luck_charm, 0, R.raw.good_luck_charm));
        filters.add(new lucia("17", juan.FilterType.ACV_green_envy, 0, R.raw.green_envy));
        filters.add(new lucia("18", juan.FilterType.ACV_humming_bees, 0, R.raw.humming_bees));
        filters.add(new lucia("19", juan.FilterType.ACV_hummingbirds, 0, R.raw.hummingbirds));
        filters.add(new lucia("20", juan.FilterType.ACV_kiss_kiss, 0, R.raw.kiss_kiss));
        filters.add(new lucia("21", juan.FilterType.ACV_left_hand_blues, 0, R.raw.left_hand_blues));
        filters.add(new lucia("22", juan.FilterType.ACV_light_parades, 0, R.raw.light_parades));
        filters.add(new lucia("23", juan.FilterType.ACV_lullabye, 0, R.raw.lullabye));
        filters.add(new lucia("24", juan.FilterType.ACV_midnight_hour, 0, R.raw.midnight_hour));
        filters.add(new lucia("25", juan.FilterType.ACV_moth_wings, 0, R.raw.moth_wings));
        filters.add(new lucia("26", juan.FilterType.ACV_old_postcards, 0, R.raw.old_postcards));
        filters.add(new lucia("27", juan.FilterType.ACV_old_postcards_ii, 0, R.raw.old_postcards_ii));
        filters.add(new lucia("28", juan.FilterType.ACV_peacock_feathers, 0, R.raw.peacock_feathers));
        filters.add(new lucia("29", juan.FilterType.ACV_pistol, 0, R.raw.pistol));
        filters.add(new lucia("30", juan.FilterType.ACV_ragdoll, 0, R.raw.ragdoll));
        filters.add(new lucia("31", juan.FilterType.ACV_rivers_and_rain, 0, R.raw.rivers_and_rain));
        filters.add(new lucia("32", juan.FilterType.ACV_rose_thorns_one, 0, R.raw.rose_thorns_one));
        filters.add(new lucia("33", juan.FilterType.ACV_rose_thorns_two, 0, R.raw.rose_thorns_two));
        filters.add(new lucia("34", juan.FilterType.ACV_set_you_free, 0, R.raw.set_you_free));
        filters.add(new lucia("34", juan.FilterType.ACV_snow_white, 0, R.raw.snow_white));
        filters.add(new lucia("34", juan.FilterType.ACV_sparks, 0, R.raw.sparks));
        filters.add(new lucia("35", juan.FilterType.ACV_toes_in_the_ocean, 0, R.raw.toes_in_the_ocean));
        filters.add(new lucia("36", juan.FilterType.ACV_twin_lungs, 0, R.raw.twin_lungs));
        filters.add(new lucia("37", juan.FilterType.ACV_tz_curves_s, 0, R.raw.tz_curves_s));
        filters.add(new lucia("39", juan.FilterType.ACV_wild_at_heart, 0, R.raw.wild_at_heart));
        filters.add(new lucia("40", juan.FilterType.ACV_window_warmth, 0, R.raw.window_warmth));
        filters.add(new lucia("41", juan.FilterType.ACV_daisyspell, 0, R.raw.daisyspell));
        filters.add(new lucia("42", juan.FilterType.ACV_goldvase, 0, R.raw.goldvase));
        filters.add(new lucia("44", juan.FilterType.ACV_lemonpell, 0, R.raw.lemonpell));
        filters.add(new lucia("45", juan.FilterType.ACV_oldpoppy, 0, R.raw.oldpoppy));
        filters.add(new lucia("46", juan.FilterType.ACV_ivorybow, 0, R.raw.ivorybow));
        // A new ArrayList holding new lucia objects is returned each time, so nothing is shared
        // between calls.
        return filters;
    }

}
