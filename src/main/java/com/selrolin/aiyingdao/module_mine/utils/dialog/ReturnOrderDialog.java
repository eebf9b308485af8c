package com.selrolin.aiyingdao.module_mine.utils.dialog;

import android.content.Context;

import com.selrolin.aiyingdao.module_mine.R;

/**
 * Asks whether to cancel a return request; confirm calls the listener (ReconfirmDialog.OnClickListener).
 */
public class ReturnOrderDialog extends ReconfirmDialog {

    public ReturnOrderDialog(Context context, int themeResId) {
        super(context, themeResId, R.string.mine_return_order_cancel_question);
    }
}
