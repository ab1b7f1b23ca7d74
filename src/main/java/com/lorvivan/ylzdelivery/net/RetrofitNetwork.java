/*
 * Sends each backend request of the app through one method that checks connectivity, builds the
 * call on the web API from RetrofitService and hands the outcome to a caller-supplied callback. On
 * the connected path each method gets a NormalSubscriber from a RetrofitCommon factory together
 * with a code of 200 or 0, builds the request (most with the header from RetrofitService), applies
 * the schedulers from RxTransformerHelper, forwards each item and error to that subscriber and
 * registers the Subscription with RetrofitUtil. When offline, each method shows a toast, and only
 * getCustomerList and getRiderOrder also report the failure to their callback. Callers reach the
 * methods through the lazily created instance from getInstance. getLoginUserInfo stores the
 * returned user in CSApplication, and getAppInfogetAppUserFailureTimeInfo later reads the user id
 * from there.
 */
package com.lorvivan.ylzdelivery.net;

import android.content.Context;

import com.predictor.library.net.RetrofitUtil;
import com.predictor.library.rx.NormalSubscriber;
import com.predictor.library.rx.RxTransformerHelper;
import com.predictor.library.utils.CNHttpUtil;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.bean.UserInfos;
import com.lorvivan.ylzdelivery.callback.GetUserInfoCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import rx.Subscription;

/**
 * Declares no instance fields, so the single instance carries no state between requests; each
 * method builds its own subscriber and subscription and returns void, leaving results to the
 * callback alone.
 */
public class RetrofitNetwork {

    /**
     * Generic result callback handed to the RetrofitCommon factories; on the connected path no
     * method here calls it directly, and only getCustomerList and getRiderOrder call its error
     * method themselves, when offline.
     */
    public interface NetResult {
        /**
         * Receives the object the subscriber passes on. getLoginUserInfo casts it to UserInfos, so
         * that endpoint's subscriber must deliver that type.
         */
        void success(Object object);

        /**
         * Receives a text message; getCustomerList and getRiderOrder pass the same text they toast
         * when offline, and the NetResult built inside getLoginUserInfo only writes it to the log.
         */
        void error(String error);

    }

    /**
     * Set once by getInstance on its first call and never cleared anywhere in this class, so every
     * later call returns the same object.
     */
    private static RetrofitNetwork mRetrofitNetwork;

    /**
     * Monitor taken inside getInstance; because that method is also static synchronized, the class
     * lock is held too while the null check and creation run.
     */
    private static final Object LockThis = new Object();

    /**
     * Returns the one shared instance, creating it on first use. Example: two threads call at
     * once; the first gets both locks, sees null and creates the object, the second then sees the
     * stored object and returns it without creating another.
     */
    public static synchronized RetrofitNetwork getInstance() {
        synchronized (LockThis) {
            if (mRetrofitNetwork == null) {
                mRetrofitNetwork = new RetrofitNetwork();
            }
        }
        return mRetrofitNetwork;
    }


    //补货
    public void addReplenish(Context mContext, Map<String, Object> map, final NetResult mResultCallBack) {
        // Passes code 200 to getSubscriber; the map goes to addReplenish on the web API exactly as
        // the caller built it, with no keys added or checked here.
        int code = 200;
        // The connectivity check comes before any subscriber is built. An offline call allocates
        // nothing, and neither success nor error reaches mResultCallBack.
        if (CNHttpUtil.isNetConnected(mContext)) {
            // getSubscriber receives the caller's callback and the code; everything the caller
            // learns on the connected path arrives through this subscriber.
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // getHeader is called anew for every request, so a change to the header affects the
            // next call but not requests already built.
            Subscription subscription = RetrofitService.getInstance().getWebApi().addReplenish(RetrofitService.getInstance().getHeader(), map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        // Only onNext and onError are forwarded: this two-argument subscribe has
                        // no completion action, so normalSubscriber.onCompleted is not invoked
                        // from here.
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        // Any throwable from the request or the scheduler chain is handed to
                        // normalSubscriber.onError; what the caller then receives is left to the
                        // subscriber built by RetrofitCommon.
                        normalSubscriber.onError(throwable);
                    });
            // The Subscription goes to RetrofitUtil and no reference is kept here, so neither this
            // class nor the caller holds a handle to cancel this request directly.
            RetrofitUtil.addSubscription(subscription);

        } else {
            // Offline path: only this toast appears. mResultCallBack stays uncalled, so a caller
            // that shows a loading state must clear it without waiting for a callback.
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //催单
    public void urge(Context mContext, String orderId, final NetResult mResultCallBack) {
        // Code 200; orderId is passed to urge unchanged, and nothing here checks it for null or
        // emptiness before the request is built.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().urge(RetrofitService.getInstance().getHeader(), orderId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            // Like most methods here, the offline branch only toasts; the same message text
            // appears in every method of this class.
            CNToast.show(mContext, "请检查网络连接");
        }
    }



