/*
 * Shows dimensions and tolerances for pipe fittings (elbows, caps, crosses, tees and reducers)
 * chosen through three cascading number pickers. The chosen values can be exported as an info
 * screen, a PDF file or an email attachment. Picker one lists nominal sizes from the data source,
 * sorted by their converted numeric value. Each change refills picker two with the fitting types
 * for that size, which switches the flipper page and refills picker three with radius or outlet
 * choices. refreshDisplay then queries the matching record, fills every page's text views in inch
 * or mm, and rebuilds the parallel infoTitle/infoValue lists that layoutImg and createPDF read.
 * Selections, picker ranges and the unit flag live in static fields, so each stage reads the
 * values the stage before it left behind.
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
import android.widget.ImageView;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity whose views are held in instance fields while the current selection is held in static
 * fields; the static ones outlive any one instance, which is why onCreate resets the unit flags
 * and the size index.
 */
public class Fittings_Weld_Data extends Activity {


    /**
     * Unit flags kept opposite to each other; mat true means metric, and every label, query value
     * and displayed number branches on mat.
     */
    private static Boolean imp = true;
    private static Boolean mat = false;
    /**
     * Index of the selected entry in picker one, shared by the inch array and the mm array, so
     * both arrays must list the sizes in the same order and have the same length.
     */
    private static int pi = 0;
    /**
     * pickerOneValue and pickerThreeValue hold the inch strings used in query filters, the _mm
     * variants hold what the pickers show in metric mode, and the picker-two values hold the
     * fitting name that chooses the flipper page and the query shape.
     */
    static String pickerOneValue;
    static String pickerTwoValue;
    static String pickerThreeValue;
    static String pickerOneValue_mm;
    static String pickerThreeValue_mm;
    static String PickerTwoDisplayedValue;

    /**
     * Maximum index pickers two and three had after their last refill; a smaller new maximum takes
     * the shrinking branch, which lowers the range before the labels are swapped.
     */
    private static int max2;
    private static int max3;

    private static NumberPicker np1;
    private static NumberPicker np2;
    private static NumberPicker np3;
    /**
     * Scratch range values reused by all three refills; they only mean something inside one refill
     * call.
     */
    private int mMaxValue;
    private int mMinValue;

    Fittings_WeldData_DataSource datasource;
    /**
     * These three groups decide what picker three offers: radius groups show a radius list, outlet
     * groups show outlet sizes, and single-size groups hide picker three. Matching uses equals, so
     * these strings must be exactly the fitting names the data source returns.
     */
    String[] FittingTypeOne = {"Cap", "Cross", "Tee"}; //only one display
    String[] FittingTypeOut = {"Concentric Reducer", "Eccentric Reducer", "Reducing Tee"}; //outlet display
    String[] FittingTypeRadius = {"Elbow 180 deg.", "Elbow 45 deg.", "Elbow 90 deg."};//radius display

    String selectedValue;
    String NPSize;
    String fittingType;
    String fittingsTypeDataVal;
    String TolerancesDataVal;

    TextView txtFWDHeader1, txtFittingType, txtCenterValue,
            txtOD, txtB1, txtB2,
            txtOD90, txtA90,
            txtA1_180, txtA2_180, txtOD180, txtK_180,
            txtE_Caps, txtOD_Caps,
            txtC_Cross, txtOD_Cross,
            txtOD_Tee, txtC1_Tee, txtC2_Tee, txtM_Tee,
            txtH_CR,
            txtH_ER,
            txtC1_RT, txtC2_RT, txtM_RT,
            txtvalue, txtRadiusOutlet, txtHeaderTitle;

    private ViewFlipper vf;
    ImageView Fi_ImgShowHide;
    /**
     * Print toggle: true means the next tap builds the PDF and opens the popup, false means the
     * next tap closes the popup.
     */
    boolean click = true;
    /**
     * Set by createPDF only after every element has been added to the document; the print handler
     * reads it to decide whether to open the popup.
     */
    private boolean pdfCreated;
    ImageView iv;
    /**
     * True while the flipper is showing, so the next tap on showHideBtn shows the single drawing
     * instead.
     */
    private boolean showImg;
    private Button showHideBtn;
    Button imperial, metric;
    Formulas myFormulas;
    private View popupView;
    private PopupWindow popupWindow;
    private Button btnInfo, btnEmail;
    private Button btnPrint;
    // Display info
    public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
    /**
     * Parallel lists, one info row per shared index; refreshDisplay replaces both on every call,
     * and layoutImg and createPDF read whatever the last call produced.
     */
    public ArrayList<String> infoTitle = new ArrayList<String>();
    public ArrayList<String> infoValue = new ArrayList<String>();

    private String txtTitle;
    private String txtValue;
    /**
     * Row read from each query result; it is not changed in this class, so the first matching
     * record is the one displayed.
     */
    static int ListIndex = 0;


