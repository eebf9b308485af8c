package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.ui.impl.ConfirmReceiptView;
import com.telvedor.retrofitnet.actions.Action;
import com.syrator.garylianglib.base.BaseAction;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for ConfirmReceiptView. registerEventBus subscribes it, but the empty handler ignores
 * every action it receives.
 */
public class ConfirmReceiptAction extends BaseAction<ConfirmReceiptView> {

    public ConfirmReceiptAction(RxAppCompatActivity rxAppCompatActivity, ConfirmReceiptView confirmReceiptView) {
        super(rxAppCompatActivity);
        attachView(confirmReceiptView);
    }

    ////////////////////////////////////// 注册/反注册 EventBus
    public void registerEventBus() {
        register(this);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action)  {

    }
}
