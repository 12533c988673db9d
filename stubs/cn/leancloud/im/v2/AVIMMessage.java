// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: a message with a free-form content.
package cn.leancloud.im.v2;

/**
 * A message of a conversation. The in-process IM fills id, conversation, sender and time when it
 * is sent; setters let a local cache rebuild a message.
 */
public class AVIMMessage {
    private String content;
    String conversationId;
    private String from;
    private String messageId;
    private long timestamp;
    long receiptTimestamp;
    long readAt;
    long updateAt;
    private AVIMMessageStatus status = AVIMMessageStatus.AVIMMessageStatusNone;
    private AVIMMessageIOType ioType = AVIMMessageIOType.AVIMMessageIOTypeOut;
    String uniqueToken;
    boolean mentionAll;

    public AVIMMessage() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setReceiptTimestamp(long receiptTimestamp) {
        this.receiptTimestamp = receiptTimestamp;
    }

    public void setReadAt(long readAt) {
        this.readAt = readAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public AVIMMessageStatus getMessageStatus() {
        return status;
    }

    public void setMessageStatus(AVIMMessageStatus status) {
        this.status = status;
    }

    public AVIMMessageIOType getMessageIOType() {
        return ioType;
    }

    public void setMessageIOType(AVIMMessageIOType ioType) {
        this.ioType = ioType;
    }

    public void setUniqueToken(String uniqueToken) {
        this.uniqueToken = uniqueToken;
    }

    public void setMentionAll(boolean mentionAll) {
        this.mentionAll = mentionAll;
    }

    /**
     * The copy a member sees: decoded again from the content (typed messages through the type
     * registry, as a receiver would), with the direction seen from viewerId.
     */
    AVIMMessage copyFor(String viewerId) {
        // In this stub each member's copy is built in process from the sender's object, unlike the
        // LeanCloud SDK, where a receiver gets a message decoded from what the LeanCloud server
        // delivers.
        AVIMMessage copy = null;
        if (this instanceof AVIMTypedMessage) {
            Class<? extends AVIMTypedMessage> type = AVIMMessageManager.getMessageClass(((AVIMTypedMessage) this).getMessageType());
            if (type != null) {
                try {
                    copy = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + type.getName(), e);
                }
            }
        }
        if (copy == null) {
            copy = new AVIMMessage();
        }
        copy.setContent(getContent());
        copy.conversationId = conversationId;
        copy.from = from;
        copy.messageId = messageId;
        copy.timestamp = timestamp;
        copy.receiptTimestamp = receiptTimestamp;
        copy.updateAt = updateAt;
        copy.status = status;
        copy.ioType = from != null && from.equals(viewerId) ? AVIMMessageIOType.AVIMMessageIOTypeOut : AVIMMessageIOType.AVIMMessageIOTypeIn;
        copy.uniqueToken = uniqueToken;
        copy.mentionAll = mentionAll;
        return copy;
    }

    public enum AVIMMessageStatus {
        AVIMMessageStatusNone(0),
        AVIMMessageStatusSending(1),
        AVIMMessageStatusSent(2),
        AVIMMessageStatusReceipt(3),
        AVIMMessageStatusFailed(4);

        final int code;

        AVIMMessageStatus(int code) {
            this.code = code;
        }

        /**
         * The status stored as code; an unknown code reads as none.
         */
        public static AVIMMessageStatus getMessageStatus(int code) {
            for (AVIMMessageStatus status : values()) {
                if (status.code == code) {
                    return status;
                }
            }
            return AVIMMessageStatusNone;
        }
    }

    public enum AVIMMessageIOType {
        AVIMMessageIOTypeAny(0),
        AVIMMessageIOTypeIn(1),
        AVIMMessageIOTypeOut(2);

        final int code;

        AVIMMessageIOType(int code) {
            this.code = code;
        }

        /**
         * The direction stored as code; an unknown code reads as any.
         */
        public static AVIMMessageIOType getMessageIOType(int code) {
            for (AVIMMessageIOType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return AVIMMessageIOTypeAny;
        }
    }
}
