/*
 * Drives the app from its launcher against a local catalogue server and compares each screen with
 * what the server returns. The same request is also sent directly with OkHttp and parsed with
 * Gson. @Before starts the server on a free port and sets the API and cross-promotion base URLs as
 * system properties, before any test launches the app. Device runs the app's clock, and until
 * waits for asynchronous loads. Screens are reached by clicking real buttons. One test stops the
 * server first to check the failure state.
 */
package com.elrodex.love.photoframes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import catalogue.CatalogueServer
import com.elrodex.photo.frame.pic.editor.models.ButtonView
import com.elrodex.photo.frame.pic.editor.models.FrameCategoriesCollection
import com.elrodex.photo.frame.pic.editor.models.FrameCategory
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.models.feature.FeatureResponseItem
import com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.adapters.HomeFramesAdapter
import com.elrodex.photo.frame.pic.editor.ui.fragments.SoloFrameSelectionFragment
import com.elrodex.photo.frame.pic.editor.utils.ConnectivityReceiver
import com.example.ads.crosspromo.api.retrofit.model.CrossPromo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's network jobs against the catalogue server stand-in (stubs/catalogue), driven from the
 * launcher as on a device.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CatalogueTest {
    private lateinit var server: String

    @Before
    fun serve() {
        // Port 0 lets the system choose a free port; the returned base URL is the prefix every
        // path here is appended to.
        server = CatalogueServer.start(0)
        // Both base URLs point at one server; cross-promotion requests go under its "api/" path.
        System.setProperty("photoframes.api.url", server)
        System.setProperty("photoframes.crosspromo.url", server + "api/")
    }

    @After
    fun stop() = CatalogueServer.stop()

    /** What the server lists for a request with these form fields. */
    private inline fun <reified T> listed(path: String, vararg fields: Pair<String, String>): T {
        // Sends each field as a multipart form part, in the given order.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .apply { fields.forEach { addFormDataPart(it.first, it.second) } }.build()
        val response = OkHttpClient().newCall(Request.Builder().url(server + path).post(body).build()).execute()
        // The anonymous TypeToken keeps the reified generic type, such as List<Item>, for Gson at
        // runtime. A response with no body fails at the !!.
        return Gson().fromJson(response.body!!.string(), object : TypeToken<T>() {}.type)
    }

    /** The first launch shows the pro screen over MainActivity; the second goes to MainActivity. */
    private fun main(device: Device = Device()): MainActivity = device.returning()

    private fun MainActivity.home(device: Device): View {
        // Opens the home tab and gives the app one second of its clock to create the fragment
        // before homeFragment!! is read.
        binding.mainActivity.mainHome.performClick()
        device.run(1_000)
        return homeFragment!!.requireView()
    }

    @Test
    fun featuredGridAndCrossPromotionComeFromTheServer() {
        val device = Device()
        val main = main(device)
        // The featured grid and the cross-promotion list load separately, so the test waits for
        // both.
        device.until { main.featureFragment?.featureFramesAdapter?.featureItemFramesList != null && main.crossPromoAdapter?.dataList?.isNotEmpty() == true }
        val listed = listed<List<FeatureResponseItem>>("api/v2/getScreenListing", "screen" to "feature", "index" to "0", "limit" to "1000")
        // The adapter's list can hold rows other than Item; only the Items are compared with the
        // listing.
        val shown = main.featureFragment!!.featureFramesAdapter!!.featureItemFramesList!!.filterIsInstance<Item>()
        // Compares ids in order against the first listed section, so any extra, missing or
        // reordered frame fails.
        assertEquals(listed[0].items.map { it.id }, shown.map { it.id })
        assertEquals(View.GONE, main.featureFragment!!.binding!!.lyNoInternet.visibility)
        // the second frame of the listing is a Pro frame: its cell shows the badge
        assertEquals("Pro", shown[1].tag_title)
        val grid = main.featureFragment!!.binding!!.categoriesItemRv
        // findViewHolderForAdapterPosition is null until cell 1 is laid out; the !! then fails the
        // test.
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tagImg).visibility)

        val placements = listed<List<CrossPromo>>("api/getAdsList", "package" to main.packageName, "header" to "0", "utm_format" to "1")
        // Only the "Settingpanel" placement's icon titles must match the adapter, in order.
        assertEquals(placements.first { it.placement == "Settingpanel" }.ads!!.icon!!.map { it.title },
            main.crossPromoAdapter!!.dataList.map { it.title })
    }

    @Test
    fun soloButtonOpensTheSoloCategoriesAndFrames() {
        val device = Device()
        val home = main(device).home(device)
        // The solo button is looked up inside the home list's rows, where it is drawn.
        home.findViewById<RecyclerView>(R.id.frameCatRv).findViewById<View>(R.id.soloFrame).performClick()
        device.until { (device.current as? SoloFramesActivity)?.soloAllCategoryAdapter?.soloCategoryList?.isNotEmpty() == true }
        val solo = device.current as SoloFramesActivity
        val listed = listed<List<FramesResponseItem>>("api/getFrames", "option" to "solo", "index" to "0", "limit" to "1000")
        assertEquals(listed.map { it.title }, solo.soloAllCategoryAdapter.soloCategoryList.map { it.title })
        // One pager page per listed category.
        assertEquals(listed.size, solo.binding.sCategoriesItemVPager.adapter!!.itemCount)
        // Pages are created asynchronously, so the test waits until one has a view before reading
        // its list.
        device.until { solo.supportFragmentManager.fragments.any { it is SoloFrameSelectionFragment && it.view != null } }
        val page = solo.supportFragmentManager.fragments.filterIsInstance<SoloFrameSelectionFragment>().first()
        val frames = page.requireView().findViewById<RecyclerView>(R.id.categories_itemRv).adapter as HomeFramesAdapter
        // The first page's frames must be the first category's items, in the same order.
        assertEquals(listed[0].items!!.map { it.id }, frames.list!!.filterIsInstance<Item>().map { it.id })
    }

    /** The solo, multiplex and PIP frames screens, each left with its back button, let go of their connectivity receiver. */
    @Test
    fun framesScreensLeftWithBackKeepNoReceiver() {
        val device = Device()
        val main = main(device)
        val home = main.home(device)
        // Counts only the ConnectivityReceiver registrations held by the application.
        fun receivers() = shadowOf(main.application).registeredReceivers.count { it.broadcastReceiver is ConnectivityReceiver }
        val before = receivers()
        for (button in listOf(R.id.soloFrame, R.id.multiplexFrame, R.id.pipFrames)) {
            home.findViewById<RecyclerView>(R.id.frameCatRv).findViewById<View>(button).performClick()
            // The new screen is whatever activity replaced main as the current one.
            device.until { device.current !== main }
            val screen = device.current!!
            // Gives the screen time to finish starting, including any receiver it registers,
            // before leaving.
            device.run(1_000)
            screen.findViewById<View>(R.id.backActivity).performClick()
            device.until { screen.isDestroyed }
            // The screen's class name is the failure message, so a leaking screen is named. The
            // count must fall back to its value from before any screen opened.
            assertEquals(screen.javaClass.simpleName, before, receivers())
        }
    }

    @Test
    fun homeShowsTheBundledCatalogue() {
        val device = Device()
        val main = main(device)
        val home = main.home(device)
        // The expected categories come from the app's own offline_frames.json asset, not from the
        // server.
        val bundled = main.assets.open("offline_frames.json").reader().use { Gson().fromJson(it, FrameCategoriesCollection::class.java) }
        val rows = main.homeFragment!!.homeAdapter!!.list!!
        assertTrue(rows[0] is ButtonView)
        assertEquals(bundled.frame_categories.map { it.title }, rows.filterIsInstance<FrameCategory>().map { it.title })
        // More than one laid-out child means at least one category row was drawn besides the
        // button row.
        assertTrue(home.findViewById<RecyclerView>(R.id.frameCatRv).childCount > 1)
    }

    @Test
    fun serverDownShowsTheNoResponseState() {
        // Stopping the server before launch makes the featured request fail.
        CatalogueServer.stop()
        val device = Device()
        val main = main(device)
        val featured = main.featureFragment!!
        device.until { featured.binding!!.lyNoInternet.visibility == View.VISIBLE }
        assertEquals(RequestStates.FAILED, featured.featureViewModel.requestStates.value)
        assertEquals(View.VISIBLE, featured.binding!!.lyNoInternet.visibility)
        // A failed load leaves the grid's list null or empty.
        assertTrue(featured.featureFramesAdapter!!.featureItemFramesList.isNullOrEmpty())
    }
}
