/*
 * Lets the user pick a gate valve's size, pressure class and face type from three chained number
 * pickers backed by Valve_Gate_DataSource, then shows the matching dimension in inches or
 * millimetres. A change flows down the chain numberPickerOne → numberPickerTwo →
 * numberPickerThree, which sets the face image and calls refreshDisplay. Each step reads the
 * static picker values set by the step before, so they must run in that order. refreshDisplay
 * rebuilds infoTitle and infoValue, which layoutImg hands to MRC_Info and createPDF writes into
 * Data.pdf on external storage for viewing or emailing. The data source is opened in onCreate and
 * closed in onDestroy.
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
import com.jallezo.pipe.Pipe_CoatingWeightNote;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Valve_Gate extends Activity
{
	TextView txtvalue;
	TextView txtCenterValue;
	private String txtTitle;
	private String txtValue;
	/**
	 * Index of the selected size, used for both the inch list and the displayed list; it is
	 * static, so it outlives the activity and onCreate resets it.
	 */
	private static int pi = 0;
	private View popupView;
	private PopupWindow popupWindow;
	private Button btnPrint, btnEmail, btnInfo;
	/**
	 * True when the next Print tap should build the PDF and show the popup; false while the popup
	 * is up, so the next tap dismisses it instead.
	 */
	boolean click = true;
	private boolean pdfCreated;

	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
	/**
	 * Label and value pairs kept in step by index; every refreshDisplay rebuilds them, and
	 * layoutImg and createPDF read them.
	 */
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();

	private static NumberPicker np1;
	private int mMinValue;
	private int mMaxValue;

	private static NumberPicker  np2;
	/**
	 * max2 and max3 hold each picker's max value from its last fill, so the next fill can tell
	 * whether its list got shorter.
	 */
	private static int max2;
	private static NumberPicker np3;
	private static int max3;

	String selectedValue, valveSize, gateClassType;
	/**
	 * pickerOneValue is the inch size used in queries; pickerOneValue_mm is the label shown in the
	 * picker, which is the metric label when mat is set.
	 */
	static String pickerOneValue, pickerOneValue_mm;
	static String pickerTwoValue;
	static String pickerThreeValue;

	Button imperial, metric;
	private static Boolean imp = true, mat = false;
	ImageView iv;

	Formulas myFormulas;
	ValveInnerSubMenu gateTitle = new ValveInnerSubMenu();
	TextView txtGate, txtHeaderTitle;

	Valve_Gate_DataSource datasource;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valve_gate);
		// The unit flags and pi are static, so they are reset here to start each new screen in
		// imperial mode at the first size.
		imp = true;
		mat = false;
		txtGate = (TextView) findViewById(R.id.txtGateLbl);
		txtGate.setText(ValveInnerSubMenu.ValveTopTitle);

		imperial = (Button) findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);

		myFormulas = new Formulas();

		pi = 0;

		txtCenterValue = (TextView) findViewById(R.id.txtCenterValue);

		txtHeaderTitle = txtGate;

		btnPrint = (Button) findViewById(R.id.btnPrint);
		btnInfo = (Button) findViewById(R.id.btnInfo);

		Button btnNote = (Button) findViewById(R.id.btnNotes);
		btnNote.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String title = txtGate.getText().toString();
				Intent note = new Intent(Valve_Gate.this, Pipe_CoatingWeightNote.class);
				note.putExtra("noteTitle", title);
				// The note text is fixed; only the title changes with the screen.
				note.putExtra("noteDescription", "(1) The dimensions provided for sizes 1/2, 3/4, 1, and 1 1/4 for class 300 apply to pressure seal or flangeless bonnet valves.  They may be applied at the manufacturer's option to valves with flanged bonnets");
				startActivity(note);	

				Log.i("Selection info: ", title);
			}	
		});

		btnInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				layoutImg();
			}
		});

		LayoutInflater layoutInflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		// The popup is inflated once and reused; its buttons get fresh listeners on each Print tap
		// that opens it.
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		btnPrint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (click) {
					click = false;

					createPDF();
					// If the PDF could not be written, the popup is not shown and click is
					// restored so Print can be tried again.
					if (!pdfCreated) {
						click = true;
						return;
					}

					Button btnPopupPrint = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
					btnPopupPrint.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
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

					popupWindow.showAsDropDown(btnPrint, -100, -10);

				}else{
					popupWindow.dismiss();
					click = true;
				}	
			}
		});	

		iv = (ImageView) findViewById(R.id.gate_ImageView);

		np1 = (NumberPicker) findViewById(R.id.gatePickerOne);
		// access the database
		datasource = new Valve_Gate_DataSource(this);
		// Opened here and closed in onDestroy; every picker fill and refreshDisplay queries it.
		datasource.open();

		List<String> strValveSize = datasource.findValveSize();
		sortList(strValveSize);
		final List<String> sortedStr_Size = sortList(strValveSize);
		// Filling picker one starts the whole chain, so the dimension and image are set before the
		// user touches anything.
		numberPickerOne(sortedStr_Size);

		// Imperial Button Click Event
		imperial.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				imp = true;
				mat = false;

				imperial.setBackgroundResource(R.drawable.imperial);
				metric.setBackgroundResource(R.drawable.metric_off);

				// Refilling with the same inch list keeps pi, so switching units keeps the same
				// size position while numberPickerOne swaps the displayed labels.
				numberPickerOne(sortedStr_Size);
			}
		});

		// Metric Button Click Event
		metric.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				imp = false;
				mat = true;

				imperial.setBackgroundResource(R.drawable.imperial_off);
				metric.setBackgroundResource(R.drawable.metric);

				numberPickerOne(sortedStr_Size);
			}
		});

	}

	/**
	 * Captures rootLayout2 as PNG bytes and starts MRC_Info with the screen title, the info lists
	 * from the last refreshDisplay and that image.
	 */
	private void layoutImg()
	{
		View rl = (View)findViewById(R.id.rootLayout2);
		rl.setDrawingCacheEnabled(true);
		Bitmap bmp = rl.getDrawingCache();

		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);

		byte[] image = bs.toByteArray();

		// Add the dropdown menu title
		String viewTitle =  txtHeaderTitle.getText().toString();

		Intent i = new Intent(this, MRC_Info.class);
		i.putExtra("viewTitle",viewTitle);
		i.putStringArrayListExtra("ListTitle", infoTitle);
		i.putStringArrayListExtra("ListValue", infoValue);
		i.putExtra("BitmapImage", image);
		startActivity(i);

		// The bytes are already in the intent, so the drawing cache can be released right after
		// startActivity.
		rl.destroyDrawingCache();
		rl.refreshDrawableState();
	}

	/**
	 * Orders size strings by the numeric key myFormulas.INCH_TO_MM gives each one: the keys are
	 * sorted, then mapped back to strings through a Double-keyed map. Strings that give the same
	 * key share one map entry, so that entry appears once per source string. The result always has
	 * the input's length.
	 */
	private List<String> sortList(List<String> valveSize_inch)
	{
		Map<Double,String> map = new HashMap<Double,String>();
		for(int i=0; i<valveSize_inch.size(); i++)
		{
			map.put(myFormulas.INCH_TO_MM(valveSize_inch.get(i)), valveSize_inch.get(i));
		}
		List<Double> li = new ArrayList<Double>();
		for(int i=0; i<valveSize_inch.size(); i++)
		{
			map.put(myFormulas.INCH_TO_MM(valveSize_inch.get(i)), valveSize_inch.get(i));
			li.add(myFormulas.INCH_TO_MM(valveSize_inch.get(i)));		
		}
		// Sorting the numbers rather than the strings keeps a key of 25.4 ahead of 101.6, where
		// text order would put "101.6" first.
		Collections.sort(li);
		List<String> orderList = new ArrayList<String>();
		for(int i=0; i<li.size();i++)
		{
			orderList.add(map.get(li.get(i)));
		}	
		return orderList;
	}

	private void numberPickerOne(final List<String> strValueSize)
	{
		// cListOne always holds the inch strings used in queries, whatever the unit mode.
		final String [] cListOne = strValueSize.toArray(new String[strValueSize.size()]);

		String [] cListOne_mm ;
		// In metric mode the picker shows the millimetre labels, sorted the same way. They are
		// read with the same pi as cListOne, so the two lists are expected to line up position by
		// position.
		if(mat)
		{
			List<String> mmList = new ArrayList<String>();
			mmList = sortList(datasource.findValveSize_mm());	
			cListOne_mm = mmList.toArray(new String[mmList.size()]);	
		}
		else
		{
			cListOne_mm = strValueSize.toArray(new String[strValueSize.size()]);
		}

		mMaxValue = cListOne_mm.length - 1;
		mMinValue = 0;

		// With a single entry the range is pinned to 0..0 and the value reset to 0 before the
		// labels go in.
		if(mMaxValue == 0)
		{
			//set at 0
			np1.setMinValue(0);

			//set max value
			np1.setMaxValue(mMaxValue);

			//set default value
			np1.setValue(0);

			np1.setDisplayedValues(cListOne_mm);	
			np1.setWrapSelectorWheel(false);
		}
		else
		{		
			// set minimum value - should be 0
			np1.setMinValue(0);

			// Labels are installed before the max is raised, so the picker never has a range wider
			// than its label array.
			np1.setDisplayedValues(cListOne_mm);	

			// set max value
			np1.setMaxValue(cListOne_mm.length -1);

			// wrap selector = false
			np1.setWrapSelectorWheel(false);	
		}

		// pi carries over from the last selection, so a refill selects the same position again.
		pickerOneValue = cListOne[pi];
		pickerOneValue_mm = cListOne_mm[pi];

		numberPickerTwo(pickerOneValue);

		// Scroll for values
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker picker, int arg1, int arg2) {
				// The shown label becomes pickerOneValue_mm, while the inch string at the same
				// index drives the queries.
				pickerOneValue_mm = picker.getDisplayedValues()[arg2];
				pi = arg2;
				pickerOneValue = cListOne[pi];
				Log.i("picker one value is : ", pickerOneValue);

				numberPickerTwo(pickerOneValue);

			}
		});
	}

	/**
	 * Loads the class types for the chosen size, refills the second picker, then continues to
	 * picker three.
	 */
	private void numberPickerTwo(String picker1Value)
	{
		// convert picker1value to sql query
		valveSize = "Valve_Size = '" + picker1Value + "'"; 

		// The clause is built from the inch string, for example size 2 gives Valve_Size = '2'.
		List<String> strValveClassType = datasource.valveClassType(valveSize);
		final String [] cListTwo = strValveClassType.toArray(new String[strValveClassType.size()]);

		np2 = (NumberPicker) findViewById(R.id.gatePickerTwo);

		mMaxValue = cListTwo.length - 1;
		mMinValue = 0;

		// Three orderings keep the range within the label array. A single entry pins 0..0. A list
		// shorter than the previous one (max2) lowers the max before the shorter labels go in.
		// Otherwise the labels go in first and the max is raised after. For example, going from
		// five classes (max 4) to three (max 2) sets max 2 before installing the three labels.
		if(mMaxValue == 0)
		{
			//set at 0
			np2.setMinValue(0);

			//set max value
			np2.setMaxValue(mMaxValue);

			//set default value
			np2.setValue(0);

			np2.setDisplayedValues(cListTwo);
			np2.setWrapSelectorWheel(false);
		}
		else if(mMaxValue < max2)
		{
			// set minimum value - should be 0
			np2.setMinValue(0);

			// set max number to display
			np2.setMaxValue(mMaxValue);

			np2.setDisplayedValues(cListTwo);	
			np2.setWrapSelectorWheel(false);
		}
		else
		{	
			// set minimum value - should be 0
			np2.setMinValue(0);

			np2.setDisplayedValues(cListTwo);	

			// set max value
			np2.setMaxValue(cListTwo.length -1);

			// wrap selector = false
			np2.setWrapSelectorWheel(false);
		}

		// Remembered for the next refill's check for a shorter list.
		max2 = np2.getMaxValue();
		Log.i("Max Value : ", String.valueOf(mMaxValue));

		// NumberPicker keeps its value inside the new range, so the previous class index is reused
		// if it still fits, or the clamped one if not.
		pickerTwoValue = cListTwo[np2.getValue()];

		// call numberPickerThree
		numberPickerThree();
		// Scroll for values
		np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker picker, int arg1, int arg2) {
				// Reads the label from the picker itself, so it matches whatever array the last
				// refill installed.
				pickerTwoValue = picker.getDisplayedValues()[arg2];
				// Call refreshDisplay to display valve connector specs
				numberPickerThree();
				refreshDisplay();
			}
		});
	}

	/**
	 * Loads the face types for the current size and class and refills picker three the same way as
	 * picker two, using max3. It then updates the image and the dimension.
	 */
	private void numberPickerThree()
	{
		// For example, size 2 and class 150 give Valve_Size = '2' AND Class_Type = '150'.
		gateClassType = "Valve_Size = '" + pickerOneValue + "' AND Class_Type = '" + pickerTwoValue + "'"; 

		List<String> strValveFaceType = datasource.valveFaceType(gateClassType);
		final String [] cListThree = strValveFaceType.toArray(new String[strValveFaceType.size()]);

		np3 = (NumberPicker) findViewById(R.id.gatePickerThree);

		mMaxValue = cListThree.length - 1;
		mMinValue = 0;

		if(mMaxValue == 0)
		{
			//set at 0
			np3.setMinValue(0);

			//set max value
			np3.setMaxValue(mMaxValue);

			//set default value
			np3.setValue(0);

			np3.setDisplayedValues(cListThree);
			np3.setWrapSelectorWheel(false);
		}
		else if(mMaxValue < max3)
		{
			// set minimum value - should be 0
			np3.setMinValue(0);

			// set max number to display
			np3.setMaxValue(mMaxValue);

			np3.setDisplayedValues(cListThree);	
			np3.setWrapSelectorWheel(false);
		}
		else
		{	
			// set minimum value - should be 0
			np3.setMinValue(0);

			np3.setDisplayedValues(cListThree);	

			// set max value
			np3.setMaxValue(cListThree.length -1);

			// wrap selector = false
			np3.setWrapSelectorWheel(false);
		}
		max3 = np3.getMaxValue();
		// Must be set before ImageChange and refreshDisplay, which both read it.
		pickerThreeValue = cListThree[np3.getValue()];
		ImageChange();
		refreshDisplay();

		// Scroll for values
		np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker picker, int arg1, int arg2) {
				pickerThreeValue = picker.getDisplayedValues()[arg2];
				// Call refreshDisplay to display valve connector specs
				ImageChange();
				refreshDisplay();
			}
		});
	}

	/**
	 * Picks the drawing for the selected face type by exact string match; any other text falls
	 * back to the raised-face drawing.
	 */
	protected void ImageChange() 
	{	

		if(pickerThreeValue.equals("Raised Face")){
			iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_raised));	
		}
		else if(pickerThreeValue.equals("Butt Weld End")){
			iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_buttweld));		
		}
		else if(pickerThreeValue.equals("RTJ")){
			iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_ringjioint_trans));		
		}
		else if(pickerThreeValue.equals("Flat Face")){
			iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_plain));	
		}
		else{
			iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_raised));	
		}  	
	}

	/**
	 * Queries the row for all three picker values, shows its value, then rebuilds the info lists.
	 * Only the first returned row is used, so the query is expected to return at least one.
	 */
	protected void refreshDisplay() 
	{
		// convert PICKER one, two and three values to sql query
		selectedValue = "Valve_Size = '" + pickerOneValue + "' AND " + 
				"Class_Type = '" + pickerTwoValue + "'" 
				+ " AND Face_Type = '" + pickerThreeValue + "'"; 
		Log.i("Spinner Selection :" , selectedValue);

		// call the updated query to the database
		List<Valve_ButterFly_Var> valveList = datasource.valveValue(selectedValue);

		txtvalue = (TextView) findViewById(R.id.txtGateValue);

		if(mat)
		{
			// In metric mode the stored value goes through INCH_TO_MM and is formatted with
			// grouping and two decimals, so a result of 1234.5 shows as 1,234.50.
			txtCenterValue.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(valveList.get(0).getStrValue())));
			txtvalue.setText("Dimension : "+ String.format("%,.2f",(myFormulas.INCH_TO_MM(valveList.get(0).getStrValue())))
					+ "  mm");
		} 
		else
		{
			// In imperial mode the stored string is shown unchanged.
			txtCenterValue.setText(valveList.get(0).getStrValue());
			txtvalue.setText("Dimension : " + valveList.get(0).getStrValue() + "  inch");
		}

		// New lists on every call, so the pairs always number five and never pile up across
		// selections.
		infoTitle = new ArrayList<String>();
		infoValue = new ArrayList<String>();

		txtTitle = "Valve Type";
		txtValue =  txtHeaderTitle.getText().toString();
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Valve Size";
		// The size uses the picker label in metric mode and the inch string otherwise.
		if(mat)
			txtValue = pickerOneValue_mm + "  mm";
		else
			txtValue = pickerOneValue + "  inch";
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Class Type";
		txtValue = pickerTwoValue;
		infoTitle.add("Class Type");
		infoValue.add(txtValue);

		txtTitle = "Face Type";
		txtValue = pickerThreeValue;
		infoTitle.add("Face Type");
		infoValue.add(txtValue);

		txtTitle = "Dimension";
		txtValue = txtvalue.getText().toString();
		// Strips the label, so "Dimension : 4.25  inch" is stored as "4.25  inch".
		txtValue = txtValue.replaceAll("Dimension : ", "");
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

	}

	//Create Pdf data
	public void createPDF(){

		// pdfCreated stays false unless every step below finishes; the Print handler checks it
		// before showing the popup.
		pdfCreated = false;
		Document document = new Document();
		try {	
			// Writes to PDF/Data.pdf on external storage, replacing any earlier file; openPdf and
			// sendemail read the same path.
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() +"/PDF";
			File dir = new File(path);

			if(!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, "Data.pdf");
			FileOutputStream fOut = new FileOutputStream(file);

			// The writer must be bound before open() for content to reach the file.
			PdfWriter.getInstance(document, fOut);

			document.open();


			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.mrclogopdf);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100 , stream);
			Image myImg = Image.getInstance(stream.toByteArray());
			myImg.setAlignment(Image.ALIGN_CENTER);
			document.add(myImg);

			//Add Title
			Paragraph viewTitle = new Paragraph(txtHeaderTitle.getText().toString());
			Font fontText = new Font(Font.BOLD);
			fontText.setSize(18);
			fontText.setColor(205,32,53);
			viewTitle.setAlignment(Element.ALIGN_CENTER);
			viewTitle.setFont(fontText);

			document.add(viewTitle);			


			//Add dropdown layout image

			ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
			View rl = (View)findViewById(R.id.rootLayout2);
			rl.setDrawingCacheEnabled(true);
			// The picker area is captured as it looks on screen, so the PDF shows the current
			// selection.
			Bitmap bmp = rl.getDrawingCache();
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream2);
			Image layoutImg = Image.getInstance(stream2.toByteArray());
			layoutImg.setAlignment(Image.ALIGN_CENTER);
			document.add(layoutImg);

			//Add spacing
			Paragraph p = new Paragraph("\n\n ");
			document.add(p);

			//Add dropdown items + value
			Font fontText2 = new Font(Font.BOLD);
			fontText2.setSize(16);
			fontText2.setColor(0,0,0);

			// Rows come from the lists the last refreshDisplay built, so the PDF matches the
			// dimension on screen.
			for (int x=0; x<infoTitle.size();x++)
			{	
				Paragraph items = new Paragraph(infoTitle.get(x)+ " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(x));
				items.setAlignment(Element.ALIGN_LEFT);
				items.setFont(fontText2); 				
				document.add(items);
			}

			//Add spacing
			Paragraph note = new Paragraph("\n\n ");
			document.add(note);

			//notes
			ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
			Bitmap bitmap4 = BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.pdfnotes);
			bitmap4.compress(Bitmap.CompressFormat.JPEG, 100 , stream4);
			Image footerImg3 = Image.getInstance(stream4.toByteArray());
			footerImg3.setAlignment(Image.ALIGN_CENTER);
			document.add(footerImg3);

			//footer
			ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
			Bitmap bitmap3 = BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.pdffooter);
			bitmap3.compress(Bitmap.CompressFormat.JPEG, 100 , stream3);
			Image footerImg = Image.getInstance(stream3.toByteArray());
			footerImg.setAlignment(Image.ALIGN_RIGHT);
			document.add(footerImg);
			pdfCreated = true;
		}
		catch(DocumentException e){
			Log.e("PDFCreator", "DocumentException:" + e);
		}
		catch(IOException e){
			Log.e("PDFCreator", "ioException:" + e);
		}	
		finally
		{
			// Closing in finally finishes the document on success and releases it on failure.
			document.close();
		}

	}

	//Open Pdf
	void openPdf() {
		// Asks any app that handles application/pdf to open the file; if there is none, a toast is
		// shown instead.
		Intent intent = new Intent(Intent.ACTION_VIEW);

		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		File file = new File(path, "Data.pdf");
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");

		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}

	//Email pdf
	public void sendemail() {

		// Shares Data.pdf as an attachment through a chooser; the subject carries the screen title
		// and the recipient is left blank for the user.
		Intent email = new Intent(Intent.ACTION_SEND);

		String path = Environment.getExternalStorageDirectory().getAbsolutePath() +"/PDF";
		File file = new File(path, "Data.pdf");

		email.setType("message/rfc822");
		Uri uri = Uri.fromFile(file);
		email.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
		email.putExtra(Intent.EXTRA_STREAM, uri);
		email.putExtra(Intent.EXTRA_SUBJECT, "PVF: " + txtHeaderTitle.getText().toString());
		startActivity(Intent.createChooser(email, "Send email"));	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each item starts an activity by its action string; the result of super is returned in
		// every case, including unmatched items.
		switch (item.getItemId()) {

		case R.id.mrcMainMenu:
			startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));break;

		case R.id.menu_search:
			startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));break;

		case R.id.menu_AboutMRC:
			startActivity(new Intent("com.example.jallezo.ABOUTMRC"));break;       

		case R.id.menu_StoreLocator:
			startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));break;

		case R.id.menu_DefAbb:
			startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));break;

		case R.id.menu_Formula:
			startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));break;

		case R.id.menu_Notes:
			startActivity(new Intent("com.example.jallezo.MRC_NOTE"));break;

		case R.id.menu_Standards:
			startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));break;

		case R.id.menu_Fittings:
			startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));break;

		case R.id.menu_Flanges:
			startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));break;

		case R.id.menu_Valves:
			startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));break;

		case R.id.menu_Pipe:
			startActivity(new Intent("com.example.jallezo.SUBMENU"));break;

		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the data source opened in onCreate.
		datasource.close();
	}
}
