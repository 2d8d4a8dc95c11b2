/*
 * Holds only named int constants, with no methods and no run-time behavior, grouped into the
 * nested classes styleable, style, dimen, anim, array and attr. Each nested class covers its own
 * band of values (anim 1 to 91, array 92 to 94, attr 1453 to 1770, dimen 2555 to 3027, style 7864
 * to 8460, styleable 8695 to 11725), so no number is used in two classes. Callers read a value
 * through its nested class, for example R2.styleable.ActionBar_title gives 8722. Every field is a
 * static final int set from a literal, so Java copies the number into each caller when that caller
 * is compiled; a changed value reaches a caller only when the caller is recompiled.
 */
package com.pelriria.server;

/**
 * Declared final, so it cannot be subclassed, and it holds no fields of its own, only the six
 * nested classes. Every member is static, so a caller never needs an R2 instance. Because every
 * constant is a compile-time constant and the value bands do not overlap, constants from any mix
 * of the nested classes can serve as case labels in one switch without a duplicate-label error.
 */
public final class R2 {
    /**
     * Values run from 8695 to 11725 but not in one unbroken run: after 9015 the next value is
     * 9290, after 9306 it is 9658, and after 9982 it is 11683. The part of each name before its
     * first underscore names a group, and a group's members sit together. Within a group the
     * values mostly rise in source order, but several groups list their members in a different
     * order than their values, as noted at each one.
     */
    public static final class styleable {
        /**
         * These 29 constants take 8695 through 8723, each one more than the name above it, in
         * alphabetical order of the suffix. Code should refer to ActionBar_title rather than the
         * literal 8722, because only a name follows a change made here.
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
         * A group with a single member; its value 8724 comes right after ActionBar_titleTextStyle
         * at 8723, and the android_ piece is simply part of the identifier.
         */
        public static final int ActionBarLayout_android_layout_gravity = 8724;

        /**
         * Single-member group at 8725, directly after the ActionBarLayout constant.
         */
        public static final int ActionMenuItemView_android_minWidth = 8725;

        /**
         * Six constants, 8726 to 8731. Five of the suffixes (background, backgroundSplit, height,
         * subtitleTextStyle, titleTextStyle) also appear under ActionBar with different numbers,
         * for example ActionMode_height is 8729 while ActionBar_height is 8708, so only the prefix
         * tells them apart.
         */
        public static final int ActionMode_background = 8726;
        public static final int ActionMode_backgroundSplit = 8727;
        public static final int ActionMode_closeItemLayout = 8728;
        public static final int ActionMode_height = 8729;
        public static final int ActionMode_subtitleTextStyle = 8730;
        public static final int ActionMode_titleTextStyle = 8731;

        /**
         * Two constants, 8732 and 8733, alphabetical by suffix.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8732;
        public static final int ActivityChooserView_initialActivityCount = 8733;

        /**
         * Eight constants, 8734 to 8741. The one name with an android_ piece comes first; the
         * remaining seven follow alphabetically.
         */
        public static final int AlertDialog_android_layout = 8734;
        public static final int AlertDialog_buttonIconDimen = 8735;
        public static final int AlertDialog_buttonPanelSideLayout = 8736;
        public static final int AlertDialog_listItemLayout = 8737;
        public static final int AlertDialog_listLayout = 8738;
        public static final int AlertDialog_multiChoiceItemLayout = 8739;
        public static final int AlertDialog_showTitle = 8740;
        public static final int AlertDialog_singleChoiceItemLayout = 8741;

        /**
         * Five constants, 8742 to 8746, whose suffixes all carry the atb_ piece. CustomTopTitleBar
         * further down has ctb_ names with the same endings (show_text_right, text_right,
         * text_right_color, title, title_color) but its own values, 9692 and up.
         */
        public static final int AlphaTopTitleBar_atb_show_text_right = 8742;
        public static final int AlphaTopTitleBar_atb_text_right = 8743;
        public static final int AlphaTopTitleBar_atb_text_right_color = 8744;
        public static final int AlphaTopTitleBar_atb_title = 8745;
        public static final int AlphaTopTitleBar_atb_title_color = 8746;

        /**
         * Six constants, 8747 to 8752. The order here is not alphabetical (dither, visible,
         * variablePadding, constantSize, enterFadeDuration, exitFadeDuration), yet the values rise
         * in exactly this order, so sorting these lines by name would no longer sort them by
         * value.
         */
        public static final int AnimatedStateListDrawableCompat_android_dither = 8747;
        public static final int AnimatedStateListDrawableCompat_android_visible = 8748;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8749;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 8750;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8751;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8752;

        /**
         * Two constants: android_id at 8753 and android_drawable at 8754.
         */
        public static final int AnimatedStateListDrawableItem_android_id = 8753;
        public static final int AnimatedStateListDrawableItem_android_drawable = 8754;

        /**
         * Four constants, 8755 to 8758. android_drawable also appears in the Item group at 8754,
         * one lower, so the prefix selects which of the two is meant.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 8755;
        public static final int AnimatedStateListDrawableTransition_android_toId = 8756;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 8757;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 8758;

        /**
         * Eight constants, 8759 to 8766. The three android_ names come first, then the rest
         * alphabetically, all in rising value.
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
         * Listed before the AppBarLayoutStates group but numbered after it: these two take 8771
         * and 8772, while 8767 to 8770 belong to AppBarLayoutStates. Ordering the groups by value
         * would swap them.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8771;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8772;

        /**
         * Four constants, 8767 to 8770. The attr class has state_collapsed, state_collapsible,
         * state_liftable and state_lifted too, at 1512, 1513, 1515 and 1516; the same suffix under
         * a different class is a different number, so the two sets cannot stand in for each other.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8767;
        public static final int AppBarLayoutStates_state_collapsible = 8768;
        public static final int AppBarLayoutStates_state_liftable = 8769;
        public static final int AppBarLayoutStates_state_lifted = 8770;

        /**
         * Four constants, 8773 to 8776. The tint and tintMode suffixes also exist as attr.tint at
         * 1664 and attr.tintMode at 1665.
         */
        public static final int AppCompatImageView_android_src = 8773;
        public static final int AppCompatImageView_srcCompat = 8774;
        public static final int AppCompatImageView_tint = 8775;
        public static final int AppCompatImageView_tintMode = 8776;

        /**
         * Four constants, 8777 to 8780. tickMark, tickMarkTint and tickMarkTintMode also exist in
         * attr, at 1659 to 1661.
         */
        public static final int AppCompatSeekBar_android_thumb = 8777;
        public static final int AppCompatSeekBar_tickMark = 8778;
        public static final int AppCompatSeekBar_tickMarkTint = 8779;
        public static final int AppCompatSeekBar_tickMarkTintMode = 8780;

        /**
         * Seven constants, 8781 to 8787. The drawable names are in the order Top, Bottom, Left,
         * Right, Start, End rather than alphabetical, and the values follow that order.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 8781;
        public static final int AppCompatTextHelper_android_drawableTop = 8782;
        public static final int AppCompatTextHelper_android_drawableBottom = 8783;
        public static final int AppCompatTextHelper_android_drawableLeft = 8784;
        public static final int AppCompatTextHelper_android_drawableRight = 8785;
        public static final int AppCompatTextHelper_android_drawableStart = 8786;
        public static final int AppCompatTextHelper_android_drawableEnd = 8787;

        /**
         * Twenty-one constants, 8788 to 8808, android_textAppearance first and the rest
         * alphabetical. AppCompatTextHelper_android_textAppearance at 8781 has the same suffix and
         * a different number.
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
        /**
         * attr.textAllCaps, at 1580, has the same suffix as this 8807 constant; they differ by
         * 7227 and are not interchangeable.
         */
        public static final int AppCompatTextView_textAllCaps = 8807;
        public static final int AppCompatTextView_textLocale = 8808;

        /**
         * The largest group in styleable, 127 constants from 8809 to 8935. The two android_ names
         * come first and everything after runs alphabetically, one value apart.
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
        /**
         * The color* members run alphabetically from 8859 to 8868, so colorPrimary (8866) lies
         * between colorError (8865) and colorPrimaryDark (8867).
         */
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
        /**
         * The last ten members, windowActionBar through windowNoTitle at 8926 to 8935, have the
         * same names and order as attr's window constants at 1755 to 1764. The gap of 7171 between
         * each pair does not hold across the two classes in general: AppCompatTheme_toolbarStyle
         * is 8922 while attr.toolbarStyle is 1695, 7227 apart.
         */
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
         * A pair that differs only by the android_ piece: 8936 with it and 8937 without.
         */
        public static final int BackgroundStyle_android_selectableItemBackground = 8936;
        public static final int BackgroundStyle_selectableItemBackground = 8937;

        /**
         * Seven constants, 8938 to 8944, alphabetical. attr.verticalOffset at 1730 shares the last
         * suffix.
         */
        public static final int Badge_backgroundColor = 8938;
        public static final int Badge_badgeGravity = 8939;
        public static final int Badge_badgeTextColor = 8940;
        public static final int Badge_horizontalOffset = 8941;
        public static final int Badge_maxCharacterCount = 8942;
        public static final int Badge_number = 8943;
        public static final int Badge_verticalOffset = 8944;

        /**
         * Fifteen constants, 8945 to 8959. The last four (title_background, title_height,
         * title_textcolor, title_textsize at 8956 to 8959) repeat attr's title_background through
         * title_textsize at 1689 to 1692 in the same order.
         */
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

        /**
         * Nine constants, 8960 to 8968, all with ci_ suffixes, alphabetical.
         */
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
         * Nine constants, 8969 to 8977. trackColor, trackCornerRadius and trackThickness also
         * exist in attr, at 1705, 1708 and 1710.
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

        /**
         * Four constants, 8978 to 8981, alphabetical.
         */
        public static final int BaseVideoView_enableAudioFocus = 8978;
        public static final int BaseVideoView_looping = 8979;
        public static final int BaseVideoView_playerBackgroundColor = 8980;
        public static final int BaseVideoView_screenScaleType = 8981;

        /**
         * Eleven constants, 8982 to 8992. Only three padding*SystemWindowInsets names appear here
         * (Bottom, Left, Right, at 8990 to 8992); BottomSheetBehavior_Layout and Insets also have
         * a Top one.
         */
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

        /**
         * Single-member group at 8993.
         */
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 8993;

        /**
         * Eighteen constants, 8994 to 9011. The two android_ names come first, then the rest
         * alphabetically; paddingTopSystemWindowInsets here is 9009 and the Insets group's is
         * 9845.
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

        /**
         * Single-member group at 9012.
         */
        public static final int ButtonBarLayout_allowStacking = 9012;

        /**
         * Three constants, 9013 to 9015, the highest before the first jump in this class; the next
         * shown value is 9290, so 9016 to 9289 (274 values) belong to no constant here. The style
         * class also has a CardView at 8104, and the nested class in the reference decides which
         * is read.
         */
        public static final int CardView_android_minWidth = 9013;
        public static final int CardView_android_minHeight = 9014;
        public static final int CardView_cardBackgroundColor = 9015;
    
