/*
 * Loads branch location rows from the LOCATIONS table into Map_ShowMap_Var objects for map
 * display. The constructor only builds the open helper. open() must run before either query
 * method, since both read the database field, which stays null until then, and close() releases
 * the helper. Each query method runs a DISTINCT query over the seventeen columns in allColumns and
 * walks the cursor row by row. For each row it copies eight of those columns into a fresh object,
 * then closes the cursor before returning the list; newStoreListData differs only in passing its
 * argument as the WHERE clause.
 */
package com.jallezo.map;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_MapOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Map_ShowMap_DataSource {
    /**
     * Created in the constructor and kept for the object's lifetime; close() goes through it
     * rather than through database.
     */
    SQLiteOpenHelper dbhelper;
    /**
     * Null until open() runs, and both query methods dereference it directly.
     */
    SQLiteDatabase database;

    /**
     * Requested by both queries; with DISTINCT, two rows collapse only when every listed column
     * matches, even though only eight are copied into results.
     */
    private static final String[] allColumns = {
            "BranchName", "Region", "Country", "State",
            "StateName", "City", "StreetAddress", "Suite",
            "Zip", "ContactPhone", "ContactFax", "ContactEmail",
            "BranchType", "Longitude", "Latitude", "BranchID",
            "CountryCode"
    };

    public Map_ShowMap_DataSource(Context context) {
        dbhelper = new MRCDB_MapOpenHelper(context);
    }

    public void open() {
        // A writable handle is requested although this class only issues queries.
        database = dbhelper.getWritableDatabase();
    }

    public void close() {
        dbhelper.close();
    }

    /**
     *  Reads all store locations from the database.
     */
    public List<Map_ShowMap_Var> StoreListData() {
        List<Map_ShowMap_Var> listStoreData;
        listStoreData = new ArrayList<>();


        // No selection, grouping, ordering or limit, so every distinct row of LOCATIONS is
        // returned.
        Cursor cursor = database.query(true, "LOCATIONS", allColumns, null, null, null, null, null, null);

        // With zero rows the loop is skipped and an empty list, not null, is returned.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Map_ShowMap_Var objMap_ShowMap = new Map_ShowMap_Var();

                // to map the column values to the corresponding variable
                objMap_ShowMap.setStrMap_BranchName(cursor.getString(cursor.getColumnIndex("BranchName")));
                objMap_ShowMap.setStrMap_StreetAddress(cursor.getString(cursor.getColumnIndex("StreetAddress")));
                objMap_ShowMap.setStrMap_City(cursor.getString(cursor.getColumnIndex("City")));
                objMap_ShowMap.setStrMap_State(cursor.getString(cursor.getColumnIndex("State")));
                objMap_ShowMap.setStrMap_Zip(cursor.getString(cursor.getColumnIndex("Zip")));
                objMap_ShowMap.setStrMap_PhoneNumber(cursor.getString(cursor.getColumnIndex("ContactPhone")));
                // Coordinates stay as the text getString returns; Region, Suite, ContactFax and
                // the other unread columns are left null.
                objMap_ShowMap.setStrMap_Latitude(cursor.getString(cursor.getColumnIndex("Latitude")));
                objMap_ShowMap.setStrMap_Longitude(cursor.getString(cursor.getColumnIndex("Longitude")));
                //to add to list
                listStoreData.add(objMap_ShowMap);
            }
        }

        // Closed after the loop; the built list no longer needs the cursor.
        cursor.close();
        return listStoreData;
    }

    /**
     *  Reads the store locations matching the given selection clause.
     */
    public List<Map_ShowMap_Var> newStoreListData(String myVal) {
        List<Map_ShowMap_Var> listStoreData;
        listStoreData = new ArrayList<>();

        // myVal is the WHERE clause text without the WHERE keyword, e.g. "City = 'Austin'"; no
        // selection arguments are bound, so it cannot use ? placeholders, and null selects every
        // row as StoreListData does.
        Cursor cursor = database.query(true, "LOCATIONS", allColumns, myVal, null, null, null, null, null);

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Map_ShowMap_Var objMap_ShowMap = new Map_ShowMap_Var();

                // to map the column values to the corresponding variable
                objMap_ShowMap.setStrMap_BranchName(cursor.getString(cursor.getColumnIndex("BranchName")));
                objMap_ShowMap.setStrMap_StreetAddress(cursor.getString(cursor.getColumnIndex("StreetAddress")));
                objMap_ShowMap.setStrMap_City(cursor.getString(cursor.getColumnIndex("City")));
                objMap_ShowMap.setStrMap_State(cursor.getString(cursor.getColumnIndex("State")));
                objMap_ShowMap.setStrMap_Zip(cursor.getString(cursor.getColumnIndex("Zip")));
                objMap_ShowMap.setStrMap_PhoneNumber(cursor.getString(cursor.getColumnIndex("ContactPhone")));
                objMap_ShowMap.setStrMap_Latitude(cursor.getString(cursor.getColumnIndex("Latitude")));
                objMap_ShowMap.setStrMap_Longitude(cursor.getString(cursor.getColumnIndex("Longitude")));
                //to add to list
                listStoreData.add(objMap_ShowMap);
            }
        }

        cursor.close();
        return listStoreData;
    }

}
