package com.elritro;

/*
 * Segment of a generated resource-id class holding styleable attribute constants,
 * from the ActionBar block through the BubbleSeekBar block.
 */
public final class R2 {
  /**
   * The nested class keeps the lower-case name styleable because callers reach these values as
   * R2.styleable followed by the constant name, so renaming it breaks every such reference. Each
   * field is a static final int set from a literal, which makes it a compile-time constant. The
   * compiler copies the number into every class that uses it, and it can serve as a switch case
   * label or an annotation argument. Changing a number here has no effect on callers that were
   * already compiled until they are rebuilt.
   */
  public static final class styleable {
    /**
     * Numbers run without a gap or a repeat from 8568 here to 8891 at
     * BubbleSeekBar_bsb_bubble_text_color. They keep counting across blocks instead of restarting
     * at zero for each block. Adding or removing one entry shifts every later value by one, so a
     * single entry cannot be changed on its own without moving the rest. The offset from a block's
     * lowest value gives an entry's place in that block. For example, ActionBar_title is 8596 -
     * 8568 = 28, the last of 29 ActionBar entries.
     */
    public static final int ActionBar_background = 8568;
    public static final int ActionBar_backgroundSplit = 8569;
    public static final int ActionBar_backgroundStacked = 8570;
    public static final int ActionBar_contentInsetEnd = 8571;
    public static final int ActionBar_contentInsetEndWithActions = 8572;
    public static final int ActionBar_contentInsetLeft = 8573;
    public static final int ActionBar_contentInsetRight = 8574;
    public static final int ActionBar_contentInsetStart = 8575;
    public static final int ActionBar_contentInsetStartWithNavigation = 8576;
    public static final int ActionBar_customNavigationLayout = 8577;
    public static final int ActionBar_displayOptions = 8578;
    public static final int ActionBar_divider = 8579;
    /**
     * The same attribute name has a different number in each block that lists it: elevation is
     * 8580 here, 8630 under AppBarLayout and 8857 under BottomAppBar. A constant belongs to its
     * block, so one block's constant cannot stand in for another's.
     */
    public static final int ActionBar_elevation = 8580;
    public static final int ActionBar_height = 8581;
    public static final int ActionBar_hideOnContentScroll = 8582;
    public static final int ActionBar_homeAsUpIndicator = 8583;
    public static final int ActionBar_homeLayout = 8584;
    public static final int ActionBar_icon = 8585;
    public static final int ActionBar_indeterminateProgressStyle = 8586;
    public static final int ActionBar_itemPadding = 8587;
    public static final int ActionBar_logo = 8588;
    public static final int ActionBar_navigationMode = 8589;
    public static final int ActionBar_popupTheme = 8590;
    public static final int ActionBar_progressBarPadding = 8591;
    public static final int ActionBar_progressBarStyle = 8592;
    public static final int ActionBar_subtitle = 8593;
    public static final int ActionBar_subtitleTextStyle = 8594;
    public static final int ActionBar_title = 8595;
    public static final int ActionBar_titleTextStyle = 8596;
    
    /**
     * A block with a single attribute still takes exactly one number, so ActionMenuItemView
     * follows at 8598.
     */
    public static final int ActionBarLayout_android_layout_gravity = 8597;
    
    public static final int ActionMenuItemView_android_minWidth = 8598;
    
    public static final int ActionMode_background = 8599;
    public static final int ActionMode_backgroundSplit = 8600;
    public static final int ActionMode_closeItemLayout = 8601;
    public static final int ActionMode_height = 8602;
    public static final int ActionMode_subtitleTextStyle = 8603;
    public static final int ActionMode_titleTextStyle = 8604;
    
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8605;
    public static final int ActivityChooserView_initialActivityCount = 8606;
    
    public static final int AlertDialog_android_layout = 8607;
    public static final int AlertDialog_buttonIconDimen = 8608;
    public static final int AlertDialog_buttonPanelSideLayout = 8609;
    public static final int AlertDialog_listItemLayout = 8610;
    public static final int AlertDialog_listLayout = 8611;
    public static final int AlertDialog_multiChoiceItemLayout = 8612;
    public static final int AlertDialog_showTitle = 8613;
    public static final int AlertDialog_singleChoiceItemLayout = 8614;
    
