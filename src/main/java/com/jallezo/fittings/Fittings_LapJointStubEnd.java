/*
 * Shows the dimensions of a lap joint stub end chosen through four chained NumberPickers, each
 * filled from Fittings_LapJointStub_DataSource with a filter built from the choices above it.
 * Filling a picker fills the next one, and the chain ends in refreshDisplay. refreshDisplay
 * fetches the matching row, shows its values in inches or converted to millimetres, and rebuilds
 * the parallel title/value lists. Those lists and a capture of the rootLayout2 view feed both the
 * info screen and the PDF, which the Print popup can open or attach to an email. The datasource is
 * opened in onCreate before the first fill and closed in onDestroy, and the current selections
 * live in static fields that every step reads.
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
import android.view.View.OnClickListener;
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
import java.util.List;

/**
 * Keeps picker and unit state in fields rather than passing it down, so each step of the picker
 * chain reads the selections made by the steps before it.
 */
public class Fittings_LapJointStubEnd extends Activity {

	/**
	 * Supplies INCH_TO_MM, used for the metric values and for the tolerance check in
	 * refreshDisplay.
	 */
	Formulas myFormulas;
	/**
	 * Every picker fill and refreshDisplay query this, so it must be open whenever a picker can
	 * change.
	 */
	Fittings_LapJointStub_DataSource datasource;

	/**
	 * Static, so these references are shared by every instance of the activity; each fill method
	 * rebinds its picker from the current layout before using it, and np1 is bound in onCreate.
	 */
	private static NumberPicker np1, np2, np3, np4;

	ImageView plug_ImageView, Fi_ImgShowHide;

	/**
	 * mat selects metric output in numberPickerOne and refreshDisplay; onCreate resets both flags
	 * to imperial so a new screen does not inherit an earlier instance's static values.
	 */
	private static Boolean imp = true;
	private static Boolean mat = false;
	/**
	 * Largest index of pickers two and three after their last fill, kept to detect that a new
	 * value list is shorter than the current range; onCreate does not reset them, so a new screen
	 * starts from the previous instance's values.
	 */
	private static int max2, max3;
	/**
	 * Print button toggle: true means the next press builds the PDF and opens the popup, false
	 * means the press closes the popup.
	 */
	boolean click = true;
	/**
	 * Becomes true only after every part has been added to the document in createPDF.
	 */
	private boolean pdfCreated;

	Button imperial, metric;
	TextView txtFWDHeader1;
	private Button btnInfo;
	private Button btnPrint;
	private Button btnEmail;
	private Button showHideBtn;
	/**
	 * Inflated once in onCreate and reused each time Print is pressed.
	 */
	private PopupWindow popupWindow;
	private View popupView;
	TextView txtDiameter, txtLength, txtOutsideDiamete, txtInsideDiameter,
			txtLapThickness, txtWallThickness, txtRadius, txtHeaderTitle;

	/**
	 * Scratch pair reused for each entry refreshDisplay appends.
	 */
	private String txtTitle, txtValue;

	public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
	/**
	 * Parallel lists in which each index of infoTitle labels the same index of infoValue;
	 * refreshDisplay replaces both, layoutImg sends them to the info screen and createPDF prints
	 * them.
	 */
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();

	String NPSize;
	/**
	 * Index of the chosen NPS; numberPickerOne reads the inch and mm lists at this same index, so
	 * switching units keeps the selected size.
	 */
	private static int pi = 0;
	/**
	 * Scratch upper index reused by every fill method, so it only holds the value for the picker
	 * filled last.
	 */
	private int mMaxValue;
	private int mMinValue;
	String selectLSType, lapJointData;
	/**
	 * Row of the SelectAll result that refreshDisplay shows; it starts at 0, the first matching
	 * row.
	 */
	static int ListIndex = 0;
	String ABCType;
	/**
	 * Current selections read by the filter builders of the later steps; pickerOneValue is the
	 * inch label used in filters and pickerOneValue_mm is the label shown in metric mode.
	 */
	static String pickerOneValue, pickerOneValue_mm, pickerTwoValue, PickerTwoDisplayedValue,
			pickerThreeValue, pickerFourValue;

	/**
	 * True means the next press of showHideBtn shows the drawing and hides the dimension overlay.
	 */
	private boolean showImg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below can find its views.
		setContentView(R.layout.fittings_lap_joint_stud);
		imp = true;
		mat = false;

