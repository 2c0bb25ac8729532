package com.jallezo.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provides the bundled MRC.db by copying it from assets into the app database folder, replacing it
 * when the stored version differs.
 */
public class MRCDB_DatabaseOpenHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME="MRC.db";
	private final Context myContext;
	
	/*** Initiate DATABASE ***/
	private static String DB_PATH = "/data/data/com.example.jallezo/databases/" ;
	/**
	 * Static, so once it is set true it stays true for the life of the process and every later
	 * createDataBase call copies again.
	 */
	private static Boolean DBoldVersion = false ;
	/*** END Initiate DATABASE ***/

    private static final String LOGTAG = "Sample Database";
	
	/**
	 * When this differs from the user_version inside the installed file, the asset is copied over
	 * it, which discards any local changes.
	 */
	private static final int DATABASE_VERSION = 12;
	
	// Create statement for the PFFVCHART table
    private static final String TABLE_CREATE = 
    "CREATE TABLE IF NOT EXISTS PFFVCHART (PIPE TEXT, WELD_FITTINGS TEXT, SCREWED_SOCKET_FITTINGS TEXT, FLANGES TEXT, VALVES TEXT )";
   
    //Table name
    public static final String TABLE_PFFVCHART ="PFFVCHART"; 
    public static final String PVFChartPIPE ="PIPE";
    public static final String PVFChartWELD_FITTINGS ="WELD_FITTINGS";
    public static final String PVFChartSCREWED_SOCKET_FITTINGS ="SCREWED_SOCKET_FITTINGS";
    public static final String PVFChartFLANGES ="FLANGES";
    public static final String PVFChartVALVES ="VALVES";
    
  //Map locations table and its columns
    public static final String TABLE_LOCATIONS ="LOCATIONS"; // Table name
	public static final String Map_Latitude="Latitude";
	public static final String Map_Longitude="Longitude";
	public static final String Map_Zip="Zip";
	public static final String Map_BranchName="BranchName";
	public static final String Map_BranchType="BranchType";
	public static final String Map_Region="Region";
	public static final String Map_BranchID="BranchID";
	public static final String Map_CountryCode="CountryCode";
	public static final String Map_Suite="Suite";
	public static final String Map_StreetAddress="StreetAddress";
	public static final String Map_City="City";
	public static final String Map_State="State" ;
	public static final String Map_StateName="StateName" ;
	public static final String Map_Country="Country" ;
	public static final String Map_ContactPhone="ContactPhone";
	public static final String Map_ContactEmail="ContactEmail";
	public static final String Map_ContactFax="ContactFax";

	private SQLiteDatabase myDataBase; 
    private SQLiteDatabase mydb;
    
  //Constructor Public MRCDB_DatabaseOpenHelper to call whenever we need access to the database
    public MRCDB_DatabaseOpenHelper(Context context){ 
        super(context, DATABASE_NAME, null, DATABASE_VERSION);          
        this.myContext = context;
        // Rebuilds the static path from the real package name, so the hardcoded default applies
        // only before any instance is created.
        DB_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }  
    
    /**
       * Creates an empty database on the system and rewrites it with your own database.
       * */
      public void createDataBase() throws IOException {
     
        boolean dbExist = checkDataBase();
     
        if (!dbExist)
        {
            // Opening through the helper first makes the databases directory and the file exist,
            // so the FileOutputStream below can write there.
            getReadableDatabase();
            try {
                copyDataBase();
                } 
            catch (IOException e) {
                // An IOException becomes an Error, which a catch of Exception will not stop.
                throw new Error("Error copying database");
                }
        }
        else if (DBoldVersion)
        {
            // The existing file gets overwritten whole from assets; earlier contents are lost.
            getReadableDatabase();
            try {
                copyDataBase();
                Log.i("Database version is: ", String.valueOf(DATABASE_VERSION));
                } 
            catch (IOException e) {
                throw new Error("Error copying database");
                }
        }
      }
     
        /**
          * Check if the database already exist to avoid re-copying the file each time you open the application.
          * Marks the database as old when its version differs from DATABASE_VERSION.
          * @return true if it exists, false if it doesn't
          */
        private boolean checkDataBase(){
        
        SQLiteDatabase checkDB = null;
         
        try{        	
            String myPath = DB_PATH + DATABASE_NAME;
            
            // A missing file throws SQLiteException, which is caught here and counted as the
            // database not existing.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
            
        }catch(SQLiteException e){
            //database does't exist yet.    
        }
     
        if(checkDB != null){
            Log.i("Database version is : ", String.valueOf(checkDB.getVersion()));
            
            // This check only runs when the file opened, so a brand-new install goes through the
            // missing-file branch instead.
            if(DATABASE_VERSION != checkDB.getVersion())
        	{
        	    DBoldVersion = true ;	    
        	 }
            
            checkDB.close();

        }
     
        // True whenever the file opened, even if its version is old.
        return checkDB != null ? true : false;
        }
     
        /**
          * Copies your database from your local assets-folder to the just created empty database in the
          * system folder, from where it can be accessed and handled.
          * This is done by transfering bytestream.
         * @throws IOException **/
      private void copyDataBase() throws IOException{
     
        //Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DATABASE_NAME);
     
        // Path to the just created empty db
        String outFileName = DB_PATH + DATABASE_NAME;
     
        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);
     
        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // Copies in 1024-byte chunks until read returns -1 at end of stream.
        while ((length = myInput.read(buffer))>0){
        myOutput.write(buffer, 0, length);
        }
     
        //Close the streams
        myOutput.flush();
        // If write throws, the streams are not closed on that path.
        myOutput.close();
        myInput.close();
        }
     
        public void openDataBase() throws SQLException{
        
        //Open the database
         String myPath = DB_PATH + DATABASE_NAME;
         // Opened read-only, so writes through myDataBase fail. The handle is kept until close().
         myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
      }
     
        @Override
        public synchronized void close() {
     
            // The extra handle is closed before the helper's own database, and a null check covers
            // openDataBase never having run.
            if(myDataBase != null)
                myDataBase.close();
     
            super.close();
     
    }
     
        public void onCreate(SQLiteDatabase db) {
		}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
