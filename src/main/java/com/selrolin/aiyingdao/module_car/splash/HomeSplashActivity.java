/*
 * Runs a splash countdown and then opens the home screen. onCreate registers the activity with
 * ActivityStack, sets the layout and starts an RxJava interval that counts down from count to 0,
 * one tick per second. When the stream completes, the main-thread observer calls navigateToHome,
 * which routes to the home activity and finishes this one. The subscription's Disposable is kept
 * so onDestroy can stop the countdown before it navigates.
 */
package com.selrolin.aiyingdao.module_car.splash;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_car.R;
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

@Route(path = "/module_car/ui/splash/SplashActivity")
public class HomeSplashActivity extends BaseActivity {

    /**
     * The countdown length in seconds; the stream emits count + 1 values, here 3.
     */
    public final int count = 2;

    @Override
    public void initTitlebar() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void loadView() {

    }

    @Override
    public int intiLayout() {
        return R.layout.home_activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());

        startCountdown();
    }

    public final void startCountdown() {

        // interval emits 0 at once and then 1, 2, … every second; take(count + 1) keeps 0, 1, 2
        // and then completes, so navigation happens about two seconds after start.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        L.d("apply" + ((long) count - aLong));
                        // Turns the tick index into seconds remaining: 0 becomes 2, 1 becomes 1
                        // and 2 becomes 0.
                        return (long) count - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel; disposing before completion means
                        // onComplete never fires and no navigation happens.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aDouble) {
                        L.d("onNext: " + aDouble);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        navigateToHome();
                    }
                });
    }

    public Disposable disposable;

    public final void navigateToHome() {
        ARouter.getInstance().build("/module_home/MainActivity").navigation();
        // Finishing removes the splash screen, so pressing back from home does not return to it.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is still null if the activity is destroyed before the subscription callback
        // has run.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
