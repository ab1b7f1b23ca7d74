// Stand-in for the helper library's NormalSubscriber (com.predictor.library): an RxJava 1 subscriber.
package com.predictor.library.rx;

import rx.Subscriber;

/**
 * A subscriber that needs only onNext and onError.
 */
public abstract class NormalSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }
}