        /**
         * Seventeen constants, 9290 to 9306, alphabetical and one apart. After 9306 the values
         * jump to 9658, so 9307 to 9657 belong to no constant here.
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
         * These seven constants, 9660 to 9666, are listed before CoordinatorLayout_keylines and
         * CoordinatorLayout_statusBarBackground, yet those two are lower at 9658 and 9659. The
         * smallest value in this part of the class is therefore not on the first line of the
         * group.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 9660;
        public static final int CoordinatorLayout_Layout_layout_anchor = 9661;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 9662;
        public static final int CoordinatorLayout_Layout_layout_behavior = 9663;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 9664;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 9665;
        public static final int CoordinatorLayout_Layout_layout_keyline = 9666;
        /**
         * keylines at 9658 and statusBarBackground at 9659 come first by value.
         * attr.statusBarBackground at 1517 shares the suffix and has a different number.
         */
        public static final int CoordinatorLayout_keylines = 9658;
        public static final int CoordinatorLayout_statusBarBackground = 9659;
        /**
         * Five constants, 9667 to 9671, alphabetical.
         */
        public static final int CornerRelativeLayout_corner_radius = 9667;
        public static final int CornerRelativeLayout_leftBottomRadius = 9668;
        public static final int CornerRelativeLayout_leftTopRadius = 9669;
        public static final int CornerRelativeLayout_rightBottomRadius = 9670;
        public static final int CornerRelativeLayout_rightTopRadius = 9671;
        /**
         * Eleven constants, 9672 to 9682, alphabetical.
         */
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
        /**
         * Fifteen constants, 9683 to 9697, all with ctb_ suffixes and alphabetical, so
         * ctb_img_right2 (9686) sits right after ctb_img_right (9685).
         */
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
         * Single-member group at 9698.
         */
        public static final int CustomViewStub_android_layout = 9698;
        /**
         * Twelve constants, 9699 to 9710. The six android_ names are listed alphabetically but
         * numbered in another order: dialogTitle 9699, dialogMessage 9700, dialogIcon 9701,
         * positiveButtonText 9702, negativeButtonText 9703, dialogLayout 9704. So
         * android_dialogIcon, listed first, is third by value.
         */
        public static final int DialogPreference_android_dialogIcon = 9701;
        public static final int DialogPreference_android_dialogLayout = 9704;
        public static final int DialogPreference_android_dialogMessage = 9700;
        public static final int DialogPreference_android_dialogTitle = 9699;
        public static final int DialogPreference_android_negativeButtonText = 9703;
        public static final int DialogPreference_android_positiveButtonText = 9702;
        /**
         * The six names without android_ take 9705 to 9710 in the order listed. Each pairs by
         * suffix with an android_ name but has its own number: dialogIcon is 9705 while
         * android_dialogIcon is 9701.
         */
        public static final int DialogPreference_dialogIcon = 9705;
        public static final int DialogPreference_dialogLayout = 9706;
        public static final int DialogPreference_dialogMessage = 9707;
        public static final int DialogPreference_dialogTitle = 9708;
        public static final int DialogPreference_negativeButtonText = 9709;
        public static final int DialogPreference_positiveButtonText = 9710;
        /**
         * Seventeen constants, 9711 to 9727, with dsb_ suffixes in alphabetical order.
         */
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
        /**
         * Two constants: drawableHeight at 9728 and drawableWidth at 9729.
         */
        public static final int DrawableTextView_drawableHeight = 9728;
        public static final int DrawableTextView_drawableWidth = 9729;
        /**
         * Eight constants, 9730 to 9737, alphabetical. attr.thickness at 1629 shares the last
         * suffix.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 9730;
        public static final int DrawerArrowToggle_arrowShaftLength = 9731;
        public static final int DrawerArrowToggle_barLength = 9732;
        public static final int DrawerArrowToggle_color = 9733;
        public static final int DrawerArrowToggle_drawableSize = 9734;
        public static final int DrawerArrowToggle_gapBetweenBars = 9735;
        public static final int DrawerArrowToggle_spinBars = 9736;
        public static final int DrawerArrowToggle_thickness = 9737;
        /**
         * Single member at 9738. attr.useSimpleSummaryProvider has the same suffix at 1728.
         */
        public static final int EditTextPreference_useSimpleSummaryProvider = 9738;
        /**
         * Six constants, 9739 to 9744, alphabetical. The Behavior_Layout pair that follows
         * continues at 9745.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 9739;
        public static final int ExtendedFloatingActionButton_elevation = 9740;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 9741;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 9742;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 9743;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 9744;
        /**
         * Two constants, 9745 and 9746. FloatingActionButton_Behavior_Layout_behavior_autoHide at
         * 9786 ends in the same words under another prefix.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 9745;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 9746;
        /**
         * Twelve constants, 9747 to 9758, alphabetical.
         */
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
         * Ten constants, 9759 to 9768, continuing right after FlexboxLayout_showDividerVertical at
         * 9758.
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
         * Seventeen constants, 9769 to 9785: android_enabled first, the rest alphabetical.
         * rippleColor here is 9781; DiscreteSeekBar_dsb_rippleColor is 9722.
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
         * Single member at 9786, following FloatingActionButton_useCompatPadding at 9785.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 9786;
        /**
         * Two constants, 9787 and 9788.
         */
        public static final int FlowLayout_itemSpacing = 9787;
        public static final int FlowLayout_lineSpacing = 9788;
        /**
         * Seven constants, 9789 to 9795, alphabetical.
         */
        public static final int FontFamily_fontProviderAuthority = 9789;
        public static final int FontFamily_fontProviderCerts = 9790;
        public static final int FontFamily_fontProviderFetchStrategy = 9791;
        public static final int FontFamily_fontProviderFetchTimeout = 9792;
        public static final int FontFamily_fontProviderPackage = 9793;
        public static final int FontFamily_fontProviderQuery = 9794;
        public static final int FontFamily_fontProviderSystemFontFamily = 9795;
        /**
         * Ten constants, 9796 to 9805. The five android_ names are listed alphabetically but
         * numbered font 9796, fontWeight 9797, fontStyle 9798, ttcIndex 9799,
         * fontVariationSettings 9800; the plain five that follow take 9801 to 9805 in the order
         * listed. attr.ttcIndex at 1723 is a separate value.
         */
        public static final int FontFamilyFont_android_font = 9796;
        public static final int FontFamilyFont_android_fontStyle = 9798;
        public static final int FontFamilyFont_android_fontVariationSettings = 9800;
        public static final int FontFamilyFont_android_fontWeight = 9797;
        public static final int FontFamilyFont_android_ttcIndex = 9799;
        public static final int FontFamilyFont_font = 9801;
        public static final int FontFamilyFont_fontStyle = 9802;
        public static final int FontFamilyFont_fontVariationSettings = 9803;
        public static final int FontFamilyFont_fontWeight = 9804;
        public static final int FontFamilyFont_ttcIndex = 9805;
        /**
         * Three constants, 9806 to 9808.
         */
        public static final int ForegroundLinearLayout_android_foreground = 9806;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 9807;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 9808;
        /**
         * Three constants: android_name 9809, android_id 9810, android_tag 9811.
         * FragmentContainerView's pair carries only name and tag, at 9812 and 9813.
         */
        public static final int Fragment_android_name = 9809;
        public static final int Fragment_android_id = 9810;
        public static final int Fragment_android_tag = 9811;
        public static final int FragmentContainerView_android_name = 9812;
        public static final int FragmentContainerView_android_tag = 9813;
        /**
         * Twelve constants, 9814 to 9825, rising in the order listed, which is not alphabetical
         * (startColor, endColor, type, centerX ...).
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
        /**
         * Two constants, 9826 and 9827.
         */
        public static final int GradientColorItem_android_color = 9826;
        public static final int GradientColorItem_android_offset = 9827;
        /**
         * Fourteen constants, 9828 to 9841, alphabetical. attr.warmth at 1738 shares the last
         * suffix.
         */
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
        /**
         * Four constants, 9842 to 9845, for the Bottom, Left, Right and Top names, alphabetical.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 9842;
        public static final int Insets_paddingLeftSystemWindowInsets = 9843;
        public static final int Insets_paddingRightSystemWindowInsets = 9844;
        public static final int Insets_paddingTopSystemWindowInsets = 9845;
        /**
         * Nineteen constants, 9846 to 9864: twelve android_ names in a non-alphabetical listed
         * order, then seven plain names alphabetically, all rising one at a time.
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
        /**
         * Twenty-one constants, 9865 to 9885: ten android_ names, then eleven plain ones ending
         * with five wave* names.
         */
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
        /**
         * Twelve constants, 9886 to 9897, alphabetical.
         */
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
        /**
         * Twenty-one constants, 9898 to 9918. It shares four wave* suffixes with KeyCycle but has
         * waveDecay where KeyCycle has waveVariesBy; attr holds both, at 1739 and 1744.
         */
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
        /**
         * Thirteen constants, 9919 to 9931, alphabetical with the motion_ names before onCross.
         */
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
         * The nine android_ names are listed in another order than their values: orientation 9932,
         * layout_width 9933, layout_height 9934, then marginLeft 9935, marginTop 9936, marginRight
         * 9937, marginBottom 9938, marginStart 9939, marginEnd 9940. android_layout_height, listed
         * first, is third by value.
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
        /**
         * The remaining 42 names take 9941 to 9982 in the order listed. 9982 is the highest value
         * before the jump to 11683, so 9983 to 11682 (1700 values) belong to no constant here.
         */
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
        public static final int Layout_layout_constraintTop_creator = 9982;

        /**
         * Fifteen constants, 11683 to 11697. The item names are ordered as text, not by the digits
         * in them: item1 is 11683, item10 to item14 are 11684 to 11688, and item2 only comes next
         * at 11689. So an itemN value cannot be computed as a base plus N.
         */
        public static final int bl_anim_bl_frame_drawable_item1 = 11683;
        public static final int bl_anim_bl_frame_drawable_item10 = 11684;
        public static final int bl_anim_bl_frame_drawable_item11 = 11685;
        public static final int bl_anim_bl_frame_drawable_item12 = 11686;
        public static final int bl_anim_bl_frame_drawable_item13 = 11687;
        public static final int bl_anim_bl_frame_drawable_item14 = 11688;
        public static final int bl_anim_bl_frame_drawable_item2 = 11689;
        public static final int bl_anim_bl_frame_drawable_item3 = 11690;
        public static final int bl_anim_bl_frame_drawable_item4 = 11691;
        public static final int bl_anim_bl_frame_drawable_item5 = 11692;
        public static final int bl_anim_bl_frame_drawable_item6 = 11693;
        public static final int bl_anim_bl_frame_drawable_item7 = 11694;
        public static final int bl_anim_bl_frame_drawable_item8 = 11695;
        public static final int bl_anim_bl_frame_drawable_item9 = 11696;
        public static final int bl_anim_bl_oneshot = 11697;
        /**
         * Two constants, 11698 and 11699.
         */
        public static final int bl_other_bl_function = 11698;
        public static final int bl_other_bl_position = 11699;
        /**
         * Single member at 11700.
         */
        public static final int include_constraintSet = 11700;
        /**
         * Seven constants, 11701 to 11707. The suffixes and their order match attr's
         * wheelview_dividerColor through wheelview_textSize at 1747 to 1753, so each pair is 9954
         * apart, but neither value may be used in place of the other.
         */
        public static final int pickerview_wheelview_dividerColor = 11701;
        public static final int pickerview_wheelview_dividerWidth = 11702;
        public static final int pickerview_wheelview_gravity = 11703;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 11704;
        public static final int pickerview_wheelview_textColorCenter = 11705;
        public static final int pickerview_wheelview_textColorOut = 11706;
        public static final int pickerview_wheelview_textSize = 11707;
        /**
         * Eighteen constants, 11708 to 11725: nine state names without the un piece, then the nine
         * un forms, each half alphabetical. text_selector_bl_unSelected_textColor at 11725 is the
         * highest value in the class.
         */
        public static final int text_selector_bl_activated_textColor = 11708;
        public static final int text_selector_bl_active_textColor = 11709;
        public static final int text_selector_bl_checkable_textColor = 11710;
        public static final int text_selector_bl_checked_textColor = 11711;
        public static final int text_selector_bl_enabled_textColor = 11712;
        public static final int text_selector_bl_expanded_textColor = 11713;
        public static final int text_selector_bl_focused_textColor = 11714;
        public static final int text_selector_bl_pressed_textColor = 11715;
        public static final int text_selector_bl_selected_textColor = 11716;
        public static final int text_selector_bl_unActivated_textColor = 11717;
        public static final int text_selector_bl_unActive_textColor = 11718;
        public static final int text_selector_bl_unCheckable_textColor = 11719;
        public static final int text_selector_bl_unChecked_textColor = 11720;
        public static final int text_selector_bl_unEnabled_textColor = 11721;
        public static final int text_selector_bl_unExpanded_textColor = 11722;
        public static final int text_selector_bl_unFocused_textColor = 11723;
        public static final int text_selector_bl_unPressed_textColor = 11724;
        public static final int text_selector_bl_unSelected_textColor = 11725;
}


