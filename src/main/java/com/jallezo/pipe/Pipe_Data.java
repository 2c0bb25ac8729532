/*
 * Lets a user choose a nominal pipe size, a wall schedule and a material on three chained number
 * pickers. It then shows the outside diameter, wall thickness, inside diameter and per-foot pipe
 * weight, in inches or millimetres. Each picker change passes control downward: the size picker
 * refills the schedule picker from the data source, the schedule picker refills the material
 * picker, and the material picker calls refreshDisplay. refreshDisplay computes the results and
 * rebuilds the title and value lists. Those lists and a snapshot of the result layout feed the
 * info screen and a PDF that can be opened or emailed. Picker views, values, indexes and the unit
 * choice are static, so every instance shares them and they outlive the activity.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.jallezo.Formulas;
import com.jallezo.MRC_info_Var;
import com.jallezo.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Pipe_Data extends Activity{
	
	/**
	 * True when the next Print tap should build the PDF and show the pop-over; false after it has
	 * been shown, so the next tap dismisses it instead.
	 */
	boolean click = true;
	/**
	 * Set by createPDF only after every part of the document has been added; the Print handler
	 * checks it before showing the pop-over.
	 */
	private boolean pdfCreated;
	private Button btnPrint;
	private Button btnInfo;
	private Button btnEmail;
	
	TextView txtOD,txtSCH,txtinsideDiameter,txtPipeWeight;
	
	TextView txtTop;
	
	/**
	 * Range bounds of the picker being filled; numberPickerTwo and numberPickerThree both
	 * overwrite them, so they only hold the last filled picker's range.
	 */
	private int mMinValue,mMaxValue;
	String selectedValue,ballclassType,valveSize;
	ImageView pipeImageView;
	
	Pipe_DataSource datasource;
	
	private static NumberPicker numberPickerOne,numberPickerTwo,numberPickerThree;
	
	/**
	 * pickerOneValue is always the size taken from the imperial list and is the one used in
	 * database queries, while pickerOneValue_mm is the label the size picker shows in the active
	 * unit.
	 */
	static String pickerOneValue ,pickerOneValue_mm,pickerTwoValue,pickerThreeValue;
	
	private static int pickerOneIndex=0,pickerTwoIndex=0,pickerThreeIndex=0;
	
	/**
	 * Maximum index of the schedule picker after its previous fill; numberPickerTwo compares the
	 * new range with it to choose the order of its setter calls.
	 */
	private static int max2;
	
	TextView txtHeaderTitle;
	
	Button imperial,metric;
	private static Boolean imperialSelected=true,metricSelected=false;
	private static float cal_OD, cal_WT;
	/**
	 * In metric mode refreshDisplay stores the outside diameter and wall thickness here after
	 * converting them back to inches, both as text and as floats; od_X and wt_T feed the weight
	 * and gallon formulas in that mode.
	 */
	static String od_mm="0",wt_mm="0";
	static float wt_T =0,od_X=0;
	Formulas myFormulas;
	private PopupWindow popupWindow;
	private View popupView;
	
	//Saving Info View : To make info list view
	public List <MRC_info_Var> infoContent = new ArrayList< MRC_info_Var>();
	/**
	 * Parallel lists with one entry per result row; refreshDisplay replaces both on every update,
	 * and layoutImg and createPDF read them by index.
	 */
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();
	private String txtTitle,txtValue;
	
	/**
	 * Binds the views, restores the unit buttons and wires the Notes, Info, Print and unit
	 * buttons. It then opens the data source and fills the size picker, which through the cascade
	 * fills the other two pickers and the results.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pipe_data);
		
		pipeImageView = (ImageView) findViewById(R.id.pipeData_IV);
		txtOD = (TextView)findViewById(R.id.txtOD);
		txtSCH = (TextView)findViewById(R.id.txtSCH);
		txtinsideDiameter = (TextView)findViewById(R.id.txtInsideDiameter);
		txtPipeWeight = (TextView)findViewById(R.id.txtPipeWeight);
		
		imperial = (Button)findViewById(R.id.btnImperial);
		metric = (Button)findViewById(R.id.btnMetric);
		// The unit choice is static and outlives the screen, so the buttons show it again.
		imperial.setBackgroundResource(metricSelected ? R.drawable.imperial_off : R.drawable.imperial);
		metric.setBackgroundResource(metricSelected ? R.drawable.metric : R.drawable.metric_off);
		
		myFormulas = new Formulas();
				
		// Indexes go back to the first entry because the static values would otherwise carry an
		// earlier screen's selection into numberPickerOne.
		pickerOneIndex=0;pickerTwoIndex=0;pickerThreeIndex=0;
	
		txtHeaderTitle = (TextView)findViewById(R.id.txtPipeDataHeader);
		btnPrint = (Button)findViewById(R.id.btnPrint);
		btnInfo = (Button)findViewById(R.id.btnInfo);
		Button btnNotes = (Button)findViewById(R.id.btnNotes);
		btnNotes.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent Notepage = new Intent(Pipe_Data.this,Pipe_CoatingWeightNote.class);
				Notepage.putExtra("noteTitle", "Pipe Data");
				Notepage.putExtra("noteDescription",
						"" + "The following data lists the pipe sizes and wall thickness currently established as standard, or specifically:\n1. The traditional standard weight, extra strong and double extra strong pipe.\n2. The pipe wall thickness schedules listed in American Standard B36.10, which are applicable to carbon steel.\n3. The pipe wall thickness schedules listed in American Standard B36.19, and ASTM Specification A409, which are applicable only to corrosion resistant materials. (NOTE: Schedule 10S is also available in carbon steel in sizes12'' and smaller.).The decimal thickness listed for the respective pipe size represent their nominal or average wall dimensions. The actual thickness may be as much as 12.5% under the nominal thickness because of mill tolerance.");
						startActivity(Notepage);
			Log.i("Selection info: ",
					"Pipe Data");
			}
		});
		
		// info button--> action
		btnInfo.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				layoutImg();
				
						}
				});
				
		// The pop-over is inflated once and reused; its button listeners are set again on each
		// Print tap that shows it.
		LayoutInflater layoutInflater
	    = (LayoutInflater)getBaseContext()
	      .getSystemService(LAYOUT_INFLATER_SERVICE);  
 popupView = layoutInflater.inflate(R.layout.print_pop_over, null);  
 popupWindow = new PopupWindow(
         popupView, 
         LayoutParams.WRAP_CONTENT,  
                 LayoutParams.WRAP_CONTENT);  
		
		btnPrint.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {

				if (click) {
					click = false;
					// The PDF is built before the pop-over appears so that Open and Email find the
					// file already written; if building fails the toggle is restored and nothing
					// is shown.
					createPDF();
					if (!pdfCreated) {
						click = true;
						return;
					}

					// The pop-over's Print button opens the written PDF and then closes the
					// pop-over.
					Button btnDismiss = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
					btnDismiss.setOnClickListener(new Button.OnClickListener() {
	
						public void onClick(View v) {
							openPdf();
							popupWindow.dismiss();
						}
					});
					btnEmail=(Button)popupView.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new Button.OnClickListener() 
					{
						@Override
						public void onClick(View arg0)
						{
							sendemail();
							popupWindow.dismiss();
						}
					});
					
					popupWindow.showAsDropDown(btnPrint, -100, -10);
	
				} else {
	
					popupWindow.dismiss();
					click = true;
	
				}
			}
		});
		
		// Opened here and closed in onDestroy; every picker fill and every result refresh queries
		// it.
		datasource = new Pipe_DataSource(this);
		datasource.open();

		
		
		
		numberPickerOne = (NumberPicker) findViewById(R.id.pDPickerOne);
		numberPickerTwo = (NumberPicker) findViewById(R.id.pDPickerTwo);
		numberPickerThree = (NumberPicker) findViewById(R.id.pDPickerThree);
		
		// The imperial size list is read once and kept; both unit buttons refill the size picker
		// from it, and numberPickerOne loads the metric labels itself when needed.
		List<String> str_NPS = datasource.findPipe_size();
		numberPickerOne(str_NPS);
		
		imperial.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Switching units keeps the static size index and rebuilds every picker and result
				// in the new unit.
				imperialSelected = true;
				metricSelected = false;
				imperial.setBackgroundResource(R.drawable.imperial);
				metric.setBackgroundResource(R.drawable.metric_off);
				
				numberPickerOne(str_NPS);
			}
		});
		
		metric.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				imperialSelected = false;
				metricSelected = true;
				imperial.setBackgroundResource(R.drawable.imperial_off);
				metric.setBackgroundResource(R.drawable.metric);
				
				numberPickerOne(str_NPS);
			}
		});
	

	}
	//Saving info view on save button -- Start
	private void layoutImg()
	{
		// Renders the result layout through its drawing cache into PNG bytes and passes them to
		// the info screen, together with the current title and value lists.
		View v1 = this.findViewById(R.id.rootLayout2);     
		v1.setDrawingCacheEnabled(true);  
		Bitmap b = v1.getDrawingCache();  
		ByteArrayOutputStream bos = new ByteArrayOutputStream();  
		       b.compress(Bitmap.CompressFormat.PNG, 100, bos);  
		byte[] data = bos.toByteArray();  
		    
		Intent i = new Intent(this, MRC_Info.class);
		i.putExtra("viewTitle","Pipe Data");
		 i.putStringArrayListExtra("ListTitle", infoTitle);
		    i.putStringArrayListExtra("ListValue", infoValue);
			i.putExtra("BitmapImage", data);
			startActivity(i);
		
	
		    // The bytes were already copied into the intent, so the cache can go; the next
		    // snapshot is then drawn from the current values.
		    v1.destroyDrawingCache(); 
		      v1.refreshDrawableState();
	}
	//Saving info view on save button -- End
	private void numberPickerOne(List<String> list){
		final String tempPickerValue[] = list.toArray(new String[list.size()]);
		
		String temp_mm[] = null;
		String pickerOneValues[];
		if(metricSelected) {
			List<String> mm1 = new ArrayList<String>();
			mm1 = datasource.findValveSize_mm();
			temp_mm = mm1.toArray(new String[mm1.size()]) ;
			pickerOneValues = temp_mm;
		}
		else
		{
			pickerOneValues = list.toArray(new String[list.size()]);
		}
		numberPickerOne.setMaxValue(pickerOneValues.length-1);
		numberPickerOne.setMinValue(0);
		numberPickerOne.setDisplayedValues(pickerOneValues);
		numberPickerOne.setWrapSelectorWheel(false);
		// With pickerOneIndex 2, pickerOneValue is the third imperial entry and pickerOneValue_mm
		// the third shown label, whichever unit is active.
		pickerOneValue = tempPickerValue[pickerOneIndex];
		pickerOneValue_mm = pickerOneValues[pickerOneIndex];
		//Create Col_Name depends on first value		
		numberPickerTwo();
		
		numberPickerOne.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker numberPicker, int i, int i1) {

				pickerOneValue_mm = numberPicker.getDisplayedValues()[i1];
				
				pickerOneIndex = i1;
				// tempPickerValue holds the imperial list in both units, so the query value stays
				// imperial even while metric labels are on screen.
				pickerOneValue = tempPickerValue[pickerOneIndex];
				//Create new Col_Name
				numberPickerTwo();
			}
		});
		
	}
	
	/**
	 * Fills the schedule picker with the column names the data source returns for the selected
	 * size, reads its current entry and hands control to the material picker.
	 */
	private void numberPickerTwo(){
		final String pickerTwoValues[];
		
		// The size is quoted into the where clause as text; findCol_Name also receives the size
		// itself.
		String where = "Nominal_Pipe_Size = " + "'"
				+ pickerOneValue + "'";
		
		List<String> pTwo = datasource.findCol_Name(where,pickerOneValue);
		
		pickerTwoValues = pTwo.toArray(new String[pTwo.size()]);
		
		mMaxValue = pickerTwoValues.length -1;
		mMinValue=0;
		//For showing a single value by disabling the scroller
		if (mMaxValue == 0) {
            numberPickerTwo.setMinValue(0);
            numberPickerTwo.setMaxValue(mMaxValue);
            numberPickerTwo.setValue(0);
            numberPickerTwo.setDisplayedValues(pickerTwoValues);
        	numberPickerTwo.setWrapSelectorWheel(false);
        }else if(mMaxValue < max2){
			
			numberPickerTwo.setMinValue(0);
			numberPickerTwo.setMaxValue(mMaxValue);
			numberPickerTwo.setDisplayedValues(pickerTwoValues);
			numberPickerTwo.setWrapSelectorWheel(false);

		}else{
			// default value
			numberPickerTwo.setMinValue(0);
			numberPickerTwo.setDisplayedValues(pickerTwoValues);
			numberPickerTwo.setMaxValue(pickerTwoValues.length - 1);
			numberPickerTwo.setWrapSelectorWheel(false);
		}
		
		// Kept for the comparison in the next fill.
		max2 = numberPickerTwo.getMaxValue();
		
		// getValue is within the new range because lowering the maximum pulls a larger current
		// value down to it; for example, value 5 becomes 2 when only three schedules remain.
		pickerTwoValue= pickerTwoValues[numberPickerTwo.getValue()];

		//fire function for Third picker
		numberPickerThree();
		
		numberPickerTwo.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker numberPicker, int i, int valueUpdated) {
				// The picker's own displayed array was just replaced by numberPickerTwo, so the
				// chosen name belongs to the current size.
				final String pickerTwotempValues[] = numberPicker
						.getDisplayedValues();
				pickerTwoIndex = valueUpdated;
				pickerTwoValue = pickerTwotempValues[pickerTwoIndex];
				numberPickerThree();
			
			}

		
		});
		
	}
	
	/**
	 * Offers nine materials for the schedule names listed below and only carbon steel for any
	 * other. It fills the material picker and computes the results for its current index.
	 */
	private void numberPickerThree(){
		//***********FOR CARBON STEEL*************
		final String pickerThreeValues_CS[] =
			{"Carbon Steel"};
		
		//***********FOR STAINLESS STEEL**********
		final String pickerThreeValues[] =
			{"Carbon Steel",
			  "Stainless Steel 304/304L",
			  "Stainless Steel 316/316L",
			  "Stainless Steel 317/317L",
			  "Stainless Steel 321/321L",
			  "Stainless Steel 347/347L",
			  "Stainless Steel 625/625L",
			  "SS 825/825L",
			  "Stainless Steel 2205/2205L"};
		
		String pTwo[];
		
		//******* OPTIONS FOR PIPE SCHEDULE THAT NEED STAINLESS STEEL: sch#S
	if(pickerTwoValue.equals("SCH_5S") || pickerTwoValue.equals("SCH_10S") || pickerTwoValue.equals("SCH_10") || pickerTwoValue.equals("SCH_20") || pickerTwoValue.equals("SCH_30") || pickerTwoValue.equals("STD_40S") || pickerTwoValue.equals("SCH_40") || pickerTwoValue.equals("SCH_60") || pickerTwoValue.equals("XH_80S") || pickerTwoValue.equals("SCH_80") || pickerTwoValue.equals("SCH_100") || pickerTwoValue.equals("SCH_120")||pickerTwoValue.equals("SCH_140")||pickerTwoValue.equals("SCH_160")|| pickerTwoValue.equals("XXH")){
		
		pTwo = pickerThreeValues;
	}
	
	// *********** OTHERWISE CARBON STEEL OPTION ONLY
	
	else
	{
		
		pTwo = pickerThreeValues_CS;
	}
		
		mMaxValue = pTwo.length -1;
		mMinValue=0;
		//For showing a single value by disabling the scroller
				if (mMaxValue == 0) {
		            numberPickerThree.setMinValue(0);
		            numberPickerThree.setMaxValue(mMaxValue);
		            numberPickerThree.setValue(0);
		            numberPickerThree.setDisplayedValues(pTwo);
		        	numberPickerThree.setWrapSelectorWheel(false);
		        }else{
					
					// default value
					numberPickerThree.setMinValue(0);
					numberPickerThree.setDisplayedValues(pTwo);
					numberPickerThree.setMaxValue(pTwo.length - 1);
					numberPickerThree.setWrapSelectorWheel(false);
				}
				
				pickerThreeValue= pTwo[numberPickerThree.getValue()];
				refreshDisplay(numberPickerThree.getValue());
		

numberPickerThree.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() 
{
	
	@Override
	public void onValueChange(NumberPicker numberPicker, int i, int valueUpdated) {
		// Reads the name from the array attached by the last fill, so it matches the list
		// currently offered.
		final String pickerThreetempValues[] = numberPicker.getDisplayedValues();
		pickerThreeIndex  = valueUpdated;
		pickerThreeValue = pickerThreetempValues[pickerThreeIndex];
		refreshDisplay(valueUpdated);
	
	}
});
}
	

