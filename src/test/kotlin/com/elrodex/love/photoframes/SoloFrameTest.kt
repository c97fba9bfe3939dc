/*
 * Drives the single-photo frame flow under Robolectric with native graphics on a 360x640dp xhdpi
 * screen, against the catalogue server that setUp serves and stop() shuts down after each test.
 * Each test first calls saveSoloFrame, which opens frame 1101 from the solo-frame entry, picks
 * photo 1 of the two seeded, waits for the pre-edit screen to show both the frame and the photo,
 * and taps save. The tests then check the written PNG's folder and pixels, the share chooser's
 * inner intent, and what the first and second back presses do.
 */
package com.elrodex.love.photoframes

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import catalogue.CatalogueServer
import com.elrodex.photo.frame.pic.editor.dialogs.RateUsDialog
import com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity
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
    /**
     * Created on first use in setUp; JUnit makes a new test instance per test, so each test gets
     * its own Device.
     */
    private val device by lazy { Device() }
    private val red = Color.rgb(220, 40, 60) // the border of the catalogue's frame_red.png ("Red heart", free)

    @Before
    fun setUp() {
        device.serve()
        // Two photos are seeded, and pick(1) is expected to choose the blue one, which the
        // centre-pixel check in savedPictureHasTheFrameOverThePhoto relies on.
        device.photos(Color.GREEN, Color.BLUE)
    }

    @After
    fun stop() = CatalogueServer.stop()

    /** From the launcher to Save & share with the free "Red heart" frame over the newest photo (blue). */
    private fun saveSoloFrame(): SaveShareActivity {
        device.openFrame(R.id.soloFrame, 1101)
        device.pick(1)
        // The safe cast keeps the condition false while an earlier activity is still current, and
        // saving waits until both the frame and the photo drawables are set.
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
        // A pixel 2 px in from the left edge on the middle row must be exactly the border's red,
        // and the centre pixel exactly the photo's blue, so the frame lies over the photo and the
        // photo fills the middle.
        assertEquals(red, png.getPixel(2, png.height / 2))
        assertEquals(Color.BLUE, png.getPixel(png.width / 2, png.height / 2))
        device.until { share.binding.savedImgLayout.drawable != null }
        assertNotNull(share.binding.savedImgLayout.drawable)
        // The "saved" notice goes after 3 s; the preview stays.
        device.run(5_000)
        assertTrue(share.binding.savedImgLayout.isShown)
    }

    @Test
    fun shareOpensAChooserWithThePicturesContentUri() {
        val share = saveSoloFrame()
        share.binding.shareMoreBtn.performClick()
        // started records the launched intents; the last one must be the chooser, and its
        // EXTRA_INTENT holds the SEND intent that is checked below.
        device.until { device.started.last().action == Intent.ACTION_CHOOSER }
        val send = device.started.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream must be the provider's content URI for the saved file's name under
        // external/Pictures/LovePhotoFrame, not a file path.
        assertEquals("content://com.elrodex.love.photoframes.provider/external/Pictures/LovePhotoFrame/" + File(share.savedImagePath!!).name, uri.toString())
    }

    @Test
    fun firstBackShowsRateUsAndTheSecondLeaves() {
        val share = saveSoloFrame()
        share.onBackPressedDispatcher.onBackPressed()
        // Runs 500 ms so the dialog's fragment is added before it is looked up by its tag.
        device.run(500)
        val rateUs = share.supportFragmentManager.findFragmentByTag("RateUsDialog") as RateUsDialog
        // The first back press must leave the activity open and show RateUsDialog, whose view must
        // be wider than half the screen.
        assertTrue(rateUs.requireView().width > share.resources.displayMetrics.widthPixels / 2)
        rateUs.dismiss()
        device.run(500)
        // Once the dialog is dismissed, a second back press must finish the activity.
        share.onBackPressedDispatcher.onBackPressed()
        device.run(500)
        assertTrue(share.isFinishing)
    }

}
