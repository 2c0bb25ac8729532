package com.jallezo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.jallezo.db.MRCDB_DatabaseOpenHelper;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Starts screens the way the app does: intents resolved by the manifest, database from the asset. */
public final class AppTestSupport {

    /**
     * No instances: only static helpers.
     */
    private AppTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Installs MRC.db from the assets, as the disclaimer does on the way in. */
    public static void installDatabase() throws IOException {
        // Screens that read MRC.db need this first. Tests that use the tables call it in their
        // setup.
        new MRCDB_DatabaseOpenHelper(app()).createDataBase();
    }

    /** The activity class that the manifest gives for this intent. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> resolve(Intent intent) {
        // Flags 0, so the manifest's intent filters alone decide. A null result fails here with
        // the intent in the message.
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity answers " + intent, info);
        try {
            // activityInfo.name is the full class name, so the class loads from the test class
            // path.
            return (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Resolves the intent through the manifest and runs that activity up to visible. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        // setup() runs the activity up to visible. The cast is unchecked: a caller expecting the
        // wrong screen type gets a ClassCastException at its assignment.
        T activity = (T) Robolectric.buildActivity(resolve(intent), intent).setup().get();
        // Runs work posted to the main looper, so views hold their filled-in values on return.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The intent the activity started last, which must exist. */
    public static Intent startedBy(Activity from) {
        // Runs posted work first, so a start queued on the looper is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns. A second call gives the next one
        // or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        return next;
    }

    /** Mean brightness, 0 to 255, of the JPEG in PDF/Data.pdf that has the view's size: its printed picture. */
    public static double printedBrightness(View view) throws Exception {
        PdfReader reader = new PdfReader(new File(Environment.getExternalStorageDirectory(), "PDF/Data.pdf").getPath());
        for (int i = 0; i < reader.getXrefSize(); i++) {
            PdfObject o = reader.getPdfObject(i);
            // Only DCT-filtered streams are JPEGs. Their raw bytes are the JPEG file itself, so
            // ImageIO decodes them directly.
            if (o instanceof PRStream && PdfName.DCTDECODE.equals(((PRStream) o).get(PdfName.FILTER))) {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(PdfReader.getStreamBytesRaw((PRStream) o)));
                // Matched by pixel size only, so the first JPEG with the view's width and height
                // is taken.
                if (img.getWidth() == view.getWidth() && img.getHeight() == view.getHeight()) {
                    double sum = 0;
                    for (int y = 0; y < img.getHeight(); y++) {
                        for (int x = 0; x < img.getWidth(); x++) {
                            int rgb = img.getRGB(x, y);
                            // Mean of R, G and B for one pixel, e.g. pure red 255,0,0 gives 85.
                            sum += ((rgb >> 16 & 0xFF) + (rgb >> 8 & 0xFF) + (rgb & 0xFF)) / 3.0;
                        }
                    }
                    // Averaged over all pixels: an all-white 10 x 10 image sums to 25,500 and
                    // gives 255.
                    return sum / (img.getWidth() * img.getHeight());
                }
            }
        }
        throw new AssertionError("no picture of " + view + " in the PDF");
    }

    /** Starts the screen that the activity's last started intent names. */
    public static <T extends Activity> T follow(Activity from) {
        return start(startedBy(from));
    }
}
