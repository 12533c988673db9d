/*
 * Keeps a per-user SQLite cache of conversation messages and turns stored rows back into typed
 * LeanCloud message objects. Constructing the helper opens the signed-in user's database, makes
 * sure the messages table exists and starts a dedicated read thread. Callers then call getData
 * with a conversation id. The query runs on that thread through getDataSync, which picks a message
 * class from the _lctype value in each row's JSON payload, copies the stored metadata columns onto
 * the message and hands the list to an OnLocalMessageCallBack.
 */
package com.elritro.im.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import cn.leancloud.im.v2.AVIMMessage;
import cn.leancloud.im.v2.messages.AVIMAudioMessage;
import cn.leancloud.im.v2.messages.AVIMFileMessage;
import cn.leancloud.im.v2.messages.AVIMImageMessage;
import cn.leancloud.im.v2.messages.AVIMLocationMessage;
import cn.leancloud.im.v2.messages.AVIMRecalledMessage;
import cn.leancloud.im.v2.messages.AVIMTextMessage;
import cn.leancloud.im.v2.messages.AVIMVideoMessage;

import com.blankj.utilcode.util.ObjectUtils;
import com.elritro.app.MyApplication;
import com.elritro.im.viewholder.GetGroupRedPackageMessage;
import com.elritro.im.viewholder.GroupRedPackageMessage;
import com.elritro.im.viewholder.ReceivedGiftMessage;
import com.elritro.im.viewholder.RedWalletTypeedMessage;
import com.elritro.im.viewholder.SendGiftMessage;
import com.elritro.im.viewholder.TransectionTypeedMessage;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地消息缓存。
 */

