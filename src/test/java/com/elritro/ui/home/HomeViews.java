package com.elritro.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/**
 * Looks for what the home screens show.
 */
public final class HomeViews {

    private HomeViews() {
    }

    /** The shown TextView under root whose text is text, or null. */
    public static TextView text(View root, String text) {
        // A hidden view hides its whole subtree, so text in a hidden or gone view counts as
        // absent. The assertNull checks rely on this.
        if (!root.isShown()) {
            return null;
        }
        // The match is exact after trimming, not a substring match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast, shown by Toast.makeText or as a toast's own view (utilcode ToastUtils). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // For a toast that shows its own view, this text is null or empty, so the first TextView
        // in that view is read instead.
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        TextView view = firstText(toast.getView());
        return view == null ? null : view.getText().toString();
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The item of the list (its direct child) that shows text, or null. */
    public static View item(ViewGroup list, String text) {
        View view = text(list, text);
        // The view was found under list, so climbing its parents always reaches a direct child of
        // list.
        while (view != null && view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }
}
