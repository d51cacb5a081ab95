/*
 * Sends app analytics events to Flurry and, for plain and parameterised events, also to Firebase
 * Analytics under the same event id. Parameter values become strings through String.valueOf, so 5
 * is sent as "5" and a null value as "null". Timed events and session start and end go only to
 * Flurry. A timed event opened by logTimedEvent or logTimedEventWithParam is closed by a
 * logTimedEventEnd method called with the same id. Every method except logTimedEventEnd catches
 * any Exception, so an analytics failure does not reach the caller.
 */
package com.vellaria.speed.booster.util;

import android.content.Context;
import android.os.Bundle;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellaria.speed.booster.App;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtils {

    public static void logTimedEventEnd(String eventId){
        FlurryAgent.endTimedEvent(eventId);
    }

    /**
     * Closing a timed event with a parameter also records a separate, untimed Firebase event that
     * carries the same single parameter. Only this method and logEvent print the stack trace on
     * failure.
     */
    public static void logTimedEventEndWithParam(String eventId, String name, Object value) {
        try{
            Map<String,String> params = new HashMap<>();
            params.put(name,String.valueOf(value));
            FlurryAgent.endTimedEvent(eventId, params );

            Bundle bundle = new Bundle();
            bundle.putString(name, String.valueOf(value));
            FirebaseAnalytics.getInstance(App.getInstance().getApplicationContext()).logEvent(eventId, bundle);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Firebase gets this fixed marker parameter for events that have no parameters, while Flurry
     * gets none.
     */
    private static Bundle createSingleEventBundle(){
        Bundle bundle = new Bundle();
        bundle.putString("SingleEvent", "single");
        return bundle;
    }

    public static void logEvent(String eventId){
        try{
            FlurryAgent.logEvent(eventId);

            FirebaseAnalytics.getInstance(App.getInstance().getApplicationContext()).logEvent(eventId, createSingleEventBundle());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void logEventWithParam(String eventId, String name, Object value){
        try{
            Map<String,String> params = new HashMap<>();
            params.put(name,String.valueOf(value));
            FlurryAgent.logEvent(eventId, params);

            Bundle bundle = new Bundle();
            bundle.putString(name, String.valueOf(value));
            FirebaseAnalytics.getInstance(App.getInstance().getApplicationContext()).logEvent(eventId, bundle);
        }catch (Exception e){
        }
    }

    public static void logEventWithParams(String eventId, HashMap<String,String> params){
        try{
            // Flurry receives a copy of the map, and the Firebase bundle holds each entry as a
            // string. An empty map still logs the event, with no parameters.
            FlurryAgent.logEvent(eventId, new HashMap<>(params));

            Bundle bundle = new Bundle();
            for(Map.Entry<String,String> entry : params.entrySet()){
                bundle.putString(entry.getKey(), entry.getValue());
            }
            FirebaseAnalytics.getInstance(App.getInstance().getApplicationContext()).logEvent(eventId, bundle);
        }catch (Exception e){
        }
    }

    public static void endSession(Context context) {
        try{
            FlurryAgent.onEndSession(context);
        }catch (Exception e){
        }
    }

    public static void startSession(Context context) {
        try{
            FlurryAgent.onStartSession(context);
        }catch (Exception e){
        }
    }

    /**
     * Passing true marks the event as timed in Flurry, and its duration runs until
     * logTimedEventEnd is called with the same id.
     */
    public static void logTimedEvent(String eventId){
        try{
            FlurryAgent.logEvent(eventId, true);
        }catch (Exception e){
        }
    }

    public static void logTimedEventWithParam(String eventId, String name, Object value) {
        try{
            Map<String,String> params = new HashMap<>();
            params.put(name,String.valueOf(value));
            FlurryAgent.logEvent(eventId, params, true);

        }catch (Exception e){
        }
    }


}
