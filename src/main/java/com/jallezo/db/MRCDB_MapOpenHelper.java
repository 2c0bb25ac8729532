/*
 * Names the LOCATIONS table and its columns in MRC.db and opens that file through SQLiteOpenHelper
 * at version 12. TABLE_CREATE spells out a LOCATIONS layout in which every column is TEXT, while
 * onCreate and onUpgrade leave the file as it is.
 */
package com.jallezo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MRCDB_MapOpenHelper extends SQLiteOpenHelper
{
    public static final String TABLE_LOCATIONS = "LOCATIONS";

    public static final String Map_BranchID = "BranchID";
    public static final String Map_BranchName = "BranchName";
    public static final String Map_Region = "Region";
    public static final String Map_Country = "Country";
    public static final String Map_CountryCode = "CountryCode";
    public static final String Map_State = "State";
    public static final String Map_StateName = "StateName";
    public static final String Map_City = "City";
    public static final String Map_StreetAddress = "StreetAddress";
    public static final String Map_Suite = "Suite";
    public static final String Map_Zip = "Zip";
    public static final String Map_ContactPhone = "ContactPhone";
    public static final String Map_ContactFax = "ContactFax";
    public static final String Map_ContactEmail = "ContactEmail";
    public static final String Map_BranchType = "BranchType";
    public static final String Map_Latitude = "Latitude";
    public static final String Map_Longitude = "Longitude";


    private static final String DATABASE_NAME = "MRC.db";
    /**
     * Shared with the other helpers on MRC.db. All of them must carry the same number, or the
     * default onDowngrade throws when one opens a file another has stamped higher.
     */
    private static final int DATABASE_VERSION = 12;

    /**
     * Builds seventeen TEXT columns with no primary key or constraint, so duplicate BranchID rows
     * are allowed and Latitude and Longitude are stored as text. Longitude comes before Latitude,
     * which matters for any insert that relies on column order.
     */
    private static final String TABLE_CREATE = "CREATE TABLE " + TABLE_LOCATIONS + " (" +
            Map_BranchID + " TEXT, " +
            Map_BranchName + " TEXT, " +
            Map_Region + " TEXT, " +
            Map_Country + " TEXT, " +
            Map_CountryCode + " TEXT, " +
            Map_State + " TEXT, " +
            Map_StateName + " TEXT, " +
            Map_City + " TEXT, " +
            Map_StreetAddress + " TEXT, " +
            Map_Suite + " TEXT, " +
            Map_Zip + " TEXT, " +
            Map_ContactPhone + " TEXT, " +
            Map_ContactFax + " TEXT, " +
            Map_ContactEmail + " TEXT, " +
            Map_BranchType + " TEXT, " +
            Map_Longitude + " TEXT, " +
            Map_Latitude + " TEXT " +
            ")";

    public MRCDB_MapOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only for a file at version 0 and adds nothing, so LOCATIONS must already exist in
     * MRC.db.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // does nothing
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
