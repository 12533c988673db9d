// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: receiver of conversation events.
package cn.leancloud.im.v2;

/**
 * Set with AVIMMessageManager; called on the main thread. When a client opens, it is told of each
 * of its conversations that holds unread messages.
 */
public abstract class AVIMConversationEventHandler {

    public abstract void onUnreadMessagesCountUpdated(AVIMClient client, AVIMConversation conversation);
}
