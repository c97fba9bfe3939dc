/*
 * Sets up process-wide state when the Hilt application starts. It mirrors the pro flag both ways
 * between Constants.isProVersion and the billing data store, initialises Firebase analytics for
 * FirebaseEvents, and registers AppObserver for process and activity lifecycle events.
 */
package com.elrodex.photo.frame.pic.editor.core

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.asLiveData
import com.example.analytics.FirebaseEvents
import com.example.inapp.repo.core.GoogleBilling
import com.example.inapp.repo.datastore.BillingDataStore
import com.example.inapp.repo.helpers.Constants
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltAndroidApp
class ApplicationClass : Hilt_ApplicationClass() {
    companion object {
        /**
         * JvmField exposes this flag to Java callers as a plain static field; here it only starts
         * out false.
         */
        @JvmField
        var watermarkCheckCollage = false

    }
    @Inject
    lateinit var billing: GoogleBilling

    @Inject
    lateinit var billingDataStore: com.example.inapp.repo.datastore.BillingDataStore

    override fun onCreate() {
        super.onCreate()

        try {

            // Each change of the shared pro flag is saved on a coroutine, because writeIsPro
            // suspends and LiveData observers run on the main thread.
            Constants.isProVersion.observeForever { isPurchased ->
                GlobalScope.launch {
                    billingDataStore.writeIsPro(isPurchased)
                }
            }

            // The stored value flows back into the shared flag, which restores it at startup.
            // Nothing removes either observeForever observer, so both stay active for the life of
            // the process.
            val isProLive = billingDataStore.readIsPro().asLiveData()
            isProLive.observeForever {
                Constants.isProVersion.value = it
            }


            // Firebase is initialised before the analytics instance is fetched and handed to
            // FirebaseEvents.
            FirebaseApp.initializeApp(this)
            val fbAnalytics = FirebaseAnalytics.getInstance(this)
            FirebaseEvents.fbAnalytics = fbAnalytics

            // One AppObserver instance gets both process-level lifecycle events and per-activity
            // callbacks.
            val appObserver = AppObserver()
            ProcessLifecycleOwner.get().lifecycle.addObserver(appObserver)

            // Register Activity lifecycle callbacks
            registerActivityLifecycleCallbacks(appObserver)
        } catch (e: Exception) {

        }
    }
}
