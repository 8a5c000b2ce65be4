/*
 * Only the positive button acts: it sets the lexue flag and then opens that package's store page.
 * Other buttons just close the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.dalsarel.gen.gushi.main.activity.MainActivity;

/**
 * Accepting the lexue assistant prompt opens its store page and marks its install reward as
 * pending.
 */
public class LexueDownloadListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public LexueDownloadListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Held in memory on the UserData object, not in the preferences.
            UserData.getInstance().lexueInstallPending = true;
            AppInstallChecker.openStore(activity, "com.example.primarylexueassistant");
        }
    }
}
