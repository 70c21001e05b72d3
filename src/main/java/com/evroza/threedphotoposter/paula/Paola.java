/*
 * SQLite helper for poster.db. When the database is first created, onCreate reads the whole
 * poster.sql asset and runs each statement in it. The two queries read the sticker categories, or
 * the backgrounds of one category, and turn the rows into model objects. Each query closes the
 * database before returning, so every call opens it afresh.
 */
package com.evroza.threedphotoposter.paula;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evroza.threedphotoposter.NATALIA.luisa;
import com.evroza.threedphotoposter.NATALIA.sofia;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The app's database of sticker categories and background images, created from the statements
 * in assets/poster.sql.
 */
public class Paola extends SQLiteOpenHelper {

    private Context context;

    public Paola(Context context) {
        super(context, "poster.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            InputStream in = context.getAssets().open("poster.sql");
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // file as one token.
            String sql = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            in.close();
            // The file holds one statement per ";" and no ";" inside a value.
            for (String statement : sql.split(";")) {
                // Blank pieces, such as the one after the final ";", are skipped.
                if (statement.trim().length() > 0) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // Rethrowing aborts the open. SQLiteOpenHelper runs onCreate in a transaction, so the
            // version stays unset and creation is tried again on the next open.
            throw new IllegalStateException("assets/poster.sql cannot be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every sticker category with its sticker file names, comma-separated, in stored order.
     */
    public ArrayList<sofia> getAllStickers() {
        ArrayList<sofia> stickers = new ArrayList<sofia>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT Sticker, Images FROM Stickers ORDER BY _id", null);
        while (cursor.moveToNext()) {
            stickers.add(new sofia(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        close();
        return stickers;
    }

    /**
     * The background images of one category, in stored order.
     */
    public ArrayList<luisa> getAllBackgrounds(String category) {
        ArrayList<luisa> backgrounds = new ArrayList<luisa>();
        // The category is bound as an argument, so any text in it is matched literally.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT CategoryName, ImageName FROM Backgrounds WHERE CategoryName = ? ORDER BY _id",
                new String[]{category});
        while (cursor.moveToNext()) {
            backgrounds.add(new luisa(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        close();
        return backgrounds;
    }
}
