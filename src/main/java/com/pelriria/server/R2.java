package com.pelriria.server;

/**
 * Every field here is a static final int set from a literal, so javac copies the value into each
 * class that reads it. Changing a number therefore has no effect on callers until they are
 * recompiled too.
 */
public final class R2 {
    /**
     * Values run from 8695 to 9015 with each number used exactly once, 321 constants in all.
     * Because they are distinct compile-time constants, any mix of them can serve as case labels
     * in one switch or as annotation values. A new entry must take an unused number, or two labels
     * would collide.
     */
    public static final class styleable {
        /**
         * This is the lowest value in the table. The ActionBar group holds 29 consecutive numbers,
         * 8695 through 8723.
         */
        public static final int ActionBar_background = 8695;
        public static final int ActionBar_backgroundSplit = 8696;
        public static final int ActionBar_backgroundStacked = 8697;
        public static final int ActionBar_contentInsetEnd = 8698;
        public static final int ActionBar_contentInsetEndWithActions = 8699;
        public static final int ActionBar_contentInsetLeft = 8700;
        public static final int ActionBar_contentInsetRight = 8701;
        public static final int ActionBar_contentInsetStart = 8702;
        public static final int ActionBar_contentInsetStartWithNavigation = 8703;
        public static final int ActionBar_customNavigationLayout = 8704;
        public static final int ActionBar_displayOptions = 8705;
        public static final int ActionBar_divider = 8706;
        /**
         * The elevation suffix also appears as AppBarLayout_elevation at 8762 and
         * BottomAppBar_elevation at 8983. Each is a separate constant with its own number.
         */
        public static final int ActionBar_elevation = 8707;
        public static final int ActionBar_height = 8708;
        public static final int ActionBar_hideOnContentScroll = 8709;
        public static final int ActionBar_homeAsUpIndicator = 8710;
        public static final int ActionBar_homeLayout = 8711;
        public static final int ActionBar_icon = 8712;
        public static final int ActionBar_indeterminateProgressStyle = 8713;
        public static final int ActionBar_itemPadding = 8714;
        public static final int ActionBar_logo = 8715;
        public static final int ActionBar_navigationMode = 8716;
        public static final int ActionBar_popupTheme = 8717;
        public static final int ActionBar_progressBarPadding = 8718;
        public static final int ActionBar_progressBarStyle = 8719;
        public static final int ActionBar_subtitle = 8720;
        public static final int ActionBar_subtitleTextStyle = 8721;
        public static final int ActionBar_title = 8722;
        public static final int ActionBar_titleTextStyle = 8723;

        /**
         * This group has a single entry, and the next group starts one number later at 8725.
         */
        public static final int ActionBarLayout_android_layout_gravity = 8724;

        /**
         * This is another one-entry group. Adding a constant here would shift every following
         * value unless the new constant takes a number above 9015.
         */
        public static final int ActionMenuItemView_android_minWidth = 8725;

        public static final int ActionMode_background = 8726;
        public static final int ActionMode_backgroundSplit = 8727;
        public static final int ActionMode_closeItemLayout = 8728;
        public static final int ActionMode_height = 8729;
        public static final int ActionMode_subtitleTextStyle = 8730;
        public static final int ActionMode_titleTextStyle = 8731;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8732;
        public static final int ActivityChooserView_initialActivityCount = 8733;

        /**
         * The android_ entry comes first, and the others follow in name order, numbered 8734 to
         * 8741.
         */
        public static final int AlertDialog_android_layout = 8734;
        public static final int AlertDialog_buttonIconDimen = 8735;
        public static final int AlertDialog_buttonPanelSideLayout = 8736;
        public static final int AlertDialog_listItemLayout = 8737;
        public static final int AlertDialog_listLayout = 8738;
        public static final int AlertDialog_multiChoiceItemLayout = 8739;
        public static final int AlertDialog_showTitle = 8740;
        public static final int AlertDialog_singleChoiceItemLayout = 8741;

