package com.syrator.garylianglib.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * A BaseQuickAdapter with AdapterHolder rows and list helpers: setItems replaces the rows (null
 * gives none), addItems appends, getItems is the live list.
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, AdapterHolder> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setItems(List<T> items) {
        setNewData(items);
    }

    public void addItems(List<T> items) {
        addData(items);
    }

    public List<T> getItems() {
        return getData();
    }
}
