/*
 * Shows a consent dialog that cannot be cancelled. Its two text panels carry tappable links to the
 * user agreement page and the privacy policy page, and the user's final choice is reported through
 * the listener inherited from CustomDialog. The constructor inflates the layout, binds the views
 * and then builds both styled texts, so binding has to happen before the text setup touches the
 * TextViews. Refusing on the first panel swaps to the second panel. Refusing again dismisses the
 * dialog and calls onCancelClick, while agreeing from either panel dismisses it and calls
 * onConformClick.
 */
package com.elritro.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elritro.R;
import com.elritro.ui.web.MyWebViewActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UserServicePrivacyDialog extends CustomDialog{
    /**
     * Only one panel is visible at a time, and onClick checks llDialog1's visibility to tell a
     * first refusal from a second.
     */
    @BindView(R.id.ll_dialog_agreement_1)
    public LinearLayout llDialog1;
    @BindView(R.id.ll_dialog_agreement_2)
    public LinearLayout llDialog2;
    @BindView(R.id.tv_dialog_privacy_tip_1)
    public TextView tvPrivacyTip1;
    @BindView(R.id.tv_dialog_privacy_tip_2)
    public TextView tvPrivacyTip2;

    public UserServicePrivacyDialog(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_user_service_privacy_view, null), R.style.custom_dialog_transparent);
        // Binding must come before initView, because initPrivacyText writes to tvPrivacyTip1 and
        // tvPrivacyTip2, which stay null until bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initPrivacyText();
        // Back presses and taps outside the dialog do not close it, so the dialog ends only
        // through the agree and disagree buttons, and the listener always hears the outcome.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initPrivacyText() {
        // The span offsets below are hard-coded character counts of the appended pieces. The intro
        // is 52 chars including the seven leading spaces, the agreement title is 10 (52 to 62),
        // the policy title is 6 (62 to 68) and the closing sentence is 16 (68 to 84). Editing any
        // piece without recounting misplaces the colors and links, and an end past the text length
        // makes setSpan throw.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("       我们非常重视您的个人信息保护。关于个人信息收集和使用的详细信息，在使用示例平台前，请您认真");
        builder.append("《示例平台用户协议》");
        builder.append("《隐私协议》");
        builder.append("并接受全部条款后再使用我们的服务。");

        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                userAgreement();
                NBSActionInstrumentation.onClickEventExit();
            }

            // Leaving updateDrawState empty skips ClickableSpan's default link color and
            // underline, so the ForegroundColorSpan colors set below are what the user sees.
            @Override
            public void updateDrawState(TextPaint ds) {

            }
        };
        builder.setSpan(clickableSpan, 52, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                privacyAgreement();
                NBSActionInstrumentation.onClickEventExit();
            }

            @Override
            public void updateDrawState(TextPaint ds) {

            }
        };
        builder.setSpan(clickableSpan2, 62, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The trailing space raises the length from 84 to 85, which the grey span ending at 85
        // needs; setting that span before this append would throw.
        builder.append(" ");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#6E83FF")), 52, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 68, 85, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPrivacyTip1.setText(builder);
        // A transparent highlight stops a pressed link from painting a background block when
        // tapped.
        tvPrivacyTip1.setHighlightColor(getContext().getResources().getColor(R.color.transparent));
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would not respond.
        tvPrivacyTip1.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        // The second panel uses the same scheme. The intro is 19 chars (0 to 19), the titles sit
        // at 19 to 29 and 29 to 35, and the 18-char closing sentence sits at 35 to 53. The
        // appended space brings the length to 54 and lies outside the grey span.
        builder2.append("       再考虑一下吧！您需要同意");
        builder2.append("《示例平台用户协议》");
        builder2.append("《隐私协议》");
        builder2.append("我们才能为您提供完整的推荐服务体验。");
        builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan21 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                userAgreement();
                NBSActionInstrumentation.onClickEventExit();
            }

            @Override
            public void updateDrawState(TextPaint ds) {

            }
        };
        builder2.setSpan(clickableSpan21, 19, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan22 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                privacyAgreement();
                NBSActionInstrumentation.onClickEventExit();
            }

            @Override
            public void updateDrawState(TextPaint ds) {

            }
        };
        builder2.setSpan(clickableSpan22, 29, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.append(" ");
        builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#6E83FF")), 19, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 35, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPrivacyTip2.setText(builder2);
        tvPrivacyTip2.setHighlightColor(getContext().getResources().getColor(R.color.transparent));
        tvPrivacyTip2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Every agreement link in either panel opens this fixed page in MyWebViewActivity;
     * privacyAgreement does the same for the policy page.
     */
    public void userAgreement() {
        MyWebViewActivity.start(getContext(), "https://h5.example/H5-IMG/userAgreement.html");
    }

    public void privacyAgreement() {
        MyWebViewActivity.start(getContext(), "https://h5.example/H5-IMG/privacyPolicySummary.html");
    }

    @OnClick({R.id.tv_btn_disagree_1, R.id.tv_btn_disagree_2, R.id.tv_btn_agree_1, R.id.tv_btn_agree_2})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Both disagree ids share one branch and both agree ids share another, so the outcome
        // depends on which panel is visible, not on which button was tapped.
        switch (view.getId()) {
            case R.id.tv_btn_disagree_1:
            case R.id.tv_btn_disagree_2:
                // first refusal switches to the second prompt instead of closing
                if (llDialog1.getVisibility() == View.VISIBLE) {
                    llDialog1.setVisibility(View.GONE);
                    llDialog2.setVisibility(View.VISIBLE);
                    // This break leaves the whole switch, so the instrumentation exit below still
                    // runs and no listener is called on a first refusal.
                    break;
                }
                // This point is reached only when llDialog1 is already hidden, that is, on a
                // refusal from the second panel. The dialog is dismissed before the listener runs,
                // and the listener may be unset, hence the null check.
                dismiss();
                if (customClickListener != null) {
                    customClickListener.onCancelClick();
                }
                break;

            case R.id.tv_btn_agree_1:
            case R.id.tv_btn_agree_2:
                // Agreeing from either panel dismisses immediately; there is no second prompt on
                // this path.
                dismiss();
                if (customClickListener != null) {
                    customClickListener.onConformClick();
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


}