		plug_ImageView = (ImageView) findViewById(R.id.plug_ImageView);
		Fi_ImgShowHide = (ImageView) findViewById(R.id.Fi_ljsImgShowHide);
		Fi_ImgShowHide.setImageResource(R.drawable.fi_lap_joint_stub_end);
		showHideBtn = (Button) findViewById(R.id.Fi_ShowHideBtn);
		showImg = true;

		imperial = (Button) findViewById(R.id.btnImperial);
		metric = (Button) findViewById(R.id.btnMetric);

		myFormulas = new Formulas();
		// Returns to the first NPS so a new screen starts at the top of the list instead of at a
		// static index left by an earlier instance.
		pi = 0;

		txtDiameter = (TextView) findViewById(R.id.txtLapJointDiameter);
		txtLength = (TextView) findViewById(R.id.txtLapJointOA);
		txtOutsideDiamete = (TextView) findViewById(R.id.txtLapJointOD);
		txtInsideDiameter = (TextView) findViewById(R.id.txtLapJointID);
		txtWallThickness = (TextView) findViewById(R.id.txtLapJointWT);
		txtRadius = (TextView) findViewById(R.id.txtLapJointRadius);
		txtLapThickness = (TextView) findViewById(R.id.txtLapJointThickness);
		txtHeaderTitle = (TextView) findViewById(R.id.txtLapJointHeader);

		btnPrint = (Button) findViewById(R.id.btnPrint);
		Button btnNotes = (Button) findViewById(R.id.btnNotes);
		btnInfo = (Button) findViewById(R.id.btnInfo);

		// Opens the note screen with a fixed title and text; nothing from the pickers is passed.
		btnNotes.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent activity2Intent = new Intent(Fittings_LapJointStubEnd.this,
						Pipe_CoatingWeightNote.class);
				activity2Intent.putExtra("noteTitle", "Lap Joint Stub End Data");
				activity2Intent
						.putExtra(
								"noteDescription",
								"MSS Short Length -   304/316L, 316/316L\n\n"
										+ "+  ''Long'' length Schedules 5S and 10S Stub Ends can be "
										+ "supplied on special order ''Short'' length is standard for "
										+ "Schedules 5S and 10S in accordance with MSS SP-43 Other "
										+ "analysis and metals can be furnished where quantity justifies "
										+ "production Butt Weld Fittings - Schedules 5S, 10S, 40S\n\n"
										+ " a)All Schedules of Short (MSS Length) Stub Ends are supplied "
										+ "in Type A or Type B ,  Type A is more readily available\n"
										+ " b)Schedules 5S and 10S are usually supplied in ''Short'' "
										+ "lengths , Long Lengths are available on special order\n"
										+ " c)Schedule 40S Stub Ends are supplied in either Short or "
										+ "Long Lengths.\n" + " d)These are made in accordance "
										+ "with ANSI 16.9 and MSS SP-43 where applicable \n"
										+ " e)The basic minimum Lap Thickness in all Schedules shall not be "
										+ "less than the lap thickness (t) shown\n\n "
										+ "ANSI Long Length -  304/316L, 316/316L\n \n"
										+ " a) ''Long '' length is standard for Schedules 80S, 160, XX Strong "
										+ "wall in accordance with ANSI B16.9 \n"
										+ " b)Radius A is standard for Schedules 80S, 160, and XX Strong Wall "
										+ "in accordance with ANSI B16.9\n "
										+ "c)Other analysis and metals can be furnished where quantity justifies "
										+ "production \n"
										+ " d)All Schedules of Long (ANSI Length) Stub Ends are "
										+ "usually supplied in Type A\n"
										+ " e)Schedules 80S, 160, and XX Strong Wall "
										+ "Stub Ends are supplied in Long Lengths.\n"
										+ " f)Short Lengths are available on special order.\n\n"
										+ "Stub Ends - Stainless Steel - Type 304L, 316L - Type C\n\n"
										+ " a)Type C Stub End is made from tubing, and with the lap rolled over.\n"
										+ " b)The lap face is not machined, it is formed to a plane surface which is "
										+ "suitable for applications where an economy-type Stub End is desired\n"
										+ " c)Type ''C'' Stub Ends are available in short length only, in "
										+ "Schedules 5S and 10S\n"
										+ " d)Permanently marked, in accordance with MSS SP-25, By "
										+ "electro-chemical etch-to show heat number, size and schedule, "
										+ "trademark, wall thickness and type of material.");

