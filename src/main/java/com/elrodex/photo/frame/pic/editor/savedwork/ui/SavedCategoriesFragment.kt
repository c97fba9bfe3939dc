/*
 * Lists one category of the user's saved works and lets the user reopen, delete or create one. The
 * "mPosition" argument picks the category index, which chooses the row layout, the editor that the
 * empty-state button opens, the category name sent to the share screen, and which sub-list of the
 * activity-scoped view model's data is shown. Each update of that data either fills the adapter
 * and shows the banner, or shows the empty layout. Deleting asks for confirmation; on API 30 and
 * above the removal then goes through a system MediaStore delete request, and its result reloads
 * the data.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.example.ads.admobs.utils.SingleClickListener
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.utils.Constants
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.databinding.DeleteDialogBinding
import com.elrodex.photo.frame.pic.editor.databinding.FragmentSavedCategoriesBinding
import com.elrodex.photo.frame.pic.editor.savedwork.adapter.MyWorkRV
import com.elrodex.photo.frame.pic.editor.savedwork.models.UserWork
import com.elrodex.photo.frame.pic.editor.savedwork.viewmodal.SavedFilesViewModal
import com.elrodex.photo.frame.pic.editor.ui.activities.CreateCollageActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.DualFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloFramesActivity
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

/**
 * Gets its analytics service injected by Hilt and receives cover and delete clicks from the
 * MyWorkRV adapter as its callback.
 */
