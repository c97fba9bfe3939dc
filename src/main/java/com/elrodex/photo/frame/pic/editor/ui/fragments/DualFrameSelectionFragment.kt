/*
 * Shows a two-column grid of dual frames for one category of the activity-scoped
 * DualFramesViewModel, chosen by the "mPosition" argument, and sends the user onward when a frame
 * is tapped. A tap stores the item and its adapter position, installs a permission listener on the
 * host DualFramesActivity and then asks it for permission. Once granted, Pro and not-yet-unlocked
 * Reward items are gated behind the pro screen or a rewarded ad. In normal mode the gallery picker
 * is launched and exactly two returned photos go to DualPreEditSaveActivity. When
 * DualEditorActivity.startActivityForFrameResult is set, the frame's file and masks are returned
 * as the host's result instead.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ads.admobs.utils.loadRewardedInterstitial
import com.example.ads.admobs.utils.showRewardedInterstitial
import com.example.analytics.Constants
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEventService
import com.example.analytics.setCategoryName
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.project.gallery.ui.main.activities.Permissions
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.adAdsIntoList
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedCouple
import com.elrodex.photo.frame.pic.editor.databinding.FragmentDualFrameSelectionBinding
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.onCancelTimer
import com.elrodex.photo.frame.pic.editor.rewardedDialog
import com.elrodex.photo.frame.pic.editor.setUnlockDualFrameItem
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.ui.activities.DualEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.DualFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.DualPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.adapters.HomeFramesAdapter
import com.elrodex.photo.frame.pic.editor.viewmodels.DualFramesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.ads.utils.Constants as AdsConstants
import com.example.inapp.repo.helpers.Constants as InAppConstants

/**
 * Receives frame taps from HomeFramesAdapter through DualCategoryFrameClick; Hilt injects the
 * analytics service.
 */
@AndroidEntryPoint
class DualFrameSelectionFragment : Hilt_DualFrameSelectionFragment(), HomeFramesAdapter.DualCategoryFrameClick {
    /**
     * Both are set from the same host in onAttach; the cast throws unless the host is an
     * AppCompatActivity.
     */
    private lateinit var mContext: Context
    private lateinit var mActivity: AppCompatActivity
    private var _binding: FragmentDualFrameSelectionBinding? = null
    private var dualFramesAdapter: HomeFramesAdapter? = null
    /**
     * Category index into dualFramesDataUpdated; it stays null without arguments and is forwarded
     * as "dual_pre_selected_pos".
     */
    private var currentPos: Int? = null
    /**
     * Copied from featureItem when permission is granted and read later by the gallery result
     * callback to attach the frame.
     */
    private var frameItemData: Item? = null
    /**
     * Nulled in onDestroy, which turns the safe launch in getImagesFromGallery into a no-op.
     */
    private var dualResultLauncher: ActivityResultLauncher<Intent>? = null
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService
    private val dualFramesViewModel: DualFramesViewModel by activityViewModels()
    /**
     * Adapter position of the last tapped cell, counted in the ad-mixed list, so it can differ
     * from the item's index in adList.
     */
    private var frameCurrentPos = 0

    /**
     * Kept so onPause can hand the open dialog to onCancelTimer.
     */
    private var rewardedDialog: Dialog? = null
    private var selectedPhotos: ArrayList<GalleryChildModel>? = null
    /**
     * Last tapped item, read later by the permission callback and by getImagesFromGallery.
     */
    private var featureItem: Item? = null

