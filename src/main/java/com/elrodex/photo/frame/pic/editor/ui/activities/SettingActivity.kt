/*
 * Builds the settings screen: rows for rating, sharing, the privacy policy and removing ads, plus
 * a cross-promotion list, each wired in onCreate to a single-click handler that opens another
 * screen or link and sends an analytics event. Back presses from the system and from the back icon
 * both go through one callback that finishes the activity. On every resume the pro status is
 * observed, and once it is pro, a view is hidden and a label changes.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.example.ads.crosspromo.adapter.CrossPromoAppsRV
import com.example.analytics.sendEvent
import com.example.inapp.repo.helpers.Constants
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.appRatting
import com.elrodex.photo.frame.pic.editor.appSharing
import com.elrodex.photo.frame.pic.editor.databinding.ActivitySettingBinding
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.openUrl
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class SettingActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate; later uses get the same
     * views.
     */
    val binding: ActivitySettingBinding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    /**
     * Enabled from the start, so once registered it takes every back press; the back icon calls it
     * directly so both paths finish the same way.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    var crossPromoAdapter: CrossPromoAppsRV? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.backIcon.setOnSingleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        binding.rateView.setOnSingleClickListener {
            appRatting(this@SettingActivity)
            sendEvent("slider_rate_us")
        }

        binding.shareView.setOnSingleClickListener {
            appSharing(this)
            sendEvent("main_slider")
        }

        binding.privacyView.setOnSingleClickListener {
            val url = getString(R.string.privacy_link)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // A failed start, such as no app able to view the link, is swallowed and the event is
            // still sent.
            try {
                startActivity(intent)
            } catch (_: Exception) {

            }
            sendEvent("slider_privacy")
        }

        binding.removeAdsView.setOnSingleClickListener {
            // Pro users get no screen and no event.
            if (!Constants.isProVersion()) {
                sendEvent("in_app_set")
                showProScreen(this)
            }

        }

        // Starts with an empty list; a tapped url that fails to parse or open is ignored.
        crossPromoAdapter = CrossPromoAppsRV(
            "Settingpanel".lowercase(),
            getString(R.string.app_name),
            ArrayList()
        ) { url ->
            val uri: Uri
            try {
                uri = Uri.parse(url)
                openUrl(this, uri)
            } catch (_: Exception) {
            }
        }

        binding.rvAnimatedFrames.adapter = crossPromoAdapter

        binding.rvAnimatedFrames.post {

        }

        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Removing earlier observers first keeps each return to the screen from stacking another
        // observer.
        Constants.isProVersion.removeObservers(this)
        Constants.isProVersion.observe(this) {
            // The status is read again rather than taken from the callback; only the pro case
            // changes the views.
            if (Constants.isProVersion()) {
                binding.rv.hide()
                binding.isPro.text = "Already Pro"
            }
        }
    }
}
