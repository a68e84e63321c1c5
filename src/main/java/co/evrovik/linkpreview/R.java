package co.evrovik.linkpreview;

public final class R {

    public static final class attr {
        public static int alpha = 2130903100;
        public static int font = 2130903713;
        public static int fontProviderAuthority = 2130903717;
        public static int fontProviderCerts = 2130903718;
        public static int fontProviderFallbackQuery = 2130903719;
        public static int fontProviderFetchStrategy = 2130903720;
        public static int fontProviderFetchTimeout = 2130903721;
        public static int fontProviderPackage = 2130903722;
        public static int fontProviderQuery = 2130903723;
        public static int fontProviderSystemFontFamily = 2130903724;
        public static int fontStyle = 2130903726;
        public static int fontVariationSettings = 2130903727;
        public static int fontWeight = 2130903728;
        public static int lStar = 2130903870;
        public static int nestedScrollViewStyle = 2130904206;
        public static int queryPatterns = 2130904347;
        public static int shortcutMatchRequired = 2130904477;
        public static int ttcIndex = 2130904818;
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131034144;
        public static int androidx_core_secondary_text_default_material_light = 2131034145;
        public static int call_notification_answer_color = 2131034257;
        public static int call_notification_decline_color = 2131034258;
        public static int notification_action_color_filter = 2131035198;
        public static int notification_icon_bg_color = 2131035199;
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099792;
        public static int compat_button_inset_vertical_material = 2131099793;
        public static int compat_button_padding_horizontal_material = 2131099794;
        public static int compat_button_padding_vertical_material = 2131099795;
        public static int compat_control_corner_material = 2131099796;
        public static int compat_notification_large_icon_max_height = 2131099797;
        public static int compat_notification_large_icon_max_width = 2131099798;
        public static int notification_action_icon_size = 2131100684;
        public static int notification_action_text_size = 2131100685;
        public static int notification_big_circle_margin = 2131100686;
        public static int notification_content_margin_start = 2131100687;
        public static int notification_large_icon_height = 2131100688;
        public static int notification_large_icon_width = 2131100689;
        public static int notification_main_column_padding_top = 2131100690;
        public static int notification_media_narrow_margin = 2131100691;
        public static int notification_right_icon_size = 2131100692;
        public static int notification_right_side_padding_top = 2131100693;
        public static int notification_small_icon_background_padding = 2131100694;
        public static int notification_small_icon_size_as_large = 2131100695;
        public static int notification_subtext_size = 2131100696;
        public static int notification_top_pad = 2131100697;
        public static int notification_top_pad_large_text = 2131100698;
    }

