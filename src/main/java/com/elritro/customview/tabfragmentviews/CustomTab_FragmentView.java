/*
 * Builds a tab strip over a ViewPager of fragments. The constructor reads styled attributes,
 * inflates a top or bottom layout, and builds a CommonNavigator whose adapter makes each tab from
 * the tabTitles and tabIcons arrays. The pager is passed to ViewPagerHelper.bind together with the
 * indicator, and a page-change listener forwards each selected position to the two public
 * listeners. Clicking a tab moves the pager to that tab. Callers supply pages with setFragments
 * and then titles or icons; each setter refreshes the navigator and reapplies the divider
 * settings.
 */
package com.elritro.customview.tabfragmentviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class CustomTab_FragmentView extends LinearLayout implements View.OnClickListener{
    private boolean isIconScale=false; //tab icon 是否需要放大
    /**
     * Only the value 2 selects the bottom layout in initView; every other value gives the top
     * layout.
     */
    private int tabLovation=1; //tab 放置在顶部或底部  1 顶部，2 底部
    private boolean underLine=true; //tab 下方颜色条
    private int underline_color=0; //tab 下方颜色条颜色
    private boolean tab_divider=true; //tab 中间是否设置分割线
    private int tab_dividericon, tabsbgColor; // tab 中间分割线图片， 背景色
    private int tab_iconheight,tab_titleheight,tab_titlezise; //tab 图片及文字大小和高度
    private int titleColor,titleColor_selected,offscreenPageLimit;    //tab title内容 title字体颜色
    private boolean matchparent=true;   //tab 是否设置长度填充父布局
    public MagicIndicator magic_indicator;
    public ViewPager view_pager;
    private ExamplePager_FragmentAdapter mExamplePagerAdapter;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * When tabTitles is non-null it fixes the tab count, and tabIcons and tabIcons_select are
     * indexed with the same positions, so each needs at least as many entries.
     */
    public String[] tabTitles=null,tabTitles_Selected=null;
    public int[] tabIcons_select=null, tabIcons=null;  //tab图片
    /**
     * Both values are pixels from getDimension and reach the line only when underLine is true.
     */
    private int xOffset=0; //indicator 偏移量
    private int underLineRoundRadius=0; //下划线圆角

    /**
     * Attributes must be read before initView, because tabLovation picks the layout and
     * matchparent, tabsbgColor and the divider flags are applied while the navigator is built.
     */
    public CustomTab_FragmentView(Context context, AttributeSet attrs){
        super(context, attrs);
        getAttributeSet(context,attrs);
        initView(context);
    }

    /*------属性取值-------*/
    private void getAttributeSet(Context context, AttributeSet attrs){
        // Values are read by index into the TabFragment styleable, so each index must match that
        // attribute's position in the declared order; the array is recycled at the end and must
        // not be read after that.
        TypedArray a=context.obtainStyledAttributes(attrs,R.styleable.TabFragment);
        isIconScale=a.getBoolean(0,false);
        tabsbgColor=a.getInt(7,getResources().getColor(R.color.color9));
        titleColor=a.getInt(10,0);
        titleColor_selected=a.getInt(11,0);
        // Falls back to one page kept on each side of the current page.
        offscreenPageLimit=a.getInteger(2,1);
        tabLovation=a.getInt(3,1);
        underLine=a.getBoolean(12,true);
        underline_color=a.getColor(13,getResources().getColor(R.color.colorPrimary));
        tab_divider=a.getBoolean(4,true);
        tab_dividericon=a.getResourceId(5,0);
        // getDimension returns the default unchanged, so the fallbacks 80, 50 and 0 are pixels,
        // not dp; the title size falls back to 12sp.
        tab_iconheight=(int)a.getDimension(6,80);
        tab_titleheight=(int)a.getDimension(8,50);
        tab_titlezise=(int)a.getDimension(9,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,12,getResources().getDisplayMetrics()));
        matchparent=a.getBoolean(1,true);
        xOffset=(int)a.getDimension(15,0);
        underLineRoundRadius=(int)a.getDimension(14,0);
        a.recycle();
    }

    /*----初始化页面----*/
    public void initView(Context context){
        View view ;
        if (tabLovation==2){
            view= LayoutInflater.from(context).inflate(R.layout.view_customtab_fragment_tab_bottom,null);
            magic_indicator=(MagicIndicator)view.findViewById(R.id.magic_indicator);
        }else{
            view= LayoutInflater.from(context).inflate(R.layout.view_customtab_fragment_tab_top,null);
            magic_indicator=(MagicIndicator)view.findViewById(R.id.magic_indicator);
        }
        view_pager=(ViewPager)view.findViewById(R.id.view_pager);
        view_pager.setOffscreenPageLimit(offscreenPageLimit);  //预加载的page个数 tab+page
        addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // Must run after magic_indicator and view_pager are assigned, since it configures and
        // binds both.
        initMagicIndicator(context);
    }

    /**
     * The adapter callbacks read the fields at call time, so arrays set later through the setters
     * appear on the next notifyDataSetChanged.
     */
    private void initMagicIndicator(Context context){
        commonNavigator=new CommonNavigator(context);
        commonNavigator.setAdjustMode(matchparent); //自适应模式
        commonNavigator.setBackgroundColor(tabsbgColor);
        commonNavigatorAdapter=new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Titles win over icons for the count, and with neither set the strip has no tabs;
                // for example, 3 titles and 4 icons give 3 tabs.
                if (tabTitles==null){
                    return tabIcons==null?0:tabIcons.length;
                }else {
                    return tabTitles.length;
                }
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonTitleView=new CommonPagerTitleView(context);
                View childview= LayoutInflater.from(context).inflate(R.layout.view_commonpager_childview,null);
                final ImageView titleImg=(ImageView)childview.findViewById(R.id.tabicon);
                final TextView titleText=(TextView) childview.findViewById(R.id.tabtitle);
                if (tabIcons==null){
                    titleImg.setVisibility(View.GONE);
                }else{
                    titleImg.setImageResource(tabIcons[index]);
                    titleImg.setVisibility(VISIBLE);
                }
                // The icon height is applied even when the icon is hidden.
                titleImg.getLayoutParams().height=tab_iconheight;
                if (tabTitles==null){
                    titleText.setVisibility(View.GONE);
                }else{
                    titleText.setVisibility(VISIBLE);
                    titleText.setText(tabTitles[index]);
                }

                // A color of 0 counts as unset, so the text keeps the layout's color; a configured
                // fully transparent black is therefore ignored.
                if (titleColor!=0){
                    titleText.setTextColor(titleColor);
                }
                titleText.getLayoutParams().height=tab_titleheight;
                // tab_titlezise already holds pixels from getDimension, so the size is set in
                // pixel units to avoid scaling it twice.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tab_titlezise);
                // The strip height is recomputed for every tab that is built: 20 px plus the icon
                // height and the title height for whichever arrays are set. With the 80 and 50
                // fallbacks and both arrays set, this gives 150 px.
                magic_indicator.getLayoutParams().height=20+(tabIcons!=null?tab_iconheight:0)+(tabTitles!=null?tab_titleheight:0);

                commonTitleView.setContentView(childview);
                commonTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        if (titleColor_selected!=0){
                            titleText.setTextColor(titleColor_selected);
                        }
                        // The selected icon comes from tabIcons_select, and the icon is restored
                        // from tabIcons on deselect when both are set.
                        if (tabIcons_select!=null){
                            titleImg.setImageResource(tabIcons_select[index]);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        if (titleColor!=0){
                            titleText.setTextColor(titleColor);
                        }
                        if (tabIcons_select!=null && tabIcons!=null) {
                            titleImg.setImageResource(tabIcons[index]);
                        }
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Leaving shrinks the icon from 1.3 toward about 0.8 as leavePercent goes
                        // from 0 to 1, and entering mirrors this; for example, enterPercent 0.5
                        // gives 0.8 + 0.25 = 1.05.
                        if (isIconScale) {
                            titleImg.setScaleX(1.3f - (leavePercent * 0.49999994f));
                            titleImg.setScaleY(1.3f - (leavePercent * 0.49999994f));
                        }
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        if (isIconScale) {
                            titleImg.setScaleX(0.8f + (enterPercent * 0.49999994f));
                            titleImg.setScaleY(0.8f + (enterPercent * 0.49999994f));
                        }
                    }
                });

                // The captured index is the tab position, so a click jumps the pager straight
                // there, and the pager's change then reaches onPageSelected below.
                commonTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        view_pager.setCurrentItem(index);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

                return commonTitleView;
            }

            //title 下方的line
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Both branches return an indicator; hiding the underline uses a transparent color
                // on a fixed 120 by 1 line rather than returning null.
                if (underLine){
                    LinePagerIndicator indicator=new LinePagerIndicator(context);
                    indicator.setColors(underline_color);
                    indicator.setMode(1);
                    indicator.setRoundRadius(underLineRoundRadius); //下划线圆角
                    indicator.setXOffset(xOffset);
                    return indicator;
                    }else {   //不显示title下方的下划线
                    LinePagerIndicator indicator=new LinePagerIndicator(context);
                    indicator.setColors(context.getResources().getColor(R.color.transparent));
                    indicator.setMode(2);
                    indicator.setLineWidth(120);
                    indicator.setLineHeight(1);
                    return indicator;
                }

            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter); //Navigator创建、设置adapter
        magic_indicator.setNavigator(commonNavigator);  //magic indicator绑定navigator
        //设置分割线
        if (tab_divider) {
            // The initial divider padding is 50; any later setter call replaces it through
            // setTabDivider with 40 or 20.
            LinearLayout titleContainer = commonNavigator.getTitleContainer();
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            titleContainer.setDividerPadding(50);
            // A zero resource id means no custom divider was given, so a built-in white shape is
            // used.
            if (tab_dividericon != 0) {
                titleContainer.setDividerDrawable(getResources().getDrawable(tab_dividericon));
            } else {
                titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.shape_solid_white));
            }
        }
        ViewPagerHelper.bind(magic_indicator, view_pager); //viewpager绑定magic indicator

        // tabSelectedListener is told first and viewPagerSelectedListener second, both with the
        // same position; scroll and state events are ignored.
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                if (tabSelectedListener!=null){
                    tabSelectedListener.TabSelected(position);
                }

                if (null != viewPagerSelectedListener) {
                    viewPagerSelectedListener.ViewPagerSelected(position);
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Builds a new adapter over the activity's support FragmentManager on each call;
     * setCurrentItem later reads the fragment list back from it to bound the index.
     */
    public void setFragments(List<Fragment> mFragments, FragmentActivity fragmentActivity){
        mExamplePagerAdapter=new ExamplePager_FragmentAdapter(fragmentActivity.getSupportFragmentManager(),mFragments);
        if (view_pager!=null){
            view_pager.setAdapter(mExamplePagerAdapter);
        }else{
            LogUtils.d("view_pager===============null");
        }
    }

    /*----设置title-----*/
    public void setTabTitles(String[] tabTitles) {
        this.tabTitles = tabTitles;
        commonNavigatorAdapter.notifyDataSetChanged();
        // Each setter refreshes the navigator first and then reapplies the divider, because the
        // divider padding depends on whether tabIcons is set.
        setTabDivider();
    }

    /*--设置title--*/
    public void setTabTitles(String title,int index) {
        // Edits the existing array in place, so tabTitles must already be set and index must be
        // within its length.
        tabTitles[index]=title;
        commonNavigatorAdapter.notifyDataSetChanged();
        setTabDivider();
    }

    /*-----设置选中title----*/
    public void setTabTitle_Selected(String[] tabTitles_Selected) {
        this.tabTitles_Selected = tabTitles_Selected;
        commonNavigatorAdapter.notifyDataSetChanged();
        setTabDivider();
    }

    public void setTabIcons(int[] tabIcons) {
        this.tabIcons = tabIcons;
        commonNavigatorAdapter.notifyDataSetChanged();
        setTabDivider();
    }

    public void setTabIcons_Selected(int[] tabIcons_select) {
        this.tabIcons_select = tabIcons_select;
        commonNavigatorAdapter.notifyDataSetChanged();
        setTabDivider();
    }

    /**
     * The padding is 40 when icons are shown and 20 for title-only tabs; nothing changes when
     * tab_divider is false.
     */
    private void setTabDivider(){
        if (tab_divider){
            LinearLayout titleContainer=commonNavigator.getTitleContainer();
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            if (tabIcons!=null){
                titleContainer.setDividerPadding(40);
            }else{
                titleContainer.setDividerPadding(20);;
            }
            if (tab_dividericon!=0) {
                titleContainer.setDividerDrawable(getResources().getDrawable(tab_dividericon));
            }else{
                titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.shape_solid_white));
            }
        }
    }
    public interface ChildViewClickListener {
        void childViewClicked(View view);
    }
    public ChildViewClickListener childViewClickListener;
    @Override
    public void onClick(View v) {
        // Forwards whatever view is passed here to childViewClickListener when one is set;
        // otherwise the click is dropped.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (childViewClickListener != null) {
            childViewClickListener.childViewClicked(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setCurrentItem(int index) {
        // Does nothing before setFragments, or when index is not below the fragment count; for
        // example, index 3 with three fragments is ignored.
        if ((null != view_pager) && (mExamplePagerAdapter != null)) {
            List<Fragment> list = mExamplePagerAdapter.getmFragments();
            if (ObjectUtils.isNotEmpty(list) && (index < list.size())) {
                view_pager.setCurrentItem(index);
            }
        }
    }

    /*----------监听viewpager滚动->tab title选中状态----*/
    public interface TabSelectedListener{
        public void TabSelected(int index);
    }
    /**
     * The field is public, so assigning it directly works the same as calling the setter.
     */
    public TabSelectedListener tabSelectedListener;
    public void setTabSelectedListener(TabSelectedListener tabSelectedListener) {
        this.tabSelectedListener=tabSelectedListener;
    }
    /*----------监听viewpager滚动->tab title选中状态----*/
    /*----------监听tab滚动->viewpager滚动----*/
    public interface ViewPagerSelectedListener{
        public void ViewPagerSelected(int index);
    }
    public ViewPagerSelectedListener viewPagerSelectedListener;
    public void setViewPagerSelectedListener(ViewPagerSelectedListener tabSelectedListener) {
        this.viewPagerSelectedListener=tabSelectedListener;
    }
    /*----------监听tab滚动->viewpager滚动----*/
    public void setChildViewClickListener(ChildViewClickListener childViewClickListener) {
        this.childViewClickListener=childViewClickListener;
    }

    public MagicIndicator getMagic_indicator() {
        return magic_indicator;
    }

    /**
     * Replaces only the field: the navigator and the pager binding stay on the previous indicator,
     * while later getTitleView calls resize the new one's height.
     */
    public void setMagic_indicator(MagicIndicator magic_indicator) {
        this.magic_indicator = magic_indicator;
    }

    public ViewPager getView_pager() {
        return view_pager;
    }
}
