package com.elrodex.love.photoframes

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import catalogue.CatalogueServer
import com.elrodex.photo.frame.pic.editor.tools.ui.ToolsActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipPreEditSaveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The PIP and multiplex editors, opened by the pre-edit screen's edit button: one edit each, then
 * Save through the watermark dialog ("skip") to Save & share. Catalogue frames are 150x200 with a
 * 16 px border; 3101 "Window" is frame_green over mask_rect, 4101 "Three of us" frame_gold over
 * mask_left, mask_right and mask_circle.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PipMultiplexEditorTest {
    private val device by lazy { Device() }

    @Before
    fun setUp() {
        device.serve()
    }

    @After
    fun stop() = CatalogueServer.stop()

    /**
     * From the launcher: Home's [button], the frame [id], [count] photos, then the pre-edit screen's
     * edit button once [ready]; the editor once it shows its [count] photos.
     */
    private fun openEditor(button: Int, id: Int, count: Int, ready: (FragmentActivity) -> Boolean): FragmentActivity {
        device.openFrame(button, id)
        device.pick(count)
        device.until { (device.current as? FragmentActivity)?.let(ready) == true }
        device.current!!.findViewById<View>(R.id.editBtn).performClick()
        val photos = listOf(R.id.userImg, R.id.userImageOne, R.id.userImageTwo, R.id.userImageThree)
        device.until { device.current.let { e -> (e is PipEditorActivity || e is MultiplexEditorActivity) && photos.mapNotNull { e.findViewById<android.widget.ImageView>(it) }.count { it.drawable != null } == count } }
        return device.current as FragmentActivity
    }

    /** Save, "skip" in the watermark dialog, then the saved picture that Save & share shows. */
    private fun save(editor: FragmentActivity, tag: String): Bitmap {
        editor.findViewById<View>(R.id.saveBtn).performClick()
        device.run(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.skip).performClick()
        return device.savedPng("_$tag.png")
    }

    /** A photo newer than all the others, so the gallery lists it first. */
    private fun newestPhoto(color: Int) = File(device.photos, "DCIM/Camera/newest$color.png").apply {
        outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        setLastModified(1_800_000_000_000L + parentFile!!.list()!!.size * 1000L)
    }

    private fun touch(view: View, down: Long, time: Long, action: Int, x: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, view.height / 2f, 0))

    /** A double tap on [photo] opens the gallery, where the user picks a new photo of [color]. */
    private fun replaceByDoubleTap(editor: FragmentActivity, photo: View, color: Int) {
        newestPhoto(color)
        val t = SystemClock.uptimeMillis()
        for ((dt, action) in listOf(0 to MotionEvent.ACTION_DOWN, 30 to MotionEvent.ACTION_UP, 90 to MotionEvent.ACTION_DOWN, 120 to MotionEvent.ACTION_UP)) {
            touch(photo, t, t + dt, action, photo.width / 2f)
        }
        device.pick(1)
        device.until { device.current === editor && centre(photo) == color }
    }

    /** The colour at the middle of what [view] draws. */
    private fun centre(view: View) =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }.getPixel(view.width / 2, view.height / 2)

    /** The pixel at ([x], [y]) of the catalogue's 150x200 frame, scaled to the saved picture. */
    private fun Bitmap.at(x: Int, y: Int) = getPixel(x * width / 150, y * height / 200)

    @Test
    fun pipPhotoReplacedByDoubleTapIsSavedInTheFrame() {
        device.photos(Color.BLUE)
        val editor = openEditor(R.id.pipFrames, 3101, 1) { it is PipPreEditSaveActivity && it.binding.userImg.drawable != null } as PipEditorActivity
        replaceByDoubleTap(editor, editor.binding.userImg, Color.YELLOW)
        val png = save(editor, "pip_pick")
        assertEquals(Color.rgb(30, 160, 80), png.at(2, 100))
        assertEquals(Color.YELLOW, png.at(75, 60))
        assertEquals(Color.YELLOW, png.at(22, 30))
    }

    @Test
    fun multiplexReplacedPhotoMovesWithALongPressDragSwap() {
        device.photos(Color.RED, Color.GREEN, Color.BLUE) // picked newest first: slots blue, green, red
        val editor = openEditor(R.id.multiplexFrame, 4101, 3) { it is MultiplexPreEditSaveActivity && it.binding.userImageThree.drawable != null } as MultiplexEditorActivity
        replaceByDoubleTap(editor, editor.binding.userImageOne, Color.YELLOW) // slot one is selected at start
        val one = editor.binding.userImg1Selector
        val two = editor.binding.userImg2Selector
        assertTrue(one.performLongClick())
        val t = SystemClock.uptimeMillis()
        touch(one, t, t, MotionEvent.ACTION_DOWN, 0f)
        touch(one, t, t + 50, MotionEvent.ACTION_MOVE, two.x - one.x)
        device.run(300)
        touch(one, t, t + 400, MotionEvent.ACTION_UP, two.x - one.x)
        device.until { centre(editor.binding.userImageOne) == Color.GREEN && centre(editor.binding.userImageTwo) == Color.YELLOW }
        // The swap selected slot two; a tap on thumbnail one selects slot one again, which Replace then fills.
        one.performClick()
        newestPhoto(Color.MAGENTA)
        device.item(editor.binding.bottomRecycler, "Replace")
        device.pick(1)
        device.until { device.current === editor && centre(editor.binding.userImageOne) == Color.MAGENTA }
        val png = save(editor, "multiplex_pick")
        assertEquals(Color.rgb(230, 170, 20), png.at(2, 100))
        assertEquals(Color.MAGENTA, png.at(22, 30)) // mask1 (left)
        assertEquals(Color.YELLOW, png.at(128, 30)) // mask2 (right)
        assertEquals(Color.RED, png.at(75, 100)) // mask3 (circle)
    }

    @Test
    fun multiplexToolsResultGoesBackToTheSelectedSlot() {
        device.photos(Color.RED, Color.GREEN, Color.BLUE)
        val editor = openEditor(R.id.multiplexFrame, 4101, 3) { it is MultiplexPreEditSaveActivity && it.binding.userImageThree.drawable != null } as MultiplexEditorActivity
        val slotOne = editor.userImg1Uri
        editor.binding.userImg2Selector.performClick()
        device.item(editor.binding.bottomRecycler, "Tools")
        device.until { device.current is ToolsActivity }
        val screen = device.current as ToolsActivity
        assertEquals("two", screen.intent.getStringExtra("selected_img"))
        device.until { screen.binding.editImg.drawable != null }
        screen.binding.applyIv.performClick()
        device.until { device.current === editor }
        // The editor may show its cross-promotion interstitial first; the picture loads once it is closed.
        editor.findViewById<View>(R.id.view_close_ad)?.performClick()
        device.until { editor.userImg2Uri?.endsWith("tempBitmap1.png") == true }
        assertTrue(editor.userImg2Uri!!, editor.userImg2Uri!!.endsWith("tempBitmap1.png"))
        assertEquals(slotOne, editor.userImg1Uri)
    }
}
