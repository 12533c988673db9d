/*
 * Declares the mall's HTTP calls for follows, banners, regions, addresses, goods, carts, orders,
 * payments, after‑sales, blind boxes, group buys, appointments, coupons, trade information and
 * friend lookup. Each method returns an rx Observable of BaseResult. Parameters reach the server
 * in one of three forms. The first is a query map. The second is a plain map body. The third is a
 * prebuilt okhttp RequestBody, which the caller encodes and labels with a media type before the
 * call, so the interface adds no encoding of its own. Several POST endpoints (addFollow,
 * cancelFollow, draw, getBlindboxDetail, compose, appointment, relatedDetail, relatedList,
 * orderDetail) take only a @QueryMap. That puts all their data in the URL and leaves the body
 * empty.
 */
package com.elritro.net.api;

import com.elritro.entity.AddFollowEntity;
import com.elritro.entity.AddressEntity;
import com.elritro.entity.AftersaleSubmitEntity;
import com.elritro.entity.AppointmentEntity;
import com.elritro.entity.BlindboxDetailEntity;
import com.elritro.entity.BlindboxDrawEntity;
import com.elritro.entity.BuyerCheckedEntity;
import com.elritro.entity.CheckExistShopEntity;
import com.elritro.entity.CityEntity;
import com.elritro.entity.ComposeComposeListEntity;
import com.elritro.entity.ComposeEntity;
import com.elritro.entity.ComposeInfoEntity;
import com.elritro.entity.ComposeListEntity;
import com.elritro.entity.CouponEntity;
import com.elritro.entity.FootprintListEntity;
import com.elritro.entity.GoodsChainInfoEntity;
import com.elritro.entity.MallBannerEntity;
import com.elritro.entity.MallLocationEntity;
import com.elritro.entity.MallOrderDetailEntity;
import com.elritro.entity.MallOrderEntity;
import com.elritro.entity.MallOrderSubmitEntity;
import com.elritro.entity.MyCollectionEntity;
import com.elritro.entity.OrderDetailEntity;
import com.elritro.entity.PageActivityRecommendEntity;
import com.elritro.entity.ProductDetailEntity;
import com.elritro.entity.RecommendProductEntity;
import com.elritro.entity.RelatedDetailEntity;
import com.elritro.entity.RelatedListEntity;
import com.elritro.entity.StoreAccountGoodsEntity;
import com.elritro.entity.UpdateOrderAddressEntity;
import com.elritro.net.BaseResult;
import com.elritro.net.entity.TradeInformationEntity;
import com.elritro.ui.mall.entity.ActivityGoodListEntity;
import com.elritro.ui.mall.entity.HomeSpecialEntity;
import com.elritro.ui.mall.entity.ListByMainIdEntity;
import com.elritro.ui.mall.entity.SingleGoodsProductEntity;
import com.elritro.ui.pay.PayOrderEntity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * getFriendlist and searchFriendlist start their paths with "/", so Retrofit resolves them from
 * the host root and drops any path segment in the base URL; all other paths are appended to it.
 * Different endpoints share result types: getAdvertisingImg and getBannerData both decode into
 * MallBannerEntity, getOrderList and getAftersaleList into MallOrderEntity, and submit and
 * submitsReceive into MallOrderSubmitEntity. cancelFollow, draw and appointment use raw
 * BaseResult, so no payload type is declared for them.
 */
public interface MallApi {

    //添加收藏
    @POST("app/shop/wx/user/addFollow")
    Observable<BaseResult<AddFollowEntity>> addFollow(@QueryMap Map<String, Object> param);

    //获取广告圖
    @GET("app/shop/wx/home/list")
    Observable<BaseResult<MallBannerEntity>> getAdvertisingImg();

    //首页banner数据
    @GET("app/shop/wx/home/index")
    Observable<BaseResult<MallBannerEntity>> getBannerData();

    //删除收藏
    @POST("app/shop/wx/user/cancelFollow")
    Observable<BaseResult> cancelFollow(@QueryMap Map<String, Object> param);

    //获取城市列表
    @GET("app/shop/wx/region/list")
    Observable<BaseResult<CityEntity>> getCityList();

    //获取地理信息
    @GET("app/shop/wx/region/typeTwo")
    Observable<BaseResult<MallLocationEntity>> getLocationCityData();

    //获取单位
    @GET("app/shop/wx/unit/getunit")
    Observable<BaseResult<Object>> getMallUnit();

