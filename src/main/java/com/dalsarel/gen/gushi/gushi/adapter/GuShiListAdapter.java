/*
 * Binds a list of GuShiDetailBean items to RecyclerView rows inflated from item_gushi_content, and
 * shows each item's title in the row's text view. Each bind attaches a fresh ItemClickHandler
 * built from this adapter and the row's position, and resets the row background. The listener
 * given to setOnItemClickListener is kept in a public field, and this adapter is the object handed
 * to each ItemClickHandler.
 */
package com.dalsarel.gen.gushi.gushi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarel.gen.gushi.R;
import com.dalsarel.gen.gushi.gushi.bean.GuShiDetailBean;

import java.util.List;

import unnamed.ItemClickHandler;
import unnamed.OnItemClickListener;

public class GuShiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public List<GuShiDetailBean> items;
    public LayoutInflater inflater;
    /**
     * Starts at -1, which is no valid adapter position. Nothing in this adapter assigns it again.
     */
    public int selectedPosition = -1;

    public GuShiListAdapter(Context context, List<GuShiDetailBean> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GuShiDetailBean item = items.get(position);
        final String text = item.getTitle();
        ItemHolder viewHolder = (ItemHolder) holder;
        // A new handler is made on every bind because a recycled holder can be rebound to a
        // different position, and the captured position must follow it.
        viewHolder.itemLayout.setOnClickListener(new ItemClickHandler(this, position));
        // A null title clears the text, so a recycled row does not keep the previous title.
        if (text != null) {
            viewHolder.nameView.setText(text);
        } else {
            viewHolder.nameView.setText("");
        }
        // This is set on every bind, so a recycled row always goes back to the standard background
        // whatever another row left on it.
        viewHolder.itemLayout.setBackgroundResource(R.drawable.select_item_standard);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params and
        // leaves attaching the row to the RecyclerView.
        return new ItemHolder(inflater.inflate(R.layout.item_gushi_content, parent, false));
    }

    /**
     * Looks up the row container and title view once per inflated row, so binding only sets values
     * on them.
     */
    private static class ItemHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public TextView nameView;

        public ItemHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.rl_item);
            nameView = view.findViewById(R.id.tv_name);
        }
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
