package com.elritro.ui.mall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elritro.entity.User;
import com.elritro.manager.LoginManager;

import org.robolectric.shadows.ShadowToast;

/** Small helpers shared by the mall area's tests. */
public final class MallTestSupport {

    private MallTestSupport() {
    }

    /** The texts of every TextView under the view, each followed by '|'. */
    public static String texts(View view) {
        // Hidden views are included too. Subclasses of TextView such as buttons and edit texts
        // count. A row showing "青花瓷" and "12.50" gives "青花瓷|12.50|".
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(texts(group.getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /**
     * The text of the latest toast, whether made with Toast.makeText or, as utilcode's ToastUtils
     * does, with its own view holding android.R.id.message; runs the main looper first.
     */
    public static String toast() {
        // A toast posted to the main looper is only shown once the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        // The android.R.id.message view of a custom toast wins over the text recorded by
        // Toast.makeText.
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Logs user 7 in through the app, real-name verified and with a payment password set. */
    public static void login() {
        LoginManager.onLoginSuccess(new Gson().fromJson(
                "{\"id\":7,\"token\":\"t7\",\"username\":\"buyer\",\"realAuditing\":1,\"fundsVerified\":1}", User.class));
    }
}
