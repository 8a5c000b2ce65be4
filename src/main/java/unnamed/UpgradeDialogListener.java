/*
 * Only BUTTON_POSITIVE acts, opening the store page of this app's own package; the dialog itself
 * closes on either button.
 */
package unnamed;

import android.content.DialogInterface;

import com.dalsarel.gen.gushi.main.activity.MainActivity;

/**
 * The upgrade dialog: upgrading opens the app's store page; the other button only closes it.
 */
public class UpgradeDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public UpgradeDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            AppInstallChecker.openStore(activity, activity.getPackageName());
        }
    }
}
