/*
 * Declares only compile-time int constants, grouped into five nested holder classes (anim, array,
 * attr, style, styleable) that have no methods and no mutable state; callers read them as
 * R2.anim.x, R2.styleable.y and so on. Every field is a static final int set from a literal, so
 * javac copies each value into the classes that use it: a changed value here reaches a caller only
 * after that caller is recompiled. The same property lets any field serve as a switch case label
 * or an annotation argument. The five classes use disjoint value blocks: anim 1–86, array 87–102,
 * attr 1229–1598, style 7743–7791 and styleable 8568–10879, so no value here belongs to two
 * classes. Within a class the textual order does not always follow the numeric order, so code must
 * refer to a member by its name, never by its position or by adding an offset to a neighbour.
 */
package com.elritro;

/*
 * A generated resource-id class holding the anim, array, attr, style and styleable constants.
 */
public final class R2 {
    /**
     * Holds 86 ids numbered 1 to 86 with no gaps. They are listed in ASCII order of name, which
     * here matches numeric order, so each value equals the entry's position counted from 1: for
     * example, abc_popup_enter is the fourth entry and holds 4.
     */
    public static final class anim {
        /**
         * The anim numbering begins at 1, so no anim constant equals 0, and a zero int never
         * matches any of these ids in a comparison or switch.
         */
        public static final int abc_fade_in = 1;

        public static final int abc_fade_out = 2;

        public static final int abc_grow_fade_in_from_bottom = 3;

        public static final int abc_popup_enter = 4;

        public static final int abc_popup_exit = 5;

        public static final int abc_shrink_fade_out_from_bottom = 6;

        public static final int abc_slide_in_bottom = 7;

        public static final int abc_slide_in_top = 8;

        public static final int abc_slide_out_bottom = 9;

        public static final int abc_slide_out_top = 10;

        public static final int abc_tooltip_enter = 11;

        public static final int abc_tooltip_exit = 12;

        /**
         * The abc_ run ends at 12 with abc_tooltip_exit, and names with other prefixes carry on at
         * 13 with no reset, so a prefix does not own a separate number range.
         */
        public static final int actionsheet_dialog_in = 13;

        public static final int anim_bottom_in = 14;

        public static final int anim_bottom_out = 15;

        public static final int anim_left_in = 16;

        public static final int anim_left_out = 17;

        public static final int anim_right_in = 18;

        public static final int anim_right_out = 19;

        public static final int anim_round_rotate = 20;

        public static final int anim_top_in = 21;

        public static final int anim_top_out = 22;

        public static final int authsdk_anim_loading = 23;

        public static final int basepopup_fade_in = 24;

        public static final int basepopup_fade_out = 25;

        /**
         * The six btn_checkbox entries occupy 26 through 31 and are followed directly by the six
         * btn_radio entries at 32 through 37. Ordering is by full name, so the to_checked entries
         * precede the to_unchecked ones and to_off precedes to_on.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 26;

        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 27;

        public static final int btn_checkbox_to_checked_icon_null_animation = 28;

        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 29;

        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 30;

        public static final int btn_checkbox_to_unchecked_icon_null_animation = 31;

        public static final int btn_radio_to_off_mtrl_dot_group_animation = 32;

        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 33;

        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 34;

        public static final int btn_radio_to_on_mtrl_dot_group_animation = 35;

        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 36;

        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 37;

        /**
         * The design_ and mtrl_ bottom-sheet ids are separate constants, 38/39 and 50/51, so
         * moving code from one pair to the other means changing the referenced names, not
         * adjusting a number.
         */
        public static final int design_bottom_sheet_slide_in = 38;

        public static final int design_bottom_sheet_slide_out = 39;

        public static final int design_snackbar_in = 40;

        public static final int design_snackbar_out = 41;

        public static final int dialog_bottom_in = 42;

        public static final int dialog_bottom_out = 43;

        public static final int dialog_enter = 44;

        public static final int dialog_exit = 45;

        public static final int fragment_fast_out_extra_slow_in = 46;

        /**
         * in_activity (47) and out_activity (53) are not adjacent because ordering is by whole
         * name: left_in, left_out and the three mtrl_ entries fall between them.
         */
        public static final int in_activity = 47;

        public static final int left_in = 48;

        public static final int left_out = 49;

        public static final int mtrl_bottom_sheet_slide_in = 50;

        public static final int mtrl_bottom_sheet_slide_out = 51;

        public static final int mtrl_card_lowers_interpolator = 52;

        public static final int out_activity = 53;

        public static final int pickerview_dialog_scale_in = 54;

        public static final int pickerview_dialog_scale_out = 55;

        public static final int pickerview_slide_in_bottom = 56;

        public static final int pickerview_slide_out_bottom = 57;

        /**
         * pop_from_bottom_anim_in and _out take 58 and 59. The six pop_sort entries then follow at
         * 60 to 65 in name order, which puts the three in_from entries before the three out_from
         * entries.
         */
        public static final int pop_from_bottom_anim_in = 58;

        public static final int pop_from_bottom_anim_out = 59;

        public static final int pop_sort_in_from_down = 60;

        public static final int pop_sort_in_from_lt = 61;

        public static final int pop_sort_in_from_rt = 62;

        public static final int pop_sort_out_from_lb = 63;

        public static final int pop_sort_out_from_rb = 64;

        public static final int pop_sort_out_from_up = 65;

        public static final int protocol_shake = 66;

        /**
         * The ps_anim_ run spans 16 ids, 67 to 82, the longest single prefix in this class. Its
         * two interpolator entries, 71 and 81, are ordinary int constants like the rest.
         */
        public static final int ps_anim_album_dismiss = 67;

        public static final int ps_anim_album_show = 68;

        public static final int ps_anim_alpha_enter = 69;

        public static final int ps_anim_alpha_exit = 70;

        public static final int ps_anim_anticipate_interpolator = 71;

        public static final int ps_anim_down_out = 72;

        public static final int ps_anim_enter = 73;

        public static final int ps_anim_exit = 74;

        public static final int ps_anim_fade_in = 75;

        public static final int ps_anim_fade_out = 76;

        public static final int ps_anim_fall_enter = 77;

        public static final int ps_anim_layout_fall_enter = 78;

        public static final int ps_anim_modal_in = 79;

        public static final int ps_anim_modal_out = 80;

        public static final int ps_anim_overshoot_interpolator = 81;

        public static final int ps_anim_up_in = 82;

        /**
         * right_in and right_out (83, 84) are not adjacent to left_in and left_out (48, 49). Code
         * that pairs directions must name each constant rather than derive one from the other with
         * an offset such as 35.
         */
        public static final int right_in = 83;

        public static final int right_out = 84;

        /**
         * shake is 85 and shaking is 86, because a name that is a prefix of a longer name sorts
         * first. 86 is the highest anim value, one below the first array id.
         */
        public static final int shake = 85;

        public static final int shaking = 86;
    }

    /**
     * Continues straight on from anim with 16 ids, 87 to 102. Among these two classes, the range
     * of a bare int (1–86 or 87–102) therefore shows which class it came from.
     */
    public static final class array {
        public static final int asset_two_top_tab = 87;

        public static final int asset_two_top_tab2 = 88;

        public static final int bank_name = 89;

        /**
         * ctc_payType (90) precedes ctc_payTypeBank (91) because one name is a prefix of the
         * other. The same rule orders text_type (99), text_type_array (100) and text_type_param
         * (101) further down.
         */
        public static final int ctc_payType = 90;

        public static final int ctc_payTypeBank = 91;

        public static final int exchange_type = 92;

        /**
         * home_three_top_tab (93) comes before home_two_top_tab (94) purely by spelling, since 'h'
         * sorts before 'w', so the values say nothing about how many tabs either has.
         */
        public static final int home_three_top_tab = 93;

        public static final int home_two_top_tab = 94;

        /**
         * k_line_depth and k_line_tab are 95 and 96. Every array value lies below 103, so none can
         * equal an attr or styleable id of similar spelling.
         */
        public static final int k_line_depth = 95;

        public static final int k_line_tab = 96;

        public static final int order_status = 97;

        public static final int text_direction = 98;

        public static final int text_type = 99;

        public static final int text_type_array = 100;

        public static final int text_type_param = 101;

        /**
         * timeLimit sorts after text_type_param because 'i' follows 'e' in the second letter. As
         * the last array entry its value gives the count check 102 − 87 + 1 = 16.
         */
        public static final int timeLimit = 102;
    }

    /**
     * Holds 370 ids, 1229 to 1598, each one more than the line before. They are listed in ASCII
     * order of name, which puts capitals before '_' and '_' before lower-case letters. The names
     * carry no group prefix, and many reappear in styleable with a prefix and a different value.
     */
    public static final class attr {
        /**
         * srlDrawableArrow is the first attr at 1229. The srl run continues to srlTextUpdate at
         * 1283, 55 ids in all.
         */
        public static final int srlDrawableArrow = 1229;

        public static final int srlDrawableArrowSize = 1230;

        public static final int srlDrawableMarginRight = 1231;

        public static final int srlDrawableProgress = 1232;

        public static final int srlDrawableProgressSize = 1233;

        public static final int srlDrawableSize = 1234;

        /**
         * attr.srlEnableAutoLoadMore is 1235 while
         * styleable.SmartRefreshLayout_srlEnableAutoLoadMore is 10430. Both are plain ints, so
         * passing one where the other is expected compiles and silently uses the wrong value.
         */
        public static final int srlEnableAutoLoadMore = 1235;

        public static final int srlEnableClipFooterWhenFixedBehind = 1236;

        public static final int srlEnableClipHeaderWhenFixedBehind = 1237;

        public static final int srlEnableFooterFollowWhenLoadFinished = 1238;

        public static final int srlEnableFooterFollowWhenNoMoreData = 1239;

        public static final int srlEnableFooterTranslationContent = 1240;

        public static final int srlEnableHeaderTranslationContent = 1241;

        public static final int srlEnableHorizontalDrag = 1242;

        public static final int srlEnableLoadMore = 1243;

        public static final int srlEnableLoadMoreWhenContentNotFull = 1244;

        public static final int srlEnableNestedScrolling = 1245;

        public static final int srlEnableOverScrollBounce = 1246;

        public static final int srlEnableOverScrollDrag = 1247;

        public static final int srlEnablePreviewInEditMode = 1248;

        public static final int srlEnablePureScrollMode = 1249;

        public static final int srlEnableRefresh = 1250;

        public static final int srlEnableScrollContentWhenLoaded = 1251;

        public static final int srlEnableScrollContentWhenRefreshed = 1252;

        public static final int srlFinishDuration = 1253;

        public static final int srlFixedFooterViewId = 1254;

        public static final int srlFixedHeaderViewId = 1255;

        public static final int srlFooterHeight = 1256;

        public static final int srlFooterInsetStart = 1257;

        public static final int srlFooterMaxDragRate = 1258;

        public static final int srlFooterTranslationViewId = 1259;

        public static final int srlFooterTriggerRate = 1260;

        public static final int srlHeaderHeight = 1261;

        public static final int srlHeaderInsetStart = 1262;

        public static final int srlHeaderMaxDragRate = 1263;

        public static final int srlHeaderTranslationViewId = 1264;

        public static final int srlHeaderTriggerRate = 1265;

        public static final int srlPrimaryColor = 1266;

        public static final int srlReboundDuration = 1267;

        public static final int srlScrollableWhenRefreshing = 1268;

        public static final int srlShadowColor = 1269;

        public static final int srlShadowRadius = 1270;

        public static final int srlShowBezierWave = 1271;

        public static final int srlStyle = 1272;

        public static final int srlTextFailed = 1273;

        public static final int srlTextFinish = 1274;

        public static final int srlTextLoading = 1275;

        public static final int srlTextNothing = 1276;

        public static final int srlTextPulling = 1277;

        public static final int srlTextRefreshing = 1278;

        public static final int srlTextRelease = 1279;

        public static final int srlTextSecondary = 1280;

        public static final int srlTextSizeTime = 1281;

        public static final int srlTextSizeTitle = 1282;

        public static final int srlTextUpdate = 1283;

        /**
         * stackFromEnd (1284) precedes staggered (1285) because 'c' sorts before 'g' at the fourth
         * letter. styleable.RecyclerView_stackFromEnd is a separate constant at 10274.
         */
        public static final int stackFromEnd = 1284;

        public static final int staggered = 1285;

        /**
         * The seven star entries, 1286 to 1292, sit before startIconCheckable (1293) because
         * upper-case 'C' has a lower character code than 't'. The same seven names recur in
         * styleable under StarRatingBar_ at 10499 to 10505.
         */
        public static final int starCount = 1286;

