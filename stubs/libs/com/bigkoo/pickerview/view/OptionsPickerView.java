// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): a bottom dialog with one WheelView per
// level (1 level, or 3 linked levels where each level lists the children of the current item above it). Confirm, or
// returnData(), reports the current positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final List<WheelView> wheels = new ArrayList<>();
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        // This stub always uses a Dialog, whereas the library by default attaches the picker to
        // the activity's window content and uses a Dialog only when asked to.
        dialog = new Dialog(builder.context);
        View view;
        if (builder.layoutRes != 0) {
            view = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
            findWheels(view);
            builder.customListener.customLayout(view);
        } else {
            view = defaultView();
        }
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        for (WheelView wheel : wheels) {
            if (builder.dividerColor != null) wheel.setDividerColor(builder.dividerColor);
            if (builder.textColorCenter != null) wheel.setTextColorCenter(builder.textColorCenter);
            if (builder.textSize > 0) wheel.setTextSize(builder.textSize);
        }
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheels.get(0).setOnItemSelectedListener(index -> {
            if (options2 != null) fill(1, 0);
            if (options3 != null) fill(2, 0);
        });
        if (wheels.size() > 1) wheels.get(1).setOnItemSelectedListener(index -> {
            if (options3 != null) fill(2, 0);
        });
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findWheels(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Cancel and confirm above three wheels side by side. */
    private View defaultView() {
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(builder.context);
        root.addView(bar);
        TextView cancel = new TextView(builder.context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = new TextView(builder.context);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        int pad = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        if (builder.cancelColor != null) cancel.setTextColor(builder.cancelColor);
        if (builder.submitColor != null) submit.setTextColor(builder.submitColor);
        cancel.setPadding(pad, pad, pad, pad);
        submit.setPadding(pad, pad, pad, pad);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        LinearLayout wheelRow = new LinearLayout(builder.context);
        root.addView(wheelRow);
        for (int i = 0; i < 3; i++) {
            WheelView wheel = new WheelView(builder.context);
            wheels.add(wheel);
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, pad * 14, 1));
        }
        return root;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    /** Three linked levels: options2.get(i) lists the children of options1.get(i), and so on. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        for (int i = 1; i < wheels.size(); i++) {
            wheels.get(i).setVisibility((i == 1 ? options2 : options3) == null ? View.GONE : View.VISIBLE);
        }
        fill(0, builder.option1);
        if (options2 != null) fill(1, builder.option2);
        if (options3 != null) fill(2, builder.option3);
    }

    private void fill(int level, int current) {
        List items = level == 0 ? options1 : level == 1 ? options2.get(position(0))
                : options3.get(position(0)).get(position(1));
        wheels.get(level).setAdapter(new ArrayWheelAdapter(items));
        wheels.get(level).setCurrentItem(current);
    }

    private int position(int level) {
        return (level == 0 ? options1 : level == 1 ? options2 : options3) == null ? 0 : wheels.get(level).getCurrentItem();
    }

    /** Reports the current positions to the listener. */
    public void returnData() {
        builder.listener.onOptionsSelect(position(0), position(1), position(2), null);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
