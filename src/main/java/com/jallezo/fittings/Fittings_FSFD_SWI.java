/*
 * Shows socket-weld fitting dimensions from a database, chosen with a pipe-size picker and a
 * pressure-class picker, in inches or millimetres. onCreate opens the data source and fills the
 * size picker. After that, each change runs the chain numberPickerOne → numberPickerThree →
 * refreshDisplay, so the class list and the dimensions always follow the current size.
 * refreshDisplay picks one of two flipper layouts from the row's type field, fills its text views,
 * and rebuilds the infoTitle/infoValue lists. layoutImg reads those lists for the info screen, and
 * createPDF reads them for the PDF that the print popover opens or emails.
 */
package com.jallezo.fittings;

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
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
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
import java.util.List;

public class Fittings_FSFD_SWI extends Activity{

	private View popupView;
	private Button btnPrint, btnInfo;
	Button imperial, metric;
	/**
	 * Unit flags, static like the picker fields, so they outlive one activity instance; onCreate
	 * resets imp, mat and pi to imperial and the first size.
	 */
	private static Boolean imp = true;
	private static Boolean mat = false;
	private static NumberPicker np1, np3;
	private ViewFlipper vf;
	/**
	 * Index of the selected size, kept across unit switches so numberPickerOne re-reads the same
	 * entry when the list is re-bound.
	 */
	private static int pi = 0;
	private PopupWindow popupWindow;
	static String pickerOneValue,pickerOneValue_mm, pickerTwoValue, pickerThreeValue;
	/**
	 * max3 holds np3's maximum from the previous class list; numberPickerThree compares against it
	 * to choose a safe order for resizing the picker.
	 */
	private static int max2, max3;
	private int mMaxValue;
	private int mMinValue;
	Fittings_FSFD_SWI_DataSource datasource;
	String NPSize, fittingType, SWI_Data;
	Formulas myFormulas;
	String selectedValue;
	TextView txtFittings_FSFD_SWI1_A, txtFittings_FSFD_SWI1_B, txtFittings_FSFD_SWI1_C, txtFittings_FSFD_SWI1_D,txtFittings_FSFD_SWI1_E, 
			 txtFittings_FSFD_SWI2_A, txtFittings_FSFD_SWI2_B, txtFittings_FSFD_SWI2_C, txtFittings_FSFD_SWI2_D,
			 txtFSFD_SCRC_Weight, txtRadiusOutlet, txtvalue, txtHeaderTitle;
	private Button btnEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fittings_fsfd_swi);   
        // These statics keep values from any earlier instance, so they are reset before the
        // pickers read them.
        imp = true;
        mat = false;
	//Layout Flipper
	vf = (ViewFlipper) findViewById(R.id.FSFD_SWI_ViewFlipper);
	
	//NumberPickers
	np1 = (NumberPicker) findViewById(R.id.fitting_FSFD_SWI_PickerOne);
	np3 = (NumberPicker) findViewById(R.id.fitting_FSFD_SWI_PickerTwo);	
	pi = 0;
	
	// Unit buttons
	imperial = (Button) findViewById(R.id.btnImperial);
	metric = (Button) findViewById(R.id.btnMetric);
	
	//formulas
	myFormulas = new Formulas();
	
	// Table 1
	txtFittings_FSFD_SWI1_A = (TextView) findViewById(R.id.txtFittings_FSFD_SWI1_A);
	txtFittings_FSFD_SWI1_B = (TextView) findViewById(R.id.txtFittings_FSFD_SWI1_B);
	txtFittings_FSFD_SWI1_C = (TextView) findViewById(R.id.txtFittings_FSFD_SWI1_C);
	txtFittings_FSFD_SWI1_D = (TextView) findViewById(R.id.txtFittings_FSFD_SWI1_D);
	txtFittings_FSFD_SWI1_E = (TextView) findViewById(R.id.txtFittings_FSFD_SWI1_E);
	
	//Table 2
	txtFittings_FSFD_SWI2_A = (TextView) findViewById(R.id.txtFittings_FSFD_SWI2_A);
	txtFittings_FSFD_SWI2_B = (TextView) findViewById(R.id.txtFittings_FSFD_SWI2_B);
	txtFittings_FSFD_SWI2_C = (TextView) findViewById(R.id.txtFittings_FSFD_SWI2_C);
	txtFittings_FSFD_SWI2_D = (TextView) findViewById(R.id.txtFittings_FSFD_SWI2_D);

	//Table 1 & 2
	txtHeaderTitle = (TextView) findViewById(R.id.txtSTCLHeader);

	// Buttons
	btnPrint = (Button) findViewById(R.id.btnPrint);
	btnInfo = (Button) findViewById(R.id.btnInfo);
  
	// The info button snapshots the current layout and hands it, with the info lists, to MRC_Info.
	btnInfo.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				layoutImg();
			}

	});
	
	//Print Option
	LayoutInflater layoutInflater 
 		= (LayoutInflater)getBaseContext()
 		.getSystemService(LAYOUT_INFLATER_SERVICE);
 		// The popover is inflated once here and reused; its buttons get fresh listeners each time
 		// it is shown.
 		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
 		popupWindow = new PopupWindow(
 		popupView, 
 		LayoutParams.WRAP_CONTENT,  
 		LayoutParams.WRAP_CONTENT);
    
 		btnPrint.setOnClickListener(new View.OnClickListener(){

 			@Override
			public void onClick(View v) { 		
 			// click toggles the button: the first press builds the PDF and shows the popover, and
 			// the next press dismisses it.
 			if (click){
 				click = false;
 				createPDF();
 				// createPDF only sets pdfCreated at its very end, so a failed write restores the
 				// toggle and shows no popover.
 				if (!pdfCreated) {
 					click = true;
 					return;
 				}
 				Button btnPrint = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
 				btnPrint.setOnClickListener(new View.OnClickListener(){

 					@Override
 					public void onClick(View v) {
 						openPdf(); //open PDF
 						popupWindow.dismiss();
 					}
 				});

 				btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
 				btnEmail.setOnClickListener(new View.OnClickListener(){

 					@Override
 					public void onClick(View v) {
 						sendemail(); //sendemail
 						popupWindow.dismiss();
 					}
 				});			

 				// Qualified with the activity because the local btnPrint above shadows the field
 				// and refers to the popover's button; the popover anchors below the toolbar
 				// button, shifted 100 px left and 10 px up.
 				popupWindow.showAsDropDown(Fittings_FSFD_SWI.this.btnPrint, -100,-10);
 			}else if (!click){
 				popupWindow.dismiss();
 				click = true;
 			}
 		}
	});
		
	datasource = new Fittings_FSFD_SWI_DataSource(this);
	// The source must be open before findNPS and before numberPickerOne, whose chain queries it
	// for classes and rows.
	datasource.open();
	// NPS_Name is captured by both unit listeners, so switching units re-binds the same list
	// without a new query.
	final List NPS_Name = datasource.findNPS();
	
	
	numberPickerOne(NPS_Name);
	
	imperial.setOnClickListener(new View.OnClickListener(){
	@Override
        public void onClick(View v) {
		imp = true;
		mat = false;
		imperial.setBackgroundResource(R.drawable.imperial);
		metric.setBackgroundResource(R.drawable.metric_off);
		// Re-running the whole picker chain reformats every dimension and rebuilds the info lists
		// in the new unit; pi keeps the chosen size.
		numberPickerOne(NPS_Name);
	}		
	});

	metric.setOnClickListener(new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			imp = false;
			mat = true;
			imperial.setBackgroundResource(R.drawable.imperial_off);
			metric.setBackgroundResource(R.drawable.metric);
			numberPickerOne(NPS_Name);
		}		
	});	
}
	
