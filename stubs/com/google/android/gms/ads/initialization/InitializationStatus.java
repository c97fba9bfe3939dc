// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry): com.google.android.gms.ads.initialization.InitializationStatus.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
