// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: a conversation as one client sees it.
package cn.leancloud.im.v2;

import cn.leancloud.im.v2.callback.AVIMConversationCallback;
import cn.leancloud.im.v2.callback.AVIMMessagesQueryCallback;
import cn.leancloud.im.v2.callback.AVIMOperationFailure;
import cn.leancloud.im.v2.callback.AVIMOperationPartiallySucceededCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads go to the in-process IM each time, so they are always current; the unread count and the
 * direction of messages are those of the client this object belongs to.
 */
public class AVIMConversation {
    private final AVIMClient client;
    private final String conversationId;
    private final Map<String, Object> pendingAttributes = new HashMap<>();
    private String pendingName;

    AVIMConversation(AVIMClient client, String conversationId) {
        this.client = client;
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getName() {
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            return conversation == null ? null : conversation.name;
        }
    }

    public String getCreator() {
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            return conversation == null ? null : conversation.creator;
        }
    }

    /**
     * Kept on this object until updateInfoInBackground.
     */
    public void setName(String name) {
        pendingName = name;
    }

    /**
     * "attr.&lt;name&gt;" sets the attribute of that name; kept on this object until
     * updateInfoInBackground. Other keys are ignored.
     */
    public void set(String key, Object value) {
        if (key != null && key.startsWith("attr.")) {
            pendingAttributes.put(key.substring("attr.".length()), value);
        }
    }

    /**
     * Applies the name and attributes set on this object; only a member may.
     */
    public void updateInfoInBackground(final AVIMConversationCallback callback) {
        // The change is applied to the conversation kept in this process, unlike the LeanCloud
        // SDK, which sends the update to the LeanCloud server and applies it there.
        final AVIMException error;
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            error = LocalIMServer.check(client, conversation, true);
            if (error == null) {
                if (pendingName != null) {
                    conversation.name = pendingName;
                }
                conversation.attributes.putAll(pendingAttributes);
            }
            pendingName = null;
            pendingAttributes.clear();
        }
        if (callback != null) {
            LocalIMServer.post(() -> callback.done(error));
        }
    }

    /**
     * Adds the given members; ids that are members already are reported as failures.
     */
    public void addMembers(List<String> memberIds, final AVIMOperationPartiallySucceededCallback callback) {
        final List<String> added = new ArrayList<>();
        final List<AVIMOperationFailure> failures = new ArrayList<>();
        final AVIMException error;
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            error = LocalIMServer.check(client, conversation, true);
            if (error == null) {
                for (String memberId : memberIds) {
                    if (conversation.members.contains(memberId)) {
                        failures.add(new AVIMOperationFailure(LocalIMServer.ERROR_ALREADY_A_MEMBER));
                    } else {
                        conversation.members.add(memberId);
                        added.add(memberId);
                    }
                }
            }
        }
        if (callback != null) {
            LocalIMServer.post(() -> callback.done(error, added, failures));
        }
    }

    /**
     * Removes this client from the members.
     */
    public void quit(final AVIMConversationCallback callback) {
        final AVIMException error;
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            error = LocalIMServer.check(client, conversation, true);
            if (error == null) {
                conversation.members.remove(client.getClientId());
                conversation.unread.remove(client.getClientId());
                conversation.muted.remove(client.getClientId());
            }
        }
        if (callback != null) {
            LocalIMServer.post(() -> callback.done(error));
        }
    }

    public List<String> getMembers() {
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            return conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.members);
        }
    }

    public Map<String, Object> getAttributes() {
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            return conversation == null ? new HashMap<>() : new HashMap<>(conversation.attributes);
        }
    }

    /**
     * "attr.&lt;name&gt;" reads the attribute of that name and "mu" the list of members who muted
     * the conversation; other keys read as null.
     */
    public Object get(String key) {
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            if (conversation == null || key == null) {
                return null;
            }
            if ("mu".equals(key)) {
                return new ArrayList<>(conversation.muted);
            }
            if (!key.startsWith("attr.")) {
                return null;
            }
            return conversation.attributes.get(key.substring("attr.".length()));
        }
    }

    /**
     * Adds this client to the members who muted the conversation.
     */
    public void mute(final AVIMConversationCallback callback) {
        setMuted(true, callback);
    }

    public void unmute(final AVIMConversationCallback callback) {
        setMuted(false, callback);
    }

    private void setMuted(boolean mute, final AVIMConversationCallback callback) {
        final AVIMException error;
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            error = LocalIMServer.check(client, conversation, true);
            if (error == null) {
                if (mute) {
                    conversation.muted.add(client.getClientId());
                } else {
                    conversation.muted.remove(client.getClientId());
                }
            }
        }
        if (callback != null) {
            LocalIMServer.post(() -> callback.done(error));
        }
    }

    public AVIMMessage getLastMessage() {
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            if (conversation == null || conversation.messages.isEmpty()) {
                return null;
            }
            return conversation.messages.get(conversation.messages.size() - 1).copyFor(client.getClientId());
        }
    }

    public int getUnreadMessagesCount() {
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            Integer count = conversation == null ? null : conversation.unread.get(client.getClientId());
            return count == null ? 0 : count;
        }
    }

    /**
     * Marks every message of the conversation as read for this client.
     */
    public void read() {
        // Only the unread count kept in this process is cleared, unlike the LeanCloud SDK, which
        // also reports the read to the LeanCloud server.
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            if (conversation != null) {
                conversation.unread.remove(client.getClientId());
            }
        }
    }

    /**
     * Reads always see the current state; this only reports whether the conversation exists.
     */
    public void fetchInfoInBackground(final AVIMConversationCallback callback) {
        final AVIMException error;
        synchronized (LocalIMServer.class) {
            error = LocalIMServer.check(client, LocalIMServer.find(conversationId), false);
        }
        if (callback != null) {
            LocalIMServer.post(() -> callback.done(error));
        }
    }

    /**
     * Makes this client a member.
     */
    public void join(final AVIMConversationCallback callback) {
        final AVIMException error;
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            error = LocalIMServer.check(client, conversation, false);
            if (error == null && !conversation.members.contains(client.getClientId())) {
                conversation.members.add(client.getClientId());
            }
        }
        if (callback != null) {
            LocalIMServer.post(() -> callback.done(error));
        }
    }

    /**
     * Removes the given members; ids that are not members are reported as failures.
     */
    public void kickMembers(List<String> memberIds, final AVIMOperationPartiallySucceededCallback callback) {
        final List<String> kicked = new ArrayList<>();
        final List<AVIMOperationFailure> failures = new ArrayList<>();
        final AVIMException error;
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            error = LocalIMServer.check(client, conversation, true);
            if (error == null) {
                for (String memberId : memberIds) {
                    if (conversation.members.remove(memberId)) {
                        conversation.unread.remove(memberId);
                        kicked.add(memberId);
                    } else {
                        failures.add(new AVIMOperationFailure(LocalIMServer.ERROR_NOT_A_MEMBER));
                    }
                }
            }
        }
        if (callback != null) {
            LocalIMServer.post(() -> callback.done(error, kicked, failures));
        }
    }

    /**
     * Gives the message its id, sender and time, keeps it (also in each member's local message
     * cache), counts it unread for the other members and hands a copy to the handlers of each
     * other member whose client is open.
     */
    public void sendMessage(AVIMMessage message, final AVIMConversationCallback callback) {
        final AVIMException error;
        List<Runnable> deliveries = new ArrayList<>();
        List<String> members = new ArrayList<>();
        // Delivery happens within this process, and only to members whose client is open at this
        // moment, unlike the LeanCloud SDK, which sends the message through the LeanCloud server.
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            error = LocalIMServer.check(client, conversation, true);
            if (error == null) {
                message.setMessageId(LocalIMServer.newId());
                message.conversationId = conversationId;
                message.setFrom(client.getClientId());
                message.setTimestamp(System.currentTimeMillis());
                message.setMessageIOType(AVIMMessage.AVIMMessageIOType.AVIMMessageIOTypeOut);
                message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent);
                conversation.messages.add(message.copyFor(client.getClientId()));
                members.addAll(conversation.members);
                for (String member : conversation.members) {
                    if (member.equals(client.getClientId())) {
                        continue;
                    }
                    Integer count = conversation.unread.get(member);
                    conversation.unread.put(member, count == null ? 1 : count + 1);
                    final AVIMClient receiver = AVIMClient.getOpenClient(member);
                    if (receiver != null) {
                        final AVIMMessage received = message.copyFor(member);
                        final AVIMConversation seen = receiver.getConversation(conversationId);
                        deliveries.add(() -> AVIMMessageManager.dispatchMessage(received, seen, receiver));
                    }
                }
            } else {
                message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed);
            }
        }
        for (String member : members) {
            LocalMessageCache.store(member, message);
        }
        for (Runnable delivery : deliveries) {
            LocalIMServer.post(delivery);
        }
        if (callback != null) {
            LocalIMServer.post(() -> callback.done(error));
        }
    }

    /**
     * The latest limit messages, oldest first.
     */
    public void queryMessages(int limit, AVIMMessagesQueryCallback callback) {
        queryMessages(null, Long.MAX_VALUE, limit, callback);
    }

    /**
     * Up to limit messages sent before the message msgId (or, if it is not found, before
     * timestamp), oldest first.
     */
    public void queryMessages(String msgId, long timestamp, int limit, final AVIMMessagesQueryCallback callback) {
        final List<AVIMMessage> found = new ArrayList<>();
        final AVIMException error;
        // Only the history held in this process is searched, unlike the LeanCloud SDK, which
        // queries the message history from the LeanCloud server.
        synchronized (LocalIMServer.class) {
            LocalIMServer.Conversation conversation = LocalIMServer.find(conversationId);
            error = LocalIMServer.check(client, conversation, true);
            if (error == null) {
                int end = 0;
                for (AVIMMessage message : conversation.messages) {
                    if (message.getMessageId().equals(msgId) || message.getTimestamp() >= timestamp) {
                        break;
                    }
                    end++;
                }
                for (int i = Math.max(0, end - limit); i < end; i++) {
                    found.add(conversation.messages.get(i).copyFor(client.getClientId()));
                }
            }
        }
        if (callback != null) {
            LocalIMServer.post(() -> callback.done(error == null ? found : null, error));
        }
    }
}
