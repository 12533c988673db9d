package com.elritro.common.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Locale;

/**
 * Base dialog fragment: inflates getLayoutId(), binds ButterKnife, then runs initView, fillWidget
 * and loadData; on each start it sets {@link #window} to the dialog's window and calls initLayout
 * so the subclass can place and size it.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Window window;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before initView so the subclass's bound views are already set there.
        unbinder = ButterKnife.bind(this, view);
        initView();
        fillWidget();
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists only once the dialog is built, so it is read here; initLayout
        // runs again on every start.
        window = getDialog().getWindow();
        initLayout();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * The layout named after the class: XxxYyyDialogFragment uses dialog_fragment_xxx_yyy.
     */
    protected int getLayoutId() {
        String name = getClass().getSimpleName().replace("DialogFragment", "");
        // AddTagDialogFragment becomes AddTag, then dialog_fragment_add_tag; Locale.US keeps
        // lower-casing the same in every device language.
        String layoutName = "dialog_fragment_" + name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.US);
        // Returns 0 when no layout has that name, and inflating 0 then fails in onCreateView.
        return getResources().getIdentifier(layoutName, "layout", requireContext().getPackageName());
    }

    protected abstract void initLayout();

    protected abstract void initView();

    protected abstract void fillWidget();

    protected abstract void loadData();
}