    /**
     * Within a block, entries whose names carry the android_ prefix hold the lowest numbers and
     * are not numbered in name order. The other entries follow in name order. Here dither is 8615
     * and constantSize is 8618, so the source lists these lines alphabetically while their numbers
     * are not in that order. Look up each value by its name, not by its position in the listing.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 8618;
    public static final int AnimatedStateListDrawableCompat_android_dither = 8615;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8619;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8620;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8617;
    public static final int AnimatedStateListDrawableCompat_android_visible = 8616;
    
    public static final int AnimatedStateListDrawableItem_android_drawable = 8622;
    /**
     * id is 8621 and drawable is 8622, the reverse of the order in which they are listed,
     * following the same android_ rule.
     */
    public static final int AnimatedStateListDrawableItem_android_id = 8621;
    
    public static final int AnimatedStateListDrawableTransition_android_drawable = 8623;
    /**
     * fromId is 8625, higher than toId at 8624, even though it is listed first.
     */
    public static final int AnimatedStateListDrawableTransition_android_fromId = 8625;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 8626;
    public static final int AnimatedStateListDrawableTransition_android_toId = 8624;
    
    public static final int AppBarLayout_android_background = 8627;
    /**
     * keyboardNavigationCluster is 8629, after touchscreenBlocksFocus at 8628, although it is
     * listed before it.
     */
    public static final int AppBarLayout_android_keyboardNavigationCluster = 8629;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 8628;
    public static final int AppBarLayout_elevation = 8630;
    public static final int AppBarLayout_expanded = 8631;
    public static final int AppBarLayout_liftOnScroll = 8632;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 8633;
    public static final int AppBarLayout_statusBarForeground = 8634;
    
    /**
     * Blocks are ordered by name with a shorter prefix first. AppBarLayout (8627) comes before
     * AppBarLayoutStates (8635), which comes before AppBarLayout_Layout (8639) because an
     * uppercase letter sorts before the underscore.
     */
    public static final int AppBarLayoutStates_state_collapsed = 8635;
    public static final int AppBarLayoutStates_state_collapsible = 8636;
    public static final int AppBarLayoutStates_state_liftable = 8637;
    public static final int AppBarLayoutStates_state_lifted = 8638;
    
    /**
     * The block name AppBarLayout_Layout itself contains an underscore, so splitting a constant
     * name at its first underscore does not give its block. The same holds for
     * BottomSheetBehavior_Layout below.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 8639;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8640;
    
    public static final int AppCompatImageView_android_src = 8641;
    public static final int AppCompatImageView_srcCompat = 8642;
    public static final int AppCompatImageView_tint = 8643;
    public static final int AppCompatImageView_tintMode = 8644;
    
    public static final int AppCompatSeekBar_android_thumb = 8645;
    public static final int AppCompatSeekBar_tickMark = 8646;
    public static final int AppCompatSeekBar_tickMarkTint = 8647;
    public static final int AppCompatSeekBar_tickMarkTintMode = 8648;
    
    /**
     * All seven entries here carry the android_ prefix and are numbered in listing order,
     * textAppearance 8649 through drawableEnd 8655, not in name order.
     */
    public static final int AppCompatTextHelper_android_textAppearance = 8649;
    public static final int AppCompatTextHelper_android_drawableTop = 8650;
    public static final int AppCompatTextHelper_android_drawableBottom = 8651;
    public static final int AppCompatTextHelper_android_drawableLeft = 8652;
    public static final int AppCompatTextHelper_android_drawableRight = 8653;
    public static final int AppCompatTextHelper_android_drawableStart = 8654;
    public static final int AppCompatTextHelper_android_drawableEnd = 8655;
    
    public static final int AppCompatTextView_android_textAppearance = 8656;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 8657;
    public static final int AppCompatTextView_autoSizeMinTextSize = 8658;
    public static final int AppCompatTextView_autoSizePresetSizes = 8659;
    public static final int AppCompatTextView_autoSizeStepGranularity = 8660;
    public static final int AppCompatTextView_autoSizeTextType = 8661;
    public static final int AppCompatTextView_drawableBottomCompat = 8662;
    public static final int AppCompatTextView_drawableEndCompat = 8663;
    public static final int AppCompatTextView_drawableLeftCompat = 8664;
    public static final int AppCompatTextView_drawableRightCompat = 8665;
    public static final int AppCompatTextView_drawableStartCompat = 8666;
    public static final int AppCompatTextView_drawableTint = 8667;
    public static final int AppCompatTextView_drawableTintMode = 8668;
    public static final int AppCompatTextView_drawableTopCompat = 8669;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 8670;
    public static final int AppCompatTextView_fontFamily = 8671;
    public static final int AppCompatTextView_fontVariationSettings = 8672;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 8673;
    public static final int AppCompatTextView_lineHeight = 8674;
    public static final int AppCompatTextView_textAllCaps = 8675;
    public static final int AppCompatTextView_textLocale = 8676;
    
