// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: handler for typed messages.
package cn.leancloud.im.v2;

/**
 * Handler for typed messages; both events do nothing unless overridden.
 */
public class AVIMTypedMessageHandler<T extends AVIMTypedMessage> extends MessageHandler<T> {

    @Override
    public void onMessage(T message, AVIMConversation conversation, AVIMClient client) {
    }

    @Override
    public void onMessageReceipt(T message, AVIMConversation conversation, AVIMClient client) {
    }
}
