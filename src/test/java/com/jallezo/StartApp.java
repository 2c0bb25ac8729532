/*
 * Drives the launcher flow screen by screen and dumps each screen. afterSplash, shared with
 * StartTest, polls until the splash thread has started its next screen. show first prints every
 * visible text through the recursive print walk, then draws the decor view into a bitmap. NATIVE
 * graphics mode makes Robolectric draw real pixels, so the saved PNGs show the screens as they
 * were rendered.
 */
package com.jallezo;

import static com.jallezo.AppTestSupport.app;
import static com.jallezo.AppTestSupport.follow;
import static com.jallezo.AppTestSupport.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the app from its launcher activity through the splash and the
 * disclaimer into the main menu, prints what each screen shows and saves a screenshot of each under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        // Limiting the launcher intent to the app's own package means only this app's launcher
        // activity can match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        Activity splash = start(launch);
        show(splash);
        // The splash starts the disclaimer from its own thread, so the intent can only be read
        // after afterSplash has waited for it.
        Activity disclaimer = start(StartTest.afterSplash(splash));
        show(disclaimer);
        disclaimer.findViewById(R.id.btnDisclaimerAccept).performClick();
        // follow yields the screen that the accept click started, which is the main menu.
        show(follow(disclaimer));
    }

    static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name);
        print(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A view that has not been measured has a
        // width of 0, and Bitmap.createBitmap throws on a size of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Files are named after the activity's simple class name, so a second screen of the same
        // class replaces the first PNG.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so Android ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the tree depth first and skips a view that is not VISIBLE together with its whole
     * subtree. A TextView with empty text prints nothing. AdapterView is tested before ViewGroup,
     * so a list prints its adapter items rather than its child row views. Rows scrolled off screen
     * are therefore printed too.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println("  - " + list.getItemAtPosition(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
