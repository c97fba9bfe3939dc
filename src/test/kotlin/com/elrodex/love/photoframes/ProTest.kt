/*
 * Tests the pro screen and the frames it gates, the rewarded unlock, the settings drawer, the
 * terms link, the return-to-Home prompt and the double-back exit, each starting from Home. Two
 * helpers are shared. tapSoloFrame walks into Solo frames and returns the catalogue item it
 * tapped. buy reaches into the app's GoogleBilling by reflection and hands its purchases listener
 * a built Purchase. stop resets the pro flag in memory and in BillingDataStore and clears the
 * watermark flag. Tests that check which screens were launched count device.started before an
 * action and look only at the entries after it.
 */
package com.elrodex.love.photoframes

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import catalogue.CatalogueServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedSolo
import com.elrodex.photo.frame.pic.editor.core.ApplicationClass
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.proscreen.TermOfUseActivity
import com.elrodex.photo.frame.pic.editor.proscreen.activities.ProActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.adapters.HomeFramesAdapter
import com.elrodex.photo.frame.pic.editor.ui.fragments.SoloFrameSelectionFragment
import com.example.inapp.repo.core.GoogleBilling
import com.example.inapp.repo.datastore.BillingDataStore
import com.example.inapp.repo.helpers.Constants
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The pro screen and its gates, the rewarded unlock, the settings drawer, the terms of use and the exit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProTest {
    private val device by lazy { Device() }
    /**
     * The store page for this package, which the rate and share actions are checked against.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.elrodex.love.photoframes"

    @Before
    fun setUp() {
        device.serve()
    }

    @After
    fun stop() {
        CatalogueServer.stop()
        // The pro flag, its store and the editor's watermark flag outlive the test in this process.
        Constants.isProVersion.value = false
        runBlocking { BillingDataStore(device.app).writeIsPro(false) }
        SoloEditorActivity.watermarkCheck = false
    }

    /** Home -> Solo frames -> taps the catalogue's solo frame [id]; returns the frame item. */
    private fun tapSoloFrame(id: Int, main: MainActivity = device.home()): Item {
        device.openFrame(R.id.soloFrame, id, main)
        device.run(500)
        // single() requires exactly one live SoloFramesActivity, and its first
        // SoloFrameSelectionFragment holds the frame list.
        val page = device.live.filterIsInstance<SoloFramesActivity>().single().supportFragmentManager.fragments.filterIsInstance<SoloFrameSelectionFragment>().first()
        // The adapter's list mixes types, so as? skips entries that are not Item before the id is
        // compared.
        return (page.requireView().findViewById<RecyclerView>(R.id.categories_itemRv).adapter as HomeFramesAdapter).list!!.first { (it as? Item)?.id == id } as Item
    }

    /** Play reports a purchase of [product] in [state]: the test hands it to the app's own purchases listener. */
    private fun buy(product: String = "pro_version", state: Int = Purchase.PurchaseState.PURCHASED) {
        val billing = (device.app as ApplicationClass).billing
        // The listener is read from a private field by name, so renaming purchasesUpdatedListener
        // in GoogleBilling makes getDeclaredField throw.
        val listener = GoogleBilling::class.java.getDeclaredField("purchasesUpdatedListener").apply { isAccessible = true }.get(billing) as PurchasesUpdatedListener
        // BillingResult's int constructor is not public, hence setAccessible, and it is built with
        // response code OK.
        val ok = BillingResult::class.java.getDeclaredConstructor(Int::class.java).apply { isAccessible = true }.newInstance(BillingClient.BillingResponseCode.OK)
        // The purchase overrides its products, state, acknowledged flag and token; by default it
        // is a PURCHASED pro_version.
        listener.onPurchasesUpdated(ok, listOf(object : Purchase() {
            override fun getProducts() = listOf(product)
            override fun getPurchaseState() = state
            override fun isAcknowledged() = true
            override fun getPurchaseToken() = "token"
        }))
        device.run(1_000)
    }

    @Test
    fun subscribingFromTheProTabStaysUnpaid() {
        device.home().binding.mainActivity.mainPro.performClick()
        // Continue is tapped only after Constants.proScreenReady is set, once the pro screen has
        // loaded.
        device.until { device.current is ProActivity && Constants.proScreenReady }
        val pro = device.current as ProActivity
        pro.findViewById<View>(R.id.continueBtn).performClick()
        // With no valid product the tap ends in this toast, and the pro flag stays false.
        device.until { ShadowToast.getTextOfLatestToast() == "SKU not valid" }
        assertEquals("SKU not valid", ShadowToast.getTextOfLatestToast())
        assertFalse(Constants.isProVersion())
        // The weekly plan still shows its label rather than a price.
        assertEquals("Weekly", pro.findViewById<TextView>(R.id.weeklyPlanPrice).text.toString())
        assertTrue(device.current is ProActivity)
    }

    @Test
    fun proLinksOpenTheStoreAndTheTermsOfUse() {
        device.home().binding.mainActivity.mainPro.performClick()
        device.until { device.current is ProActivity }
        val pro = device.current as ProActivity
        // Finds the ClickableSpan whose covered text equals link and calls its onClick with the
        // view, as a tap on that span would.
        fun tap(view: Int, link: String) = (pro.findViewById<TextView>(view).text as Spanned).let { text ->
            text.getSpans(0, text.length, ClickableSpan::class.java).first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == link }
                .onClick(pro.findViewById(view))
        }
        tap(R.id.cancelTxt, "Cancel")
        device.run(200)
        assertEquals("https://play.google.com/store/account/subscriptions", device.started.last().dataString)
        tap(R.id.termOfUse, "Terms of Use")
        device.until { device.current is TermOfUseActivity }
        // Back from the terms screen returns to the pro screen.
        device.current!!.findViewById<View>(R.id.view_back).performClick()
        device.run(500)
        assertTrue(device.current is ProActivity)
    }

    @Test
    fun proFrameOpensTheProScreenWhileUnpaid() {
        // 1102 is a pro frame, so while unpaid the tap opens the pro screen and no gallery picker
        // is started.
        tapSoloFrame(1102)
        device.until { device.current is ProActivity }
        assertTrue(device.current is ProActivity)
        assertFalse(device.started.any { it.component?.className == GalleryPickerActivity::class.java.name })
    }

    @Test
    fun aPendingSubscriptionLeavesTheAppUnpaid() {
        val main = device.home()
        buy("monthly_premium", state = 2) // Play's PENDING
        assertFalse(Constants.isProVersion())
        // A pending state does not set the pro flag, so Home's pro button stays visible.
        assertEquals(View.VISIBLE, main.binding.mainActivity.mainPro.visibility)
    }

    @Test
    fun purchaseHandedToTheAppLiftsTheGateAndTheWatermark() {
        device.photos(Color.BLUE)
        val main = device.home()
        buy()
        // Launches counted from here on are the ones after the purchase; the check below drops the
        // earlier entries.
        val after = device.started.size
        // Once the pro flag is set, Home hides its pro button.
        device.until { main.binding.mainActivity.mainPro.visibility == View.GONE }
        assertEquals(View.GONE, main.binding.mainActivity.mainPro.visibility)
        tapSoloFrame(1102, main)
        device.pick(1)
        device.until { (device.current as? SoloPreEditSaveActivity)?.binding?.userImage?.drawable != null }
        (device.current as SoloPreEditSaveActivity).binding.editBtn.performClick()
        device.until { device.current is SoloEditorActivity }
        device.run(1_000)
        // After the purchase the pro frame leads to the editor without launching the pro screen.
        assertFalse(device.started.drop(after).any { it.component?.className == ProActivity::class.java.name })
        // The editor hides its watermark for a pro user.
        assertEquals(View.GONE, (device.current as SoloEditorActivity).binding.lyWatermark.visibility)
    }

    @Test
    fun rewardFrameCountsDownAndStaysLockedWithoutAnAd() {
        // 1103 is a reward frame, so the tap shows a dialog whose button counts down to the ad.
        val item = tapSoloFrame(1103)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.btnYes).text.startsWith("Ad starting in"))
        // Six seconds let the countdown finish. With no ad shown the dialog closes, the frame
        // stays locked and Solo frames stays on top.
        device.run(6_000)
        assertFalse(dialog.isShowing)
        assertFalse(checkFrameItemIsAlreadyUnlockedSolo(item))
        assertTrue(device.current is SoloFramesActivity)
    }

    @Test
    fun drawerRatesSharesAndOffersThePro() {
        val main = device.home()
        main.binding.mainActivity.menuIc.performClick()
        // The drawer slides in as the screen draws its frames.
        val frame = Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888))
        // Ten draws, 50 ms apart, give the drawer time to finish opening before isDrawerOpen is
        // checked.
        repeat(10) { main.window.decorView.draw(frame); device.run(50) }
        assertTrue(main.binding.drawerLayoutMain.isDrawerOpen(GravityCompat.START))
        val drawer = main.binding.settingView
        // The drawer's cross-promotion list holds two entries once it has loaded.
        device.until { main.crossPromoAdapter?.itemCount == 2 }
        assertEquals(2, main.crossPromoAdapter!!.itemCount)
        drawer.rateView.performClick()
        device.run(200)
        // Rate opens the store page with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, device.started.last().action)
        assertEquals(store, device.started.last().dataString)
        drawer.shareView.performClick()
        device.run(200)
        // Share sends plain text that contains the store page.
        val share = device.started.last()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(store))
        drawer.privacyView.performClick()
        device.run(200)
        assertEquals(main.getString(R.string.privacy_link), device.started.last().dataString)
        drawer.removeAdsView.performClick()
        // Remove ads leads to the pro screen.
        device.until { device.current is ProActivity }
        assertTrue(device.current is ProActivity)
    }

    @Test
    fun everyOtherReturnToHomeOpensTheProScreen() {
        val main = device.home()
        val before = device.started.size
        repeat(2) {
            // Each round leaves Home and comes back, and closes the pro screen if it came up.
            device.leaveAndReturn(main)
            (device.current as? ProActivity)?.findViewById<View>(R.id.closeBtn)?.performClick()
            device.run(1_000)
        }
        // Of two returns exactly one opened the pro screen, and Home is on top at the end.
        assertEquals(1, device.started.drop(before).count { it.component?.className == ProActivity::class.java.name })
        assertTrue(device.current is MainActivity)
    }

    @Test
    fun secondBackWithin300MsLeavesTheApp() {
        val main = device.home()
        main.onBackPressedDispatcher.onBackPressed()
        device.run(400)
        // The second press comes 400 ms after the first, past the 300 ms window, so it only starts
        // a new window and the app stays open.
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        device.run(100)
        // The third press comes 100 ms after the second, inside its window, so Home finishes.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
