// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: message handler and type registry.
package cn.leancloud.im.v2;

import cn.leancloud.im.v2.messages.AVIMAudioMessage;
import cn.leancloud.im.v2.messages.AVIMFileMessage;
import cn.leancloud.im.v2.messages.AVIMImageMessage;
import cn.leancloud.im.v2.messages.AVIMLocationMessage;
import cn.leancloud.im.v2.messages.AVIMRecalledMessage;
import cn.leancloud.im.v2.messages.AVIMTextMessage;
import cn.leancloud.im.v2.messages.AVIMVideoMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handlers are looked up by the delivered message's class, then its superclasses; the first class
 * with handlers gets the message. A typed message is decoded by its "_lctype" into the class
 * registered for it; an unregistered type arrives as a plain AVIMMessage.
 */
public class AVIMMessageManager {
    private static final Map<Class<?>, Set<MessageHandler<?>>> handlers = new HashMap<>();
    private static final Map<Integer, Class<? extends AVIMTypedMessage>> messageTypes = new HashMap<>();
    private static AVIMConversationEventHandler conversationEventHandler;

    static {
        registerAVIMMessageType(AVIMTextMessage.class);
        registerAVIMMessageType(AVIMImageMessage.class);
        registerAVIMMessageType(AVIMAudioMessage.class);
        registerAVIMMessageType(AVIMVideoMessage.class);
        registerAVIMMessageType(AVIMLocationMessage.class);
        registerAVIMMessageType(AVIMFileMessage.class);
        registerAVIMMessageType(AVIMRecalledMessage.class);
    }

    public static synchronized void registerMessageHandler(Class<? extends AVIMMessage> clazz, MessageHandler<?> handler) {
        Set<MessageHandler<?>> set = handlers.get(clazz);
        if (set == null) {
            set = new LinkedHashSet<>();
            handlers.put(clazz, set);
        }
        set.add(handler);
    }

    public static synchronized void unregisterMessageHandler(Class<? extends AVIMMessage> clazz, MessageHandler<?> handler) {
        Set<MessageHandler<?>> set = handlers.get(clazz);
        if (set != null) {
            set.remove(handler);
        }
    }

    public static synchronized void setConversationEventHandler(AVIMConversationEventHandler handler) {
        conversationEventHandler = handler;
    }

    static synchronized AVIMConversationEventHandler getConversationEventHandler() {
        return conversationEventHandler;
    }

    public static synchronized void registerAVIMMessageType(Class<? extends AVIMTypedMessage> clazz) {
        messageTypes.put(AVIMTypedMessage.typeOf(clazz), clazz);
    }

    static synchronized Class<? extends AVIMTypedMessage> getMessageClass(int type) {
        return messageTypes.get(type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void dispatchMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
        List<MessageHandler> targets = new ArrayList<>();
        synchronized (AVIMMessageManager.class) {
            for (Class<?> c = message.getClass(); c != null && targets.isEmpty(); c = c.getSuperclass()) {
                Set<MessageHandler<?>> set = handlers.get(c);
                if (set != null) {
                    targets.addAll(set);
                }
            }
        }
        for (MessageHandler handler : targets) {
            handler.onMessage(message, conversation, client);
        }
    }
}
