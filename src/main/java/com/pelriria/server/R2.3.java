package com.pelriria.server;

/**
 * Holds only int constants, grouped by kind in nested classes. Every field is static final and set
 * from an int literal, so it is a compile-time constant. Java copies such values into each class
 * that reads them when that class is compiled. A class compiled against an older R2 keeps the old
 * number until it is recompiled.
 */
public final class R2 {

    /**
     * Callers reach these as R2.style.Name. The lower-case nested class name is part of each
     * reference, so renaming it breaks every caller. Inside this class every value from 7864 to
     * 8107 appears exactly once, 244 fields in all. A new entry must not reuse a number, or two
     * names would stand for the same style.
     */
    public static final class style {
        /**
         * Fields are listed in name order, but numbers are not handed out in that order. Read each
         * value from its own line and never infer it from its position in the list.
         */
        public static final int ActivityTranslucent = 7864;
        public static final int AlertDialogCustom = 7867;
        public static final int AlertDialog_AppCompat = 7865;
        public static final int AlertDialog_AppCompat_Light = 7866;
        public static final int AndroidThemeColorAccentYellow = 7868;
        public static final int AnimFade = 7869;
        public static final int Animation_AppCompat_Dialog = 7870;
        public static final int Animation_AppCompat_DropDownUp = 7871;
        public static final int Animation_AppCompat_Tooltip = 7872;
        public static final int Animation_Design_BottomSheetDialog = 7873;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 7874;
        public static final int AppTheme = 7875;
        /**
         * BaseDialogTheme and BasePopWindowAnimation take 8097 and 8098. In numeric order they sit
         * after every Base_ entry, which run from 7876 to 8096, even though they are listed before
         * them here.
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
         * Here the listing and the numbering disagree. Base_DialogWindowTitleBackground_AppCompat
         * is 7883, yet it is listed above Base_DialogWindowTitle_AppCompat, which is 7882.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7883;
        public static final int Base_DialogWindowTitle_AppCompat = 7882;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 7884;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 7885;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 7886;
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
         * Base_Theme_AppCompat_DialogWhenLarge is 7945, after the three Dialog_ variants at 7942
         * to 7944. The listing puts it before them, so adjacent lines here do not mean adjacent
         * numbers.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7945;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 7942;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7943;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7944;
        public static final int Base_Theme_AppCompat_Light = 7946;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7947;
        public static final int Base_Theme_AppCompat_Light_Dialog = 7948;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7952;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7949;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7950;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7951;
        /**
         * The Base_Theme_ group runs 7939 to 7972 and the Base_ThemeOverlay_ group runs 7973 to
         * 7984. Numerically the overlays come after Base_Theme_NoActionBar, even though they are
         * listed above the Base_Theme_ entries.
         */
        public static final int Base_Theme_MaterialComponents = 7953;
        public static final int Base_Theme_MaterialComponents_Bridge = 7954;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 7955;
        public static final int Base_Theme_MaterialComponents_Dialog = 7956;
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
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7971;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7967;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7968;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7969;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7970;
        public static final int Base_Theme_NoActionBar = 7972;
        /**
         * The Base_V14_ThemeOverlay_ entries, 7994 to 7997, are listed before the Base_V14_Theme_
         * entries, 7985 to 7993, although their numbers are higher. The same split holds for the
         * V21 and V7 groups below.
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
        public static final int Base_V22_Theme_AppCompat = 8008;
        public static final int Base_V22_Theme_AppCompat_Light = 8009;
        public static final int Base_V23_Theme_AppCompat = 8010;
        public static final int Base_V23_Theme_AppCompat_Light = 8011;
        public static final int Base_V26_Theme_AppCompat = 8012;
        public static final int Base_V26_Theme_AppCompat_Light = 8013;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 8014;
        public static final int Base_V28_Theme_AppCompat = 8015;
        public static final int Base_V28_Theme_AppCompat_Light = 8016;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8021;
        public static final int Base_V7_Theme_AppCompat = 8017;
        public static final int Base_V7_Theme_AppCompat_Dialog = 8018;
        public static final int Base_V7_Theme_AppCompat_Light = 8019;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8020;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8022;
        public static final int Base_V7_Widget_AppCompat_EditText = 8023;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 8024;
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
         * After the Base_ block, numbering continues from 8099. It resumes the plain sequence that
         * BaseDialogTheme and BasePopWindowAnimation started at 8097.
         */
        public static final int BottomAnimStyle = 8099;
        public static final int BottomDialog = 8100;
        public static final int BottomDialogAnimStyle = 8101;
        public static final int BottomSheetDialog = 8102;
        public static final int ButtonStyle = 8103;
        public static final int CardView = 8104;
        public static final int CardView_Dark = 8105;
        public static final int CardView_Light = 8106;
        /**
         * 8107 is the highest number in this class. The lowest, 7864, is on the first field.
         */
        public static final int CountdownViewStyle = 8107;
    }
    /**
     * Callers reach these as R2.styleable.Name. Every value from 11683 to 11725 appears exactly
     * once, 43 fields in all. As in style, a new name needs a number not already taken here.
     */
    public static final class styleable {
        /**
         * The item entries are numbered in the order their names are listed, not by their numeric
         * suffix. item1 is 11683 and item10 to item14 follow as 11684 to 11688. item2 is only
         * 11689, so itemN + 1 does not give item(N+1).
         */
        public static final int bl_anim_bl_frame_drawable_item1 = 11683;
        /**
         * item10 directly follows item1 in value, 11684 after 11683. Any loop that builds the
         * value from the suffix, such as 11683 + n - 1, would land on the wrong field from item2
         * onward.
         */
        public static final int bl_anim_bl_frame_drawable_item10 = 11684;
        public static final int bl_anim_bl_frame_drawable_item11 = 11685;
        public static final int bl_anim_bl_frame_drawable_item12 = 11686;
        public static final int bl_anim_bl_frame_drawable_item13 = 11687;
        public static final int bl_anim_bl_frame_drawable_item14 = 11688;
        /**
         * item2 to item9 take 11689 to 11696. The whole item group spans 11683 to 11696, fourteen
         * values with no gap. bl_anim_bl_oneshot continues directly at 11697.
         */
        public static final int bl_anim_bl_frame_drawable_item2 = 11689;
        public static final int bl_anim_bl_frame_drawable_item3 = 11690;
        public static final int bl_anim_bl_frame_drawable_item4 = 11691;
        public static final int bl_anim_bl_frame_drawable_item5 = 11692;
        public static final int bl_anim_bl_frame_drawable_item6 = 11693;
        public static final int bl_anim_bl_frame_drawable_item7 = 11694;
        public static final int bl_anim_bl_frame_drawable_item8 = 11695;
        public static final int bl_anim_bl_frame_drawable_item9 = 11696;
        public static final int bl_anim_bl_oneshot = 11697;
        public static final int bl_other_bl_function = 11698;
        public static final int bl_other_bl_position = 11699;
        /**
         * include_constraintSet at 11700 sits between the bl_other_ entries and the pickerview_
         * entries. It is the only field of its prefix here, and it keeps the run unbroken.
         */
        public static final int include_constraintSet = 11700;
        /**
         * The seven pickerview_wheelview_ fields take 11701 to 11707 in listed order. Here the
         * listing and the numbering do line up.
         */
        public static final int pickerview_wheelview_dividerColor = 11701;
        public static final int pickerview_wheelview_dividerWidth = 11702;
        public static final int pickerview_wheelview_gravity = 11703;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 11704;
        public static final int pickerview_wheelview_textColorCenter = 11705;
        public static final int pickerview_wheelview_textColorOut = 11706;
        public static final int pickerview_wheelview_textSize = 11707;
        /**
         * The text_selector_ block runs 11708 to 11725. The nine positive state names come first,
         * 11708 to 11716, and their un-prefixed counterparts follow at 11717 to 11725. To find the
         * opposite of a state, add nine. For example, checked_textColor 11711 pairs with
         * unChecked_textColor 11720.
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
        /**
         * 11725 is the highest number in this class. A new styleable field taking the next free
         * number would use 11726.
         */
        public static final int text_selector_bl_unSelected_textColor = 11725;
    }
}
