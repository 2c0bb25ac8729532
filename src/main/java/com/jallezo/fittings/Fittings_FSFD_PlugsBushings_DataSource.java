/*
 * Wraps the fittings database for the threaded plug and bushing screens. The constructor only
 * builds the helper. open must run before any query so that database is set, and close releases
 * the helper. The list methods share distinct, which runs a SELECT DISTINCT on one column.
 * threaded_Fitt_Data reads whole rows into Fittings_FSFD_Plugs_Bushings_Var objects.
 */
package com.jallezo.fittings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_FittingsOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads THREADED_PLUGS_BUSHINGS. Each String argument is a raw WHERE clause, as in the other FSFD
 * data sources.
 */
public class Fittings_FSFD_PlugsBushings_DataSource
{
    /**
     * Used by open and close; every query goes through database rather than through the helper.
     */
    SQLiteOpenHelper dbhelper;
    SQLiteDatabase database;

    private static final String[] allColumns = {"NPS", "TYPE", "CLASS",
            "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "WEIGHT"};

    public Fittings_FSFD_PlugsBushings_DataSource(Context context)
    {
        dbhelper = new MRCDB_FittingsOpenHelper(context);
    }

    public void open()
    {
        // Until this runs, database is null, and any query method would throw
        // NullPointerException.
        database = dbhelper.getWritableDatabase();
    }

    public void close()
    {
        dbhelper.close();
    }

    public List<String> findNPS()
    {
        return distinct("NPS", null);
    }

    public List<String> findValveSize_mm()
    {
        // Passes this table's NPS list and the open database to the static helper in
        // Fittings_LapJointStub_DataSource.
        return Fittings_LapJointStub_DataSource.sizesInMm(database, findNPS());
    }

    public List<String> fittingsType(String nps)
    {
        return distinct("TYPE", nps);
    }

    public List<Fittings_FSFD_Plugs_Bushings_Var> threaded_Fitt_Data(String nps)
    {
        List<Fittings_FSFD_Plugs_Bushings_Var> array = new ArrayList<Fittings_FSFD_Plugs_Bushings_Var>();

        // Distinct is true, so rows identical in all sixteen selected columns collapse to one. A
        // null nps selects the whole table, and with no ORDER BY the rows come back in whatever
        // order SQLite returns.
        Cursor cursor = database.query(true, "THREADED_PLUGS_BUSHINGS", allColumns, nps, null, null, null, null,
                null);

        while (cursor.moveToNext())
        {
            Fittings_FSFD_Plugs_Bushings_Var row = new Fittings_FSFD_Plugs_Bushings_Var();
            // Only the letter columns and WEIGHT are copied into the row; NPS, TYPE and CLASS are
            // read by the query but not stored. SQL NULL values arrive as null strings.
            row.setStrPB_A(cursor.getString(cursor.getColumnIndex("A")));
            row.setStrPB_B(cursor.getString(cursor.getColumnIndex("B")));
            row.setStrPB_C(cursor.getString(cursor.getColumnIndex("C")));
            row.setStrPB_D(cursor.getString(cursor.getColumnIndex("D")));
            row.setStrPB_E(cursor.getString(cursor.getColumnIndex("E")));
            row.setStrPB_F(cursor.getString(cursor.getColumnIndex("F")));
            row.setStrPB_G(cursor.getString(cursor.getColumnIndex("G")));
            row.setStrPB_H(cursor.getString(cursor.getColumnIndex("H")));
            row.setStrPB_J(cursor.getString(cursor.getColumnIndex("J")));
            row.setStrPB_K(cursor.getString(cursor.getColumnIndex("K")));
            row.setStrPB_L(cursor.getString(cursor.getColumnIndex("L")));
            row.setStrPB_M(cursor.getString(cursor.getColumnIndex("M")));
            row.setStrPB_WEIGHT(cursor.getString(cursor.getColumnIndex("WEIGHT")));
            array.add(row);
        }
        cursor.close();
        return array;
    }

    private List<String> distinct(String column, String where)
    {
        List<String> values = new ArrayList<String>();

        Cursor cursor = database.query(true, "THREADED_PLUGS_BUSHINGS", new String[]{column}, where, null, null, null, null,
                null);

        while (cursor.moveToNext())
        {
            // Index 0 is the single column in this projection.
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }
}
