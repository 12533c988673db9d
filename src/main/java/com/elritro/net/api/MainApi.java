/*
 * Declares the HTTP calls for member data: resource menus, coin rank lists, the no‑password
 * payment and grant switches, security settings, username changes, promotion records, face
 * verification, merchant applications and home activity pop‑ups. Retrofit builds the
 * implementation from these annotations. Each method returns an rx Observable, and every endpoint
 * except cpay wraps its payload in BaseResult. Parameters travel in four ways: a query map, a
 * request body, a multipart part map, or form fields.
 */
package com.elritro.net.api;

import com.elritro.entity.ActivityItemEntity;
import com.elritro.entity.CpayResponseEntity;
import com.elritro.entity.HomeRealVerifiedPopWindowEntity;
import com.elritro.entity.MemberByTokenEntity;
import com.elritro.entity.MerchantCheckStatusEntity;
import com.elritro.entity.NoPasswordItem;
import com.elritro.entity.PayClassifyEntity;
import com.elritro.entity.PaySortResponse;
import com.elritro.entity.PromotionRecordEntity;
import com.elritro.entity.SafeSetting;
import com.elritro.entity.UserMenuEntity;
import com.elritro.entity.VerifySuccessEntity;
import com.elritro.net.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * getUserResources and getMyResources call the same GET path and differ only in the type the
 * response is decoded into. checkState, isGrant, doGrant, cancelGrant and submit all send the same
 * three form fields (userId, businessId, appId) and vary only by path. For those five, a null
 * argument leaves that field out of the form instead of sending it empty.
 */
public interface MainApi {

    /**
     * 获取用户的资源
     *
     * @param params
     * @return
     */
    @GET("data/resource/getResourceByMember")
    Observable<BaseResult<ArrayList<UserMenuEntity.ItemsEntity>>> getUserResources(@QueryMap HashMap<String, String> params);

    /**
     * 获取用户的资源分类
     *
     * @return
     */
    @GET("data/resource/getResourceByMember")
    Observable<BaseResult<PayClassifyEntity>> getMyResources(@QueryMap HashMap<String, String> params);



    /**
     * 查询榜单
     *
     * @param params
     * @return
     */
    @POST("data/memberCoinRank/queryMemberRank")
    Observable<BaseResult<PaySortResponse>> getPayList(@Body HashMap<String, Object> params);

    /**
     * 上传榜单编辑
     *
     * @param params
     * @return
     */
    @POST("data/memberCoinRank/updateMemberRank")
    Observable<BaseResult> postPayList(@Body HashMap<String, Object> params);

    /**
     * The path "." resolves to the base URL's own directory, so which address this reaches depends
     * only on the base URL and on whatever the client does with the literal Domain-Name header
     * attached here. The response is decoded straight into CpayResponseEntity, with no BaseResult
     * wrapper.
     */
    @POST(".")
    @Headers("Domain-Name: cpay")
    Observable<CpayResponseEntity> cpay(@Body HashMap<String, String> params);

    /**
     * 法币汇率
     */
    @Multipart
    @POST("market/exchange-rate/legalTenderRate")
    Observable<BaseResult<Object>> getMallRate(@PartMap() Map<String, RequestBody> params);


    //获取持有的无感支付币种列表
    @POST("openapi/business/queryRef")
    Observable<BaseResult<List<NoPasswordItem>>> getList();

    //获取开启无感支付状态
    @FormUrlEncoded
    @POST("openapi/secret/isopen")
    Observable<BaseResult> checkState(@Field("userId") String userId, @Field("businessId") String businessId, @Field("appId") String appId);


    /**
     * 是否授权
     */
    @FormUrlEncoded
    @POST("openapi/grant/isgrant")
    Observable<BaseResult> isGrant(@Field("userId") String userId, @Field("businessId") String businessId, @Field("appId") String appId);


    //授权
    @FormUrlEncoded
    @POST("openapi/grant/grant")
    Observable<BaseResult> doGrant(@Field("userId") String userId, @Field("businessId") String businessId, @Field("appId") String appId);


    //取消授权
    @FormUrlEncoded
    @POST("openapi/grant/cancel")
    Observable<BaseResult> cancelGrant(@Field("userId") String userId, @Field("businessId") String businessId, @Field("appId") String appId);

    //切换无感支付开关
    @FormUrlEncoded
    @POST("openapi/secret/openclose")
    Observable<BaseResult> submit(@Field("userId") String userId, @Field("businessId") String businessId, @Field("appId") String appId);


    //上传base64文件到oss
    @FormUrlEncoded
    @POST("uc/upload/oss/base64")
    Observable<BaseResult> uploadOssBase64(@Field("base64Data") String base64Data);

    /**
     * Takes no arguments, so the POST goes out with an empty body. Which member is returned cannot
     * be chosen through this interface.
     */
    @POST("data/member/queryMemberByToken")
    Observable<BaseResult<MemberByTokenEntity>> queryMemberByToken();

    /**
     * 查询安全设置
     */
    @POST("uc/approve/security/setting")
    Observable<BaseResult<SafeSetting>> securitySetting();

    /**
     * 修改用户名
     */
    @POST("data/member/updateUsername")
    Observable<BaseResult> modifyName(@Body HashMap<String, String> params);

    @POST("uc/promotion/record")
    Observable<BaseResult<PromotionRecordEntity>> promotionRecord(@QueryMap Map<String, Object> params);


    /***
     * 人脸验证
     * @param params
     * @return
     */
    @POST("uc/ai/describeFaceVerify")
    Observable<BaseResult<VerifySuccessEntity>> describeFaceVerify(@QueryMap Map<String, Object> params);


    /***
     * 申请成为收款商户
     * @param params
     * @return
     */
    @POST("uc/member/requestToBeQrMerchant")
    Observable<BaseResult<Object>> applyMerchant(@Body HashMap<String, Object> params);

    /****
     * 查询商户申请审核状态
     * @param params
     * @return
     */
    @POST("uc/member/queryQrMerchantCheckStatus")
    Observable<BaseResult<MerchantCheckStatusEntity>> queryQrMerchantCheckStatus(@Body HashMap<String, Object> params);

    /**
     * 更新收款渠道
     *
     * @return
     */
    @POST("uc/member/updateQrPayChannel")
    Observable<BaseResult<Object>> updateQrPayChannel(@Body HashMap<String, Object> params);

    /**
     * 获取活动项
     *
     * @param param
     * @return
     */
    @GET("app/shop/wx/activity/getActivityItem")
    Observable<BaseResult<ActivityItemEntity>> getActivityItem(@QueryMap Map<String, Object> param);

    /**
     * 首页实名认证是否弹窗
     * @return
     */
    @GET("app/shop/wx/activity/homeRealVerifiedPopWindow")
    Observable<BaseResult<HomeRealVerifiedPopWindowEntity>> homeRealVerifiedPopWindow();

}
