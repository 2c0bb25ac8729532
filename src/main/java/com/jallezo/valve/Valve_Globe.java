/*
 * Shows one dimension for a globe valve chosen through three linked number pickers (size, class
 * type and face type), read from a local database, and can export the result as a PDF or pass it
 * to an info screen. The data path is onCreate → numberPickerOne → numberPickerTwo →
 * numberPickerThree → ImageChange and refreshDisplay. Each picker method queries the options for
 * its level using the choices above it, then calls the next level down. Each picker's change
 * listener restarts that chain from its own level. The selection is held in static fields shared
 * by these listeners. The imperial/metric toggle changes only what is shown, because queries
 * always use the inch size string.
 */
package com.jallezo.valve;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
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

public class Valve_Globe extends Activity {

    TextView txtGlobe,txtMidDim,txtShortPattern,txtCenterValue,txtHeaderTitle;
    TextView txtvalue;
    ImageView iv;
    String valveSize,selectedValue,globeClassType;
    /**
     * Opened in onCreate and closed in onDestroy; every picker method and refreshDisplay queries
     * through it, so none of them may run after onDestroy.
     */
    Valve_Globe_DataSource datasource;
    /**
     * Scratch values reused by each picker method in turn; nothing relies on them between calls.
     */
    private int mMaxValue;
    private int mMinValue;

    private Button btnPrint,btnInfo;

    Formulas myFormulas;

    Button metric;
    Button imperial;
    ValveInnerSubMenu ballTitle = new ValveInnerSubMenu();
    /**
     * Static, so these are shared by every instance and outlive the activity; onCreate resets them
     * so a new screen always starts in imperial. The display code reads only mat.
     */
    private static Boolean imp = true;
    private static Boolean mat = false;
    /**
     * Index of the chosen size; it indexes both the inch list and the list actually shown, so the
     * two lists must have the same length and order.
     */
    private static int pi = 0;

    //Two new variable for displaying picker Values in inch and mm
    static String pickerOneValue; //globe size in inch, used in SQL queries
    static String pickerOneValue_mm; //displayed globe size, in mm when metric is selected

    static String pickerTwoValue; //globe class
    static String pickerThreeValue; // globe connection

    /**
     * The previous maximum of pickers two and three, kept between calls to decide the order of
     * setMaxValue and setDisplayedValues; onCreate does not reset them.
     */
    private static int max2;
    private static int max3;
    private static NumberPicker np1;
    private static NumberPicker np2;
    private static NumberPicker np3;

    private PopupWindow popupWindow;
    private View popupView;
    /**
     * True means the next print press builds the PDF and opens the popup; false means the next
     * press only closes it.
     */
    boolean click = true;
    private Button btnEmail;
    /**
     * Set by createPDF only after every element has been added; the print handler checks it before
     * showing the popup.
     */
    private boolean pdfCreated;