        public static final int starEmpty = 1287;

        public static final int starFill = 1288;

        public static final int starHalf = 1289;

        public static final int starImageSize = 1290;

        public static final int starPadding = 1291;

        public static final int starStep = 1292;

        public static final int startIconCheckable = 1293;

        public static final int startIconContentDescription = 1294;

        public static final int startIconDrawable = 1295;

        public static final int startIconTint = 1296;

        public static final int startIconTintMode = 1297;

        /**
         * The six state_ entries, 1298 to 1303, come after the startIcon entries because comparing
         * "start" with "state" at the fifth letter puts 'r' before 't'. AppBarLayoutStates_ in
         * styleable repeats four of these suffixes with unrelated values.
         */
        public static final int state_above_anchor = 1298;

        public static final int state_collapsed = 1299;

        public static final int state_collapsible = 1300;

        public static final int state_dragged = 1301;

        public static final int state_liftable = 1302;

        public static final int state_lifted = 1303;

        public static final int statusBarBackground = 1304;

        public static final int statusBarForeground = 1305;

        public static final int statusBarScrim = 1306;

        public static final int stepSize = 1307;

        /**
         * strokeColor and strokeWidth (1308, 1309) come before stroke_Width (1310) because at the
         * seventh character 'W' has a lower code than '_'. The two width names are distinct
         * constants with different values, not aliases.
         */
        public static final int strokeColor = 1308;

        public static final int strokeWidth = 1309;

        public static final int stroke_Width = 1310;

        /**
         * subMenuArrow (1311) precedes submitBackground (1312) because upper-case 'M' sorts before
         * lower-case 'm'.
         */
        public static final int subMenuArrow = 1311;

        public static final int submitBackground = 1312;

        public static final int subtitle = 1313;

        public static final int subtitleCentered = 1314;

        public static final int subtitleTextAppearance = 1315;

        public static final int subtitleTextColor = 1316;

        public static final int subtitleTextStyle = 1317;

        public static final int suffixText = 1318;

        public static final int suffixTextAppearance = 1319;

        public static final int suffixTextColor = 1320;

        public static final int suggestionRowLayout = 1321;

        /**
         * switchMinWidth, switchPadding and switchTextAppearance (1322, 1323, 1325) share their
         * names with SwitchCompat_switchMinWidth, _switchPadding and _switchTextAppearance at
         * 10578 to 10580. switchStyle (1324) sits between them here but has no SwitchCompat_
         * entry, so the attr gaps and the styleable gaps differ.
         */
        public static final int switchMinWidth = 1322;

        public static final int switchPadding = 1323;

        public static final int switchStyle = 1324;

        public static final int switchTextAppearance = 1325;

        /**
         * The tab run from tabBackground (1326) to tabUnboundedRipple (1353) holds 28 ids.
         * TabLayout_ in styleable has 26 entries with these suffixes, lacking tabLocation and
         * tabStyle. As a result no fixed offset maps one run onto the other: tabBackground is
         * 10607 − 1326 = 9281 apart, but tabMaxWidth is 10620 − 1340 = 9280.
         */
        public static final int tabBackground = 1326;

        public static final int tabContentStart = 1327;

        public static final int tabGravity = 1328;

        public static final int tabIconTint = 1329;

        public static final int tabIconTintMode = 1330;

        public static final int tabIndicator = 1331;

        public static final int tabIndicatorAnimationDuration = 1332;

        public static final int tabIndicatorAnimationMode = 1333;

        public static final int tabIndicatorColor = 1334;

        public static final int tabIndicatorFullWidth = 1335;

        public static final int tabIndicatorGravity = 1336;

        public static final int tabIndicatorHeight = 1337;

        public static final int tabInlineLabel = 1338;

        public static final int tabLocation = 1339;

        public static final int tabMaxWidth = 1340;

        public static final int tabMinWidth = 1341;

        public static final int tabMode = 1342;

        public static final int tabPadding = 1343;

        public static final int tabPaddingBottom = 1344;

        public static final int tabPaddingEnd = 1345;

        public static final int tabPaddingStart = 1346;

        public static final int tabPaddingTop = 1347;

        public static final int tabRippleColor = 1348;

        public static final int tabSelectedTextColor = 1349;

        public static final int tabStyle = 1350;

        public static final int tabTextAppearance = 1351;

        public static final int tabTextColor = 1352;

        public static final int tabUnboundedRipple = 1353;

        /**
         * tab_divider (1354) follows tabUnboundedRipple because 'U' sorts before '_'.
         * tabicon_height (1356) follows tab_dividericon because '_' sorts before 'i'.
         */
        public static final int tab_divider = 1354;

        public static final int tab_dividericon = 1355;

        public static final int tabicon_height = 1356;

        public static final int tabsbgColor = 1357;

        public static final int tabtitle_height = 1358;

        public static final int tabtitle_size = 1359;

        public static final int targetId = 1360;

        public static final int telltales_tailColor = 1361;

        public static final int telltales_tailScale = 1362;

        public static final int telltales_velocityMode = 1363;

        /**
         * The textAppearance names run from Body1 at 1365 to Subtitle2 at 1386. Digits sort before
         * letters, so Body1 and Body2 come first, and Headline1 to Headline6 are consecutive at
         * 1369 to 1374.
         */
        public static final int textAllCaps = 1364;

        public static final int textAppearanceBody1 = 1365;

        public static final int textAppearanceBody2 = 1366;

        public static final int textAppearanceButton = 1367;

        public static final int textAppearanceCaption = 1368;

        public static final int textAppearanceHeadline1 = 1369;

        public static final int textAppearanceHeadline2 = 1370;

        public static final int textAppearanceHeadline3 = 1371;

        public static final int textAppearanceHeadline4 = 1372;

        public static final int textAppearanceHeadline5 = 1373;

        public static final int textAppearanceHeadline6 = 1374;

        public static final int textAppearanceLargePopupMenu = 1375;

        public static final int textAppearanceLineHeightEnabled = 1376;

        public static final int textAppearanceListItem = 1377;

        public static final int textAppearanceListItemSecondary = 1378;

        public static final int textAppearanceListItemSmall = 1379;

        public static final int textAppearanceOverline = 1380;

        public static final int textAppearancePopupMenuHeader = 1381;

        public static final int textAppearanceSearchResultSubtitle = 1382;

        public static final int textAppearanceSearchResultTitle = 1383;

        public static final int textAppearanceSmallPopupMenu = 1384;

        public static final int textAppearanceSubtitle1 = 1385;

        public static final int textAppearanceSubtitle2 = 1386;

        /**
         * textBackground and its four PanX, PanY, Rotate and Zoom variants are 1387 to 1391, a
         * prefix run that sorts after textAppearanceSubtitle2 because 'B' follows 'A'.
         */
        public static final int textBackground = 1387;

        public static final int textBackgroundPanX = 1388;

        public static final int textBackgroundPanY = 1389;

        public static final int textBackgroundRotate = 1390;

        public static final int textBackgroundZoom = 1391;

        public static final int textCollapse = 1392;

        public static final int textColorAlertDialogListItem = 1393;

        public static final int textColorSearchUrl = 1394;

        public static final int textEndPadding = 1395;

        public static final int textExpand = 1396;

        public static final int textFillColor = 1397;

        public static final int textInputLayoutFocusedRectEnabled = 1398;

        public static final int textInputStyle = 1399;

        public static final int textLocale = 1400;

        public static final int textOutlineColor = 1401;

        public static final int textOutlineThickness = 1402;

        public static final int textPanX = 1403;

        public static final int textPanY = 1404;

        public static final int textStartPadding = 1405;

        public static final int textTint = 1406;

        public static final int textureBlurFactor = 1407;

        public static final int textureEffect = 1408;

        public static final int textureHeight = 1409;

        public static final int textureWidth = 1410;

        /**
         * theme (1411) and themeLineHeight (1412) are attr ids. styleable holds View_android_theme
         * (10818) and View_theme (10822) as two further, unrelated values.
         */
        public static final int theme = 1411;

        public static final int themeLineHeight = 1412;

        public static final int thickness = 1413;

        public static final int thumbColor = 1414;

        public static final int thumbElevation = 1415;

        public static final int thumbRadius = 1416;

        public static final int thumbStrokeColor = 1417;

        public static final int thumbStrokeWidth = 1418;

        public static final int thumbTextPadding = 1419;

        public static final int thumbTint = 1420;

        public static final int thumbTintMode = 1421;

        public static final int tickColor = 1422;

        public static final int tickColorActive = 1423;

        public static final int tickColorInactive = 1424;

        public static final int tickMark = 1425;

        public static final int tickMarkTint = 1426;

        public static final int tickMarkTintMode = 1427;

        public static final int tickVisible = 1428;

        public static final int tileBackgroundColor = 1429;

        public static final int tint = 1430;

        public static final int tintMode = 1431;

        /**
         * title (1432) opens a run to titleTextStyle (1446). The snake_case entries
         * title_background to title_textsize follow at 1447 to 1450 because '_' sorts after every
         * upper-case letter, including the 'T' in titleTextStyle.
         */
        public static final int title = 1432;

        public static final int titleCentered = 1433;

        public static final int titleCollapseMode = 1434;

        public static final int titleColor = 1435;

        public static final int titleColorSelected = 1436;

        public static final int titleEnabled = 1437;

        public static final int titleMargin = 1438;

        public static final int titleMarginBottom = 1439;

        public static final int titleMarginEnd = 1440;

        public static final int titleMarginStart = 1441;

        public static final int titleMarginTop = 1442;

        public static final int titleMargins = 1443;

        public static final int titleTextAppearance = 1444;

        public static final int titleTextColor = 1445;

        public static final int titleTextStyle = 1446;

        public static final int title_background = 1447;

        public static final int title_height = 1448;

        public static final int title_textcolor = 1449;

        public static final int title_textsize = 1450;

        /**
         * The tl_ entries run from tl_bar_color (1451) to tl_underline_height (1487), 37 ids.
         * SegmentTabLayout_ and SlidingTabLayout_ in styleable each reuse a subset of these
         * suffixes, so one attr name can match up to two styleable constants: tl_textsize is 1484
         * here, 10326 under SegmentTabLayout_ and 10420 under SlidingTabLayout_.
         */
        public static final int tl_bar_color = 1451;

        public static final int tl_bar_stroke_color = 1452;

        public static final int tl_bar_stroke_width = 1453;

        public static final int tl_divider_color = 1454;

        public static final int tl_divider_padding = 1455;

        public static final int tl_divider_width = 1456;

        /**
         * No styleable constant ends in tl_iconGravity, tl_iconHeight, tl_iconMargin,
         * tl_iconVisible or tl_iconWidth (1457–1461). These five ids shift every later tl_ offset
         * between the two classes.
         */
        public static final int tl_iconGravity = 1457;

        public static final int tl_iconHeight = 1458;

        public static final int tl_iconMargin = 1459;

        public static final int tl_iconVisible = 1460;

        public static final int tl_iconWidth = 1461;

        public static final int tl_indicator_anim_duration = 1462;

        public static final int tl_indicator_anim_enable = 1463;

        public static final int tl_indicator_bounce_enable = 1464;

        public static final int tl_indicator_color = 1465;

        public static final int tl_indicator_corner_radius = 1466;

        public static final int tl_indicator_gravity = 1467;

        public static final int tl_indicator_height = 1468;

        public static final int tl_indicator_margin_bottom = 1469;

        public static final int tl_indicator_margin_left = 1470;

        public static final int tl_indicator_margin_right = 1471;

        public static final int tl_indicator_margin_top = 1472;

        public static final int tl_indicator_style = 1473;

        public static final int tl_indicator_width = 1474;

        public static final int tl_indicator_width_equal_title = 1475;

        public static final int tl_lineVisible = 1476;

        public static final int tl_tab_padding = 1477;

        public static final int tl_tab_space_equal = 1478;

        public static final int tl_tab_width = 1479;

        public static final int tl_textAllCaps = 1480;

        public static final int tl_textBold = 1481;

        public static final int tl_textSelectColor = 1482;

        public static final int tl_textUnselectColor = 1483;

        public static final int tl_textsize = 1484;

        public static final int tl_underline_color = 1485;

        public static final int tl_underline_gravity = 1486;

        public static final int tl_underline_height = 1487;

        public static final int toolbarId = 1488;

        public static final int toolbarNavigationButtonStyle = 1489;

        public static final int toolbarStyle = 1490;

        public static final int tooltipForegroundColor = 1491;

