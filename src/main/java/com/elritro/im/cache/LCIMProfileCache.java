package com.elritro.im.cache;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;

import com.elritro.app.MyApplication;
import com.elritro.entity.User;
import com.elritro.im.LCChatKitUser;
import com.elritro.net.entity.FriendEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Profiles of the logged-in user's friends, as the server lists them, kept in memory by member id
 * for that user (another login starts empty). The logged-in user's own profile is always known.
 * Answers are given at once.
 */
public class LCIMProfileCache {
    /**
     * Code of the error given for a user that is not cached.
     */
    private static final int ERROR_NOT_CACHED = 404;

    private static final LCIMProfileCache INSTANCE = new LCIMProfileCache();

    public static LCIMProfileCache getInstance() {
        return INSTANCE;
    }

    /**
     * Keyed by String.valueOf(friend.id); lookups and deletes must use the same form. Insertion
     * order keeps the server's list order.
     */
    private final Map<String, FriendEntity> friends = new LinkedHashMap<>();
    private String ownerId;

    private LCIMProfileCache() {
    }

    /**
     * The friends of the logged-in user, emptied when another user has logged in.
     */
    private Map<String, FriendEntity> friends() {
        // Call this only while holding this object's lock, since it may clear the map.
        String userId = String.valueOf(MyApplication.getApp().getCurrentUser().getId());
        if (!userId.equals(ownerId)) {
            friends.clear();
            ownerId = userId;
        }
        return friends;
    }

    /**
     * Replaces the cached friends with this full list; null leaves the cache as it is.
     */
    public synchronized void updateCacheUser(List<FriendEntity> friendList) {
        if (friendList == null) {
            return;
        }
        Map<String, FriendEntity> friends = friends();
        // A full replace, so friends missing from the new list are dropped.
        friends.clear();
        for (FriendEntity friend : friendList) {
            // Null entries are skipped.
            if (friend != null) {
                friends.put(String.valueOf(friend.id), friend);
            }
        }
    }

    /**
     * Adds or replaces one friend.
     */
    public synchronized void cacheUser(FriendEntity friend) {
        // Same key form as updateCacheUser.
        friends().put(String.valueOf(friend.id), friend);
    }

    public synchronized void deleteCacheUser(LCChatKitUser user) {
        // user.getId() must match the String.valueOf key form, or nothing is removed.
        friends().remove(user.getId());
    }

    /**
     * The friend as the server sent it, or null.
     */
    public synchronized FriendEntity getServerUser(String id) {
        return friends().get(id);
    }

    /**
     * Every cached friend, as new objects.
     */
    public void getAllData(AVCallback<List<LCChatKitUser>> callback) {
        List<LCChatKitUser> users = new ArrayList<>();
        // The lock is held only while copying. The callback runs after it is released, so it may
        // call back into the cache.
        synchronized (this) {
            for (FriendEntity friend : friends().values()) {
                users.add(toUser(friend));
            }
        }
        // Runs on the caller's thread before this method returns.
        callback.internalDone(users, null);
    }

    /**
     * The profile; an error when the user is not cached. Callers take any profile as a friend's
     * (GroupChatInfoActivity), so no profile is fetched for one who is not.
     */
    public void getCachedUser(String id, AVCallback<LCChatKitUser> callback) {
        LCChatKitUser user = findUser(id);
        // Runs at once on the caller's thread, with either a user or an error.
        callback.internalDone(user, user == null ? notCached(id) : null);
    }

    /**
     * The name shown for the user (remark, else username); an error when the user is not cached.
     */
    public void getUserName(String id, AVCallback<String> callback) {
        LCChatKitUser user = findUser(id);
        if (user == null) {
            callback.internalDone(null, notCached(id));
        } else {
            callback.internalDone(user.displayName(), null);
        }
    }

    /**
     * The user's avatar address; an error when the user is not cached.
     */
    public void getUserAvatar(String id, AVCallback<String> callback) {
        LCChatKitUser user = findUser(id);
        if (user == null) {
            callback.internalDone(null, notCached(id));
        } else {
            callback.internalDone(user.getAvatar(), null);
        }
    }

    private synchronized LCChatKitUser findUser(String id) {
        if (id == null) {
            return null;
        }
        User self = MyApplication.getApp().getCurrentUser();
        // An id of 0 is never taken as the own profile. The own profile is built fresh each time,
        // with no remark.
        if (self.getId() != 0 && id.equals(String.valueOf(self.getId()))) {
            return new LCChatKitUser(id, self.getUsername(), self.getAvatar(), self.getMessageNumber(), self.getMobilePhone(), null);
        }
        FriendEntity friend = friends().get(id);
        return friend == null ? null : toUser(friend);
    }

    private static LCChatKitUser toUser(FriendEntity friend) {
        return new LCChatKitUser(String.valueOf(friend.id), friend.username, friend.avatar, friend.messageNumber,
                friend.mobilePhone, friend.remark);
    }

    private static AVException notCached(String id) {
        return new AVException(ERROR_NOT_CACHED, "user " + id + " is not cached");
    }
}
