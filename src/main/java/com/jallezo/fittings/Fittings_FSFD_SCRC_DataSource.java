/*
 * Reads the socket-weld coupling table for its screens. open sets database, which every query
 * needs, and close releases the helper. The NPS, TYPE and CLASS lists come from distinct, a
 * one-column SELECT DISTINCT filtered by the caller's WHERE text. SCRCData turns whole matching
 * rows into Fittings_FSFD_SCRC_Var objects.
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
 * Reads SOCKET_WELD_COUPLINGS. Each String argument is a raw WHERE clause, as in the other FSFD
 * data sources.
 */
public class Fittings_FSFD_SCRC_DataSource
{
    SQLiteOpenHelper dbhelper;
    SQLiteDatabase database;

    /**
     * Eleven columns. The distinct full-row query compares all of them, so two rows that differ
     * only in CLASS both come back.
     */
    private static final String[] allColumns = {"NPS", "TYPE", "CLASS",
            "AA", "A", "B", "C", "D", "E", "F", "WEIGHT"};

    public Fittings_FSFD_SCRC_DataSource(Context context)
    {
        dbhelper = new MRCDB_FittingsOpenHelper(context);
    }

    public void open()
    {
        // database stays null until this runs, so call it before any query method.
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

    /**
     * Returns each CLASS value that matches the WHERE text, once each; a null argument returns
     * every class in the table.
     */
    public List<String> Class(String nps)
    {
        return distinct("CLASS", nps);
    }

    public List<Fittings_FSFD_SCRC_Var> SCRCData(String nps)
    {
        List<Fittings_FSFD_SCRC_Var> array = new ArrayList<Fittings_FSFD_SCRC_Var>();

        Cursor cursor = database.query(true, "SOCKET_WELD_COUPLINGS", allColumns, nps, null, null, null, null,
                null);

        while (cursor.moveToNext())
        {
            Fittings_FSFD_SCRC_Var row = new Fittings_FSFD_SCRC_Var();
            // AA is read first, matching its place in allColumns; a missing value arrives as a
            // null string.
            row.setStrSCRC_AA(cursor.getString(cursor.getColumnIndex("AA")));
            row.setStrSCRC_A(cursor.getString(cursor.getColumnIndex("A")));
            row.setStrSCRC_B(cursor.getString(cursor.getColumnIndex("B")));
            row.setStrSCRC_C(cursor.getString(cursor.getColumnIndex("C")));
            row.setStrSCRC_D(cursor.getString(cursor.getColumnIndex("D")));
            row.setStrSCRC_E(cursor.getString(cursor.getColumnIndex("E")));
            row.setStrSCRC_F(cursor.getString(cursor.getColumnIndex("F")));
            row.setStrSCRC_WEIGHT(cursor.getString(cursor.getColumnIndex("WEIGHT")));
            array.add(row);
        }
        cursor.close();
        return array;
    }

    private List<String> distinct(String column, String where)
    {
        List<String> values = new ArrayList<String>();

        Cursor cursor = database.query(true, "SOCKET_WELD_COUPLINGS", new String[]{column}, where, null, null, null, null,
                null);

        while (cursor.moveToNext())
        {
            // Reads index 0 because the projection holds only the requested column.
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }
}
