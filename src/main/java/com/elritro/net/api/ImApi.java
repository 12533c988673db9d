/*
 * Declares the Retrofit endpoints for one-to-one and group gifts and red packets with their claim
 * records, transfers, trade records, asset and shop-point lookups, friend requests and lists, and
 * conversation groups. Each method returns an RxJava Observable whose request goes out on
 * subscription. All but two calls are POSTs whose map or request object is serialized as the body
 * by the configured converter, and the paged claim-record queries return a PageDTO of
 * ReceiveGiftDTO; getShopPoints and getProperty are GETs with query parameters.
 */
package com.elritro.net.api;

import com.elritro.dto.ImGoodsGroup;
import com.elritro.dto.PageDTO;
import com.elritro.dto.ReceiveGiftBody;
import com.elritro.dto.ReceiveGiftDTO;
import com.elritro.dto.ReceiveGiftResult;
import com.elritro.dto.SendGiftBody;
import com.elritro.dto.SendGiftResult;
import com.elritro.entity.Property;
import com.elritro.entity.ShopPoints;
import com.elritro.net.BaseResult;
import com.elritro.net.entity.FriendListEntity;
import com.elritro.net.entity.GroupRedPackageEntity;
import com.elritro.net.entity.ReceiveGroupPackageEntity;
import com.elritro.net.entity.RedWalletEntity;
import com.elritro.net.entity.SearchFriendEntity;
import com.elritro.net.entity.TradeInformationEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The two GETs take int query values, which cannot be null and so are always sent:
 * getShopPoints(1, 42) requests data/memberAccount/queryShop?assetType=1&memberId=42, and
 * getProperty's flag goes out under the name assetType. Gift sends take a SendGiftBody and return
 * SendGiftResult, gift claims take a ReceiveGiftBody, and transfer and friend apply declare
 * BaseResult<Void>, so they carry no typed payload.
 */
public interface ImApi {
    //查询群礼物领取记录
    @POST("data/bank/queryGroupPresentGetPage")
    Observable<BaseResult<PageDTO<ReceiveGiftDTO>>>queryGroupPresentGetPage(@Body Map<String,Object> map);
//    查询兑换积分
    @GET("data/memberAccount/queryShop")
    Observable<BaseResult<ShopPoints>>getShopPoints(@Query("assetType") int assetType,
                                                    @Query("memberId") int memberId);
//    交易凭证查询POST
    // data/bank/getTradeInformation
    @POST("data/bank/getTradeInformation")
    Observable<BaseResult<TradeInformationEntity>>getTradeInformation(@Body Map<String, Object> params);

    // 资产列表获取
    @GET("app/shop/wx/numberAccount/list")
    Observable<BaseResult<List<Property>>> getProperty(@Query("assetType") int flag);
    // 转账接口
    @POST("data/bank/transfer")
    Observable<BaseResult<Void>> transfer(
            @Body  Map<String, Object> params);
//    查询礼物领取记录
    @POST("data/bank/queryPresentGetPage")
    Observable<BaseResult<PageDTO<ReceiveGiftDTO>>>queryPresentGetPage(@Body Map<String,Object> map);
    // 群聊发送礼物
    @POST("data/bank/sendGroupPresent")
    Observable<BaseResult<SendGiftResult>>sendGroupPresent(@Body SendGiftBody sendGiftBody);
    //data/bank/sendPresent
    //    发送礼物c端到c端
    @POST("data/bank/sendPresent")
    Observable<BaseResult<SendGiftResult>>sendPresent(@Body SendGiftBody sendGiftBody);
    //    领取群礼物
    @POST("data/bank/receiveGroupPresent")
    Observable<BaseResult<ReceiveGiftResult>>receiveGroupPresent(@Body ReceiveGiftBody param);
    //data/bank/receivePresent
    //    领取礼物
    @POST("data/bank/receivePresent")
    Observable<BaseResult<ReceiveGiftResult>>receivePresent(@Body ReceiveGiftBody param);

//    发送红包
    @POST("data/bank/sendRedPackage")
    Observable<BaseResult<RedWalletEntity>>sendRedPackage(@Body Map<String, Object> params);

    //    领取个人红包
    @POST("data/bank/receivePackage")
    Observable<BaseResult<RedWalletEntity>>receivePackage(@Body Map<String,Object>map);

//    领取群红包
    @POST("data/bank/receiveGroupPackage")
    Observable<BaseResult<ReceiveGroupPackageEntity>>receiveGroupPackage(@Body Map<String,Object>map);
//发送群红包
    @POST("data/bank/sendGroupRedPackage")
    Observable<BaseResult<GroupRedPackageEntity>>sendGroupRedPackage(@Body Map<String, Object> params);

//    添加申请好友
    @POST("data/friend/apply")
    Observable<BaseResult<Void>> toGetApplyFriend(@Body Map<String, Object> map);

    /**
     * Friend endpoints take Map<String,Object> bodies but for the new-friend list and delete, which
     * take HashMap<String,String>; either goes out as the same JSON object.
     */
    @POST("data/friend/disagreeApply")
    Observable<BaseResult<FriendListEntity>> toGetFriendDisagreeApply(@Body Map<String, Object> map);
    //data/friend/search
//    搜索好友
    @POST("data/friend/search")
    Observable<BaseResult<SearchFriendEntity>> toGetFriendSearch(@Body Map<String, Object> map);

    //    获取好友列表
    @POST("data/friend/list")
    Observable<BaseResult<FriendListEntity>> toGetFriendList(@Body Map<String, Object> map);
//    获取新的好友好友
    @POST("data/friend/getNewFriend")
    Observable<BaseResult<FriendListEntity>> toGetNewFriendList(@Body HashMap<String, String> map);
    //data/friend/delete
//    删除好友
    @POST("data/friend/delete")
    Observable<BaseResult<FriendListEntity>> toGetFriendDelete(@Body HashMap<String, String> map);
//    data/friend/remark
//    备注好友
    @POST("data/friend/remark")
    Observable<BaseResult<FriendListEntity>> toGetFriendRemark(@Body Map<String, Object> map);
//    同意好友申请
    @POST("data/friend/agreeApply")
    Observable<BaseResult<FriendListEntity>> toGetFriendAgreeApply(@Body Map<String, Object> map);

    /**
     * The three conversation-group calls share the data/friendcustomer base path:
     * updateConversationGroup posts an ImGoodsGroup to lastMessage and gets an ImGoodsGroup back,
     * queryConversationGroup posts a map to search, and createConversationGroup posts an
     * ImGoodsGroup to apply with an untyped Object result.
     */
    @POST("data/friendcustomer/lastMessage")
    //   更新会话表属组
    Observable<BaseResult<ImGoodsGroup>> updateConversationGroup(@Body ImGoodsGroup param);
    //   与服务外交互 获取会话表属组
    @POST("data/friendcustomer/search")
    Observable<BaseResult<ImGoodsGroup>> queryConversationGroup(@Body Map<String,Object> param);

    //    与服务器发生交互  创建会话属组
    @POST("data/friendcustomer/apply")
    Observable<BaseResult<Object>> createConversationGroup(@Body ImGoodsGroup param);
}
