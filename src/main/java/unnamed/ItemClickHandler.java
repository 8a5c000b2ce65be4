/*
 * One instance serves each row, fixed to the position given at creation. A click goes to whatever
 * listener the adapter holds at that moment; with none, the click is dropped.
 */
package unnamed;

import android.view.View;

import com.dalsarel.gen.gushi.gushi.adapter.GuShiListAdapter;

/**
 * A row's click, handed to the adapter's OnItemClickListener with the row's position.
 */
public class ItemClickHandler implements View.OnClickListener {
    public final GuShiListAdapter adapter;
    public final int position;

    public ItemClickHandler(GuShiListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
