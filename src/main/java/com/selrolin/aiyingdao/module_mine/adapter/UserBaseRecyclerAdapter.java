/*
 * Base for list adapters that report emptiness from mList and replace the whole list through
 * setItems. There a null argument becomes an empty list, so later calls on mList do not fail, and
 * a given list is kept, not copied.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class UserBaseRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

  public UserBaseRecyclerAdapter(int viewId) {
    super(viewId);
  }

  @Override
  public boolean isEmpty(){
    return mList.isEmpty();
  }

  public void setItems(List<T> items) {
    mList = items == null ? new ArrayList<>() : items;
    notifyDataSetChanged();
  }
}
