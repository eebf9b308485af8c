package com.syrator.garylianglib.adapter;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.model.TabDto;

import java.util.List;

/**
 * A row of tabs, each 1/tabCount of the screen wide. The tab at the selected index is drawn in the
 * accent colour over an underline of TabDto.getWidth() pixels.
 */
public class TabAdapter extends BaseAdapter<TabDto> {
    public int tabCount;
    public int index;

    public TabAdapter(List<TabDto> tabs, int tabCount) {
        super(R.layout.lib_common_item_tab_title);
        this.tabCount = tabCount;
        setItems(tabs);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public void convert(AdapterHolder holder, TabDto item) {
        holder.itemView.getLayoutParams().width = holder.itemView.getResources().getDisplayMetrics().widthPixels / tabCount;
        OrderTitleAdapter.bindTab(holder.itemView, item.getName(), item.getWidth(), holder.getLayoutPosition() == index);
    }
}
