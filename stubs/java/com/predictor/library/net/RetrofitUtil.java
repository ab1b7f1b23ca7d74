// Stand-in for the helper library's RetrofitUtil (com.predictor.library): holds the running requests.
package com.predictor.library.net;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RetrofitUtil {

    private static final CompositeSubscription subscriptions = new CompositeSubscription();

    public static void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
