/*
 * Fills each type-list row with the model's type text and marks the name view as selected
 * according to model.isClick().
 */
package com.selrolin.aiyingdao.module_home.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.entity.TypeDto;
import com.syrator.garylianglib.adapter.AdapterHolder;
import com.syrator.garylianglib.adapter.BaseAdapter;

/*
 * 类型适配器
 */
public class TypeAdapter extends BaseAdapter<TypeDto> {
    public Context mContext;

    public TypeAdapter(int layoutId, Context context) {
        super(layoutId);
        mContext = context;
    }

    @Override
    public void convert(AdapterHolder holder, TypeDto model) {
        LinearLayout layout = (LinearLayout) holder.getView(R.id.ll_parent);
        TextView name = (TextView) holder.getView(R.id.tv_name);
        holder.setText(R.id.tv_name, model.getType());
        // The selected state only mirrors isClick when convert runs, so after the flag changes the
        // list must be rebound before the highlight updates.
        name.setSelected(model.isClick());
    }

}
