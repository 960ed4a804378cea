package com.branono.skin.white;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int activity_bg = 2130968576;
        public static final int activity_bg_color = 2130968577;
        public static final int alertdialog_line = 2130968578;
        public static final int black_text_color = 2130968579;
        public static final int colorAccent = 2130968580;
        public static final int colorPrimary = 2130968581;
        public static final int colorPrimaryDark = 2130968582;
        public static final int gray_text_color = 2130968583;
        public static final int menu_txt_cl = 2130968584;
        public static final int title_bg = 2130968585;
    }
    public static final class drawable {
        public static final int bg_shadow = 2130837504;
        public static final int dialog_shape = 2130837505;
        public static final int touch_bg = 2130837506;
    }
    public static final class mipmap {
        public static final int clock = 2130903040;
        public static final int ic_common_back_black = 2130903041;
        public static final int menu = 2130903042;
        public static final int my = 2130903043;
        public static final int sj = 2130903044;
        public static final int ss = 2130903045;
        public static final int sy = 2130903046;
        public static final int title = 2130903047;
    }
    public static final class string {
        public static final int app_name = 2131034112;
    }
}
