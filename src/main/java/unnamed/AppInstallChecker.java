/*
 * Uses App.instance, so it works only after App.onCreate has run. An app counts as installed when
 * the PackageManager knows its package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dalsarel.gen.gushi.App;

/**
 * Asks the PackageManager whether an app is installed, and opens an app's store page.
 */
public class AppInstallChecker {
    /**
     * The companion exam app, whose install the story pages check.
     */
    public static final String EXAM_PACKAGE = "com.example.primary.exam";

    public static boolean isInstalled() {
        return isInstalled(EXAM_PACKAGE);
    }

    public static boolean isInstalled(String packageName) {
        try {
            // Flags 0 asks for no extra package details. A missing package throws
            // NameNotFoundException, which is read as not installed.
            App.instance.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets a context that is not an activity start the store page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
