/*
 * Declares the app's HTTP endpoints for a Retrofit client, covering login and registration,
 * profile and address edits, the user's own listings, orders, teacher videos and community posts.
 * Each method returns a cold RxJava Observable wrapping BaseResponse, so no request is sent until
 * something subscribes, and each new subscription sends the request again. Most arguments go out
 * as URL query parameters, even on POST, and a null query argument is left out of the URL. Image
 * uploads are multipart requests that take a prepared list of MultipartBody.Part holding both the
 * files and the form fields.
 */
package com.solritro.excavatorservice.api;

import com.alibaba.fastjson.JSONObject;
import com.solritro.excavatorservice.brand.model.CityModel;
import com.solritro.excavatorservice.brand.model.PersonInfoModel;
import com.solritro.excavatorservice.cj.CJData;
import com.solritro.excavatorservice.cj.DLData;
import com.solritro.excavatorservice.cjfl.ClassifyItemDetailModel;
import com.solritro.excavatorservice.cjfl.TabModel;
import com.solritro.excavatorservice.comminicate.ComminicateBean;
import com.solritro.excavatorservice.comminicate.ExchangeKnowledgeModel;
import com.solritro.excavatorservice.components.ComponentDetailBean;
import com.solritro.excavatorservice.erythritol.AgentDetailModel;
import com.solritro.excavatorservice.jzq.agent.bean.AgentMerchantModel;
import com.solritro.excavatorservice.jzq.hire.zl.ZlBean;
import com.solritro.excavatorservice.jzq.industry.bean.IndustryBean;
import com.solritro.excavatorservice.jzq.industry.bean.IndustryDetailModel;
import com.solritro.excavatorservice.jzq.my.bean.AgentItemModel;
import com.solritro.excavatorservice.jzq.my.bean.BannerModel;
import com.solritro.excavatorservice.jzq.my.bean.DifficultDetailModel;
import com.solritro.excavatorservice.jzq.my.bean.HireDetailModel;
import com.solritro.excavatorservice.jzq.my.bean.OrderBean;
import com.solritro.excavatorservice.jzq.my.bean.OrderDetailBean;
import com.solritro.excavatorservice.jzq.my.bean.OverDetailModel;
import com.solritro.excavatorservice.jzq.my.bean.PartsDetailModel;
import com.solritro.excavatorservice.jzq.my.bean.RecruitDetailModel;
import com.solritro.excavatorservice.jzq.my.bean.TrendsDetailModel;
import com.solritro.excavatorservice.jzq.my.order.OrderModel;
import com.solritro.excavatorservice.jzq.trade.bean.BDBean;
import com.solritro.excavatorservice.jzq.trade.bean.FamousTeacherModel;
import com.solritro.excavatorservice.jzq.trade.bean.MSJTBean;
import com.solritro.excavatorservice.jzq.trade.bean.TeacherDetailModel;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.observer.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations, and most paths are relative, so each
 * is resolved under the configured base URL; the path starting with a slash is resolved from the
 * host root instead. Methods with the same Java name but different parameters, like collectList,
 * videoList, checkCode and updatePhone, call different endpoints or send different queries. Paging
 * arguments are Strings in some methods and Integers in others, and Retrofit sends both as text.
 * Each Multipart method may take only Part parameters, and Retrofit checks a method's annotations
 * the first time it is called.
 */
public interface LifeApi {

    //-------------------------登录注册---------------------------

    //获取验证码
    @POST("wjt/user-server/nk/user/v1/code")
    Observable<BaseResponse<JSONObject>> getCode(@Query("phone") String phone,
                                                 @Query("x") String x,
                                                 @Query("width") String width);

    //获取验证码（已登录）
    @POST("wjt/user-server/yk/user/v1/code")
    Observable<BaseResponse<JSONObject>> getCode();

    //获取验证码（已登录）
    @POST("wjt/user-server/yk/user/v1/code")
    Observable<BaseResponse<JSONObject>> getOPCode();

