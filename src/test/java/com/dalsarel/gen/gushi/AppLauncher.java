/*
 * Runs the app under Robolectric. It resolves the manifest's launcher activity, starts it and
 * grants any permission request. It then advances the main looper until the next activity starts
 * and prints the visible texts of that screen.
 */
package com.dalsarel.gen.gushi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its host does: the launcher activity of the manifest, the permissions it asks
 * for allowed as a user would, the splash left to run its course. Prints the screen it reaches.
 * Run it with `mvn test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo;
        // setClassName gives the intent a component, which the start helper needs to find the
        // class.
        Activity app = start(launcher.setClassName(info.packageName, info.name));
        ShadowActivity.PermissionsRequest request = shadowOf(app).getLastRequestedPermission();
        if (request != null) {
            // Removes the permission activity from the queue, so the loop below finds the next
            // real start.
            shadowOf(app).getNextStartedActivity(); // the permission dialog, answered here
            shadowOf(app.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            // Every result code is PERMISSION_GRANTED, one per requested permission, as if each
            // had been allowed.
            app.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        Intent next = null;
        // Runs up to 100 steps of 100 ms, ten seconds of looper time. If nothing starts, next
        // stays null and start fails on it.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(app).getNextStartedActivity();
        }
        Activity home = start(next);
        System.out.println("Reached " + home.getClass().getSimpleName() + ":");
        print(home.getWindow().getDecorView());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the layout exists before
        // printing.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // Walks the views depth first in child order. A TextView with empty text prints nothing,
        // and buttons print too, since they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
