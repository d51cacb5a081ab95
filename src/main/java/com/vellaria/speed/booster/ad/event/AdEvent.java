/*
 * Static helpers that send ad events to EventLogger. Each event is named after the position plus a
 * fixed suffix, and any exception is caught so logging never disturbs the ad flow. The nested
 * interfaces hold the values passed as cases and types.
 */
package com.vellaria.speed.booster.ad.event;

import com.vellaria.speed.booster.EventLogger;

public class AdEvent {

    /**
     * Appended to every position, so "pos_interstitial" becomes "pos_interstitial_ev4"; changing
     * it renames every ad event.
     */
    private static final String AD_EVENT_VERSION = "_ev4";

    /**
     * Log position event
     */
    public static void logPosEvent(String pos, String posShowCase) {
        try {
            // A call with "pos_interstitial" and "no_fill" logs event "pos_interstitial_ev4" with
            // "show_case" and "no_fill" as the last two arguments.
            EventLogger.logEvent(pos + AD_EVENT_VERSION, "show_case", posShowCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Log ad unit event
     */
    public static void logUnitEvent(String pos, String unit, String posShowCase) {
        try {
            EventLogger.logEvent(pos + AD_EVENT_VERSION, unit, posShowCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Log ad unit error
     */
    public static void logUnitErrorEvent(String pos, String unit, String error) {
        try {
            // The unit gets an "_error" suffix so error text sits apart from the unit's own
            // events; "unit_inter_fb" becomes "unit_inter_fb_error".
            EventLogger.logEvent(pos + AD_EVENT_VERSION, unit + "_error", error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logAdmobAdNativeType(String pos, String unit, String type) {
        try {
            // Same pattern with a "_type" suffix, so "unit_result_am" is logged as
            // "unit_result_am_type".
            EventLogger.logEvent(pos + AD_EVENT_VERSION, unit + "_type", type);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public interface PosShowCase {
        String NO_NETWORK = "no_network";
        String NO_FILL = "no_fill";
        String AD_REMOVED = "ad_removed";
        String SHOW_FB = "show_fb";
        String SHOW_AM = "show_am";
        String SHOW_FB_HOME = "show_fb_home";
        String SHOW_AM_HOME = "show_am_home";
        String TIME_LIMITED = "time_limited";
    }


    public interface UnitEventCase {
        String REQUEST = "request";
        String LOAD = "load";
        String SHOW = "show";
        String ERROR = "error";
        String CLICK = "click";
        String CLOSE = "close";
    }


    public interface AdmobNativeType{
        String INSTALL_IMAGE = "install_image";
        String INSTALL_MEDIA_VIEW= "install_media_view";
        String CONTENT_IMAGE = "content_image";
        String CONTENT_MEDIA_VIEW = "content_media_view";
    }

}
