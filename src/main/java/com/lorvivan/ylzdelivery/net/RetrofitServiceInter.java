package com.lorvivan.ylzdelivery.net;

import com.predictor.library.rx.ApiResult;
import com.lorvivan.ylzdelivery.api.LoginResult;
import com.lorvivan.ylzdelivery.base.BaseBean;
import com.lorvivan.ylzdelivery.bean.ApiCustomerResult;
import com.lorvivan.ylzdelivery.bean.AppealCountBean;
import com.lorvivan.ylzdelivery.bean.AppealListBean;
import com.lorvivan.ylzdelivery.bean.BillsResult;
import com.lorvivan.ylzdelivery.bean.CoinStoreBean;
import com.lorvivan.ylzdelivery.bean.DictionaryResult;
import com.lorvivan.ylzdelivery.bean.DriverClass;
import com.lorvivan.ylzdelivery.bean.EmojBean;
import com.lorvivan.ylzdelivery.bean.Goods;
import com.lorvivan.ylzdelivery.bean.GoodsOrderResult;
import com.lorvivan.ylzdelivery.bean.IntegralBean;
import com.lorvivan.ylzdelivery.bean.MyDh;
import com.lorvivan.ylzdelivery.bean.MyInvoiceAddressBean;
import com.lorvivan.ylzdelivery.bean.PayInfo;
import com.lorvivan.ylzdelivery.bean.RiderOrderBean;
import com.lorvivan.ylzdelivery.bean.TousuInfo;
import com.lorvivan.ylzdelivery.bean.UserInfos;

import rx.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds this service from the annotations alone. Every method that returns Observable
 * needs an RxJava 1 call adapter registered on the Retrofit instance, or creating or calling the
 * service fails. uploadImg returns a plain Call, so it works without that adapter and runs only
 * through execute or enqueue.
 */
public interface RetrofitServiceInter {

    /**
     * 获取骑手订单
     * @param params
     * @return
     */
    @POST("/prod-api/order/riderQueryOrderIOS")
    Observable<ApiResult<RiderOrderBean>> getRiderOrder(@HeaderMap Map<String,String> headerMap, @Body RequestBody params);

    /**
     * 登录
     * @param params
     * @return
     */
    @POST("/prod-api/login")
    Observable<LoginResult> login(@HeaderMap Map<String,String> headerMap, @Body RequestBody params);

    /**
     *微信登录
     * @param code
     * @return
     */
    @GET("/prod-api/common/weChatLogin")
    Observable<ApiResult> weChatLogin(@HeaderMap Map<String,String> headerMap, @Query("code") String code);

    /**
     * 上传证件照
     * @param params
     * @return
     */
    @POST("/prod-api/app/user/owner/certified")
    Observable<ApiResult> submitCertified(@HeaderMap Map<String,String> headerMap, @Body RequestBody params);

    /**
     * 实名认证
     * @param headerMap
     * @param certified
     * @param userId
     * @return
     */
    @POST("/prod-api/app/user/certified")
    Observable<ApiResult> certified(@HeaderMap Map<String,String> headerMap, @Query("certified") Boolean certified, @Query("userID") Integer userId);

    /**
     * 获取阿里认证参数
     * @param scope
     * @return
     */
    @GET("/prod-api/common/getAliPayAuthSingInfo")
    Observable<ApiResult> getAliPayAuthSign(@HeaderMap Map<String,String> headerMap, @Query("scope") String scope);

    /**
     *通过支付宝Token 获取用户信息
     * @param userMap
     * @return
     */
    @POST("/prod-api/app/user/apliPayUserCert")
    Observable<ApiResult<String>> aliPayUserCert(@HeaderMap Map<String,String> headerMap, @Body Map<String, String> userMap);

    /**
     * 解除授权
     * @param password
     * @return
     */
    @POST("/prod-api/app/user/unBindApliUserCert")
    Observable<ApiResult<String>> unBindApliUserCert(@HeaderMap Map<String,String> headerMap, @Body Map<String, String> password);

    /**
     * 退出登录
     * @param userId
     * @return
     */
    @GET("/prod-api/logOut")
    Observable<ApiResult> logOut(@HeaderMap Map<String,String> headerMap, @Query("userId") String userId);

    /**
     *获取用户信息
     * @return
     */
    @GET("/prod-api/app/user/getLoginInfo")
    Observable<ApiResult<UserInfos>> getLoginInfo(@HeaderMap Map<String,String> headerMap);


