package com.elritro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.elritro.app.KeyConstants;
import com.elritro.app.MyApplication;
import com.elritro.im.LCChatKit;
import com.elritro.im.activity.LCIMConversationActivity;
import com.elritro.im.activity.LCIMImageActivity;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.manager.AccountManager;
import com.elritro.manager.LoginManager;
import com.elritro.net.BaseResult;
import com.elritro.net.RetrofitUtils;
import com.elritro.net.api.ImApi;
import com.elritro.net.entity.SearchFriendEntity;
import com.elritro.ui.im.ImUserInfoActivity;
import com.elritro.ui.web.MyWebViewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMException;
import cn.leancloud.im.v2.callback.AVIMClientCallback;
import cn.leancloud.im.v2.callback.AVIMConversationCallback;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * UI-side helpers: scanned-code handling, QR and bar codes, the image viewer, the IM login and
 * logout, and small text checks.
 */
public class UIhelper {

    /**
     * 二维码内容前缀：个人码 “messageNumber_” + 消息号，群码 “conversation_id_” + 会话 id
     */
    private static final String PREFIX_MESSAGE_NUMBER = "messageNumber_";
    /**
     * Group codes carry the conversation id after this prefix. The rest of the code is passed on
     * as is, even when empty.
     */
    private static final String PREFIX_CONVERSATION_ID = "conversation_id_";

    /**
     * 3 × 24 × 60 × 60 × 1000 = 259 200 000 ms.
     */
    private static final long THREE_DAYS_MILLIS = 3L * 24 * 60 * 60 * 1000;

    public static boolean isJson(String text) {
        // Leading whitespace is allowed; text not starting with "{" is rejected without building a
        // JSONObject.
        if (text == null || !text.trim().startsWith("{")) {
            return false;
        }
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean isJsonArray(String text) {
        if (text == null || !text.trim().startsWith("[")) {
            return false;
        }
        try {
            new JSONArray(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Acts on a scanned code: a personal code opens that user's profile, a group code joins the
     * group and opens its chat, a web address opens in the web view; anything else is reported as
     * not recognised. Without a login token the login flow opens instead.
     */
    public static void toJudgeScanCode(Context context, String token, String code) {
        // The empty check comes before the token check, so a failed scan never opens login.
        if (TextUtils.isEmpty(code)) {
            WonderfulToastUtils.showToast("未识别到二维码");
            return;
        }
        if (TextUtils.isEmpty(token)) {
            LoginManager.startLogin(context);
            return;
        }
        // Prefixes are tested before web addresses, and only http and https count as web; any
        // other scheme is reported as unrecognised.
        if (code.startsWith(PREFIX_MESSAGE_NUMBER)) {
            searchFriend(context, code.substring(PREFIX_MESSAGE_NUMBER.length()));
        } else if (code.startsWith(PREFIX_CONVERSATION_ID)) {
            joinConversation(context, code.substring(PREFIX_CONVERSATION_ID.length()));
        } else if (code.startsWith("http://") || code.startsWith("https://")) {
            MyWebViewActivity.start(context, code);
        } else {
            WonderfulToastUtils.showToast("无法识别的二维码");
        }
    }

    /**
     * 按消息号查找用户并打开其资料页
     */
    private static void searchFriend(Context context, String messageNumber) {
        Map<String, Object> map = new HashMap<>();
        // The requester's own id goes along with the number being looked up.
        map.put("id", AccountManager.getInstance().getUserID());
        map.put("messageNumber", messageNumber);
        // Results arrive on the main thread, which the toasts and the activity start in the
        // callbacks need.
        RetrofitUtils.get()
                .create(ImApi.class)
                .toGetFriendSearch(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult<SearchFriendEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        WonderfulToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<SearchFriendEntity> result) {
                        // Only code 200 with a non-null friendMembers opens the profile; anything
                        // else shows the server's message.
                        if (result.code == 200 && result.data != null && result.data.friendMembers != null) {
                            Intent intent = new Intent(context, ImUserInfoActivity.class);
                            intent.putExtra(KeyConstants.FRIEND_ENTITY, result.data.friendMembers);
                            startActivity(context, intent);
                        } else {
                            WonderfulToastUtils.showToast(result.message);
                        }
                    }
                });
    }

    /**
     * 加入群聊并打开会话
     */
    private static void joinConversation(Context context, String conversationId) {
        AVIMClient client = LCChatKit.getInstance().getClient();
        // Without an open IM client the login is started and the user is asked to scan again; this
        // scan is not retried.
        if (client == null || !MyApplication.isLoginImCenter) {
            loginImCenter();
            WonderfulToastUtils.showToast("聊天服务连接中，请稍后再试");
            return;
        }
        AVIMConversation conversation = client.getConversation(conversationId);
        // The current user joins the group first, and the chat opens only after the join succeeds.
        conversation.join(new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e != null) {
                    WonderfulToastUtils.showToast(e.getMessage());
                    return;
                }
                Intent intent = new Intent(context, LCIMConversationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(LCIMConstants.CONVERSATION_ID, conversationId);
                // Marks the chat as a group chat.
                bundle.putBoolean(LCIMConstants.IS_PRIVATE_CHAT, false);
                intent.putExtras(bundle);
                startActivity(context, intent);
            }
        });
    }

