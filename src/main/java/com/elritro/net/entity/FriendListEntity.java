/*
 * Gson model whose friendMembers key holds an array of FriendEntity records.
 */
package com.elritro.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FriendListEntity {
    @SerializedName("friendMembers")
    public List<FriendEntity> friendMembers;
}
