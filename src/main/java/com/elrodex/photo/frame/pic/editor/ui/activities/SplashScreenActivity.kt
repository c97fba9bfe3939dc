/*
 * Runs the splash screen. onCreate inflates the layout, hides the system bars, mirrors the stored
 * first-launch flag into Constants, initializes Audience Network and hands two callbacks to
 * MyMobileAds().checkAdmobConsent. The initialization callback loads an app-open ad on later
 * launches. The consent callback does one of two things: on later launches it clears the Constant
 * unlock and watermark lists and starts a SplashCountDownTimer; on the first launch it saves the
 * flag and opens MainActivity after a 3-second wait in the foreground. onPause and onDestroy
 * cancel the timer held in countDownTimer, and onResume starts a new one once consent has
 * completed, so on later launches each return to the splash restarts the full 5 seconds.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.example.ads.admobs.utils.MyMobileAds
import com.example.ads.admobs.utils.loadAppOpen
import com.example.ads.utils.Constants
import com.example.analytics.sendEvent
import com.facebook.ads.AudienceNetworkAds
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.core.ApplicationClass
import com.elrodex.photo.frame.pic.editor.databinding.ActivitySplashScreenBinding
import com.elrodex.photo.frame.pic.editor.datastore.AppDataStore
import com.elrodex.photo.frame.pic.editor.utils.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    @Inject
    lateinit var appDataStore: AppDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects appDataStore during super.onCreate, so the field can only be read after
        // this call.
        super.onCreate(savedInstanceState)
        try {
            setTheme(R.style.Theme_PhotoFramePicEditor)
            // The first access to binding inflates the layout through the lazy delegate declared
            // below.
            setContentView(binding.root)
            sendEvent("splash")
            val windowController = WindowInsetsControllerCompat(window, window.decorView)
            // Hidden bars come back briefly on a swipe and then hide again, instead of staying
            // shown.
            windowController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            window.decorView.setOnApplyWindowInsetsListener(
                SplashWindowInsetsListener(this, windowController)
            )

            // Mirror the stored first-launch flag into Constants
            appDataStore.readFirstLaunch().asLiveData().observe(this) {
                Constants.notFirstLaunch.value = it
            }

            AudienceNetworkAds.initialize(this)

            // Load the app-open ad once ads are initialized
            val checkCollage = {
                val watermarkCheckCollage = ApplicationClass.watermarkCheckCollage
                Log.e("LovePhotoFrameTAG", "onCreate: ${Constants.isNotFirstLaunch()}")

                // The app-open ad is only loaded when this isn't the first launch
                if (Constants.isNotFirstLaunch()) {
                    // The ad is loaded here and shown from SplashCountDownTimer.onFinish, which
                    // runs on the same later-launch path.
                    loadAppOpen(this)
                }
            }

            // This block is invoked after the consent flow is completed
            val consentDone = {
                isConsentFormCompleted = true
                // Proceed if the app is in the foreground, or on first launch
                if (Constants.appIsForeground || !Constants.isNotFirstLaunch()) {
                    if (Constants.isNotFirstLaunch()) {
                        val editorKey = Constant.editorKey
                        // Each list is replaced with a new empty one before the countdown, so none
                        // of the previous entries remain when MainActivity opens.
                        Constant.unlockedFilter =
                            arrayListOf()
                        Constant.unlockedStickers =
                            arrayListOf()
                        Constant.unlockedSingleFrames =
                            arrayListOf()
                        Constant.unlockedCoupleFrames =
                            arrayListOf()
                        Constant.unlockedPipFrames =
                            arrayListOf()
                        Constant.watermarkSingleFrames =
                            arrayListOf()
                        Constant.waterMarkDoubleFrames =
                            arrayListOf()
                        Constant.waterMarkPipFrames =
                            arrayListOf()
                        Constant.unlockedMultiplexFrames =
                            arrayListOf()
                        Constant.watermarkMultiplexFrames =
                            arrayListOf()

                        // The timer is kept in countDownTimer so onPause and onDestroy can cancel
                        // it; start() returns the same timer.
                        countDownTimer = SplashCountDownTimer(this).start()
                    } else {
                        lifecycleScope.launch {
                            // Persisting the flag sends later launches down the timer and app-open
                            // ad path, once the splash is in the foreground.
                            withResumed { }
                            // The write runs in its own coroutine, so it doesn't hold up the
                            // navigation coroutine below.
                            appDataStore.writeFirstLaunch(true)
                        }
                        lifecycleScope.launch(Dispatchers.Main) {
                            // First launch waits until the splash is in the foreground, then a fixed
                            // 3 seconds with no app-open ad; the extra tells MainActivity to show the
                            // pro screen.
                            withResumed { }
                            delay(3000)
                            try {
                                sendEvent("main_screen_preview")
                                startActivity(
                                    Intent(
                                        this@SplashScreenActivity,
                                        MainActivity::class.java
                                    ).apply {
                                        putExtra("firstToShowProScreen", true)
                                    }
                                )
                                finish()
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            // Initiate consent and initialization
            MyMobileAds().checkAdmobConsent(
                activity = this@SplashScreenActivity,
                onInitializationComplete = checkCollage,
                onConsentFormComplete = consentDone
            )
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, a timer still counting would call onFinish and try to start MainActivity
        // from a destroyed activity.
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // A CountDownTimer can't be paused, so leaving the screen drops the countdown and onResume
        // starts a new 5-second one. For example, leaving with 2 s left and coming back means
        // another full 5 s before the ad.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Both checks are needed. The first launch navigates through the coroutine path instead,
        // and no timer may start before consentDone sets isConsentFormCompleted, so a resume
        // during the consent flow starts nothing.
        if (Constants.isNotFirstLaunch() && isConsentFormCompleted) {
            countDownTimer = SplashCountDownTimer(this).start()
        }
    }

    private val binding: ActivitySplashScreenBinding by lazy {
        ActivitySplashScreenBinding.inflate(layoutInflater)
    }
    private var countDownTimer: CountDownTimer? = null
    /**
     * Only the consent callback sets this, and nothing clears it, so onResume can restart the
     * timer for the rest of this activity's life.
     */
    private var isConsentFormCompleted: Boolean = false
}
