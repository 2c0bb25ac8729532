package com.jallezo.standards;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_StandardsOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads ASTM_CS_PIPE_FLANGE_SPEC through a helper; open() must be called before any query.
 */
public class S_S_ASTM_DataSource {

	// Database fields
	SQLiteDatabase database;
	SQLiteOpenHelper dbhelper;
    
    //All columns in the databases
    private static final String[] allColumns = { 
        "Application","Description","SpecNo","Grade","TensileStrengthPSI","Yield_PT","Std_Round","Rect_t","Rect_5","C","MN","P","S"
        };
    
   

	//constructor
	public S_S_ASTM_DataSource(Context context) {
		dbhelper = new MRCDB_StandardsOpenHelper(context);
	}

	 //Open
	 public void open() {
		 // Asks for a writable handle, though only queries are run here.
		 database = dbhelper.getWritableDatabase();
	 }

	 //Close
	 public void close() {
	  dbhelper.close();
	 }


    // GET DISTINCT SPEC NUMBERS
	public List<String> findSpecNo(){
		List<String> SpecNo = new ArrayList<String>();
		boolean distinct = true;
    	String[] column = {"SpecNo"};
    	String table = "ASTM_CS_PIPE_FLANGE_SPEC";
    	
    	// Distinct over SpecNo only, so each spec number shows up once whatever its number of
    	// grades.
    	Cursor cursor = database.query(distinct, table,
                column, null, null, null, null, null, null);
 
    	//Loop through the rows and add the values to a List
    	if (cursor.getCount() > 0) {
           while(cursor.moveToNext()) {
          //Get the Index of the column
          int index1 = cursor.getColumnIndex("SpecNo");
          //Get the value of the column
          SpecNo.add(cursor.getString(index1));
           }
    	}
    	cursor.close();
    	return SpecNo;		
	}
    
	// GET DISTINCT GRADES FOR THE SELECTION
	public List<String> findGrade(String selection){

		boolean distinct = true;
		String[] column = {"Grade"};
		String table = "ASTM_CS_PIPE_FLANGE_SPEC";

		List<String> Grade = new ArrayList<String>();

		// Distinct, so a grade listed in several rows of one spec appears once.
		Cursor cursor3 = database.query(distinct, table,
				column, selection, null, null, null, null, null);

		//Loop through the rows and add the values to a List
		if (cursor3.getCount() > 0) {
			while(cursor3.moveToNext()) {
				//Get the Index of the column
				int index1 = cursor3.getColumnIndex("Grade");
				//Get the value of the column
				Grade.add(cursor3.getString(index1));
			}
		}
		cursor3.close();
		return Grade;
	}
	
	//Find single set 
    public List<S_S_ASTM_Var> ASTMData(String selection){    	
		boolean distinct = true;
		String table = "ASTM_CS_PIPE_FLANGE_SPEC";
		
		List<S_S_ASTM_Var> astmvar = new ArrayList<S_S_ASTM_Var>();
		
    	 // Query the dataBase
        Cursor cursor = database.query(distinct, table,
                allColumns, selection, null, null, null, null, null);
        
        if (cursor.getCount() > 0) {
            while(cursor.moveToNext()) {
            	
            	//Create S_S_ASTM_Var object to hold the row
            	S_S_ASTM_Var infoSelection = new S_S_ASTM_Var();
            	
            	 //Get the Index of each column
                int indexApplication = cursor.getColumnIndex("Application");
                int indexDescription = cursor.getColumnIndex("Description");
                int indexTensileStrengthPSI = cursor.getColumnIndex("TensileStrengthPSI");
                int indexYield_PT = cursor.getColumnIndex("Yield_PT");
                int indexStd_Round = cursor.getColumnIndex("Std_Round");
                int indexRect_t = cursor.getColumnIndex("Rect_t");
                int indexRect_5 = cursor.getColumnIndex("Rect_5");
                int indexC = cursor.getColumnIndex("C");
                int indexMN = cursor.getColumnIndex("MN");
                int indexP = cursor.getColumnIndex("P");
                int indexS = cursor.getColumnIndex("S");

                infoSelection.setStrApplication(cursor.getString(indexApplication));

				infoSelection.setStrDescription(cursor.getString(indexDescription));

				infoSelection.setStrTensileStrengthPSI(cursor.getString(indexTensileStrengthPSI));

				infoSelection.setStrYield_PT(cursor.getString(indexYield_PT));

				infoSelection.setStrStd_Round(cursor.getString(indexStd_Round));

				// The Rect_t column fills the Rect_t5 field.
				infoSelection.setStrRect_t5(cursor.getString(indexRect_t));

				infoSelection.setStrRect_5(cursor.getString(indexRect_5));

				infoSelection.setStrC(cursor.getString(indexC));

				infoSelection.setStrMN(cursor.getString(indexMN));

				infoSelection.setStrP(cursor.getString(indexP));

				infoSelection.setStrS(cursor.getString(indexS));

				astmvar.add(infoSelection);
		
			}
		}
		cursor.close();
		return astmvar;
	}

    


}