				startActivity(activity2Intent);
				Log.i("Selection info: ", "Lap Joint Stub End Data");
			}
		});

		// Sends whatever the last refreshDisplay built, together with a fresh capture of the
		// screen.
		btnInfo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				layoutImg();
			}// End of onClick(View v)
		}); // End of btnInfo Button

		showHideBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// First press shows the drawing and hides the measurement overlay; the next press
				// reverses that, and so on in turn.
				if (showImg) {
					Fi_ImgShowHide.setVisibility(View.VISIBLE);
					plug_ImageView.setVisibility(View.INVISIBLE);
					txtDiameter.setVisibility(View.INVISIBLE);
					txtLength.setVisibility(View.INVISIBLE);
					txtOutsideDiamete.setVisibility(View.INVISIBLE);
					txtInsideDiameter.setVisibility(View.INVISIBLE);
					txtWallThickness.setVisibility(View.INVISIBLE);
					txtRadius.setVisibility(View.INVISIBLE);
					txtLapThickness.setVisibility(View.INVISIBLE);

					showImg = false;
				} else {
					Fi_ImgShowHide.setVisibility(View.INVISIBLE);
					plug_ImageView.setVisibility(View.VISIBLE);
					txtDiameter.setVisibility(View.VISIBLE);
					txtLength.setVisibility(View.VISIBLE);
					txtOutsideDiamete.setVisibility(View.VISIBLE);
					txtInsideDiameter.setVisibility(View.VISIBLE);
					txtWallThickness.setVisibility(View.VISIBLE);
					txtRadius.setVisibility(View.VISIBLE);
					txtLapThickness.setVisibility(View.VISIBLE);

					showImg = true;
				}

			}// End of onClick(View v)
		}); // End of showHide btn

		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent because the popup window, not the layout, hosts this view.
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		btnPrint.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opening path: the PDF is built before the popup appears, so the popup only opens
				// when there is a file to print or send.
				if (click) {
					click = false;

					createPDF();
					// On failure click is set back to true, so the next press tries again and no
					// popup opens.
					if (!pdfCreated) {
						click = true;
						return;
					}

					Button btnPDFPrint = (Button) popupView
							.findViewById(R.id.print_popOverbtnPrint);
					// setOnClickListener replaces the previous listener, so setting it on each
					// open does not stack handlers.
					btnPDFPrint.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							openPdf();

							popupWindow.dismiss();
						}
					});
					btnEmail = (Button) popupView
							.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							sendemail();
							popupWindow.dismiss();
						}
					});

					// Shows the popup below btnPrint, shifted 100 px left and 10 px up.
					popupWindow.showAsDropDown(btnPrint, -100, -10);
				} else {
					// Second press closes the popup and arms the button for the next PDF.
					popupWindow.dismiss();
					click = true;
				}
			}
		});

		// np1 must be bound and the datasource opened before numberPickerOne, which fills all four
		// pickers and the text fields in one chain.
		np1 = (NumberPicker) findViewById(R.id.fittingsLJSPickerOne);
		datasource = new Fittings_LapJointStub_DataSource(this);
		datasource.open();
		// Final so the unit buttons below reuse this inch list instead of querying again.
		final List<String> values = datasource.findNPS();
		numberPickerOne(values);

		// set value on press on imperial and metric
		imperial.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				imp = true;
				mat = false;

				imperial.setBackgroundResource(R.drawable.imperial);
				metric.setBackgroundResource(R.drawable.metric_off);

				// Refills picker one at index pi, which reruns the whole chain and redisplays the
				// same selection in inches.
				numberPickerOne(values);
			}
		});

		metric.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				imp = false;
				mat = true;

				imperial.setBackgroundResource(R.drawable.imperial_off);
				metric.setBackgroundResource(R.drawable.metric);

				// Same as the imperial button but with mat set, so the labels and dimensions come
				// out in millimetres.
				numberPickerOne(values);
			}
		});

	}

	/**
	 * Captures rootLayout2's drawing cache as a PNG byte array and starts the info screen with it,
	 * the header text and the title/value lists.
	 */
	private void layoutImg() {
		View v = findViewById(R.id.rootLayout2);
		// The drawing cache must be enabled before getDrawingCache returns a bitmap of the view.
		v.setDrawingCacheEnabled(true);
		Bitmap b = v.getDrawingCache();

		ByteArrayOutputStream blob = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect on the bytes.
		b.compress(Bitmap.CompressFormat.PNG, 100, blob);
		byte[] compress = blob.toByteArray();

		String viewTitle = txtHeaderTitle.getText().toString();

		Intent activity2Intent = new Intent(Fittings_LapJointStubEnd.this, MRC_Info.class);

		activity2Intent.putExtra("viewTitle", viewTitle);
		activity2Intent.putStringArrayListExtra("ListTitle", infoTitle);
		activity2Intent.putStringArrayListExtra("ListValue", infoValue);
		activity2Intent.putExtra("BitmapImage", compress);

		startActivity(activity2Intent);

		// Dropping the cache after the intent is built makes the next capture redraw the view with
		// current values.
		v.destroyDrawingCache();
		v.refreshDrawableState();
	}

	/**
	 * Shows inch labels, or mm labels when mat is set, keeps the selection at pi, and starts the
	 * chain with the inch label at that index.
	 */
	private void numberPickerOne(final List<String> values) {
		final String[] displayedValues_mm;
		// Inch labels are always the ones passed down the chain because the filters compare
		// nomPipe_Size with this text.
		final String[] displayedValues = values.toArray(new String[values.size()]);

		if (mat) {
			final ArrayList<String> list2 = new ArrayList<String>();
			list2.clear();
			// The mm list is read at the same index as the inch list, so both must come back in
			// the same order and the mm list must be no shorter.
			final List<String> values_mm = datasource.findValveSize_mm();
			displayedValues_mm = values_mm.toArray(new String[values_mm.size()]);

		} else {
			displayedValues_mm = values.toArray(new String[values.size()]);
		}

		mMaxValue = displayedValues_mm.length - 1;
		mMinValue = 0;

		// With a single entry the value is forced to 0, so the wheel cannot rest on an index the
		// list lacks.
		if (mMaxValue == 0) {
			np1.setMinValue(0);
			np1.setMaxValue(mMaxValue);
			np1.setValue(0);
			np1.setDisplayedValues(displayedValues_mm);
			np1.setWrapSelectorWheel(false);

		} else {
			np1.setMinValue(0);
			// With several entries the labels are set before the max, so the range never grows
			// past the label count.
			np1.setDisplayedValues(displayedValues_mm);
			np1.setMaxValue(displayedValues_mm.length - 1);
			np1.setWrapSelectorWheel(false);
		}

		// Example: with pi = 2 after a unit switch, pickerOneValue is the third inch label and
		// pickerOneValue_mm the third label now shown, so the chain reruns for the same size.
		pickerOneValue = displayedValues[pi];
		pickerOneValue_mm = displayedValues_mm[pi];
		numberPickerTwo(pickerOneValue);

		// pickerOneValue_mm comes from the labels the wheel shows, while pickerOneValue always
		// comes from the inch array captured in this call.
		np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerOneValue_mm = picker.getDisplayedValues()[newVal];
				pi = newVal;

				pickerOneValue = displayedValues[pi];
				numberPickerTwo(pickerOneValue);
			}
		});

	}

	/**
	 * Fills the schedule picker for the chosen NPS and continues the cascade with the schedule
	 * the wheel shows. An empty result makes the index lookup throw.
	 */
	private void numberPickerTwo(String pickerOneValue2) {

		// Filter text for the datasource; the NPS label is placed between single quotes exactly as
		// it stands.
		String npsQuery = "nomPipe_Size = '" + pickerOneValue2 + "'";

		List<String> pickerValues = datasource.ScheduleType(npsQuery);
		final String[] displayedValues = pickerValues.toArray(new String[pickerValues.size()]);

		// Rebound on each fill; this is the only place np2 is assigned.
		np2 = (NumberPicker) findViewById(R.id.fittingsLJSPickerTwo);
		mMaxValue = displayedValues.length - 1;
		mMinValue = 0;

		if (mMaxValue == 0) {
			np2.setMinValue(0);
			np2.setMaxValue(mMaxValue);
			np2.setValue(0);
			np2.setDisplayedValues(displayedValues);
			np2.setWrapSelectorWheel(false);

		} else if (mMaxValue < max2) {
			// shrink the range before swapping in the shorter value list
			np2.setMinValue(0);
			// Lowering the max first keeps the range no wider than the new labels; installing the
			// shorter labels first would leave indices without a label.
			np2.setMaxValue(mMaxValue);
			np2.setDisplayedValues(displayedValues);
			np2.setWrapSelectorWheel(false);
		} else {

			// Equal or longer list: labels first, then the max, the same rule applied in the other
			// direction.
			np2.setMinValue(0);
			np2.setDisplayedValues(displayedValues);
			np2.setMaxValue(displayedValues.length - 1);
			np2.setWrapSelectorWheel(false);
		}
		// Example: a previous list of 5 leaves max2 = 4; a next list of 3 gives mMaxValue 2, which
		// is below 4 and takes the shrink branch.
		max2 = np2.getMaxValue();

		// The cascade continues from the schedule the wheel shows; the range change above keeps
		// the wheel's value within the new list.
		pickerTwoValue = displayedValues[np2.getValue()];
		numberPickerThree(pickerTwoValue);

		// Only schedules picked by hand go through this listener; fills driven by picker one
		// continue the chain directly above.
		np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerTwoValue = picker.getDisplayedValues()[newVal];
				numberPickerThree(pickerTwoValue);
			}
		});
	}

	/**
	 * Fills the stub end type picker for the chosen NPS and schedule with the same three-branch
	 * fill as picker two, tracked by max3, then continues with pickerFourValue.
	 */
	private void numberPickerThree(String fpickerTwoValue) {

		// Built from the static selections rather than the parameter, so pickerOneValue and
		// pickerTwoValue must already hold the current choices.
		ABCType = "nomPipe_Size = '" + pickerOneValue + "' AND schedule = '" + pickerTwoValue
				+ "'";

		List<String> pickerValues = datasource.fittingsABCType(ABCType);
		final String[] displayedValues = pickerValues.toArray(new String[pickerValues.size()]);

		np3 = (NumberPicker) findViewById(R.id.fittingsLJSPickerThree);
		mMaxValue = displayedValues.length - 1;
		mMinValue = 0;

		if (mMaxValue == 0) {
			np3.setMinValue(0);
			np3.setMaxValue(mMaxValue);
			np3.setValue(0);
			np3.setDisplayedValues(displayedValues);
			np3.setWrapSelectorWheel(false);

		} else if (mMaxValue < max3) {
			// shrink the range before swapping in the shorter value list
			np3.setMinValue(0);
			np3.setMaxValue(mMaxValue);
			np3.setDisplayedValues(displayedValues);
			np3.setWrapSelectorWheel(false);

		} else {
			np3.setMinValue(0);
			np3.setDisplayedValues(displayedValues);
			np3.setMaxValue(displayedValues.length - 1);
			np3.setWrapSelectorWheel(false);

		}
		// Kept so the next fill of picker three can tell whether its list is shorter than this
		// one.
		max3 = np3.getMaxValue();

		// Same as picker two: the cascade continues from the type the wheel shows.
		pickerThreeValue = displayedValues[np3.getValue()];
		pickerFourValue(pickerThreeValue);

		np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				pickerThreeValue = picker.getDisplayedValues()[newVal];

				pickerFourValue(pickerThreeValue);
			}
		});
	}

	/**
	 * Fills the length picker for the chosen NPS, schedule and type, then shows the matching row
	 * through refreshDisplay.
	 */
	private void pickerFourValue(String pickerThreeValue2) {
		// All three earlier selections go into this filter, so each must be set before this runs.
		selectLSType = "nomPipe_Size = '" + pickerOneValue + "' AND schedule = '" + pickerTwoValue
				+ "' AND typeStubEnd = '" + pickerThreeValue + "'";

		List<String> pickerValues = datasource.fittingsLSType(selectLSType);
		final String[] displayedValues = pickerValues.toArray(new String[pickerValues.size()]);

		np4 = (NumberPicker) findViewById(R.id.fittingsLJSPickerFour);
		mMaxValue = displayedValues.length - 1;
		mMinValue = 0;

		// Picker four has no shrink branch; its labels are cleared before the max changes.
		if (mMaxValue == 0) {
			np4.setMinValue(0);
			np4.setMaxValue(mMaxValue);
			np4.setValue(0);
			np4.setDisplayedValues(displayedValues);
			np4.setWrapSelectorWheel(false);

		} else {
			np4.setMinValue(0);
			// Clearing the labels lets the max move up or down without the range being paired with
			// the old label array; the new labels then match the new range.
			np4.setDisplayedValues(null);
			np4.setMaxValue(displayedValues.length - 1);
			np4.setDisplayedValues(displayedValues);
			np4.setWrapSelectorWheel(false);

		}

		// The cascade continues from the length the wheel shows after the range change.
		pickerFourValue = displayedValues[np4.getValue()];
		refreshDisplay();

		np4.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// A hand-picked length only redraws the values; the pickers above are left as they
				// are.
				pickerFourValue = picker.getDisplayedValues()[newVal];

				refreshDisplay();
			}
		});
	}

	/**
	 * Fetches the row matching all four selections, writes its seven dimensions to the text
	 * fields, and rebuilds infoTitle and infoValue from what those fields then show.
	 */
	private void refreshDisplay() {

		lapJointData = "nomPipe_Size = '" + pickerOneValue + "' AND schedule = '"
				+ pickerTwoValue + "' AND typeStubEnd = '" + pickerThreeValue + "' AND type = '"
				+ pickerFourValue + "'";
		List<Fittings_LapJointStub_Var> values1 = datasource.SelectAll(lapJointData);

		if (mat) {

			// Each stored value goes through INCH_TO_MM and is printed with two decimals and the
			// default locale's grouping, so a result of 1234.5 shows as 1,234.50 in an English
			// locale.
			txtDiameter.setText(String.format("%,.2f", Double.valueOf(myFormulas.INCH_TO_MM(values1.get(ListIndex)
					.getStrDiameter()))));
			txtLength.setText(String.format("%,.2f", Double.valueOf(myFormulas.INCH_TO_MM(values1.get(ListIndex)
					.getStrLength()))));
			txtOutsideDiamete.setText(String.format("%,.2f", Double.valueOf(myFormulas.INCH_TO_MM(values1.get(
					ListIndex).getStrOutsideDiamete()))));
			txtInsideDiameter
					.setText(String.format("%,.2f", Double.valueOf(myFormulas.INCH_TO_MM(values1.get(ListIndex)
							.getStrInsideDiameter()))));
			txtWallThickness.setText(String.format("%,.2f", Double.valueOf(myFormulas.INCH_TO_MM(values1.get(
					ListIndex).getStrWallThickness()))));
			txtRadius.setText(String.format("%,.2f", Double.valueOf(myFormulas.INCH_TO_MM(values1.get(ListIndex)
					.getStrRadius()))));
			txtLapThickness.setText(String.format("%,.2f", Double.valueOf(myFormulas.INCH_TO_MM(values1.get(
					ListIndex).getStrLapThickness()))));

		} else {

			// Imperial values are shown as the stored strings, with no parsing or rounding.
			txtDiameter.setText(values1.get(ListIndex).getStrDiameter());
			txtLength.setText(values1.get(ListIndex).getStrLength());
			txtOutsideDiamete.setText(values1.get(ListIndex).getStrOutsideDiamete());
			txtInsideDiameter.setText(values1.get(ListIndex).getStrInsideDiameter());
			txtWallThickness.setText(values1.get(ListIndex).getStrWallThickness());
			txtRadius.setText(values1.get(ListIndex).getStrRadius());
			txtLapThickness.setText(values1.get(ListIndex).getStrLapThickness());

		}

		// New lists on every refresh, so entries never pile up across selections.
		infoTitle = new ArrayList<String>();
		infoValue = new ArrayList<String>();

		String unitType;
		if (mat) {
			unitType = " mm";
		} else {
			unitType = " inch";
		}
		/****************************************
		 * Build the title/value list for the info screen and PDF.
		 */
		txtTitle = "OutSide Diameter";
		// Values are read back from the text fields, so they carry the formatting chosen above
		// plus the unit suffix.
		txtValue = txtOutsideDiamete.getText().toString() + unitType;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Inside Diameter";
		txtValue = txtInsideDiameter.getText().toString() + unitType;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Length";
		txtValue = txtLength.getText().toString() + unitType;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Radius";
		txtValue = txtRadius.getText().toString() + unitType;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Wall Thickness";
		txtValue = txtWallThickness.getText().toString() + unitType;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Lap Thickness";
		txtValue = txtLapThickness.getText().toString() + unitType;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		txtTitle = "Diameter";
		txtValue = txtDiameter.getText().toString() + unitType;
		infoTitle.add(txtTitle);
		infoValue.add(txtValue);

		// These three entries carry picker selections without a unit.
		txtTitle = "Stud End Type";
		txtValue = pickerThreeValue;
		infoTitle.add("Stud End Type");
		infoValue.add(txtValue);

		txtTitle = "Length";
		txtValue = pickerFourValue;
		infoTitle.add("Length");
		infoValue.add(txtValue);

		txtTitle = "Schedule";
		txtValue = pickerTwoValue;
		infoTitle.add("Schedule");
		infoValue.add(txtValue);

		txtTitle = "NPS";
		// In metric mode the NPS entry uses the label shown on the wheel instead of the inch
		// label.
		if (mat) {
			txtValue = pickerOneValue_mm + unitType;
		} else {
			txtValue = pickerOneValue + unitType;
		}

		infoTitle.add(txtTitle);
		infoValue.add(txtValue);
		
		// The inch label passes through INCH_TO_MM, is turned into text and parsed back, then
		// divided by 25.4; for example a result of 254 gives 10, and 127 gives 5.
		String pickerOneFraction = String.valueOf(myFormulas.INCH_TO_MM(pickerOneValue));
		
		Double pickerOneHolder = Double.valueOf(pickerOneFraction)/25.4 ;
		
		// Below 9 gives +0,-0.03 and above 9 gives +0,-0.06; a value of exactly 9 matches neither,
		// so no tolerance row is added.
		if(pickerOneHolder < 9){
			
			txtTitle = "Tolerance for OD";
			txtValue = "+0,-0.03";
			
			infoTitle.add("Tolerance for OD");
			infoValue.add(txtValue);
		}
		else if (pickerOneHolder > 9){
			txtTitle = "Tolerance for OD";
			txtValue = "+0,-0.06";
			
			infoTitle.add("Tolerance for OD");
			infoValue.add(txtValue);
		}

	}

	/*****************************
	 * Create_PDF
	 */
	public void createPDF() {

		// Cleared first so that a failure anywhere below leaves it false and the Print handler
		// opens no popup.
		pdfCreated = false;
		Document document = new Document();
		try {
			// openPdf and sendemail rebuild this same folder and file name, so all three must stay
			// in step.
			String path = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ "/PDF";
			File dir = new File(path);
			// The folder is created when absent, because the output stream below needs its parent
			// folder to exist.
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			// Fixed file name, so each print overwrites the previous Data.pdf.
			File file = new File(dir, "Data.pdf");
			// The writer must be attached before open, and content can only be added after open.
			PdfWriter.getInstance(document, new FileOutputStream(file));

			document.open();

			// CovertMRCLOGO to Byte
			ByteArrayOutputStream stream0 = new ByteArrayOutputStream();
			// Resource drawables are decoded and re-encoded to bytes because the PDF Image is
			// built from encoded image data.
			Bitmap bitmap0 = BitmapFactory.decodeResource(this.getBaseContext().getResources(),
					R.drawable.mrclogopdf);
			bitmap0.compress(Bitmap.CompressFormat.PNG, 100, stream0);
			byte[] byteArray0 = stream0.toByteArray();

			// Add PDF HEADER, MRC LOGO
			Image mrcLogo = Image.getInstance(byteArray0);
			mrcLogo.setAlignment(Element.ALIGN_CENTER);
			document.add(mrcLogo);

			/**
			 * Capture the fittings view group
			 */
			ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
			View v = findViewById(R.id.rootLayout2);
			v.setDrawingCacheEnabled(true);
			// The same rootLayout2 capture that layoutImg sends, encoded here as JPEG.
			v.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, stream1);
			Image itemImage = Image.getInstance(stream1.toByteArray());
			itemImage.setAlignment(Element.ALIGN_CENTER);
			document.add(itemImage);

			/**
			 * Add the Title/ Header
			 */
			Paragraph title1 = new Paragraph(txtHeaderTitle.getText().toString());
			Font headerFont = new Font(Font.BOLD);
			headerFont.setSize(18);
			headerFont.setColor(205, 32, 53);
			title1.setAlignment(Paragraph.ALIGN_CENTER);
			title1.setFont(headerFont);
			document.add(title1);

			/**
			 * Add the Details (Title/Value)
			 */
			Paragraph title2 = new Paragraph("\n\n ");
			document.add(title2);
			Font detailsFont = new Font(Font.BOLD);
			detailsFont.setSize(16);
			detailsFont.setColor(0, 0, 0);

			// One centred line per info pair, in the order refreshDisplay added them, with a run
			// of tabs between label and value.
			for (int i = 0; i < infoTitle.size(); i++) {
				Paragraph detailDisplay = new Paragraph(infoTitle.get(i)
						+ " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(i));
				detailDisplay.setAlignment(Paragraph.ALIGN_CENTER);
				detailDisplay.setFont(detailsFont);
				document.add(detailDisplay);
			}

			/**
			 * Add the Notes to the page
			 */
			Paragraph title3 = new Paragraph("\n\n ");
			document.add(title3);

			// Convert the notes image to bytes
			ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
			Bitmap bitmap4 = BitmapFactory.decodeResource(this.getBaseContext().getResources(),
					R.drawable.pdfnotes);
			bitmap4.compress(Bitmap.CompressFormat.JPEG, 100, stream4);
			byte[] byteArray4 = stream4.toByteArray();

			Image pdfNotes = Image.getInstance(byteArray4);
			pdfNotes.setAlignment(Element.ALIGN_CENTER);
			document.add(pdfNotes);

			/**
			 * Add the Footer to the page
			 */
			// Convert the footer image to bytes
			ByteArrayOutputStream stream5 = new ByteArrayOutputStream();
			Bitmap bitmap5 = BitmapFactory.decodeResource(this.getBaseContext().getResources(),
					R.drawable.pdffooter);
			bitmap5.compress(Bitmap.CompressFormat.JPEG, 100, stream5);
			byte[] byteArray5 = stream5.toByteArray();

			Image pdfFooter = Image.getInstance(byteArray5);
			pdfFooter.setAlignment(Element.ALIGN_RIGHT);
			document.add(pdfFooter);
			// Reached only after every part has been added.
			pdfCreated = true;

		} catch (DocumentException de) {
			// Only document and I/O errors are caught; both are logged and leave pdfCreated false.
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// Runs on success and on failure, so the document is closed either way.
			document.close();
		}
	}

	/**
	 * Asks an installed viewer to show Data.pdf from the path createPDF writes; when none is found
	 * a short toast appears instead of an exception.
	 */
	void openPdf() {
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW);

		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/PDF";
		intent.setDataAndType(Uri.fromFile(new File(path, "Data.pdf")),
				"application/pdf");
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Opens a chooser for a message/rfc822 send with Data.pdf attached by file URI, an empty
	 * recipient and the header title in the subject.
	 */
	public void sendemail() {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/PDF";
		File file = new File(path, "Data.pdf");

		// set the type to 'email'
		emailIntent.setType("message/rfc822");
		Uri uri1 = Uri.fromFile(file);

		// recipients
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {
			""
		});
		emailIntent.putExtra(Intent.EXTRA_STREAM, uri1);
		// The subject is a fixed prefix followed by the screen's header text.
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "PVF: " + txtHeaderTitle.getText().toString());
		startActivity(Intent.createChooser(emailIntent, "Send email"));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Each item starts an activity by its action string, so the target must declare a matching
	 * intent filter; the base class result is returned for every item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.mrcMainMenu:
			startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
			break;
		case R.id.menu_search:
			startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
			break;
		case R.id.menu_Fittings:
			startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
			break;
		case R.id.menu_Formula:
			startActivity(new Intent(
					"com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
			break;
		case R.id.menu_Valves:
			startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
			break;
		case R.id.menu_Notes:
			startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
			break;
		case R.id.menu_StoreLocator:
			startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
			break;
		case R.id.menu_Flanges:
			startActivity(new Intent(
					"com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
			break;
		case R.id.menu_Pipe:
			startActivity(new Intent("com.example.jallezo.SUBMENU"));
			break;
		case R.id.menu_DefAbb:
			startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
			break;
		case R.id.menu_Standards:
			startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
			break;
		case R.id.menu_AboutMRC:
			startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
			break;
		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the datasource opened in onCreate, after which no picker or refresh may query it.
		datasource.close();
	}
}
