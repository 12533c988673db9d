// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: the SDK's on-disk message cache.
package cn.leancloud.im.v2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cn.leancloud.AVOSCloud;

import java.nio.charset.StandardCharsets;

/**
 * Each client's messages in the table "messages" of the database "com.avos.avoscloud.im.v2.&lt;clientId&gt;",
 * one row per message, the direction seen from that client. Nothing is kept before
 * AVOSCloud.initialize.
 */
final class LocalMessageCache {
    private static final String TAG = "LocalMessageCache";
    private static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS messages("
            + "message_id TEXT PRIMARY KEY NOT NULL, conversation_id TEXT NOT NULL, from_peer_id TEXT, "
            + "payload BLOB, timestamp INTEGER, receipt_timestamp INTEGER, readAt INTEGER, updateAt INTEGER, "
            + "status INTEGER, dtoken TEXT, mentionAll INTEGER, mentionList TEXT, iType INTEGER, breakpoint INTEGER)";

    private LocalMessageCache() {
    }

    /**
     * Creates the table, so that it exists with all its columns before anyone else opens the
     * database.
     */
    static void prepare(String clientId) {
        SQLiteDatabase database = open(clientId);
        if (database != null) {
            database.close();
        }
    }

    static void store(String clientId, AVIMMessage message) {
        SQLiteDatabase database = open(clientId);
        if (database == null) {
            return;
        }
        try {
            String content = message.getContent();
            ContentValues values = new ContentValues();
            values.put("message_id", message.getMessageId());
            values.put("conversation_id", message.getConversationId());
            values.put("from_peer_id", message.getFrom());
            values.put("payload", content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8));
            values.put("timestamp", message.getTimestamp());
            values.put("receipt_timestamp", message.receiptTimestamp);
            values.put("readAt", 0L);
            values.put("updateAt", message.updateAt);
            values.put("status", message.getMessageStatus().code);
            values.put("dtoken", message.uniqueToken);
            values.put("mentionAll", message.mentionAll ? 1 : 0);
            values.put("iType", (clientId.equals(message.getFrom())
                    ? AVIMMessage.AVIMMessageIOType.AVIMMessageIOTypeOut : AVIMMessage.AVIMMessageIOType.AVIMMessageIOTypeIn).code);
            values.put("breakpoint", 0);
            database.insertWithOnConflict("messages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot cache message " + message.getMessageId() + " of " + clientId, e);
        } finally {
            database.close();
        }
    }

    private static SQLiteDatabase open(String clientId) {
        Context context = AVOSCloud.getContext();
        if (context == null) {
            return null;
        }
        SQLiteDatabase database = context.openOrCreateDatabase("com.avos.avoscloud.im.v2." + clientId, Context.MODE_PRIVATE, null);
        database.execSQL(SQL_CREATE_TABLE);
        return database;
    }
}
