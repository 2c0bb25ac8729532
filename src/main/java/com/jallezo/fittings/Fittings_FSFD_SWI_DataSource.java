/*
 * Reads socket-weld reducer insert dimensions from the fittings SQLite database and returns them
 * as lists of strings or value objects. The constructor only builds the open helper. open() must
 * run before any query, because every query method uses the database field that open() assigns,
 * and close() releases it through the helper. findNPS lists the distinct sizes, and
 * findValveSize_mm pairs them with millimetre sizes read by findValveSize_NPS_MM. Class and
 * fittingsType list the values for a caller-supplied condition, and SWIData turns the matching
 * rows into Fittings_FSFD_SWI_Var objects.
 */
package com.jallezo.fittings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_FittingsOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Fittings_FSFD_SWI_DataSource
{
    /**
     * Created in the constructor. Its close() also closes the database object that
     * getWritableDatabase handed out in open().
     */
    SQLiteOpenHelper dbhelper;
    /**
     * Stays null until open() runs, so calling any query method before open() throws
     * NullPointerException.
     */
    SQLiteDatabase database;

    /**
     * Projection used by SWIData. With the distinct flag on, two rows that are equal in all eight
     * of these columns come back as one row. NPS and CLASS are selected and count toward that
     * comparison, but SWIData never copies them into the result objects.
     */
    private static final String[] allColumns = {	"NPS",
                                                    "TYPE",
                                                    "CLASS",
                                                    
                                                    "A",
                                                    "B",
                                                    "C",
                                                    
                                                    "D",
                                                    "E"};


    public Fittings_FSFD_SWI_DataSource(Context context)
    {
        // Building the helper does not touch the file yet. The database is created or opened on
        // the first getWritableDatabase call in open().
        dbhelper = new MRCDB_FittingsOpenHelper(context);
    }
   
    public void open()
    {
        // Opens in read-write mode even though every method here only reads. On first use the
        // helper may create or upgrade the database before returning.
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

        // Distinct query on the NPS column alone with no selection, so each size appears once. No
        // ORDER BY is given, so the list comes in whatever order SQLite produces.
        Cursor cursor = database.query
        						(true,
        								"SOCKET_WELD_REDUCERS_INSERTS",
        								strnpscolumn,
        								null,
        								null,
        								null,
        								null,
        								null,
        								null
        						);

        // The count check only decides whether the loop runs. An empty table yields an empty list,
        // never null.
        if (cursor.getCount()>0)
        {
            while (cursor.moveToNext())
            {
                nps.add(cursor.getString(
                                        cursor.getColumnIndex("NPS")
                                        ));
            }
        }

        // Closed before returning, so only the copied strings outlive this call.
        cursor.close();
        return nps;
    }

    // Maps each NPS inch size of this table to its millimetre size from the NPS table.
    public List<String> findValveSize_mm()
    {
        List<String>         mmsize= new ArrayList<String>();
        List<NPS_Var>        mm= new ArrayList<NPS_Var>();
        // Runs two separate queries, one on SOCKET_WELD_REDUCERS_INSERTS and one on NPS, and both
        // need open() to have been called.
        List<String>         npsaray    = findNPS();
        mm  =   findValveSize_NPS_MM();

        for (int i = 0; i <npsaray.size();i++)
        {
            for (int j = 0; j <mm.size();j++)
            {                                  
                // Each inch size from findNPS is the receiver of equals, so a null NPS cell raises
                // NullPointerException, while a null NPS_INCH in the lookup simply never matches.
                if((npsaray.get(i)).equals(mm.get(j).getStrNPS_INCH()))
                {                  
                    mmsize.add(mm.get(j).getStrNPS_mm());
                    // Stops at the first matching NPS row, so later duplicates of the same inch
                    // size are ignored. An inch size with no match adds nothing. For example,
                    // sizes ["1/2","7/8"] against a lookup holding only 1/2→15 give ["15"], so the
                    // positions no longer line up with findNPS.
                    break;
                }                              
            }
    }         
    return mmsize;
}

    public List<NPS_Var> findValveSize_NPS_MM()
    {
        List<NPS_Var>         strnpsaray   = new ArrayList<NPS_Var>();

        // A null projection reads every column of the NPS table, and only NPS_INCH and NPS_MM are
        // kept. If either column is absent, getColumnIndex returns -1 and the getString call
        // fails.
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
                
                strnps.setStrNPS_INCH(cursor.getString(
                                                      cursor.getColumnIndex("NPS_INCH")
                                          )
                                     );

                strnps.setStrNPS_mm(
                                     cursor.getString(
                                                      cursor.getColumnIndex("NPS_MM")
                                                      )
                                    );

                strnpsaray.add(strnps);
            }
        }

        cursor.close();
        return strnpsaray;
    }
    
    public List<String>       Class(String strnpsvalue)
    {
        List<String>         strClass   = new ArrayList<String>();

        String               strcolumnClass[]  =   {"CLASS"};

        // strnpsvalue is used as the whole WHERE clause rather than as a bound argument, so
        // callers pass a complete condition such as NPS = '1/2'. Passing null returns the distinct
        // classes of every row.
        Cursor cursor = database.query
        							(
        									true,
        									"SOCKET_WELD_REDUCERS_INSERTS",
        									strcolumnClass,
        									strnpsvalue,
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
                               cursor.getColumnIndex("CLASS"))
                    );
            }
        }
        
        cursor.close();
        return strClass;
}
    
    public List<Fittings_FSFD_SWI_Var> SWIData(String nps)
    {
        List<Fittings_FSFD_SWI_Var>  swiarray = new ArrayList<Fittings_FSFD_SWI_Var>();

        // Uses the same raw selection as Class. The distinct flag applies to the full eight-column
        // row, not to NPS alone.
        Cursor cursor = database.query
        							(
        									true,
        									"SOCKET_WELD_REDUCERS_INSERTS",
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
                Fittings_FSFD_SWI_Var oswi = new Fittings_FSFD_SWI_Var();

                // Only TYPE and A through E are copied. The NPS and CLASS getters of each result
                // return null.
                oswi.setStrSWI_TYPE(cursor.getString(
                                                        cursor.getColumnIndex("TYPE")
                                   )
                					);

                oswi.setStrSWI_A(cursor.getString(
                                                        cursor.getColumnIndex("A")
                                   )
                					);

                oswi.setStrSWI_B(cursor.getString(
                                                        cursor.getColumnIndex("B")
                                   )
                					);

                oswi.setStrSWI_C(cursor.getString(
                                                        cursor.getColumnIndex("C")
                                   )
                					);

                oswi.setStrSWI_D(cursor.getString(
                                                        cursor.getColumnIndex("D")
                                   )
                					);

                oswi.setStrSWI_E(cursor.getString(
                			 							cursor.getColumnIndex("E")
                                   )
                					);
                
                swiarray.add(oswi);
            }
        }

        cursor.close();
        return swiarray;
    }
    
    public List<String>       fittingsType(String strnpsvalue)
    {
        List<String>         strTYPE  = new ArrayList<String>();

        String               strcolumnTYPE[]  =   {"TYPE"};
               
        // Reads SOCKET_WELD_COUPLINGS, unlike every other query in this class, which reads
        // SOCKET_WELD_REDUCERS_INSERTS. The distinct flag collapses repeated types to one entry.
        Cursor cursor = database.query
				(
						true,
						"SOCKET_WELD_COUPLINGS",
						strcolumnTYPE,
						strnpsvalue,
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
                                cursor.getColumnIndex("TYPE")
                    			)
                			);
            }
        }

        cursor.close();
        return strTYPE;
    }
    
}