    /**
     * This is the largest block, with 127 entries from 8677 to 8803. Its two android_ entries take
     * the first two numbers, ahead of the alphabetical run that starts at actionBarDivider 8679.
     */
    public static final int AppCompatTheme_android_windowIsFloating = 8677;
    public static final int AppCompatTheme_android_windowAnimationStyle = 8678;
    public static final int AppCompatTheme_actionBarDivider = 8679;
    public static final int AppCompatTheme_actionBarItemBackground = 8680;
    public static final int AppCompatTheme_actionBarPopupTheme = 8681;
    public static final int AppCompatTheme_actionBarSize = 8682;
    public static final int AppCompatTheme_actionBarSplitStyle = 8683;
    public static final int AppCompatTheme_actionBarStyle = 8684;
    public static final int AppCompatTheme_actionBarTabBarStyle = 8685;
    public static final int AppCompatTheme_actionBarTabStyle = 8686;
    public static final int AppCompatTheme_actionBarTabTextStyle = 8687;
    public static final int AppCompatTheme_actionBarTheme = 8688;
    public static final int AppCompatTheme_actionBarWidgetTheme = 8689;
    public static final int AppCompatTheme_actionButtonStyle = 8690;
    public static final int AppCompatTheme_actionDropDownStyle = 8691;
    public static final int AppCompatTheme_actionMenuTextAppearance = 8692;
    public static final int AppCompatTheme_actionMenuTextColor = 8693;
    public static final int AppCompatTheme_actionModeBackground = 8694;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 8695;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 8696;
    public static final int AppCompatTheme_actionModeCloseDrawable = 8697;
    public static final int AppCompatTheme_actionModeCopyDrawable = 8698;
    public static final int AppCompatTheme_actionModeCutDrawable = 8699;
    public static final int AppCompatTheme_actionModeFindDrawable = 8700;
    public static final int AppCompatTheme_actionModePasteDrawable = 8701;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 8702;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 8703;
    public static final int AppCompatTheme_actionModeShareDrawable = 8704;
    public static final int AppCompatTheme_actionModeSplitBackground = 8705;
    public static final int AppCompatTheme_actionModeStyle = 8706;
    public static final int AppCompatTheme_actionModeTheme = 8707;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 8708;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 8709;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 8710;
    public static final int AppCompatTheme_activityChooserViewStyle = 8711;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 8712;
    public static final int AppCompatTheme_alertDialogCenterButtons = 8713;
    public static final int AppCompatTheme_alertDialogStyle = 8714;
    public static final int AppCompatTheme_alertDialogTheme = 8715;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 8716;
    public static final int AppCompatTheme_borderlessButtonStyle = 8717;
    public static final int AppCompatTheme_buttonBarButtonStyle = 8718;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 8719;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 8720;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 8721;
    public static final int AppCompatTheme_buttonBarStyle = 8722;
    public static final int AppCompatTheme_buttonStyle = 8723;
    public static final int AppCompatTheme_buttonStyleSmall = 8724;
    public static final int AppCompatTheme_checkboxStyle = 8725;
    public static final int AppCompatTheme_checkedTextViewStyle = 8726;
    public static final int AppCompatTheme_colorAccent = 8727;
    public static final int AppCompatTheme_colorBackgroundFloating = 8728;
    public static final int AppCompatTheme_colorButtonNormal = 8729;
    public static final int AppCompatTheme_colorControlActivated = 8730;
    public static final int AppCompatTheme_colorControlHighlight = 8731;
    public static final int AppCompatTheme_colorControlNormal = 8732;
    public static final int AppCompatTheme_colorError = 8733;
    public static final int AppCompatTheme_colorPrimary = 8734;
    public static final int AppCompatTheme_colorPrimaryDark = 8735;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 8736;
    public static final int AppCompatTheme_controlBackground = 8737;
    public static final int AppCompatTheme_dialogCornerRadius = 8738;
    public static final int AppCompatTheme_dialogPreferredPadding = 8739;
    public static final int AppCompatTheme_dialogTheme = 8740;
    public static final int AppCompatTheme_dividerHorizontal = 8741;
    public static final int AppCompatTheme_dividerVertical = 8742;
    public static final int AppCompatTheme_dropDownListViewStyle = 8743;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 8744;
    public static final int AppCompatTheme_editTextBackground = 8745;
    public static final int AppCompatTheme_editTextColor = 8746;
    public static final int AppCompatTheme_editTextStyle = 8747;
    public static final int AppCompatTheme_homeAsUpIndicator = 8748;
    public static final int AppCompatTheme_imageButtonStyle = 8749;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 8750;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 8751;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 8752;
    public static final int AppCompatTheme_listDividerAlertDialog = 8753;
    public static final int AppCompatTheme_listMenuViewStyle = 8754;
    public static final int AppCompatTheme_listPopupWindowStyle = 8755;
    public static final int AppCompatTheme_listPreferredItemHeight = 8756;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 8757;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 8758;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 8759;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 8760;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 8761;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 8762;
    public static final int AppCompatTheme_panelBackground = 8763;
    public static final int AppCompatTheme_panelMenuListTheme = 8764;
    public static final int AppCompatTheme_panelMenuListWidth = 8765;
    public static final int AppCompatTheme_popupMenuStyle = 8766;
    public static final int AppCompatTheme_popupWindowStyle = 8767;
    public static final int AppCompatTheme_radioButtonStyle = 8768;
    public static final int AppCompatTheme_ratingBarStyle = 8769;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 8770;
    public static final int AppCompatTheme_ratingBarStyleSmall = 8771;
    public static final int AppCompatTheme_searchViewStyle = 8772;
    public static final int AppCompatTheme_seekBarStyle = 8773;
    public static final int AppCompatTheme_selectableItemBackground = 8774;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 8775;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 8776;
    public static final int AppCompatTheme_spinnerStyle = 8777;
    public static final int AppCompatTheme_switchStyle = 8778;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 8779;
    public static final int AppCompatTheme_textAppearanceListItem = 8780;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 8781;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 8782;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 8783;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 8784;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 8785;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 8786;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 8787;
    public static final int AppCompatTheme_textColorSearchUrl = 8788;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 8789;
    public static final int AppCompatTheme_toolbarStyle = 8790;
    public static final int AppCompatTheme_tooltipForegroundColor = 8791;
    public static final int AppCompatTheme_tooltipFrameBackground = 8792;
    public static final int AppCompatTheme_viewInflaterClass = 8793;
    public static final int AppCompatTheme_windowActionBar = 8794;
    public static final int AppCompatTheme_windowActionBarOverlay = 8795;
    public static final int AppCompatTheme_windowActionModeOverlay = 8796;
    public static final int AppCompatTheme_windowFixedHeightMajor = 8797;
    public static final int AppCompatTheme_windowFixedHeightMinor = 8798;
    public static final int AppCompatTheme_windowFixedWidthMajor = 8799;
    public static final int AppCompatTheme_windowFixedWidthMinor = 8800;
    public static final int AppCompatTheme_windowMinWidthMajor = 8801;
    public static final int AppCompatTheme_windowMinWidthMinor = 8802;
    public static final int AppCompatTheme_windowNoTitle = 8803;
    
