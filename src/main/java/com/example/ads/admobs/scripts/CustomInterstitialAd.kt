/*
 * Shows a full-screen cross-promotion overlay on top of the activity's content view. The init
 * block inflates the layout once and wires two taps: a tap on the root reports a click, and a tap
 * on the close area removes the overlay and reports dismissal. showAd runs on the main thread,
 * adds the overlay and starts setInterstitialCrossAnimation with the promo items. The shared flag
 * Constants.OTHER_AD_ON_DISPLAY is set while the overlay is up and cleared on closing and on every
 * failure path. Impressions, animation clicks and missing data go to showAd's listener argument;
 * root clicks, dismissal and the other failures go to the adListener property.
 */
package com.example.ads.admobs.scripts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.example.ads.admobs.utils.SingleClickListener
import com.example.ads.crosspromo.api.retrofit.model.CrossPromoItem
import com.example.ads.crosspromo.helper.setInterstitialCrossAnimation
import com.example.ads.utils.Constants
import com.elrodex.love.photoframes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomInterstitialAd(
    val activity: FragmentActivity?,
    val interstitialAdData: List<CrossPromoItem>?,
) {


    /**
     * The inflated overlay root, assigned at the end of init and added to the content view by
     * showAd.
     */
    val adView: View?
    var adImageView: ImageView? = null
    var btnCloseAd: AppCompatImageView? = null
    var viewCloseAd: View? = null

    interface InterstitialAdListener {
        fun onAdClicked()
        fun onAdDismissed()
        fun onAdFailedToShow()
        fun onAdImpression()
    }

    

    init {
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.custom_interstitial_ad_layout, null)
        adImageView = view.findViewById(R.id.ad_image_view)
        btnCloseAd = view.findViewById(R.id.btn_close_ad)
        viewCloseAd = view.findViewById(R.id.view_close_ad)

        btnCloseAd?.visibility = View.VISIBLE
        viewCloseAd?.visibility = View.VISIBLE

        // adListener is read when the tap happens, so a listener set after construction still gets
        // the click.
        view.setOnClickListener(SingleClickListener { adListener?.onAdClicked() })
        // If the removal throws, the flag is still cleared but onAdDismissed is not called.
        viewCloseAd?.setOnClickListener(SingleClickListener {
            adView?.let { adView ->
                try {
                    activity!!.findViewById<ViewGroup>(android.R.id.content).removeView(adView)
                    Constants.OTHER_AD_ON_DISPLAY = false
                    adListener?.onAdDismissed()
                } catch (e: Exception) {
                    Constants.OTHER_AD_ON_DISPLAY = false
                }
            }
        })
        adView = view
    }


    /**
     * Declared after init but read only inside click callbacks, so by the time of a tap it holds
     * whatever the caller set.
     */
    var adListener: InterstitialAdListener? = null

    suspend fun showAd(listener: InterstitialAdListener?) {
        withContext(Dispatchers.Main) {
            if (interstitialAdData != null) {
                adView?.let { adView ->
                    activity?.let { mActivity ->
                        Constants.OTHER_AD_ON_DISPLAY = true
                        val contentView = mActivity.findViewById<ViewGroup>(android.R.id.content)
                        contentView?.addView(adView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))

                        adImageView?.let { adImageView ->
                            Constants.OTHER_AD_ON_DISPLAY = true

                            // The animation's impression and click callbacks go to showAd's
                            // listener argument, not to adListener.
                            adImageView.setInterstitialCrossAnimation(
                                mActivity,
                                interstitialAdData,
                                {
                                    listener?.onAdImpression()
                                },
                                {
                                    listener?.onAdClicked()
                                },
                            )
                        } ?: run {
                            adListener?.onAdFailedToShow()
                            Constants.OTHER_AD_ON_DISPLAY = false
                        }
                    } ?: run {
                        adListener?.onAdFailedToShow()
                        Constants.OTHER_AD_ON_DISPLAY = false
                    }
                } ?: run {
                    adListener?.onAdFailedToShow()
                    Constants.OTHER_AD_ON_DISPLAY = false
                }
            } else {
                // A null promo list means nothing is added to the screen; only the listener
                // argument hears of the failure.
                listener?.onAdFailedToShow()
                Constants.OTHER_AD_ON_DISPLAY = false
            }
        }
    }
}
