package com.elrodex.love.photoframes

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import catalogue.CatalogueServer
import com.elrodex.photo.frame.pic.editor.dialogs.RateUsDialog
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.adapters.HomeFramesAdapter
import com.elrodex.photo.frame.pic.editor.ui.fragments.SoloFrameSelectionFragment
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.project.gallery.utils.OnSingleClickListener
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

/** The single-photo frame job: Home -> Solo frames -> a free frame -> a photo -> pre-edit -> save -> Save & share. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SoloFrameTest {
    private val device by lazy { Device() }
    private val red = Color.rgb(220, 40, 60) // the border of the catalogue's frame_red.png ("Red heart", free)

    @Before
    fun setUp() {
        OnSingleClickListener.lastClickTime = 0
        val server = CatalogueServer.start(0)
        System.setProperty("photoframes.api.url", server)
        System.setProperty("photoframes.crosspromo.url", server + "api/")
        val camera = File(device.photos, "DCIM/Camera").apply { mkdirs() }
        listOf(Color.GREEN, Color.BLUE).forEachIndexed { i, color ->
            File(camera, "photo$i.png").apply {
                outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
                setLastModified(1_700_000_000_000L + i * 1000)
            }
        }
    }

    @After
    fun stop() = CatalogueServer.stop()

    /** From the launcher to Save & share with the free "Red heart" frame over the newest photo (blue). */
    private fun saveSoloFrame(): SaveShareActivity {
        device.launch().run(4_000).launch().run(7_000)
        val main = device.current as MainActivity
        main.binding.mainActivity.mainHome.performClick()
        device.run(1_000)
        main.homeFragment!!.requireView().findViewById<RecyclerView>(R.id.frameCatRv).findViewById<View>(R.id.soloFrame).performClick()
        device.until { (device.current as? SoloFramesActivity)?.soloAllCategoryAdapter?.soloCategoryList?.isNotEmpty() == true }
        val page = (device.current as SoloFramesActivity).supportFragmentManager.fragments.filterIsInstance<SoloFrameSelectionFragment>().first()
        val grid = page.requireView().findViewById<RecyclerView>(R.id.categories_itemRv)
        val position = (grid.adapter as HomeFramesAdapter).list!!.indexOfFirst { (it as? Item)?.id == 1101 }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        device.until { device.current is GalleryPickerActivity }
        val picker = device.current as GalleryPickerActivity
        picker.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        views(picker.window.decorView).filterIsInstance<RecyclerView>().first { it.layoutManager is GridLayoutManager }.getChildAt(0).performClick()
        device.run(500)
        picker.findViewById<View>(R.id.nextDone).performClick()
        device.until { (device.current as? SoloPreEditSaveActivity)?.binding?.let { it.frameImage.drawable != null && it.userImage.drawable != null } == true }
        (device.current as SoloPreEditSaveActivity).binding.saveBtn.performClick()
        device.until { device.current is SaveShareActivity }
        return device.current as SaveShareActivity
    }

    @Test
    fun savedPictureHasTheFrameOverThePhoto() {
        val share = saveSoloFrame()
        val saved = File(share.savedImagePath!!)
        assertEquals(File(device.photos, "Pictures/LovePhotoFrame"), saved.parentFile)
        assertTrue(saved.name.endsWith("_solo_pick.png"))
        val png = saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(red, png.getPixel(2, png.height / 2))
        assertEquals(Color.BLUE, png.getPixel(png.width / 2, png.height / 2))
        device.until { share.binding.savedImgLayout.drawable != null }
        assertNotNull(share.binding.savedImgLayout.drawable)
    }

    @Test
    fun shareOpensAChooserWithThePicturesContentUri() {
        val share = saveSoloFrame()
        share.binding.shareMoreBtn.performClick()
        device.until { device.started.last().action == Intent.ACTION_CHOOSER }
        val send = device.started.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.elrodex.love.photoframes.provider/external/Pictures/LovePhotoFrame/" + File(share.savedImagePath!!).name, uri.toString())
    }

    @Test
    fun firstBackShowsRateUsAndTheSecondLeaves() {
        val share = saveSoloFrame()
        share.onBackPressedDispatcher.onBackPressed()
        device.run(500)
        assertTrue(share.supportFragmentManager.findFragmentByTag("RateUsDialog") is RateUsDialog)
        (share.supportFragmentManager.findFragmentByTag("RateUsDialog") as RateUsDialog).dismiss()
        device.run(500)
        share.onBackPressedDispatcher.onBackPressed()
        device.run(500)
        assertTrue(share.isFinishing)
    }

}
