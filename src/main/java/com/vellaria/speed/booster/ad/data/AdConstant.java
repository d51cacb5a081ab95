/*
 * Shared string and int constants for the ad code: position names that begin event names, network
 * tags, AM native type codes, and for each position a unit key and a unit id per network. The
 * managers copy one position's keys and ids into their fields, log events under the unit keys, and
 * hand the ids to the ad SDKs.
 */
package com.vellaria.speed.booster.ad.data;

public class AdConstant {


    /**
     * Each position becomes an event name once AdEvent appends its suffix, so "pos_splash" is
     * logged as "pos_splash_ev4"; the values must stay distinct or two positions' events would
     * share one name.
     */
    public static final String AD_POS_SPLASH = "pos_splash";
    public static final String AD_POS_RESULT = "pos_result";
    public static final String AD_POS_INTERSTITIAL = "pos_interstitial";
    public static final String AD_POS_WIDGET_RESULT = "pos_widget_result";
    public static final String AD_POS_UNINSTALL_RESULT = "pos_uninstall_result";
    public static final String AD_POS_GIFT = "pos_gift";
    public static final String AD_POS_WALL = "pos_wall";

    public static final String AD_PLATFORM_FB = "fb";
    public static final String AD_PLATFORM_AM = "am";

    /**
     * Codes 1 and 2 tell the two AM native kinds, install and content, apart, so they must differ.
     */
    public static final int AD_AM_TYPE_INSTALL = 1;
    public static final int AD_AM_TYPE_CONTENT = 2;

    //splash
    public static final String AD_UNIT_SPLASH_FB = "unit_splash_fb";
    /**
     * The _FB and _AM keys label a unit in logged events, while the matching _ID values go to the
     * ad SDK; InterstitialAdManager, for example, passes AD_UNIT_INTER_FB_ID to the Facebook
     * InterstitialAd and AD_UNIT_INTER_AM_ID to setAdUnitId.
     */
    public static final String AD_UNIT_SPLASH_FB_ID = "YOUR_FB_SPLASH_PLACEMENT_ID";
    public static final String AD_UNIT_SPLASH_AM = "unit_splash_am";
    public static final String AD_UNIT_SPLASH_AM_ID = "YOUR_ADMOB_SPLASH_UNIT_ID";

    //Result
    public static final String AD_UNIT_RESULT_FB = "unit_result_fb";
    public static final String AD_UNIT_RESULT_FB_ID = "YOUR_FB_RESULT_PLACEMENT_ID";
    public static final String AD_UNIT_RESULT_AM = "unit_result_am";
    public static final String AD_UNIT_RESULT_AM_ID = "YOUR_ADMOB_RESULT_UNIT_ID";

    //Interstitial
    public static final String AD_UNIT_INTER_FB = "unit_inter_fb";
    public static final String AD_UNIT_INTER_FB_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static final String AD_UNIT_INTER_AM = "unit_inter_am";
    public static final String AD_UNIT_INTER_AM_ID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

    //widget result
    public static final String AD_UNIT_WIDGET_RESULT_FB = "unit_widget_result_fb";
    /**
     * This id has the same value as AD_UNIT_RESULT_FB_ID, while the widget unit key is its own, so
     * widget events are still logged apart from result events.
     */
    public static final String AD_UNIT_WIDGET_RESULT_FB_ID = "YOUR_FB_RESULT_PLACEMENT_ID";
    public static final String AD_UNIT_WIDGET_RESULT_AM = "unit_widget_result_am";
    public static final String AD_UNIT_WIDGET_RESULT_AM_ID = "YOUR_ADMOB_WIDGET_RESULT_UNIT_ID";

    //uninstall result
    public static final String AD_UNIT_UNINSTALL_RESULT_FB = "unit_uninstall_result_fb";
    public static final String AD_UNIT_UNINSTALL_RESULT_FB_ID = "YOUR_FB_UNINSTALL_RESULT_PLACEMENT_ID";
    public static final String AD_UNIT_UNINSTALL_RESULT_AM = "unit_uninstall_result_am";
    public static final String AD_UNIT_UNINSTALL_RESULT_AM_ID = "YOUR_ADMOB_UNINSTALL_RESULT_UNIT_ID";


    //gift
    public static final String AD_UNIT_GIFT_FB = "unit_gift_fb";
    public static final String AD_UNIT_GIFT_FB_ID = "YOUR_FB_GIFT_PLACEMENT_ID";
    public static final String AD_UNIT_GIFT_AM = "unit_gift_am";
    public static final String AD_UNIT_GIFT_AM_ID = "YOUR_ADMOB_GIFT_UNIT_ID";

    //wall
    public static final String AD_UNIT_WALL_FB = "unit_wall_fb";
    public static final String AD_UNIT_WALL_FB_ID = "";
    public static final String AD_UNIT_WALL_AM = "unit_wall_am";
    public static final String AD_UNIT_WALL_AM_ID = "";


    public static final int AD_LOADED_FROM_NEW = 1;
    public static final int AD_LOADED_FROM_CACHE = 2;

}
