package com.telvedor.retrofitnet.lib.exception;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: a request that failed for want of a network is tried again up to count times, delay ms apart;
 * then, and on any other failure, the error goes on.
 */
public class RetryNet implements Function<Observable<Throwable>, ObservableSource<?>> {
    public int count = 3;
    public long delay = 1000;
    private int retries;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(e -> e instanceof IOException && ++retries <= count
                ? Observable.timer(delay, TimeUnit.MILLISECONDS)
                : Observable.error(e));
    }
}
