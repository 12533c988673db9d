package com.elritro;

/**
 * Every field in this class is a public static final int set from a literal, so each is a
 * compile-time constant. Java copies such values into every class that reads them, so changing a
 * number here has no effect on callers until they are compiled again.
 */
public final class R2 {
    /**
     * Because the fields are constant expressions, they can be used as switch case labels and
     * annotation arguments. Two fields that share a value cannot both appear as labels in the same
     * switch, so keep the values distinct.
     */
    public static final class styleable {
        /**
         * Fields are listed in alphabetical order by name, not by value, so a neighbour's value
         * cannot be used to work out a field's value. This Constraint block runs without gaps from
         * 0x23d5 to 0x23fa, which is 37 + 1 = 38 values for the 38 fields.
         */
        public static final int Constraint_layout_constraintRight_toRightOf = 0x23d5;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x23d6;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x23d7;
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
         * The Constraint fields without a layout_ prefix continue the same run straight after
         * 0x23ee, so any field added to this block shifts the values that follow it.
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
        public static final int Constraint_visibilityMode = 0x23fa;
        /**
         * The CoordinatorLayout_Layout fields, 0x255c to 0x2562, come before
         * CoordinatorLayout_keylines in the listing, but they sit above it in value. The outer
         * group's own fields, 0x255a and 0x255b, take the lower values.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x255c;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x255d;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x255e;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x255f;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x2560;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x2561;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x2562;
        /**
         * The listing order puts this field after the Layout sub-group, yet its value, 0x255a, is
         * the lowest in the CoordinatorLayout family.
         */
        public static final int CoordinatorLayout_keylines = 0x255a;
        public static final int CoordinatorLayout_statusBarBackground = 0x255b;
        /**
         * The CustomAttribute run, 0x2563 to 0x256d, starts directly after the
         * CoordinatorLayout_Layout run with no gap.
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
        public static final int DrawerArrowToggle_arrowHeadLength = 0x256e;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x256f;
        public static final int DrawerArrowToggle_barLength = 0x2570;
        public static final int DrawerArrowToggle_color = 0x2571;
        public static final int DrawerArrowToggle_drawableSize = 0x2572;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x2573;
        public static final int DrawerArrowToggle_spinBars = 0x2574;
        public static final int DrawerArrowToggle_thickness = 0x2575;
        /**
         * The single DropdownLayout field fills 0x2576, between the DrawerArrowToggle run ending
         * at 0x2575 and the ExpandableLayout run starting at 0x2577.
         */
        public static final int DropdownLayout_dropSpeed = 0x2576;
        /**
         * Within a group, the android_-prefixed fields take the lowest values. Here
         * android_orientation, at 0x2577, comes before the el_ fields.
         */
        public static final int ExpandableLayout_android_orientation = 0x2577;
        public static final int ExpandableLayout_el_duration = 0x2578;
        public static final int ExpandableLayout_el_expanded = 0x2579;
        public static final int ExpandableLayout_el_parallax = 0x257a;
        public static final int ExpandableLayout_el_translate_children = 0x257b;
        public static final int ExpandableLayout_layout_expandable = 0x257c;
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
         * These Behavior_Layout fields are listed first but hold the top of the range, 0x258e and
         * 0x258f. The plain ExtendedFloatingActionButton fields below use 0x2588 to 0x258d.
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
         * This behavior field is listed first, but it holds the last value of the
         * FloatingActionButton family, 0x25a1, one past useCompatPadding at 0x25a0.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x25a1;
        /**
         * android_enabled takes 0x2590, the lowest value in the group, in line with the
         * android_-first ordering of values.
         */
        public static final int FloatingActionButton_android_enabled = 0x2590;
        public static final int FloatingActionButton_backgroundTint = 0x2591;
        public static final int FloatingActionButton_backgroundTintMode = 0x2592;
        public static final int FloatingActionButton_borderWidth = 0x2593;
        public static final int FloatingActionButton_elevation = 0x2594;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x2595;
        public static final int FloatingActionButton_fabCustomSize = 0x2596;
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
        public static final int FlowLayout_itemSpacing = 0x25a2;
        public static final int FlowLayout_lineSpacing = 0x25a3;
        /**
         * The alphabetical listing breaks the value order here. android_fontWeight is 0x25ac, and
         * android_fontStyle is 0x25ad. The five android_ fields fill 0x25ab to 0x25af before the
         * unprefixed ones, which start at 0x25b0.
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
         * The FontFamily group, 0x25a4 to 0x25aa, is listed after FontFamilyFont but holds the
         * lower values. The outer group comes before its item group in value.
         */
        public static final int FontFamily_fontProviderAuthority = 0x25a4;
        public static final int FontFamily_fontProviderCerts = 0x25a5;
        public static final int FontFamily_fontProviderFetchStrategy = 0x25a6;
        public static final int FontFamily_fontProviderFetchTimeout = 0x25a7;
        public static final int FontFamily_fontProviderPackage = 0x25a8;
        public static final int FontFamily_fontProviderQuery = 0x25a9;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x25aa;
        public static final int ForegroundLinearLayout_android_foreground = 0x25b5;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x25b6;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x25b7;
        /**
         * The FragmentContainerView fields, 0x25bb and 0x25bc, are listed before Fragment but
         * follow it in value.
         */
        public static final int FragmentContainerView_android_name = 0x25bb;
        public static final int FragmentContainerView_android_tag = 0x25bc;
        /**
         * Fragment_android_name holds 0x25b8 and android_id holds 0x25b9, so the value order
         * differs from the name order.
         */
        public static final int Fragment_android_id = 0x25b9;
        public static final int Fragment_android_name = 0x25b8;
        public static final int Fragment_android_tag = 0x25ba;
        /**
         * GradientColorItem, 0x25c9 and 0x25ca, is listed first, but its values follow the whole
         * GradientColor run, 0x25bd to 0x25c8.
         */
        public static final int GradientColorItem_android_color = 0x25c9;
        public static final int GradientColorItem_android_offset = 0x25ca;
        /**
         * Within GradientColor, the values run startColor, endColor, type, centerX, centerY,
         * gradientRadius, tileMode, centerColor, startX, startY, endX, endY. None of these follows
         * alphabetical order.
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
         * GridLayout_Layout takes 0x25d2 to 0x25df, after the outer GridLayout fields at 0x25cb to
         * 0x25d1. Its margins run margin, Left, Top, Right, Bottom in value, not in name order.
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
        /**
         * The outer GridLayout fields hold the lower values, though they are listed after the
         * Layout sub-group.
         */
        public static final int GridLayout_alignmentMode = 0x25cb;
        public static final int GridLayout_columnCount = 0x25cc;
        public static final int GridLayout_columnOrderPreserved = 0x25cd;
        public static final int GridLayout_orientation = 0x25ce;
        public static final int GridLayout_rowCount = 0x25cf;
        public static final int GridLayout_rowOrderPreserved = 0x25d0;
        public static final int GridLayout_useDefaultMargins = 0x25d1;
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
        public static final int IndexBar_indexBarPressBackground = 0x25ee;
        public static final int IndexBar_indexBarTextSize = 0x25ef;
        public static final int Insets_paddingBottomSystemWindowInsets = 0x25f0;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x25f1;
        public static final int Insets_paddingRightSystemWindowInsets = 0x25f2;
        public static final int Insets_paddingTopSystemWindowInsets = 0x25f3;
        /**
         * In KeyAttribute, the android_ fields take 0x25f4 to 0x25ff. Their value order is alpha,
         * pivots, translations, scales, rotations, translationZ, elevation. The unprefixed fields
         * continue from 0x2600.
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
         * KeyCycle runs from 0x2607 to 0x261b, which is 0x14 + 1 = 21 values for 21 fields. The
         * android_ fields again fill 0x2607 to 0x2610, ahead of the others.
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
         * KeyPosition has no android_ fields, so its values, 0x261c to 0x2627, follow name order
         * exactly.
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
         * KeyTimeCycle repeats the KeyCycle layout of android_ values at 0x2628 to 0x2631. It has
         * waveDecay in place of waveVariesBy.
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
         * KeyTrigger, 0x263d to 0x2649, has no android_ fields and follows name order.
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
         * The Layout block runs from 0x265f to 0x2697, which is 0x38 + 1 = 57 values for 57
         * fields. android_orientation takes the lowest value, 0x265f, even though it is listed
         * after the layout_ size and margin fields.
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
        /**
         * The unprefixed Layout fields start at 0x2668, directly after android_layout_marginEnd at
         * 0x2667.
         */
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
        public static final int Layout_layout_constraintStart_toEndOf = 0x268f;
        public static final int Layout_layout_constraintStart_toStartOf = 0x2690;
        public static final int Layout_layout_constraintTop_creator = 0x2691;
        public static final int Layout_layout_constraintTop_toBottomOf = 0x2692;
        public static final int Layout_layout_constraintTop_toTopOf = 0x2693;
        public static final int Layout_layout_constraintVertical_bias = 0x2694;
        public static final int Layout_layout_constraintVertical_chainStyle = 0x2695;
        public static final int Layout_layout_constraintVertical_weight = 0x2696;
        /**
         * This field ends the shown Layout run at 0x2697. A new field placed after it by name
         * would need the next unused value.
         */
        public static final int Layout_layout_constraintWidth = 0x2697;
    }
}
