/*
 * Drives the app from Home's Couple Frames row into the gallery picker, with two generated photos
 * on the device, and checks what the picker does with the picks. Before each test the catalogue is
 * served and the photos are written, and after it the catalogue server is stopped. Both tests
 * reach the picker through openPickerFromDualFrame. One then picks both photos and reads the
 * intent for the pre-edit screen; the other picks only one and reads the refusal.
 */
package com.elrodex.love.photoframes

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import catalogue.CatalogueServer
import com.elrodex.photo.frame.pic.editor.ui.activities.DualPreEditSaveActivity
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Picking photos for a frame through the gallery picker, from the device's media store. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GalleryTest {
    private val device by lazy { Device() }
    private lateinit var photos: List<File>

    @Before
    fun setUp() {
        device.serve()
        photos = device.photos(Color.RED, Color.BLUE, size = 8)
    }

    @After
    fun stop() = CatalogueServer.stop()

    /** From the launcher to Home, then a tap on the bundled Couple frame opens the picker. */
    private fun openPickerFromDualFrame(): Pair<GalleryPickerActivity, RecyclerView> {
        val main = device.home()
        val rows = main.homeFragment!!.requireView().findViewById<RecyclerView>(R.id.frameCatRv)
        // Only the rows that are currently laid out are searched, so first throws if the Couple
        // Frames row is not on screen.
        val couple = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.of_category_title)?.text == "Couple Frames" }
        couple.findViewById<RecyclerView>(R.id.offline_categories_rv).getChildAt(0).performClick()
        // The grid is looked up by its expected item count, two here, and the picker is returned
        // only after that lookup succeeds.
        device.until { device.grid(photos.size) != null }
        return device.current as GalleryPickerActivity to device.grid(photos.size)!!
    }

    @Test
    fun bothPhotosPickedForADualFrameGoToItsPreEditScreen() {
        val (picker, grid) = openPickerFromDualFrame()
        // both photos are listed, the newest (photo1) first
        assertEquals(2, grid.adapter!!.itemCount)
        grid.getChildAt(0).performClick()
        grid.getChildAt(1).performClick()
        device.run(1_000)
        // The counter reads picked over required, so two picks for a dual frame that needs two
        // show 2/2.
        assertEquals("2/2", picker.findViewById<TextView>(R.id.totalImages).text.toString())
        picker.findViewById<View>(R.id.nextDone).performClick()
        device.until { device.started.any { it.component?.className == DualPreEditSaveActivity::class.java.name } }
        val next = device.started.first { it.component?.className == DualPreEditSaveActivity::class.java.name }
        // The first tap, on position 0, took the newer photos[1], so the taps' order puts
        // photos[1] in user_img1 and photos[0] in user_img2.
        assertEquals(photos[1].absolutePath, next.getStringExtra("user_img1"))
        assertEquals(photos[0].absolutePath, next.getStringExtra("user_img2"))
    }

    @Test
    fun doneWithTooFewPhotosSaysSoAndStays() {
        val (picker, grid) = openPickerFromDualFrame()
        grid.getChildAt(0).performClick()
        device.run(1_000)
        picker.findViewById<View>(R.id.nextDone).performClick()
        device.run(1_000)
        assertEquals("Please select 2 images", ShadowToast.getTextOfLatestToast())
        // With one photo of the two required, Done only shows the toast and the picker is not
        // finished.
        assertFalse(picker.isFinishing)
    }
}
