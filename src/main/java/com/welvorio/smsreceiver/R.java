package com.welvorio.smsreceiver;

public final class R {
    private R() {}

    public static final class color {
        public static int ActiveStatus = 0x7f050000;
        public static int AdminOnlyActiveStatus = 0x7f050001;
        public static int Approved = 0x7f050002;
        public static int Cancelled = 0x7f050003;
        public static int FinishedStatus = 0x7f050004;
        public static int New = 0x7f050005;
        public static int Red = 0x7f050006;
        public static int SettingDefaultColor = 0x7f050007;
        public static int SettingMenuBackColor = 0x7f050008;
        public static int SettingSelectedColor = 0x7f050009;
        public static int SuspendStatus = 0x7f05000a;
        public static int bgapp = 0x7f05002c;
        public static int black = 0x7f05002d;
        public static int cashInAlterRow = 0x7f05003c;
        public static int cashInHeader = 0x7f05003d;
        public static int cashInRow = 0x7f05003e;
        public static int cashInSelected = 0x7f05003f;
        public static int cashOutAlterRow = 0x7f050040;
        public static int cashOutHeader = 0x7f050041;
        public static int cashOutRow = 0x7f050042;
        public static int cashOutSelected = 0x7f050043;
        public static int colorAccent = 0x7f050044;
        public static int colorPrimary = 0x7f050045;
        public static int colorPrimaryDark = 0x7f050046;
        public static int d21 = 0x7f050047;
        public static int d21Light = 0x7f050048;
        public static int d21Light2 = 0x7f050049;
        public static int d2am = 0x7f05004a;
        public static int d2pm = 0x7f05004b;
        public static int d3 = 0x7f05004c;
        public static int d32 = 0x7f05004d;
        public static int d33 = 0x7f05004e;
        public static int grdSelectedColor = 0x7f05007d;
        public static int gridAlterRow = 0x7f05007e;
        public static int gridRow = 0x7f05007f;
        public static int mylogo_background = 0x7f050310;
        public static int paytypeAlterRow = 0x7f050313;
        public static int paytypeFunctionRow = 0x7f050314;
        public static int paytypeHeader = 0x7f050315;
        public static int paytypeRow = 0x7f050316;
        public static int paytypeSelected = 0x7f050317;
        public static int pntitlebackground = 0x7f050318;
        public static int purple_200 = 0x7f050321;
        public static int purple_500 = 0x7f050322;
        public static int purple_700 = 0x7f050323;
        public static int row_alt_col = 0x7f050326;
        public static int row_col = 0x7f050327;
        public static int teal_200 = 0x7f050332;
        public static int teal_700 = 0x7f050333;
        public static int title = 0x7f050334;
        public static int white = 0x7f050337;
        public static int year = 0x7f050338;

        private color() {}
    }

    public static final class dimen {
        public static int fab_margin = 0x7f060090;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_arrow_forward = 0x7f070088;
        public static int ic_arrow_forward_white = 0x7f070089;
        public static int ic_clear_all = 0x7f070090;
        public static int ic_launcher_background = 0x7f070094;
        public static int ic_launcher_foreground = 0x7f070095;
        public static int ic_lock_outline_black = 0x7f070096;
        public static int ic_notifications_active = 0x7f07009e;
        public static int ic_person_black = 0x7f07009f;
        public static int login_button = 0x7f0700a2;
        public static int loginbg = 0x7f0700a3;
        public static int textbox_border = 0x7f0700ed;

        private drawable() {}
    }

    public static final class id {
        public static int CardViewLogo = 0x7f080004;
        public static int FirstFragment = 0x7f080006;
        public static int SecondFragment = 0x7f08000e;
        public static int action_FirstFragment_to_SecondFragment = 0x7f080037;
        public static int action_SecondFragment_to_FirstFragment = 0x7f080038;
        public static int cmdLogin = 0x7f080081;
        public static int lblTitle = 0x7f0800f4;
        public static int main = 0x7f080100;
        public static int nav_graph = 0x7f08013d;
        public static int picLogo = 0x7f080170;
        public static int sms_text_view = 0x7f0801a6;
        public static int swRme = 0x7f0801c3;
        public static int txtMessage = 0x7f0801f5;
        public static int txtPassword = 0x7f0801f6;
        public static int txtUserID = 0x7f0801f7;

        private id() {}
    }

    public static final class layout {
        public static int activity_frm_admin_main = 0x7f0b001c;
        public static int activity_frm_agent_main = 0x7f0b001d;
        public static int activity_frm_change_password = 0x7f0b001e;
        public static int activity_frm_cover_main = 0x7f0b001f;
        public static int activity_frm_customer_hot_block_list = 0x7f0b0020;
        public static int activity_frm_customer_main = 0x7f0b0021;
        public static int activity_frm_eula = 0x7f0b0022;
        public static int activity_frm_offline_main = 0x7f0b0023;
        public static int activity_frm_owner_main = 0x7f0b0024;
        public static int activity_frm_share_partner_main = 0x7f0b0025;
        public static int activity_frm_system_update_process = 0x7f0b0026;
        public static int activity_main = 0x7f0b0027;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;
        public static int mylogo = 0x7f0d0002;
        public static int mylogo_foreground = 0x7f0d0003;
        public static int mylogo_round = 0x7f0d0004;

        private mipmap() {}
    }

    public static final class navigation {
        public static int nav_graph = 0x7f0e0000;

        private navigation() {}
    }

    public static final class raw {
        public static int beep01 = 0x7f100000;
        public static int block = 0x7f100001;
        public static int click = 0x7f100002;
        public static int correct = 0x7f100003;
        public static int delete = 0x7f100004;
        public static int hot = 0x7f100005;
        public static int incorrect = 0x7f100006;
        public static int keypress = 0x7f100007;
        public static int laser = 0x7f100008;
        public static int noti = 0x7f100009;
        public static int over = 0x7f10000a;
        public static int save = 0x7f10000b;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 0x7f11001c;
        public static int base_url = 0x7f11001e;
        public static int channel_description = 0x7f11002c;
        public static int channel_name = 0x7f11002d;
        public static int first_fragment_label = 0x7f110038;
        public static int login = 0x7f11003c;
        public static int login_id = 0x7f11003d;
        public static int lorem_ipsum = 0x7f11003e;
        public static int next = 0x7f1100a5;
        public static int no = 0x7f1100a6;
        public static int password = 0x7f1100a7;
        public static int previous = 0x7f1100ad;
        public static int remember_me = 0x7f1100ae;
        public static int second_fragment_label = 0x7f1100b3;
        public static int sms_phoneno = 0x7f1100b6;
        public static int version = 0x7f1100b8;
        public static int waiting_for_sms = 0x7f1100b9;
        public static int welcome_to_welvorio = 0x7f1100ba;
        public static int yes = 0x7f1100bb;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_SMSReceiver = 0x7f120078;
        public static int Theme_SMSReceiver = 0x7f120275;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;

        private xml() {}
    }
}
