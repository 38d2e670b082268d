/*
 * Declares the query-string REST calls of the user and member servers: paged lists, details,
 * likes, comments, sign-in, points, messages and submissions. Every argument is a @Query, even on
 * POST, so all values, free text included, travel URL-encoded in the query string and the request
 * body stays empty. Boxed Integer parameters let callers pass null, and Retrofit then leaves that
 * key out of the URL instead of sending it empty. Each method returns a cold Observable, so every
 * subscription issues a fresh request and none is sent before subscribing.
 */
package com.solritro.excavatorservice.api;

import com.alibaba.fastjson.JSONObject;
import com.solritro.excavatorservice.comment.CommentBean;
import com.solritro.excavatorservice.components.ComponentBean;
import com.solritro.excavatorservice.jzq.my.adapter.RepairJLBean;
import com.solritro.excavatorservice.jzq.my.bean.CommonItemModel;
import com.solritro.excavatorservice.main.model.AccessoriesBean;
import com.solritro.excavatorservice.main.model.AccessoriesDeatilBean;
import com.solritro.excavatorservice.main.model.AdvertisementBean;
import com.solritro.excavatorservice.main.model.CommentModel;
import com.solritro.excavatorservice.main.model.DynamicBean;
import com.solritro.excavatorservice.main.model.DynamicMsgBean;
import com.solritro.excavatorservice.main.model.EvaluationBean;
import com.solritro.excavatorservice.main.model.JobBean;
import com.solritro.excavatorservice.main.model.JobDetailBean;
import com.solritro.excavatorservice.main.model.PeopleHomeModel;
import com.solritro.excavatorservice.main.model.SignInfo;
import com.solritro.excavatorservice.main.model.SystemMsg;
import com.solritro.excavatorservice.main.model.UpdateInfo;
import com.solritro.excavatorservice.mine.model.MessageBean;
import com.solritro.excavatorservice.observer.BaseResponse;
import com.solritro.excavatorservice.observer.CommonDataModel;
import com.solritro.excavatorservice.shcx.model.MemberInfoModel;
import com.solritro.excavatorservice.shcx.model.MemberListModel;
import com.solritro.excavatorservice.shop.ShopModel;
import com.solritro.excavatorservice.wallet.IntegralData;
import com.solritro.excavatorservice.wallet.WithdrawInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths lack a leading slash, so they resolve under the base URL's path. The user-server and
 * member-server prefixes split the calls between two path trees.
 */
public interface MainApi {

    /**
     * The Java parameter named code is sent under the openid key, and the caller supplies the
     * token itself as a query value.
     */
    @POST("wjt/user-server/yk/user/v1/bind/wx")
    Observable<BaseResponse<Object>> bindWechat(@Query("openid") String code, @Query("token") String token);

    /**
     * type is forwarded untouched. For example, type=1 yields version?type=1, while null yields
     * plain version.
     */
    @GET("wjt/user-server/yk/user/v1/version")
    Observable<BaseResponse<UpdateInfo>> checkUpdateInfo(@Query("type") Integer type);

    /**
     * A bare list comes back inside BaseResponse rather than a paged bean, so site is the only
     * input that selects the banners.
     */
    @GET("wjt/member-server/yk/banner/v1/list")
    Observable<BaseResponse<List<AdvertisementBean>>> getAdvertisementBanner(@Query("site") Integer site);

    /**
     * pageNum and pageSize are forwarded as given. A null provinceId drops that key, so (2, 10,
     * null) requests items?pageNum=2&pageSize=10.
     */
    @GET("wjt/member-server/yk/dynamic/v1/items")
    Observable<BaseResponse<DynamicBean>> getDynamicData(@Query("pageNum") Integer pageNum, @Query("pageSize")Integer pageSize, @Query("provinceId") String provinceId);

    @GET("wjt/member-server/yk/dynamic/v1/details")
    Observable<BaseResponse<CommentModel>> getDynamicContent(@Query("id") String id);

    /**
     * state carries the like state that the caller chooses, and this interface fixes no values for
     * it. The reply is a String payload.
     */
    @POST("wjt/member-server/yk/dynamic/v1/like")
    Observable<BaseResponse<String>> like(@Query("id") String id, @Query("state") Integer state);

    /**
     * dynamicId scopes the comment page, unlike most comment lists here, which use an id key.
     */
    @GET("wjt/member-server/yk/dynamic/v1/comment/items")
    Observable<BaseResponse<EvaluationBean>> getComment(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("dynamicId") String  dynamicId);

