/*
 * Positive marks the app as rated before opening its store page. Negative finishes MainActivity.
 * Any other button, which is the neutral one, shares the app.
 */
package unnamed;

import android.content.DialogInterface;

import com.dalsarel.gen.gushi.main.activity.MainActivity;

/**
 * The exit dialog's buttons: rate the app in the store, exit, or share the app.
 */
public class RateDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            UserData.getInstance().setRated();
            // getPackageName gives this app's own package, so the store shows this app.
            AppInstallChecker.openStore(activity, activity.getPackageName());
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            activity.finish();
        } else {
            activity.shareApp();
        }
    }
}