    /**
     * 提交位置
     * @param params
     * @return
     */
    @POST("/prod-api/system/coordinate/addApp")
    Observable<ApiResult> submitCoordinate(@HeaderMap Map<String,String> headerMap, @Body RequestBody params);

    /**
     * 司机上传照片
     * @param params
     * @return
     */
    @POST("/prod-api/driver/operationGoods")
    Observable<ApiResult> operationGoods(@HeaderMap Map<String,String> headerMap, @Body RequestBody params);

    /**
     * 获取字典值
     * @param id
     * @return
     */
    @POST("/prod-api/system/dictionary/list")
    Observable<DictionaryResult> getDictionaryList(@HeaderMap Map<String,String> headerMap, @Body Map<String,Object> id);

    /**
     * 发送验证码
     * @param phone
     * @return
     */
    @GET("/prod-api/loginsendsms")
    Observable<ApiResult> loginsendsms(@Query("phone") String phone);

    /**
     * 订单抢单接口
     * @param params
     * @return
     */
    @POST("/prod-api/order/riderReceiveOrder")
    Observable<ApiResult> riderReceiveOrder(@HeaderMap Map<String,String> headerMap, @Body RequestBody params);

    /**
     *提交用户的申诉
     * @param params
     * @return
     */
    @POST("/prod-api/system/appealRecord/userAppeal")
    Observable<ApiResult> userNewAppeal(@HeaderMap Map<String,String> headerMap, @Body RequestBody params);

    /**
     * 获取投诉列表
     * @param params
     * @return
     */
    @POST("/prod-api/system/ComplaintRecord/userQueryList")
    Observable<ApiResult<AppealListBean>> userQueryAppealList(@HeaderMap Map<String,String> headerMap, @Body RequestBody params);

    /**
     * 获取申诉列表
     * @param params
     * @return
     */
    @POST("/prod-api/system/appealRecord/userQueryList")
    Observable<ApiResult<AppealListBean>> userQueryApplyAppealList(@HeaderMap Map<String,String> headerMap, @Body RequestBody params);

    /**
     * 获取超时订单
     * @param params
     * @return
     */
    @POST("/prod-api/system/ComplaintRecord/userQueryExpireList")
    Observable<ApiResult<AppealListBean>> userQueryExpireList(@HeaderMap Map<String,String> headerMap, @Body RequestBody params);

    /**
     * 获取投诉详情
     * @param id
     * @return
     */
    @GET("/prod-api/system/ComplaintRecord/getAppInfo/{id}")
    Observable<ApiResult<TousuInfo>> getComplaintInfo(@HeaderMap Map<String,String> headerMap, @Path("id") String id);

    /**
     * 获取申诉详情
     * @param id
     * @return
     */
    @GET("/prod-api/system/appealRecord/getAppInfo//{id}")
    Observable<ApiResult<TousuInfo>> getAppealInfo(@HeaderMap Map<String,String> headerMap, @Path("id") String id);

    /**
     * 获取账单明细接口
     * @param params
     * @return
     */
    @POST("/prod-api/app/bill/queryBills")
    Observable<ApiResult<BillsResult>> queryBills(@HeaderMap Map<String,String> headerMap, @Body Map<String,Object> params);

    /**
     * 余额提现
     * @param params
     * @return
     */
    @POST("/prod-api/app/user/balance/cashOut")
    Observable<ApiResult> cashOut(@HeaderMap Map<String,String> headerMap, @Body  Map<String,Object> params);

    /**
     * 投诉补充
     * @param params
     * @return
     */
    @POST("/prod-api/system/ComplaintRecord/replenish")
    Observable<ApiResult<Long>> addReplenish(@HeaderMap Map<String,String> headerMap, @Body  Map<String,Object> params);

    /**
     * 投诉数量
     * @return
     */
    @GET("/prod-api/system/ComplaintRecord/userQueryCount")
    Observable<ApiResult<AppealCountBean>> userQueryCount(@HeaderMap Map<String,String> headerMap);

    /**
     * 编辑用户信息提交
     * @param params
     * @return
     */
    @POST("/prod-api/app/user/appEdit")
    Observable<ApiResult> updateAppEdit(@HeaderMap Map<String,String> headerMap, @Body RequestBody params);


    /**
     * 算价接口
     * @param params
     * @return
     */
    @POST("/prod-api/app/rules/app/getPrice")
    Observable<ApiResult> getPrice(@HeaderMap Map<String,String> headerMap, @QueryMap  Map<String,Object> params);

