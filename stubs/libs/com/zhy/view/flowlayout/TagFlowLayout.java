// Stand-in for TagFlowLayout of hongyang's flowlayout-lib (com.zhy.view.flowlayout): shows one child per item of its
// TagAdapter in wrapping rows. A tap toggles that tag's selection (shown as the view's selected state), then calls the
// OnTagClickListener and reports the whole selection to the OnSelectListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private final Set<Integer> selected = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> onTap(v, position));
            addView(tag);
        }
    }

    private void onTap(View tag, int position) {
        if (!selected.remove(position)) selected.add(position);
        tag.setSelected(selected.contains(position));
        if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
