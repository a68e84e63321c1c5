package ai.dordevik.anurasdk;

public final class R {

    public static final class attr {
        public static int adjustErrorIcon = 2130903088;
        public static int countdown = 2130903455;
        public static int dialTextFontSize = 2130903545;
        public static int dialTextPattern = 2130903546;
        public static int heartRate = 2130903765;
        public static int heightScale = 2130903768;
        public static int numberOfArches = 2130904249;
        public static int promptMsg = 2130904341;
        public static int rangeMaxText = 2130904351;
        public static int rangeMinText = 2130904352;
        public static int segmentHeight = 2130904422;
        public static int showAnuraIcon = 2130904484;
        public static int showCountdown = 2130904487;
        public static int showHeartRate = 2130904496;
        public static int showPercentageOnArches = 2130904501;
        public static int showPromptMsg = 2130904502;
        public static int showStars = 2130904504;
        public static int showTextOnArches = 2130904506;
        public static int showWhiteLabel = 2130904509;
        public static int whiteLabel = 2130904858;
        public static int widthScale = 2130904860;
    }

    public static final class color {
        public static int black = 2131034172;
        public static int black_40 = 2131034181;
        public static int black_54 = 2131034183;
        public static int black_87 = 2131034188;
        public static int colorAccent = 2131034268;
        public static int colorPrimary = 2131034286;
        public static int colorPrimaryDark = 2131034287;
        public static int colorTransperent = 2131034289;
        public static int darker_gray = 2131034337;
        public static int green = 2131034440;
        public static int grey = 2131034449;
        public static int history_blue_color = 2131034453;
        public static int history_divide = 2131034454;
        public static int history_list_text_color = 2131034455;
        public static int history_text_normal = 2131034456;
        public static int history_text_selected = 2131034457;
        public static int light_grey = 2131034483;
        public static int light_grey2 = 2131034484;
        public static int nuraBlue = 2131035201;
        public static int nuraHeart = 2131035202;
        public static int nuraStar = 2131035203;
        public static int nura_dark = 2131035204;
        public static int red = 2131035589;
        public static int white = 2131035802;
        public static int yellow = 2131035806;
    }

    public static final class drawable {
        public static int heart = 2131166158;
        public static int ic_error = 2131166658;
        public static int ic_heart_nura = 2131166730;
        public static int ic_star_border_black_24dp = 2131167369;
        public static int ic_star_green_24dp = 2131167372;
        public static int ic_star_half_black_24dp = 2131167373;
        public static int ic_star_red_24dp = 2131167376;
        public static int ic_star_yellow_24dp = 2131167380;
        public static int nura_icon = 2131167733;
    }

    public static final class id {
        public static int camera_surfaceview = 2131296610;
        public static int camera_textureview = 2131296611;
        public static int container_optical_quality_meter = 2131296683;
        public static int gl_surfaceview = 2131296946;
        public static int heart_rate_container = 2131297046;
        public static int image_nura_icon = 2131297093;
        public static int image_star_1 = 2131297095;
        public static int image_star_2 = 2131297096;
        public static int image_star_3 = 2131297097;
        public static int image_star_4 = 2131297098;
        public static int image_star_5 = 2131297099;
        public static int label_countdown = 2131297338;
        public static int label_heart_rate = 2131297339;
        public static int label_measurement_prompt = 2131297340;
        public static int label_whitelabel = 2131297341;
        public static int list_optical_quality_meter = 2131297524;
        public static int measurement_layout = 2131297652;
        public static int measurement_opengl_view = 2131297653;
        public static int measurement_ui_view = 2131297654;
        public static int video_container = 2131298918;
    }

    public static final class layout {
        public static int activity_anura_test = 2131492896;
        public static int activity_mock_glsurfaceview = 2131492906;
        public static int activity_mock_surfaceview = 2131492907;
        public static int activity_mock_textureview = 2131492908;
        public static int measurement_view = 2131493636;
    }

    public static final class string {
        public static int anura_icon_content_description = 2131886290;
        public static int blank_heart_rate = 2131886386;
        public static int image_star_1_content_description = 2131887088;
        public static int image_star_2_content_description = 2131887089;
        public static int image_star_3_content_description = 2131887090;
        public static int image_star_4_content_description = 2131887091;
        public static int image_star_5_content_description = 2131887092;
        public static int label_countdown_timer_content_description = 2131887180;
        public static int label_heart_rate_content_description = 2131887183;
        public static int label_measurement_messages_content_description = 2131887185;
        public static int list_optical_quality_meter_content_description = 2131887235;
    }

    public static final class styleable {
        public static int MeasurementView_countdown = 0;
        public static int MeasurementView_heartRate = 1;
        public static int MeasurementView_promptMsg = 2;
        public static int MeasurementView_showAnuraIcon = 3;
        public static int MeasurementView_showCountdown = 4;
        public static int MeasurementView_showHeartRate = 5;
        public static int MeasurementView_showPromptMsg = 6;
        public static int MeasurementView_showStars = 7;
        public static int MeasurementView_showWhiteLabel = 8;
        public static int MeasurementView_whiteLabel = 9;
        public static int[] MeasurementView = new int[]{2130903455, 2130903765, 2130904341, 2130904484, 2130904487, 2130904496, 2130904502, 2130904504, 2130904509, 2130904858};
        public static int NuraSliderView_segmentHeight = 0;
        public static int[] NuraSliderView = new int[]{2130904422};
        public static int ResultDialView_adjustErrorIcon = 0;
        public static int ResultDialView_dialTextFontSize = 1;
        public static int ResultDialView_dialTextPattern = 2;
        public static int ResultDialView_heightScale = 3;
        public static int ResultDialView_numberOfArches = 4;
        public static int ResultDialView_rangeMaxText = 5;
        public static int ResultDialView_rangeMinText = 6;
        public static int ResultDialView_showPercentageOnArches = 7;
        public static int ResultDialView_showTextOnArches = 8;
        public static int ResultDialView_widthScale = 9;
        public static int[] ResultDialView = new int[]{2130903088, 2130903545, 2130903546, 2130903768, 2130904249, 2130904351, 2130904352, 2130904501, 2130904506, 2130904860};
    }
}
