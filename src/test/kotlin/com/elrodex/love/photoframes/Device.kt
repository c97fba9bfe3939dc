package com.elrodex.love.photoframes

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Drives the app as a device would: starts the manifest's launcher activity by its intent, runs the
 * main looper and clock, and starts each activity the app asks for, in order.
 */
class Device(private val onShown: (Activity, List<Fragment>) -> Unit = { _, _ -> }) {
    val app = RuntimeEnvironment.getApplication()
    val started = mutableListOf<Intent>()
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val seen = mutableSetOf<String>()

    init {
        // A device creates the manifest's content providers when the process starts (androidx
        // startup's provider attaches ProcessLifecycleOwner); Robolectric creates them only on use.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    val current: Activity? get() = controllers.lastOrNull { !it.get().isFinishing }?.get()

    fun launch(): Device {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        return this
    }

    /** Advances the clock in steps of [stepMs], letting background work run between the steps. */
    fun run(millis: Long, stepMs: Long = 100): Device {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            Thread.sleep(5)
            left -= stepMs
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                start(next)
            }
            report()
        }
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        started += intent
        // Intents for other apps or the system (permission prompt, chooser, store) are recorded only.
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)
            ?.activityInfo?.takeIf { it.packageName == app.packageName }?.let { android.content.ComponentName(it.packageName, it.name) }
            ?: return
        val type = Class.forName(component.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent)
        controllers.lastOrNull { !it.get().isFinishing }?.pause()?.stop()
        controllers += controller
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        report()
    }

    private fun report() {
        val activity = current ?: return
        val fragments = (activity as? FragmentActivity)?.let { visible(it.supportFragmentManager.fragments) }.orEmpty()
        val key = activity.javaClass.name + fragments.joinToString { it.javaClass.name }
        if (seen.add(key)) onShown(activity, fragments)
    }

    private fun visible(fragments: List<Fragment>): List<Fragment> =
        fragments.filter { it.isVisible }.flatMap { listOf(it) + visible(it.childFragmentManager.fragments) }
}
