/*
 * Declares the Retrofit endpoints of the member server's payment service. They come in two kinds:
 * GET calls that fetch a price as a PayStatus, and POST calls that pay for or open the matching
 * item. Each method returns an RxJava Observable wrapping a BaseResponse, so no request goes out
 * until it is subscribed. Each new subscription issues the HTTP call again. No path has a leading
 * slash, so Retrofit resolves each one under the path of the configured base URL.
 */
package com.solritro.excavatorservice.api;

import com.alibaba.fastjson.JSONObject;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.observer.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayApi {
    /**
     * The v1 and v2 vip price paths are separate endpoints. getWJTInfo reads v1 and getVipInfo
     * reads v2, and both parse into the same PayStatus type.
     */
    @GET("wjt/member-server/yk/payment/v1/vip/price")
    Observable<BaseResponse<PayStatus>> getWJTInfo();

    @GET("wjt/member-server/yk/payment/v2/vip/price")
    Observable<BaseResponse<PayStatus>> getVipInfo();

    @GET("wjt/member-server/yk/payment/v1/top/lease/price")
    Observable<BaseResponse<PayStatus>> getZLZDInfo();

    @GET("wjt/member-server/yk/payment/v1/issue/lease/price")
    Observable<BaseResponse<PayStatus>> getZLInfo();

    @GET("wjt/member-server/yk/payment/v1/top/recruit/price")
    Observable<BaseResponse<PayStatus>> getZPZDInfo();

    @GET("wjt/member-server/yk/payment/v1/issue/recruit/price")
    Observable<BaseResponse<PayStatus>> getZPInfo();

    @GET("wjt/member-server/yk/payment/v1/top/machine/price")
    Observable<BaseResponse<PayStatus>> getWJZDInfo();

    @GET("wjt/member-server/yk/payment/v1/top/personal/price")
    Observable<BaseResponse<PayStatus>> getGRXXZDInfo();

    @GET("wjt/member-server/yk/payment/v1/top/agency/price")
    Observable<BaseResponse<PayStatus>> getDLPrice();


    /**
     * These pay calls are POSTs without a body: the id goes into the URL query string and Retrofit
     * sends an empty request body. A null id drops the parameter instead of sending the text null.
     */
    @POST("wjt/member-server/yk/payment/v1/pay/top/lease")
    Observable<BaseResponse<String>> topZlxx(@Query("id") String id);

    @POST("wjt/member-server/yk/payment/v1/pay/top/recruit")
    Observable<BaseResponse<String>> topZp(@Query("id") String id);

    @POST("wjt/member-server/yk/payment/v1/pay/top/machine")
    Observable<BaseResponse<String>> topZj(@Query("id") String id);

    /**
     * Unlike the other top pay calls, topUser takes no id and sends no query parameters at all.
     */
    @POST("wjt/member-server/yk/payment/v1/pay/top/personal")
    Observable<BaseResponse<String>> topUser();

    @POST("wjt/member-server/yk/payment/v1/pay/top/agency ")
    Observable<BaseResponse<String>> topDlxx(@Query("id") String id);

    /**
     * Parts and accessory top prices follow the same price-then-pay pairing as the other top
     * items: getPJZDInfo goes with topPj, and getYNPJZDInfo goes with topYnpj.
     */
    @GET("wjt/member-server/yk/payment/v1/top/parts/price")
    Observable<BaseResponse<PayStatus>> getPJZDInfo();

    @GET("wjt/member-server/yk/payment/v1/top/accessory/price")
    Observable<BaseResponse<PayStatus>> getYNPJZDInfo();

    @POST("wjt/member-server/yk/payment/v1/pay/top/parts")
    Observable<BaseResponse<String>> topPj(@Query("id") String id);

    @POST("wjt/member-server/yk/payment/v1/pay/top/accessory")
    Observable<BaseResponse<String>> topYnpj(@Query("id") String id);

    //课程全部
    @GET("wjt/member-server/yk/payment/v1/volume/price")
    Observable<BaseResponse<PayStatus>> getLessonAllPrice(@Query("id") String id);

    //课程
    @GET("wjt/member-server/yk/payment/v1/lesson/price")
    Observable<BaseResponse<PayStatus>> getSinglePrice(@Query("id") String id);

    @GET("wjt/member-server/yk/payment/v1/means/price")
    Observable<BaseResponse<PayStatus>> getMeansPrice(@Query("id") String id);

    //开通vip
    @POST("wjt/member-server/yk/payment/v1/pay/video")
    Observable<BaseResponse<JSONObject>> openVipJS(@Query("id") String id);

    /**
     * These pay calls return a fastjson JSONObject rather than a String, so the payload is not
     * bound to a model class and callers read its fields by key. Changing one to a typed class
     * changes how every caller parses it.
     */
    @POST("wjt/member-server/yk/payment/v1/pay/insurer")
    Observable<BaseResponse<JSONObject>> openVipInsurer(@Query("id") String id);

    @POST("wjt/member-server/yk/payment/v1/pay/master")
    Observable<BaseResponse<JSONObject>> openVipMaster(@Query("id") String id);

    @POST("wjt/member-server/yk/payment/v1/pay/fault")
    Observable<BaseResponse<JSONObject>> openFault(@Query("id") String id);

    @POST("wjt/member-server/yk/payment/v1/pay/volume")
    Observable<BaseResponse<JSONObject>> buyAllLesson(@Query("id") String id);

    @POST("wjt/member-server/yk/payment/v1/pay/lesson")
    Observable<BaseResponse<JSONObject>> buySignleLesson(@Query("id") String id);

    @POST("wjt/member-server/yk/payment/v1/pay/means")
    Observable<BaseResponse<JSONObject>> buyMmeans(@Query("id") String id);

    /**
     * getCerPrice selects by an Integer type rather than by an id. A null type omits the parameter
     * from the query.
     */
    @GET("wjt/member-server/yk/payment/v1/certificate/price")
    Observable<BaseResponse<PayStatus>> getCerPrice(@Query("type") Integer type);

    @GET("wjt/member-server/yk/payment/v1/fault/price")
    Observable<BaseResponse<PayStatus>> getGGDMPrice(@Query("id") String id);

    @GET("wjt/member-server/yk/payment/v1/video/price")
    Observable<BaseResponse<PayStatus>> getJSSPInfo(@Query("id") String id);

    /**
     * This price lookup sits under the user path, not the payment path used by the other price
     * calls, yet it returns the same PayStatus.
     */
    @GET("wjt/member-server/yk/user/v1/svip/price")
    Observable<BaseResponse<PayStatus>> getVideoVipInfo();

    @POST("wjt/member-server/yk/payment/v1/pay/certificate")
    Observable<BaseResponse<String>> getCJs(@Query("id") String id);

    @POST("wjt/member-server/yk/payment/v1/pay/treasure")
    Observable<BaseResponse<JSONObject>> buyJSBD(@Query("id") String id);

    @GET("wjt/member-server/yk/payment/v1/treasure/price")
    Observable<BaseResponse<PayStatus>> getJSBDPrice(@Query("id") String id);

    /**
     * openVip posts to v2 and picks the plan by type, while openVideoVip posts to v1 and returns a
     * JSONObject. Both send type only as a query parameter.
     */
    @POST("wjt/member-server/yk/payment/v2/pay/vip")
    Observable<BaseResponse<String>> openVip(@Query("type") Integer type);

    @POST("wjt/member-server/yk/payment/v1/pay/svip")
    Observable<BaseResponse<JSONObject>> openVideoVip(@Query("type") Integer type);

    @POST("wjt/member-server/yk/payment/v1/pay/inquiry")
    Observable<BaseResponse<String>> openVIPcscx();

    @POST("wjt/member-server/yk/payment/v1/pay/issue/recruit")
    Observable<BaseResponse<String>> openVIPzp();

    @POST("wjt/member-server/yk/payment/v1/pay/issue/lease")
    Observable<BaseResponse<String>> openVIPzl();

    @GET("wjt/member-server/yk/payment/v1/inquiry/price")
    Observable<BaseResponse<PayStatus>> getCSCXInfo();

    /**
     * getState sends its argument under the key orderId and returns the state as a plain String
     * inside BaseResponse.
     */
    @GET("wjt/member-server/yk/payment/v1/state")
    Observable<BaseResponse<String>> getState(@Query("orderId") String id);


}
