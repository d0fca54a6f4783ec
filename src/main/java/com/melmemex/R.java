package com.melmemex;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int button=0x7f020001;
        public static final int button1=0x7f020002;
        public static final int button2=0x7f020003;
        public static final int cave=0x7f020004;
        public static final int cho=0x7f020005;
        public static final int ic=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int image=0x7f020008;
        public static final int jeajo=0x7f020009;
        public static final int kaka=0x7f02000a;
        public static final int kaka2=0x7f02000b;
        public static final int kakao=0x7f02000c;
        public static final int mail=0x7f02000d;
        public static final int mail1=0x7f02000e;
        public static final int mail2=0x7f02000f;
        public static final int siall=0x7f020010;
        public static final int splash=0x7f020011;
        public static final int x=0x7f020012;
    }
    public static final class id {
        public static final int Button1=0x7f070004;
        public static final int Button10=0x7f070023;
        public static final int Button11=0x7f070024;
        public static final int Button12=0x7f070025;
        public static final int Button14=0x7f070026;
        public static final int Button16=0x7f070027;
        public static final int Button17=0x7f070028;
        public static final int Button18=0x7f070029;
        public static final int Button2=0x7f07001a;
        public static final int Button20=0x7f07002a;
        public static final int Button21=0x7f07002b;
        public static final int Button22=0x7f07002c;
        public static final int Button25=0x7f07002d;
        public static final int Button3=0x7f070031;
        public static final int Button4=0x7f070020;
        public static final int Button5=0x7f070021;
        public static final int Button6=0x7f070032;
        public static final int Button7=0x7f070022;
        public static final int Button8=0x7f07003c;
        public static final int VideoView=0x7f070050;
        public static final int a=0x7f070005;
        public static final int action_settings=0x7f070051;
        public static final int anti=0x7f070002;
        public static final int b=0x7f070006;
        public static final int button1=0x7f070017;
        public static final int c=0x7f070008;
        public static final int cave=0x7f070015;
        public static final int chatting=0x7f070019;
        public static final int climb=0x7f07001b;
        public static final int d=0x7f07000a;
        public static final int down=0x7f070003;
        public static final int down1=0x7f070041;
        public static final int down2=0x7f070007;
        public static final int down3=0x7f070009;
        public static final int down4=0x7f07000b;
        public static final int down5=0x7f07000d;
        public static final int down6=0x7f07000f;
        public static final int down7=0x7f070011;
        public static final int down8=0x7f070013;
        public static final int down9=0x7f070014;
        public static final int downloader=0x7f07003b;
        public static final int e=0x7f07000c;
        public static final int editText1=0x7f070016;
        public static final int f=0x7f07000e;
        public static final int fly=0x7f07001c;
        public static final int g=0x7f070010;
        public static final int h=0x7f070012;
        public static final int imagescroll=0x7f070000;
        public static final int inventory=0x7f07001d;
        public static final int ip=0x7f070001;
        public static final int ipa=0x7f07001e;
        public static final int item=0x7f07001f;
        public static final int kim1=0x7f07002e;
        public static final int kim2=0x7f07002f;
        public static final int kim3=0x7f070030;
        public static final int line1=0x7f070033;
        public static final int line2=0x7f070034;
        public static final int line3=0x7f070035;
        public static final int line4=0x7f070036;
        public static final int line5=0x7f070037;
        public static final int line6=0x7f070038;
        public static final int line7=0x7f070039;
        public static final int maker=0x7f07003d;
        public static final int maker2=0x7f07003e;
        public static final int maker3=0x7f07003f;
        public static final int maker4=0x7f070040;
        public static final int mcpe=0x7f07003a;
        public static final int name=0x7f070042;
        public static final int new1=0x7f070043;
        public static final int new2=0x7f070044;
        public static final int new3=0x7f070045;
        public static final int new4=0x7f070046;
        public static final int new5=0x7f070047;
        public static final int night=0x7f070048;
        public static final int noo=0x7f070049;
        public static final int open=0x7f07004a;
        public static final int scrool=0x7f070018;
        public static final int siall1=0x7f07004b;
        public static final int siall2=0x7f07004c;
        public static final int slot=0x7f07004d;
        public static final int snowball=0x7f07004e;
        public static final int tall=0x7f07004f;
    }
    public static final class layout {
        public static final int anti=0x7f030000;
        public static final int build=0x7f030001;
        public static final int build1=0x7f030002;
        public static final int cave=0x7f030003;
        public static final int chat=0x7f030004;
        public static final int cho=0x7f030005;
        public static final int climb=0x7f030006;
        public static final int fly=0x7f030007;
        public static final int information=0x7f030008;
        public static final int inventory=0x7f030009;
        public static final int ip=0x7f03000a;
        public static final int item=0x7f03000b;
        public static final int jeajo=0x7f03000c;
        public static final int jeajop=0x7f03000d;
        public static final int kim=0x7f03000e;
        public static final int kim1=0x7f03000f;
        public static final int line=0x7f030010;
        public static final int line1=0x7f030011;
        public static final int line2=0x7f030012;
        public static final int line3=0x7f030013;
        public static final int line4=0x7f030014;
        public static final int line5=0x7f030015;
        public static final int line6=0x7f030016;
        public static final int line7=0x7f030017;
        public static final int main=0x7f030018;
        public static final int maker=0x7f030019;
        public static final int miner=0x7f03001a;
        public static final int mod=0x7f03001b;
        public static final int name=0x7f03001c;
        public static final int new1=0x7f03001d;
        public static final int nicname=0x7f03001e;
        public static final int night=0x7f03001f;
        public static final int no=0x7f030020;
        public static final int open=0x7f030021;
        public static final int other=0x7f030022;
        public static final int plugin=0x7f030023;
        public static final int server=0x7f030024;
        public static final int siall=0x7f030025;
        public static final int siall1=0x7f030026;
        public static final int skin=0x7f030027;
        public static final int slot=0x7f030028;
        public static final int snowball=0x7f030029;
        public static final int splash=0x7f03002a;
        public static final int tall=0x7f03002b;
        public static final int vidio=0x7f03002c;
    }
    public static final class menu {
        public static final int main=0x7f060000;
    }
    public static final class string {
        public static final int action_settings=0x7f040001;
        public static final int app_name=0x7f040000;
        public static final int bt=0x7f040003;
        public static final int ct=0x7f040004;
        public static final int ed=0x7f040005;
        public static final int hello_world=0x7f040002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
