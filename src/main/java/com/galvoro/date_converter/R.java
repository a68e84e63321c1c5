package com.galvoro.date_converter;

public final class R {

    public static final class string {
        public static int msg_time_format_dot = 2131887545;
        public static int text_yesterday = 2131888895;

    }

    public static final class plurals {

        public static int days = 2131755010;

        public static int hours_ago = 2131755011;

        public static int minutes_ago = 2131755012;

        public static int seconds_ago = 2131755015;

    }
}
