/*
 * Reads threaded coupling dimensions from the THREADED_COUPLINGS table of the fittings SQLite
 * database. Construction only prepares the open helper. open() must be called before any query
 * method, because all of them read the database field that open() fills, and close() shuts it
 * through the helper. findValveSize_mm combines findNPS with the NPS lookup from
 * findValveSize_NPS_MM. fittingsType, Class and threaded_Fitt_Data take a caller-built condition
 * string, and threaded_Fitt_Data returns one Fittings_FSFD_T_Couplings_Var per distinct matching
 * row.
 */
package com.jallezo.fittings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_FittingsOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Fittings_FSFD_T_Couplings_DataSource
{
    /**
     * Its close() is what close() relies on to shut the database returned by getWritableDatabase.
     */
    SQLiteOpenHelper dbhelper;
    /**
     * Null before open(), so any query run earlier throws NullPointerException.
     */
    SQLiteDatabase database;

    /**
     * Eight columns read by threaded_Fitt_Data. The distinct flag compares rows across all eight,
     * so NPS, TYPE and CLASS affect which rows merge even though they are not copied out.
     */
    private static final String[] allColumns = {	"NPS",
                                                    "TYPE",
                                                    "CLASS",

                                                    "A",
                                                    "B",
                                                    "C",

                                                    "D",
                                                    "WEIGHT"

    											};


    public Fittings_FSFD_T_Couplings_DataSource(Context context)
    {
        dbhelper = new MRCDB_FittingsOpenHelper(context);
    }

    public void open()
    {
        // Opens read-write although only queries follow. The helper may create or upgrade the
        // database on the first call.
        database = dbhelper.getWritableDatabase();
    }

    public void close()
    {
        dbhelper.close();
    }

    public List<String> findNPS()
    {
        List<String> nps            = new ArrayList<String>();
        String []    strnpscolumn   = {"NPS"};

        // One entry per distinct NPS in the table, in SQLite's own order since no ORDER BY is
        // given.
        Cursor cursor = database.query
        						(
        							true,
        							"THREADED_COUPLINGS",
        							strnpscolumn,
        							null,
        							null,
        							null,
        							null,
        							null,
        							null
        						);

        if (cursor.getCount()>0)
        {
            while (cursor.moveToNext())
            {
                nps.add(cursor.getString(
                    cursor.getColumnIndex("NPS")));
            }
        }

        // The cursor is closed on the normal path before the list is returned.
        cursor.close();
        return nps;
    }

    // Maps each NPS inch size of this table to its millimetre size from the NPS table.
    public List<String> findValveSize_mm()
    {
            List<String>         mmsize= new ArrayList<String>();
            List<NPS_Var>        mm= new ArrayList<NPS_Var>();
            // Each of the two helper calls performs and closes its own query before matching
            // begins.
            List<String>         npsaray    = findNPS();
            mm  =   findValveSize_NPS_MM();

            for (int i = 0; i <npsaray.size();i++)
            {
                for (int j = 0; j <mm.size();j++)
                {                                  
                    // The table's NPS string calls equals, so a null NPS throws, while a null
                    // NPS_INCH is just skipped as a non-match.
                    if((npsaray.get(i)).equals(mm.get(j).getStrNPS_INCH()))
                    {                  
                        mmsize.add(mm.get(j).getStrNPS_mm());
                        // Only the first matching lookup row counts. Unmatched sizes add nothing,
                        // so ["3/8","5/16"] with only 3/8→10 in the lookup gives ["10"], one entry
                        // shorter than findNPS.
                        break;
                    }                              
                }
        }         
        return mmsize;
    }
    
    public List<NPS_Var> findValveSize_NPS_MM()
    {
        List<NPS_Var>         strnpsaray   = new ArrayList<NPS_Var>();

        // A null projection fetches every column of NPS. Only NPS_INCH and NPS_MM must exist,
        // otherwise getColumnIndex yields -1 and getString fails.
        Cursor cursor = database.query
        							(
        								true,
        								"NPS",
        								null,
        								null,
        								null,
        								null,
        								null,
        								null,
        								null
        							);

        if (cursor.getCount()>0)
        {
            while (cursor.moveToNext())
            {
                NPS_Var strnps  =   new NPS_Var();

                strnps.setStrNPS_INCH(
                                        cursor.getString(
                                                    cursor.getColumnIndex("NPS_INCH")));

                strnps.setStrNPS_mm(
                                cursor.getString(
                                            cursor.getColumnIndex("NPS_MM")));

                strnpsaray.add(strnps);
            }
        }

        cursor.close();
        return strnpsaray;
    }

    public List<String> fittingsType(String nps)
    {
        List<String>         strTYPE  = new ArrayList<String>();

        String               strcolumnTYPE[]  =   {"TYPE"};

        // nps is passed as the SQL selection itself, so the caller writes the whole condition.
        // null returns types from all rows.
        Cursor cursor = database.query
				(
        			true,
        			"THREADED_COUPLINGS",
				strcolumnTYPE,
				nps,
				null,
				null,
				null,
				null,
				null
				);

        if (cursor.getCount()>0)
        {
            while (cursor.moveToNext())
            {
                strTYPE.add(cursor.getString(
                    cursor.getColumnIndex("TYPE")));
            }
        }

        cursor.close();
        return strTYPE;
    }

    public List<String> Class(String nps)
    {
        List<String>         strClass   = new ArrayList<String>();

        String               strcolumnClass[]  =   {"CLASS"};

        // Same raw-selection rule, giving each matching class once.
        Cursor cursor = database.query
        							(
        								true,
        								"THREADED_COUPLINGS",
        								strcolumnClass,
        								nps,
        								null,
        								null,
        								null,
        								null,
        								null
        							);

        if (cursor.getCount()>0)
        {
            while (cursor.moveToNext())
            {
                strClass.add(cursor.getString(
                    cursor.getColumnIndex("CLASS")));
            }
        }

        cursor.close();
        return strClass;
    }

    public List<Fittings_FSFD_T_Couplings_Var> threaded_Fitt_Data(String nps)
    {
        List<Fittings_FSFD_T_Couplings_Var>           tcoarray = new ArrayList<Fittings_FSFD_T_Couplings_Var>();

        // Applies the caller's condition to all eight columns. Duplicate full rows come back once.
        Cursor cursor = database.query
        							(
        								true,
        								"THREADED_COUPLINGS",
        								allColumns,
        								nps,
        								null,
        								null,
        								null,
        								null,
        								null
        							);

        if (cursor.getCount()>0)
        {
            while (cursor.moveToNext())
            {
                Fittings_FSFD_T_Couplings_Var oobj = new Fittings_FSFD_T_Couplings_Var();

                // A, B, C, D and WEIGHT are copied. NPS, TYPE and CLASS on the object are left
                // null.
                oobj.setStrTC_A(cursor.getString(
                                                        cursor.getColumnIndex("A")));
                oobj.setStrTC_B(cursor.getString(
                                                        cursor.getColumnIndex("B")));
                oobj.setStrTC_C(cursor.getString(
                                                        cursor.getColumnIndex("C")));
                oobj.setStrTC_D(cursor.getString(
                                                        cursor.getColumnIndex("D")));

                oobj.setStrTC_WEIGHT(cursor.getString(
                                                        cursor.getColumnIndex("WEIGHT")));

                tcoarray.add(oobj);
            }
        }

        cursor.close();
        return tcoarray;
    }

}
