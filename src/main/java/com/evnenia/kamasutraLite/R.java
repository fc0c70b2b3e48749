package com.evnenia.kamasutraLite;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int bullet=0x7f020002;
        public static final int develop=0x7f020003;
        public static final int download=0x7f020004;
        public static final int finger_logo=0x7f020005;
        public static final int floral=0x7f020006;
        public static final int gallery0=0x7f020007;
        public static final int gallery10=0x7f020008;
        public static final int gallery5=0x7f020009;
        public static final int gallery7=0x7f02000a;
        public static final int gallery8=0x7f02000b;
        public static final int geethanjali_logo=0x7f02000c;
        public static final int h_line=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
        public static final int icon=0x7f02000f;
        public static final int icon2=0x7f020010;
        public static final int icon_save=0x7f020011;
        public static final int icon_share=0x7f020012;
        public static final int index_bg=0x7f020013;
        public static final int indexbg=0x7f020014;
        public static final int info=0x7f020015;
        public static final int info_bg=0x7f020016;
        public static final int intro=0x7f020017;
        public static final int kama_music=0x7f020018;
        public static final int line=0x7f020019;
        public static final int moods=0x7f02001a;
        public static final int music_bg=0x7f02001b;
        public static final int next=0x7f02001c;
        public static final int office=0x7f02001d;
        public static final int option=0x7f02001e;
        public static final int other=0x7f02001f;
        public static final int pause=0x7f020020;
        public static final int play=0x7f020021;
        public static final int prev=0x7f020022;
        public static final int raga=0x7f020023;
        public static final int raga_darbari=0x7f020024;
        public static final int raga_jog=0x7f020025;
        public static final int ragamala=0x7f020026;
        public static final int rate=0x7f020027;
        public static final int repeat=0x7f020028;
        public static final int repeat1=0x7f020029;
        public static final int seek_bar_progress=0x7f02002a;
        public static final int select_song=0x7f02002b;
        public static final int shuffle=0x7f02002c;
        public static final int shuffle1=0x7f02002d;
        public static final int song_seek=0x7f02002e;
        public static final int song_seekbar=0x7f02002f;
        public static final int splash=0x7f020030;
        public static final int tech=0x7f020031;
        public static final int tell=0x7f020032;
        public static final int text=0x7f020033;
        public static final int v_line=0x7f020034;
        public static final int v_line2=0x7f020035;
        public static final int v_line3=0x7f020036;
        public static final int volume_seek=0x7f020037;
        public static final int volume_seekbar=0x7f020038;
    }
    public static final class id {
        public static final int SplashImageView=0x7f050035;
        public static final int ad=0x7f050003;
        public static final int btnGallery=0x7f050005;
        public static final int btnInfo=0x7f05000b;
        public static final int btnIntro=0x7f050006;
        public static final int btnKS=0x7f050007;
        public static final int btnMoods=0x7f050008;
        public static final int btnMusic=0x7f050004;
        public static final int btnNext=0x7f05002a;
        public static final int btnOther=0x7f050019;
        public static final int btnOther1=0x7f05001a;
        public static final int btnPlay=0x7f050029;
        public static final int btnPrev=0x7f05002b;
        public static final int btnPurchase=0x7f050009;
        public static final int btnRate=0x7f05000e;
        public static final int btnRepeat=0x7f050026;
        public static final int btnShuffle=0x7f050025;
        public static final int btnTech=0x7f050015;
        public static final int btnTell=0x7f05000d;
        public static final int imageView1=0x7f050002;
        public static final int imageView10=0x7f050017;
        public static final int imageView2=0x7f05000a;
        public static final int imageView3=0x7f05000f;
        public static final int imageView5=0x7f050010;
        public static final int imageView6=0x7f050012;
        public static final int imageView7=0x7f050013;
        public static final int imageView8=0x7f050014;
        public static final int imageView9=0x7f050016;
        public static final int imgBtnRagaDarbari=0x7f050034;
        public static final int layout=0x7f050018;
        public static final int linearLayout1=0x7f05000c;
        public static final int linearLayout3=0x7f050011;
        public static final int listView1=0x7f05002d;
        public static final int mainLayout=0x7f050000;
        public static final int menu_save=0x7f05001e;
        public static final int menu_share=0x7f05001f;
        public static final int playerView=0x7f050028;
        public static final int scrollView1=0x7f05001b;
        public static final int songSeekBar=0x7f050024;
        public static final int textView1=0x7f05002e;
        public static final int textView2=0x7f05002f;
        public static final int textView3=0x7f050030;
        public static final int textView4=0x7f050031;
        public static final int textView5=0x7f050032;
        public static final int txtCurrentDuration=0x7f050022;
        public static final int txtHeader=0x7f050033;
        public static final int txtIntro=0x7f05001c;
        public static final int txtKS=0x7f05001d;
        public static final int txtQuote=0x7f05002c;
        public static final int txtRaga=0x7f050020;
        public static final int txtRagaDesc=0x7f050021;
        public static final int txtTotalDuration=0x7f050023;
        public static final int viewPager=0x7f050001;
        public static final int volumeSeekBar=0x7f050027;
    }
    public static final class layout {
        public static final int gallery_pager=0x7f030000;
        public static final int images_galary_item=0x7f030001;
        public static final int index=0x7f030002;
        public static final int info_page=0x7f030003;
        public static final int intro=0x7f030004;
        public static final int ks=0x7f030005;
        public static final int menu=0x7f030006;
        public static final int player=0x7f030007;
        public static final int ragas=0x7f030008;
        public static final int ragas_item=0x7f030009;
        public static final int ragas_item_header=0x7f03000a;
        public static final int songselection=0x7f03000b;
        public static final int splash=0x7f03000c;
    }
    public static final class raw {
        public static final int song3=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int btnGallery=0x7f060007;
        public static final int btnIntro=0x7f060003;
        public static final int btnKS=0x7f060004;
        public static final int btnMoods=0x7f060005;
        public static final int btnMusic=0x7f060002;
        public static final int btnPurchase=0x7f060006;
        public static final int content_desc=0x7f060001;
        public static final int txtIntro=0x7f060008;
        public static final int txtKS=0x7f060009;
        public static final int txtMoods=0x7f06000a;
    }
}