    //classes to help with ListInfo
    public List<MRC_info_Var> infoContent = new ArrayList<MRC_info_Var>();
    /**
     * Parallel lists: entry i of infoTitle labels entry i of infoValue. refreshDisplay replaces
     * both on each call, and layoutImg and createPDF read whatever was built last.
     */
    public ArrayList<String> infoTitle = new ArrayList<String>();
    public ArrayList<String> infoValue = new ArrayList<String>();
    //string placeholder
    private String txtTitle, txtValue;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valve_globe);
        // Reset here because these are static and would otherwise carry the unit choice over from
        // an earlier instance of this screen.
        imp = true;
        mat = false;
        txtGlobe = (TextView) findViewById(R.id.txtGlobeHeader);
        txtGlobe.setText(ballTitle.ValveTopTitle); //title
        txtShortPattern = (TextView)findViewById(R.id.txtShortPattern) ; // dimension displayed below dimension textview for long patterns.
        imperial = (Button) findViewById(R.id.btnImperial);
        metric = (Button) findViewById(R.id.btnMetric);
        myFormulas = new Formulas();

        pi = 0; //reset pi so that it defaults to 0 number picker index.
        txtCenterValue = (TextView)findViewById(R.id.txtCenterValue); //displays dimension
        txtHeaderTitle =  txtGlobe;  //displays valve title


        btnPrint = (Button) findViewById(R.id.btnPrint);
        btnInfo = (Button) findViewById(R.id.btnInfo);
        btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutImg();
            }
        });
        LayoutInflater layoutInflater
                = (LayoutInflater)getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        // The popup is built once and reused by every print press; its button listeners are
        // reassigned each time it opens.
        popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
        popupWindow = new PopupWindow(
                popupView,
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first press builds the PDF and shows the popup; the next press closes it, so
                // the button acts as a toggle.
                if (click) {
                    click = false;
                    createPDF();
                    // If the PDF could not be written, restore the toggle so the next press
                    // retries, and show no popup offering a missing file.
                    if (!pdfCreated) {
                        click = true;
                        return;
                    }
                    //find button on popover
                    Button btnPrintfrompopover = (Button) popupView.findViewById(R.id.print_popOverbtnPrint);
                    btnPrintfrompopover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            openPdf();
                            popupWindow.dismiss();
                        }
                    });
                    //find email button on popover
                    btnEmail = (Button) popupView
                            .findViewById(R.id.print_popOverbtnPDFEmail);
                    btnEmail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sendemail();
                            popupWindow.dismiss();
                        }
                    });
                    // Anchored below the print button, shifted 100 px left and 10 px up.
                    popupWindow.showAsDropDown(btnPrint, -100, -10);
                } else {
                    popupWindow.dismiss();
                    click = true;
                }
            }
        });

        iv = (ImageView)findViewById(R.id.globe_ImageView);
        np1 = (NumberPicker) findViewById(R.id.globePickerOne); //globe size


        // The datasource must be open before numberPickerOne, because that call fills all three
        // pickers from queries.
        datasource = new Valve_Globe_DataSource(this);
        datasource.open();
        List<String> values = datasource.findValveSize();
        sortList(values);
        // Held final so both unit-button listeners can rebuild the size picker from the same inch
        // list. Queries need these inch strings even when mm is shown.
        final List<String> sortedStr_Size = sortList(values);// Holds Inch value not mm


        numberPickerOne(sortedStr_Size); //size

        //Imperial Button
        imperial.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){
                    imp = true;
                    mat = false;
                    imperial.setBackgroundResource(R.drawable.imperial);
                    metric.setBackgroundResource(R.drawable.metric_off);
                    // Switching units rebuilds the whole chain. pi is left as it is, so the same
                    // size position stays selected in the other unit.
                    numberPickerOne(sortedStr_Size);
                }
            });
        //Metric Button
        metric.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){
                    imp = false;
                    mat = true;
                    imperial.setBackgroundResource(R.drawable.imperial_off);
                    metric.setBackgroundResource(R.drawable.metric);
                    numberPickerOne(sortedStr_Size);
                }
        });
    }

    private void layoutImg(){
        // Captures the current on-screen layout as a bitmap through its drawing cache and encodes
        // it as PNG; the quality value is ignored for PNG.
        View view1 = findViewById(R.id.rootLayout2);
        view1.setDrawingCacheEnabled(true);
        Bitmap bitmap = view1.getDrawingCache();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        String valveType = txtHeaderTitle.getText().toString();
        Intent i = new Intent(this,MRC_Info.class);

        //Sending information to MRC_info
        // Valve Title
        i.putExtra("viewTitle",valveType);
        //Info titles and values
        i.putStringArrayListExtra("ListTitle", infoTitle);
        i.putStringArrayListExtra("ListValue", infoValue);
        //Image
        i.putExtra("BitmapImage", byteArray);

        startActivity(i);
        // The cache is released only after the image bytes are in the intent, which already holds
        // its own copy in the byte array.
        view1.destroyDrawingCache();
        view1.refreshDrawableState();

    }

    /**
     * Orders size strings by the number INCH_TO_MM returns for each, not alphabetically. For
     * example, if "10", "2" and "1" give 254.0, 50.8 and 25.4, the result is "1", "2", "10"
     * instead of the string order "1", "10", "2".
     */
    private List<String> sortList (List<String> _string){
        Map<Double,String> map = new HashMap<Double, String>();
        for(int i = 0 ; i < _string.size();i++){
            map.put( myFormulas.INCH_TO_MM(_string.get(i)), _string.get(i));
        }
        List<Double> list = new ArrayList<Double>();

        for(int i = 0 ;i<_string.size();i++){
            map.put(myFormulas.INCH_TO_MM(_string.get(i)), _string.get(i));
            list.add(myFormulas.INCH_TO_MM(_string.get(i)));
        }
        Collections.sort(list);
        List<String>sorted = new ArrayList<String>();
        // Each sorted number is mapped back to its string. If two strings convert to the same
        // number, the map keeps the later one and that string appears twice.
        for(int i =0 ;i< list.size();i++){
            sorted.add(map.get(list.get(i)));
        }

        return sorted;
    }

    /**
     * Fills the size picker with inch strings, or with the mm strings when mat is set. It then
     * sets the two static size values at index pi and cascades to picker two.
     */
    private void numberPickerOne(final List<String> tempPickerValue){
        /* List is set to an array of Strings of values */
        String []values = tempPickerValue.toArray(new String[tempPickerValue.size()]);
        // The mm list is queried fresh and sorted by the same rule, so that its positions line up
        // with the inch list used for queries.
        if (mat){
            //returns mm sorted list
            List<String> vList =  new ArrayList<String>();
            vList = datasource.findValveSize_mm();//global method for querying value
            List<String> sortedVlist = sortList(vList); //sort numerically similar to Imperial
            values = sortedVlist.toArray(new String[sortedVlist.size()]);//convert list to string
       }
        else{
            /* values is now defaulted to inch sortedlist*/
            values = tempPickerValue.toArray(new String[tempPickerValue.size()]);
        }


        mMaxValue = values.length-1;
        mMinValue = 0;
        // A single option gives a fixed range of 0..0, with value 0 set explicitly.
        if(mMaxValue==0)
        {
            np1.setMinValue(mMinValue);
            np1.setMaxValue(mMaxValue);
            np1.setValue(0);
            np1.setDisplayedValues(values);
            np1.setWrapSelectorWheel(false);
        }
        else {
            // The displayed values are set before the maximum. NumberPicker rejects a displayed
            // array shorter than the current range, so this order works when the list grows or
            // stays the same size.
            np1.setMinValue(0);
            np1.setDisplayedValues(values);
            np1.setMaxValue(values.length-1);
            np1.setWrapSelectorWheel(false);
        }


        /* set the value of picker One label and its index */
        pickerOneValue =tempPickerValue.get(pi);
        // pi must be a valid index into both tempPickerValue and values; otherwise the two lookups
        // above throw.
        pickerOneValue_mm = values[pi];


        // Choosing a size changes which class types exist, so picker two, and through it picker
        // three, are refilled.
        numberPickerTwo();

        np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The shown label (possibly mm) and the inch query value are both taken at the new
                // index, which keeps them tied to the same size.
                pickerOneValue_mm = picker.getDisplayedValues()[newVal];
                pi = newVal; //current valve index position

                /* set the value of picker One label that will be used for querying*/
                pickerOneValue = tempPickerValue.get(pi);
                Log.i("picker one value is : ", pickerOneValue);
                numberPickerTwo();
            }
        });
    }
    private void numberPickerTwo() {
        // A filter clause built from the inch size; for size "2" it is Valve_Size = '2'.
        // numberPickerThree reuses it as a prefix, so it must be set before that call.
        valveSize ="Valve_Size = '"+pickerOneValue+"'";
        List<String> values = datasource.valveClassType(valveSize);
        String []valveClassType = values.toArray(new String[values.size()]);
        np2 = (NumberPicker) findViewById(R.id.globePickerTwo);
        mMaxValue = valveClassType.length-1;
        mMinValue = 0;
        // Single-option case: a fixed 0..0 range with value 0.
        if(mMaxValue==0)
        {
            np2.setMinValue(mMinValue);
            np2.setMaxValue(mMaxValue);
            np2.setValue(0);
            np2.setDisplayedValues(valveClassType);
            np2.setWrapSelectorWheel(false);
        }
        else if(mMaxValue<max2){
            np2.setMinValue(0);
            np2.setMaxValue(mMaxValue);
            np2.setDisplayedValues(valveClassType);
            np2.setWrapSelectorWheel(false);
        }else{
            // When the list is the same size or larger, the displayed values go in first so the
            // new maximum never exceeds the array length.
            np2.setMinValue(0);
            np2.setDisplayedValues(valveClassType);
            np2.setMaxValue(valveClassType.length-1);
            np2.setWrapSelectorWheel(false);
        }
        // Remembered for the next call's shrink-or-grow decision.
        max2 = np2.getMaxValue();

        // setMaxValue clamps the current value into the new range, so getValue is a valid index
        // into valveClassType here.
        pickerTwoValue = valveClassType[np2.getValue()]; //label for number picker two
        numberPickerThree(pickerTwoValue);
        np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                pickerTwoValue = picker.getDisplayedValues()[newVal];
                // numberPickerThree already ends with refreshDisplay, so the display is refreshed
                // twice on a class change.
                numberPickerThree(pickerTwoValue);
                refreshDisplay();
            }
        });
    }

    private void numberPickerThree(String size) {
        // Adds the class to the size filter. For size "2" and class "150" the clause is Valve_Size
        // = '2' AND Class_Type = '150'.
        globeClassType =valveSize+" AND Class_Type = '"+size+"'";
        List<String> values = datasource.valveFaceType(globeClassType);
        String []valveFaceType = values.toArray(new String[values.size()]);
        np3 = (NumberPicker) findViewById(R.id.globePickerThree);
        mMaxValue = valveFaceType.length-1;
        mMinValue = 0;
        if(mMaxValue==0)
        {
            np3.setMinValue(mMinValue);
            np3.setMaxValue(mMaxValue);
            np3.setValue(0);
            np3.setDisplayedValues(valveFaceType);
            np3.setWrapSelectorWheel(false);
        }
        else if(mMaxValue<max3){
            np3.setMinValue(0);
            np3.setMaxValue(mMaxValue);
            np3.setDisplayedValues(valveFaceType);
            np3.setWrapSelectorWheel(false);
        }else{
            np3.setMinValue(0);
            np3.setDisplayedValues(valveFaceType);
            np3.setMaxValue(valveFaceType.length-1);
            np3.setWrapSelectorWheel(false);
        }
        max3 = np3.getMaxValue();
        // The index is clamped into the new range, as for picker two. The face type picked here
        // drives the image and the final query.
        pickerThreeValue = valveFaceType[np3.getValue()];
        ImageChange();
        refreshDisplay();
        np3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                pickerThreeValue = picker.getDisplayedValues()[newVal];
                ImageChange();
                refreshDisplay();
            }
        });
    }
    /**
     * Shows a drawing that matches the face type label. Any label not listed, including a
     * differently spelled one, falls back to the raised-face drawing.
     */
    private void ImageChange(){

        if(pickerThreeValue.equals("Raised Face"))
        {
            iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_raised));
        }
        else if(pickerThreeValue.equals("Butt Weld End"))
        {
            iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_buttweld));
        }
        else if(pickerThreeValue.equals("RTJ"))
        {
            iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_ringjioint_trans));
        }
        else if(pickerThreeValue.equals("Flat Face"))
        {
            iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_plain));
        }
        else
            iv.setImageDrawable(getResources().getDrawable(R.drawable.valve_raised));
    }

    protected void refreshDisplay()
    {

        // A filter on all three picks. For example, "2", "150" and "Raised Face" give Valve_Size =
        // '2' AND Class_Type = '150' AND Face_Type = 'Raised Face'.
        selectedValue = "Valve_Size"+" = '"+pickerOneValue+"' AND Class_Type = '"+pickerTwoValue+"' AND Face_Type = '"+pickerThreeValue+"'";
        List<Valve_ButterFly_Var> retPVFValue = datasource.valveValue(selectedValue);

        //get values depending on there types
        txtvalue = (TextView)findViewById(R.id.txtGlobeValue);

        // Cleared first so a short pattern from an earlier selection never stays on screen; only
        // the imperial branch sets it again.
        txtShortPattern.setText("");
        // Only the first returned row is used. The query must return at least one row, or get(0)
        // throws.
        String nPS = retPVFValue.get(0).getStrValue();

        String hTitle = txtGlobe.getText().toString();
        Log.i("title is : ", hTitle);
        String nPSShort;
        // check to see if its long pattern (Y-pattern), if not set nPsShort other
        if(!hTitle.equalsIgnoreCase("Y-Pattern Globe Valve")){
            nPSShort = retPVFValue.get(0).getStrValueShort();
        }else{
            nPSShort ="";
        }

        // In metric mode the inch dimension is converted and formatted with two decimals and
        // grouping. A result of 1234.5 shows as "1,234.50" in an English locale.
        if(mat && !nPS.contains("NA")){
            txtCenterValue.setText(String.format("%,.2f",myFormulas.INCH_TO_MM(retPVFValue.get(0).getStrValue())));
            txtvalue.setText("Dimension : "+String.format("%,.2f",myFormulas.INCH_TO_MM(retPVFValue.get(0).getStrValue()))+"  mm");

        }
        else if(nPS.contains("NA")){
            if(!hTitle.equalsIgnoreCase("Y-Pattern Globe Valve")){
                txtCenterValue.setText(nPSShort);
            }

            txtvalue.setText("Short Pattern: "+nPSShort+" inch");
        }
        else{
            // The imperial dimension is shown as stored. The short pattern is added below only
            // when the title is not Y-pattern, the value is non-empty, and it does not contain
            // "NA".
            txtCenterValue.setText(retPVFValue.get(0).getStrValue());
            txtvalue.setText("Dimension :  "+retPVFValue.get(0).getStrValue()+"inch"); //default displays imperial
            boolean hasShortPattern = false;

            if(nPSShort.length() > 0){
                hasShortPattern = true;
            }
            //check to see if it has a short pattern
            if((!nPSShort.contains("NA")) & hasShortPattern){
                txtShortPattern.setText("Short Pattern: " +nPSShort+" inch");
            }

        }

        //CREATE Array For TITLE ValueS
        // Adding Valve title
        infoTitle = new ArrayList<String>();
        infoValue = new ArrayList<String>();
        txtTitle = "Valve Type";
        txtValue = txtHeaderTitle.getText().toString();
        infoTitle.add(txtTitle);
        infoValue.add(txtValue);
        //Adding Valve size
        txtTitle = "Valve Size";
        // The size row follows the current unit and uses the mm label when metric is on.
        if(mat){
            txtValue =pickerOneValue_mm+"  mm";
        }else {
            txtValue =pickerOneValue+"  inch";
        }
        infoTitle.add(txtTitle);
        infoValue.add(txtValue);
        txtTitle = "Class Type";
        txtValue=pickerTwoValue;
        infoTitle.add("Class Type");
        infoValue.add(txtValue);
        txtTitle = "Face Type";
        txtValue=pickerThreeValue;
        infoTitle.add("Face Type");
        infoValue.add(txtValue);
    }

    /**
     * Writes Data.pdf under the external storage root's PDF folder and replaces any earlier copy
     * on each call. The content is the logo, the title, a snapshot of the screen, the info rows,
     * and the notes and footer images.
     */
    public void createPDF() {
        Document document = new Document();
        pdfCreated = false;
        try {
            String path = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
            File dir = new File(path);
            if (!dir.exists())
                dir.mkdirs();

            Log.d("PDFCreator", "PDF Path: " + path);

            File file = new File(dir, "Data.pdf");
            // Opening the stream creates or truncates the file; an IOException here skips every
            // step up to the finally block.
            FileOutputStream fOut = new FileOutputStream(file);

            PdfWriter.getInstance(document, fOut);

            // The document must be opened after the writer is attached and before anything is
            // added.
            document.open();

            //Bitmap for Logo
            Bitmap bitmap =  BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.mrclogopdf);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            Image myImg = Image.getInstance(byteArray);
            myImg.setAlignment(Image.MIDDLE);

            //ADDS IMAGE TO PDF
            document.add(myImg);

            //Adds Title To PDF//
            Paragraph title = new Paragraph(txtHeaderTitle.getText().toString());
                //Paragraph properties
                Font paraFont= new Font(Font.BOLD);
                paraFont.setSize(18);
                // Colour given as red, green and blue components from 0 to 255.
                paraFont.setColor(205, 32, 53); //dark red Color
                title.setAlignment(Paragraph.ALIGN_CENTER);
                title.setFont(paraFont);
                //Add Title to PDF
            document.add(title);

            //ADDS Drawing to PDF in a JPEG Format//
            ByteArrayOutputStream streamVTJ = new ByteArrayOutputStream();
            // The same layout snapshot used by layoutImg, encoded as JPEG here.
            View view = findViewById(R.id.rootLayout2);
            view.setDrawingCacheEnabled(true);
            Bitmap bitmapVTJ = view.getDrawingCache();
            bitmapVTJ.compress(Bitmap.CompressFormat.JPEG,100,streamVTJ);

            Image myImgvtj = Image.getInstance(streamVTJ.toByteArray());
            myImgvtj.setAlignment(Image.MIDDLE);

            //Adds image from drawing in JPEG format to PDF
            document.add(myImgvtj);


            //Break Line
            Paragraph paraSpacing = new Paragraph("\n\n ");
            document.add(paraSpacing);

            //For easy adding title and values
            Paragraph para;

            Font paraFont2= new Font(Font.BOLD);
            paraFont2.setSize(16);
            paraFont2.setColor(0, 0, 0);  //Black color

            //Adding For Loop for cirtain information
            for(int i = 0 ; i<infoTitle.size();i++){
                // Tab padding puts the value after its title on one line; the values are not
                // aligned in a table.
                para = new Paragraph(infoTitle.get(i)+" \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"+infoValue.get(i));
                para.setAlignment(Paragraph.ALIGN_LEFT);
                para.setFont(paraFont2);
                document.add(para);
            }


            //Add 2 line breaks
            paraSpacing = new Paragraph("\n\n ");
            document.add(paraSpacing);

            //Bitmap for notes
            ByteArrayOutputStream streamVTJnotes = new ByteArrayOutputStream();
            Bitmap bitmapVTJNotes =  BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.pdfnotes);//Drawing Image Here
            bitmapVTJNotes.compress(Bitmap.CompressFormat.JPEG, 100, streamVTJnotes);
            Image myImgNotes = Image.getInstance(streamVTJnotes.toByteArray());
            myImgNotes.setAlignment(Image.MIDDLE);
            //Adding Notes to pdf
            document.add(myImgNotes);

            //Bitmap for Footer
            //Locate the image from resource file
            ByteArrayOutputStream streamlogoF = new ByteArrayOutputStream();
            Bitmap bitmapLogoFooter =  BitmapFactory.decodeResource(getBaseContext().getResources(),R.drawable.pdffooter);//Drawing Image Here
            bitmapLogoFooter.compress(Bitmap.CompressFormat.JPEG, 100, streamlogoF);
            Image myImgLogoF = Image.getInstance(streamlogoF.toByteArray());
            myImgLogoF.setAlignment(Image.RIGHT);
            //Adding Footer to pdf
            document.add(myImgLogoF);
            // Reached only if every add succeeded; any DocumentException or IOException leaves it
            // false.
            pdfCreated = true;

        }

        catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        }
        finally {
            // Closing always runs, so the writer finishes the file even when an error was logged.
            document.close();
        }
    }

    /**
     * Opens the fixed file path written by createPDF in an external viewer, so createPDF must have
     * run first.
     */
    void openPdf()
    {
        Intent i = new Intent(Intent.ACTION_VIEW);
        String path = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
        File file = new File(path,"Data.pdf");

        Uri uri = Uri.fromFile(file);
        i.setDataAndType(uri, "application/pdf");
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            // If no app handles PDFs, a short message is shown instead of the activity crashing.
            Toast.makeText(this, "No application available to view PDF",
                    Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Attaches the same Data.pdf to a send intent whose subject holds the valve title, and lets
     * the user pick the mail app.
     */
    public void sendemail(){
        String path = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";

        File file=new File(path,"Data.pdf");
        String toEmail = "";
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        Uri uri = Uri.fromFile(file);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                new String[] { toEmail });;
        emailIntent.putExtra(Intent.EXTRA_STREAM, uri);// Attach mail
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                "PVF: "+txtHeaderTitle.getText().toString());
        // The chooser lets the user pick among the apps that accept the rfc822 type.
        startActivity(Intent.createChooser(emailIntent, "Send email"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Each item starts an activity by its intent action string. Unmatched ids start nothing, and
     * all items still pass to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId())
        {
            case R.id.mrcMainMenu:
                startActivity(new Intent("com.example.jallezo.MRC_PVFMENU"));
                break;
            case R.id.menu_Valves:
                startActivity(new Intent("com.example.jallezo.valve.VALVESUBMENU"));
                break;
            case R.id.menu_Flanges:
                startActivity(new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"));
                break;
            case R.id.menu_Pipe:
                startActivity(new Intent("com.example.jallezo.SUBMENU"));
                break;
            case R.id.menu_Fittings:
                startActivity(new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU"));
                break;
            case R.id.menu_Standards:
                startActivity(new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU"));
                break;
            case R.id.menu_Notes:
                startActivity(new Intent("com.example.jallezo.MRC_NOTE"));
                break;
            case R.id.menu_StoreLocator:
                startActivity(new Intent("com.example.jallezo.MAP.MAP_STORELIST"));
                break;
            case R.id.menu_Formula:
                startActivity(new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU"));
                break;
            case R.id.menu_DefAbb:
                startActivity(new Intent("com.example.jallezo.definitions_abbreviations.DEFABB"));
                break;
            case R.id.menu_AboutMRC:
                startActivity(new Intent("com.example.jallezo.ABOUTMRC"));
                break;
            case R.id.menu_search:
                startActivity(new Intent("com.example.jallezo.MRC_SEARCH"));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the datasource opened in onCreate; super.onDestroy runs first.
        datasource.close();
    }
}