    //校验验证码
    @POST("/wjt/user-server/yk/user/v1/check/code")
    Observable<BaseResponse<String>> checkCode(@Query("code") String code);

    //校验手机号验证码
    @POST("wjt/user-server/nk/user/v1/check/code")
    Observable<BaseResponse<String>> checkCode(@Query("phone") String phone,
                                               @Query("code") String code);

    //注销账号
    @POST("wjt/user-server/yk/user/v1/cancel")
    Observable<BaseResponse<String>> AccountCancel(@Query("code") String code);

    //退出登录
    @POST("wjt/user-server/yk/user/v1/logout")
    Observable<BaseResponse<String>> exitLogin();

    //获取公钥
    @GET("wjt/user-server/nk/user/v1/key")
    Observable<BaseResponse<String>> getKey();

    //登录
    @POST("wjt/user-server/nk/user/v1/p_login")
    Observable<BaseResponse<UserInfos>> getLogin(@Query("acc") String acc,
                                                 @Query("pwd") String pwd);

    //注册验证码
    @POST("wjt/user-server/nk/user/v1/register_code")
    Observable<BaseResponse<JSONObject>> getRegisterCode(@Query("phone") String phone,
                                                         @Query("x") String x,
                                                         @Query("width") String width);

    //注册
    @POST("wjt/user-server/nk/user/v1/register")
    Observable<BaseResponse<UserInfos>> getRegister(@Query("acc") String acc,
                                                    @Query("pwd") String pwd,
                                                    @Query("code") String code);

    //修改密码
    @POST("wjt/user-server/nk/user/v1/edit/pwd")
    Observable<BaseResponse<JSONObject>> updatePassword(@Query("acc") String acc,
                                                        @Query("code") String code,
                                                        @Query("pwd") String pwd);

    //验证码登录
    @POST("wjt/user-server/nk/user/v1/c_login")
    Observable<BaseResponse<UserInfos>> login(@Query("acc") String acc,
                                              @Query("code") String code);

    //变更手机号验证码
    @POST("wjt/user-server/yk/user/v1/acc_code")
    Observable<BaseResponse<JSONObject>> getUpdatePhoneCode(@Query("acc") String acc,
                                                            @Query("code") String code);

    //变更账号手机号
    @POST("wjt/user-server/yk/user/v1/edit/acc")
    Observable<BaseResponse<String>> updatePhone(@Query("acc") String acc,
                                                 @Query("code") String code);


    //--------------------------个人中心接口---------------------------

    //获取省份
    @GET("wjt/member-server/nk/prefecture/v1/province")
    Observable<BaseResponse<List<CityModel>>> getProvince();

    //获取城市
    @GET("wjt/member-server/nk/prefecture/v1/city")
    Observable<BaseResponse<List<CityModel>>> getCity(@Query("provinceId") String id);

    //获取区县
    @GET("wjt/member-server/nk/prefecture/v1/county")
    Observable<BaseResponse<List<CityModel>>> getArea(@Query("cityId") String id);

    //获取个人用户信息
    @GET("wjt/user-server/yk/user/v1/member/info")
    Observable<BaseResponse<PersonInfoModel>> getPersonInfo();

    //获取商家用户信息
    @GET("wjt/user-server/yk/user/v1/merchant/info")
    Observable<BaseResponse<PersonInfoModel>> getSJPersonInfo();

    //获取服务商用户信息
    @GET("wjt/user-server/yk/user/v1/provider/info")
    Observable<BaseResponse<PersonInfoModel>> getFWPersonInfo();

    //修改昵称
    @POST("wjt/user-server/yk/user/v1/edit/nickname")
    Observable<BaseResponse<String>> updateName(@Query("nickname") String value);

    //修改出生年月
    @POST("wjt/user-server/yk/user/v1/edit/birthday")
    Observable<BaseResponse<String>> updateBirthday(@Query("birthday") String value);

