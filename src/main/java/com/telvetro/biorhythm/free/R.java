package com.telvetro.biorhythm.free;

public final class R {

    private R() {}

    public static final class array {

        private array() {}

        public static int select_action = 0x7f030000;
    }

    public static final class color {

        private color() {}

        public static int amber_100 = 0x7f06001b;
        public static int amber_200 = 0x7f06001c;
        public static int amber_300 = 0x7f06001d;
        public static int amber_400 = 0x7f06001e;
        public static int amber_50 = 0x7f06001f;
        public static int amber_500 = 0x7f060020;
        public static int amber_600 = 0x7f060021;
        public static int amber_700 = 0x7f060022;
        public static int amber_800 = 0x7f060023;
        public static int amber_900 = 0x7f060024;
        public static int amber_a100 = 0x7f060025;
        public static int amber_a200 = 0x7f060026;
        public static int amber_a400 = 0x7f060027;
        public static int amber_a700 = 0x7f060028;
        public static int blue_100 = 0x7f06002f;
        public static int blue_200 = 0x7f060030;
        public static int blue_300 = 0x7f060031;
        public static int blue_400 = 0x7f060032;
        public static int blue_50 = 0x7f060033;
        public static int blue_500 = 0x7f060034;
        public static int blue_600 = 0x7f060035;
        public static int blue_700 = 0x7f060036;
        public static int blue_800 = 0x7f060037;
        public static int blue_900 = 0x7f060038;
        public static int blue_a100 = 0x7f060039;
        public static int blue_a200 = 0x7f06003a;
        public static int blue_a400 = 0x7f06003b;
        public static int blue_a700 = 0x7f06003c;
        public static int blue_gray_100 = 0x7f06003d;
        public static int blue_gray_200 = 0x7f06003e;
        public static int blue_gray_300 = 0x7f06003f;
        public static int blue_gray_400 = 0x7f060040;
        public static int blue_gray_50 = 0x7f060041;
        public static int blue_gray_500 = 0x7f060042;
        public static int blue_gray_600 = 0x7f060043;
        public static int blue_gray_700 = 0x7f060044;
        public static int blue_gray_800 = 0x7f060045;
        public static int blue_gray_900 = 0x7f060046;
        public static int brown_100 = 0x7f06004d;
        public static int brown_200 = 0x7f06004e;
        public static int brown_300 = 0x7f06004f;
        public static int brown_400 = 0x7f060050;
        public static int brown_50 = 0x7f060051;
        public static int brown_500 = 0x7f060052;
        public static int brown_600 = 0x7f060053;
        public static int brown_700 = 0x7f060054;
        public static int brown_800 = 0x7f060055;
        public static int brown_900 = 0x7f060056;
        public static int colorAccent = 0x7f06005f;
        public static int colorPrimary = 0x7f060060;
        public static int colorPrimaryDark = 0x7f060061;
        public static int cyan_100 = 0x7f06006d;
        public static int cyan_200 = 0x7f06006e;
        public static int cyan_300 = 0x7f06006f;
        public static int cyan_400 = 0x7f060070;
        public static int cyan_50 = 0x7f060071;
        public static int cyan_500 = 0x7f060072;
        public static int cyan_600 = 0x7f060073;
        public static int cyan_700 = 0x7f060074;
        public static int cyan_800 = 0x7f060075;
        public static int cyan_900 = 0x7f060076;
        public static int cyan_a100 = 0x7f060077;
        public static int cyan_a200 = 0x7f060078;
        public static int cyan_a400 = 0x7f060079;
        public static int cyan_a700 = 0x7f06007a;
        public static int deep_orange_100 = 0x7f06007b;
        public static int deep_orange_200 = 0x7f06007c;
        public static int deep_orange_300 = 0x7f06007d;
        public static int deep_orange_400 = 0x7f06007e;
        public static int deep_orange_50 = 0x7f06007f;
        public static int deep_orange_500 = 0x7f060080;
        public static int deep_orange_600 = 0x7f060081;
        public static int deep_orange_700 = 0x7f060082;
        public static int deep_orange_800 = 0x7f060083;
        public static int deep_orange_900 = 0x7f060084;
        public static int deep_orange_a100 = 0x7f060085;
        public static int deep_orange_a200 = 0x7f060086;
        public static int deep_orange_a400 = 0x7f060087;
        public static int deep_orange_a700 = 0x7f060088;
        public static int deep_purple_100 = 0x7f060089;
        public static int deep_purple_200 = 0x7f06008a;
        public static int deep_purple_300 = 0x7f06008b;
        public static int deep_purple_400 = 0x7f06008c;
        public static int deep_purple_50 = 0x7f06008d;
        public static int deep_purple_500 = 0x7f06008e;
        public static int deep_purple_600 = 0x7f06008f;
        public static int deep_purple_700 = 0x7f060090;
        public static int deep_purple_800 = 0x7f060091;
        public static int deep_purple_900 = 0x7f060092;
        public static int deep_purple_a100 = 0x7f060093;
        public static int deep_purple_a200 = 0x7f060094;
        public static int deep_purple_a400 = 0x7f060095;
        public static int deep_purple_a700 = 0x7f060096;
        public static int emo_color = 0x7f06009b;
        public static int gray_100 = 0x7f0600a0;
        public static int gray_200 = 0x7f0600a1;
        public static int gray_300 = 0x7f0600a2;
        public static int gray_400 = 0x7f0600a3;
        public static int gray_50 = 0x7f0600a4;
        public static int gray_500 = 0x7f0600a5;
        public static int gray_600 = 0x7f0600a6;
        public static int gray_700 = 0x7f0600a7;
        public static int gray_800 = 0x7f0600a8;
        public static int gray_900 = 0x7f0600a9;
        public static int green_100 = 0x7f0600aa;
        public static int green_200 = 0x7f0600ab;
        public static int green_300 = 0x7f0600ac;
        public static int green_400 = 0x7f0600ad;
        public static int green_50 = 0x7f0600ae;
        public static int green_500 = 0x7f0600af;
        public static int green_600 = 0x7f0600b0;
        public static int green_700 = 0x7f0600b1;
        public static int green_800 = 0x7f0600b2;
        public static int green_900 = 0x7f0600b3;
        public static int green_a100 = 0x7f0600b4;
        public static int green_a200 = 0x7f0600b5;
        public static int green_a400 = 0x7f0600b6;
        public static int green_a700 = 0x7f0600b7;
        public static int ic_launcher_background = 0x7f0600ba;
        public static int indigo_100 = 0x7f0600bb;
        public static int indigo_200 = 0x7f0600bc;
        public static int indigo_300 = 0x7f0600bd;
        public static int indigo_400 = 0x7f0600be;
        public static int indigo_50 = 0x7f0600bf;
        public static int indigo_500 = 0x7f0600c0;
        public static int indigo_600 = 0x7f0600c1;
        public static int indigo_700 = 0x7f0600c2;
        public static int indigo_800 = 0x7f0600c3;
        public static int indigo_900 = 0x7f0600c4;
        public static int indigo_a100 = 0x7f0600c5;
        public static int indigo_a200 = 0x7f0600c6;
        public static int indigo_a400 = 0x7f0600c7;
        public static int indigo_a700 = 0x7f0600c8;
        public static int int_color = 0x7f0600c9;
        public static int light_blue_100 = 0x7f0600ca;
        public static int light_blue_200 = 0x7f0600cb;
        public static int light_blue_300 = 0x7f0600cc;
        public static int light_blue_400 = 0x7f0600cd;
        public static int light_blue_50 = 0x7f0600ce;
        public static int light_blue_500 = 0x7f0600cf;
        public static int light_blue_600 = 0x7f0600d0;
        public static int light_blue_700 = 0x7f0600d1;
        public static int light_blue_800 = 0x7f0600d2;
        public static int light_blue_900 = 0x7f0600d3;
        public static int light_blue_a100 = 0x7f0600d4;
        public static int light_blue_a200 = 0x7f0600d5;
        public static int light_blue_a400 = 0x7f0600d6;
        public static int light_blue_a700 = 0x7f0600d7;
        public static int light_green_100 = 0x7f0600d8;
        public static int light_green_200 = 0x7f0600d9;
        public static int light_green_300 = 0x7f0600da;
        public static int light_green_400 = 0x7f0600db;
        public static int light_green_50 = 0x7f0600dc;
        public static int light_green_500 = 0x7f0600dd;
        public static int light_green_600 = 0x7f0600de;
        public static int light_green_700 = 0x7f0600df;
        public static int light_green_800 = 0x7f0600e0;
        public static int light_green_900 = 0x7f0600e1;
        public static int light_green_a100 = 0x7f0600e2;
        public static int light_green_a200 = 0x7f0600e3;
        public static int light_green_a400 = 0x7f0600e4;
        public static int light_green_a700 = 0x7f0600e5;
        public static int lime_100 = 0x7f0600e6;
        public static int lime_200 = 0x7f0600e7;
        public static int lime_300 = 0x7f0600e8;
        public static int lime_400 = 0x7f0600e9;
        public static int lime_50 = 0x7f0600ea;
        public static int lime_500 = 0x7f0600eb;
        public static int lime_600 = 0x7f0600ec;
        public static int lime_700 = 0x7f0600ed;
        public static int lime_800 = 0x7f0600ee;
        public static int lime_900 = 0x7f0600ef;
        public static int lime_a100 = 0x7f0600f0;
        public static int lime_a200 = 0x7f0600f1;
        public static int lime_a400 = 0x7f0600f2;
        public static int lime_a700 = 0x7f0600f3;
        public static int line_color = 0x7f0600f4;
        public static int main_background = 0x7f0600f5;
        public static int orange_100 = 0x7f060104;
        public static int orange_200 = 0x7f060105;
        public static int orange_300 = 0x7f060106;
        public static int orange_400 = 0x7f060107;
        public static int orange_50 = 0x7f060108;
        public static int orange_500 = 0x7f060109;
        public static int orange_600 = 0x7f06010a;
        public static int orange_700 = 0x7f06010b;
        public static int orange_800 = 0x7f06010c;
        public static int orange_900 = 0x7f06010d;
        public static int orange_a100 = 0x7f06010e;
        public static int orange_a200 = 0x7f06010f;
        public static int orange_a400 = 0x7f060110;
        public static int orange_a700 = 0x7f060111;
        public static int phy_color = 0x7f060112;
        public static int pink_100 = 0x7f060113;
        public static int pink_200 = 0x7f060114;
        public static int pink_300 = 0x7f060115;
        public static int pink_400 = 0x7f060116;
        public static int pink_50 = 0x7f060117;
        public static int pink_500 = 0x7f060118;
        public static int pink_600 = 0x7f060119;
        public static int pink_700 = 0x7f06011a;
        public static int pink_800 = 0x7f06011b;
        public static int pink_900 = 0x7f06011c;
        public static int pink_a100 = 0x7f06011d;
        public static int pink_a200 = 0x7f06011e;
        public static int pink_a400 = 0x7f06011f;
        public static int pink_a700 = 0x7f060120;
        public static int purple_100 = 0x7f060129;
        public static int purple_200 = 0x7f06012a;
        public static int purple_300 = 0x7f06012b;
        public static int purple_400 = 0x7f06012c;
        public static int purple_50 = 0x7f06012d;
        public static int purple_500 = 0x7f06012e;
        public static int purple_600 = 0x7f06012f;
        public static int purple_700 = 0x7f060130;
        public static int purple_800 = 0x7f060131;
        public static int purple_900 = 0x7f060132;
        public static int purple_a100 = 0x7f060133;
        public static int purple_a200 = 0x7f060134;
        public static int purple_a400 = 0x7f060135;
        public static int purple_a700 = 0x7f060136;
        public static int rac_color1 = 0x7f060137;
        public static int rac_color2 = 0x7f060138;
        public static int rac_color3 = 0x7f060139;
        public static int red_100 = 0x7f06013a;
        public static int red_200 = 0x7f06013b;
        public static int red_300 = 0x7f06013c;
        public static int red_400 = 0x7f06013d;
        public static int red_50 = 0x7f06013e;
        public static int red_500 = 0x7f06013f;
        public static int red_600 = 0x7f060140;
        public static int red_700 = 0x7f060141;
        public static int red_800 = 0x7f060142;
        public static int red_900 = 0x7f060143;
        public static int red_a100 = 0x7f060144;
        public static int red_a200 = 0x7f060145;
        public static int red_a400 = 0x7f060146;
        public static int red_a700 = 0x7f060147;
        public static int teal_100 = 0x7f060154;
        public static int teal_200 = 0x7f060155;
        public static int teal_300 = 0x7f060156;
        public static int teal_400 = 0x7f060157;
        public static int teal_50 = 0x7f060158;
        public static int teal_500 = 0x7f060159;
        public static int teal_600 = 0x7f06015a;
        public static int teal_700 = 0x7f06015b;
        public static int teal_800 = 0x7f06015c;
        public static int teal_900 = 0x7f06015d;
        public static int teal_a100 = 0x7f06015e;
        public static int teal_a200 = 0x7f06015f;
        public static int teal_a400 = 0x7f060160;
        public static int teal_a700 = 0x7f060161;
        public static int text_color = 0x7f060162;
        public static int yellow_100 = 0x7f060165;
        public static int yellow_200 = 0x7f060166;
        public static int yellow_300 = 0x7f060167;
        public static int yellow_400 = 0x7f060168;
        public static int yellow_50 = 0x7f060169;
        public static int yellow_500 = 0x7f06016a;
        public static int yellow_600 = 0x7f06016b;
        public static int yellow_700 = 0x7f06016c;
        public static int yellow_800 = 0x7f06016d;
        public static int yellow_900 = 0x7f06016e;
        public static int yellow_a100 = 0x7f06016f;
        public static int yellow_a200 = 0x7f060170;
        public static int yellow_a400 = 0x7f060171;
        public static int yellow_a700 = 0x7f060172;
    }

