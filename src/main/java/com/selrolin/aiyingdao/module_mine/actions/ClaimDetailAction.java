/*
 * Pairs a ClaimDetailView with an event subscriber. Once registerEventBus is called, it receives
 * Action events on the main thread, sticky ones included, and ignores them all, because
 * MessageEvent has an empty body. The class sends no requests.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.ui.impl.ClaimDetailView;
import com.telvedor.retrofitnet.actions.Action;
import com.syrator.garylianglib.base.BaseAction;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClaimDetailAction extends BaseAction<ClaimDetailView> {
    
    public ClaimDetailAction(RxAppCompatActivity rxAppCompatActivity, ClaimDetailView claimDetailView) {
        super(rxAppCompatActivity);
        attachView(claimDetailView);
    }
    
    ////////////////////////////////////// 注册/反注册 EventBus
    public void registerEventBus() {
        register(this);
    }
    
    
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        
    }
}
