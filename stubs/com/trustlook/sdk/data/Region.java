// Stand-in for the Trustlook cloud-scan SDK's com.trustlook.sdk.data.Region: the cloud region a
// client would talk to. The stand-in makes no network calls, so the region is only kept.
package com.trustlook.sdk.data;

public enum Region {
    INTL
}