    /**
     * condition 是否加价（1：加价 0：不加价）page 页面（1：跑腿大件 2：小快递）
     * type 跑腿类型（ 1：一般跑腿 2：急送达）
     * @param params
     * @return
     */
    @POST("/prod-api/app/rules/app/getTime")
    Observable<ApiResult> getTime(@HeaderMap Map<String,String> headerMap, @QueryMap  Map<String,Object> params);

    /**
     * The request carries nothing but the header map and the fixed path, so the headers are the
     * only per-call input. The result is a raw ApiResult, so no payload type is applied when the
     * response is parsed, and callers receive the payload untyped.
     */
    @GET("/prod-api/system/userCoupon/getAppInfo")
    Observable<ApiResult> getAppInfo(@HeaderMap Map<String,String> headerMap);

    /**
     * 小件快递订单令牌获取
     * @param parms
     * @return
     */
    @POST("/prod-api/order/getPayInfo")
    Observable<ApiResult> getPayInfo(@HeaderMap Map<String,String> headerMap, @Body RequestBody parms);

    /**
     * 小件快递提交
     * @param parms
     * @return
     */
    @POST("prod-api/order/submitTcExpressOrder")
    Observable<ApiResult> submitTcExpressOrder(@HeaderMap Map<String,String> headerMap, @Body RequestBody parms);

    /**
     * 个人中心接口
     * @param headerMap
     * @return
     */
    @POST("/prod-api/system/user/getAppUserInfo")
    Observable<ApiResult>  getAppUserInfo(@HeaderMap Map<String,String> headerMap);

    /**
     * 是否实名
     * @param headerMap
     * @param userId
     * @return
     */
    @GET("/prod-api/system/userCoupon/getAppUserTrueInfo")
    Observable<ApiResult>  getAppUserTrueInfo(@HeaderMap Map<String,String> headerMap , @Query("userId") String userId);

    /**
     *是否大于2个失效，判断红利是否失效
     * @param headerMap
     * @return
     */
    @GET("/prod-api/system/userCoupon/getAppUserFailureTimeInfo")
    Observable<ApiResult>  getAppInfogetAppUserFailureTimeInfo(@HeaderMap Map<String,String> headerMap , @Query("userId") String userId);

    /**
     *获取红利积分
     * @param headerMap
     * @return
     */
    @POST("/prod-api/app/user/getProgressOfActivity")
    Observable<ApiResult>  getProgressOfActivity(@HeaderMap Map<String,String> headerMap);

    /**
     * 上传图片
     * @param headerMap
     * @param params
     * @return
     */
    @Multipart
    @POST("/prod-api/app/images/uploading")
    Call<BaseBean> uploadImg(@HeaderMap Map<String, String> headerMap , @PartMap Map<String, RequestBody> params);

    /**
     * 获取发票地址
     * @param headerMap
     * @param parms
     * @return
     */
    @POST("/prod-api/system/consignee/getPReportSuggestionByUserId")
    Observable<ApiResult<List<MyInvoiceAddressBean>>> getUserInvoiceAddress(@HeaderMap Map<String,String> headerMap, @Body RequestBody parms);

    /**
     *查看我的开票信息
     * @param headerMap
     * @param parms
     * @return
     */
    @POST("/prod-api/system/ticket/getAppList")
    Observable<ApiResult> getMyInvoiceList(@HeaderMap Map<String,String> headerMap, @Body RequestBody parms);

    /**
     *
     * 添加发票抬头
     * @param headerMap
     * @param parms
     * @return
     */
    @POST("/prod-api/system/title/appAdd")
    Observable<ApiResult> addInvoiceHeadInfo(@HeaderMap Map<String,String> headerMap, @Body RequestBody parms);

    /**
     *
     * 修改发票抬头
     * @param headerMap
     * @param parms
     * @return
     */
    @POST("/prod-api/system/title/appEdit")
    Observable<ApiResult> modifyInvoiceHeadInfo(@HeaderMap Map<String,String> headerMap, @Body RequestBody parms);

    /**
     * 删除发票抬头
     * @param headerMap
     * @param parms
     * @return
     */
    @POST("prod-api/system/title/appDelete")
    Observable<ApiResult> deleteUserInvoiceTitle(@HeaderMap Map<String,String> headerMap, @Body RequestBody parms);

