package com.elritro;

/**
 * Holds only int constants, grouped in nested classes named after resource kinds, so callers write
 * R2.style.X or R2.styleable.X. Every field is static final and set from a literal, which makes it
 * a compile-time constant. It can therefore serve as an annotation value or a switch case label,
 * and javac copies the number into each class that reads it. A changed value reaches an already
 * compiled caller only when that caller is rebuilt too.
 */
public final class R2 {

    /**
     * The lowercase nested class name is part of every qualified reference, so renaming it breaks
     * each R2.style use. Values here run from 7743 to 7791 without a gap or a repeat. None of them
     * falls in the styleable range below, so a switch that mixes both groups still gets distinct
     * case labels.
     */
    public static final class style {
        /**
         * Declarations are sorted by name in character-code order, not by value. Source order is
         * therefore no guide to the highest value or to which numbers are taken.
         */
        public static final int ActivityTranslucent=7743;

        public static final int AlertDialog_AppCompat=7744;

        public static final int AlertDialog_AppCompat_Light=7745;

        public static final int AndroidThemeColorAccentYellow=7746;

        public static final int Animation_AppCompat_Dialog=7747;

        public static final int Animation_AppCompat_DropDownUp=7748;

        public static final int Animation_AppCompat_Tooltip=7749;

        public static final int Animation_Design_BottomSheetDialog=7750;

        public static final int Animation_MaterialComponents_BottomSheetDialog=7751;

        public static final int AppBaseTheme=7752;

        public static final int AppTheme=7753;

        public static final int AppTheme_AppBarOverlay=7754;

        public static final int AppTheme_MyTheme=7755;

        public static final int AppTheme_Normal=7756;

        public static final int AppTheme_PopupOverlay=7757;

        public static final int AppTheme_StartingWindowTheme=7758;

        public static final int BannerDefaultStyle=7759;

        public static final int Base_AlertDialog_AppCompat=7760;

        public static final int Base_AlertDialog_AppCompat_Light=7761;

        public static final int Base_Animation_AppCompat_Dialog=7762;

        public static final int Base_Animation_AppCompat_DropDownUp=7763;

        public static final int Base_Animation_AppCompat_Tooltip=7764;

        public static final int Base_CardView=7765;

        /**
         * This entry holds 7767 and the next one holds 7766. By character code, 'B' sorts before
         * '_', so the longer name comes first even though its number is higher. Both values are in
         * use.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=7767;

        public static final int Base_DialogWindowTitle_AppCompat=7766;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=7768;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=7769;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=7770;

        public static final int Base_TextAppearance_AppCompat=7771;

        public static final int Base_TextAppearance_AppCompat_Body1=7772;

        public static final int Base_TextAppearance_AppCompat_Body2=7773;

        public static final int Base_TextAppearance_AppCompat_Button=7774;

        public static final int Base_TextAppearance_AppCompat_Caption=7775;

        public static final int Base_TextAppearance_AppCompat_Display1=7776;

        public static final int Base_TextAppearance_AppCompat_Display2=7777;

        public static final int Base_TextAppearance_AppCompat_Display3=7778;

        public static final int Base_TextAppearance_AppCompat_Display4=7779;

        public static final int Base_TextAppearance_AppCompat_Headline=7780;

        public static final int Base_TextAppearance_AppCompat_Inverse=7781;

        public static final int Base_TextAppearance_AppCompat_Large=7782;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse=7783;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=7784;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=7785;

        public static final int Base_TextAppearance_AppCompat_Medium=7786;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=7787;

        public static final int Base_TextAppearance_AppCompat_Menu=7788;

        public static final int Base_TextAppearance_AppCompat_SearchResult=7789;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=7790;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=7791;

    }

    /**
     * Values run from 10572 to 10879 with no gap and no repeat. Each name joins a group prefix and
     * an attribute with an underscore, as in TextInputLayout_hintEnabled. An android_ infix marks
     * an attribute from the platform namespace.
     */
    public static final class styleable {
        /**
         * At 10572 this is the lowest styleable value. Every number from 10573 up to the last
         * entry is used exactly once.
         */
        public static final int SwitchButton_sb_uncheckcircle_width=10572;