    /**
     * Values run from 7864 to 8460, with 8351 to 8411 (61 values) used by no constant here. Many
     * neighbors are listed in an order different from their values, so the value of a constant
     * cannot be inferred from the line above or below it.
     */
    public static final class style {
        /**
         * 7864 is the lowest value in this class.
         */
        public static final int ActivityTranslucent = 7864;
        /**
         * Listed before AlertDialog_AppCompat (7865) and AlertDialog_AppCompat_Light (7866) but
         * numbered after both at 7867.
         */
        public static final int AlertDialogCustom = 7867;
        public static final int AlertDialog_AppCompat = 7865;
        public static final int AlertDialog_AppCompat_Light = 7866;
        /**
         * 7868 carries on directly after AlertDialogCustom's 7867.
         */
        public static final int AndroidThemeColorAccentYellow = 7868;
        public static final int AnimFade = 7869;
        /**
         * Five constants, 7870 to 7874, in the order listed.
         */
        public static final int Animation_AppCompat_Dialog = 7870;
        public static final int Animation_AppCompat_DropDownUp = 7871;
        public static final int Animation_AppCompat_Tooltip = 7872;
        public static final int Animation_Design_BottomSheetDialog = 7873;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 7874;
        /**
         * 7875; Base_AlertDialog_AppCompat continues at 7876.
         */
        public static final int AppTheme = 7875;
        /**
         * Listed among the Base_ names, but BaseDialogTheme (8097) and BasePopWindowAnimation
         * (8098) come after every Base_ value, the highest of which is
         * Base_Widget_MaterialComponents_TextView at 8096.
         */
        public static final int BaseDialogTheme = 8097;
        public static final int BasePopWindowAnimation = 8098;
        public static final int Base_AlertDialog_AppCompat = 7876;
        public static final int Base_AlertDialog_AppCompat_Light = 7877;
        public static final int Base_Animation_AppCompat_Dialog = 7878;
        public static final int Base_Animation_AppCompat_DropDownUp = 7879;
        public static final int Base_Animation_AppCompat_Tooltip = 7880;
        public static final int Base_CardView = 7881;
        /**
         * A swapped pair: this line is 7883 and the next, Base_DialogWindowTitle_AppCompat, is
         * 7882.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7883;
        public static final int Base_DialogWindowTitle_AppCompat = 7882;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 7884;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 7885;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 7886;
        /**
         * The Base_TextAppearance constants, 52 of them, take 7887 to 7938 in the order listed
         * with no gaps.
         */
        public static final int Base_TextAppearance_AppCompat = 7887;
        public static final int Base_TextAppearance_AppCompat_Body1 = 7888;
        public static final int Base_TextAppearance_AppCompat_Body2 = 7889;
        public static final int Base_TextAppearance_AppCompat_Button = 7890;
        public static final int Base_TextAppearance_AppCompat_Caption = 7891;
        public static final int Base_TextAppearance_AppCompat_Display1 = 7892;
        public static final int Base_TextAppearance_AppCompat_Display2 = 7893;
        public static final int Base_TextAppearance_AppCompat_Display3 = 7894;
        public static final int Base_TextAppearance_AppCompat_Display4 = 7895;
        public static final int Base_TextAppearance_AppCompat_Headline = 7896;
        public static final int Base_TextAppearance_AppCompat_Inverse = 7897;
        public static final int Base_TextAppearance_AppCompat_Large = 7898;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7899;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7900;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7901;
        public static final int Base_TextAppearance_AppCompat_Medium = 7902;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7903;
        public static final int Base_TextAppearance_AppCompat_Menu = 7904;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 7905;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7906;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7907;
        public static final int Base_TextAppearance_AppCompat_Small = 7908;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7909;
        public static final int Base_TextAppearance_AppCompat_Subhead = 7910;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7911;
        public static final int Base_TextAppearance_AppCompat_Title = 7912;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7913;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 7914;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7915;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7916;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7917;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7918;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7919;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7920;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7921;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 7922;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7923;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7924;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7925;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7926;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7927;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7928;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7929;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7930;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7931;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 7932;
        public static final int Base_TextAppearance_MaterialComponents_Button = 7933;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 7934;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 7935;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7936;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7937;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7938;
        /**
         * The twelve Base_ThemeOverlay constants take 7973 to 7984 yet are listed before the
         * Base_Theme constants, which take the lower 7939 to 7972.
         */
        public static final int Base_ThemeOverlay_AppCompat = 7973;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7974;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 7975;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7976;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7977;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7978;
        public static final int Base_ThemeOverlay_AppCompat_Light = 7979;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7980;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7981;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7982;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7983;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7984;
        public static final int Base_Theme_AppCompat = 7939;
        public static final int Base_Theme_AppCompat_CompactMenu = 7940;
        public static final int Base_Theme_AppCompat_Dialog = 7941;
        /**
         * DialogWhenLarge is 7945, after the Dialog_MinWidth value of 7944, although it is listed
         * before Dialog_Alert at 7942.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7945;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 7942;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7943;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7944;
        public static final int Base_Theme_AppCompat_Light = 7946;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7947;
        public static final int Base_Theme_AppCompat_Light_Dialog = 7948;
        /**
         * Same pattern as the non-Light block: Light_DialogWhenLarge is 7952, above
         * Light_Dialog_MinWidth at 7951.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7952;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7949;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7950;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7951;
        public static final int Base_Theme_MaterialComponents = 7953;
        public static final int Base_Theme_MaterialComponents_Bridge = 7954;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 7955;
        public static final int Base_Theme_MaterialComponents_Dialog = 7956;
        /**
         * 7961 lies after Dialog_MinWidth's 7960 although this line sits before Dialog_Alert at
         * 7957.
         */
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7961;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7957;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 7958;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7959;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7960;
        public static final int Base_Theme_MaterialComponents_Light = 7962;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7963;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7964;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7965;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7966;
        /**
         * 7971, one above Light_Dialog_MinWidth at 7970 listed three lines below.
         */
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7971;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7967;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7968;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7969;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7970;
        /**
         * 7972 closes the Base_Theme range; Base_ThemeOverlay_AppCompat takes the next value,
         * 7973.
         */
        public static final int Base_Theme_NoActionBar = 7972;
        /**
         * Base_V14_ThemeOverlay constants take 7994 to 7997, above the Base_V14_Theme constants
         * (7985 to 7993) that are listed after them.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 7994;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7995;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7996;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7997;
        public static final int Base_V14_Theme_MaterialComponents = 7985;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 7986;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 7987;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 7988;
        public static final int Base_V14_Theme_MaterialComponents_Light = 7989;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7990;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7991;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7992;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 7993;
        /**
         * The two Base_V21_ThemeOverlay values, 8006 and 8007, lie above the eight Base_V21_Theme
         * values (7998 to 8005) listed below them.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 8006;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 8007;
        public static final int Base_V21_Theme_AppCompat = 7998;
        public static final int Base_V21_Theme_AppCompat_Dialog = 7999;
        public static final int Base_V21_Theme_AppCompat_Light = 8000;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 8001;
        public static final int Base_V21_Theme_MaterialComponents = 8002;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 8003;
        public static final int Base_V21_Theme_MaterialComponents_Light = 8004;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 8005;
        /**
         * V22, V23, V26 and V28 take 8008 to 8016 in the order listed.
         */
        public static final int Base_V22_Theme_AppCompat = 8008;
        public static final int Base_V22_Theme_AppCompat_Light = 8009;
        public static final int Base_V23_Theme_AppCompat = 8010;
        public static final int Base_V23_Theme_AppCompat_Light = 8011;
        public static final int Base_V26_Theme_AppCompat = 8012;
        public static final int Base_V26_Theme_AppCompat_Light = 8013;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 8014;
        public static final int Base_V28_Theme_AppCompat = 8015;
        public static final int Base_V28_Theme_AppCompat_Light = 8016;
        /**
         * The V7 names follow V28 in the listing and in value (8017 to 8024), so the digits after
         * V do not give a numeric order. Base_V7_ThemeOverlay is 8021, above the four
         * Base_V7_Theme values at 8017 to 8020 below it.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8021;
        public static final int Base_V7_Theme_AppCompat = 8017;
        public static final int Base_V7_Theme_AppCompat_Dialog = 8018;
        public static final int Base_V7_Theme_AppCompat_Light = 8019;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8020;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8022;
        public static final int Base_V7_Widget_AppCompat_EditText = 8023;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 8024;
        /**
         * Base_Widget_AppCompat constants take 8025 to 8082.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 8025;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 8026;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 8027;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 8028;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 8029;
        public static final int Base_Widget_AppCompat_ActionButton = 8030;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 8031;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 8032;
        public static final int Base_Widget_AppCompat_ActionMode = 8033;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 8034;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 8035;
        public static final int Base_Widget_AppCompat_Button = 8036;
        /**
         * ButtonBar at 8042 and ButtonBar_AlertDialog at 8043 are listed before the Button_
         * variants, which take the lower 8037 to 8041.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 8042;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 8043;
        public static final int Base_Widget_AppCompat_Button_Borderless = 8037;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 8038;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 8039;
        public static final int Base_Widget_AppCompat_Button_Colored = 8040;
        public static final int Base_Widget_AppCompat_Button_Small = 8041;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 8044;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 8045;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 8046;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 8047;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 8048;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 8049;
        public static final int Base_Widget_AppCompat_EditText = 8050;
        public static final int Base_Widget_AppCompat_ImageButton = 8051;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 8052;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 8053;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 8054;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 8055;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8056;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 8057;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 8058;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 8059;
        public static final int Base_Widget_AppCompat_ListMenuView = 8060;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 8061;
        public static final int Base_Widget_AppCompat_ListView = 8062;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 8063;
        public static final int Base_Widget_AppCompat_ListView_Menu = 8064;
        public static final int Base_Widget_AppCompat_PopupMenu = 8065;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 8066;
        public static final int Base_Widget_AppCompat_PopupWindow = 8067;
        public static final int Base_Widget_AppCompat_ProgressBar = 8068;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 8069;
        public static final int Base_Widget_AppCompat_RatingBar = 8070;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 8071;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 8072;
        public static final int Base_Widget_AppCompat_SearchView = 8073;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 8074;
        public static final int Base_Widget_AppCompat_SeekBar = 8075;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 8076;
        public static final int Base_Widget_AppCompat_Spinner = 8077;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 8078;
        public static final int Base_Widget_AppCompat_TextView = 8079;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 8080;
        public static final int Base_Widget_AppCompat_Toolbar = 8081;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 8082;
        /**
         * 8083, followed by the Base_Widget_MaterialComponents constants at 8084 to 8096.
         */
        public static final int Base_Widget_Design_TabLayout = 8083;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 8084;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 8085;
        public static final int Base_Widget_MaterialComponents_Chip = 8086;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 8087;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 8088;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 8089;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8090;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 8091;
        public static final int Base_Widget_MaterialComponents_Slider = 8092;
        public static final int Base_Widget_MaterialComponents_Snackbar = 8093;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 8094;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 8095;
        public static final int Base_Widget_MaterialComponents_TextView = 8096;
        /**
         * 8099 continues after BasePopWindowAnimation's 8098.
         */
        public static final int BottomAnimStyle = 8099;
        public static final int BottomDialog = 8100;
        public static final int BottomDialogAnimStyle = 8101;
        public static final int BottomSheetDialog = 8102;
        public static final int ButtonStyle = 8103;
        /**
         * Three constants, 8104 to 8106. styleable also has CardView_ names, starting at 9013, so
         * the nested class in a reference is what separates them.
         */
        public static final int CardView = 8104;
        public static final int CardView_Dark = 8105;
        public static final int CardView_Light = 8106;
        public static final int CountdownViewStyle = 8107;
    
