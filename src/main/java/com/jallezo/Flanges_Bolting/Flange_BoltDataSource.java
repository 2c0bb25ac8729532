/*
 * Reads rows of the BOLTS table through the flange database helper and turns them into either
 * display pairs or bare size records. A caller builds it with a Context, calls open() before any
 * query and close() when done. Both query methods pass their selection string straight to
 * SQLiteDatabase.query with no selection arguments and ask for distinct rows. Each returns an
 * empty list when nothing matches.
 */
package com.jallezo.Flanges_Bolting;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_FlangeOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Flange_BoltDataSource {
	/**
	 * Scratch holders used only by ASME_BoltData while it builds its pairs; they keep the last
	 * pair's text between calls.
	 */
	private String txtTitle, txtValue;
	SQLiteDatabase database;
	SQLiteOpenHelper dbhelper;

	/**
	 * Every query fetches these columns, and the getters look columns up by name, so their order
	 * here does not matter. A name read below but missing here would make getColumnIndex return
	 * -1.
	 */
	private static final String[] allColumns = { "nps_inch", "weight", "nps_mm",
			"dia_inch", "dia_mm", "no_of_studs", "bl_of_rf_inch",
			"bl_of_rf_mm", "bl_of_rj_inch", "bl_of_rj_mm" };

	public Flange_BoltDataSource(Context context) {
		dbhelper = new MRCDB_FlangeOpenHelper(context);
	}

	public void open() {
		database = dbhelper.getWritableDatabase();
	}

	public void close() {
		dbhelper.close();
	}

	/**
	 * Builds the five title/value rows of the bolt info list, where forSQL is a ready WHERE
	 * clause. The last two arguments are not read from the table; they are shown as given with an
	 * "  inch" suffix. Every matching row is mapped, but only the first feeds the pairs, so a
	 * first row with no_of_studs "8" yields ("No Of Stud Bolts", "8").
	 */
	public List<Bolt_MoreInfo_Var> ASME_BoltData(String forSQL,
			String HolesizeinInch, String strBoltCircle) {
		List<Flange_Bolt_Var> boltData = new ArrayList<Flange_Bolt_Var>();
		List<Bolt_MoreInfo_Var> boltMoreInfoData = new ArrayList<Bolt_MoreInfo_Var>();

		Cursor cursor = database.query(true, "BOLTS", allColumns, forSQL, null,
				null, null, null, null);

		int count = cursor.getCount();

		// This guard keeps the get(0) calls below from running on an empty list.
		if (count > 0) {
			while (cursor.moveToNext()) {

				Flange_Bolt_Var boltvar = new Flange_Bolt_Var();

				String str0 = cursor.getString(cursor
						.getColumnIndex("weight"));
				boltvar.setStrweight(str0);

				String str1 = cursor.getString(cursor
						.getColumnIndex("nps_inch"));
				boltvar.setStrnps_inch(str1);

				String str2 = cursor
						.getString(cursor.getColumnIndex("nps_mm"));
				boltvar.setStrnps_mm(str2);

				String str3 = cursor.getString(cursor
						.getColumnIndex("dia_inch"));
				boltvar.setStrdia_inch(str3);

				String str4 = cursor.getString(cursor.getColumnIndex("dia_mm"));
				boltvar.setStrdia_mm(str4);

				String str5 = cursor.getString(cursor
						.getColumnIndex("no_of_studs"));
				boltvar.setStrno_of_studs(str5);

				String str6 = cursor.getString(cursor
						.getColumnIndex("bl_of_rf_inch"));
				boltvar.setStrbl_of_rf_inch(str6);

				String str7 = cursor.getString(cursor
						.getColumnIndex("bl_of_rf_mm"));
				boltvar.setStrbl_of_rf_mm(str7);

				String str8 = cursor.getString(cursor
						.getColumnIndex("bl_of_rj_inch"));
				boltvar.setStrbl_of_rj_inch(str8);

				String str9 = cursor.getString(cursor
						.getColumnIndex("bl_of_rj_mm"));
				boltvar.setStrbl_of_rj_mm(str9);

				boltData.add(boltvar);
			}

			// Storing bolt more info

			txtTitle = "No Of Stud Bolts";
			txtValue = boltData.get(0).getStrno_of_studs();
			boltMoreInfoData.add(new Bolt_MoreInfo_Var(txtTitle, txtValue));

			txtTitle = "Dia Of Stud Bolts";
			// Sizes come from the inch columns only; the mm columns read above are not used in the
			// pairs, and the order of adds fixes the row order callers show.
			txtValue = boltData.get(0).getStrdia_inch() + "  inch";
			boltMoreInfoData.add(new Bolt_MoreInfo_Var(txtTitle, txtValue));

			txtTitle = "End to End Length";
			txtValue = boltData.get(0).getStrbl_of_rf_inch() + "  inch";
			boltMoreInfoData.add(new Bolt_MoreInfo_Var(txtTitle, txtValue));

			txtTitle = "Size of Bolt hole";
			txtValue = HolesizeinInch + "  inch";
			boltMoreInfoData.add(new Bolt_MoreInfo_Var(txtTitle, txtValue));

			txtTitle = "Bolt Circle";
			txtValue = strBoltCircle + "  inch";
			boltMoreInfoData.add(new Bolt_MoreInfo_Var(txtTitle, txtValue));
		}
		// The cursor is closed on both paths, after its values have been copied into plain
		// strings.
		cursor.close();
		return boltMoreInfoData;
	}

	/**
	 * Runs the same query as ASME_BoltData but fills only dia_inch and bl_of_rf_inch in each
	 * record. The other eight fields stay null, so callers may use only those two getters. It
	 * returns one record per distinct row, in cursor order.
	 */
	public List<Flange_Bolt_Var> BoltData(String str2) {
		List<Flange_Bolt_Var> boltData = new ArrayList<Flange_Bolt_Var>();

		Cursor cursor = database.query(true, "BOLTS", allColumns, str2, null,
				null, null, null, null);

		int count = cursor.getCount();

		if (count > 0) {
			while (cursor.moveToNext()) {

				Flange_Bolt_Var boltvar = new Flange_Bolt_Var();
				
				String str3 = cursor.getString(cursor
							.getColumnIndex("dia_inch"));
					boltvar.setStrdia_inch(str3);
					
				String str6 = cursor.getString(cursor
							.getColumnIndex("bl_of_rf_inch"));
					boltvar.setStrbl_of_rf_inch(str6);

					boltData.add(boltvar);
			}
		}
		cursor.close();
		return boltData;

	}
}