    /**
     * Binds the views and wires the buttons, then opens the data source and fills picker one,
     * which cascades into pickers two and three and the first refreshDisplay. The data source must
     * be open before numberPickerOne runs, because every stage of the cascade queries it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fittings_weld_data);
        // The flags are static, so a unit left by an earlier visit to this screen is cleared here
        // and the screen starts in inch mode.
        imp = true;
        mat = false;

        vf = (ViewFlipper) findViewById(R.id.viewFlipper1);
        Fi_ImgShowHide = (ImageView) findViewById(R.id.Fi_weldDImgShowHide);
        Fi_ImgShowHide.setImageResource(R.drawable.fi_45_degree_weld_ell);

        showHideBtn = (Button) findViewById(R.id.Fi_ShowHideBtn);
        showImg = true; // used to switch between img and viewFlipper

        txtFWDHeader1 = (TextView) findViewById(R.id.txtFWDHeader);
        txtRadiusOutlet = (TextView) findViewById(R.id.txtRandO);

        imperial = (Button) findViewById(R.id.btnImperial);
        metric = (Button) findViewById(R.id.btnMetric);

        myFormulas = new Formulas();

        //// makes sure picker one value is always at 0 when you enter activity
        pi = 0;
        ///////////
        txtOD = (TextView) findViewById(R.id.txtOD45);
        txtB1 = (TextView) findViewById(R.id.txtB1);
        txtB2 = (TextView) findViewById(R.id.txtB2);
        // 90 degree ellbow
        txtOD90 = (TextView) findViewById(R.id.txtOD90);
        txtA90 = (TextView) findViewById(R.id.txtA90);
        // 180 degree ellbow
        txtA1_180 = (TextView) findViewById(R.id.txtA1_180);
        txtA2_180 = (TextView) findViewById(R.id.txtA2_180);
        txtOD180 = (TextView) findViewById(R.id.txtOD180);
        txtK_180 = (TextView) findViewById(R.id.txtK180);
        // Caps
        txtE_Caps = (TextView) findViewById(R.id.txtE_Caps);
        txtOD_Caps = (TextView) findViewById(R.id.txtOD_Caps);
        // Cross
        txtC_Cross = (TextView) findViewById(R.id.txtC_Cross);
        txtOD_Cross = (TextView) findViewById(R.id.txtOD_Cross);
        // Tee
        txtOD_Tee = (TextView) findViewById(R.id.txtOD_Tee);
        txtC1_Tee = (TextView) findViewById(R.id.txtC1_Tee);
        txtC2_Tee = (TextView) findViewById(R.id.txtC2_Tee);
        txtM_Tee = (TextView) findViewById(R.id.txtM_Tee);
        // Concentric Reducer
        txtH_CR = (TextView) findViewById(R.id.txtH_CR);
        // Eccentric Reducer
        txtH_ER = (TextView) findViewById(R.id.txtH_ER);
        // Reducing Tee
        txtC1_RT = (TextView) findViewById(R.id.txtC1_RT);
        txtC2_RT = (TextView) findViewById(R.id.txtC2_RT);
        txtM_RT = (TextView) findViewById(R.id.txtM_RT);

        txtFittingType = (TextView) findViewById(R.id.txtFittingType);
        txtCenterValue = (TextView) findViewById(R.id.txtCenterValue);

        //// PDF Header
        txtHeaderTitle = txtFWDHeader1;

        // get button from layout view
        btnPrint = (Button) findViewById(R.id.btnPrint);
        btnInfo = (Button) findViewById(R.id.btnInfo);
        // Opens the info screen from the current info lists and a snapshot of the layout.
        btnInfo.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                layoutImg();
            }

        });
        // Swaps between the flipper of dimension pages and the single drawing; the button icon
        // shows which view the next tap will bring up.
        showHideBtn.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (showImg) {
                    Fi_ImgShowHide.setVisibility(View.VISIBLE);
                    vf.setVisibility(View.INVISIBLE);
                    showHideBtn.setBackgroundResource(R.drawable.drawing_32x32_gry);
                    showImg = false;
                } else {
                    Fi_ImgShowHide.setVisibility(View.INVISIBLE);
                    vf.setVisibility(View.VISIBLE);
                    showHideBtn.setBackgroundResource(R.drawable.icon_camera_32);
                    showImg = true;
                }
            }
        });

        // The popup is inflated once and reused; its two buttons get new listeners each time the
        // print flow opens it.
        LayoutInflater layoutInflater
                = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
        popupWindow = new PopupWindow(
                popupView,
                LayoutParams.WRAP_CONTENT,  // Width of popup window
                LayoutParams.WRAP_CONTENT // Height of popup window
        );
        //// get button from layout view
        btnPrint.setOnClickListener(new Button.OnClickListener() {

            // The first tap writes the PDF; if writing fails, the toggle is restored so the next
            // tap tries again instead of closing a popup that never opened.
            @Override
            public void onClick(View v) {
                if (click) {
                    click = false;
                    createPDF();
                    if (!pdfCreated) {
                        click = true;
                        return;
                    }
                    // The popup's print button opens the file that createPDF has just written.
                    Button btnDismiss
                            = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
                    btnDismiss.setOnClickListener(new Button.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            openPdf();
                            popupWindow.dismiss();
                        }
                    });
                    btnEmail = (Button) popupView.findViewById(R.id.print_popOverbtnPDFEmail);
                    btnEmail.setOnClickListener(new Button.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            sendemail();
                            popupWindow.dismiss();
                        }
                    });
                    // The offsets are in pixels from the print button's lower-left corner,
                    // shifting the popup left and up.
                    popupWindow.showAsDropDown(btnPrint, -100, -10);
                } else {
                    // A second tap while the popup is open closes it without rebuilding the PDF.
                    popupWindow.dismiss();
                    click = true;
                }
            }
        });
        // Picker one must be bound before numberPickerOne runs, because that method configures it
        // straight away.
        np1 = (NumberPicker) findViewById(R.id.fitting_WeldPickerOne);

        // Display the list of the NPS inch and mm Values from the Selected Database

        datasource = new Fittings_WeldData_DataSource(this);
        // Opened here and closed in onDestroy; every picker and display query in between goes
        // through this source.
        datasource.open();

        // Update picker with data
        List<String> values = datasource.findNPS();
        sortList(values);

        // Sorting by converted numeric value puts sizes in size order rather than string order;
        // the same sorted list is reused by both unit buttons.
        List<String> sortedStr_Size = sortList(values);
        // Display NPS inch values
        numberPickerOne(sortedStr_Size);

//        Changing unit from inch to mm
        imperial.setOnClickListener(new View.OnClickListener() {
            // Refilling with the same list keeps pi, so the same size stays selected while picker
            // one's labels and every displayed value switch to inch.
            public void onClick(View v) {
                imp = true;
                mat = false;
                imperial.setBackgroundResource(R.drawable.imperial);
                metric.setBackgroundResource(R.drawable.metric_off);
                numberPickerOne(sortedStr_Size);

            }
        });
        // Metric mode swaps only picker one's labels for the mm list; queries still use the inch
        // string at the same index.
        metric.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imp = false;
                mat = true;
                imperial.setBackgroundResource(R.drawable.imperial_off);
                metric.setBackgroundResource(R.drawable.metric);
                numberPickerOne(sortedStr_Size);

            }
        });


    }
    /**
     * Snapshots rootLayout2 through its drawing cache as a PNG and passes it to MRC_Info with the
     * header text and both info lists. The lists come from the last refreshDisplay, so the info
     * screen matches what is shown.
     */
    private void layoutImg() {
        View content = findViewById(R.id.rootLayout2);
        content.setDrawingCacheEnabled(true);
        Bitmap bitmap = content.getDrawingCache();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        String text = txtFWDHeader1.getText().toString();

        Intent intent = new Intent(Fittings_Weld_Data.this, MRC_Info.class);
        //Attached all the info
        intent.putExtra("viewTitle", text);
        intent.putStringArrayListExtra("ListTitle", infoTitle);
        intent.putStringArrayListExtra("ListValue", infoValue);
        intent.putExtra("BitmapImage", byteArray);
        startActivity(intent);
        // Dropping the cache after the bytes are taken makes the next snapshot redraw the current
        // layout instead of reusing this bitmap.
        content.destroyDrawingCache();
        content.refreshDrawableState();

    }

