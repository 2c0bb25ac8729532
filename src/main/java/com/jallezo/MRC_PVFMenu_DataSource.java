/*
 * Reads and writes a SQLite table of branch locations through a database opened by
 * MRCDB_DatabaseOpenHelper. A caller constructs the source, calls open to fetch the writable
 * database into the shared database field, and only then uses create, dropTable, CreateTable or
 * isLocationEmpty, which all go through that field; close releases the helper. CreateTable
 * replaces the table with one whose columns, all TEXT, are named by the constants, and create
 * copies one Map_ShowMap_Var into a row of those same columns.
 */
package com.jallezo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jallezo.db.MRCDB_DatabaseOpenHelper;
import com.jallezo.map.Map_ShowMap_Var;


public class MRC_PVFMenu_DataSource {
        // Database fields
        SQLiteDatabase database;
        /**
         * Built in the constructor; the database it hands out is fetched only in open.
         */
        SQLiteOpenHelper dbhelper;
        
        // Table and column names
        public static final String TABLE_NAME = "LOCATIONS";
        /**
         * These constants are both the column names in CreateTable and the ContentValues keys in
         * create, so renaming one changes the schema and the inserts together.
         */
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
        public static final String Map_Longitude = "Longitude";
        public static final String Map_Latitude = "Latitude";
       private static final String TITLE = "title";
       
       private String lat;
       private String lng;
       private String txtMap_BranchName;
       private String txtMap_State;
       private String txtMap_StreetAddress;
       private String txtMap_City;
       private String txtMap_Zip;
       private String btnMap_PhoneNumber;
       
       private static final String[] allColumns = { 
               Map_BranchName, 
               Map_Region,	
               Map_Country,
               Map_State,
               Map_StateName,
               Map_City,	
               Map_StreetAddress,
               Map_Suite,	
               Map_Zip,
               Map_ContactPhone,
               Map_ContactFax,
               Map_ContactEmail,
               Map_BranchType,	
               Map_Longitude,
               Map_Latitude,
               Map_BranchID,
               Map_CountryCode };

       public MRC_PVFMenu_DataSource(Context context) {
         dbhelper = new MRCDB_DatabaseOpenHelper(context);
       }

       public void open() {
         // Until this runs, database is null and every method that queries or writes through it
         // throws NullPointerException.
         database = dbhelper.getWritableDatabase();
       }

       public void close() {
         // Closing the helper also closes the database it opened, so open must run again before
         // further use.
         dbhelper.close();
       }

       public Map_ShowMap_Var create(Map_ShowMap_Var Locations) {
         ContentValues values = new ContentValues();
         values.put(Map_BranchID, Locations.getStrMap_BranchID());
         values.put(Map_BranchName, Locations.getStrMap_BranchName());
         values.put(Map_Region, Locations.getStrMap_Region());
         values.put(Map_Country, Locations.getStrMap_Country());
         values.put(Map_CountryCode, Locations.getStrMap_CountryCode());
         values.put(Map_State, Locations.getStrMap_State());
         values.put(Map_StateName, Locations.getStrMap_StateName());
         values.put(Map_City, Locations.getStrMap_City());
         values.put(Map_StreetAddress, Locations.getStrMap_StreetAddress());
         values.put(Map_Suite, Locations.getStrMap_Suite());
         values.put(Map_Zip, Locations.getStrMap_Zip());
         // The phone number getter feeds the ContactPhone column.
         values.put(Map_ContactPhone, Locations.getStrMap_PhoneNumber());
         values.put(Map_ContactFax, Locations.getStrMap_ContactFax());
         values.put(Map_ContactEmail, Locations.getStrMap_ContactEmail());
         values.put(Map_BranchType, Locations.getStrMap_BranchType());
         values.put(Map_Longitude, Locations.getStrMap_Longitude());
         values.put(Map_Latitude, Locations.getStrMap_Latitude());
         
         
         // The row id from insert is not kept; the same object that was passed in is returned.
         database.insert(TABLE_NAME, null, values);
         return Locations;
       }

       //The dropTable() simply drops a table. Wrapped in a try/catch block in case the table doesn't exist.
        public void dropTable() {
                // Any SQLException is swallowed, so callers get no signal whether a drop happened.
                try {
                        database.execSQL("drop table " + TABLE_NAME);
                } catch (SQLException e){
                }
        }
        public void CreateTable() {
        
            // Built by concatenation; for example it begins CREATE TABLE LOCATIONS (BranchID TEXT,
            // BranchName TEXT, and ends with Latitude TEXT ).
            String createDB = 
    		"CREATE TABLE " + TABLE_NAME + " (" +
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
    		// Logs the full statement under the tag createDB=.
    		Log.i("createDB=", createDB);  
                try {
            		// Dropping first with IF EXISTS lets this run on a fresh or populated database
            		// alike, and it wipes any stored rows.
            		database.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
                        // A failure here is swallowed like the drop, so the table may be absent
                        // with no error reported.
                        database.execSQL(createDB);
                } catch (SQLException e){
                }
        }
        
        //returns true if the locations table is EMPTY (query returns no rows)
        //false if the locations table is NOT empty
        public Boolean isLocationEmpty() {
        		  // Distinct query over all columns with no filter; only whether any row comes
        		  // back matters.
        		  Cursor c = database.query(true, TABLE_NAME, null, null, null, null, null,
        				  null, null);
        		  boolean rowExists;

        		  if (c.getCount() > 0)
        		  {
        		    rowExists = true;

        		  }
        		  else
        		  {
        			  rowExists = false;

                }
                // The cursor is closed before returning so it is not left open across calls.
                c.close();
                // Returns the inverse: with 0 rows rowExists is false and the result is true; with
                // 5 rows the result is false.
                return !rowExists;
        }
} // end of class MRC_PVFMenu_DataSource
