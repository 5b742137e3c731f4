package com.velvarex.spicereferrer;

public final class R {
    public static final class attr {
        public static final int buttonSize = 2130771989;
        public static final int circleCrop = 2130771984;
        public static final int colorScheme = 2130771990;
        public static final int imageAspectRatio = 2130771983;
        public static final int imageAspectRatioAdjust = 2130771982;
        public static final int scopeUris = 2130771991;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131296288;
        public static final int common_google_signin_btn_text_dark_default = 2131296278;
        public static final int common_google_signin_btn_text_dark_disabled = 2131296279;
        public static final int common_google_signin_btn_text_dark_focused = 2131296280;
        public static final int common_google_signin_btn_text_dark_pressed = 2131296281;
        public static final int common_google_signin_btn_text_light = 2131296289;
        public static final int common_google_signin_btn_text_light_default = 2131296282;
        public static final int common_google_signin_btn_text_light_disabled = 2131296283;
        public static final int common_google_signin_btn_text_light_focused = 2131296284;
        public static final int common_google_signin_btn_text_light_pressed = 2131296285;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837531;
        public static final int common_google_signin_btn_icon_dark = 2130837532;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837533;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837534;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837535;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837536;
        public static final int common_google_signin_btn_icon_light = 2130837537;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837538;
        public static final int common_google_signin_btn_icon_light_focused = 2130837539;
        public static final int common_google_signin_btn_icon_light_normal = 2130837540;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837541;
        public static final int common_google_signin_btn_text_dark = 2130837542;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837543;
        public static final int common_google_signin_btn_text_dark_focused = 2130837544;
        public static final int common_google_signin_btn_text_dark_normal = 2130837545;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837546;
        public static final int common_google_signin_btn_text_light = 2130837547;
        public static final int common_google_signin_btn_text_light_disabled = 2130837548;
        public static final int common_google_signin_btn_text_light_focused = 2130837549;
        public static final int common_google_signin_btn_text_light_normal = 2130837550;
        public static final int common_google_signin_btn_text_light_pressed = 2130837551;
        public static final int common_ic_googleplayservices = 2130837552;
    }

    public static final class id {
        public static final int adjust_height = 2131361793;
        public static final int adjust_width = 2131361794;
        public static final int auto = 2131361799;
        public static final int dark = 2131361800;
        public static final int icon_only = 2131361796;
        public static final int light = 2131361801;
        public static final int none = 2131361795;
        public static final int standard = 2131361797;
        public static final int wide = 2131361798;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131427328;
    }

    public static final class raw {
        public static final int gtm_analytics = 2131034112;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131099665;
        public static final int common_google_play_services_enable_text = 2131099666;
        public static final int common_google_play_services_enable_title = 2131099667;
        public static final int common_google_play_services_install_button = 2131099668;
        public static final int common_google_play_services_install_text_phone = 2131099669;
        public static final int common_google_play_services_install_text_tablet = 2131099670;
        public static final int common_google_play_services_install_title = 2131099671;
        public static final int common_google_play_services_notification_ticker = 2131099672;
        public static final int common_google_play_services_unknown_issue = 2131099673;
        public static final int common_google_play_services_unsupported_text = 2131099674;
        public static final int common_google_play_services_unsupported_title = 2131099675;
        public static final int common_google_play_services_update_button = 2131099676;
        public static final int common_google_play_services_update_text = 2131099677;
        public static final int common_google_play_services_update_title = 2131099678;
        public static final int common_google_play_services_updating_text = 2131099679;
        public static final int common_google_play_services_updating_title = 2131099680;
        public static final int common_google_play_services_wear_update_text = 2131099681;
        public static final int common_open_on_phone = 2131099682;
        public static final int common_signin_button_text = 2131099683;
        public static final int common_signin_button_text_long = 2131099684;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {2130771982, 2130771983, 2130771984};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {2130771989, 2130771990, 2130771991};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