    //修改手机号
    @POST("wjt/user-server/yk/user/v1/edit/mobile")
    Observable<BaseResponse<String>> updatePhone(@Query("mobile") String value);

    //修改地址
    @POST("wjt/user-server/yk/user/v1/edit/prefecture")
    Observable<BaseResponse<String>> updateAddress(@Query("provinceId") String provinceId,
                                                   @Query("cityId") String cityId,
                                                   @Query("areaId") String areaId);

    //修改详细地址及经纬度
    @POST("wjt/user-server/yk/user/v1/edit/address")
    Observable<BaseResponse<String>> editAddress(@Query("address") String address,
                                                 @Query("lng") String lng,
                                                 @Query("lat") String lat);

    //修改个人介绍
    @POST("wjt/user-server/yk/user/v1/edit/introduce")
    Observable<BaseResponse<String>> updateIntroduce(@Query("introduce") String value);

    //服务商修改-主要服务信息
    @POST("wjt/member-server/yk/provider/v1/edit/speciality")
    Observable<BaseResponse<String>> editSpeciality(@Query("speciality") String value);

    //服务商修改-服务品牌
    @POST("wjt/member-server/yk/provider/v1/edit/brand")
    Observable<BaseResponse<String>> editBrand(@Query("brand") String value);

    //服务商修改-运输时间
    @POST("wjt/member-server/yk/provider/v1/edit/transport/time")
    Observable<BaseResponse<String>> editTime(@Query("transportTime") String value);

    //服务商修改-运输方式
    @POST("wjt/member-server/yk/provider/v1/edit/transport/type")
    Observable<BaseResponse<String>> editTransport(@Query("transportType") String value);

    //服务商修改-运输工具
    @POST("wjt/member-server/yk/provider/v1/edit/transport/tool")
    Observable<BaseResponse<String>> editTransportTool(@Query("transportTool") String value);

    //服务商修改-拖车类型
    @POST("wjt/member-server/yk/provider/v1/edit/trail/car")
    Observable<BaseResponse<String>> editTrailCar(@Query("trailCarType") String value);

    //服务商修改-牵引类型
    @POST("wjt/member-server/yk/provider/v1/edit/steer")
    Observable<BaseResponse<String>> editSteer(@Query("steerType") String value);

    //服务商修改-服务提供类型
    @POST("wjt/member-server/yk/provider/v1/edit/identity")
    Observable<BaseResponse<String>> editIdentity(@Query("identity") String value);

    //服务商修改-销售类型
    @POST("wjt/member-server/yk/provider/v1/edit/sale")
    Observable<BaseResponse<String>> updateXSStyle(@Query("saleType") Integer saleType,
                                                   @Query("brand") String brand);

    //修改头像
    @Multipart
    @POST("wjt/user-server/yk/user/v1/edit/avatar")
    Observable<BaseResponse<String>> updateHead(@Part List<MultipartBody.Part> file);

    //修改商家图片
    @Multipart
    @POST("wjt/member-server/yk/merchant/v1/edit/img")
    Observable<BaseResponse<String>> UpdateStoreFiles(@Part List<MultipartBody.Part> file);

    //删除商家图片
    @POST("wjt/member-server/yk/merchant/v1/del/img")
    Observable<BaseResponse<String>> deleteImage(@Query("index") String value);

    //发布难件（图片+数据）
    @Multipart
    @POST("wjt/member-server/yk/accessory/v1/issue")
    Observable<BaseResponse<String>> issue(@Part List<MultipartBody.Part> file);

    //发布代理人（图片+数据）
    @Multipart
    @POST("wjt/member-server/yk/agency/v1/issue")
    Observable<BaseResponse<String>> Issue(@Part List<MultipartBody.Part> file);

    //发布租赁（图片+数据）
    @Multipart
    @POST("wjt/member-server/yk/lease/v1/issue")
    Observable<BaseResponse<String>> issueHire(@Part List<MultipartBody.Part> file);


