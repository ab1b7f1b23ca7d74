// Stand-in for xuexiang RxUtil2 (com.xuexiang.rxutil2): an event bus (here over RxJava 1).
package com.xuexiang.rxutil2.rxbus;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * An event bus: posted events go to the bus's subscribers (none in this app so far).
 */
public class RxBusUtils {

    private static RxBusUtils instance;
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static synchronized RxBusUtils get() {
        if (instance == null) {
            instance = new RxBusUtils();
        }
        return instance;
    }

    public void postRxEvent(Object event) {
        bus.onNext(event);
    }
}
