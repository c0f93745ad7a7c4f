/*
 * Launches the main activity the way a launcher would, on a device holding five apps, and reports
 * the outcome as console lines and a PNG of the window rather than as assertions. The apps are
 * installed through DeviceApps first. The activity is then started with the package's own launch
 * intent, the list is awaited, the backdrop is opened and the decor view is drawn into a bitmap.
 */
package com.telvatia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.nextbytes.appsmanager.R;

import com.telvatia.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: a device with a few apps installed launches the app as a launcher does, lets the
 * list load, prints what it shows and writes the window to target/app-window.png.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchApp {
    /**
     * Native graphics mode makes drawing produce real pixels, and the xxhdpi qualifier with its
     * fixed width and height sets the size of the saved image.
     */
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Install and update times are set relative to the start of the run, so the apps are 40,
        // 90, 5 and 400 days old on whatever day it runs.
        long now = System.currentTimeMillis();
        int installed = ApplicationInfo.FLAG_INSTALLED;
        DeviceApps.install(context, "org.example.notes", "Notes", installed, 3_500_000, now - 40 * DeviceApps.DAY, now - 2 * DeviceApps.DAY, 34, true);
        DeviceApps.install(context, "org.example.weather", "Weather", installed, 12_000_000, now - 90 * DeviceApps.DAY, now - 9 * DeviceApps.DAY, 33, true);
        DeviceApps.install(context, "org.example.chess", "Chess", installed | ApplicationInfo.FLAG_DEBUGGABLE, 25_000_000, now - 5 * DeviceApps.DAY, now - DeviceApps.DAY, 31, true);
        DeviceApps.install(context, "com.android.camera", "Camera", installed | ApplicationInfo.FLAG_SYSTEM, 40_000_000, now - 400 * DeviceApps.DAY, now - 400 * DeviceApps.DAY, 35, true);
        // Sync Service is installed with launchable false, so it gets no launcher activity.
        DeviceApps.install(context, "org.example.service", "Sync Service", installed, 1_000_000, now, now, 34, false);
        // The device's icon of the installed app itself is its manifest icon.
        shadowOf(context.getPackageManager()).setApplicationIcon(context.getPackageName(), context.getDrawable(R.drawable.ic_launcher));

        // The app's own launch intent targets its manifest launcher activity, so MainActivity
        // starts as a launcher would start it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // try-with-resources closes the controller at the end, which takes the activity down.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
            MainActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            // Loading happens off the main thread; waiting for both an adapter and child rows
            // makes sure the names printed below come from the loaded list.
            DeviceApps.runUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);

            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.text_name);
                System.out.println("App: " + name.getText());
            }
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            System.out.println("Toolbar: " + toolbar.getTitle() + " | " + toolbar.getSubtitle());

            // The user opens the backdrop with the navigation icon, so the filter chips show.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                // The navigation icon is the toolbar's ImageButton child; only the first one found
                // is clicked.
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                    break;
                }
            }
            // Gives the main looper 500 ms of idle time so the backdrop has moved before the
            // capture.
            DeviceApps.runUntil(() -> true);

            View window = activity.getWindow().getDecorView();
            // The bitmap matches the laid-out size of the decor view, and ARGB_8888 keeps full
            // colour and alpha.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // The path is relative to the working directory; PNG is lossless, so the quality
            // argument of 100 has no effect.
            File png = new File("target/app-window.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Window: " + png.getAbsolutePath());
        }
    }
}