    public static final class dimen {

        private dimen() {}

        public static int padding_large = 0x7f070072;
        public static int padding_medium = 0x7f070073;
        public static int padding_small = 0x7f070074;
    }

    public static final class drawable {

        private drawable() {}

        public static int add_icon = 0x7f08004f;
        public static int alert_dialog_icon = 0x7f080053;
        public static int ic_add_user = 0x7f080071;
        public static int ic_admin_panel_settings = 0x7f080072;
        public static int ic_change_date = 0x7f080079;
        public static int ic_help = 0x7f08007a;
        public static int ic_launcher_foreground = 0x7f08007b;
        public static int ic_more_apps = 0x7f08007c;
        public static int ic_select_user = 0x7f08007d;
        public static int ic_today = 0x7f08007e;
        public static int smile_01 = 0x7f08008e;
        public static int smile_02 = 0x7f08008f;
        public static int smile_03 = 0x7f080090;
        public static int smile_04 = 0x7f080091;
        public static int smile_05 = 0x7f080092;
        public static int widget_2x1_background = 0x7f080096;
        public static int widget_arrow_b = 0x7f080097;
        public static int widget_arrow_d = 0x7f080098;
        public static int widget_arrow_r = 0x7f080099;
        public static int widget_frame_land_4x1 = 0x7f08009a;
        public static int widget_frame_portrait_4x1 = 0x7f08009b;
    }

