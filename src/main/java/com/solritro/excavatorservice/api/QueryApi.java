/*
 * Declares Retrofit endpoints on the member server for browsing content: brands, parts, drawings,
 * fault codes, lessons, study means, masters, insurers, firms and the province, city and county
 * lists. Paged lists take pageNum and pageSize and return a wrapper model, while lookups return
 * one detail model or a list. Each result comes inside BaseResponse and an RxJava Observable that
 * sends the request when subscribed. All arguments travel as URL query parameters. Retrofit leaves
 * out any parameter whose boxed value is null, so passing null for an optional filter such as msg
 * or brandId removes that filter from the request.
 */
package com.solritro.excavatorservice.api;

import com.solritro.excavatorservice.Geomantic.GeomanticData;
import com.solritro.excavatorservice.Geomantic.MasterBean;
import com.solritro.excavatorservice.brand.model.BrandBigModel;
import com.solritro.excavatorservice.brand.model.BrandDetail;
import com.solritro.excavatorservice.brand.model.BrandListModel;
import com.solritro.excavatorservice.brand.model.PJDetailModel;
import com.solritro.excavatorservice.brand.model.PJHomeModel;
import com.solritro.excavatorservice.inquiryservice.model.SearchBean;
import com.solritro.excavatorservice.jzq.trade.bean.DrawingdataBean;
import com.solritro.excavatorservice.jzq.trade.bean.FamousTeacherModel;
import com.solritro.excavatorservice.jzq.trade.bean.FaultListModel;
import com.solritro.excavatorservice.jzq.trade.bean.FaultModel;
import com.solritro.excavatorservice.main.model.PCAModel;
import com.solritro.excavatorservice.main.video.LessionBean;
import com.solritro.excavatorservice.main.video.LessionMsgData;
import com.solritro.excavatorservice.main.video.LessonDetailModel;
import com.solritro.excavatorservice.main.video.MeansBean;
import com.solritro.excavatorservice.main.video.MeansListBean;
import com.solritro.excavatorservice.observer.BaseResponse;
import com.solritro.excavatorservice.parameter.model.PPWJList;
import com.solritro.excavatorservice.parameter.model.ParameterDetail;
import com.solritro.excavatorservice.parameter.model.ParameterInfo;
import com.solritro.excavatorservice.parameter.model.TJCategoryBean;
import com.solritro.excavatorservice.parameter.model.TJDetailBean;
import com.solritro.excavatorservice.shcx.model.CompanyDetailBean;
import com.solritro.excavatorservice.shcx.model.SHBean;
import com.solritro.excavatorservice.shcx.model.SHDetailBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QueryApi {
    /**
     * pageNum and pageSize are boxed Integers, so a null omits that paging value from the query.
     */
    @GET("wjt/member-server/yk/brand/v1/page")
    Observable<BaseResponse<ParameterInfo>> getBrandData(@Query("pageNum") Integer pageNum,
                                                         @Query("pageSize") Integer pageSize);

    /**
     * feedback is a POST whose type and phone go in the query string, not in a form body. The
     * response payload is typed Object, so its content is not parsed into a model.
     */
    @POST("wjt/member-server/yk/user/v1/search/feedback")
    Observable<BaseResponse<Object>> feedback(@Query("type") Integer type,
                                              @Query("phone") String phone);

    @GET("wjt/member-server/yk/brand/v1/parts/type")
    Observable<BaseResponse<List<BrandBigModel>>> getBrandBigData();

    /**
     * Parameters run typeId, msg, then the paging values. Callers pass them by position, so
     * swapping two parameters of the same type would silently send each value under the other's
     * key.
     */
    @GET("wjt/member-server/yk/brand/v1/items")
    Observable<BaseResponse<BrandListModel>> getBrandListData(@Query("typeId") String typeId,
                                                              @Query("msg") String msg,
                                                              @Query("pageNum") Integer pageNum,
                                                              @Query("pageSize") Integer pageSize);

    @GET("wjt/member-server/yk/brand/v1/details")
    Observable<BaseResponse<BrandDetail>> getBrandDetail(@Query("brandId") String brandId,
                                                         @Query("typeId") String typeId);

    /**
     * getCaseData, getDrawingData and getPinData all parse into DrawingdataBean and put pageNum
     * and pageSize first, unlike getBrandListData and getPPWJData, which put them last.
     */
    @GET("wjt/member-server/yk/fc/v1/items")
    Observable<BaseResponse<DrawingdataBean>> getCaseData(@Query("pageNum") Integer pageNum,
                                                          @Query("pageSize") Integer pageSize,
                                                          @Query("brandId") String brandId,
                                                          @Query("msg") String msg);


    /**
     * getDrawingData adds a type filter, sent as a String, between brandId and msg.
     */
    @GET("wjt/member-server/yk/blueprint/v1/items")
    Observable<BaseResponse<DrawingdataBean>> getDrawingData(@Query("pageNum") Integer pageNum,
                                                             @Query("pageSize") Integer pageSize,
                                                             @Query("brandId") String brandId,
                                                             @Query("type") String type,
                                                             @Query("msg") String msg);

    @GET("wjt/member-server/yk/blueprint/v1/types")
    Observable<BaseResponse<List<FaultListModel>>> getDrawingType();

    /**
     * The v2 and v1 parts details calls take the same three query keys but parse into different
     * models, PJHomeModel and PJDetailModel. The version called therefore decides the response
     * shape.
     */
    @GET("wjt/member-server/yk/brand/v2/parts/details")
    Observable<BaseResponse<PJHomeModel>> getPJDetailV2(@Query("partsName") String partsName,
                                                        @Query("brandId") String brandId,
                                                        @Query("typeId") String typeId);

    @GET("wjt/member-server/yk/brand/v1/parts/details")
    Observable<BaseResponse<PJDetailModel>> getPJDetail(@Query("partsName") String partsName,
                                                        @Query("brandId") String brandId,
                                                        @Query("typeId") String typeId);

    @GET("wjt/member-server/yk/pin/v1/items")
    Observable<BaseResponse<DrawingdataBean>> getPinData(@Query("pageNum") Integer pageNum,
                                                         @Query("pageSize") Integer pageSize,
                                                         @Query("brandId") String brandId,
                                                         @Query("msg") String msg);

    @GET("wjt/member-server/yk/wj/v1/items")
    Observable<BaseResponse<PPWJList>> getPPWJData(@Query("brandId") String brandId,
                                                   @Query("msg") String msg,
                                                   @Query("pageNum") Integer pageNum,
                                                   @Query("pageSize") Integer pageSize);

    /**
     * The region lists chain by id: getCityData is filtered by provinceId and getAreaData by
     * cityId, and all three return PCAModel lists. These paths use an nk segment, unlike the yk
     * paths used elsewhere in this interface.
     */
    @GET("wjt/member-server/nk/prefecture/v1/province")
    Observable<BaseResponse<List<PCAModel>>> getProvinceData();

    @GET("wjt/member-server/nk/prefecture/v1/city")
    Observable<BaseResponse<List<PCAModel>>> getCityData(@Query("provinceId") String provinceId);

    @GET("wjt/member-server/nk/prefecture/v1/county")
    Observable<BaseResponse<List<PCAModel>>> getAreaData(@Query("cityId") String cityId);

    @GET("wjt/member-server/yk/user/v1/certificate/types")
    Observable<BaseResponse<List<SearchBean>>> getTypeData();

    /**
     * The count argument is sent under the query key type, so the Java parameter name does not
     * appear in the request.
     */
    @GET("wjt/member-server/nk/word/v1/rand")
    Observable<BaseResponse<List<SearchBean>>> getHotSearchData(@Query("type") Integer count);

    /**
     * The return type is written fully qualified because the imported BrandListModel is a
     * different class, from the brand model package, used by getBrandListData.
     */
    @GET("wjt/member-server/yk/lecturer/v1/brand/page")
    Observable<BaseResponse<com.solritro.excavatorservice.jzq.trade.bean.BrandListModel>> getFaultCodeData(@Query("pageNum") Integer pageNum,
                                                              @Query("pageSize") Integer pageSize);

    /**
     * getFaultInfo looks up one fault by brandId and code sent together.
     */
    @GET("wjt/member-server/yk/fault/v1/info")
    Observable<BaseResponse<FaultModel>> getFaultInfo(@Query("brandId") String brandId,
                                                      @Query("code") String code);

    /**
     * getLessionData uses the same paging as getKCList but never sends msg.
     */
    @GET("wjt/member-server/yk/lesson/v1/items")
    Observable<BaseResponse<LessionBean>> getLessionData(@Query("pageNum") Integer pageNum,
                                                         @Query("pageSize") Integer pageSize);

    /**
     * Same endpoint as getLessionData, returning the same LessionBean, with the search term that
     * getMeansList also sends as msg. A null msg is left out of the query.
     */
    @GET("wjt/member-server/yk/lesson/v1/items")
    Observable<BaseResponse<LessionBean>> getKCList(@Query("pageNum") Integer pageNum,
                                                    @Query("pageSize") Integer pageSize,
                                                    @Query("msg") String msg);

    /**
     * Lesson messages come back as a bare list keyed by lessonId, not as a paged wrapper.
     */
    @GET("wjt/member-server/yk/lesson/v1/msg/items")
    Observable<BaseResponse<List<LessionMsgData>>> getLessionMsgData(@Query("lessonId") String lessonId);

    @GET("wjt/member-server/yk/means/v1/items")
    Observable<BaseResponse<MeansBean>> getMeansList(@Query("pageNum") Integer pageNum,
                                                     @Query("pageSize") Integer pageSize,
                                                     @Query("msg") String msg);

    /**
     * getLessionMsg and getLessonDetailData both send their argument as id, but they call
     * different paths and parse into FamousTeacherModel and LessonDetailModel respectively.
     */
    @GET("wjt/member-server/yk/lesson/v1/video")
    Observable<BaseResponse<FamousTeacherModel>> getLessionMsg(@Query("id") String id);

    @GET("wjt/member-server/yk/lesson/v1/info")
    Observable<BaseResponse<LessonDetailModel>> getLessonDetailData(@Query("id") String id);

    /**
     * The master and insurer lists share GeomanticData as their page model. Only the insurer list
     * can be narrowed by provinceId.
     */
    @GET("wjt/member-server/yk/master/v1/items")
    Observable<BaseResponse<GeomanticData>> getMasterData(@Query("pageNum") Integer pageNum,
                                                          @Query("pageSize") Integer pageSize);

    @GET("wjt/member-server/yk/insurer/v1/items")
    Observable<BaseResponse<GeomanticData>> getInsureData(@Query("pageNum") Integer pageNum,
                                                          @Query("pageSize") Integer pageSize,
                                                          @Query("provinceId") String provinceId);

    /**
     * getJobTagData reuses SearchBean, the same item type returned by getTypeData and
     * getHotSearchData.
     */
    @GET("wjt/member-server/yk/recruit/v1/tags")
    Observable<BaseResponse<List<SearchBean>>> getJobTagData(@Query("type") Integer type);

    /**
     * getSHListData takes the same paging-plus-province query as getInsureData but parses into
     * SHBean.
     */
    @GET("wjt/member-server/yk/firm/v1/items")
    Observable<BaseResponse<SHBean>> getSHListData(@Query("pageNum") Integer pageNum,
                                                   @Query("pageSize") Integer pageSize,
                                                   @Query("provinceId") String provinceId);

    @GET("wjt/member-server/yk/firm/v1/details")
    Observable<BaseResponse<SHDetailBean>> getSHDetailData(@Query("id") String id);

    /**
     * getMeansDataList pages within one topic through topicId, unlike getMeansList, which filters
     * by msg.
     */
    @GET("wjt/member-server/yk/means/v1/msg/items")
    Observable<BaseResponse<MeansListBean>> getMeansDataList(@Query("pageNum") Integer pageNum,
                                                             @Query("pageSize") Integer pageSize,
                                                             @Query("topicId") String topicId);

    /**
     * The id argument is sent under the query key msgId.
     */
    @GET("wjt/member-server/yk/firm/v1/member/info")
    Observable<BaseResponse<CompanyDetailBean>> getCompanyDetailData(@Query("msgId") String id);

    /**
     * getMasterInfo and getInsureInfo both parse their phone path responses into MasterBean.
     */
    @GET("wjt/member-server/yk/master/v1/phone")
    Observable<BaseResponse<MasterBean>> getMasterInfo(@Query("id") String id);

    @GET("wjt/member-server/yk/insurer/v1/phone")
    Observable<BaseResponse<MasterBean>> getInsureInfo(@Query("id") String id);

    /**
     * This method is overloaded by arity: the one-argument form sends only id, while the
     * two-argument form adds state. Because state is a primitive int it is always sent, even as 0,
     * and cannot be left out the way a null Integer can.
     */
    @GET("wjt/member-server/yk/wj/v1/details")
    Observable<BaseResponse<ParameterDetail>> getParameterDetail(@Query("id") String id);

    @GET("wjt/member-server/yk/wj/v1/details")
    Observable<BaseResponse<ParameterDetail>> getParameterDetail(@Query("id") String id,
                                                                 @Query("state") int state);

    /**
     * getTJDetails sends its id argument under the query key typeId, while getTJCategory sends its
     * argument as id.
     */
    @GET("wjt/member-server/yk/wja/v1/types")
    Observable<BaseResponse<TJCategoryBean>> getTJCategory(@Query("id") String id);

    @GET("wjt/member-server/yk/wja/v1/atlas")
    Observable<BaseResponse<TJDetailBean>> getTJDetails(@Query("typeId") String id);
}
