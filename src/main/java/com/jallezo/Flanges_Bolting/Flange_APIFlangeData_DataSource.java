package com.jallezo.Flanges_Bolting;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_FittingsOpenHelper;
import com.jallezo.fittings.NPS_Var;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the API_FLANGES and NPS tables; open() must be called before any query.
 */
public class Flange_APIFlangeData_DataSource {

	SQLiteOpenHelper dbhelper;
	SQLiteDatabase database; 
		
	/**
	 * The order matters: APIData reads these by index, so moving a name shifts which setter gets
	 * which column.
	 */
	private static final String[] allColumns = 
		{"API", "TYPE", "NPS", "NPS_OLD","A","T","PG","E","RINGNO","D","NO","SIZE","LENGTH"};
	
	
	public Flange_APIFlangeData_DataSource(Context context) {
		dbhelper = new MRCDB_FittingsOpenHelper(context); 
	} 


  /**
   * Opens the database for writing even though this class only reads, and calling it again reuses
   * the helper's database.
   */
  public void open(){
	  database = dbhelper.getWritableDatabase();
	}

  public void close(){
	  	dbhelper.close();
	}
   
  	/**
  	 * return only DISTINCT NPS
  	 * @return distinct NPS values of the API flanges
  	 */
    public List<String> findNPS() {
	    
	    List<String> FlangeNPS =new ArrayList<String>();
	    
    	String[] column = {"NPS"};

        // The first argument, true, makes the query DISTINCT, so each NPS value appears once.
        Cursor c = database.query(true,"API_FLANGES", column,
        						null, null, null, null, null, null);
       
	        // The count check only skips the loop, and an empty table gives an empty list, never
	        // null. Each cursor is closed before its method returns.
	        if (c.getCount()>0) {
		        while (c.moveToNext()) {
		        	FlangeNPS.add(c.getString(c.getColumnIndex("NPS")));
		        }  //While
	        }//If
	    c.close();
	    return FlangeNPS;
    }//findNPS

    /**
     * Return NPS in inch and mm
     * @return distinct rows of the NPS table
     */
	public List<NPS_Var> findValveSize_NPS_MM(){
	    
		List<NPS_Var> ValveSize_NPS = new ArrayList<NPS_Var>();
	       
        // A null column list selects every column, so DISTINCT applies to whole rows; the table
        // must have NPS_INCH and NPS_MM, or getColumnIndex returns -1 and reading fails.
        Cursor c = database.query(true,"NPS", null,
        						null, null, null, null, null, null);
       
	        if (c.getCount()>0) {
		        while (c.moveToNext()) {
		        	NPS_Var NPS = new NPS_Var();
		        	NPS.setStrNPS_INCH(c.getString(c.getColumnIndex("NPS_INCH")));
		        	NPS.setStrNPS_mm(c.getString(c.getColumnIndex("NPS_MM")));
                     	                     	
		        	ValveSize_NPS.add(NPS);
		        }  //While
	        }//If
	        c.close();
	        return ValveSize_NPS; 
	}//findValveSize_NPS_MM
    

	/**
	 * Return API Class for the given where clause
	 * 
     * @param where clause
	 * @return distinct API Class values
	 */
	public List<String> APIClass(String where)
	{
		String[] column = {"API"};
		List<String> APIClass = new ArrayList<String>(); 

		Cursor cursor = database.query(true,"API_FLANGES", column,
        						where, null, null, null, null, null);
       
	    if (cursor.getCount()>0) {
	    	while (cursor.moveToNext()) {
        	
	        	String strAPIClass =  (cursor.getString(cursor.getColumnIndex("API"))) ; 
	        	APIClass.add(strAPIClass );
		    	
	    	}//while cursor
		}//if cursor count

		cursor.close();
		return APIClass;
	
	}//APIClass
 
	/**
	 * Return API Gasket Type for the given where clause
	 * 
     * @param where clause
	 * @return distinct TYPE values
	 */
	public List<String> APIGasketType(String where)
	{
		String[] column = {"TYPE"};
		List<String> APIType = new ArrayList<String>(); 

		Cursor cursor = database.query(true,"API_FLANGES", column,
        						where, null, null, null, null, null);
       
	    if (cursor.getCount()>0) {
	    	while (cursor.moveToNext()) {
        	
	    		String strAPIClass =  (cursor.getString(cursor.getColumnIndex("TYPE"))) ; 
	    		APIType.add(strAPIClass );
		    	
	    	}//while cursor
		}//if cursor count
	
		cursor.close();
		return APIType;
	
	}//APIGasketType

	
	/**
	 * Return API Flange Information
	 * 
     * @param where clause
	 * @return API Data 
	 */
	public List<Flange_APIFlangeData_Var> APIData(String where)
	{
		List<Flange_APIFlangeData_Var> lstAPItype = new ArrayList<Flange_APIFlangeData_Var>();
		
		// Because of DISTINCT across all columns, rows that differ in any column stay separate.
		Cursor cursor = database.query(true,"API_FLANGES", allColumns,
        						where, null, null, null, null, null);

	    if (cursor.getCount()>0) {
	        while (cursor.moveToNext()) {
	        	Flange_APIFlangeData_Var APItype = new Flange_APIFlangeData_Var();

	        	APItype.setStrAPI(cursor.getString(cursor.getColumnIndex(allColumns[0]))); 
	        	APItype.setStrAPI_Type(cursor.getString(cursor.getColumnIndex(allColumns[1])));
	        	// NPS, at index 2, is selected but never copied, so getStrAPI_NPS stays null on
	        	// these objects.
	        	APItype.setStrAPI_NPS_OLD(cursor.getString(cursor.getColumnIndex(allColumns[3]))); 	        
	        	APItype.setStrAPI_A(cursor.getString(cursor.getColumnIndex(allColumns[4])));
	        	APItype.setStrAPI_T(cursor.getString(cursor.getColumnIndex(allColumns[5])));
	        	APItype.setStrAPI_PG(cursor.getString(cursor.getColumnIndex(allColumns[6])));
	        	APItype.setStrAPI_E(cursor.getString(cursor.getColumnIndex(allColumns[7])));
	        	APItype.setStrAPI_RINGNO(cursor.getString(cursor.getColumnIndex(allColumns[8])));
	        	APItype.setStrAPI_D(cursor.getString(cursor.getColumnIndex(allColumns[9])));
	        	APItype.setStrAPI_NO(cursor.getString(cursor.getColumnIndex(allColumns[10])));
	        	APItype.setStrAPI_SIZE(cursor.getString(cursor.getColumnIndex(allColumns[11])));
	        	APItype.setStrAPI_LENGTH(cursor.getString(cursor.getColumnIndex(allColumns[12])));

	            lstAPItype.add(APItype);
	        }//while
		}
	   cursor.close();
	   return lstAPItype;
	   
	}//APIData
 

}//Flange_APIFlangeData_DataSource