    public static final class id {

        private id() {}

        public static int appwidget_prefix = 0x7f09003f;
        public static int bioView = 0x7f090043;
        public static int empty = 0x7f09005c;
        public static int help_tv_cont_instruction = 0x7f090063;
        public static int help_tv_cont_link = 0x7f090064;
        public static int help_tv_cont_point = 0x7f090065;
        public static int help_tv_cont_private = 0x7f090066;
        public static int help_tv_cont_reference = 0x7f090067;
        public static int help_tv_cont_ver = 0x7f090068;
        public static int help_tv_title_instruction = 0x7f090069;
        public static int help_tv_title_point = 0x7f09006a;
        public static int help_tv_title_reference = 0x7f09006b;
        public static int help_tv_title_ver = 0x7f09006c;
        public static int input_name = 0x7f090076;
        public static int iv_graph_2x1 = 0x7f090078;
        public static int list = 0x7f09007d;
        public static int lower_layout = 0x7f090080;
        public static int main_act_iv_change_date = 0x7f090081;
        public static int main_act_iv_select_user = 0x7f090082;
        public static int main_act_iv_today = 0x7f090083;
        public static int main_act_ll_birthday = 0x7f090084;
        public static int main_act_ll_btn = 0x7f090085;
        public static int main_act_ll_change_date = 0x7f090086;
        public static int main_act_ll_from_birth = 0x7f090087;
        public static int main_act_ll_info = 0x7f090088;
        public static int main_act_ll_info_emo = 0x7f090089;
        public static int main_act_ll_info_int = 0x7f09008a;
        public static int main_act_ll_info_phy = 0x7f09008b;
        public static int main_act_ll_info_title = 0x7f09008c;
        public static int main_act_ll_select_user = 0x7f09008d;
        public static int main_act_ll_today = 0x7f09008e;
        public static int main_act_ll_user_info = 0x7f09008f;
        public static int main_act_tv_after_emo_value = 0x7f090090;
        public static int main_act_tv_after_int_value = 0x7f090091;
        public static int main_act_tv_after_phy_value = 0x7f090092;
        public static int main_act_tv_after_title = 0x7f090093;
        public static int main_act_tv_before_emo_value = 0x7f090094;
        public static int main_act_tv_before_int_value = 0x7f090095;
        public static int main_act_tv_before_phy_value = 0x7f090096;
        public static int main_act_tv_before_title = 0x7f090097;
        public static int main_act_tv_birthday_title = 0x7f090098;
        public static int main_act_tv_birthday_value = 0x7f090099;
        public static int main_act_tv_blank_title = 0x7f09009a;
        public static int main_act_tv_emo_title = 0x7f09009b;
        public static int main_act_tv_from_birth_title = 0x7f09009c;
        public static int main_act_tv_from_birth_value = 0x7f09009d;
        public static int main_act_tv_int_title = 0x7f09009e;
        public static int main_act_tv_phy_title = 0x7f09009f;
        public static int main_act_tv_select_emo_value = 0x7f0900a0;
        public static int main_act_tv_select_int_value = 0x7f0900a1;
        public static int main_act_tv_select_phy_value = 0x7f0900a2;
        public static int main_act_tv_select_title = 0x7f0900a3;
        public static int main_act_tv_user_name = 0x7f0900a4;
        public static int save_button = 0x7f0900b9;
        public static int sub_lower_layout = 0x7f0900d4;
        public static int sub_upper_layout = 0x7f0900d5;
        public static int upper_layout = 0x7f0900f3;
        public static int user_list_button = 0x7f0900f5;
        public static int widget_4x1_iv_center = 0x7f0900fc;
        public static int widget_4x1_iv_left = 0x7f0900fd;
        public static int widget_4x1_iv_right = 0x7f0900fe;
    }

