package com.umeng;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231324;
        public static final int umeng_socialize_btn_bg = 2131231325;
        public static final int umeng_socialize_copy = 2131231326;
        public static final int umeng_socialize_copyurl = 2131231327;
        public static final int umeng_socialize_delete = 2131231328;
        public static final int umeng_socialize_edit_bg = 2131231329;
        public static final int umeng_socialize_menu_default = 2131231331;
        public static final int umeng_socialize_more = 2131231332;
        public static final int umeng_socialize_share_music = 2131231335;
        public static final int umeng_socialize_share_video = 2131231336;
        public static final int umeng_socialize_share_web = 2131231337;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131297345;
        public static final int root = 2131297415;
        public static final int socialize_image_view = 2131297566;
        public static final int socialize_text_view = 2131297567;
        public static final int umeng_back = 2131298221;
        public static final int umeng_del = 2131298222;
        public static final int umeng_image_edge = 2131298223;
        public static final int umeng_share_btn = 2131298224;
        public static final int umeng_share_icon = 2131298225;
        public static final int umeng_socialize_follow = 2131298226;
        public static final int umeng_socialize_follow_check = 2131298227;
        public static final int umeng_socialize_share_bottom_area = 2131298228;
        public static final int umeng_socialize_share_edittext = 2131298229;
        public static final int umeng_socialize_share_titlebar = 2131298230;
        public static final int umeng_socialize_share_word_num = 2131298231;
        public static final int umeng_socialize_titlebar = 2131298232;
        public static final int umeng_title = 2131298233;
        public static final int umeng_web_title = 2131298234;
        public static final int webView = 2131298302;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493239;
        public static final int umeng_socialize_oauth_dialog = 2131493271;
        public static final int umeng_socialize_share = 2131493272;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755052;
        public static final int umeng_socialize_sharetodouban = 2131755906;
        public static final int umeng_socialize_sharetolinkin = 2131755907;
        public static final int umeng_socialize_sharetorenren = 2131755908;
        public static final int umeng_socialize_sharetosina = 2131755909;
        public static final int umeng_socialize_sharetotencent = 2131755910;
        public static final int umeng_socialize_sharetotwitter = 2131755911;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131821091;
        public static final int umeng_socialize_popup_dialog = 2131821374;

        private style() {
        }
    }
}