    /**
     * BGABanner sorts before Badge because uppercase G sorts before lowercase a. That is why it
     * takes 8804 and Badge starts at 8825 instead of the other way round.
     */
    public static final int BGABanner_android_scaleType = 8804;
    public static final int BGABanner_banner_aspectRatio = 8805;
    public static final int BGABanner_banner_contentBottomMargin = 8806;
    public static final int BGABanner_banner_indicatorGravity = 8807;
    public static final int BGABanner_banner_isNeedShowIndicatorOnOnlyOnePage = 8808;
    public static final int BGABanner_banner_isNumberIndicator = 8809;
    public static final int BGABanner_banner_numberIndicatorBackground = 8810;
    public static final int BGABanner_banner_numberIndicatorTextColor = 8811;
    public static final int BGABanner_banner_numberIndicatorTextSize = 8812;
    public static final int BGABanner_banner_pageChangeDuration = 8813;
    public static final int BGABanner_banner_placeholderDrawable = 8814;
    public static final int BGABanner_banner_pointAutoPlayAble = 8815;
    public static final int BGABanner_banner_pointAutoPlayInterval = 8816;
    public static final int BGABanner_banner_pointContainerBackground = 8817;
    public static final int BGABanner_banner_pointContainerLeftRightPadding = 8818;
    public static final int BGABanner_banner_pointDrawable = 8819;
    public static final int BGABanner_banner_pointLeftRightMargin = 8820;
    public static final int BGABanner_banner_pointTopBottomMargin = 8821;
    public static final int BGABanner_banner_tipTextColor = 8822;
    public static final int BGABanner_banner_tipTextSize = 8823;
    public static final int BGABanner_banner_transitionEffect = 8824;
    