        /**
         * 8108 follows CountdownViewStyle's 8107 even though a blank line separates them.
         */
        public static final int CustomFloaterTextAppearance = 8108;
        public static final int CustomTitleTextStyle = 8109;
        public static final int DefaultFullScreenLoading = 8110;
        public static final int EditTextStyle = 8111;
        public static final int EmptyTheme = 8112;
        public static final int FreshCustomPW = 8113;
        public static final int FullScreenTheme = 8114;
        public static final int HorizontalLineStyle = 8115;
        public static final int IOSAnimStyle = 8116;
        public static final int LDialogBottomAnimation = 8117;
        public static final int LDialogHorizontalAnimation = 8118;
        public static final int LeftAnimStyle = 8119;
        /**
         * Ten constants, 8120 to 8129, in the order listed.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 8120;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 8121;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 8122;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 8123;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 8124;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 8125;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 8126;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 8127;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 8128;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 8129;
        /**
         * Picture_Theme_ constants take 8130 to 8133 and the PictureTheme names that follow take
         * 8134 to 8136.
         */
        public static final int Picture_Theme_AlertDialog = 8130;
        public static final int Picture_Theme_Dialog = 8131;
        public static final int Picture_Theme_Dialog_AudioStyle = 8132;
        public static final int Picture_Theme_Translucent = 8133;
        public static final int PictureThemeDialogFragmentAnim = 8134;
        public static final int PictureThemeDialogWindowStyle = 8135;
        public static final int PictureThemeWindowStyle = 8136;
        /**
         * Fourteen constants, 8137 to 8150.
         */
        public static final int Platform_AppCompat = 8137;
        public static final int Platform_AppCompat_Light = 8138;
        public static final int Platform_MaterialComponents = 8139;
        public static final int Platform_MaterialComponents_Dialog = 8140;
        public static final int Platform_MaterialComponents_Light = 8141;
        public static final int Platform_MaterialComponents_Light_Dialog = 8142;
        public static final int Platform_ThemeOverlay_AppCompat = 8143;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 8144;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 8145;
        public static final int Platform_V21_AppCompat = 8146;
        public static final int Platform_V21_AppCompat_Light = 8147;
        public static final int Platform_V25_AppCompat = 8148;
        public static final int Platform_V25_AppCompat_Light = 8149;
        public static final int Platform_Widget_AppCompat_Spinner = 8150;
        /**
         * Twenty-two Preference_ constants, 8151 to 8172; the Preference names without a following
         * underscore continue at 8173 up to 8181.
         */
        public static final int Preference = 8151;
        public static final int Preference_Category = 8152;
        public static final int Preference_Category_Material = 8153;
        public static final int Preference_CheckBoxPreference = 8154;
        public static final int Preference_CheckBoxPreference_Material = 8155;
        public static final int Preference_DialogPreference = 8156;
        public static final int Preference_DialogPreference_EditTextPreference = 8157;
        public static final int Preference_DialogPreference_EditTextPreference_Material = 8158;
        public static final int Preference_DialogPreference_Material = 8159;
        public static final int Preference_DropDown = 8160;
        public static final int Preference_DropDown_Material = 8161;
        public static final int Preference_Information = 8162;
        public static final int Preference_Information_Material = 8163;
        public static final int Preference_Material = 8164;
        public static final int Preference_PreferenceScreen = 8165;
        public static final int Preference_PreferenceScreen_Material = 8166;
        public static final int Preference_SeekBarPreference = 8167;
        public static final int Preference_SeekBarPreference_Material = 8168;
        public static final int Preference_SwitchPreference = 8169;
        public static final int Preference_SwitchPreference_Material = 8170;
        public static final int Preference_SwitchPreferenceCompat = 8171;
        public static final int Preference_SwitchPreferenceCompat_Material = 8172;
        public static final int PreferenceCategoryTitleTextStyle = 8173;
        public static final int PreferenceFragment = 8174;
        public static final int PreferenceFragment_Material = 8175;
        public static final int PreferenceFragmentList = 8176;
        public static final int PreferenceFragmentList_Material = 8177;
        public static final int PreferenceSummaryTextStyle = 8178;
        public static final int PreferenceThemeOverlay = 8179;
        public static final int PreferenceThemeOverlay_v14 = 8180;
        public static final int PreferenceThemeOverlay_v14_Material = 8181;
        /**
         * 8182; RightAnimStyle follows at 8183.
         */
        public static final int RectButtonStyle = 8182;
        public static final int RightAnimStyle = 8183;
        /**
         * RtlOverlay constants take 8184 to 8198 and the two RtlUnderlay constants 8199 and 8200.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 8184;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 8185;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 8186;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 8187;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 8188;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 8189;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 8190;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 8191;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 8192;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 8193;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 8194;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 8195;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 8196;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 8197;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 8198;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 8199;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 8200;
        /**
         * ScaleAnimStyle is 8201, Scankit_OnClick 8202 and ServiceEngineActivityTheme 8203.
         */
        public static final int ScaleAnimStyle = 8201;
        public static final int Scankit_OnClick = 8202;
        public static final int ServiceEngineActivityTheme = 8203;
        /**
         * Six ShapeAppearance_ constants at 8204 to 8209, then ShapeAppearanceOverlay names at
         * 8210 to 8224.
         */
        public static final int ShapeAppearance_MaterialComponents = 8204;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 8205;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 8206;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 8207;
        public static final int ShapeAppearance_MaterialComponents_Test = 8208;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 8209;
        public static final int ShapeAppearanceOverlay = 8210;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 8211;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 8212;
        public static final int ShapeAppearanceOverlay_Cut = 8213;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 8214;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 8215;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 8216;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 8217;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 8218;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 8219;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 8220;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 8221;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 8222;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 8223;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 8224;
        /**
         * SheetStyle to SplashTheme take 8225 to 8229.
         */
        public static final int SheetStyle = 8225;
        public static final int SmartRefreshStyle = 8226;
        public static final int SpinKitView = 8227;
        public static final int SpinKitView_Large = 8228;
        public static final int SplashTheme = 8229;
        /**
         * Test_ constants at 8230 to 8234, then TestStyle and TestTheme names at 8235 to 8240.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 8230;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 8231;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 8232;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 8233;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8234;
        public static final int TestStyleWithLineHeight = 8235;
        public static final int TestStyleWithLineHeightAppearance = 8236;
        public static final int TestStyleWithThemeLineHeightAttribute = 8237;
        public static final int TestStyleWithoutLineHeight = 8238;
        public static final int TestThemeWithLineHeight = 8239;
        public static final int TestThemeWithLineHeightDisabled = 8240;
        /**
         * TextAppearance_AppCompat constants, 48 of them, take 8241 to 8288 with no gaps.
         */
        public static final int TextAppearance_AppCompat = 8241;
        public static final int TextAppearance_AppCompat_Body1 = 8242;
        public static final int TextAppearance_AppCompat_Body2 = 8243;
        public static final int TextAppearance_AppCompat_Button = 8244;
        public static final int TextAppearance_AppCompat_Caption = 8245;
        public static final int TextAppearance_AppCompat_Display1 = 8246;
        public static final int TextAppearance_AppCompat_Display2 = 8247;
        public static final int TextAppearance_AppCompat_Display3 = 8248;
        public static final int TextAppearance_AppCompat_Display4 = 8249;
        public static final int TextAppearance_AppCompat_Headline = 8250;
        public static final int TextAppearance_AppCompat_Inverse = 8251;
        public static final int TextAppearance_AppCompat_Large = 8252;
        public static final int TextAppearance_AppCompat_Large_Inverse = 8253;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 8254;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 8255;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8256;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8257;
        public static final int TextAppearance_AppCompat_Medium = 8258;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 8259;
        public static final int TextAppearance_AppCompat_Menu = 8260;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 8261;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 8262;
        public static final int TextAppearance_AppCompat_Small = 8263;
        public static final int TextAppearance_AppCompat_Small_Inverse = 8264;
        public static final int TextAppearance_AppCompat_Subhead = 8265;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 8266;
        public static final int TextAppearance_AppCompat_Title = 8267;
        public static final int TextAppearance_AppCompat_Title_Inverse = 8268;
        public static final int TextAppearance_AppCompat_Tooltip = 8269;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 8270;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8271;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8272;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 8273;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8274;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8275;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 8276;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 8277;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 8278;
        public static final int TextAppearance_AppCompat_Widget_Button = 8279;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8280;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 8281;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 8282;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 8283;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 8284;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 8285;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 8286;
        public static final int TextAppearance_AppCompat_Widget_Switch = 8287;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8288;
        /**
         * Ten constants, 8289 to 8298.
         */
        public static final int TextAppearance_Compat_Notification = 8289;
        public static final int TextAppearance_Compat_Notification_Info = 8290;
        public static final int TextAppearance_Compat_Notification_Info_Media = 8291;
        public static final int TextAppearance_Compat_Notification_Line2 = 8292;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 8293;
        public static final int TextAppearance_Compat_Notification_Media = 8294;
        public static final int TextAppearance_Compat_Notification_Time = 8295;
        public static final int TextAppearance_Compat_Notification_Time_Media = 8296;
        public static final int TextAppearance_Compat_Notification_Title = 8297;
        public static final int TextAppearance_Compat_Notification_Title_Media = 8298;
        /**
         * Eleven constants, 8299 to 8309.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 8299;
        public static final int TextAppearance_Design_Counter = 8300;
        public static final int TextAppearance_Design_Counter_Overflow = 8301;
        public static final int TextAppearance_Design_Error = 8302;
        public static final int TextAppearance_Design_HelperText = 8303;
        public static final int TextAppearance_Design_Hint = 8304;
        public static final int TextAppearance_Design_Placeholder = 8305;
        public static final int TextAppearance_Design_Prefix = 8306;
        public static final int TextAppearance_Design_Snackbar_Message = 8307;
        public static final int TextAppearance_Design_Suffix = 8308;
        public static final int TextAppearance_Design_Tab = 8309;
        /**
         * Seventeen constants, 8310 to 8326.
         */
        public static final int TextAppearance_MaterialComponents_Badge = 8310;
        public static final int TextAppearance_MaterialComponents_Body1 = 8311;
        public static final int TextAppearance_MaterialComponents_Body2 = 8312;
        public static final int TextAppearance_MaterialComponents_Button = 8313;
        public static final int TextAppearance_MaterialComponents_Caption = 8314;
        public static final int TextAppearance_MaterialComponents_Chip = 8315;
        public static final int TextAppearance_MaterialComponents_Headline1 = 8316;
        public static final int TextAppearance_MaterialComponents_Headline2 = 8317;
        public static final int TextAppearance_MaterialComponents_Headline3 = 8318;
        public static final int TextAppearance_MaterialComponents_Headline4 = 8319;
        public static final int TextAppearance_MaterialComponents_Headline5 = 8320;
        public static final int TextAppearance_MaterialComponents_Headline6 = 8321;
        public static final int TextAppearance_MaterialComponents_Overline = 8322;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 8323;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 8324;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 8325;
        public static final int TextAppearance_MaterialComponents_Tooltip = 8326;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8327;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8328;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 8329;
        /**
         * 8330 and 8331, followed by TextSubhead at 8332 and TextTitle at 8333.
         */
        public static final int TextStyle_black_14 = 8330;
        public static final int TextStyle_gray_13 = 8331;
        public static final int TextSubhead = 8332;
        public static final int TextTitle = 8333;
        /**
         * Seventeen Theme_AppCompat constants, 8334 to 8350. 8350 is followed by
         * ThemeOverlay_AppCompat at 8412, leaving 8351 to 8411 unused by any constant here.
         */
        public static final int Theme_AppCompat = 8334;
        public static final int Theme_AppCompat_CompactMenu = 8335;
        public static final int Theme_AppCompat_DayNight = 8336;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 8337;
        public static final int Theme_AppCompat_DayNight_Dialog = 8338;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 8339;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 8340;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 8341;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 8342;
        public static final int Theme_AppCompat_Dialog = 8343;
        public static final int Theme_AppCompat_Dialog_Alert = 8344;
        public static final int Theme_AppCompat_Dialog_MinWidth = 8345;
        public static final int Theme_AppCompat_DialogWhenLarge = 8346;
        public static final int Theme_AppCompat_Empty = 8347;
        public static final int Theme_AppCompat_Light = 8348;
        public static final int Theme_AppCompat_Light_DarkActionBar = 8349;
        public static final int Theme_AppCompat_Light_Dialog = 8350;
        /**
         * ThemeOverlay_AppCompat takes 8412 to 8420, ThemeOverlay_Design 8421, and
         * ThemeOverlay_MaterialComponents 8422 to 8459 (38 constants).
         */
        public static final int ThemeOverlay_AppCompat = 8412;
        public static final int ThemeOverlay_AppCompat_ActionBar = 8413;
        public static final int ThemeOverlay_AppCompat_Dark = 8414;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 8415;
        public static final int ThemeOverlay_AppCompat_DayNight = 8416;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 8417;
        public static final int ThemeOverlay_AppCompat_Dialog = 8418;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 8419;
        public static final int ThemeOverlay_AppCompat_Light = 8420;
        public static final int ThemeOverlay_Design_TextInputEditText = 8421;
        public static final int ThemeOverlay_MaterialComponents = 8422;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 8423;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 8424;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 8425;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 8426;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 8427;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 8428;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 8429;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 8430;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 8431;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 8432;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 8433;
        public static final int ThemeOverlay_MaterialComponents_Dark = 8434;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 8435;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 8436;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 8437;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 8438;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8439;
        public static final int ThemeOverlay_MaterialComponents_Light = 8440;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8441;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8442;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 8443;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 8444;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 8445;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 8446;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 8447;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 8448;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 8449;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 8450;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 8451;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 8452;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 8453;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 8454;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8455;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 8456;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 8457;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 8458;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 8459;
        /**
         * 8460 is the highest value in this class.
         */
        public static final int ThemeOverlayColorAccentRed = 8460;
}


