// Stand-in for Google Mobile Ads' com.google.android.gms.ads.VideoOptions (play-services-ads, not
// served by any registry).
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