        public static final int AlphaTopTitleBar_atb_show_text_right = 8742;
        public static final int AlphaTopTitleBar_atb_text_right = 8743;
        public static final int AlphaTopTitleBar_atb_text_right_color = 8744;
        public static final int AlphaTopTitleBar_atb_title = 8745;
        public static final int AlphaTopTitleBar_atb_title_color = 8746;

        /**
         * The android_ entries here are not in alphabetical order, and the numbers follow the
         * listed order, not name order. Sorting these lines would leave the values unchanged while
         * detaching them from their neighbours.
         */
        public static final int AnimatedStateListDrawableCompat_android_dither = 8747;
        public static final int AnimatedStateListDrawableCompat_android_visible = 8748;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8749;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 8750;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8751;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8752;

        public static final int AnimatedStateListDrawableItem_android_id = 8753;
        public static final int AnimatedStateListDrawableItem_android_drawable = 8754;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 8755;
        public static final int AnimatedStateListDrawableTransition_android_toId = 8756;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 8757;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 8758;

        /**
         * The android_ entries lead the group and the rest follow in name order. The group covers
         * 8759 to 8766, eight values.
         */
        public static final int AppBarLayout_android_background = 8759;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 8760;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 8761;
        public static final int AppBarLayout_elevation = 8762;
        public static final int AppBarLayout_expanded = 8763;
        public static final int AppBarLayout_liftOnScroll = 8764;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 8765;
        public static final int AppBarLayout_statusBarForeground = 8766;

        /**
         * This block is out of numeric order. It holds 8771 and 8772, yet it is listed before
         * AppBarLayoutStates, which holds 8767 to 8770. Check the whole range for the next free
         * number rather than the neighbouring line.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8771;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8772;

        /**
         * The numbering continues straight from AppBarLayout_statusBarForeground at 8766, not from
         * the block listed just above.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8767;
        public static final int AppBarLayoutStates_state_collapsible = 8768;
        public static final int AppBarLayoutStates_state_liftable = 8769;
        public static final int AppBarLayoutStates_state_lifted = 8770;

        /**
         * The numbering resumes at 8773, after AppBarLayout_Layout's 8772, so both
         * AppBarLayout_Layout and AppBarLayoutStates sit between 8766 and this line.
         */
        public static final int AppCompatImageView_android_src = 8773;
        public static final int AppCompatImageView_srcCompat = 8774;
        public static final int AppCompatImageView_tint = 8775;
        public static final int AppCompatImageView_tintMode = 8776;

        public static final int AppCompatSeekBar_android_thumb = 8777;
        public static final int AppCompatSeekBar_tickMark = 8778;
        public static final int AppCompatSeekBar_tickMarkTint = 8779;
        public static final int AppCompatSeekBar_tickMarkTintMode = 8780;

        /**
         * The drawable entries are listed as Top, Bottom, Left, Right, Start, End, and the numbers
         * 8782 to 8787 follow that order, not name order.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 8781;
        public static final int AppCompatTextHelper_android_drawableTop = 8782;
        public static final int AppCompatTextHelper_android_drawableBottom = 8783;
        public static final int AppCompatTextHelper_android_drawableLeft = 8784;
        public static final int AppCompatTextHelper_android_drawableRight = 8785;
        public static final int AppCompatTextHelper_android_drawableStart = 8786;
        public static final int AppCompatTextHelper_android_drawableEnd = 8787;

        /**
         * The android_ entry leads, then the entries run in name order from 8789 to 8808, 21
         * values including 8788.
         */
        public static final int AppCompatTextView_android_textAppearance = 8788;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 8789;
        public static final int AppCompatTextView_autoSizeMinTextSize = 8790;
        public static final int AppCompatTextView_autoSizePresetSizes = 8791;
        public static final int AppCompatTextView_autoSizeStepGranularity = 8792;
        public static final int AppCompatTextView_autoSizeTextType = 8793;
        public static final int AppCompatTextView_drawableBottomCompat = 8794;
        public static final int AppCompatTextView_drawableEndCompat = 8795;
        public static final int AppCompatTextView_drawableLeftCompat = 8796;
        public static final int AppCompatTextView_drawableRightCompat = 8797;
        public static final int AppCompatTextView_drawableStartCompat = 8798;
        public static final int AppCompatTextView_drawableTint = 8799;
        public static final int AppCompatTextView_drawableTintMode = 8800;
        public static final int AppCompatTextView_drawableTopCompat = 8801;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 8802;
        public static final int AppCompatTextView_fontFamily = 8803;
        public static final int AppCompatTextView_fontVariationSettings = 8804;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 8805;
        public static final int AppCompatTextView_lineHeight = 8806;
        public static final int AppCompatTextView_textAllCaps = 8807;
        public static final int AppCompatTextView_textLocale = 8808;

