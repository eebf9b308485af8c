/*
 * Adapter over strings whose convert writes nothing into the row; its protected constructor passes
 * null, null and 0 to RecyclerAdapter.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import com.syrator.garylianglib.adapter.RecycleHolder;
import com.syrator.garylianglib.adapter.RecyclerAdapter;

public class WithdrawalRecordAdapter extends RecyclerAdapter<String> {
  @Override
  public void convert(RecycleHolder holder, String s, int position) {

  }

  protected WithdrawalRecordAdapter() {
    super(null, null, 0);
  }
}
