package com.galvoro.translations;

public final class R {
    public static final class string {
        public static int action_next = 2131886189;
        public static int active = 2131886194;
        public static int additional_info = 2131886228;
        public static int art_dob = 2131886323;
        public static int back = 2131886364;
        public static int back_to_home = 2131886365;
        public static int check_in_successfully = 2131886511;
        public static int check_in_unsuccessfully = 2131886512;
        public static int check_out_unsuccessfully = 2131886514;
        public static int continue_ = 2131886635;
        public static int continue_label = 2131886636;
        public static int date_of_birth_title = 2131886683;
        public static int do_not_show_again = 2131886723;
        public static int enter_youtube_url = 2131886796;
        public static int https_www_youtube_com_watch = 2131887076;
        public static int insert = 2131887108;
        public static int invalid_url_please_check_and_try_again = 2131887143;
        public static int mnc_check_in_success_des = 2131887494;
        public static int my_profile_gender_female = 2131887630;
        public static int my_profile_gender_male = 2131887631;
        public static int new_1 = 2131887653;
        public static int next = 2131887663;
        public static int no_record_found = 2131887693;
        public static int only_one_media_upload_allowed = 2131887740;
        public static int pending = 2131887826;
        public static int search_by_name = 2131888043;
        public static int send = 2131888098;
        public static int tags = 2131888821;
        public static int this_video_is_unavailable = 2131888920;
        public static int uploading_a_new_one_will_replace_the_current_media = 2131889059;
        public static int you_ve_checked_in_at = 2131889233;
        public static int youtube_com = 2131889254;
    }
}