        /**
         * The two android_ entries come first, and the remaining entries follow in name order.
         * This group is the largest, with 127 values from 8809 to 8935.
         */
        public static final int AppCompatTheme_android_windowIsFloating = 8809;
        public static final int AppCompatTheme_android_windowAnimationStyle = 8810;
        public static final int AppCompatTheme_actionBarDivider = 8811;
        public static final int AppCompatTheme_actionBarItemBackground = 8812;
        public static final int AppCompatTheme_actionBarPopupTheme = 8813;
        public static final int AppCompatTheme_actionBarSize = 8814;
        public static final int AppCompatTheme_actionBarSplitStyle = 8815;
        public static final int AppCompatTheme_actionBarStyle = 8816;
        public static final int AppCompatTheme_actionBarTabBarStyle = 8817;
        public static final int AppCompatTheme_actionBarTabStyle = 8818;
        public static final int AppCompatTheme_actionBarTabTextStyle = 8819;
        public static final int AppCompatTheme_actionBarTheme = 8820;
        public static final int AppCompatTheme_actionBarWidgetTheme = 8821;
        public static final int AppCompatTheme_actionButtonStyle = 8822;
        public static final int AppCompatTheme_actionDropDownStyle = 8823;
        public static final int AppCompatTheme_actionMenuTextAppearance = 8824;
        public static final int AppCompatTheme_actionMenuTextColor = 8825;
        public static final int AppCompatTheme_actionModeBackground = 8826;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 8827;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 8828;
        public static final int AppCompatTheme_actionModeCloseDrawable = 8829;
        public static final int AppCompatTheme_actionModeCopyDrawable = 8830;
        public static final int AppCompatTheme_actionModeCutDrawable = 8831;
        public static final int AppCompatTheme_actionModeFindDrawable = 8832;
        public static final int AppCompatTheme_actionModePasteDrawable = 8833;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 8834;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 8835;
        public static final int AppCompatTheme_actionModeShareDrawable = 8836;
        public static final int AppCompatTheme_actionModeSplitBackground = 8837;
        public static final int AppCompatTheme_actionModeStyle = 8838;
        public static final int AppCompatTheme_actionModeTheme = 8839;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 8840;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 8841;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 8842;
        public static final int AppCompatTheme_activityChooserViewStyle = 8843;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 8844;
        public static final int AppCompatTheme_alertDialogCenterButtons = 8845;
        public static final int AppCompatTheme_alertDialogStyle = 8846;
        public static final int AppCompatTheme_alertDialogTheme = 8847;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 8848;
        public static final int AppCompatTheme_borderlessButtonStyle = 8849;
        public static final int AppCompatTheme_buttonBarButtonStyle = 8850;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 8851;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 8852;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 8853;
        public static final int AppCompatTheme_buttonBarStyle = 8854;
        public static final int AppCompatTheme_buttonStyle = 8855;
        public static final int AppCompatTheme_buttonStyleSmall = 8856;
        public static final int AppCompatTheme_checkboxStyle = 8857;
        public static final int AppCompatTheme_checkedTextViewStyle = 8858;
        public static final int AppCompatTheme_colorAccent = 8859;
        public static final int AppCompatTheme_colorBackgroundFloating = 8860;
        public static final int AppCompatTheme_colorButtonNormal = 8861;
        public static final int AppCompatTheme_colorControlActivated = 8862;
        public static final int AppCompatTheme_colorControlHighlight = 8863;
        public static final int AppCompatTheme_colorControlNormal = 8864;
        public static final int AppCompatTheme_colorError = 8865;
        public static final int AppCompatTheme_colorPrimary = 8866;
        public static final int AppCompatTheme_colorPrimaryDark = 8867;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 8868;
        public static final int AppCompatTheme_controlBackground = 8869;
        public static final int AppCompatTheme_dialogCornerRadius = 8870;
        public static final int AppCompatTheme_dialogPreferredPadding = 8871;
        public static final int AppCompatTheme_dialogTheme = 8872;
        public static final int AppCompatTheme_dividerHorizontal = 8873;
        public static final int AppCompatTheme_dividerVertical = 8874;
        public static final int AppCompatTheme_dropDownListViewStyle = 8875;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 8876;
        public static final int AppCompatTheme_editTextBackground = 8877;
        public static final int AppCompatTheme_editTextColor = 8878;
        public static final int AppCompatTheme_editTextStyle = 8879;
        /**
         * This value, 8880, differs from ActionBar_homeAsUpIndicator at 8710, although the suffix
         * is the same. A value belongs to the full name, group prefix included, so the suffix
         * alone never identifies it.
         */
        public static final int AppCompatTheme_homeAsUpIndicator = 8880;
        public static final int AppCompatTheme_imageButtonStyle = 8881;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 8882;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 8883;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 8884;
        public static final int AppCompatTheme_listDividerAlertDialog = 8885;
        public static final int AppCompatTheme_listMenuViewStyle = 8886;
        public static final int AppCompatTheme_listPopupWindowStyle = 8887;
        public static final int AppCompatTheme_listPreferredItemHeight = 8888;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 8889;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 8890;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 8891;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 8892;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 8893;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 8894;
        public static final int AppCompatTheme_panelBackground = 8895;
        public static final int AppCompatTheme_panelMenuListTheme = 8896;
        public static final int AppCompatTheme_panelMenuListWidth = 8897;
        public static final int AppCompatTheme_popupMenuStyle = 8898;
        public static final int AppCompatTheme_popupWindowStyle = 8899;
        public static final int AppCompatTheme_radioButtonStyle = 8900;
        public static final int AppCompatTheme_ratingBarStyle = 8901;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 8902;
        public static final int AppCompatTheme_ratingBarStyleSmall = 8903;
        public static final int AppCompatTheme_searchViewStyle = 8904;
        public static final int AppCompatTheme_seekBarStyle = 8905;
        public static final int AppCompatTheme_selectableItemBackground = 8906;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 8907;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 8908;
        public static final int AppCompatTheme_spinnerStyle = 8909;
        public static final int AppCompatTheme_switchStyle = 8910;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 8911;
        public static final int AppCompatTheme_textAppearanceListItem = 8912;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 8913;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 8914;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 8915;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 8916;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 8917;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 8918;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 8919;
        public static final int AppCompatTheme_textColorSearchUrl = 8920;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 8921;
        public static final int AppCompatTheme_toolbarStyle = 8922;
        public static final int AppCompatTheme_tooltipForegroundColor = 8923;
        public static final int AppCompatTheme_tooltipFrameBackground = 8924;
        public static final int AppCompatTheme_viewInflaterClass = 8925;
        public static final int AppCompatTheme_windowActionBar = 8926;
        public static final int AppCompatTheme_windowActionBarOverlay = 8927;
        public static final int AppCompatTheme_windowActionModeOverlay = 8928;
        public static final int AppCompatTheme_windowFixedHeightMajor = 8929;
        public static final int AppCompatTheme_windowFixedHeightMinor = 8930;
        public static final int AppCompatTheme_windowFixedWidthMajor = 8931;
        public static final int AppCompatTheme_windowFixedWidthMinor = 8932;
        public static final int AppCompatTheme_windowMinWidthMajor = 8933;
        public static final int AppCompatTheme_windowMinWidthMinor = 8934;
        public static final int AppCompatTheme_windowNoTitle = 8935;

