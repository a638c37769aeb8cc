package com.rentania.plate;

public final class R {
    public static final class attr {
        public static final int bad_color = 2130968665;
        public static final int best_color = 2130968677;
        public static final int bg_line_color = 2130968678;
        public static final int default_credit_num = 2130968921;
        public static final int good_color = 2130968980;
        public static final int is_change_color = 2130969026;
        public static final int max_credit_num = 2130969133;
        public static final int max_value = 2130969135;
        public static final int medium_color = 2130969137;
        public static final int normal_color = 2130969147;
        public static final int num = 2130969148;
        public static final int pointer_color = 2130969169;
        public static final int tiptop_color = 2130969517;
    }

    public static final class styleable {
        public static final int CreditCheckView_bad_color = 0;
        public static final int CreditCheckView_best_color = 1;
        public static final int CreditCheckView_default_credit_num = 2;
        public static final int CreditCheckView_good_color = 3;
        public static final int CreditCheckView_is_change_color = 4;
        public static final int CreditCheckView_max_credit_num = 5;
        public static final int CreditCheckView_medium_color = 6;
        public static final int CreditCheckView_normal_color = 7;
        public static final int CreditCheckView_pointer_color = 8;
        public static final int CreditCheckView_tiptop_color = 9;
        public static final int[] CreditCheckView = new int[]{2130968665, 2130968677, 2130968921, 2130968980, 2130969026, 2130969133, 2130969137, 2130969147, 2130969169, 2130969517};
        public static final int[] spider_chart = new int[]{2130968678, 2130969135, 2130969148};
        public static final int spider_chart_bg_line_color = 0;
        public static final int spider_chart_max_value = 1;
        public static final int spider_chart_num = 2;
    }

    public static final class string {
        public static final int app_name = 2131755050;
    }
}