private void layoutImg(){
	
	// The captured bitmap is PNG-compressed into bytes because the intent carries the image as a
	// byte array extra.
	View test = findViewById(R.id.rootLayout2);
	test.setDrawingCacheEnabled(true);
	Bitmap b = test.getDrawingCache();
	ByteArrayOutputStream stream = new ByteArrayOutputStream();
	b.compress(Bitmap.CompressFormat.PNG, 100, stream);
	byte[] byteArray = stream.toByteArray();
	
	String viewTitle = txtHeaderTitle.getText().toString();
	
	Intent i = new Intent(this, MRC_Info.class);
	i.putExtra("viewTitle",viewTitle);
	// infoTitle and infoValue are the lists refreshDisplay last built, matched by index.
	i.putStringArrayListExtra("ListTitle",infoTitle);
	i.putStringArrayListExtra("ListValue",infoValue);
	i.putExtra("BitmapImage", byteArray);
	startActivity(i);
	// The cached bitmap is released after its bytes are copied into the intent.
	test.destroyDrawingCache();
	test.refreshDrawableState();
}

/**
 * Starts true, so the first press of the print button builds the PDF.
 */
boolean click = true;
private boolean pdfCreated;

private void numberPickerOne(List<String> NPS_Name){
	// Both arrays come from the same list, so pickerOneValue and pickerOneValue_mm hold the same
	// label.
	final String tempPickerValue[] = NPS_Name.toArray(new String[NPS_Name.size()]);
	final String adaptedPickerValue[]= NPS_Name.toArray(new String[NPS_Name.size()]);
	// An empty list would give a maximum of -1 here, which NumberPicker rejects. The maximum is
	// set before the labels so the label count (max+1) matches the range.
	np1.setMaxValue(adaptedPickerValue.length-1); 
	np1.setMinValue(0);
	np1.setDisplayedValues(adaptedPickerValue);
	np1.setWrapSelectorWheel(false);
	// pi is used without reading np1's value, so the stored index decides which size is queried
	// after a re-bind.
	pickerOneValue	= tempPickerValue[pi];
	pickerOneValue_mm	= adaptedPickerValue[pi];
	numberPickerThree();
	
	np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener(){
		@Override
		public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
			pickerOneValue_mm = picker.getDisplayedValues()[newVal];
			pi = newVal;
			pickerOneValue = tempPickerValue[pi];
			// A new size changes the available classes, so the class picker is rebuilt and the
			// display refreshed.
			numberPickerThree();	
				}
			});
}