        public static final int tooltipFrameBackground = 1492;

        public static final int tooltipStyle = 1493;

        public static final int tooltipText = 1494;

        public static final int touchAnchorId = 1495;

        public static final int touchAnchorSide = 1496;

        public static final int touchRegionId = 1497;

        /**
         * The 18 tr_ entries, 1498 to 1515, each have a TwinklingRefreshLayout_ twin exactly 9297
         * higher, from 10795 to 10812. The offset is constant only because both runs list the same
         * suffixes in the same order; bottomView precedes bottom_height and head_height precedes
         * headerView in both.
         */
        public static final int tr_autoLoadMore = 1498;

        public static final int tr_bottomView = 1499;

        public static final int tr_bottom_height = 1500;

        public static final int tr_enable_keepIView = 1501;

        public static final int tr_enable_loadmore = 1502;

        public static final int tr_enable_overscroll = 1503;

        public static final int tr_enable_refresh = 1504;

        public static final int tr_floatRefresh = 1505;

        public static final int tr_head_height = 1506;

        public static final int tr_headerView = 1507;

        public static final int tr_max_bottom_height = 1508;

        public static final int tr_max_head_height = 1509;

        public static final int tr_overscroll_bottom_show = 1510;

        public static final int tr_overscroll_height = 1511;

        public static final int tr_overscroll_top_show = 1512;

        public static final int tr_pureScrollMode_on = 1513;

        public static final int tr_showLoadingWhenOverScroll = 1514;

        public static final int tr_showRefreshingWhenOverScroll = 1515;

        /**
         * track through trackTintMode are 1516 to 1524. In styleable, Slider_trackColor,
         * _trackColorActive, _trackColorInactive and _trackHeight (10395–10398) and
         * SwitchCompat_track (10584) carry related names with unrelated values.
         */
        public static final int track = 1516;

        public static final int trackColor = 1517;

        public static final int trackColorActive = 1518;

        public static final int trackColorInactive = 1519;

        public static final int trackCornerRadius = 1520;

        public static final int trackHeight = 1521;

        public static final int trackThickness = 1522;

        public static final int trackTint = 1523;

        public static final int trackTintMode = 1524;

        /**
         * transformPivotTarget (1525) appears three times in styleable: Constraint_ at 0x23f7
         * (9207), KeyAttribute_ at 0x2604 (9732) and Transform_ at 10783. Each is its own value.
         */
        public static final int transformPivotTarget = 1525;

        public static final int transitionDisable = 1526;

        public static final int transitionEasing = 1527;

        public static final int transitionFlags = 1528;

        public static final int transitionPathRotate = 1529;

        public static final int transitionShapeAppearance = 1530;

        public static final int triggerId = 1531;

        public static final int triggerReceiver = 1532;

        public static final int triggerSlack = 1533;

        /**
         * ttcIndex is 1534 here. FontFamilyFont_ttcIndex is 0x25b4 (9652) and
         * FontFamilyFont_android_ttcIndex is 0x25ae (9646), a third and fourth value for the same
         * tail.
         */
        public static final int ttcIndex = 1534;

        /**
         * tv_strokeColor (1535) is a separate attr from strokeColor (1308).
         * ShapeTextView_tv_strokeColor (10352) shares the prefixed spelling, while
         * ShapeableImageView_strokeColor (10363) shares the bare one.
         */
        public static final int tv_strokeColor = 1535;

        public static final int tv_strokeWidth = 1536;

        /**
         * underLine, underLineColor and underLineRoundRadius (1537–1539) sort ahead of
         * underlineFocusColor (1540) because 'L' has a lower code than 'l'. The spellings differ
         * only in case, so a slip between them still compiles, against a different id.
         */
        public static final int underLine = 1537;

        public static final int underLineColor = 1538;

        public static final int underLineRoundRadius = 1539;

        public static final int underlineFocusColor = 1540;

        public static final int underlineNormalColor = 1541;

        public static final int upDuration = 1542;

        public static final int useCompatPadding = 1543;

        public static final int useDefaultMargins = 1544;

        public static final int useMaterialThemeColors = 1545;

        public static final int values = 1546;

        public static final int verticalOffset = 1547;

        public static final int viewInflaterClass = 1548;

        /**
         * viewTransitionOnCross, OnNegativeCross and OnPositiveCross (1550–1552) reappear as
         * KeyTrigger_ entries at 0x2647 to 0x2649, which are 9799 to 9801 in decimal.
         */
        public static final int viewTransitionMode = 1549;

        public static final int viewTransitionOnCross = 1550;

        public static final int viewTransitionOnNegativeCross = 1551;

        public static final int viewTransitionOnPositiveCross = 1552;

        public static final int visibilityMode = 1553;

        public static final int voiceIcon = 1554;

        /**
         * warmth is 1555 here and ImageFilterView_warmth is 0x25ed, 9709.
         */
        public static final int warmth = 1555;

        /**
         * waveDecay to waveVariesBy (1556–1561) have twins in two styleable groups that each skip
         * one of them. KeyCycle_ has waveOffset to waveVariesBy at 9751–9755 but no waveDecay.
         * KeyTimeCycle_ has waveDecay to waveShape at 9784–9788 but no waveVariesBy.
         */
        public static final int waveDecay = 1556;

        public static final int waveOffset = 1557;

        public static final int wavePeriod = 1558;

        public static final int wavePhase = 1559;

        public static final int waveShape = 1560;

        public static final int waveVariesBy = 1561;

        /**
         * The six wheelview_ entries (1562–1567) pair with the pickerview_wheelview_ styleables at
         * 10856 to 10861, a constant gap of 9294 because both runs list the same suffixes in the
         * same order.
         */
        public static final int wheelview_dividerColor = 1562;

        public static final int wheelview_gravity = 1563;

        public static final int wheelview_lineSpacingMultiplier = 1564;

        public static final int wheelview_textColorCenter = 1565;

        public static final int wheelview_textColorOut = 1566;

        public static final int wheelview_textSize = 1567;

        /**
         * windowActionBar to windowNoTitle (1568–1577) pair with AppCompatTheme_windowActionBar to
         * _windowNoTitle (8794–8803). All ten are exactly 7226 apart, e.g. 8803 − 1577.
         */
        public static final int windowActionBar = 1568;

        public static final int windowActionBarOverlay = 1569;

        public static final int windowActionModeOverlay = 1570;

        public static final int windowFixedHeightMajor = 1571;

        public static final int windowFixedHeightMinor = 1572;

        public static final int windowFixedWidthMajor = 1573;

        public static final int windowFixedWidthMinor = 1574;

        public static final int windowMinWidthMajor = 1575;

        public static final int windowMinWidthMinor = 1576;

        public static final int windowNoTitle = 1577;

        /**
         * wordMargin is 1578 here and LabelsView_wordMargin is 0x265e, 9822.
         */
        public static final int wordMargin = 1578;

        /**
         * xOffset is 1579 here and TabFragment_xOffset is 10603.
         */
        public static final int xOffset = 1579;

        /**
         * yearSelectedStyle precedes yearStyle because 'e' sorts before 't' at the sixth letter.
         * yearTodayStyle follows because 'S' sorts before 'T'.
         */
        public static final int yearSelectedStyle = 1580;

        public static final int yearStyle = 1581;

        public static final int yearTodayStyle = 1582;

        /**
         * The 15 zface_ entries (1583–1597) pair with the zface_round_progressBar_zface_
         * styleables at 10865 to 10879, 9282 apart for every entry.
         */
        public static final int zface_background_color = 1583;

        public static final int zface_color_bg_width = 1584;

        public static final int zface_end_angle = 1585;

        public static final int zface_gradient_color_end = 1586;

        public static final int zface_gradient_color_start = 1587;

        public static final int zface_max = 1588;

        public static final int zface_progress_shader = 1589;

        public static final int zface_round_color = 1590;

        public static final int zface_round_progress_color = 1591;

        public static final int zface_round_width = 1592;

        public static final int zface_start_angle = 1593;

        public static final int zface_style = 1594;

        public static final int zface_text_color = 1595;

        public static final int zface_text_is_displayable = 1596;

        public static final int zface_text_size = 1597;

        /**
         * zoomEnabled closes the class at 1598, sorting after every zface_ name because 'o'
         * follows 'f'. No constant in any of the five classes takes a value from 1599 to 7742, nor
         * from 103 to 1228.
         */
        public static final int zoomEnabled = 1598;
    }

    /**
     * Holds 49 ids from 7743 to 7791, listed in ASCII order of name. The numbering follows that
     * order except at one adjacent pair, Base_DialogWindowTitleBackground_AppCompat and
     * Base_DialogWindowTitle_AppCompat.
     */
    public static final class style {
        public static final int ActivityTranslucent=7743;

        public static final int AlertDialog_AppCompat=7744;

        public static final int AlertDialog_AppCompat_Light=7745;

        public static final int AndroidThemeColorAccentYellow=7746;

        public static final int Animation_AppCompat_Dialog=7747;

        public static final int Animation_AppCompat_DropDownUp=7748;

        public static final int Animation_AppCompat_Tooltip=7749;

        public static final int Animation_Design_BottomSheetDialog=7750;

        public static final int Animation_MaterialComponents_BottomSheetDialog=7751;

        /**
         * AppBaseTheme (7752) precedes AppTheme (7753) because 'B' comes before 'T'. AppTheme then
         * heads five underscore-suffixed names at 7754 to 7758, which sort after it because it is
         * their prefix.
         */
        public static final int AppBaseTheme=7752;

        public static final int AppTheme=7753;

        public static final int AppTheme_AppBarOverlay=7754;

        public static final int AppTheme_MyTheme=7755;

        public static final int AppTheme_Normal=7756;

        public static final int AppTheme_PopupOverlay=7757;

        public static final int AppTheme_StartingWindowTheme=7758;

        /**
         * BannerDefaultStyle (7759) falls between AppTheme_StartingWindowTheme and
         * Base_AlertDialog_AppCompat because 'n' sorts after 'p' in neither case: 'A' then 'p'
         * versus 'B' then 'a' decides at the first letter, and 'n' before 's' decides against
         * Base.
         */
        public static final int BannerDefaultStyle=7759;

        public static final int Base_AlertDialog_AppCompat=7760;

        public static final int Base_AlertDialog_AppCompat_Light=7761;

        public static final int Base_Animation_AppCompat_Dialog=7762;

        public static final int Base_Animation_AppCompat_DropDownUp=7763;

        public static final int Base_Animation_AppCompat_Tooltip=7764;

        public static final int Base_CardView=7765;

        /**
         * Listed before Base_DialogWindowTitle_AppCompat by ASCII order, since 'B' precedes '_',
         * yet numbered after it: this entry is 7767 and the next is 7766. Code that assumes value
         * order equals line order would mix up these two ids.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=7767;

        public static final int Base_DialogWindowTitle_AppCompat=7766;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=7768;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=7769;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=7770;

        /**
         * Base_TextAppearance_AppCompat (7771) heads the run to _SearchResult_Title (7791). Body1,
         * Body2 and Display1 to Display4 are consecutive, so the digit suffix and the value step
         * by one together; for example, Display3 is 7778.
         */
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

        /**
         * These two Light_Widget entries (7784, 7785) sit between Large_Inverse (7783) and Medium
         * (7786) because "Li" sorts after "La" and before "M".
         */
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=7784;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=7785;

        public static final int Base_TextAppearance_AppCompat_Medium=7786;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=7787;

        public static final int Base_TextAppearance_AppCompat_Menu=7788;

        public static final int Base_TextAppearance_AppCompat_SearchResult=7789;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=7790;

        /**
         * Base_TextAppearance_AppCompat_SearchResult_Title is the last style constant at 7791.
         * 7791 − 7743 + 1 = 49 matches the number of entries; the swap at 7766/7767 changes order
         * but not count.
         */
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=7791;

    }

    /**
     * Holds ids in four contiguous runs rather than one: 8568–8891, 9173–9210, 9562–9879 and
     * 10234–10879. The last value minus the first therefore does not give the entry count. Each
     * name joins a group prefix and an attribute name with '_', and each group's values are kept
     * together. In every group that has android_ entries, those entries take the group's lowest
     * values.
     */
    public static final class styleable {
        /**
         * ActionBar_ takes 29 consecutive values, 8568 to 8596, in the same order as its names.
         * The single-entry groups ActionBarLayout_ (8597) and ActionMenuItemView_ (8598) continue
         * the run without a break.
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
        /**
         * ActionBar_subtitle (8593) and ActionBar_title (8595) differ from attr.subtitle (1313)
         * and attr.title (1432). The styleable value and the attr value for the same name are not
         * interchangeable.
         */
        public static final int ActionBar_subtitle = 8593;
        public static final int ActionBar_subtitleTextStyle = 8594;
        public static final int ActionBar_title = 8595;
        public static final int ActionBar_titleTextStyle = 8596;

