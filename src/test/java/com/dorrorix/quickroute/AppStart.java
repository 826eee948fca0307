/*
 * Drives the app in Robolectric from its manifest alone. start resolves the launcher intent,
 * builds that activity, prints the visible texts of its window and draws the same window into a
 * PNG file. printTexts recurses depth first, so the texts come out in view-tree order.
 */
package com.dorrorix.quickroute;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README), not part of the test run: starts the manifest's launcher activity through the
 * manifest's Application, prints the texts its screen shows and writes target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null, and so causes a NullPointerException below, if the manifest declares no
        // launcher activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // decor view is laid out before its size is read.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        Wait.until(() -> true);
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + app.getClass().getName() + " / " + type.getName() + ". The screen shows:");
        printTexts(root);
        // If the window fills the qualifiers' screen, 360 by 640 dp at xhdpi (2 pixels per dp)
        // gives a 720 by 1280 pixel bitmap; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/launcher.png");
    }

    private static void printTexts(View view) {
        // isShown also checks every ancestor, so texts inside a hidden parent are skipped; buttons
        // and edit fields are TextViews, so their texts print too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