    private static void startActivity(Context context, Intent intent) {
        // Starting an activity from an application or service context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A square QR code of the given side in pixels; null for an empty text, a size of 0 or less,
     * or text that cannot be encoded.
     */
    public static Bitmap createQRCode(String text, int size) {
        return createQRCode(text, size, null);
    }

    /**
     * As {@link #createQRCode(String, int)}, with the logo, when not null, drawn in the middle at a
     * fifth of the side; the highest error correction keeps the code readable under it.
     */
    public static Bitmap createQRCode(String text, int size, Bitmap logo) {
        if (TextUtils.isEmpty(text) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 so text outside ASCII, such as Chinese, encodes as sent.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H restores about 30 % of damaged modules, which covers the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A quiet zone of one module around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        Bitmap bitmap;
        try {
            // The bitmap takes the matrix's size, which is size × size, or larger when the code
            // needs more pixels.
            bitmap = toBitmap(new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints), false);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        if (logo != null) {
            // With size 500 the logo is 100 px, drawn scaled into (200, 200)–(300, 300).
            int logoSize = size / 5;
            int left = (size - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        return bitmap;
    }

    /**
     * A Code 128 bar code turned upright: the bars run across the width and follow each other from
     * top to bottom. Null for an empty text, a size of 0 or less, or text that cannot be encoded.
     */
    public static Bitmap getBarcodeBitmapVertical(String text, int width, int height) {
        if (TextUtils.isEmpty(text) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // No quiet zone: the bars run to the bitmap's edges.
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            // Encoded lying down (height as the code's length), then transposed.
            return toBitmap(new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, height, width, hints), true);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap toBitmap(BitMatrix matrix, boolean transpose) {
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // Transposing swaps the sides, so the matrix encoded as height × width gives a width ×
        // height bitmap.
        int width = transpose ? matrixHeight : matrixWidth;
        int height = transpose ? matrixWidth : matrixHeight;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // BitMatrix.get takes column then row; reading (y, x) turns each matrix column
                // into a bitmap row.
                boolean on = transpose ? matrix.get(y, x) : matrix.get(x, y);
                // Row-major: pixel (x, y) sits at y × width + x, matching the stride passed to
                // setPixels.
                pixels[y * width + x] = on ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 手机号中间四位打码：13812345678 得 138****5678；其他长度原样返回，null 得 ""
     */
    public static String mobileEncrypt(String mobile) {
        if (mobile == null) {
            return "";
        }
        // Only the length is checked: any 11-character string is masked, and "+8613812345678"
        // comes back unmasked.
        if (mobile.length() != 11) {
            return mobile;
        }
        // Keeps characters 0–2 and 7–10: 138 + **** + 5678.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * Saves the QR code image to the gallery and tells the user the result.
     */
    public static void saveMessageNumber(Activity activity, Bitmap bitmap) {
        String uri = ShareImgUtils.saveToGallery(activity, bitmap);
        WonderfulToastUtils.showToast(TextUtils.isEmpty(uri) ? "保存失败" : "已保存到相册");
    }

    /**
     * Opens the first image full screen, growing out of the tapped view.
     */
    public static void showBigImg(Context context, View view, ArrayList<String> images) {
        // Only the first image is shown. A null or empty list, or an empty first entry, does
        // nothing.
        if (images == null || images.isEmpty() || TextUtils.isEmpty(images.get(0))) {
            return;
        }
        Intent intent = new Intent(context, LCIMImageActivity.class);
        intent.putExtra(LCIMConstants.IMAGE_URL, images.get(0));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The new screen scales up from the tapped view's full bounds.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        ContextCompat.startActivity(context, intent, options.toBundle());
    }

    /**
     * True when the time ("yyyy-MM-dd HH:mm:ss", or epoch milliseconds) lies within the last
     * three days; false when it does not parse.
     */
    public static boolean time3DayJudge(String time) {
        if (TextUtils.isEmpty(time)) {
            return false;
        }
        long millis;
        // All-digit text is taken as epoch milliseconds; digits beyond the long range make
        // parseLong throw.
        if (TextUtils.isDigitsOnly(time)) {
            millis = Long.parseLong(time);
        } else {
            try {
                millis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime();
            } catch (ParseException e) {
                return false;
            }
        }
        // Future times give a negative difference and count as recent; exactly 259 200 000 ms ago
        // still counts.
        return System.currentTimeMillis() - millis <= THREE_DAYS_MILLIS;
    }

    /**
     * Opens the IM client as the logged-in user; MyApplication.isLoginImCenter tells whether it is
     * open. Does nothing while nobody is logged in.
     */
    public static void loginImCenter() {
        int userId = AccountManager.getInstance().getUserID();
        // A user id of 0 is taken as nobody logged in.
        if (userId == 0) {
            return;
        }
        // The user id, as text, is the IM client id.
        LCChatKit.getInstance().open(String.valueOf(userId), new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                // Set on every reply, so a failed open clears an earlier true.
                MyApplication.isLoginImCenter = e == null;
                if (e != null) {
                    LogUtils.e("UIhelper", "IM login failed: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Closes the IM client.
     */
    public static void loginOut() {
        // Cleared before the close completes, and stays false even if the close fails.
        MyApplication.isLoginImCenter = false;
        LCChatKit.getInstance().close(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                if (e != null) {
                    LogUtils.e("UIhelper", "IM logout failed: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Forgets the cached home shortcut menu (金刚区), so the next automatic fetch is not held back
     * by the request interval.
     */
    public static void clearJGGData() {
        // An empty menu and a time of 0 together make the cache look never filled.
        SharedPreferenceInstance.getInstance().saveHomeMenu("");
        SharedPreferenceInstance.getInstance().setLastRequestMainMenuTime(0);
    }
}
