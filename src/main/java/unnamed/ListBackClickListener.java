/*
 * Any click on its view finishes the list page it was built with, returning to the previous
 * screen.
 */
package unnamed;

import android.view.View;

import com.dalsarel.gen.gushi.gushi.activity.GuShiListActivity;

public class ListBackClickListener implements View.OnClickListener {
    public final GuShiListActivity activity;

    public ListBackClickListener(GuShiListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
