/*
 * Shows ball-valve dimensions picked through three chained NumberPickers and exports the current
 * selection. onCreate opens the data source and fills the size picker. Each picker change cascades
 * downward from size to class type to face type, and each step queries the data source with a
 * where-clause string built from the values above it. The last step, refreshDisplay, reads the
 * dimension and rebuilds the parallel infoTitle/infoValue rows. Those rows and a capture of
 * rootLayout2 feed both the info screen and a PDF written to external storage. The print popup can
 * then open that PDF or attach it to an email.
 */
package com.jallezo.valve;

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
import android.widget.ImageView;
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
import com.jallezo.Formulas;
import com.jallezo.MRC_info_Var;
import com.jallezo.R;
import com.jallezo.pipe.MRC_Info;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Valve_BallValve extends Activity {
	
	/**
	 * The three pickers are static and are bound again to the current layout's views in onCreate;
	 * np1 holds sizes, np2 class types and np3 face types.
	 */
	private static NumberPicker np1;
	private static NumberPicker np2;
	private static NumberPicker np3;
	
	private PopupWindow popupWindow;
	private View popupView;
	
	private Button btnPrint,btnEmail,btnInfo;
	
	private int mMinValue;
	private int mMaxValue;
	
	/**
	 * Always set as a pair by onCreate and the unit buttons; mat chooses metric lists, conversions
	 * and unit labels.
	 */
	private static Boolean imp= true;
	private static Boolean mat = false;
	
	/**
	 * Previous maximum of np2 and np3, kept so the next refill can tell whether its list shrank
	 * and order its NumberPicker calls to match.
	 */
	private static int max2;
	private static int max3;
	
	/**
	 * Selected position in the size picker; it indexes both the inch array and the displayed
	 * array, so the two must line up entry for entry.
	 */
	private  static int pi = 0;
	
	
	/**
	 * pickerOneValue is the size string put into queries; pickerOneValue_mm is the text np1 shows,
	 * which is metric when mat is set.
	 */
	static String pickerOneValue;
	static String pickerOneValue_mm;
	
	String valveSize;
	static String BallHeader;
	static String pickerTwoValue;
	String ballclassType;
	static String pickerThreeValue;
	
	String selectedValue;
	
	

	Valve_BallValve_DataSource datasource;
	Button imperial, metric;
	
	ImageView iv;
	ValveInnerSubMenu ballTitle = new ValveInnerSubMenu();
	TextView txtvalue, txtBall, txtMidDim,txtHeaderTitle;
	Formulas myFormulas;
	/**
	 * Print-button toggle: true means the next tap builds the PDF and opens the popup, and false
	 * means the popup is showing and the next tap closes it.
	 */
	boolean click = true;
	/**
	 * Set by createPDF only after every element has been added; the print handler checks it before
	 * showing the popup.
	 */
	private boolean pdfCreated;
	
	
	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();

	/**
	 * Parallel row lists, where index i of infoTitle labels index i of infoValue; refreshDisplay
	 * replaces both, and they feed MRC_Info and the PDF body.
	 */
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();

	private String txtTitle;
	private String txtValue;
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valve_ballvalve);
		iv = (ImageView)findViewById(R.id.check_ImageView);
		// The static state survives from any earlier instance of this screen, so the size index
		// and unit flags are reset to the first entry and imperial before the pickers are filled.
		pi = 0;
		imp = true;
		mat = false;
		
		Intent intent = new Intent();
		intent = getIntent();
		
		String intentExtra = intent.getStringExtra("ValveHeader");
		
		imperial = (Button) findViewById(R.id.btnImperial);
		metric =  (Button) findViewById(R.id.btnMetric);

		txtBall =  (TextView) findViewById(R.id.txtballTitle);
		txtBall.setText(ValveInnerSubMenu.ValveTopTitle);
		txtMidDim = (TextView) findViewById(R.id.txtMidDim);
		// txtHeaderTitle is the same view as txtBall; its text is the header passed to class-type
		// queries and is used in the PDF, the email subject and the info rows.
		txtHeaderTitle = txtBall;
		
		btnPrint = (Button) findViewById(R.id.btnPrint);
		btnInfo = (Button) findViewById(R.id.btnInfo);
		
		btnInfo.setOnClickListener(new View.OnClickListener() {
			
		@Override
	    public void onClick(View v) {
		layoutImg();
				}
		});
		
		// The popup is inflated once and reused; its buttons get fresh listeners each time it is
		// shown.
		LayoutInflater layoutInflater= (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
        popupWindow = new PopupWindow(
                popupView, 
               
                LayoutParams.WRAP_CONTENT, 
                  
                LayoutParams.WRAP_CONTENT);
        
		
		
     btnPrint.setOnClickListener(new View.OnClickListener() {
			
        	@Override
		public void onClick(View v) {
   
        		// When click is true, the PDF is written first; if createPDF fails, the flag is
        		// restored and no popup appears, so the popup actions only run after a finished
        		// write.
        		if (click) {

        			click = false;
        			createPDF();
        			if (!pdfCreated) {
        				click = true;
        				return;
        			}
        			
        			
        			Button btnDelete = (Button)popupView.findViewById(R.id.print_popOverbtnPrint);

        			btnDelete.setOnClickListener(new Button.OnClickListener(){

        				@Override
        				public void onClick(View arg0) {
        					openPdf();
        					
        					popupWindow.dismiss();
        				}
        				
        				
        			});
        			
        			btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
        			btnEmail.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
					
						sendemail();	
							popupWindow.dismiss();
						}
					});                   
                  
                    
                    // The offsets place the popup 100 pixels left of and 10 pixels above its
                    // normal spot below the print button.
                    popupWindow.showAsDropDown(btnPrint, -100, -10);  
                        
        		 } else {   
                    // Second tap: closes the popup and re-arms the button for a new PDF.
                    popupWindow.dismiss();
                           click = true;   
                    }
             
                    }
		
		
         });
		

		np1 = (NumberPicker) findViewById(R.id.BallPickerOne);
		np2 = (NumberPicker) findViewById(R.id.BallPickerTwo);
		np3 = (NumberPicker) findViewById(R.id.BallPickerThree);

		myFormulas = new Formulas();

		//////////////Fill Variables////////////////////////////////////////
		datasource = new Valve_BallValve_DataSource(this);
		// The source must be open before numberPickerOne, because filling np1 starts the chain of
		// queries through numberPickerTwo, numberPickerThree and refreshDisplay.
		datasource.open();
		final List<String> str_Size = datasource.findValveSize();
		
		sortList(str_Size);
		
		// np1 gets the size list as ordered by sortList, and the cascade that follows fills the
		// other two pickers.
		numberPickerOne(sortList(str_Size));
		
		
		/////////////////////////////////////////////////////////////////////
	
		imperial.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				imp = true;
				mat = false;
				imperial.setBackgroundResource(R.drawable.imperial);
				metric.setBackgroundResource(R.drawable.metric_off);
				// Switching units refills np1 and re-runs the whole chain with inch or metric
				// text; pi is not reset, so the same position stays selected.
				numberPickerOne(str_Size);
				
				
							
						}
					});
	
		metric.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				imp = false;
				mat = true;
				imperial.setBackgroundResource(R.drawable.imperial_off);
				metric.setBackgroundResource(R.drawable.metric);
				numberPickerOne(str_Size);
				
						}
					});
		
		

	}
	
	/**
	 * Captures rootLayout2 from its drawing cache as a lossless PNG and opens MRC_Info with that
	 * image, the header text and the current info rows. The bytes are copied into the byte array
	 * before startActivity, so destroying the cache afterwards leaves the extras intact.
	 */
	private void layoutImg() {
        
        View v1 = findViewById(R.id.rootLayout2);
        v1.setDrawingCacheEnabled(true);

        Bitmap bitmap = v1.getDrawingCache();


        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bitmapdata = stream.toByteArray();
       
       
       String tileOImage = txtHeaderTitle.getText().toString();
        Intent intent = new Intent(this, MRC_Info.class);
        intent.putExtra("viewTitle", tileOImage);
        intent.putStringArrayListExtra("ListTitle", infoTitle);
        intent.putStringArrayListExtra("ListValue", infoValue);
       intent.putExtra("BitmapImage", bitmapdata);
        
       startActivity(intent);
       
       v1.destroyDrawingCache();
       v1.refreshDrawableState();
  
    }
	
	/**
	 * Orders size strings by the double that Formulas.INCH_TO_MM returns for each one, not by text
	 * order. Each key maps back to its string through lookup; the keys are sorted and the strings
	 * are read back in that order. For example, if the key for "2" is smaller than the key for
	 * "10", "2" comes first even though it sorts after "10" as text.
	 */
	private List<String> sortList(List<String> Size) {
		
		Map<Double, String> lookup = new HashMap<Double, String>();

		for (int i = 0; i < Size.size(); i++) {
		lookup.put(myFormulas.INCH_TO_MM(Size.get(i)), Size.get(i));
		}
				
		List<Double> ValveSizeList = new ArrayList<Double>();
		  
		for (int i = 0; i < Size.size(); i++) {
			lookup.put(myFormulas.INCH_TO_MM(Size.get(i)), Size.get(i));
			 ValveSizeList.add(myFormulas.INCH_TO_MM(Size.get(i)));
		}
		
		Collections.sort(ValveSizeList);
		
		List<String> ValveSizeString = new ArrayList<String>();
		
		for (int i = 0; i < ValveSizeList.size(); i++) {
			ValveSizeString.add(lookup.get(ValveSizeList.get(i)));
		}

	return ValveSizeString ;
	}

	
	/**
	 * Fills np1, records the entry at pi and starts the class-type refill. The inch array from
	 * Size is always what goes into queries, while the displayed array is what the user sees.
	 */
	private void numberPickerOne(List<String> Size){
		//////////////NumberPickerOne////Size///////////////////////////////////////			
		
		final String[] pickerValue  = Size.toArray(new String[Size.size()]);
		String[] pickerValuemm;


		// For metric, the displayed text comes from the data source as a separate list and is
		// matched to Size only by position.
		if (mat == true) {
			List<String> ValveSizeList_mm = new ArrayList<String>();
			ValveSizeList_mm  = datasource.findValveSize_mm();
			

			pickerValuemm  = ValveSizeList_mm.toArray(new String[ValveSizeList_mm.size()]);
		} else {
			pickerValuemm = Size.toArray(new String[Size.size()]);
		}
		
		


		
		
			mMaxValue = pickerValuemm.length-1;
			mMinValue = 0 ;	

					// A one-entry list gets its range set and its value forced to 0. Otherwise the
					// labels are set before the maximum is raised, so the picker's range never
					// exceeds the labels it holds.
					if(mMaxValue == 0){
					np1.setMinValue(0);
					np1.setMaxValue(mMaxValue);
					np1.setValue(0);
					np1.setDisplayedValues(pickerValuemm);
	                        np1.setWrapSelectorWheel(false);
						}else{
							np1.setMinValue(0);
							np1.setDisplayedValues(pickerValuemm);
							np1.setMaxValue(pickerValuemm.length-1);
		                    np1.setWrapSelectorWheel(false);
						}

					
					pickerOneValue = pickerValue[pi];
					pickerOneValue_mm = pickerValuemm[pi];
					
					numberPickerTwo();
					
			
					// Each scroll updates the shown size and pi, takes the query size from the
					// inch array at the same index and re-runs the cascade from np2.
					np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {								
						@Override
						public void onValueChange(NumberPicker pickerone, int oldVal, int newVal) {
							 pickerOneValue_mm = pickerone.getDisplayedValues()[newVal];	
							 pi = newVal;
			
												
							pickerOneValue = pickerValue[pi];
							Log.i("picker one value is : ",  pickerOneValue);
							numberPickerTwo();
							}
						});
					
					
					
				
		

}
	
	/**
	 * Queries class types for the chosen size and the current header, refills np2, takes the value
	 * at np2's current position and continues to numberPickerThree. If no class type comes back,
	 * np2 and the pickers below it keep their previous contents.
	 */
	private void numberPickerTwo() {

		// Where-clause fragment: for example, size "2" gives Valve_Size = '2'.
		valveSize = "Valve_Size = " + "'"
				+  pickerOneValue  + "'";	
		
		BallHeader = txtHeaderTitle.getText().toString();
		
		
		final List<String> classtype = datasource.valveClassType(valveSize,BallHeader);
		
		
		
		if (classtype.size() > 0){
	
		final String[] classtypes = classtype.toArray(new String[classtype.size()]);
				 				
		
				 
				mMaxValue = classtypes.length-1;
				mMinValue = 0 ;	
					if(mMaxValue == 0){
					np2.setMinValue(0);
					np2.setMaxValue(mMaxValue);
					np2.setValue(0);
					np2.setDisplayedValues(classtypes);
	                        np2.setWrapSelectorWheel(false);
						}else if(mMaxValue < max2){
							np2.setMinValue(0);
							np2.setMaxValue(mMaxValue);
							np2.setDisplayedValues(classtypes);
		                    np2.setWrapSelectorWheel(false);
						}else{
							np2.setMinValue(0);
							np2.setDisplayedValues(classtypes);
							np2.setMaxValue(classtypes.length-1);
		                    np2.setWrapSelectorWheel(false);
						}
		            // Stored for the next length comparison; setMaxValue clamps np2's value into
		            // the new range, so the index on the next line stays in bounds.
		            max2= np2.getMaxValue();
		            Log.i("Max Value : ", String.valueOf(mMaxValue));	
					pickerTwoValue = classtypes[np2.getValue()];
					numberPickerThree();
					}
			
					// The listener reads the label at the new index and refills np3, leaving np1's
					// size as it is.
					np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {								
						@Override
						public void onValueChange(NumberPicker classtype, int oldVal, int newVal) {
							 pickerTwoValue = classtype.getDisplayedValues()[newVal];				
							
							numberPickerThree();
							}
						});
	}

	/**
	 * Queries face types for the chosen size and class, refills np3 with the same length-dependent
	 * call order as np2, then shows the dimension through refreshDisplay.
	 */
	private void numberPickerThree() {
		// For example, size "2" and class "150" give Valve_Size = '2' AND Class_Type = '150'.
		ballclassType = "Valve_Size = " + "'"
				+  pickerOneValue + "'" + " AND Class_Type = " + "'" + pickerTwoValue + "'";
			
		
		
		final List<String> facetype = datasource.valveFaceType(ballclassType);
		
		
final String[] facetypes = facetype.toArray(new String[facetype.size()]);
				
				

				mMaxValue = facetypes.length-1;
				
				mMinValue = 0 ;	
					if(mMaxValue == 0){
					np3.setMinValue(0);
					np3.setMaxValue(mMaxValue);
					np3.setValue(0);
					np3.setDisplayedValues(facetypes);
	                        np3.setWrapSelectorWheel(false);
						}else if(mMaxValue < max3){
							np3.setMinValue(0);
							np3.setMaxValue(mMaxValue);
							np3.setDisplayedValues(facetypes);
		                    np3.setWrapSelectorWheel(false);
						}else{
							np3.setMinValue(0);
							np3.setDisplayedValues(facetypes);
							np3.setMaxValue(facetypes.length-1);
		                    np3.setWrapSelectorWheel(false);
						}
		            max3 = np3.getMaxValue();
	                pickerThreeValue = facetypes[np3.getValue()];    
					refreshDisplay();
					
					// Scrolling np3 swaps the drawing for the three face types listed here; any
					// other face type leaves the previous image in place, and the dimension is
					// refreshed either way.
					np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {								
						@Override
						public void onValueChange(NumberPicker facetype, int oldVal, int newVal) {
							 pickerThreeValue = facetype.getDisplayedValues()[newVal];	
							
							if(pickerThreeValue.equals("Raised Face")){
								iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_raised));
							} else if(pickerThreeValue.equals("Butt Weld End")){
								iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_buttweld));
							} else if (pickerThreeValue.equals("RTJ")){
								iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_ringjioint_trans));
							}

												
							refreshDisplay();
							}
						});
					
					
					
					
				Log.i("Max Value : ", String.valueOf(mMaxValue));	
				
			

}
	 
	
	/**
	 * Looks up the dimension for all three selections and shows it in inches or, when mat is set,
	 * converted with INCH_TO_MM. It then rebuilds five info rows in the order Valve Type, Valve
	 * Size, Class Type, Face Type, Dimension. Only the first row returned by valveValue is read.
	 */
	private void refreshDisplay() {

		
		selectedValue = "Valve_Size = " +  "'" + pickerOneValue + "'" + " AND Class_Type = " + "'" + pickerTwoValue + "'" + " AND Face_Type = " + "'" + pickerThreeValue  + "'";
		
		Log.i("Spinner Selection :" ,selectedValue);

		final List<Valve_ButterFly_Var> ballValue = datasource.valveValue(selectedValue);
		
		txtvalue =  (TextView) findViewById(R.id.txtBallFullPortValue);

		if (mat){
 			// %,.2f gives two decimals with digit grouping, so a converted 1234.5 shows as
 			// 1,234.50.
 			txtMidDim.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(ballValue.get(0).getStrValue())));
			txtvalue.setText("Dimension : " + String.format("%,.2f",myFormulas.INCH_TO_MM(ballValue.get(0).getStrValue())) + " mm"  );
		} else{
			txtMidDim.setText(ballValue.get(0).getStrValue());
 			txtvalue.setText("Dimension : " + ballValue.get(0).getStrValue() + " inch");
		}
		
		
		// New lists are created instead of clearing the old ones, so each call starts from zero
		// rows.
		infoTitle = new ArrayList<String>();
		infoValue = new ArrayList<String>();

		String measure = null;
			
		if (mat == true) {
			measure = "  mm";
		} else {
			measure = "  inch";
			}
		
		
				
				// add Header
				txtTitle = "Valve Type";
				txtValue = txtHeaderTitle.getText().toString();
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);

				// add Sub-Header
				txtTitle ="Valve Size";
					// Metric uses np1's displayed text instead of the inch query value; both get
					// the two-space unit suffix.
					txtValue = pickerOneValue + measure;
				if (mat){
					txtValue=pickerOneValue_mm + measure;
				} 
				
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);
			
				txtTitle = "Class Type";
				txtValue = pickerTwoValue;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);
				
				
				txtTitle = "Face Type";
				txtValue = pickerThreeValue;
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);
				
				
				txtTitle = "Dimension";
				txtValue = txtvalue.getText().toString();
				// Strips the label so the row holds only the number and unit; for example,
				// "Dimension : 1,234.50 mm" becomes "1,234.50 mm".
				txtValue = txtValue.replaceAll("Dimension : ", "");
				infoTitle.add(txtTitle);
				infoValue.add(txtValue);

}
	
	
/**
 * Writes Data.pdf in the PDF folder of external storage, overwriting any earlier file. The content
 * is a logo, the header in 18-point colour 205,32,53, a JPEG capture of rootLayout2, one line per
 * info row, then the notes and footer images. pdfCreated turns true only after the last add, and
 * the document is closed in finally whether or not a step failed; DocumentException and
 * IOException are logged, not thrown.
 */
