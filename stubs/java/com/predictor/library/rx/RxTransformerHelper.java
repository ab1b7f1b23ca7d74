// Stand-in for the helper library's RxTransformerHelper (com.predictor.library): request thread switching.
package com.predictor.library.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxTransformerHelper {

    /** Runs the work on the io threads and delivers on the main thread. */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
