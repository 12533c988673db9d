/*
 * Shows a full-width dialog whose title reads 如何获取 followed by the type given to the constructor,
 * and which closes when its tv_know view is tapped.
 */
package com.elritro.common.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elritro.common.R;

public class HowToGetDialog extends BaseDialog
{
    private TextView tv_title;
    private String type;

    public HowToGetDialog(Context context, int themeResId,String mType)
    {
        super(context, themeResId);
        type = mType;
    }

    /**
     * Relies on initView having run first, because tv_title is only assigned there and would still
     * be null otherwise.
     */
    @Override
    protected void initConfig()
    {
        setShowWidthScale(1f);
        tv_title.setText("如何获取"+type);
    }

    @Override
    protected int initLayoutId()
    {
        return R.layout.dialog_how_to_get;
    }

    @Override
    protected void initView(View v, Context context)
    {
        tv_title = v.findViewById(R.id.tv_title);
        // The tap only dismisses the dialog and reports nothing back to the caller.
        v.findViewById(R.id.tv_know).setOnClickListener(view -> dismiss());
    }
}
