/*
 * Any click on the view it is set on goes to GuShiDetailActivity.requestExit for the story page it
 * was built with.
 */
package unnamed;

import android.view.View;

import com.dalsarel.gen.gushi.gushi.activity.GuShiDetailActivity;

public class DetailBackClickListener implements View.OnClickListener {
    public final GuShiDetailActivity activity;

    public DetailBackClickListener(GuShiDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        GuShiDetailActivity.requestExit(activity);
    }
}
