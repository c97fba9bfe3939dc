// Stand-in for Meta Audience Network's com.facebook.ads.AudienceNetworkAds (not served by any
// registry): initialising does nothing, no ads are ever served.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
