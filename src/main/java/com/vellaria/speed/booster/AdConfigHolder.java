/*
 * Holds the ad switches and splash duration that other code reads, starting from fixed defaults
 * that loadConfig overwrites with remote config values. One shared instance comes from
 * getInstance, and App.onCreate calls loadConfig on it once, right after starting a remote fetch.
 */
package com.vellaria.speed.booster;

import javax.inject.Inject;

/**
 * get ad config info from firebase remote config
 */
public class AdConfigHolder {

   private static AdConfigHolder instance;

   @Inject
   RemoteConfigManager firebaseManager;


   /**
    * Defaults are splash ad on and CPU ad wall off, and they hold until loadConfig replaces them.
    */
   private boolean splashAdOpen = true; //splash ad open or not
   private boolean cpuAdWallOpen = false;
   /**
    * 20 * 1000 gives 20000, which getSplashTime returns before any load.
    */
   private int splashTime = 20 * 1000; //splash ad show duration

   /**
    * Creates the instance on the first call and returns the same object on every later call.
    */
   public static AdConfigHolder getInstance() {
      if (instance == null) {
         synchronized (AdConfigHolder.class) {
            if (instance == null) {
               instance = new AdConfigHolder();
            }
            return instance;
         }

      }
      return instance;
   }

   public int getSplashTime() {
      return splashTime;
   }

   /**
    * load ad config value from firebase remote config
    */
   public void loadConfig(RemoteConfigManager firebaseManager) {
      // The field is filled only when it is still empty, but the calls below always use the
      // parameter.
      if (this.firebaseManager == null) {
         this.firebaseManager = firebaseManager;
      }
      firebaseManager.fetchConfig();
      setCpuAdWallOpen(firebaseManager.isAdWallCpuOpen());
      setSplashTime(firebaseManager.getSplashTime());
      setSplashAdOpen(firebaseManager.getShowSplashAd());
   }

   public boolean isCpuAdWallOpen() {
      return cpuAdWallOpen;
   }

   public boolean isSplashAdOpen() {
      return splashAdOpen;
   }

   public void setCpuAdWallOpen(boolean cpuAdWallOpen) {
      this.cpuAdWallOpen = cpuAdWallOpen;
   }

   public void setSplashAdOpen(boolean splashAdOpen) {
      this.splashAdOpen = splashAdOpen;
   }

   public void setSplashTime(int splashTime) {
      this.splashTime = splashTime;
   }
}
