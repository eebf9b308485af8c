/*
 * Shows a splash layout during a short countdown, then opens the main route. startCountdown ticks
 * once a second on an RxJava interval and maps each tick to the seconds remaining. On completion
 * it navigates to the MineMainActivity route and finishes this activity. The Disposable saved in
 * onSubscribe lets onDestroy cancel the countdown if the user leaves first.
 */
package com.selrolin.aiyingdao.module_mine.splash;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

@Route(path = "/module_mine/SplashActivity")
public class MineSplashActivity extends BaseActivity {

    /**
     * Length of the countdown in seconds; take(count + 1) below lets count + 1 ticks through.
     */
    public final int count = 2;
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());
        startCountdown();
    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_splash;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadView() {

    }

    public final void startCountdown() {

        // With count 2, ticks 0, 1 and 2 arrive at about 0 s, 1 s and 2 s and map to 2, 1 and 0.
        // The stream completes right after the third tick, because the initial delay is 0.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(item -> {
                    L.d("apply" + (count - item));
                    return count - item;
                })
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // Kept so onDestroy can cancel the interval.
                        disposable = d;

                    }

                    @Override
                    public void onNext(Long second) {
                        L.d("onNext: " + second);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        // Runs on the main thread because of observeOn, after the last tick.
                        navigateToMain();
                    }


                });

    }

    public final void navigateToMain() {
        ARouter.getInstance().build("/module_mine/MainActivity").navigation();
        // Finishing removes the splash from the back stack, so pressing Back on the main screen
        // does not return here.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing before completion stops onComplete from firing, so leaving early does not open
        // the main screen.
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
