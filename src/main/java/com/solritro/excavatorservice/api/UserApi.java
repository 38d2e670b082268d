/*
 * Declares Retrofit endpoints for the current user and for service providers: profile lookups,
 * token refresh, logout, a heartbeat, provider search and details, invitations and evaluations.
 * The calls are split between user-server and member-server paths. Each returns an RxJava
 * Observable of BaseResponse, and every argument travels as a URL query parameter that is omitted
 * when null.
 */
package com.solritro.excavatorservice.api;

import com.solritro.excavatorservice.main.model.EvaluationBean;
import com.solritro.excavatorservice.main.model.RoleBean;
import com.solritro.excavatorservice.main.model.RoleDetailBean;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.observer.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    @GET("wjt/member-server/yk/user/v1/info")
    Observable<BaseResponse<UserInfos>> getUserInfo();

    /**
     * getUserInfo and getImUserInfo both parse into UserInfos but call different servers. Only the
     * user-server form takes an explicit userId.
     */
    @GET("wjt/user-server/yk/user/v1/info")
    Observable<BaseResponse<UserInfos>> getImUserInfo(@Query("userId") String userId);

    /**
     * refreshToken sits under an nk path rather than yk and returns a full UserInfos instead of a
     * bare token.
     */
    @POST("wjt/user-server/nk/user/v1/refresh/token")
    Observable<BaseResponse<UserInfos>> refreshToken(@Query("mark") String mark);

    @POST("wjt/user-server/yk/user/v1/logout")
    Observable<BaseResponse<Object>> loginOut();

    /**
     * The six query values map by position. tag, pageNum, pageSize and role are boxed Integers, so
     * a null drops each one from the request.
     */
    @GET("wjt/member-server/yk/provider/v1/items")
    Observable<BaseResponse<RoleBean>> getRoleData(@Query("tag") Integer tag,
                                                   @Query("msg") String msg,
                                                   @Query("pageNum") Integer pageNum,
                                                   @Query("pageSize") Integer pageSize,
                                                   @Query("role") Integer role,
                                                   @Query("provinceId") String provinceId);

    @GET("wjt/member-server/yk/provider/v1/details")
    Observable<BaseResponse<RoleDetailBean>> getRoleDetailData(@Query("userId") String userId);

    /**
     * sendInvitation sends every field in the URL query of a bodyless POST, including startTime as
     * a String and the free-text address and memo. Retrofit URL-encodes each value.
     */
    @POST("wjt/member-server/yk/ro/v1/add")
    Observable<BaseResponse<Object>> sendInvitation(@Query("repairmanId") String repairmanId,
                                                    @Query("startTime") String startTime,
                                                    @Query("phone") String phone,
                                                    @Query("address") String address,
                                                    @Query("memo") String memo);

    /**
     * keepLife is a GET whose Object payload is not parsed into a model.
     */
    @GET("wjt/user-server/yk/user/v1/heartbeat")
    Observable<BaseResponse<Object>> keepLife();

    /**
     * The evaluation content is posted in the query string. getEvaluation reads a provider's
     * evaluations page by page by the same userId key.
     */
    @POST("wjt/member-server/yk/provider/v1/appraise")
    Observable<BaseResponse<Object>> releaseEvaluation(@Query("userId") String userId,
                                                       @Query("content") String content);

    @GET("wjt/member-server/yk/provider/v1/appraise/items")
    Observable<BaseResponse<EvaluationBean>> getEvaluation(@Query("pageNum") Integer pageNum,
                                                           @Query("pageSize") Integer pageSize,
                                                           @Query("userId") String userId);
}