    /**
     *订单加价
     * @param headerMap
     * @param parms
     * @return
     */
    @POST("/prod-api/order/addPrice")
    Observable<ApiResult> addPrice(@HeaderMap Map<String,String> headerMap, @Body RequestBody parms);

    /**
     *查看当前骑手的排名
     * @param headerMap
     * @param cityId
     * @return
     */
    @GET("/prod-api/app/user/getRankingToDay")
    Observable<ApiResult> getRankingToDay(@HeaderMap Map<String,String> headerMap,@Query("cityId") String cityId);

    /**
     *获取公告
     * @return
     */
    @GET("/prod-api/app/notice/showAppNotice")
    Observable<ApiResult<String>> getAppNotice(@HeaderMap Map<String,String> headerMap, @Query("date")String date);

    /**
     *我的地址列表
     * @param headerMap
     * @param parms
     * @return
     */
    @POST("/prod-api/app/address/getByUserId")
    Observable<ApiResult> getUserAddressList(@HeaderMap Map<String,String> headerMap, @Body RequestBody parms);

    /**
     * 删除地址
     * @param headerMap
     * @param id
     * @return
     */
    @GET("/prod-api/system/consignee/appRemove")
    Observable<ApiResult> deleteUserAddress(@HeaderMap Map<String,String> headerMap, @Query("id") String id);

    /**
     *修改收货地址
     * @param headerMap
     * @param param
     * @return
     */
    @POST("/prod-api/system/consignee/appEdit")
    Observable<ApiResult> modifyUserAddress(@HeaderMap Map<String,String> headerMap, @Body RequestBody param);

    /**
     *添加收货地址
     * @param headerMap
     * @param requestBody
     * @return
     */
    @POST("/prod-api/system/consignee/appAdd")
    Observable<ApiResult> addUserAddress(@HeaderMap Map<String,String> headerMap, @Body RequestBody requestBody);

    /**
     *设置默认地址
     * @param headerMap
     * @param params
     * @return
     */
    @POST("/prod-api/system/consignee/istrue")
    Observable<ApiResult> setDefaultAddress(@HeaderMap Map<String,String> headerMap, @Body RequestBody params);

    /**
     * 催单
     * @param headerMap
     * @param id
     * @return
     */
    @GET("/prod-api/system/ComplaintRecord/urge")
    Observable<ApiResult<String>> urge(@HeaderMap Map<String,String> headerMap,@Query("id") String id);

    /**
     *设置支付密码
     * @param headerMap
     * @param params
     * @return
     */
    @POST("/prod-api/app/user/appSetPayPassword")
    Observable<ApiResult> setPayPassword(@HeaderMap Map<String,String> headerMap,@Body RequestBody params);

    /**
     * 校验支付密码
     * @param headerMap
     * @param password
     * @return
     */
    @POST("/prod-api/app/user/authUserPassword")
    Observable<ApiResult<String>> authUserPassword(@HeaderMap Map<String,String> headerMap,@Body Map<String, String> password);

    /**
     * The id goes in the query string of a GET request. A null id is dropped from the URL rather
     * than sent as an empty value. Unlike cancelAppeal, the result is declared as
     * ApiResult<Boolean>, so the converter parses the payload as a boolean. A payload of another
     * shape fails at parse time and reaches the subscriber as an error.
     */
    @GET("/prod-api/system/ComplaintRecord/cancel")
    Observable<ApiResult<Boolean>> cancelOrderComplain(@HeaderMap Map<String,String> headerMap,@Query("id")String id);

    /**
     * 用户取消申诉
     * @param headerMap
     * @param id
     * @return
     */
    @GET("/prod-api/system/appealRecord/cancel")
    Observable<ApiResult> cancelAppeal(@HeaderMap Map<String,String> headerMap,@Query("id") String id);

    /**
     * 取消订单
     * @param headerMap
     * @return
     */
    @GET("/prod-api/order/ownerCancelOrder")
    Observable<ApiResult> cancelOrder(@HeaderMap Map<String,String> headerMap,@Query("orderId") String orderId);

   /**
    * 按code提交订单
    * @param headerMap
    * @param orderId
    * @return
    */
   @GET("/prod-api/order/submitOrderNational")
   Observable<ApiResult> submitOrderNational(@HeaderMap Map<String,String> headerMap, @Query("code") String orderId);


