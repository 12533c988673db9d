// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: an IM user's connection to the in-process IM.
package cn.leancloud.im.v2;

import cn.leancloud.im.v2.callback.AVIMClientCallback;
import cn.leancloud.im.v2.callback.AVIMConversationCreatedCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One client per id. Only an open client may create conversations and send, and only open clients
 * get messages delivered to the registered handlers.
 */
public class AVIMClient {
    private static final Map<String, AVIMClient> clients = new HashMap<>();

    private final String clientId;
    private final Map<String, AVIMConversation> conversations = new HashMap<>();
    private volatile boolean open;

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static AVIMClient getInstance(String clientId) {
        synchronized (clients) {
            AVIMClient client = clients.get(clientId);
            if (client == null) {
                client = new AVIMClient(clientId);
                clients.put(clientId, client);
            }
            return client;
        }
    }

    static AVIMClient getOpenClient(String clientId) {
        synchronized (clients) {
            AVIMClient client = clients.get(clientId);
            return client != null && client.open ? client : null;
        }
    }

    public String getClientId() {
        return clientId;
    }

    boolean isOpen() {
        return open;
    }

    /**
     * Also makes sure the client's local message cache exists, and then tells the conversation
     * event handler of each of the client's conversations that holds unread messages.
     */
    public void open(final AVIMClientCallback callback) {
        // Opening never fails here, and the callback always gets a null error. LeanCloud logs in
        // to its server and can report a failure.
        open = true;
        LocalMessageCache.prepare(clientId);
        if (callback != null) {
            LocalIMServer.post(() -> callback.done(this, null));
        }
        AVIMConversationEventHandler handler = AVIMMessageManager.getConversationEventHandler();
        if (handler != null) {
            for (String conversationId : LocalIMServer.unreadConversationIds(clientId)) {
                AVIMConversation conversation = getConversation(conversationId);
                LocalIMServer.post(() -> handler.onUnreadMessagesCountUpdated(this, conversation));
            }
        }
    }

    public void close(final AVIMClientCallback callback) {
        open = false;
        if (callback != null) {
            LocalIMServer.post(() -> callback.done(this, null));
        }
    }

    /**
     * The same object for the same id; null only for an empty id. A conversation unknown to the
     * service reads as empty.
     */
    public AVIMConversation getConversation(String conversationId) {
        if (conversationId == null || conversationId.isEmpty()) {
            return null;
        }
        synchronized (conversations) {
            AVIMConversation conversation = conversations.get(conversationId);
            if (conversation == null) {
                conversation = new AVIMConversation(this, conversationId);
                conversations.put(conversationId, conversation);
            }
            return conversation;
        }
    }

    /**
     * Creates a conversation of this client and members, or with isUnique reuses the one with the
     * same members. Transient conversations (chat rooms) are refused.
     */
    public void createConversation(List<String> members, String name, Map<String, Object> attributes,
                                   boolean isTransient, boolean isUnique, final AVIMConversationCreatedCallback callback) {
        AVIMException error = null;
        AVIMConversation conversation = null;
        if (!open) {
            error = new AVIMException(LocalIMServer.ERROR_CLIENT_NOT_OPEN, "client " + clientId + " is not open");
        } else if (isTransient) {
            error = new AVIMException(LocalIMServer.ERROR_UNSUPPORTED, "transient conversations are not supported");
        } else {
            conversation = getConversation(LocalIMServer.createConversation(clientId, members, name, attributes, isUnique));
        }
        if (callback != null) {
            final AVIMConversation created = conversation;
            final AVIMException failure = error;
            LocalIMServer.post(() -> callback.done(created, failure));
        }
    }
}