        public static final int ActionBarLayout_android_layout_gravity = 8597;

        public static final int ActionMenuItemView_android_minWidth = 8598;

        /**
         * Five of ActionMode_'s six suffixes repeat ActionBar_ ones; only closeItemLayout is new.
         * The group still holds its own values, 8599 to 8604, so ActionBar_height (8581) and
         * ActionMode_height (8602) must not be swapped.
         */
        public static final int ActionMode_background = 8599;
        public static final int ActionMode_backgroundSplit = 8600;
        public static final int ActionMode_closeItemLayout = 8601;
        public static final int ActionMode_height = 8602;
        public static final int ActionMode_subtitleTextStyle = 8603;
        public static final int ActionMode_titleTextStyle = 8604;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8605;
        public static final int ActivityChooserView_initialActivityCount = 8606;

        /**
         * AlertDialog_ occupies 8607 to 8614. It is unrelated to style.AlertDialog_AppCompat
         * (7744) despite the shared prefix, since the two classes have disjoint ranges.
         */
        public static final int AlertDialog_android_layout = 8607;
        public static final int AlertDialog_buttonIconDimen = 8608;
        public static final int AlertDialog_buttonPanelSideLayout = 8609;
        public static final int AlertDialog_listItemLayout = 8610;
        public static final int AlertDialog_listLayout = 8611;
        public static final int AlertDialog_multiChoiceItemLayout = 8612;
        public static final int AlertDialog_showTitle = 8613;
        public static final int AlertDialog_singleChoiceItemLayout = 8614;

        /**
         * Listed by name but numbered in another order: dither 8615, visible 8616, variablePadding
         * 8617, constantSize 8618, enterFadeDuration 8619, exitFadeDuration 8620.
         * StateListDrawable_ further down lists the same six suffixes in value order, so a
         * position in one group says nothing about a position in the other.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 8618;
        public static final int AnimatedStateListDrawableCompat_android_dither = 8615;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8619;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8620;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8617;
        public static final int AnimatedStateListDrawableCompat_android_visible = 8616;

        /**
         * android_id (8621) is numbered before android_drawable (8622) although it is listed
         * second.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 8622;
        public static final int AnimatedStateListDrawableItem_android_id = 8621;

        /**
         * Numbered drawable 8623, toId 8624, fromId 8625, reversible 8626. toId is therefore one
         * below fromId even though it is listed after both.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 8623;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 8625;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 8626;
        public static final int AnimatedStateListDrawableTransition_android_toId = 8624;

        /**
         * android_background 8627, android_touchscreenBlocksFocus 8628 and
         * android_keyboardNavigationCluster 8629 come first. The five non-android entries then
         * follow at 8630 to 8634 in name order.
         */
        public static final int AppBarLayout_android_background = 8627;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 8629;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 8628;
        public static final int AppBarLayout_elevation = 8630;
        public static final int AppBarLayout_expanded = 8631;
        public static final int AppBarLayout_liftOnScroll = 8632;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 8633;
        public static final int AppBarLayout_statusBarForeground = 8634;

        /**
         * The four AppBarLayoutStates_ entries (8635–8638) share suffixes with
         * attr.state_collapsed, _collapsible, _liftable and _lifted (1299, 1300, 1302, 1303).
         * attr.state_dragged (1301) has no twin here, so the gap is 7336 for the first two but
         * 7335 for the last two.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8635;
        public static final int AppBarLayoutStates_state_collapsible = 8636;
        public static final int AppBarLayoutStates_state_liftable = 8637;
        public static final int AppBarLayoutStates_state_lifted = 8638;

        /**
         * AppBarLayout_Layout_ (8639, 8640) comes after AppBarLayoutStates_ in value, although the
         * plain AppBarLayout_ group starts at 8627. The three groups are separate adjacent blocks.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8639;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8640;

        /**
         * android_src (8641) precedes srcCompat (8642). tint and tintMode (8643, 8644) have bare
         * attr twins at 1430 and 1431.
         */
        public static final int AppCompatImageView_android_src = 8641;
        public static final int AppCompatImageView_srcCompat = 8642;
        public static final int AppCompatImageView_tint = 8643;
        public static final int AppCompatImageView_tintMode = 8644;

        /**
         * tickMark, tickMarkTint and tickMarkTintMode are 8646 to 8648 here and 1425 to 1427 in
         * attr. The fixed gap of 7221 holds for these three entries only.
         */
        public static final int AppCompatSeekBar_android_thumb = 8645;
        public static final int AppCompatSeekBar_tickMark = 8646;
        public static final int AppCompatSeekBar_tickMarkTint = 8647;
        public static final int AppCompatSeekBar_tickMarkTintMode = 8648;

        /**
         * Listed and numbered in the same non-alphabetical order: textAppearance at 8649, then
         * drawableTop, Bottom, Left, Right, Start and End at 8650 to 8655. Every entry carries
         * android_.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 8649;
        public static final int AppCompatTextHelper_android_drawableTop = 8650;
        public static final int AppCompatTextHelper_android_drawableBottom = 8651;
        public static final int AppCompatTextHelper_android_drawableLeft = 8652;
        public static final int AppCompatTextHelper_android_drawableRight = 8653;
        public static final int AppCompatTextHelper_android_drawableStart = 8654;
        public static final int AppCompatTextHelper_android_drawableEnd = 8655;

        /**
         * android_textAppearance (8656) starts the group. The remaining 20 entries,
         * autoSizeMaxTextSize (8657) to textLocale (8676), follow in ASCII name order, so
         * drawableTopCompat (8669) sits after drawableTintMode because 'i' sorts before 'o'.
         */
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
        /**
         * textAllCaps is 8675 here, 1364 in attr and 10650 under TextAppearance_: three separate
         * values.
         */
        public static final int AppCompatTextView_textAllCaps = 8675;
        public static final int AppCompatTextView_textLocale = 8676;

        /**
         * The largest group, 127 entries from 8677 to 8803. android_windowIsFloating (8677) and
         * android_windowAnimationStyle (8678) come first and are not in name order between
         * themselves. The non-android names from actionBarDivider (8679) onward follow in ASCII
         * order.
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
        /**
         * actionModeCloseContentDescription (8696) sits before actionModeCloseDrawable (8697)
         * because 'C' sorts before 'D'. Both follow actionModeCloseButtonStyle (8695) since 'B' is
         * lower still.
         */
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
        /**
         * colorAccent to colorSwitchThumbNormal take 8727 to 8736. colorPrimary (8734) and
         * colorPrimaryDark (8735) are adjacent because one name extends the other.
         */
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
        /**
         * These eight textAppearance entries (8779–8786) share names with attrs from 1375 to 1384.
         * In attr, textAppearanceLineHeightEnabled and textAppearanceOverline are interleaved, so
         * the gap changes along the run: 8779 − 1375 = 7404, 8780 − 1377 = 7403 and 8783 − 1381 =
         * 7402.
         */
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
         * android_scaleType (8804) leads. The 20 banner_ entries follow at 8805 to 8824 in ASCII
         * name order; for example, banner_pointAutoPlayAble (8815) comes before
         * banner_pointAutoPlayInterval (8816) since 'A' precedes 'I'.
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

        /**
         * Badge_ follows BGABanner_ in both listing and value, as ASCII order requires, since 'G'
         * sorts before 'a'. Its seven entries take 8825 to 8831, and Badge_verticalOffset (8831)
         * is unrelated to attr.verticalOffset (1547).
         */
        public static final int Badge_backgroundColor = 8825;
        public static final int Badge_badgeGravity = 8826;
        public static final int Badge_badgeTextColor = 8827;
        public static final int Badge_horizontalOffset = 8828;
        public static final int Badge_maxCharacterCount = 8829;
        public static final int Badge_number = 8830;
        public static final int Badge_verticalOffset = 8831;

        /**
         * Banner_ (8832–8846) is a separate group from BGABanner_. Its entries
         * Banner_title_background to Banner_title_textsize (8843–8846) match attr.title_background
         * to title_textsize (1447–1450), 7396 apart.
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

        /**
         * android_indeterminate (8847) comes first, then eight names from 8848 to 8855.
         * trackColor, trackCornerRadius and trackThickness here are distinct from
         * Slider_trackColor (10395) and from attr.trackColor (1517).
         */
        public static final int BaseProgressIndicator_android_indeterminate = 8847;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 8848;
        public static final int BaseProgressIndicator_indicatorColor = 8849;
        public static final int BaseProgressIndicator_minHideDelay = 8850;
        public static final int BaseProgressIndicator_showAnimationBehavior = 8851;
        public static final int BaseProgressIndicator_showDelay = 8852;
        public static final int BaseProgressIndicator_trackColor = 8853;
        public static final int BaseProgressIndicator_trackCornerRadius = 8854;
        public static final int BaseProgressIndicator_trackThickness = 8855;

        /**
         * Eleven entries, 8856 to 8866, with no android_ member. BottomAppBar_elevation (8857),
         * AppBarLayout_elevation (8630), FloatingActionButton_elevation (0x2594, 9620) and
         * SnackbarLayout_elevation (10472) are four separate values for the same suffix.
         */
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
         * android_maxWidth (8868) and android_elevation (8869) lead in that order. Then come 16
         * entries up to shapeAppearanceOverlay (8885), where the behavior_ names sort before
         * gestureInsetBottomIgnored because 'b' precedes 'g'.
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

