/*
 * Shows truck-load figures for pipe. A size picker and a wall picker select one row of the
 * Pipe_Truck_Loading_Chart table, and that row's weight, pieces and footage fill three text views.
 * onCreate opens the data source and fills the size picker. Each size change refills the wall
 * picker, and each wall change reruns the row query, so the chain runs numberPickerOne,
 * numberPickerTwo, refreshDisplay. The chosen indexes and labels sit in static fields, so they
 * outlive one instance of the screen. The print button writes the shown values, a capture of the
 * chart layout and fixed images into a PDF on external storage, then offers a popup to open or
 * email that file.
 */
package com.jallezo.pipe;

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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;
import android.widget.PopupWindow;
import android.widget.Spinner;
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

public class PipeTruckLoadingChart extends Activity{

	/**
	 * Selected index of the size picker. It is static, so a reopened screen starts on the last
	 * chosen size; numberPickerOne reads it before any listener runs.
	 */
	private static int pi;
	/**
	 * Selected index of the wall picker; static, and reset to 0 when the size changes.
	 */
	private static int pi2;
	/**
	 * Both pickers are static; np2 is looked up again on every numberPickerTwo call.
	 */
	private static NumberPicker np1;
	private static NumberPicker np2;
	private int mMinValue;
	private int mMaxValue;
	/**
	 * WHERE clause for the row query, rebuilt by refreshDisplay from both picker labels.
	 */
	String selection;
	String selection2;
	TextView txtWeight;
	TextView txtPieces;
	TextView txtFootage;
	String selectedValue;
	/**
	 * WHERE clause that limits the wall list to the chosen size.
	 */
	String Wallselection;
	Spinner spinner;
	/**
	 * Opened in onCreate before any query and closed in onDestroy.
	 */
	PipeTruckLoadingChart_DataSource datasource;
	Spinner wallSpinner;
	/**
	 * Displayed labels of the chosen size and wall. These labels are the values matched in the
	 * queries, not the picker indexes.
	 */
	static String pickerOne;
	static String pickerTwo;
	TextView txtHeaderTitle;
	/**
	 * Fixed note text, shared by the note screen and the PDF; it is static and set again on each
	 * onCreate.
	 */
	static String noteDescription;