    /**
     * Orders size strings by the number INCH_TO_MM returns for each, using a map from that number
     * back to its string. Example: if the conversions give 50.8, 12.7 and 25.4, the sorted numbers
     * are 12.7, 25.4, 50.8 and the strings come back as second, third, first. Two strings that
     * convert to the same number share one map key, so the later string appears at both sorted
     * positions. An empty input gives an empty list.
     */
    private List<String> sortList(List<String> values) {
        Map<Double, String> map = new HashMap<Double, String>();
        for (int i = 0; i < values.size(); i++) {
            Double st5 = myFormulas.INCH_TO_MM(values.get(i));
            map.put(st5, values.get(i));

        }
        List<Double> st7 = new ArrayList<Double>();

        for (int i = 0; i < values.size(); i++) {
            Double st5 = myFormulas.INCH_TO_MM(values.get(i));
            map.put(st5, values.get(i));
            st7.add(st5);
        }

        Collections.sort(st7);
        List<String> values2 = new ArrayList<String>();

        for (int i = 0; i < st7.size(); i++) {
            values2.add(map.get(st7.get(i)));

        }
        return values2;
    }


    /**
     * Fills picker one with inch or mm labels, restores the selection at pi, and refills picker
     * two. pickerOneValue is taken from the inch array in both modes, so that array stays the
     * query source and the mm array only supplies labels. values must not be empty, because index
     * pi is read from it.
     */
    private void numberPickerOne(List<String> values) {
        final String[] tempPickerValue = values.toArray(new String[values.size()]);

        /// chnaging the no on the picker from inch to mm depending on if the metirc button is selected or not
        final String[] values_mm;
        if (mat) {
            // In metric mode the labels come from a separate mm query, which must list the sizes
            // in the same order as the sorted inch list so that pi points at the same size in
            // both.
            List<String> mmValues = datasource.findValveSize_mm();
            values_mm = mmValues.toArray(new String[mmValues.size()]);
        } else {
            values_mm = values.toArray(new String[values.size()]);
        }

        // With a single entry the range is 0..0 and the value is forced to 0; otherwise the labels
        // are set before the maximum, which keeps the label array at least as long as the range
        // when the list grows.
        mMaxValue = values_mm.length - 1;
        mMinValue = 0;

        if (mMaxValue == 0) {
            np1.setMinValue(mMinValue);
            np1.setMaxValue(mMaxValue);
            np1.setValue(0);
            np1.setDisplayedValues(values_mm);
            np1.setWrapSelectorWheel(false);
        } else {
            np1.setMinValue(0);
            np1.setDisplayedValues(values_mm);
            np1.setMaxValue(values_mm.length - 1);
            np1.setWrapSelectorWheel(false);
        }
        // set the picker one to the static value that was captured.
        // if nothing was selected  pi will be 0
        pickerOneValue = tempPickerValue[pi];
        // pi may come from an earlier selection, so after a unit switch the same index is read
        // from both arrays.
        pickerOneValue_mm = values_mm[pi];
        numberPickerTwo();
        /////// This method will listens to changes on the picker one
        np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                //displayedValues is for number picker values
                pickerOneValue_mm = picker.getDisplayedValues()[newVal];
                // Each scroll stores the new index in pi and re-runs the cascade, so pickers two
                // and three and every shown value are recomputed for the new size.
                pi = newVal; //picker index number
                pickerOneValue = tempPickerValue[pi];

                Log.i("picker one value is : ", pickerOneValue);
                numberPickerTwo();
            }
        });
    }


    /**
     * Queries the fitting types offered for the selected size and refills picker two, keeping its
     * current index while it is still in range. It then sets the fitting label, switches the
     * flipper page and refills picker three, in that order, because the last two steps read
     * pickerTwoValue.
     */
    private void numberPickerTwo() {


        // The quoted inch string becomes a filter for the data source; for size 2 the text is NPS
        // = '2'.
        NPSize = "NPS = '" + pickerOneValue + "'";
        List<String> TwoValues = datasource.fittingsType(NPSize);
        String[] displayedTwoValues = TwoValues.toArray(new String[TwoValues.size()]);

        np2 = (NumberPicker) findViewById(R.id.fitting_WeldPickerTwo);

        mMaxValue = displayedTwoValues.length - 1;
        mMinValue = 0;
        // Three refill cases: one entry forces value 0; a list shorter than the last one lowers
        // the maximum before setting the labels, so the range never reaches past the new labels;
        // otherwise the labels go in first and the maximum follows.
        if (mMaxValue == 0) {
            np2.setMinValue(mMinValue);
            np2.setMaxValue(mMaxValue);
            np2.setValue(0);
            np2.setDisplayedValues(displayedTwoValues);
            np2.setWrapSelectorWheel(false);
        } else if (mMaxValue < max2) {
            np2.setMinValue(mMinValue);
            np2.setMaxValue(mMaxValue);
            np2.setDisplayedValues(displayedTwoValues);
            np2.setWrapSelectorWheel(false);
        } else {
            np2.setMinValue(0);
            np2.setDisplayedValues(displayedTwoValues);
            np2.setMaxValue(displayedTwoValues.length - 1);
            np2.setWrapSelectorWheel(false);
        }

        // Saved for the next refill so that a shrink can be detected.
        max2 = np2.getMaxValue();

        // NumberPicker clamps its value into the new range, so a previous index of 4 becomes 2
        // when only three types remain, and that clamped index is read here.
        pickerTwoValue = displayedTwoValues[np2.getValue()];
        PickerTwoDisplayedValue = displayedTwoValues[np2.getValue()];

        txtFittingType.setText(pickerTwoValue);
        myViewfliper();
        numberPickerThree();

        // Replaces any earlier listener, so only one is active however often picker one changes.
        np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                String[] displayedValues = picker.getDisplayedValues();
                pickerTwoValue = displayedValues[newVal];
                PickerTwoDisplayedValue = displayedValues[newVal];
                txtFittingType.setText(pickerTwoValue);
                Log.i("Fittings type is : ", PickerTwoDisplayedValue);
                myViewfliper();
                numberPickerThree();

            }
        });
    }

    /**
     * Shows the flipper page and drawing for the selected fitting name; a name not listed here
     * leaves both as they were. Pages are found by view id, so each listed name needs a matching
     * child in the flipper.
     */
    private void myViewfliper() {
        if (pickerTwoValue.equals("Elbow 45 deg.")) {
            vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_wild_elbow45)));
            Fi_ImgShowHide.setImageResource(R.drawable.fi_45_degree_weld_ell);
        } else if (pickerTwoValue.equals("Cap")) {
            vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_wild_caps)));
            Fi_ImgShowHide.setImageResource(R.drawable.fi_cap_fitting);
        } else if (pickerTwoValue.equals("Concentric Reducer")) {
            vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_wild_concentric_r)));
            Fi_ImgShowHide.setImageResource(R.drawable.fi_concentric_reducer_weld_fitting);
        } else if (pickerTwoValue.equals("Cross")) {
            vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_wild_cross)));
            Fi_ImgShowHide.setImageResource(R.drawable.fi_cross_weld_fitting);
        } else if (pickerTwoValue.equals("Eccentric Reducer")) {
            vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_wild_eccentric_r)));
            Fi_ImgShowHide.setImageResource(R.drawable.fi_eccentric_reducer_weld_fitting);
        } else if (pickerTwoValue.equals("Elbow 90 deg.")) {
            vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_wild_elbow90)));
            Fi_ImgShowHide.setImageResource(R.drawable.fi_90_degree_weld_ell);
        } else if (pickerTwoValue.equals("Elbow 180 deg.")) {
            vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_wild_elbow180)));
            Fi_ImgShowHide.setImageResource(R.drawable.fi_180_weld_ell);
        } else if (pickerTwoValue.equals("Tee")) {
            vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_wild_tee)));
            Fi_ImgShowHide.setImageResource(R.drawable.fi_standard_tee_weld_fitting);
        } else if (pickerTwoValue.equals("Reducing Tee")) {
            vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.fittings_wild_reducing_tee)));
            Fi_ImgShowHide.setImageResource(R.drawable.fi_reducing_tee_weld_fitting);
        }
    }

    /**
     * Refills picker three for the group of the selected fitting, records pickerThreeValue for
     * queries and pickerThreeValue_mm for display, then calls refreshDisplay. For single-size
     * fittings it hides the picker and its label and returns early, because their record filter
     * does not use a third value.
     */
    private void numberPickerThree() {
        String[] displayedThreeValues = null;
        // outlet sizes in inch, used as query values while the picker shows mm
        String[] outletInchValues = null;

        // Filter for the radius or outlet query, for example NPS = '2' AND FITTING = 'Tee'.
        fittingType = "NPS = '" + pickerOneValue + "' AND FITTING = '" + pickerTwoValue + "'";


        List<String> RadiusValues;
        // Radius values are used as returned in both unit modes, and the label over the picker is
        // switched to match.
        if (Arrays.asList(FittingTypeRadius).contains(pickerTwoValue)) {
            RadiusValues = datasource.RadiusType(fittingType);
            displayedThreeValues = RadiusValues.toArray(new String[RadiusValues.size()]);
            txtRadiusOutlet.setText("Radius");
        } else if (Arrays.asList(FittingTypeOut).contains(pickerTwoValue)) {
            // Outlet sizes are sorted the same way as picker one and kept as inch strings in
            // outletInchValues; those strings stay the query values even when the picker shows mm.
            RadiusValues = sortList(datasource.OutletType(fittingType));
            outletInchValues = RadiusValues.toArray(new String[RadiusValues.size()]);
            List<String> plusone = new ArrayList<String>();
            // In metric mode each outlet is shown as converted mm with one decimal and grouping,
            // so 1219.2 shows as 1,219.2 in an English locale.
            if (mat)
                for (int i = 0; i < RadiusValues.size(); i++) {
                    plusone.add(String.format("%,.1f", myFormulas.INCH_TO_MM(RadiusValues.get(i))));
                }
            displayedThreeValues = mat ? plusone.toArray(new String[plusone.size()]) : RadiusValues.toArray(new String[RadiusValues.size()]);
            txtRadiusOutlet.setText("Outlet");
        } else if (Arrays.asList(FittingTypeOne).contains(pickerTwoValue)) {
            RadiusValues = datasource.NonR_O(fittingType);
            String[] displayedThreeValues2 = RadiusValues.toArray(new String[RadiusValues.size()]);

            // The picker is hidden rather than refilled; refreshDisplay is called here because the
            // early return skips the call at the end.
            np3 = (NumberPicker) findViewById(R.id.fitting_WeldPickerThree);
            np3.setVisibility(View.INVISIBLE);
            txtRadiusOutlet.setVisibility(View.INVISIBLE);
            refreshDisplay();
            return;
        } else {
            // Types outside all three groups use the same query as single-size types but keep
            // picker three visible.
            RadiusValues = datasource.NonR_O(fittingType);
            displayedThreeValues = RadiusValues.toArray(new String[RadiusValues.size()]);
        }

        np3 = (NumberPicker) findViewById(R.id.fitting_WeldPickerThree);

        // Made visible again because an earlier single-size fitting may have hidden the picker and
        // its label.
        np3.setVisibility(View.VISIBLE);
        txtRadiusOutlet.setVisibility(View.VISIBLE);
        mMaxValue = displayedThreeValues.length - 1;
        mMinValue = 0;
        // Same three refill cases as picker two, with max3 tracking the previous maximum.
        if (mMaxValue == 0) {
            np3.setMinValue(mMinValue);
            np3.setMaxValue(mMaxValue);
            np3.setValue(0);
            np3.setDisplayedValues(displayedThreeValues);
            np3.setWrapSelectorWheel(false);
        } else if (mMaxValue < max3) {
            np3.setMinValue(mMinValue);
            np3.setMaxValue(mMaxValue);
            np3.setDisplayedValues(displayedThreeValues);
            np3.setWrapSelectorWheel(false);
        } else {
            np3.setMinValue(0);
            np3.setDisplayedValues(displayedThreeValues);
            np3.setMaxValue(displayedThreeValues.length - 1);
            np3.setWrapSelectorWheel(false);
        }

        max3 = np3.getMaxValue();

        // In metric outlet mode the shown label is a formatted mm number, so the inch string at
        // the same index is used for the query; radius and other values are used as shown.
        if (mat && txtRadiusOutlet.getText().toString().equals("Outlet"))
            pickerThreeValue = outletInchValues[np3.getValue()];
        else
            pickerThreeValue = displayedThreeValues[np3.getValue()];
        // Holds the shown label, which refreshDisplay uses for the Outlet info row in metric mode.
        pickerThreeValue_mm = displayedThreeValues[np3.getValue()];

        refreshDisplay();

        // Captures the inch outlet array for the listener; it is null unless the fitting is in the
        // outlet group, and it is read only when the label says Outlet in metric mode.
        final String[] tempPickerValue_mm = outletInchValues;

        // Like the initial pick, the listener chooses between the inch array and the shown label,
        // then refreshes every value.
        np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                String[] displayedValues = picker.getDisplayedValues();

                if (mat && txtRadiusOutlet.getText().toString().equals("Outlet"))
                    pickerThreeValue = tempPickerValue_mm[np3.getValue()];
                else
                    pickerThreeValue = displayedValues[newVal];
                pickerThreeValue_mm = displayedValues[newVal];

                refreshDisplay();
            }
        });
    }

    ///////// shows values from database
    protected void refreshDisplay() {
        // Builds the record filter from the current selections, fills the text views of every
        // flipper page from the first matching record, then rebuilds the info rows for the
        // selected fitting. Every page is filled on each call, so switching pages needs no new
        // query. The info rows read those text views back, so they must be built after the views
        // are filled. A 90 degree elbow filter reads NPS = '2' AND FITTING = 'Elbow 90 deg.' AND
        // RADIUS = '<selected radius>'.
        if (Arrays.asList(FittingTypeRadius).contains(pickerTwoValue))
            fittingsTypeDataVal = "NPS = '" + pickerOneValue + "' AND FITTING = '" + pickerTwoValue + "' AND RADIUS = '" + pickerThreeValue + "'";
        else if (Arrays.asList(FittingTypeOne).contains(pickerTwoValue))
            fittingsTypeDataVal = "NPS = '" + pickerOneValue + "' AND FITTING = '" + pickerTwoValue + "'";
        else if (Arrays.asList(FittingTypeOut).contains(pickerTwoValue))
            fittingsTypeDataVal = "NPS = '" + pickerOneValue + "' AND FITTING = '" + pickerTwoValue + "' AND OUTLET = '" + pickerThreeValue + "'";

        // One query serves every fitting type, with only the filter changing; the result must hold
        // a row at ListIndex, which is read without a size check.
        List<Fittings_weldData_Var> values = datasource.Elbow45(fittingsTypeDataVal);

        // In metric mode each stored inch string is converted and shown with two decimals and
        // grouping, so 1219.2 becomes 1,219.20; in inch mode the strings are shown exactly as
        // stored.
        if (mat) {
            txtOD.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrOD())));
            txtB1.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingB())));
            txtB2.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingB())));
            // 90 degree ellbow
            txtOD90.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrOD())));
            txtA90.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingA())));
            // 180 degree ellbow
            txtOD180.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrOD())));
            txtA1_180.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingA())));
            txtA2_180.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingA())));
            txtK_180.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingK())));
            // Caps
            txtOD_Caps.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrOD())));
            txtE_Caps.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingE())));
            // Cross
            txtOD_Cross.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrOD())));
            txtC_Cross.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingC())));
            // Tee
            txtOD_Tee.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrOD())));
            txtC1_Tee.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingC_TEE())));
            txtC2_Tee.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingC_TEE())));
            txtM_Tee.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingM_TEE())));
            // Concentric Reducer
            txtH_CR.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingH())));
            // Eccentric Reducer
            txtH_ER.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingH())));
            // Reducing Tee
            txtC1_RT.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingC_TEE())));
            txtC2_RT.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingC_TEE())));
            txtM_RT.setText(String.format("%,.2f", myFormulas.INCH_TO_MM(values.get(ListIndex).getStrFittingM_TEE())));
        } else {
            // 45 degree ellbow
            txtOD.setText(values.get(ListIndex).getStrOD());
            // B1 and B2, A1 and A2, and C1 and C2 each show the same stored field.
            txtB1.setText(values.get(ListIndex).getStrFittingB());
            txtB2.setText(values.get(ListIndex).getStrFittingB());
            // 90 degree ellbow
            txtOD90.setText(values.get(ListIndex).getStrOD());
            txtA90.setText(values.get(ListIndex).getStrFittingA());
            // 180 degree ellbow
            txtOD180.setText(values.get(ListIndex).getStrOD());
            txtA1_180.setText(values.get(ListIndex).getStrFittingA());
            txtA2_180.setText(values.get(ListIndex).getStrFittingA());
            txtK_180.setText(values.get(ListIndex).getStrFittingK());
            //Caps
            txtOD_Caps.setText(values.get(ListIndex).getStrOD());
            txtE_Caps.setText(values.get(ListIndex).getStrFittingE());
            //Cross
            txtOD_Cross.setText(values.get(ListIndex).getStrOD());
            txtC_Cross.setText(values.get(ListIndex).getStrFittingC());
            //Tee
            txtOD_Tee.setText(values.get(ListIndex).getStrOD());
            txtC1_Tee.setText(values.get(ListIndex).getStrFittingC_TEE());
            txtC2_Tee.setText(values.get(ListIndex).getStrFittingC_TEE());
            txtM_Tee.setText(values.get(ListIndex).getStrFittingM_TEE());
            //Concentric Reducer
            txtH_CR.setText(values.get(ListIndex).getStrFittingH());
            //Eccentric Reducer
            txtH_ER.setText(values.get(ListIndex).getStrFittingH());
            // Reducing Ttee
            txtC1_RT.setText(values.get(ListIndex).getStrFittingC_TEE());
            txtC2_RT.setText(values.get(ListIndex).getStrFittingC_TEE());
            txtM_RT.setText(values.get(ListIndex).getStrFittingM_TEE());

        }
        // Get Data from dataBase Tolerances
        TolerancesDataVal = "NPS = '" + pickerOneValue + "'";
        // Tolerances depend on size alone, so this filter uses only the NPS; the getters ending in
        // _M return the metric texts.
        List<Fittings_Tolerances_Var> TolerancesVar = datasource.TolerancesData(TolerancesDataVal);

        // layout variable
        infoTitle = new ArrayList<String>();
        // New lists on each call, so rows from the previous fitting never carry over.
        infoValue = new ArrayList<String>();

        // Each branch adds title and value pairs in display order, and that order is the order of
        // the info screen and the PDF rows.
        if (pickerTwoValue.equals("Elbow 45 deg.")) {
            txtTitle = "Nominal pipe size";
            // The size row uses picker one's mm label in metric mode and the inch string
            // otherwise.
            txtValue = mat ? pickerOneValue_mm + "  mm" : pickerOneValue + "  inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Radius Type";
            // Radius rows use the radius text in both unit modes, since it carries no unit.
            txtValue = pickerThreeValue;
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Outside Diameter";
            // Dimension rows read back the text set above, so in metric mode they carry the
            // converted two-decimal values.
            txtValue = mat ? txtOD.getText().toString() + "  mm" : txtOD.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Center To End(B)";
            txtValue = mat ? txtB1.getText().toString() + "  mm" : txtB1.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For OD";
            // Tolerance rows use the stored text as it is, in metric or inch form, with no unit
            // appended.
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_OD_M() : TolerancesVar.get(ListIndex).getStrT_OD();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For B";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR_M() : TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);
        } else if (pickerTwoValue.equals("Cap")) {
            txtTitle = "Nominal pipe size";
            txtValue = mat ? pickerOneValue_mm + "  mm" : pickerOneValue + "  inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Outside Diameter";
            txtValue = mat ? txtOD_Caps.getText().toString() + "  mm" : txtOD_Caps.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Overall Length(E)";
            txtValue = mat ? txtE_Caps.getText().toString() + "  mm" : txtE_Caps.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For OD";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_OD_M() : TolerancesVar.get(ListIndex).getStrT_OD();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For E";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_E_M() : TolerancesVar.get(ListIndex).getStrT_E();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);


        } else if (pickerTwoValue.equals("Concentric Reducer")) {
            txtTitle = "Nominal pipe size";
            txtValue = mat ? pickerOneValue_mm + "  mm" : pickerOneValue + "  inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Outlet";
            // Outlet rows use the shown mm label in metric mode and the inch query string
            // otherwise.
            txtValue = mat ? pickerThreeValue_mm + "  mm" : pickerThreeValue + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Overall Length";
            txtValue = mat ? txtH_CR.getText().toString() + "  mm" : txtH_CR.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For H";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_F_H_M() : TolerancesVar.get(ListIndex).getStrT_F_H();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);
        } else if (pickerTwoValue.equals("Cross")) {
            txtTitle = "Nominal pipe size";
            txtValue = mat ? pickerOneValue_mm + "  mm" : pickerOneValue + "  inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Outside Diameter";
            txtValue = mat ? txtOD_Cross.getText().toString() + "  mm" : txtOD_Cross.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Center To End(C)";
            txtValue = mat ? txtC_Cross.getText().toString() + "  mm" : txtC_Cross.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For OD";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_OD_M() : TolerancesVar.get(ListIndex).getStrT_OD();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For C";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR_M() : TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

        } else if (pickerTwoValue.equals("Eccentric Reducer")) {
            txtTitle = "Nominal pipe size";
            txtValue = mat ? pickerOneValue_mm + "  mm" : pickerOneValue + "  inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Outlet";
            txtValue = mat ? pickerThreeValue_mm + "  mm" : pickerThreeValue + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Overall Length";
            txtValue = mat ? txtH_ER.getText().toString() + "  mm" : txtH_ER.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For H";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_F_H_M() : TolerancesVar.get(ListIndex).getStrT_F_H();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);
        } else if (pickerTwoValue.equals("Elbow 90 deg.")) {
            txtTitle = "Nominal pipe size";
            txtValue = mat ? pickerOneValue_mm + "  mm" : pickerOneValue + "  inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Radius Type";
            txtValue = mat ? pickerThreeValue : pickerThreeValue;
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Outside Diameter";
            txtValue = mat ? txtOD90.getText().toString() + "  mm" : txtOD90.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Center To End(A)";
            txtValue = mat ? txtA90.getText().toString() + "  mm" : txtA90.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For OD";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_OD_M() : TolerancesVar.get(ListIndex).getStrT_OD();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For A";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR_M() : TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);
        } else if (pickerTwoValue.equals("Elbow 180 deg.")) {

            txtTitle = "Nominal pipe size";
            txtValue = mat ? pickerOneValue_mm + "  mm" : pickerOneValue + "  inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Radius Type";
            txtValue = mat ? pickerThreeValue : pickerThreeValue;
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Outside Diameter";
            txtValue = mat ? txtOD180.getText().toString() + "  mm" : txtOD180.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Center To End(A)";
            txtValue = mat ? txtA1_180.getText().toString() + "  mm" : txtA1_180.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Face To Krown(K)";
            txtValue = mat ? txtK_180.getText().toString() + "  mm" : txtK_180.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For OD";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_OD_M() : TolerancesVar.get(ListIndex).getStrT_OD();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For A";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR_M() : TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For K";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_180_K_M() : TolerancesVar.get(ListIndex).getStrT_180_K();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);
        } else if (pickerTwoValue.equals("Tee")) {
            txtTitle = "Nominal pipe size";
            txtValue = mat ? pickerOneValue_mm + "  mm" : pickerOneValue + "  inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Center To End(C)";
            txtValue = mat ? txtC1_Tee.getText().toString() + "  mm" : txtC1_Tee.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Center To End(M)";
            txtValue = mat ? txtM_Tee.getText().toString() + "  mm" : txtM_Tee.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Outside Diameter";
            txtValue = mat ? txtOD_Tee.getText().toString() + "  mm" : txtOD_Tee.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For OD";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_OD_M() : TolerancesVar.get(ListIndex).getStrT_OD();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For C";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR_M() : TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);
        } else if (pickerTwoValue.equals("Reducing Tee")) {
            txtTitle = "Nominal pipe size";
            txtValue = mat ? pickerOneValue_mm + "  mm" : pickerOneValue + "  inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Outlet";
            txtValue = mat ? pickerThreeValue_mm + "  mm" : pickerThreeValue + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Center To End(C)";
            txtValue = mat ? txtC1_RT.getText().toString() + "  mm" : txtC1_RT.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Center To End(M)";
            txtValue = mat ? txtM_RT.getText().toString() + "  mm" : txtM_RT.getText().toString() + " inch";
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For C";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR_M() : TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);

            txtTitle = "Tolerance For M";
            txtValue = mat ? TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR_M() : TolerancesVar.get(ListIndex).getStrT_A_B_C_M_LR();
            infoTitle.add(txtTitle);
            infoValue.add(txtValue);
        }
    }

    /**
     * Writes Data.pdf under a PDF folder on external storage, replacing any earlier file of that
     * name. The file holds the logo, a JPEG snapshot of rootLayout2, the header, one line per info
     * row, the notes image and the footer, in that order. pdfCreated becomes true only if every
     * step finishes; a document or I/O failure is logged and leaves it false, and the print
     * handler then skips the popup.
     */
    public void createPDF() {
        pdfCreated = false;
        Document doc = new Document();
        try {

            // openPdf and sendemail build the same path and file name, so all three must change
            // together.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";

            File dir = new File(path);
            if (!dir.exists())
                dir.mkdirs();

            Log.d("PDFCreator", "PDF Path: " + path);

            File file = new File(dir, "Data.pdf");
            FileOutputStream fOut = new FileOutputStream(file);

            // The writer binds the document to the file stream, so everything added after open
            // goes to this file.
            PdfWriter.getInstance(doc, fOut);

            //open the document
            doc.open();
            //////////////////// MRC Logo
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // get MRC logo from resources
            Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.mrclogopdf);
            // The logo resource is re-encoded to PNG bytes because the PDF Image is built from
            // encoded image data.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            Image image1 = Image.getInstance(byteArray);
            image1.setAlignment(Image.ALIGN_CENTER);
            doc.add(image1);
            ////
            ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
            // Same snapshot source as layoutImg, encoded as JPEG at quality 100 for the PDF.
            View content = findViewById(R.id.rootLayout2);
            content.setDrawingCacheEnabled(true);
            Bitmap bitmap1 = content.getDrawingCache();
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, stream2);
            byte[] byteArray2 = stream2.toByteArray();

            Image image = Image.getInstance(byteArray2);
            image.setAlignment(Image.ALIGN_CENTER);
            doc.add(image);
            Font font = new Font(Font.BOLD);
            font.setSize(18);
            // Header colour given as RGB 205, 32, 53, in bold at 18 point.
            font.setColor(205, 32, 53);
            Paragraph p2 = new Paragraph(txtHeaderTitle.getText().toString());
            p2.setAlignment(Paragraph.ALIGN_CENTER);
            p2.setFont(font);
            doc.add(p2);

            Paragraph p3 = new Paragraph("\n\n ");
            doc.add(p3);
            Font font4 = new Font(Font.BOLD);
            font4.setSize(16);
            font4.setColor(0, 0, 0);
            // Each row joins title and value with a run of tabs on one centred paragraph; the rows
            // come from the last refreshDisplay.
            for (int i = 0; i < infoTitle.size(); i++) {
                Paragraph p4 = new Paragraph(infoTitle.get(i) + " \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + infoValue.get(i));
                p4.setAlignment(Paragraph.ALIGN_CENTER);
                p4.setFont(font4);
                doc.add(p4);
            }
            Paragraph p6 = new Paragraph("\n\n ");
            doc.add(p6);
            /////// notes
            ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
            // Notes and footer are fixed drawables, placed after the rows.
            Bitmap bitmap2 = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdfnotes);
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, stream3);
            byte[] byteArray3 = stream3.toByteArray();
            Image image3 = Image.getInstance(byteArray3);
            image3.setAlignment(Image.ALIGN_CENTER);
            doc.add(image3);
            //////////////// footer
            ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
            Bitmap bitmap3 = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.pdffooter);
            bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, stream4);
            byte[] byteArray4 = stream4.toByteArray();
            Image image4 = Image.getInstance(byteArray4);
            // The footer is right-aligned, while every other element is centred.
            image4.setAlignment(Image.ALIGN_RIGHT);
            doc.add(image4);
            // Reached only when every add has succeeded.
            pdfCreated = true;


        } catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        } finally {
            // Closing in finally finishes the file on success and releases the document on
            // failure.
            doc.close();
        }

    }

    /**
     * Opens the file written by createPDF in any app that handles application/pdf, and shows a
     * toast when no such app exists.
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
     * Offers the same PDF as an attachment through a chooser of apps that handle message/rfc822,
     * with a subject of PVF: followed by the header text. The recipient field is preset to a
     * single empty address.
     */
    public void sendemail() {

        Intent email = new Intent(Intent.ACTION_SEND);

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";

        File file = new File(path, "Data.pdf");
        email.setType("message/rfc822");

        Uri uri = Uri.fromFile(file);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        email.putExtra(Intent.EXTRA_STREAM, uri);


        email.putExtra(Intent.EXTRA_SUBJECT, "PVF: " + txtHeaderTitle
                .getText().toString());
        startActivity(Intent.createChooser(email, "Send email"));
    }


    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    //// menu ///
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu item starts another screen by its action string; unknown ids start nothing,
        // and the call is always passed on to the superclass.
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_Pipe:
                startActivity(new Intent("com.example.jallezo.SUBMENU"));
                break;
            case R.id.menu_Valves:
                startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
                break;
            case R.id.menu_Fittings:
                startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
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
            case R.id.menu_DefAbb:
                startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
                break;
            case R.id.mrcMainMenu:
                startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
                break; ///this takes you to PVFMENU
            case R.id.menu_Formula:
                startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
                break;
            case R.id.menu_search:
                startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
                break;
            case R.id.menu_StoreLocator:
                startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
                break;
            case R.id.menu_Notes:
                startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the data source opened in onCreate; no picker or refresh may query it after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        datasource.close();
    }
}
