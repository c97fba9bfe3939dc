package com.elrodex.love.photoframes

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import fontprovider.FontProviderStandIn
import mediastore.MediaStoreStandIn
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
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
    private val fromApp = mutableSetOf<Intent>()
    private val intents = mutableMapOf<Activity, Intent>()
    private val closed = mutableSetOf<Activity>()
    private val answered = mutableSetOf<ShadowActivity.PermissionsRequest>()
    private val confirmed = mutableSetOf<ShadowActivity.IntentSenderRequest>()

    /** The device's storage, whose images the media store lists: -Dphotos.dir, else Robolectric's. */
    val photos: File = System.getProperty("photos.dir")?.let { File(it).absoluteFile }
        ?.also { ShadowEnvironment.setExternalStorageDirectory(it.toPath()) } ?: Environment.getExternalStorageDirectory()

    init {
        // A new app process: no click was taken yet.
        com.project.gallery.utils.OnSingleClickListener.lastClickTime = 0
        // A device creates the manifest's content providers when the process starts (androidx
        // startup's provider attaches ProcessLifecycleOwner); Robolectric creates them only on use.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
        // The media store is the host's: its stand-in serves the images of the device's storage, which is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Robolectric.buildContentProvider(MediaStoreStandIn::class.java)
            .create(ProviderInfo().apply { authority = MediaStore.AUTHORITY }).get().folder = photos
        // Google Play services' downloadable-fonts provider, signed as the app's font certificates expect.
        val certs = app.resources.obtainTypedArray(R.array.com_google_android_gms_fonts_certs)
        val prod = app.resources.getStringArray(certs.getResourceId(1, 0)).also { certs.recycle() }
        val fonts = ProviderInfo().apply {
            authority = FontProviderStandIn.AUTHORITY; packageName = FontProviderStandIn.PACKAGE; name = FontProviderStandIn::class.java.name
        }
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = FontProviderStandIn.PACKAGE
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = FontProviderStandIn.PACKAGE }
            signatures = prod.map { android.content.pm.Signature(android.util.Base64.decode(it, 0)) }.toTypedArray()
        })
        shadowOf(app.packageManager).addOrUpdateProvider(fonts)
        Robolectric.buildContentProvider(FontProviderStandIn::class.java).create(fonts)
        // The device is online: its active network reaches the internet.
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /**
     * The system keeps the connectivity broadcast sticky and hands it to each new receiver once the
     * main thread is free, after the launch or transaction that registered it.
     */
    @Suppress("DEPRECATION")
    private val connectivity = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
    private val delivered = mutableSetOf<BroadcastReceiver>()

    private fun deliverSticky() {
        for (w in shadowOf(app).registeredReceivers) {
            if (w.intentFilter.hasAction(connectivity.action) && delivered.add(w.broadcastReceiver)) w.broadcastReceiver.onReceive(w.context, connectivity)
        }
    }

    /** The activities not finished, bottom first. */
    val live: List<Activity> get() = controllers.map { it.get() }.filter { !it.isFinishing }

    val current: Activity? get() = controllers.lastOrNull { !it.get().isFinishing }?.get()

    /** Starts the catalogue stand-in and points the app at it (stop it with CatalogueServer.stop()). */
    fun serve(): String = catalogue.CatalogueServer.start(0).also {
        System.setProperty("photoframes.api.url", it)
        System.setProperty("photoframes.crosspromo.url", it + "api/")
    }

    /** Solid-colour photos in the device's camera folder, each newer than the one before. */
    fun photos(vararg colors: Int, size: Int = 64): List<File> {
        val camera = File(photos, "DCIM/Camera").apply { mkdirs() }
        return colors.mapIndexed { i, color ->
            File(camera, "photo$i.png").apply {
                outputStream().use { android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
                setLastModified(1_700_000_000_000L + i * 1000)
            }
        }
    }

    /** The first launch has stored its flag in the app's data store (written in the background). */
    val firstLaunchStored get() = File(app.filesDir, "datastore/appDataStore.preferences_pb").exists()

    /** The first launch from the launcher, then a returning user's, to the main screen. */
    fun returning(): com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity {
        launch().run(4_000)
        until { firstLaunchStored }
        launch().run(7_000)
        until { current is com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity }
        return current as com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity
    }

    /** A returning user from the launcher to the main screen's Home tab. */
    fun home(): com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity {
        val main = returning()
        main.binding.mainActivity.mainHome.performClick()
        run(1_000)
        return main
    }

    /** From the Home tab, the frame list of [button] (solo, dual, pip, multiplex frames), then a tap on the frame [id]. */
    fun openFrame(button: Int, id: Int, main: com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity = home()) {
        main.homeFragment!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.frameCatRv)
            .findViewById<android.view.View>(button).performClick()
        tapFrame(id)
    }

    /** Taps the frame [id] once the open frames screen, the Featured tab or Save & share's strip shows it in its grid. */
    fun tapFrame(id: Int) {
        fun cell(): android.view.View? {
            val fragments = (current as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            val strip = current?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.frameItemRv)
            for (grid in fragments.filter { it.isVisible }.mapNotNull { it.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.categories_itemRv) } + listOfNotNull(strip)) {
                val list = (grid.adapter as? com.elrodex.photo.frame.pic.editor.ui.adapters.HomeFramesAdapter)?.list
                    ?: (grid.adapter as? com.elrodex.photo.frame.pic.editor.ui.adapters.FeatureFramesAdapter)?.featureItemFramesList
                    ?: (grid.adapter as? com.elrodex.photo.frame.pic.editor.ui.adapters.SaveShareFramesAdapter)?.featureItemFramesList
                val position = list?.indexOfFirst { (it as? com.elrodex.photo.frame.pic.editor.models.Item)?.id == id } ?: -1
                if (position >= 0) grid.findViewHolderForAdapterPosition(position)?.let { return it.itemView } ?: grid.scrollToPosition(position)
            }
            return null
        }
        until { cell() != null }
        cell()!!.performClick()
    }

    /**
     * The open gallery picker's photo grid once it shows [count] photos. The screen draws its frame;
     * the grid inside the compose view is laid out then, once the photos are loaded.
     */
    fun grid(count: Int): androidx.recyclerview.widget.RecyclerView? {
        val picker = current as? com.project.gallery.ui.main.activities.GalleryPickerActivity ?: return null
        picker.window.decorView.let { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
        return views(picker.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
            .firstOrNull { it.layoutManager is androidx.recyclerview.widget.GridLayoutManager && it.childCount >= count }
    }

    /**
     * Scrolls the list [bar] to its row whose text view [text] reads [title] and taps it, a moment
     * after the last tap (by default the row is an editor's bottom option).
     */
    fun item(bar: androidx.recyclerview.widget.RecyclerView, title: String, text: Int = R.id.bottom_text) {
        for (i in 0 until bar.adapter!!.itemCount) {
            bar.scrollToPosition(i)
            run(100)
            val row = bar.findViewHolderForAdapterPosition(i)!!.itemView
            if (row.findViewById<android.widget.TextView>(text).text == title) {
                com.project.gallery.utils.OnSingleClickListener.lastClickTime = 0
                row.performClick()
                run(500)
                return
            }
        }
        throw AssertionError(title)
    }

    /** On the open gallery picker, taps [count] photos of the grid from its photo [from] (newest first), then Done. */
    fun pick(count: Int, from: Int = 0) {
        until { grid(from + count) != null }
        val picker = current!!
        val grid = grid(from + count)!!
        for (i in from until from + count) grid.getChildAt(i).performClick()
        run(500)
        picker.findViewById<android.view.View>(R.id.nextDone).performClick()
    }

    /**
     * Save & share once it opens after a save: the PNG saved in the app's folder under a name ending
     * in [suffix], which its preview shows.
     */
    fun savedPng(suffix: String): android.graphics.Bitmap {
        until { current is com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity }
        val share = current as com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity
        val saved = File(share.savedImagePath!!)
        org.junit.Assert.assertEquals(File(photos, "Pictures/LovePhotoFrame"), saved.parentFile)
        org.junit.Assert.assertTrue(saved.name, saved.name.endsWith(suffix))
        until { share.binding.savedImgLayout.drawable != null }
        org.junit.Assert.assertNotNull(share.binding.savedImgLayout.drawable)
        return saved.readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
    }

    /** The user leaves [activity] with the home button and comes back to it a moment later. */
    fun leaveAndReturn(activity: Activity) {
        val controller = controllers.first { it.get() === activity }
        controller.pause().stop()
        run(1_000)
        controller.restart().resume()
        run(1_000)
    }

    fun launch(): Device {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        return this
    }

    /**
     * Runs the device until [done] holds, giving background work real time between the steps; a
     * busy machine may need long, so it gives up only after a minute of real time.
     */
    fun until(done: () -> Boolean) {
        val end = System.nanoTime() + 60_000_000_000L
        while (!done() && System.nanoTime() < end) { run(100); Thread.sleep(50) }
    }

    /** Advances the clock in steps of [stepMs], letting background work run between the steps. */
    fun run(millis: Long, stepMs: Long = 100): Device {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            deliverSticky()
            Thread.sleep(5)
            left -= stepMs
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                fromApp += next
                start(next)
                if (next.action == "android.content.pm.action.REQUEST_PERMISSIONS") allow(next)
            }
            confirmDeletes()
            close()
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
        controllers.lastOrNull { (it.get() as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.RESUMED }?.pause()?.stop()
        controllers += controller
        intents[controller.get()] = intent
        controller.setup()
        deliverSticky()
        shadowOf(Looper.getMainLooper()).idle()
        report()
    }

    /** The user taps "allow" on the app's permission prompt, as the system dialog answers the activity that asked. */
    private fun allow(prompt: Intent) {
        val names = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES") ?: return
        val activity = controllers.map { it.get() }.lastOrNull { a ->
            shadowOf(a).lastRequestedPermission.let { it != null && it !in answered && it.requestedPermissions.contentEquals(names) }
        } ?: return
        answered += shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*names)
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size)))
    }

    /** The user taps "allow" on the system's confirmation of the app's media-store delete request. */
    private fun confirmDeletes() {
        for (activity in live) {
            val request = shadowOf(activity).lastIntentSenderRequest ?: continue
            val pending = (request.intentSender as? org.robolectric.fakes.RoboIntentSender)?.pendingIntent ?: continue
            if (shadowOf(pending).savedIntent.action != MediaStoreStandIn.DELETE_ACTION || !confirmed.add(request)) continue
            request.send()
            (activity as androidx.activity.ComponentActivity).activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, null)
        }
    }

    /** An activity that finished on top hands its result to the one the app started it from, which shows again. */
    private fun close() {
        for ((i, controller) in controllers.withIndex()) {
            val activity = controller.get()
            if (!activity.isFinishing || !closed.add(activity)) continue
            val resumed = (activity as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.RESUMED
            if (resumed) controller.pause()
            val below = controllers.subList(0, i).lastOrNull { !it.get().isFinishing }
            val intent = intents[activity]
            if (below != null && intent in fromApp) {
                shadowOf(below.get()).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            }
            if (resumed) {
                below?.takeIf { it === controllers.last { c -> !c.get().isFinishing } }?.restart()?.resume()
                controller.stop()
            }
            // Once hidden, a finished activity is destroyed.
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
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

/** The view and all views below it. */
fun views(view: android.view.View): List<android.view.View> =
    listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
