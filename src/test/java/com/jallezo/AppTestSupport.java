package com.jallezo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.jallezo.db.MRCDB_DatabaseOpenHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Starts screens the way the app does: intents resolved by the manifest, database from the asset. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Installs MRC.db from the assets, as the disclaimer does on the way in. */
    public static void installDatabase() throws IOException {
        new MRCDB_DatabaseOpenHelper(app()).createDataBase();
    }

    /** The activity class that the manifest gives for this intent. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> resolve(Intent intent) {
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity answers " + intent, info);
        try {
            return (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Resolves the intent through the manifest and runs that activity up to visible. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        T activity = (T) Robolectric.buildActivity(resolve(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The intent the activity started last, which must exist. */
    public static Intent startedBy(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        return next;
    }

    /** Starts the screen that the activity's last started intent names. */
    public static <T extends Activity> T follow(Activity from) {
        return start(startedBy(from));
    }
}