class LCIMLocalMessAgesStorage extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing files, which drops and
     * recreates the table and discards cached rows unless isIgnoreUpgrade returns true.
     */
    private static final int DB_VERSION = 10;

    private static final String tableName = "messages";

    /**
     * The IM's message file of the current user.
     */
    private static String getDbName() {
        // The file name ends in the current user's id, so each account gets its own database file.
        // This runs inside the super() call, so a current user must exist before the helper is
        // constructed.
        return "com.avos.avoscloud.im.v2." + MyApplication.getApp().getCurrentUser().getId();
    }

    private static final String TABLE_KEY_ID = "conversation_id";
    private static final String TABLE_KEY_MESSAGE_ID = "message_id";
    private static final String TABLE_KEY_FROM_PEER_ID = "from_peer_id";
    private static final String TABLE_KEY_PAYLOAD = "payload";
    private static final String TABLE_KEY_TIMESTAMP = "timestamp";
    private static final String TABLE_KEY_RECEIPT_TIMESTAMP = "receipt_timestamp";
    private static final String TABLE_KEY_READAT = "readAt";
    private static final String TABLE_KEY_UPDATEAT = "updateAt";
    private static final String TABLE_KEY_STATUS = "status";
    private static final String TABLE_KEY_DTOKEN = "dtoken";
    private static final String TABLE_KEY_MENTIONALL = "mentionAll";
    private static final String TABLE_KEY_MENTIONLIST = "mentionList";
    private static final String TABLE_KEY_ITYPE = "iType";
    private static final String TABLE_KEY_BREAKPOINT = "breakpoint";


    /**
     * Formatted with tableName. Because conversation_id is the primary key under this schema, a
     * single conversation id matches at most one row.
     */
    private static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS %s(" + TABLE_KEY_ID + " TEXT PRIMARY KEY NOT NULL, " + TABLE_KEY_MESSAGE_ID + " TEXT )";

    private static final String SQL_DROP_TABLE = "DROP TABLE IF EXISTS %s";

    /**
     * Both are set once in the constructor. The single looper thread runs posted reads one at a
     * time, in the order they were posted.
     */
    private Handler readDbHandler;
    private HandlerThread readDbThread;

    public LCIMLocalMessAgesStorage(Context context, String conversationId) {
        // The conversation id is only checked for emptiness here and is not stored. Each read
        // takes its id from getData instead.
        super(context, getDbName(), null, DB_VERSION);
        if (TextUtils.isEmpty(conversationId)) {
            throw new IllegalArgumentException("conversationId can not be null");
        }
        // getWritableDatabase opens or creates the file first, which may run onCreate or
        // onUpgrade. This happens on the caller's thread before the read thread exists.
        createTable();
        readDbThread = new HandlerThread("LCIMLocalStorageReadThread");
        readDbThread.start();
        readDbHandler = new Handler(readDbThread.getLooper());
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
        String sql = String.format(SQL_CREATE_TABLE, tableName);
        if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
            sqLiteDatabase.execSQL(sql);
        } else {
            // For any non-null database the instanceof test holds, so statements in this class run
            // through NBSSQLiteInstrumentation rather than directly.
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) sqLiteDatabase, sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Subclasses can override isIgnoreUpgrade to return true and keep the old table across a
        // version change. In that case onCreate is not re-run either.
        if (!isIgnoreUpgrade()) {
            String sql = String.format(SQL_DROP_TABLE, tableName);
            if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
                sqLiteDatabase.execSQL(sql);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) sqLiteDatabase, sql);
            }
            onCreate(sqLiteDatabase);
        }
    }

    /**
     * Default false, so every version change rebuilds the table.
     */
    protected boolean isIgnoreUpgrade() {
        return false;
    }

    private void createTable() {
        // The IF NOT EXISTS clause makes this a no-op when onCreate has just created the table on
        // a new file.
        SQLiteDatabase database = getWritableDatabase();
        String sql = String.format(SQL_CREATE_TABLE, tableName);
        if (!(database instanceof SQLiteDatabase)) {
            database.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) database, sql);
        }
    }

    /**
     * A null listener means nothing is queried and nothing is reported.
     */
    public void getData(String conversationId, OnLocalMessageCallBack l) {
        if (l != null) {
            // With a non-empty id the result arrives later on the read thread, not the caller's
            // thread. An empty or null id makes the listener get null at once on the calling
            // thread.
            if (ObjectUtils.isNotEmpty(conversationId)) {
                readDbHandler.post(() -> l.onLocalMessageCallBack(getDataSync(conversationId)));
            } else l.onLocalMessageCallBack(null);
        }
    }

    private List<AVIMMessage> getDataSync(String conversationId) {
        List<AVIMMessage> list = new ArrayList<>();
        // The WHERE clause is added only for a non-empty id. getData never calls this otherwise,
        // so in practice the query is always filtered.
        String sql = "SELECT * FROM " + tableName;
        String[] selectionArgs = null;
        if (ObjectUtils.isNotEmpty(conversationId)) {
            StringBuilder sb = new StringBuilder();
            // The id is bound as a parameter rather than spliced into the SQL. A single
            // placeholder inside IN matches exactly that one id.
            sb.append(" WHERE ").append(TABLE_KEY_ID).append(" in (?)");
            sql += sb.toString();
            selectionArgs = new String[]{conversationId};
        }
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = null;
        if (!(database instanceof SQLiteDatabase)) {
            cursor = database.rawQuery(sql, selectionArgs);
        } else {
            cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) database, sql, selectionArgs);
        }
        while (cursor.moveToNext()) {
            AVIMMessage message = null;
            byte[] payloadbytes = cursor.getBlob(cursor.getColumnIndex(TABLE_KEY_PAYLOAD));
            // The blob is decoded with the platform default charset. The _lctype checks below are
            // plain substring searches on this JSON text.
            String json = new String(payloadbytes);
            // -127 must be checked before -1, since "-127" also contains "-1"
            if (json.contains("\"_lctype\":-127")) {
                message = new AVIMRecalledMessage();
            } else if (json.contains("\"_lctype\":-1")) {
                message = new AVIMTextMessage();

            } else if (json.contains("\"_lctype\":-2")) {
                message = new AVIMImageMessage();
            } else if (json.contains("\"_lctype\":-3")) {
                message = new AVIMAudioMessage();
            } else if (json.contains("\"_lctype\":-4")) {
                message = new AVIMVideoMessage();
            } else if (json.contains("\"_lctype\":-5")) {
                message = new AVIMLocationMessage();
            } else if (json.contains("\"_lctype\":-6")) {
                message = new AVIMFileMessage();
            } else if (json.contains("\"_lctype\":1")) {
                message = new TransectionTypeedMessage();
            } else if (json.contains("\"_lctype\":2")) {
                message = new RedWalletTypeedMessage();
            } else if (json.contains("\"_lctype\":3")) {
                message = new GroupRedPackageMessage();
            } else if (json.contains("\"_lctype\":4")) {
                message = new GetGroupRedPackageMessage();
            } else if (json.contains("\"_lctype\":6")) {
                message = new SendGiftMessage();
            } else if (json.contains("\"_lctype\":7")) {
                message = new ReceivedGiftMessage();
            } else {
                // Any payload that matches none of the patterns above, including type 5 or no
                // _lctype at all, is still returned as a text message.
                message = new AVIMTextMessage();
            }
            // An empty payload leaves the new message's default content untouched.
            if (ObjectUtils.isNotEmpty(json)) {
                message.setContent(json);
            }
            message.setMessageId(cursor.getString(cursor.getColumnIndex(TABLE_KEY_MESSAGE_ID)));
            message.setTimestamp(cursor.getLong(cursor.getColumnIndex(TABLE_KEY_TIMESTAMP)));
            message.setFrom(cursor.getString(cursor.getColumnIndex(TABLE_KEY_FROM_PEER_ID)));
            message.setReceiptTimestamp(cursor.getLong(cursor.getColumnIndex(TABLE_KEY_RECEIPT_TIMESTAMP)));
            message.setReadAt(cursor.getLong(cursor.getColumnIndex(TABLE_KEY_READAT)));
            message.setUpdateAt(cursor.getLong(cursor.getColumnIndex(TABLE_KEY_UPDATEAT)));
            // The stored integer is mapped back to the enum through getMessageStatus. Timestamps
            // and readAt are read as raw longs.
            message.setMessageStatus(AVIMMessage.AVIMMessageStatus.getMessageStatus(cursor.getInt(cursor.getColumnIndex(TABLE_KEY_STATUS))));
            //这里没有处理 BREAKPOINT
            cursor.getString(cursor.getColumnIndex(TABLE_KEY_BREAKPOINT));
            String mDtoken = cursor.getString(cursor.getColumnIndex(TABLE_KEY_DTOKEN));
            message.setUniqueToken(mDtoken);

            // Any non-zero stored value counts as true. For example, 1 gives true and 0 gives
            // false.
            message.setMentionAll((cursor.getInt(cursor.getColumnIndex(TABLE_KEY_MENTIONALL)) != 0));
            // The mention list value is read but not applied to the message.
            cursor.getString(cursor.getColumnIndex(TABLE_KEY_MENTIONLIST));
            // The stored integer restores whether the message was incoming or outgoing through
            // getMessageIOType.
            message.setMessageIOType(AVIMMessage.AVIMMessageIOType.getMessageIOType(cursor.getInt(cursor.getColumnIndex(TABLE_KEY_ITYPE))));
            list.add(message);
        }
        // The cursor is closed only after every row has been converted. The list may be empty if
        // no row matched.
        cursor.close();
        return list;
    }

    /**
     * Receives the converted messages on the read thread when a query ran, or null on the calling
     * thread when the conversation id was empty.
     */
    public interface OnLocalMessageCallBack {
        void onLocalMessageCallBack(List<AVIMMessage> localMessageBeans);
    }
}
