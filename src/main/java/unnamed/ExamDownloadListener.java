/*
 * Only the positive button acts: it sets the exam flag before leaving for the store, so
 * MainActivity sees the flag when it resumes.
 */
package unnamed;

import android.content.DialogInterface;

import com.dalsarel.gen.gushi.main.activity.MainActivity;

/**
 * Accepting the exam app prompt opens its store page and marks its install reward as pending.
 */
public class ExamDownloadListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExamDownloadListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The flag is a field of the UserData object, not a preference, so it lasts only while
            // the process does.
            UserData.getInstance().examInstallPending = true;
            AppInstallChecker.openStore(activity, AppInstallChecker.EXAM_PACKAGE);
        }
    }
}
