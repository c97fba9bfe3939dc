/*
 * Holds a reference to an inline banner AdView, which is null until assigned.
 */
package com.example.ads.admobs.scripts

import com.google.android.gms.ads.AdView

class InlineBanner() {

    var bannerView: AdView? = null
}
