package com.welnotor.count_numbers_song;

public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f050000;
        public static final int ga_reportUncaughtExceptions=0x7f050001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int bear1=0x7f020001;
        public static final int bear2=0x7f020002;
        public static final int bear_icon=0x7f020003;
        public static final int button_state=0x7f020004;
        public static final int button_state_pressed=0x7f020005;
        public static final int chick1_icon=0x7f020006;
        public static final int chick_icon=0x7f020007;
        public static final int chickdance1=0x7f020008;
        public static final int chickdance2=0x7f020009;
        public static final int chickdance3=0x7f02000a;
        public static final int chickdance4=0x7f02000b;
        public static final int dialogue123=0x7f02000c;
        public static final int dog_icon=0x7f02000d;
        public static final int eight=0x7f02000e;
        public static final int eighteen=0x7f02000f;
        public static final int eighteenframe=0x7f020010;
        public static final int eightframe=0x7f020011;
        public static final int eleven=0x7f020012;
        public static final int elevenframe=0x7f020013;
        public static final int fifteen=0x7f020014;
        public static final int fifteenframe=0x7f020015;
        public static final int five=0x7f020016;
        public static final int fiveframe=0x7f020017;
        public static final int four=0x7f020018;
        public static final int fourframe=0x7f020019;
        public static final int fourteen=0x7f02001a;
        public static final int fourteenframe=0x7f02001b;
        public static final int ic_launcher=0x7f02001c;
        public static final int jump1=0x7f02001d;
        public static final int jump2=0x7f02001e;
        public static final int jump21=0x7f02001f;
        public static final int jump22=0x7f020020;
        public static final int jump23=0x7f020021;
        public static final int jump24=0x7f020022;
        public static final int jump3=0x7f020023;
        public static final int jump4=0x7f020024;
        public static final int jump5=0x7f020025;
        public static final int jump6=0x7f020026;
        public static final int jump7=0x7f020027;
        public static final int kidssn1=0x7f020028;
        public static final int kidssn2=0x7f020029;
        public static final int monkey_icon=0x7f02002a;
        public static final int nine=0x7f02002b;
        public static final int nineframe=0x7f02002c;
        public static final int nineteen=0x7f02002d;
        public static final int nineteenframe=0x7f02002e;
        public static final int numbers2=0x7f02002f;
        public static final int one=0x7f020030;
        public static final int oneframe=0x7f020031;
        public static final int onetwo_icon=0x7f020032;
        public static final int pause=0x7f020033;
        public static final int pause2=0x7f020034;
        public static final int play=0x7f020035;
        public static final int play2=0x7f020036;
        public static final int pp=0x7f020037;
        public static final int q1=0x7f020038;
        public static final int qp=0x7f020039;
        public static final int r1=0x7f02003a;
        public static final int rama_ic_180=0x7f02003b;
        public static final int rate_app=0x7f02003c;
        public static final int rate_app2=0x7f02003d;
        public static final int restart=0x7f02003e;
        public static final int restart2=0x7f02003f;
        public static final int seven=0x7f020040;
        public static final int sevenframe=0x7f020041;
        public static final int seventeen=0x7f020042;
        public static final int seventeenframe=0x7f020043;
        public static final int six=0x7f020044;
        public static final int sixframe=0x7f020045;
        public static final int sixteen=0x7f020046;
        public static final int sixteenframe=0x7f020047;
        public static final int ten=0x7f020048;
        public static final int tenframe=0x7f020049;
        public static final int thirteen=0x7f02004a;
        public static final int thirteenframe=0x7f02004b;
        public static final int three=0x7f02004c;
        public static final int threeframe=0x7f02004d;
        public static final int tp=0x7f02004e;
        public static final int twelve=0x7f02004f;
        public static final int twelveframe=0x7f020050;
        public static final int twenty=0x7f020051;
        public static final int twentyframe=0x7f020052;
        public static final int two=0x7f020053;
        public static final int twoframe=0x7f020054;
    }
    public static final class id {
        public static final int action_settings=0x7f09000b;
        public static final int adViewMain=0x7f09000a;
        public static final int ask2=0x7f090006;
        public static final int btn2=0x7f090005;
        public static final int btnfour=0x7f090004;
        public static final int btnone=0x7f090001;
        public static final int btnthree=0x7f090003;
        public static final int btntwo=0x7f090002;
        public static final int onebtn=0x7f090000;
        public static final int play_pause_btn=0x7f090007;
        public static final int progressbar=0x7f090009;
        public static final int restart_btn=0x7f090008;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_try=0x7f030001;
    }
    public static final class menu {
        public static final int extras=0x7f080000;
        public static final int firstmore=0x7f080001;
        public static final int main=0x7f080002;
        public static final int myfirst=0x7f080003;
        public static final int mysecond=0x7f080004;
        public static final int splash_screen=0x7f080005;
    }
    public static final class string {
        public static final int action_settings=0x7f040002;
        public static final int app_name=0x7f040001;
        public static final int durga_bhajan=0x7f040007;
        public static final int extras_stay_tuned=0x7f040004;
        public static final int ga_trackingId=0x7f040000;
        public static final int ganesh_bhajan=0x7f04000d;
        public static final int hanuman_bhajan=0x7f04000b;
        public static final int hello_world=0x7f040003;
        public static final int krishna_bhajan=0x7f040008;
        public static final int lakshmi_bhajan=0x7f040006;
        public static final int message=0x7f040011;
        public static final int more_apps_promo=0x7f040005;
        public static final int rama_bhajan=0x7f040009;
        public static final int shiva_bhajan=0x7f04000c;
        public static final int title_activity_firstmore=0x7f04000e;
        public static final int title_activity_myfirst=0x7f04000f;
        public static final int title_activity_mysecond=0x7f040010;
        public static final int title_activity_try=0x7f040012;
        public static final int vishnu_bhajan=0x7f04000a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
