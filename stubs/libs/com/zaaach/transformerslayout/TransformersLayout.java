// Stand-in for TransformersLayout (com.zaaach.transformerslayout): a horizontally scrolling row of pages, each a grid
// of options.lines x options.spanCount items in reading order. Each item is inflated from the creator's layout and
// bound through its Holder; a tap reports the item's position.
package com.zaaach.transformerslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.List;

public class TransformersLayout<T> extends LinearLayout {
    private final RecyclerView pages;
    private TransformersOptions options;
    private OnTransformersItemClickListener listener;

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        pages.setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Applies the options. */
    public TransformersLayout<T> apply(TransformersOptions options) {
        this.options = options;
        if (options.pagingMode && pages.getOnFlingListener() == null) new PagerSnapHelper().attachToRecyclerView(pages);
        return this;
    }

    /** Sets the listener for taps on items. */
    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the items. */
    public void load(List<T> data, TransformersHolderCreator<T> creator) {
        int perPage = options.lines * options.spanCount;
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return (data.size() + perPage - 1) / perPage;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout page = new LinearLayout(getContext());
                page.setOrientation(VERTICAL);
                page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder pageHolder, int page) {
                LinearLayout pageView = (LinearLayout) pageHolder.itemView;
                pageView.removeAllViews();
                for (int line = 0; line < options.lines; line++) {
                    LinearLayout row = new LinearLayout(getContext());
                    pageView.addView(row);
                    for (int column = 0; column < options.spanCount; column++) {
                        int position = page * perPage + line * options.spanCount + column;
                        View item = new Space(getContext());
                        if (position < data.size()) {
                            item = LayoutInflater.from(getContext()).inflate(creator.getLayoutId(), row, false);
                            // A new Holder is made for every item on every page bind, so no Holder
                            // is reused. The library recycles them, since its Holder is a
                            // RecyclerView ViewHolder.
                            creator.createHolder(item).onBind(getContext(), data, data.get(position), position);
                            item.setOnClickListener(v -> {
                                if (listener != null) listener.onItemClick(position);
                            });
                        }
                        row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                    }
                }
            }
        });
    }
}
