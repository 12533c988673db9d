// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: the in-process IM service behind AVIMClient.
package cn.leancloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Conversations, their members, attributes, messages and per-member unread counts, kept in memory
 * for the life of the process. Callers lock on this class while they read or change a conversation;
 * answers go to the main thread.
 */
final class LocalIMServer {
    static final int ERROR_CLIENT_NOT_OPEN = 1001;
    static final int ERROR_CONVERSATION_NOT_FOUND = 1002;
    static final int ERROR_NOT_A_MEMBER = 1003;
    static final int ERROR_UNSUPPORTED = 1004;
    static final int ERROR_ALREADY_A_MEMBER = 1005;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<String, Conversation> conversations = new HashMap<>();

    private LocalIMServer() {
    }

    static final class Conversation {
        final String id;
        final boolean unique;
        final String creator;
        String name;
        final List<String> members = new ArrayList<>();
        final Map<String, Object> attributes = new HashMap<>();
        final List<AVIMMessage> messages = new ArrayList<>();
        final Map<String, Integer> unread = new HashMap<>();
        final Set<String> muted = new LinkedHashSet<>();

        Conversation(String id, String creator, String name, boolean unique) {
            this.id = id;
            this.creator = creator;
            this.name = name;
            this.unique = unique;
        }
    }

    static void post(Runnable task) {
        mainHandler.post(task);
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    static synchronized Conversation find(String conversationId) {
        return conversations.get(conversationId);
    }

    /**
     * The creator is always a member. A unique conversation is reused when one with the same
     * member set exists.
     */
    static synchronized String createConversation(String creator, List<String> memberIds, String name,
                                                  Map<String, Object> attributes, boolean unique) {
        Set<String> members = new LinkedHashSet<>();
        members.add(creator);
        if (memberIds != null) {
            members.addAll(memberIds);
        }
        if (unique) {
            for (Conversation conversation : conversations.values()) {
                if (conversation.unique && new HashSet<>(conversation.members).equals(members)) {
                    return conversation.id;
                }
            }
        }
        Conversation conversation = new Conversation(newId(), creator, name, unique);
        conversation.members.addAll(members);
        if (attributes != null) {
            conversation.attributes.putAll(attributes);
        }
        conversations.put(conversation.id, conversation);
        return conversation.id;
    }

    /**
     * The conversations in which the client has unread messages.
     */
    static synchronized List<String> unreadConversationIds(String clientId) {
        List<String> ids = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            Integer count = conversation.unread.get(clientId);
            if (count != null && count > 0) {
                ids.add(conversation.id);
            }
        }
        return ids;
    }

    /**
     * Null when client may act on the conversation, else the reason it may not.
     */
    static AVIMException check(AVIMClient client, Conversation conversation, boolean memberOnly) {
        if (!client.isOpen()) {
            return new AVIMException(ERROR_CLIENT_NOT_OPEN, "client " + client.getClientId() + " is not open");
        }
        if (conversation == null) {
            return new AVIMException(ERROR_CONVERSATION_NOT_FOUND, "conversation not found");
        }
        if (memberOnly && !conversation.members.contains(client.getClientId())) {
            return new AVIMException(ERROR_NOT_A_MEMBER, client.getClientId() + " is not a member of " + conversation.id);
        }
        return null;
    }
}
