package cn.draritro.commonsdk.entry;

public class CommonsdkVersionName {
    
    
    /**
     * ---------------版本号---------------
     * 
     */
    
    // ANFANsdk的版本
    public static final String ANFAN_VersionName = "2.4.3";
    public static final String MOMO_VersionName = "5.2.8";
    // SDK65的版本
    public static final String SDK65_VersionName = "1.6.1";
    // HTC的版本
    public static final String HTC_VersionName = "6.11.0002";
    // 华为的版本
    public static final String HUAWEI_VersionName = "7.2.1.301";
    
    // 4399SDK的版本
    public static final String SDK4399_VersionName = "2.8.0.2";
    public static final String DianDian_versionName = "2.0";
    public static final String DianDianLeGou_versionName = "2.0";
    
    public static final String MGuo_versionName = "1.2.0";
    public static final String FANYUE_VersionName = "2.7";
    public static final String FANYUEDUOWAN_VersionName = "2.0";
    
    public static final String aiyuewan_versionName = "2.8";
    
    public static final String changmeng_versionName = "2.0.0";
    
    public static final String MZYW_VersionName = "3.02.4";
    // 360 sdk的版本
    public static final String QIHU360_VersionName = "1.5.0(514)";
   	
    //草花渠道
    public static final String CAOHUA_MSDK_VersionName = "2.5.4.a";
    public static final String CAOHUA_VersionName = "2.5.0";
    
    public static final String TianWan_VersionName = "1.0.5";
    
    public static final String MOGU360_VersionName = "3.1";
    
    public static final String YIGUO_VersionName = "3.11";

    public static final String YWAN_VersionName = "2.3";
    
    public static final String COOLPAD_VersionName = "1.2.9";
    
    /**
     * KKK_SDK
     */
    public static final String KKK_VersionName = "4.0";
    public static final String ShouMeng_versionName = "2.7.0";
    public static final String SamSung_AIBEI_versionName = "3.0.1";
 	// 拇指玩 sdk的版本
    public static final String Mzw_versionName = "3.3.6.4";
    
    public static final String LEWAN_VersionName = "3.5";
    public static final String JIFENG_VersionName = "4.3.3";
    //搜狗sdk的版本
    public static final String SoGou_VersionName = "1.5";
    
    public static final String MEIZU_VersionName = "3.0.10";
    
    public static final String JRTT_VersionName = "3.0.6";
    public static final String PPTV_versionName = "5.1.01";
    
    public static final String XUNLEI_VersionName = "2.0.4";
    
    public static final String BAIDU91_VersionName = "3.2.6.3";

    public static final String UNION_VersionName = "3.0.0";
    
    public static final String QMZS_versionName = "3.1";
    
    public static final String QMYX_versionName = "1.0.1";
    
    public static final String xj_versionName = "1.0";
    public static final String GaoShouYou_versionName = "1.0";
    
    public static final String MOGOO_VersionName = "7.0";

    public static final String JINLI_VersionName = "3.2.0.j";
    
    public static final String BAIDU_VersionName = "3.7.1";
    
    public static final String KENO_VersionName = "3.3";
    
    public static final String LENOVO_VersionName = "2.6.4";
    
    public static final String CASE7_VersionName = "1.1.0";
    
    public static final String ANZHI_VersionName = "4.0.4";

    public static final String XIAOMI_VersionName = "4.6.11";
    
    public static final String KUGOU_VersionName = "5.6.1";
    
    public static final String WANDOUJIA_VersionName = "6.0.0";

    public static final String OPPO_VersionName = "2.0.0";
    
    public static final String TENGXUN_VersionName = "2.4.1";
    public static final String YAOWAN_TENGXUN_VersionName = "1.2.4";
    
    public static final String TENG3k = "2.0.6";
    
    public static final String YOUKU_VersionName = "2.7.1";
    
    public static final String LLKJ_versionName = "2.0.0";
    
    public static final String Sina_VersionName = "1.0.3_112";
    public static final String ZHUOYI_VersionName = "1.1.6";
    public static final String CHANYOU_VersionName = "1.4";
    
    public static final String DIYIQU_AB_VersionName = "3.4.6";
    
    public static final String DOUDOU_VersionName = "1.0.0.1";
    
    public static final String UUCUN_VersionName    = "3.1.2";
    
    public static final String HUANLIU_VersionName    = "2.0";
    
    public static final String QTLD_VersionName    = "3.3";
    
    public static final String ZLZS_versionName    = "1.1.6";
    
    public static final String DDLE_VersionName    = "1.0.19";
    
    public static final String DANGLE_VersionName    = "4.2.4";
    
    public static final String AnQu_versionName    = "2.0";
    
    public static final String DuWan_versionName    = "3.6.0";
    
    public static final String KaoPu_versionName    = "6.1.6";
    
    public static final String YYHUI_VersionName   = "4.0.3";
    
    public static final String JDKJ_VersionName   = "2.4.0";
    
    public static final String BiBiYouXi_versionName   = "6.0";
    
    public static final String MoLi_versionName   = "2.2.0";
    
    public static final String Nubiya_versionName   = "2.0.1";
    
    public static final String SamSungYX_versionName   = "1.0.2";
    
    public static final String BAINA_VersionName = "2.3.2";
    
    public static final String ShouYouBang_versionName = "20150812";
    
    public static final String YOULONG_VersionName = "2.7";
    
    public static final String EWan_VersionName = "2.1.3";
    
    public static final String YOUMI_VersionName = "4.01";
    
    public static final String ANJUBAO_VersionName = "1.2";
    
    public static final String QianBao_versionName = "1.0.0";

    public static final String YOULE_VersionName = "1.1";
    public static final String LinYou_VersionName = "1.3.5";
    
    public static final String LinYouYJ_VersionName = "1.9";
    
    public static final String UC_VersionName = "6.1.0";
    
    public static final String XMW_VersionName = "2.2.4";
    
    public static final String M360_SOCIAL_DATA_VERSIONNAME = "1.0";
    
    public static final String YYWAN_VersionName    = "3.09";
    
  //49you的版本
    public static final String Sdk_49you_versionName = "7.2.0";
    
    public static final String GS_VersionName = "1.0.19";

    public static final String ZhangYue_VersionName = "1.0";
    
    public static final String CC_SDK_versionName = "1.5";

    public static final String LieBao_versionName = "5.1.6(4)";
    
    public static final String SYZJ_VersionName = "2.4";
    
    public static final String RiBao_versionName="1.0.2";
    
    public static final String KuaiYong_versionName = "2.2.1";
    
    public static final String SDK_07073_versionName = "4.1.0";
    
    public static final String ZHIDIAN_VersionName = "2.0.1";
    
    public static final String chacha1_versionName="2.2.0";
    
    public static final String PaoJiao_versionName="2.6.6";
    
    public static final String YOUZISDK_VersionName="1.5.3";
    
    public static final String ZHUODONG_VersionName="2.1.10.3";
    
    public static final String leshi_versionName="2.2.1";
    
    public static final String BenShouJi_versionName="1.1.14";
    
    public static final String huashuo_versionName="1.2";
    
    public static final String shunwang_versionName="2.0.1";
    
    public static final String AngDa_versionName = "1.3";
    
    public static final String GAME37_VersionName = "2.1.1";
    
    public static final String GAME3G_VersionName = "5.2.16";
    
    public static final String PPS_VersionName = "3.6.4";
    
    public static final String VIVO_VersionName = "3.1.4";
    
    public static final String XSCM_versionName = "1.1.0";
    
    public static final String ysdk_versionName = "1.1.0";
}
