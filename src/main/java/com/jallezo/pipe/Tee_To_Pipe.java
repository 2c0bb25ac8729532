/*
 * Shows four numbered steps for fitting a tee to a pipe, and lets the user turn the screen into a
 * PDF that can then be viewed or sent by email. Tapping the print button calls createPDF, which
 * writes a logo, a title, a snapshot of the layout and two more images to Data.pdf in a PDF folder
 * on external storage. Only when that succeeds does a popup appear with view (openPdf) and email
 * (sendemail) buttons. Those two methods rebuild the same path on their own, so all three must
 * agree on the folder and file name.
 */
package com.jallezo.pipe;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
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

public class Tee_To_Pipe extends ListActivity {
	/**
	 * True when the next tap on the print button should build the PDF and open the popup; false
	 * when the next tap should dismiss the popup instead.
	 */
	boolean click = true;
	/**
	 * Reset to false at the start of each createPDF call and set true only after the last image is
	 * added, so the click handler can tell whether the file is complete.
	 */
	private boolean pdfCreated;

	/**
	 * Built once in onCreate around popupView and reused for every show and dismiss.
	 */
	private PopupWindow pw;
	

	private View popupView;
	private Button btnPrint;
	private Button btnEmail;

	TextView txtHeaderTitle;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tee_to_pipe);

		txtHeaderTitle = (TextView) findViewById(R.id.TeeToPipeHeaderTitle);
		btnPrint = (Button) findViewById(R.id.btnPrint);

		String[] values = new String[] { "1. Level pipe using spirit level.",
				"2. Place tee to pipe leaving small welding gap.",
				"3. Place spirit level on face of tee and maneuver tee until level.",
				"4. Tack Weld in place." };

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, values);
		setListAdapter(adapter);

		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		// A null parent is used because the PopupWindow, not the activity layout, hosts this view.
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		pw = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		btnPrint.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The button acts as a toggle: the first tap builds the PDF and shows the popup,
				// and the second tap dismisses it and re-arms the toggle.
				if (click) {
					click = false;
					createPDF();
					// If createPDF failed, the flag is restored so the next tap retries the build
					// instead of dismissing a popup that never opened.
					if (!pdfCreated) {
						click = true;
						return;
					}
					// The popup buttons' listeners are set again on each successful tap, replacing
					// the earlier ones; each action also dismisses the popup.
					Button btn1 = (Button) popupView
							.findViewById(R.id.print_popOverbtnPrint);
					btn1.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							openPdf();
							pw.dismiss();
						}
					});
					btnEmail = (Button) popupView
							.findViewById(R.id.print_popOverbtnPDFEmail);
					btnEmail.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							sendemail();
							pw.dismiss();

						}
					});
					// Offsets are in pixels: the popup is placed 100 to the left of and 10 above
					// the default spot below the print button.
					pw.showAsDropDown(btnPrint, -100, -10);

				} else {
					pw.dismiss();
					click = true;
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		/* the hardware menu button opens the PVF menu */
		switch (keyCode) {
		// The hardware menu key opens the menu screen instead of the options menu; returning true
		// consumes the key so the options menu does not also open.
		case KeyEvent.KEYCODE_MENU:
			Intent goPVF_SubMenu = new Intent(
					"com.example.jallezo.MRC_PVFMENU");
			startActivity(goPVF_SubMenu);
			return true; /* Returns true instead of returning a Super call */

		}

		return super.onKeyDown(keyCode, event);
	}

	public void createPDF() {
		// Cleared first so that a failure at any later step leaves the flag false.
		pdfCreated = false;

		Document doc = new Document();

		try {
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PDF";

			File dir = new File(path);
			// If the folder cannot be made, opening the output stream below throws an IOException,
			// which is caught and leaves pdfCreated false.
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, "Data.pdf");
			// Any existing Data.pdf is overwritten on each build.
			FileOutputStream fOut = new FileOutputStream(file);

			// The writer must be attached before doc.open so that the content added afterwards is
			// written to fOut.
			PdfWriter.getInstance(doc, fOut);

			doc.open();

			ByteArrayOutputStream header = new ByteArrayOutputStream();
			// The drawable is decoded to a Bitmap and re-encoded to bytes because
			// Image.getInstance is given encoded image data here.
			BitmapFactory
					.decodeResource(getBaseContext().getResources(),
							R.drawable.mrclogopdf)
					.compress(Bitmap.CompressFormat.PNG, 100, header);
			Image Logo = Image.getInstance(header.toByteArray());
			Logo.setAlignment(Image.MIDDLE);
			doc.add(Logo);

			Paragraph p1 = new Paragraph("Tee to Pipe");
			Font paraFont = new Font(Font.BOLD);
			paraFont.setSize(18);
			paraFont.setColor(205, 32, 53);
			p1.setAlignment(Paragraph.ALIGN_CENTER);
			p1.setFont(paraFont);

			// Add p1 to document
			doc.add(p1);

			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// Capture the View By getting cache
			View viewIncluded = this.findViewById(R.id.TeeToPipe_rootLayout2);
			// The layout is captured through its drawing cache and stored as a full-quality JPEG,
			// so the PDF shows the list as it appears on screen.
			viewIncluded.setDrawingCacheEnabled(true);
			// Store View into Bitmap
			viewIncluded.getDrawingCache().compress(CompressFormat.JPEG, 100,
					stream);
			Image myImgIncluded = Image.getInstance(stream.toByteArray());
			// Set Alignment to Center
			myImgIncluded.setAlignment(Image.MIDDLE);
			// Add to document
			doc.add(myImgIncluded);

			ByteArrayOutputStream footer = new ByteArrayOutputStream();
			BitmapFactory
					.decodeResource(getBaseContext().getResources(),
							R.drawable.pdfnotes)
					.compress(Bitmap.CompressFormat.JPEG, 100, footer);
			Image Notefooter = Image.getInstance(footer.toByteArray());
			Notefooter.setAlignment(Image.MIDDLE);
			doc.add(Notefooter);

			ByteArrayOutputStream header3 = new ByteArrayOutputStream();
			BitmapFactory
					.decodeResource(getBaseContext().getResources(),
							R.drawable.pdffooter)
					.compress(Bitmap.CompressFormat.JPEG, 100, header3);
			Image mrcFooter = Image.getInstance(header3.toByteArray());
			mrcFooter.setAlignment(Image.ALIGN_RIGHT);
			doc.add(mrcFooter);
			// Reached only when every add above has succeeded.
			pdfCreated = true;

		} catch (DocumentException de) {
			// Errors are only logged; pdfCreated stays false, so the click handler skips the
			// popup.
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// Runs on success and on failure, so the document is closed even when building it
			// stops partway.
			doc.close();
		}
	}

	/**
	 * Opens the last built Data.pdf through a file URI in any app that views PDFs, and shows a
	 * short toast if none is installed.
	 */
	void openPdf() {
		// Getting file from SD Card and ready for read(using the path)
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";
		File dir = new File(path);
		File f = new File(dir, "Data.pdf");
		intent.setDataAndType(Uri.fromFile(f), "application/pdf");
		try {
			this.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Offers the last built Data.pdf as an email attachment with a fixed subject; the
	 * message/rfc822 type limits the chooser to mail-style apps.
	 */
	public void sendemail() {
		Intent i = new Intent(Intent.ACTION_SEND);

		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PDF";
		File dir = new File(path);
		File f = new File(dir, "Data.pdf");

		i.setType("message/rfc822");

		Uri uri = Uri.fromFile(f);
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
		i.putExtra(Intent.EXTRA_STREAM, uri);
		i.putExtra(Intent.EXTRA_SUBJECT, "PVF: Tee to Pipe");
		startActivity(Intent.createChooser(i, "Send email"));

	}

	/* Creates the menu items */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Uses the same menu resource as Valve, so both screens offer the same items.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main, menu);
		return true;
	}

	/* These are the items from the menu created above */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.mrcMainMenu:
			Intent goPVF_SubMenu = new Intent(
					"com.example.jallezo.MRC_PVFMENU");
			startActivity(goPVF_SubMenu);
			return super.onOptionsItemSelected(item);
		case R.id.menu_AboutMRC:
			/* goto about mrc activity */
			Intent goAboutMRC = new Intent(
					"com.example.jallezo.ABOUTMRC");
			startActivity(goAboutMRC);
			return super.onOptionsItemSelected(item);
		case R.id.menu_Pipe:
			Intent goPipe = new Intent("com.example.jallezo.SUBMENU");
			startActivity(goPipe);
			return super.onOptionsItemSelected(item);
		case R.id.menu_Valves:
			Intent goValve = new Intent
					("com.example.jallezo.valve.VALVESUBMENU");
			startActivity(goValve);
			return super.onOptionsItemSelected(item);
		case R.id.menu_Fittings:
			Intent goFittings = new Intent
					("com.example.jallezo.fittings.FITTINGS_SUBMENU");
			startActivity(goFittings);
			return super.onOptionsItemSelected(item);
		case R.id.menu_Flanges:
			Intent goFlanges = new Intent
					("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU"); 
			startActivity(goFlanges);
			return super.onOptionsItemSelected(item);
		case R.id.menu_Standards:
			Intent goStandards = new Intent
					("com.example.jallezo.STANDARDS.S_S_SUbMENU");
			startActivity(goStandards);
			return super.onOptionsItemSelected(item);
		
		case R.id.menu_Formula:
			Intent goFormulas = new Intent
					("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
			startActivity(goFormulas);
			return super.onOptionsItemSelected(item);
		
		case R.id.menu_DefAbb:
			Intent goDef = new Intent
					("com.example.jallezo.definitions_abbreviations.DEFABB");
			startActivity(goDef);
			return super.onOptionsItemSelected(item);
			
		case R.id.menu_Notes:
			Intent goNotes = new Intent
					("com.example.jallezo.MRC_NOTE");
			startActivity(goNotes);
			return super.onOptionsItemSelected(item);
		case R.id.menu_search:
			Intent goSearch = new Intent
					("com.example.jallezo.MRC_SEARCH");
			startActivity(goSearch);
			// search
			return super.onOptionsItemSelected(item);
			
		
		case R.id.menu_StoreLocator:
			Intent goStoreMap = new Intent(
					"com.example.jallezo.MAP.MAP_STORELIST");
			startActivity(goStoreMap);
			return super.onOptionsItemSelected(item);
			
		// Items not listed fall back to default handling.
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
