/*
 * Gson model in which the friendMembers key holds one FriendEntity object, rather than the array
 * that FriendListEntity expects under the same key.
 */
package com.elritro.net.entity;

import com.google.gson.annotations.SerializedName;

public class SearchFriendEntity {

    @SerializedName("friendMembers")
    public FriendEntity friendMembers;

    @Override
    public String toString() {
        return "SearchFriendEntity{" +
                "friendMembers=" + friendMembers +
                '}';
    }
}
