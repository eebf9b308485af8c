// Stand-in for Android-PickerView's wheel (com.contrarywind): the items a WheelView offers.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
