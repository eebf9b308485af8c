/*
 * Supplies pages for a recycling view pager from a list of strings. Each page is inflated once and
 * reused, then tagged with its index in the list.
 */
package com.selrolin.aiyingdao.module_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.selrolin.aiyingdao.module_home.R;
import com.syrator.garylianglib.widget.cusview.gallery.viewpage.salvage.RecyclingPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends RecyclingPagerAdapter {
    /**
     * Holds the current page index; nothing in this adapter updates it.
     */
    public int currentIndex = 0;//当前项
    public Context mContext;
    public List<String> data; // List of data

    public ViewPagerAdapter(Context context) {
        mContext = context;

    }


    @Override
    public int getCount() {
        // The count is simply data.size(), so data must be assigned before the pager first asks
        // for the count.
        return data.size() == 0 ? 0 : data.size();
    }

    public View itemView;
    public ImageView imageView;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.home_item_banner_goods, null);
        } else {
            itemView = convertView;
        }
        // Positions are wrapped into the list's range, e.g. position 7 over 3 items is tagged 1.
        itemView.setTag(position % data.size());
        imageView = (ImageView) itemView.findViewById(R.id.iv_goods);

        return itemView;

    }


    // 刷新后即设置为-2
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed, so
        // notifyDataSetChanged rebuilds all pages.
        return POSITION_NONE;

    }
}
