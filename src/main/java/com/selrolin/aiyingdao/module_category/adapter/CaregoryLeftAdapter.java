/*
 * Binds the left-hand category list. Each row shows a class name. The row whose adapter position
 * equals index has its root layout marked selected, so the layout's selected-state styling
 * highlights it.
 */
package com.selrolin.aiyingdao.module_category.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

import com.selrolin.aiyingdao.module_category.R;
import com.selrolin.aiyingdao.module_category.entity.CategoryDto;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;

public class CaregoryLeftAdapter extends BaseRecyclerAdapter<CategoryDto.GoodsClassList2Bean> {

    public Context mContext;
    public int index = 0;
    /**
     * 构造函数
     *
     * @param layoutResId layout文件id
     */
    public CaregoryLeftAdapter(@LayoutRes int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext=mContext;
    }



    @Override
    public void onBindViewHolder(SmartViewHolder holder, CategoryDto.GoodsClassList2Bean model, int position) {
        holder.text(R.id.classify_tv,model.getClassName());
        LinearLayout linearLayout = (LinearLayout) holder.itemView.findViewById(R.id.classify_root_ll);
        // Compares against holder.getAdapterPosition() rather than the position argument. Because
        // index starts at 0, the first row is highlighted before any click.
        if(index==holder.getAdapterPosition()){
            linearLayout.setSelected(true);
        }else{
            linearLayout.setSelected(false);
        }
    }

    /**
     * Only stores the value. Callers must call notifyDataSetChanged afterwards, or rows already
     * bound keep their old highlight.
     */
    public void setIndex(int position){
        index=position;
    }

}
