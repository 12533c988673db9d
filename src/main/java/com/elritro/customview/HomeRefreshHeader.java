/*
 * Builds its content in code: a row with a 20 dp spinner and a 14 sp grey text line, centred in a
 * header at least 60 dp high. The refresh layout calls onStateChanged as the user pulls and
 * releases, which sets the text and shows the spinner only while refreshing. At the end it calls
 * onFinish, which hides the spinner, shows the result text and returns how long to wait before the
 * header closes.
 */
package com.elritro.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header of the home pages: a spinner and a line of text that follow the refresh
 * state.
 */
public class HomeRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final TextView mTitleText;
    private final ProgressBar mProgressBar;

    public HomeRefreshHeader(Context context) {
        this(context, null);
    }

    public HomeRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With the Translate style the header moves along with the pulled content instead of
        // staying fixed behind it.
        mSpinnerStyle = SpinnerStyle.Translate;
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * density));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        mProgressBar = new ProgressBar(context);
        int size = (int) (20 * density);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(size, size);
        progressParams.rightMargin = (int) (8 * density);
        content.addView(mProgressBar, progressParams);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setTextColor(Color.parseColor("#999999"));
        mTitleText.setText("下拉刷新");
        content.addView(mTitleText);

        // addRule and CENTER_IN_PARENT are RelativeLayout rules, so the row is centred in the
        // header both ways.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(content, params);
        // The spinner starts hidden; only the refreshing states show it.
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("下拉刷新");
                mProgressBar.setVisibility(View.GONE);
                break;
            // In the release-ready state only the text changes, so the spinner keeps its earlier
            // visibility, which after a pull is hidden.
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText("正在刷新...");
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            // Other states leave the text and the spinner as they are.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mProgressBar.setVisibility(View.GONE);
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        // The result text stays for half a second before the header closes.
        return 500;
    }
}
