/*
 * Declares the Retrofit endpoints for articles with their comments, replies, likes and follows,
 * file upload and video signature, currency exchange and rates, mnemonic and private-key logins,
 * financing projects, and the news feed with discussions, collections, page views and likes.
 * Retrofit builds the implementation from the annotations, and each method returns an RxJava
 * Observable whose request goes out when it is subscribed. Form POSTs carry @Field or @FieldMap
 * values, GETs carry @Query, @QueryMap or @Path values, and addDiscuss and follow send their
 * object as the request body through the configured converter.
 */
package com.elritro.net.api;

import com.elritro.entity.AddCommentReplyResponseEntity;
import com.elritro.entity.AddCommentResponseEntity;
import com.elritro.entity.ArticleCateResponseEntity;
import com.elritro.entity.ArticleListResponseEntity;
import com.elritro.entity.ArticleResponseEntity;
import com.elritro.entity.BannerEntity;
import com.elritro.entity.BaseEntity;
import com.elritro.entity.CheckFollowResponseEntity;
import com.elritro.entity.CheckLikeResponseEntity;
import com.elritro.entity.CommentReplyResponseEntity;
import com.elritro.entity.CommentResponseEntity;
import com.elritro.entity.DiscussListEntity;
import com.elritro.entity.DiscussReq;
import com.elritro.entity.FlashExchangeItem;
import com.elritro.entity.HomeNewsDetail;
import com.elritro.entity.HomeNewsHot;
import com.elritro.entity.HomeNewsNotHot;
import com.elritro.entity.ProjectDetailEntity;
import com.elritro.entity.ProjectEntity;
import com.elritro.entity.QueryMemberMnemonicEntity;
import com.elritro.entity.UploadResponseEntity;
import com.elritro.entity.User;
import com.elritro.entity.VideoSignatureResponseEntity;
import com.elritro.entity.WishingTuiGoodsResponseEntity;
import com.elritro.net.BaseResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HomeApi {

    /***用户************************************************************************************************************/
    //--用户---------------------------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("app/user/addFollow")
    Observable<BaseEntity> addFollow(@Field("uid") Long uid);

    /**
     * A like is keyed by businessId plus topicType; the same pair goes to cancelLike and, as a
     * Long and an int, to checkLike. For example addLike("12", 1) posts the form body
     * businessId=12&topicType=1.
     */
    @FormUrlEncoded
    @POST("app/comment/addLike")
    Observable<BaseEntity> addLike(@Field("businessId") String businessId, @Field("topicType") Integer topicType);

    /**
     * uid goes in the query string; a null uid drops the parameter, so the request reaches the
     * server with no uid at all.
     */
    @GET("app/user/checkFollow")
    Observable<CheckFollowResponseEntity> checkFollow(@Query("uid") Long uid);

    /**
     * Takes the same businessId and topicType form fields as addLike, so a like added with one
     * pair is cancelled with that same pair.
     */
    @FormUrlEncoded
    @POST("app/comment/cancelLike")
    Observable<BaseEntity> cancelLike(@Field("businessId") String businessId, @Field("topicType") Integer topicType);

    /***首页文章************************************************************************************************************/
    //--获取首页列表---------------------------------------------------------------------------------------------------------
    @GET("app/article/getArticleList")
    Observable<ArticleListResponseEntity> getArticleList(@Query("cateId") Long cateId, @Query("page") int page);

    //--获取关注首页列表---------------------------------------------------------------------------------------------------------
    @GET("app/article/getArticleFollowList")
    Observable<ArticleListResponseEntity> getArticleFollowLis(@Query("cateId") Long cateId, @Query("page") int page);

    //--获取详情---------------------------------------------------------------------------------------------------------
    @GET("app/article/getArticleById")
    Observable<ArticleResponseEntity> getArticleById(@Query("articleId") Long articleId);

    //--获取文章分类列表---------------------------------------------------------------------------------------------------------
    @GET("app/article/getArticleCateList")
    Observable<ArticleCateResponseEntity> getArticleCateList();

    //--获取文章评论列表---------------------------------------------------------------------------------------------------------
    @GET("app/article/getArticleComment")
    Observable<CommentResponseEntity> getArticleComment(@Query("articleId") Long articleId, @Query("page") int page);

    //--获取文章评论回复列表---------------------------------------------------------------------------------------------------------
    @GET("app/comment/getCommentReply")
    Observable<CommentReplyResponseEntity> getCommentReply(@Query("commentId") Long commentId, @Query("page") int page);

    //--添加文章---------------------------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("app/article/addArticle")
    Observable<BaseEntity> addArticle(@Field("title") String title, @Field("content") String content, @Field("cateId") Long cateId,
                                      @Field("type") Integer type, @Field("photos") String photos, @Field("videoImg") String videoImg,
                                      @Field("videoUrl") String videoUrl, @Field("goodsId") Long goodsId);

    //--删除文章---------------------------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("app/article/delArticle")
    Observable<BaseEntity> delArticle(@Field("articleId") Long articleId);

    //--举报---------------------------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("app/article/reportArticle")
    Observable<BaseEntity> reportArticle(@Field("articleId") Long articleId, @Field("tags") String tags,
                                         @Field("content") String content);

    //--对评论进行评论---------------------------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("app/comment/commentReply")
    Observable<AddCommentReplyResponseEntity> commentReply(@Field("commentId") Long commentId,
                                                           @Field("content") String content);


    //--评论---------------------------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("app/comment/addComment")
    Observable<AddCommentResponseEntity> addComment(@Field("businessId") Long businessId,
                                                    @Field("topicType") Integer topicType, @Field("content") String content);

    //--更新商品浏览---------------------------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("app/goods/updateGoodsView")
    Observable<BaseEntity> updateGoodsView(@Field("goodsId") Long goodsId);

    //--获取广告信息---------------------------------------------------------------------------------------------------------
    @POST("uc/ancillary/system/advertise")
    Observable<BaseResult<List<BannerEntity>>> advertise(@QueryMap Map<String, Object> map);

    //--获取视频文章列表---------------------------------------------------------------------------------------------------------
    @GET("app/article/getVideoArticleList")
    Observable<ArticleListResponseEntity> getVideoArticleList(@Query("articleId") Long articleId,
                                                              @Query("cateId") Long cateId, @Query("page") int page);


    //--检查点赞关系---------------------------------------------------------------------------------------------------------
    @GET("app/comment/checkLike")
    Observable<CheckLikeResponseEntity> checkLike(@Query("businessId") Long businessId,
                                                  @Query("topicType") int topicType);

    //--获取心愿推荐商品列表---------------------------------------------------------------------------------------------------------
    @GET("app/wishing/getTuiGoodsList")
    Observable<WishingTuiGoodsResponseEntity> getWishTuiGoodsList(@Query("wishingId") Long wishingId);

    @POST("app/user/getFhy")
    Observable<BaseEntity> getFhy();

    //--上传文件---------------------------------------------------------------------------------------------------------
    @Multipart
    @POST("app/uploadOSS")
    Observable<UploadResponseEntity> uploadFile(@Part MultipartBody.Part file);

    /**
     * Takes no arguments; the signature comes back wrapped in VideoSignatureResponseEntity rather
     * than in a BaseResult.
     */
    @GET("app/getUploadVideoSignature")
    Observable<VideoSignatureResponseEntity> getUploadVideoSignature();

    //--闪兑---------------------------------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("uc/exchange/unit-exchange")
    Observable<BaseResult> exchange(@FieldMap Map<String, String> param);
    //查询汇率---------------------------------------------------------------------------------------------------------
    @GET("market/exchange-rate/rate/{unit1}/{unit2}")
    Observable<BaseResult> getRate(@Path("unit1") String unit1, @Path("unit2") String unit2);

//    查询助记词
    @FormUrlEncoded
    @POST("data/member/queryMemberMnemonic")
    Observable<BaseResult<QueryMemberMnemonicEntity>> queryMemberMnemonic(@FieldMap Map<String, Object> params);

    /**
     * Both logins below return the User on success and post their parameters as a form.
     */
    @FormUrlEncoded
    @POST("uc/login/mnemonic")
    Observable<BaseResult<User>> mnemonic(@FieldMap Map<String, Object> params);
    /**
     * Each map entry becomes one URL-encoded form field, its value turned to text by the
     * converter, toString by default, so a map {a=1, b=2} posts a=1&b=2.
     */
    @FormUrlEncoded
    @POST("uc/login/privateKey")
    Observable<BaseResult<User>> privateKey(@FieldMap Map<String, Object> params);

//    加入项目
    @POST("financing/follow")
    Observable<BaseResult<Object>> follow(@Body Map<String, Object> params);
//项目列表
    @GET("financing/list")
    Observable<BaseResult<ProjectEntity>> getProjectList(@QueryMap Map<String, String> params);

    /**
     * Every map entry becomes a query parameter in map iteration order, so {id=7} requests
     * financing/detail?id=7; getProjectList above builds its query the same way.
     */
    @GET("financing/detail")
    Observable<BaseResult<ProjectDetailEntity>> getProjectDetail(@QueryMap Map<String, String> params);
    /**
     * Returns a list of FlashExchangeItem and takes no parameters. getRate above places its two
     * units into the path, URL-encoding each, so getRate("A", "B") requests
     * market/exchange-rate/rate/A/B; a null unit makes Retrofit throw rather than skip the
     * segment.
     */
    @GET("uc/exchange/get-unit")
    Observable<BaseResult<List<FlashExchangeItem>>> getUnitList();
//    资讯列表
    @GET("feedflow/web/getInfoIsTopPageList")
    Observable<BaseResult<List<HomeNewsHot>>> getInfoListTop();

    /**
     * pageNum and pageSize are Strings, so callers pass text such as ("1", "20") giving
     * ?pageNum=1&pageSize=20; a null one is left out, unlike the int page of the article lists,
     * which is always sent.
     */
    @GET("feedflow/web/getInfoNoTopPageList")
    Observable<BaseResult<HomeNewsNotHot>> getInfoNotTopPageList(@Query("pageNum") String pageNum,
                                                                 @Query("pageSize") String pageSize);
    //    询情列表
    @GET("feedflow/web/getPageDiscussList")
    Observable<BaseResult<DiscussListEntity>> getDiscussList(@QueryMap Map<String,String> params);
    /**
     * keyword is percent-encoded into the query, so spaces and non-ASCII text reach the server
     * intact; paging works as in getInfoNotTopPageList and the result type is the same
     * HomeNewsNotHot.
     */
    @GET("feedflow/web/searchInfoPageList")
    Observable<BaseResult<HomeNewsNotHot>> searchInfoPageList(@Query("keyword") String keyword,@Query("pageNum") String pageNum,
                                                              @Query("pageSize") String pageSize);
//    添加询情
    @POST("feedflow/web/addDiscuss")
    Observable<BaseResult> addDiscuss(@Body DiscussReq discussReq);
    //收藏
    @GET("feedflow/web/setCollect")
    Observable<BaseResult<String>> setCollect(@Query("userId") String userId, @Query("infoId") String infoId);
    //取消收藏
    @GET("feedflow/web/deleteCollect")
    Observable<BaseResult<String>> deleteCollect(@Query("userId") String userId, @Query("infoId") String infoId);
    // 收藏列表
    @GET("feedflow/web/getCollectPageList")
    Observable<BaseResult<HomeNewsNotHot>> getCollectPageList(@Query("pageNum") String pageNum,
                                                              @Query("pageSize") String pageSize,
                                                              @Query("userId") String userId);
    /**
     * The infoId argument is sent under the query name id; a null userId drops that parameter
     * while id is still sent.
     */
    @GET("feedflow/web/getInformationById")
    Observable<BaseResult<HomeNewsDetail>> getInformationById(@Query("id") String infoId,
                                                              @Query("userId") String userId);
    /**
     * addPageView and the collect and like calls that follow all use GET with their data in the
     * query string. The addLike(Map) below overloads the form-POST addLike(String, Integer) above;
     * Java picks one by argument types, and each goes to a different path.
     */
    @GET("feedflow/web/addPageView")
    Observable<BaseResult<String>> addPageView(@Query("id") String id);
    //点赞
    @GET("feedflow/web/addLike")
    Observable<BaseResult> addLike(@QueryMap Map<String, String> params);
    //取消点赞
    @GET("feedflow/web/deleteLike")
    Observable<BaseResult> deleteLike(@QueryMap Map<String, String> params);

}
