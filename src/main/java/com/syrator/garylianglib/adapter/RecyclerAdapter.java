/*
 * A RecyclerView adapter over mData. Each row inflates mLayoutId into a RecycleHolder, and binding
 * passes that row's item and position to the subclass's convert.
 */
package com.syrator.garylianglib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list adapter: one layout per row, each row bound by convert(holder, item, position).
 * A null list counts as empty.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecycleHolder> {
    public Context mContext;
    public List<T> mData;
    public int mLayoutId;

    public RecyclerAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        // The caller's list is kept as is, not copied, so its later changes show after a notify
        // call. Null becomes an empty list, so size and get never meet null.
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutId = layoutId;
    }

    public abstract void convert(RecycleHolder holder, T item, int position);

    @NonNull
    @Override
    public RecycleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still size it.
        return new RecycleHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
