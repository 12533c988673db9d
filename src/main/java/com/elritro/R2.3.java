package com.elritro;

/**
 * Holds resource identifiers as plain int constants, grouped by kind in nested classes; only the
 * styleable group appears here.
 */
public final class R2 {

  /**
   * Every field here is a static final int with a literal initializer, so each is a compile-time
   * constant. Java copies such values into any class that reads them at compile time. Changing a
   * number here therefore does nothing for callers that are not recompiled, because they keep the
   * old value.
   */
  public static final class styleable {
    /**
     * Values in this class run from 10234 to 10571 with no gaps and no repeats: 338 fields, 338
     * numbers. Adding, removing or renumbering one entry must keep every number unique. Code that
     * switches on these values would otherwise hit a duplicate case label, or match the wrong
     * attribute.
     */
    public static final int ProgressButton_progressColor = 10234;
    public static final int ProgressButton_progressMargin = 10235;
    /**
     * Within a group, name order and number order can differ. Here alpha is 10237 while
     * visibility, listed after it, is 10236. The PropertySet group covers 10236 to 10240, and its
     * lowest value belongs to its second name. Look values up by name, never by their position in
     * the list.
     */
    public static final int PropertySet_android_alpha = 10237;
    public static final int PropertySet_android_visibility = 10236;
    public static final int PropertySet_layout_constraintTag = 10238;
    public static final int PropertySet_motionProgress = 10239;
    public static final int PropertySet_visibilityMode = 10240;
    public static final int RadialViewGroup_materialCircleRadius = 10241;
    public static final int RangeSlider_minSeparation = 10242;
    public static final int RangeSlider_values = 10243;
    public static final int RatioImageView_ratio = 10244;
    public static final int RatioImageView_ratio_h = 10245;
    public static final int RatioImageView_ratio_w = 10246;
    public static final int RectMaskView_rectHCenter = 10247;
    public static final int RectMaskView_rectHeight = 10248;
    public static final int RectMaskView_rectLeft = 10249;
    public static final int RectMaskView_rectTop = 10250;
    public static final int RectMaskView_rectVCenter = 10251;
    public static final int RectMaskView_rectWidth = 10252;
    public static final int RecycleListView_paddingBottomNoButtons = 10253;
    public static final int RecycleListView_paddingTopNoTitle = 10254;
    public static final int RecyclerJinGangListView_jinGangColumnSpacing = 10255;
    public static final int RecyclerJinGangListView_jinGangImageHeight = 10256;
    public static final int RecyclerJinGangListView_jinGangImageWidth = 10257;
    public static final int RecyclerJinGangListView_jinGangRowSpacing = 10258;
    public static final int RecyclerJinGangListView_jinGangSpanCount = 10259;
    public static final int RecyclerJinGangListView_jinGangTextColor = 10260;
    public static final int RecyclerJinGangListView_jinGangTextImageSpacing = 10261;
    public static final int RecyclerJinGangListView_jinGangTextSize = 10262;
    /**
     * Same mismatch as in PropertySet: orientation, written last of the three android_ entries,
     * holds the lowest value, 10263. The RecyclerView group spans 10263 to 10274.
     */
    public static final int RecyclerView_android_clipToPadding = 10264;
    public static final int RecyclerView_android_descendantFocusability = 10265;
    public static final int RecyclerView_android_orientation = 10263;
    public static final int RecyclerView_fastScrollEnabled = 10266;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10267;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10268;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10269;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10270;
    public static final int RecyclerView_layoutManager = 10271;
    public static final int RecyclerView_reverseLayout = 10272;
    public static final int RecyclerView_spanCount = 10273;
    public static final int RecyclerView_stackFromEnd = 10274;
    public static final int RoundImageView_Radius = 10275;
    public static final int RoundImageView_left_bottom_radius = 10276;
    public static final int RoundImageView_left_top_radius = 10277;
    public static final int RoundImageView_right_bottom_radius = 10278;
    public static final int RoundImageView_right_top_radius = 10279;
    /**
     * The only entry in its group. Each single-entry group still takes its own number, which keeps
     * the range free of gaps.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 10280;
    public static final int ScrollBar_sb_handlerColor = 10281;
    public static final int ScrollBar_sb_horizontal = 10282;
    public static final int ScrollBar_sb_indicatorColor = 10283;
    public static final int ScrollBar_sb_indicatorTextColor = 10284;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10285;
    /**
     * The four android_ entries of SearchView are numbered focusable 10286, maxWidth 10287,
     * inputType 10288, imeOptions 10289. That is not the order they are written in.
     */
    public static final int SearchView_android_focusable = 10286;
    public static final int SearchView_android_imeOptions = 10289;
    public static final int SearchView_android_inputType = 10288;
    public static final int SearchView_android_maxWidth = 10287;
    public static final int SearchView_closeIcon = 10290;
    public static final int SearchView_commitIcon = 10291;
    public static final int SearchView_defaultQueryHint = 10292;
    public static final int SearchView_goIcon = 10293;
    public static final int SearchView_iconifiedByDefault = 10294;
    public static final int SearchView_layout = 10295;
    public static final int SearchView_queryBackground = 10296;
    public static final int SearchView_queryHint = 10297;
    public static final int SearchView_searchHintIcon = 10298;
    public static final int SearchView_searchIcon = 10299;
    public static final int SearchView_submitBackground = 10300;
    public static final int SearchView_suggestionRowLayout = 10301;
    public static final int SearchView_voiceIcon = 10302;
    public static final int SegmentTabLayout_tl_bar_color = 10303;
    public static final int SegmentTabLayout_tl_bar_stroke_color = 10304;
    public static final int SegmentTabLayout_tl_bar_stroke_width = 10305;
    public static final int SegmentTabLayout_tl_divider_color = 10306;
    public static final int SegmentTabLayout_tl_divider_padding = 10307;
    public static final int SegmentTabLayout_tl_divider_width = 10308;
    public static final int SegmentTabLayout_tl_indicator_anim_duration = 10309;
    public static final int SegmentTabLayout_tl_indicator_anim_enable = 10310;
    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 10311;
    public static final int SegmentTabLayout_tl_indicator_color = 10312;
    public static final int SegmentTabLayout_tl_indicator_corner_radius = 10313;
    public static final int SegmentTabLayout_tl_indicator_height = 10314;
    public static final int SegmentTabLayout_tl_indicator_margin_bottom = 10315;
    public static final int SegmentTabLayout_tl_indicator_margin_left = 10316;
    public static final int SegmentTabLayout_tl_indicator_margin_right = 10317;
    public static final int SegmentTabLayout_tl_indicator_margin_top = 10318;
    public static final int SegmentTabLayout_tl_tab_padding = 10319;
    public static final int SegmentTabLayout_tl_tab_space_equal = 10320;
    public static final int SegmentTabLayout_tl_tab_width = 10321;
    public static final int SegmentTabLayout_tl_textAllCaps = 10322;
    public static final int SegmentTabLayout_tl_textBold = 10323;
    public static final int SegmentTabLayout_tl_textSelectColor = 10324;
    public static final int SegmentTabLayout_tl_textUnselectColor = 10325;
    public static final int SegmentTabLayout_tl_textsize = 10326;
    public static final int ShapeAppearance_cornerFamily = 10327;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 10328;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 10329;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 10330;
    public static final int ShapeAppearance_cornerFamilyTopRight = 10331;
    public static final int ShapeAppearance_cornerSize = 10332;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 10333;
    public static final int ShapeAppearance_cornerSizeBottomRight = 10334;
    public static final int ShapeAppearance_cornerSizeTopLeft = 10335;
    public static final int ShapeAppearance_cornerSizeTopRight = 10336;
    public static final int ShapeTextView_cornerBottomLeft = 10337;
    public static final int ShapeTextView_cornerBottomRight = 10338;
    public static final int ShapeTextView_cornerTopLeft = 10339;
    public static final int ShapeTextView_cornerTopRight = 10340;
    public static final int ShapeTextView_cornersRadius = 10341;
    public static final int ShapeTextView_gradientNormalCenterColor = 10342;
    public static final int ShapeTextView_gradientNormalEndColor = 10343;
    public static final int ShapeTextView_gradientNormalStartColor = 10344;
    public static final int ShapeTextView_gradientOrientation = 10345;
    public static final int ShapeTextView_gradientPressedCenterColor = 10346;
    public static final int ShapeTextView_gradientPressedEndColor = 10347;
    public static final int ShapeTextView_gradientPressedStartColor = 10348;
    public static final int ShapeTextView_shape = 10349;
    public static final int ShapeTextView_solidNormal = 10350;
    public static final int ShapeTextView_solidPressed = 10351;
    public static final int ShapeTextView_tv_strokeColor = 10352;
    public static final int ShapeTextView_tv_strokeWidth = 10353;
    public static final int ShapeableImageView_contentPadding = 10354;
    public static final int ShapeableImageView_contentPaddingBottom = 10355;
    public static final int ShapeableImageView_contentPaddingEnd = 10356;
    public static final int ShapeableImageView_contentPaddingLeft = 10357;
    public static final int ShapeableImageView_contentPaddingRight = 10358;
    public static final int ShapeableImageView_contentPaddingStart = 10359;
    public static final int ShapeableImageView_contentPaddingTop = 10360;
    public static final int ShapeableImageView_shapeAppearance = 10361;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 10362;
    public static final int ShapeableImageView_strokeColor = 10363;
    public static final int ShapeableImageView_strokeWidth = 10364;
    public static final int ShimmerLayout_shimmer_angle = 10365;
    public static final int ShimmerLayout_shimmer_animation_duration = 10366;
    public static final int ShimmerLayout_shimmer_auto_start = 10367;
    public static final int ShimmerLayout_shimmer_color = 10368;
    public static final int ShimmerLayout_shimmer_gradient_center_color_width = 10369;
    public static final int ShimmerLayout_shimmer_mask_width = 10370;
    public static final int ShimmerLayout_shimmer_reverse_animation = 10371;
    public static final int SimpleSwitchItem_item_switch_check = 10372;
    public static final int SimpleSwitchItem_item_switch_description = 10373;
    public static final int SimpleSwitchItem_item_switch_thumb = 10374;
    public static final int SimpleSwitchItem_item_switch_title = 10375;
    public static final int SimpleSwitchItem_item_switch_track = 10376;
    /**
     * In Slider, value is 10378 and stepSize is 10379, although stepSize is listed first. The
     * group spans 10377 to 10398.
     */
    public static final int Slider_android_enabled = 10377;
    public static final int Slider_android_stepSize = 10379;
    public static final int Slider_android_value = 10378;
    public static final int Slider_android_valueFrom = 10380;
    public static final int Slider_android_valueTo = 10381;
    public static final int Slider_haloColor = 10382;
    public static final int Slider_haloRadius = 10383;
    public static final int Slider_labelBehavior = 10384;
    public static final int Slider_labelStyle = 10385;
    public static final int Slider_thumbColor = 10386;
    public static final int Slider_thumbElevation = 10387;
    public static final int Slider_thumbRadius = 10388;
    public static final int Slider_thumbStrokeColor = 10389;
    public static final int Slider_thumbStrokeWidth = 10390;
    public static final int Slider_tickColor = 10391;
    public static final int Slider_tickColorActive = 10392;
    public static final int Slider_tickColorInactive = 10393;
    public static final int Slider_tickVisible = 10394;
    public static final int Slider_trackColor = 10395;
    public static final int Slider_trackColorActive = 10396;
    public static final int Slider_trackColorInactive = 10397;
    public static final int Slider_trackHeight = 10398;
    /**
     * SlidingTabLayout repeats many suffixes used by SegmentTabLayout, such as tl_divider_color,
     * but each full name has its own number. Here it is 10399 against 10306, so the two constants
     * are not interchangeable.
     */
    public static final int SlidingTabLayout_tl_divider_color = 10399;
    public static final int SlidingTabLayout_tl_divider_padding = 10400;
    public static final int SlidingTabLayout_tl_divider_width = 10401;
    public static final int SlidingTabLayout_tl_indicator_color = 10402;
    public static final int SlidingTabLayout_tl_indicator_corner_radius = 10403;
    public static final int SlidingTabLayout_tl_indicator_gravity = 10404;
    public static final int SlidingTabLayout_tl_indicator_height = 10405;
    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 10406;
    public static final int SlidingTabLayout_tl_indicator_margin_left = 10407;
    public static final int SlidingTabLayout_tl_indicator_margin_right = 10408;
    public static final int SlidingTabLayout_tl_indicator_margin_top = 10409;
    public static final int SlidingTabLayout_tl_indicator_style = 10410;
    public static final int SlidingTabLayout_tl_indicator_width = 10411;
    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 10412;
    public static final int SlidingTabLayout_tl_tab_padding = 10413;
    public static final int SlidingTabLayout_tl_tab_space_equal = 10414;
    public static final int SlidingTabLayout_tl_tab_width = 10415;
    public static final int SlidingTabLayout_tl_textAllCaps = 10416;
    public static final int SlidingTabLayout_tl_textBold = 10417;
    public static final int SlidingTabLayout_tl_textSelectColor = 10418;
    public static final int SlidingTabLayout_tl_textUnselectColor = 10419;
    public static final int SlidingTabLayout_tl_textsize = 10420;
    public static final int SlidingTabLayout_tl_underline_color = 10421;
    public static final int SlidingTabLayout_tl_underline_gravity = 10422;
    public static final int SlidingTabLayout_tl_underline_height = 10423;
    /**
     * These two Layout_ entries sort first by name but carry the highest numbers of the
     * SmartRefreshLayout block, 10461 and 10462, right after srlReboundDuration at 10460. The rest
     * of the block runs from 10424.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 10461;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 10462;
    public static final int SmartRefreshLayout_android_clipChildren = 10424;
    public static final int SmartRefreshLayout_android_clipToPadding = 10425;
    public static final int SmartRefreshLayout_srlAccentColor = 10426;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 10427;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 10428;
    public static final int SmartRefreshLayout_srlDragRate = 10429;
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 10430;
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 10431;
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 10432;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 10433;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 10434;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 10435;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 10436;
    public static final int SmartRefreshLayout_srlEnableLoadMore = 10437;
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 10438;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 10439;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 10440;
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 10441;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 10442;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 10443;
    public static final int SmartRefreshLayout_srlEnableRefresh = 10444;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 10445;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 10446;
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 10447;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 10448;
    public static final int SmartRefreshLayout_srlFooterHeight = 10449;
    public static final int SmartRefreshLayout_srlFooterInsetStart = 10450;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 10451;
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 10452;
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 10453;
    public static final int SmartRefreshLayout_srlHeaderHeight = 10454;
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 10455;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 10456;
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 10457;
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 10458;
    public static final int SmartRefreshLayout_srlPrimaryColor = 10459;
    public static final int SmartRefreshLayout_srlReboundDuration = 10460;
    public static final int Snackbar_snackbarButtonStyle = 10463;
    public static final int Snackbar_snackbarStyle = 10464;
    public static final int Snackbar_snackbarTextViewStyle = 10465;
    /**
     * maxWidth, written second, holds 10466, the lowest value in the SnackbarLayout group. That
     * group spans 10466 to 10473.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 10467;
    public static final int SnackbarLayout_android_maxWidth = 10466;
    public static final int SnackbarLayout_animationMode = 10468;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10469;
    public static final int SnackbarLayout_backgroundTint = 10470;
    public static final int SnackbarLayout_backgroundTintMode = 10471;
    public static final int SnackbarLayout_elevation = 10472;
    public static final int SnackbarLayout_maxActionInlineWidth = 10473;
    /**
     * dropDownWidth is written first but has the highest Spinner number, 10477. entries,
     * popupBackground and prompt hold 10474 to 10476, and popupTheme follows at 10478.
     */
    public static final int Spinner_android_dropDownWidth = 10477;
    public static final int Spinner_android_entries = 10474;
    public static final int Spinner_android_popupBackground = 10475;
    public static final int Spinner_android_prompt = 10476;
    public static final int Spinner_popupTheme = 10478;
    /**
     * The SplitEditTextView group spans 10479 to 10497, starting with the two android_ entries.
     */
    public static final int SplitEditTextView_android_textSize = 10479;
    public static final int SplitEditTextView_android_textColor = 10480;
    public static final int SplitEditTextView_borderColor = 10481;
    public static final int SplitEditTextView_borderSize = 10482;
    public static final int SplitEditTextView_circleRadius = 10483;
    public static final int SplitEditTextView_contentNumber = 10484;
    public static final int SplitEditTextView_contentShowMode = 10485;
    public static final int SplitEditTextView_corner_size = 10486;
    public static final int SplitEditTextView_cursorColor = 10487;
    public static final int SplitEditTextView_cursorDuration = 10488;
    public static final int SplitEditTextView_cursorHeight = 10489;
    public static final int SplitEditTextView_cursorWidth = 10490;
    public static final int SplitEditTextView_divisionLineColor = 10491;
    public static final int SplitEditTextView_divisionLineSize = 10492;
    public static final int SplitEditTextView_inputBoxSquare = 10493;
    public static final int SplitEditTextView_inputBoxStyle = 10494;
    public static final int SplitEditTextView_spaceSize = 10495;
    public static final int SplitEditTextView_underlineFocusColor = 10496;
    public static final int SplitEditTextView_underlineNormalColor = 10497;
    /**
     * StarRatingBar holds both starStep (10505) and stepSize (10506). They are two distinct
     * attributes with different numbers.
     */
    public static final int StarRatingBar_clickable = 10498;
    public static final int StarRatingBar_starCount = 10499;
    public static final int StarRatingBar_starEmpty = 10500;
    public static final int StarRatingBar_starFill = 10501;
    public static final int StarRatingBar_starHalf = 10502;
    public static final int StarRatingBar_starImageSize = 10503;
    public static final int StarRatingBar_starPadding = 10504;
    public static final int StarRatingBar_starStep = 10505;
    public static final int StarRatingBar_stepSize = 10506;
    /**
     * State, StateListDrawable, StateListDrawableItem and StateSet are four separate groups with
     * similar prefixes, using 10507 to 10508, 10509 to 10514, 10515 and 10516 respectively.
     */
    public static final int State_android_id = 10507;
    public static final int State_constraints = 10508;
    public static final int StateListDrawable_android_dither = 10509;
    public static final int StateListDrawable_android_visible = 10510;
    public static final int StateListDrawable_android_variablePadding = 10511;
    public static final int StateListDrawable_android_constantSize = 10512;
    public static final int StateListDrawable_android_enterFadeDuration = 10513;
    public static final int StateListDrawable_android_exitFadeDuration = 10514;
    public static final int StateListDrawableItem_android_drawable = 10515;
    public static final int StateSet_defaultState = 10516;
    public static final int StepView_defaultDotColor = 10517;
    public static final int StepView_defaultDotDrawable = 10518;
    public static final int StepView_dotPosition = 10519;
    public static final int StepView_highDotColor = 10520;
    public static final int StepView_highDotDrawable = 10521;
    public static final int StepView_leftMargin = 10522;
    public static final int StepView_lineColor = 10523;
    public static final int StepView_lineWidth = 10524;
    public static final int StepView_radius = 10525;
    public static final int StepView_rightMargin = 10526;
    /**
     * backgroundColor, listed fifth, holds 10527, the lowest value of this group. The group spans
     * 10527 to 10532.
     */
    public static final int SuperPlayerTCPointSeekBar_psb_max = 10528;
    public static final int SuperPlayerTCPointSeekBar_psb_progress = 10529;
    public static final int SuperPlayerTCPointSeekBar_psb_progressColor = 10530;
    public static final int SuperPlayerTCPointSeekBar_psb_progressHeight = 10531;
    public static final int SuperPlayerTCPointSeekBar_psb_backgroundColor = 10527;
    public static final int SuperPlayerTCPointSeekBar_psb_thumbBackground = 10532;
    /**
     * The SwitchButton group mixes two prefixes, ksw and sb_, in one unbroken range from 10533 to
     * 10571. The ksw entries run from 10533 to 10554 and the sb_ entries from 10555 to 10571. Both
     * sets share the SwitchButton prefix, so they belong to the same group.
     */
    public static final int SwitchButton_kswAnimationDuration = 10533;
    public static final int SwitchButton_kswBackColor = 10534;
    public static final int SwitchButton_kswBackDrawable = 10535;
    public static final int SwitchButton_kswBackRadius = 10536;
    public static final int SwitchButton_kswFadeBack = 10537;
    public static final int SwitchButton_kswTextAdjust = 10538;
    public static final int SwitchButton_kswTextExtra = 10539;
    public static final int SwitchButton_kswTextOff = 10540;
    public static final int SwitchButton_kswTextOn = 10541;
    public static final int SwitchButton_kswTextThumbInset = 10542;
    public static final int SwitchButton_kswThumbColor = 10543;
    public static final int SwitchButton_kswThumbDrawable = 10544;
    public static final int SwitchButton_kswThumbHeight = 10545;
    public static final int SwitchButton_kswThumbMargin = 10546;
    public static final int SwitchButton_kswThumbMarginBottom = 10547;
    public static final int SwitchButton_kswThumbMarginLeft = 10548;
    public static final int SwitchButton_kswThumbMarginRight = 10549;
    public static final int SwitchButton_kswThumbMarginTop = 10550;
    public static final int SwitchButton_kswThumbRadius = 10551;
    public static final int SwitchButton_kswThumbRangeRatio = 10552;
    public static final int SwitchButton_kswThumbWidth = 10553;
    public static final int SwitchButton_kswTintColor = 10554;
    /**
     * The sb_ suffix also appears under ScrollBar at 10281 to 10284. Those are separate constants,
     * and only the SwitchButton_ entries fall in 10555 to 10571.
     */
    public static final int SwitchButton_sb_background = 10555;
    public static final int SwitchButton_sb_border_width = 10556;
    public static final int SwitchButton_sb_button_color = 10557;
    public static final int SwitchButton_sb_checked = 10558;
    public static final int SwitchButton_sb_checked_color = 10559;
    public static final int SwitchButton_sb_checkline_color = 10560;
    public static final int SwitchButton_sb_checkline_width = 10561;
    public static final int SwitchButton_sb_effect_duration = 10562;
    public static final int SwitchButton_sb_enable_effect = 10563;
    public static final int SwitchButton_sb_shadow_color = 10564;
    public static final int SwitchButton_sb_shadow_effect = 10565;
    public static final int SwitchButton_sb_shadow_offset = 10566;
    public static final int SwitchButton_sb_shadow_radius = 10567;
    public static final int SwitchButton_sb_show_indicator = 10568;
    public static final int SwitchButton_sb_uncheck_color = 10569;
    public static final int SwitchButton_sb_uncheckcircle_color = 10570;
    public static final int SwitchButton_sb_uncheckcircle_radius = 10571;
  }
}
