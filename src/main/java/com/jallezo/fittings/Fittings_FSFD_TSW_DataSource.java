/*
 * Reads threaded and socket-weld union dimensions from the UNIONS_THREADED_SOCKET_WELD table of
 * the fittings SQLite database. The constructor only creates the helper, and open() has to be
 * called before any query because each one uses the database field it sets. findNPS and
 * findValveSize_mm supply size lists, with findValveSize_mm looking up millimetre sizes through
 * findValveSize_NPS_MM. fittingsType, Class and threaded_Socket_Data filter the table by a
 * condition string the caller supplies, and threaded_Socket_Data builds one Fittings_FSFD_TSW_Var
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

public class Fittings_FSFD_TSW_DataSource
{
    /**
     * Shared by open() and close(). Closing the helper also closes the database obtained from it.
     */
    SQLiteOpenHelper dbhelper;
    /**
     * Null until open() runs. Every query method dereferences it directly.
     */
    SQLiteDatabase database;

    /**
     * Ten columns read by threaded_Socket_Data. Rows identical in all ten merge into one because
     * of the distinct flag, and NPS, TYPE and CLASS are only used for that comparison.
     */
    private static final String[] allColumns = {	"NPS",
                                                    "TYPE",
                                                    "CLASS",
                                                    
                                                    "A",
                                                    "B",
                                                    "C",
                                                    
                                                    "D",
                                                    "E",
                                                    "F",
                                                    "WEIGHT"};


    public Fittings_FSFD_TSW_DataSource(Context context)
    {
        dbhelper = new MRCDB_FittingsOpenHelper(context);
    }
   
    public void open()
    {
        // Read-write open, although this class issues only queries. The first call may make the
        // helper create or upgrade the database.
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

        // Distinct NPS values over the whole table. Without ORDER BY the order is whatever SQLite
        // returns.
        Cursor cursor = database.query
        						(
        							true,
        							"UNIONS_THREADED_SOCKET_WELD",
        							strnpscolumn,
        							null,
        							null,
        							null,
        							null,
        							null,
        							null
        						);

        // Guards the loop only. With no rows the method returns an empty list.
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
            // findNPS and findValveSize_NPS_MM each run their own query and close their own cursor
            // before this loop starts.
            List<String>         npsaray    = findNPS();
            mm  =   findValveSize_NPS_MM();

            for (int i = 0; i <npsaray.size();i++)
            {
                for (int j = 0; j <mm.size();j++)
                {                                  
                    // A null NPS from the table would make this equals call throw, while a null
                    // NPS_INCH only fails to match.
                    if((npsaray.get(i)).equals(mm.get(j).getStrNPS_INCH()))
                    {                  
                        mmsize.add(mm.get(j).getStrNPS_mm());
                        // Takes the first NPS row whose inch size matches and skips the rest.
                        // Sizes without a match are dropped, so with sizes ["1/4","9/16"] and only
                        // 1/4→8 in the lookup the result is ["8"].
                        break;
                    }                              
                }
        }         
        return mmsize;
    }
    
    public List<NPS_Var> findValveSize_NPS_MM()
    {
        List<NPS_Var>         strnpsaray   = new ArrayList<NPS_Var>();

        // Reads all columns of the NPS lookup but keeps only NPS_INCH and NPS_MM. A missing column
        // gives index -1 and getString fails.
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

        // nps is the raw WHERE clause, not a value, so it must be a full condition string. null
        // means no filter.
        Cursor cursor = database.query
				(
        			true,
        			"UNIONS_THREADED_SOCKET_WELD",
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

        // Same raw-selection rule as fittingsType, and the distinct flag returns each matching
        // class once.
        Cursor cursor = database.query
        							(
        								true,
        								"UNIONS_THREADED_SOCKET_WELD",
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
  
    public List<Fittings_FSFD_TSW_Var> threaded_Socket_Data(String nps)
    {
        List<Fittings_FSFD_TSW_Var> tswarray   = new ArrayList<Fittings_FSFD_TSW_Var>();

        // Selects all ten columns under the caller's condition. A null condition returns every
        // distinct row.
        Cursor cursor = database.query
        							(
        								true,
        								"UNIONS_THREADED_SOCKET_WELD",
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
                Fittings_FSFD_TSW_Var oswi = new Fittings_FSFD_TSW_Var();

                // Only A through F and WEIGHT are copied into the object. Its NPS, TYPE and CLASS
                // fields stay null.
                oswi.setStrTSW_A(cursor.getString(
                                                        cursor.getColumnIndex("A")));

                oswi.setStrTSW_B(cursor.getString(
                                                        cursor.getColumnIndex("B")));

                oswi.setStrTSW_C(cursor.getString(
                                                        cursor.getColumnIndex("C")));

                oswi.setStrTSW_D(cursor.getString(
                                                        cursor.getColumnIndex("D")));

                oswi.setStrTSW_E(cursor.getString(
                                                        cursor.getColumnIndex("E")));

                oswi.setStrTSW_F(cursor.getString(
                                                         cursor.getColumnIndex("F")));

                oswi.setStrTSW_WEIGHT(cursor.getString(
                                                        cursor.getColumnIndex("WEIGHT")));

                tswarray.add(oswi);
            }
        }

        cursor.close();
        return tswarray;
    }
    
}
