package com.pelneza.test.mensa;

public final class R {
    public static final class anim {
        public static final int popup_enter=0x7f040000;
        public static final int popup_exit=0x7f040001;
        public static final int slide_in=0x7f040002;
        public static final int slide_in_top=0x7f040003;
        public static final int slide_out=0x7f040004;
        public static final int slide_out_top=0x7f040005;
    }
    public static final class array {
        public static final int answer_1=0x7f080001;
        public static final int answer_2=0x7f080002;
        public static final int answer_3=0x7f080003;
        public static final int answer_4=0x7f080004;
        public static final int item_title=0x7f080000;
    }
    public static final class attr {
        /**  background color 
         */
        public static final int backgroundColor=0x7f010001;
        /**  specify the AdType of the AdView 
         */
        public static final int adType=0x7f010005;
        public static final int refreshInterval=0x7f010004;
        /**  text color 
         */
        public static final int textColor=0x7f010002;
        public static final int shelfBackground=0x7f010000;
        /**  whether or not you're testing 
         */
        public static final int testing=0x7f010003;
    }
    public static final class color {
        public static final int bright_foreground_dark=0x7f050002;
        public static final int text_num_gray=0x7f050004;
        public static final int translucent_dark=0x7f050000;
        public static final int translucenter_dark=0x7f050001;
        public static final int transparent=0x7f050003;
    }
    public static final class dimen {
        public static final int dialog_bottom_margin=0x7f060003;
        public static final int dialog_btn_close_right_margin=0x7f060004;
        public static final int dialog_btn_close_top_margin=0x7f060005;
        public static final int dialog_left_margin=0x7f060000;
        public static final int dialog_right_margin=0x7f060002;
        public static final int dialog_title_height=0x7f060007;
        public static final int dialog_title_logo_left_margin=0x7f060006;
        public static final int dialog_top_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int background_paper=0x7f020000;
        public static final int background_shelf=0x7f020001;
        public static final int bg_btn=0x7f020002;
        public static final int bg_content=0x7f020003;
        public static final int bg_delwords=0x7f020004;
        public static final int bg_delwords_nor=0x7f020005;
        public static final int bg_delwords_sel=0x7f020006;
        public static final int bg_title=0x7f020007;
        public static final int black=0x7f020085;
        public static final int blue=0x7f020083;
        public static final int bm_icon=0x7f020008;
        public static final int btn_color=0x7f020009;
        public static final int close_normal=0x7f02000a;
        public static final int close_press=0x7f02000b;
        public static final int default_book_cover=0x7f02000c;
        public static final int del_pic=0x7f02000d;
        public static final int dialog_bg=0x7f02000e;
        public static final int dota=0x7f02000f;
        public static final int estimate1=0x7f020010;
        public static final int estimate10=0x7f020011;
        public static final int estimate11=0x7f020012;
        public static final int estimate12=0x7f020013;
        public static final int estimate13=0x7f020014;
        public static final int estimate14=0x7f020015;
        public static final int estimate15=0x7f020016;
        public static final int estimate16=0x7f020017;
        public static final int estimate17=0x7f020018;
        public static final int estimate18=0x7f020019;
        public static final int estimate19=0x7f02001a;
        public static final int estimate2=0x7f02001b;
        public static final int estimate20=0x7f02001c;
        public static final int estimate21=0x7f02001d;
        public static final int estimate22=0x7f02001e;
        public static final int estimate23=0x7f02001f;
        public static final int estimate24=0x7f020020;
        public static final int estimate25=0x7f020021;
        public static final int estimate26=0x7f020022;
        public static final int estimate27=0x7f020023;
        public static final int estimate28=0x7f020024;
        public static final int estimate3=0x7f020025;
        public static final int estimate4=0x7f020026;
        public static final int estimate5=0x7f020027;
        public static final int estimate6=0x7f020028;
        public static final int estimate7=0x7f020029;
        public static final int estimate8=0x7f02002a;
        public static final int estimate9=0x7f02002b;
        public static final int feedback=0x7f02002c;
        public static final int gray=0x7f020086;
        public static final int green=0x7f020084;
        public static final int help=0x7f02002d;
        public static final int icon=0x7f02002e;
        public static final int icon_delwords=0x7f02002f;
        public static final int imageview_background=0x7f020030;
        public static final int img_cover=0x7f020031;
        public static final int ip_range=0x7f020032;
        public static final int list_divider=0x7f020033;
        public static final int mensa1=0x7f020034;
        public static final int mensa10=0x7f020035;
        public static final int mensa11=0x7f020036;
        public static final int mensa12=0x7f020037;
        public static final int mensa13=0x7f020038;
        public static final int mensa13_option=0x7f020039;
        public static final int mensa14=0x7f02003a;
        public static final int mensa15=0x7f02003b;
        public static final int mensa16=0x7f02003c;
        public static final int mensa17=0x7f02003d;
        public static final int mensa18=0x7f02003e;
        public static final int mensa19=0x7f02003f;
        public static final int mensa2=0x7f020040;
        public static final int mensa3=0x7f020041;
        public static final int mensa4=0x7f020042;
        public static final int mensa5=0x7f020043;
        public static final int mensa6=0x7f020044;
        public static final int mensa7=0x7f020045;
        public static final int mensa8=0x7f020046;
        public static final int mensa9=0x7f020047;
        public static final int option110=0x7f020048;
        public static final int option111=0x7f020049;
        public static final int option112=0x7f02004a;
        public static final int option113=0x7f02004b;
        public static final int option114=0x7f02004c;
        public static final int option115=0x7f02004d;
        public static final int option116=0x7f02004e;
        public static final int option117=0x7f02004f;
        public static final int option118=0x7f020050;
        public static final int option119=0x7f020051;
        public static final int option120=0x7f020052;
        public static final int option121=0x7f020053;
        public static final int option122=0x7f020054;
        public static final int option123=0x7f020055;
        public static final int option124=0x7f020056;
        public static final int option125=0x7f020057;
        public static final int option126=0x7f020058;
        public static final int option127=0x7f020059;
        public static final int option128=0x7f02005a;
        public static final int option129=0x7f02005b;
        public static final int option130=0x7f02005c;
        public static final int option131=0x7f02005d;
        public static final int option132=0x7f02005e;
        public static final int option133=0x7f02005f;
        public static final int option19=0x7f020060;
        public static final int pink=0x7f020089;
        public static final int quest110=0x7f020061;
        public static final int quest111=0x7f020062;
        public static final int quest112=0x7f020063;
        public static final int quest113=0x7f020064;
        public static final int quest114=0x7f020065;
        public static final int quest115=0x7f020066;
        public static final int quest116=0x7f020067;
        public static final int quest117=0x7f020068;
        public static final int quest118=0x7f020069;
        public static final int quest119=0x7f02006a;
        public static final int quest120=0x7f02006b;
        public static final int quest121=0x7f02006c;
        public static final int quest122=0x7f02006d;
        public static final int quest123=0x7f02006e;
        public static final int quest124=0x7f02006f;
        public static final int quest125=0x7f020070;
        public static final int quest126=0x7f020071;
        public static final int quest127=0x7f020072;
        public static final int quest128=0x7f020073;
        public static final int quest129=0x7f020074;
        public static final int quest130=0x7f020075;
        public static final int quest131=0x7f020076;
        public static final int quest132=0x7f020077;
        public static final int quest133=0x7f020078;
        public static final int quest19=0x7f020079;
        public static final int questions=0x7f02007a;
        public static final int red=0x7f020082;
        public static final int screen_background_black=0x7f02008a;
        public static final int shelf_panel=0x7f02007b;
        public static final int shelf_shadow=0x7f02007c;
        public static final int splash=0x7f02007d;
        public static final int spotlight=0x7f02007e;
        public static final int spotlight_blue=0x7f02007f;
        public static final int title_logo=0x7f020080;
        public static final int translucent_background=0x7f02008b;
        public static final int transparent_background=0x7f02008c;
        public static final int white=0x7f020088;
        public static final int white_bg=0x7f020081;
        public static final int yellow=0x7f020087;
    }
    public static final class id {
        public static final int authorcb1=0x7f0b000f;
        public static final int authorcb2=0x7f0b0010;
        public static final int authorcb3=0x7f0b0011;
        public static final int authorcb4=0x7f0b0012;
        public static final int authorcb5=0x7f0b0013;
        public static final int authorexamine_ads=0x7f0b0007;
        public static final int authorexamine_back=0x7f0b0015;
        public static final int authorexamine_bot_btn=0x7f0b0014;
        public static final int authorexamine_bottom=0x7f0b000d;
        public static final int authorexamine_forward=0x7f0b0016;
        public static final int authorexamine_home=0x7f0b0002;
        public static final int authorexamine_input_txt=0x7f0b0009;
        public static final int authorexamine_options=0x7f0b000c;
        public static final int authorexamine_question=0x7f0b000b;
        public static final int authorexamine_question_txt=0x7f0b0008;
        public static final int authorexamine_scroll=0x7f0b0006;
        public static final int authorexamine_selectcheck=0x7f0b000e;
        public static final int authorexamine_top=0x7f0b000a;
        public static final int authorexamine_top_note=0x7f0b0003;
        public static final int authorexamine_top_time=0x7f0b0005;
        public static final int authorexamine_top_txt=0x7f0b0004;
        public static final int bm_icon=0x7f0b001b;
        public static final int bookmark_content=0x7f0b001c;
        public static final int bookmark_empty=0x7f0b001f;
        public static final int bookmark_list=0x7f0b0020;
        public static final int bookmark_percent=0x7f0b001d;
        public static final int bookmark_time=0x7f0b001e;
        public static final int btnClose=0x7f0b0068;
        public static final int btnSend=0x7f0b0069;
        public static final int cover=0x7f0b0018;
        public static final int customprogress=0x7f0b005c;
        public static final int etEdit=0x7f0b0071;
        public static final int flPic=0x7f0b006e;
        public static final int grid_shelves=0x7f0b0066;
        public static final int html_reviews=0x7f0b0064;
        public static final int image_cover=0x7f0b005f;
        public static final int image_iq=0x7f0b002b;
        public static final int itemImage=0x7f0b0019;
        public static final int itemText=0x7f0b001a;
        public static final int ivDelPic=0x7f0b0070;
        public static final int ivImage=0x7f0b006f;
        public static final int label_author=0x7f0b0060;
        public static final int label_date=0x7f0b0062;
        public static final int label_pages=0x7f0b0061;
        public static final int label_publisher=0x7f0b0063;
        public static final int label_title=0x7f0b005e;
        public static final int llImage=0x7f0b006a;
        public static final int ll_text_limit_unit=0x7f0b006c;
        public static final int mensacb1=0x7f0b0040;
        public static final int mensacb2=0x7f0b0041;
        public static final int mensacb3=0x7f0b0042;
        public static final int mensacb4=0x7f0b0043;
        public static final int mensacb5=0x7f0b0044;
        public static final int mensacb6=0x7f0b0045;
        public static final int mensacb7=0x7f0b0046;
        public static final int mensacb8=0x7f0b0047;
        public static final int mensacb9=0x7f0b0048;
        public static final int mensaestimateexamine_ads=0x7f0b0038;
        public static final int mensaestimateexamine_back=0x7f0b004a;
        public static final int mensaestimateexamine_bot_btn=0x7f0b0049;
        public static final int mensaestimateexamine_bottom=0x7f0b003e;
        public static final int mensaestimateexamine_forward=0x7f0b004b;
        public static final int mensaestimateexamine_home=0x7f0b0033;
        public static final int mensaestimateexamine_input_txt=0x7f0b003a;
        public static final int mensaestimateexamine_options=0x7f0b003d;
        public static final int mensaestimateexamine_question=0x7f0b003c;
        public static final int mensaestimateexamine_question_txt=0x7f0b0039;
        public static final int mensaestimateexamine_scroll=0x7f0b0037;
        public static final int mensaestimateexamine_selectcheck=0x7f0b003f;
        public static final int mensaestimateexamine_top=0x7f0b003b;
        public static final int mensaestimateexamine_top_note=0x7f0b0034;
        public static final int mensaestimateexamine_top_time=0x7f0b0036;
        public static final int mensaestimateexamine_top_txt=0x7f0b0035;
        public static final int mensaexamine_ads=0x7f0b0051;
        public static final int mensaexamine_back=0x7f0b005a;
        public static final int mensaexamine_bot_btn=0x7f0b0059;
        public static final int mensaexamine_bottom=0x7f0b0057;
        public static final int mensaexamine_forward=0x7f0b005b;
        public static final int mensaexamine_home=0x7f0b004c;
        public static final int mensaexamine_input_txt=0x7f0b0053;
        public static final int mensaexamine_options=0x7f0b0056;
        public static final int mensaexamine_question=0x7f0b0055;
        public static final int mensaexamine_question_txt=0x7f0b0052;
        public static final int mensaexamine_scroll=0x7f0b0050;
        public static final int mensaexamine_selectcheck=0x7f0b0058;
        public static final int mensaexamine_top=0x7f0b0054;
        public static final int mensaexamine_top_note=0x7f0b004d;
        public static final int mensaexamine_top_time=0x7f0b004f;
        public static final int mensaexamine_top_txt=0x7f0b004e;
        public static final int message=0x7f0b0017;
        public static final int mintext=0x7f0b0031;
        public static final int password_edit=0x7f0b0025;
        public static final int password_view=0x7f0b0024;
        public static final int readstyle_list=0x7f0b005d;
        public static final int result_ads=0x7f0b0029;
        public static final int result_back=0x7f0b002e;
        public static final int result_bot=0x7f0b002c;
        public static final int result_home=0x7f0b0026;
        public static final int result_share=0x7f0b002d;
        public static final int result_top=0x7f0b0027;
        public static final int result_top_txt=0x7f0b0028;
        public static final int result_txt=0x7f0b002a;
        public static final int rlTitle=0x7f0b0067;
        public static final int rlTotal=0x7f0b006b;
        public static final int seekbar_jump=0x7f0b0030;
        public static final int seekbar_size=0x7f0b0092;
        public static final int set_top=0x7f0b0065;
        public static final int splashscreen=0x7f0b0073;
        public static final int standardcb1=0x7f0b0081;
        public static final int standardcb2=0x7f0b0082;
        public static final int standardcb3=0x7f0b0083;
        public static final int standardcb4=0x7f0b0084;
        public static final int standardcb5=0x7f0b0085;
        public static final int standardexamine_ads=0x7f0b0079;
        public static final int standardexamine_back=0x7f0b008e;
        public static final int standardexamine_bot_btn=0x7f0b008d;
        public static final int standardexamine_bottom=0x7f0b007f;
        public static final int standardexamine_forward=0x7f0b008f;
        public static final int standardexamine_home=0x7f0b0074;
        public static final int standardexamine_input_txt=0x7f0b007b;
        public static final int standardexamine_options=0x7f0b007e;
        public static final int standardexamine_question=0x7f0b007d;
        public static final int standardexamine_question_txt=0x7f0b007a;
        public static final int standardexamine_scroll=0x7f0b0078;
        public static final int standardexamine_selectcheck=0x7f0b0080;
        public static final int standardexamine_selectradio=0x7f0b0086;
        public static final int standardexamine_top=0x7f0b007c;
        public static final int standardexamine_top_note=0x7f0b0075;
        public static final int standardexamine_top_time=0x7f0b0077;
        public static final int standardexamine_top_txt=0x7f0b0076;
        public static final int standardradioQuestionA=0x7f0b0087;
        public static final int standardradioQuestionB=0x7f0b008a;
        public static final int standardradiobuttonA=0x7f0b0088;
        public static final int standardradiobuttonB=0x7f0b0089;
        public static final int standardradiobuttonC=0x7f0b008b;
        public static final int standardradiobuttonD=0x7f0b008c;
        public static final int start_iq=0x7f0b0000;
        public static final int start_mensa=0x7f0b0001;
        public static final int style_icon=0x7f0b0090;
        public static final int style_txt=0x7f0b0091;
        public static final int text=0x7f0b002f;
        public static final int text_share=0x7f0b0021;
        public static final int title=0x7f0b0072;
        public static final int tjump=0x7f0b0032;
        public static final int tsize=0x7f0b0093;
        public static final int tv_text_limit=0x7f0b006d;
        public static final int txtsample=0x7f0b0094;
        public static final int username_edit=0x7f0b0023;
        public static final int username_view=0x7f0b0022;
    }
    public static final class layout {
        public static final int aboutiqtest=0x7f030000;
        public static final int aboutmensa=0x7f030001;
        public static final int authorexamineview=0x7f030002;
        public static final int book_notification=0x7f030003;
        public static final int bookitem=0x7f030004;
        public static final int bookmark=0x7f030005;
        public static final int bookmarkdialog=0x7f030006;
        public static final int dialogshare=0x7f030007;
        public static final int dialogweibo=0x7f030008;
        public static final int examineresult=0x7f030009;
        public static final int grid_position=0x7f03000a;
        public static final int jumpposdialog=0x7f03000b;
        public static final int mensaestimateexamineview=0x7f03000c;
        public static final int mensaexamineview=0x7f03000d;
        public static final int newaboutmensa=0x7f03000e;
        public static final int popaboutdialog=0x7f03000f;
        public static final int progress=0x7f030010;
        public static final int readstyledialog=0x7f030011;
        public static final int screen_bookdetails=0x7f030012;
        public static final int screen_shelves=0x7f030013;
        public static final int share_mblog_view=0x7f030014;
        public static final int shelf_book=0x7f030015;
        public static final int splash=0x7f030016;
        public static final int standardexamineview=0x7f030017;
        public static final int stylelist=0x7f030018;
        public static final int textsizedialog=0x7f030019;
    }
    public static final class menu {
        public static final int book=0x7f0a0000;
        public static final int shelves=0x7f0a0001;
    }
    public static final class string {
        public static final int about_content=0x7f070011;
        public static final int about_iq=0x7f070014;
        public static final int about_mensa=0x7f070012;
        public static final int about_mensa_new=0x7f070013;
        public static final int app_name=0x7f07000b;
        public static final int application_name=0x7f070010;
        public static final int attention=0x7f070000;
        public static final int cancel=0x7f070003;
        public static final int close=0x7f070005;
        public static final int del_pic=0x7f07000a;
        public static final int delete_all=0x7f070001;
        public static final int ok=0x7f070002;
        public static final int please_login=0x7f070007;
        public static final int pull_to_refresh_pull_label=0x7f07000c;
        public static final int pull_to_refresh_refreshing_label=0x7f07000e;
        public static final int pull_to_refresh_release_label=0x7f07000d;
        public static final int pull_to_refresh_tap_label=0x7f07000f;
        public static final int send=0x7f070004;
        public static final int send_failed=0x7f070009;
        public static final int send_sucess=0x7f070008;
        public static final int share_dialog_title=0x7f070006;
    }
    public static final class style {
        public static final int ContentOverlay=0x7f090004;
        public static final int CustomProgressDialog=0x7f090007;
        public static final int DetailsLabel=0x7f090001;
        public static final int DetailsLabel_Large=0x7f090005;
        public static final int DetailsLabel_Medium=0x7f090003;
        public static final int DetailsLabel_Small=0x7f090002;
        public static final int PopUpDialog=0x7f090006;
        public static final int PopupAnimation=0x7f090000;
    }
    public static final class styleable {
        /**  Attributes that can be used with a ShelvesView.
         */
        public static final int[] ShelvesView={
            0x7f010000
        };
        public static final int ShelvesView_shelfBackground=0;
        /**  Attributes that can be used with a com_wooboo_adlib_android_WoobooAdView.
         */
        public static final int[] com_wooboo_adlib_android_WoobooAdView={
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005
        };
        /**  specify the AdType of the AdView 
@see #com_wooboo_adlib_android_WoobooAdView
         */
        public static final int com_wooboo_adlib_android_WoobooAdView_adType=4;
        /**  background color 
@see #com_wooboo_adlib_android_WoobooAdView
         */
        public static final int com_wooboo_adlib_android_WoobooAdView_backgroundColor=0;
        /**  @see #com_wooboo_adlib_android_WoobooAdView
         */
        public static final int com_wooboo_adlib_android_WoobooAdView_refreshInterval=3;
        /**  whether or not you're testing 
@see #com_wooboo_adlib_android_WoobooAdView
         */
        public static final int com_wooboo_adlib_android_WoobooAdView_testing=2;
        /**  text color 
@see #com_wooboo_adlib_android_WoobooAdView
         */
        public static final int com_wooboo_adlib_android_WoobooAdView_textColor=1;
    }
}
