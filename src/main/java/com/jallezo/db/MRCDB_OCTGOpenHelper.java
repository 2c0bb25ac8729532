/*
 * Names the casing and tubing tables and their columns in MRC.db, and opens the file through
 * SQLiteOpenHelper with the shared version 12. No table is created or changed here, so both tables
 * must already be in the file.
 */
package com.jallezo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MRCDB_OCTGOpenHelper extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "MRC.db";
    /**
     * Must match the version in the other MRC.db helpers, since a file stamped higher by one of
     * them makes the default onDowngrade throw here.
     */
    private static final int DATABASE_VERSION = 12;

    public static final String TABLE_API_CASING_DATA = "API_CASING_DATA";
    /**
     * API_C_ID and API_TID both hold ID, and API_C_COLLAPSE_RESISTANCE and
     * API_TCOLLAPSE_RESISTANCE share COLLAPSE_RESISTANCE. Each pair differs only in the table the
     * query names.
     */
    public static final String API_C_ID = "ID";
    public static final String API_C_OD = "OD";
    public static final String API_C_WEIGHT = "WEIGHT";
    public static final String API_C_GRADE = "GRADE";
    public static final String API_C_WALL = "WALL";
    public static final String API_C_BODY_YIELD = "BODY_YIELD";
    public static final String API_C_COLLAPSE_RESISTANCE = "COLLAPSE_RESISTANCE";
    public static final String API_C_STC = "STC";
    public static final String API_C_STC_JS = "STC_JS";
    public static final String API_C_LTC = "LTC";
    public static final String API_C_LTC_JS = "LTC_JS";
    public static final String API_C_BTC = "BTC";
    public static final String API_C_BTC_JS = "BTC_JS";
    public static final String API_C_PE = "PE";
    public static final String API_C_DRAFT_DIA = "DRAFT_DIA";
    public static final String API_C_SPECIAL_DRIFT = "SPECIAL_DRIFT";

    public static final String TABLE_API_TUBING_DATA = "API_TUBING_DATA";
    public static final String API_TNom_OD = "Nom_OD";
    public static final String API_TID = "ID";
    public static final String API_TNON_UP_WEIGHT = "NON_UP_WEIGHT";
    public static final String API_TGRADE = "GRADE";
    public static final String API_TWALL_THICKNESS = "WALL_THICKNESS";

    public static final String API_TNON_UP_TC = "NON_UP_TC";

    public static final String API_TUPSET_WEIGHT = "UPSET_WEIGHT";
    public static final String API_TUPSET_REG_TC = "UPSET_REG_TC";
    public static final String API_TUPSET_SPEC_TC = "UPSET_SPEC_TC";
    public static final String API_TNON_UP_JS = "NON_UP_JS";
    public static final String API_TUPSET_JS = "UPSET_JS";
    public static final String API_TDRIFT_DIA = "DRIFT_DIA";
    public static final String API_TINT_YIELD_PRESSURE = "INT_YIELD_PRESSURE";
    public static final String API_TCOLLAPSE_RESISTANCE = "COLLAPSE_RESISTANCE";

    /**
     * Opening waits for the first getReadableDatabase or getWritableDatabase call.
     */
    public MRCDB_OCTGOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // does nothing
    }

    /**
     * For a file below version 12, the schema is kept and only the version number changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The base onOpen is empty, so this adds no per-open setup.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }
}
