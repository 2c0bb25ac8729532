/*
 * Shows the ring joint dimensions for one NPS and pressure class and lets the user export a PDF.
 * onCreate reads the NPS, class and mat flag from the launching intent and loads the matching
 * RING_JOINTS row through Flange_Ring_Joint_DataSource. It writes sizes into ten grid text views
 * and builds a title/value list that MyListAdapter renders. The Print button toggles a popup whose
 * buttons open or email the PDF that createPDF wrote to external storage. The data source stays
 * open from onCreate until onDestroy, and mat steers every size through inUnit.
 */
package com.jallezo.Flanges_Bolting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Flange_Ring_Joint_Component extends Activity {

	String RJ_NPS, RJ_Class;
	/**
	 * CLASSES, PN_RATINGS and COLD_PRESSURES_KPA are parallel tables: the index of RJ_Class in
	 * CLASSES picks the entry in the other two. All three must keep the same length and order.
	 */
	private static final List<String> CLASSES = Arrays.asList("150", "300", "400", "600", "900",
			"1500", "2500");
	private static final String[] PN_RATINGS = { "20", "50", "68", "110", "150", "260", "420" };
	private static final String[] COLD_PRESSURES_KPA = { "1,900", "4,960", "6,620", "9,930",
			"14,890", "24,820", "41,370" };

	Flange_Ring_Joint_DataSource datasource;

	/**
	 * These grid cells are named by row and column; they show values without a unit suffix.
	 */
	TextView txtG11, txtG12, txtG21, txtG22, txtG31, txtG32, txtG33, txtG41,
			txtG42, txtG43;

	/**
	 * When true, the sizes are shown in mm and the info list gets an " mm" suffix instead of
	 * " inch"; the grid text views show bare values either way.
	 */
	boolean mat;
	// PopupWindow variables

	private Button btnPrint, btnEmail;
	private View popupView;
	/**
	 * True while the popup is closed. A Print tap while it is set builds the PDF and shows the
	 * popup; a tap while it is cleared dismisses the popup.
	 */
	boolean click = true;
	/**
	 * createPDF sets this only after the last image is added, so a failed write leaves it false
	 * and the popup is not shown.
	 */
	private boolean pdfCreated;
	private PopupWindow popupWindow;

	private String txtTitle, txtValue;
	/**
	 * Backing list of MyListAdapter, filled once in onCreate by pairing infoTitle and infoValue,
	 * which must stay index-aligned.
	 */
	public List<MRC_info_Var> info_Val = new ArrayList<MRC_info_Var>();
	public ArrayList<String> infoTitle = new ArrayList<String>();
	public ArrayList<String> infoValue = new ArrayList<String>();

	MRC_info_Var info_ValDetail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flange_ring_joint_component);

		txtG11 = (TextView) findViewById(R.id.txtG11);
		txtG12 = (TextView) findViewById(R.id.txtG12);
		txtG21 = (TextView) findViewById(R.id.txtG21);
		txtG22 = (TextView) findViewById(R.id.txtG22);
		txtG31 = (TextView) findViewById(R.id.txtG31);
		txtG32 = (TextView) findViewById(R.id.txtG32);
		txtG33 = (TextView) findViewById(R.id.txtG33);
		txtG41 = (TextView) findViewById(R.id.txtG41);
		txtG42 = (TextView) findViewById(R.id.txtG42);
		txtG43 = (TextView) findViewById(R.id.txtG43);

		Button btnClose = (Button) findViewById(R.id.info_btnClose);
		btnPrint = (Button) findViewById(R.id.btnPrint);
		Intent intent = null;
		// Get the query values from intent

		intent = new Intent();
		intent = getIntent();

		// Both extras go into the WHERE clause. RJ_Class must also be one of CLASSES, because its
		// index selects the rating rows below.
		RJ_NPS = intent.getStringExtra("ring_NPS");
		RJ_Class = intent.getStringExtra("ring_Class");
		mat = intent.getBooleanExtra("mat", false);

		Log.i("NPS VAL ++++ ", RJ_NPS);

		datasource = new Flange_Ring_Joint_DataSource(this);
		datasource.open();

		// sqlEscapeString wraps each value in single quotes and doubles any inner quote, so NPS
		// "2" and class "300" give NPS = '2' AND ANSI_PRESSURE = '300'.
		String whereclause = "NPS = "
				+ DatabaseUtils.sqlEscapeString(RJ_NPS) + " AND "
				+ "ANSI_PRESSURE = " + DatabaseUtils.sqlEscapeString(RJ_Class);

		List<Flange_Ring_Joint_Var> listNPS = datasource
				.findNPS(whereclause);
		// Only the first matching row is used. With no match, the grid and list stay empty but the
		// Close and Print buttons are still wired.
		if (listNPS.size() > 0) {

			txtG11.setText(inUnit(listNPS.get(0).getStrGROOVE_WIDTH()));
			txtG12.setText(inUnit(listNPS.get(0).getStrGROOVE_DEPTH()));

			txtG21.setText(inUnit(listNPS.get(0).getStrRING_WIDTH()));
			txtG22.setText(inUnit(listNPS.get(0).getStrRING_OVAL()));

			txtG31.setText(inUnit(listNPS.get(0).getStrRING_WIDTH()));
			txtG32.setText(inUnit(listNPS.get(0).getStrRING_FLATRING()));
			txtG33.setText(inUnit(listNPS.get(0).getStrRING_OCTAGONAL()));

			// A fixed label, not a value from the table.
			txtG41.setText("GF");
			txtG42.setText(inUnit(listNPS.get(0).getStrRAISEDFACE_DIAMETER()));
			txtG43.setText(inUnit(listNPS.get(0).getStrPITCH_DIAMETER()));

			infoTitle = new ArrayList<String>();
			infoValue = new ArrayList<String>();

			// for print variables (title with values)
			String str3;
			// This suffix is for list values only and has to match the unit inUnit produces, so
			// both follow mat.
			if (mat) {
				str3 = " mm";
			} else {
				str3 = " inch";
			}

			txtTitle = " Pitch Diameter";
			txtValue = inUnit(listNPS.get(0).getStrPITCH_DIAMETER()) + str3;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);

			txtTitle = "Raised Face Diameter";
			txtValue = inUnit(listNPS.get(0).getStrRAISEDFACE_DIAMETER()) + str3;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);

			txtTitle = "Groove Width";
			txtValue = inUnit(listNPS.get(0).getStrGROOVE_WIDTH()) + str3;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);

			txtTitle = "Groove Depth";
			txtValue = inUnit(listNPS.get(0).getStrGROOVE_DEPTH()) + str3;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);

			// Ring number is an identifier, so it skips inUnit and gets no unit suffix.
			txtTitle = "Ring Number";
			txtValue = listNPS.get(0).getStrRING_NUMBER();
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);

			txtTitle = "Ring Width";
			txtValue = inUnit(listNPS.get(0).getStrRING_WIDTH()) + str3;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);

			txtTitle = "Ring Oval";
			txtValue = inUnit(listNPS.get(0).getStrRING_OVAL()) + str3;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);

			txtTitle = "Ring Octagonal";
			txtValue = inUnit(listNPS.get(0).getStrRING_OCTAGONAL()) + str3;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);

			txtTitle = "Width Of Flat On Octagonal Ring";
			txtValue = inUnit(listNPS.get(0).getStrRING_FLATRING()) + str3;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);

			txtTitle = "Approximate Distance between flanges when joints is compressed";
			txtValue = inUnit(listNPS.get(0).getStrDISTANCE()) + str3;
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);

			// These last two rows depend on the class alone: its PN designation and its rating at
			// ambient temperature (275 psi for class 150, scaled by class).
			int rating = CLASSES.indexOf(RJ_Class);
			// rating is the index of RJ_Class in CLASSES; class "600" sits at index 3, giving PN
			// "110" and a cold pressure of "9,930" kPa.
			txtTitle = "PN Rating";
			txtValue = PN_RATINGS[rating];
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);

			txtTitle = "Maximum Cold Working Pressure Rating,kPa";
			txtValue = COLD_PRESSURES_KPA[rating];
			infoTitle.add(txtTitle);
			infoValue.add(txtValue);

			// Pairs the two lists by index into MRC_info_Var rows, in the order they were added.
			// populateListView runs afterwards so the adapter starts from the full list.
			for (int i = 0; i < infoTitle.size(); i++) {
				info_ValDetail = new MRC_info_Var(infoTitle.get(i),
						infoValue.get(i));
				info_Val.add(info_ValDetail);
			}
			populateListView();

		}

		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				closeWindow();
			}
		});

		// The popup is inflated once here and reused for every Print tap; its button listeners are
		// attached again each time it is shown.
		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		btnPrint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The first tap writes the PDF. If that failed, the flag is restored so the next
				// tap tries again instead of only dismissing.
				if (click) {
					click = false;
					createPDF();
					if (!pdfCreated) {
						click = true;
						return;
					}

					Button btnOpenPdf = (Button) popupView
							.findViewById(R.id.print_popOverbtnPrint);
					btnOpenPdf.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							openPdf();
							popupWindow.dismiss();
						}
					});

					btnEmail = (Button) popupView
							.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							sendemail();
							popupWindow.dismiss();
						}
					});
					// These offsets move the popup 100 pixels left and 10 up from its default spot
					// below btnPrint.
					popupWindow.showAsDropDown(btnPrint, -100, -10);
				} else {
					popupWindow.dismiss();
					click = true;
				}
			}
		});

	}

	/** A size from RING_JOINTS (inches) as shown: as stored, or in mm when mat is set. */
	private String inUnit(String inches) {
		// The %,.2f format gives two decimals and grouping separators, so 1234.5 shows as
		// "1,234.50" in a locale that groups with commas. In inch mode the text is not parsed at
		// all.
		return mat ? String.format("%,.2f", new Formulas().INCH_TO_MM(inches)) : inches;
	}

	/**
	 * Must run only after info_Val has been filled, because the adapter is built on that list as
	 * it stands.
	 */
	private void populateListView() {
		ArrayAdapter<MRC_info_Var> adapter = new MyListAdapter();
		ListView list = (ListView) findViewById(R.id.RJ_lstMRC_InfoList);
		list.setAdapter(adapter);
	}

	/**
	 * Renders each info_Val entry as a left title and a right value, each prefixed with a space.
	 */
	private class MyListAdapter extends ArrayAdapter<MRC_info_Var> {
		public MyListAdapter() {
			super(Flange_Ring_Joint_Component.this,
					R.layout.print_sub_layout, info_Val);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Reuses the recycled row view when the ListView passes one and inflates a new one
			// otherwise.
			View itemView = convertView;

			if (itemView == null)
				itemView = getLayoutInflater().inflate(
						R.layout.print_sub_layout, parent, false);

			MRC_info_Var currentinfo_val = info_Val.get(position);
			TextView tvTitleList = (TextView) itemView
					.findViewById(R.id.Print_LeftText);
			tvTitleList.setText(" " + currentinfo_val.getStrTitle());

			TextView tvValueList = (TextView) itemView
					.findViewById(R.id.Print_RightText);
			tvValueList.setText(" " + currentinfo_val.getStrValue());

			return itemView;
		}
	}

	// --------------------------------------------------------
	// PDF FUNCTIONS
	// --------------------------------------------------------

	public void createPDF() {
		// Reset first, so any exception below leaves it false for the Print handler.
		pdfCreated = false;
		// create the PDF file

		Document document = new Document();
		try {

			// Every export writes to <external storage>/PDF/Data.pdf and replaces the previous
			// file. openPdf and sendemail rebuild the same path, so the name must stay in step
			// across all three.
			String destinationPath = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ "/PDF";

			File pdfDir = new File(destinationPath);

			// mkdirs also creates missing parent folders. Its result is not checked, so a failure
			// surfaces as an IOException from the FileOutputStream below.
			if (!pdfDir.exists()) {

				pdfDir.mkdirs();
			}

			Log.d("PDFCreator", "PDF Path: " + destinationPath);

			File file = new File(pdfDir, "Data" + ".pdf");
			PdfWriter.getInstance(document, new FileOutputStream(file));

			// The document must be opened after the writer is attached and before anything is
			// added. The content goes in this order: logo, title, ring image snapshot, notes,
			// footer.
			document.open();

			// Each bitmap is re-encoded to PNG or JPEG bytes because Image.getInstance is given
			// encoded bytes here, not a Bitmap.
			ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
			Bitmap bitmap1 = BitmapFactory.decodeResource(
					getBaseContext().getResources(), R.drawable.mrclogopdf);
			bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream1);

			Image myImg1 = Image.getInstance(stream1.toByteArray());
			myImg1.setAlignment(Image.ALIGN_CENTER);

			// add image to document
			document.add(myImg1);

			// set a title for the document

			Paragraph invoiceTitle = new Paragraph("Ring Joint Info");
			Font titleFont = new Font(Font.HELVETICA);
			titleFont.setSize(18f);
			// Red, green and blue components, each in the 0–255 range.
			titleFont.setColor(205, 32, 53);
			invoiceTitle.setAlignment(Paragraph.ALIGN_CENTER);
			invoiceTitle.setFont(titleFont);
			document.add(invoiceTitle);

			// add picture

			ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
			// Reads the view through its drawing cache, so the PDF gets the ring image as it is
			// currently laid out on screen.
			View v = findViewById(R.id.ring_imgView);
			v.setDrawingCacheEnabled(true);

			Bitmap bitmap_pic = v.getDrawingCache();
			bitmap_pic.compress(Bitmap.CompressFormat.JPEG, 100, stream2);
			Image rImg = Image.getInstance(stream2.toByteArray());

			rImg.setAlignment(Image.ALIGN_CENTER);

			// add image to document
			document.add(rImg);

			// adding notes
			ByteArrayOutputStream streamNotes = new ByteArrayOutputStream();
			Bitmap bitmapNotes = BitmapFactory.decodeResource(
					getBaseContext().getResources(), R.drawable.pdfnotes);
			bitmapNotes.compress(Bitmap.CompressFormat.JPEG, 100, streamNotes);

			Image myImgNotes = Image.getInstance(streamNotes.toByteArray());
			myImgNotes.setAlignment(Image.ALIGN_CENTER);

			// add image to document
			document.add(myImgNotes);

			// adding footer
			ByteArrayOutputStream streamFooter = new ByteArrayOutputStream();
			Bitmap bitmapFooter = BitmapFactory.decodeResource(
					getBaseContext().getResources(), R.drawable.pdffooter);
			bitmapFooter.compress(Bitmap.CompressFormat.JPEG, 100, streamFooter);

			Image myImgFooter = Image.getInstance(streamFooter.toByteArray());
			myImgFooter.setAlignment(Image.ALIGN_RIGHT);

			// add image to document
			document.add(myImgFooter);
			pdfCreated = true;

		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// Closing in finally finishes the file on success and releases it when writing stopped
			// partway.
			document.close();

		}
	}

	/**
	 * Assumes createPDF has already written the file; without a viewer app to handle the intent, a
	 * toast says so.
	 */
	void openPdf() {
		// ACTION_VIEW with a file Uri and the PDF MIME type lets the system pick a viewer app.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String destinationPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/PDF";

		File file = new File(destinationPath, "Data.pdf");

		intent.setDataAndType(Uri.fromFile(file), "application/pdf");

		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}

	public void sendemail() {

		// The message/rfc822 type aims the chooser at mail apps. The recipient is left blank for
		// the user to fill in, and the PDF is attached as EXTRA_STREAM.
		Intent intent = new Intent(Intent.ACTION_SEND);

		String destinationPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/PDF";

		File file = new File(destinationPath, "Data.pdf");

		intent.setType("message/rfc822");

		Uri uri = Uri.fromFile(file);

		intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.putExtra(Intent.EXTRA_SUBJECT, "PVF: Ring Joint Info");

		startActivity(Intent.createChooser(intent, "Send email"));
	}

	// -----------------------------------------------------------------------

	public void closeWindow() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the database helper opened in onCreate, after the base class teardown.
		datasource.close();
	}
}
