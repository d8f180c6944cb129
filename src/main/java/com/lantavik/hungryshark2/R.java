package com.lantavik.hungryshark2;


public final class R {
    public static final class attr {
        public static final int vpiTabPageIndicatorStyle=0x7f010000;
        public static final int centered=0x7f010001;
        public static final int selectedColor=0x7f010002;
        public static final int strokeWidth=0x7f010003;
        public static final int unselectedColor=0x7f010004;
    }
    public static final class color {
        public static final int vpi__background_holo_dark=0x7f040000;
        public static final int vpi__background_holo_light=0x7f040001;
        public static final int vpi__bright_foreground_disabled_holo_dark=0x7f040004;
        public static final int vpi__bright_foreground_disabled_holo_light=0x7f040005;
        public static final int vpi__bright_foreground_holo_dark=0x7f040002;
        public static final int vpi__bright_foreground_holo_light=0x7f040003;
        public static final int vpi__bright_foreground_inverse_holo_dark=0x7f040006;
        public static final int vpi__bright_foreground_inverse_holo_light=0x7f040007;
    }
    public static final class drawable {
        public static final int banner_ad_dialog_bg=0x7f020000;
        public static final int banner_ad_dialog_bg_land=0x7f020001;
        public static final int banner_ad_item_bg=0x7f020002;
        public static final int banner_ad_item_bg_land=0x7f020003;
        public static final int lantavik_banner_arrows=0x7f020004;
        public static final int lantavik_banner_bg=0x7f020005;
        public static final int lantavik_btn_cancel=0x7f020006;
        public static final int lantavik_btn_cancel_click=0x7f020007;
        public static final int lantavik_btn_free=0x7f020008;
        public static final int lantavik_btn_free_click=0x7f020009;
        public static final int lantavik_btn_get=0x7f02000a;
        public static final int lantavik_btn_get_click=0x7f02000b;
        public static final int lantavik_btn_more=0x7f02000c;
        public static final int lantavik_btn_more_click=0x7f02000d;
        public static final int lantavik_btn_x=0x7f02000e;
        public static final int lantavik_btn_yes=0x7f02000f;
        public static final int lantavik_btn_yes_click=0x7f020010;
        public static final int lantavik_btns_cancel=0x7f020011;
        public static final int lantavik_btns_free=0x7f020012;
        public static final int lantavik_btns_get=0x7f020013;
        public static final int lantavik_btns_more=0x7f020014;
        public static final int lantavik_btns_yes=0x7f020015;
        public static final int lantavik_dialog_bg=0x7f020016;
        public static final int lantavik_dialog_frame=0x7f020017;
        public static final int lantavik_dialog_free=0x7f020018;
        public static final int lantavik_dialog_hot=0x7f020019;
        public static final int lantavik_dialog_itembg=0x7f02001a;
        public static final int lantavik_dialog_new=0x7f02001b;
        public static final int lantavik_dialog_stars=0x7f02001c;
        public static final int lantavik_more_arrows=0x7f02001d;
        public static final int lantavik_more_free=0x7f02001e;
        public static final int lantavik_more_icon=0x7f02001f;
        public static final int lantavik_more_text=0x7f020020;
        public static final int lantavik_more_title=0x7f020021;
        public static final int lantavik_push_star=0x7f020022;
        public static final int lantavik_tab_indicator=0x7f020023;
        public static final int lantavik_tab_selected_focused_holo=0x7f020024;
        public static final int lantavik_tab_selected_holo=0x7f020025;
        public static final int lantavik_tab_selected_pressed_holo=0x7f020026;
        public static final int lantavik_tab_unselected_focused_holo=0x7f020027;
        public static final int lantavik_tab_unselected_holo=0x7f020028;
        public static final int lantavik_tab_unselected_pressed_=0x7f020029;
        public static final int lantavik_tab_unselected_pressed_holo=0x7f02002a;
        public static final int lantavik_title_exit=0x7f02002b;
        public static final int lantavik_title_welcome=0x7f02002c;
        public static final int ic_launcher=0x7f02002d;
        public static final int icon=0x7f02002e;
    }
    public static final class id {
        public static final int iv_icon=0x7f070000;
        public static final int tv_name=0x7f070001;
        public static final int tv_explain=0x7f070002;
        public static final int imageView=0x7f070003;
        public static final int textView=0x7f070004;
    }
    public static final class layout {
        public static final int lantavik_notification=0x7f030000;
        public static final int lantavik_push_notify=0x7f030001;
    }
    public static final class string {
        public static final int gamehelper_app_misconfigured=0x7f050008;
        public static final int gamehelper_license_failed=0x7f050009;
        public static final int gamehelper_sign_in_failed=0x7f050007;
        public static final int gamehelper_unknown_error=0x7f05000a;
        public static final int hello=0x7f05000b;
        public static final int app_name=0x7f05000c;
        public static final int app_id=0x7f05000d;
        public static final int achievement_ach1=0x7f05000e;
        public static final int achievement_arch2=0x7f05000f;
        public static final int achievement_ach3=0x7f050010;
        public static final int achievement_ach4=0x7f050011;
        public static final int achievement_ach5=0x7f050012;
        public static final int leaderboard_top_ranks=0x7f050013;
        public static final int share_content=0x7f050000;
        public static final int share_content_score=0x7f050001;
        public static final int share_content_score_mode=0x7f050002;
        public static final int share_content_level=0x7f050004;
        public static final int share_content_level_mode=0x7f050005;
        public static final int share=0x7f050003;
        public static final int share_mcity=0x7f050006;
    }
    public static final class style {
        public static final int Theme_Dialog_NoTitle=0x7f060000;
        public static final int dialog_splash=0x7f060001;
        public static final int dialog_banner=0x7f060002;
        public static final int ThemeDialogCustom=0x7f060003;
    }
    public static final class styleable {
        public static final int[] ViewPagerIndicator = {
            0x7f010000
        };
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0;
    }
}
