// Stand-in for Android-PickerView's WheelView (com.contrarywind): a scrolling list of the adapter's item texts
// (IPickerViewData text, else toString) that keeps one current item; a tap makes an item current and reports it.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {
    // Named in full: inside a ListView the simple name means AdapterView.OnItemSelectedListener.
    private com.contrarywind.listener.OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(position);
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            Object item = adapter.getItem(i);
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, texts));
    }

    public void setCurrentItem(int currentItem) {
        setItemChecked(currentItem, true);
        setSelection(currentItem);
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
