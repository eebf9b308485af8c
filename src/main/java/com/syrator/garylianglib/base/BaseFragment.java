package com.syrator.garylianglib.base;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Root of UserBaseFragment: a lifecycle-bound fragment.
 */
public abstract class BaseFragment extends RxFragment {
}