	private Button btnPrint;
	private Button btnEmail;
	private View popupView;
	private PopupWindow popupWindow; 
	/**
	 * True when the next print press should build the PDF and show the popup; false while the
	 * popup is up, so the next press dismisses it instead.
	 */
	boolean click = true; 
	/**
	 * Set by createPDF, and true only when every element was added without an exception.
	 */
	private boolean pdfCreated;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pipetruckloadingchart);
		
		txtHeaderTitle = (TextView)findViewById(R.id.PipeTruckLoadHeaderTitle);
				
		btnPrint		=	(Button) findViewById(R.id.btnPrint);
		

		np1 = (NumberPicker) findViewById(R.id.PTLCPickerOne);		

		// The data source must be open here, because numberPickerOne queries it at once and,
		// through the picker chain, also runs the first row query.
		datasource = new PipeTruckLoadingChart_DataSource(this);
		datasource.open();
		
		List<String> values = datasource.FindSize();
		// Filling the pickers also fills the three text views, which createPDF reads later.
		numberPickerOne(values);
				
		//Note Description
		noteDescription = 
				   "Approximate Weight - 45,000 lbs. "
				 + "LOAD HEIGHT FROM TRUCK BED: 8 1/2 '. "
				 + "LOAD WIDTH: 96''. "
				 + "Based on a truckload of 42' lengths of like sizes" 
				 +" (O.D & wall). "
				 + "Piece counts may vary depending on lengths other than" 
				 +" 42'. "
				 + "Special customer requirements, and shipper/ carrier discretion in " 
				 + "the preparation of safe loads. "
				 + "Weight is based on nominal lbs. / per foot. "
				; 
		
		//Btn Notes to show note section	
		Button btnNotes = (Button) findViewById(R.id.btnNotes);
		// Passes the title and the note text as extras to the note screen, which shows them.
		btnNotes.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				
				Intent myIntent = new Intent(PipeTruckLoadingChart.this,
						Pipe_CoatingWeightNote.class);
				myIntent.putExtra("noteTitle", "Pipe Truck Loading Chart");
				myIntent.putExtra("noteDescription",
						noteDescription);
				startActivity(myIntent);
				
				Log.i("Selection info: ", "Pipe Truck Loading Chart");
				
			}
		});
		
		//PDF setup
		popupView = ((LayoutInflater)this.getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE)).
				inflate(R.layout.print_pop_over, null);
		// One popup is built here and reused by every print press; its buttons are rebound each
		// time it is shown.
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT); 
		
		btnPrint.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
								
				// The first press builds the file and shows the popup; the next press only hides
				// it.
				if (click){
					
					click = false;
					
					// A failed build leaves pdfCreated false, so click is restored and no popup
					// appears.
					createPDF();
					if (!pdfCreated) {
						click = true;
						return;
					}
					
					Button print	= (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
					
					print.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							openPdf();
							
							popupWindow.dismiss();
						}
					});
					
					btnEmail 	= (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							
							sendemail();
							
							popupWindow.dismiss();
						}
					});
					
					// Shows the popup under the print button, shifted 100 px left and 10 px up.
					popupWindow.showAsDropDown(btnPrint, -100, -10);
				
				} else {
					
					// Second press while the popup is up: hide it and arm the next build.
					popupWindow.dismiss();
					click= true;	
				}
			}
			
		});
		
		
			
} //End onCreate Method
		
	/**
	 * Fills the size picker from the distinct sizes and selects the stored index pi. Picker values
	 * are the indexes 0..n-1, with the sizes as labels, so for 3 sizes max is 2 and value 1 shows
	 * the second size. It then builds the wall picker for that size before attaching the listener.
	 */
	private void numberPickerOne(List<String> values)
	{
		//Convert list <string> to string[] 
		 String Pipe_Size[] = new String[values.size()]; 
		 Pipe_Size = values.toArray(Pipe_Size);
		 
		 
		 np1.setMaxValue(Pipe_Size.length-1);
				np1.setMinValue(0);
				np1.setDisplayedValues(Pipe_Size);
				// pi indexes Pipe_Size below, so it has to be smaller than values.size().
				np1.setValue(pi);
				
				np1.setWrapSelectorWheel(false);
				
						
				pickerOne = Pipe_Size[pi];				
		
				numberPickerTwo();
					 
				 np1.setOnValueChangedListener(new OnValueChangeListener() 
					{

						@Override
						public void onValueChange(NumberPicker picker, int oldVal, int newVal) 
						{												
							pi = newVal;
							// A new size has its own wall list, so the wall index goes back to the
							// first entry rather than pointing past a shorter list.
							pi2 = 0;
														
							// Reads the label from the picker; it matches Pipe_Size because those
							// are its displayed values.
							pickerOne = picker.getDisplayedValues()[pi];	
							
							//NumberPicker Two
							numberPickerTwo();
						}// Item Selected
							
					}
					);
				 
	} 
	
	/**
	 * Rebuilds the wall picker for pickerOne. It queries the walls of that size, sets the range
	 * and labels, restores pi2, refreshes the figures and then rebinds the listener.
	 */
	private void numberPickerTwo()
	{
		Wallselection = "Nominal_Pipe_Size = '" + pickerOne + "'" ;
		// FindWall uses this string as its WHERE clause.
		List<String> wallValues = datasource.FindWall(Wallselection);

		//Convert list <string> to string[] 
		String Wall[] = new String[wallValues.size()]; 
		Wall = wallValues.toArray(Wall);
		
		// wall numberPicker
		np2 = (NumberPicker) findViewById(R.id.PTLCPickerTwo);		
		
		mMaxValue = Wall.length-1;

		mMinValue = 0;
		// With a single wall, min and max are set before the labels; with more, the old labels are
		// cleared before the max. A displayed-values array shorter than the max span makes the
		// picker throw, so keep each order when editing.
		if(mMaxValue==0)
		{			
			np2.setMinValue(mMinValue);
			np2.setMaxValue(mMaxValue);
			np2.setValue(0);
			np2.setDisplayedValues(Wall);
						
			np2.setWrapSelectorWheel(false);
		}else{
			np2.setMinValue(0);		
			np2.setDisplayedValues(null);
			np2.setMaxValue(Wall.length-1);
			np2.setDisplayedValues(Wall);
			np2.setWrapSelectorWheel(false);
		}				

		// NumberPicker 2 Listener		
				
		np2.setValue(pi2);
		// pi2 is 0 after a size change and the last chosen wall otherwise, so it indexes the new
		// Wall array; Wall[pi2] is the label that refreshDisplay matches.
		pickerTwo = Wall[pi2];
		refreshDisplay();
		
		np2.setOnValueChangedListener(new OnValueChangeListener() 
		{
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) 
			{
				pi2 = newVal;
				
				// The label, not the index, goes into the query.
				pickerTwo = 	picker.getDisplayedValues()[pi2];
				refreshDisplay();
			}			
		});
	}	
	
	/**
	 * Runs the row query for the chosen size and wall and shows the first matching row's weight,
	 * pieces and footage. For size 2 and wall 0.154 the clause reads Nominal_Pipe_Size = '2' AND
	 * Wall = '0.154'.
	 */
	private void refreshDisplay()
	{
		
		// Values from numberPicker 1 and 2
		
		selection = "Nominal_Pipe_Size = '" + pickerOne + "'"
					 + " AND Wall = '" + pickerTwo + "'";

		Log.i("Spinner Selection :", selection);
		
				
		List<PipeTruckLoadingChart_Var> dataDisplay = datasource.SelectedSize(selection);

		txtWeight = (TextView) findViewById(R.id.txtWeight);
		txtPieces = (TextView) findViewById(R.id.txtPieces);
		txtFootage = (TextView) findViewById(R.id.txtFootage);

		
		// get(0) needs at least one row for the pair; any further rows are ignored.
		txtWeight.setText(dataDisplay.get(0).getWeight_PTLC());		
		txtPieces.setText(dataDisplay.get(0).getPieces_PTLC());		
		txtFootage.setText(dataDisplay.get(0).getFootage_PTLC());		
		
	}// Refresh method end
	
	/**
	 * Writes PDF/Data.pdf under the external storage root, replacing any earlier file of that
	 * name. Content goes in this order: logo, title, a capture of the chart layout, the three
	 * figures, the note text, a notes image and a footer image. pdfCreated turns true only after
	 * the last add, and the finally block closes the document in every case.
	 */
	public void createPDF(){
		 // Reset first, so any exception below leaves it false.
		 pdfCreated = false;
		 
		 Document document = new Document();
		 
		 try{
			 
			 String  path = Environment.getExternalStorageDirectory().getAbsolutePath() +"/PDF";
			 File dir = new File(path);
			 
			 // mkdirs also creates missing parents. Its result is not checked, so a failure
			 // surfaces as an IOException when the output stream opens.
			 if(!dir.exists()){
				 dir.mkdirs();
			 }
			 
			 Log.d("PDFCreator", "PDF Path: " +path);
			 
			 File file = new File(dir, "Data.pdf");
			 
			 // The writer binds the document to the file; content can be added only after open.
			 PdfWriter.getInstance(document, new FileOutputStream(file));
			 document.open();	
			
			 ByteArrayOutputStream stream = new ByteArrayOutputStream();
			 // The resource bitmap is re-encoded to bytes because Image.getInstance takes encoded
			 // image data, not an Android Bitmap.
			 BitmapFactory.decodeResource(this.getBaseContext().getResources(),
					 													R.drawable.mrclogopdf)
					 													.compress(Bitmap.CompressFormat.PNG, 
					 															100, stream);			 
			 Image myImg = Image.getInstance(stream.toByteArray());
			 myImg.setAlignment(Image.MIDDLE);
			 document.add(myImg);
			
			 Paragraph p1 = new Paragraph ("Pipe Truck Loading Chart");
			 Font paraFont= new Font(Font.BOLD);
			 paraFont.setSize(18);
			 paraFont.setColor(205, 32, 53); //mrc red
			 p1.setAlignment(Paragraph.ALIGN_CENTER);
			 p1.setFont(paraFont);
			 document.add(p1);
			 
			 ByteArrayOutputStream streamSS = new ByteArrayOutputStream();
			 
			 View v  	=	findViewById(R.id.pipeTruckLoad_rootLayout2);
			 
			 // Capture the chart layout from its drawing cache
			 v.setDrawingCacheEnabled(true);
			 // getDrawingCache gives the layout as drawn on screen, so the capture shows the
			 // pickers' current choices; 100 is the highest JPEG quality.
			 v.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, streamSS);
			 
			 Image myImg2 = Image.getInstance(streamSS.toByteArray());
			 myImg2.setAlignment(Image.MIDDLE);
			 document.add(myImg2);
			 
			 //Paragraphs			 
			 Paragraph p2 = new Paragraph ("Weight  "+"\t\t\t\t\t\t\t\t\t"+txtWeight.getText().toString());			 
			 
			
			 // One bold, 16-point black font is shared by the three figure lines and the note.
			 Font paraFontSmall= new Font(Font.BOLD);
			 paraFontSmall.setSize(16);
			 paraFontSmall.setColor(0, 0, 0); //Black 			 
			 p2.setAlignment(Paragraph.ALIGN_LEFT);
			 p2.setFont(paraFontSmall);
			 document.add(p2);
			
			 Paragraph p3 = new Paragraph ("Pieces  "+"\t\t\t\t\t\t\t\t\t"+txtPieces.getText().toString());			 
			
			 p3.setAlignment(Paragraph.ALIGN_LEFT);
			 p3.setFont(paraFontSmall);
			 document.add(p3);
			 
			 Paragraph p4 = new Paragraph ("Footage  "+"\t\t\t\t\t\t\t\t\t"+txtFootage.getText().toString());			 
			
			 p4.setAlignment(Paragraph.ALIGN_LEFT);
			 p4.setFont(paraFontSmall);
			 document.add(p4);

			 // Note Description	 
			 Paragraph pNote = new Paragraph ("Note :  \t" + noteDescription);			 			
			 pNote.setAlignment(Paragraph.ALIGN_LEFT);
			 pNote.setFont(paraFontSmall);
			 document.add(pNote);
			 
			//PDF Notes			
			 ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
			 BitmapFactory.decodeResource(this.getBaseContext().getResources(),
					 	R.drawable.pdfnotes).compress(Bitmap.CompressFormat.JPEG,
					 														 100, stream2);			 
			 Image myImg3 = Image.getInstance(stream2.toByteArray());
			 myImg3.setAlignment(Image.MIDDLE);			 
			 document.add(myImg3);  
			 
			 
			// PDF footer
			 ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
			 BitmapFactory.decodeResource(this.getBaseContext().getResources(),
					 						R.drawable.pdffooter).compress(Bitmap.CompressFormat.JPEG, 
					 																100, stream3);			 
			 Image myImg4 = Image.getInstance(stream3.toByteArray());
			 myImg4.setAlignment(Image.RIGHT);			 
			 document.add(myImg4);			 
			 // Reached only when no add threw.
			 pdfCreated = true;
		 }		
		 catch(DocumentException de){
			 Log.e("PDFCreator", "DocumentException:" + de);
			 
		 }catch(IOException e){
			 Log.e("PDFCreator", "ioException:" + e);
		 }		 
		 finally{
			 // Closing completes the file.
			 document.close();		 
		 }		 	 
	 }
	
	/**
	 * Opens the file createPDF wrote with any app that handles application/pdf, so the path must
	 * match the one in createPDF. With no such app, a short toast is shown in place of a crash.
	 */
	void openPdf(){		
		
		Intent intent	=	new Intent(Intent.ACTION_VIEW);
		String  path 	= 	Environment.getExternalStorageDirectory().getAbsolutePath() +"/PDF";
				
		//file is Data.pdf
		File file		=	new File(path, "Data.pdf"); 
		Uri uri		 	= 	Uri.fromFile(file);
		
					
		intent.setDataAndType(uri,"application/pdf");		
		
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Opens a chooser for a send intent with the PDF attached as a file URI, an empty recipient
	 * and a fixed subject.
	 */
	public void sendemail(){
		
		 
		 Intent email = new Intent(Intent.ACTION_SEND);
		
			String  path = Environment.getExternalStorageDirectory().
							getAbsolutePath() +"/PDF";
						
			File file = new File(path, "Data.pdf");
			
		//need this to prompts email client only
		email.setType("message/rfc822");
	
		 
		Uri uri =Uri.fromFile(file); 
		
		 email.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
		 email.putExtra(Intent.EXTRA_STREAM, uri);
		 email.putExtra(Intent.EXTRA_SUBJECT, "PVF: pipe Truck Loading Chart");
		   
		 startActivity(Intent.createChooser(email,"Send email"));   	 		  
	}
	
	
	
	///////////////////////////////////////////////////////////////////
	//actionbar code	
	
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * Each known item starts a screen by its intent action. Every case, handled or not, ends in
	 * the superclass call, and its value is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

			   // Handle item selection
		    switch (item.getItemId()) {

		     case R.id.mrcMainMenu:
		    	 
		    	 startActivity( new Intent("com.example.jallezo.MRC_PVFMENU"));
		    	    break;
		    	    
		     case R.id.menu_AboutMRC:
		    	 
		    	 startActivity( new Intent("com.example.jallezo.ABOUTMRC"));
		    	    break;
		    	    
		     
		    	
		    //////////////////////////////////////////////////////////////////////////   
		     case R.id.menu_Pipe:
		    	 
		    	 startActivity( new Intent("com.example.jallezo.SUBMENU"));
		    	    break;	
		    	    
		     case R.id.menu_Flanges:
		    	 
		    	 startActivity(
		    	 new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
		    	    break;
		    	    
		    case R.id.menu_Fittings:
		    	 
		    	 startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
		    	    break;
		    	    
		     case R.id.menu_Valves:
		    	 
		    	 startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
		    	    break;
		    	    
		     case R.id.menu_Standards:
		    	 
		    	 startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
		    	    break;
		    	    
		     case R.id.menu_Formula:
			    	 
			    	 startActivity(new 
			    			 Intent("com.example.jallezo.formulas_conversions."
			    			 		+ "FORMULAS_CONVERSIONS_SUBMENU"));
		    	    break;
		    	    
		     case R.id.menu_search:
		    	 
			    	 
		    	 startActivity( new Intent("com.example.jallezo.MRC_SEARCH"));
		    	    break;
		    	    
		     case R.id.menu_Notes:
		    	 
		    	 startActivity( new Intent("com.example.jallezo.MRC_NOTE"));
		    	    break;
		    	    
		     case R.id.menu_StoreLocator:
		    	 
		    	 startActivity( new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
		    	    break;
		    	    
		     case R.id.menu_DefAbb:
		    	 
		    	 startActivity( 
		    	 new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
		    	    break;
		    	    
		        
		    	    
		     default:
		         break;			    		   
			
	}// Switch
		    return super.onOptionsItemSelected(item);
		  
}// Option Selected
	
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the helper opened in onCreate.
		datasource.close();
	}
} //End Class