        /**
         * bsb_always_show_bubble (8886) precedes bsb_always_show_bubble_delay (8887) by the prefix
         * rule. bsb_bubble_text_color at 8891 is the top of the first contiguous styleable run;
         * the next value in this class is 9173.
         */
        public static final int BubbleSeekBar_bsb_always_show_bubble = 8886;
        public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 8887;
        public static final int BubbleSeekBar_bsb_anim_duration = 8888;
        public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 8889;
        public static final int BubbleSeekBar_bsb_bubble_color = 8890;
        public static final int BubbleSeekBar_bsb_bubble_text_color = 8891;
        /**
         * From here the values are written in hexadecimal: 0x23d5 is 2·4096 + 3·256 + 13·16 + 5 =
         * 9173. The Constraint_ entries run to 0x23fa, which is 9210, making 38 values, each one
         * above the last. Java treats both notations as the same int, so a comparison against a
         * decimal literal works unchanged.
         */
        public static final int Constraint_layout_constraintRight_toRightOf = 0x23d5;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x23d6;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x23d7;
        /**
         * Constraint_layout_constraintTag is 0x23d8 (9176), while PropertySet_layout_constraintTag
         * is 10238.
         */
        public static final int Constraint_layout_constraintTag = 0x23d8;
        public static final int Constraint_layout_constraintTop_creator = 0x23d9;
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x23da;
        public static final int Constraint_layout_constraintTop_toTopOf = 0x23db;
        public static final int Constraint_layout_constraintVertical_bias = 0x23dc;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x23dd;
        public static final int Constraint_layout_constraintVertical_weight = 0x23de;
        public static final int Constraint_layout_constraintWidth = 0x23df;
        public static final int Constraint_layout_constraintWidth_default = 0x23e0;
        public static final int Constraint_layout_constraintWidth_max = 0x23e1;
        public static final int Constraint_layout_constraintWidth_min = 0x23e2;
        public static final int Constraint_layout_constraintWidth_percent = 0x23e3;
        public static final int Constraint_layout_editor_absoluteX = 0x23e4;
        public static final int Constraint_layout_editor_absoluteY = 0x23e5;
        /**
         * The seven goneMargin entries take 0x23e6 to 0x23ec, 9190 to 9196, in name order:
         * Baseline, Bottom, End, Left, Right, Start, Top.
         */
        public static final int Constraint_layout_goneMarginBaseline = 0x23e6;
        public static final int Constraint_layout_goneMarginBottom = 0x23e7;
        public static final int Constraint_layout_goneMarginEnd = 0x23e8;
        public static final int Constraint_layout_goneMarginLeft = 0x23e9;
        public static final int Constraint_layout_goneMarginRight = 0x23ea;
        public static final int Constraint_layout_goneMarginStart = 0x23eb;
        public static final int Constraint_layout_goneMarginTop = 0x23ec;
        public static final int Constraint_layout_marginBaseline = 0x23ed;
        public static final int Constraint_layout_wrapBehaviorInParent = 0x23ee;
        /**
         * motionProgress has five separate values across styleable: Constraint_ 0x23ef (9199),
         * KeyAttribute_ 0x2602 (9730), KeyCycle_ 0x2613 (9747), KeyTimeCycle_ 0x2634 (9780) and
         * PropertySet_ 10239.
         */
        public static final int Constraint_motionProgress = 0x23ef;
        public static final int Constraint_motionStagger = 0x23f0;
        public static final int Constraint_pathMotionArc = 0x23f1;
        public static final int Constraint_pivotAnchor = 0x23f2;
        public static final int Constraint_polarRelativeTo = 0x23f3;
        public static final int Constraint_quantizeMotionInterpolator = 0x23f4;
        public static final int Constraint_quantizeMotionPhase = 0x23f5;
        public static final int Constraint_quantizeMotionSteps = 0x23f6;
        public static final int Constraint_transformPivotTarget = 0x23f7;
        public static final int Constraint_transitionEasing = 0x23f8;
        public static final int Constraint_transitionPathRotate = 0x23f9;
        /**
         * Constraint_visibilityMode (0x23fa, 9210) ends this hexadecimal block.
         * attr.visibilityMode (1553) and PropertySet_visibilityMode (10240) hold other values.
         */
        public static final int Constraint_visibilityMode = 0x23fa;
        /**
         * The seven Layout_ sub-entries are listed first but take 0x255c to 0x2562 (9564–9570),
         * above keylines at 0x255a (9562) and statusBarBackground at 0x255b (9563). No constant in
         * this class lies between 9211 and 9561, so 0x255a starts a new contiguous block.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x255c;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x255d;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x255e;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x255f;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x2560;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x2561;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x2562;
        public static final int CoordinatorLayout_keylines = 0x255a;
        public static final int CoordinatorLayout_statusBarBackground = 0x255b;
        /**
         * Eleven entries in name order from 0x2563 to 0x256d (9571–9581). attributeName and
         * methodName bracket the nine custom-prefixed names.
         */
        public static final int CustomAttribute_attributeName = 0x2563;
        public static final int CustomAttribute_customBoolean = 0x2564;
        public static final int CustomAttribute_customColorDrawableValue = 0x2565;
        public static final int CustomAttribute_customColorValue = 0x2566;
        public static final int CustomAttribute_customDimension = 0x2567;
        public static final int CustomAttribute_customFloatValue = 0x2568;
        public static final int CustomAttribute_customIntegerValue = 0x2569;
        public static final int CustomAttribute_customPixelDimension = 0x256a;
        public static final int CustomAttribute_customReference = 0x256b;
        public static final int CustomAttribute_customStringValue = 0x256c;
        public static final int CustomAttribute_methodName = 0x256d;
        /**
         * DrawerArrowToggle_ spans 0x256e to 0x2575 (9582–9589). DrawerArrowToggle_thickness
         * (9589) differs from attr.thickness (1413).
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0x256e;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x256f;
        public static final int DrawerArrowToggle_barLength = 0x2570;
        public static final int DrawerArrowToggle_color = 0x2571;
        public static final int DrawerArrowToggle_drawableSize = 0x2572;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x2573;
        public static final int DrawerArrowToggle_spinBars = 0x2574;
        public static final int DrawerArrowToggle_thickness = 0x2575;
        /**
         * DropdownLayout_dropSpeed is the only entry of its group, 0x2576 (9590).
         */
        public static final int DropdownLayout_dropSpeed = 0x2576;
        /**
         * android_orientation is 0x2577 (9591), the four el_ entries are 9592–9595 and
         * layout_expandable is 0x257c (9596). Other orientation constants are separate values:
         * Layout_android_orientation 9823, GridLayout_orientation 0x25ce (9678),
         * RecyclerView_android_orientation 10263 and ViewPager2_android_orientation 10826.
         */
        public static final int ExpandableLayout_android_orientation = 0x2577;
        public static final int ExpandableLayout_el_duration = 0x2578;
        public static final int ExpandableLayout_el_expanded = 0x2579;
        public static final int ExpandableLayout_el_parallax = 0x257a;
        public static final int ExpandableLayout_el_translate_children = 0x257b;
        public static final int ExpandableLayout_layout_expandable = 0x257c;
        /**
         * Eleven entries, 0x257d to 0x2587 (9597–9607). textCollapse (9606) and textExpand (9607)
         * differ from attr.textCollapse (1392) and attr.textExpand (1396).
         */
        public static final int ExpandableTextView_animDuration = 0x257d;
        public static final int ExpandableTextView_collapseDrawable = 0x257e;
        public static final int ExpandableTextView_collapseExpandGrarity = 0x257f;
        public static final int ExpandableTextView_collapseExpandTextColor = 0x2580;
        public static final int ExpandableTextView_collapseExpandTextSize = 0x2581;
        public static final int ExpandableTextView_contentTextColor = 0x2582;
        public static final int ExpandableTextView_contentTextSize = 0x2583;
        public static final int ExpandableTextView_expandDrawable = 0x2584;
        public static final int ExpandableTextView_maxCollapsedLines = 0x2585;
        public static final int ExpandableTextView_textCollapse = 0x2586;
        public static final int ExpandableTextView_textExpand = 0x2587;
        /**
         * Listed first but numbered last: the two Behavior_Layout entries are 0x258e and 0x258f
         * (9614, 9615), above collapsedSize at 0x2588 (9608) through shrinkMotionSpec at 0x258d
         * (9613).
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x258e;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x258f;
        public static final int ExtendedFloatingActionButton_collapsedSize = 0x2588;
        public static final int ExtendedFloatingActionButton_elevation = 0x2589;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x258a;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x258b;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x258c;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x258d;
        /**
         * Listed first yet holds the group's highest value, 0x25a1 (9633); android_enabled at
         * 0x2590 (9616) is the lowest.
         * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide (9614) is a different
         * constant with the same tail.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x25a1;
        public static final int FloatingActionButton_android_enabled = 0x2590;
        public static final int FloatingActionButton_backgroundTint = 0x2591;
        public static final int FloatingActionButton_backgroundTintMode = 0x2592;
        public static final int FloatingActionButton_borderWidth = 0x2593;
        public static final int FloatingActionButton_elevation = 0x2594;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x2595;
        public static final int FloatingActionButton_fabCustomSize = 0x2596;
        /**
         * fabCustomSize (0x2596, 9622) sorts before fabSize (0x2597, 9623) because 'C' precedes
         * 'S'.
         */
        public static final int FloatingActionButton_fabSize = 0x2597;
        public static final int FloatingActionButton_hideMotionSpec = 0x2598;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x2599;
        public static final int FloatingActionButton_maxImageSize = 0x259a;
        public static final int FloatingActionButton_pressedTranslationZ = 0x259b;
        public static final int FloatingActionButton_rippleColor = 0x259c;
        public static final int FloatingActionButton_shapeAppearance = 0x259d;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x259e;
        public static final int FloatingActionButton_showMotionSpec = 0x259f;
        public static final int FloatingActionButton_useCompatPadding = 0x25a0;
        /**
         * FlowLayout_itemSpacing and FlowLayout_lineSpacing take 0x25a2 and 0x25a3, 9634 and 9635.
         */
        public static final int FlowLayout_itemSpacing = 0x25a2;
        public static final int FlowLayout_lineSpacing = 0x25a3;
        /**
         * Listed in name order, but the five android_ entries are numbered font 0x25ab (9643),
         * fontWeight 9644, fontStyle 9645, ttcIndex 9646 and fontVariationSettings 0x25af (9647).
         * The five plain entries follow in name order at 0x25b0 to 0x25b4 (9648–9652). Each plain
         * name is therefore a varying distance from its android_ twin: fontWeight is 9651 − 9644 =
         * 7 apart, but font is 9648 − 9643 = 5.
         */
        public static final int FontFamilyFont_android_font = 0x25ab;
        public static final int FontFamilyFont_android_fontStyle = 0x25ad;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x25af;
        public static final int FontFamilyFont_android_fontWeight = 0x25ac;
        public static final int FontFamilyFont_android_ttcIndex = 0x25ae;
        public static final int FontFamilyFont_font = 0x25b0;
        public static final int FontFamilyFont_fontStyle = 0x25b1;
        public static final int FontFamilyFont_fontVariationSettings = 0x25b2;
        public static final int FontFamilyFont_fontWeight = 0x25b3;
        public static final int FontFamilyFont_ttcIndex = 0x25b4;
        /**
         * FontFamily_ is listed after FontFamilyFont_ because 'F' precedes '_', yet it takes the
         * lower values 0x25a4 to 0x25aa (9636–9642).
         */
        public static final int FontFamily_fontProviderAuthority = 0x25a4;
        public static final int FontFamily_fontProviderCerts = 0x25a5;
        public static final int FontFamily_fontProviderFetchStrategy = 0x25a6;
        public static final int FontFamily_fontProviderFetchTimeout = 0x25a7;
        public static final int FontFamily_fontProviderPackage = 0x25a8;
        public static final int FontFamily_fontProviderQuery = 0x25a9;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x25aa;
        /**
         * Three entries, 0x25b5 to 0x25b7 (9653–9655); the two android_ ones lead.
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x25b5;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x25b6;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x25b7;
        /**
         * FragmentContainerView_ is listed before Fragment_ but numbered after it, at 0x25bb and
         * 0x25bc (9659, 9660), against Fragment_'s 9656–9658.
         */
        public static final int FragmentContainerView_android_name = 0x25bb;
        public static final int FragmentContainerView_android_tag = 0x25bc;
        /**
         * Numbered name 0x25b8 (9656), id 0x25b9 (9657) and tag 0x25ba (9658), so the alphabetical
         * listing (id, name, tag) differs from value order.
         */
        public static final int Fragment_android_id = 0x25b9;
        public static final int Fragment_android_name = 0x25b8;
        public static final int Fragment_android_tag = 0x25ba;
        /**
         * GradientColorItem_ is listed first but numbered after GradientColor_, at 0x25c9 and
         * 0x25ca (9673, 9674).
         */
        public static final int GradientColorItem_android_color = 0x25c9;
        public static final int GradientColorItem_android_offset = 0x25ca;
        /**
         * Twelve android_ entries listed in name order but numbered startColor 9661, endColor
         * 9662, type 9663, centerX 9664, centerY 9665, gradientRadius 9666, tileMode 9667,
         * centerColor 9668, startX 9669, startY 9670, endX 9671 and endY 9672 (0x25bd to 0x25c8).
         */
        public static final int GradientColor_android_centerColor = 0x25c4;
        public static final int GradientColor_android_centerX = 0x25c0;
        public static final int GradientColor_android_centerY = 0x25c1;
        public static final int GradientColor_android_endColor = 0x25be;
        public static final int GradientColor_android_endX = 0x25c7;
        public static final int GradientColor_android_endY = 0x25c8;
        public static final int GradientColor_android_gradientRadius = 0x25c2;
        public static final int GradientColor_android_startColor = 0x25bd;
        public static final int GradientColor_android_startX = 0x25c5;
        public static final int GradientColor_android_startY = 0x25c6;
        public static final int GradientColor_android_tileMode = 0x25c3;
        public static final int GradientColor_android_type = 0x25bf;
        /**
         * Listed ahead of the plain GridLayout_ entries but numbered after them: GridLayout_ holds
         * 0x25cb to 0x25d1 (9675–9681) and GridLayout_Layout_ holds 0x25d2 to 0x25df (9682–9695).
         * Within Layout_, the android_ members run width, height, margin, marginLeft, marginTop,
         * marginRight and marginBottom (9682–9688) before layout_column (9689).
         */
        public static final int GridLayout_Layout_android_layout_height = 0x25d3;
        public static final int GridLayout_Layout_android_layout_margin = 0x25d4;
        public static final int GridLayout_Layout_android_layout_marginBottom = 0x25d8;
        public static final int GridLayout_Layout_android_layout_marginLeft = 0x25d5;
        public static final int GridLayout_Layout_android_layout_marginRight = 0x25d7;
        public static final int GridLayout_Layout_android_layout_marginTop = 0x25d6;
        public static final int GridLayout_Layout_android_layout_width = 0x25d2;
        public static final int GridLayout_Layout_layout_column = 0x25d9;
        public static final int GridLayout_Layout_layout_columnSpan = 0x25da;
        public static final int GridLayout_Layout_layout_columnWeight = 0x25db;
        public static final int GridLayout_Layout_layout_gravity = 0x25dc;
        public static final int GridLayout_Layout_layout_row = 0x25dd;
        public static final int GridLayout_Layout_layout_rowSpan = 0x25de;
        public static final int GridLayout_Layout_layout_rowWeight = 0x25df;
        public static final int GridLayout_alignmentMode = 0x25cb;
        public static final int GridLayout_columnCount = 0x25cc;
        public static final int GridLayout_columnOrderPreserved = 0x25cd;
        public static final int GridLayout_orientation = 0x25ce;
        public static final int GridLayout_rowCount = 0x25cf;
        public static final int GridLayout_rowOrderPreserved = 0x25d0;
        /**
         * GridLayout_useDefaultMargins is 0x25d1 (9681), while attr.useDefaultMargins is 1544.
         */
        public static final int GridLayout_useDefaultMargins = 0x25d1;
        /**
         * Fourteen entries in name order, altSrc at 0x25e0 (9696) to warmth at 0x25ed (9709).
         */
        public static final int ImageFilterView_altSrc = 0x25e0;
        public static final int ImageFilterView_blendSrc = 0x25e1;
        public static final int ImageFilterView_brightness = 0x25e2;
        public static final int ImageFilterView_contrast = 0x25e3;
        public static final int ImageFilterView_crossfade = 0x25e4;
        public static final int ImageFilterView_imagePanX = 0x25e5;
        public static final int ImageFilterView_imagePanY = 0x25e6;
        public static final int ImageFilterView_imageRotate = 0x25e7;
        public static final int ImageFilterView_imageZoom = 0x25e8;
        public static final int ImageFilterView_overlay = 0x25e9;
        public static final int ImageFilterView_round = 0x25ea;
        public static final int ImageFilterView_roundPercent = 0x25eb;
        public static final int ImageFilterView_saturation = 0x25ec;
        public static final int ImageFilterView_warmth = 0x25ed;
        /**
         * IndexBar_ takes 0x25ee and 0x25ef (9710, 9711).
         */
        public static final int IndexBar_indexBarPressBackground = 0x25ee;
        public static final int IndexBar_indexBarTextSize = 0x25ef;
        /**
         * Insets_ holds four padding entries at 0x25f0 to 0x25f3 (9712–9715). BottomAppBar_
         * (8864–8866) and BottomSheetBehavior_Layout_ (8880–8883) repeat these suffixes with their
         * own values.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 0x25f0;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x25f1;
        public static final int Insets_paddingRightSystemWindowInsets = 0x25f2;
        public static final int Insets_paddingTopSystemWindowInsets = 0x25f3;
        /**
         * The twelve android_ entries are numbered alpha 0x25f4 (9716), then transformPivotX,
         * transformPivotY, translationX, translationY, scaleX, scaleY, rotation, rotationX,
         * rotationY, translationZ and elevation up to 0x25ff (9727). The seven plain names follow,
         * from curveFit at 0x2600 (9728) to transitionPathRotate at 0x2606 (9734).
         */
        public static final int KeyAttribute_android_alpha = 0x25f4;
        public static final int KeyAttribute_android_elevation = 0x25ff;
        public static final int KeyAttribute_android_rotation = 0x25fb;
        public static final int KeyAttribute_android_rotationX = 0x25fc;
        public static final int KeyAttribute_android_rotationY = 0x25fd;
        public static final int KeyAttribute_android_scaleX = 0x25f9;
        public static final int KeyAttribute_android_scaleY = 0x25fa;
        public static final int KeyAttribute_android_transformPivotX = 0x25f5;
        public static final int KeyAttribute_android_transformPivotY = 0x25f6;
        public static final int KeyAttribute_android_translationX = 0x25f7;
        public static final int KeyAttribute_android_translationY = 0x25f8;
        public static final int KeyAttribute_android_translationZ = 0x25fe;
        public static final int KeyAttribute_curveFit = 0x2600;
        public static final int KeyAttribute_framePosition = 0x2601;
        public static final int KeyAttribute_motionProgress = 0x2602;
        public static final int KeyAttribute_motionTarget = 0x2603;
        public static final int KeyAttribute_transformPivotTarget = 0x2604;
        public static final int KeyAttribute_transitionEasing = 0x2605;
        public static final int KeyAttribute_transitionPathRotate = 0x2606;
        /**
         * Its ten android_ entries follow KeyAttribute_'s order without the two transformPivot
         * names, from alpha at 0x2607 (9735) to elevation at 0x2610 (9744). Eleven plain entries
         * follow, 9745 to 9755, ending in five wave entries.
         */
        public static final int KeyCycle_android_alpha = 0x2607;
        public static final int KeyCycle_android_elevation = 0x2610;
        public static final int KeyCycle_android_rotation = 0x260c;
        public static final int KeyCycle_android_rotationX = 0x260d;
        public static final int KeyCycle_android_rotationY = 0x260e;
        public static final int KeyCycle_android_scaleX = 0x260a;
        public static final int KeyCycle_android_scaleY = 0x260b;
        public static final int KeyCycle_android_translationX = 0x2608;
        public static final int KeyCycle_android_translationY = 0x2609;
        public static final int KeyCycle_android_translationZ = 0x260f;
        public static final int KeyCycle_curveFit = 0x2611;
        public static final int KeyCycle_framePosition = 0x2612;
        public static final int KeyCycle_motionProgress = 0x2613;
        public static final int KeyCycle_motionTarget = 0x2614;
        public static final int KeyCycle_transitionEasing = 0x2615;
        public static final int KeyCycle_transitionPathRotate = 0x2616;
        public static final int KeyCycle_waveOffset = 0x2617;
        public static final int KeyCycle_wavePeriod = 0x2618;
        public static final int KeyCycle_wavePhase = 0x2619;
        public static final int KeyCycle_waveShape = 0x261a;
        public static final int KeyCycle_waveVariesBy = 0x261b;
        /**
         * Twelve entries with no android_ member, 0x261c to 0x2627 (9756–9767), in name order.
         */
        public static final int KeyPosition_curveFit = 0x261c;
        public static final int KeyPosition_drawPath = 0x261d;
        public static final int KeyPosition_framePosition = 0x261e;
        public static final int KeyPosition_keyPositionType = 0x261f;
        public static final int KeyPosition_motionTarget = 0x2620;
        public static final int KeyPosition_pathMotionArc = 0x2621;
        public static final int KeyPosition_percentHeight = 0x2622;
        public static final int KeyPosition_percentWidth = 0x2623;
        public static final int KeyPosition_percentX = 0x2624;
        public static final int KeyPosition_percentY = 0x2625;
        public static final int KeyPosition_sizePercent = 0x2626;
        public static final int KeyPosition_transitionEasing = 0x2627;
        /**
         * Uses the same android_ order as KeyCycle_, at 0x2628 to 0x2631 (9768–9777). Its plain
         * entries end with waveDecay through waveShape (9784–9788) and, unlike KeyCycle_, include
         * waveDecay but not waveVariesBy.
         */
        public static final int KeyTimeCycle_android_alpha = 0x2628;
        public static final int KeyTimeCycle_android_elevation = 0x2631;
        public static final int KeyTimeCycle_android_rotation = 0x262d;
        public static final int KeyTimeCycle_android_rotationX = 0x262e;
        public static final int KeyTimeCycle_android_rotationY = 0x262f;
        public static final int KeyTimeCycle_android_scaleX = 0x262b;
        public static final int KeyTimeCycle_android_scaleY = 0x262c;
        public static final int KeyTimeCycle_android_translationX = 0x2629;
        public static final int KeyTimeCycle_android_translationY = 0x262a;
        public static final int KeyTimeCycle_android_translationZ = 0x2630;
        public static final int KeyTimeCycle_curveFit = 0x2632;
        public static final int KeyTimeCycle_framePosition = 0x2633;
        public static final int KeyTimeCycle_motionProgress = 0x2634;
        public static final int KeyTimeCycle_motionTarget = 0x2635;
        public static final int KeyTimeCycle_transitionEasing = 0x2636;
        public static final int KeyTimeCycle_transitionPathRotate = 0x2637;
        public static final int KeyTimeCycle_waveDecay = 0x2638;
        public static final int KeyTimeCycle_waveOffset = 0x2639;
        public static final int KeyTimeCycle_wavePeriod = 0x263a;
        public static final int KeyTimeCycle_wavePhase = 0x263b;
        public static final int KeyTimeCycle_waveShape = 0x263c;
        /**
         * Thirteen entries, 0x263d to 0x2649 (9789–9801). motion_postLayoutCollision and
         * motion_triggerOnCollision sort after motionTarget because 'T' precedes '_'. triggerId,
         * triggerReceiver and triggerSlack (9796–9798) are 8265 above their attr twins 1531–1533.
         */
        public static final int KeyTrigger_framePosition = 0x263d;
        public static final int KeyTrigger_motionTarget = 0x263e;
        public static final int KeyTrigger_motion_postLayoutCollision = 0x263f;
        public static final int KeyTrigger_motion_triggerOnCollision = 0x2640;
        public static final int KeyTrigger_onCross = 0x2641;
        public static final int KeyTrigger_onNegativeCross = 0x2642;
        public static final int KeyTrigger_onPositiveCross = 0x2643;
        public static final int KeyTrigger_triggerId = 0x2644;
        public static final int KeyTrigger_triggerReceiver = 0x2645;
        public static final int KeyTrigger_triggerSlack = 0x2646;
        public static final int KeyTrigger_viewTransitionOnCross = 0x2647;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x2648;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x2649;
        /**
         * Twenty-one entries, 0x264a to 0x265e (9802–9822). labelTextPadding (0x2650, 9808)
         * precedes its Bottom, Left, Right and Top variants by the prefix rule.
         */
        public static final int LabelsView_isIndicator = 0x264a;
        public static final int LabelsView_isTextBold = 0x264b;
        public static final int LabelsView_labelBackground = 0x264c;
        public static final int LabelsView_labelGravity = 0x264d;
        public static final int LabelsView_labelTextColor = 0x264e;
        public static final int LabelsView_labelTextHeight = 0x264f;
        public static final int LabelsView_labelTextPadding = 0x2650;
        public static final int LabelsView_labelTextPaddingBottom = 0x2651;
        public static final int LabelsView_labelTextPaddingLeft = 0x2652;
        public static final int LabelsView_labelTextPaddingRight = 0x2653;
        public static final int LabelsView_labelTextPaddingTop = 0x2654;
        public static final int LabelsView_labelTextSize = 0x2655;
        public static final int LabelsView_labelTextWidth = 0x2656;
        public static final int LabelsView_lineMargin = 0x2657;
        public static final int LabelsView_maxColumns = 0x2658;
        public static final int LabelsView_maxLines = 0x2659;
        public static final int LabelsView_maxSelect = 0x265a;
        public static final int LabelsView_minSelect = 0x265b;
        public static final int LabelsView_selectType = 0x265c;
        public static final int LabelsView_singleLine = 0x265d;
        public static final int LabelsView_wordMargin = 0x265e;
        /**
         * Numbered android_orientation 0x265f (9823), then layout_width 9824, layout_height 9825,
         * marginLeft 9826, marginTop 9827, marginRight 9828, marginBottom 9829, marginStart 9830
         * and marginEnd 9831. The 48 plain entries follow, from barrierAllowsGoneWidgets at 0x2668
         * (9832) to layout_constraintWidth at 0x2697 (9879).
         */
        public static final int Layout_android_layout_height = 0x2661;
        public static final int Layout_android_layout_marginBottom = 0x2665;
        public static final int Layout_android_layout_marginEnd = 0x2667;
        public static final int Layout_android_layout_marginLeft = 0x2662;
        public static final int Layout_android_layout_marginRight = 0x2664;
        public static final int Layout_android_layout_marginStart = 0x2666;
        public static final int Layout_android_layout_marginTop = 0x2663;
        public static final int Layout_android_layout_width = 0x2660;
        public static final int Layout_android_orientation = 0x265f;
        public static final int Layout_barrierAllowsGoneWidgets = 0x2668;
        public static final int Layout_barrierDirection = 0x2669;
        public static final int Layout_barrierMargin = 0x266a;
        public static final int Layout_chainUseRtl = 0x266b;
        public static final int Layout_constraint_referenced_ids = 0x266c;
        public static final int Layout_constraint_referenced_tags = 0x266d;
        public static final int Layout_guidelineUseRtl = 0x266e;
        public static final int Layout_layout_constrainedHeight = 0x266f;
        public static final int Layout_layout_constrainedWidth = 0x2670;
        public static final int Layout_layout_constraintBaseline_creator = 0x2671;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x2672;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 0x2673;
        public static final int Layout_layout_constraintBaseline_toTopOf = 0x2674;
        public static final int Layout_layout_constraintBottom_creator = 0x2675;
        public static final int Layout_layout_constraintBottom_toBottomOf = 0x2676;
        public static final int Layout_layout_constraintBottom_toTopOf = 0x2677;
        public static final int Layout_layout_constraintCircle = 0x2678;
        public static final int Layout_layout_constraintCircleAngle = 0x2679;
        public static final int Layout_layout_constraintCircleRadius = 0x267a;
        public static final int Layout_layout_constraintDimensionRatio = 0x267b;
        public static final int Layout_layout_constraintEnd_toEndOf = 0x267c;
        public static final int Layout_layout_constraintEnd_toStartOf = 0x267d;
        public static final int Layout_layout_constraintGuide_begin = 0x267e;
        public static final int Layout_layout_constraintGuide_end = 0x267f;
        public static final int Layout_layout_constraintGuide_percent = 0x2680;
        public static final int Layout_layout_constraintHeight = 0x2681;
        public static final int Layout_layout_constraintHeight_default = 0x2682;
        public static final int Layout_layout_constraintHeight_max = 0x2683;
        public static final int Layout_layout_constraintHeight_min = 0x2684;
        public static final int Layout_layout_constraintHeight_percent = 0x2685;
        public static final int Layout_layout_constraintHorizontal_bias = 0x2686;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 0x2687;
        public static final int Layout_layout_constraintHorizontal_weight = 0x2688;
        public static final int Layout_layout_constraintLeft_creator = 0x2689;
        public static final int Layout_layout_constraintLeft_toLeftOf = 0x268a;
        public static final int Layout_layout_constraintLeft_toRightOf = 0x268b;
        public static final int Layout_layout_constraintRight_creator = 0x268c;
        public static final int Layout_layout_constraintRight_toLeftOf = 0x268d;
        public static final int Layout_layout_constraintRight_toRightOf = 0x268e;
        /**
         * Layout_layout_constraintStart_toEndOf (0x268f, 9871) and
         * Constraint_layout_constraintStart_toEndOf (0x23d6, 9174) share a tail but are 697 apart.
         * Code reading one group must use that group's names.
         */
        public static final int Layout_layout_constraintStart_toEndOf = 0x268f;
        public static final int Layout_layout_constraintStart_toStartOf = 0x2690;
        public static final int Layout_layout_constraintTop_creator = 0x2691;
        public static final int Layout_layout_constraintTop_toBottomOf = 0x2692;
        public static final int Layout_layout_constraintTop_toTopOf = 0x2693;
        public static final int Layout_layout_constraintVertical_bias = 0x2694;
        public static final int Layout_layout_constraintVertical_chainStyle = 0x2695;
        public static final int Layout_layout_constraintVertical_weight = 0x2696;
        /**
         * At 0x2697 (9879) this is the top of the hexadecimal block. The next value, 10234 on
         * ProgressButton_progressColor, is written in decimal again.
         */
        public static final int Layout_layout_constraintWidth = 0x2697;
        /**
         * Decimal notation resumes here. No constant in this class takes a value from 9880 to
         * 10233.
         */
        public static final int ProgressButton_progressColor = 10234;
        public static final int ProgressButton_progressMargin = 10235;
        /**
         * android_visibility (10236) is numbered before android_alpha (10237), though listed after
         * it. The three plain names follow at 10238 to 10240.
         */
        public static final int PropertySet_android_alpha = 10237;
        public static final int PropertySet_android_visibility = 10236;
        public static final int PropertySet_layout_constraintTag = 10238;
        public static final int PropertySet_motionProgress = 10239;
        public static final int PropertySet_visibilityMode = 10240;
        public static final int RadialViewGroup_materialCircleRadius = 10241;
        /**
         * RangeSlider_minSeparation is 10242 and RangeSlider_values is 10243; the latter differs
         * from attr.values (1546).
         */
        public static final int RangeSlider_minSeparation = 10242;
        public static final int RangeSlider_values = 10243;
        /**
         * ratio (10244), ratio_h (10245) and ratio_w (10246) follow the prefix rule, with 'h'
         * before 'w'.
         */
        public static final int RatioImageView_ratio = 10244;
        public static final int RatioImageView_ratio_h = 10245;
        public static final int RatioImageView_ratio_w = 10246;
        /**
         * Six entries in name order: rectHCenter comes before rectHeight because 'C' precedes 'e',
         * then rectLeft, rectTop, rectVCenter and rectWidth, 10247 to 10252.
         */
        public static final int RectMaskView_rectHCenter = 10247;
        public static final int RectMaskView_rectHeight = 10248;
        public static final int RectMaskView_rectLeft = 10249;
        public static final int RectMaskView_rectTop = 10250;
        public static final int RectMaskView_rectVCenter = 10251;
        public static final int RectMaskView_rectWidth = 10252;
        /**
         * RecycleListView_ (10253, 10254) precedes RecyclerJinGangListView_ because 'L' sorts
         * before 'r' at the eighth letter.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 10253;
        public static final int RecycleListView_paddingTopNoTitle = 10254;
        /**
         * Eight entries, 10255 to 10262, in ASCII name order.
         */
        public static final int RecyclerJinGangListView_jinGangColumnSpacing = 10255;
        public static final int RecyclerJinGangListView_jinGangImageHeight = 10256;
        public static final int RecyclerJinGangListView_jinGangImageWidth = 10257;
        public static final int RecyclerJinGangListView_jinGangRowSpacing = 10258;
        public static final int RecyclerJinGangListView_jinGangSpanCount = 10259;
        public static final int RecyclerJinGangListView_jinGangTextColor = 10260;
        public static final int RecyclerJinGangListView_jinGangTextImageSpacing = 10261;
        public static final int RecyclerJinGangListView_jinGangTextSize = 10262;
        /**
         * android_orientation (10263) is numbered ahead of android_clipToPadding (10264) and
         * android_descendantFocusability (10265), though listed last of the three. layoutManager
         * to stackFromEnd follow at 10271 to 10274.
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
        /**
         * RoundImageView_Radius (10275), with its capital R, sorts before the four lower-case
         * corner entries at 10276 to 10279.
         */
        public static final int RoundImageView_Radius = 10275;
        public static final int RoundImageView_left_bottom_radius = 10276;
        public static final int RoundImageView_left_top_radius = 10277;
        public static final int RoundImageView_right_bottom_radius = 10278;
        public static final int RoundImageView_right_top_radius = 10279;
        public static final int ScrimInsetsFrameLayout_insetForeground = 10280;
        /**
         * ScrollBar_ (10281–10284) uses an sb_ prefix, as do the SwitchButton_sb_ entries later,
         * but the two sets share no values.
         */
        public static final int ScrollBar_sb_handlerColor = 10281;
        public static final int ScrollBar_sb_horizontal = 10282;
        public static final int ScrollBar_sb_indicatorColor = 10283;
        public static final int ScrollBar_sb_indicatorTextColor = 10284;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10285;
        /**
         * Numbered android_focusable 10286, android_maxWidth 10287, android_inputType 10288 and
         * android_imeOptions 10289, which reverses the listed order of the last three. Where a
         * plain entry has an attr twin, the gap varies: submitBackground is 1312 against 10300,
         * and voiceIcon is 1554 against 10302.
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
        /**
         * Twenty-four entries, 10303 to 10326. Compared with attr, the run skips the five tl_icon
         * names, tl_indicator_gravity, _style, _width, _width_equal_title, tl_lineVisible and the
         * three tl_underline_ names. The attr-to-styleable gap therefore shrinks along the run:
         * 10303 − 1451 = 8852 for tl_bar_color, but 10326 − 1484 = 8842 for tl_textsize.
         */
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
        /**
         * cornerFamily and its four corner variants (10327–10331) precede cornerSize and its four
         * variants (10332–10336), because 'F' sorts before 'S'.
         */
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
        /**
         * Seventeen entries, 10337 to 10353. The corner names here, such as cornerBottomLeft
         * (10337), are spelled differently from ShapeAppearance_cornerSizeBottomLeft (10333), so
         * each group is read with its own names.
         */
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
        /**
         * contentPadding (10354) precedes its six directional variants by the prefix rule.
         * strokeColor and strokeWidth (10363, 10364) sit a fixed 9055 above attr.strokeColor and
         * attr.strokeWidth.
         */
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
        /**
         * Seven entries, 10365 to 10371, in name order.
         */
        public static final int ShimmerLayout_shimmer_angle = 10365;
        public static final int ShimmerLayout_shimmer_animation_duration = 10366;
        public static final int ShimmerLayout_shimmer_auto_start = 10367;
        public static final int ShimmerLayout_shimmer_color = 10368;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 10369;
        public static final int ShimmerLayout_shimmer_mask_width = 10370;
        public static final int ShimmerLayout_shimmer_reverse_animation = 10371;
        /**
         * Five entries, 10372 to 10376, in name order.
         */
        public static final int SimpleSwitchItem_item_switch_check = 10372;
        public static final int SimpleSwitchItem_item_switch_description = 10373;
        public static final int SimpleSwitchItem_item_switch_thumb = 10374;
        public static final int SimpleSwitchItem_item_switch_title = 10375;
        public static final int SimpleSwitchItem_item_switch_track = 10376;
        /**
         * The android_ entries are numbered enabled 10377, value 10378, stepSize 10379, valueFrom
         * 10380 and valueTo 10381, so stepSize is listed second but numbered third. The 17 plain
         * entries, haloColor to trackHeight, follow at 10382 to 10398.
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
         * Twenty-five entries, 10399 to 10423. Unlike SegmentTabLayout_, there are no bar_ or
         * indicator_anim/bounce entries, but there are indicator_gravity, _style, _width,
         * _width_equal_title and three underline_ names. SlidingTabLayout_tl_divider_color is
         * 10399 while SegmentTabLayout_tl_divider_color is 10306.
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
         * The two Layout_ entries are listed first but hold the highest values, 10461 and 10462.
         * The android_ pair takes 10424 and 10425, and the 35 srl entries take 10426 to 10460.
         * attr's srl run includes srlDrawable, srlEnableHorizontalDrag and srlText names with no
         * entry here, so no single offset converts between the two classes.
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
        /**
         * Snackbar_ holds three style entries at 10463 to 10465.
         */
        public static final int Snackbar_snackbarButtonStyle = 10463;
        public static final int Snackbar_snackbarStyle = 10464;
        public static final int Snackbar_snackbarTextViewStyle = 10465;
        /**
         * android_maxWidth (10466) is numbered first though listed second. actionTextColorAlpha
         * (10467) through maxActionInlineWidth (10473) follow.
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
         * Numbered android_entries 10474, android_popupBackground 10475, android_prompt 10476 and
         * android_dropDownWidth 10477, then popupTheme 10478. Spinner_popupTheme,
         * ActionBar_popupTheme (8590) and Toolbar_popupTheme (10752) are three separate values.
         */
        public static final int Spinner_android_dropDownWidth = 10477;
        public static final int Spinner_android_entries = 10474;
        public static final int Spinner_android_popupBackground = 10475;
        public static final int Spinner_android_prompt = 10476;
        public static final int Spinner_popupTheme = 10478;
        /**
         * android_textSize (10479) and android_textColor (10480) lead in that order. The 17 plain
         * entries, 10481 to 10497, follow by ASCII name; for example, inputBoxSquare (10493) comes
         * before inputBoxStyle (10494) since 'q' precedes 't'.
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
         * clickable (10498) comes first by name. The seven star names sit 9213 above their attr
         * twins (starCount is 1286 in attr and 10499 here), while stepSize (10506) is 9199 above
         * attr.stepSize (1307).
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
         * State_android_id is 10507 and State_constraints is 10508; Variant_constraints (10813) is
         * a separate value.
         */
        public static final int State_android_id = 10507;
        public static final int State_constraints = 10508;
        /**
         * Listed in value order, 10509 to 10514. Each entry is exactly 1894 above its
         * AnimatedStateListDrawableCompat_ twin; for example, dither is 10509 − 8615.
         */
        public static final int StateListDrawable_android_dither = 10509;
        public static final int StateListDrawable_android_visible = 10510;
        public static final int StateListDrawable_android_variablePadding = 10511;
        public static final int StateListDrawable_android_constantSize = 10512;
        public static final int StateListDrawable_android_enterFadeDuration = 10513;
        public static final int StateListDrawable_android_exitFadeDuration = 10514;
        /**
         * StateListDrawableItem_android_drawable (10515) differs from
         * AnimatedStateListDrawableItem_android_drawable (8622).
         */
        public static final int StateListDrawableItem_android_drawable = 10515;
        public static final int StateSet_defaultState = 10516;
        /**
         * Ten entries, 10517 to 10526, in name order.
         */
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
         * psb_backgroundColor is listed fifth but holds the group's lowest value, 10527. The
         * others follow from psb_max (10528) to psb_thumbBackground (10532).
         */
        public static final int SuperPlayerTCPointSeekBar_psb_max = 10528;
        public static final int SuperPlayerTCPointSeekBar_psb_progress = 10529;
        public static final int SuperPlayerTCPointSeekBar_psb_progressColor = 10530;
        public static final int SuperPlayerTCPointSeekBar_psb_progressHeight = 10531;
        public static final int SuperPlayerTCPointSeekBar_psb_backgroundColor = 10527;
        public static final int SuperPlayerTCPointSeekBar_psb_thumbBackground = 10532;
        /**
         * Two prefixes share this group: 22 ksw entries (10533–10554), then 18 sb_ entries
         * (10555–10572), ordered by ASCII since 'k' precedes 's'.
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
        /**
         * kswThumbMargin (10546) precedes its Bottom, Left, Right and Top variants (10547–10550)
         * by the prefix rule.
         */
        public static final int SwitchButton_kswThumbMargin = 10546;
        public static final int SwitchButton_kswThumbMarginBottom = 10547;
        public static final int SwitchButton_kswThumbMarginLeft = 10548;
        public static final int SwitchButton_kswThumbMarginRight = 10549;
        public static final int SwitchButton_kswThumbMarginTop = 10550;
        public static final int SwitchButton_kswThumbRadius = 10551;
        public static final int SwitchButton_kswThumbRangeRatio = 10552;
        public static final int SwitchButton_kswThumbWidth = 10553;
        public static final int SwitchButton_kswTintColor = 10554;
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
        public static final int SwitchButton_sb_uncheckcircle_width=10572;

