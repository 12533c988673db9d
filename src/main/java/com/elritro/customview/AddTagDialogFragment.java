/*
 * Dialog fragment with one text field and two buttons. BaseDialogFragment inflates and binds it,
 * and the base hooks are empty here, so onClick is its only behaviour.
 */
package com.elritro.customview;

import android.view.View;
import android.widget.EditText;

import com.elritro.R;
import com.elritro.common.base.dialog.BaseDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 自定义标签: an input for one tag; confirm hands the trimmed text to the listener and closes.
 */
public class AddTagDialogFragment extends BaseDialogFragment {

    @BindView(R.id.et_tag)
    EditText etTag;

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onConfirm(String tag);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (onClickListener != null) {
                    // The listener, if set, gets the text with surrounding spaces removed, which
                    // may be an empty string; it runs before dismiss, and the dialog closes
                    // whether or not a listener is set.
                    onClickListener.onConfirm(etTag.getText().toString().trim());
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
