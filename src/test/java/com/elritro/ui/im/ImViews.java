package com.elritro.ui.im;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMException;
import cn.leancloud.im.v2.AVIMMessage;
import cn.leancloud.im.v2.callback.AVIMConversationCreatedCallback;
import cn.leancloud.im.v2.messages.AVIMTextMessage;

import com.google.gson.Gson;
import com.elritro.entity.User;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.manager.LoginManager;
import com.elritro.stub.server.AppRun;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * IM test support: a logged-in user with friends "阿八" (id+1) and "阿九" (id+2) from the server
 * stand-in, other users of the in-process IM, and what the screens show.
 */
public final class ImViews {

    private ImViews() {
    }

    /**
     * Logs in user self ("阿七"; each test uses its own id, as the in-process IM lives as long as
     * the test JVM) and lets the friend list arrive.
     */
    public static void login(int self) {
        // Clicks are enabled before the activity under test gets any.
        AppRun.enableClicks();
        // Registered before login so that the friend list fetched after login finds its response.
        AppRun.data("data/friend/list", "{\"code\":200,\"data\":{\"friendMembers\":["
                + friend(self + 1, "阿八") + "," + friend(self + 2, "阿九") + "]}}");
        // Clears any user left logged in from an earlier test in the same JVM before the new
        // login.
        LoginManager.logout();
        // For self = 5 this gives id 5, token "t5", messageNumber "1005" and mobilePhone
        // "13800005".
        LoginManager.onLoginSuccess(new Gson().fromJson("{\"id\":" + self + ",\"token\":\"t" + self
                + "\",\"username\":\"阿七\",\"messageNumber\":\"" + (1000 + self) + "\",\"mobilePhone\":\"1380000"
                + self + "\"}", User.class));
        // Friend self + 1 ("阿八") appearing in the profile cache shows that the friend list has
        // arrived.
        await(() -> LCIMProfileCache.getInstance().getServerUser(String.valueOf(self + 1)) != null);
    }

    /** Runs the main looper until the condition holds (at most 10 s), e.g. until an answer came. */
    public static void await(BooleanSupplier condition) {
        // This is a wall-clock deadline. A timeout does not fail, so the caller must check the
        // condition again.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRun.idle(20);
        }
        // One more idle runs even after the condition holds, so work posted by the answer is
        // processed too.
        AppRun.idle(20);
    }

    /** A click on a view bound by ButterKnife, after which the next one counts again. */
    public static void click(View view) {
        view.performClick();
        // The 200 ms idle before returning lets a following click count again.
        AppRun.idle(200);
    }

    /**
     * The name goes in unescaped, so it must not hold a quote or backslash. For id 6:
     * messageNumber "1006", mobilePhone "13900006", avatar ".../6.png".
     */
    public static String friend(int id, String name) {
        return "{\"id\":" + id + ",\"username\":\"" + name + "\",\"messageNumber\":\"" + (1000 + id)
                + "\",\"mobilePhone\":\"1390000" + id + "\",\"avatar\":\"https://img.example/" + id + ".png\"}";
    }

    /** The conversation as another (open) user of the IM sees it. */
    public static AVIMConversation as(int userId, String conversationId) {
        AVIMClient client = AVIMClient.getInstance(String.valueOf(userId));
        // Opened with no callback, so nothing here waits for the open to finish.
        client.open(null);
        return client.getConversation(conversationId);
    }

    /** A conversation another user creates with the members; private ones are unique. */
    public static String create(int creator, String name, boolean isPrivate, String... members) {
        // A one-element array, because the anonymous callback can only assign through an
        // effectively final local.
        String[] id = new String[1];
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(LCIMConstants.IS_PRIVATE_CHAT, isPrivate);
        AVIMClient client = AVIMClient.getInstance(String.valueOf(creator));
        client.open(null);
        // isPrivate goes in twice: as the IS_PRIVATE_CHAT attribute and as the unique flag.
        // Transient is false.
        client.createConversation(Arrays.asList(members), name, attributes, false, isPrivate,
                new AVIMConversationCreatedCallback() {
                    @Override
                    public void done(AVIMConversation conversation, AVIMException e) {
                        id[0] = conversation.getConversationId();
                    }
                });
        // Returns null if the callback has not run within this 50 ms idle.
        AppRun.idle(50);
        return id[0];
    }

    public static AVIMTextMessage textMessage(String text) {
        AVIMTextMessage message = new AVIMTextMessage();
        message.setText(text);
        return message;
    }

    /** Another user sends the message and the app gets it. */
    public static void send(int userId, String conversationId, AVIMMessage message) {
        // The send is not awaited. The 200 ms idle is what lets the app receive it.
        as(userId, conversationId).sendMessage(message, null);
        AppRun.idle(200);
    }

    /** The shown TextView under root whose text is text, or null. */
    public static TextView text(View root, String text) {
        // A hidden root hides its whole subtree, so the search stops there.
        if (!root.isShown()) {
            return null;
        }
        // Matches the whole text exactly, not a substring.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the list's row at position (laid out first). */
    public static View row(RecyclerView list, int position) {
        // Only rows laid out within this 1080×5000 px box get a view holder. For a later position
        // the lookup yields null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under root of the given type, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        // The root itself is checked before its children. The first match in depth-first order
        // wins.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest toast's text, also when shown as the toast's own view (utilcode ToastUtils). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        // A text made by Toast.makeText wins. Only an empty or missing text falls back to the
        // toast's own view.
        if (toast == null || (text != null && !text.isEmpty())) {
            return text;
        }
        // find returns null for a null view, so a toast with neither text nor view yields null.
        TextView view = find(toast.getView(), TextView.class);
        return view == null ? null : view.getText().toString();
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