private void numberPickerThree(){
	// Builds the selection string that the data source receives for the class query, e.g. NPS =
	// '1/2'.
	fittingType = "NPS = '"+pickerOneValue+"'";
	List Class = datasource.Class(fittingType);
	String[] Class_adaptedPickerValue = (String[]) Class.toArray(new String[Class.size()]);
	mMaxValue = (Class_adaptedPickerValue.length)-1;
	mMinValue = 0;
	// With a single class the range is 0..0 and the value is forced to 0, so getValue below
	// indexes the only entry.
	if (mMaxValue==0){
		np3.setMinValue(0);
		np3.setMaxValue(mMaxValue);
		np3.setValue(0);
		np3.setDisplayedValues(Class_adaptedPickerValue);
		np3.setWrapSelectorWheel(false);
	}else{
			
		// NumberPicker rejects labels shorter than max-min+1. When the list shrinks (old max 5,
		// new list of 3), the max is lowered to 2 before the 3 labels are set; setting the labels
		// first would fail against the old range of 6.
		if ((mMaxValue)<max3){
			np3.setMinValue(0);
			np3.setMaxValue(mMaxValue);
			np3.setDisplayedValues(Class_adaptedPickerValue);
			np3.setWrapSelectorWheel(false);
		}
		else{
			// When the list grows or keeps its size (old max 2, new list of 6), the 6 labels fit
			// the old range of 3, so they go in first and the max rises to 5 afterwards.
			np3.setMinValue(0);
			np3.setDisplayedValues(Class_adaptedPickerValue);
			np3.setMaxValue(Class_adaptedPickerValue.length-1);
			np3.setWrapSelectorWheel(false);
		}			
	}
	// Stored for the next call's shrink/grow comparison.
	max3 = np3.getMaxValue();
	// setMaxValue clamps the picker's value into the new range, so this index stays within the
	// array.
	pickerThreeValue = Class_adaptedPickerValue[np3.getValue()];
	refreshDisplay();
	
	np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener(){

			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerThreeValue = picker.getDisplayedValues()[newVal];
				refreshDisplay();
			}
		});	
}
	private void refreshDisplay(){
		// Selection string for the row query, e.g. NPS = '1/2' AND CLASS = '3000'.
		SWI_Data = "NPS = '"+pickerOneValue+"' AND CLASS = '"+pickerThreeValue+"'";
		List<Fittings_FSFD_SWI_Var> SWIData = datasource.SWIData(SWI_Data);
		// Reads the row at ListIndex, which starts at 0; its type field decides the layout and how
		// many dimensions are shown.
		String FSFD_SWI_Type = SWIData.get(ListIndex).getStrSWI_TYPE();
		Log.i("value is : ", FSFD_SWI_Type);
		// Type "1" uses the five-value layout (A–E), type "2" the four-value layout (A–D); any
		// other type leaves the flipper and text views as they were.
		if(FSFD_SWI_Type.equals("1")){			
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_SWI_One)));
			if(mat){
				// In metric each stored inch string goes through INCH_TO_MM and is formatted with
				// grouping and two decimals, e.g. 1234.5 shows as "1,234.50" in a locale using
				// comma grouping.
				txtFittings_FSFD_SWI1_A.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(SWIData.get(ListIndex).getStrSWI_A())));
				txtFittings_FSFD_SWI1_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(SWIData.get(ListIndex).getStrSWI_B())));
				txtFittings_FSFD_SWI1_C.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(SWIData.get(ListIndex).getStrSWI_C())));
				txtFittings_FSFD_SWI1_D.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(SWIData.get(ListIndex).getStrSWI_D())));
				txtFittings_FSFD_SWI1_E.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(SWIData.get(ListIndex).getStrSWI_E())));
			}else{
				// In imperial the stored strings are shown as they are, without formatting.
				txtFittings_FSFD_SWI1_A.setText(SWIData.get(ListIndex).getStrSWI_A());
				txtFittings_FSFD_SWI1_B.setText(SWIData.get(ListIndex).getStrSWI_B());
				txtFittings_FSFD_SWI1_C.setText(SWIData.get(ListIndex).getStrSWI_C());
				txtFittings_FSFD_SWI1_D.setText(SWIData.get(ListIndex).getStrSWI_D());
				txtFittings_FSFD_SWI1_E.setText(SWIData.get(ListIndex).getStrSWI_E());
				}
		}else if (FSFD_SWI_Type.equals("2")){
			vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_FSFD_SWI_Two)));
			if(mat){
				txtFittings_FSFD_SWI2_A.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(SWIData.get(ListIndex).getStrSWI_A())));
				txtFittings_FSFD_SWI2_B.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(SWIData.get(ListIndex).getStrSWI_B())));
				txtFittings_FSFD_SWI2_C.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(SWIData.get(ListIndex).getStrSWI_C())));
				txtFittings_FSFD_SWI2_D.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(SWIData.get(ListIndex).getStrSWI_D())));
			}else{
				txtFittings_FSFD_SWI2_A.setText(SWIData.get(ListIndex).getStrSWI_A());
				txtFittings_FSFD_SWI2_B.setText(SWIData.get(ListIndex).getStrSWI_B());
				txtFittings_FSFD_SWI2_C.setText(SWIData.get(ListIndex).getStrSWI_C());
				txtFittings_FSFD_SWI2_D.setText(SWIData.get(ListIndex).getStrSWI_D());
			}
		}
		
		//Info Popover Data Temp Storage
		infoTitle	= new ArrayList<String>();
		infoValue	= new ArrayList<String>();
			
		//btnInfo_popOver
		String unit = "";
			if(mat){
				unit = " mm";
			}else{
				unit = " inch";
			}

		
		// Nominal Pipe Size
		txtTitle 	= "Nominal Pipe Size";

		if(mat){
			txtValue 	= pickerOneValue_mm + unit;
		}else{
			txtValue 	= pickerOneValue + unit;
		}

		// Titles and values are added in pairs so the same index in both lists belongs together.
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		//Fitting Type
		if(FSFD_SWI_Type.equals("1")){
			txtTitle 	= "Fitting Type";
			txtValue 	= "Type 1";
			infoTitle.add("Fitting Type");
			infoValue.add(txtValue);
		}else if (FSFD_SWI_Type.equals("2")){
			txtTitle 	= "Fitting Type";
			txtValue 	= "Type 2";
			infoTitle.add("Fitting Type");
			infoValue.add(txtValue);
		}

		// Pressure Class
		txtTitle 	= "Pressure Class";
		txtValue 	= pickerThreeValue;
		
		infoTitle.add("Pressure Class");
		infoValue.add(txtValue);
				
		if(FSFD_SWI_Type.equals("1")){
			//Depth of Socket
			txtTitle 	= "Depth of Socket";
			// Values are read back from the text views, so they carry the unit formatting applied
			// above; this must run after the views are filled.
			txtValue 	= txtFittings_FSFD_SWI1_A.getText().toString() + unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			//Socket to End
			txtTitle 	= "Socket to End";
			txtValue 	= txtFittings_FSFD_SWI1_B.getText().toString() + unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			//Outside Diameter
			txtTitle 	= "Outside Diameter";
			txtValue 	= txtFittings_FSFD_SWI1_C.getText().toString() + unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);			
			//Inside Diameter
			txtTitle 	= "Inside Diameter";
			txtValue 	= txtFittings_FSFD_SWI1_D.getText().toString() + unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);	
			//Outside Diameter
			txtTitle 	= "Outside Diameter";
			txtValue 	= txtFittings_FSFD_SWI1_E.getText().toString() + unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);	
		}
	
		if(FSFD_SWI_Type.equals("2")){
			// Depth of Socket
			txtTitle 	= "Depth of Socket";
			// Type 2 adds four dimension pairs, against five for type 1.
			txtValue 	= txtFittings_FSFD_SWI2_A.getText().toString() + unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			//Socket to End
			txtTitle 	= "Socket to End";
			txtValue 	= txtFittings_FSFD_SWI2_B.getText().toString() + unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
			//Outside Diameter
			txtTitle 	= "Outside Diameter";
			txtValue 	= txtFittings_FSFD_SWI2_C.getText().toString() + unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);			
			//Inside Diameter
			txtTitle 	= "Inside Diameter";
			txtValue 	= txtFittings_FSFD_SWI2_D.getText().toString() + unit;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}
	}

