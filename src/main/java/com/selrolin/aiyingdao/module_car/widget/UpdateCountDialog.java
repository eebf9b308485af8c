/*
 * Shows a quantity editor: the caller sets a starting count and a listener, onShow copies the
 * count into the text field, minus and plus step the count and rewrite the field, and confirm
 * parses the field and passes the number to the listener. Cancel dismisses; confirm does not
 * dismiss by itself.
 */
package com.selrolin.aiyingdao.module_car.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_car.R;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

public class UpdateCountDialog extends BaseDialog {
    public  OnUpdateCountListener listener;
    public TextView tvNo;
    public TextView tvYes;
    public ImageView tvMinus;
    public EditText countEdit;
    public ImageView tvAdd;
    /**
     * The step buttons work from this value, which typed text does not update: with count 2,
     * typing 7 then pressing plus shows 3.
     */
    public int count;


    public UpdateCountDialog(Context context) {
        super(context);

    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_update_count;
    }

    @Override
    public void initView() {
         tvNo = (TextView)findViewById(R.id.tv_no);
         tvYes = (TextView)findViewById(R.id.tv_yes);
         tvMinus = (ImageView)findViewById(R.id.tv_jian);
         tvAdd = (ImageView)findViewById(R.id.add_iv);
         countEdit = (EditText) findViewById(R.id.tv_current_num);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!= listener){
                    try {
                        // The typed text, not count, is reported, with no range check, so a typed
                        // 0 or -3 reaches the listener unchanged.
                        listener.onUpdateCount(Integer.parseInt(countEdit.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        // An empty or non-integer entry is not confirmed.
                    }
                }
            }
        });
        tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 1: from 2 one tap gives 1 and a further tap does nothing; plus has no
                // upper limit.
                if (count>1){
                    count--;
                    countEdit.setText(count+"");
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    count++;
                    countEdit.setText(count+"");
            }
        });

    }

    public void setListener(OnUpdateCountListener listener) {
        this.listener = listener;

    }

    /**
     * Set before showing, since onShow writes it into the field; if never set the field shows 0.
     */
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        countEdit.setText(""+count);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public interface OnUpdateCountListener{
        void onUpdateCount(int count);
    }
}