    public static final class drawable {
        public static int ic_call_answer = 2131166400;
        public static int ic_call_answer_low = 2131166401;
        public static int ic_call_answer_video = 2131166402;
        public static int ic_call_answer_video_low = 2131166403;
        public static int ic_call_decline = 2131166412;
        public static int ic_call_decline_low = 2131166413;
        public static int notification_action_background = 2131167719;
        public static int notification_bg = 2131167721;
        public static int notification_bg_low = 2131167722;
        public static int notification_bg_low_normal = 2131167723;
        public static int notification_bg_low_pressed = 2131167724;
        public static int notification_bg_normal = 2131167725;
        public static int notification_bg_normal_pressed = 2131167726;
        public static int notification_icon_background = 2131167727;
        public static int notification_oversize_large_icon_bg = 2131167728;
        public static int notification_template_icon_bg = 2131167729;
        public static int notification_template_icon_low_bg = 2131167730;
        public static int notification_tile_bg = 2131167731;
        public static int notify_panel_notification_icon_bg = 2131167732;
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131296275;
        public static int accessibility_custom_action_0 = 2131296276;
        public static int accessibility_custom_action_1 = 2131296277;
        public static int accessibility_custom_action_10 = 2131296278;
        public static int accessibility_custom_action_11 = 2131296279;
        public static int accessibility_custom_action_12 = 2131296280;
        public static int accessibility_custom_action_13 = 2131296281;
        public static int accessibility_custom_action_14 = 2131296282;
        public static int accessibility_custom_action_15 = 2131296283;
        public static int accessibility_custom_action_16 = 2131296284;
        public static int accessibility_custom_action_17 = 2131296285;
        public static int accessibility_custom_action_18 = 2131296286;
        public static int accessibility_custom_action_19 = 2131296287;
        public static int accessibility_custom_action_2 = 2131296288;
        public static int accessibility_custom_action_20 = 2131296289;
        public static int accessibility_custom_action_21 = 2131296290;
        public static int accessibility_custom_action_22 = 2131296291;
        public static int accessibility_custom_action_23 = 2131296292;
        public static int accessibility_custom_action_24 = 2131296293;
        public static int accessibility_custom_action_25 = 2131296294;
        public static int accessibility_custom_action_26 = 2131296295;
        public static int accessibility_custom_action_27 = 2131296296;
        public static int accessibility_custom_action_28 = 2131296297;
        public static int accessibility_custom_action_29 = 2131296298;
        public static int accessibility_custom_action_3 = 2131296299;
        public static int accessibility_custom_action_30 = 2131296300;
        public static int accessibility_custom_action_31 = 2131296301;
        public static int accessibility_custom_action_4 = 2131296302;
        public static int accessibility_custom_action_5 = 2131296303;
        public static int accessibility_custom_action_6 = 2131296304;
        public static int accessibility_custom_action_7 = 2131296305;
        public static int accessibility_custom_action_8 = 2131296306;
        public static int accessibility_custom_action_9 = 2131296307;
        public static int action_container = 2131296324;
        public static int action_divider = 2131296327;
        public static int action_image = 2131296332;
        public static int action_text = 2131296344;
        public static int actions = 2131296346;
        public static int async = 2131296381;
        public static int blocking = 2131296414;
        public static int chronometer = 2131296654;
        public static int dialog_button = 2131296754;
        public static int edit_text_id = 2131296800;
        public static int forever = 2131296928;
        public static int hide_ime_id = 2131297048;
        public static int icon = 2131297076;
        public static int icon_group = 2131297082;
        public static int info = 2131297180;
        public static int italic = 2131297206;
        public static int line1 = 2131297513;
        public static int line3 = 2131297514;
        public static int normal = 2131297749;
        public static int notification_background = 2131297751;
        public static int notification_main_column = 2131297752;
        public static int notification_main_column_container = 2131297753;
        public static int right_icon = 2131297884;
        public static int right_side = 2131297885;
        public static int tag_accessibility_actions = 2131298111;
        public static int tag_accessibility_clickable_spans = 2131298112;
        public static int tag_accessibility_heading = 2131298113;
        public static int tag_accessibility_pane_title = 2131298114;
        public static int tag_on_apply_window_listener = 2131298116;
        public static int tag_on_receive_content_listener = 2131298117;
        public static int tag_on_receive_content_mime_types = 2131298118;
        public static int tag_screen_reader_focusable = 2131298119;
        public static int tag_state_description = 2131298120;
        public static int tag_transition_group = 2131298121;
        public static int tag_unhandled_key_event_manager = 2131298122;
        public static int tag_unhandled_key_listeners = 2131298123;
        public static int tag_window_insets_animation_callback = 2131298124;
        public static int text = 2131298128;
        public static int text2 = 2131298130;
        public static int time = 2131298160;
        public static int title = 2131298162;
        public static int view_tree_lifecycle_owner = 2131298939;
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131361878;
    }

    public static final class layout {
        public static int custom_dialog = 2131492981;
        public static int ime_base_split_test_activity = 2131493287;
        public static int ime_secondary_split_test_activity = 2131493288;
        public static int notification_action = 2131493706;
        public static int notification_action_tombstone = 2131493707;
        public static int notification_template_custom_big = 2131493714;
        public static int notification_template_icon_group = 2131493715;
        public static int notification_template_part_chronometer = 2131493719;
        public static int notification_template_part_time = 2131493720;
    }

    public static final class string {
        public static int call_notification_answer_action = 2131886428;
        public static int call_notification_answer_video_action = 2131886429;
        public static int call_notification_decline_action = 2131886430;
        public static int call_notification_hang_up_action = 2131886431;
        public static int call_notification_incoming_text = 2131886432;
        public static int call_notification_ongoing_text = 2131886433;
        public static int call_notification_screening_text = 2131886434;
        public static int status_bar_notification_info_overflow = 2131888412;
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131952282;
        public static int TextAppearance_Compat_Notification_Info = 2131952283;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952285;
        public static int TextAppearance_Compat_Notification_Time = 2131952288;
        public static int TextAppearance_Compat_Notification_Title = 2131952290;
        public static int Widget_Compat_NotificationActionContainer = 2131952714;
        public static int Widget_Compat_NotificationActionText = 2131952715;
    }

    public static final class styleable {
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] Capability = {2130904347, 2130904477};
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903100, 2130903870};
        public static int[] FontFamily = {2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903713, 2130903726, 2130903727, 2130903728, 2130904818};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
    }
}
