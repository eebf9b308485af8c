package com.syrator.garylianglib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.model.StoreTypeDto;

/**
 * The tab row above a paged list of orders. Each title shows StoreTypeDto.getType(); the one whose
 * isClick() is true is drawn in the accent colour over an underline of getWidth() pixels.
 * With isAverage the row is split evenly into tabCount cells; otherwise each cell wraps its text
 * and the row scrolls.
 */
public class OrderTitleAdapter extends BaseRecyclerAdapter<StoreTypeDto> {
    public Context mContext;
    public int tabCount;
    public boolean isAverage;

    public OrderTitleAdapter(Context context, int tabCount, boolean isAverage) {
        super(R.layout.lib_common_item_tab_title);
        mContext = context;
        this.tabCount = tabCount;
        this.isAverage = isAverage;
    }

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SmartViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (isAverage && tabCount > 0) {
            holder.itemView.getLayoutParams().width = mContext.getResources().getDisplayMetrics().widthPixels / tabCount;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, StoreTypeDto model, int position) {
        bindTab(holder.itemView, model.getType(), model.getWidth(), model.isClick());
    }

    /**
     * Fills a lib_common_item_tab_title row: the text, accent coloured when selected, and under it
     * a line of lineWidth pixels shown only when selected.
     */
    public static void bindTab(View itemView, String text, int lineWidth, boolean selected) {
        TextView title = itemView.findViewById(R.id.tv_tab_title);
        title.setText(text);
        title.setTextColor(ContextCompat.getColor(itemView.getContext(), selected ? R.color.color_fa1a7e : R.color.textcolor_1));
        View line = itemView.findViewById(R.id.v_tab_line);
        line.getLayoutParams().width = lineWidth;
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        line.requestLayout();
    }
}