  /**
   * Dimension resource ids.
   */
  public static final class dimen {
    /**
     * The 473 constants of this class take 2555 to 3027, each exactly one above the line before,
     * so the value equals 2555 plus the constant's position in the list, counting from zero.
     */
    public static final int abc_text_size_caption_material=2555;
    public static final int abc_text_size_display_1_material=2556;
    public static final int abc_text_size_display_2_material=2557;
    public static final int abc_text_size_display_3_material=2558;
    public static final int abc_text_size_display_4_material=2559;
    public static final int abc_text_size_headline_material=2560;
    public static final int abc_text_size_large_material=2561;
    public static final int abc_text_size_medium_material=2562;
    public static final int abc_text_size_menu_header_material=2563;
    public static final int abc_text_size_menu_material=2564;
    public static final int abc_text_size_small_material=2565;
    public static final int abc_text_size_subhead_material=2566;
    public static final int abc_text_size_subtitle_material_toolbar=2567;
    public static final int abc_text_size_title_material=2568;
    public static final int abc_text_size_title_material_toolbar=2569;
    /**
     * action_bar_height, action_bar_height_larger and action_bar_size take 2570 to 2572.
     */
    public static final int action_bar_height=2570;
    public static final int action_bar_height_larger=2571;
    public static final int action_bar_size=2572;
    public static final int appcompat_dialog_background_inset=2573;
    public static final int button_circle_size=2574;
    public static final int calendar_item_height=2575;
    public static final int cardview_compat_inset_shadow=2576;
    public static final int cardview_default_elevation=2577;
    public static final int cardview_default_radius=2578;
    public static final int cc_left_pad=2579;
    public static final int cc_left_pad_detail=2580;
    public static final int cc_right_pad=2581;
    public static final int cc_right_pad_detail=2582;
    public static final int clock_face_margin_start=2583;
    public static final int compat_button_inset_horizontal_material=2584;
    public static final int compat_button_inset_vertical_material=2585;
    public static final int compat_button_padding_horizontal_material=2586;
    public static final int compat_button_padding_vertical_material=2587;
    public static final int compat_control_corner_material=2588;
    public static final int compat_notification_large_icon_max_height=2589;
    public static final int compat_notification_large_icon_max_width=2590;
    /**
     * Seventeen cp_ constants, 2591 to 2607, alphabetical.
     */
    public static final int cp_cancel_text_size=2591;
    public static final int cp_default_padding=2592;
    public static final int cp_empty_icon_height=2593;
    public static final int cp_empty_icon_width=2594;
    public static final int cp_empty_text_size=2595;
    public static final int cp_grid_item_padding=2596;
    public static final int cp_grid_item_space=2597;
    public static final int cp_index_bar_text_size=2598;
    public static final int cp_index_bar_width=2599;
    public static final int cp_list_item_height=2600;
    public static final int cp_list_item_text_size=2601;
    public static final int cp_overlay_height=2602;
    public static final int cp_overlay_text_size=2603;
    public static final int cp_overlay_width=2604;
    public static final int cp_search_text_size=2605;
    public static final int cp_section_height=2606;
    public static final int cp_section_text_size=2607;
    public static final int day_and_time_1interval_size=2608;
    public static final int day_size=2609;
    public static final int def_height=2610;
    public static final int default_dimension=2611;
    /**
     * Forty-seven design_ constants, 2612 to 2658.
     */
    public static final int design_appbar_elevation=2612;
    public static final int design_bottom_navigation_active_item_max_width=2613;
    public static final int design_bottom_navigation_active_item_min_width=2614;
    public static final int design_bottom_navigation_active_text_size=2615;
    public static final int design_bottom_navigation_elevation=2616;
    public static final int design_bottom_navigation_height=2617;
    public static final int design_bottom_navigation_icon_size=2618;
    public static final int design_bottom_navigation_item_max_width=2619;
    public static final int design_bottom_navigation_item_min_width=2620;
    public static final int design_bottom_navigation_label_padding=2621;
    public static final int design_bottom_navigation_margin=2622;
    public static final int design_bottom_navigation_shadow_height=2623;
    public static final int design_bottom_navigation_text_size=2624;
    public static final int design_bottom_sheet_elevation=2625;
    public static final int design_bottom_sheet_modal_elevation=2626;
    public static final int design_bottom_sheet_peek_height_min=2627;
    public static final int design_fab_border_width=2628;
    public static final int design_fab_elevation=2629;
    public static final int design_fab_image_size=2630;
    public static final int design_fab_size_mini=2631;
    public static final int design_fab_size_normal=2632;
    public static final int design_fab_translation_z_hovered_focused=2633;
    public static final int design_fab_translation_z_pressed=2634;
    public static final int design_navigation_elevation=2635;
    public static final int design_navigation_icon_padding=2636;
    public static final int design_navigation_icon_size=2637;
    public static final int design_navigation_item_horizontal_padding=2638;
    public static final int design_navigation_item_icon_padding=2639;
    public static final int design_navigation_max_width=2640;
    public static final int design_navigation_padding_bottom=2641;
    public static final int design_navigation_separator_vertical_padding=2642;
    public static final int design_snackbar_action_inline_max_width=2643;
    public static final int design_snackbar_action_text_color_alpha=2644;
    public static final int design_snackbar_background_corner_radius=2645;
    public static final int design_snackbar_elevation=2646;
    public static final int design_snackbar_extra_spacing_horizontal=2647;
    public static final int design_snackbar_max_width=2648;
    public static final int design_snackbar_min_width=2649;
    public static final int design_snackbar_padding_horizontal=2650;
    public static final int design_snackbar_padding_vertical=2651;
    public static final int design_snackbar_padding_vertical_2lines=2652;
    public static final int design_snackbar_text_size=2653;
    public static final int design_tab_max_width=2654;
    public static final int design_tab_scrollable_min_width=2655;
    public static final int design_tab_text_size=2656;
    public static final int design_tab_text_size_2line=2657;
    public static final int design_textinput_caption_translate_y=2658;
    public static final int dialog_ui_round_size=2659;
    /**
     * These names are ordered as text, so the digits in them do not predict order: dimen_10dp is
     * 2664, right after dimen_108dp at 2663, and dimen_2dp is 2762, right after dimen_294dp at
     * 2761.
     */
    public static final int dimen_100dp=2660;
    public static final int dimen_104dp=2661;
    public static final int dimen_106dp=2662;
    public static final int dimen_108dp=2663;
    public static final int dimen_10dp=2664;
    public static final int dimen_110dp=2665;
    public static final int dimen_112dp=2666;
    public static final int dimen_114dp=2667;
    public static final int dimen_116dp=2668;
    public static final int dimen_118dp=2669;
    public static final int dimen_120dp=2670;
    public static final int dimen_122dp=2671;
    public static final int dimen_124dp=2672;
    public static final int dimen_126dp=2673;
    public static final int dimen_128dp=2674;
    public static final int dimen_12dp=2675;
    public static final int dimen_130dp=2676;
    public static final int dimen_132dp=2677;
    public static final int dimen_134dp=2678;
    public static final int dimen_136dp=2679;
    public static final int dimen_138dp=2680;
    public static final int dimen_140dp=2681;
    public static final int dimen_142dp=2682;
    public static final int dimen_144dp=2683;
    public static final int dimen_148dp=2684;
    public static final int dimen_14dp=2685;
    public static final int dimen_150dp=2686;
    public static final int dimen_152dp=2687;
    public static final int dimen_154dp=2688;
    public static final int dimen_156dp=2689;
    public static final int dimen_15dp=2690;
    public static final int dimen_160dp=2691;
    public static final int dimen_162dp=2692;
    public static final int dimen_164dp=2693;
    public static final int dimen_166dp=2694;
    public static final int dimen_168dp=2695;
    public static final int dimen_169dp=2696;
    public static final int dimen_16dp=2697;
    public static final int dimen_170dp=2698;
    public static final int dimen_172dp=2699;
    public static final int dimen_174dp=2700;
    public static final int dimen_175dp=2701;
    public static final int dimen_176dp=2702;
    public static final int dimen_178dp=2703;
    public static final int dimen_17dp=2704;
    public static final int dimen_180dp=2705;
    public static final int dimen_182dp=2706;
    public static final int dimen_184dp=2707;
    public static final int dimen_186dp=2708;
    public static final int dimen_188dp=2709;
    public static final int dimen_18dp=2710;
    public static final int dimen_190dp=2711;
    public static final int dimen_192dp=2712;
    public static final int dimen_194dp=2713;
    public static final int dimen_196dp=2714;
    public static final int dimen_198dp=2715;
    public static final int dimen_200dp=2716;
    public static final int dimen_204dp=2717;
    public static final int dimen_208dp=2718;
    public static final int dimen_20dp=2719;
    public static final int dimen_210dp=2720;
    public static final int dimen_212dp=2721;
    public static final int dimen_214dp=2722;
    public static final int dimen_216dp=2723;
    public static final int dimen_218dp=2724;
    public static final int dimen_220dp=2725;
    public static final int dimen_222dp=2726;
    public static final int dimen_224dp=2727;
    public static final int dimen_226dp=2728;
    public static final int dimen_22dp=2729;
    public static final int dimen_230dp=2730;
    public static final int dimen_232dp=2731;
    public static final int dimen_236dp=2732;
    public static final int dimen_240dp=2733;
    public static final int dimen_242dp=2734;
    public static final int dimen_244dp=2735;
    public static final int dimen_246dp=2736;
    public static final int dimen_248dp=2737;
    public static final int dimen_24dp=2738;
    public static final int dimen_250dp=2739;
    public static final int dimen_252dp=2740;
    public static final int dimen_254dp=2741;
    public static final int dimen_256dp=2742;
    public static final int dimen_258dp=2743;
    public static final int dimen_25dp=2744;
    public static final int dimen_260dp=2745;
    public static final int dimen_262dp=2746;
    public static final int dimen_264dp=2747;
    public static final int dimen_266dp=2748;
    public static final int dimen_268dp=2749;
    public static final int dimen_26dp=2750;
    public static final int dimen_270dp=2751;
    public static final int dimen_272dp=2752;
    public static final int dimen_274dp=2753;
    public static final int dimen_276dp=2754;
    public static final int dimen_278dp=2755;
    public static final int dimen_27dp=2756;
    public static final int dimen_280dp=2757;
    public static final int dimen_28dp=2758;
    public static final int dimen_290dp=2759;
    public static final int dimen_292dp=2760;
    public static final int dimen_294dp=2761;
    public static final int dimen_2dp=2762;
    public static final int dimen_300dp=2763;
    public static final int dimen_304dp=2764;
    public static final int dimen_306dp=2765;
    public static final int dimen_30dp=2766;
    public static final int dimen_312dp=2767;
    public static final int dimen_316dp=2768;
    public static final int dimen_320dp=2769;
    public static final int dimen_32dp=2770;
    public static final int dimen_330dp=2771;
    public static final int dimen_336dp=2772;
    public static final int dimen_340dp=2773;
    public static final int dimen_344dp=2774;
    public static final int dimen_34dp=2775;
    public static final int dimen_352dp=2776;
    public static final int dimen_36dp=2777;
    public static final int dimen_370dp=2778;
    public static final int dimen_380dp=2779;
    public static final int dimen_382dp=2780;
    public static final int dimen_384dp=2781;
    public static final int dimen_38dp=2782;
    public static final int dimen_3dp=2783;
    public static final int dimen_40dp=2784;
    public static final int dimen_424dp=2785;
    public static final int dimen_426dp=2786;
    public static final int dimen_42dp=2787;
    public static final int dimen_446dp=2788;
    public static final int dimen_44dp=2789;
    public static final int dimen_46dp=2790;
    public static final int dimen_474dp=2791;
    public static final int dimen_48dp=2792;
    public static final int dimen_492dp=2793;
    public static final int dimen_4dp=2794;
    public static final int dimen_50dp=2795;
    public static final int dimen_520dp=2796;
    public static final int dimen_52dp=2797;
    public static final int dimen_54dp=2798;
    public static final int dimen_56dp=2799;
    public static final int dimen_584dp=2800;
    public static final int dimen_58dp=2801;
    public static final int dimen_60dp=2802;
    public static final int dimen_62dp=2803;
    public static final int dimen_64dp=2804;
    public static final int dimen_66dp=2805;
    public static final int dimen_68dp=2806;
    public static final int dimen_6dp=2807;
    public static final int dimen_70dp=2808;
    public static final int dimen_72dp=2809;
    public static final int dimen_74dp=2810;
    public static final int dimen_76dp=2811;
    public static final int dimen_78dp=2812;
    public static final int dimen_7dp=2813;
    public static final int dimen_80dp=2814;
    public static final int dimen_82dp=2815;
    public static final int dimen_84dp=2816;
    public static final int dimen_85dp=2817;
    public static final int dimen_86dp=2818;
    public static final int dimen_88dp=2819;
    public static final int dimen_89dp=2820;
    public static final int dimen_8dp=2821;
    public static final int dimen_90dp=2822;
    public static final int dimen_92dp=2823;
    public static final int dimen_94dp=2824;
    public static final int dimen_96dp=2825;
    public static final int dimen_98dp=2826;
    /**
     * Five constants, 2827 to 2831, with a double underscore. dimen__16dp (2827) and dimen_16dp
     * (2697) differ only by one underscore, so a typo picks a different constant and still
     * compiles.
     */
    public static final int dimen__16dp=2827;
    public static final int dimen__2dp=2828;
    public static final int dimen__60dp=2829;
    public static final int dimen__80dp=2830;
    public static final int dimen__8dp=2831;
    /**
     * Ninety-five dimen_common_ constants, 2832 to 2926. dimen_common_1 (2833) and
     * dimen_common_1dp (2861) are distinct, as is dp_1 (2963).
     */
    public static final int dimen_common_0dp=2832;
    public static final int dimen_common_1=2833;
    public static final int dimen_common_10=2834;
    public static final int dimen_common_100=2835;
    public static final int dimen_common_105=2836;
    public static final int dimen_common_11=2837;
    public static final int dimen_common_110=2838;
    public static final int dimen_common_113=2839;
    public static final int dimen_common_118=2840;
    public static final int dimen_common_12=2841;
    public static final int dimen_common_120=2842;
    public static final int dimen_common_13=2843;
    public static final int dimen_common_130=2844;
    public static final int dimen_common_14=2845;
    public static final int dimen_common_140=2846;
    public static final int dimen_common_147=2847;
    public static final int dimen_common_15=2848;
    public static final int dimen_common_150=2849;
    public static final int dimen_common_153=2850;
    public static final int dimen_common_155=2851;
    public static final int dimen_common_16=2852;
    public static final int dimen_common_160=2853;
    public static final int dimen_common_162=2854;
    public static final int dimen_common_165=2855;
    public static final int dimen_common_17=2856;
    public static final int dimen_common_170=2857;
    public static final int dimen_common_18=2858;
    public static final int dimen_common_180=2859;
    public static final int dimen_common_190=2860;
    public static final int dimen_common_1dp=2861;
    public static final int dimen_common_2=2862;
    public static final int dimen_common_20=2863;
    public static final int dimen_common_200=2864;
    public static final int dimen_common_206=2865;
    public static final int dimen_common_21=2866;
    public static final int dimen_common_210=2867;
    public static final int dimen_common_22=2868;
    public static final int dimen_common_220=2869;
    public static final int dimen_common_23=2870;
    public static final int dimen_common_24=2871;
    public static final int dimen_common_240=2872;
    public static final int dimen_common_25=2873;
    public static final int dimen_common_250=2874;
    public static final int dimen_common_26=2875;
    public static final int dimen_common_27=2876;
    public static final int dimen_common_270=2877;
    public static final int dimen_common_28=2878;
    public static final int dimen_common_280=2879;
    public static final int dimen_common_3=2880;
    public static final int dimen_common_30=2881;
    public static final int dimen_common_300=2882;
    public static final int dimen_common_31=2883;
    public static final int dimen_common_32=2884;
    public static final int dimen_common_33=2885;
    public static final int dimen_common_34=2886;
    public static final int dimen_common_35=2887;
    /**
     * A name with a second numeric piece; it sorts after dimen_common_35 at 2887 and before
     * dimen_common_350 at 2889.
     */
    public static final int dimen_common_35_5=2888;
    public static final int dimen_common_350=2889;
    public static final int dimen_common_36=2890;
    public static final int dimen_common_38=2891;
    public static final int dimen_common_39=2892;
    public static final int dimen_common_4=2893;
    public static final int dimen_common_40=2894;
    public static final int dimen_common_41=2895;
    public static final int dimen_common_42=2896;
    public static final int dimen_common_44=2897;
    public static final int dimen_common_45=2898;
    public static final int dimen_common_46=2899;
    public static final int dimen_common_47=2900;
    public static final int dimen_common_48=2901;
    public static final int dimen_common_49=2902;
    public static final int dimen_common_5=2903;
    public static final int dimen_common_50=2904;
    public static final int dimen_common_51=2905;
    public static final int dimen_common_510=2906;
    public static final int dimen_common_52=2907;
    public static final int dimen_common_53=2908;
    public static final int dimen_common_54=2909;
    public static final int dimen_common_540=2910;
    public static final int dimen_common_55=2911;
    public static final int dimen_common_57=2912;
    public static final int dimen_common_6=2913;
    public static final int dimen_common_60=2914;
    public static final int dimen_common_64=2915;
    public static final int dimen_common_65=2916;
    public static final int dimen_common_67=2917;
    public static final int dimen_common_7=2918;
    public static final int dimen_common_70=2919;
    public static final int dimen_common_73=2920;
    public static final int dimen_common_79=2921;
    public static final int dimen_common_8=2922;
    public static final int dimen_common_80=2923;
    public static final int dimen_common_9=2924;
    public static final int dimen_common_90=2925;
    public static final int dimen_common_98=2926;
    /**
     * Twenty-three constants, 2927 to 2949; as text, _8 and _9 sort after _52, so they take the
     * last two values.
     */
    public static final int dimen_common_text_size_10=2927;
    public static final int dimen_common_text_size_11=2928;
    public static final int dimen_common_text_size_12=2929;
    public static final int dimen_common_text_size_13=2930;
    public static final int dimen_common_text_size_14=2931;
    public static final int dimen_common_text_size_15=2932;
    public static final int dimen_common_text_size_16=2933;
    public static final int dimen_common_text_size_17=2934;
    public static final int dimen_common_text_size_18=2935;
    public static final int dimen_common_text_size_20=2936;
    public static final int dimen_common_text_size_21=2937;
    public static final int dimen_common_text_size_22=2938;
    public static final int dimen_common_text_size_23=2939;
    public static final int dimen_common_text_size_24=2940;
    public static final int dimen_common_text_size_25=2941;
    public static final int dimen_common_text_size_27=2942;
    public static final int dimen_common_text_size_28=2943;
    public static final int dimen_common_text_size_34=2944;
    public static final int dimen_common_text_size_40=2945;
    public static final int dimen_common_text_size_42=2946;
    public static final int dimen_common_text_size_52=2947;
    public static final int dimen_common_text_size_8=2948;
    public static final int dimen_common_text_size_9=2949;
    /**
     * Two constants, 2950 and 2951.
     */
    public static final int disabled_alpha_material_dark=2950;
    public static final int disabled_alpha_material_light=2951;
    /**
     * Nine dkplayer_ constants, 2952 to 2960.
     */
    public static final int dkplayer_controller_height=2952;
    public static final int dkplayer_controller_icon_padding=2953;
    public static final int dkplayer_controller_seekbar_max_size=2954;
    public static final int dkplayer_controller_seekbar_size_n=2955;
    public static final int dkplayer_controller_seekbar_size_s=2956;
    public static final int dkplayer_controller_text_size=2957;
    public static final int dkplayer_controller_time_text_size=2958;
    public static final int dkplayer_default_spacing=2959;
    public static final int dkplayer_play_btn_size=2960;
    /**
     * Sixty-seven dp_ constants, 2961 to 3027, ordered as text: dp_11 is 2975, right after dp_109
     * at 2974. dp_157 at 3027 is the highest value in the class.
     */
    public static final int dp_0_1=2961;
    public static final int dp_0_5=2962;
    public static final int dp_1=2963;
    public static final int dp_10=2964;
    public static final int dp_100=2965;
    public static final int dp_101=2966;
    public static final int dp_102=2967;
    public static final int dp_103=2968;
    public static final int dp_104=2969;
    public static final int dp_105=2970;
    public static final int dp_106=2971;
    public static final int dp_107=2972;
    public static final int dp_108=2973;
    public static final int dp_109=2974;
    public static final int dp_11=2975;
    public static final int dp_110=2976;
    public static final int dp_111=2977;
    public static final int dp_112=2978;
    public static final int dp_113=2979;
    public static final int dp_114=2980;
    public static final int dp_115=2981;
    public static final int dp_116=2982;
    public static final int dp_117=2983;
    public static final int dp_118=2984;
    public static final int dp_119=2985;
    public static final int dp_12=2986;
    public static final int dp_120=2987;
    public static final int dp_121=2988;
    public static final int dp_122=2989;
    public static final int dp_123=2990;
    public static final int dp_124=2991;
    public static final int dp_125=2992;
    public static final int dp_126=2993;
    public static final int dp_127=2994;
    public static final int dp_128=2995;
    public static final int dp_129=2996;
    public static final int dp_13=2997;
    public static final int dp_130=2998;
    public static final int dp_131=2999;
    public static final int dp_132=3000;
    public static final int dp_133=3001;
    public static final int dp_134=3002;
    public static final int dp_135=3003;
    public static final int dp_136=3004;
    public static final int dp_137=3005;
    public static final int dp_138=3006;
    public static final int dp_139=3007;
    public static final int dp_14=3008;
    public static final int dp_140=3009;
    public static final int dp_141=3010;
    public static final int dp_142=3011;
    public static final int dp_143=3012;
    public static final int dp_144=3013;
    public static final int dp_145=3014;
    public static final int dp_146=3015;
    public static final int dp_147=3016;
    public static final int dp_148=3017;
    public static final int dp_149=3018;
    public static final int dp_15=3019;
    public static final int dp_150=3020;
    public static final int dp_151=3021;
    public static final int dp_152=3022;
    public static final int dp_153=3023;
    public static final int dp_154=3024;
    public static final int dp_155=3025;
    public static final int dp_156=3026;
    public static final int dp_157=3027;
  }


