/*
 * Shows a splash layout, runs a three-tick RxJava countdown, then routes to the home screen and
 * closes itself. onCreate registers the activity with ActivityStack, sets the layout and starts
 * the countdown. The subscription handle is kept in a field so onDestroy can cancel it.
 */
package com.selrolin.aiyingdao.module_shop.splash;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_shop.R;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * Registers this activity with ARouter under this path, so other modules can open it by the path
 * string.
 */
@Route(path = "/module_shop/ui/splash/SplashActivity")
public class HomeSplashActivity extends BaseActivity {

    public final int count = 2;
    public Disposable disposable;

    @Override
    public int intiLayout() {
        return R.layout.shop_activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //压栈
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());
        startCountdown();
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the timer if the activity is destroyed before the countdown ends.
        // onComplete then never fires, so navigateToHome is not called on a finished activity.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 启动页倒计时功能
     */
    public final void startCountdown() {
        // Ticks at 0 s, 1 s and 2 s, and take(3) stops after the third tick. map turns indexes 0,
        // 1, 2 into 2, 1, 0 via count minus the index, and completion arrives at about 2 s.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(3)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        L.d("apply" + (count - aLong));
                        return count - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        HomeSplashActivity.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        L.d("onNext: " + aLong);
                    }

                    // An error only prints the trace and skips onComplete, so the app stays on the
                    // splash screen.
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        navigateToHome();
                    }
                });
    }

    /**
     * 跳转到主页
     */
    public final void navigateToHome() {
        ARouter.getInstance().build("/module_home/MainActivity").navigation();
        // finish removes the splash after starting home, so pressing back from home does not
        // return here.
        finish();
    }
}
