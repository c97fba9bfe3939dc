/*
 * Runs the collage job end to end. Each test serves the catalogue and puts a red, a green and a
 * blue photo in the device's storage. It then opens the collage editor from Home, picks photos,
 * works the editor's lists, buttons and cells, and checks pixel colours. Colours are read from the
 * saved PNG, the sticker view's rendered bitmap or one cell's bitmap. tap waits for a list
 * position to exist, clicks it and lets one second of app time pass, so the steps run in order.
 */
package com.elrodex.love.photoframes

import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import catalogue.CatalogueServer
import com.elrodex.photo.frame.pic.editor.collage.fragments.CollageEditorFragment
import com.elrodex.photo.frame.pic.editor.collage.fragments.TextFragment
import com.elrodex.photo.frame.pic.editor.ui.activities.CreateCollageActivity
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import fontprovider.FontProviderStandIn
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The collage job: Home -> Collage -> photos -> layout, border, background, cells -> save -> Save & share. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CollageTest {
    /**
     * Lazy, so each test instance builds its Device on first use in setUp.
     */
    private val device by lazy { Device() }

    @Before
    fun setUp() {
        device.serve()
        device.photos(Color.RED, Color.GREEN, Color.BLUE)
    }

    /**
     * Stops the catalogue server after every test, including tests that fail.
     */
    @After
    fun stop() = CatalogueServer.stop()

    /** From the launcher: Home's Collage button, all three photos (newest first: blue, green, red), the collage editor. */
    private fun collage(): CreateCollageActivity {
        // Collage is reached through its button inside Home's category list, and all three photos
        // are picked.
        device.home().homeFragment!!.requireView().findViewById<RecyclerView>(R.id.frameCatRv).findViewById<View>(R.id.collageFrame).performClick()
        device.pick(3)
        device.until { (device.current as? CreateCollageActivity)?.collageView != null }
        return device.current as CreateCollageActivity
    }

    private fun tap(list: RecyclerView, position: Int) {
        // The item may not exist until the list's data loads and is laid out.
        device.until { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        device.run(1_000)
    }

    @Test
    fun savedCollageShowsTheThreePhotosInTheLayoutCells() {
        val c = collage()
        val b = c.binding
        tap(b.bottomRecycler, 0)
        // With the photos in pick order, blue fills the top half, green the bottom half and red
        // the circle.
        tap(b.recyclerViewCollage, 1) // two halves and a circle over their seam
        tap(b.myCollageNewFooter, 1)
        // Padding 50 leaves a border, where the chosen background shows.
        b.seekBarPadding.progress = 50
        tap(b.myCollageNewFooter, 2)
        tap(c.findViewById(R.id.frameItemsRecycler), 1) // the local colours' black
        b.doneViewFlipperNew.performClick()
        b.saveBtn.performClick()
        device.run(500)
        // Skips the dialog that follows the save, so the collage file is written.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.skip).performClick()
        val png = device.savedPng("_my_collage.png")
        val (w, h) = png.width to png.height
        // Samples at a tenth of the height, at the bottom tenth and at the centre hit the two
        // halves and the circle. The sample at w/20 on the middle row lies in the black border.
        assertEquals(Color.BLUE, png.getPixel(w / 2, h / 10))
        assertEquals(Color.GREEN, png.getPixel(w / 2, h * 9 / 10))
        assertEquals(Color.RED, png.getPixel(w / 2, h / 2))
        assertEquals(Color.BLACK, png.getPixel(w / 20, h / 2))
    }

    @Test
    fun aPatternPackFromTheCatalogueFillsTheBackground() {
        val c = collage()
        tap(c.binding.bottomRecycler, 1)
        // The padding opens a border, so pixel (2, 2) shows the background and not a photo.
        c.binding.seekBarPadding.progress = 50
        tap(c.binding.myCollageNewFooter, 2)
        val categories = c.findViewById<RecyclerView>(R.id.frameCategoryRecycler)
        device.until { categories.adapter!!.itemCount == 3 } // the local "Color", the server's "Solid" and "Warm"
        tap(categories, 2)
        tap(c.findViewById(R.id.frameItemsRecycler), 0) // "Red": images/cover_red.png
        // The pattern bitmap arrives asynchronously from the server, so the test waits for it
        // before reading the render.
        device.until { c.collageView!!.patternPainBitmap != null }
        // The colour of the "Red" cover image, read from the top-left corner of the rendered
        // collage.
        assertEquals(Color.rgb(220, 40, 60), c.binding.stickerView.createBitmap().getPixel(2, 2))
    }

    @Test
    fun aCellReplacedInTheCellEditorShowsTheNewPhoto() {
        val c = collage()
        val view = c.binding.stickerView
        // A sixth of the width, at mid height, lies inside the left strip.
        val (x, y) = view.width / 6f to view.height / 2f // the left strip: green
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up at the same point 50 ms apart make a tap that opens the cell editor;
        // single() requires exactly one editor.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        device.run(1_000)
        val editor = c.supportFragmentManager.fragments.filterIsInstance<CollageEditorFragment>().single()
        editor.requireView().findViewById<View>(R.id.replace).performClick()
        device.pick(1) // blue
        // The picker returns to the collage; the wait lasts until the editor holds the new photo.
        device.until { device.current === c && editor.userBitmap?.getPixel(0, 0) == Color.BLUE }
        editor.requireView().findViewById<View>(R.id.nextDone).performClick()
        device.run(1_000)
        // After Done, the same point in the render shows the replacement.
        assertEquals(Color.BLUE, view.createBitmap().getPixel(x.toInt(), y.toInt()))
    }

    @Test
    fun flipVInTheCellEditorMirrorsTheWholePhoto() {
        // The left strip's photo (green) becomes a large 4:3 picture, blue over yellow.
        File(device.photos, "DCIM/Camera/photo1.png").apply {
            val picture = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            Canvas(picture).drawRect(0f, 450f, 1200f, 900f, Paint().apply { color = Color.YELLOW })
            outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Writing the file changes its modification time; setting it back keeps its place in
            // the picker's newest-first order.
            setLastModified(1_700_000_001_000L)
        }
        val c = collage()
        val view = c.binding.stickerView
        val (x, y) = view.width / 6f to view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        device.run(1_000)
        val editor = c.supportFragmentManager.fragments.filterIsInstance<CollageEditorFragment>().single()
        editor.requireView().findViewById<View>(R.id.flipVerticalL).performClick()
        device.run(1_000)
        editor.requireView().findViewById<View>(R.id.nextDone).performClick()
        device.run(1_000)
        // The cell's bitmap, not the render, so the check covers the whole photo and not only what
        // the cell shows.
        val cell = c.collageView!!.bitmapForCell(c.selectedCell)
        // After the vertical flip the yellow lower half is on top. Samples two pixels in from the
        // right edge and at rows 1 and height-2 stay off the border.
        assertEquals(Color.YELLOW, cell.getPixel(cell.width - 2, 1))
        assertEquals(Color.BLUE, cell.getPixel(cell.width - 2, cell.height - 2))
    }

    @Test
    fun crossDropsTheLayoutPickedSinceTheLastDone() {
        val c = collage()
        tap(c.binding.bottomRecycler, 0)
        tap(c.binding.recyclerViewCollage, 1) // the top half would be blue
        c.binding.crossViewFlipperNew.performClick()
        device.run(500)
        val picture = c.binding.stickerView.createBitmap()
        // The top-left area is still green from the left strip of the first layout, not blue from
        // the top half of the layout picked before the cross.
        assertEquals(Color.GREEN, picture.getPixel(picture.width / 6, picture.height / 10))
    }

    /** Offline the text's font can't be fetched: the text still comes, in the default font, and Done adds it. */
    @Test
    fun aTextIsAddedWhenItsFontCannotBeFetched() {
        // Removing the font provider's component makes the font fetch fail.
        shadowOf(device.app.packageManager).removeProvider(ComponentName(FontProviderStandIn.PACKAGE, FontProviderStandIn::class.java.name))
        val c = collage()
        tap(c.binding.bottomRecycler, 3) // Text
        val text = c.supportFragmentManager.fragments.filterIsInstance<TextFragment>().single().requireView()
        // The text panel is ready once its own sticker view has a current sticker.
        device.until { text.findViewById<StickerView>(R.id.stickerView).currentSticker != null }
        text.findViewById<EditText>(R.id.edText).setText("Love")
        text.findViewById<View>(R.id.done).performClick()
        device.run(500)
        // Done puts the typed text on the collage's sticker view as its current sticker.
        assertEquals("Love", (c.binding.stickerView.currentSticker as TextSticker).text)
    }

    @Test
    fun aPhotoThatCannotBeReadClosesTheEditorWithAToast() {
        // A text file with a .png name, given the newest time, so pick(1) takes it.
        File(device.photos, "DCIM/Camera/broken.png").apply { writeText("not a picture"); setLastModified(1_800_000_000_000L) }
        device.home().homeFragment!!.requireView().findViewById<RecyclerView>(R.id.frameCatRv).findViewById<View>(R.id.collageFrame).performClick()
        device.pick(1)
        device.until { ShadowToast.getTextOfLatestToast() == "Couldn't load images!" }
        assertEquals("Couldn't load images!", ShadowToast.getTextOfLatestToast())
        assertTrue(device.started.any { it.component?.className == CreateCollageActivity::class.java.name })
        // The editor was started but did not stay open after failing to read the photo.
        assertTrue(device.live.none { it is CreateCollageActivity })
    }
}