    //根据订单获取评价详情
    public void evaluateDetail(Context mContext, String orderId, final NetResult mResultCallBack) {
        // Calls evaluateDetails2 on the web API, not a method named evaluateDetail, with the
        // orderId unchanged and code 200.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().evaluateDetails2(RetrofitService.getInstance().getHeader(), orderId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //取消申诉
    public void cancelAppeal(Context mContext, String appealId, final NetResult mResultCallBack) {
        // Code 200, as in the other cancel calls here (cancelOrderComplain, cancelCourseUser,
        // cancelOrder); appealId is passed on as given.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().cancelAppeal(RetrofitService.getInstance().getHeader(), appealId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //查询申诉单列表
    public void userQueryApplyAppealList(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // The RequestBody is passed straight through, so its content, including any paging or
        // filter fields, is entirely the caller's responsibility.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().userQueryApplyAppealList(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //查询过期单列表
    public void userQueryExpireList(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Same caller-built RequestBody flow and code 200 as userQueryApplyAppealList, but against
        // userQueryExpireList on the web API.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().userQueryExpireList(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //查询申诉单列表
     public void userQueryAppealList(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Differs from userQueryApplyAppealList only in the web API method it calls; both take a
        // caller-built body and pass code 200.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().userQueryAppealList(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }


    //查询可申诉订单列表
    public void evalOrderList(Context mContext, final NetResult mResultCallBack) {
        // Sends nothing beyond the header; the response reaches the callback through getSubscriber
        // with code 200.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().evalOrderList(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //骑手统计
    public void userQueryCount(Context mContext, final NetResult mResultCallBack) {
        // Takes no request data; calling it twice before the first reply sends two identical
        // requests, each registered separately with RetrofitUtil.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().userQueryCount(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //申诉
    public void userNewAppeal(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Body passed as is with code 200; each call builds a new subscriber and subscription, so
        // a repeated tap submits again.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().userNewAppeal(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //取消投诉
    public void cancelOrderComplain(Context mContext, String complainId, final NetResult mResultCallBack) {
        // complainId goes to cancelOrderComplain unchanged with code 200.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().cancelOrderComplain(RetrofitService.getInstance().getHeader(), complainId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取申诉订单详情
    public void getComplaintInfo(Context mContext, String complainId, final NetResult mResultCallBack) {
        // Takes the same kind of complainId as cancelOrderComplain but reads from
        // getComplaintInfo; code 200.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().getComplaintInfo(RetrofitService.getInstance().getHeader(), complainId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取可申诉订单详情
    public void getAppealInfo(Context mContext, String orderId, final NetResult mResultCallBack) {
        // Takes an orderId, not an appeal id, and passes it to getAppealInfo unchanged with code
        // 200.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().getAppealInfo(RetrofitService.getInstance().getHeader(), orderId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //查询账单
    public void queryBills(Context mContext, Map<String, Object> map, final NetResult mResultCallBack) {
        // The map is passed to queryBills as given; an empty map goes on with no keys added here.
        // Code 200.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().queryBills(RetrofitService.getInstance().getHeader(), map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }


    //验证用户密码
    public void authUserPassword(Context mContext, String password, final NetResult mResultCallBack) {
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // Collections.singletonMap builds an immutable one-entry map, so the request carries
            // only payPassword; code that later tries to add a key to this map would get
            // UnsupportedOperationException.
            Subscription subscription = RetrofitService.getInstance().getWebApi().authUserPassword(RetrofitService.getInstance().getHeader(), Collections.singletonMap("payPassword", password))
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取活动进度
    public void getProgressOfActivity(Context mContext, final NetResult mResultCallBack) {
        // Passes code 0 to getSubscriber where most account calls above pass 200; when copying a
        // method as a template, the code it passes has to be chosen for the new endpoint rather
        // than carried over.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().getProgressOfActivity(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取商品详情
    public void getProductsInfo(Context mContext, long productId, final NetResult mResultCallBack) {
        // productId is a long passed through unchanged; code 200, while the neighbouring mall
        // calls redeem, myRedeem and getMallList pass 0.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().getProductsInfo(RetrofitService.getInstance().getHeader(), productId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取发货商品列表
    public void orderGoodsList(Context mContext, int limit, int page, String state, final NetResult mResultCallBack) {
        // Passes code 0, while other order calls here such as getRiderOrder and cancelOrder pass
        // 200.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // The last argument is always "1", so callers can choose only the limit, page and
            // state. limit and page are both ints and are passed by position, so swapping them
            // still compiles.
            Subscription subscription = RetrofitService.getInstance().getWebApi().orderGoodsList(RetrofitService.getInstance().getHeader(), limit, page, state, "1")
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取字典列表
    public void getDictionaryList(Context mContext, long pid, final NetResult mResultCallBack) {
        // Code 200, but the subscriber comes from getDictionarySubscriber instead of getSubscriber.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            // A new HashMap per call holds the single pid entry; the long is boxed to Long, so pid
            // 5 becomes the map {pid=5}.
            Map<String, Object> map = new HashMap<>();
            map.put("pid", pid);
            // getDictionarySubscriber is used only here. Switching to getSubscriber changes which
            // factory handles this response.
            NormalSubscriber normalSubscriber = RetrofitCommon.getDictionarySubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().getDictionaryList(RetrofitService.getInstance().getHeader(), map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //积分明细
    public void integralDetail(Context mContext, final NetResult mResultCallBack) {
        // No request data besides the header; code 0.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().integralDetail(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取用户发票地址
    public void getUserInvoiceAddress(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Code 0, the same value every invoice call here passes (deleteUserInvoiceTitle,
        // getMyInvoiceList, addInvoiceHeadInfo, modifyInvoiceHeadInfo).
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().getUserInvoiceAddress(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //积分兑换
    public void redeem(Context mContext, String address, String appId, long productId, String mallType, String phone, String material, String size, String count, String price, final NetResult mResultCallBack) {
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // The nine values after the header are passed by position in this exact order; several
            // neighbouring parameters are all Strings, so swapping size and count, or count and
            // price, still compiles and sends the values to the wrong fields.
            Subscription subscription = RetrofitService.getInstance().getWebApi().redeem(RetrofitService.getInstance().getHeader(), address, appId, productId, mallType, phone, material, size, count, price)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }


    //我的兑换
    public void myRedeem(Context mContext, String status, final NetResult mResultCallBack) {
        // status is passed to myRedeem unchanged; code 0, as in redeem.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().myRedeem(RetrofitService.getInstance().getHeader(), status)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //培训课程
    public void getPTrainingCourse(Context mContext, Map<String, Object> map, final NetResult mResultCallBack) {
        // The map goes through as given with code 0, while the enrol and cancel calls below pass
        // 200.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().getPTrainingCourse(RetrofitService.getInstance().getHeader(), map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //报名培训课程
    public void addCourseUser(Context mContext, String courseId, final NetResult mResultCallBack) {
        // courseId goes to addCourseUser unchanged with code 200.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().addCourseUser(RetrofitService.getInstance().getHeader(), courseId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //取消报名课程
    public void cancelCourseUser(Context mContext, String courseId, final NetResult mResultCallBack) {
        // Mirrors addCourseUser with the same courseId and code; only the web API method called
        // differs.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().cancelCourseUser(RetrofitService.getInstance().getHeader(), courseId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //今日排行
    public void getRankingToDay(Context mContext, String cityId, final NetResult mResultCallBack) {
        // Code 0; cityId is passed to getRankingToDay unchanged.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // cityId is a String, so a numeric id must be turned into text by the caller before
            // this call.
            Subscription subscription = RetrofitService.getInstance().getWebApi().getRankingToDay(RetrofitService.getInstance().getHeader(), cityId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }


    //获取登录用户信息
    public void getLoginUserInfo(Context mContext, final GetUserInfoCallback callBack) {
        // Unlike the other methods, this takes a GetUserInfoCallback and builds its own NetResult,
        // so the caller receives a typed UserInfos on success and is not called at all on error or
        // when offline.
        int code = 200;

        if (CNHttpUtil.isNetConnected(mContext)) {
            // The anonymous NetResult turns the generic success object into application state: it
            // casts, stores, logs, then notifies the caller, in that order.
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(new NetResult() {
                @Override
                public void success(Object object) {
                    // The cast has no check: anything other than UserInfos throws
                    // ClassCastException here, and a null object passes the cast but then throws
                    // NullPointerException at getUserId.
                    UserInfos userInfos = (UserInfos) object;

                    // CSApplication is updated before callBack.onCall, so code inside the callback
                    // can already read the new user id and infos;
                    // getAppInfogetAppUserFailureTimeInfo reads this id for its request.
                    CSApplication.setUSERID(userInfos.getUserId());
                    CSApplication.setUserInfos(userInfos);
                    CNLog.PRINTDATA(object.toString());

                    // Called last, after the application state and the log line are in place.
                    callBack.onCall(userInfos);

                }

                @Override
                public void error(String error) {
                    // Errors end in the log only; callBack is not invoked here, so a caller
                    // waiting on onCall gets no signal of the failure.
                    CNLogUtil.i("用户信息:" + error);
                }

            }, code);
            // The endpoint called is getLoginInfo on the web API; code 200 was already passed to
            // getSubscriber together with the NetResult built above.
            Subscription subscription = RetrofitService.getInstance().getWebApi().getLoginInfo(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //修改骑手认证状态
    public void certified(Context mContext, Boolean certified, Integer userId, final NetResult mResultCallBack) {
        // Boolean and Integer are wrapper types, so null values can be passed in and reach the
        // certified method of the web API unchanged; code 200.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().certified(RetrofitService.getInstance().getHeader(), certified, userId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //骑手认证
    public void submitCertified(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Code 200; the body goes to submitCertified on the web API.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // The body is passed unchanged; like every method here, the caller must build the
            // complete RequestBody before calling.
            Subscription subscription = RetrofitService.getInstance().getWebApi().submitCertified(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //退出登录
    public void logOut(Context mContext, Integer userId, final NetResult mResultCallBack) {
        // Passes code 0, unlike the login calls, which pass 200.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // userId + "" turns the Integer into text by string concatenation: 42 becomes "42",
            // and a null userId becomes the text null rather than throwing.
            Subscription subscription = RetrofitService.getInstance().getWebApi().logOut(RetrofitService.getInstance().getHeader(), userId + "")
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取APP信息
    public void getAppInfo(Context mContext, final NetResult mResultCallBack) {
        // No request data besides the header; code 200.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().getAppInfo(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取当前用户的失效时间信息
    public void getAppInfogetAppUserFailureTimeInfo(Context mContext, final NetResult mResultCallBack) {
        // Takes no user id parameter; the id is read from CSApplication instead. Code 200.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // The id is read when the request is built. It reflects whatever getLoginUserInfo last
            // stored, so call this only after that has succeeded.
            Subscription subscription = RetrofitService.getInstance().getWebApi().getAppInfogetAppUserFailureTimeInfo(RetrofitService.getInstance().getHeader(), CSApplication.getUSERID() + "")
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }


    //删除发票抬头
    public void deleteUserInvoiceTitle(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Body passed as is; code 0, like the other invoice calls.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().deleteUserInvoiceTitle(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取发票列表
    public void getMyInvoiceList(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Caller-built body passed unchanged with code 0; any paging lives inside that body.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().getMyInvoiceList(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }


    //新增发票抬头
    public void addInvoiceHeadInfo(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Same shape as modifyInvoiceHeadInfo below: caller-built body, code 0, only the web API
        // method differs.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().addInvoiceHeadInfo(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }


    //修改发票抬头
    public void modifyInvoiceHeadInfo(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Body passed unchanged with code 0; which invoice title is changed is decided by the
        // body's content.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().modifyInvoiceHeadInfo(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //新增收货地址
    public void addUserAddress(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Code 0, the same value every address call here passes (modifyUserAddress,
        // setDefaultAddress, deleteUserAddress).
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().addUserAddress(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //修改收货地址
    public void modifyUserAddress(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Same flow as addUserAddress; only the web API method differs.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().modifyUserAddress(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //设置默认收货地址
    public void setDefaultAddress(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Body passed as is with code 0; the chosen address is identified inside the body.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().setDefaultAddress(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取支付详情
    public void getPayInfo(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Code 200, as in addPrice below; the body goes through unchanged.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().getPayInfo(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //计算支付价格
    public void addPrice(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Body passed unchanged with code 200; any price computation happens on the server, none
        // of it here.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().addPrice(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //骑手确认接单
    public void riderReceiveOrder(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Code 200; the caller's body is passed straight to riderReceiveOrder.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().riderReceiveOrder(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //骑手补充发货
    public void operationGoods(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Passes code 0, unlike riderReceiveOrder just above, which passes 200.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().operationGoods(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //意见反馈
    public void insertPReportSuggestion(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Body passed as is; code 0.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().insertPReportSuggestion(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取货物发送人
    public void getCustomerList(Context mContext, Map<String, Object> map, final NetResult mResultCallBack) {
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            // The only call that uses getCustomerSubscriber; replacing it with getSubscriber
            // changes which factory handles this response.
            NormalSubscriber normalSubscriber = RetrofitCommon.getCustomerSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().getCustomerList(RetrofitService.getInstance().getHeader(), map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
            // Offline, this also calls error with the toast text so the caller learns of the
            // failure; mResultCallBack must be non-null here or a NullPointerException follows the
            // toast.
            mResultCallBack.error("请检查网络连接");
        }
    }

    //提交位置
    public void submitCoordinate(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Code 0; there is no rate limit, so each call sends one request and adds one
        // subscription, however often it is called.
        int code = 0;

        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().submitCoordinate(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //新增骑手
    public void addAppPeople(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        // Body passed unchanged with code 0.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().addAppPeople(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }


    //查看计费方案
    public void getPrice(Context mContext, Map<String, Object> map, final NetResult mResultCallBack) {
        // The map goes to getPrice as given with code 200; getTime below has the same shape.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().getPrice(RetrofitService.getInstance().getHeader(), map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取送达时间
    public void getTime(Context mContext, Map<String, Object> map, final NetResult mResultCallBack) {
        // Same flow as getPrice, sending its own map to getTime.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().getTime(RetrofitService.getInstance().getHeader(), map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //我的订单
    public void getRiderOrder(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // Uses plain getSubscriber with code 200, but shares the offline error call with
            // getCustomerList.
            Subscription subscription = RetrofitService.getInstance().getWebApi().getRiderOrder(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
            // As in getCustomerList, the offline branch also reports through error, which requires
            // a non-null callback.
            mResultCallBack.error("请检查网络连接");
        }
    }

    //删除收货地址
    public void deleteUserAddress(Context mContext, String addressId, final NetResult mResultCallBack) {
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // addressId is a String passed unchanged; code 0, like the other address calls.
            Subscription subscription = RetrofitService.getInstance().getWebApi().deleteUserAddress(RetrofitService.getInstance().getHeader(), addressId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //取消订单
    public void cancelOrder(Context mContext, String orderNo, final NetResult mResultCallBack) {
        // orderNo goes to cancelOrder unchanged with code 200.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().cancelOrder(RetrofitService.getInstance().getHeader(), orderNo)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //公告查看
    public void getAppNotice(Context mContext, String date, final NetResult mResultCallBack) {
        // Code 0; date is passed to getAppNotice unchanged.
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // date is a String passed through unchanged, so its format is entirely set by the
            // caller.
            Subscription subscription = RetrofitService.getInstance().getWebApi().getAppNotice(RetrofitService.getInstance().getHeader(), date)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //消息
    public void getMallList(Context mContext, int pageNum, int pageSize, String type, String name, final NetResult mResultCallBack) {
        int code = 0;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // pageNum comes before pageSize and both are ints passed by position; note the order
            // is page then size here, while orderGoodsList takes limit before page. Example:
            // pageNum 2, pageSize 20 asks for the second page.
            Subscription subscription = RetrofitService.getInstance().getWebApi().getMallList(RetrofitService.getInstance().getHeader(), pageNum, pageSize, type, name)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //余额提现
    public void cashOut(Context mContext, Map<String, Object> map, final NetResult mResultCallBack) {
        // The map goes to cashOut unchanged with code 200; its values are typed Object, unlike the
        // String-only map of aliPayUserCert.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().cashOut(RetrofitService.getInstance().getHeader(), map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }


    //绑定支付宝
    public void aliPayUserCert(Context mContext, Map<String, String> map, final NetResult mResultCallBack) {
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // Takes a Map of Strings, unlike the Object-valued maps of cashOut and queryBills;
            // passed on as given with code 200.
            Subscription subscription = RetrofitService.getInstance().getWebApi().aliPayUserCert(RetrofitService.getInstance().getHeader(), map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //获取授权签名
    public void getAliPayAuthSign(Context mContext, String scope, final NetResult mResultCallBack) {
        // Code 200; scope is passed to getAliPayAuthSign unchanged.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // Uses getSubscriber like the other account calls; nothing from this response is
            // stored in this class.
            Subscription subscription = RetrofitService.getInstance().getWebApi().getAliPayAuthSign(RetrofitService.getInstance().getHeader(), scope)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }


    //解除支付宝绑定
    public void unBindApliUserCert(Context mContext, String password, final NetResult mResultCallBack) {
        // Code 200. The password goes in the body under "payPassword".
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // Builds the same immutable one-entry payPassword map as authUserPassword, so both
            // send an identical body shape to different endpoints.
            Subscription subscription = RetrofitService.getInstance().getWebApi().unBindApliUserCert(RetrofitService.getInstance().getHeader(), Collections.singletonMap("payPassword", password))
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //设置支付密码
    public void setPayPassword(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // Body passed unchanged with code 200; the new password travels inside the
            // caller-built body.
            Subscription subscription = RetrofitService.getInstance().getWebApi().setPayPassword(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //发送短信验证码
    public void loginsendsms(Context mContext, String phone, final NetResult mResultCallBack) {
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            // No header is passed: loginsendsms gets only the phone, so this request carries
            // nothing that getHeader would add.
            Subscription subscription = RetrofitService.getInstance().
                    getWebApi().loginsendsms(phone)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(result -> {
                        normalSubscriber.onNext(result);
                    }, e -> {
                        normalSubscriber.onError(e);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }
    }

    //登录
    public void login(Context mContext, RequestBody body, final NetResult mResultCallBack) {
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            Map<String, String> map = new HashMap<>();
            // Builds its own header map instead of calling getHeader; a new HashMap per call, so
            // the two entries range and Content-Type never leak into other requests.
            map.put("range", "owner");
            map.put("Content-Type", "application/json; charset=utf-8");
            // The only call using getLoginSubscriber, so login responses go through that factory
            // rather than getSubscriber.
            NormalSubscriber normalSubscriber = RetrofitCommon.getLoginSubscriber(mResultCallBack, code);
            // The map holds exactly the two entries set above, e.g. range set to owner plus the
            // JSON content type, and is passed with the caller's body.
            Subscription subscription = RetrofitService.getInstance().getWebApi().login(map, body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, e -> {
                        normalSubscriber.onError(e);
                    });

            RetrofitUtil.addSubscription(subscription);
        } else {
            CNToast.show(mContext, "请检查网络连接");
        }

    }


    //微信登录
    public void weChatLogin(Context mContext, String openId, final NetResult mResultCallBack) {
        // Unlike login, this uses getHeader and plain getSubscriber with code 200; openId is
        // passed unchanged.
        int code = 200;
        if (CNHttpUtil.isNetConnected(mContext)) {
            NormalSubscriber normalSubscriber = RetrofitCommon.getSubscriber(mResultCallBack, code);
            Subscription subscription = RetrofitService.getInstance().getWebApi().weChatLogin(RetrofitService.getInstance().getHeader(), openId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(response -> {
                        normalSubscriber.onNext(response);
                    }, throwable -> {
                        normalSubscriber.onError(throwable);
                    });
            RetrofitUtil.addSubscription(subscription);

        } else {
            CNToast.show(mContext, "请检查网络连接");
        }


    }


}