        /**
         * textOff holds 10574 while textOn, declared next, holds 10573. Within a group the numbers
         * can follow a different order from the names, so adjacent declarations may step down.
         */
        public static final int SwitchCompat_android_textOff=10574;

        public static final int SwitchCompat_android_textOn=10573;

        public static final int SwitchCompat_android_thumb=10575;

        public static final int SwitchCompat_showText=10576;

        public static final int SwitchCompat_splitTrack=10577;

        public static final int SwitchCompat_switchMinWidth=10578;

        public static final int SwitchCompat_switchPadding=10579;

        public static final int SwitchCompat_switchTextAppearance=10580;

        public static final int SwitchCompat_thumbTextPadding=10581;

        public static final int SwitchCompat_thumbTint=10582;

        public static final int SwitchCompat_thumbTintMode=10583;

        public static final int SwitchCompat_track=10584;

        public static final int SwitchCompat_trackTint=10585;

        public static final int SwitchCompat_trackTintMode=10586;

        public static final int SwitchMaterial_useMaterialThemeColors=10587;

        public static final int TabFragment_iconScale=10588;

        public static final int TabFragment_matchparent=10589;

        public static final int TabFragment_offscreenPageLimit=10590;

        public static final int TabFragment_tabLocation=10591;

        public static final int TabFragment_tab_divider=10592;

        public static final int TabFragment_tab_dividericon=10593;

        public static final int TabFragment_tabicon_height=10594;

        public static final int TabFragment_tabsbgColor=10595;

        public static final int TabFragment_tabtitle_height=10596;

        public static final int TabFragment_tabtitle_size=10597;

        public static final int TabFragment_titleColor=10598;

        public static final int TabFragment_titleColorSelected=10599;

        public static final int TabFragment_underLine=10600;

        public static final int TabFragment_underLineColor=10601;

        public static final int TabFragment_underLineRoundRadius=10602;

        public static final int TabFragment_xOffset=10603;

        public static final int TabItem_android_icon=10604;

        public static final int TabItem_android_layout=10605;

        public static final int TabItem_android_text=10606;

        public static final int TabLayout_tabBackground=10607;

        public static final int TabLayout_tabContentStart=10608;

        public static final int TabLayout_tabGravity=10609;

        public static final int TabLayout_tabIconTint=10610;

        public static final int TabLayout_tabIconTintMode=10611;

        public static final int TabLayout_tabIndicator=10612;

        public static final int TabLayout_tabIndicatorAnimationDuration=10613;

        public static final int TabLayout_tabIndicatorAnimationMode=10614;

        public static final int TabLayout_tabIndicatorColor=10615;

        public static final int TabLayout_tabIndicatorFullWidth=10616;

        public static final int TabLayout_tabIndicatorGravity=10617;

        public static final int TabLayout_tabIndicatorHeight=10618;

        public static final int TabLayout_tabInlineLabel=10619;

        public static final int TabLayout_tabMaxWidth=10620;

        public static final int TabLayout_tabMinWidth=10621;

        public static final int TabLayout_tabMode=10622;

        public static final int TabLayout_tabPadding=10623;

        public static final int TabLayout_tabPaddingBottom=10624;

        public static final int TabLayout_tabPaddingEnd=10625;

        public static final int TabLayout_tabPaddingStart=10626;

        public static final int TabLayout_tabPaddingTop=10627;

        public static final int TabLayout_tabRippleColor=10628;

        public static final int TabLayout_tabSelectedTextColor=10629;

        public static final int TabLayout_tabTextAppearance=10630;

        public static final int TabLayout_tabTextColor=10631;

        public static final int TabLayout_tabUnboundedRipple=10632;

        public static final int TagFlowLayout_auto_select_effect=10633;

        public static final int TagFlowLayout_gravity=10634;

        public static final int TagFlowLayout_max_select=10635;

        /**
         * In this group the android_ attributes take the lowest numbers, in an order of their own:
         * textSize is 10636, typeface 10637, textStyle 10638, and fontFamily 10646. The attributes
         * without that infix follow at 10648 to 10651. The last line of a group therefore need not
         * hold its largest value.
         */
        public static final int TextAppearance_android_fontFamily=10646;

        public static final int TextAppearance_android_shadowColor=10642;

