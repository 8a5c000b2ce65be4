/*
 * Holds the story page and, on any click, runs its handleAction(0), the rewarded-video path that
 * ends in onAction(0).
 */
package unnamed;

import android.view.View;

import com.dalsarel.gen.gushi.gushi.activity.GuShiDetailActivity;

/**
 * Asks the story page for the earn-gold action (0).
 */
public class DetailGetGoldClickListener implements View.OnClickListener {
    public final GuShiDetailActivity activity;

    public DetailGetGoldClickListener(GuShiDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.handleAction(0);
    }
}
