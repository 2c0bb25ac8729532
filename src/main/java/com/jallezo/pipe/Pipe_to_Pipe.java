/*
 * Shows a fixed six-step pipe-to-pipe alignment procedure as a list, and lets the user export the
 * screen as a PDF on external storage and then open or email it. A press of the print button calls
 * createPDF, which writes the file and sets pdfCreated; the click handler reads that flag right
 * away and shows a popup only on success. The popup's two buttons call openPdf and sendemail,
 * which each rebuild the same path and so depend on createPDF having written the file first. The
 * click flag makes the print button toggle between building and showing the popup and dismissing
 * it. The menu key and the options menu open other screens by action string.
 */
package com.jallezo.pipe;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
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

public class Pipe_to_Pipe extends ListActivity {
	TextView txtHeaderTitle;
	/**
	 * True when the next print press should build the PDF and show the popup; false while the
	 * popup is up, so the next press dismisses it instead.
	 */
	boolean click = true;
	/**
	 * Reset to false at the start of createPDF and set true only after every part has been added,
	 * so a partly written file counts as a failure.
	 */
	private boolean pdfCreated;
	/**
	 * Inflated once in onCreate and reused on every print press; only the listeners on its buttons
	 * are replaced each time.
	 */
	private PopupWindow popupWindow;
	private View popupView;
	private Button btnEmail, btnPrint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pipe_to_pipe);

		txtHeaderTitle = (TextView) findViewById(R.id.PipeToPipeHeaderTitle);
		btnPrint = (Button) findViewById(R.id.btnPrint);

		String[] p2p = new String[] {
				"1. Level one length of pipe using spirit level.",
				"2. Bring lengths together leaving only small welding gap.",
				"3. Place spirit level over both pipes as shown and maneuver unpositioned length until both are level.",
				"4. Tack weld top and bottom.", "5. Rotate pipe 90°.",
				"6. Repeat procedure." };
		ArrayAdapter<String> pipeToPipe = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, p2p);
		setListAdapter(pipeToPipe);


		// The popup view is inflated with no parent, and the window sizes itself to that content
		// through WRAP_CONTENT.
		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		popupView = layoutInflater.inflate(R.layout.print_pop_over, null);
		popupWindow = new PopupWindow(popupView,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		btnPrint.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// The flag is cleared before the PDF is built; if building fails it is restored
				// and the handler returns, so the next press tries again and no popup appears.
				if (click) {
					click = false;
					createPDF();
					if (!pdfCreated) {
						click = true;
						return;
					}
					((Button) popupView.findViewById(R.id.print_popOverbtnPrint))
							.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									openPdf();
									popupWindow.dismiss();
								}
							});

					btnEmail = ((Button) popupView
							.findViewById(R.id.print_popOverbtnPDFEmail));
					btnEmail.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							sendemail();
							popupWindow.dismiss();
						}
					});

					// The offsets move the popup 100 px left and 30 px up from its default place
					// below the bottom-left corner of btnPrint.
					popupWindow.showAsDropDown(btnPrint, -100, -30);
				} else {
					popupWindow.dismiss();
					click = true;
				}
			}
		});

	}

	/**
	 * The hardware menu key opens the main menu screen and consumes the event; every other key
	 * goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(int Keycode, KeyEvent event) {
		if (Keycode == KeyEvent.KEYCODE_MENU) {
			Intent i = new Intent("com.example.jallezo.MRC_PVFMENU");
			startActivity(i);
			return true;
		}
		return super.onKeyDown(Keycode, event);
	}

	/**
	 * Builds the PDF in this order: logo, red bold title, a snapshot of the on-screen layout, the
	 * notes image, then the right-aligned footer. It overwrites PDF/PipetoPipe.pdf under the
	 * external storage root. The finally block closes the document even when an exception ends the
	 * build early.
	 */
	public void createPDF() {
		pdfCreated = false;
		Document document = new Document();
		try {

			String sdcard = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
			// The result of mkdirs is ignored; if the folder still cannot be made, the
			// FileOutputStream below throws an IOException, which is logged, and pdfCreated stays
			// false.
			File dir = new File(sdcard + "/PDF");
			if (!dir.exists()) {
				dir.mkdirs();
			}
			Log.d("PDFCreator", "PDF Path: " + sdcard + "/PDF");
			File file = new File(dir, "PipetoPipe.pdf");
			// Opening the stream truncates any earlier PipetoPipe.pdf, so each export replaces the
			// last one.
			FileOutputStream fOut = new FileOutputStream(file);
			// The writer has to be tied to the document before open(), and open() has to come
			// before any add().
			PdfWriter.getInstance(document, fOut);
			document.open();

			// MRC Logo at the top of the PDF
			Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.mrclogopdf);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// PNG is lossless, so Android ignores the quality value of 100 here.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			Image myImg = Image.getInstance(stream.toByteArray());
			myImg.setAlignment(Image.MIDDLE);
			document.add(myImg);

			// PDF title
			Paragraph NamePdf = new Paragraph("Pipe to Pipe");
			Font newNamePdf = new Font(Font.BOLD);
			// Float.parseFloat("18") gives 18f, the title's point size.
			newNamePdf.setSize(Float.parseFloat("18"));
			newNamePdf.setColor(205, 32, 53);
			NamePdf.setAlignment(Paragraph.ALIGN_CENTER);
			NamePdf.setFont(newNamePdf);
			document.add(NamePdf);

			// Snapshot of the on-screen layout
			ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
			// Turning on the drawing cache makes the view give back its current rendered bitmap,
			// which is saved as a JPEG at quality 100 and embedded. The PDF therefore shows the
			// list exactly as it looks on screen.
			View v1 = findViewById(R.id.rootLayout2);
			v1.setDrawingCacheEnabled(true);
			v1.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100,
					stream2);
			Image myImg2 = Image.getInstance(stream2.toByteArray());
			myImg2.setAlignment(Image.MIDDLE);
			document.add(myImg2);

			// PDFNotes Images
			ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
			Bitmap bitmap4 = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.pdfnotes);
			bitmap4.compress(Bitmap.CompressFormat.JPEG, 100, stream4);
			Image myImg4 = Image.getInstance(stream4.toByteArray());
			myImg4.setAlignment(Image.MIDDLE);
			document.add(myImg4);

			// Footer Image
			ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
			Bitmap bitmap3 = BitmapFactory.decodeResource(getBaseContext()
					.getResources(), R.drawable.pdffooter);
			bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, stream3);
			Image myImg3 = Image.getInstance(stream3.toByteArray());
			myImg3.setAlignment(Image.RIGHT);
			document.add(myImg3);
			// Only reached after all four images and the title were added without an exception.
			pdfCreated = true;

		} catch (DocumentException de) {
			// Failures are only logged; pdfCreated stays false, so the popup does not open on a
			// partial or old file.
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// Closing the document finishes the PDF and writes it through the stream.
			document.close();
		}
	}

	/**
	 * Asks any installed viewer to open the exported file through a file URI typed
	 * application/pdf. If no app can handle it, a short toast is shown in place of a crash.
	 */
	void openPdf() {
		// Open the generated PDF in a viewer
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String sdcard = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		File file = new File(sdcard + "/PDF", "PipetoPipe.pdf");
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Builds an email with the exported PDF attached through EXTRA_STREAM and the subject "PVF:
	 * Pipe to Pipe". The recipient array holds one empty string, so no address is filled in. The
	 * message/rfc822 type steers the chooser toward email apps.
	 */
	public void sendemail() {
		// Intent to send the Email
		final Intent emailIntent = new Intent(
				android.content.Intent.ACTION_SEND);
		String sdcard = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		File file = new File(sdcard + "/PDF", "PipetoPipe.pdf");
		emailIntent.setType("message/rfc822");
		Uri myUri = Uri.fromFile(file);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
		emailIntent.putExtra(Intent.EXTRA_STREAM, myUri);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "PVF: Pipe to Pipe");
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

		// Each case opens a screen by its implicit action string; ids that match no case fall
		// through to default and start nothing.
		switch (item.getItemId()) {
		case R.id.mrcMainMenu:
			Intent menuIntent = new Intent("com.example.jallezo.MRC_PVFMENU");
			startActivity(menuIntent);
			break;

		case R.id.menu_DefAbb:
			Intent definitionsAbbreviationsIntent = new Intent(
					"com.example.jallezo.definitions_abbreviations.DEFABB");
			startActivity(definitionsAbbreviationsIntent);
			break;

		case R.id.menu_Formula:
			Intent formulasConversionsIntent = new Intent(
					"com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
			startActivity(formulasConversionsIntent);
			break;

		case R.id.menu_Fittings:
			Intent FittingsIntent = new Intent(
					"com.example.jallezo.fittings.FITTINGS_SUBMENU");
			startActivity(FittingsIntent);
			break;

		case R.id.menu_Flanges:
			Intent FlangesIntent = new Intent(
					"com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
			startActivity(FlangesIntent);
			break;

		case R.id.menu_Standards:
			Intent StandardsIntent = new Intent(
					"com.example.jallezo.STANDARDS.S_S_SUbMENU");
			startActivity(StandardsIntent);
			break;

		case R.id.menu_Pipe:
			Intent PipeIntent = new Intent("com.example.jallezo.SUBMENU");
			startActivity(PipeIntent);
			break;

		case R.id.menu_Valves:
			Intent ValveIntent = new Intent(
					"com.example.jallezo.valve.VALVESUBMENU");
			startActivity(ValveIntent);
			break;

		case R.id.menu_Notes:
			Intent NoteIntent = new Intent("com.example.jallezo.MRC_NOTE");
			startActivity(NoteIntent);
			break;

		case R.id.menu_search:
			Intent searchIntent = new Intent(
					"com.example.jallezo.MRC_SEARCH");
			startActivity(searchIntent);
			break;

		case R.id.menu_AboutMRC:
			Intent aboutIntent = new Intent(
					"com.example.jallezo.ABOUTMRC");
			startActivity(aboutIntent);
			break;

		case R.id.menu_StoreLocator:
			Intent storeLocator = new Intent(
					"com.example.jallezo.MAP.MAP_STORELIST");
			startActivity(storeLocator);
			break;

		default:
			break;
		}

		// After any screen has been started, the result still comes from the superclass and not
		// from a fixed true.
		return super.onOptionsItemSelected(item);
	}
}