        public static final int TextAppearance_android_shadowDx=10643;

        public static final int TextAppearance_android_shadowDy=10644;

        public static final int TextAppearance_android_shadowRadius=10645;

        public static final int TextAppearance_android_textColor=10639;

        public static final int TextAppearance_android_textColorHint=10640;

        public static final int TextAppearance_android_textColorLink=10641;

        public static final int TextAppearance_android_textFontWeight=10647;

        public static final int TextAppearance_android_textSize=10636;

        public static final int TextAppearance_android_textStyle=10638;

        public static final int TextAppearance_android_typeface=10637;

        public static final int TextAppearance_fontFamily=10648;

        public static final int TextAppearance_fontVariationSettings=10649;

        public static final int TextAppearance_textAllCaps=10650;

        public static final int TextAppearance_textLocale=10651;

        /**
         * TextEffects follows the same pattern. Its android_ members fill 10652 to 10660, starting
         * with textSize and not with fontFamily, which is declared first. Its own attributes take
         * 10661 to 10665 in name order.
         */
        public static final int TextEffects_android_fontFamily=10660;

        public static final int TextEffects_android_shadowColor=10656;

        public static final int TextEffects_android_shadowDx=10657;

        public static final int TextEffects_android_shadowDy=10658;

        public static final int TextEffects_android_shadowRadius=10659;

        public static final int TextEffects_android_text=10655;

        public static final int TextEffects_android_textSize=10652;

        public static final int TextEffects_android_textStyle=10654;

        public static final int TextEffects_android_typeface=10653;

        public static final int TextEffects_borderRound=10661;

        public static final int TextEffects_borderRoundPercent=10662;

        public static final int TextEffects_textFillColor=10663;

        public static final int TextEffects_textOutlineColor=10664;

        public static final int TextEffects_textOutlineThickness=10665;

        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=10666;

        /**
         * The five android_ attributes use 10667 to 10671, but not in name order: enabled 10667,
         * textColorHint 10668, maxWidth 10669, minWidth 10670, hint 10671. The remaining
         * TextInputLayout attributes run in name order from 10672 to 10731.
         */
        public static final int TextInputLayout_android_enabled=10667;

        public static final int TextInputLayout_android_hint=10671;

        public static final int TextInputLayout_android_maxWidth=10669;

        public static final int TextInputLayout_android_minWidth=10670;

        public static final int TextInputLayout_android_textColorHint=10668;

        public static final int TextInputLayout_boxBackgroundColor=10672;

        public static final int TextInputLayout_boxBackgroundMode=10673;

        public static final int TextInputLayout_boxCollapsedPaddingTop=10674;

        public static final int TextInputLayout_boxCornerRadiusBottomEnd=10675;

        public static final int TextInputLayout_boxCornerRadiusBottomStart=10676;

        public static final int TextInputLayout_boxCornerRadiusTopEnd=10677;

        public static final int TextInputLayout_boxCornerRadiusTopStart=10678;

        public static final int TextInputLayout_boxStrokeColor=10679;

        public static final int TextInputLayout_boxStrokeErrorColor=10680;

        public static final int TextInputLayout_boxStrokeWidth=10681;

        public static final int TextInputLayout_boxStrokeWidthFocused=10682;

        public static final int TextInputLayout_counterEnabled=10683;

        public static final int TextInputLayout_counterMaxLength=10684;

        public static final int TextInputLayout_counterOverflowTextAppearance=10685;

        public static final int TextInputLayout_counterOverflowTextColor=10686;

        public static final int TextInputLayout_counterTextAppearance=10687;

        public static final int TextInputLayout_counterTextColor=10688;

        public static final int TextInputLayout_endIconCheckable=10689;

        public static final int TextInputLayout_endIconContentDescription=10690;

        public static final int TextInputLayout_endIconDrawable=10691;

        public static final int TextInputLayout_endIconMode=10692;

        public static final int TextInputLayout_endIconTint=10693;

        public static final int TextInputLayout_endIconTintMode=10694;

        public static final int TextInputLayout_errorContentDescription=10695;

        public static final int TextInputLayout_errorEnabled=10696;

        public static final int TextInputLayout_errorIconDrawable=10697;

