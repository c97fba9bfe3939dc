package com.elrodex.love.photoframes

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import catalogue.CatalogueServer
import com.elrodex.photo.frame.pic.editor.models.myFilters.FilterResponse
import com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.adapters.FiltersParentAdapter
import com.elrodex.photo.frame.pic.editor.ui.fragments.FrameFilterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Filters in the editors: the Filters panel's categories, choosing a filter, tick and cross. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FilterTest {
    private val device by lazy { Device() }

    @Before
    fun setUp() {
        // The catalogue URLs are set as system properties here, before any launch, so the app
        // reads them when it starts.
        device.serve()
        // Blue is written last and so is newer; the picker lists newest first, so pick(1) takes
        // the blue photo.
        device.photos(Color.GREEN, Color.BLUE)
    }

    @After
    fun stop() = CatalogueServer.stop()

    /** From the launcher to the solo editor with the free "Red heart" frame, its Filters panel open. */
    private fun soloFilters(): SoloEditorActivity {
        device.openFrame(R.id.soloFrame, 1101)
        device.pick(1)
        device.until { (device.current as? SoloPreEditSaveActivity)?.binding?.userImage?.drawable != null }
        (device.current as SoloPreEditSaveActivity).binding.editBtn.performClick()
        // The editor is ready once originalBitmap is set; the panel's tick and cross later compare
        // against it.
        device.until { (device.current as? SoloEditorActivity)?.originalBitmap != null }
        val editor = device.current as SoloEditorActivity
        device.item(editor.binding.bottomRecycler, "Filters")
        // Polls until the category adapter holds "Vintage", so the list is filled before tests
        // read titles or positions.
        device.until { categories(editor).any { it.title == "Vintage" } }
        return editor
    }

    private fun panel(editor: SoloEditorActivity) = editor.supportFragmentManager.fragments.filterIsInstance<FrameFilterFragment>().first()

    /**
     * Returns an empty list while the panel or its view is not attached yet, so until can poll it
     * without throwing.
     */
    private fun categories(editor: SoloEditorActivity): List<FilterResponse> =
        editor.supportFragmentManager.fragments.filterIsInstance<FrameFilterFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.categoryRecycler)?.adapter?.let { (it as FiltersParentAdapter).filterParentList }.orEmpty()

    /**
     * The bitmap object itself is returned, so assertSame checks which of the editor's bitmaps is
     * on screen.
     */
    private fun picture(editor: SoloEditorActivity) = (editor.binding.userImage.drawable as BitmapDrawable).bitmap

    /** Taps the filter at [index] of the open category. */
    private fun choose(editor: SoloEditorActivity, index: Int) {
        val list = panel(editor).requireView().findViewById<RecyclerView>(R.id.filterRecycler)
        // Gives the list time to lay out its rows; otherwise findViewHolderForAdapterPosition can
        // return null and the !! fails.
        device.run(200)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        device.run(500)
    }

    /** The bundled and the server's categories, "Basic" first; B&W chosen and kept; the editor saves. */
    @Test
    fun tickKeepsTheFilteredPictureAndSaves() {
        val editor = soloFilters()
        assertEquals("Basic", categories(editor).first().title)
        assertTrue(categories(editor).map { it.title }.containsAll(listOf("Effects", "Vintage", "Glow")))
        val original = editor.originalBitmap
        choose(editor, 1)
        panel(editor).requireView().findViewById<View>(R.id.tickBtn).performClick()
        device.run(500)
        // The tick hides the panel's container and leaves the filtered bitmap, a different object
        // from the original, on screen.
        assertEquals(View.GONE, editor.binding.fragmentContainer.visibility)
        assertSame(editor.filteredBitmap, picture(editor))
        assertNotSame(original, picture(editor))
        editor.binding.saveBtn.performClick()
        device.run(500)
        // Skip on the watermark dialog saves the picture as it is, which opens Save & share.
        editor.rewardedDialogWatermark!!.findViewById<View>(R.id.skip).performClick()
        device.until { device.current is SaveShareActivity }
        assertTrue((device.current as SaveShareActivity).savedImagePath!!.endsWith("_solo_pick.png"))
    }

    @Test
    fun crossRestoresTheOriginal() {
        val editor = soloFilters()
        choose(editor, 1)
        assertSame(editor.filteredBitmap, picture(editor))
        panel(editor).requireView().findViewById<View>(R.id.close_btn).performClick()
        device.run(500)
        assertSame(editor.originalBitmap, picture(editor))
    }

    /** A "Reward" filter not yet unlocked asks for the rewarded ad and is not applied. */
    @Test
    fun lockedRewardFilterAsksForTheAd() {
        val editor = soloFilters()
        val cats = panel(editor).requireView().findViewById<RecyclerView>(R.id.categoryRecycler)
        // Finds the category by its tag_title, then scrolls it into view so its row is bound
        // before the tap opens it.
        val reward = categories(editor).indexOfFirst { it.tag_title == "Reward" }
        cats.scrollToPosition(reward)
        device.run(200)
        cats.findViewHolderForAdapterPosition(reward)!!.itemView.findViewById<View>(R.id.filter_title).performClick()
        // Tapping the first filter of the locked category opens the unlock dialog instead of
        // applying the filter, so the original stays on screen.
        choose(editor, 0)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(editor.getString(R.string.unlock_string), dialog.findViewById<TextView>(R.id.titleTv).text)
        assertSame(editor.originalBitmap, picture(editor))
    }
}
