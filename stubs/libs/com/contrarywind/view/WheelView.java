// Stand-in for Android-PickerView's WheelView (com.contrarywind): a scrolling list of the adapter's item texts
// (IPickerViewData text, else toString) that keeps one current item; a tap makes an item current and reports it.
// Text size, the current item's text colour and the divider colour are applied as set.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {
    // Named in full: inside a ListView the simple name means AdapterView.OnItemSelectedListener.
    private com.contrarywind.listener.OnItemSelectedListener onItemSelectedListener;
    private float textSize;
    private Integer textColorCenter;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            invalidateViews();
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(position);
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            Object item = adapter.getItem(i);
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (textSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                if (textColorCenter != null) {
                    if (view.getTag() == null) view.setTag(view.getTextColors());
                    if (position == getCheckedItemPosition()) view.setTextColor(textColorCenter);
                    else view.setTextColor((android.content.res.ColorStateList) view.getTag());
                }
                return view;
            }
        });
    }

    /** Item text size, in sp. */
    public void setTextSize(float size) {
        textSize = size;
        invalidateViews();
    }

    /** Text colour of the current item. */
    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidateViews();
    }

    /** Colour of the lines between items. */
    public void setDividerColor(int color) {
        setDivider(new ColorDrawable(color));
        setDividerHeight(Math.max(1, Math.round(getResources().getDisplayMetrics().density)));
    }

    public void setCurrentItem(int currentItem) {
        setItemChecked(currentItem, true);
        setSelection(currentItem);
        invalidateViews();
    }

    public int getCurrentItem() {
        return getCheckedItemPosition();
    }

    public void setOnItemSelectedListener(com.contrarywind.listener.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** A list does not wrap around, so this is a no-op. */
    public void setCyclic(boolean cyclic) {
    }

    /** Only changes the real wheel's drawing; a no-op here. */
    public void setIsOptions(boolean options) {
    }
}