        public static final int TextInputLayout_errorIconTint=10698;

        public static final int TextInputLayout_errorIconTintMode=10699;

        public static final int TextInputLayout_errorTextAppearance=10700;

        public static final int TextInputLayout_errorTextColor=10701;

        public static final int TextInputLayout_expandedHintEnabled=10702;

        public static final int TextInputLayout_helperText=10703;

        public static final int TextInputLayout_helperTextEnabled=10704;

        public static final int TextInputLayout_helperTextTextAppearance=10705;

        public static final int TextInputLayout_helperTextTextColor=10706;

        public static final int TextInputLayout_hintAnimationEnabled=10707;

        public static final int TextInputLayout_hintEnabled=10708;

        public static final int TextInputLayout_hintTextAppearance=10709;

        public static final int TextInputLayout_hintTextColor=10710;

        public static final int TextInputLayout_passwordToggleContentDescription=10711;

        public static final int TextInputLayout_passwordToggleDrawable=10712;

        public static final int TextInputLayout_passwordToggleEnabled=10713;

        public static final int TextInputLayout_passwordToggleTint=10714;

        public static final int TextInputLayout_passwordToggleTintMode=10715;

        public static final int TextInputLayout_placeholderText=10716;

        public static final int TextInputLayout_placeholderTextAppearance=10717;

        public static final int TextInputLayout_placeholderTextColor=10718;

        public static final int TextInputLayout_prefixText=10719;

        public static final int TextInputLayout_prefixTextAppearance=10720;

        public static final int TextInputLayout_prefixTextColor=10721;

        public static final int TextInputLayout_shapeAppearance=10722;

        public static final int TextInputLayout_shapeAppearanceOverlay=10723;

        public static final int TextInputLayout_startIconCheckable=10724;

        public static final int TextInputLayout_startIconContentDescription=10725;

        public static final int TextInputLayout_startIconDrawable=10726;

        public static final int TextInputLayout_startIconTint=10727;

        public static final int TextInputLayout_startIconTintMode=10728;

        public static final int TextInputLayout_suffixText=10729;

        public static final int TextInputLayout_suffixTextAppearance=10730;

        public static final int TextInputLayout_suffixTextColor=10731;

        public static final int ThemeEnforcement_android_textAppearance=10732;

        public static final int ThemeEnforcement_enforceMaterialTheme=10733;

        public static final int ThemeEnforcement_enforceTextAppearance=10734;

        public static final int Toolbar_android_gravity=10735;

        public static final int Toolbar_android_minHeight=10736;

        public static final int Toolbar_buttonGravity=10737;

        public static final int Toolbar_collapseContentDescription=10738;

        public static final int Toolbar_collapseIcon=10739;

        public static final int Toolbar_contentInsetEnd=10740;

        public static final int Toolbar_contentInsetEndWithActions=10741;

        public static final int Toolbar_contentInsetLeft=10742;

        public static final int Toolbar_contentInsetRight=10743;

        public static final int Toolbar_contentInsetStart=10744;

        public static final int Toolbar_contentInsetStartWithNavigation=10745;

        public static final int Toolbar_logo=10746;

        public static final int Toolbar_logoDescription=10747;

        public static final int Toolbar_maxButtonHeight=10748;

        public static final int Toolbar_menu=10749;

        public static final int Toolbar_navigationContentDescription=10750;

        public static final int Toolbar_navigationIcon=10751;

        public static final int Toolbar_popupTheme=10752;

        public static final int Toolbar_subtitle=10753;

        public static final int Toolbar_subtitleTextAppearance=10754;

        public static final int Toolbar_subtitleTextColor=10755;

        public static final int Toolbar_title=10756;

        public static final int Toolbar_titleMargin=10757;

        public static final int Toolbar_titleMarginBottom=10758;

        public static final int Toolbar_titleMarginEnd=10759;

        public static final int Toolbar_titleMarginStart=10760;

        public static final int Toolbar_titleMarginTop=10761;

        public static final int Toolbar_titleMargins=10762;

        public static final int Toolbar_titleTextAppearance=10763;

        public static final int Toolbar_titleTextColor=10764;

