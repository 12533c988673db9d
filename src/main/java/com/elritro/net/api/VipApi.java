/*
 * Declares the VIP member calls: checking VIP status, listing and choosing a star theme, and
 * reading, saving, adding, deleting and liking member tags. Every method is a POST whose map
 * argument becomes the request body, and each returns an rx Observable of BaseResult.
 */
package com.elritro.net.api;

import com.elritro.entity.QueryVipEntity;
import com.elritro.entity.UserThemeEntity;
import com.elritro.entity.UserVipTagEntity;
import com.elritro.net.BaseResult;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * getTagList and the three tag changes (saveSelectTags, deleteTag, addTag) all decode into
 * UserVipTagEntity. querySelectStar and setStartTheme both decode into UserThemeEntity, while
 * tagPrise leaves its payload as Object.
 */
public interface VipApi {

    /**
     * 查询用户是否是VIP用户
     */
    @POST("data/topicMember/showTag")
    Observable<BaseResult<QueryVipEntity>> queryIsVipUser(@Body Map<String, Object> params);

    /**
     * 查询所有男星和女星可选择主题列表
     */
    @POST("data/topicMember/queryAllMemberStar")
    Observable<BaseResult<UserThemeEntity>> querySelectStar(@Body Map<String, Object> params);

    /**
     * 保存用户所选的星
     */
    @POST("data/topicMember/openMemberStar")
    Observable<BaseResult<UserThemeEntity>> setStartTheme(@Body Map<String, Object> params);

    /**
     * 根据tagType类型获取相关标签
     */
    @POST("data/topicMember/getSelfMemberTag")
    Observable<BaseResult<UserVipTagEntity>> getTagList(@Body Map<String, Object> params);

    /**
     * 用户保存选择的标签
     */
    @POST("data/topicMember/openMemberTag")
    Observable<BaseResult<UserVipTagEntity>> saveSelectTags(@Body Map<String, Object> params);

    /**
     * 删除标签
     */
    @POST("data/topicMember/deleteMemberTag")
    Observable<BaseResult<UserVipTagEntity>> deleteTag(@Body Map<String, Object> params);

    /**
     * 添加标签
     */
    @POST("data/topicMember/addMemberTag")
    Observable<BaseResult<UserVipTagEntity>> addTag(@Body Map<String, Object> params);

    /**
     * 对标签点赞或取消点赞
     */
    @POST("data/topicMember/setMemberToSureOrCanCel")
    Observable<BaseResult<Object>> tagPrise(@Body Map<String, Object> params);

}
