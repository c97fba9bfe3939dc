package com.elrodex.love.photoframes

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import catalogue.CatalogueServer
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.ui.activities.DualPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The masked frame jobs: Home -> Dual / PIP / Multiplex frames -> a free frame -> its photos ->
 * pre-edit (each photo inside its mask, the frame on top) -> save -> Save & share.
 * Catalogue frames are 150x200 with a 16 px border; mask_rect covers the frame's window,
 * mask_circle its middle, mask_left / mask_right its halves.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MaskFramesTest {
    private val device by lazy { Device() }

    @Before
    fun setUp() {
        device.serve()
    }

    @After
    fun stop() = CatalogueServer.stop()

    /** From the launcher: Home's [button], the frame [id] in its list, [count] photos, the pre-edit screen once [ready], save. */
    private fun save(button: Int, id: Int, count: Int, ready: (FragmentActivity) -> Boolean, tag: String): Bitmap {
        device.openFrame(button, id)
        device.pick(count)
        device.until { (device.current as? FragmentActivity)?.let(ready) == true }
        device.run(500)
        device.current!!.findViewById<View>(R.id.saveBtn).performClick()
        device.until { device.current is SaveShareActivity }
        val share = device.current as SaveShareActivity
        val saved = File(share.savedImagePath!!)
        assertEquals(File(device.photos, "Pictures/LovePhotoFrame"), saved.parentFile)
        assertTrue(saved.name, saved.name.endsWith("_$tag.png"))
        device.until { share.binding.savedImgLayout.drawable != null }
        assertNotNull(share.binding.savedImgLayout.drawable)
        return saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }

    /** The pixel at ([x], [y]) of the catalogue's 150x200 frame, scaled to the saved picture. */
    private fun Bitmap.at(x: Int, y: Int) = getPixel(x * width / 150, y * height / 200)

    @Test
    fun dualFrameSavesEachPhotoInItsMaskUnderTheFrame() {
        device.photos(Color.RED, Color.GREEN) // picked newest first: user_img1 green, user_img2 red
        val png = save(R.id.dualFrame, 2101, 2, {
            it is DualPreEditSaveActivity && it.binding.userImageOne.drawable != null && it.binding.userImageTwo.drawable != null
        }, "dual_pick")
        assertEquals(Color.rgb(40, 90, 220), png.at(2, 100)) // "Two hearts": frame_blue
        assertEquals(Color.GREEN, png.at(22, 30)) // mask1 (rect), outside mask2 (circle)
        assertEquals(Color.RED, png.at(75, 100)) // mask2 (circle), drawn over mask1
    }

    @Test
    fun pipFrameSavesThePhotoInItsMaskUnderTheFrame() {
        device.photos(Color.RED)
        val png = save(R.id.pipFrames, 3101, 1, { it is PipPreEditSaveActivity && it.binding.userImg.drawable != null }, "pip_pick")
        assertEquals(Color.rgb(30, 160, 80), png.at(2, 100)) // "Window": frame_green
        assertEquals(Color.RED, png.at(75, 100)) // mask1 (rect): the frame's window
    }

    @Test
    fun multiplexFrameSavesEachPhotoInItsMaskUnderTheFrame() {
        device.photos(Color.RED, Color.GREEN, Color.BLUE) // picked newest first: blue, green, red
        val png = save(R.id.multiplexFrame, 4101, 3, {
            it is MultiplexPreEditSaveActivity && it.binding.userImageThree.drawable != null
        }, "multiplex_pick")
        assertEquals(Color.rgb(230, 170, 20), png.at(2, 100)) // "Three of us": frame_gold
        assertEquals(Color.BLUE, png.at(22, 30)) // mask1 (left)
        assertEquals(Color.GREEN, png.at(128, 30)) // mask2 (right)
        assertEquals(Color.RED, png.at(75, 100)) // mask3 (circle)
    }

    @Test
    fun featuredMultiplexFrameAsksForItsMaskCountOfPhotosAndOpensItsPreEditScreen() {
        val photos = device.photos(Color.RED, Color.GREEN, Color.BLUE)
        device.launch().run(4_000).launch().run(7_000) // a returning user starts on the Featured tab
        device.tapFrame(4101)
        device.pick(3)
        device.until { device.current is MultiplexPreEditSaveActivity }
        val picker = device.started.last { it.component?.className == GalleryPickerActivity::class.java.name }
        assertEquals("MULTIPLEX", picker.getStringExtra("typePicker"))
        assertEquals(3, picker.getIntExtra("imageLimits", 0))
        val next = device.current!!.intent
        assertEquals(4101, next.getParcelableExtra<Item>("frame_data")!!.id)
        assertEquals(photos.reversed().map { it.absolutePath }, (1..3).map { next.getStringExtra("user_img$it") })
    }
}