        /**
         * All Tooltip members fall within 10765 to 10771. textAppearance, declared last but one,
         * holds the lowest value, 10765.
         */
        public static final int Tooltip_android_layout_margin=10767;

        public static final int Tooltip_android_minHeight=10769;

        public static final int Tooltip_android_minWidth=10768;

        public static final int Tooltip_android_padding=10766;

        public static final int Tooltip_android_text=10770;

        public static final int Tooltip_android_textAppearance=10765;

        public static final int Tooltip_backgroundTint=10771;

        /**
         * The pivot attributes hold the group's lowest numbers, 10772 and 10773, although they are
         * declared near the end. Elevation is 10782, and transformPivotTarget, the only member
         * without the android_ infix, takes 10783.
         */
        public static final int Transform_android_elevation=10782;

        public static final int Transform_android_rotation=10778;

        public static final int Transform_android_rotationX=10779;

        public static final int Transform_android_rotationY=10780;

        public static final int Transform_android_scaleX=10776;

        public static final int Transform_android_scaleY=10777;

        public static final int Transform_android_transformPivotX=10772;

        public static final int Transform_android_transformPivotY=10773;

        public static final int Transform_android_translationX=10774;

        public static final int Transform_android_translationY=10775;

        public static final int Transform_android_translationZ=10781;

        public static final int Transform_transformPivotTarget=10783;

        public static final int Transition_android_id=10784;

        public static final int Transition_autoTransition=10785;

        public static final int Transition_constraintSetEnd=10786;

        public static final int Transition_constraintSetStart=10787;

        public static final int Transition_duration=10788;

        public static final int Transition_layoutDuringTransition=10789;

        public static final int Transition_motionInterpolator=10790;

        public static final int Transition_pathMotionArc=10791;

        public static final int Transition_staggered=10792;

        public static final int Transition_transitionDisable=10793;

        public static final int Transition_transitionFlags=10794;

        public static final int TwinklingRefreshLayout_tr_autoLoadMore=10795;

        public static final int TwinklingRefreshLayout_tr_bottomView=10796;

        public static final int TwinklingRefreshLayout_tr_bottom_height=10797;

        public static final int TwinklingRefreshLayout_tr_enable_keepIView=10798;

        public static final int TwinklingRefreshLayout_tr_enable_loadmore=10799;

        public static final int TwinklingRefreshLayout_tr_enable_overscroll=10800;

        public static final int TwinklingRefreshLayout_tr_enable_refresh=10801;

        public static final int TwinklingRefreshLayout_tr_floatRefresh=10802;

        public static final int TwinklingRefreshLayout_tr_head_height=10803;

        public static final int TwinklingRefreshLayout_tr_headerView=10804;

        public static final int TwinklingRefreshLayout_tr_max_bottom_height=10805;

        public static final int TwinklingRefreshLayout_tr_max_head_height=10806;

        public static final int TwinklingRefreshLayout_tr_overscroll_bottom_show=10807;

        public static final int TwinklingRefreshLayout_tr_overscroll_height=10808;

        public static final int TwinklingRefreshLayout_tr_overscroll_top_show=10809;

        public static final int TwinklingRefreshLayout_tr_pureScrollMode_on=10810;

        public static final int TwinklingRefreshLayout_tr_showLoadingWhenOverScroll=10811;

        public static final int TwinklingRefreshLayout_tr_showRefreshingWhenOverScroll=10812;

        public static final int Variant_constraints=10813;

        public static final int Variant_region_heightLessThan=10814;

        public static final int Variant_region_heightMoreThan=10815;

        public static final int Variant_region_widthLessThan=10816;

        public static final int Variant_region_widthMoreThan=10817;

        /**
         * These three sit at 10823 to 10825, directly above the View group's 10818 to 10822, even
         * though View is declared further down.
         */
        public static final int ViewBackgroundHelper_android_background=10823;

        public static final int ViewBackgroundHelper_backgroundTint=10824;

        public static final int ViewBackgroundHelper_backgroundTintMode=10825;

        public static final int ViewPager2_android_orientation=10826;

        public static final int ViewStubCompat_android_id=10827;

        public static final int ViewStubCompat_android_inflatedId=10829;

        public static final int ViewStubCompat_android_layout=10828;

