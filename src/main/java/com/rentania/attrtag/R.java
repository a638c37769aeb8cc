package com.rentania.attrtag;

public final class R {
    public static final class attr {
        public static final int horizontalSpace = 2130968994;
        public static final int paddingBottom = 2130969152;
        public static final int paddingLeft = 2130969155;
        public static final int paddingRight = 2130969156;
        public static final int paddingTop = 2130969158;
        public static final int verticalSpace = 2130969545;
    }

    public static final class styleable {
        public static final int[] TagFlowLayout = new int[]{2130968994, 2130969134, 2130969152, 2130969155, 2130969156, 2130969158, 2130969479, 2130969545};
        public static final int TagFlowLayout_horizontalSpace = 0;
        public static final int TagFlowLayout_max_select = 1;
        public static final int TagFlowLayout_paddingBottom = 2;
        public static final int TagFlowLayout_paddingLeft = 3;
        public static final int TagFlowLayout_paddingRight = 4;
        public static final int TagFlowLayout_paddingTop = 5;
        public static final int TagFlowLayout_tag_gravity = 6;
        public static final int TagFlowLayout_verticalSpace = 7;
    }

    public static final class string {
        public static final int app_name = 2131755050;
    }
}