    //提交订单
    @POST("app/shop/wx/order/submit")
    Observable<BaseResult<MallOrderSubmitEntity>> submit(@Body RequestBody raw);

    //获取地址详情
    @GET("app/shop/wx/address/detail")
    Observable<BaseResult<ProductDetailEntity.AddressBean>> getAddressDetail(@QueryMap Map<String, Object> param);

    //获取拼团列表
    @GET("app/shop/wx/compose/composeList")
    Observable<BaseResult<ComposeComposeListEntity>> getComposeComposeList(@QueryMap Map<String, Object> param);

    //获取足迹列表
    @GET("app/shop/wx/footprint/list")
    Observable<BaseResult<FootprintListEntity>> getFootprintList(@QueryMap Map<String, Object> param);

    //使用取票码
    @POST("app/shop/wx/order/confirm")
    Observable<BaseResult<Object>> useVerifyCode(@Body Map<String, String> param);

    /*获取地址列表*/
    @GET("app/shop/wx/address/list")
    Observable<BaseResult<AddressEntity>> getAddressList(@QueryMap Map<String, String> params);

    /*保存地址*/
    @POST("app/shop/wx/address/save")
    Observable<BaseResult<Object>> saveAddress(@Body RequestBody params);

    /*提出申請*/
    @POST("app/shop/wx/shop/apply")
    Observable<BaseResult<Object>> apply(@Body RequestBody params);

    /*删除地址*/
    @POST("app/shop/wx/address/delete")
    Observable<BaseResult<Object>> deleteAddress(@Body RequestBody params);

    /*申请售后*/
    @POST("app/shop/wx/aftersale/submit")
    Observable<BaseResult<AftersaleSubmitEntity>> aftersaleSubmit(@Body RequestBody params);

    /*获取订单支付json*/
    @POST("app/shop/wx/order/payOrders")
    Observable<BaseResult<PayOrderEntity>> getPayOrders(@Body RequestBody param);

    /*获取指定商品*/
    @POST("app/shop/wx/goods/getSingleGoodsProduct")
    Observable<BaseResult<SingleGoodsProductEntity>> getSingleGoodsProduct(@Body RequestBody param);

    //获取交易信息
    @POST("datashop/getTradeInformation")
    Observable<BaseResult<TradeInformationEntity>> getTradeInformation(@Body Map<String, Object> params);

    //商品列表
    @GET("app/shop/wx/goods/list")
    Observable<BaseResult<RecommendProductEntity>> getProductList(@QueryMap Map<String, Object> param);

    //商品详情
    @GET("app/shop/wx/goods/detail")
    Observable<BaseResult<ProductDetailEntity>> getProductDetail(@QueryMap Map<String, Object> param);

    //加入购物车
    @POST("app/shop/wx/cart/fastadd")
    Observable<BaseResult<Object>> fastAdd(@Body RequestBody params);

    //订单
    @GET("app/shop/wx/order/list")
    Observable<BaseResult<MallOrderEntity>> getOrderList(@QueryMap Map<String, Object> params);

    //约定抽签
    @POST("app/shop/wx/goods/draw")
    Observable<BaseResult> draw(@QueryMap Map<String, String> params);

    //修改订单地址信息
    @POST("app/shop/wx/order/update/order/address")
    Observable<BaseResult<UpdateOrderAddressEntity>> updateOrderAddress(@Body RequestBody params);

    //收货提交信息
    @POST("app/shop/wx/order/submit/receive")
    Observable<BaseResult<MallOrderSubmitEntity>> submitsReceive(@Body RequestBody params);

    //盲盒开始抽奖
    @POST("app/shop/wx/blindbox/draw")
    Observable<BaseResult<List<BlindboxDrawEntity>>> blindboxDraw(@Body RequestBody params);

    //盲盒详情
    @POST("app/shop/wx/blindbox/detail")
    Observable<BaseResult<BlindboxDetailEntity>> getBlindboxDetail(@QueryMap Map<String, Object> params);

    //拼团
    @POST("app/shop/wx/compose/compose")
    Observable<BaseResult<ComposeEntity>> compose(@QueryMap Map<String, Object> params);

    //查看是否已开店
    @GET("app/shop/wx/shop/checkExistShop")
    Observable<BaseResult<CheckExistShopEntity>> checkExistShop();