        /**
         * ViewTransition_android_id holds 10830, the lowest in its group, yet it is declared
         * third. SharedValue (10831) and SharedValueId (10832) come first because uppercase
         * letters sort before lowercase in character-code order.
         */
        public static final int ViewTransition_SharedValue=10831;

        public static final int ViewTransition_SharedValueId=10832;

        public static final int ViewTransition_android_id=10830;

        public static final int ViewTransition_clearsTag=10833;

        public static final int ViewTransition_duration=10834;

        public static final int ViewTransition_ifTagNotSet=10835;

        public static final int ViewTransition_ifTagSet=10836;

        public static final int ViewTransition_motionInterpolator=10837;

        public static final int ViewTransition_motionTarget=10838;

        public static final int ViewTransition_onStateTransition=10839;

        public static final int ViewTransition_pathMotionArc=10840;

        public static final int ViewTransition_setsTag=10841;

        public static final int ViewTransition_transitionDisable=10842;

        public static final int ViewTransition_upDuration=10843;

        public static final int ViewTransition_viewTransitionMode=10844;

        /**
         * View_ names sort after the ViewBackgroundHelper, ViewPager2, ViewStubCompat and
         * ViewTransition groups, since '_' has a higher character code than those uppercase
         * letters. Their numbers, 10818 to 10822, still come before all of those groups.
         */
        public static final int View_android_focusable=10819;

        public static final int View_android_theme=10818;

        public static final int View_paddingEnd=10820;

        public static final int View_paddingStart=10821;

        public static final int View_theme=10822;

        public static final int ViewfinderView_inner_corner_color=10845;

        public static final int ViewfinderView_inner_corner_length=10846;

        public static final int ViewfinderView_inner_corner_width=10847;

        public static final int ViewfinderView_inner_height=10848;

        public static final int ViewfinderView_inner_margintop=10849;

        public static final int ViewfinderView_inner_scan_bitmap=10850;

        public static final int ViewfinderView_inner_scan_iscircle=10851;

        public static final int ViewfinderView_inner_scan_speed=10852;

        public static final int ViewfinderView_inner_width=10853;

        /**
         * From here on, names start with a lowercase letter and so sort after every uppercase
         * name. Values go on rising by one from 10854 up to 10879, the highest in the class.
         */
        public static final int include_constraintSet=10854;

        public static final int lcim_chat_play_button_left=10855;

        public static final int pickerview_wheelview_dividerColor=10856;

        public static final int pickerview_wheelview_gravity=10857;

        public static final int pickerview_wheelview_lineSpacingMultiplier=10858;

        public static final int pickerview_wheelview_textColorCenter=10859;

        public static final int pickerview_wheelview_textColorOut=10860;

        public static final int pickerview_wheelview_textSize=10861;

        public static final int recycler_swipe_SwipeMenuLayout_contentViewId=10862;

        public static final int recycler_swipe_SwipeMenuLayout_leftViewId=10863;

        public static final int recycler_swipe_SwipeMenuLayout_rightViewId=10864;

        /**
         * This group spans 10865 to 10879, with one value per attribute in name order. It ends the
         * table, and no shown constant uses a number above 10879.
         */
        public static final int zface_round_progressBar_zface_background_color=10865;

        public static final int zface_round_progressBar_zface_color_bg_width=10866;

        public static final int zface_round_progressBar_zface_end_angle=10867;

        public static final int zface_round_progressBar_zface_gradient_color_end=10868;

        public static final int zface_round_progressBar_zface_gradient_color_start=10869;

        public static final int zface_round_progressBar_zface_max=10870;

        public static final int zface_round_progressBar_zface_progress_shader=10871;

        public static final int zface_round_progressBar_zface_round_color=10872;

        public static final int zface_round_progressBar_zface_round_progress_color=10873;

        public static final int zface_round_progressBar_zface_round_width=10874;

        public static final int zface_round_progressBar_zface_start_angle=10875;

        public static final int zface_round_progressBar_zface_style=10876;

        public static final int zface_round_progressBar_zface_text_color=10877;

        public static final int zface_round_progressBar_zface_text_is_displayable=10878;

        public static final int zface_round_progressBar_zface_text_size=10879;

    }
}