public void createPDF() {
		
		pdfCreated = false;
		Document document = new Document();
			
		try {
					
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "PDF";

		    File dir = new File(path);
		    
		    
		    // mkdirs also creates any missing parent folders.
		    if (!dir.exists()) {
		    	dir.mkdirs();
		    }
		    
		    Log.d("PDFCreator", "PDF Path: " + path);
		    		    
		    File file =  new File(dir, "Data.pdf");
		    
		   
			
			PdfWriter.getInstance(document, new FileOutputStream(file));
	
			document.open();
				
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			BitmapFactory.decodeResource(getBaseContext().getResources(),
					R.drawable.mrclogopdf).compress(Bitmap.CompressFormat.PNG,
					100, stream);

			Image image = Image.getInstance(stream.toByteArray());
			image.setAlignment(Element.ALIGN_CENTER);
			document.add(image);
						
			Paragraph preface = new Paragraph(txtHeaderTitle.getText().toString());
			
			Font font = new Font(Font.BOLD);
			font.setSize(18);
			font.setColor(205,32,53);
			preface.setAlignment(Element.ALIGN_CENTER); 
			preface.setFont(font);
			document.add(preface);
			
	
			ByteArrayOutputStream sPNGstream = new ByteArrayOutputStream();
			
			View v1 = findViewById(R.id.rootLayout2);
	        v1.setDrawingCacheEnabled(true);

	        Bitmap bitmap = v1.getDrawingCache();
			
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, sPNGstream);

			Image pImage = Image.getInstance(sPNGstream.toByteArray());
			pImage.setAlignment(Element.ALIGN_CENTER);
			document.add(pImage);

			Font titleFont = new Font(Font.BOLD);
			titleFont.setSize(16);
			titleFont.setColor(0, 0, 0);

			
			// Each line is the title, a space, a run of tabs and the value; the loop relies on
			// infoValue being at least as long as infoTitle.
			for (int z = 0; z < infoTitle.size(); z++) {

				Paragraph bodyText = new Paragraph(infoTitle.get(z)
						+ " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"
						+ infoValue.get(z));
						
						
				bodyText.setAlignment(Element.ALIGN_LEFT);
				bodyText.setFont(titleFont);
				document.add(bodyText);
			}

			ByteArrayOutputStream pPNGstream = new ByteArrayOutputStream();

			BitmapFactory.decodeResource(getBaseContext().getResources(),
					R.drawable.pdfnotes).compress(Bitmap.CompressFormat.JPEG,
					100, pPNGstream);

			Image pNotesStream = Image.getInstance(pPNGstream.toByteArray());
			pNotesStream.setAlignment(Element.ALIGN_CENTER);
			document.add(pNotesStream);

			ByteArrayOutputStream fPNGstream = new ByteArrayOutputStream();

			BitmapFactory.decodeResource(getBaseContext().getResources(),
					R.drawable.pdffooter).compress(Bitmap.CompressFormat.JPEG,
					100, fPNGstream);

			Image fImage = Image.getInstance(fPNGstream.toByteArray());
			fImage.setAlignment(Element.ALIGN_RIGHT);
			document.add(fImage);
			pdfCreated = true;
			
			
		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			document.close();
		}

}
	
	/**
	 * Opens the same fixed path that createPDF writes to in any app that handles application/pdf;
	 * if no such app exists, a short toast is shown instead.
	 */
	void openPdf(){
    	Intent intent = new Intent(Intent.ACTION_VIEW);
    	String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "PDF";
    	
    	
    	File file = new File(path, "Data.pdf");
   
	    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
	    
	    try {
	        startActivity(intent);
	    } catch (ActivityNotFoundException e) {
	        Toast.makeText(this, "No application available to view PDF",
	                Toast.LENGTH_SHORT).show();
	    }
	}
	

