// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: receiver of delivered messages.
package cn.leancloud.im.v2;

/**
 * Registered with AVIMMessageManager; called on the main thread for each message delivered to an
 * open client.
 */
public abstract class MessageHandler<T extends AVIMMessage> {

    public abstract void onMessage(T message, AVIMConversation conversation, AVIMClient client);

    public abstract void onMessageReceipt(T message, AVIMConversation conversation, AVIMClient client);
}
