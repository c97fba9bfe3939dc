package com.elrodex.love.photoframes

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import catalogue.CatalogueServer
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.proscreen.activities.ProActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.xiaopo.flying.sticker.StickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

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

    /** A point of the catalogue's 150x200 frame and the colour the picture shows there. */
    private class Px(val x: Int, val y: Int, val color: Int)

    /**
     * From the launcher: Home's [button], the frame [id] in its list, [count] photos, the pre-edit
     * screen; once its [picture] shows the [points] (photos, masks and frame load in the background),
     * save. The saved picture, shown by Save & share, shows them too.
     */
    private fun save(button: Int, id: Int, count: Int, picture: Int, tag: String, vararg points: Px) {
        device.openFrame(button, id)
        device.pick(count)
        fun shows(bitmap: Bitmap?) = bitmap != null && points.all { bitmap.at(it.x, it.y) == it.color }
        device.until { shows(device.current?.findViewById<StickerView>(picture)?.takeIf { it.width > 0 }?.createBitmap()) }
        device.current!!.findViewById<View>(R.id.saveBtn).performClick()
        val png = device.savedPng("_$tag.png")
        for (point in points) assertEquals(point.color, png.at(point.x, point.y))
    }

    /** The pixel at ([x], [y]) of the catalogue's 150x200 frame, scaled to the picture. */
    private fun Bitmap.at(x: Int, y: Int) = getPixel(x * width / 150, y * height / 200)

    @Test
    fun dualFrameSavesEachPhotoInItsMaskUnderTheFrame() {
        device.photos(Color.RED, Color.GREEN) // picked newest first: user_img1 green, user_img2 red
        save(R.id.dualFrame, 2101, 2, R.id.stickerViewDual, "dual_pick",
            Px(2, 100, Color.rgb(40, 90, 220)), // "Two hearts": frame_blue
            Px(22, 30, Color.GREEN), // mask1 (rect), outside mask2 (circle)
            Px(75, 100, Color.RED)) // mask2 (circle), drawn over mask1
    }

    @Test
    fun saveShareStripGatesProAndRewardDualFrames() {
        device.photos(Color.RED, Color.GREEN)
        save(R.id.dualFrame, 2101, 2, R.id.stickerViewDual, "dual_pick")
        val share = device.current as SaveShareActivity
        device.tapFrame(2103) // "Side by side": Reward
        device.until { share.rewardedDialog?.isShowing == true }
        assertTrue(share.rewardedDialog!!.isShowing)
        assertTrue(device.current === share)
        share.rewardedDialog!!.dismiss()
        device.tapFrame(2102) // "Together": Pro
        device.until { device.current is ProActivity }
        assertTrue(device.current is ProActivity)
    }

    @Test
    fun pipFrameSavesThePhotoInItsMaskUnderTheFrame() {
        device.photos(Color.RED)
        save(R.id.pipFrames, 3101, 1, R.id.overlayImg, "pip_pick",
            Px(2, 100, Color.rgb(30, 160, 80)), // "Window": frame_green
            Px(75, 100, Color.RED)) // mask1 (rect): the frame's window
    }

    @Test
    fun multiplexFrameSavesEachPhotoInItsMaskUnderTheFrame() {
        device.photos(Color.RED, Color.GREEN, Color.BLUE) // picked newest first: blue, green, red
        save(R.id.multiplexFrame, 4101, 3, R.id.stickerMultiplexView, "multiplex_pick",
            Px(2, 100, Color.rgb(230, 170, 20)), // "Three of us": frame_gold
            Px(22, 30, Color.BLUE), // mask1 (left)
            Px(128, 30, Color.GREEN), // mask2 (right)
            Px(75, 100, Color.RED)) // mask3 (circle)
    }

    /** A save that fails (the storage is not mounted) says so, and Save can be tapped again. */
    @Test
    fun multiplexSaveThatFailsSaysSoAndCanBeRetried() {
        device.photos(Color.RED, Color.GREEN, Color.BLUE)
        device.openFrame(R.id.multiplexFrame, 4101)
        device.pick(3)
        device.until { (device.current as? MultiplexPreEditSaveActivity)?.binding?.userImageThree?.drawable != null }
        val screen = device.current as MultiplexPreEditSaveActivity
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        screen.binding.saveBtn.performClick()
        device.until { screen.binding.saveBtn.isEnabled }
        assertEquals("failed to save photo", ShadowToast.getTextOfLatestToast())
        assertTrue(device.current === screen)
    }

    @Test
    fun featuredMultiplexFrameAsksForItsMaskCountOfPhotosAndOpensItsPreEditScreen() {
        val photos = device.photos(Color.RED, Color.GREEN, Color.BLUE)
        device.returning() // a returning user starts on the Featured tab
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