/**
 * Reads the outside diameter row for the selected size and takes the wall thickness from the
 * getter matching the schedule name, converting both to millimetres in metric mode. It derives
 * inside diameter, pipe weight, water content and water weight, then rebuilds the info lists.
 * valueUpdated is the material index and picks the density at the same position.
 */
public void refreshDisplay(int valueUpdated){
	
	//first check all three values of numberpicker
	Log.i("PickerValues are : ", pickerOneValue + " , " +pickerTwoValue + " , " + pickerThreeValue + " , ");
	
	//Weight density of each material type
	final String pickerThreeValues[] = 
	
		{"10.69",
		"10.78",
		"10.78",
		"10.78",
		"10.78",
		"10.93091",
		"11.491469",
		"11.491469",
		"11.45914"};
		
		String where = "Nominal_Pipe_Size = " + "'" + pickerOneValue + "'";
		
		// Only the first row is read, so the query must return at least one row for the size.
		List<PipeData_Var> OD = datasource.findOD(where);
		// code for unit check
		 
		 if(metricSelected){
		 
			 txtOD.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrOD())));
			 // The millimetre text has comma grouping from the format; commas are stripped before
			 // parsing and the value is divided by 25.4, so a shown 114.30 gives od_X of 4.5
			 // inches.
			 float odInch = Float.valueOf(txtOD.getText().toString().replaceAll(",", ""));
			 odInch=(float)(odInch/25.4);
			 od_mm = String.valueOf(odInch);	 
			 od_X = odInch;
			 
				if (pickerTwoValue.equals("SCH_5S")) {
					
					txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrSCH_5S())));
		} else if (pickerTwoValue.equals("SCH_10S")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrSCH_10S())));
		} else if (pickerTwoValue.equals("SCH_10")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrSCH_10())));
		} else if (pickerTwoValue.equals("NON_SCH1")) {
			// Metric mode also maps the four NON_SCH names to their own getters.
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrNON_SCH1())));
		} else if (pickerTwoValue.equals("NON_SCH2")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrNON_SCH2())));
		} else if (pickerTwoValue.equals("SCH_20")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrSCH_20())));
		} else if (pickerTwoValue.equals("NON_SCH3")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrNON_SCH3())));
		} else if (pickerTwoValue.equals("NON_SCH4")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrNON_SCH4())));
		} else if (pickerTwoValue.equals("SCH_30")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrSCH_30())));
		} else if (pickerTwoValue.equals("STD_40S")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrSTD_40S())));
		} else if (pickerTwoValue.equals("SCH_40")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrSCH_40())));
		} else if (pickerTwoValue.equals("SCH_60")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrSCH_60())));
		} else if (pickerTwoValue.equals("XH_80S")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrXH_80S())));
		} else if (pickerTwoValue.equals("SCH_80")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrSCH_80())));
		} else if (pickerTwoValue.equals("SCH_100")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrSCH_100())));
		} else if (pickerTwoValue.equals("SCH_120")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrSCH_120())));
		} else if (pickerTwoValue.equals("SCH_140")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrSCH_140())));
		} else if (pickerTwoValue.equals("SCH_160")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrSCH_160())));
		} else if (pickerTwoValue.equals("XXH")) {
			txtSCH.setText(String.format(Locale.US, "%,.2f",myFormulas.INCH_TO_MM(OD.get(0).getStrXXH())));
		} 
		 else {
				  // A name matching none of the getters is itself converted as an inch thickness
				  // and shown with three decimals instead of two.
				  txtSCH.setText(String.format(Locale.US, "%,.3f",Double.valueOf(myFormulas.INCH_TO_MM(pickerTwoValue)))); 
		}
		
		 // The shown millimetre thickness goes back to inches the same way as the diameter, so
		 // 6.02 gives a wt_T of about 0.237.
		 float wtInch = Float.valueOf(txtSCH.getText().toString().replaceAll(",", "")); 
		 wtInch=(float)(wtInch/25.4);
		 wt_mm = String.valueOf(wtInch);
		 wt_T = wtInch;
		 
		 }else{
		
		txtOD.setText(OD.get(0).getStrOD());
		
		if (pickerTwoValue.equals("SCH_5S")) {
			
			txtSCH.setText(OD.get(0).getStrSCH_5S());
} else if (pickerTwoValue.equals("SCH_10S")) {
	txtSCH.setText(OD.get(0).getStrSCH_10S());
} else if (pickerTwoValue.equals("SCH_10")) {
	txtSCH.setText(OD.get(0).getStrSCH_10());
} else if (pickerTwoValue.equals("SCH_20")) {
	txtSCH.setText(OD.get(0).getStrSCH_20());
} else if (pickerTwoValue.equals("SCH_30")) {
	txtSCH.setText(OD.get(0).getStrSCH_30());
} else if (pickerTwoValue.equals("STD_40S")) {
	txtSCH.setText(OD.get(0).getStrSTD_40S());
} else if (pickerTwoValue.equals("SCH_40")) {
	txtSCH.setText(OD.get(0).getStrSCH_40());
} else if (pickerTwoValue.equals("SCH_60")) {
	txtSCH.setText(OD.get(0).getStrSCH_60());
} else if (pickerTwoValue.equals("XH_80S")) {
	txtSCH.setText(OD.get(0).getStrXH_80S());
} else if (pickerTwoValue.equals("SCH_80")) {
	txtSCH.setText(OD.get(0).getStrSCH_80());
} else if (pickerTwoValue.equals("SCH_100")) {
	txtSCH.setText(OD.get(0).getStrSCH_100());
} else if (pickerTwoValue.equals("SCH_120")) {
	txtSCH.setText(OD.get(0).getStrSCH_120());
} else if (pickerTwoValue.equals("SCH_140")) {
	txtSCH.setText(OD.get(0).getStrSCH_140());
} else if (pickerTwoValue.equals("SCH_160")) {
	txtSCH.setText(OD.get(0).getStrSCH_160());
} else if (pickerTwoValue.equals("XXH")) {
	txtSCH.setText(OD.get(0).getStrXXH());
} 
 else {
		  // A name matching none of the getters is shown as the thickness text itself, and the
		  // parse below reads it as a number.
		  txtSCH.setText(pickerTwoValue);
}
		 }
			
		// Both values come from the on-screen text, so they are millimetres in metric mode and
		// inches in imperial mode.
		String displayOD= txtOD.getText().toString().replaceAll(",", "");
		String displaySCH= txtSCH.getText().toString().replaceAll(",", "");
		 
		 
		int i = valueUpdated;
		
		float OD_Temp = Float
				.valueOf(displayOD);
		float SCH_Temp = Float
				.valueOf(displaySCH);
		// The material index selects the density string at the same position. In imperial mode
		// with OD 4.5, wall 0.237 and density 10.69, the inside diameter is 4.026 and the weight
		// is 0.237 * 4.263 * 10.69, about 10.800 lb/ft.
		float densityX_sgi = Float
				.valueOf(pickerThreeValues[i]);
		
		//update insideDiameter
		float insideDiameter = (OD_Temp - SCH_Temp * 2);
		
		
		// Pipe weight (lb/ft) = (D - thickness) * thickness * density factor - imperial unit
		
		 float pipeWeightLb = SCH_Temp *
				(OD_Temp - SCH_Temp) * densityX_sgi ;
		 
		 //for metric units
		 float pipeWeightLbMm =	 wt_T * (od_X - wt_T) * densityX_sgi;
		
		 // The lb/ft and gal/ft values use inches, which metric mode keeps in od_X and wt_T.
		 if (metricSelected) pipeWeightLb = pipeWeightLbMm;
		//Calculate gallons;
		 float gallons = metricSelected ? gallonsinLinearFoot(od_X, wt_T) : gallonsinLinearFoot(OD_Temp,SCH_Temp);
		 
		 //Water weight constant 8.337pounds/gallon.
		 float waterWeight = waterWeight(gallons);
		 
		 // Both parts are pounds per foot computed from inches, in either unit mode.
		 float pipeAndWaterWeight = pipeWeightLb+waterWeight;
		 
		 Log.i("water weight is : ", String.format("%,.3f", waterWeight) + " and Gallon is " + String.format("%,.3f", gallons));
		
		 if(metricSelected)
		 { 
			 // Metric mode shows the millimetre inside diameter with grouping and converts the
			 // inch-based weight to kg/m for display, while the info rows below still record
			 // lb/ft.
			 txtinsideDiameter.setText(String.format("%,.2f", insideDiameter));
			 txtPipeWeight.setText("Pipe Weight "+ ": " + String.format("%,.2f", myFormulas.LBFT_TO_KGM(String.valueOf(pipeWeightLbMm))) + "  kg/m");
		 }
		 else {
			 txtinsideDiameter.setText(String.format("%.3f", insideDiameter));
			 txtPipeWeight.setText("Pipe Weight :" + " " + String.format("%.3f", pipeWeightLb) + "  lb/ft");
		 }
		 
			//conditions for units
			
			String unit = "";
			if (metricSelected) {

				unit = "  mm";
			} else {
				unit = "  inch";
			}
			//POP-OVER: save the state of all the values for the info list view --start
		    infoTitle = new ArrayList<String>();
		    infoValue = new ArrayList<String>();			
		    
		    txtTitle ="Material type";
		    txtValue = pickerThreeValue;
		    infoTitle.add(txtTitle);
		    infoValue.add(txtValue);
		    
		    txtTitle ="Nominal Pipe Size";
		    // The size row uses the shown label, so it is metric or imperial to match the unit
		    // suffix.
		    txtValue = pickerOneValue_mm + unit;
		    infoTitle.add(txtTitle);
		    infoValue.add(txtValue);
		    
		    txtTitle ="Pipe Schedule";
		    txtValue = pickerTwoValue;
		    infoTitle.add(txtTitle);
		    infoValue.add(txtValue);
		    
		    txtTitle ="Wall Thickness";
		    // Wall thickness comes from the parsed float, so trailing zeros of the shown text are
		    // lost; for example 0.280 becomes 0.28.
		    txtValue = (SCH_Temp + unit);
		    infoTitle.add(txtTitle);
		    infoValue.add(txtValue);
		    
		    txtTitle ="Outside Diameter";
		    txtValue = txtOD.getText().toString() + unit;
		    infoTitle.add(txtTitle);
		    infoValue.add(txtValue);
		    
		    txtTitle ="Inside Diameter";
		    txtValue = txtinsideDiameter.getText().toString() + unit;
		    infoTitle.add(txtTitle);
		    infoValue.add(txtValue);
		    
		    txtTitle ="Pipe Weight";
		    // In metric mode pipeWeightLb already holds the inch-based value, so this row is lb/ft
		    // in both modes.
		    txtValue= String.format("%.3f", pipeWeightLb) + "  lb/ft";  
		    infoTitle.add(txtTitle);
		    infoValue.add(txtValue);
		    
		    txtTitle ="Water Weight";
		    txtValue = String.format("%.3f", waterWeight) + "  lb/ft";
		    infoTitle.add(txtTitle);
		    infoValue.add(txtValue);
		    
		    txtTitle ="Pipe And Water Weight";
		    txtValue = String.format("%.3f", pipeAndWaterWeight) + "  lb/ft";
		    infoTitle.add(txtTitle);
		    infoValue.add(txtValue);
		    
		    txtTitle ="Gallons";
		    txtValue = String.format("%.3f", gallons) + "  gal/ft";
		    infoTitle.add(txtTitle);
		    infoValue.add(txtValue);
		    
		    //POP-OVER: save the state of all the values for the info list view --ENDS
	}


	/**
	 * Multiplies gallons by the water weight constant; 0.662 gallons gives about 5.519 pounds.
	 */
	private float waterWeight (float gallons){
		//Water weight constant 8.337pounds/gallon.
		float calcWaterWeight = (float) (gallons*8.337);
		return calcWaterWeight;
		
	}
	/**
	 * The second argument is the wall thickness, not a diameter, and is overwritten with the inner
	 * radius. With OD 4.5 and wall 0.237 the radius is 2.013. Squared that is 4.052; times 12 and
	 * over 231 gives 0.2105, and times 22/7 gives about 0.662 gallons per foot.
	 */
	private float gallonsinLinearFoot(float maU_OD,float maU_ID){
			
		 maU_ID = (maU_OD - maU_ID * 2) / 2;
		 
		// inner radius squared * pi (22/7) * 12 inches, over 231 cubic inches per gallon
	   	 float gallons = (maU_ID * maU_ID) * 12 /231 * 22 / 7;
	   	 
	   	return gallons;
				 
	}

	// generate PDF
	public void createPDF() {
		// Reset first, so a failure anywhere below leaves it false for the Print handler.
		pdfCreated = false;
		Document doc = new Document();
		try {

			// Every PDF goes to one file in a PDF folder under external storage, replacing the
			// previous one; openPdf and sendemail build the same path to find it.
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";

			File dir = new File(path);
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, "Data.pdf");
			FileOutputStream fOut = new FileOutputStream(file);

			PdfWriter.getInstance(doc, fOut);

			// open the document
			doc.open();

			// header image
			ByteArrayOutputStream bm = new ByteArrayOutputStream();
			Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.mrclogopdf);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, bm);
			// The logo is re-encoded as PNG bytes because the PDF image factory takes a byte
			// array.
			com.lowagie.text.Image myImg = com.lowagie.text.Image
					.getInstance(bm.toByteArray());
			myImg.setAlignment(com.lowagie.text.Image.MIDDLE);
			doc.add(myImg);

			// text
			Paragraph p1 = new Paragraph(txtHeaderTitle.getText().toString());
			Font paraFont = new Font(Font.BOLD);
			paraFont.setSize(22);
			paraFont.setColor(205, 32, 53);
			p1.setAlignment(Paragraph.ALIGN_CENTER);
			p1.setFont(paraFont);
			doc.add(p1);
			
			
			
			// content
			ByteArrayOutputStream bs = new ByteArrayOutputStream();
			
			// The same result layout snapshotted in layoutImg, here compressed as JPEG and placed
			// under the title.
			View c = this.findViewById(R.id.rootLayout2);     
			c.setDrawingCacheEnabled(true);  
			
			Bitmap contentbitmap = c.getDrawingCache(); 	
			contentbitmap.compress(Bitmap.CompressFormat.JPEG, 100, bs);
			com.lowagie.text.Image myImgArrow  =	com.lowagie.text.Image.getInstance(bs.toByteArray());
			myImgArrow.setAlignment(com.lowagie.text.Image.MIDDLE);
			doc.add(myImgArrow);
			
			Font infoFont = new Font(Font.BOLD);
			infoFont.setSize(16);
			infoFont.setColor(0, 0, 0);
			//Make the For Loop for whole list
			for(int i=0;i<infoTitle.size();i++)
			{
				// One paragraph per info row, in list order, with the title and value separated by
				// tabs.
				Paragraph info = new Paragraph(infoTitle.get(i)+
						" "+ "\t\t\t\t\t\t\t\t\t" + infoValue.get(i));
				info.setAlignment(Paragraph.ALIGN_LEFT);
				info.setFont(infoFont);
				doc.add(info);
				
			}

			// footer notes image
			ByteArrayOutputStream bn = new ByteArrayOutputStream();
			Bitmap footerCaptBitmap = BitmapFactory.decodeResource(
					getBaseContext().getResources(), R.drawable.pdfnotes);
			footerCaptBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bn);

			com.lowagie.text.Image footerCaptImg = com.lowagie.text.Image
					.getInstance(bn.toByteArray());
			footerCaptImg.setAlignment(com.lowagie.text.Image.MIDDLE);
			doc.add(footerCaptImg);

			// footer image
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			Bitmap footerbitmap = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.pdffooter);
			footerbitmap.compress(Bitmap.CompressFormat.JPEG, 100, bo);
			com.lowagie.text.Image footerimg = com.lowagie.text.Image
					.getInstance(bo.toByteArray());
			footerimg.setAlignment(com.lowagie.text.Image.RIGHT);
			doc.add(footerimg);
			pdfCreated = true;

		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// Closing in finally runs whether building succeeded or threw.
			doc.close();
		}

	} // createPDF

	/**
	 * Opens the file createPDF wrote in any app that handles PDF, and shows a short message when
	 * none is installed.
	 */
	void openPdf() {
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
	
/**
 * Offers the same file as an email attachment through a chooser, with the header title in the
 * subject; the recipient list holds one empty address.
 */
public void sendemail()
{
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
		File file = new File(path, "Data.pdf");
        emailIntent.setType("message/rfc822");
        Uri uri = Uri.fromFile(file);
        emailIntent.putExtra(Intent.EXTRA_EMAIL  , new String[]{""});
        emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "PVF: " + txtHeaderTitle.getText().toString());
        startActivity(Intent.createChooser(emailIntent, "Send email"));
}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each menu item starts a screen by an implicit action name; the call to super runs for
		// every item, handled or not.
		switch (item.getItemId()) {

		case R.id.mrcMainMenu:
			Intent mainPage = new Intent("com.example.jallezo.MRC_PVFMENU");
			startActivity(mainPage);
			break;

		case R.id.menu_Notes:
			Intent notesPage = new Intent("com.example.jallezo.MRC_NOTE");
			startActivity(notesPage);
			break;

		case R.id.menu_Valves:
			Intent valvePage = new Intent(
					"com.example.jallezo.valve.VALVESUBMENU");
			startActivity(valvePage);
			break;

		case R.id.menu_Flanges:
			Intent flangePage = new Intent(
					"com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
			startActivity(flangePage);
			break;

		case R.id.menu_DefAbb:
			Intent defAbbPage = new Intent(
					"com.example.jallezo.definitions_abbreviations.DEFABB");
			startActivity(defAbbPage);
			break;

		case R.id.menu_Fittings:
			Intent fittingSubmenuPage = new Intent(
					"com.example.jallezo.fittings.FITTINGS_SUBMENU");
			startActivity(fittingSubmenuPage);
			break;
		case R.id.menu_AboutMRC:
			Intent AboutMRCPage = new Intent(
					"com.example.jallezo.ABOUTMRC");
			startActivity(AboutMRCPage);
			break;
		case R.id.menu_search:
			Intent searchPage = new Intent(
					"com.example.jallezo.MRC_SEARCH");
			startActivity(searchPage);
			break;
		case R.id.menu_Pipe:
			Intent pipePage = new Intent("com.example.jallezo.SUBMENU");
			startActivity(pipePage);
			break;
		case R.id.menu_Formula:
			Intent formulaPage = new Intent(
					"com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
			startActivity(formulaPage);
			break;
		case R.id.menu_Standards:
			Intent standardsPage = new Intent(
					"com.example.jallezo.STANDARDS.S_S_SUbMENU");
			startActivity(standardsPage);
			break;
		case R.id.menu_StoreLocator:
			Intent locatorPage = new Intent(
					"com.example.jallezo.MAP.MAP_STORELIST");
			startActivity(locatorPage);
			break;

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
