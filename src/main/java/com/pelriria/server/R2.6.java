package com.pelriria.server;

/**
 * Holds only int constants, grouped into nested classes by kind. Each field is a static final int
 * set from a literal, so Java treats it as a compile-time constant and copies the value into every
 * class that reads it. After a number changes, every class that uses it must be recompiled, or it
 * keeps the old value.
 */
public final class R2 {

    /**
     * Values start at 1 and rise by one per entry, ending at 91 after 91 entries. The names here
     * are also in character-code order, so sorting by name and sorting by value give the same
     * list.
     */
    public static final class anim {
        /**
         * This is the smallest value in the file. No constant in any nested class is 0 or
         * negative, so 0 never collides with one of these names.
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
        public static final int activity_push_bottom_in = 13;
        public static final int activity_push_bottom_out = 14;
        public static final int activity_push_none = 15;
        public static final int alpha_anim_in = 16;
        public static final int alpha_anim_out = 17;
        public static final int anim_enter_from_bottom = 18;
        public static final int anim_exit_from_bottom = 19;
        public static final int basics_dialog_bottom_in_anim = 20;
        public static final int basics_dialog_bottom_out_anim = 21;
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
        public static final int window_top_out = 91;
    }

    /**
     * Continues the count from anim: 92 follows anim's last value, 91, so array and anim never
     * share a number. Its three entries take 92 to 94.
     */
    public static final class array {
        /**
         * Because these are constant expressions, they can serve as switch case labels. A switch
         * that lists two names with the same value would fail to compile, so numbers must stay
         * unique across anim (1–91), array (92–94) and attr (1453–1770), as they are now.
         */
        public static final int calendar_week = 92;
        public static final int language_names = 93;
        public static final int language_values = 94;
    }

    /**
     * Runs from 1453 to 1770, one step per entry, 318 entries in all. The names are ordered by
     * character code, so uppercase comes before lowercase and '_' comes after uppercase. For
     * example, subMenuArrow (1525) comes before submitBackground (1526), and strokeWidth (1522)
     * comes before stroke_Width (1523). A name inserted by that order means moving every later
     * number, and each moved number changes a constant that other classes have already copied in.
     */
    public static final class attr {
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
        public static final int stackFromEnd = 1504;
        public static final int staggered = 1505;
        public static final int startIconCheckable = 1506;
        public static final int startIconContentDescription = 1507;
        public static final int startIconDrawable = 1508;
        public static final int startIconTint = 1509;
        public static final int startIconTintMode = 1510;
        public static final int state_above_anchor = 1511;
        public static final int state_collapsed = 1512;
        public static final int state_collapsible = 1513;
        public static final int state_dragged = 1514;
        public static final int state_liftable = 1515;
        public static final int state_lifted = 1516;
        public static final int statusBarBackground = 1517;
        public static final int statusBarForeground = 1518;
        public static final int statusBarScrim = 1519;
        public static final int strokeCap = 1520;
        public static final int strokeColor = 1521;
        public static final int strokeWidth = 1522;
        /**
         * stroke_Width and strokeWidth differ only by the underscore, and each has its own value
         * (1523 and 1522). Any lookup by name has to match the underscore exactly to get the right
         * one.
         */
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
        /**
         * tagroundedCorners sorts after tabUnboundedRipple because 'g' comes after 'b' at the
         * third character. The lowercase 'r' in the middle of the name plays no part in where it
         * sits.
         */
        public static final int tagroundedCorners = 1575;
        public static final int targetId = 1576;
        public static final int telltales_tailColor = 1577;
        public static final int telltales_tailScale = 1578;
        public static final int telltales_velocityMode = 1579;
        public static final int textAllCaps = 1580;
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
        public static final int theme = 1627;
        public static final int themeLineHeight = 1628;
        public static final int thickness = 1629;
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
        /**
         * title_background through title_textsize sort after titleTextStyle because '_' comes
         * after every uppercase letter. New title names need the same rule to keep the numbers in
         * name order.
         */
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
        public static final int waveDecay = 1739;
        public static final int waveOffset = 1740;
        public static final int wavePeriod = 1741;
        public static final int wavePhase = 1742;
        public static final int waveShape = 1743;
        public static final int waveVariesBy = 1744;
        public static final int week_text_color = 1745;
        public static final int week_text_size = 1746;
        public static final int wheelview_dividerColor = 1747;
        public static final int wheelview_dividerWidth = 1748;
        public static final int wheelview_gravity = 1749;
        public static final int wheelview_lineSpacingMultiplier = 1750;
        public static final int wheelview_textColorCenter = 1751;
        public static final int wheelview_textColorOut = 1752;
        public static final int wheelview_textSize = 1753;
        public static final int widgetLayout = 1754;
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
        /**
         * xOffect and yOffect keep their spelling as written. Anything that looks these up by name
         * must use the same spelling, and they sort before yearSelectedStyle because 'O' comes
         * before 'e'.
         */
        public static final int xOffect = 1765;
        public static final int yOffect = 1766;
        public static final int yearSelectedStyle = 1767;
        public static final int yearStyle = 1768;
        public static final int yearTodayStyle = 1769;
        /**
         * This is the largest value in the file, 1770. Every constant shown lies between 1 and
         * 1770.
         */
        public static final int zoomEnabled = 1770;
    }
}
