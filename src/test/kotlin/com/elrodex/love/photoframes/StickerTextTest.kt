/*
 * Drives the solo editor under Robolectric with native graphics against the catalogue server, with
 * one blue photo seeded. soloEditor reaches the editor through the pre-edit screen's edit button.
 * sticker opens a category in the Stickers panel and taps its first sticker. save taps save, skips
 * the watermark dialog when it shows, and returns the written PNG. whites counts pure white
 * pixels, the only colour the tests expect from an added sticker or text.
 */
package com.elrodex.love.photoframes

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import catalogue.CatalogueServer
import com.elrodex.photo.frame.pic.editor.proscreen.activities.ProActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.fragments.StickersFragment
import com.project.gallery.utils.OnSingleClickListener
import com.xiaopo.flying.sticker.TextSticker
import fragments.TextStickerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Stickers and text in the solo editor: Home -> Solo frames -> "Red heart" -> photo -> pre-edit -> edit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StickerTextTest {
    private val device by lazy { Device() }

    @Before
    fun setUp() {
        device.serve()
        device.photos(Color.BLUE)
    }

    @After
    fun stop() = CatalogueServer.stop()

    private fun tap(view: View) {
        // Zeroes the shared lastClickTime of OnSingleClickListener before each click, so a tap
        // that comes soon after the previous one still goes through.
        OnSingleClickListener.lastClickTime = 0
        view.performClick()
        device.run(300)
    }

    private fun soloEditor(): SoloEditorActivity {
        device.openFrame(R.id.soloFrame, 1101)
        device.pick(1)
        device.until { (device.current as? SoloPreEditSaveActivity)?.binding?.let { it.frameImage.drawable != null && it.userImage.drawable != null } == true }
        tap((device.current as SoloPreEditSaveActivity).binding.editBtn)
        device.until { (device.current as? SoloEditorActivity)?.binding?.let { it.frameImage.drawable != null && it.userImage.drawable != null } == true }
        return device.current as SoloEditorActivity
    }

    /** Opens Stickers, the category of the given title, and taps its first sticker. */
    private fun sticker(editor: SoloEditorActivity, category: String): StickersFragment {
        device.item(editor.binding.bottomRecycler, "Stickers")
        val stickers = editor.supportFragmentManager.fragments.filterIsInstance<StickersFragment>().single()
        val categories = stickers.requireView().findViewById<RecyclerView>(R.id.categoryRecycler)
        // Category rows arrive from the server, so the test first waits for a row that shows the
        // title, then taps the first child row holding a TextView with exactly that text.
        device.until { views(categories).any { (it as? TextView)?.text == category } }
        tap((0 until categories.childCount).map { categories.getChildAt(it) }.first { row -> views(row).any { (it as? TextView)?.text == category } })
        // The sticker grid fills only after a category is tapped; its first item is tapped once
        // the grid has children.
        device.until { stickers.requireView().findViewById<RecyclerView>(R.id.stickerChildRecycler).childCount > 0 }
        tap(stickers.requireView().findViewById<RecyclerView>(R.id.stickerChildRecycler).getChildAt(0))
        return stickers
    }

    /** Saves from the editor and returns the picture written. */
    private fun save(editor: SoloEditorActivity): Bitmap {
        tap(editor.binding.saveBtn)
        // While not pro the save asks about the watermark first: "Save with watermark".
        editor.rewardedDialogWatermark?.takeIf { it.isShowing }?.let { tap(it.findViewById(R.id.skip)) }
        return device.savedPng("_solo_pick.png")
    }

    private fun whites(png: Bitmap) =
        IntArray(png.width * png.height).also { png.getPixels(it, 0, png.width, 0, 0, png.width, png.height) }.count { it == Color.WHITE }

    @Test
    fun aServerStickerIsInTheSavedPicture() {
        val editor = soloEditor()
        val stickers = sticker(editor, "Hearts")
        // Confirms with the tick only after the tapped sticker has reached the editor's
        // stickerList.
        device.until { editor.stickerList.isNotEmpty() }
        tap(stickers.requireView().findViewById(R.id.tickBtn))
        val png = save(editor)
        // Only the "Round" sticker (a white disc) is white: the frame is red, the photo blue.
        assertTrue(whites(png) > 10_000)
    }

    @Test
    fun aTextWithAFontAndColourIsInTheSavedPicture() {
        val editor = soloEditor()
        device.item(editor.binding.bottomRecycler, "Text")
        val text = editor.supportFragmentManager.fragments.filterIsInstance<TextStickerFragment>().single()
        val input = text.requireView().findViewById<EditText>(R.id.text_sticker_input)
        input.setText("Love")
        tap(text.requireView().findViewById(R.id.text_sticker_font))
        val fonts = text.requireView().findViewById<RecyclerView>(R.id.main_recycler)
        // The font list is read after 500 ms of running, so that child 1 exists when it is tapped.
        device.run(500)
        tap(fonts.getChildAt(1).findViewById(R.id.font_sub_item_tv))
        // The test continues only after the input's typeface has changed from the default, that
        // is, after the chosen font has been applied.
        device.until { input.typeface != Typeface.DEFAULT }
        // The font is confirmed with the tick before a colour is tapped; text_sticker_done then
        // puts the text on the sticker view as its current sticker.
        tap(text.requireView().findViewById(R.id.tickBtn))
        tap(text.requireView().findViewById<ViewGroup>(R.id.text_sticker_colors).getChildAt(0)) // white
        tap(text.requireView().findViewById(R.id.text_sticker_done))
        val sticker = editor.binding.stickerViewSolo.currentSticker as TextSticker
        assertEquals("Love", sticker.text)
        // The second font of the list ("Pacifico") came from the font provider.
        assertTrue(File(device.app.filesDir, "fonts/Pacifico.ttf").isFile)
        // Identity checks: the sticker's paint must hold the very Typeface object set on the
        // input, and that object must not be the default.
        assertTrue(sticker.textPaint.typeface !== Typeface.DEFAULT && sticker.textPaint.typeface === input.typeface)
        val png = save(editor)
        // Only the letters are white: the frame is red, the photo blue.
        assertTrue(whites(png) > 500)
    }

    @Test
    fun theCrossTakesOffTheStickersNotApplied() {
        val editor = soloEditor()
        val stickers = sticker(editor, "Hearts")
        device.until { editor.stickerList.isNotEmpty() }
        tap(stickers.requireView().findViewById(R.id.close_btn))
        // Renders the sticker view alone; zero white pixels means the sticker that was not
        // confirmed is gone after the cross.
        assertEquals(0, whites(editor.binding.stickerViewSolo.createBitmap()))
    }

    @Test
    fun aProStickerOpensTheProScreenWhileNotPro() {
        val editor = soloEditor()
        sticker(editor, "Premium")
        device.until { device.current is ProActivity }
        assertTrue(device.current is ProActivity)
        // A premium sticker opens ProActivity while not pro and adds nothing, so stickerList stays
        // empty.
        assertTrue(editor.stickerList.isEmpty())
    }
}