@AndroidEntryPoint
class SavedCategoriesFragment : Hilt_SavedCategoriesFragment(), MyWorkRV.SavedSubCatCallBack {
    /**
     * Set in onAttach, so both are usable from onCreate onward; the cast there throws if the host
     * is not an AppCompatActivity.
     */
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity
    /**
     * Created once from the fragment's inflater and kept for the fragment's whole life, so every
     * onCreateView returns the same root view.
     */
    val binding by lazy {
        FragmentSavedCategoriesBinding.inflate(layoutInflater)
    }
    /**
     * Shared with the host activity, so every category fragment reads the same savedDataList and
     * shares the same reload.
     */
    private val savedViewModel: SavedFilesViewModal by activityViewModels()
    /**
     * Index of this fragment's category; 4 is the collage category, which gets square rows and the
     * gallery picker.
     */
    var currentPos: Int? = null
    /**
     * The sub-list last taken from savedDataList. It stays null until a non-empty list arrives at
     * a valid index, and showAdaptiveAd does nothing while it is null.
     */
    private var imagesList: ArrayList<UserWork>? = null
    /**
     * Kept so onPause can dismiss the delete confirmation if it is still on screen.
     */
    private var dialogDialog: Dialog? = null
    /**
     * Launches the system delete-consent request; its callback reloads the saved data whatever the
     * user chose.
     */
    private var resolveLauncherFriendsConsent: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Opens the gallery picker in collage mode; its result feeds CreateCollageActivity.
     */
    private var collageResultLauncher: ActivityResultLauncher<Intent>? = null
    private var selectedPhotos: ArrayList<GalleryChildModel>? = null
    private var myWorkAdapter: MyWorkRV? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments bundle leaves currentPos null, and the observer then does nothing. A
        // bundle without the key yields 0, which is the solo category.
        currentPos = arguments?.getInt("mPosition")
    }

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: currentPos 4 uses my_work_row_item_square, and any other value uses
        // my_work_row_item.
        myWorkAdapter = MyWorkRV(
            mActivity, this, if (currentPos == 4) R.layout.my_work_row_item_square else R.layout.my_work_row_item
        )
        binding.categoriesItemRv.adapter = myWorkAdapter
        // Starts loading the saved works; the result arrives through savedDataList rather than a
        // return value.
        activity?.let { savedViewModel.getSavedFrames(it) }
        // Each list in savedFramesList holds one category, indexed like currentPos.
        savedViewModel.savedDataList.observe(viewLifecycleOwner) { savedFramesList ->
            currentPos?.let { currentPos ->
                if (savedFramesList.size > 0) {
                    // An out-of-range index is ignored without changing the UI. For example, with
                    // 3 category lists and currentPos 4, the adapter, empty layout and banner keep
                    // their previous state.
                    if (currentPos < savedFramesList.size && currentPos >= 0) {
                        // This cast assumes the view model stores each category as an ArrayList;
                        // any other list type would throw here.
                        val currentImages = savedFramesList[currentPos] as ArrayList<UserWork>
                        imagesList = currentImages
                        Log.e(
                            "setDataObserver",
                            "setDataObserver 1:  " + currentPos + "  ,,  " + currentImages.size + "   "
                        )

                        // imagesList is assigned before showAdaptiveAd runs, because that method
                        // reads imagesList to decide whether to show the banner.
                        if (currentImages.size > 0) {
                            showAdaptiveAd(true)
                            binding.lyNoImages.hide()
                            myWorkAdapter?.apply {
                                dataList = currentImages
                                notifyDataSetChanged()
                            }
                        } else {
                            showAdaptiveAd(false)
                            binding.lyNoImages.show()
                            myWorkAdapter?.apply {
                                dataList = emptyList()
                                notifyDataSetChanged()
                            }
                        }
                    }

                } else {
                    // imagesList is not reset in this branch. If it is still null, showAdaptiveAd
                    // leaves the banner as it was, and only the empty layout and adapter change.
                    showAdaptiveAd(false)
                    binding.lyNoImages.show()
                    myWorkAdapter?.apply {
                        dataList = emptyList()
                        notifyDataSetChanged()
                    }
                }
            }
        }
        // Picks the editor from currentPos: 0 solo, 1 dual, 2 pip, 3 multiplex, 4 the gallery
        // picker for collage. Any other value does nothing.
        binding.tryNowBtn.setOnClickListener(SingleClickListener {
            if (currentPos == 0) {
                val i = Intent(mActivity, SoloFramesActivity::class.java)
                try {
                    startActivity(i)
                } catch (e: Exception) {
                    Log.i("error", "navigateToSoloActivity: $e")
                }
            } else if (currentPos == 1) {
                val i = Intent(mActivity, DualFramesActivity::class.java)
                try {
                    startActivity(i)
                } catch (e: Exception) {
                    Log.i("error", "navigateToDualActivity: $e")
                }
            } else if (currentPos == 2) {
                val i = Intent(mActivity, PipFramesActivity::class.java)
                try {
                    startActivity(i)
                } catch (e: Exception) {
                    Log.i("error", "navigateToPipActivity:$e ")
                }
            } else if (currentPos == 3) {
                val i = Intent(mActivity, MultiplexFramesActivity::class.java)
                try {
                    startActivity(i)
                } catch (e: Exception) {
                    Log.i("error", "navigateToPipActivity:$e ")
                }
            }else if (currentPos == 4) {
                // The collage flow goes through the picker first, and the editor is started from
                // collageResultLauncher's callback.
                collageResultLauncher?.launch(
                    Intent(mActivity, GalleryPickerActivity::class.java).putExtra("typePicker","COLLAGE")
                )
            }
        })
        // Runs after the system delete dialog closes, whether or not the user allowed the delete.
        resolveLauncherFriendsConsent =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                // Reloads the data so that a deleted file drops out of the list.
                activity?.let { savedViewModel.getSavedFrames(it) }

                // Registers one more observer on savedDataList, with the same handling as the
                // first, each time a delete request returns.
                savedViewModel.savedDataList.observe(viewLifecycleOwner) { savedFramesList ->
                    currentPos?.let { currentPos ->
                        if (savedFramesList.size > 0) {
                            if (currentPos < savedFramesList.size && currentPos >= 0) {
                                val currentImages = savedFramesList[currentPos] as ArrayList<UserWork>
                                imagesList = currentImages
                                Log.e(
                                    "setDataObserver",
                                    "setDataObserver 1:  " + currentPos + "  ,,  " + currentImages.size + "   "
                                )

                                if (currentImages.size > 0) {
                                    showAdaptiveAd(true)
                                    binding.lyNoImages.hide()
                                    myWorkAdapter?.apply {
                                        dataList = currentImages
                                        notifyDataSetChanged()
                                    }
                                } else {
                                    showAdaptiveAd(false)
                                    binding.lyNoImages.show()
                                    myWorkAdapter?.apply {
                                        dataList = emptyList()
                                        notifyDataSetChanged()
                                    }
                                }
                            }

                        } else {
                            showAdaptiveAd(false)
                            binding.lyNoImages.show()
                            myWorkAdapter?.apply {
                                dataList = emptyList()
                                notifyDataSetChanged()
                            }
                        }
                    }
                }

            }
        // Ignores cancelled picks; only RESULT_OK carries the selected files.
        collageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Any failure while reading the extras or starting the editor is caught and
                    // dropped without logging.
                    try {
                        val data: Intent? = result.data
                        // API 33 (TIRAMISU) and above use the class-typed overload of
                        // getParcelableArrayListExtra; older versions use the untyped one.
                        selectedPhotos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data?.getParcelableArrayListExtra(
                                "SELECTED_FILES", GalleryChildModel::class.java
                            )
                        } else {
                            data?.getParcelableArrayListExtra("SELECTED_FILES")
                        }
                        // A missing or null "SELECTED_FILES" list skips opening the collage
                        // editor.
                        selectedPhotos?.let {
                            val i = Intent(mActivity, CreateCollageActivity::class.java)
                            i.putParcelableArrayListExtra(
                                "user_img_uri",
                                selectedPhotos
                            )
                            // Both flags are false, so the editor gets a plain collage rather than
                            // scrapbook or shape mode.
                            i.putExtra("is_scrap_book", false)
                            i.putExtra("is_shape", false)
                            startActivity(i)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
    }

    /**
     * Shows the banner only when showAd is true and imagesList is non-empty; otherwise both banner
     * views are hidden. If imagesList is null, nothing changes.
     */
    fun showAdaptiveAd(showAd: Boolean) {
        binding.apply {
            imagesList?.let {
                if (it.size > 0 && showAd) {
                    bannerContainer.show()
                    layBannerParent.show()
                    Log.e("Rowan", "Banner MyWork Showing ")
                    // While an app-open ad is on screen, the banner containers are made visible
                    // but the banner is not resumed.
                    if (!Constants.appOpen.isShowingAd) {
                        Log.e("Rowan", "Banner MyWork Resume")
                        mActivity.onResumeBanner(
                            bannerContainer,
                            bannerLayout.adContainer,
                            bannerLayout.shimmerViewContainer,
                            showAd
                        )
                    } else
                        Log.e("Rowan", "Banner MyWork isShowingAd")
                } else {
                    // Reached for an empty imagesList or for showAd false, for example when the
                    // current category has no works.
                    Log.e("Rowan", "Banner MyWork size 0 ")
                    bannerContainer.hide()
                    layBannerParent.hide()
                }
            }
        }

    }

    /**
     * Opens the tapped work in SaveShareActivity, tagged with this fragment's category name.
     */
    override fun onCoverClick(imagePath: String) {
        firebaseAnalytics.pushEvent(EventKey.MY_WORK_SCREEN_VIEW)
        when (currentPos) {
            0 -> {
                navigateToSaveAndShareScreen(imagePath, "solo")
            }

            1 -> {
                navigateToSaveAndShareScreen(imagePath, "dual")
            }

            2 -> {
                navigateToSaveAndShareScreen(imagePath, "pip")
            }
            else -> {
                // Every index other than 0, 1 and 2 is sent as "multiplex", including the collage
                // index 4.
                navigateToSaveAndShareScreen(imagePath, "multiplex")
            }
        }
    }

    /**
     * Only shows the confirmation dialog; the file is removed only after the user taps yes.
     */
    override fun onDeleteClick(imagePath: String, uri: Uri?) {
        firebaseAnalytics.pushEvent(EventKey.MY_WORK_DELETE)
        // On API 30 and above, gets a MediaStore content URI and asks the system for delete
        // consent. On API 29 and below, deletes the file directly and rescans it. Nothing happens
        // if the file no longer exists.
        fun deleteFileAndMediaStore() {
            fun deleteImage() {
                imagePath?.let {
                    val file = File(it)
                    if (file.exists()) {
                        // Above Android 10 the file is removed through a MediaStore delete request
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            // A URI supplied by the adapter is used as is. Without one, the media
                            // row is looked up by the file's absolute path in the data column.
                            var imageUri: Uri? = uri
                            if (uri == null) {
                                val filePath = file.absolutePath

                                // Query external storage
                                mActivity.contentResolver.query(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    arrayOf(MediaStore.Audio.Media._ID),
                                    MediaStore.Audio.Media.DATA + "=? ",
                                    arrayOf(filePath), null
                                )?.use { cursor ->
                                    if (cursor.moveToFirst()) {
                                        val idColumnIndex =
                                            cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                                        val id = cursor.getInt(idColumnIndex)
                                        imageUri = Uri.withAppendedPath(
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            Integer.toString(id)
                                        )
                                    }
                                }

                                // Query internal storage
                                if (imageUri == null) {
                                    // The internal volume is searched only when the external
                                    // volume had no row for the path. If neither has one, imageUri
                                    // stays null and nothing is deleted.
                                    mActivity.contentResolver.query(
                                        MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                                        arrayOf(MediaStore.Audio.Media._ID),
                                        MediaStore.Audio.Media.DATA + "=? ",
                                        arrayOf(filePath), null
                                    )?.use { cursor ->
                                        if (cursor.moveToFirst()) {
                                            val idColumnIndex =
                                                cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                                            val id = cursor.getInt(idColumnIndex)
                                            imageUri = Uri.withAppendedPath(
                                                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                                                Integer.toString(id)
                                            )
                                        }
                                    }
                                }
                            }
                            // The delete request is skipped without notice when no content URI
                            // could be found.
                            if (imageUri != null) {
                                if (mActivity != null) {
                                    val urisToModify = ArrayList<Uri>()
                                    urisToModify.add(imageUri!!)
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {


                                        // Asks the system for a consent prompt instead of deleting
                                        // the file directly. The removal and the reload then
                                        // happen through resolveLauncherFriendsConsent.
                                        val intentSenderReady =
                                            MediaStore.createDeleteRequest(
                                                mActivity.contentResolver,
                                                urisToModify
                                            )
                                        try {
                                            val intentSender = intentSenderReady.intentSender
                                            val req =
                                                IntentSenderRequest.Builder(intentSender).build()
                                            resolveLauncherFriendsConsent?.launch(req)
                                        } catch (_: IntentSender.SendIntentException) {

                                        }

                                    }
                                }

                            }


                        } else {
                            // The rescan starts only when the direct delete succeeds. Its callback
                            // reloads the saved frames so the list updates.
                            if (file.delete()) {
                                MediaScannerConnection.scanFile(
                                    mActivity, arrayOf(file.absolutePath), null
                                ) { _, _ ->
                                    activity?.let { savedViewModel.getSavedFrames(it) }

                                }
                            }
                        }
                    }
                }
            }
            deleteImage()

        }
        // Not cancelable, so the dialog closes only through one of its two buttons or through
        // onPause.
        val shareDialog = Dialog(mActivity)
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        shareDialog.setCancelable(false)
        shareDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is 95% of the screen width; for example, a 1080 px wide screen gives a 1026
        // px wide dialog.
        shareDialog.window?.setLayout(
            (mActivity.resources.displayMetrics.widthPixels * 0.95).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val dialogBinding = DeleteDialogBinding.inflate(shareDialog.layoutInflater)
        shareDialog.setContentView(dialogBinding.root)
        dialogBinding.noThanksBtn.setOnSingleClickListener {
            shareDialog.dismiss()
        }
        // The dialog is dismissed before the delete starts, so the system consent prompt does not
        // appear behind it.
        dialogBinding.btnYes.setOnSingleClickListener {
            shareDialog.dismiss()
            deleteFileAndMediaStore()
        }
        // Only the most recent dialog is tracked; opening another one replaces the reference.
        dialogDialog = shareDialog
        shareDialog.show()
    }

    /**
     * The extras turn off the edited-image mode, the interstitial and the snackbar on the share
     * screen; saved_category tells it which category the image belongs to.
     */
    private fun navigateToSaveAndShareScreen(imagePath: String, category: String) {
        val i = Intent(mActivity, SaveShareActivity::class.java)
        i.putExtra("image_path", imagePath)
        i.putExtra("edited_img_key", false)
        i.putExtra("saved_category", category)
        i.putExtra("isInterstitialAd", false)
        i.putExtra("show_snack", false)
        try {
            startActivity(i)

        } catch (e: Exception) {
            Log.i("error", "navigateToSaveAndShareScreen:$e")
        }
    }

    /**
     * The dialog is dismissed only while the activity is neither finishing nor destroyed.
     */
    override fun onPause() {
        super.onPause()
        if (!mActivity.isFinishing) {
            if (!mActivity.isDestroyed) {
                dialogDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Only logs; the data is not reloaded on resume.
     */
    override fun onResume() {
        super.onResume()
        Log.e("SaveCat", "OnResumeCalled")
    }
}