        /**
         * android_textOn (10573) is numbered before android_textOff (10574), the reverse of the
         * listing, and android_thumb takes 10575. The eleven plain entries follow at 10576 to
         * 10586.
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

        /**
         * SwitchMaterial_useMaterialThemeColors is 10587 and attr.useMaterialThemeColors is 1545.
         */
        public static final int SwitchMaterial_useMaterialThemeColors=10587;

        /**
         * Sixteen entries, 10588 to 10603. Thirteen share a name with an attr entry, from
         * tabLocation (attr 1339) to xOffset (attr 1579). iconScale, matchparent and
         * offscreenPageLimit have no attr entry with the same name.
         */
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

        /**
         * TabItem_ holds three android_ entries, icon, layout and text, at 10604 to 10606.
         */
        public static final int TabItem_android_icon=10604;

        public static final int TabItem_android_layout=10605;

        public static final int TabItem_android_text=10606;

        public static final int TabLayout_tabBackground=10607;

        public static final int TabLayout_tabContentStart=10608;

        public static final int TabLayout_tabGravity=10609;

        public static final int TabLayout_tabIconTint=10610;

        public static final int TabLayout_tabIconTintMode=10611;

        /**
         * tabIndicator (10612) heads six longer tabIndicator names up to tabIndicatorHeight
         * (10618), by the prefix rule.
         */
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

