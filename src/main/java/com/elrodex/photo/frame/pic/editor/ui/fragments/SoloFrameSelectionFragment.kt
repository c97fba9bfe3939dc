/*
 * Shows the frames of one category in a two-column grid and turns a tap on a frame into either a
 * gallery pick or a frame returned to the host. The category comes from the shared
 * FramesViewModel, using the "mPosition" argument as its index. A tap stores the frame in
 * featureItem and installs a permission listener on the host SoloFramesActivity. When permission
 * is granted, "Pro" and "Reward" frames are gated by the pro screen or a rewarded ad. The static
 * SoloEditorActivity.startActivityForResultCheck flag then picks the ending: false opens the
 * gallery picker, whose result goes with itemData to SoloPreEditSaveActivity; true hands the frame
 * back to the host and finishes it.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.example.analytics.Constants
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEventService
import com.example.analytics.setCategoryName
import com.example.ads.admobs.utils.loadRewardedInterstitial
import com.example.ads.admobs.utils.showRewardedInterstitial
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.project.gallery.ui.main.activities.Permissions
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.adAdsIntoList
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedSolo
import com.elrodex.photo.frame.pic.editor.databinding.FragmentSoloFrameSelectionBinding
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.onCancelTimer
import com.elrodex.photo.frame.pic.editor.rewardedDialog
import com.elrodex.photo.frame.pic.editor.setUnlockSingleFrameItem
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.adapters.HomeFramesAdapter
import com.elrodex.photo.frame.pic.editor.viewmodels.FramesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SoloFrameSelectionFragment : Hilt_SoloFrameSelectionFragment(), HomeFramesAdapter.DualCategoryFrameClick {
    /**
     * Category index read from the "mPosition" argument; it selects the entry in framesDataUpdated
     * and is forwarded as "pre_selected_pos". It stays null only when the fragment has no
     * arguments.
     */
    private var currentPos: Int? = null
    private var binding: FragmentSoloFrameSelectionBinding? = null
    private var soloFramesAdapter: HomeFramesAdapter? = null
    /**
     * Filled from the picker result; only the path of the first element is used.
     */
    private var selectedPhotos: ArrayList<GalleryChildModel>? = null
    /**
     * The frame confirmed in isGranted; the picker callback reads it later, so it must be set
     * before the gallery is launched.
     */
    private var itemData: Item? = null
    private var soloResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Kept so onPause can hand the current dialog, possibly null, to onCancelTimer.
     */
    private var rewardedDialog: Dialog? = null
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService
    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context
    /**
     * Captured at tap time together with frameCurrentPos, because the permission listener that
     * reads them may run later.
     */
    private var featureItem: Item? = null
    private var frameCurrentPos = 0
    private val framesViewModel: FramesViewModel by activityViewModels()
    /**
     * The category's raw frame items, kept apart from the adapter list that adAdsIntoList builds
     * from them.
     */
    private val adList = ArrayList<Item>()
    /**
     * Starts no activity itself: the intent only carries the frame extras as the host's result,
     * and the host finishes. When the host is not a SoloFramesActivity, nothing happens.
     */
    fun navigateToSoloEditor(itemData: Item) {
        val ki = Intent(mActivity, SoloEditorActivity::class.java)
        ki.putExtra("frame", itemData.file)
        ki.putExtra("frameChange", itemData.cat_id)
        ki.putExtra("frameId", itemData.id)
        ki.putExtra("pre_selected_pos", currentPos)
        val parent = activity
        if (parent != null && parent is SoloFramesActivity) {
            parent.setResult(Activity.RESULT_OK, ki)
            // Clears the static flag that isGranted reads to choose between returning a frame and
            // opening the gallery.
            SoloEditorActivity.startActivityForResultCheck = false
            parent.finish()
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException when the host is not an AppCompatActivity; every later use of
        // mActivity relies on this cast.
        mActivity = context as AppCompatActivity
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, so an argument bundle without
            // "mPosition" selects the first category.
            currentPos = it.getInt("mPosition")
            Log.e("SingleSelection", "onCreate $currentPos")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_solo_frame_selection, container, false)
        // Binds the layout by hand: a layout without categories_itemRv fails here with the
        // resource name in the message, not later with a null view.
        val categoriesItemRv = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.categories_itemRv)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.categories_itemRv)
                )
            )
        // Assumes the inflated root is a ConstraintLayout; any other root type throws here.
        binding = FragmentSoloFrameSelectionBinding(rootView as ConstraintLayout, categoriesItemRv)
        return rootView
    }
    private fun getImageFromGallery() {
        // After onDestroy the launcher is null, so the safe call turns a late launch into a no-op.
        setCategoryName(1)
        soloResultLauncher?.launch(Intent(mActivity, GalleryPickerActivity::class.java).putExtra("typePicker", "SOLO"))
    }
    override fun onDestroy() {
        super.onDestroy()
        soloResultLauncher = null
    }
    /**
     * Acts only when hosted by SoloFramesActivity. It replaces the host's listener on each tap, so
     * only the latest tap is answered when the host reports the permission outcome.
     */
    override fun onItemFrameClick(mPosition: Int, mItem: Item) {
        val parent = activity
        if (parent != null && parent is SoloFramesActivity) {
            featureItem = mItem
            frameCurrentPos = mPosition
            parent.listener = object : Permissions.PermissionCheck {
                override fun forNotGrantedAnalytics() {}
                override fun isGranted() {
                    featureItem?.let { feature ->
                        itemData = feature
                        firebaseAnalytics.sendEventService(EventKey.ONLINE_FRAME_SELECT, null)
                        firebaseAnalytics.sendEventService(EventKey.ONLINE_FRAME_SELECT_ASSET_ID, feature.id.toString())
                        // Flag false: a locked frame is unlocked first, then the gallery opens.
                        // Flag true: a locked frame is unlocked first, then it is returned to the
                        // host.
                        if (!SoloEditorActivity.startActivityForResultCheck) {
                            // A "Pro" frame shows the pro screen unless the user already has the
                            // pro version; nothing else happens for that tap.
                            if (feature.tag_title == "Pro" && !com.example.inapp.repo.helpers.Constants.isProVersion()) {
                                mActivity.showProScreen()
                            } else if (feature.tag_title == "Reward" && !checkFrameItemIsAlreadyUnlockedSolo(
                                    feature
                                ) && !com.example.inapp.repo.helpers.Constants.isProVersion()
                            ) {
                                // Preloads the rewarded interstitial while the dialog is built, so
                                // the ad may be ready when the user agrees to watch it.
                                mActivity.loadRewardedInterstitial({}) {}
                                rewardedDialog = mActivity.rewardedDialog(
                                    getString(R.string.unlock_string),
                                    getString(R.string.watch_ad_content),
                                    feature.cover
                                ) { isProClicked ->
                                    if (isProClicked && activity is AppCompatActivity) {
                                        mActivity.showProScreen()
                                    } else {
                                        // The first lambda runs on reward. It marks the frame
                                        // unlocked, redraws the whole grid so the lock badge
                                        // clears, and opens the gallery.
                                        mActivity.showRewardedInterstitial({
                                            feature.setUnlockSingleFrameItem()
                                            soloFramesAdapter?.notifyDataSetChanged()
                                            getImageFromGallery()
                                        }) {}
                                    }
                                }
                                mActivity.showMyDialog(rewardedDialog)
                            } else {
                                // Free frames, frames already unlocked, and any frame for pro
                                // users go straight to the gallery.
                                getImageFromGallery()
                            }
                        } else {
                            // Same gating as the gallery branch, but after a reward only the
                            // tapped cell is refreshed and the frame is returned instead of
                            // picked.
                            if (feature.tag_title == "Pro" && !com.example.inapp.repo.helpers.Constants.isProVersion()) {
                                mActivity.showProScreen()
                            } else if (feature.tag_title == "Reward" && !checkFrameItemIsAlreadyUnlockedSolo(
                                    feature
                                ) && !com.example.inapp.repo.helpers.Constants.isProVersion()
                            ) {
                                mActivity.loadRewardedInterstitial({}) {}
                                rewardedDialog = mActivity.rewardedDialog(
                                    getString(R.string.unlock_string),
                                    getString(R.string.watch_ad_content),
                                    feature.cover
                                ) { isProClicked ->
                                    if (isProClicked && activity is AppCompatActivity) {
                                        mActivity.showProScreen()
                                    } else {
                                        mActivity.showRewardedInterstitial({
                                            feature.setUnlockSingleFrameItem()
                                            soloFramesAdapter?.let { adapter ->
                                                val list = adapter.list
                                                // frameCurrentPos is the adapter position from the
                                                // tap. For example, with 10 entries, position 10 or
                                                // -1 is skipped instead of making notifyItemChanged
                                                // fail.
                                                if (list != null && frameCurrentPos < list.size && frameCurrentPos >= 0) {
                                                    adapter.notifyItemChanged(frameCurrentPos)
                                                }
                                            }
                                            navigateToSoloEditor(feature)
                                        }) { }
                                    }
                                }
                                mActivity.showMyDialog(rewardedDialog)
                            } else {
                                // Repeats the host check already made inside navigateToSoloEditor.
                                val parent = activity
                                if (parent != null && parent is SoloFramesActivity) {
                                    navigateToSoloEditor(feature)
                                }
                            }
                        }
                    }
                }
                // When the host reports a denial, the permission request is repeated.
                override fun isNotGranted() {
                    val parent = activity
                    if (parent != null && parent is SoloFramesActivity) {
                        parent.updateAndRequestPermission()
                    }
                }
            }
            // Starts the check; the host answers through the listener installed just above.
            parent.updateAndRequestPermission()
        }
    }
    override fun onPause() {
        super.onPause()
        // Passes the saved dialog to onCancelTimer when the fragment leaves the foreground.
        mActivity.onCancelTimer(rewardedDialog)
    }
    override fun onResume() {
        super.onResume()
        // Removing first keeps repeated onResume calls from stacking observers on this fragment.
        com.example.inapp.repo.helpers.Constants.isProVersion.removeObservers(this)
        com.example.inapp.repo.helpers.Constants.isProVersion.observe(this) {
            // Redraws only when the pro flag turns true, so lock badges disappear after a
            // purchase; a change to false is ignored here.
            if (com.example.inapp.repo.helpers.Constants.isProVersion()) {
                soloFramesAdapter?.notifyDataSetChanged()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soloFramesAdapter = HomeFramesAdapter(mContext, this@SoloFrameSelectionFragment, 1)
        val gridLayoutManager = GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Frame and native ad cells take one column, every other view type spans the whole row
            override fun getSpanSize(position: Int): Int {
                val viewType = soloFramesAdapter?.getItemViewType(position)
                // With a null adapter, viewType and the left comparison are both null, so the cell
                // still counts as content and gets one column.
                val isContent =
                    viewType == (if (soloFramesAdapter != null) 0 else null) || viewType == soloFramesAdapter?.nativeView
                // Out of 2 spans: two frames or native ads share a row, and any other view type
                // takes the full row.
                return if (isContent) 1 else 2
            }
        }
        this@SoloFrameSelectionFragment.binding?.categoriesItemRv?.apply {
            adapter = soloFramesAdapter
            layoutManager = gridLayoutManager
        }
        // Read once when the view is created; this code does not observe later changes to the
        // list.
        val framesListUpdated = framesViewModel.framesDataUpdated
        currentPos?.let { position ->
            Log.e("SingleSelection", "setObservingFragment $currentPos")
            // Position 3 with only 3 categories (indices 0 to 2) fails this check and leaves the
            // grid empty.
            if (position in 0..<framesListUpdated.size) {
                val dualFramesFolderList = framesListUpdated[position]
                // A category whose items are null leaves the adapter untouched.
                dualFramesFolderList.items?.let {
                    adList.clear()
                    adList.addAll(it)
                    soloFramesAdapter?.apply {
                        // Adapter positions, including frameCurrentPos, refer to this built list,
                        // not to adList.
                        list = adAdsIntoList<Any?>(adList)
                        notifyDataSetChanged()
                    }
                }
            }
        }
        // Registered before the fragment reaches STARTED, which registerForActivityResult
        // requires. Results other than RESULT_OK are ignored.
        soloResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        val data = result.data
                        selectedPhotos =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data?.getParcelableArrayListExtra(
                                    "SELECTED_FILES", GalleryChildModel::class.java
                                )
                            } else {
                                data?.getParcelableArrayListExtra("SELECTED_FILES")
                            }
                        if (selectedPhotos != null) {
                            // Without a frame stored by isGranted, the picked photos are dropped.
                            itemData?.let { item ->
                                setCategoryName(1)
                                // The image-select and pre-edit events are sent only when
                                // isFromList() is false.
                                if (!com.example.analytics.Constants.isFromList()) {
                                    firebaseAnalytics.sendEventService(EventKey.IMAGE_SELECT)
                                    firebaseAnalytics.sendEventService(EventKey.ONLINE_FRAME_PRE_EDIT)
                                }
                                // An empty selection list makes get(0) throw; the catch below logs
                                // the error and no screen opens.
                                val uri = selectedPhotos?.get(0)?.path
                                Intent(
                                    mActivity, SoloPreEditSaveActivity::class.java
                                ).also { intent ->
                                    val dataBundle = Bundle()
                                    dataBundle.putParcelable("frame_data", item)
                                    intent.putExtras(dataBundle)
                                    intent.putExtra("userImgUri", uri)
                                    intent.putExtra("pre_selected_pos", currentPos)
                                    // Started as a plain activity, so this fragment receives no
                                    // result back from the pre-edit screen.
                                    startActivity(intent)
                                }
                            }
                        }
                    } catch (error: Exception) {
                        // Any failure while reading the result is only logged; the user stays on
                        // the grid.
                        Log.e("SoloPreEditSaveActivity", ": ${error.message}")
                    }
                }
            }
    }
    /**
     * Only delegates to the superclass; the annotation follows the deprecated Fragment API.
     */
    @Deprecated("Deprecated in Java")
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }
}