    public static final class layout {

        private layout() {}

        public static int activity_config_appwidget = 0x7f0c001c;
        public static int activity_help = 0x7f0c001d;
        public static int activity_main = 0x7f0c001e;
        public static int activity_user_list = 0x7f0c001f;
        public static int dialog_add_user = 0x7f0c0024;
        public static int provider_appwidget_2x1 = 0x7f0c002e;
        public static int provider_appwidget_4x1 = 0x7f0c002f;
    }

    public static final class mipmap {

        private mipmap() {}

        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;
    }

    public static final class string {

        private string() {}

        public static int activity_title_help = 0x7f0e001b;
        public static int activity_title_main = 0x7f0e001c;
        public static int activity_title_user_list = 0x7f0e001d;
        public static int activity_title_widget = 0x7f0e001e;
        public static int app_name = 0x7f0e0020;
        public static int appwidget_instructions = 0x7f0e0021;
        public static int appwidget_intro = 0x7f0e0022;
        public static int button_cancel = 0x7f0e0023;
        public static int button_ok = 0x7f0e0024;
        public static int button_user_list = 0x7f0e0025;
        public static int button_widget_load_list = 0x7f0e0026;
        public static int button_widget_ok = 0x7f0e0027;
        public static int dialog_add_user_button_negative = 0x7f0e0042;
        public static int dialog_add_user_button_positive = 0x7f0e0043;
        public static int dialog_add_user_message = 0x7f0e0044;
        public static int dialog_add_user_notice = 0x7f0e0045;
        public static int dialog_add_user_summary = 0x7f0e0046;
        public static int dialog_add_user_textbox_hint = 0x7f0e0047;
        public static int dialog_add_user_title = 0x7f0e0048;
        public static int dialog_edit_user_summary = 0x7f0e0049;
        public static int dialog_edit_user_title = 0x7f0e004a;
        public static int dialog_help_title = 0x7f0e004b;
        public static int dialog_user_list_title = 0x7f0e004c;
        public static int dialog_ver_title = 0x7f0e004d;
        public static int graph_after = 0x7f0e0051;
        public static int graph_before = 0x7f0e0052;
        public static int graph_birthday = 0x7f0e0053;
        public static int graph_days = 0x7f0e0054;
        public static int graph_emo = 0x7f0e0055;
        public static int graph_fri = 0x7f0e0056;
        public static int graph_from_birth = 0x7f0e0057;
        public static int graph_int = 0x7f0e0058;
        public static int graph_mon = 0x7f0e0059;
        public static int graph_name = 0x7f0e005a;
        public static int graph_phy = 0x7f0e005b;
        public static int graph_sat = 0x7f0e005c;
        public static int graph_select = 0x7f0e005d;
        public static int graph_sun = 0x7f0e005e;
        public static int graph_thu = 0x7f0e005f;
        public static int graph_tue = 0x7f0e0060;
        public static int graph_wed = 0x7f0e0061;
        public static int help_cont_caution = 0x7f0e0062;
        public static int help_cont_default = 0x7f0e0063;
        public static int help_cont_instruction = 0x7f0e0064;
        public static int help_cont_link = 0x7f0e0065;
        public static int help_cont_point = 0x7f0e0066;
        public static int help_cont_private = 0x7f0e0067;
        public static int help_cont_ver = 0x7f0e0068;
        public static int help_title_default = 0x7f0e0069;
        public static int help_title_instruction = 0x7f0e006a;
        public static int help_title_point = 0x7f0e006b;
        public static int help_title_reference = 0x7f0e006c;
        public static int help_title_ver = 0x7f0e006d;
        public static int menu_main_change_date = 0x7f0e006e;
        public static int menu_main_help = 0x7f0e006f;
        public static int menu_main_more_apps = 0x7f0e0070;
        public static int menu_main_today = 0x7f0e0071;
        public static int menu_main_user = 0x7f0e0072;
        public static int menu_personalized_ad_settings = 0x7f0e0073;
        public static int menu_user_list_add_user = 0x7f0e0074;
        public static int month_00 = 0x7f0e0075;
        public static int month_01 = 0x7f0e0076;
        public static int month_02 = 0x7f0e0077;
        public static int month_03 = 0x7f0e0078;
        public static int month_04 = 0x7f0e0079;
        public static int month_05 = 0x7f0e007a;
        public static int month_06 = 0x7f0e007b;
        public static int month_07 = 0x7f0e007c;
        public static int month_08 = 0x7f0e007d;
        public static int month_09 = 0x7f0e007e;
        public static int month_10 = 0x7f0e007f;
        public static int month_11 = 0x7f0e0080;
        public static int no_user = 0x7f0e0084;
        public static int nothing_on_list = 0x7f0e0085;
        public static int widget_config_et_hint = 0x7f0e009a;
        public static int widget_emo = 0x7f0e009b;
        public static int widget_int = 0x7f0e009c;
        public static int widget_name = 0x7f0e009d;
        public static int widget_name_2x1 = 0x7f0e009e;
        public static int widget_name_4x1 = 0x7f0e009f;
        public static int widget_phy = 0x7f0e00a0;
    }

    public static final class style {

        private style() {}

        public static int AppTheme = 0x7f0f0005;
    }

    public static final class xml {

        private xml() {}

        public static int backup_rules = 0x7f110000;
        public static int data_extraction_rules = 0x7f110001;
        public static int widget_info_2x1 = 0x7f110004;
        public static int widget_info_4x1 = 0x7f110005;
    }
}