    public static final int Badge_backgroundColor = 8825;
    public static final int Badge_badgeGravity = 8826;
    public static final int Badge_badgeTextColor = 8827;
    public static final int Badge_horizontalOffset = 8828;
    public static final int Badge_maxCharacterCount = 8829;
    public static final int Badge_number = 8830;
    public static final int Badge_verticalOffset = 8831;
    
    /**
     * Some attribute parts repeat the block name in lowercase, as in Banner_banner_default_image,
     * while others such as Banner_delay_time do not. The full constant name has to be used as it
     * stands.
     */
    public static final int Banner_banner_default_image = 8832;
    public static final int Banner_banner_layout = 8833;
    public static final int Banner_delay_time = 8834;
    public static final int Banner_image_scale_type = 8835;
    public static final int Banner_indicator_drawable_selected = 8836;
    public static final int Banner_indicator_drawable_unselected = 8837;
    public static final int Banner_indicator_height = 8838;
    public static final int Banner_indicator_margin = 8839;
    public static final int Banner_indicator_width = 8840;
    public static final int Banner_is_auto_play = 8841;
    public static final int Banner_scroll_time = 8842;
    public static final int Banner_title_background = 8843;
    public static final int Banner_title_height = 8844;
    public static final int Banner_title_textcolor = 8845;
    public static final int Banner_title_textsize = 8846;
    
    public static final int BaseProgressIndicator_android_indeterminate = 8847;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 8848;
    public static final int BaseProgressIndicator_indicatorColor = 8849;
    public static final int BaseProgressIndicator_minHideDelay = 8850;
    public static final int BaseProgressIndicator_showAnimationBehavior = 8851;
    public static final int BaseProgressIndicator_showDelay = 8852;
    public static final int BaseProgressIndicator_trackColor = 8853;
    public static final int BaseProgressIndicator_trackCornerRadius = 8854;
    public static final int BaseProgressIndicator_trackThickness = 8855;
    
    public static final int BottomAppBar_backgroundTint = 8856;
    public static final int BottomAppBar_elevation = 8857;
    public static final int BottomAppBar_fabAlignmentMode = 8858;
    public static final int BottomAppBar_fabAnimationMode = 8859;
    public static final int BottomAppBar_fabCradleMargin = 8860;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 8861;
    public static final int BottomAppBar_fabCradleVerticalOffset = 8862;
    public static final int BottomAppBar_hideOnScroll = 8863;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 8864;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 8865;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 8866;
    
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 8867;
    
    /**
     * maxWidth is 8868 and elevation is 8869, the reverse of name order, again because of the
     * android_ rule.
     */
    public static final int BottomSheetBehavior_Layout_android_maxWidth = 8868;
    public static final int BottomSheetBehavior_Layout_android_elevation = 8869;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 8870;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 8871;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 8872;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 8873;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 8874;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 8875;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 8876;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 8877;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 8878;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 8879;
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 8880;
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 8881;
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 8882;
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 8883;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 8884;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 8885;
    
    public static final int BubbleSeekBar_bsb_always_show_bubble = 8886;
    public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 8887;
    public static final int BubbleSeekBar_bsb_anim_duration = 8888;
    public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 8889;
    public static final int BubbleSeekBar_bsb_bubble_color = 8890;
    /**
     * 8891 closes the unbroken run that began at 8568, which is 8891 - 8568 + 1 = 324 values in
     * all.
     */
    public static final int BubbleSeekBar_bsb_bubble_text_color = 8891;
  }
}
