/*
 * Tracks the current activity through activity lifecycle callbacks and reacts to ON_START and
 * ON_STOP of an observed lifecycle by driving app-open ads, banner runnables and the pro screen.
 * onActivityStarted and onActivityResumed record the activity in mCurrentActivity, and
 * onActivityDestroyed clears it, so onStateChanged can later branch on its type. On ON_STOP, for
 * non-pro users when isOddAppResume() is true and the activity is one of twelve listed screens,
 * loadAppOpen is called, and then the ads foreground flag is cleared. On ON_START the flag is set,
 * and for a matching screen isOddAppResumeInc() runs before either showProScreen or a
 * screen-specific runnable. If this instance gets no activity callbacks, mCurrentActivity stays
 * null and both events change only the foreground flag.
 */
package com.elrodex.photo.frame.pic.editor.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.example.ads.admobs.utils.isOddAppResume
import com.example.ads.admobs.utils.isOddAppResumeInc
import com.example.ads.admobs.utils.loadAppOpen
import com.example.inapp.repo.helpers.Constants
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.ui.activities.AppOpenRunnable
import com.elrodex.photo.frame.pic.editor.ui.activities.BannerRunnable
import com.elrodex.photo.frame.pic.editor.ui.activities.CreateCollageActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.DualEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.DualPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexAppOpenRunnable
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareBannerRunnable
import com.elrodex.photo.frame.pic.editor.ui.activities.SettingActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity

class AppObserver : LifecycleEventObserver, Application.ActivityLifecycleCallbacks {


    /**
     * Set in onActivityStarted and onActivityResumed, and cleared when that activity is destroyed,
     * so on ON_STOP it refers to the activity that was last started or resumed.
     */
    var mCurrentActivity: Activity? = null

