/*
 * Links a ClaimView to this class but handles no replies: MessageEvent is subscribed for sticky,
 * main-thread delivery with an empty body, and the class defines no request methods.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.ui.impl.ClaimView;
import com.telvedor.retrofitnet.actions.Action;
import com.syrator.garylianglib.base.BaseAction;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClaimAction extends BaseAction<ClaimView> {
    
    public ClaimAction(RxAppCompatActivity rxAppCompatActivity, ClaimView claimView) {
        super(rxAppCompatActivity);
        attachView(claimView);
    }
    
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action)  {
    }
}
