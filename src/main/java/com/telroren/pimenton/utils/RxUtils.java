package com.telroren.pimenton.utils;

import io.reactivex.y0.T_2;

import java.util.concurrent.TimeUnit;

public class RxUtils {

    public static <T> io.reactivex.f<T, T> defaultSchedulers() {
        return applySchedulers(T_2.U());
    }

    /**
     * Subscribes on the given scheduler and delivers results through the scheduler returned by
     * Code_2.Y().
     */
    public static <T> io.reactivex.f<T, T> applySchedulers(io.reactivex.g0 scheduler) {
        return upstream -> upstream.j6(scheduler)
                .o4(io.reactivex.p0.U.Code_2.Y());
    }

    /**
     * The retry counter lives on this instance and is never reset, so one instance shared by
     * several streams shares a single budget.
     */
    public static class RetryWithDelay implements io.reactivex.t0.e<io.reactivex.M<? extends Throwable>, io.reactivex.M<?>> {

        private final int maxRetries;
        private final int retryDelayMillis;
        private int retryCount;

        public RetryWithDelay(final int maxRetries, final int retryDelayMillis) {
            this.maxRetries = maxRetries;
            this.retryDelayMillis = retryDelayMillis;
            this.retryCount = 0;
        }

        @Override
        public io.reactivex.M<?> apply(final io.reactivex.M<? extends Throwable> attempts) {
            return attempts.u2(new io.reactivex.t0.e<Throwable, io.reactivex.M<?>>() {
                @Override
                public io.reactivex.M<?> apply(final Throwable throwable) {
                    // Pre-increment means maxRetries = 3 allows two delayed retries before the
                    // error passes through.
                    if (++retryCount < maxRetries) {
                        // When this Observable calls onNext, the original
                        // Observable will be retried (i.e. re-subscribed).
                        return io.reactivex.M.o7(retryDelayMillis,
                                TimeUnit.MILLISECONDS);
                    }

                    // Max retries hit. Just pass the error along.
                    return io.reactivex.M.o2(throwable);
                }
            });
        }
    }

}