   /**
    * 获取客户信息
    * @param headerMap
    * @param map
    * @return
    */
   @GET("/prod-api/system/analysis/appList")
   Observable<ApiCustomerResult> getCustomerList(@HeaderMap Map<String,String> headerMap,@QueryMap Map<String,Object> map);

   /**
    * 评价详情
    * @param headerMap
    * @param orderId
    * @return
    */
   @GET("/prod-api/order/eval/detail")
   Observable<ApiResult<EmojBean>> evaluateDetails2(@HeaderMap Map<String,String> headerMap,@Query("orderId") String orderId);

   /**
    *评价列表
    * @param headerMap
    * @return
    */
   @GET("/prod-api/order/eval/evalOrderList")
   Observable<ApiResult<AppealListBean>>  evalOrderList(@HeaderMap Map<String,String> headerMap);

   /**
    *我的积分
    * @param headerMap
    * @return
    */
   @GET("/prod-api/order/eval/integralDetail")
   Observable<ApiResult<IntegralBean>>  integralDetail(@HeaderMap Map<String,String> headerMap);

   /**
    * 添加
    * @param headerMap
    * @param requestBody
    * @return
    */
   @POST("/prod-api/system/contact/addApp")
   Observable<ApiResult> addAppPeople(@HeaderMap Map<String,String> headerMap, @Body RequestBody requestBody);

   /**
    * 我的兑换
    * @param headerMap
    * @return
    */
   @GET("/prod-api/mall/myRedeem")
   Observable<ApiResult<List<MyDh>>> myRedeem(@HeaderMap Map<String,String> headerMap,@Query("state") String state);

   /**
    * 兑换明细
    * @param headerMap
    * @param limit
    * @param page
    * @param state
    * @param mallType
    * @return
    */
   @GET("/prod-api/mall/orderList")
   Observable<ApiResult<GoodsOrderResult>> orderGoodsList(@HeaderMap Map<String,String> headerMap,@Query("limit") int limit, @Query("page") int page, @Query("state") String state, @Query("mallType") String mallType);

   /**
    * 商品列表
    * @param headerMap
    * @param page
    * @param limit
    * @param mallType
    * @param productType
    * @return
    */
   @GET("/prod-api/mall/list")
   Observable<ApiResult<CoinStoreBean>> getMallList(@HeaderMap Map<String,String> headerMap,@Query("page") int page, @Query("limit") int limit, @Query("mallType") String mallType,  @Query("productType") String productType);

   /**
    * 获取商品信息
    * @param headerMap
    * @param id
    * @return
    */
   @GET("/prod-api/system/products/{id}")
   Observable<ApiResult<Goods>> getProductsInfo(@HeaderMap Map<String,String> headerMap,@Path("id") long id);

   /**
    *添加课程
    * @param headerMap
    * @param courseId
    * @return
    */
   @GET("/prod-api/system/course/users/add")
   Observable<ApiResult> addCourseUser(@HeaderMap Map<String,String> headerMap,@Query("courseId") String courseId);

   /**
    *取消课程
    * @param headerMap
    * @param courseId
    * @return
    */
   @GET("/prod-api/system/course/users/cancel")
   Observable<ApiResult> cancelCourseUser(@HeaderMap Map<String,String> headerMap,@Query("courseId") String courseId);

   /**
    *培训课程
    * @param headerMap
    * @param body
    * @return
    */
   @POST("/prod-api/system/course/getPTrainingCourse")
   Observable<ApiResult<List<DriverClass>>> getPTrainingCourse(@HeaderMap Map<String,String> headerMap, @Body Map<String,Object> body);


   /**
    * 兑换
    * @param headerMap
    * @param address
    * @param appId
    * @param id
    * @param mallType
    * @param phone
    * @param material
    * @param size
    * @param count
    * @param price
    * @return
    */
   @POST("/prod-api/mall/redeem")
   Observable<ApiResult<PayInfo>> redeem(@HeaderMap Map<String,String> headerMap,@Query("address") String address, @Query("appId") String appId, @Query("id") long id, @Query("mallType") String mallType, @Query("phone") String phone, @Query("material") String material, @Query("size") String size, @Query("count") String count, @Query("price") String price);

   /**
    * The body is sent exactly as the caller built it, including its media type, and a null body
    * throws before any request is made. The result is a raw ApiResult with no payload type.
    */
   @POST("/prod-api/system/suggestion/insertPReportSuggestion")
   Observable<ApiResult> insertPReportSuggestion(@HeaderMap Map<String,String> headerMap, @Body RequestBody body);
}
