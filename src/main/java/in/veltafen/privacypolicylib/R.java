package in.veltafen.privacypolicylib;

public final class R {
    public static final class string {
        public static final int app_name = 2131099691;
    }

    public static final class layout {
        public static final int activity_policy = 2130903040;
    }

    public static final class id {
        public static final int activity_policy = 2131361819;

        public static final int progressBar = 2131361821;

        public static final int reloadImageView = 2131361822;

        public static final int webView = 2131361820;
    }

    public static final class drawable {
        public static final int rsz_refresh_icon = 2130837568;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;

        public static final int activity_vertical_margin = 2131230721;
    }
}
