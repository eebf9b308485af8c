/*
 * Turns a product attribute's list of members into tag views for a flow layout. It inflates one
 * text view per member and styles it by the member's status code. The adapter also stores the
 * member list, a click listener, a clickable flag and a selected member, which callers read and
 * set through its accessors.
 */
package com.selrolin.aiyingdao.module_shop.adapter.sku;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_shop.R;
import com.selrolin.aiyingdao.module_shop.utils.sku.ProductModel;
import com.syrator.garylianglib.util.L;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SkuAdapter extends TagAdapter<ProductModel.AttributesEntity.AttributeMembersEntity> {
    public List<ProductModel.AttributesEntity.AttributeMembersEntity> attributeMembers;

    public TagFlowLayout.OnTagClickListener mOnClickListener;
    public boolean clickable=true;

    /**
     * Replaces the stored selection with the given member, so passing null leaves nothing
     * selected.
     */
    public void setSelectedMember(ProductModel.AttributesEntity.AttributeMembersEntity selectedMember) {
        if(this.selectedMember!=null){
            this.selectedMember=null;
        }
        this.selectedMember = selectedMember;
    }

    public ProductModel.AttributesEntity.AttributeMembersEntity selectedMember;



    /**
     * The field keeps the same list reference passed in, and getAttributeMembers returns that
     * reference.
     */
    public SkuAdapter(List<ProductModel.AttributesEntity.AttributeMembersEntity> datas) {
        super(datas);
        this.attributeMembers=datas;
    }

    public TagFlowLayout.OnTagClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getAttributeMembers() {
        return attributeMembers;
    }

    public ProductModel.AttributesEntity.AttributeMembersEntity getSelectedMember() {
        return selectedMember;
    }

    public void setOnClickListener(TagFlowLayout.OnTagClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public View getView(FlowLayout parent, int position, ProductModel.AttributesEntity.AttributeMembersEntity o) {
        // Passing false inflates without attaching to the parent, which leaves adding the view to
        // the caller; only the child view with id tv is styled and returned.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.sku_item_layout,
                parent, false).findViewById(R.id.tv);
        tv.setText(o.getName());
        // status: 0 = not selected, 1 = selected, 2 = out of stock
        switch (o.getStatus()) {
            case 0:
                L.e("xx","未选择");
                tv.setBackgroundResource(R.drawable.shape_radius_no);
                tv.setTextColor(parent.getContext().getResources().getColor(R.color.textcolor_2));
                break;
            case 1:
                L.e("xx","选中");
                tv.setBackgroundResource(R.drawable.shape_radius_red);
                tv.setTextColor(parent.getContext().getResources().getColor(R.color.color_ec3493));
                break;
            // An out-of-stock member uses the same background as an unselected one and differs
            // only in text color.
            case 2:
                L.e("xx","没库存");
                tv.setBackgroundResource(R.drawable.shape_radius_no);
                tv.setTextColor(parent.getContext().getResources().getColor(R.color.line_6));
                break;
            // Any other status code keeps the layout's default background and text color.
            default:
                break;
        }
        return tv;
    }

}