    //获取招聘详情
    @GET("wjt/member-server/yk/recruit/v1/own/info")
    Observable<BaseResponse<RecruitDetailModel>> recruitDetail(@Query("id") String recruitId);

    //获取租赁详情
    @GET("wjt/member-server/yk/lease/v1/own/info")
    Observable<BaseResponse<HireDetailModel>> hireDetail(@Query("id") String recruitId);

    //获取零件详情
    @GET("wjt/member-server/yk/parts/v1/own/info")
    Observable<BaseResponse<PartsDetailModel>> getPartsDetail(@Query("id") String recruitId);

    //获取整机详情
    @GET("wjt/member-server/yk/machine/v1/own/info")
    Observable<BaseResponse<OverDetailModel>> getOverDetail(@Query("id") String recruitId);

    //获取动态详情
    @GET("wjt/member-server/yk/dynamic/v1/own/info")
    Observable<BaseResponse<TrendsDetailModel>> getTrendsDetail(@Query("id") String recruitId);


    //物管获取难件详情(自有)
    @GET("wjt/member-server/yk/accessory/v1/own/info")
    Observable<BaseResponse<DifficultDetailModel>> getOwnDifficultDetail(@Query("id") String recruitId);

    //查询自有(难件)
    @GET("wjt/member-server/yk/accessory/v1/own/items")
    Observable<BaseResponse<JSONObject>> getHomeDifficultList(@Query("pageNum") String salesType,
                                                              @Query("pageSize") String advancePay);

    //发布播报问答留言
    @POST("wjt/member-server/yk/lecturer/v1/video/comment")
    Observable<BaseResponse<String>> question(@Query("id") String content,
                                              @Query("content") String content1);

    //获取视频播报问答列表
    @GET("wjt/member-server/yk/lecturer/v1/video/comment/items")
    Observable<BaseResponse<JSONObject>> videoQuestionList(@Query("pageNum") String salesType,
                                                           @Query("pageSize") String advancePay,
                                                           @Query("videoId") String videoId);

    //视频播报问答提问点赞/取消点赞
    @POST("wjt/member-server/yk/lecturer/v1/video/feedback")
    Observable<BaseResponse<String>> feedbackVideo(@Query("videoId") String productId,
                                                   @Query("type") String skuId,
                                                   @Query("description") String skuDesc);

    //意见反馈
    @Multipart
    @POST("wjt/member-server/yk/user/v1/feedback")
    Observable<BaseResponse<String>> appFeedBack(@Part List<MultipartBody.Part> file);

    //查询自有(整机)
    @GET("wjt/member-server/yk/machine/v1/own/items")
    Observable<BaseResponse<JSONObject>> getAllList(@Query("pageNum") String salesType,
                                                    @Query("pageSize") String advancePay);

    //零件查询自有
    @GET("wjt/member-server/yk/parts/v1/own/items")
    Observable<BaseResponse<JSONObject>> getPartList(@Query("pageNum") String salesType,
                                                     @Query("pageSize") String advancePay);

    //动态查询自有
    @GET("wjt/member-server/yk/dynamic/v1/own/items")
    Observable<BaseResponse<JSONObject>> getTrendList(@Query("pageNum") String salesType,
                                                      @Query("pageSize") String advancePay);

    //查询自有(招聘)
    @GET("wjt/member-server/yk/recruit/v1/own/items")
    Observable<BaseResponse<JSONObject>> getHomeZpList(@Query("pageNum") String salesType,
                                                       @Query("pageSize") String advancePay);

    //删除自有(招聘)
    @POST("wjt/member-server/yk/recruit/v1/del")
    Observable<BaseResponse<String>> deleteZp(@Query("id") String productId);

    //查询自有(租赁)
    @GET("wjt/member-server/yk/lease/v1/own/items")
    Observable<BaseResponse<JSONObject>> getHomeZuPingList(@Query("pageNum") String salesType,
                                                           @Query("pageSize") String advancePay);

