/*
 * Shows casing specifications picked through three cascading number pickers: outside diameter
 * (OD), then weight, then grade. Each picker is filled from a datasource query whose filter is
 * built from the pickers above it. Changing a picker refills every picker below it and ends in
 * refreshDisplay, which rebuilds the shared title/value lists and attaches fresh adapters to the
 * two list views. The print button writes the right-hand list to a PDF on external storage, then
 * shows a popup whose buttons open or email that same file. The datasource is opened in onCreate
 * and closed in onDestroy, so every query has to run between those two calls.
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
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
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

public class OCTG_API_Casing extends Activity{

	//LIST
	private List<MRC_info_Var> info_Val = new ArrayList<MRC_info_Var>();
	/**
	 * Backs the left-hand list view, while info_Val backs the right-hand one. refreshDisplay
	 * replaces both with new lists instead of clearing them, and then builds new adapters that
	 * point at the new lists.
	 */
	private List<MRC_info_Var> info_Val0 = new ArrayList<MRC_info_Var>();
	MRC_info_Var info_ValDetail;
	MRC_info_Var info_ValDetail0;
	private String txtValue;
	private String txtTitle;
	private String txtValue0;
	private String txtTitle0;
	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
	/**
	 * infoTitle and infoValue are parallel lists: entry i of each forms one row. createPDF reads
	 * only these two, so the PDF holds the right-hand rows and not the left-hand ones.
	 */
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();
	public ArrayList<String> infoTitle0 = new ArrayList<String>();
	public ArrayList<String> infoValue0 = new ArrayList<String>();

	//PICKER VALUES
	static String pickerOneValue;
	/**
	 * Together with pickerOneValue, these hold the displayed strings currently chosen in each
	 * picker, and every filter string is built from them. Because they are static, they are shared
	 * by all instances of this activity.
	 */
	static String pickerTwoValue;
	static String pickerThreeValue;
	private static NumberPicker np1;
	private static NumberPicker np2;
	private static NumberPicker np3;

	//pi : what number is selected
	private static int pi;
	/**
	 * pi, pi2 and pi3 hold the selected index of each picker. numberPickerOne reads pi to choose
	 * the initial OD.
	 */
	private static int pi2;
	private static int pi3;

	/**
	 * Scratch values shared by numberPickerTwo and numberPickerThree; each call overwrites them.
	 */
	private int  mMaxValue;
	private int mMinValue;

	static int ListIndex;
	/**
	 * Remember each picker's maximum from its previous fill, so the next fill can tell whether the
	 * list got shorter. Both start at the static default of 0.
	 */
	private static int max2;
	private static int max3;
	String OD_Val;
	String selection;
	String Weight_Val;

	//DATASOURCE
	OCTG_API_Casing_DataSource datasource;
	String API_Data;

	//SCREEN CONTROLS
	ListView ls;
	/**
	 * Toggles the print button between building the PDF and showing the popup (true), and
	 * dismissing the popup (false).
	 */
	boolean click = true;
	private boolean pdfCreated;
	private PopupWindow popupWindow;
	private Button btnPrint;
	private Button btnEmail;
	private View popupView;
	TextView txtHeaderTitle;
	TextView OCTGtxtBody;
	TextView OCTGtxtCollapse;
	TextView OCTGtxtDrift;
	TextView OCTGtxtID;
	TextView OCTGtxtJoint;
	TextView OCTGtxtMIYP;
	TextView OCTGtxtMIYS;
	TextView txtRadiusOutlet;
	TextView txtvalue;
	TextView txtWall;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.octg_api_casing);

		np1 = (NumberPicker) findViewById(R.id.OCTGAPI_CPickerOne);
		np2 = (NumberPicker) findViewById(R.id.OCTGAPI_CPickerTwo);
		np3 = (NumberPicker) findViewById(R.id.OCTGAPI_CPickerThree);
		// Static indices outlive the activity, so they are reset here to make the first OD the
		// starting selection.
		pi = 0;
		pi2 = 0;
		pi3 = 0;

		// Keeps the soft keyboard hidden when the screen opens. The picker listeners repeat this
		// call after each change.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN ); 

		//GET SCREEN INFO FROM XML
		OCTGtxtCollapse = (TextView) findViewById(R.id.OCTGtxtCollapse);
		txtHeaderTitle = (TextView) findViewById(R.id.txtPlugHeader);
		btnPrint = (Button)findViewById(R.id.btnPrint);

		LayoutInflater layoutInflater 
		= (LayoutInflater)getBaseContext()
		.getSystemService(LAYOUT_INFLATER_SERVICE);  
		// Inflated once with no parent and reused by every print press; only its button listeners
		// are set again on each press.
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(
				popupView, 
				LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT);

		btnPrint.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// On the first press the PDF is built and the popup shown. If building fails,
				// click is set back to true so the next press retries, and no popup appears.
				if(click){
					click = false;
					createPDF();
					if(!pdfCreated){
						click = true;
						return;
					}

					// The listeners are set again on every showing; each call replaces the
					// previous listener, so none pile up.
					Button btnOne =(Button) popupView.findViewById(R.id.print_popOverbtnPrint);
					btnOne.setOnClickListener(new OnClickListener(){

						@Override
						public void onClick(View v) 
						{
							openPdf();
							// Dismissing from here leaves click false, so the next print press
							// takes the else branch, which only re-arms the toggle.
							popupWindow.dismiss();
						}

					});

					btnEmail =(Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new OnClickListener(){

						@Override
						public void onClick(View v) 
						{
							sendemail();
							popupWindow.dismiss();
						}

					});

					// Drops the popup below the print button, shifted 100 px left and 10 px up.
					popupWindow.showAsDropDown(btnPrint, -100, -10);

				}else{

					popupWindow.dismiss();
					click = true;
				}


			}
		});

		//OPEN DATABASE
		datasource = new OCTG_API_Casing_DataSource(this);
		// Must be opened before findOD below and before every query made by the picker chain.
		datasource.open();

		//NUMBER PICKER
		List<String> ODNum = datasource.findOD();
		// Starts the cascade: filling the OD picker fills weight, then grade, then the lists.
		numberPickerOne(ODNum);

	}
	//OD: NUMBERPICKER
	private void numberPickerOne(List<String> ODNum){

		final String[] values = ODNum.toArray(new String[ODNum.size()]);
		// The picker is indexed 0..length-1; for example, five ODs give a maximum of 4. An empty
		// OD list would give -1, which NumberPicker rejects, so the datasource has to return at
		// least one OD.
		int maxValue = values.length -1;

		np1.setMaxValue(maxValue);
		np1.setMinValue(0);
		np1.setDisplayedValues(values);
		np1.setWrapSelectorWheel(false);
		// pi is 0 after onCreate, so the first OD is chosen on entry.
		pickerOneValue = np1.getDisplayedValues() [pi];

		numberPickerTwo();

		//ONCHANGE
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker,int oldVal, int newVal){
				//Take the newly selected value from picker
				final String [] displayedValues  = picker.getDisplayedValues();
				// Because the minimum is 0, newVal is also the index into the displayed array.
				pi = newVal;


				getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN ); 
				pickerOneValue = displayedValues [pi];
				numberPickerTwo();


			}
		}

				);
	}
	//WEIGHT
	private void numberPickerTwo(){

		// SETS WEIGHT
		OD_Val = "OD = '"+pickerOneValue+"'";
		List<String> Weight = datasource.findWeight(OD_Val);
		final String[] values = Weight.toArray(new String[Weight.size()]);	
		mMaxValue = values.length -1;
		mMinValue = 0;

		// If the new list has one entry, the value is also forced to 0. If the list got shorter,
		// the max is lowered before the shorter array is installed. Otherwise the array is
		// installed before the max is raised. This order means the picker never holds a range
		// wider than its displayed array. For example, going from 3 weights (max2 = 2) to 2
		// weights (mMaxValue = 1) takes the middle branch.
		if(mMaxValue == 0){

			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setValue(0);
			np2.setDisplayedValues(values);
			np2.setWrapSelectorWheel(false);

		}else if(mMaxValue < max2){

			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);			
			np2.setDisplayedValues(values);
			np2.setWrapSelectorWheel(false);
		}else{

			np2.setMinValue(0);
			np2.setDisplayedValues(values);
			np2.setMaxValue(values.length - 1);
			np2.setWrapSelectorWheel(false);
		}

		// Lowering the max pulls the current value into the new range, so this index stays valid.
		// Where the old index still fits, the same position stays selected after the OD changes.
		pickerTwoValue = values[np2.getValue()];
		// Saved so the next fill can compare against it.
		max2 = np2.getMaxValue();

		numberPickerThree();

		//ONCHANGE
		np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker,int oldVal, int newVal){
				//Take the newly selected value from picker
				final String [] displayedValues  = picker.getDisplayedValues();

				pi2 = newVal;
				pickerTwoValue = displayedValues [pi2];

				getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN ); 
				numberPickerThree();


			}
		}

				);

	}
	//GRADE
	private void numberPickerThree(){

		// Narrows the grades to the chosen OD and weight, in the same way numberPickerTwo narrows
		// weights by OD.
		selection = "OD = '"+pickerOneValue+"' AND WEIGHT = '"+pickerTwoValue+"'";
		List<String> GRADE = datasource.findGrade(selection);
		final String[] values = GRADE.toArray(new String[GRADE.size()]);	
		mMaxValue = values.length -1;
		mMinValue = 0;

		// Same branch order as in numberPickerTwo, compared against max3.
		if(mMaxValue == 0){

			np3.setMinValue(0);
			np3.setMaxValue(mMaxValue);
			np3.setValue(0);
			np3.setDisplayedValues(values);
			np3.setWrapSelectorWheel(false);

		}else if(mMaxValue < max3){

			np3.setMinValue(0);
			np3.setMaxValue(mMaxValue);			
			np3.setDisplayedValues(values);
			np3.setWrapSelectorWheel(false);
		}else{

			np3.setMinValue(0);
			np3.setDisplayedValues(values);
			np3.setMaxValue(values.length - 1);
			np3.setWrapSelectorWheel(false);
		}

		max3 = np3.getMaxValue();
		// Read after the range is adjusted, so the index is within values.
		pickerThreeValue = values[np3.getValue()];
		refreshDisplay();

		//ONCHANGE
		np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker,int oldVal, int newVal){
				//Take the newly selected value from picker
				final String [] displayedValues  = picker.getDisplayedValues();

				pi3 = newVal;
				pickerThreeValue = displayedValues [pi3];

				getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN ); 
				refreshDisplay();
			}
		});

	} 

	//SETS LIST VALUES 
	private void refreshDisplay(){

		// Full key of OD, weight and grade. Rows are read at ListIndex, so the result must hold a
		// row at that index.
		selection = "OD = '"+pickerOneValue+"' AND WEIGHT = '"+pickerTwoValue+"' AND GRADE = '"+pickerThreeValue+"'";
		List<OCTG_API_Casing_Var> values = datasource.API_CData(selection);	
		// New list objects are created each time. The adapters built at the end bind to these new
		// objects, not to the old ones.
		infoTitle = new ArrayList<String>();
		infoValue = new ArrayList<String>();
		infoTitle0 = new ArrayList<String>();
		infoValue0 = new ArrayList<String>();
		info_Val = new ArrayList<MRC_info_Var>();
		info_Val0 = new ArrayList<MRC_info_Var>();

		//Left List
		txtTitle0 = "Wall (inch) ";
		// Wall, ID and API drift are always shown. Special drift is added only when its value is
		// not "NA", compared without regard to case.
		txtValue0 = values.get(ListIndex).getStrWALL();
		infoTitle0.add(txtTitle0);
		infoValue0.add(txtValue0);

		txtTitle0 = "ID (inch)";
		txtValue0 = values.get(ListIndex).getStrID();
		infoTitle0.add(txtTitle0);
		infoValue0.add(txtValue0);

		txtTitle0 = "Drift API (inch)";
		txtValue0 = values.get(ListIndex).getStrDRAFT_DIA();
		infoTitle0.add(txtTitle0);
		infoValue0.add(txtValue0);

		txtTitle0 = "Drift - Special ( inch )";
		txtValue0 = values.get(ListIndex).getStrSPECIAL_DRIFT();

		if(!txtValue0.equalsIgnoreCase("NA")){
			infoTitle0.add(txtTitle0);
			infoValue0.add(txtValue0);
		}


		// Zips the parallel title and value lists into rows for the left adapter.
		for (int i =0; i < infoTitle0.size(); i++) {
			info_ValDetail0 = new MRC_info_Var(infoTitle0.get(i),infoValue0.get(i));
			info_Val0.add(info_ValDetail0);
		}

		//Right List
		txtTitle = "Performance Properties";
		// A heading row with a blank value. It is the first row of the right-hand list and also of
		// the PDF body.
		txtValue = " ";
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Collapse ( psi )";
		txtValue = values.get(ListIndex).getStrCOLLAPSE_RESISTANCE();
		// Each performance value is left out when it is "NA", so a grade with no BTC data shows no
		// BTC rows.
		if(!txtValue.equalsIgnoreCase("NA")){
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}

		txtTitle = "Min Internal Yield - PE ( psi )";
		txtValue = values.get(ListIndex).getStrPE();
		if(!txtValue.equalsIgnoreCase("NA")){
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}

		txtTitle = "Min Internal Yield - STC ( psi )";
		txtValue = values.get(ListIndex).getStrSTC();
		if(!txtValue.equalsIgnoreCase("NA")){
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}

		txtTitle = "Min Internal Yield - LTC ( psi )";
		txtValue = values.get(ListIndex).getStrLTC();
		if(!txtValue.equalsIgnoreCase("NA")){
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}

		txtTitle = "Min Internal Yield - BTC ( psi )";
		txtValue = values.get(ListIndex).getStrBTC();
		if(!txtValue.equalsIgnoreCase("NA")){
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}

		txtTitle = "Joint Strength - STC ( 1,000 lbs )";
		txtValue = values.get(ListIndex).getStrSTC_JS();
		if(!txtValue.equalsIgnoreCase("NA")){
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}

		txtTitle = "Joint Strength - LTC ( 1,000 lbs )";
		txtValue = values.get(ListIndex).getStrLTC_JS();
		if(!txtValue.equalsIgnoreCase("NA")){
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}

		txtTitle = "Joint Strength - BTC ( 1,000 lbs )";
		txtValue = values.get(ListIndex).getStrBTC_JS();
		if(!txtValue.equalsIgnoreCase("NA")){
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}

		txtTitle = "Body Yield ( 1,000 lbs )";
		txtValue = values.get(ListIndex).getStrBODY_YIELD();
		if(!txtValue.equalsIgnoreCase("NA")){
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);
		}


		// Zips the right-hand parallel lists into rows, keeping their order.
		for (int i =0; i < infoTitle.size(); i++) {
			info_ValDetail = new MRC_info_Var(infoTitle.get(i),infoValue.get(i));
			info_Val.add(info_ValDetail);
		}

		// Both adapters are rebuilt because both backing lists were just replaced.
		populateListView();
		populateListView0();

	}

	//LIST
	private void populateListView(){
		//List adapter
		MyListAdapter adapter = new MyListAdapter();
		ListView list = (ListView) findViewById(R.id.OCTG_lstMRC_InfoList);	
		list.setAdapter(adapter);
	}

	/**
	 * Binds info_Val as it is when the adapter is built, which is why populateListView runs after
	 * each refresh.
	 */
	private class MyListAdapter extends ArrayAdapter<MRC_info_Var>{
		public MyListAdapter() {
			super (OCTG_API_Casing.this,R.layout.octg_sub_layout, info_Val);
		}
		@Override
		public View getView(int position,View convertView, ViewGroup parent) {

			View itemView = convertView;

			// Reuses a recycled row when the list offers one and inflates a new row only
			// otherwise.
			if(itemView == null){
				itemView = getLayoutInflater().inflate(R.layout.octg_sub_layout, parent, false);
			}

			//get
			MRC_info_Var currentval = info_Val.get(position);

			//fill left text
			TextView txtTitle = (TextView) itemView.findViewById(R.id.Print_LeftText);
			// A leading space pads the text away from the row edge.
			txtTitle.setText(" " +currentval.getStrTitle());

			//fill right text
			TextView txtTime= (TextView) itemView.findViewById(R.id.Print_RightText);
			txtTime.setText(" " + currentval.getStrValue());

			return itemView;
		}
	}

	private void populateListView0(){
		//List adapter
		MyListAdapter0 adapter = new MyListAdapter0();
		ListView list = (ListView) findViewById(R.id.OCTG_lstFirstView);	
		list.setAdapter(adapter);

	}

	/**
	 * Mirrors MyListAdapter for the left-hand list, reading info_Val0.
	 */
	private class MyListAdapter0 extends ArrayAdapter<MRC_info_Var>{
		public MyListAdapter0() {
			super (OCTG_API_Casing.this,R.layout.octg_sub_layout, info_Val0);
		}
		@Override
		public View getView(int position,View convertView, ViewGroup parent) {

			View itemView = convertView;

			if(itemView == null){
				itemView = getLayoutInflater().inflate(R.layout.octg_sub_layout, parent, false);
			}

			//get
			MRC_info_Var currentval = info_Val0.get(position);

			//fill left text
			TextView txtTitle = (TextView) itemView.findViewById(R.id.Print_LeftText);
			txtTitle.setText(" " +currentval.getStrTitle());

			//fill right text
			TextView txtTime= (TextView) itemView.findViewById(R.id.Print_RightText);
			txtTime.setText(" " + currentval.getStrValue());

			return itemView;
		}
	}

	//PRINT
	public void createPDF() {
		// Cleared first, so any exception leaves it false and the print handler skips the popup.
		pdfCreated = false;

		Document doc = new Document();

		try {
			// openPdf and sendemail rebuild this same path and file name, so all three must change
			// together. Each print overwrites Data.pdf.
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";

			File dir = new File(path);
			if(!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, "Data.pdf");
			FileOutputStream fOut = new FileOutputStream(file);

			// The writer has to be attached before open so that content added afterwards reaches
			// the file.
			PdfWriter.getInstance(doc, fOut);

			//open the document
			doc.open();

			// FILL HEADER INFO 
			//LOGO
			Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// PNG is lossless, so the quality value of 100 has no effect on this format.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100 , stream);
			Image Imagelogo = Image.getInstance(stream.toByteArray());
			Imagelogo.setAlignment(com.lowagie.text.Image.ALIGN_CENTER);
			doc.add(Imagelogo);

			//TITLE
			Paragraph ptitle = new Paragraph(txtHeaderTitle.getText().toString());
			Font titleFont = new Font(Font.BOLD);
			titleFont.setSize(18);
			// Title color given as red, green and blue values from 0 to 255.
			titleFont.setColor(205,32,53);
			ptitle.setAlignment(Paragraph.ALIGN_CENTER);
			ptitle.setFont(titleFont);
			doc.add(ptitle);

			//SPACE
			Paragraph pSpace = new Paragraph("\n\n ");
			doc.add(pSpace);

			// FILL INFO
			Font bodyFont = new Font(Font.BOLD);
			bodyFont.setSize(16);
			bodyFont.setColor(0,0,0);

			// Only the right-hand rows are written, one centered paragraph per title/value pair,
			// with tabs spacing each title from its value.
			for(int i = 0; i < infoTitle.size();i++){

				Paragraph pval = new Paragraph(infoTitle.get(i) + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(i));
				pval.setAlignment(Paragraph.ALIGN_CENTER);
				pval.setFont(bodyFont);
				doc.add(pval);

			}

			//SPACE
			Paragraph pSpace2 = new Paragraph("\n\n ");
			doc.add(pSpace2);

			// ADD NOTES
			Bitmap bitmap2 = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);
			ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
			bitmap2.compress(Bitmap.CompressFormat.JPEG, 100 , stream2);
			Image notes = Image.getInstance(stream2.toByteArray());
			notes.setAlignment(com.lowagie.text.Image.ALIGN_CENTER);
			doc.add(notes);

			// ADD FOOTER 
			Bitmap bitmap4 = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);
			ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
			bitmap4.compress(Bitmap.CompressFormat.JPEG, 100 , stream4);
			Image footer = Image.getInstance(stream4.toByteArray());
			footer.setAlignment(com.lowagie.text.Image.ALIGN_RIGHT);
			doc.add(footer);
			// Set only after every element has been added without an exception.
			pdfCreated = true;


		} 
		catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} 
		catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		}
		finally
		{
			// Runs on success and on failure, so the document is closed and its output finished in
			// both cases.
			doc.close();
		}

	}

	void openPdf()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);

		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";

		File file = new File(path, "Data.pdf");


		// Points a viewer at the PDF file written by createPDF; if no app can handle PDFs, a toast
		// is shown instead.
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");


		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}

	//SEND
	public void sendemail(){

		Intent intent= new Intent(android.content.Intent.ACTION_SEND);

		String pathSD = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";

		File mPath = new File(pathSD, "Data" + ".pdf");

		// Restricts the chooser to mail-type apps. The recipient is left blank, the PDF is
		// attached, and the header title forms the subject.
		intent.setType("message/rfc822");

		Uri uri = Uri.fromFile(mPath);
		intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{""});
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.putExtra(Intent.EXTRA_SUBJECT, "PVF: " + txtHeaderTitle.getText().toString());

		// Shows a chooser so the user picks which mail app sends the file.
		startActivity(Intent.createChooser(intent, "Send email"));
	}

	@Override
	public boolean onCreateOptionsMenu (Menu menu){

		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// Each menu item starts an activity by its action string. Every case, including unmatched
		// ids, falls through to the superclass, whose result is returned.
		switch(item.getItemId()){
		case R.id.menu_AboutMRC:
			Intent ViewNews = new Intent("com.example.jallezo.ABOUTMRC");
			startActivity(ViewNews);
			break;
		case R.id.menu_Pipe:
			Intent ViewPipe = new Intent("com.example.jallezo.SUBMENU");
			startActivity(ViewPipe);
			break;
		case R.id.mrcMainMenu:
			Intent ViewPVF = new Intent("com.example.jallezo.MRC_PVFMENU");
			startActivity(ViewPVF);
			break;
		case R.id.menu_Fittings:
			Intent ViewFittings = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
			startActivity(ViewFittings);
			break;
		case R.id.menu_StoreLocator:
			Intent ViewStore = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
			startActivity(ViewStore);
			break;
		case R.id.menu_Valves:
			Intent ViewValve = new Intent("com.example.jallezo.valve.VALVESUBMENU"); 
			startActivity(ViewValve);
			break;
		case R.id.menu_Flanges:
			Intent ViewFLANGES = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"); 
			startActivity(ViewFLANGES);
			break;
		case R.id.menu_Standards:
			Intent ViewStandards = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"); 
			startActivity(ViewStandards);
			break;
		case R.id.menu_Formula:
			Intent ViewFormula = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"); 
			startActivity(ViewFormula);
			break;
		case R.id.menu_DefAbb:
			Intent ViewDefAbb = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"); 
			startActivity(ViewDefAbb);
			break;
		case R.id.menu_Notes:
			Intent ViewNotes = new Intent("com.example.jallezo.MRC_NOTE"); 
			startActivity(ViewNotes);
			break;
		case R.id.menu_search:
			Intent ViewSearch = new Intent("com.example.jallezo.MRC_SEARCH"); 
			startActivity(ViewSearch);
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closed last, after which no datasource query can run.
		datasource.close();
	}
}
