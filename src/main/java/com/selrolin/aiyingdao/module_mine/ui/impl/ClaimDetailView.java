/*
 * Declares no methods of its own, only those inherited from BaseView.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.syrator.garylianglib.base.BaseView;

public interface ClaimDetailView extends BaseView {
}