    //删除自有(租赁)
    @POST("wjt/member-server/yk/lease/v1/del")
    Observable<BaseResponse<String>> deleteZuPing(@Query("id") String productId);

    //删除自有(零配件)
    @POST("wjt/member-server/yk/parts/v1/del")
    Observable<BaseResponse<String>> deleteParts(@Query("id") String productId);

    //删除自有(整机)
    @POST("wjt/member-server/yk/machine/v1/del")
    Observable<BaseResponse<String>> deleteAll(@Query("id") String productId);

    //删除自有(动态)
    @POST("wjt/member-server/yk/dynamic/v1/del")
    Observable<BaseResponse<String>> deleteTrend(@Query("id") String productId);

    //查询自有发布(难件)
    @GET("wjt/member-server/yk/accessory/v1/own/release/items")
    Observable<BaseResponse<JSONObject>> getOwnDifficultList(@Query("pageNum") String salesType,
                                                             @Query("pageSize") String advancePay);

    //删除自有(难件)
    @POST("wjt/member-server/yk/accessory/v1/del")
    Observable<BaseResponse<String>> deleteDifficult(@Query("id") String productId);

    //获取难件详情
    @GET("wjt/member-server/yk/accessory/v1/details")
    Observable<BaseResponse<DifficultDetailModel>> getDifficultDetail(@Query("id") String productId);

    //修改难件（图片+数据）
    @Multipart
    @POST("wjt/member-server/yk/accessory/v1/edit")
    Observable<BaseResponse<String>> editDifficult(@Part List<MultipartBody.Part> file);

    //修改动态（图片+数据）
    @Multipart
    @POST("wjt/member-server/yk/dynamic/v1/edit")
    Observable<BaseResponse<String>> editTrend(@Part List<MultipartBody.Part> file);

    //增加交流(图片)
    @Multipart
    @POST("wjt/member-server/yk/communication/v1/issue")
    Observable<BaseResponse<String>> issueExchange(@Part List<MultipartBody.Part> file);

    //删除交流
    @POST("wjt/member-server/yk/communication/v1/del")
    Observable<BaseResponse<String>> deleteRepairJL(@Query("id") String productId);

    //修改招聘
    @POST("wjt/member-server/yk/recruit/v1/edit")
    Observable<BaseResponse<String>> editRecruit(@Query("id") String productId,
                                                 @Query("jobName") String jobName,
                                                 @Query("content") String content,
                                                 @Query("salary") String salary,
                                                 @Query("address") String address,
                                                 @Query("mobile") String mobile,
                                                 @Query("provinceId") String provinceId,
                                                 @Query("cityId") String cityId,
                                                 @Query("areaId") String areaId);

    //修改租赁（图片+数据）
    @Multipart
    @POST("wjt/member-server/yk/lease/v1/edit")
    Observable<BaseResponse<String>> editHire(@Part List<MultipartBody.Part> file);

    //修改零件（图片+数据）
    @Multipart
    @POST("wjt/member-server/yk/parts/v1/edit")
    Observable<BaseResponse<String>> editParts(@Part List<MultipartBody.Part> file);

    //修改整机（图片+数据）
    @Multipart
    @POST("wjt/member-server/yk/machine/v1/edit")
    Observable<BaseResponse<String>> editOver(@Part List<MultipartBody.Part> file);


    //查询零件代理人及详情列表
    @GET("wjt/member-server/yk/agency/v1/own/items")
    Observable<BaseResponse<JSONObject>> getHomeAgentList(@Query("pageNum") String salesType,
                                                          @Query("pageSize") String advancePay);

    //获取代理人详情
    @GET("wjt/member-server/yk/agency/v1/own/info")
    Observable<BaseResponse<AgentDetailModel>> getAgentDetail(@Query("id") String productId);

    //代理人详情(二手仓库)
    @GET("wjt/member-server/yk/agency/v1/details")
    Observable<BaseResponse<AgentDetailModel>> getEryAgentDetail(@Query("id") String productId);

