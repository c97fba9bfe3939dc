/*
 * Seeds the Pictures/LovePhotoFrame folder under device.photos with one-colour PNGs named the way
 * the app's save names them, then opens My Work and walks its tabs. Switching tabs goes through
 * tab, which clicks a tab in categoriesRv and waits, using page and loaded, until that tab's
 * SavedCategoriesFragment has a view and shows either its list or its empty layout. rows then
 * yields that list's thumbnails. One test opens a saved picture in Save & share and deletes
 * another, and the other checks that an empty tab's Try now button leads to a frame list.
 */
package com.elrodex.love.photoframes

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import catalogue.CatalogueServer
import com.elrodex.photo.frame.pic.editor.savedwork.ui.SavedCategoriesFragment
import com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity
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
import java.io.File

/** My Work: the saved pictures under Pictures/LovePhotoFrame, one tab per kind. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyWorkTest {
    private val device by lazy { Device() }

    @Before
    fun setUp() {
        device.serve()
    }

    @After
    fun stop() = CatalogueServer.stop()

    /** A picture as the app's save names it. */
    private fun saved(name: String, color: Int) = File(device.photos, "Pictures/LovePhotoFrame/$name").apply {
        parentFile!!.mkdirs()
        // A 64x64 PNG at quality 100 filled with one colour, so any pixel of the thumbnail, such
        // as (0, 0), reads back as that colour.
        outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** From the launcher to My Work's tab [position], with its list loaded. */
    private fun tab(main: MainActivity, position: Int): SavedCategoriesFragment {
        val tabs = main.myFramesFragment!!.requireView().findViewById<RecyclerView>(R.id.categoriesRv)
        // findViewHolderForAdapterPosition returns a holder only for a position that is laid out,
        // so the tab must be on screen or the !! throws.
        tabs.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        device.until { page(main, position)?.let { it.view != null && it.loaded() } == true }
        return page(main, position)!!
    }

    /**
     * Pages are matched by their currentPos rather than by their place in the fragment manager,
     * because several pages can be attached at once; the result is null until the wanted page
     * exists.
     */
    private fun page(main: MainActivity, position: Int) = main.myFramesFragment!!.childFragmentManager.fragments
        .filterIsInstance<SavedCategoriesFragment>().firstOrNull { it.currentPos == position }

    /**
     * A page counts as loaded either way: its no-images layout is visible, or its list has at
     * least one child.
     */
    private fun SavedCategoriesFragment.loaded() = binding.lyNoImages.visibility == View.VISIBLE || binding.categoriesItemRv.childCount > 0

    /**
     * Only views with the id image are kept, so the count is one per saved picture.
     */
    private fun rows(page: SavedCategoriesFragment) = views(page.binding.categoriesItemRv).filter { it.id == R.id.image }

    @Test
    fun savedPicturesShowOnTheirTabsOpenAndDelete() {
        // The part of each name after the leading number picks the tab: the solo file appears on
        // tab 0 and the dual file on tab 1.
        val solo = saved("1700000001000_solo_pick.png", Color.RED)
        val dual = saved("1700000002000_dual_pick.png", Color.BLUE)
        val main = device.home()
        main.binding.mainActivity.mainMyWork.performClick()
        device.run(1_000)

        // My Work has five tabs, one per kind.
        assertEquals(5, main.myFramesFragment!!.requireView().findViewById<RecyclerView>(R.id.categoriesRv).adapter!!.itemCount)
        val soloTab = tab(main, 0)
        assertEquals(1, rows(soloTab).size)
        val thumb = rows(soloTab).single() as ImageView
        device.until { (thumb.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == Color.RED }
        assertEquals(Color.RED, (thumb.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
        (rows(soloTab).single().parent as View).performClick()
        device.until { device.current is SaveShareActivity }
        val share = device.current as SaveShareActivity
        assertEquals(solo.absolutePath, share.savedImagePath)
        assertEquals("solo", share.intent.getStringExtra("saved_category"))
        share.finish()
        // Gives Save & share time to close before main is used again.
        device.run(500)

        val dualTab = tab(main, 1)
        assertEquals(1, rows(dualTab).size)
        dualTab.requireView().findViewById<View>(R.id.delete_tv).performClick()
        // Confirms the deletion in the dialog that delete_tv opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        device.until { dualTab.binding.lyNoImages.visibility == View.VISIBLE }
        // Only the dual tab's file is removed; the solo file stays on disk.
        assertFalse(dual.exists())
        assertTrue(solo.exists())
        assertEquals(0, rows(dualTab).size)
    }

    @Test
    fun anEmptyTabsTryNowOpensItsFrameList() {
        val main = device.home()
        main.binding.mainActivity.mainMyWork.performClick()
        device.run(1_000)
        // Tab 2 has no saved pictures here, so it shows its empty layout.
        val pipTab = tab(main, 2)
        assertEquals(View.VISIBLE, pipTab.binding.lyNoImages.visibility)
        pipTab.binding.tryNowBtn.performClick()
        device.until { device.current is PipFramesActivity }
        assertTrue(device.current is PipFramesActivity)
    }
}
