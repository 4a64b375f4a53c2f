package com.ixvilia.src;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f060001;
        public static final int detailText=0x7f060003;
        public static final int heading=0x7f060000;
        public static final int white=0x7f060002;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int list_image=0x7f020002;
        public static final int mbooklogo=0x7f020003;
        public static final int titled=0x7f020004;
    }
    public static final class id {
        public static final int button1=0x7f080003;
        public static final int button2=0x7f080008;
        public static final int button3=0x7f08000a;
        public static final int button4=0x7f080009;
        public static final int desclayout=0x7f080006;
        public static final int editText1=0x7f080001;
        public static final int editText2=0x7f080002;
        public static final int isSplashEnabled=0x7f08000d;
        public static final int mainListView=0x7f080007;
        public static final int preferences=0x7f08000e;
        public static final int rowTextView=0x7f08000b;
        public static final int textView1=0x7f080004;
        public static final int textView2=0x7f080000;
        public static final int textView3=0x7f080005;
        public static final int webView1=0x7f08000c;
    }
    public static final class layout {
        public static final int contactus=0x7f030000;
        public static final int desclayout=0x7f030001;
        public static final int descrioption=0x7f030002;
        public static final int imagedisplay=0x7f030003;
        public static final int main=0x7f030004;
        public static final int mainmenu=0x7f030005;
        public static final int option=0x7f030006;
        public static final int simplerow=0x7f030007;
        public static final int splash=0x7f030008;
        public static final int webview1=0x7f030009;
    }
    public static final class menu {
        public static final int options_menu=0x7f070000;
    }
    public static final class string {
        public static final int Email=0x7f050007;
        public static final int app_name=0x7f050000;
        public static final int bodyhint=0x7f05000a;
        public static final int emailto=0x7f050008;
        public static final int listhead=0x7f05000b;
        public static final int menu_about=0x7f050005;
        public static final int menu_desc=0x7f050001;
        public static final int menu_exit=0x7f050004;
        public static final int menu_help=0x7f050003;
        public static final int menu_list=0x7f050002;
        public static final int subhint=0x7f050009;
        public static final int textview=0x7f050006;
    }
    public static final class xml {
        public static final int preferences=0x7f040000;
    }
}
