/*
 * Declares the mall GET queries for machine and parts listings, their details and the market
 * banner page. Each listing path has two overloads. Because Retrofit skips null @Query values,
 * calling the four-argument form with a null provinceId builds the same URL as the three-argument
 * form. For example, msg x with page 1 and size 20 gives items?msg=x&pageNum=1&pageSize=20 either
 * way.
 */
package com.solritro.excavatorservice.api;

import com.solritro.excavatorservice.mall.model.AccressoriesDetailBean;
import com.solritro.excavatorservice.mall.model.MachineDetailBean;
import com.solritro.excavatorservice.mall.model.MallBean;
import com.solritro.excavatorservice.mall.model.MallPageBean;
import com.solritro.excavatorservice.observer.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MallApi {

    @GET("wjt/member-server/yk/machine/v1/items")
    Observable<BaseResponse<MallBean>> getMachineData(@Query("msg") String msg, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * Adds provinceId on the same path, and Java picks this overload by argument count.
     */
    @GET("wjt/member-server/yk/machine/v1/items")
    Observable<BaseResponse<MallBean>> getMachineData(@Query("msg") String msg, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize,@Query("provinceId") String provinceId);

    @GET("wjt/member-server/yk/machine/v1/details")
    Observable<BaseResponse<MachineDetailBean>> getMachineDetail(@Query("id") String id);

    @GET("wjt/member-server/yk/parts/v1/items")
    Observable<BaseResponse<MallBean>> getErAccessoriesData(@Query("msg") String msg, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * Mirrors the machine overload pair: the same parts path, with provinceId added.
     */
    @GET("wjt/member-server/yk/parts/v1/items")
    Observable<BaseResponse<MallBean>> getErAccessoriesData(@Query("msg") String msg, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize,@Query("provinceId") String provinceId);

    @GET("wjt/member-server/yk/parts/v1/details")
    Observable<BaseResponse<AccressoriesDetailBean>> getAccressoriesDetail(@Query("id") String id);

    /**
     * Takes no parameters, and the whole page model arrives in one reply.
     */
    @GET("wjt/member-server/yk/banner/v1/market")
    Observable<BaseResponse<MallPageBean>> getMallPageData();

}
