package com.vellaria.ad.model;

/**
 * Ad settings parsed by Gson from the remote config value "key_ad_config" and handed to
 * Configuration. No field is read.
 */
public class AdConfigModel {
}