        /**
         * TagFlowLayout_ has three entries, 10633 to 10635, in name order.
         */
        public static final int TagFlowLayout_auto_select_effect=10633;

        public static final int TagFlowLayout_gravity=10634;

        public static final int TagFlowLayout_max_select=10635;

        /**
         * Twelve android_ entries numbered textSize 10636, typeface 10637, textStyle 10638,
         * textColor 10639, textColorHint 10640, textColorLink 10641, shadowColor to shadowRadius
         * 10642–10645, fontFamily 10646 and textFontWeight 10647. Four plain entries follow at
         * 10648 to 10651. The listing puts android_fontFamily first although it is 10646.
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

        /**
         * TextAppearance_fontFamily (10648), TextAppearance_android_fontFamily (10646) and
         * AppCompatTextView_fontFamily (8671) are three separate values.
         */
        public static final int TextAppearance_fontFamily=10648;

        public static final int TextAppearance_fontVariationSettings=10649;

        public static final int TextAppearance_textAllCaps=10650;

        public static final int TextAppearance_textLocale=10651;

        /**
         * Starts with the same order as TextAppearance_: textSize 10652, typeface 10653 and
         * textStyle 10654, then android_text 10655, shadowColor to shadowRadius 10656–10659 and
         * fontFamily 10660. Five plain entries, 10661 to 10665, close the group, and their gaps to
         * the attr twins vary: 10663 − 1397 for textFillColor, 10664 − 1401 for textOutlineColor.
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

        /**
         * TextInputEditText_textInputLayoutFocusedRectEnabled is 10666 and its attr twin is 1398.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=10666;

        /**
         * The android_ entries are numbered enabled 10667, textColorHint 10668, maxWidth 10669,
         * minWidth 10670 and hint 10671. The 60 plain entries, boxBackgroundColor (10672) to
         * suffixTextColor (10731), follow in ASCII name order.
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

        /**
         * The six endIcon entries take 10689 to 10694. The five startIcon entries at 10724 to
         * 10728 sit a constant 9431 above attr.startIconCheckable to startIconTintMode
         * (1293–1297).
         */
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