    /**
     * Only ON_START and ON_STOP do any work, and both read mCurrentActivity as it was set by the
     * activity callbacks below. Two different Constants objects are involved: the imported one
     * supplies isProVersion(), and the ads one, written with its full package, holds
     * appIsForeground, OTHER_AD_ON_DISPLAY and appOpenStarted.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            // The ad is loaded on the way to the background so it can be ready at the next start;
            // pro users, and any stop where isOddAppResume() is false, skip loading entirely.
            Lifecycle.Event.ON_STOP -> {
                if (!Constants.isProVersion() && isOddAppResume()) {
                    // A local copy is needed because a mutable property cannot be smart cast; the
                    // copy lets the is-checks below narrow it, and it keeps one value for the
                    // whole branch even if a callback reassigns the field.
                    val mCurrentActivity = this.mCurrentActivity
                    if (mCurrentActivity != null) {
                        Log.e("TOBIAS_", "onBackgroundEntered: "+mCurrentActivity.javaClass.canonicalName)
                        // All twelve branches make the same loadAppOpen call; any other activity
                        // type, such as a screen not listed here, falls through and no ad is
                        // loaded.
                        if(mCurrentActivity is MainActivity){
                            loadAppOpen(mCurrentActivity)
                        }
                        else if (mCurrentActivity is SettingActivity) {
                            loadAppOpen(mCurrentActivity)
                        }
                        else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.CreateCollageActivity) {
                            loadAppOpen(mCurrentActivity)
                        }
                        else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexPreEditSaveActivity) {
                            loadAppOpen(mCurrentActivity)
                        }
                        else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexEditorActivity) {
                            loadAppOpen(mCurrentActivity)
                        }
                        else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.DualEditorActivity) {
                            loadAppOpen(mCurrentActivity)
                        }
                        else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.DualPreEditSaveActivity) {
                            loadAppOpen(mCurrentActivity)
                        }
                        else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.PipEditorActivity) {
                            loadAppOpen(mCurrentActivity)
                        }
                        else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.PipPreEditSaveActivity) {
                            loadAppOpen(mCurrentActivity)
                        }
                        else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.SoloEditorActivity) {
                            loadAppOpen(mCurrentActivity)
                        }
                        else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity) {
                            loadAppOpen(mCurrentActivity)
                        }
                        else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity) {
                            loadAppOpen(mCurrentActivity)

                        }

                    }


                }


                // This runs after the ad branch and whatever its outcome, so the foreground flag
                // is cleared on every ON_STOP, including for pro users.
                com.example.ads.utils.Constants.appIsForeground = false
            }


            // Each matching screen follows the same order: set appOpenStarted, call
            // isOddAppResumeInc(), then read isOddAppResume() to pick between showProScreen and a
            // runnable that handles the banner or ad for that screen.
            Lifecycle.Event.ON_START -> {
                // The flag is set before the pro and other-ad checks, so it is true after every
                // ON_START even when nothing else happens.
                com.example.ads.utils.Constants.appIsForeground = true
                // When OTHER_AD_ON_DISPLAY is true, or the user is pro, the whole dispatch is
                // skipped, so isOddAppResumeInc() is not called and appOpenStarted is left as it
                // was.
                if (!Constants.isProVersion() && !com.example.ads.utils.Constants.OTHER_AD_ON_DISPLAY) {
                    val mCurrentActivity = this.mCurrentActivity
                    if (mCurrentActivity != null) {
                        if (mCurrentActivity is MainActivity) {
                            // For MainActivity this is set before the fragment is examined, so it
                            // becomes true even when the visible fragment is proFragment or
                            // matches none of the four fields.
                            com.example.ads.utils.Constants.appOpenStarted = true
                            val activity = mCurrentActivity
                            // The first visible fragment decides the branch, and it is compared by
                            // equality with the activity's fragment fields. If none is visible the
                            // result is null, and when featureFragment is also null the first
                            // branch matches but its null check stops it. When proFragment is
                            // visible, its branch is empty: no counter call, no pro screen, no
                            // runnable.
                            val fragment = activity.supportFragmentManager.fragments.find { it.isVisible }
                            if (fragment == activity.featureFragment) {
                                val featureFragment = activity.featureFragment
                                if (featureFragment != null) {

                                    // isOddAppResumeInc() runs before isOddAppResume() is read, so
                                    // the branch below depends on the value after this call, not
                                    // before it.
                                    isOddAppResumeInc()



                                    if (isOddAppResume()) {

                                     showProScreen(featureFragment.mActivity)


                                    } else {
                                        // Ads in the adapter are hidden and the list is redrawn at
                                        // once, before the delayed runnable runs for this
                                        // fragment.
                                        val featureFramesAdapter = featureFragment.featureFramesAdapter
                                        if (featureFramesAdapter != null) {
                                            featureFramesAdapter.hideAds = true
                                            featureFramesAdapter.notifyDataSetChanged()
                                        }
                                        // The runnable runs on the main thread about 500 ms later
                                        // and gets the fragment and the integer 1 unchanged;
                                        // nothing here cancels it if the app stops again within
                                        // that time.
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            FeatureFragmentRunnable(
                                                featureFragment,
                                                1
                                            ), 500
                                        )

                                    }


                                }
                            } else if (fragment == activity.homeFragment) {
                                val homeFragment = activity.homeFragment
                                if (homeFragment != null) {

                                    isOddAppResumeInc()

                                    // Logs the value read after the call above, which is the same
                                    // value the branch below tests.
                                    Log.e("Brenna", "checkAdd isOddAppResume " +isOddAppResume().toString())

                                    if (isOddAppResume()) {

                                        Log.e("Brenna", "checkAdd showProScreen" )

                                        // Here the activity is checked for null before
                                        // showProScreen is called, so a fragment without an
                                        // activity simply shows nothing.
                                        val homeActivity = homeFragment.mActivity
                                        if (homeActivity != null) {
                                            showProScreen(homeActivity)
                                        }


                                    } else {


                                        // Same sequence as the feature branch: hide ads in the
                                        // adapter, redraw, then post HomeFragmentRunnable with the
                                        // integer 3 after 500 ms.
                                        val homeAdapter = homeFragment.homeAdapter
                                        if (homeAdapter != null) {
                                            homeAdapter.hideAds = (true)
                                            homeAdapter.notifyDataSetChanged()
                                        }
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            HomeFragmentRunnable(
                                                homeFragment,
                                                3
                                            ), 500
                                        )

                                    }


                                }
                            } else if (fragment == activity.proFragment) {

                            } else if (fragment == activity.myFramesFragment) {
                                // Unlike the feature and home branches, no adapter is changed
                                // here; only MyFramesFragmentRunnable with the integer 3 is posted
                                // after 500 ms.
                                val myFramesFragment = activity.myFramesFragment
                                if (myFramesFragment != null) {

                                    isOddAppResumeInc()

                                    if (isOddAppResume()) {

                                     showProScreen(myFramesFragment.mActivity)


                                    } else {
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            MyFramesFragmentRunnable(
                                                myFramesFragment,
                                                3
                                            ), 500
                                        )

                                    }


                                }
                            }
                        }else if (mCurrentActivity is SettingActivity) {
                            // Settings has no fragments to inspect, so the counter call and the
                            // branch follow directly on the activity itself.
                            com.example.ads.utils.Constants.appOpenStarted = true
                            val activity = mCurrentActivity
                            isOddAppResumeInc()

                            Log.e("Brenna", "checkAdd isOddAppResume " +isOddAppResume().toString())
                            if (isOddAppResume()) {

                                Log.e("Brenna", "checkAdd showProScreen" )
                                showProScreen(activity)


                            } else {
                                    // Posted to a main-looper Handler with a 500 ms delay,
                                    // matching the MainActivity fragments rather than the editor
                                    // screens below.
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        SettingActivityRunnable(
                                            activity, 2
                                        ), 500
                                    )

                                }
                        }else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.CreateCollageActivity) {
                            // From here on, each editor, preview and share screen posts its
                            // runnable through binding.bannerContainer instead of a delayed
                            // Handler.
                            com.example.ads.utils.Constants.appOpenStarted = true
                            val activity = mCurrentActivity
                            isOddAppResumeInc()

                            if (isOddAppResume()) {


                                showProScreen(activity)


                            } else {
                                    // View.post queues the runnable on the UI thread with no
                                    // delay, and if the container is not attached yet it waits
                                    // until it is; the runnable gets the integer 2, the binding
                                    // and the activity.
                                    activity.binding.bannerContainer.post(
                                        CreateCollageBannerRunnable(
                                            2,
                                            activity.binding,
                                            activity
                                        )
                                    )


                                }
                        } else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexPreEditSaveActivity) {

                            // Same pattern as CreateCollageActivity, with the integer 1 passed to
                            // MultiplexPreEditSaveBannerRunnable.
                            com.example.ads.utils.Constants.appOpenStarted = true
                            val activity = mCurrentActivity
                            isOddAppResumeInc()

                            if (isOddAppResume()) {

                             showProScreen(activity)


                            } else {
                                    activity.binding.bannerContainer.post(
                                        MultiplexPreEditSaveBannerRunnable(
                                            1,
                                            activity.binding,
                                            activity
                                        )
                                    )


                                }
                        } else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexEditorActivity) {

                            // This screen's runnable takes only the binding and the activity, with
                            // no integer argument.
                            com.example.ads.utils.Constants.appOpenStarted = true
                            val activity = mCurrentActivity
                            isOddAppResumeInc()

                            if (isOddAppResume()) {

                                showProScreen(activity)


                            } else {
                                    activity.binding.bannerContainer.post(
                                        MultiplexAppOpenRunnable(
                                            activity.binding,
                                            activity
                                        )
                                    )


                                }
                        } else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.DualEditorActivity) {

                            // Same pattern, with the integer 1 passed to DualEditorBannerRunnable.
                            com.example.ads.utils.Constants.appOpenStarted = true
                            val activity = mCurrentActivity
                            isOddAppResumeInc()
                            if (isOddAppResume()) {


                            showProScreen(activity)


                            } else {
                                    activity.binding.bannerContainer.post(
                                        DualEditorBannerRunnable(
                                            1,
                                            activity.binding,
                                            activity
                                        )
                                    )


                                }
                        } else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.DualPreEditSaveActivity) {

                            // Same pattern, with the integer 1 passed to
                            // DualPreEditSaveBannerRunnable.
                            com.example.ads.utils.Constants.appOpenStarted = true
                            val activity = mCurrentActivity
                            isOddAppResumeInc()

                            if (isOddAppResume()) {

                                  showProScreen(activity)


                            } else {
                                    activity.binding.bannerContainer.post(
                                        DualPreEditSaveBannerRunnable(
                                            1,
                                            activity.binding,
                                            activity
                                        )
                                    )


                                }
                        } else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.PipEditorActivity) {

                            // Same pattern; the integer here is 2, as for CreateCollageActivity.
                            com.example.ads.utils.Constants.appOpenStarted = true
                            val activity = mCurrentActivity
                            isOddAppResumeInc()

                            if (isOddAppResume()) {

                                showProScreen(activity)


                            } else {
                                    activity.binding.bannerContainer.post(
                                        PipEditorBannerRunnable(
                                            2,
                                            activity.binding,
                                            activity
                                        )
                                    )


                                }
                        } else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.PipPreEditSaveActivity) {

                            // Same pattern, with the integer 1 passed to
                            // PipPreEditSaveBannerRunnable.
                            com.example.ads.utils.Constants.appOpenStarted = true
                            val activity = mCurrentActivity
                            isOddAppResumeInc()

                            if (isOddAppResume()) {

                                showProScreen(activity)


                            } else {
                                    activity.binding.bannerContainer.post(
                                        PipPreEditSaveBannerRunnable(
                                            1,
                                            activity.binding,
                                            activity
                                        )
                                    )


                                }
                        } else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.SoloEditorActivity) {

                            // Same pattern; BannerRunnable takes only the binding and the
                            // activity.
                            com.example.ads.utils.Constants.appOpenStarted = true
                            val activity = mCurrentActivity
                            isOddAppResumeInc()

                            if (isOddAppResume()) {

                                showProScreen(activity)


                            } else {
                                    activity.binding.bannerContainer.post(
                                        BannerRunnable(
                                            activity.binding,
                                            activity
                                        )
                                    )


                                }
                        } else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity) {

                            // Same pattern; AppOpenRunnable takes only the binding and the
                            // activity.
                            com.example.ads.utils.Constants.appOpenStarted = true
                            val activity = mCurrentActivity
                            isOddAppResumeInc()

                            if (isOddAppResume()) {

                                showProScreen(activity)


                            } else {
                                    activity.binding.bannerContainer.post(
                                        AppOpenRunnable(
                                            activity.binding,
                                            activity
                                        )
                                    )


                                }
                        } else if (mCurrentActivity is com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity) {

                            // Last matching screen; an activity type that matches none of these
                            // branches gets no counter call, no pro screen and no runnable on
                            // ON_START.
                            com.example.ads.utils.Constants.appOpenStarted = true
                            val activity = mCurrentActivity
                            isOddAppResumeInc()



                            if (isOddAppResume()) {

                             showProScreen(activity)


                            } else {
                                    activity.binding.bannerContainer.post(
                                        SaveShareBannerRunnable(
                                            activity.binding,
                                            activity
                                        )
                                    )


                                }
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Creation alone does not update mCurrentActivity; the activity is recorded only once it
     * starts.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {


    }

    /**
     * Recording here as well as on resume means a started activity is already current when
     * ON_START is handled, even if it has not resumed yet.
     */
    override fun onActivityStarted(activity: Activity) {
        mCurrentActivity = activity

    }

    override fun onActivityResumed(activity: Activity) {
        // Together with onActivityStarted and onActivityDestroyed, this callback keeps
        // mCurrentActivity up to date.
        mCurrentActivity = activity
    }

    /**
     * Pausing and stopping leave mCurrentActivity untouched, which is what lets ON_STOP still see
     * the screen the user just left.
     */
    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * The identity check keeps a newer activity current: if A opens B, B's start sets the field to
     * B, and A being destroyed later leaves it as B.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (mCurrentActivity === activity) mCurrentActivity = null
    }
}
