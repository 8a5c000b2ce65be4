/*
 * Keeps the story page it was built with and forwards the dialog's button press to it.
 */
package unnamed;

import android.content.DialogInterface;

import com.dalsarel.gen.gushi.gushi.activity.GuShiDetailActivity;

/**
 * The "赚取金币" button of the story page's gold dialog: the earn-gold action (0).
 */
public class DetailEarnGoldListener implements DialogInterface.OnClickListener {
    public final GuShiDetailActivity activity;

    public DetailEarnGoldListener(GuShiDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignores both the dialog and which button was pressed. handleAction(0) shows the reward ad
     * and then calls onAction(0).
     */
    public void onClick(DialogInterface dialog, int which) {
        activity.handleAction(0);
    }
}
