package com.google.android.gms.ads;

public final class R {
    public static final class styleable {
        public static final int[] AdsAttrs = { 2130771974, 2130771975, 2130771976 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = { 2130771968, 2130771969, 2130771970 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = { 2130771971, 2130771972, 2130771973 };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
    
    public static final class style {
        public static final int Theme_IAPTheme = 2131230720;
        public static final int UnityThemeSelector = 2131230722;
        public static final int cm_interstital = 2131230721;
    }
    
    public static final class string {
        public static final int accept = 2131034142;
        public static final int app_name = 2131034148;
        public static final int cancel = 2131034149;
        public static final int common_google_play_services_enable_button = 2131034123;
        public static final int common_google_play_services_enable_text = 2131034124;
        public static final int common_google_play_services_enable_title = 2131034125;
        public static final int common_google_play_services_install_button = 2131034126;
        public static final int common_google_play_services_install_text_phone = 2131034127;
        public static final int common_google_play_services_install_text_tablet = 2131034128;
        public static final int common_google_play_services_install_title = 2131034129;
        public static final int common_google_play_services_notification_ticker = 2131034130;
        public static final int common_google_play_services_unknown_issue = 2131034122;
        public static final int common_google_play_services_unsupported_text = 2131034131;
        public static final int common_google_play_services_unsupported_title = 2131034132;
        public static final int common_google_play_services_update_button = 2131034133;
        public static final int common_google_play_services_update_text = 2131034134;
        public static final int common_google_play_services_update_title = 2131034135;
        public static final int common_google_play_services_updating_text = 2131034136;
        public static final int common_google_play_services_updating_title = 2131034137;
        public static final int common_google_play_services_wear_update_text = 2131034138;
        public static final int common_open_on_phone = 2131034139;
        public static final int common_signin_button_text = 2131034140;
        public static final int common_signin_button_text_long = 2131034141;
        public static final int create_calendar_message = 2131034143;
        public static final int create_calendar_title = 2131034144;
        public static final int decline = 2131034145;
        public static final int download = 2131034150;
        public static final int downloading = 2131034151;
        public static final int gps_prompt_context = 2131034152;
        public static final int gps_prompt_title = 2131034153;
        public static final int store_picture_message = 2131034146;
        public static final int store_picture_title = 2131034147;
        public static final int unityads_buffering_text=0x7F050000;
        public static final int unityads_default_video_length_text=0x7F050001;
        public static final int unityads_lib_name = 2131034114;
        public static final int unityads_mute_character = 2131034115;
        public static final int unityads_skip_video_prefix=0x7F050004;
        public static final int unityads_skip_video_suffix=0x7F050005;
        public static final int unityads_skip_video_text = 2131034118;
        public static final int unityads_tap_to_continue = 2131034119;
        public static final int unityads_video_end_prefix = 2131034120;
        public static final int unityads_video_end_suffix = 2131034121;
    }
    
    public static final class layout {
        public static final int activity_picks_browser=0x7F030000;
        public static final int activity_picks_loading=0x7F030001;
        public static final int cm_activity_full_screen_video=0x7F030002;
        public static final int cm_activity_picks_interstitial=0x7F030003;
        public static final int cm_splash_time=0x7F030004;
        public static final int cm_vast_ad_layout=0x7F030005;
        public static final int cm_vast_small_view=0x7F030006;
        public static final int gps_dialog = 2130903047;
        public static final int origin_picks_banner_mid = 2130903048;
        public static final int origin_picks_banner_smail = 2130903049;
        public static final int unityads_button_audio_toggle = 2130903050;
        public static final int unityads_button_pause = 2130903051;
        public static final int unityads_view_video_paused = 2130903052;
        public static final int unityads_view_video_play = 2130903053;
        public static final int unityads_view_video_play2 = 2130903054;
    }
    
    public static final class integer {
        public static final int google_play_services_version = 2131099648;
    }
    
    public static final class id {
        public static final int adjust_height = 2131296256;
        public static final int adjust_width = 2131296257;
        public static final int auto = 2131296262;
        public static final int browser_back = 2131296267;
        public static final int browser_close = 2131296270;
        public static final int browser_forward = 2131296268;
        public static final int browser_refresh = 2131296269;
        public static final int btn_calltoaction = 2131296288;
        public static final int cm_icon = 2131296311;
        public static final int cover_top = 2131296299;
        public static final int dark = 2131296263;
        public static final int framelayout = 2131296313;
        public static final int full_screen_video = 2131296274;
        public static final int icon_only = 2131296259;
        public static final int img_icon = 2131296308;
        public static final int img_mainbackground = 2131296310;
        public static final int iv_close = 2131296281;
        public static final int iv_coverimage = 2131296286;
        public static final int iv_icon = 2131296284;
        public static final int jump_to_main = 2131296292;
        public static final int light = 2131296264;
        public static final int ll_ad_body = 2131296280;
        public static final int ll_ad_detail = 2131296282;
        public static final int ll_parentGroup = 2131296307;
        public static final int main_rl = 2131296265;
        public static final int none = 2131296258;
        public static final int number = 2131296290;
        public static final int panel_ll = 2131296266;
        public static final int rl_contentview = 2131296293;
        public static final int rl_time_layout = 2131296289;
        public static final int root_view = 2131296279;
        public static final int standard = 2131296260;
        public static final int tv_ad_detail = 2131296283;
        public static final int tv_btn = 2131296312;
        public static final int tv_cancel = 2131296305;
        public static final int tv_des = 2131296287;
        public static final int tv_description = 2131296309;
        public static final int tv_download = 2131296306;
        public static final int tv_title = 2131296285;
        public static final int unityAdsAudioToggleView = 2131296324;
        public static final int unityAdsMuteButtonSpeakerWaves = 2131296314;
        public static final int unityAdsMuteButtonSpeakerX = 2131296315;
        public static final int unityAdsPauseButton = 2131296316;
        public static final int unityAdsVideoBufferingText = 2131296319;
        public static final int unityAdsVideoCountDown = 2131296320;
        public static final int unityAdsVideoSkipText = 2131296318;
        public static final int unityAdsVideoTimeLeftPrefix = 2131296321;
        public static final int unityAdsVideoTimeLeftSuffix = 2131296323;
        public static final int unityAdsVideoTimeLeftText = 2131296322;
        public static final int unityAdsVideoView = 2131296317;
        public static final int vast_ad = 2131296295;
        public static final int vast_detail = 2131296302;
        public static final int vast_full_img_stranch = 2131296277;
        public static final int vast_full_img_volume = 2131296278;
        public static final int vast_img_stranch = 2131296296;
        public static final int vast_img_volume = 2131296297;
        public static final int vast_install = 2131296301;
        public static final int vast_progress = 2131296298;
        public static final int vast_rl = 2131296294;
        public static final int vast_small_ad = 2131296303;
        public static final int vast_small_view_close = 2131296304;
        public static final int vast_watch_again = 2131296300;
        public static final int vertical_line = 2131296291;
        public static final int video_full_screen = 2131296276;
        public static final int video_full_screen_progress = 2131296275;
        public static final int wait_progressbar = 2131296273;
        public static final int webview = 2131296272;
        public static final int webview_rl = 2131296271;
        public static final int wide = 2131296261;
    }
    
    public static final class drawable {
        public static final int app_icon = 2130837504;
        public static final int browser_background = 2130837505;
        public static final int browser_close = 2130837506;
        public static final int browser_left_arrow = 2130837507;
        public static final int browser_refresh = 2130837508;
        public static final int browser_right_arrow = 2130837509;
        public static final int browser_unleft_arrow = 2130837510;
        public static final int browser_unright_arrow = 2130837511;
        public static final int btn_ad_bg = 2130837512;
        public static final int btnstyle = 2130837513;
        public static final int cmasdk_market_top_gp = 2130837514;
        public static final int common_full_open_on_phone = 2130837515;
        public static final int common_google_signin_btn_icon_dark = 2130837516;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837517;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837518;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837519;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837520;
        public static final int common_google_signin_btn_icon_light = 2130837521;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837522;
        public static final int common_google_signin_btn_icon_light_focused = 2130837523;
        public static final int common_google_signin_btn_icon_light_normal = 2130837524;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837525;
        public static final int common_google_signin_btn_text_dark = 2130837526;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837527;
        public static final int common_google_signin_btn_text_dark_focused = 2130837528;
        public static final int common_google_signin_btn_text_dark_normal = 2130837529;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837530;
        public static final int common_google_signin_btn_text_light = 2130837531;
        public static final int common_google_signin_btn_text_light_disabled = 2130837532;
        public static final int common_google_signin_btn_text_light_focused = 2130837533;
        public static final int common_google_signin_btn_text_light_normal = 2130837534;
        public static final int common_google_signin_btn_text_light_pressed = 2130837535;
        public static final int common_ic_googleplayservices = 2130837536;
        public static final int common_plus_signin_btn_icon_dark = 2130837537;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837538;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837539;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837540;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837541;
        public static final int common_plus_signin_btn_icon_light = 2130837542;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837543;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837544;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837545;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837546;
        public static final int common_plus_signin_btn_text_dark = 2130837547;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837548;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837549;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837550;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837551;
        public static final int common_plus_signin_btn_text_light = 2130837552;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837553;
        public static final int common_plus_signin_btn_text_light_focused = 2130837554;
        public static final int common_plus_signin_btn_text_light_normal = 2130837555;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837556;
        public static final int ico_banner_mid_cm = 2130837557;
        public static final int ico_cm = 2130837558;
        public static final int icon = 2130837559;
        public static final int img_interstitial_ads_cm_icon = 2130837560;
        public static final int img_interstitial_ads_icon = 2130837561;
        public static final int img_interstitial_adsby_bg = 2130837562;
        public static final int img_interstitial_close_icon = 2130837563;
        public static final int interstital_ad_body_bg = 2130837564;
        public static final int notify_icon_small = 2130837565;
        public static final int progressbar = 2130837566;
        public static final int unityads_background_button_pause = 2130837567;
        public static final int unityads_icon_play = 2130837568;
        public static final int unityads_icon_speaker_base = 2130837569;
        public static final int unityads_icon_speaker_triangle = 2130837570;
        public static final int unityads_icon_speaker_waves = 2130837571;
        public static final int vast_close = 2130837572;
        public static final int vast_install = 2130837573;
        public static final int vast_progress_style = 2130837574;
        public static final int vast_shrink = 2130837575;
        public static final int vast_stranch = 2130837576;
        public static final int vast_volume_off = 2130837577;
        public static final int vast_volume_on = 2130837578;
        public static final int vast_watchagain = 2130837579;
    }
    
    public static final class color {
        public static final int colorAccent = 2131165202;
        public static final int colorPrimary = 2131165200;
        public static final int colorPrimaryDark = 2131165201;
        public static final int common_google_signin_btn_text_dark = 2131165203;
        public static final int common_google_signin_btn_text_dark_default = 2131165184;
        public static final int common_google_signin_btn_text_dark_disabled = 2131165185;
        public static final int common_google_signin_btn_text_dark_focused = 2131165186;
        public static final int common_google_signin_btn_text_dark_pressed = 2131165187;
        public static final int common_google_signin_btn_text_light = 2131165204;
        public static final int common_google_signin_btn_text_light_default = 2131165188;
        public static final int common_google_signin_btn_text_light_disabled = 2131165189;
        public static final int common_google_signin_btn_text_light_focused = 2131165190;
        public static final int common_google_signin_btn_text_light_pressed = 2131165191;
        public static final int common_plus_signin_btn_text_dark = 2131165205;
        public static final int common_plus_signin_btn_text_dark_default = 2131165192;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131165193;
        public static final int common_plus_signin_btn_text_dark_focused = 2131165194;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131165195;
        public static final int common_plus_signin_btn_text_light = 2131165206;
        public static final int common_plus_signin_btn_text_light_default = 2131165196;
        public static final int common_plus_signin_btn_text_light_disabled = 2131165197;
        public static final int common_plus_signin_btn_text_light_focused = 2131165198;
        public static final int common_plus_signin_btn_text_light_pressed = 2131165199;
    }
    
    public static final class attr {
        public static final int adSize = 0x7f010006;
        public static final int adSizes = 0x7f010007;
        public static final int adUnitId = 0x7f010008;
        public static final int buttonSize = 0x7f010003;
        public static final int circleCrop = 0x7F010002;
        public static final int colorScheme = 0x7f010004;
        public static final int imageAspectRatio = 0x7F010001;
        public static final int imageAspectRatioAdjust = 0x7F010000;
        public static final int scopeUris = 0x7f010005;
    }
    
    public static final class anim {
        public static final int advertisement = 2130968576;
        public static final int loading_animation = 2130968577;
    }
}
