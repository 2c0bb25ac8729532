/*
 * Names the STAINLESS_STEEL_TUBING_DATA table and seven of its column names in MRC.db, and opens
 * that file at the shared version 12. onCreate and onUpgrade change nothing, so the table must
 * already be in the file.
 */
package com.jallezo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MRCDB_SSTD_OpenHelper extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "MRC.db";
    /**
     * Has to match the other MRC.db helpers, so that no open through one of them meets a higher
     * stored version and the throwing default onDowngrade.
     */
    private static final int DATABASE_VERSION = 12;

    public static final String TABLE_SSTD = "STAINLESS_STEEL_TUBING_DATA";

    public static final String TubeOD = "Tube_OD";
    public static final String TubeID = "Tube_ID";
    public static final String WallThickness = "Wall_Thickness";
    public static final String BurstPSI = "Burst_PSI";
    public static final String Working_PSI6 = "Working_PSI6";
    public static final String Working_PSI8 = "Working_PSI8";
    public static final String InsideArea = "Inside_Area";
    

    public MRCDB_SSTD_OpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // does nothing
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
