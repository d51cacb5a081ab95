/*
 * Holds the three revenue event lists of one parsed config, exposed through getters only.
 */
package com.vellaria.ad.model;

import java.util.ArrayList;

/**
 * The remote config value "my_adr_threshold_config", parsed by Gson. Each list may be absent.
 */
public class AdrConfigGroup {

    // Events on the total ad revenue since install
    private ArrayList<AdrConfigBean> ac30_AdrConfigs;
    // Events on the ad revenue earned in the first 24 hours after install
    private ArrayList<AdrConfigBean> ac25_24hAdrConfigs;
    // Events on the ad revenue earned in the first 48 hours after install
    private ArrayList<AdrConfigBean> ac25_48hAdrConfigs;

    /**
     * Returns null when the key is missing from the parsed text, so callers must check before
     * iterating. The same holds for the two lists below.
     */
    public ArrayList<AdrConfigBean> getAc30_AdrConfigs() {
        return ac30_AdrConfigs;
    }

    public ArrayList<AdrConfigBean> getAc25_24hAdrConfigs() {
        return ac25_24hAdrConfigs;
    }

    public ArrayList<AdrConfigBean> getAc25_48hAdrConfigs() {
        return ac25_48hAdrConfigs;
    }
}