        /**
         * These two names differ only by the android_ prefix and have separate values, 8936 and
         * 8937. Treating them as one would merge two distinct constants.
         */
        public static final int BackgroundStyle_android_selectableItemBackground = 8936;
        public static final int BackgroundStyle_selectableItemBackground = 8937;

        public static final int Badge_backgroundColor = 8938;
        public static final int Badge_badgeGravity = 8939;
        public static final int Badge_badgeTextColor = 8940;
        public static final int Badge_horizontalOffset = 8941;
        public static final int Badge_maxCharacterCount = 8942;
        public static final int Badge_number = 8943;
        public static final int Badge_verticalOffset = 8944;

        public static final int Banner_banner_default_image = 8945;
        public static final int Banner_banner_layout = 8946;
        public static final int Banner_delay_time = 8947;
        public static final int Banner_image_scale_type = 8948;
        public static final int Banner_indicator_drawable_selected = 8949;
        public static final int Banner_indicator_drawable_unselected = 8950;
        public static final int Banner_indicator_height = 8951;
        public static final int Banner_indicator_margin = 8952;
        public static final int Banner_indicator_width = 8953;
        public static final int Banner_is_auto_play = 8954;
        public static final int Banner_scroll_time = 8955;
        public static final int Banner_title_background = 8956;
        public static final int Banner_title_height = 8957;
        public static final int Banner_title_textcolor = 8958;
        public static final int Banner_title_textsize = 8959;