    public static final class anim {
        /**
         * Values start at 1 and rise by one in the order listed up to 91; 0 is not used.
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
         * Three constants, 13 to 15.
         */
        public static final int activity_push_bottom_in = 13;
        public static final int activity_push_bottom_out = 14;
        public static final int activity_push_none = 15;
        public static final int alpha_anim_in = 16;
        public static final int alpha_anim_out = 17;
        public static final int anim_enter_from_bottom = 18;
        public static final int anim_exit_from_bottom = 19;
        public static final int basics_dialog_bottom_in_anim = 20;
        public static final int basics_dialog_bottom_out_anim = 21;
        /**
         * Twelve btn_ constants, 22 to 33.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 22;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 23;
        public static final int btn_checkbox_to_checked_icon_null_animation = 24;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 25;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 26;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 27;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 28;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 29;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 30;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 31;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 32;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 33;
        public static final int design_bottom_sheet_slide_in = 34;
        public static final int design_bottom_sheet_slide_out = 35;
        public static final int design_snackbar_in = 36;
        public static final int design_snackbar_out = 37;
        public static final int dialog_bottom_out_anim = 38;
        public static final int fragment_fast_out_extra_slow_in = 39;
        public static final int layout_fall_down = 40;
        public static final int layout_fall_down_item = 41;
        public static final int layout_from_bottom = 42;
        public static final int layout_from_bottom_item = 43;
        public static final int layout_from_right = 44;
        public static final int layout_from_right_item = 45;
        public static final int left_in_activity = 46;
        public static final int left_out_activity = 47;
        public static final int loadingrotate = 48;
        public static final int lubase_fade_in_100 = 49;
        public static final int lubase_fade_out_100 = 50;
        public static final int mtrl_bottom_sheet_slide_in = 51;
        public static final int mtrl_bottom_sheet_slide_out = 52;
        public static final int mtrl_card_lowers_interpolator = 53;
        public static final int pickerview_dialog_scale_in = 54;
        public static final int pickerview_dialog_scale_out = 55;
        public static final int pickerview_slide_in_bottom = 56;
        public static final int pickerview_slide_out_bottom = 57;
        public static final int pop_in = 58;
        public static final int pop_out = 59;
        /**
         * Sixteen ps_anim_ constants, 60 to 75.
         */
        public static final int ps_anim_album_dismiss = 60;
        public static final int ps_anim_album_show = 61;
        public static final int ps_anim_alpha_enter = 62;
        public static final int ps_anim_alpha_exit = 63;
        public static final int ps_anim_anticipate_interpolator = 64;
        public static final int ps_anim_down_out = 65;
        public static final int ps_anim_enter = 66;
        public static final int ps_anim_exit = 67;
        public static final int ps_anim_fade_in = 68;
        public static final int ps_anim_fade_out = 69;
        public static final int ps_anim_fall_enter = 70;
        public static final int ps_anim_layout_fall_enter = 71;
        public static final int ps_anim_modal_in = 72;
        public static final int ps_anim_modal_out = 73;
        public static final int ps_anim_overshoot_interpolator = 74;
        public static final int ps_anim_up_in = 75;
        public static final int right_in_activity = 76;
        public static final int right_out_activity = 77;
        public static final int shake_anim = 78;
        public static final int shake_interpolator = 79;
        /**
         * Twelve window_ constants, 80 to 91, in in/out pairs where each _in is even and its _out
         * is the next odd value, for example window_scale_in 88 and window_scale_out 89.
         */
        public static final int window_bottom_in = 80;
        public static final int window_bottom_out = 81;
        public static final int window_ios_in = 82;
        public static final int window_ios_out = 83;
        public static final int window_left_in = 84;
        public static final int window_left_out = 85;
        public static final int window_right_in = 86;
        public static final int window_right_out = 87;
        public static final int window_scale_in = 88;
        public static final int window_scale_out = 89;
        public static final int window_top_in = 90;
        /**
         * 91 is the highest anim value; the array class starts at 92.
         */
        public static final int window_top_out = 91;
    }


