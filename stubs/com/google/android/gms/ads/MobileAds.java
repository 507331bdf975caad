// Stand-in for the ad service's SDK, which is not served here: initialize does nothing and no ads are shown.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