        /**
         * The passwordToggle entries take 10711 to 10715. ContentDescription sorts first because
         * 'C' precedes 'D', 'E' and 'T'.
         */
        public static final int TextInputLayout_passwordToggleContentDescription=10711;

        public static final int TextInputLayout_passwordToggleDrawable=10712;

        public static final int TextInputLayout_passwordToggleEnabled=10713;

        public static final int TextInputLayout_passwordToggleTint=10714;

        public static final int TextInputLayout_passwordToggleTintMode=10715;

        public static final int TextInputLayout_placeholderText=10716;

        public static final int TextInputLayout_placeholderTextAppearance=10717;

        public static final int TextInputLayout_placeholderTextColor=10718;

        /**
         * prefixText to prefixTextColor take 10719 to 10721. The suffixText trio at 10729 to 10731
         * sits 9411 above attr.suffixText to suffixTextColor (1318–1320).
         */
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

        /**
         * ThemeEnforcement_ holds three entries, 10732 to 10734, with the android_ one first.
         */
        public static final int ThemeEnforcement_android_textAppearance=10732;

        public static final int ThemeEnforcement_enforceMaterialTheme=10733;

        public static final int ThemeEnforcement_enforceTextAppearance=10734;

        /**
         * android_gravity (10735) and android_minHeight (10736) come first, then 28 plain names
         * from 10737 to 10764 in ASCII order. titleMargin (10757) is therefore followed by its
         * Bottom, End, Start and Top variants, and only then by titleMargins (10762), because
         * upper-case letters sort before 's'.
         */
        public static final int Toolbar_android_gravity=10735;

        public static final int Toolbar_android_minHeight=10736;

        public static final int Toolbar_buttonGravity=10737;

        public static final int Toolbar_collapseContentDescription=10738;

        public static final int Toolbar_collapseIcon=10739;

        /**
         * The six contentInset entries (10740–10745) repeat ActionBar_contentInsetEnd to
         * _contentInsetStartWithNavigation (8571–8576) in the same order, so here the gap is a
         * constant 2169.
         */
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

        /**
         * Toolbar_title (10756), ActionBar_title (8595) and attr.title (1432) are three separate
         * values.
         */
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
         * Numbered android_textAppearance 10765, android_padding 10766, android_layout_margin
         * 10767, android_minWidth 10768, android_minHeight 10769 and android_text 10770, an order
         * unlike the listing, with backgroundTint last at 10771.
         */
        public static final int Tooltip_android_layout_margin=10767;

        public static final int Tooltip_android_minHeight=10769;

        public static final int Tooltip_android_minWidth=10768;

        public static final int Tooltip_android_padding=10766;

        public static final int Tooltip_android_text=10770;

        public static final int Tooltip_android_textAppearance=10765;

        public static final int Tooltip_backgroundTint=10771;

        /**
         * Numbered transformPivotX 10772, transformPivotY 10773, translationX 10774, translationY
         * 10775, scaleX 10776, scaleY 10777, rotation to rotationY 10778–10780, translationZ 10781
         * and elevation 10782, then transformPivotTarget 10783. The eleven android_ entries are
         * each 1055 above their KeyAttribute_ twin (10772 − 9717), but transformPivotTarget is
         * 10783 − 9732 = 1051 above.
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

        /**
         * android_id (10784) leads. The ten plain entries, autoTransition to transitionFlags
         * (10785–10794), follow in ASCII order, with constraintSetEnd before constraintSetStart
         * because 'E' precedes 'S'.
         */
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

        /**
         * constraints (10813) precedes the four region_ entries by name. The region_ names are
         * ordered heightLessThan, heightMoreThan, widthLessThan, widthMoreThan, at 10814 to 10817.
         */
        public static final int Variant_constraints=10813;

        public static final int Variant_region_heightLessThan=10814;

        public static final int Variant_region_heightMoreThan=10815;

        public static final int Variant_region_widthLessThan=10816;

        public static final int Variant_region_widthMoreThan=10817;

        /**
         * ViewBackgroundHelper_ (10823–10825) is listed before View_ but numbered just after it.
         */
        public static final int ViewBackgroundHelper_android_background=10823;

        public static final int ViewBackgroundHelper_backgroundTint=10824;

        public static final int ViewBackgroundHelper_backgroundTintMode=10825;

        public static final int ViewPager2_android_orientation=10826;

        /**
         * android_id (10827) and android_layout (10828) precede android_inflatedId (10829) in
         * value, although inflatedId is listed second.
         */
        public static final int ViewStubCompat_android_id=10827;

        public static final int ViewStubCompat_android_inflatedId=10829;

        public static final int ViewStubCompat_android_layout=10828;

        /**
         * SharedValue and SharedValueId are listed first because upper-case 'S' sorts before 'a',
         * but android_id holds the lowest value, 10830. SharedValue is 10831, SharedValueId is
         * 10832, and the twelve lower-case names take 10833 to 10844.
         */
        public static final int ViewTransition_SharedValue=10831;

        public static final int ViewTransition_SharedValueId=10832;

        public static final int ViewTransition_android_id=10830;

        public static final int ViewTransition_clearsTag=10833;

        /**
         * ViewTransition_duration (10834) differs from Transition_duration (10788).
         * ViewTransition_upDuration (10843) differs from attr.upDuration (1542).
         */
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
         * View_ is listed after every other View-prefixed group because '_' sorts after letters,
         * yet its five entries, 10818 to 10822, are numbered before ViewBackgroundHelper_ (10823).
         * View_android_theme (10818) and View_theme (10822) are two distinct constants.
         */
        public static final int View_android_focusable=10819;

        public static final int View_android_theme=10818;

        public static final int View_paddingEnd=10820;

        public static final int View_paddingStart=10821;

        public static final int View_theme=10822;

        /**
         * ViewfinderView_ follows ViewTransition_ and View_ in the listing because lower-case 'f'
         * sorts after both 'T' and '_'. Its nine entries, 10845 to 10853, continue directly from
         * ViewTransition_viewTransitionMode (10844).
         */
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
         * Lower-case group names sort after every capitalised one, so include_, lcim_,
         * pickerview_, recycler_swipe_ and zface_ close the class from 10854 upward.
         */
        public static final int include_constraintSet=10854;

        public static final int lcim_chat_play_button_left=10855;

        public static final int pickerview_wheelview_dividerColor=10856;

        public static final int pickerview_wheelview_gravity=10857;

        public static final int pickerview_wheelview_lineSpacingMultiplier=10858;

        public static final int pickerview_wheelview_textColorCenter=10859;

        public static final int pickerview_wheelview_textColorOut=10860;

        public static final int pickerview_wheelview_textSize=10861;

        /**
         * Three entries in name order, contentViewId, leftViewId and rightViewId, at 10862 to
         * 10864.
         */
        public static final int recycler_swipe_SwipeMenuLayout_contentViewId=10862;

        public static final int recycler_swipe_SwipeMenuLayout_leftViewId=10863;

        public static final int recycler_swipe_SwipeMenuLayout_rightViewId=10864;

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

        /**
         * The last styleable value, 10879. Counting from 8568, the class spans 10879 − 8568 + 1 =
         * 2312 numbers but holds fewer constants, because nothing takes 8892–9172, 9211–9561 or
         * 9880–10233.
         */
        public static final int zface_round_progressBar_zface_text_size=10879;

    }
}
