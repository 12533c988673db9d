package com.elritro;

/**
 * Every constant here is a static final int with a literal value. Java treats each one as a
 * compile-time constant, so javac copies the number into every class that reads it. A class
 * compiled against an old value keeps that old number until it is rebuilt. Because they are
 * constant expressions, they can also be used as annotation element values and as switch case
 * labels.
 */
public final class R2 {

    /**
     * Animation ids run from 1 to 86, which is 86 constants. Within this class, names are in
     * case-sensitive ASCII order and each value is one more than the one before it. Keeping that
     * pattern means that adding a name between two others moves every later value up by one.
     */
    public static final class anim {
        /**
         * This is the lowest value in the file, and no constant here uses 0.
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

        public static final int design_bottom_sheet_slide_in = 38;

        public static final int design_bottom_sheet_slide_out = 39;

        public static final int design_snackbar_in = 40;

        public static final int design_snackbar_out = 41;

        public static final int dialog_bottom_in = 42;

        public static final int dialog_bottom_out = 43;

        public static final int dialog_enter = 44;

        public static final int dialog_exit = 45;

        public static final int fragment_fast_out_extra_slow_in = 46;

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

        public static final int pop_from_bottom_anim_in = 58;

        public static final int pop_from_bottom_anim_out = 59;

        public static final int pop_sort_in_from_down = 60;

        public static final int pop_sort_in_from_lt = 61;

        public static final int pop_sort_in_from_rt = 62;

        public static final int pop_sort_out_from_lb = 63;

        public static final int pop_sort_out_from_rb = 64;

        public static final int pop_sort_out_from_up = 65;

        public static final int protocol_shake = 66;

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
         * The ps_ entries sort before right_ because names are ordered letter by letter: "p"
         * precedes "r".
         */
        public static final int right_in = 83;

        public static final int right_out = 84;

        /**
         * "shake" sorts before "shaking" because "shake" differs at its fifth letter: "e" precedes
         * "i".
         */
        public static final int shake = 85;

        public static final int shaking = 86;
    }

    /**
     * Array ids run from 87 to 102, which is 16 constants. They follow on directly from the last
     * animation id, 86, so they share no value with the anim class. The same rule applies as
     * above: names in ASCII order, values rising by one.
     */
    public static final class array {
        public static final int asset_two_top_tab = 87;

        /**
         * The names differ only by the trailing "2". The shorter name comes first and gets the
         * lower value, 87 against 88.
         */
        public static final int asset_two_top_tab2 = 88;

        public static final int bank_name = 89;

        public static final int ctc_payType = 90;

        public static final int ctc_payTypeBank = 91;

        public static final int exchange_type = 92;

        public static final int home_three_top_tab = 93;

        public static final int home_two_top_tab = 94;

        public static final int k_line_depth = 95;

        public static final int k_line_tab = 96;

        public static final int order_status = 97;

        public static final int text_direction = 98;

        public static final int text_type = 99;

        public static final int text_type_array = 100;

        public static final int text_type_param = 101;

        public static final int timeLimit = 102;
    }

    /**
     * Attribute ids run from 1229 to 1598, which is 1598 − 1229 + 1 = 370 constants. None of them
     * falls within 1–102, so none collides with an anim or array id. Names are in case-sensitive
     * ASCII order, and each value is one more than the previous.
     */
    public static final class attr {
        /**
         * This is the first attribute value. Every attribute after it is offset from it by its
         * position in name order, so 1229 + 10 = 1239 for srlEnableFooterFollowWhenNoMoreData.
         */
        public static final int srlDrawableArrow = 1229;

        public static final int srlDrawableArrowSize = 1230;

        public static final int srlDrawableMarginRight = 1231;

        public static final int srlDrawableProgress = 1232;

        public static final int srlDrawableProgressSize = 1233;

        public static final int srlDrawableSize = 1234;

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
         * "stackFromEnd" follows the srl group because "sr" sorts before "st".
         */
        public static final int stackFromEnd = 1284;

        public static final int staggered = 1285;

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
         * "state_above_anchor" comes after "startIconTintMode" because the fourth letters differ,
         * "r" before "t". Underscores only matter where the earlier letters match.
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

        public static final int strokeColor = 1308;

        public static final int strokeWidth = 1309;