    public static final class array {
        /**
         * Three constants, 92 to 94, continuing directly from anim's 91.
         */
        public static final int calendar_week = 92;
        public static final int language_names = 93;
        public static final int language_values = 94;
    }


    public static final class attr {
        /**
         * The 318 constants of this class take 1453 to 1770, each one above the line before. The
         * fifty-one srl names come first, at 1453 to 1503.
         */
        public static final int srlEnableAutoLoadMore = 1453;
        public static final int srlEnableClipFooterWhenFixedBehind = 1454;
        public static final int srlEnableClipHeaderWhenFixedBehind = 1455;
        public static final int srlEnableFooterFollowWhenLoadFinished = 1456;
        public static final int srlEnableFooterFollowWhenNoMoreData = 1457;
        public static final int srlEnableFooterTranslationContent = 1458;
        public static final int srlEnableHeaderTranslationContent = 1459;
        public static final int srlEnableHorizontalDrag = 1460;
        public static final int srlEnableLastTime = 1461;
        public static final int srlEnableLoadMore = 1462;
        public static final int srlEnableLoadMoreWhenContentNotFull = 1463;
        public static final int srlEnableNestedScrolling = 1464;
        public static final int srlEnableOverScrollBounce = 1465;
        public static final int srlEnableOverScrollDrag = 1466;
        public static final int srlEnablePreviewInEditMode = 1467;
        public static final int srlEnablePureScrollMode = 1468;
        public static final int srlEnableRefresh = 1469;
        public static final int srlEnableScrollContentWhenLoaded = 1470;
        public static final int srlEnableScrollContentWhenRefreshed = 1471;
        public static final int srlFinishDuration = 1472;
        public static final int srlFixedFooterViewId = 1473;
        public static final int srlFixedHeaderViewId = 1474;
        public static final int srlFooterHeight = 1475;
        public static final int srlFooterInsetStart = 1476;
        public static final int srlFooterMaxDragRate = 1477;
        public static final int srlFooterTranslationViewId = 1478;
        public static final int srlFooterTriggerRate = 1479;
        public static final int srlHeaderHeight = 1480;
        public static final int srlHeaderInsetStart = 1481;
        public static final int srlHeaderMaxDragRate = 1482;
        public static final int srlHeaderTranslationViewId = 1483;
        public static final int srlHeaderTriggerRate = 1484;
        public static final int srlPrimaryColor = 1485;
        public static final int srlReboundDuration = 1486;
        public static final int srlScrollableWhenRefreshing = 1487;
        public static final int srlShadowColor = 1488;
        public static final int srlShadowRadius = 1489;
        public static final int srlShowBezierWave = 1490;
        public static final int srlStyle = 1491;
        public static final int srlTextFailed = 1492;
        public static final int srlTextFinish = 1493;
        public static final int srlTextLoading = 1494;
        public static final int srlTextNothing = 1495;
        public static final int srlTextPulling = 1496;
        public static final int srlTextRefreshing = 1497;
        public static final int srlTextRelease = 1498;
        public static final int srlTextSecondary = 1499;
        public static final int srlTextSizeTime = 1500;
        public static final int srlTextSizeTitle = 1501;
        public static final int srlTextTimeMarginTop = 1502;
        public static final int srlTextUpdate = 1503;
        /**
         * stackFromEnd picks up at 1504 right after srlTextUpdate's 1503.
         */
        public static final int stackFromEnd = 1504;
        public static final int staggered = 1505;
        public static final int startIconCheckable = 1506;
        public static final int startIconContentDescription = 1507;
        public static final int startIconDrawable = 1508;
        public static final int startIconTint = 1509;
        public static final int startIconTintMode = 1510;
        /**
         * Six state_ constants, 1511 to 1516. Four of these names also appear under styleable's
         * AppBarLayoutStates with values 8767 to 8770.
         */
        public static final int state_above_anchor = 1511;
        public static final int state_collapsed = 1512;
        public static final int state_collapsible = 1513;
        public static final int state_dragged = 1514;
        public static final int state_liftable = 1515;
        public static final int state_lifted = 1516;
        public static final int statusBarBackground = 1517;
        public static final int statusBarForeground = 1518;
        public static final int statusBarScrim = 1519;
        /**
         * strokeWidth (1522) and stroke_Width (1523) differ only by an underscore and letter case
         * yet are separate constants.
         */
        public static final int strokeCap = 1520;
        public static final int strokeColor = 1521;
        public static final int strokeWidth = 1522;
        public static final int stroke_Width = 1523;
        public static final int styleMode = 1524;
        public static final int subMenuArrow = 1525;
        public static final int submitBackground = 1526;
        public static final int subtitle = 1527;
        public static final int subtitleCentered = 1528;
        public static final int subtitleTextAppearance = 1529;
        public static final int subtitleTextColor = 1530;
        public static final int subtitleTextStyle = 1531;
        public static final int succeedColor = 1532;
        public static final int suffixText = 1533;
        public static final int suffixTextAppearance = 1534;
        public static final int suffixTextColor = 1535;
        public static final int suggestionRowLayout = 1536;
        public static final int summary = 1537;
        public static final int summaryOff = 1538;
        public static final int summaryOn = 1539;
        public static final int switchMinWidth = 1540;
        public static final int switchPadding = 1541;
        public static final int switchPreferenceCompatStyle = 1542;
        public static final int switchPreferenceStyle = 1543;
        public static final int switchStyle = 1544;
        public static final int switchTextAppearance = 1545;
        public static final int switchTextOff = 1546;
        public static final int switchTextOn = 1547;
        /**
         * Twenty-seven tab constants, 1548 to 1574.
         */
        public static final int tabBackground = 1548;
        public static final int tabContentStart = 1549;
        public static final int tabGravity = 1550;
        public static final int tabIconTint = 1551;
        public static final int tabIconTintMode = 1552;
        public static final int tabIndicator = 1553;
        public static final int tabIndicatorAnimationDuration = 1554;
        public static final int tabIndicatorAnimationMode = 1555;
        public static final int tabIndicatorColor = 1556;
        public static final int tabIndicatorFullWidth = 1557;
        public static final int tabIndicatorGravity = 1558;
        public static final int tabIndicatorHeight = 1559;
        public static final int tabInlineLabel = 1560;
        public static final int tabMaxWidth = 1561;
        public static final int tabMinWidth = 1562;
        public static final int tabMode = 1563;
        public static final int tabPadding = 1564;
        public static final int tabPaddingBottom = 1565;
        public static final int tabPaddingEnd = 1566;
        public static final int tabPaddingStart = 1567;
        public static final int tabPaddingTop = 1568;
        public static final int tabRippleColor = 1569;
        public static final int tabSelectedTextColor = 1570;
        public static final int tabStyle = 1571;
        public static final int tabTextAppearance = 1572;
        public static final int tabTextColor = 1573;
        public static final int tabUnboundedRipple = 1574;
        public static final int tagroundedCorners = 1575;
        public static final int targetId = 1576;
        public static final int telltales_tailColor = 1577;
        public static final int telltales_tailScale = 1578;
        public static final int telltales_velocityMode = 1579;
        public static final int textAllCaps = 1580;
        /**
         * Twenty-two textAppearance constants, 1581 to 1602, alphabetical, so Headline6 (1590)
         * comes before LargePopupMenu (1591).
         */
        public static final int textAppearanceBody1 = 1581;
        public static final int textAppearanceBody2 = 1582;
        public static final int textAppearanceButton = 1583;
        public static final int textAppearanceCaption = 1584;
        public static final int textAppearanceHeadline1 = 1585;
        public static final int textAppearanceHeadline2 = 1586;
        public static final int textAppearanceHeadline3 = 1587;
        public static final int textAppearanceHeadline4 = 1588;
        public static final int textAppearanceHeadline5 = 1589;
        public static final int textAppearanceHeadline6 = 1590;
        public static final int textAppearanceLargePopupMenu = 1591;
        public static final int textAppearanceLineHeightEnabled = 1592;
        public static final int textAppearanceListItem = 1593;
        public static final int textAppearanceListItemSecondary = 1594;
        public static final int textAppearanceListItemSmall = 1595;
        public static final int textAppearanceOverline = 1596;
        public static final int textAppearancePopupMenuHeader = 1597;
        public static final int textAppearanceSearchResultSubtitle = 1598;
        public static final int textAppearanceSearchResultTitle = 1599;
        public static final int textAppearanceSmallPopupMenu = 1600;
        public static final int textAppearanceSubtitle1 = 1601;
        public static final int textAppearanceSubtitle2 = 1602;
        public static final int textBackground = 1603;
        public static final int textBackgroundPanX = 1604;
        public static final int textBackgroundPanY = 1605;
        public static final int textBackgroundRotate = 1606;
        public static final int textBackgroundZoom = 1607;
        public static final int textColor = 1608;
        public static final int textColorAlertDialogListItem = 1609;
        public static final int textColorSearchUrl = 1610;
        public static final int textEndPadding = 1611;
        public static final int textFillColor = 1612;
        public static final int textInputLayoutFocusedRectEnabled = 1613;
        public static final int textInputStyle = 1614;
        public static final int textList = 1615;
        public static final int textLocale = 1616;
        public static final int textOutlineColor = 1617;
        public static final int textOutlineThickness = 1618;
        public static final int textPanX = 1619;
        public static final int textPanY = 1620;
        public static final int textSize = 1621;
        public static final int textStartPadding = 1622;
        public static final int textureBlurFactor = 1623;
        public static final int textureEffect = 1624;
        public static final int textureHeight = 1625;
        public static final int textureWidth = 1626;
        /**
         * 1627, followed by themeLineHeight at 1628.
         */
        public static final int theme = 1627;
        public static final int themeLineHeight = 1628;
        public static final int thickness = 1629;
        /**
         * Twenty-six thumb constants, 1630 to 1655.
         */
        public static final int thumbBackgroundColor = 1630;
        public static final int thumbBackgroundEndColor = 1631;
        public static final int thumbBackgroundStartColor = 1632;
        public static final int thumbBorderColor = 1633;
        public static final int thumbBorderEndColor = 1634;
        public static final int thumbBorderStartColor = 1635;
        public static final int thumbBorderWidth = 1636;
        public static final int thumbColor = 1637;
        public static final int thumbElevation = 1638;
        public static final int thumbHeight = 1639;
        public static final int thumbHide = 1640;
        public static final int thumbIcon = 1641;
        public static final int thumbIconHeight = 1642;
        public static final int thumbIconWidth = 1643;
        public static final int thumbOffset = 1644;
        public static final int thumbRadius = 1645;
        public static final int thumbStrokeColor = 1646;
        public static final int thumbStrokeWidth = 1647;
        public static final int thumbText = 1648;
        public static final int thumbTextColor = 1649;
        public static final int thumbTextPadding = 1650;
        public static final int thumbTextSize = 1651;
        public static final int thumbTint = 1652;
        public static final int thumbTintMode = 1653;
        public static final int thumbType = 1654;
        public static final int thumbWidth = 1655;
        public static final int tickColor = 1656;
        public static final int tickColorActive = 1657;
        public static final int tickColorInactive = 1658;
        public static final int tickMark = 1659;
        public static final int tickMarkTint = 1660;
        public static final int tickMarkTintMode = 1661;
        public static final int tickVisible = 1662;
        public static final int tileBackgroundColor = 1663;
        public static final int tint = 1664;
        public static final int tintMode = 1665;
        /**
         * Twenty-seven title constants, 1666 to 1692. The four underscore names at the end, 1689
         * to 1692, match the last four Banner_ suffixes in styleable.
         */
        public static final int title = 1666;
        public static final int titleCentered = 1667;
        public static final int titleCollapseMode = 1668;
        public static final int titleColor = 1669;
        public static final int titleEnabled = 1670;
        public static final int titleGravity = 1671;
        public static final int titleIcon = 1672;
        public static final int titleIconGravity = 1673;
        public static final int titleIconHeight = 1674;
        public static final int titleIconPadding = 1675;
        public static final int titleIconTint = 1676;
        public static final int titleIconWidth = 1677;
        public static final int titleMargin = 1678;
        public static final int titleMarginBottom = 1679;
        public static final int titleMarginEnd = 1680;
        public static final int titleMarginStart = 1681;
        public static final int titleMarginTop = 1682;
        public static final int titleMargins = 1683;
        public static final int titleSize = 1684;
        public static final int titleStyle = 1685;
        public static final int titleTextAppearance = 1686;
        public static final int titleTextColor = 1687;
        public static final int titleTextStyle = 1688;
        public static final int title_background = 1689;
        public static final int title_height = 1690;
        public static final int title_textcolor = 1691;
        public static final int title_textsize = 1692;
        public static final int toolbarId = 1693;
        public static final int toolbarNavigationButtonStyle = 1694;
        public static final int toolbarStyle = 1695;
        public static final int tooltipForegroundColor = 1696;
        public static final int tooltipFrameBackground = 1697;
        public static final int tooltipStyle = 1698;
        public static final int tooltipText = 1699;
        public static final int touchAnchorId = 1700;
        public static final int touchAnchorSide = 1701;
        public static final int touchEnable = 1702;
        public static final int touchRegionId = 1703;
        /**
         * Nine track constants, 1704 to 1712.
         */
        public static final int track = 1704;
        public static final int trackColor = 1705;
        public static final int trackColorActive = 1706;
        public static final int trackColorInactive = 1707;
        public static final int trackCornerRadius = 1708;
        public static final int trackHeight = 1709;
        public static final int trackThickness = 1710;
        public static final int trackTint = 1711;
        public static final int trackTintMode = 1712;
        public static final int transformPivotTarget = 1713;
        public static final int transitionDisable = 1714;
        public static final int transitionEasing = 1715;
        public static final int transitionFlags = 1716;
        public static final int transitionPathRotate = 1717;
        public static final int transitionShapeAppearance = 1718;
        public static final int triangle = 1719;
        public static final int triggerId = 1720;
        public static final int triggerReceiver = 1721;
        public static final int triggerSlack = 1722;
        public static final int ttcIndex = 1723;
        public static final int upDuration = 1724;
        public static final int updatesContinuously = 1725;
        public static final int useCompatPadding = 1726;
        public static final int useMaterialThemeColors = 1727;
        public static final int useSimpleSummaryProvider = 1728;
        public static final int values = 1729;
        public static final int verticalOffset = 1730;
        public static final int viewInflaterClass = 1731;
        public static final int viewTransitionMode = 1732;
        public static final int viewTransitionOnCross = 1733;
        public static final int viewTransitionOnNegativeCross = 1734;
        public static final int viewTransitionOnPositiveCross = 1735;
        public static final int visibilityMode = 1736;
        public static final int voiceIcon = 1737;
        public static final int warmth = 1738;
        /**
         * Six wave constants, 1739 to 1744; KeyCycle and KeyTimeCycle in styleable each use five
         * of these suffixes.
         */
        public static final int waveDecay = 1739;
        public static final int waveOffset = 1740;
        public static final int wavePeriod = 1741;
        public static final int wavePhase = 1742;
        public static final int waveShape = 1743;
        public static final int waveVariesBy = 1744;
        public static final int week_text_color = 1745;
        public static final int week_text_size = 1746;
        /**
         * Seven wheelview_ constants, 1747 to 1753, in the same order as styleable's
         * pickerview_wheelview_ names.
         */
        public static final int wheelview_dividerColor = 1747;
        public static final int wheelview_dividerWidth = 1748;
        public static final int wheelview_gravity = 1749;
        public static final int wheelview_lineSpacingMultiplier = 1750;
        public static final int wheelview_textColorCenter = 1751;
        public static final int wheelview_textColorOut = 1752;
        public static final int wheelview_textSize = 1753;
        public static final int widgetLayout = 1754;
        /**
         * Ten window constants, 1755 to 1764, in the same order as the last ten AppCompatTheme_
         * names in styleable.
         */
        public static final int windowActionBar = 1755;
        public static final int windowActionBarOverlay = 1756;
        public static final int windowActionModeOverlay = 1757;
        public static final int windowFixedHeightMajor = 1758;
        public static final int windowFixedHeightMinor = 1759;
        public static final int windowFixedWidthMajor = 1760;
        public static final int windowFixedWidthMinor = 1761;
        public static final int windowMinWidthMajor = 1762;
        public static final int windowMinWidthMinor = 1763;
        public static final int windowNoTitle = 1764;
        public static final int xOffect = 1765;
        public static final int yOffect = 1766;
        public static final int yearSelectedStyle = 1767;
        public static final int yearStyle = 1768;
        public static final int yearTodayStyle = 1769;
        /**
         * 1770 is the highest attr value; dimen's values begin at 2555.
         */
        public static final int zoomEnabled = 1770;
    }
}