    /**
     * Because content is a query value, the comment text is percent-encoded into the URL, and
     * longer text lengthens the URL rather than a body.
     */
    @POST("wjt/member-server/yk/dynamic/v1/comment")
    Observable<BaseResponse<Object>> releaseComment(@Query("id") String id,@Query("content")String content);

    @POST("wjt/member-server/yk/dynamic/v1/comment/like")
    Observable<BaseResponse<String>> likeComment(@Query("id") String id,@Query("state")  Integer state);

    /**
     * Uses the same query keys as releaseComment but a reply path, so what id refers to depends on
     * which of the two is called.
     */
    @POST("wjt/member-server/yk/dynamic/v1/comment/reply")
    Observable<BaseResponse<Object>> replyComment(@Query("id") String id,@Query("content")String content);

    /**
     * The comment id goes under the id key, and the result is a String payload.
     */
    @POST("wjt/member-server/yk/dynamic/v1/comment/del")
    Observable<BaseResponse<String>> deleteComment(@Query("id") String id);

    @GET("wjt/member-server/yk/dynamic/v1/comment/own/items")
    Observable<BaseResponse<DynamicMsgBean>> getDynamicMsg(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * The count arrives as a String, so callers parse it themselves.
     */
    @GET("wjt/member-server/yk/dynamic/v1/comment/own/count")
    Observable<BaseResponse<String>> getDynamicNum();

    /**
     * The argument named id is sent under the goodsId key.
     */
    @POST("wjt/member-server/yk/shop/v1/goods/del")
    Observable<BaseResponse<String>> delShopGoods(@Query("goodsId") String id);

    /**
     * This call and getRepairPageData both parse into PeopleHomeModel, so that bean has to fit the
     * replies of both paths.
     */
    @GET("wjt/member-server/yk/dynamic/v1/msg/items")
    Observable<BaseResponse<PeopleHomeModel>> getPeoplepageData(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("userId") String userId);

    @GET("wjt/member-server/yk/ro/v1/record/items")
    Observable<BaseResponse<PeopleHomeModel>> getRepairPageData(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("userId") String userId);

    /**
     * type and id together scope the comment page, and both are forwarded unchanged.
     */
    @GET("wjt/member-server/yk/user/v1/comment/items")
    Observable<BaseResponse<CommentBean>> getCommentData(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("type") Integer type, @Query("id") String id);

    /**
     * The parameter named types is sent as type. id and targetId are separate keys, so swapping
     * the arguments changes the request.
     */
    @POST("wjt/member-server/yk/user/v1/comment/add")
    Observable<BaseResponse<Object>> sendComment(@Query("type") Integer types, @Query("id") String id, @Query("targetId") String targetId, @Query("content") String content);

    /**
     * As with sendComment, the parameter named types goes out under the type key.
     */
    @POST("wjt/member-server/yk/user/v1/comment/del")
    Observable<BaseResponse<Object>> deleteSelfComment(@Query("type") Integer types, @Query("id") String id);

    @GET("wjt/member-server/yk/user/v1/sign/status")
    Observable<BaseResponse<SignInfo>> getSignStatus();

    /**
     * Returns the same SignInfo shape as getSignStatus.
     */
    @POST("wjt/member-server/yk/user/v1/sign/in")
    Observable<BaseResponse<SignInfo>> postSignStatus();

    /**
     * All five form values ride in the query string, and a null one is dropped rather than sent
     * empty.
     */
    @POST("wjt/member-server/yk/user/v1/partner/add")
    Observable<BaseResponse<Object>> submitPartner(@Query("name") String name, @Query("phone") String phone, @Query("provinceId") String provinceId, @Query("cityId") String cityId, @Query("remark") String remark);

    /**
     * certificateState and invoiceState are Strings that are passed through verbatim, so the
     * caller decides their encoding.
     */
    @POST("wjt/member-server/yk/user/v1/finance/add")
    Observable<BaseResponse<Object>> submitFinance(@Query("name") String name, @Query("phone") String phone, @Query("provinceId") String provinceId, @Query("deviceName") String deviceName, @Query("deviceModel") String deviceModel, @Query("certificateState") String certificateState, @Query("invoiceState") String invoiceState);

    /**
     * Unlike the other score calls, this reply is parsed as CommonDataModel, not BaseResponse.
     */
    @GET("wjt/member-server/yk/score/v1/number")
    Observable<CommonDataModel> getPoint();

    @GET("wjt/member-server/yk/score/v1/items")
    Observable<BaseResponse<IntegralData>> getPointData(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    @GET("wjt/member-server/yk/score/v1/exchange/info")
    Observable<BaseResponse<WithdrawInfo>> queryWithdraw();

    /**
     * type is the only input this call sends.
     */
    @POST("wjt/member-server/yk/score/v1/exchange/money")
    Observable<BaseResponse<Object>> submitMoeny(@Query("type") Integer type);

    @GET("wjt/user-server/yk/msg/v1/count")
    Observable<BaseResponse<SystemMsg>> getSystemMessageCount();

    @GET("wjt/user-server/yk/msg/v1/items")
    Observable<BaseResponse<MessageBean>> getSystemMessage(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * Identifies one message by id, and the reply is a CommonDataModel.
     */
    @POST("wjt/user-server/yk/msg/v1/read")
    Observable<CommonDataModel> readMessage(@Query("id") String id);

    /**
     * Pages comments on the firm path keyed by id, which is separate from getCompanyComment's
     * member path.
     */
    @GET("wjt/member-server/yk/firm/v1/comment/items")
    Observable<BaseResponse<EvaluationBean>> getSHComment(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("id") String id);

    /**
     * userId comes before the paging pair here, so positional callers must follow this order. A
     * null type or provinceId is omitted.
     */
    @GET("wjt/member-server/yk/recruit/v1/items")
    Observable<BaseResponse<JobBean>> getJobList(@Query("userId") String userId, @Query("pageNum") Integer pageNum, @Query("pageSize")Integer pageSize, @Query("type") Integer type, @Query("provinceId") String provinceId);

    /**
     * tags is a List, which Retrofit expands into one key per element. For example, labels ["a",
     * "b"] give tags=a&tags=b; an empty list adds no tags key, and null omits it too.
     */
    @POST("wjt/member-server/yk/recruit/v1/issue")
    Observable<BaseResponse<Object>> releaseJob(@Query("jobName") String jobName,@Query("content") String content, @Query("salary") String salary, @Query("address") String address,
                                                @Query("mobile") String mobile, @Query("provinceId") String provinceId, @Query("cityId")String cityId,@Query("areaId")String areaId,
                                                @Query("type") Integer type,@Query("tags")List<String> labels);

    /**
     * A null title or provinceId is left out of the URL, while merchantRole is forwarded as given.
     */
    @GET("wjt/member-server/yk/merchant/v1/accessory/items")
    Observable<BaseResponse<AccessoriesBean>> getAccessoriesData(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("merchantRole") Integer merchantRole, @Query("provinceId") String provinceId,@Query("title") String title);

    /**
     * Takes the same parameters as getCCJCSList, and only the path differs. Both parse into
     * ComponentBean.
     */
    @GET("wjt/member-server/yk/old/v1/buy/items")
    Observable<BaseResponse<ComponentBean>> getCCJQGList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("provinceId") String provinceId);

    @GET("wjt/member-server/yk/old/v1/sell/items")
    Observable<BaseResponse<ComponentBean>> getCCJCSList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("provinceId") String provinceId);



    /**
     * The parameter named userId is sent under the memberId key.
     */
    @GET("wjt/member-server/yk/firm/v1/member/msg/items")
    Observable<BaseResponse<List<MemberInfoModel>>> getSHMemberInfo(@Query("memberId")String userId);
    /**
     * firmId and typeId are both Strings, and the list comes back unpaged.
     */
    @GET("wjt/member-server/yk/firm/v1/member/items")
    Observable<BaseResponse<List<MemberListModel>>> getSHMemberList(@Query("firmId") String firmId,@Query("typeId") String typeId);
    /**
     * The argument named id is sent as firmId, alongside the applicant's name, phone and company
     * name.
     */
    @POST("wjt/member-server/yk/firm/v1/member/apply")
    Observable<BaseResponse<String>> applyMemberVip(@Query("firmId")String id,@Query("name")String name,@Query("phone")String phone,@Query("companyName") String companyName);
    /**
     * Pages comments on the firm member path, keyed by id.
     */
    @GET("wjt/member-server/yk/firm/v1/member/comment/items")
    Observable<BaseResponse<EvaluationBean>> getCompanyComment(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("id") String id);
    @POST("wjt/member-server/yk/firm/v1/member/comment")
    Observable<BaseResponse<Object>> releaseCompanyComment(@Query("id") String id,@Query("content") String content);
    /**
     * The comment id goes under the commentId key, unlike the other comment-like calls, which use
     * id.
     */
    @POST("wjt/member-server/yk/firm/v1/member/comment/like")
    Observable<BaseResponse<String>> likeCompanyComment(@Query("commentId") String id,@Query("state") Integer state);

    /**
     * The firm id and state are forwarded as given, and the reply is a String payload.
     */
    @POST("wjt/member-server/yk/firm/v1/like")
    Observable<BaseResponse<String>> likeSH(@Query("id") String id,@Query("state") Integer state);
    @POST("wjt/member-server/yk/firm/v1/comment/like")
    Observable<BaseResponse<String>> likeSHComment(@Query("id") String id,@Query("state") Integer state);
    @POST("wjt/member-server/yk/firm/v1/comment")
    Observable<BaseResponse<Object>> releaseSHComment(@Query("id") String id, @Query("content")String content);

    /**
     * collectSJ and collectFW differ only in path. state is forwarded as given, and both replies
     * are CommonDataModel.
     */
    @POST("wjt/member-server/yk/merchant/v1/collect")
    Observable<CommonDataModel> collectSJ(@Query("id") String id,@Query("state")Integer state);

    @POST("wjt/member-server/yk/provider/v1/collect")
    Observable<CommonDataModel> collectFW(@Query("id") String id,@Query("state")Integer state);

    /**
     * 获取资讯消息的条数和未读信息
     */
    @GET("wjt/member-server/yk/news/v1/unread/state")
    Observable<BaseResponse<CommonItemModel>> getHYZXMessageState();

    /**
     * Shares the news/v1 prefix with getHYZXMessageState and sends no parameters at all.
     */
    @POST("wjt/member-server/yk/news/v1/mark/read")
    Observable<CommonDataModel> readHYZXMessage();

    /**
     * The argument named id is sent as newsId, while the release and like calls on the same prefix
     * use id.
     */
    @GET("wjt/member-server/yk/news/v1/comment/items")
    Observable<BaseResponse<EvaluationBean>> getHyzxComment(@Query("pageNum") Integer pageNum, @Query("pageSize")Integer pageSize, @Query("newsId")String id);

    @POST("wjt/member-server/yk/news/v1/comment")
    Observable<BaseResponse<Object>> releaseHyzxComment(@Query("id") String id, @Query("content")String content);

    @POST("wjt/member-server/yk/news/v1/comment/like")
    Observable<BaseResponse<String>> likeHyzxComment(@Query("id") String id,@Query("state") Integer state);

    @POST("wjt/member-server/yk/news/v1/like")
    Observable<BaseResponse<String>> likeHyzx(@Query("id") String id,@Query("state") Integer state);

    /**
     * 品牌部件详情评论-老品牌接口
     */

    @GET("wjt/member-server/yk/brand/v1/comment/items")
    Observable<BaseResponse<EvaluationBean>> getPPComment(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("id") String id);
    /**
     * Takes the same parameters as getPPComment but queries the parts path, so the two read from
     * different endpoints.
     */
    @GET("wjt/member-server/yk/brand/v1/parts/comment/items")
    Observable<BaseResponse<EvaluationBean>> getPPCommentNew(@Query("pageNum") Integer pageNum, @Query("pageSize")Integer pageSize, @Query("id") String id);

    @POST("wjt/member-server/yk/brand/v1/parts/comment")
    Observable<BaseResponse<Object>> releasePPCommentNew(@Query("id") String id,@Query("content") String content);
    /**
     * The counterpart of releasePPCommentNew on the path without parts, with identical keys.
     */
    @POST("wjt/member-server/yk/brand/v1/comment")
    Observable<BaseResponse<Object>> releasePPComment(@Query("id") String id,@Query("content") String content);

    @POST("wjt/member-server/yk/brand/v1/parts/comment/like")
    Observable<BaseResponse<String>> likePPCommentNew(@Query("id") String id,@Query("state") Integer state);

    @POST("wjt/member-server/yk/brand/v1/comment/like")
    Observable<BaseResponse<String>> likePPComment(@Query("id") String id,@Query("state")Integer state);

    /**
     * likePP and likePPNew differ only by the parts segment in the path.
     */
    @POST("wjt/member-server/yk/brand/v1/like")
    Observable<BaseResponse<String>> likePP(@Query("id") String id,@Query("state")Integer state);

    @POST("wjt/member-server/yk/brand/v1/parts/like")
    Observable<BaseResponse<String>> likePPNew(@Query("id") String id,@Query("state")Integer state);

    /**
     * Fetches one recruit entry's details by id.
     */
    @GET("wjt/member-server/yk/recruit/v1/details")
    Observable<BaseResponse<JobDetailBean>> getJobDetail(@Query("id") String id);


    /**
     * merchantId scopes the goods page, whereas getOwnShopData pages with no merchant key at all.
     */
    @GET("wjt/member-server/yk/shop/v1/goods/items")
    Observable<BaseResponse<ShopModel>> getShopData(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize,@Query("merchantId") String merchantId);
    /**
     * Returns a raw fastjson JSONObject, so callers read the evaluation keys by name with no typed
     * bean.
     */
    @GET("wjt/member-server/yk/shop/v1/evaluate/value")
    Observable<BaseResponse<JSONObject>> getEvaluate(@Query("merchantId") String merchantId);
    /**
     * The five ratings map by position to value1 through value5 in the order Whole, Description,
     * Logistics, Service, Cooperation. For example, (m, 5, 4, 3, 5, 4) sends
     * value1=5&value2=4&value3=3&value4=5&value5=4.
     */
    @POST("wjt/member-server/yk/shop/v1/evaluate/add")
    Observable<BaseResponse<String>> sendEvaluate(@Query("merchantId") String merchantId,@Query("value1") Integer Whole,@Query("value2")Integer Description,@Query("value3")Integer Logistics,@Query("value4")Integer Service,@Query("value5")Integer Cooperation);

    @GET("wjt/member-server/yk/shop/v1/own/goods/items")
    Observable<BaseResponse<ShopModel>> getOwnShopData(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * The userId value is the only key sent to pick the details.
     */
    @GET("wjt/member-server/yk/merchant/v1/details")
    Observable<BaseResponse<AccessoriesDeatilBean>> getMerchantDetail(@Query("userId") String userId);

    /**
     * Pages the caller's own communication entries with no id parameter.
     */
    @GET("wjt/member-server/yk/communication/v1/own/items")
    Observable<BaseResponse<RepairJLBean>> getRepairData(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    @POST("wjt/member-server/yk/communication/v1/like")
    Observable<BaseResponse<String>> likeZSJL(@Query("id") String id,@Query("state")Integer state);

    /**
     * The argument named id is sent under the factoryId key.
     */
    @POST("wjt/member-server/yk/mill/v1/del")
    Observable<BaseResponse<String>> delCJ(@Query("factoryId") String id);

    @POST("wjt/member-server/yk/mill/v1/like")
    Observable<BaseResponse<String>> likeCJ(@Query("id") String id,@Query("state")Integer state);

    /**
     * 租赁模块
     */

    @POST("wjt/member-server/yk/lease/v1/like")
    Observable<BaseResponse<String>> likeZulin(@Query("id") String id,@Query("state")Integer state);

    /**
     * Pages lease comments, keyed by id.
     */
    @GET("wjt/member-server/yk/lease/v1/comment/items")
    Observable<BaseResponse<EvaluationBean>> getZulinComment(@Query("pageNum") Integer pageNum, @Query("pageSize")Integer pageSize, @Query("id") String id);

    @POST("wjt/member-server/yk/lease/v1/comment")
    Observable<BaseResponse<Object>> releaseZulinComment(@Query("id") String id, @Query("content")String content);

    /**
     * Uses the same path and keys as releaseZulinComment, so the two build identical requests for
     * the same arguments.
     */
    @POST("wjt/member-server/yk/lease/v1/comment")
    Observable<BaseResponse<Object>> replyZulinComment(@Query("id") String id, @Query("content")String content);

    @POST("wjt/member-server/yk/lease/v1/comment/like")
    Observable<BaseResponse<String>> likeZulinComment(@Query("id") String id,@Query("state")Integer state);

    /**
     * 经纪人板块
     */

    /**
     * 获取经纪人板块各个消息的数量
     */
    @GET("wjt/member-server/yk/agency/v1/unread/state")
    Observable<BaseResponse<CommonItemModel>> getCZDLMessageState();

    /**
     * 阅读消息标记
     */
    @POST("wjt/member-server/yk/agency/v1/mark/read")
    Observable<CommonDataModel> readCZDLMessage();

    /**
     * Uses the agent path, while the message-state calls just above use the agency path.
     */
    @GET("wjt/member-server/yk/agent/v1/comment/items")
    Observable<BaseResponse<EvaluationBean>> getDLSComment(@Query("pageNum") Integer pageNum, @Query("pageSize")Integer pageSize, @Query("id") String id);

    @POST("wjt/member-server/yk/agent/v1/comment")
    Observable<BaseResponse<Object>> releaseDLSComment(@Query("id") String id, @Query("content")String content);

    @POST("wjt/member-server/yk/agent/v1/comment/like")
    Observable<BaseResponse<String>> likeDLSComment(@Query("id") String id,@Query("state") Integer state);

    /**
     * The argument named id is sent under the newsId key, unlike the comment calls on this prefix.
     */
    @POST("wjt/member-server/yk/agent/v1/like")
    Observable<BaseResponse<String>> likeDls(@Query("newsId") String id,@Query("state") Integer state);

}
