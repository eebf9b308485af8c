/*
 * Shows a splash layout, runs a short countdown, then routes to the home screen and closes itself.
 * The countdown is an RxJava interval whose values are computed on an io thread and observed on
 * the main thread. Its Disposable is kept so onDestroy can cancel it, which stops navigation from
 * firing after the activity is gone.
 */
package com.selrolin.aiyingdao.module_category.splash;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_category.R;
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
 * description: 欢迎页面
 */

@Route(path = "/module_category/ui/splash/SplashActivity")
public class HomeSplashActivity extends BaseActivity {

    public Disposable disposable;

    /**
     * Start value of the countdown; each emitted value is count minus the tick number.
     */
    public final int count = 2;

    @Override
    public void initTitlebar() {

    }

    @Override
    public int intiLayout() {
        return R.layout.home_activity_splash;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        setContentView(intiLayout());
        startCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void loadView() {

    }

    /**
     * 倒数
     */
    public final void startCountdown() {
        // interval(0, 1s) ticks at 0, 1 and 2 seconds, and take(3) stops after the third tick. map
        // turns ticks 0, 1, 2 into 2, 1, 0, and onComplete fires about two seconds after
        // subscribing.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(3)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) {
                        L.d("apply" + (count - aLong));
                        return count - aLong;
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can dispose it; without that the chain would still
                        // complete and call navigateHome.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long integer) {
                        L.d("onNext: " + integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        // Reached only after all three ticks were delivered; an error or a
                        // disposal skips navigation.
                        navigateHome();
                    }
                });
    }

    /**
     * 跳转到首页并关闭当前页面
     */
    public final void navigateHome() {
        ARouter.getInstance().build("/module_home/MainActivity")
                .navigation();
        // finish removes the splash, so going back from the home screen does not return to it.
        finish();
    }


}
