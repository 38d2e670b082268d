/*
 * Declares the multipart POST endpoints of the member server. Each endpoint takes a caller-built
 * list of MultipartBody parts, so the caller assembles the form fields and files beforehand and
 * this interface only chooses the path and the reply type. Paths have no leading slash, so
 * Retrofit resolves them under the base URL that ApiHelper passes in. Every method returns a cold
 * Observable, so nothing is uploaded until it is subscribed.
 */
package com.solritro.excavatorservice.api;

import com.solritro.excavatorservice.certificate.CerBean;
import com.solritro.excavatorservice.observer.BaseResponse;
import com.solritro.excavatorservice.observer.CommonDataModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileApi {

    @Multipart
    @POST("wjt/member-server/yk/machine/v1/issue")
    Observable<CommonDataModel> releaseWJ(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("wjt/member-server/yk/parts/v1/issue")
    Observable<CommonDataModel> releasePJ(@Part List<MultipartBody.Part> parts);

    /**
     * Unlike the CommonDataModel endpoints, this reply is parsed into a BaseResponse that wraps a
     * CerBean.
     */
    @Multipart
    @POST("wjt/member-server/yk/user/v1/apply/certificate")
    Observable<BaseResponse<CerBean>> releaseCer(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("wjt/member-server/yk/dynamic/v1/issue")
    Observable<CommonDataModel> releaseDynamic(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("wjt/member-server/yk/old/v1/sell/add")
    Observable<CommonDataModel> releaseCS(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("wjt/member-server/yk/old/v1/buy/add")
    Observable<CommonDataModel> releaseQG(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("wjt/member-server/yk/shop/v1/goods/add")
    Observable<CommonDataModel> releaseGoods(@Part List<MultipartBody.Part> parts);

    /**
     * The payload comes back as a plain String inside BaseResponse.
     */
    @Multipart
    @POST("wjt/member-server/yk/firm/v1/member/add")
    Observable<BaseResponse<String>> joinSH(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("wjt/member-server/yk/user/v1/data/feedback")
    Observable<CommonDataModel> feedBack(@Part List<MultipartBody.Part> parts);

}