        /**
         * stroke_Width (1310) and strokeWidth (1309) are separate constants, and tv_strokeWidth
         * (1536) is a third. Code that reads one of them gets only that id, not the others.
         * strokeWidth comes first because "W" (0x57) sorts before "_" (0x5F) in ASCII.
         */
        public static final int stroke_Width = 1310;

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

        public static final int switchMinWidth = 1322;

        public static final int switchPadding = 1323;

        public static final int switchStyle = 1324;

        public static final int switchTextAppearance = 1325;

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
         * tab_divider follows tabUnboundedRipple because "_" sorts after every uppercase letter.
         * tabicon_height follows tab_dividericon because "_" sorts before every lowercase letter.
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
         * textAllCaps and textAppearanceBody1 differ first at "l" versus "p", which puts 1364
         * ahead of 1365.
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

        /**
         * The texture group follows textTint because "T" (uppercase) sorts before "u".
         */
        public static final int textureBlurFactor = 1407;

        public static final int textureEffect = 1408;

        public static final int textureHeight = 1409;

        public static final int textureWidth = 1410;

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

        /**
         * title_background (1447) follows titleTextStyle (1446) because "T" sorts before "_". The
         * other title_ names follow it, up to 1450.
         */
        public static final int title_background = 1447;

        public static final int title_height = 1448;

        public static final int title_textcolor = 1449;

        public static final int title_textsize = 1450;

        public static final int tl_bar_color = 1451;

        public static final int tl_bar_stroke_color = 1452;

        public static final int tl_bar_stroke_width = 1453;

        public static final int tl_divider_color = 1454;

        public static final int tl_divider_padding = 1455;

        public static final int tl_divider_width = 1456;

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
         * The tr_ group starts at 1498 and ends at 1515. "track" (1516) follows it because "_"
         * sorts before "a".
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
         * "track" sorts directly after tr_showRefreshingWhenOverScroll, because the two names
         * first differ at "_" and "a", and "_" comes first.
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

        public static final int transformPivotTarget = 1525;

        public static final int transitionDisable = 1526;

        public static final int transitionEasing = 1527;

        public static final int transitionFlags = 1528;

        public static final int transitionPathRotate = 1529;

        public static final int transitionShapeAppearance = 1530;

        public static final int triggerId = 1531;

        public static final int triggerReceiver = 1532;

        public static final int triggerSlack = 1533;

        public static final int ttcIndex = 1534;

        public static final int tv_strokeColor = 1535;

        public static final int tv_strokeWidth = 1536;

        public static final int underLine = 1537;

        public static final int underLineColor = 1538;

        public static final int underLineRoundRadius = 1539;

        public static final int underlineFocusColor = 1540;

        public static final int underlineNormalColor = 1541;

        public static final int upDuration = 1542;

        /**
         * useCompatPadding follows upDuration because "up" sorts before "us".
         */
        public static final int useCompatPadding = 1543;

        public static final int useDefaultMargins = 1544;

        public static final int useMaterialThemeColors = 1545;

        public static final int values = 1546;

        public static final int verticalOffset = 1547;

        public static final int viewInflaterClass = 1548;

        public static final int viewTransitionMode = 1549;

        public static final int viewTransitionOnCross = 1550;

        public static final int viewTransitionOnNegativeCross = 1551;

        public static final int viewTransitionOnPositiveCross = 1552;

        public static final int visibilityMode = 1553;

        public static final int voiceIcon = 1554;

        public static final int warmth = 1555;

        public static final int waveDecay = 1556;

        public static final int waveOffset = 1557;

        public static final int wavePeriod = 1558;

        public static final int wavePhase = 1559;

        public static final int waveShape = 1560;

        public static final int waveVariesBy = 1561;

        public static final int wheelview_dividerColor = 1562;

        public static final int wheelview_gravity = 1563;

        public static final int wheelview_lineSpacingMultiplier = 1564;

        public static final int wheelview_textColorCenter = 1565;

        public static final int wheelview_textColorOut = 1566;

        public static final int wheelview_textSize = 1567;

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

        public static final int wordMargin = 1578;

        public static final int xOffset = 1579;

        public static final int yearSelectedStyle = 1580;

        public static final int yearStyle = 1581;

        public static final int yearTodayStyle = 1582;

        /**
         * The zface_ group runs from 1583 to 1597, 15 constants. zoomEnabled follows at 1598
         * because "zf" sorts before "zo".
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
         * This is the highest value in the file. The next free value after the attribute range is
         * 1599.
         */
        public static final int zoomEnabled = 1598;
    }
}