    /**
     * The category's plain frame items before ads are mixed in.
     */
    private val adList = ArrayList<Item>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is missing, so any supplied bundle yields a position.
            currentPos = it.getInt("mPosition")
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDualFrameSelectionBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        dualResultLauncher = null
    }

    /**
     * Does nothing unless hosted by DualFramesActivity; the listener is assigned first and the
     * permission request made last, with all navigation happening inside isGranted.
     */
    override fun onItemFrameClick(frameCurrentPos: Int, item: Item) {
        val act = (activity as? DualFramesActivity) ?: return
        this.frameCurrentPos = frameCurrentPos
        featureItem = item
        act.listener = object : Permissions.PermissionCheck {
            @SuppressLint("NotifyDataSetChanged")
            override fun isGranted() {
                featureItem?.let { item ->
                    frameItemData = item
                    sendEventService(firebaseAnalytics,EventKey.ONLINE_FRAME_SELECT, null)
                    sendEventService(firebaseAnalytics,EventKey.ONLINE_FRAME_SELECT_ASSET_ID, null)
                    // False means a new edit that goes through the gallery; true means the frame
                    // list was opened to pick a replacement frame that is returned as a result.
                    if (!DualEditorActivity.startActivityForFrameResult) {
                        when {
                            // The Pro check comes first, so a Pro item never reaches the reward
                            // branch; unlocked or free items, or any item for a pro user, fall to
                            // else.
                            item.tag_title == "Pro" && !InAppConstants.isProVersion() -> showProScreen(mActivity)

                            item.tag_title == "Reward" && !checkFrameItemIsAlreadyUnlockedCouple(
                                item
                            ) && !InAppConstants.isProVersion() -> {
                                // Starts loading the rewarded ad while the dialog is on screen, so
                                // it can be ready when the user picks the ad option.
                                loadRewardedInterstitial(mActivity, {}, {})
                                rewardedDialog = rewardedDialog(
                                    mActivity,
                                    getString(R.string.unlock_string),
                                    getString(R.string.watch_ad_content),
                                    item.cover, {
                                        // A true callback value means the user chose upgrading,
                                        // which opens the pro screen; otherwise the ad is shown
                                        // and only its success callback unlocks the item and opens
                                        // the gallery.
                                        if (it && activity is AppCompatActivity) {
                                            showProScreen(mActivity)
                                        } else {
                                            showRewardedInterstitial(mActivity, {
                                                setUnlockDualFrameItem(item)
                                                // Redraws the whole grid so the unlocked item loses
                                                // its lock badge.
                                                dualFramesAdapter?.notifyDataSetChanged()
                                                AdsConstants.clickCount
                                                getImagesFromGallery()
                                            }, {})
                                        }
                                    })
                                showMyDialog(mActivity, rewardedDialog)
                            }

                            else -> {
                                AdsConstants.clickCount
                                getImagesFromGallery()

                            }
                        }
                    } else {
                        when {
                            // Same gating as the normal path, but a permitted item is returned to
                            // the editor instead of opening the gallery.
                            item.tag_title == "Pro" && !InAppConstants.isProVersion() -> showProScreen(mActivity)

                            item.tag_title == "Reward" && !checkFrameItemIsAlreadyUnlockedCouple(
                                item
                            ) && !InAppConstants.isProVersion() -> {
                                loadRewardedInterstitial(mActivity, {}, {})
                                rewardedDialog = rewardedDialog(
                                    mActivity,
                                    getString(R.string.unlock_string),
                                    getString(R.string.watch_ad_content),
                                    item.cover, {
                                        if (it && activity is AppCompatActivity) {
                                            showProScreen(mActivity)
                                        } else {
                                            showRewardedInterstitial(mActivity, {
                                                setUnlockDualFrameItem(item)
                                                AdsConstants.clickCount
                                                dualFramesAdapter?.apply{
                                                    val pos = this@DualFrameSelectionFragment.frameCurrentPos
                                                    val list = this.list
                                                    // frameCurrentPos is checked against the adapter's
                                                    // current list before refreshing just that cell,
                                                    // since the list may have changed after the tap.
                                                    if(list != null && pos < list.size && pos >= 0){
                                                        notifyItemChanged(pos)
                                                    }
                                                }
                                                if (activity is DualFramesActivity){
                                                    navigateToDualEditor(item)
                                                }
                                            }, {})
                                        }
                                    })
                                showMyDialog(mActivity, rewardedDialog)
                            }

                            else -> {
                                AdsConstants.clickCount
                                if (activity is DualFramesActivity){
                                    navigateToDualEditor(item)
                                }
                            }
                        }
                    }
                }
            }

            // A refusal simply asks again through the host.
            override fun isNotGranted() {
                (activity as? DualFramesActivity)?.updateAndRequestPermission()
            }

            override fun forNotGrantedAnalytics() = Unit

        }
        act.updateAndRequestPermission()

    }

    override fun onPause() {
        super.onPause()
        // Passes the rewarded dialog to onCancelTimer whenever the fragment leaves the foreground.
        onCancelTimer(mActivity, rewardedDialog)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, so old observers are removed first to keep
        // one observer attached.
        InAppConstants.isProVersion.removeObservers(this)
        InAppConstants.isProVersion.observe(this) {
            // Only an upgrade triggers a redraw, which lets Pro and Reward badges disappear; a
            // downgrade does not refresh.
            if (InAppConstants.isProVersion()) {
                dualFramesAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The third argument 2 is passed to the adapter alongside the fragment as click listener.
        dualFramesAdapter = HomeFramesAdapter(mContext, this, 2)
        val layoutManager = GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With a null adapter both the view type and the first branch value are null, so every
            // cell gets one column.
            override fun getSpanSize(position: Int): Int {
                // Frame items (view type 0) and native ad items take one column, everything else the full row
                return when (dualFramesAdapter?.getItemViewType(position)) {
                    (if (dualFramesAdapter != null) 0 else null), dualFramesAdapter?.nativeView -> 1
                    else -> 2
                }
            }
        }
        _binding?.categoriesItemRv?.apply {
            adapter = dualFramesAdapter
            setLayoutManager(layoutManager)
        }
        val dualFramesDataUpdated = dualFramesViewModel.dualFramesDataUpdated
        // Out-of-range or missing positions leave the grid empty rather than throwing.
        currentPos?.let { position ->
            if (position >= 0 && dualFramesDataUpdated.size > position) {
                dualFramesDataUpdated[position].items?.let { models ->
                    adList.clear()
                    adList.addAll(models as ArrayList<Item>)
                    dualFramesAdapter?.apply {
                        // adAdsIntoList builds the adapter list with ads inserted, so adapter
                        // positions no longer match adList indexes.
                        list = adList.adAdsIntoList<Any?>()
                        notifyDataSetChanged()
                    }
                }
            }
        }
        // Handles the gallery picker's result; any other result code is ignored.
        dualResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // API 33 and later use the typed getParcelableArrayListExtra overload; older
                    // versions use the untyped one.
                    selectedPhotos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getParcelableArrayListExtra("SELECTED_FILES", GalleryChildModel::class.java)
                    } else {
                        result.data?.getParcelableArrayListExtra<GalleryChildModel>("SELECTED_FILES")
                    }
                    selectedPhotos?.let {
                        frameItemData?.let { frameItem ->
                            setCategoryName(2)
                            // The image-select and pre-edit events are sent only when
                            // Constants.isFromList is false.
                            if(Constants.isFromList.not()){
                                sendEventService(firebaseAnalytics,EventKey.IMAGE_SELECT)
                                sendEventService(firebaseAnalytics,EventKey.ONLINE_FRAME_PRE_EDIT)
                            }
                            // Only a selection of exactly two photos moves on; for example three
                            // or one returned files do nothing.
                            if (selectedPhotos?.size == 2) {
                                val imagePath1 = selectedPhotos?.get(0)?.path
                                val imagePath2 = selectedPhotos?.get(1)?.path
                                val extras = Bundle()
                                extras.putParcelable("frame_data", frameItem)
                                // The pre-edit screen receives the frame as a parcelable plus both
                                // image paths and the category index.
                                startActivity(
                                    Intent(mActivity, DualPreEditSaveActivity::class.java).putExtras(
                                        extras
                                    )
                                        .putExtra("user_img1", imagePath1)
                                        .putExtra("user_img2", imagePath2)
                                        .putExtra("dual_pre_selected_pos", currentPos)
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun getImagesFromGallery() {
        // Marks the analytics category with the value 2 before the picker opens.
        setCategoryName(2)
        featureItem?.let { item ->
            if(Constants.isFromList.not()) {
                // Unlike the call in isGranted, this event carries the frame item's id.
                sendEventService(firebaseAnalytics,EventKey.ONLINE_FRAME_SELECT_ASSET_ID, item.id.toString())
            }
        }
        // The "DUAL" typePicker extra tells GalleryPickerActivity which picking mode to use;
        // results arrive in the launcher registered in onViewCreated.
        dualResultLauncher?.launch(
            Intent(
                mActivity, GalleryPickerActivity::class.java
            ).putExtra("typePicker", "DUAL")
        )
    }

    /**
     * Ends the replace-frame flow: the host DualFramesActivity returns the new frame to its caller
     * and closes, and clearing the static flag makes later taps take the gallery path again.
     */
    private fun navigateToDualEditor(item: Item) {
        // Put all the required data into the intent
        val intent = Intent(mContext, DualEditorActivity::class.java).apply {
            // The caller reads the frame file, both masks and the category index from these
            // extras.
            putExtra("frame_replace_key", item.file)
            putExtra("frame_replace_mask", item.mask1)
            putExtra("frame_replace_mask_two", item.mask2)
            putExtra("dual_pre_selected_pos", currentPos)
        }

        // Use the activity from the fragment to interact with the DualFramesActivity
        (activity as? DualFramesActivity)?.apply {
            // Set the activity result with the prepared intent
            setResult(Activity.RESULT_OK, intent)

            // Reset the static result flag in DualEditorActivity
            DualEditorActivity.startActivityForFrameResult = false

            // Finish the current activity
            finish()
        }
    }



}