        public static final int BaseCircleIndicator_ci_animator = 8960;
        public static final int BaseCircleIndicator_ci_animator_reverse = 8961;
        public static final int BaseCircleIndicator_ci_drawable = 8962;
        public static final int BaseCircleIndicator_ci_drawable_unselected = 8963;
        public static final int BaseCircleIndicator_ci_gravity = 8964;
        public static final int BaseCircleIndicator_ci_height = 8965;
        public static final int BaseCircleIndicator_ci_margin = 8966;
        public static final int BaseCircleIndicator_ci_orientation = 8967;
        public static final int BaseCircleIndicator_ci_width = 8968;

        /**
         * The android_ entry leads this group of nine, numbered 8969 to 8977.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 8969;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 8970;
        public static final int BaseProgressIndicator_indicatorColor = 8971;
        public static final int BaseProgressIndicator_minHideDelay = 8972;
        public static final int BaseProgressIndicator_showAnimationBehavior = 8973;
        public static final int BaseProgressIndicator_showDelay = 8974;
        public static final int BaseProgressIndicator_trackColor = 8975;
        public static final int BaseProgressIndicator_trackCornerRadius = 8976;
        public static final int BaseProgressIndicator_trackThickness = 8977;

        public static final int BaseVideoView_enableAudioFocus = 8978;
        public static final int BaseVideoView_looping = 8979;
        public static final int BaseVideoView_playerBackgroundColor = 8980;
        public static final int BaseVideoView_screenScaleType = 8981;

        public static final int BottomAppBar_backgroundTint = 8982;
        public static final int BottomAppBar_elevation = 8983;
        public static final int BottomAppBar_fabAlignmentMode = 8984;
        public static final int BottomAppBar_fabAnimationMode = 8985;
        public static final int BottomAppBar_fabCradleMargin = 8986;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 8987;
        public static final int BottomAppBar_fabCradleVerticalOffset = 8988;
        public static final int BottomAppBar_hideOnScroll = 8989;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 8990;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 8991;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 8992;

        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 8993;

        /**
         * The two android_ entries come first, then the rest in name order. The group covers 8994
         * to 9011, 18 values.
         */
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 8994;
        public static final int BottomSheetBehavior_Layout_android_elevation = 8995;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 8996;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 8997;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 8998;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 8999;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9000;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 9001;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9002;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9003;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9004;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 9005;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 9006;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 9007;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 9008;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 9009;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 9010;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 9011;

        public static final int ButtonBarLayout_allowStacking = 9012;

        /**
         * The android_ entries lead here too. CardView_cardBackgroundColor at 9015 is the highest
         * value in the table, so the next free number above the range is 9016.
         */
        public static final int CardView_android_minWidth = 9013;
        public static final int CardView_android_minHeight = 9014;
        public static final int CardView_cardBackgroundColor = 9015;
    }

}
