/*
 * Shows each help title string in tv_item_usinghelp; the protected constructor passes null, null
 * and 0 to RecyclerAdapter, so only this package or subclasses can create it.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.adapter.RecycleHolder;
import com.syrator.garylianglib.adapter.RecyclerAdapter;

public class UsingHelpTitleAdapter extends RecyclerAdapter<String> {
  @Override
  public void convert(RecycleHolder holder, String s, int position) {
     holder.setText(R.id.tv_item_usinghelp,s);
  }

  protected UsingHelpTitleAdapter() {
    super(null, null, 0);
  }
}
