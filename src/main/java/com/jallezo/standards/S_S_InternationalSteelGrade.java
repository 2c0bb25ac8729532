/*
 * Lets the user pick a grade, an AS type and an international grade on three chained
 * NumberPickers, then looks up and shows the equivalent grade value. The selection can also be
 * exported as a PDF to open or email. onCreate opens the data source and seeds the first picker,
 * and each picker change refills the pickers after it. Every chain ends in refreshDisplay, which
 * updates the text views and rebuilds the label/value lists that createPDF writes out. The print
 * button writes Data.pdf under external storage and shows a pop-over only if that succeeded; its
 * buttons open or email that same file. The data source stays open until onDestroy.
 */
package com.jallezo.standards;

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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.jallezo.MRC_info_Var;
import com.jallezo.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class S_S_InternationalSteelGrade extends Activity{

	//Toggles the print pop-over open/closed
    boolean click=true;
    /**
     * Set by createPDF, false at its start and true only once every element was added, so the
     * print handler can skip the pop-over when writing failed.
     */
    private boolean pdfCreated;
    //====PopUpWindow
    private Button btnPrint,btnEmail;
    /**
     * Inflated once in onCreate; the pop-over's buttons are looked up from it each time it is
     * shown.
     */
    private View popupView;
    private PopupWindow popupWindow;
    //Email and browsing pdf
       public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
       /**
        * Parallel lists of row labels and values, replaced by refreshDisplay on every selection
        * change and read index by index in createPDF, so get(i) of one matches get(i) of the
        * other.
        */
       public ArrayList<String> infoTitle = new ArrayList<String>();
       public ArrayList<String> infoValue = new ArrayList<String>();
	
	
	
	String Weight_Val;
	//Number Picker 
	private static int max2,max3;
	/**
	 * Current text of each picker, updated by the listeners and read to build the query strings;
	 * static, so shared by every instance.
	 */
	static String pickerOneValue, pickerTwoValue;
	static String pickerThreeValue;
	/**
	 * Index into the list refreshDisplay gets back; as a static int it is 0 unless some code
	 * assigns it.
	 */
	static int ListIndex;
	
	
	
	private static NumberPicker np1,np2,np3;

	S_S_InternationalSteelGrade_DataSource datasource;
	
	String grade_Val, selection;
	
	String iSGrade_Data;
	
	//MinMax Value
	 private int mMaxValue;
	 private int mMinValue;
	 
	 
	 TextView txtISGGradelbl, txtGrade_Value, txtHeaderTitle;
	 
	 ListView ls;

	 TextView txtRadiusOutlet,txtvalue;
	 
	//PDF Creation
	private String txtValue;
	private String txtTitle;
	 
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// The layout must be set before the findViewById calls below, which would otherwise
			// find nothing.
			setContentView(R.layout.s_s_international_steel_grade);
			
	        (np1)= (NumberPicker) findViewById(R.id.SS_ISGPickerOne);
	        (np2)= (NumberPicker) findViewById(R.id.SS_ISGPickerTwo);
	        (np3)= (NumberPicker) findViewById(R.id.SS_ISGPickerThree);
	        
	        txtGrade_Value = (TextView) findViewById(R.id.txtGrade_Value);
	        txtISGGradelbl = (TextView) findViewById(R.id.txtISGGradelbl);
	        
	        
	        txtHeaderTitle = (TextView) findViewById(R.id.txtPlugHeader);
	        btnPrint = (Button) findViewById(R.id.btnPrint);
	       
	       	      
	        //PDF Pop_over
	     	LayoutInflater layoutInflater
	          = (LayoutInflater)getBaseContext()
	          .getSystemService(LAYOUT_INFLATER_SERVICE);
	     	// Inflated with a null parent, so the WRAP_CONTENT size below comes from the
	     	// pop-over's own content.
	     	popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
	     	popupWindow = new PopupWindow(
	       popupView, 
	       LayoutParams.WRAP_CONTENT, 
	       LayoutParams.WRAP_CONTENT);
	     	
	        btnPrint.setOnClickListener(new View.OnClickListener() {
	        	
	        public void onClick(View v) {
	        // click is true when no pop-over is showing, so this tap writes the PDF and opens it,
	        // while the else branch closes it; if createPDF fails, click is reset and nothing is
	        // shown, so the next tap tries again.
	        if(click){
	             click = false;
	            createPDF();
	            if (!pdfCreated) {
	                click = true;
	                return;
	            }
	            
	            Button btnPDFBrowse = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
	            
	            	// Listeners are set again on each opening; setOnClickListener replaces the
	            	// previous one, so taps do not stack. Both buttons dismiss the window without
	            	// resetting click, so the next print tap takes the else branch and only resets
	            	// it.
	            	btnPDFBrowse.setOnClickListener(new View.OnClickListener(){
	                 	 public void onClick(View v) {
	                 		 openPdf();
	                 		 popupWindow.dismiss();
	                 	 }});
	            	
	            	btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
	                btnEmail.setOnClickListener(new View.OnClickListener(){
	                 	 public void onClick(View v) {
	                 		 sendemail();                
	                 		 popupWindow.dismiss();
	                 	 }});
	            	
	            	// Shown under the print button, shifted 100 px left and 10 px up.
	            	popupWindow.showAsDropDown(btnPrint, -100, -10); 
	        }else{
	             popupWindow.dismiss();
	             click = true;
	            }              
	             }});
	                
                // The data source must be open before numberPickerOne, because seeding it runs the
                // whole chain of queries down to refreshDisplay.
                datasource = new S_S_InternationalSteelGrade_DataSource(this);
		        datasource.open();
		      	      
		        //Getting List from Database
		       List<String> values = datasource.findGrade();
		       numberPickerOne(values);
		}
		
		/**
		 * Fills the first picker with every grade from the data source, reads its current entry,
		 * and cascades into the second picker both now and on every later change.
		 */
		private void numberPickerOne(List<String> Content){
			//NumberPicker 1
				        
		        String[] values = Content.toArray(new String[Content.size()]);        
		        // The range is 0..size-1 so each index names one entry, e.g. three grades give max
		        // 2.
		        np1.setMaxValue(values.length-1);
		        np1.setMinValue(0);
		        np1.setDisplayedValues(values);
		        np1.setWrapSelectorWheel(false);
	        
	        // The picker's value is an index into its displayed values, so this reads the text of
	        // the selected grade.
	        pickerOneValue = np1.getDisplayedValues()[np1.getValue()];
	        
	        numberPickerTwo();
		    
		    // The listener is registered after the direct call above, so the first fill is driven
		    // by that call rather than by a change event.
		    np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
			 pickerOneValue = picker.getDisplayedValues()[newVal];
				numberPickerTwo();
			}
			});
		}
		
		private void numberPickerTwo(){
			//NumberPicker 2
			 grade_Val = "Grade = '" + pickerOneValue + "'";
			 List<String> values = datasource.findAsGrade(grade_Val);       
			 
		        String[] valuesContent = values.toArray(new String[values.size()]);
		        
		        
		 		 mMaxValue = valuesContent.length-1;
		 		 mMinValue = 0;
		 		 
		 		 
		        // A single entry: range 0..0 and the value forced to 0.
		        if(mMaxValue == 0){
		 			 np2.setMinValue(mMinValue);
		 			 np2.setMaxValue(mMaxValue);
		 			 np2.setValue(0);
		 			 np2.setDisplayedValues(valuesContent);
		 			 np2.setWrapSelectorWheel(false);
		 		 }else if(mMaxValue < max2){
		 			 np2.setMinValue(mMinValue);
		 			 np2.setMaxValue(mMaxValue);
		 			 np2.setDisplayedValues(valuesContent);
		 			 np2.setWrapSelectorWheel(false);
		 		 }else{
		 			 np2.setMinValue(mMinValue);
		 			 np2.setDisplayedValues(valuesContent);
		 			 np2.setMaxValue(valuesContent.length-1);
		 			 np2.setWrapSelectorWheel(false);
		 		 }
		        // Remembered so the next refill can compare the new size against it.
		        max2 = np2.getMaxValue();		        
		        
		        // setMaxValue pulls the current value down into the new range, so this index falls
		        // within valuesContent.
		        pickerTwoValue = valuesContent[np2.getValue()];
		        
		        numberPickerThree();
		        
			    // Replaces any listener from an earlier call, so one change fires one cascade.
			    np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
					@Override
					public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					 pickerTwoValue = picker.getDisplayedValues()[newVal];
					 numberPickerThree();
					}
					});
		}
		
		/**
		 * Works like numberPickerTwo one level down: it filters by both grade and AS type, refills
		 * the third picker with the same ordering rules against max3, then updates the display.
		 */
		private void numberPickerThree(){
			//NumberPicker 3
			selection = "Grade = '" + pickerOneValue + "' AND AS_Type = '" + pickerTwoValue + "'";
			 List<String> values = datasource.findIGrade(selection);       
			 
		        String[] valuesContent = values.toArray(new String[values.size()]);
		        
		        
		 		 mMaxValue = valuesContent.length-1;
		 		 mMinValue = 0;
		 		 
		 		 
		        if(mMaxValue == 0){
		 			 np3.setMinValue(mMinValue);
		 			 np3.setMaxValue(mMaxValue);
		 			 np3.setValue(0);
		 			 np3.setDisplayedValues(valuesContent);
		 			 np3.setWrapSelectorWheel(false);
		 		 }else if(mMaxValue < max3){
		 			 np3.setMinValue(mMinValue);
		 			 np3.setMaxValue(mMaxValue);
		 			 np3.setDisplayedValues(valuesContent);
		 			 np3.setWrapSelectorWheel(false);
		 		 }else{
		 			 np3.setMinValue(mMinValue);
		 			 np3.setDisplayedValues(valuesContent);
		 			 np3.setMaxValue(valuesContent.length-1);
		 			 np3.setWrapSelectorWheel(false);
		 		 }
		        max3 = np3.getMaxValue();		        
		        
		        pickerThreeValue = valuesContent[np3.getValue()];
		        
		        refreshDisplay();
		        
			    np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
					@Override
					public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					 pickerThreeValue = picker.getDisplayedValues()[newVal];
					 refreshDisplay();
					}
					});
		}
		
		/**
		 * Queries with all three picks, shows the matching value, then rebuilds the PDF rows so a
		 * later print reflects what is on screen.
		 */
		private void refreshDisplay(){
	            iSGrade_Data = "Grade = '" + pickerOneValue + "' AND AS_Type = '" + pickerTwoValue + "' AND International_Grade = '" + pickerThreeValue + "'";      
	            
		        List<String> values = datasource.findISG_Data(iSGrade_Data);
	            // The label is set before the rows are built because the fourth row reads its text
	            // back.
	            txtISGGradelbl.setText("Equivalent " + pickerThreeValue + " Grade " );
		        txtGrade_Value.setText(values.get(ListIndex));
	             
	     	    //PDF Creation
		          infoTitle = new ArrayList<String>();
		          infoValue = new ArrayList<String>();
		          
		          
		          
		 		  txtTitle = "Grade";
		 		  txtValue = pickerOneValue;
		 		  infoTitle.add("Grade");
		 		  infoValue.add(txtValue);
		 		 
		 		  txtTitle = "As Type";
		 		  txtValue = pickerTwoValue;
		 		  infoTitle.add("As Type");
		 		  infoValue.add(txtValue);
		          
		 		  txtTitle = "INternational Grade";
		 		  txtValue = pickerThreeValue;
		 		  infoTitle.add("INternational Grade");
		 		  infoValue.add(txtValue);
		         
		          // The fourth row copies the on-screen label and value, e.g. "Equivalent Y Grade
		          // " and the looked-up value.
		          txtTitle = txtISGGradelbl.getText().toString();
		          txtValue = txtGrade_Value.getText().toString();
		          infoTitle.add(txtTitle);
		          infoValue.add(txtValue);
		        	
		}
		
		
		
		
	 	
		
		
		
		
		//PDF CONVERSION
		//create PDF
		public void createPDF(){
		    	// Cleared first so a failure at any step below leaves it false.
		    	pdfCreated = false;
		    	Document myPDF = new Document();
		    	
		    	try{
		    		// Writes PDF/Data.pdf under external storage, creating the folder if needed;
		    		// each call overwrites the file that openPdf and sendemail read.
		    		String Dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		    		File file = new File(Dir);

		    		if(!file.exists()){
		    		file.mkdirs();
		    		}
		    		
		    		File myFile = new File(file,"Data.pdf");
		    				    			    		
		    		Log.d("PDFCreator", "PDF Path: " +  Dir);
		    			    		
		    		// The writer must be attached before open(), or the document has no output.
		    		PdfWriter.getInstance(myPDF,new FileOutputStream(myFile));
		    			        
		    	myPDF.open();

		    	//Adding Logo 
		    	//Using a ByteArrayOutputStream to compress to PNG and get a byte[]
		    		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		    	    Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.mrclogopdf);
		    	    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		    	    
		    	    // creating an Image object from bytes
		    	    Image image = com.lowagie.text.Image.getInstance(stream.toByteArray());
		    	    
		    	    // Now let's add it to your pdf
		    	    image.setAlignment(0x1); //Centers it!
		    	    myPDF.add(image);
		    	    
		    	  //Document title
			  		Paragraph title = new Paragraph(txtHeaderTitle.getText().toString());
			  		
			  		// Heading in bold, size 18, colored RGB 205, 32, 53.
			  		Font subTitle = new Font(Font.BOLD);
			  		subTitle.setSize(18);
			  		subTitle.setColor(205, 32, 53);
			  		
			  		title.setAlignment(Element.ALIGN_CENTER);
			  		title.setFont(subTitle);
			  	 		
			  		myPDF.add(title);
			  		
			  		//Adding Data
		 			Font body = new Font(Font.BOLD);
		 			body.setSize(16);
		 			body.setColor(0, 0, 0);
		 			
				  	 // One paragraph per row, with the label, a run of tabs and then the value, in
				  	 // the order refreshDisplay added them.
				  	 for(int i=0; i< infoTitle.size(); i++)
				  	 {
				  		Paragraph object = new Paragraph(infoTitle.get(i) + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(i));
						object.setAlignment(Element.ALIGN_LEFT);
						object.setFont(body);
						myPDF.add(object);
						
				  	 }
				  	 
				  	ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
		    	    Bitmap bitmap2 = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);
		    	    // Notes and footer are re-encoded as JPEG at quality 100, the logo as PNG.
		    	    bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, stream2);
		    	     Image notes = com.lowagie.text.Image.getInstance(stream2.toByteArray());
		    	    notes.setAlignment(0x1); //Centers it!
		    	    myPDF.add(notes);
		    	    
		    	    
		    	    ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
		    	    Bitmap bitmap3 = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);
		    	    bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, stream3);
		    	     Image footer = com.lowagie.text.Image.getInstance(stream3.toByteArray());
		    	     // Alignment 2 places the footer to the right, unlike the centered images
		    	     // above.
		    	     footer.setAlignment(0x2); 
		    	    myPDF.add(footer);
		    	    // Reached only if nothing above threw, so the pop-over is offered only for a
		    	    // fully written file.
		    	    pdfCreated = true;
		    		
		    		
		    	}catch (DocumentException de){
		    		// Errors are only logged; the caller learns of them through pdfCreated staying
		    		// false.
		    		Log.e("PDFCreator", "DocumentException:" + de);
		    	}catch(IOException e){
		    		Log.e("PDFCreator", "ioException:" + e);
		    	
		    	}finally{
		    		// Closing in finally ends the document on both success and failure.
		    		myPDF.close();
		    	
		    	
		    	}
		    }
		    
		    /**
		     * Opens whatever Data.pdf holds now; the pop-over only offers this after createPDF
		     * succeeded.
		     */
		    void openPdf() {
		        Intent intent = new Intent(Intent.ACTION_VIEW);
		        String Dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
	    		File file = new File(Dir, "Data.pdf");
		        // Points the viewer at the same path createPDF writes; if no app handles PDF, a
		        // short toast is shown instead.
		        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		        try {
		            startActivity(intent);
		        } catch (ActivityNotFoundException e) {
		            Toast.makeText(this, "No application available to view PDF",
		                    Toast.LENGTH_SHORT).show();
		        }
		    }
		    /**
		     * Opens an email chooser with Data.pdf attached and "PVF: " plus the header title as
		     * the subject; the recipient array holds one empty string, so the user fills it in.
		     */
		    public void sendemail(){
		    	String Dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		        Intent i = new Intent(Intent.ACTION_SEND);
		        
		        File file = new File(Dir, "Data.pdf");
	    		
		        // message/rfc822 narrows the chooser to apps that handle mail.
		        i.setType("message/rfc822");
		        Uri uri = Uri.fromFile(file);
		 
		        i.putExtra(Intent.EXTRA_EMAIL  , new String[]{""});
		        i.putExtra(Intent.EXTRA_STREAM, uri);
		        i.putExtra(Intent.EXTRA_SUBJECT, "PVF: " + txtHeaderTitle.getText().toString());
		        startActivity(Intent.createChooser(i, "Send email"));
		    }

		
		
		 
		//Options Menu
		
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
		    // Inflate the menu; this adds items to the action bar if it is present.
		    getMenuInflater().inflate(R.menu.main, menu);
		    
		    // Returning true shows the menu inflated from R.menu.main.
		    return true;
		}

	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Each item starts another screen by its intent action string, and unlisted items
	        // start nothing; the superclass result is returned in every case.
	        switch (item.getItemId()) {
	        case R.id.menu_search:
	            startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
	            break;
	        case R.id.mrcMainMenu:
	            startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
	            break;
	        case R.id.menu_StoreLocator:
	            startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
	            break;
	        case R.id.menu_Notes:
	            startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
	            break;
	        case R.id.menu_DefAbb:
	            startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
	            break;
	        case R.id.menu_Formula:
	            startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
	            break;
	        case R.id.menu_Fittings:
	            startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
	            break;
	        case R.id.menu_Valves:
	            startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
	            break;
	        case R.id.menu_Pipe:
	            startActivity(new Intent("com.example.jallezo.SUBMENU"));
	            break;
	        case R.id.menu_Flanges:
	            startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
	            break;
	        case R.id.menu_Standards:
	            startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
	            break;
	        case R.id.menu_AboutMRC:
	            startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
	            break;
	        }
	    
	        return super.onOptionsItemSelected(item);
	    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the data source opened in onCreate, after which the picker queries cannot run.
		datasource.close();
	}
}
