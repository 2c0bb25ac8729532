/*
 * Shows the name and description of one standard or specification and can export it as a one-page
 * PDF to open or email. onCreate reads the selected label from the static
 * S_S_StandardsSpecRefSubList.listSpec and matches it against fixed labels to fill the title and
 * description views. The Print button runs createPDF, which writes PDF/Data.pdf under external
 * storage from those same views. Only if that succeeds does it show a popup whose two buttons call
 * openPdf or sendemail. Both rebuild the same fixed path, so the three methods must keep it
 * identical, and the click flag decides whether Print opens the popup or closes it.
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
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.jallezo.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class S_S_StandardsSpecSubview extends Activity {

	/**
	 * Description view; its text is filled in onCreate and later copied into the PDF body by
	 * createPDF.
	 */
	TextView txtDescription;

	TextView txtTitle;

	/**
	 * Not a separate view: onCreate points it at the same TextView as txtTitle, so the email
	 * subject always matches the displayed title.
	 */
	TextView txtHeaderTitle;

	private Button btnPrint;
	private Button btnEmail;

	/** popover */
	private PopupWindow popupWindow;

	/** subview */
	private View popupView;

	/** true when the last createPDF() call wrote Data.pdf completely */
	private boolean pdfCreated;

	/**
	 * Instance of the list class created with the activity; onCreate reads the selection through
	 * the static listSpec, not through this object.
	 */
	S_S_StandardsSpecRefSubList SelectedSpec = new S_S_StandardsSpecRefSubList();

	/**
	 * Copy of the selected label taken once in onCreate; later changes to listSpec do not update
	 * this screen.
	 */
	String StandardsSpec;

	Button btnS_S_Spec;
	/**
	 * Popup toggle owned by the Print handler: true means the next tap builds the PDF and shows
	 * the popup, false means the next tap dismisses it and resets to true.
	 */
	boolean click = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before the findViewById calls below, otherwise they find no views
		// and return null.
		setContentView(R.layout.s_s_standards_spec_subview);

		txtTitle = (TextView) findViewById(R.id.S_S_StandardsSpecTitle);
		txtDescription = (TextView) findViewById(R.id.S_S_StandardsSpecDescription);

		btnS_S_Spec = (Button) findViewById(R.id.btnS_S_Spec);
		// Aliases the title view rather than looking up another id, so sendemail reads whatever
		// title the chain below sets.
		txtHeaderTitle = txtTitle;

		btnPrint = (Button) findViewById(R.id.btnPrint);

		/********************* print Pop over PopUp *****************************/
		LayoutInflater inflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated once with no parent, so the root's layout params are not applied; the
		// PopupWindow below supplies WRAP_CONTENT sizing instead.
		popupView = inflater.inflate(R.layout.print_pop_over, null);

		// A single PopupWindow is created here and reused on every Print tap; only its button
		// listeners are reattached.
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		btnPrint.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// First tap, or first tap after a dismissal through this button, builds the PDF;
				// the else branch handles a tap while the popup is showing.
				if (click) {
					click = false;

					/************* print Pop over button ***********************/
					// Print to PDF
					createPDF();
					// createPDF reports success only through pdfCreated. On failure the flag is
					// reset so the next tap retries, and the popup is never shown, so open and
					// email cannot point at a missing or partial file.
					if (!pdfCreated) {
						click = true;
						Toast.makeText(S_S_StandardsSpecSubview.this,
								"Unable to create PDF", Toast.LENGTH_SHORT).show();
						return;
					}
					// The popup buttons get fresh listeners on each successful print;
					// setOnClickListener replaces the previous one, so handlers do not stack.
					Button btnPDF = (Button) popupView
							.findViewById(R.id.print_popOverbtnPrint);
					// Opens the file just written, then closes the popup. The click flag is left
					// false, so the next Print tap only resets it.
					btnPDF.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							openPdf();
							popupWindow.dismiss();
						}
					});

					/************* email button ***********************/
					// email
					btnEmail = (Button) popupView
							.findViewById(R.id.print_popOverbtnPDFEmail);
					// Emails the same Data.pdf written by createPDF and closes the popup, leaving
					// click false as with the open button.
					btnEmail.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							sendemail();
							popupWindow.dismiss();
						}
					});

					/*************** dropping down ************************/
					popupWindow.showAsDropDown(btnPrint, -100, -10);
				} else {
					// Second tap while the popup is up: it is closed and click is set back so the
					// following tap rebuilds the PDF.
					popupWindow.dismiss();
					click = true;
				}
			}
		});
		/********************* print Pop over PopUp *****************************/
		
		/********* Close Button ****************/
		btnS_S_Spec.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The close button just ends the activity through btnClose.
				btnClose();
			}
		});

		// The list screen must set listSpec before starting this activity; if it is null, the
		// first equals call below throws a NullPointerException.
		StandardsSpec = S_S_StandardsSpecRefSubList.listSpec;

		// Exact, case-sensitive string match against each known label. For example, "API 598" sets
		// the title to "API 598" and the description to "Valve Inspection and Testing." A label
		// matching no branch, such as "api 598", leaves both views with the layout's text, and
		// that text then flows into the PDF and email subject.
		if (StandardsSpec.equals("API 520-1")) {
			txtTitle.setText("API 520-1");
			txtDescription
					.setText("Sizing, Selection, and Installation of Pressure-Relieving Devices in Refineries: Part 1- Sizing and Selection. The recommended practice applies to the sizing and selection of pressure relief devices used in refineries and related If1c1U5tries for equipment that has a maximum allowable working pressure of 15 psig or greater. It covers gas, vapor, steam, two-phase and incompressible fluid service.");
		} else if (StandardsSpec.equals("API 520-2")) {
			txtTitle.setText("API 520-2");
			txtDescription
					.setText("Recommended Practice 520: Sizing, Selection, and Installation of Pressure- Relieving Devices in Refineries-Part II, Installation. The recommended practice covers methods of installation for pressure relief devices for equipment that has a maximum allowable working pressure of 15 psig (1.03 bar g or 103 kPa g) or greater. It covers gas, vapor, steam, two phase and incompressible fluid service.");
		} else if (StandardsSpec.equals("API 526")) {
			txtTitle.setText("API 526");
			txtDescription
					.setText("Flanged Steel Pressure Relief Valves. The standard is a purchase specification for flanged steel pressure relief valves and pilot-operated pressure relief valves as follows: orifice designation and area; valve size and pressure rating, inlet and outlet; materials; pressure temperature limits; and center-to-face dimensions, inlet and outlet.");
		} else if (StandardsSpec.equals("API 527")) {
			txtTitle.setText("API 527");
			txtDescription
					.setText("Seat Tightness of Pressure Relief Valves R(2002). Describes methods of determining the seat tightness of metal- and soft-seated pressure relief valves, including those of conventional, bellows, and pilot operated designs.");
		} else if (StandardsSpec.equals("API 574")) {
			txtTitle.setText("API 574");
			txtDescription
					.setText("Inspection Practices for Piping System Components. The standard covers the inspection of piping, tubing, valves (other than control valves) and fittings used in petroleum refineries.");
		} else if (StandardsSpec.equals("API 576")) {
			txtTitle.setText("API 576");
			txtDescription
					.setText("Inspection of Pressure Relieving Devices. The recommended practice describes the inspection and repair practices for automatic pressure relieving devices commonly used in the oil and petrochemical industries.");
		} else if (StandardsSpec.equals("API 594")) {
			txtTitle.setText("API 594");
			txtDescription
					.setText("Check Valves: Flanged, Lug, Wafer and Butt-welding. API Standard 594 covers design, material, face-to-face dimensions, pressure-temperature ratings, and examination, inspection, and test requirements for two types of check valves.");
		} else if (StandardsSpec.equals("API 598")) {
			txtTitle.setText("API 598");
			txtDescription.setText("Valve Inspection and Testing.");
		} else if (StandardsSpec.equals("API 599")) {
			txtTitle.setText("API 599");
			txtDescription.setText("Metal Plug Valves - Flanged, Threaded and Welding Ends.");
		} else if (StandardsSpec.equals("API 600")) {
			txtTitle.setText("API 600");
			txtDescription
					.setText("Bolted Bonnet Steel Gate Valves for Petroleum and Natural Gas Industries - Modified National Adoption of ISO 10434: 1998.");
		} else if (StandardsSpec.equals("API 602")) {
			txtTitle.setText("API 602");
			txtDescription.setText("Compact Steel Gate Valves - Flanged, Threaded, Welding, and Extended-Body Ends.");
		} else if (StandardsSpec.equals("API 603")) {
			txtTitle.setText("API 603");
			txtDescription
					.setText("Corrosion-Resistant, Bolted Bonnet Gate Valves - Flanged and Butt-Welding Ends. The standard covers corrosion-resistant bolted bonnet gate valves with flanged or butt-weld ends in sizes NPS 1/2 through 24, corresponding to nominal pipe sizes in ASME B36.10M, and Classes 150, 300, and 600, as specified in ASME B16.34.");
		} else if (StandardsSpec.equals("API 607")) {
			txtTitle.setText("API 607");
			txtDescription.setText("Fire Test for Soft-Seated Quarter Turn Valves.");
		} else if (StandardsSpec.equals("API 608")) {
			txtTitle.setText("API 608");
			txtDescription
					.setText("Metal Ball Valves - Flanged and Butt-Welding Ends. The standard covers Class 150 and Class 300 metal ball valves that have: either buttwelding or flanged ends and are for use in on-off service.");
		} else if (StandardsSpec.equals("API 609")) {
			txtTitle.setText("API 609");
			txtDescription
					.setText("Butterfly Valves: Double Flanged, Lug- and Wafer-Type. The standard covers design, materials, face-to-face dimensions, pressure- temperature ratings, and examination, inspection, and test requirements for gray iron, ductile iron, bronze, steel, nickel-base alloy, or special alloy butterfly valves that provide tight shutoff in the closed position and are suitable for flow regulation.");
		} else if (StandardsSpec.equals("API 6D")) {
			txtTitle.setText("API 6D");
			txtDescription
					.setText("Specification for Pipeline Valves. API Specification 6D is an adoption of ISO 14313: 1999, Petroleum and Natural Gas Industries- Pipeline Transportation Systems - Pipeline Valves. This International Standard specifies requirements and gives recommendations for the design, manufacturing, testing, and documentation of bell, check, gate and plug valves for application in pipeline systems.");
		} else if (StandardsSpec.equals("API 6FA")) {
			txtTitle.setText("API 6FA");
			txtDescription
					.setText("Specification for Fire Test for Valves. The standard covers the requirements for testing and evaluating the performance of API Spec 6A and Spec 6D valves when exposed to specifically defined fire conditions covers the requirements for testing and evaluating the performance of API Spec 6A and Spec 6D valves with automatic backseats when exposed to specifically defined fire conditions.");
		} else if (StandardsSpec.equals("API 6FC")) {
			txtTitle.setText("API 6FC");
			txtDescription
					.setText("Fire Test for Valve with Automatic Backseats. The standards covers the requirements for testing and evaluating the performance of APO Spec and 6A and Spec 6D valves with automatic backseats when exposed to specifically defined fire conditions.");
		} else if (StandardsSpec.equals("API Q1")) {
			txtTitle.setText("API Q1");
			txtDescription.setText("Specification for quality programs - American Petroleum Institute.");
		} else if (StandardsSpec.equals("API 6RS")) {
			txtTitle.setText("API 6RS");
			txtDescription.setText("Referenced Standards for Committee 6, Standardization of Valves and Wellhead Equipment.");
		} else if (StandardsSpec.equals("API 11V6")) {
			txtTitle.setText("API 11V6");
			txtDescription
					.setText("Design of Continuous Flow Gas Lift Installations Using Injection Pressure Operated Valves. The standard sets guidelines for continuous flow gas lift installation designs using injection pressure operated valves.");
		} else if (StandardsSpec.equals("API RP 11V7")) {
			txtTitle.setText("API RP 11V7");
			txtDescription
					.setText("Recommended Practice for Repair, Testing, and Setting Gas Lift Valves. The standard applies to repair, testing, and setting gas life valves and reverse flow (check) valves.");
		} else if (StandardsSpec.equals("ANSI B31.4")) {
			txtTitle.setText("ANSI B31.4");
			txtDescription.setText("Liquid petroleum transportation piping system.");
		} else if (StandardsSpec.equals("ANSI B31.5")) {
			txtTitle.setText("ANSI B31.5");
			txtDescription.setText("Gas transmission and distribution piping system.");
		} else if (StandardsSpec.equals("ASME B16.10")) {
			txtTitle.setText("ASME B16.10");
			txtDescription.setText("Face-to-face and end-to-end dimensions of valves.");
		} else if (StandardsSpec.equals("ASME B16.11")) {
			txtTitle.setText("ASME B16.11");
			txtDescription.setText("Forged fittings, socket-welding and threaded.");
		} else if (StandardsSpec.equals("ASME B16.20")) {
			txtTitle.setText("ASME B16.20");
			txtDescription.setText("Metallic Gaskets for Pipe Flanges (Ring Joint, Spiral Wound, and Jacketed).");
		} else if (StandardsSpec.equals("ASME B16.21")) {
			txtTitle.setText("ASME B16.21");
			txtDescription.setText("Nonmetallic Flat Gaskets for Pipe Flanges.");
		} else if (StandardsSpec.equals("ASME B16.25")) {
			txtTitle.setText("ASME B16.25");
			txtDescription.setText("Buttwelding ends.");
		} else if (StandardsSpec.equals("ASME B16.34")) {
			txtTitle.setText("ASME B16.34");
			txtDescription.setText("Valves - flanged, threaded and welding end.");
		} else if (StandardsSpec.equals("ASME B16.47")) {
			txtTitle.setText("ASME B16.47");
			txtDescription
					.setText("Large Diameter Steel Flanges NPS 26 to NPS 60; Large diameter steel flanges Note: This specification for flanges larger than 24'' replaces MSS SP-44 and API 605 with the designations of Series A (MSS SP-44) and Series B (API 605).");
		} else if (StandardsSpec.equals("ASME B16.5")) {
			txtTitle.setText("ASME B16.5");
			txtDescription.setText("Pipe flanges and flanged fittings NPS 1/2 to NPS 24.");
		} else if (StandardsSpec.equals("ASME B31.3")) {
			txtTitle.setText("ASME B31.3");
			txtDescription.setText("Chemical plant and petroleum refinery piping.");
		} else if (StandardsSpec.equals("ASTM A182")) {
			txtTitle.setText("ASTM A182");
			txtDescription
					.setText("Forged or rolled alloy-steel pipe flanges, forged fittings and valves and parts for high temperature service.");
		} else if (StandardsSpec.equals("ASTM A216")) {
			txtTitle.setText("ASTM A216");
			txtDescription.setText("Carbon steel castings, suitable for fusion welding for high temperature service.");
		} else if (StandardsSpec.equals("ASTM A217")) {
			txtTitle.setText("ASTM A217");
			txtDescription
					.setText("Martensitic stainless and alloy steel castings for pressure containing parts, suitable for high-temperature service.");
		} else if (StandardsSpec.equals("ASTM A351")) {
			txtTitle.setText("ASTM A351");
			txtDescription.setText("Austenitic, austenitic-ferritic (duplex) castings for pressure-containing parts.");
		} else if (StandardsSpec.equals("ASTM A352")) {
			txtTitle.setText("ASTM A352");
			txtDescription
					.setText("Ferritic and martensitic steel castings for pressure containing parts, suitable for low-temperature service.");
		} else if (StandardsSpec.equals("ASTM A487")) {
			txtTitle.setText("ASTM A487");
			txtDescription.setText("Steel castings suitable for pressure service.");
		} else if (StandardsSpec.equals("ASTM A494")) {
			txtTitle.setText("ASTM A494");
			txtDescription.setText("Nickel and nickel alloy castings.");
		} else if (StandardsSpec.equals("ASTM A890")) {
			txtTitle.setText("ASTM A890");
			txtDescription.setText("Duplex stainless steel castings suitable for pressure service.");
		} else if (StandardsSpec.equals("BS 5351")) {
			txtTitle.setText("BS 5351");
			txtDescription.setText("Specification for steel ball valves.");
		} else if (StandardsSpec.equals("BS 6755-1")) {
			txtTitle.setText("BS 6755-1");
			txtDescription.setText("Testing of valves part 1: specification for production pressure testing requirements.");
		} else if (StandardsSpec.equals("BS 6755-2")) {
			txtTitle.setText("BS 6755-2");
			txtDescription.setText("Testing of valves part 2: specification for fire type pressure testing requirements.");
		} else if (StandardsSpec.equals("BS 1414")) {
			txtTitle.setText("BS 1414");
			txtDescription
					.setText("Steel wedge gate valves (flanged and butt welding ends) for the petroleum, petrochemical, and allied industries.");
		} else if (StandardsSpec.equals("BS 1868")) {
			txtTitle.setText("BS 1868");
			txtDescription
					.setText("Steel check valves (flanged and butt welding enc/s) for the petroleum, petrochemical, and allied industries.");
		} else if (StandardsSpec.equals("BS 1873")) {
			txtTitle.setText("BS 1873");
			txtDescription
					.setText("Steel globe and globe stop and check valves (flanged and butt welding ends) for the petroleum, petrochemical, and allied industries.");
		} else if (StandardsSpec.equals("BS 5352")) {
			txtTitle.setText("BS 5352");
			txtDescription
					.setText("Steel wedge gate, globe and check valves 50 mm and smaller for the petroleum, petrochemical, and allied industries.");
		} else if (StandardsSpec.equals("ISO 5211")) {
			txtTitle.setText("ISO 5211");
			txtDescription.setText("Actuators &amp; gear operators.");
		} else if (StandardsSpec.equals("ISO 9001/9002")) {
			txtTitle.setText("ISO 9001/9002");
			txtDescription.setText("Quality System. Model for Quality Assurance.");
		} else if (StandardsSpec.equals("ISO 10497")) {
			txtTitle.setText("ISO 10497");
			txtDescription.setText("Steel and Steel Products - inspection documents.");
		} else if (StandardsSpec.equals("MSS SP-25 831.4")) {
			txtTitle.setText("MSS SP-25 831.4");
			txtDescription.setText("Standard marking system for valves fittings, flanges and unions.");
		} else if (StandardsSpec.equals("MSS SP-55")) {
			txtTitle.setText("MSS SP-55");
			txtDescription
					.setText("Quality standard for steel castings for valves, flanges, and fittings, and other piping components - visual method.");
		} else if (StandardsSpec.equals("MSS SP-70")) {
			txtTitle.setText("MSS SP-70");
			txtDescription.setText("Cast iron gate valves, flanged and threaded end.");
		} else if (StandardsSpec.equals("MSS SP-71")) {
			txtTitle.setText("MSS SP-71");
			txtDescription.setText("Cast iron swing check valves, flanged and threaded end.");
		} else if (StandardsSpec.equals("MSS SP-79")) {
			txtTitle.setText("MSS SP-79");
			txtDescription.setText("Socket-welding reducer insert.");
		} else if (StandardsSpec.equals("MSS SP-80")) {
			txtTitle.setText("MSS SP-80");
			txtDescription.setText("Bronze gate, globe, angle and check valve.");
		} else if (StandardsSpec.equals("MSS SP-83")) {
			txtTitle.setText("MSS SP-83");
			txtDescription.setText("Class 3000 steel pipe unions, socket-welding and threaded.");
		} else if (StandardsSpec.equals("MR0103")) {
			txtTitle.setText("MR0103");
			txtDescription
					.setText("Materials resistant to sulfide stress cracking in corrosive petroleum refining. R0175-2002 - Sulfide stress cracking resistant metallic materials for oilfield equipment.");
		} else if (StandardsSpec.equals("MR0175 / ISO 15156")) {
			txtTitle.setText("MR0175 / ISO 15156");
			txtDescription.setText("Materials for use in H2S - containing environments in oil and gas production.");
		}

		// Logs the raw selected label so a label that matched no branch can be spotted in the log.
		Log.i("Value is : ", S_S_StandardsSpecRefSubList.listSpec);

	}

	// Close button
	public void btnClose() {
		// Ends this activity; the system returns to the activity beneath it in the back stack.
		finish();
	}

	// Print To PDF
	// create pdf
	public void createPDF() {

		// Cleared first so that a failure in this call reports false even if an earlier call
		// succeeded.
		pdfCreated = false;
		// New iText document with the library's default page size and margins; it is recreated on
		// every call.
		Document doc = new Document();

		try {

			// This exact path string is rebuilt in openPdf and sendemail; all three must match for
			// the popup buttons to find the file.
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PDF";

			File dir = new File(path);
			// The result of mkdirs is not checked; if the folder cannot be made, the
			// FileOutputStream below throws an IOException, which is logged and leaves pdfCreated
			// false.
			if (!dir.exists())
				dir.mkdirs();
			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, "Data.pdf");
			// Creates or truncates Data.pdf, so each export overwrites the previous one, and a
			// failed run can leave a truncated file behind.
			FileOutputStream fOut = new FileOutputStream(file);

			// The writer must be bound to the document before open, or the added content is never
			// written to fOut.
			PdfWriter.getInstance(doc, fOut);

			// open the document
			doc.open();

			// *************Image Adding *********************************/
			// add Mrc Logo
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// Decodes the logo drawable to a Bitmap and re-encodes it as PNG bytes, because
			// iText's Image.getInstance takes encoded image bytes, not an Android Bitmap. The
			// quality value 100 has no effect for lossless PNG.
			BitmapFactory.decodeResource(getBaseContext().getResources(),
					R.drawable.mrclogopdf).compress(
					Bitmap.CompressFormat.PNG, 100, stream);
			Image myImg = Image.getInstance(stream.toByteArray());
			myImg.setAlignment(Image.MIDDLE);

			// add image to document
			doc.add(myImg);

			// Fixed heading. Heading, title and description use sizes 20, 18 and 12 with the same
			// RGB colour components 205, 32, 53, so they form a descending hierarchy in one
			// colour.
			Paragraph para = new Paragraph("Standards and Specifications Reference");
			Font fontPara = new Font(Font.BOLD);
			fontPara.setSize(20);
			fontPara.setColor(205, 32, 53);

			para.setAlignment(Paragraph.ALIGN_CENTER);
			para.setFont(fontPara);
			// add paragraph to document
			doc.add(para);

			// The title comes from the on-screen view, so the PDF always shows whatever onCreate
			// put there, including layout text for an unmatched label.
			Paragraph pdfTitle = new Paragraph(txtTitle.getText().toString());
			Font titlePara = new Font(Font.BOLD);
			titlePara.setSize(18);
			titlePara.setColor(205, 32, 53);

			pdfTitle.setAlignment(Paragraph.ALIGN_CENTER);
			pdfTitle.setFont(titlePara);
			// add paragraph to document
			doc.add(pdfTitle);

			// The description is copied from its view in the same way, so screen and PDF carry the
			// same text.
			Paragraph pdfDescription = new Paragraph(txtDescription.getText()
					.toString());
			Font descriptionPara = new Font(Font.BOLD);
			descriptionPara.setSize(12);
			descriptionPara.setColor(205, 32, 53);

			pdfDescription.setAlignment(Paragraph.ALIGN_CENTER);
			pdfDescription.setFont(descriptionPara);
			// add paragraph to document
			doc.add(pdfDescription);

			// A new stream is needed for each image; reusing the old one would prepend the logo's
			// PNG bytes to this JPEG and corrupt the encoded data passed to iText.
			stream = new ByteArrayOutputStream();
			BitmapFactory.decodeResource(getBaseContext().getResources(),
					R.drawable.pdfnotes).compress(
					Bitmap.CompressFormat.JPEG, 100, stream);
			// The notes image is JPEG-encoded at quality 100, then centred like the logo.
			myImg = Image.getInstance(stream.toByteArray());
			myImg.setAlignment(Image.MIDDLE);

			doc.add(myImg);

			// The footer image gets its own stream for the same reason as the notes image.
			stream = new ByteArrayOutputStream();
			BitmapFactory.decodeResource(getBaseContext().getResources(),
					R.drawable.pdffooter).compress(
					Bitmap.CompressFormat.JPEG, 100, stream);
			myImg = Image.getInstance(stream.toByteArray());
			// Unlike the two images above, the footer is right-aligned.
			myImg.setAlignment(Image.RIGHT);

			doc.add(myImg);
			// Reached only after every element was added without an exception, so true means the
			// whole document was built.
			pdfCreated = true;

		} catch (DocumentException de) {
			// Document and I/O failures are only logged; pdfCreated stays false, and the Print
			// handler shows the "Unable to create PDF" toast.
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// Runs on success and on failure, so the document is always closed; on success,
			// closing is what finishes the PDF content in Data.pdf.
			doc.close();
		}
	}

	// This is for opening a PDF
	void openPdf() {
		// Asks any installed app to view the file, identified by a file Uri plus the
		// application/pdf type, so PDF viewers are offered.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";
		// Same directory and file name that createPDF writes to.
		File file = new File(path, "Data.pdf");
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");

		// If no installed app handles application/pdf, startActivity throws
		// ActivityNotFoundException, which is caught here and reported to the user.
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}

	// Method to send email
	public void sendemail() {
		// ACTION_SEND with type message/rfc822 narrows the chooser to apps that handle email-style
		// messages.
		Intent emailIntent = new Intent(Intent.ACTION_SEND);

		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";
		// Same fixed path as createPDF. The popup that leads here is shown only after createPDF
		// set pdfCreated, so the file has just been written.
		File file = new File(path, "Data.pdf");

		emailIntent.setType("message/rfc822");

		Uri uri = Uri.fromFile(file);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
		// Attaches the PDF as a file Uri stream; the receiving app reads the file from external
		// storage.
		emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
		// Subject built from the displayed title, for example "PVF: API 598" when that standard
		// was selected.
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "PVF: "
				+ txtHeaderTitle.getText().toString());
		// Wrapping the intent in a chooser makes the user pick a mail app on every send instead of
		// using a saved default.
		startActivity(Intent.createChooser(emailIntent, "Send email"));
	}
}
