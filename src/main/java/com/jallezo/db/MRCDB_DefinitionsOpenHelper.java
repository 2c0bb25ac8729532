/*
 * Opens the shared MRC.db at version 12 and exposes the DEFINITIONS_ABBREVIATIONS table name with
 * its Title and Value column names. Its create and upgrade hooks do nothing, so that table must
 * already exist in the file.
 */
package com.jallezo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MRCDB_DefinitionsOpenHelper extends SQLiteOpenHelper {
	public static final String TABLE_DEFINITIONS_ABBREVIATIONS = "DEFINITIONS_ABBREVIATIONS";
    public static final String DefA_Title= "Title" ;
    public static final String DefA_Value= "Value" ;
    
	private static final String DATABASE_NAME="MRC.db";
	private static final int DATABASE_VERSION = 12;
	
	/**
	 * Uses the same name and version as MRCDBOpenHelper, so opening the file through either helper
	 * triggers no upgrade between them.
	 */
	public MRCDB_DefinitionsOpenHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);		
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
		{
			
		}
}