/**
 * Offers a chooser for the rfc822 type with Data.pdf attached as a stream, an empty recipient and
 * a subject made of a fixed prefix plus the header text. It attaches whatever file is at that
 * path, which is why the print button writes the file before this action is offered.
 */
public void sendemail(){
       Intent email = new Intent(android.content.Intent.ACTION_SEND);

    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "PDF";
    	
    	
    	
    	
       File file = new File(path, "Data.pdf");
      
       email.setType("message/rfc822");

       Uri uri = Uri.fromFile(file);

       email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{""});
       email.putExtra(android.content.Intent.EXTRA_STREAM, uri);
       email.putExtra(android.content.Intent.EXTRA_SUBJECT, "PVF: " + txtHeaderTitle.getText().toString());
      startActivity(Intent.createChooser(email, "Send email"));

}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
		}
	

	/**
	 * Each menu item starts an activity by its action string; the return value always comes from
	 * the superclass, after any start.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			
			case R.id.mrcMainMenu:
				Intent intent_M = new Intent("com.example.jallezo.MRC_PVFMENU");
				startActivity(intent_M);
	            break;
			case R.id.menu_Pipe:
				Intent intent1 = new Intent("com.example.jallezo.SUBMENU");
				startActivity(intent1);
	            break;
			 case R.id.menu_Fittings:
	             Intent intent2 = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
	             startActivity(intent2);
	             break;
			 case R.id.menu_Valves:
	             Intent intent3 = new Intent("com.example.jallezo.valve.VALVESUBMENU");
	             startActivity(intent3);
	             break;
			 case R.id.menu_Flanges:
	             Intent intent4 = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
	             startActivity(intent4);
	             break;
			 case R.id.menu_Formula:
	             Intent intent5 = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
	             startActivity(intent5);
	             break;
			 case R.id.menu_StoreLocator:
	             Intent intent6 = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
	             startActivity(intent6);
	             break;
	         case R.id.menu_Standards:
	             Intent intent7 = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
	             startActivity(intent7);
	             break;
	         case R.id.menu_AboutMRC:
	             Intent intent8 = new Intent("com.example.jallezo.ABOUTMRC");
	             startActivity(intent8);
	             break;
	         case R.id.menu_DefAbb:
	             Intent intent9 = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
	             startActivity(intent9);
	                break;
	         case R.id.menu_Notes:
	             Intent intent10 = new Intent("com.example.jallezo.MRC_NOTE");
	             startActivity(intent10);
	             break; 
	         case R.id.menu_search:
                 Intent intent11 = new Intent("com.example.jallezo.MRC_SEARCH");
                 startActivity(intent11);
                 break; 
			
			}
		return super.onOptionsItemSelected(item);
		
		}

	/**
	 * Closes the data source opened in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		datasource.close();
	}
}
