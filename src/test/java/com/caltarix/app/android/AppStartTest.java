/*
 * Starts the app the way a launcher tap would and checks that the launcher screen shows the text
 * "Caltarix". The app's launch intent picks the activity class that is built and set up. A
 * recursive walk over the decor view collects the text of visible text views. When the screenshot
 * property is set, the same view is drawn into a bitmap and saved as a PNG.
 */
package com.caltarix.app.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.caltarix.app.android.lib.CaltarixApp;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/**
 * Starts the app as a user would: the Application from the manifest, then the launcher activity that the
 * manifest's launch intent names, with the stand-in server up. Prints the launcher's visible text and
 * writes a screenshot to the file that the system property "screenshot" names (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsTheAppAndShowsTheLauncher() throws Exception {
        // Started before any activity exists, so the server is already up while the launcher goes
        // through setup.
        StandInServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof CaltarixApp);

        // The class name comes from the launch intent instead of a fixed class, and the same
        // intent is handed to the activity; setup() takes it through create, start and resume.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        View root = launcher.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        visibleText(root, texts);
        System.out.println("Launcher " + launcher.getClass().getName() + " shows: " + texts);
        assertTrue(texts.contains("Caltarix"));

        String screenshot = System.getProperty("screenshot");
        if (screenshot != null) {
            // The size comes from the decor view after setup; createBitmap rejects a zero width or
            // height, so a view that was never laid out would fail here.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(screenshot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot written to " + new File(screenshot).getAbsolutePath());
        }
    }

    private static void visibleText(View view, List<String> texts) {
        // A hidden or gone view is skipped with all its children, so text under an invisible group
        // is never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out, and texts are gathered depth-first, each parent before
        // its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleText(group.getChildAt(i), texts);
            }
        }
    }
}
