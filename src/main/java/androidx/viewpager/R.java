package androidx.viewpager;

public final class R {
  public static final class attr {
    public static int alpha = 0x7F03003C;

    public static int font = 0x7F0302A1;

    public static int fontProviderAuthority = 0x7F0302A5;

    public static int fontProviderCerts = 0x7F0302A6;

    public static int fontProviderFetchStrategy = 0x7F0302A8;

    public static int fontProviderFetchTimeout = 0x7F0302A9;

    public static int fontProviderPackage = 0x7F0302AA;

    public static int fontProviderQuery = 0x7F0302AB;

    public static int fontStyle = 0x7F0302AE;

    public static int fontVariationSettings = 0x7F0302AF;

    public static int fontWeight = 0x7F0302B0;

    public static int ttcIndex = 0x7F0306F2;
  }

  public static final class color {
    public static int notification_action_color_filter = 0x7F05043E;

    public static int notification_icon_bg_color = 0x7F05043F;

    public static int ripple_material_light = 0x7F0505D5;

    public static int secondary_text_default_material_light = 0x7F0505DB;
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 0x7F060090;

    public static int compat_button_inset_vertical_material = 0x7F060091;

    public static int compat_button_padding_horizontal_material = 0x7F060092;

    public static int compat_button_padding_vertical_material = 0x7F060093;

    public static int compat_control_corner_material = 0x7F060094;

    public static int compat_notification_large_icon_max_height = 0x7F060095;

    public static int compat_notification_large_icon_max_width = 0x7F060096;

    public static int notification_action_icon_size = 0x7F06040C;

    public static int notification_action_text_size = 0x7F06040D;

    public static int notification_big_circle_margin = 0x7F06040E;

    public static int notification_content_margin_start = 0x7F06040F;

    public static int notification_large_icon_height = 0x7F060410;

    public static int notification_large_icon_width = 0x7F060411;

    public static int notification_main_column_padding_top = 0x7F060412;

    public static int notification_media_narrow_margin = 0x7F060413;

    public static int notification_right_icon_size = 0x7F060414;

    public static int notification_right_side_padding_top = 0x7F060415;

    public static int notification_small_icon_background_padding = 0x7F060416;

    public static int notification_small_icon_size_as_large = 0x7F060417;

    public static int notification_subtext_size = 0x7F060418;

    public static int notification_top_pad = 0x7F060419;

    public static int notification_top_pad_large_text = 0x7F06041A;
  }

  public static final class drawable {
    public static int notification_action_background = 0x7F0709E7;

    public static int notification_bg = 0x7F0709E9;

    public static int notification_bg_low = 0x7F0709EA;

    public static int notification_bg_low_normal = 0x7F0709EB;

    public static int notification_bg_low_pressed = 0x7F0709EC;

    public static int notification_bg_normal = 0x7F0709ED;

    public static int notification_bg_normal_pressed = 0x7F0709EE;

    public static int notification_icon_background = 0x7F0709EF;

    public static int notification_template_icon_bg = 0x7F0709F1;

    public static int notification_template_icon_low_bg = 0x7F0709F2;

    public static int notification_tile_bg = 0x7F0709F3;

    public static int notify_panel_notification_icon_bg = 0x7F0709F4;
  }

  public static final class id {
    public static int action_container = 0x7F090044;

    public static int action_divider = 0x7F090047;

    public static int action_image = 0x7F09004C;

    public static int action_text = 0x7F090058;

    public static int actions = 0x7F09005A;

    public static int async = 0x7F09007D;

    public static int blocking = 0x7F09009E;

    public static int chronometer = 0x7F09018E;

    public static int forever = 0x7F0902A0;

    public static int icon = 0x7F090334;

    public static int icon_group = 0x7F09033A;

    public static int info = 0x7F09039C;

    public static int italic = 0x7F0903B6;

    public static int line1 = 0x7F0904E9;

    public static int line3 = 0x7F0904EA;

    public static int normal = 0x7F0905D5;

    public static int notification_background = 0x7F0905D7;

    public static int notification_main_column = 0x7F0905D8;

    public static int notification_main_column_container = 0x7F0905D9;

    public static int right_icon = 0x7F09065C;

    public static int right_side = 0x7F09065D;

    public static int tag_transition_group = 0x7F090749;

    public static int tag_unhandled_key_event_manager = 0x7F09074A;

    public static int tag_unhandled_key_listeners = 0x7F09074B;

    public static int text = 0x7F090750;

    public static int text2 = 0x7F090752;

    public static int time = 0x7F090770;

    public static int title = 0x7F090772;
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 0x7F0A0056;
  }

  public static final class layout {
    public static int notification_action = 0x7F0C034A;

    public static int notification_action_tombstone = 0x7F0C034B;

    public static int notification_template_custom_big = 0x7F0C0352;

    public static int notification_template_icon_group = 0x7F0C0353;

    public static int notification_template_part_chronometer = 0x7F0C0357;

    public static int notification_template_part_time = 0x7F0C0358;
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 0x7F12091C;
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 0x7F13029A;

    public static int TextAppearance_Compat_Notification_Info = 0x7F13029B;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7F13029D;

    public static int TextAppearance_Compat_Notification_Time = 0x7F1302A0;

    public static int TextAppearance_Compat_Notification_Title = 0x7F1302A2;

    public static int Widget_Compat_NotificationActionContainer = 0x7F13044A;

    public static int Widget_Compat_NotificationActionText = 0x7F13044B;
  }

  public static final class styleable {
    public static int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x01010647, 0x7F03003C, 0x7F03033E
    };

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = {
      0x7F0302A5, 0x7F0302A6, 0x7F0302A7, 0x7F0302A8, 0x7F0302A9, 0x7F0302AA, 0x7F0302AB, 0x7F0302AC
    };

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7F0302A1, 0x7F0302AE, 0x7F0302AF,
      0x7F0302B0, 0x7F0306F2
    };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int[] GradientColor = {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
      0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_type = 2;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int[] GradientColorItem = {16843173, 16844052};

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;
  }
}
