/*
 * Holds the list page and, on any click, runs its handleAction(0): the reward ad, then
 * onAction(0).
 */
package unnamed;

import android.view.View;

import com.dalsarel.gen.gushi.gushi.activity.GuShiListActivity;

/**
 * Asks the list page for the earn-gold action (0).
 */
public class ListGetGoldClickListener implements View.OnClickListener {
    public final GuShiListActivity activity;

    public ListGetGoldClickListener(GuShiListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.handleAction(0);
    }
}
