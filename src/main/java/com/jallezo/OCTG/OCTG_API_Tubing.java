/*
 * Looks up API tubing data through three linked number pickers, shows the matching row's
 * properties, and exports the screen as a PDF. onCreate opens the data source and fills the first
 * picker with outside diameters. Each picker's selection builds a WHERE clause from the picker
 * values chosen so far and reloads the next picker. The chain ends in refreshDisplay, which fills
 * the text views. The print button runs createPDF, which writes PDF/Data.pdf under external
 * storage. Only if that succeeds does it show a popup whose buttons open or email that same file.
 */
package com.jallezo.OCTG;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.jallezo.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class OCTG_API_Tubing extends Activity {

	
	/**
	 * Row index into the list returned by API_TData; onCreate sets it to 0 and only refreshDisplay
	 * reads it, so the first matching row is the one shown.
	 */
	static int ListIndex;
	String API_Data,OD_Val,Weight_Val,selection;
    ListView ls;
	/**
	 * Read-only fields that refreshDisplay fills from the selected row; the joint fields get a
	 * scaled number rather than the raw text.
	 */
	TextView txtvalue,txtRadiusOutlet,OCTGA_ATtxtWeightE,OCTGA_ATtxtWeightN,OCTGA_ATtxtWall,OCTGA_ATtxtID,OCTGA_ATtxtDrift;
	TextView OCTGA_ATtxtOD_E,OCTGA_ATtxtOD_ES,OCTGA_ATtxtOD_N,OCTGtxtCollapse;
	TextView OCTGA_ATtxtMin,OCTGA_ATtxtJoint_E,OCTGA_ATtxtJoint_N,txtHeaderTitle;
	private Button btnPrint,btnEmail;
	private PopupWindow popupWindow;
	private View popupView;
	/**
	 * Print-button toggle: true means the next tap builds the PDF and shows the popup; false means
	 * the next tap dismisses the popup and re-arms the toggle.
	 */
	boolean click = true;
	/**
	 * Set true by createPDF only after every element was added to the document without an
	 * exception; the print button reads it to decide whether to show the popup.
	 */
	private boolean pdfCreated;
	TextView OCTGtxtAPPer;
    /**
     * The pickers are static, so they are shared by every instance of this activity; onCreate
     * rebinds them to the current layout's views.
     */
    private static NumberPicker np1;
    private static NumberPicker np2;
    private static NumberPicker np3;
    private	int mMinValue,mMaxValue;
    /**
     * Largest index that pickers two and three had after their last reload. The next reload
     * compares its new top index with it to choose the order of setMaxValue and
     * setDisplayedValues.
     */
    private static int max2,max3;
	/**
	 * Currently displayed text of each picker; these strings are pasted into the WHERE clauses
	 * that drive the next picker and the display.
	 */
	static String pickerOneValue, pickerTwoValue, pickerThreeValue;
	
	/**
	 * Opened at the end of onCreate and closed in onDestroy; every picker reload and display
	 * refresh queries through it.
	 */
	OCTG_API_Tubing_DataSource datasource;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.octg_api_tubing);
        
      //NumberPicker
        np1 = (NumberPicker) findViewById(R.id.OCTGAPI_TPickerOne);
        np2 = (NumberPicker) findViewById(R.id.OCTGAPI_TPickerTwo);
        np3 = (NumberPicker) findViewById(R.id.OCTGAPI_TPickerThree);
       
        
        ListIndex=0;
        
    	//to prevent keyboard from showing up. 
     	getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
     	OCTGA_ATtxtWeightE = (TextView) findViewById(R.id.OCTGA_ATtxtWeightE);
		OCTGA_ATtxtWeightN = (TextView) findViewById(R.id.OCTGA_ATtxtWeightN);
		OCTGA_ATtxtWall    = (TextView) findViewById(R.id.OCTGA_ATtxtWall);
		OCTGA_ATtxtID      = (TextView) findViewById(R.id.OCTGA_ATtxtID);
		OCTGA_ATtxtDrift   = (TextView) findViewById(R.id.OCTGA_ATtxtDrift);
		OCTGA_ATtxtOD_E    = (TextView) findViewById(R.id.OCTGA_ATtxtOD_E);
		OCTGA_ATtxtOD_ES   = (TextView) findViewById(R.id.OCTGA_ATtxtOD_ES);
		OCTGA_ATtxtOD_N    = (TextView) findViewById(R.id.OCTGA_ATtxtOD_N);
		OCTGtxtCollapse    = (TextView) findViewById(R.id.OCTGtxtCollapse);
		OCTGA_ATtxtMin     = (TextView) findViewById(R.id.OCTGA_ATtxtMin);
		OCTGA_ATtxtJoint_E = (TextView) findViewById(R.id.OCTGA_ATtxtJoint_E);
		OCTGA_ATtxtJoint_N = (TextView) findViewById(R.id.OCTGA_ATtxtJoint_N);
		
		
		//Print Pop Over
				txtHeaderTitle 		 = (TextView) findViewById(R.id.txtPlugHeader);
				
				btnPrint             = (Button) findViewById(R.id.btnPrint);
			    // The popup is inflated once here and reused; its buttons get fresh listeners each
			    // time it is shown.
			    LayoutInflater layoutInflater =  (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
	        	popupView = layoutInflater.inflate(R.layout.print_pop_over, null);  
	            popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	            
	            btnPrint.setOnClickListener(new OnClickListener() {
	             public void onClick(View v) {   
	                
	               // On the first tap the PDF is built before the popup appears. If building
	               // fails, the toggle is restored and no popup is shown, so the next tap tries
	               // again.
	               if(click)
	               {
					   click = false;
					   
					   createPDF();
					   if(!pdfCreated)
					   {
					   	click = true;
					   	return;
					   }
					   	 
					   // Listeners are set again on every show, replacing the previous ones; both
					   // actions dismiss the popup after starting their intent.
					   Button btnPopupPrint = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
					   btnPopupPrint.setOnClickListener(new Button.OnClickListener() {
							public void onClick(View v) {
								OCTG_API_Tubing.this.openPdf();
								popupWindow.dismiss();
							}			
						});
					   
					   btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
					   btnEmail.setOnClickListener(new Button.OnClickListener() {
							public void onClick(View v) {
								OCTG_API_Tubing.this.sendemail();
								popupWindow.dismiss();
							}			
						});
					   
					   // Anchored below the print button, shifted 100 px left and 10 px up.
					   popupWindow.showAsDropDown(btnPrint, -100, -10);
	                   
	               }
	               
	               
	               else
	               {
	                    popupWindow.dismiss();
	                    
	                    click = true;
	                    
	               }
	             }

	            });
		
			// The database must be open before findOD. numberPickerOne then cascades through
			// pickers two and three to refreshDisplay, so the screen is fully populated when
			// onCreate returns.
			datasource = new OCTG_API_Tubing_DataSource(this);
			datasource.open();
			List<String> values = datasource.findOD();
			numberPickerOne(values);
			

    }
	
	 /**
	  * Gives the first picker indices 0..n-1 labelled with the OD strings. It reads the current
	  * selection (index 0 on a fresh picker) into pickerOneValue and reloads picker two. Its
	  * change listener repeats those last two steps.
	  */
	 private void numberPickerOne(List<String> values) {
		
		//Loading the OD Field(s) with String values from DB 
		String[] mArray = values.toArray(new String[values.size()]);
		
		
		//NumberPickerOne
		np1.setMaxValue(mArray.length-1);
		np1.setMinValue(0);
		np1.setDisplayedValues(mArray);
		np1.setWrapSelectorWheel(false);
		
		//Displaying Data
		np1.getDisplayedValues();
		// getValue returns an index, not text, so the label comes from the array at that position.
		pickerOneValue = mArray[np1.getValue()];
		//Loading the second picker for the selected OD
		numberPickerTwo();
		
		np1.setOnValueChangedListener(new OnValueChangeListener() {
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// newVal is an index into the displayed labels, which are the same OD strings as
				// mArray.
				pickerOneValue = picker.getDisplayedValues()[newVal];
				numberPickerTwo();
			    
				}
		});
		
			
				
    }

		/**
		 * Reloads picker two with the upset weights for the chosen OD. It keeps pickerTwoValue in
		 * step and then reloads picker three, so picking an OD refreshes everything below it.
		 */
		private void numberPickerTwo(){
	    //build the selection for the Weight Field(s)
	    OD_Val = "Nom_OD = '" + pickerOneValue +"'";
	    List<String> values2 = datasource.findWeight(OD_Val);
	    //converting the List String in the form of String[] Array
	    String[] indexEntries = values2.toArray(new String[values2.size()]);
	   
	    mMaxValue = indexEntries.length-1;
	    mMinValue = 0;
	   
	    //if the value has only one weight
	    if(mMaxValue==0)
	    {
	    	np2.setMinValue(mMinValue);
	    	np2.setMaxValue(mMaxValue);
	    	np2.setValue(0);
			np2.setDisplayedValues(indexEntries);
			np2.setWrapSelectorWheel(false);
	    
	    }// end of == 0
	    
	    else
	    {
	    	// NumberPicker rejects a label array shorter than the current range. When the list
	    	// shrinks, the range is cut first; when it grows, the labels go in first. Example: the
	    	// old max is 5 and the new list has 3 weights, so the max drops to 2 before the 3-item
	    	// array is set. With 8 weights, the array is set while the max is still 5, then the
	    	// max is raised to 7.
	    	if(mMaxValue<max2)
        	{
        		np2.setMinValue(mMinValue);
        		np2.setMaxValue(mMaxValue);
            	np2.setDisplayedValues(indexEntries);
            	np2.setWrapSelectorWheel(false);
        	}//end of if
        	
        	else
        	{
        		np2.setMinValue(mMinValue);
        		np2.setDisplayedValues(indexEntries);
        		np2.setMaxValue(indexEntries.length-1);
      			np2.setWrapSelectorWheel(false);
        	}//end of else
	    	
	    }
	    
		
    	// Saved for the next reload's shrink-or-grow decision.
    	max2 = np2.getMaxValue();
    	// Changing min or max pulls the picker's value back inside the new range, so this index
    	// stays within indexEntries.
    	pickerTwoValue = indexEntries[np2.getValue()];
    	Log.i("PI2 is : ", indexEntries[np2.getValue()]);
    	
	    numberPickerThree();//Calling the method 3
    	
	    
	    //listener
		np2.setOnValueChangedListener(new OnValueChangeListener() {
				
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerTwoValue = picker.getDisplayedValues()[newVal];
				numberPickerThree();
			    
				}
		});
		
	}//end of method 2

		/**
		 * Same reload pattern as numberPickerTwo, for grades filtered by both OD and upset weight,
		 * ending in refreshDisplay.
		 */
		private void numberPickerThree(){
	    //build the selection for the Grade Field(s)
        selection = "Nom_OD = '" + pickerOneValue +"' AND UPSET_WEIGHT = '" + pickerTwoValue + "'";
	    
	    List<String> values = datasource.findGrade(selection);
    	//converting the List String in the form of String[] Array
	    String[] indexEntries2 = values.toArray(new String[values.size()]);
	    
	    mMaxValue = indexEntries2.length-1;
	    mMinValue = 0; 
	    
	    // The single-grade case pins the range to 0..0 so the value cannot point past the
	    // one-element array.
	    if(mMaxValue==0)
	    {
	    	np3.setMinValue(mMinValue);
	    	np3.setMaxValue(mMaxValue);
	    	np3.setValue(0);
			np3.setDisplayedValues(indexEntries2);
			np3.setWrapSelectorWheel(false);
	    }// end of == 0
	    
	    else
	    {
	    	// Same ordering rule as picker two: shrink the range before a shorter array, grow it
	    	// after a longer one.
	    	if(mMaxValue<max3)
        	{
        		np3.setMinValue(mMinValue);
        		np3.setMaxValue(mMaxValue);
            	np3.setDisplayedValues(indexEntries2);
            	np3.setWrapSelectorWheel(false);
        	}//end of if
        	
        	else
        	{
        		np3.setMinValue(mMinValue);
        		np3.setDisplayedValues(indexEntries2);
        		np3.setMaxValue(indexEntries2.length-1);
      			np3.setWrapSelectorWheel(false);
        	}//end of else
	    	
	    }
	    
	    // Stored for the next reload of picker three.
	    max3 = np3.getMaxValue();
		pickerThreeValue = indexEntries2[np3.getValue()];
	    refreshDisplay();
	    np3.setOnValueChangedListener(new OnValueChangeListener() {
				
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
			
			pickerThreeValue = picker.getDisplayedValues()[newVal];
			refreshDisplay();
			}
			
		});
				
	}
	
	
	
	/**
	 * Queries every column for the current OD, weight and grade, then copies the fields of row
	 * ListIndex into the text views. The joint-strength values are parsed as whole numbers and
	 * shown divided by 1000.
	 */
	private void refreshDisplay(){
		
		//build the selection for the data display
        selection = "Nom_OD = '" + pickerOneValue +"' AND UPSET_WEIGHT = '" + pickerTwoValue + "' AND GRADE = '" + pickerThreeValue + "'";
        
        Log.i("pi info is ", pickerOneValue + " , " + pickerTwoValue + " , " + pickerThreeValue);
			
    	//Creating a list for calling the API data for the Display, the selection is to search and match in DB
		//based on OD, Weight and Grade
		List<OCTG_API_Tubing_Var> API_Datavalues = datasource.API_TData(selection);
		OCTGA_ATtxtWeightE.setText(API_Datavalues.get(ListIndex).getStrUPSET_WEIGHT());
		OCTGA_ATtxtWeightN.setText(API_Datavalues.get(ListIndex).getStrNON_UP_WEIGHT());
		OCTGA_ATtxtWall.setText(API_Datavalues.get(ListIndex).getStrWALL_THICKNESS());
		OCTGA_ATtxtID.setText(API_Datavalues.get(ListIndex).getStrID());
		OCTGA_ATtxtDrift.setText(API_Datavalues.get(ListIndex).getStrDRIFT_DIA());
		OCTGA_ATtxtOD_E.setText(API_Datavalues.get(ListIndex).getStrUPSET_REG_TC());
		OCTGA_ATtxtOD_ES.setText(API_Datavalues.get(ListIndex).getStrUPSET_SPEC_TC());
		OCTGA_ATtxtOD_N.setText(API_Datavalues.get(ListIndex).getStrNON_UP_TC());
		OCTGtxtCollapse.setText(API_Datavalues.get(ListIndex).getStrCOLLAPSE_RESISTANCE());
		OCTGA_ATtxtMin.setText(API_Datavalues.get(ListIndex).getStrINT_YIELD_PRESSURE());
		
        Log.i("pi info is ", API_Datavalues.get(ListIndex).getStrUPSET_JS() + " , " + API_Datavalues.get(ListIndex).getStrNON_UP_JS());
		
		//Non-numeric entries (e.g. "NA") are shown as 0 instead of failing to parse
		//variables to manipulate the data,
		float js1,js2;
		float old_js1,old_js2;
		
		//if the string contains any number but not "NA"
		if(API_Datavalues.get(ListIndex).getStrUPSET_JS().matches("[0-9]+"))
		{
    		js2 = Integer.valueOf(API_Datavalues.get(ListIndex).getStrUPSET_JS());
		}
		else
    		js2 = 00;
        //validating the second value
    	if(API_Datavalues.get(ListIndex).getStrNON_UP_JS().matches("[0-9]+"))
    	{
    		js1 = Integer.valueOf(API_Datavalues.get(ListIndex).getStrNON_UP_JS());
    	}
    	else
    		js1 = 00;
    	
    	// The data manipulation formula
		old_js1 = js1/1000;
		old_js2 = js2/1000;
		// The upset value goes to the E field and the non-upset value to the N field.
		OCTGA_ATtxtJoint_E.setText(String.valueOf(old_js2));
		OCTGA_ATtxtJoint_N.setText(String.valueOf(old_js1));
       
    	
	}
	
	
	 
	 	//Method of making PDF
		public void createPDF() {
		    // Cleared first so that any exception below leaves the flag false. The PDF is built in
		    // order: logo, header title, a snapshot of rootLayout2, a notes image and a footer
		    // image, overwriting PDF/Data.pdf each time.
		    pdfCreated = false;
		    		    
		    //creating an instance of the Document
		    Document PDFDocument = new Document();
		    
		    try {
		    	
		    	String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		    	// Create the folder.
		        File folder = new File(path);
		        // The result of mkdirs is ignored; if the folder is missing after this, opening
		        // the output stream throws an IOException that is caught below.
		        folder.mkdirs();

		        Log.d("PDFCreator", "PDF Path: " + path);
		        File file = new File(folder, "Data.pdf"); 
		        
		        //Assigning the pdfWriter to the document
		        PdfWriter.getInstance(PDFDocument, new FileOutputStream(file));
		        
		        //Open the document to add the page
		        PDFDocument.open();
		        
		        //Adding Image from drawable to pdf
		        ByteArrayOutputStream stream = new ByteArrayOutputStream();
		        Bitmap scaledBitmap = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf);
		        // PNG is lossless, so the quality argument has no effect here; the bytes are
		        // handed to the PDF library as an image.
		        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100 , stream);
		        Image image = Image.getInstance(stream.toByteArray());
		        image.setAlignment(Image.ALIGN_CENTER);
		        PDFDocument.add(image);
		        
		        //Adding Text at the center top
				Paragraph p1 = new Paragraph(txtHeaderTitle.getText().toString());
				Font pHeader = new Font(Font.HELVETICA );
				pHeader.setSize(18);
				// Header text colour given as red, green and blue components.
				pHeader.setColor(205, 32, 53);
				p1.setAlignment(Paragraph.ALIGN_CENTER);
				p1.setFont(pHeader);
				PDFDocument.add(p1);
		        
		        //Adding View Values from Main Layout to PDF
	    		ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
	    		// The snapshot reflects what is drawn on screen at tap time, so it includes the
	    		// values from the current picker selection.
	    		View v = findViewById(R.id.rootLayout2);
	    		// create a bitmap from the view
	    		v.setDrawingCacheEnabled(true);
	    		// store it to bmp
	    		Bitmap bit = v.getDrawingCache();
	    		// The on-screen bitmap is encoded as JPEG at maximum quality before embedding.
	    		bit.compress(Bitmap.CompressFormat.JPEG, 100, stream1);
	    		Image image1 = Image.getInstance(stream1.toByteArray());
	    		image1.setAlignment(Image.ALIGN_CENTER);
	    		PDFDocument.add(image1);
	    		
	    		//Adding Note Section as image
	    		ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
	    		Bitmap notes = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);
	    		notes.compress(Bitmap.CompressFormat.JPEG, 100  , stream2); 
	    		Image imageNotes = Image.getInstance(stream2.toByteArray());
	    		imageNotes.setAlignment(Image.ALIGN_CENTER);
	    		PDFDocument.add(imageNotes);
	    		
	    		//Footer Section
	    		ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
	    		Bitmap footer = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);
	    		footer.compress(Bitmap.CompressFormat.JPEG, 100  , stream3); 
	    		Image imageFooter = Image.getInstance(stream3.toByteArray());
	    		imageFooter.setAlignment(Image.ALIGN_RIGHT);
	    		PDFDocument.add(imageFooter);
	    		// Reached only when every add above succeeded.
	    		pdfCreated = true;

		    } catch (DocumentException e) {
		            Log.e("PDFCreator", "DocumentException:" + e);
		    } catch (IOException e) {
		            Log.e("PDFCreator", "ioException:" + e);
		    }
		    
		    finally {
		    	
		    	// Runs on success and on failure, finishing the document and releasing the file.
		    	PDFDocument.close();
		    }   	
		    
		}
	    
	    //OPEN PDF METHOD
	    void openPdf() {
	    	
	         // Builds a view intent for the same fixed file path that createPDF writes, typed as
	         // application/pdf.
	         Intent intent = new Intent(Intent.ACTION_VIEW);
	         String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
	    	 File folder = new File(path);
	    	 File file = new File(folder, "Data.pdf");
  	         intent.setDataAndType(Uri.fromFile(file), "application/pdf");
	         try {
	         	startActivity(intent);
	         } catch (ActivityNotFoundException e) {
	         	// Shown when no installed app handles the view intent, instead of letting the
	         	// exception end the activity.
	         	Toast.makeText(this, "No application available to view PDF",
	         			Toast.LENGTH_SHORT).show();
	         }
	       	     
	    }
	    
	    //Email the PDF Method
	    public void sendemail(){

	    	String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
    	    File folder = new File(path);
    	    File file = new File(folder, "Data.pdf");
    	      
    	    String to = "";
    	    // The message/rfc822 type narrows the chooser to mail apps; the PDF is attached as a
    	    // stream by file Uri.
    	    Intent emailIntent = new Intent(Intent.ACTION_SEND);
    	    emailIntent.setType("message/rfc822");
    	    Uri uri = Uri.fromFile(file);
    	    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL  , new String[]{to});
    	    emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
    	    // The subject is a fixed label followed by the header title shown on screen.
    	    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "PVF: "+  txtHeaderTitle.getText().toString() + "");
    	    
    	    // Wrapping in a chooser always shows the app picker rather than a remembered default.
    	    startActivity(Intent.createChooser(emailIntent,   "Send email"));

	    }
	    
	    

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		//Handle the presses
		switch (item.getItemId()) {
		case R.id.mrcMainMenu:
			Intent mrcMainMenu = new Intent("com.example.jallezo.MRC_PVFMENU");
			startActivity(mrcMainMenu);
			break;
		case R.id.menu_DefAbb:
			Intent menu_DefAbb = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
			startActivity(menu_DefAbb);
			break;
		case R.id.menu_AboutMRC:
			Intent menu_AboutMRC = new Intent("com.example.jallezo.ABOUTMRC");
			startActivity(menu_AboutMRC);
			break;
		case R.id.menu_Fittings:
			Intent menu_Fittings = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
			startActivity(menu_Fittings);
			break;
		case R.id.menu_Flanges:
			Intent menu_Flanges = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
			startActivity(menu_Flanges);
			break;
		case R.id.menu_Formula:
			Intent menu_Formula = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
			startActivity(menu_Formula);
			break;
		case R.id.menu_Notes:
			Intent menu_Notes = new Intent("com.example.jallezo.MRC_NOTE");
			startActivity(menu_Notes);
			break;
		case R.id.menu_Pipe:
			Intent menu_Pipe = new Intent("com.example.jallezo.SUBMENU");
			startActivity(menu_Pipe);
			break;
		case R.id.menu_Standards:
			Intent menu_Standards = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
			startActivity(menu_Standards);
			break;
		case R.id.menu_StoreLocator:
			Intent menu_StoreLocator = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
			startActivity(menu_StoreLocator);
			break;
		case R.id.menu_Valves:
			Intent menu_Valves = new Intent("com.example.jallezo.valve.VALVESUBMENU");
			startActivity(menu_Valves);
			break;
		case R.id.menu_search:
			Intent menu_search = new Intent("com.example.jallezo.MRC_SEARCH");
			startActivity(menu_search);
			break;
		
		default:
			break;
			
		}
		// The superclass result is returned for every item, whether or not it was handled above.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the database helper opened in onCreate.
		datasource.close();
	}
}
