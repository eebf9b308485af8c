/*
 * Lists the payment methods. Each row shows a PayModeEnum's logo and name plus a checked or
 * unchecked icon chosen from its isSelect flag. The adapter keeps no selection of its own:
 * getSelectedMode scans the items for the selected one.
 */
package com.selrolin.aiyingdao.module_shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_shop.R;
import com.selrolin.aiyingdao.module_shop.entity.PayModeEnum;
import com.syrator.garylianglib.adapter.AdapterHolder;
import com.syrator.garylianglib.adapter.BaseAdapter;
import com.syrator.garylianglib.util.data.ResUtil;

public class PayChoiceModeAdapter extends BaseAdapter<PayModeEnum> {

    public PayChoiceModeAdapter() {
        super(R.layout.item_pay_choice_mode);
    }

    @Override
    public void convert(AdapterHolder holder, PayModeEnum payModeEnum) {
        //支付Logo
        ImageView iv_logo = holder.getView(R.id.iv_logo);
        iv_logo.setImageDrawable(payModeEnum.getmLogo());

        //支付名称
        TextView tv_pay_mode_name = holder.getView(R.id.tv_pay_mode_name);
        tv_pay_mode_name.setText(payModeEnum.getmEnName());

        //单选框
        ImageView iv_select = holder.getView(R.id.iv_select);
        iv_select.setImageDrawable(ResUtil.getDrawable(payModeEnum.isSelect() ? R.drawable.icon_check_sl : R.drawable.icon_check_nor));
    }


    /**
     * 返回被选中的支付方式
     */
    public PayModeEnum getSelectedMode() {
        // Stays null when no item is selected. If several items are flagged, the loop stops at the
        // first one in list order.
        PayModeEnum result = null;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()) {
                result = getData().get(i);
                break;
            }
        }
        return result;
    }
}
