/*
 * Builds a two-page home screen: a ViewPager holding OneFragment and FollowFragment, tied to a
 * TabLayout whose tabs use inflated custom views, plus a location label and a separate pair of
 * text tabs with a sliding background. initViews wires everything: tab selection moves the pager,
 * and pager page changes call changeToCommand or changeToFollow, which animate view_main_tab_bg
 * and swap the label colours. Tapping either text label runs the same methods but also moves the
 * pager. The location label opens MallLocationActivity, and onActivityResult writes the returned
 * city name back. The lifecycle overrides wrap their super calls in NBS session begin/end calls.
 */
package com.elritro.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.elritro.R;
import com.elritro.adapter.TabPagerAdapter;
import com.elritro.base.BaseTransFragment;
import com.elritro.ui.mall.MallLocationActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseTransFragment
{
    public static final String TAG = RecommendFragment.class.getSimpleName();
    public NBSTraceUnit _nbs_trace;
    /**
     * Same instance that sits at index 0 of fragmentList.
     */
    private OneFragment oneFragment;

    /**
     * Handed to ImmersionBar.setTitleBar only once, guarded by isSetTitle in initImmersionBar.
     */
    @BindView(R.id.llTitle) RelativeLayout llTitle;

    @BindView(R.id.tv_location) TextView tvLocation;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;

    /**
     * 推荐
     */
    @BindView(R.id.tv_main_tab_commend)
    public TextView tv_main_tab_commend;

    /**
     * 关注
     */
    @BindView(R.id.tv_main_tab_follow)
    public TextView tv_main_tab_follow;

    /**
     * Background slid by changeToFollow and changeToCommand, which animate its translationX
     * between 0 and its own width.
     */
    @BindView(R.id.view_main_tab_bg)
    public View view_main_tab_bg;

    /**
     * Set from ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Indexes match the page order in fragmentList (0 is OneFragment, 1 is FollowFragment);
     * getTabView reads a title by tab position.
     */
    private String[] mTitles = new String[]{"推荐","关注"};
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Holds only the most recent switch animation; each changeTo call replaces it.
     */
    private ObjectAnimator objectAnimator;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.elritro.ui.home.RecommendFragment", container);
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.elritro.ui.home.RecommendFragment");
        return view;
    }

    @Override protected int getLayoutId()
    {
        return R.layout.fragment_recommend;
    }

    @Override protected void fillWidget()
    {

    }

    @Override protected void loadData()
    {

    }

    @Override protected String getmTag()
    {
        return null;
    }

    /**
     * Order matters here: the adapter must be set before setupWithViewPager builds tabs from it,
     * custom tab views must be added after those tabs exist, and the selection listener is added
     * only after page 0 is already current.
     */
    @Override
    protected void initViews(Bundle savedInstanceState)
    {

        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Request code 9998 is the one onActivityResult checks for.
                startActivityForResult(new Intent(getActivity() , MallLocationActivity.class) , 9998);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Add order fixes page positions, and the onPageSelected switch below depends on them: 0
        // calls changeToCommand, 1 calls changeToFollow.
        oneFragment = new OneFragment();
        fragmentList.add(oneFragment);
        fragmentList.add(new FollowFragment());

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, mTitles);

        // With only two pages and a limit of 1, both child fragments stay alive while either one
        // is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // setupWithViewPager recreates the tabs from the adapter, so the custom views have to be
        // set after this call.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // Page 0 starts as current, so its label starts disabled; each changeTo method re-enables
        // the other label when its animation ends.
        tv_main_tab_commend.setClickable(false);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab gets a bold 20sp title and a visible indicator; onTabUnselected
                // reverses both at 19sp.
                if (viewPager != null && tab != null) {
                    viewPager.setCurrentItem(tab.getPosition());

                    View view = tab.getCustomView();
                    if (view == null) {
                        return;
                    }
                    TextView textView = view.findViewById(R.id.tv_title);
                    ImageView imageView = view.findViewById(R.id.indicator);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setTextSize(20);
                    if (textView != null && textView instanceof TextView) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab == null) {
                    return;
                }
                View view = tab.getCustomView();
                if(view == null) {
                    return;
                }
                TextView textView = view.findViewById(R.id.tv_title);
                textView.setTypeface(Typeface.DEFAULT);
                textView.setTextSize(19);
                ImageView imageView = view.findViewById(R.id.indicator);

                if (textView != null && textView instanceof TextView) {
                    imageView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // 默认选中
        View view = tabLayout.getTabAt(0).getCustomView();
        // Tab 0 was selected before the listener above was added, so onTabSelected never ran for
        // it, and its selected style is applied here by hand.
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        ImageView imageView = view.findViewById(R.id.indicator);
        imageView.setVisibility(View.VISIBLE);

        textView.setTextSize(20);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            // Passes false because the pager is already on this page, so only the background
            // animation and label colours change; positions other than 0 and 1 do nothing.
            @Override public void onPageSelected(int position)
            {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                switch (position) {
                    case 0:
                        changeToCommand(false);
                        break;
                    case 1:
                        changeToFollow(false);
                        break;
                    default:break;
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override public void onPageScrollStateChanged(int state)
            {

            }
        });

    }

    /**
     * Inflated with a null parent and given mTitles[position], so the tab count must not exceed
     * the two titles.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_layout, null);
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(mTitles[position]);
        return view;
    }

    @Override protected void initImmersionBar()
    {
        super.initImmersionBar();
        // isSetTitle comes from the base class and keeps setTitleBar from running again on later
        // calls.
        if (!isSetTitle)
        {
            ImmersionBar.setTitleBar(getActivity(), llTitle);
            isSetTitle = true;
        }
    }

    @Override protected void obtainData()
    {

    }

    /**
     * Called through the binding's click listeners; passes true so the pager also moves to the
     * tapped page.
     */
    @OnClick({R.id.tv_main_tab_commend, R.id.tv_main_tab_follow})
    public void onClick(View view)
    {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId())
        {
            case R.id.tv_main_tab_commend:
                changeToCommand(true);
                break;
            case R.id.tv_main_tab_follow:
                changeToFollow(true);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 切换 关注
     */
    private void changeToFollow(boolean isMoveViewPager) {
        // Disabled at once so the label can't restart the animation; the other label is re-enabled
        // only at the end of this animation.
        tv_main_tab_follow.setClickable(false);

        // Reads the width at call time, for example 180px slides from 0 to 180; before layout the
        // width is 0 and no movement shows.
        objectAnimator = ObjectAnimator.ofFloat(view_main_tab_bg, "translationX", 0, view_main_tab_bg.getWidth());
        objectAnimator.addListener(new AnimatorListenerAdapter()
        {
            @Override public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                // Moving the pager here fires onPageSelected(1), which calls changeToFollow(false)
                // and starts a second animation of the same kind; the count check skips the move
                // when the adapter has a single page.
                if (isMoveViewPager && viewPager.getAdapter().getCount() > 1) {
                    viewPager.setCurrentItem(1);
                }
            }

            @Override public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                // Selected label gets #625AB8 and the other gets #333333; changeToCommand swaps
                // them.
                tv_main_tab_follow.setTextColor(Color.parseColor("#625AB8"));
                tv_main_tab_commend.setTextColor(Color.parseColor("#333333"));
                tv_main_tab_commend.setClickable(true);
            }
        });
        objectAnimator.start();
    }

    /**
     * 切换 推荐
     */
    private void changeToCommand(boolean isMoveViewPager) {
        tv_main_tab_commend.setClickable(false);

        // Mirror of changeToFollow: slides from the background's width back to 0.
        objectAnimator = ObjectAnimator.ofFloat(view_main_tab_bg, "translationX", view_main_tab_bg.getWidth(), 0);
        objectAnimator.addListener(new AnimatorListenerAdapter()
        {
            @Override public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                // Page 0 always exists, so no page-count check is made; setCurrentItem(0) likewise
                // fires onPageSelected and changeToCommand(false).
                if (isMoveViewPager) {
                    viewPager.setCurrentItem(0);
                }
            }

            @Override public void onAnimationEnd(Animator animation)
            {
                tv_main_tab_follow.setTextColor(Color.parseColor("#333333"));
                tv_main_tab_commend.setTextColor(Color.parseColor("#625AB8"));
                tv_main_tab_follow.setClickable(true);
            }
        });
        objectAnimator.start();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 9998 with a non-null Intent are used; an empty or missing city
        // name leaves the label unchanged.
        if(requestCode == 9998 && data!=null){
            String name = data.getStringExtra("location_city_name");
            if(!TextUtils.isEmpty(name)){
                tvLocation.setText(name);
            }

        }
    }

    @Override public void onDestroyView()
    {
        super.onDestroyView();
        // unbind nulls every bound field and removes the label click listeners; a second call
        // throws IllegalStateException.
        unbinder.unbind();
        hideLoadingPopup();
    }

    @Override public void onStart()
    {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.elritro.ui.home.RecommendFragment");
        super.onStart();
        hideLoadingPopup();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.elritro.ui.home.RecommendFragment");
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        // Each lifecycle override below runs the NBS tracing or session calls around the super
        // call in the same before and after pattern.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override public void onPause()
    {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override public void onResume()
    {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.elritro.ui.home.RecommendFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.elritro.ui.home.RecommendFragment");
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser)
    {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
