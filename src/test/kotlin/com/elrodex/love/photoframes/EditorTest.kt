package com.elrodex.love.photoframes

import android.app.Dialog
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import catalogue.CatalogueServer
import com.elrodex.photo.frame.pic.editor.proscreen.activities.ProActivity
import com.elrodex.photo.frame.pic.editor.tools.ui.ToolsActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.DualEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.DualPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.fragments.FrameFilterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/** The solo and dual editors from their pre-edit screens: Tools, Swap, Save through the watermark dialog, discard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EditorTest {
    private val device by lazy { Device() }

    @Before
    fun setUp() {
        SoloEditorActivity.watermarkCheck = false
        DualEditorActivity.watermarkCheckDual = false
        device.serve()
        device.photos(Color.GREEN, Color.BLUE)
    }

    @After
    fun stop() = CatalogueServer.stop()

    /** Home -> [kind] frames -> the catalogue frame [id] -> [photos] photos: the pre-edit screen. */
    private fun preEdit(kind: Int, id: Int, photos: Int) {
        device.openFrame(kind, id)
        device.pick(photos)
    }

    /** The solo editor opened from the pre-edit screen of the free "Red heart" frame with the newest photo. */
    private fun soloEditor(): SoloEditorActivity {
        preEdit(R.id.soloFrame, 1101, 1)
        device.until { (device.current as? SoloPreEditSaveActivity)?.binding?.userImage?.drawable != null }
        (device.current as SoloPreEditSaveActivity).binding.editBtn.performClick()
        device.until { (device.current as? SoloEditorActivity)?.userBitmap != null }
        return device.current as SoloEditorActivity
    }

    /** Taps the button [id] of the app's [dialog]. */
    private fun tap(dialog: Dialog?, id: Int) {
        dialog!!.findViewById<View>(id).performClick()
        device.run(500)
    }

    @Test
    fun soloEditorSavesTheReplacedPhotoInTheFrame() {
        val editor = soloEditor()
        device.item(editor.binding.bottomRecycler, "Replace")
        // The gallery grid: the newest photo (blue) first, then green.
        device.pick(1, from = 1)
        device.until { device.current === editor && editor.userBitmap?.getPixel(0, 0) == Color.GREEN }
        editor.binding.saveBtn.performClick()
        device.run(500)
        // "Skip" saves as it stands: the new photo (green) in the red frame, the watermark at the bottom right.
        tap(editor.rewardedDialogWatermark, R.id.skip)
        val png = device.savedPng("_solo_pick.png")
        assertEquals(Color.GREEN, png.getPixel(png.width / 2, png.height / 2))
        assertEquals(Color.rgb(220, 40, 60), png.getPixel(2, png.height / 2))
        assertEquals(Color.rgb(0x9E, 0x9E, 0x9E), png.getPixel(png.width - 3, png.height - 3))
    }

    @Test
    fun dualEditorSwapsThePhotosAndSaves() {
        preEdit(R.id.dualFrame, 2101, 2)
        device.until { device.current is DualPreEditSaveActivity }
        device.run(1_000)
        (device.current as DualPreEditSaveActivity).binding.editBtn.performClick()
        device.until { (device.current as? DualEditorActivity)?.let { it.userBitmap1 != null && it.userBitmap2 != null } == true }
        val editor = device.current as DualEditorActivity
        device.item(editor.binding.bottomRecycler, "Swap")
        // Filters' cross on the left photo restores that photo's original, the one swapped in (green).
        device.item(editor.binding.bottomRecycler, "Filters")
        device.until { editor.supportFragmentManager.fragments.any { it is FrameFilterFragment && it.view != null } }
        editor.supportFragmentManager.fragments.first { it is FrameFilterFragment }.requireView().findViewById<View>(R.id.close_btn).performClick()
        device.run(500)
        editor.binding.saveBtn.performClick()
        // A free frame saves at once, with the watermark; the second photo (drawn over the first in
        // the middle) is now the first one (blue).
        val png = device.savedPng("_dual_pick.png")
        assertEquals(Color.BLUE, png.getPixel(png.width / 2, png.height / 2))
        assertEquals(Color.GREEN, png.getPixel(22 * png.width / 150, 30 * png.height / 200))
        assertEquals(Color.rgb(0x9E, 0x9E, 0x9E), png.getPixel(png.width - 3, png.height - 3))
    }

    @Test
    fun toolsCropAndRotateChangeTheReturnedPictureSize() {
        val editor = soloEditor()
        device.item(editor.binding.bottomRecycler, "Tools")
        device.until { (device.current as? ToolsActivity)?.binding?.editImg?.drawable != null }
        val tools = device.current as ToolsActivity
        tools.binding.cropping.performClick()
        device.run(1_000)
        val crop = tools.supportFragmentManager.fragments.first().requireView()
        val ratios = crop.findViewById<RecyclerView>(R.id.cropRecycler)
        device.item(ratios, "Story", R.id.crop_adapter_text)
        crop.findViewById<View>(R.id.tickBtn).performClick()
        fun ratio(bitmap: android.graphics.Bitmap?) = bitmap?.let { it.width.toFloat() / it.height } ?: 0f
        device.until { abs(ratio(ToolsActivity.originalBitmap) - 9f / 16) < 0.01f }
        assertEquals(9f / 16, ratio(ToolsActivity.originalBitmap), 0.01f)
        tools.binding.rotateRight.performClick()
        device.until { abs(ratio(tools.processedBitmap) - 16f / 9) < 0.01f }
        tools.binding.doneTick.performClick()
        // Story (9:16) turned a quarter: the editor shows a 16:9 picture.
        device.until { device.current === editor && abs(ratio(editor.userBitmap) - 16f / 9) < 0.01f }
        assertEquals(16f / 9, ratio(editor.userBitmap), 0.01f)
    }

    @Test
    fun framesReplacesTheFrame() {
        val editor = soloEditor()
        device.item(editor.binding.bottomRecycler, "Frames")
        device.until { (device.current as? SoloFramesActivity)?.soloAllCategoryAdapter?.soloCategoryList?.isNotEmpty() == true }
        // The second category ("Garden") holds the free "Green leaf" frame.
        device.run(1_000)
        (device.current as SoloFramesActivity).binding.categoriesRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        device.tapFrame(1201)
        // The "Green leaf" frame's border.
        fun border() = android.graphics.Bitmap.createBitmap(150, 200, android.graphics.Bitmap.Config.ARGB_8888).also { frame ->
            editor.binding.frameImage.drawable?.apply { setBounds(0, 0, 150, 200) }?.draw(android.graphics.Canvas(frame))
        }.getPixel(2, 100)
        device.until { device.current === editor && border() == Color.rgb(30, 160, 80) }
        assertEquals(Color.rgb(30, 160, 80), border())
    }

    @Test
    fun watermarkChoiceOpensTheProScreen() {
        val editor = soloEditor()
        // The house interstitial shown over the editor is closed first: no pro screen opens over an ad.
        editor.findViewById<View>(R.id.view_close_ad)?.performClick()
        device.run(1_000)
        editor.binding.saveBtn.performClick()
        device.run(1_000)
        tap(editor.rewardedDialogWatermark, R.id.watermark)
        assertEquals(ProActivity::class.java.name, device.started.last().component!!.className)
        assertTrue(device.started.none { it.component?.className == SaveShareActivity::class.java.name })
    }

    @Test
    fun backOffersDiscardWhichClosesTheEditor() {
        val editor = soloEditor()
        editor.onBackPressedDispatcher.onBackPressed()
        device.run(500)
        tap(editor.bottomSheet, R.id.discard)
        assertTrue(editor.isFinishing)
    }
}
