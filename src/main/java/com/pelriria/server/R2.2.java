package com.pelriria.server;

/**
 * This class holds only nested constants and is final, so it cannot be subclassed and nothing in
 * it needs an instance. Every field below is a static final int with a literal initializer, which
 * makes it a compile-time constant. The Java compiler copies the number into each class that reads
 * it, so changing a value here has no effect on an already compiled user until that user is
 * compiled again.
 */
public final class R2 {


    /**
     * Because every field is a constant expression, any of them can serve as a switch case label
     * or an annotation element value. Making one non-final, or computing it at run time, would
     * stop such uses from compiling. Two equal values in one switch would be rejected as duplicate
     * case labels, so the class never uses the same number twice. The shown values cover 9290 to
     * 9306 and 9658 to 9982, each exactly once. Each name is a group prefix followed by an entry
     * name. The same entry name under a different prefix is a separate constant with its own
     * number.
     */
    public static final class styleable {
        /**
         * The Constraint_ entries run from 9290 to 9306 in line order. The next value in this
         * class is 9658, so the numbers are unique but not contiguous across the class. One
         * constant cannot be derived from another by adding an offset across group boundaries.
         */
        public static final int Constraint_layout_goneMarginRight = 9290;
        public static final int Constraint_layout_goneMarginStart = 9291;
        public static final int Constraint_layout_goneMarginTop = 9292;
        public static final int Constraint_layout_marginBaseline = 9293;
        public static final int Constraint_layout_wrapBehaviorInParent = 9294;
        public static final int Constraint_motionProgress = 9295;
        public static final int Constraint_motionStagger = 9296;
        public static final int Constraint_pathMotionArc = 9297;
        public static final int Constraint_pivotAnchor = 9298;
        public static final int Constraint_polarRelativeTo = 9299;
        public static final int Constraint_quantizeMotionInterpolator = 9300;
        public static final int Constraint_quantizeMotionPhase = 9301;
        public static final int Constraint_quantizeMotionSteps = 9302;
        public static final int Constraint_transformPivotTarget = 9303;
        public static final int Constraint_transitionEasing = 9304;
        public static final int Constraint_transitionPathRotate = 9305;
        public static final int Constraint_visibilityMode = 9306;
        /**
         * The CoordinatorLayout_Layout_ entries (9660 to 9666) are listed before
         * CoordinatorLayout_keylines and statusBarBackground. Those two come later in the file yet
         * hold the lower numbers 9658 and 9659, so file order is not numeric order here either.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 9660;
        public static final int CoordinatorLayout_Layout_layout_anchor = 9661;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 9662;
        public static final int CoordinatorLayout_Layout_layout_behavior = 9663;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 9664;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 9665;
        public static final int CoordinatorLayout_Layout_layout_keyline = 9666;
        public static final int CoordinatorLayout_keylines = 9658;
        public static final int CoordinatorLayout_statusBarBackground = 9659;
        public static final int CornerRelativeLayout_corner_radius = 9667;
        public static final int CornerRelativeLayout_leftBottomRadius = 9668;
        public static final int CornerRelativeLayout_leftTopRadius = 9669;
        public static final int CornerRelativeLayout_rightBottomRadius = 9670;
        public static final int CornerRelativeLayout_rightTopRadius = 9671;
        public static final int CustomAttribute_attributeName = 9672;
        public static final int CustomAttribute_customBoolean = 9673;
        public static final int CustomAttribute_customColorDrawableValue = 9674;
        public static final int CustomAttribute_customColorValue = 9675;
        public static final int CustomAttribute_customDimension = 9676;
        public static final int CustomAttribute_customFloatValue = 9677;
        public static final int CustomAttribute_customIntegerValue = 9678;
        public static final int CustomAttribute_customPixelDimension = 9679;
        public static final int CustomAttribute_customReference = 9680;
        public static final int CustomAttribute_customStringValue = 9681;
        public static final int CustomAttribute_methodName = 9682;
        public static final int CustomTopTitleBar_ctb_back = 9683;
        public static final int CustomTopTitleBar_ctb_img_left = 9684;
        public static final int CustomTopTitleBar_ctb_img_right = 9685;
        public static final int CustomTopTitleBar_ctb_img_right2 = 9686;
        public static final int CustomTopTitleBar_ctb_show_img_left = 9687;
        public static final int CustomTopTitleBar_ctb_show_img_right = 9688;
        public static final int CustomTopTitleBar_ctb_show_img_right2 = 9689;
        public static final int CustomTopTitleBar_ctb_show_line = 9690;
        public static final int CustomTopTitleBar_ctb_show_text_left = 9691;
        public static final int CustomTopTitleBar_ctb_show_text_right = 9692;
        public static final int CustomTopTitleBar_ctb_text_left = 9693;
        public static final int CustomTopTitleBar_ctb_text_right = 9694;
        public static final int CustomTopTitleBar_ctb_text_right_color = 9695;
        public static final int CustomTopTitleBar_ctb_title = 9696;
        public static final int CustomTopTitleBar_ctb_title_color = 9697;
        /**
         * CustomViewStub_ has a single entry, 9698. DialogPreference_ begins immediately after it
         * at 9699, so no number lies between the two groups.
         */
        public static final int CustomViewStub_android_layout = 9698;
        /**
         * These six android_ values are out of line order. dialogTitle is 9699, dialogMessage 9700
         * and dialogIcon 9701, and together they fill 9699 to 9704. The unprefixed names that
         * follow use 9705 to 9710 and are distinct constants. For example, dialogIcon and
         * android_dialogIcon are never interchangeable.
         */
        public static final int DialogPreference_android_dialogIcon = 9701;
        public static final int DialogPreference_android_dialogLayout = 9704;
        public static final int DialogPreference_android_dialogMessage = 9700;
        public static final int DialogPreference_android_dialogTitle = 9699;
        public static final int DialogPreference_android_negativeButtonText = 9703;
        public static final int DialogPreference_android_positiveButtonText = 9702;
        public static final int DialogPreference_dialogIcon = 9705;
        public static final int DialogPreference_dialogLayout = 9706;
        public static final int DialogPreference_dialogMessage = 9707;
        public static final int DialogPreference_dialogTitle = 9708;
        public static final int DialogPreference_negativeButtonText = 9709;
        public static final int DialogPreference_positiveButtonText = 9710;
        public static final int DiscreteSeekBar_dsb_allowTrackClickToDrag = 9711;
        public static final int DiscreteSeekBar_dsb_indicatorColor = 9712;
        public static final int DiscreteSeekBar_dsb_indicatorElevation = 9713;
        public static final int DiscreteSeekBar_dsb_indicatorFormatter = 9714;
        public static final int DiscreteSeekBar_dsb_indicatorPopupEnabled = 9715;
        public static final int DiscreteSeekBar_dsb_indicatorSeparation = 9716;
        public static final int DiscreteSeekBar_dsb_indicatorTextAppearance = 9717;
        public static final int DiscreteSeekBar_dsb_max = 9718;
        public static final int DiscreteSeekBar_dsb_min = 9719;
        public static final int DiscreteSeekBar_dsb_mirrorForRtl = 9720;
        public static final int DiscreteSeekBar_dsb_progressColor = 9721;
        public static final int DiscreteSeekBar_dsb_rippleColor = 9722;
        public static final int DiscreteSeekBar_dsb_scrubberHeight = 9723;
        public static final int DiscreteSeekBar_dsb_thumbSize = 9724;
        public static final int DiscreteSeekBar_dsb_trackColor = 9725;
        public static final int DiscreteSeekBar_dsb_trackHeight = 9726;
        public static final int DiscreteSeekBar_dsb_value = 9727;
        public static final int DrawableTextView_drawableHeight = 9728;
        public static final int DrawableTextView_drawableWidth = 9729;
        public static final int DrawerArrowToggle_arrowHeadLength = 9730;
        public static final int DrawerArrowToggle_arrowShaftLength = 9731;
        public static final int DrawerArrowToggle_barLength = 9732;
        public static final int DrawerArrowToggle_color = 9733;
        public static final int DrawerArrowToggle_drawableSize = 9734;
        public static final int DrawerArrowToggle_gapBetweenBars = 9735;
        public static final int DrawerArrowToggle_spinBars = 9736;
        public static final int DrawerArrowToggle_thickness = 9737;
        public static final int EditTextPreference_useSimpleSummaryProvider = 9738;
        public static final int ExtendedFloatingActionButton_collapsedSize = 9739;
        public static final int ExtendedFloatingActionButton_elevation = 9740;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 9741;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 9742;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 9743;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 9744;
        /**
         * This autoHide is 9745, while FloatingActionButton_Behavior_Layout_behavior_autoHide is
         * 9786. The entry name matches but the constants differ. The same holds for elevation
         * (9740 against 9773), hideMotionSpec (9742 against 9777) and showMotionSpec (9743 against
         * 9784).
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 9745;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 9746;
        public static final int FlexboxLayout_alignContent = 9747;
        public static final int FlexboxLayout_alignItems = 9748;
        public static final int FlexboxLayout_dividerDrawable = 9749;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 9750;
        public static final int FlexboxLayout_dividerDrawableVertical = 9751;
        public static final int FlexboxLayout_flexDirection = 9752;
        public static final int FlexboxLayout_flexWrap = 9753;
        public static final int FlexboxLayout_justifyContent = 9754;
        public static final int FlexboxLayout_maxLine = 9755;
        public static final int FlexboxLayout_showDivider = 9756;
        public static final int FlexboxLayout_showDividerHorizontal = 9757;
        public static final int FlexboxLayout_showDividerVertical = 9758;
        /**
         * These names begin with the FlexboxLayout_ prefix, yet they form their own range, 9759 to
         * 9768. That range is separate from the FlexboxLayout_ entries above it (9747 to 9758).
         * Matching on the shorter prefix alone would mix the two groups.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 9759;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 9760;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 9761;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 9762;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 9763;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 9764;
        public static final int FlexboxLayout_Layout_layout_minHeight = 9765;
        public static final int FlexboxLayout_Layout_layout_minWidth = 9766;
        public static final int FlexboxLayout_Layout_layout_order = 9767;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 9768;
        /**
         * android_enabled (9769) is the only android_ entry in this group. It is distinct from
         * every other enabled-like constant in the class.
         */
        public static final int FloatingActionButton_android_enabled = 9769;
        public static final int FloatingActionButton_backgroundTint = 9770;
        public static final int FloatingActionButton_backgroundTintMode = 9771;
        public static final int FloatingActionButton_borderWidth = 9772;
        public static final int FloatingActionButton_elevation = 9773;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 9774;
        public static final int FloatingActionButton_fabCustomSize = 9775;
        public static final int FloatingActionButton_fabSize = 9776;
        public static final int FloatingActionButton_hideMotionSpec = 9777;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 9778;
        public static final int FloatingActionButton_maxImageSize = 9779;
        public static final int FloatingActionButton_pressedTranslationZ = 9780;
        public static final int FloatingActionButton_rippleColor = 9781;
        public static final int FloatingActionButton_shapeAppearance = 9782;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 9783;
        public static final int FloatingActionButton_showMotionSpec = 9784;
        public static final int FloatingActionButton_useCompatPadding = 9785;
        /**
         * This is the second autoHide constant in the class. At 9786 it is the last
         * FloatingActionButton_ value, and FlowLayout_ starts right after at 9787.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 9786;
        public static final int FlowLayout_itemSpacing = 9787;
        public static final int FlowLayout_lineSpacing = 9788;
        public static final int FontFamily_fontProviderAuthority = 9789;
        public static final int FontFamily_fontProviderCerts = 9790;
        public static final int FontFamily_fontProviderFetchStrategy = 9791;
        public static final int FontFamily_fontProviderFetchTimeout = 9792;
        public static final int FontFamily_fontProviderPackage = 9793;
        public static final int FontFamily_fontProviderQuery = 9794;
        public static final int FontFamily_fontProviderSystemFontFamily = 9795;
        /**
         * FontFamily_ (9789 to 9795) and FontFamilyFont_ (9796 to 9805) share a leading prefix but
         * are separate groups with adjacent, non-overlapping ranges.
         */
        public static final int FontFamilyFont_android_font = 9796;
        /**
         * android_fontStyle is 9798, while android_fontWeight, two lines below it, is 9797. The
         * five android_ names fill 9796 to 9800 in a different order from their lines. The
         * unprefixed font, fontStyle, fontVariationSettings, fontWeight and ttcIndex use 9801 to
         * 9805 and stay separate from them.
         */
        public static final int FontFamilyFont_android_fontStyle = 9798;
        public static final int FontFamilyFont_android_fontVariationSettings = 9800;
        public static final int FontFamilyFont_android_fontWeight = 9797;
        public static final int FontFamilyFont_android_ttcIndex = 9799;
        public static final int FontFamilyFont_font = 9801;
        public static final int FontFamilyFont_fontStyle = 9802;
        public static final int FontFamilyFont_fontVariationSettings = 9803;
        public static final int FontFamilyFont_fontWeight = 9804;
        public static final int FontFamilyFont_ttcIndex = 9805;
        public static final int ForegroundLinearLayout_android_foreground = 9806;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 9807;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 9808;
        /**
         * Fragment_android_name is 9809 and FragmentContainerView_android_name is 9812. The tag
         * entries differ in the same way (9811 against 9813), so the two groups never share a
         * value.
         */
        public static final int Fragment_android_name = 9809;
        public static final int Fragment_android_id = 9810;
        public static final int Fragment_android_tag = 9811;
        public static final int FragmentContainerView_android_name = 9812;
        public static final int FragmentContainerView_android_tag = 9813;
        /**
         * This group's values follow line order, from startColor at 9814 to endY at 9825.
         * GradientColorItem_ continues directly at 9826 and 9827 as a separate group.
         */
        public static final int GradientColor_android_startColor = 9814;
        public static final int GradientColor_android_endColor = 9815;
        public static final int GradientColor_android_type = 9816;
        public static final int GradientColor_android_centerX = 9817;
        public static final int GradientColor_android_centerY = 9818;
        public static final int GradientColor_android_gradientRadius = 9819;
        public static final int GradientColor_android_tileMode = 9820;
        public static final int GradientColor_android_centerColor = 9821;
        public static final int GradientColor_android_startX = 9822;
        public static final int GradientColor_android_startY = 9823;
        public static final int GradientColor_android_endX = 9824;
        public static final int GradientColor_android_endY = 9825;
        public static final int GradientColorItem_android_color = 9826;
        public static final int GradientColorItem_android_offset = 9827;
        public static final int ImageFilterView_altSrc = 9828;
        public static final int ImageFilterView_blendSrc = 9829;
        public static final int ImageFilterView_brightness = 9830;
        public static final int ImageFilterView_contrast = 9831;
        public static final int ImageFilterView_crossfade = 9832;
        public static final int ImageFilterView_imagePanX = 9833;
        public static final int ImageFilterView_imagePanY = 9834;
        public static final int ImageFilterView_imageRotate = 9835;
        public static final int ImageFilterView_imageZoom = 9836;
        public static final int ImageFilterView_overlay = 9837;
        public static final int ImageFilterView_round = 9838;
        public static final int ImageFilterView_roundPercent = 9839;
        public static final int ImageFilterView_saturation = 9840;
        public static final int ImageFilterView_warmth = 9841;
        public static final int Insets_paddingBottomSystemWindowInsets = 9842;
        public static final int Insets_paddingLeftSystemWindowInsets = 9843;
        public static final int Insets_paddingRightSystemWindowInsets = 9844;
        public static final int Insets_paddingTopSystemWindowInsets = 9845;
        /**
         * KeyAttribute, KeyCycle and KeyTimeCycle repeat many entry names. For example,
         * android_alpha is 9846 here, 9865 under KeyCycle and 9898 under KeyTimeCycle. Using a
         * constant from the wrong group yields a different number, not an error.
         */
        public static final int KeyAttribute_android_alpha = 9846;
        public static final int KeyAttribute_android_transformPivotX = 9847;
        public static final int KeyAttribute_android_transformPivotY = 9848;
        public static final int KeyAttribute_android_translationX = 9849;
        public static final int KeyAttribute_android_translationY = 9850;
        public static final int KeyAttribute_android_scaleX = 9851;
        public static final int KeyAttribute_android_scaleY = 9852;
        public static final int KeyAttribute_android_rotation = 9853;
        public static final int KeyAttribute_android_rotationX = 9854;
        public static final int KeyAttribute_android_rotationY = 9855;
        public static final int KeyAttribute_android_translationZ = 9856;
        public static final int KeyAttribute_android_elevation = 9857;
        public static final int KeyAttribute_curveFit = 9858;
        public static final int KeyAttribute_framePosition = 9859;
        public static final int KeyAttribute_motionProgress = 9860;
        public static final int KeyAttribute_motionTarget = 9861;
        public static final int KeyAttribute_transformPivotTarget = 9862;
        public static final int KeyAttribute_transitionEasing = 9863;
        public static final int KeyAttribute_transitionPathRotate = 9864;
        public static final int KeyCycle_android_alpha = 9865;
        public static final int KeyCycle_android_translationX = 9866;
        public static final int KeyCycle_android_translationY = 9867;
        public static final int KeyCycle_android_scaleX = 9868;
        public static final int KeyCycle_android_scaleY = 9869;
        public static final int KeyCycle_android_rotation = 9870;
        public static final int KeyCycle_android_rotationX = 9871;
        public static final int KeyCycle_android_rotationY = 9872;
        public static final int KeyCycle_android_translationZ = 9873;
        public static final int KeyCycle_android_elevation = 9874;
        public static final int KeyCycle_curveFit = 9875;
        public static final int KeyCycle_framePosition = 9876;
        public static final int KeyCycle_motionProgress = 9877;
        public static final int KeyCycle_motionTarget = 9878;
        public static final int KeyCycle_transitionEasing = 9879;
        public static final int KeyCycle_transitionPathRotate = 9880;
        public static final int KeyCycle_waveOffset = 9881;
        public static final int KeyCycle_wavePeriod = 9882;
        public static final int KeyCycle_wavePhase = 9883;
        public static final int KeyCycle_waveShape = 9884;
        public static final int KeyCycle_waveVariesBy = 9885;
        public static final int KeyPosition_curveFit = 9886;
        public static final int KeyPosition_drawPath = 9887;
        public static final int KeyPosition_framePosition = 9888;
        public static final int KeyPosition_keyPositionType = 9889;
        public static final int KeyPosition_motionTarget = 9890;
        public static final int KeyPosition_pathMotionArc = 9891;
        public static final int KeyPosition_percentHeight = 9892;
        public static final int KeyPosition_percentWidth = 9893;
        public static final int KeyPosition_percentX = 9894;
        public static final int KeyPosition_percentY = 9895;
        public static final int KeyPosition_sizePercent = 9896;
        public static final int KeyPosition_transitionEasing = 9897;
        public static final int KeyTimeCycle_android_alpha = 9898;
        public static final int KeyTimeCycle_android_translationX = 9899;
        public static final int KeyTimeCycle_android_translationY = 9900;
        public static final int KeyTimeCycle_android_scaleX = 9901;
        public static final int KeyTimeCycle_android_scaleY = 9902;
        public static final int KeyTimeCycle_android_rotation = 9903;
        public static final int KeyTimeCycle_android_rotationX = 9904;
        public static final int KeyTimeCycle_android_rotationY = 9905;
        public static final int KeyTimeCycle_android_translationZ = 9906;
        public static final int KeyTimeCycle_android_elevation = 9907;
        public static final int KeyTimeCycle_curveFit = 9908;
        public static final int KeyTimeCycle_framePosition = 9909;
        public static final int KeyTimeCycle_motionProgress = 9910;
        public static final int KeyTimeCycle_motionTarget = 9911;
        public static final int KeyTimeCycle_transitionEasing = 9912;
        public static final int KeyTimeCycle_transitionPathRotate = 9913;
        public static final int KeyTimeCycle_waveDecay = 9914;
        public static final int KeyTimeCycle_waveOffset = 9915;
        public static final int KeyTimeCycle_wavePeriod = 9916;
        public static final int KeyTimeCycle_wavePhase = 9917;
        public static final int KeyTimeCycle_waveShape = 9918;
        public static final int KeyTrigger_framePosition = 9919;
        public static final int KeyTrigger_motionTarget = 9920;
        public static final int KeyTrigger_motion_postLayoutCollision = 9921;
        public static final int KeyTrigger_motion_triggerOnCollision = 9922;
        public static final int KeyTrigger_onCross = 9923;
        public static final int KeyTrigger_onNegativeCross = 9924;
        public static final int KeyTrigger_onPositiveCross = 9925;
        public static final int KeyTrigger_triggerId = 9926;
        public static final int KeyTrigger_triggerReceiver = 9927;
        public static final int KeyTrigger_triggerSlack = 9928;
        public static final int KeyTrigger_viewTransitionOnCross = 9929;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 9930;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 9931;
        /**
         * In this group, line order is not numeric order. The first three values run 9934, 9933,
         * 9932, and the margins below run 9935, 9936, 9938, 9939, 9937, 9940. Code must rely on
         * the number each name holds, never on where its line sits. Moving these lines around
         * changes nothing, but swapping two numbers silently points both names at each other's
         * value.
         */
        public static final int Layout_android_layout_height = 9934;
        public static final int Layout_android_layout_width = 9933;
        public static final int Layout_android_orientation = 9932;
        public static final int Layout_android_layout_marginLeft = 9935;
        public static final int Layout_android_layout_marginTop = 9936;
        public static final int Layout_android_layout_marginBottom = 9938;
        public static final int Layout_android_layout_marginStart = 9939;
        public static final int Layout_android_layout_marginRight = 9937;
        public static final int Layout_android_layout_marginEnd = 9940;
        public static final int Layout_barrierAllowsGoneWidgets = 9941;
        public static final int Layout_barrierDirection = 9942;
        public static final int Layout_barrierMargin = 9943;
        public static final int Layout_chainUseRtl = 9944;
        public static final int Layout_constraint_referenced_ids = 9945;
        public static final int Layout_constraint_referenced_tags = 9946;
        public static final int Layout_guidelineUseRtl = 9947;
        public static final int Layout_layout_constrainedHeight = 9948;
        public static final int Layout_layout_constrainedWidth = 9949;
        public static final int Layout_layout_constraintBaseline_creator = 9950;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 9951;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 9952;
        public static final int Layout_layout_constraintBaseline_toTopOf = 9953;
        public static final int Layout_layout_constraintBottom_creator = 9954;
        public static final int Layout_layout_constraintBottom_toBottomOf = 9955;
        public static final int Layout_layout_constraintBottom_toTopOf = 9956;
        public static final int Layout_layout_constraintCircle = 9957;
        public static final int Layout_layout_constraintCircleAngle = 9958;
        public static final int Layout_layout_constraintCircleRadius = 9959;
        public static final int Layout_layout_constraintDimensionRatio = 9960;
        public static final int Layout_layout_constraintEnd_toEndOf = 9961;
        public static final int Layout_layout_constraintEnd_toStartOf = 9962;
        public static final int Layout_layout_constraintGuide_begin = 9963;
        public static final int Layout_layout_constraintGuide_end = 9964;
        public static final int Layout_layout_constraintGuide_percent = 9965;
        public static final int Layout_layout_constraintHeight = 9966;
        public static final int Layout_layout_constraintHeight_default = 9967;
        public static final int Layout_layout_constraintHeight_max = 9968;
        public static final int Layout_layout_constraintHeight_min = 9969;
        public static final int Layout_layout_constraintHeight_percent = 9970;
        public static final int Layout_layout_constraintHorizontal_bias = 9971;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 9972;
        public static final int Layout_layout_constraintHorizontal_weight = 9973;
        public static final int Layout_layout_constraintLeft_creator = 9974;
        public static final int Layout_layout_constraintLeft_toLeftOf = 9975;
        public static final int Layout_layout_constraintLeft_toRightOf = 9976;
        public static final int Layout_layout_constraintRight_creator = 9977;
        public static final int Layout_layout_constraintRight_toLeftOf = 9978;
        public static final int Layout_layout_constraintRight_toRightOf = 9979;
        public static final int Layout_layout_constraintStart_toEndOf = 9980;
        public static final int Layout_layout_constraintStart_toStartOf = 9981;
        /**
         * This is the highest value in the class, 9982. Every value lies between 9290 and 9982,
         * all positive and well within int range.
         */
        public static final int Layout_layout_constraintTop_creator = 9982;
    }
}
