/*
 * Fills one tile of a TransformersLayout navigation grid from a SubjectBean: initView finds the
 * icon and name views in the tile, and onBind writes the bean into them.
 */
package com.syrator.garylianglib.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.model.SubjectBean;
import com.zaaach.transformerslayout.holder.Holder;

import java.util.List;

/**
 * One tile of the home navigation grid (layout item_nav_list): the bean's icon over its name.
 */
public class NavAdapterViewHolder extends Holder<SubjectBean> {
    public ImageView icon;
    public TextView name;

    public NavAdapterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        icon = itemView.findViewById(R.id.iv_nav_icon);
        name = itemView.findViewById(R.id.tv_nav_name);
    }

    @Override
    public void onBind(Context context, List<SubjectBean> list, SubjectBean data, int position) {
        // Relies on initView having already run, because icon and name are only set there.
        // getDrawable() is passed as a drawable resource id.
        icon.setImageResource(data.getDrawable());
        name.setText(data.getName());
    }
}
