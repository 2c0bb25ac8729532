/*
 * Reads the PFFVCHART table for the chart screen. One query lists the distinct values of a single
 * column to fill a picker. The other returns distinct five-column rows filtered by a caller-built
 * WHERE clause. open must be called before either query, and close releases the helper.
 */
package com.jallezo.standards;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_StandardsOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class S_S_PVFChart_DataSource {
	// Database fields
			SQLiteDatabase database;
			SQLiteOpenHelper dbhelper;
			/**
			 * Columns fetched by PVFChartData; the chart screen passes these same names as
			 * categories.
			 */
			private static final String[] allColumns = { 
				"PIPE","WELD_FITTINGS","SCREWED_SOCKET_FITTINGS", 
				"FLANGES","VALVES"};
			
			public S_S_PVFChart_DataSource(Context context) {
				dbhelper = new MRCDB_StandardsOpenHelper(context);
			}

			public void open() {
				database = dbhelper.getWritableDatabase();
			}

			public void close() {
				dbhelper.close();
			}
			
			public List<String> findValue(String Consq) {
				// The category name is used directly as the only column, so it must be an existing
				// column of PFFVCHART.
				String[] columns = new String[] { Consq };

				List<String> ItemTitle = new ArrayList<String>();

				// Distinct with no ordering, so each value appears once, in whatever order SQLite
				// returns.
				Cursor cursor = database.query(true, "PFFVCHART", columns, null,
						null, null, null, null, null);

				if (cursor.getCount() > 0) {
					while (cursor.moveToNext()) {
						int index_name = cursor.getColumnIndex(Consq);
						String group = cursor.getString(index_name);
						ItemTitle.add(group);
					}
				}
				cursor.close();
				return ItemTitle;
			}
	
			// Query The Database
			public List<S_S_PVFChart_Var> PVFChartData(String selection)
			{
				List<S_S_PVFChart_Var> dataList = new ArrayList<S_S_PVFChart_Var>();
				// selection is used as given for the WHERE clause; distinct drops identical rows.
				Cursor cursor = database.query(true, "PFFVCHART", allColumns, selection, null, null, null, null, null);

				// An empty list is returned when nothing matches. The cursor is closed before returning.
				if (cursor.getCount() > 0) {
					while (cursor.moveToNext()) {
						S_S_PVFChart_Var column = new S_S_PVFChart_Var();
						//add Values to the list 
						column.setStrPIPE(cursor.getString(cursor
								.getColumnIndex("PIPE")));

						column.setStrWELD_FITTINGS(cursor.getString(cursor
								.getColumnIndex("WELD_FITTINGS")));
						column.setStrSCREWED_SOCKET_FITTINGS(cursor.getString(cursor
								.getColumnIndex("SCREWED_SOCKET_FITTINGS")));
						column.setStrFLANGES(cursor.getString(cursor
								.getColumnIndex("FLANGES")));
						column.setStrVALVES(cursor.getString(cursor
								.getColumnIndex("VALVES")));
						
						dataList.add(column);
					}
				}
				cursor.close();
				return dataList;
			}
}