    //删除自有(代理人)
    @POST("wjt/member-server/yk/agency/v1/del")
    Observable<BaseResponse<String>> deleteAgent(@Query("id") String productId);

    //修改代理人(图片+数据)
    @Multipart
    @POST("wjt/member-server/yk/agency/v1/edit")
    Observable<BaseResponse<String>> editAgent(@Part List<MultipartBody.Part> file);

    //交流模块
    //交流列表
    @GET("wjt/member-server/yk/communication/v1/items")
    Observable<BaseResponse<JSONObject>> exchangeList(@Query("pageNum") String type,
                                                      @Query("pageSize") String advancePay);

    //获取交流详情
    @GET("wjt/member-server/yk/communication/v1/details")
    Observable<BaseResponse<ExchangeKnowledgeModel>> exchangeDetail(@Query("id") String productId);


    //服务商点赞收藏接口
    @POST("wjt/member-server/yk/provider/v1/collect")
    Observable<BaseResponse<String>> collectServer(@Query("id") String productId, @Query("state") int state);

    //获取点赞收藏列表
    @GET("wjt/member-server/yk/merchant/v1/collect/accessory/items")
    Observable<BaseResponse<JSONObject>> collectList(@Query("pageNum") String salesType,
                                                     @Query("pageSize") String advancePay);

    //服务商获取点赞收藏列表
    @GET("wjt/member-server/yk/provider/v1/collect/items")
    Observable<BaseResponse<JSONObject>> collectList(@Query("pageNum") String salesType,
                                                     @Query("pageSize") String advancePay, @Query("role") int role);

    //代理人列表
    @GET("wjt/member-server/yk/agent/v1/items")
    Observable<BaseResponse<JSONObject>> agentList(@Query("pageNum") String salesType,
                                                   @Query("pageSize") String advancePay,
                                                   @Query("msg") String name,
                                                   @Query("provinceId") String provinceId);

    //代理人详情
    @GET("wjt/member-server/yk/agent/v1/details")
    Observable<BaseResponse<AgentMerchantModel>> agentDetail(@Query("id") String productId);

    //老师评论列表
    @GET("wjt/member-server/yk/lecturer/v1/comment/items")
    Observable<BaseResponse<JSONObject>> videoCommentList(@Query("pageNum") String salesType,
                                                          @Query("pageSize") String advancePay,
                                                          @Query("lecturerId") String lecturerId);

    //交流提问
    @POST("wjt/member-server/yk/communication/v1/comment")
    Observable<BaseResponse<String>> commentSend(@Query("id") String content,
                                                 @Query("content") String content1);


    //数据反馈
    @Multipart
    @POST("wjt/member-server/yk/user/v1/data/feedback")
    Observable<BaseResponse<String>> agentFeedBack(@Part List<MultipartBody.Part> file);


    //申请代表
    @POST("wjt/user-server/yk/user/v1/general/apply")
    Observable<BaseResponse<Object>> applyYH();

    //服务商身份申请
    @Multipart
    @POST("wjt/user-server/yk/user/v1/provider/apply")
    Observable<BaseResponse<String>> ApplyFW(@Part List<MultipartBody.Part> file);

    //商家申请
    @Multipart
    @POST("wjt/user-server/yk/user/v1/merchant/apply")
    Observable<BaseResponse<String>> ApplySJ(@Part List<MultipartBody.Part> file);


    //-----------------------交流系列版块接口-------------------------
    //零件列表
    @GET("wjt/member-server/yk/accessory/v1/items")
    Observable<BaseResponse<JSONObject>> getDifficultList(@Query("pageNum") String salesType,
                                                          @Query("pageSize") String advancePay);

    //租赁列表
    @GET("wjt/member-server/yk/lease/v1/items")
    Observable<BaseResponse<JSONObject>> getHireList(@Query("pageNum") String salesType,
                                                     @Query("pageSize") String advancePay,
                                                     @Query("msg") String name,
                                                     @Query("type") Integer type);