    //取消订单
    @POST("app/shop/wx/order/cancel")
    Observable<BaseResult<Object>> cancelOrder(@Body RequestBody params);

    //订单详情
    @GET("app/shop/wx/order/detail")
    Observable<BaseResult<MallOrderDetailEntity>> getOrderDetail(@QueryMap Map<String, Object> params);

    //售后订单
    @GET("app/shop/wx/aftersale/list")
    Observable<BaseResult<MallOrderEntity>> getAftersaleList(@QueryMap Map<String, Object> params);

    //预约
    @POST("app/shop/wx/goods/appointment")
    Observable<BaseResult> appointment(@QueryMap Map<String, String> params);

    //获取预约表
    @GET("app/shop/wx/user/myAppointmentList")
    Observable<BaseResult<List<AppointmentEntity>>> getAppointmentList();

    //取消预约
    @GET("app/shop/wx/user/cancelAppointment")
    Observable<BaseResult<Object>> cancelAppointment(@QueryMap Map<String, Object> params);

    //购物车勾选
    @POST("app/shop/wx/cart/buyerChecked")
    Observable<BaseResult<BuyerCheckedEntity>> getBuyerChecked(@Body RequestBody params);


    //大家拍 首页
    @GET("app/shop/wx/dajiaPai/homeSpecial")
    Observable<BaseResult<HomeSpecialEntity>> homeSpecial();

    //根据主商品id获取活动商品列表
    @GET("app/shop/wx/activity/listActivityGoodsByMainGoodsId")
    Observable<BaseResult<ActivityGoodListEntity>> listActivityGoodsById(@QueryMap Map<String, Object> params);


    //数字账户商品信息
    @GET("app/shop/wx/numberAccount/info")
    Observable<BaseResult<List<StoreAccountGoodsEntity>>> getNumberAccountlist(@QueryMap Map<String, String> params);

    //获取商品链上信息
    @GET("app/shop/wx/numberAccount/getGoodsChainInfo")
    Observable<BaseResult<GoodsChainInfoEntity>> getGoodsChainInfo(@QueryMap Map<String, String> param);

    /*根据主id获取字典列表*/
    @GET("app/shop/wx/dict/listByMainId")
    Observable<BaseResult<List<ListByMainIdEntity>>> listByMainId(@QueryMap Map<String, Object> params);

    /*盲盒关联详情*/
    @POST("app/shop/wx/blindbox/relatedDetail")
    Observable<BaseResult<RelatedDetailEntity>> relatedDetail(@QueryMap Map<String, Object> params);

    /*盲盒关联列表*/
    @POST("app/shop/wx/blindbox/relatedList")
    Observable<BaseResult<List<RelatedListEntity>>> relatedList(@QueryMap Map<String, Object> params);

    /*盲盒订单详情*/
    @POST("app/shop/wx/blindbox/orderDetail")
    Observable<BaseResult<OrderDetailEntity>> orderDetail(@QueryMap Map<String, Object> params);

    /*查看拼团*/
    @GET("app/shop/wx/compose/composeOrderList")
    Observable<BaseResult<MyCollectionEntity>> getComposeOrderList(@QueryMap Map<String, Object> params);

    /*查看拼团详情*/
    @GET("app/shop/wx/compose/composeInfo")
    Observable<BaseResult<ComposeInfoEntity>> getComposeInfo(@QueryMap Map<String, Object> params);

    /*查看团列表*/
    @GET("app/shop/wx/compose/list")
    Observable<BaseResult<ComposeListEntity>> getComposeList(@QueryMap Map<String, Object> params);

    /*支付订单*/
    @POST("app/shop/wx/order/pay")
    Observable<BaseResult<Object>> pay(@Body RequestBody params);

    /*活动推荐分页列表*/
    @POST("app/shop/wx/activity/pageActivityRecommend")
    Observable<BaseResult<PageActivityRecommendEntity>> pageActivityRecommend(@Body RequestBody params);

    /*获取用户优惠券*/
    @GET("app/shop/wx/coupon/mylist")
    Observable<BaseResult<CouponEntity>> getCouponList(@QueryMap Map<String, Object> params);

    //查看转让好友列表
    @POST("/data/friend/list")
    Observable<BaseResult<Object>> getFriendlist(@Body RequestBody params);

    //查看转让搜索
    @POST("/data/friend/search")
    Observable<BaseResult<Object>> searchFriendlist(@Body RequestBody params);


}
