/*
 * Holds an open-helper and database reference, but the constructor ignores its context and sets
 * neither field.
 */
package com.jallezo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PVFDataSource {
	SQLiteOpenHelper dbhelper;
	SQLiteDatabase database;
	
	public PVFDataSource(Context context){
	}

}
