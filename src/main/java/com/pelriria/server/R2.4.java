package com.pelriria.server;

/**
 * Holds int constants named after resources, grouped by resource type in nested classes. Every
 * field is public static final with a literal value, so Java copies each value into the code that
 * reads it at compile time. After changing a number here, recompile every class that uses it, or
 * that class keeps the old value.
 */
public final class R2 {
    /**
     * Style IDs. Field names are the style names with each dot written as an underscore, because a
     * dot cannot appear in a Java identifier. For example, the style Theme.AppCompat.Light becomes
     * Theme_AppCompat_Light.
     */
    public static final class style {
        /**
         * The numbering starts at 8108 and goes up by one per field in the order listed, so a
         * field's value is 8108 plus its position. For example, EmptyTheme is the fifth field
         * (position 4), giving 8108 + 4 = 8112. Because these are constant expressions, they can
         * be used as switch case labels. Every value in this class is distinct, which such a
         * switch needs, since a repeated case label does not compile.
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
         * The order follows the dotted names, not the Java identifiers. Picture.Theme.AlertDialog
         * sorts before PictureThemeDialogFragmentAnim because '.' comes before 'T'. In the
         * underscore form, '_' comes after 'T', so the listing can look out of order even though
         * it is consistent with 8130 followed by 8134.
         */
        public static final int Picture_Theme_AlertDialog = 8130;
        public static final int Picture_Theme_Dialog = 8131;
        public static final int Picture_Theme_Dialog_AudioStyle = 8132;
        public static final int Picture_Theme_Translucent = 8133;
        public static final int PictureThemeDialogFragmentAnim = 8134;
        public static final int PictureThemeDialogWindowStyle = 8135;
        public static final int PictureThemeWindowStyle = 8136;
        public static final int Platform_AppCompat = 8137;
        public static final int Platform_AppCompat_Light = 8138;
        public static final int Platform_MaterialComponents = 8139;
        public static final int Platform_MaterialComponents_Dialog = 8140;
        public static final int Platform_MaterialComponents_Light = 8141;
        public static final int Platform_MaterialComponents_Light_Dialog = 8142;
        public static final int Platform_ThemeOverlay_AppCompat = 8143;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 8144;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 8145;
        /**
         * Platform.V21 comes after Platform.ThemeOverlay for the same reason: the comparison is on
         * the dotted name, character by character, and 'V' sorts after 'T'. That is why 8146
         * follows 8145 here.
         */
        public static final int Platform_V21_AppCompat = 8146;
        public static final int Platform_V21_AppCompat_Light = 8147;
        public static final int Platform_V25_AppCompat = 8148;
        public static final int Platform_V25_AppCompat_Light = 8149;
        public static final int Platform_Widget_AppCompat_Spinner = 8150;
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
        public static final int RectButtonStyle = 8182;
        public static final int RightAnimStyle = 8183;
        /**
         * Prefixes that differ only in case or in underscores are separate groups with separate
         * numbers. The RtlOverlay entries (8184 to 8198) and RtlUnderlay entries (8199, 8200) are
         * not interleaved. Keep any new entry in its sorted position if the one-step numbering is
         * to hold.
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
        public static final int ScaleAnimStyle = 8201;
        public static final int Scankit_OnClick = 8202;
        public static final int ServiceEngineActivityTheme = 8203;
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
        public static final int SheetStyle = 8225;
        public static final int SmartRefreshStyle = 8226;
        public static final int SpinKitView = 8227;
        public static final int SpinKitView_Large = 8228;
        public static final int SplashTheme = 8229;
        /**
         * The Test_ names, with a dot after Test, sort before the TestStyle and TestTheme names,
         * where a letter follows Test. That gives 8230 to 8234 for the first group and 8235 to
         * 8240 for the second.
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
         * The TextAppearance_AppCompat run is numbered straight through from 8241 to 8288. A text
         * appearance can be found by counting from the base, for example Body2 is 8241 + 2 = 8243.
         * This holds only within this run.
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
        public static final int TextStyle_black_14 = 8330;
        public static final int TextStyle_gray_13 = 8331;
        public static final int TextSubhead = 8332;
        public static final int TextTitle = 8333;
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
         * The numbers jump here: Theme_AppCompat_Light_Dialog above is 8350 and this field is
         * 8412, a step of 62 rather than 1. Counting from 8108 gives the wrong answer from this
         * field onward. Look up each ID by name, and never derive it from a neighbour's value or
         * from the field's position.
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
         * Last field, with the highest value in the class, 8460. The values form two one-step
         * runs: 8108 to 8350 and 8412 to 8460. A range check such as 8108 <= id <= 8460 would also
         * accept numbers in the gap that no field here uses.
         */
        public static final int ThemeOverlayColorAccentRed = 8460;
    }
}
