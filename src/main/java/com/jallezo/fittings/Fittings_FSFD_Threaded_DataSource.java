/*
 * Reads threaded fitting dimensions from the THREADED_FITTINGS table of the fittings SQLite
 * database. The constructor only creates the open helper. open() must come before any query, since
 * each query uses the database field set there, and close() ends access through the helper.
 * findNPS and findValveSize_mm give size lists, the latter mapping inch sizes to millimetres
 * through findValveSize_NPS_MM. fittingsType, Class and threaded_Fitt_Data filter by a condition
 * string from the caller, and threaded_Fitt_Data produces one Fittings_FSFD_Threaded_Fitting_Var
 * per distinct row.
 */
package com.jallezo.fittings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_FittingsOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Fittings_FSFD_Threaded_DataSource
{
    /**
     * The helper owns the database connection, and its close() shuts whatever open() obtained.
     */
    SQLiteOpenHelper dbhelper;
    /**
     * Unset until open() is called. Queries before that throw NullPointerException.
     */
    SQLiteDatabase database;

    /**
     * Eleven columns read by threaded_Fitt_Data. The distinct flag merges rows equal in all
     * eleven, and NPS, TYPE and CLASS take part in that comparison but are not copied out.
     */
    private static final String[] allColumns = {	"NPS",
                                                    "TYPE",
                                                    "CLASS",

                                                    "A",
                                                    "B",
                                                    "F",

                                                    "H",
                                                    "J",
                                                    "K",
                                                    "L",
                                                    "WEIGHT"

    											};


    public Fittings_FSFD_Threaded_DataSource(Context context)
    {
        dbhelper = new MRCDB_FittingsOpenHelper(context);
    }

    public void open()
    {
        // Read-write mode even though only queries follow. The first call may have the helper
        // create or upgrade the file.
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

        // Distinct NPS values with no filter and no ORDER BY, so order is up to SQLite.
        Cursor cursor = database.query
        						(
        							true,
        							"THREADED_FITTINGS",
        							strnpscolumn,
        							null,
        							null,
        							null,
        							null,
        							null,
        							null
        						);

        // Only gates the loop. An empty table gives an empty list.
        if (cursor.getCount()>0)
        {
            while (cursor.moveToNext())
            {
                nps.add(cursor.getString(
                                        cursor.getColumnIndex("NPS")));
            }
        }

        cursor.close();
        return nps;
    }

    // Maps each NPS inch size of this table to its millimetre size from the NPS table.
    public List<String> findValveSize_mm()
    {
            List<String>         mmsize= new ArrayList<String>();
            List<NPS_Var>        mm= new ArrayList<NPS_Var>();
            // Two independent queries run here, each closing its cursor before the nested loop
            // below.
            List<String>         npsaray    = findNPS();
            mm  =   findValveSize_NPS_MM();

            for (int i = 0; i <npsaray.size();i++)
            {
                for (int j = 0; j <mm.size();j++)
                {                                  
                    // Calls equals on the table's NPS string, so a null NPS throws and a null
                    // NPS_INCH never matches.
                    if((npsaray.get(i)).equals(mm.get(j).getStrNPS_INCH()))
                    {                  
                        mmsize.add(mm.get(j).getStrNPS_mm());
                        // First match wins and later duplicates are ignored. A size missing from
                        // the lookup is dropped, so ["2","2-1/8"] with only 2→50 present yields
                        // ["50"].
                        break;
                    }                              
                }
        }         
        return mmsize;
    }
    
    public List<NPS_Var> findValveSize_NPS_MM()
    {
        List<NPS_Var>         strnpsaray   = new ArrayList<NPS_Var>();

        // Fetches all NPS columns, of which only NPS_INCH and NPS_MM are read. If either is
        // missing, getColumnIndex returns -1 and getString fails.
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

        // nps is the full WHERE clause handed to SQLite, not a bound value. null returns the types
        // of every row, each once.
        Cursor cursor = database.query
				(
        			true,
        			"THREADED_FITTINGS",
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

        // Same raw-selection rule as fittingsType, returning each class once.
        Cursor cursor = database.query
        							(
        								true,
        								"THREADED_FITTINGS",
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

    public List<Fittings_FSFD_Threaded_Fitting_Var> threaded_Fitt_Data(String nps)
    {
        List<Fittings_FSFD_Threaded_Fitting_Var>           tfitarray = new ArrayList<Fittings_FSFD_Threaded_Fitting_Var>();

        // Runs the caller's condition over all eleven columns. A null condition returns every
        // distinct row.
        Cursor cursor = database.query
        							(
        								true,
        								"THREADED_FITTINGS",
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
                Fittings_FSFD_Threaded_Fitting_Var oobj = new Fittings_FSFD_Threaded_Fitting_Var();

                // Copies A, B, F, H, J, K, L and WEIGHT. NPS, TYPE and CLASS are selected but
                // never set on the object.
                oobj.setStrA(cursor.getString(
                                                        cursor.getColumnIndex("A")));
                oobj.setStrB(cursor.getString(
                                                        cursor.getColumnIndex("B")));
                oobj.setStrF(cursor.getString(
                                                        cursor.getColumnIndex("F")));
                oobj.setStrH(cursor.getString(
                                                        cursor.getColumnIndex("H")));

                oobj.setStrJ(cursor.getString(
                                                        cursor.getColumnIndex("J")));
                oobj.setStrK(cursor.getString(
                                                        cursor.getColumnIndex("K")));
                oobj.setStrL(cursor.getString(
                                                        cursor.getColumnIndex("L")));
                oobj.setStrWEIGHT(cursor.getString(
                                                        cursor.getColumnIndex("WEIGHT")));

                tfitarray.add(oobj);
            }
        }

        // The cursor is closed before returning, so only the built objects remain.
        cursor.close();
        return tfitarray;
    }

}