/**
 * Writes /PDF/Data.pdf on external storage and overwrites any earlier file. openPdf and sendemail
 * read that same fixed path. Failures are only logged and leave pdfCreated false, so the print
 * handler does not open the popover.
 */
public void createPDF(){
		// Cleared first so that any exception below leaves it false.
		pdfCreated = false;
		Document doc = new Document();
	 
		try {
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
			File dir = new File(path);	
			// mkdirs also creates missing parent folders; its result is not checked, so a failure
			// shows up at the FileOutputStream.
			if(!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, "Data.pdf");
			FileOutputStream fOut = new FileOutputStream(file);

			// Binds the writer to the file stream; content is written as elements are added after
			// open().
			PdfWriter.getInstance(doc, fOut);

			//open the document
			doc.open();

	//LOAD HEADER LOGO
			//get image from drawable and convert mrc logo to byte array
			Bitmap mrc_logo = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf);
			ByteArrayOutputStream stream_mrc = new ByteArrayOutputStream();
			mrc_logo.compress(Bitmap.CompressFormat.PNG, 100, stream_mrc);
			byte[] byteArray_mrc = stream_mrc.toByteArray();

			Image mrcLogo_byte = Image.getInstance(byteArray_mrc);

			mrcLogo_byte.setAlignment(Image.MIDDLE);

			doc.add(mrcLogo_byte);
			
	//LOAD SCREEN SHOT
			ByteArrayOutputStream stream_screenshot = new ByteArrayOutputStream();
			// Captures the same layout that layoutImg sends, here as JPEG at quality 100.
			View screenShot = (View) findViewById(R.id.rootLayout2);
			screenShot.setDrawingCacheEnabled(true);
			Bitmap view = screenShot.getDrawingCache();
			
			view.compress(Bitmap.CompressFormat.JPEG, 100, stream_screenshot);
			byte[] byteArray_view = stream_screenshot.toByteArray();
			
			Image screenShot_byte = Image.getInstance(byteArray_view);
			screenShot_byte.setAlignment(Image.MIDDLE);
			doc.add(screenShot_byte);
			
			//PARAGRAPH
			Paragraph pGraph_Header = new Paragraph(txtHeaderTitle.getText().toString());
			Font f5 = new Font(Font.BOLD);
			f5.setSize(18);
			// RGB components for the title colour.
			f5.setColor(205,32,53);
			pGraph_Header.setAlignment(Paragraph.ALIGN_CENTER);
			pGraph_Header.setFont(f5);
			doc.add(pGraph_Header);

			Paragraph pGraph_newline = new Paragraph("\n\n ");
			doc.add(pGraph_newline);
			
			Font f1 = new Font(Font.BOLD);
			f1.setSize(16);
			f1.setColor(0, 0, 0);
			
			// One centered bold line per info pair, title and value separated by a run of tabs.
			for(int i = 0; i < infoTitle.size(); i++){
			Paragraph pGraph_Title = new Paragraph(infoTitle.get(i) + " " + "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(i));
			pGraph_Title.setAlignment(Paragraph.ALIGN_CENTER);
			pGraph_Title.setFont(f1);
			doc.add(pGraph_Title);
			}
		
			
			Paragraph pGraph_newline3 = new Paragraph("\n\n ");
			doc.add(pGraph_newline3);
			
			//Load Notes
			//get notes image from drawable and convert to byte array
			Bitmap Notes = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);
			ByteArrayOutputStream stream_Notes = new ByteArrayOutputStream();
			Notes.compress(Bitmap.CompressFormat.JPEG, 100, stream_Notes);
			byte[] byteArray_Notes = stream_Notes.toByteArray();

			Image notes_byte = Image.getInstance(byteArray_Notes);
			notes_byte.setAlignment(Image.MIDDLE);

			doc.add(notes_byte);
			
			//Load Footer
			//get footer image from drawable and convert to byte array
			Bitmap footer = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);
			ByteArrayOutputStream stream_footer = new ByteArrayOutputStream();
			footer.compress(Bitmap.CompressFormat.JPEG, 100, stream_footer);
			byte[] byteArray_Footer = stream_footer.toByteArray();

			Image footer_byte = Image.getInstance(byteArray_Footer);
			footer_byte.setAlignment(Image.ALIGN_RIGHT);

			doc.add(footer_byte);
			// Reached only when every element was added without an exception.
			pdfCreated = true;
		} 
		catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		}
		catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		}
		finally {
			// Closing the document in all cases finishes whatever was written.
			doc.close();
		}
	}

	// opens the generated PDF with a viewer through an intent
	void openPdf() {		
		// This relies on an installed PDF viewer. With none, startActivity throws
		// ActivityNotFoundException, which is caught below and reported to the user.
		Intent intent = new Intent(Intent.ACTION_VIEW); 
		// Same fixed path that createPDF writes, so this shows the most recently created file.
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/PDF";
		File f = new File(path, "Data.pdf");
		intent.setDataAndType(Uri.fromFile(f),"application/pdf"); 
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}
	
	// Email Code
	public void sendemail() {		
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/PDF";
		File f = new File(path, "Data.pdf");
				
		// The message/rfc822 type steers the chooser toward email apps; the PDF is attached by
		// file URI.
		sendIntent.setType("message/rfc822");
		Uri u = Uri.fromFile(f);
	
		sendIntent.putExtra(Intent.EXTRA_EMAIL,new String[]{""});
		sendIntent.putExtra(Intent.EXTRA_STREAM,u);
		// The subject carries the header title of the current view.
		sendIntent.putExtra(Intent.EXTRA_SUBJECT,"PVF: "+ txtHeaderTitle.getText().toString());
		startActivity(Intent.createChooser(sendIntent, "Send email"));
	}	

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
 
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
	    	
	    	// Each menu item starts another screen through an implicit intent action string;
	    	// unmatched ids start nothing.
	    	switch (item.getItemId())
	    	{
	    	case R.id.mrcMainMenu:
	    		Intent MainMenu = new Intent("com.example.jallezo.MRC_PVFMENU");
	    		startActivity(MainMenu);
	    		break;
	    	case R.id.menu_search:
	    		Intent Search = new Intent("com.example.jallezo.MRC_SEARCH");
	    		startActivity(Search);
	    		break;
	    	case R.id.menu_Notes:
	    		Intent Notes = new Intent("com.example.jallezo.MRC_NOTE");
	    		startActivity(Notes);
	    		break;	    			    			    			
	    	case R.id.menu_AboutMRC:
	    		Intent AboutMRC = new Intent("com.example.jallezo.ABOUTMRC");
	    		startActivity(AboutMRC);
	    		break;

	    	case R.id.menu_DefAbb:
	    		Intent DefAbb = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
	    		startActivity(DefAbb);
	    		break;	 
	    	case R.id.menu_Pipe:
	    		Intent Pipe1 = new Intent("com.example.jallezo.SUBMENU");
	    		startActivity(Pipe1);
	    		break;	 
	    	case R.id.menu_Fittings:
	    		Intent Fittings1 = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
	    		startActivity(Fittings1);
	    		break;
	    	case R.id.menu_StoreLocator:
	    		Intent StoreLocator = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
	    		startActivity(StoreLocator);
	    		break;	
	    	case R.id.menu_Standards:
	    		Intent Standards = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
	    		startActivity(Standards);
	    		break;	
	    	case R.id.menu_Formula:
	    		Intent Formula = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
	    		startActivity(Formula);
	    		break;	
	    	case R.id.menu_Flanges:
				    		
	    		Intent Flanges = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
	    		startActivity(Flanges);
	    		break;	
	    	case R.id.menu_Valves:
				    		
	    		Intent Valves = new Intent("com.example.jallezo.valve.VALVESUBMENU");
	    		startActivity(Valves);
	    		break;	
	    	}
	    	// The super result is returned for every item, including those handled above.
	    	return super.onOptionsItemSelected(item);
	    }

	/**
	 * Scratch fields that refreshDisplay overwrites for each pair it adds.
	 */
	private String txtTitle, txtValue;
	public List<MRC_info_Var> infoContent	= new ArrayList<MRC_info_Var>();
	public ArrayList<String> infoTitle		= new ArrayList<String>();
	public ArrayList<String> infoValue 		= new ArrayList<String>();
	
	/**
	 * Static row index into the query result used by refreshDisplay.
	 */
	static int ListIndex = 0;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the data source opened in onCreate.
		datasource.close();
	}
}
