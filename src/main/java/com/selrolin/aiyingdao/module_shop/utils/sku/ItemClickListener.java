package com.selrolin.aiyingdao.module_shop.utils.sku;

import android.view.View;

import com.selrolin.aiyingdao.module_shop.adapter.sku.SkuAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A tap on a member of one spec: chooses it, or un-chooses it when it was chosen; members without
 * stock (status 2) can't be chosen. Then the dialog shows the new choice.
 */
public class ItemClickListener implements TagFlowLayout.OnTagClickListener {
    public UiData uiData;
    public SkuAdapter adapter;

    public ItemClickListener(UiData uiData, SkuAdapter adapter) {
        this.uiData = uiData;
        this.adapter = adapter;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        ProductModel.AttributesEntity.AttributeMembersEntity member = adapter.getAttributeMembers().get(position);
        if (member.getStatus() == 2) {
            return true;
        }
        adapter.setSelectedMember(member == adapter.getSelectedMember() ? null : member);
        SkuUtil.setBabyShowData(uiData);
        return true;
    }
}
