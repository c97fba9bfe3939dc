/*
 * Runs an image-tools screen. The path in the tools_edited_img_key extra is loaded with Glide into
 * the shared originalBitmap. The rotate and flip buttons build new bitmaps from it on an IO
 * coroutine and show them in editImg on the main thread. updateImage records each shown bitmap as
 * processedBitmap, which the done button copies back into originalBitmap. Apply and done both
 * write originalBitmap as a PNG into the app-private temp directory and return its path with
 * RESULT_OK, and the "from" extra decides which editor class the result intent names. The source,
 * the selected slot and the original bitmap live in the companion object, so they outlive any
 * single instance.
 */
package com.elrodex.photo.frame.pic.editor.tools.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.view.postDelayed
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.example.ads.admobs.utils.SingleClickListener
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.example.ads.utils.Constants
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.databinding.ActivityToolsBinding
import com.elrodex.photo.frame.pic.editor.restoreFlippedBitmap
import com.elrodex.photo.frame.pic.editor.ui.activities.DualEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloEditorActivity
import com.elrodex.photo.frame.pic.editor.utils.Constant
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ToolsActivity : Hilt_ToolsActivity(), CroppingCallBack {

    val binding by lazy {
        ActivityToolsBinding.inflate(layoutInflater)
    }

    /**
     * Cumulative rotation in degrees, always applied to originalBitmap rather than to the last
     * rotated result. The rotate handlers keep it in steps of 90 between -360 and 360.
     */
    var angle = 0f
    var lastRotatedBitmap: Bitmap? = null
    var flippedBitmap: Bitmap? = null
    var processedBitmap: Bitmap? = null
    /**
     * True means the next tap mirrors the image. False means the next tap goes through
     * restoreFlippedBitmap. The vertical flag below works the same way.
     */
    var isHorizontallyFlipped = true
    var isVerticallyFlipped = true

    fun bannerAd(showAd: Boolean) {
        // No banner is requested while the app-open ad is on screen. onCreate passes true, and
        // every onResume that follows passes false.
        if (!Constants.appOpen.isShowingAd) {
            onResumeBanner(
                this,
                binding.bannerContainer,
                binding.bannerLayout.adContainer,
                binding.bannerLayout.shimmerViewContainer,
                showAd
            )
        }
    }
    override fun onBackPressed() {
        // The base class handles the back stack first, so an open cropping fragment is popped
        // before the container check below.
        super.onBackPressed()
        // The crop container is still visible after cropping was opened, so back only hides it and
        // brings the bottom controls back. Otherwise the tools screen closes without a result.
        if (binding.fragmentContainerLayout.visibility == View.VISIBLE) {
            binding.fragmentContainerLayout.visibility = View.INVISIBLE
            binding.layBottomControl.visibility = View.VISIBLE
        } else {
            firebaseAnalytics.pushEvent(EventKey.TOOLS_BACK, Constant.editorKey, null)
            recycleBitmaps()
            finish()
        }
    }

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        simpleInterstitialAdCall(this, lifecycleScope)
        setContentView(binding.root)
        bannerAd(true)

        intentFromActivity = intent.extras?.getString("from")
        val extras = intent.extras
        // getFloat returns 0f when the key is missing. So imgRotation is null only when the intent
        // carries no extras at all, and then nothing is loaded.
        val imgRotation = extras?.getFloat("img_rotation")

        imgRotation?.let {
            // The Kotlin String?.equals extension is null-aware, so a null "from" value matches
            // none of the named sources and reaches the final else branch.
            if (intentFromActivity.equals("dual", true)) {
                // Each branch loads the same extra. selectedImg is stored here only so the result
                // intent can hand it back for dual and multiplex.
                selectedImg = intent.extras?.getString("selected_img")
                if (selectedImg.equals("first", true)) {
                    loadEditorImage(
                        intent.getStringExtra("tools_edited_img_key"),
                        it
                    )
                } else {
                    loadEditorImage(
                        intent.getStringExtra("tools_edited_img_key"),
                        it
                    )
                }
            } else if (intentFromActivity.equals("pip", true)) {
                loadEditorImage(
                    intent.getStringExtra("tools_edited_img_key"),
                    it
                )
            } else if (intentFromActivity.equals("multiplex", true)) {
                selectedImg = intent.extras?.getString("selected_img")
                if (selectedImg.equals("one", true)) {
                    loadEditorImage(
                        intent.getStringExtra("tools_edited_img_key"),
                        it
                    )
                } else if (selectedImg.equals("two", true)) {
                    loadEditorImage(
                        intent.getStringExtra("tools_edited_img_key"),
                        it
                    )
                } else if (selectedImg.equals("three", true)) {
                    loadEditorImage(
                        intent.getStringExtra("tools_edited_img_key"),
                        it
                    )
                } else if (selectedImg.equals("four", true)) {
                    loadEditorImage(
                        intent.getStringExtra("tools_edited_img_key"),
                        it
                    )
                } else if (selectedImg.equals("five", true)) {
                    loadEditorImage(
                        intent.getStringExtra("tools_edited_img_key"),
                        it
                    )
                }
            } else {
                loadEditorImage(
                    intent.getStringExtra("tools_edited_img_key"),
                    it
                )
            }
        }

        binding.applyIv.setOnClickListener( SingleClickListener {
            // The button is disabled before the save starts and re-enabled 500 ms later on the
            // main thread, whether or not the save has finished.
            binding.applyIv.isEnabled = false
            firebaseAnalytics.pushEvent(EventKey.TOOLS_APPLY, Constant.editorKey, null)
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // getDir creates the app-private "temp" directory when it is missing, so the
                    // mkdirs branch is only a fallback.
                    val directory = getDir("temp", Context.MODE_PRIVATE)
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    // A yyyyMMdd_HHmmss stamp followed by tempBitmap1.png. Two saves within the
                    // same second share one name, and FileOutputStream overwrites the earlier
                    // file.
                    val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                    val fileName = "$timestamp" + "tempBitmap1.png"
                    val tempFile = File(directory, fileName)

                    // When originalBitmap is null nothing is compressed, but the stream has
                    // already created an empty file. The exists check below therefore still
                    // passes.
                    FileOutputStream(tempFile).use { out ->
                        originalBitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
                    }
                    withContext(Dispatchers.Main) {
                        // The image views are cleared on the main thread before finishing. The
                        // written file, not the bitmap, is what travels back to the caller.
                        recycleBitmaps()
                        if (tempFile.exists()) {
                            val intent = Intent(
                                this@ToolsActivity, when {
                                    intentFromActivity.equals("dual", true) -> {
                                        DualEditorActivity::class.java
                                    }

                                    intentFromActivity.equals("pip", true) -> {
                                        PipEditorActivity::class.java
                                    }

                                    intentFromActivity.equals("multiplex", true) -> {
                                        MultiplexEditorActivity::class.java
                                    }

                                    else -> {
                                        SoloEditorActivity::class.java
                                    }
                                }
                            )

                            intent.putExtra("edited_img_key", tempFile.absolutePath)
                            if (intentFromActivity.equals("dual", true) || intentFromActivity.equals(
                                    "multiplex",
                                    true
                                )
                            ) {
                                // Only dual and multiplex get the slot back. For pip and solo,
                                // selectedImg may still hold a value from an earlier launch,
                                // because it is static.
                                intent.putExtra("selected_img", selectedImg)
                            }
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("error", "saveTempImage: $e")
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@ToolsActivity, "Unable to save image", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            binding.applyIv.postDelayed(500){
                binding.applyIv.isEnabled = true
            }
        })

        binding.cropping.setOnClickListener(SingleClickListener {
            firebaseAnalytics.pushEvent(EventKey.TOOLS_CROP, Constant.editorKey, null)
            binding.layBottomControl.visibility = View.GONE
            if (binding.fragmentContainerLayout != null) {
                if (!binding.fragmentContainerLayout.isShown) binding.fragmentContainerLayout.visibility =
                    View.VISIBLE
            }
            // The static callback is set before the fragment is added, so the fragment has this
            // activity as its CroppingCallBack once it is running.
            CroppingFragment.croppingCallBack = this
            addFragmentForTools(CroppingFragment(), R.id.fragment_container_layout)
            // The crop view shows the committed originalBitmap, not processedBitmap. A rotation or
            // flip that done has not committed is therefore not what gets cropped.
            binding.cropViewImage.setImageBitmap(originalBitmap)
            if (binding.cropViewImage != null) {
                if (!binding.cropViewImage.isShown) binding.cropViewImage.visibility =
                    View.VISIBLE
            }
            if (binding.editImg != null) {
                if (binding.editImg.isShown) binding.editImg.visibility = View.GONE
            }
        })

        binding.rotateLeft.setOnClickListener(
            SingleClickListener{
            lifecycleScope.launch(Dispatchers.IO) {

                // Wraps at -360 instead of growing without bound. Starting from 0, taps give -90,
                // -180, -270, -360, then -90 again. Starting from 90, one left tap gives 0.
                if (angle == -360f)
                    angle = -90f
                else
                    angle -= 90f
                lastRotatedBitmap = originalBitmap?.let { bitmap ->
                    val matrix = android.graphics.Matrix()
                    matrix.postRotate(angle)
                    // createBitmap with a rotation matrix sizes the output to the rotated bounds.
                    // A 400x600 source turned by -90 becomes 600x400.
                    Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                }
                withContext(Dispatchers.Main) {
                    // The view is cleared before the new bitmap is set, and updateImage then
                    // records it as processedBitmap.
                    resetImage()
                    lastRotatedBitmap?.let { updateImage(it) }
                }

            }
        })

        binding.rotateRight.setOnClickListener(
            SingleClickListener{
                    lifecycleScope.launch(Dispatchers.IO) {

                        // Mirrors the left wrap: 0 goes to 90, 180, 270, 360, then back to 90.
                        if (angle == 360f)
                            angle = 90f
                        else
                            angle += 90f
                        lastRotatedBitmap = originalBitmap?.let { bitmap ->
                            val matrix = android.graphics.Matrix()
                            matrix.postRotate(angle)
                            Bitmap.createBitmap(
                                bitmap,
                                0,
                                0,
                                bitmap.width,
                                bitmap.height,
                                matrix,
                                true
                            )
                        }
                        withContext(Dispatchers.Main) {
                            resetImage()
                            lastRotatedBitmap?.let { updateImage(it) }
                        }

                    }
                }
        )

        binding.flipH.setOnClickListener(
            SingleClickListener{
            // This value is replaced inside the coroutine, because both branches assign
            // flippedBitmap again from originalBitmap.
            flippedBitmap = processedBitmap
            if (isHorizontallyFlipped) {
                lifecycleScope.launch(Dispatchers.IO) {

                    flippedBitmap = originalBitmap?.let { bitmap ->
                        val matrix = android.graphics.Matrix().apply {
                            // Scaling x by -1 around the bitmap centre mirrors it in place, so the
                            // output keeps the source width and height.
                            postScale(-1f, 1f, bitmap.width / 2f, bitmap.height / 2f)
                        }
                        Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.width,
                            bitmap.height,
                            matrix,
                            true
                        )
                    }
                    withContext(Dispatchers.Main) {
                        resetImage()
                        // The flag is flipped only after the new bitmap is ready, on the main
                        // thread, so the next tap takes the other branch.
                        isHorizontallyFlipped = false
                        flippedBitmap?.let { updateImage(it) }
                    }

                }
            } else {
                lifecycleScope.launch(Dispatchers.IO) {

                    originalBitmap?.let { Original ->
                        flippedBitmap = restoreFlippedBitmap(Original)
                        withContext(Dispatchers.Main) {
                            resetImage()
                            isHorizontallyFlipped = true
                            flippedBitmap?.let { updateImage(it) }
                        }
                    }

                }

            }
        })

        binding.flipV.setOnClickListener(SingleClickListener {
            flippedBitmap = processedBitmap
            if (isVerticallyFlipped) {
                lifecycleScope.launch(Dispatchers.IO) {
                    flippedBitmap = originalBitmap?.let { bitmap ->
                        val matrix = android.graphics.Matrix().apply {
                            // Scaling y by -1 around the centre gives a vertical mirror of the
                            // same size.
                            postScale(1f, -1f, bitmap.width / 2f, bitmap.height / 2f)
                        }
                        Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.width,
                            bitmap.height,
                            matrix,
                            true
                        )
                    }
                    withContext(Dispatchers.Main) {
                        resetImage()
                        isVerticallyFlipped = false
                        flippedBitmap?.let { updateImage(it) }
                    }
                }
            } else {
                lifecycleScope.launch(Dispatchers.IO) {

                    originalBitmap?.let { Original ->
                        flippedBitmap = restoreFlippedBitmap(Original)
                        withContext(Dispatchers.Main) {
                            resetImage()
                            isVerticallyFlipped = true
                            flippedBitmap?.let { updateImage(it) }
                        }
                    }

                }
            }
        })

        binding.doneTick.setOnClickListener(SingleClickListener {
            // Without any shown edit there is nothing to commit, and the else branch finishes
            // without setResult. The caller then receives RESULT_CANCELED.
            if (processedBitmap != null) {
                resetImage()
                // Committing processedBitmap makes later rotations and flips start from this
                // result, because every tool reads originalBitmap.
                originalBitmap = processedBitmap
                processedBitmap?.let { updateImage(it) }
                binding.doneTick.isEnabled = false
                firebaseAnalytics.pushEvent(EventKey.TOOLS_APPLY, Constant.editorKey, null)
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val directory = getDir("temp", Context.MODE_PRIVATE)
                        if (!directory.exists()) {
                            directory.mkdirs()
                        }
                        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                        val fileName = "$timestamp" + "tempBitmap1.png"
                        val tempFile = File(directory, fileName)

                        // Writes the bitmap just committed from processedBitmap, using the same
                        // naming and empty-file behaviour as the apply button.
                        FileOutputStream(tempFile).use { out ->
                            originalBitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
                        }
                        withContext(Dispatchers.Main) {
                            recycleBitmaps()
                            if (tempFile.exists()) {
                                val intent = Intent(
                                    this@ToolsActivity, when {
                                        intentFromActivity.equals("dual", true) -> {
                                            DualEditorActivity::class.java
                                        }

                                        intentFromActivity.equals("pip", true) -> {
                                            PipEditorActivity::class.java
                                        }

                                        intentFromActivity.equals("multiplex", true) -> {
                                            MultiplexEditorActivity::class.java
                                        }

                                        else -> {
                                            SoloEditorActivity::class.java
                                        }
                                    }
                                )

                                intent.putExtra("edited_img_key", tempFile.absolutePath)
                                if (intentFromActivity.equals("dual", true) || intentFromActivity.equals(
                                        "multiplex",
                                        true
                                    )
                                ) {
                                    intent.putExtra("selected_img", selectedImg)
                                }
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("error", "saveTempImage: $e")
                        withContext(Dispatchers.Main) {
                            Toast.makeText(this@ToolsActivity, "Unable to save image", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                // Re-enables the button after 500 ms, independent of when the background save
                // completes.
                binding.doneTick.postDelayed({
                    binding.doneTick.isEnabled = true
                }, 500L)
            } else {
                finish()
            }
        })

        binding.backIcon.setOnClickListener(SingleClickListener {
            onBackPressed()
        })
    }

    // Reuses an already added fragment with the same tag instead of the new instance
    private fun addFragmentForTools(fragment: Fragment, containerId: Int) {
        try {
            // The class name serves as the tag, so each fragment class can occupy only one
            // back-stack entry name.
            val tag = fragment.javaClass.name
            val fragmentManager = supportFragmentManager
            val existingFragment = fragmentManager.findFragmentByTag(tag)
            val transaction = fragmentManager.beginTransaction()
            if (existingFragment == null) {
                transaction.replace(containerId, fragment, tag)
            } else {
                transaction.replace(containerId, existingFragment, tag)
            }
            // Putting the fragment on the back stack lets the base onBackPressed pop it before the
            // visibility check there runs.
            transaction.addToBackStack(tag)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // commit is asynchronous. A failure such as committing after state has been saved is
            // logged here and does not reach the click handler.
            transaction.commit()
        } catch (e: Exception) {
            Log.e("error", "addFragmentForTools: $e")
        }
    }

    /**
     * Only detaches the bitmaps from the two image views. The bitmap objects, including the static
     * originalBitmap, stay referenced.
     */
    fun recycleBitmaps() {
        try {
            binding.cropViewImage.setImageBitmap(null)
            binding.editImg.setImageBitmap(null)
        } catch (e: Exception) {
            Log.e("error", "onDestroy: $e")
        }
    }

    fun setCropperRatio(cropWidth: Int, cropHeight: Int) {
        // The !! throws if the crop view has no overlay yet. A call with 16 and 9 locks the crop
        // frame to that ratio.
        val mCropOverlayView = binding.cropViewImage.mCropOverlayView!!
        mCropOverlayView.setAspectRatioX(cropWidth)
        mCropOverlayView.setAspectRatioY(cropHeight)
        mCropOverlayView.setFixedAspectRatio(true)
    }

    override fun onResume() {
        super.onResume()
        bannerAd(false)
    }

    override fun onPause() {
        super.onPause()
        onPauseBanner()
    }

    fun loadEditorImage(url: String?, rotation: Float) {
        url?.let {

            // A signature built from the current time gives each load a new cache key, so the file
            // is decoded again even if this path was loaded before.
            val builder = Glide.with(this)
                .asBitmap()
                .signature(ObjectKey(System.currentTimeMillis()))
                .load(url)
                .override(500, 700)

            builder.into(object : CustomTarget<Bitmap>() {
                // Nothing needs clearing here, because the views hold the copy made below rather
                // than Glide's own bitmap.
                override fun onLoadCleared(drawable: Drawable?) {}

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    try {
                        // Glide owns this bitmap and may reuse it, so originalBitmap keeps a copy.
                        originalBitmap = resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false)
                        binding.editImg.setImageBitmap(originalBitmap)
                    } catch (e: Exception) {
                        Log.e("error", "loadEditorImage: $e")
                    }
                }
            })
        }
    }

    /**
     * The argument is ignored. Every call shows the bottom controls and hides the fragment
     * container with GONE, whereas back uses INVISIBLE.
     */
    override fun setVisibility(isGone: Int) {
        binding.layBottomControl.visibility = View.VISIBLE
        binding.fragmentContainerLayout.visibility = View.GONE
    }

    fun resetImage() {
        binding.editImg.setImageBitmap(null)
    }

    fun updateImage(bitmap: Bitmap) {
        // A recycled bitmap is neither shown nor recorded, so processedBitmap keeps its previous
        // value in that case.
        if (!bitmap.isRecycled) {
            binding.editImg.setImageBitmap(bitmap)
            processedBitmap = bitmap
        }
    }

    companion object {
        /**
         * Static fields keep their values for the life of the process. Each launch overwrites
         * intentFromActivity, but it overwrites selectedImg only for the dual and multiplex
         * sources.
         */
        var selectedImg: String? = null
        var intentFromActivity: String? = null
        /**
         * Shared by every handler and by the crop view. It holds the copy loaded by Glide until
         * done replaces it with processedBitmap.
         */
        var originalBitmap: Bitmap? = null
    }
}
