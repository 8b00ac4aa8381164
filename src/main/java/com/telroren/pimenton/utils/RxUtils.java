/*
 * RxJava 2 helpers for Flowable streams. Transformers subscribe upstream work on a given scheduler
 * and deliver results on the Android main thread. RetryWithDelay fits retryWhen and resubscribes
 * after a fixed delay until its limit is reached.
 */
package com.telroren.pimenton.utils;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxUtils {

    /**
     * Uses the io scheduler for upstream work.
     */
    public static <T> io.reactivex.FlowableTransformer<T, T> defaultSchedulers() {
        return applySchedulers(Schedulers.io());
    }

    /**
     * Subscribes on the given scheduler and delivers results through the scheduler returned by
     * AndroidSchedulers.mainThread().
     */
    public static <T> io.reactivex.FlowableTransformer<T, T> applySchedulers(io.reactivex.Scheduler scheduler) {
        return upstream -> upstream.subscribeOn(scheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static class RetryWithDelay implements io.reactivex.functions.Function<io.reactivex.Flowable<? extends Throwable>, io.reactivex.Flowable<?>> {

        private final int maxRetries;
        private final int retryDelayMillis;
        /**
         * Counts errors for every stream that uses this instance and is never reset. A shared
         * instance therefore shares one limit.
         */
        private int retryCount;

        public RetryWithDelay(final int maxRetries, final int retryDelayMillis) {
            this.maxRetries = maxRetries;
            this.retryDelayMillis = retryDelayMillis;
            this.retryCount = 0;
        }

        @Override
        public io.reactivex.Flowable<?> apply(final io.reactivex.Flowable<? extends Throwable> attempts) {
            return attempts.flatMap(new io.reactivex.functions.Function<Throwable, io.reactivex.Flowable<?>>() {
                @Override
                public io.reactivex.Flowable<?> apply(final Throwable throwable) {
                    // The pre-increment makes maxRetries count every run, including the first.
                    // With maxRetries 3, the first and second errors each schedule a
                    // resubscription after retryDelayMillis, and the third error is passed on, so
                    // the source runs three times in all.
                    if (++retryCount < maxRetries) {
                        // When this Observable calls onNext, the original
                        // Observable will be retried (i.e. re-subscribed).
                        return io.reactivex.Flowable.timer(retryDelayMillis,
                                TimeUnit.MILLISECONDS);
                    }

                    // Max retries hit. Just pass the error along.
                    return io.reactivex.Flowable.error(throwable);
                }
            });
        }
    }

}