    //租赁详情
    @GET("wjt/member-server/yk/lease/v1/details")
    Observable<BaseResponse<DifficultDetailModel>> getHireDetail(@Query("id") String productId);

    //获取资讯详情
    @GET("wjt/member-server/yk/news/v1/details")
    Observable<BaseResponse<IndustryDetailModel>> getIndustryDetail(@Query("id") String productId);

    // 查询权限
    @GET("wjt/member-server/yk/accessory/v1/item")
    Observable<BaseResponse<AgentItemModel>> getDifficultInfo();

    //查询零件代理人及详情
    @GET("wjt/member-server/yk/agency/v1/items")
    Observable<BaseResponse<JSONObject>> getAgentList(@Query("pageNum") String salesType,
                                                      @Query("pageSize") String advancePay);

    //零件商品二手经销商类型列表
    @GET("wjt/member-server/yk/mill/v1/items")
    Observable<BaseResponse<JSONObject>> getClassifyManufacturerList(@Query("pageNum") String salesType,
                                                                     @Query("pageSize") String advancePay,
                                                                     @Query("id") String type);

    //新增厂家（图片+数据）
    @Multipart
    @POST("wjt/member-server/yk/mill/v1/add")
    Observable<BaseResponse<String>> AddClassifyManufacture(@Part List<MultipartBody.Part> file);

    //修改厂家（图片+数据）
    @Multipart
    @POST("wjt/member-server/yk/mill/v1/edit")
    Observable<BaseResponse<String>> EditClassifyManufacture(@Part List<MultipartBody.Part> file);

    //商品详情
    @GET("wjt/member-server/yk/mill/v1/details")
    Observable<BaseResponse<ClassifyItemDetailModel>> getClassifyMerchantDetail(@Query("id") String productId);


    //商品详情
    @GET("wjt/member-server/yk/old/v1/buy/details")
    Observable<BaseResponse<ComponentDetailBean>> getCCJQGDetail(@Query("id") String productId);


    //-----------------------------新接口-------------------------------------

    //获取工厂
    @GET("wjt/member-server/yk/merchant/v1/manufacturer/items")
    Observable<BaseResponse<CJData>> getManufacturerList(@Query("pageNum") Integer pn,
                                                         @Query("pageSize") Integer ps);

    //获取经销商
    @GET("wjt/member-server/yk/agency/v1/items")
    Observable<BaseResponse<DLData>> getAgentListV2(@Query("pageNum") Integer pn,
                                                    @Query("pageSize") Integer ps);

    //获取拆解商详情
    @GET("wjt/member-server/yk/old/v1/sell/details")
    Observable<BaseResponse<ComponentDetailBean>> getCCJCSDetail(@Query("id") String id);

    //获取classify类型列表
    @GET("wjt/member-server/yk/mill/v1/type/items")
    Observable<BaseResponse<List<TabModel>>> getItems();

    //获取精品课搜索列表
    @GET("wjt/member-server/yk/lecturer/v1/video/items")
    Observable<BaseResponse<MSJTBean>> getVideoList(@Query("pageNum") Integer pn,
                                                    @Query("pageSize") Integer ps,
                                                    @Query("type") Integer type,
                                                    @Query("msg") String msg);

    //获取部落搜索列表
    @GET("wjt/member-server/yk/lecturer/v1/treasure/page")
    Observable<BaseResponse<BDBean>> getBDVideoList(@Query("pageNum") Integer pn,
                                                    @Query("pageSize") Integer ps,
                                                    @Query("msg") String msg);

    //租赁列表
    @GET("wjt/member-server/yk/lease/v1/items")
    Observable<BaseResponse<ZlBean>> getHireDataList(@Query("pageNum") Integer pn,
                                                     @Query("pageSize") Integer ps,
                                                     @Query("msg") String msg,
                                                     @Query("type") Integer type,
                                                     @Query("provinceId") String provinceId);

