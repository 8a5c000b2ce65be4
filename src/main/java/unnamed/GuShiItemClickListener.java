/*
 * Maps a row position to a story in the list it was given. It then starts GuShiDetailActivity with
 * that story's title and content as string extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dalsarel.gen.gushi.gushi.activity.GuShiDetailActivity;
import com.dalsarel.gen.gushi.gushi.activity.GuShiListActivity;
import com.dalsarel.gen.gushi.gushi.bean.GuShiDetailBean;

import java.util.List;

/**
 * Opens the story of the clicked row.
 */
public class GuShiItemClickListener implements OnItemClickListener {
    public final GuShiListActivity activity;
    /**
     * The list is kept as given. It must stay in step with the adapter's rows, or a position may
     * point at the wrong story or past the end.
     */
    public final List<GuShiDetailBean> data;

    public GuShiItemClickListener(GuShiListActivity activity, List<GuShiDetailBean> data) {
        this.activity = activity;
        this.data = data;
    }

    public void onItemClick(View view, int position) {
        GuShiDetailBean bean = data.get(position);
        Intent intent = new Intent(activity, GuShiDetailActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("content", bean.getContent());
        activity.startActivity(intent);
    }
}