    //获取交流列表
    @GET("wjt/member-server/yk/communication/v1/items")
    Observable<BaseResponse<ComminicateBean>> getComminicateList(@Query("pageNum") Integer pn,
                                                                 @Query("pageSize") Integer ps);

    //获取资讯列表
    @GET("wjt/member-server/yk/news/v1/items")
    Observable<BaseResponse<IndustryBean>> getIndustryList(@Query("pageNum") Integer pn,
                                                           @Query("pageSize") Integer ps);


    //-----------------------个人系统模块接口----------------------------
    //轮播图
    @GET("wjt/member-server/yk/banner/v1/list")
    Observable<BaseResponse<List<BannerModel>>> getBanner(@Query("type") String type,
                                                          @Query("site") String site);

    //获取订单列表
    @GET("wjt/member-server/yk/ro/v1/user/items")
    Observable<BaseResponse<OrderBean>> OrderList(@Query("pageNum") Integer pn,
                                                  @Query("pageSize") Integer ps,
                                                  @Query("type") int type);

    //获取订单数量详情
    @GET("wjt/member-server/yk/ro/v1/count")
    Observable<BaseResponse<Integer>> getOrderNum(@Query("type") Integer type);

    //获取订单详情
    @GET("wjt/member-server/yk/ro/v1/details")
    Observable<BaseResponse<OrderDetailBean>> OrderDetail(@Query("orderId") String orderId);

    //-----------------------商家个人中心模块接口----------------------------
    //获取订单列表
    @GET("wjt/member-server/yk/ro/v1/items")
    Observable<BaseResponse<JSONObject>> orderList(@Query("pageNum") String salesType,
                                                   @Query("pageSize") String advancePay,
                                                   @Query("state") int state);

    //获取订单详情
    @GET("wjt/member-server/yk/ro/v1/details")
    Observable<BaseResponse<OrderModel>> orderDetail(@Query("orderId") String orderId);

    //商家确认订单
    @POST("wjt/member-server/yk/ro/v1/accept")
    Observable<BaseResponse<String>> acceptOrder(@Query("orderId") String orderId);

    //商家拒绝接单
    @POST("wjt/member-server/yk/ro/v1/refuse")
    Observable<BaseResponse<String>> refuseOrder(@Query("orderId") String orderId,
                                                 @Query("msg") String msg);

    //商家回复
    @POST("wjt/member-server/yk/ro/v1/reply")
    Observable<BaseResponse<String>> replyOrder(@Query("orderId") String orderId,
                                                @Query("content") String content);

    //确认订单完成
    @Multipart
    @POST("wjt/member-server/yk/ro/v1/complete")
    Observable<BaseResponse<String>> completeOrder(@Part List<MultipartBody.Part> file);

    //评价
    @POST("wjt/member-server/yk/ro/v1/appraise")
    Observable<BaseResponse<String>> comment(@Query("orderId") String orderId,
                                             @Query("content") String content);

    //-----------------------------老师系统模块接口---------------------------------
    //老师信息
    @GET("wjt/member-server/yk/lecturer/v1/details")
    Observable<BaseResponse<TeacherDetailModel>> teacherDetail(@Query("lecturerId") String lecturerId);

    //老师视频列表
    @GET("wjt/member-server/yk/lecturer/v1/video/items")
    Observable<BaseResponse<JSONObject>> videoList(@Query("pageNum") String salesType,
                                                   @Query("pageSize") String advancePay);

    //老师视频列表
    @GET("wjt/member-server/yk/lecturer/v1/video/items")
    Observable<BaseResponse<JSONObject>> videoList(@Query("pageNum") String salesType,
                                                   @Query("pageSize") String advancePay,
                                                   @Query("lecturerId") String lecturerId);

    //获取视频详情
    @GET("wjt/member-server/yk/lecturer/v1/video/details")
    Observable<BaseResponse<FamousTeacherModel>> videoDetail(@Query("videoId") String id);
}
