/*
 * Shows one category of frames in a two-column grid and turns a tap on a frame into either a
 * gallery pick or a result for the host activity. The "mPosition" argument picks a category from
 * the activity-scoped view model, and ads are mixed into that category's items before the adapter
 * shows them. Each tap first passes the host activity's permission check, then Pro and locked
 * Reward frames are gated behind the upgrade screen or a rewarded ad. The static flag
 * MultiplexEditorActivity.startActivityForMultiFrameResult then decides whether to pick photos for
 * the pre-edit screen or to return the frame's masks.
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
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedMultiplex
import com.elrodex.photo.frame.pic.editor.databinding.FragmentMultiFrameSelectionBinding
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.onCancelTimer
import com.elrodex.photo.frame.pic.editor.rewardedDialog
import com.elrodex.photo.frame.pic.editor.setUnlockMultiplexFrameItem
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.sendItemEvent
import com.elrodex.photo.frame.pic.editor.ui.adapters.HomeFramesAdapter
import com.elrodex.photo.frame.pic.editor.viewmodels.MultiplexFramesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.inapp.repo.helpers.Constants as InAppConstants

/**
 * The fragment passes itself to HomeFramesAdapter in onViewCreated, so grid taps arrive in
 * onItemFrameClick. The picker result callback reads frameItemData and currentPos from fields
 * rather than from the tap. For that reason, the tapped frame must be stored before the picker is
 * launched.
 */
@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class MultiFrameSelectionFragment : Hilt_MultiFrameSelectionFragment(), HomeFramesAdapter.DualCategoryFrameClick {

    /**
     * mActivity and mContext are both set in onAttach to the same host object, and both stay null
     * until then.
     */
    private var mActivity: AppCompatActivity? = null
    private var mContext: Context? = null
    /**
     * This is an index into viewModel.multiplexFramesDataUpdated, and it is also forwarded as
     * "multiplex_pre_selected_pos". It is null when the fragment has no arguments bundle.
     */
    private var currentPos: Int? = null
    private var _binding: FragmentMultiFrameSelectionBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated; it stays null if mContext is null at that point, and every use is
     * null-safe.
     */
    private var multiFramesAdapter: HomeFramesAdapter? = null

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService

    /**
     * Shared with the host activity through activityViewModels, so the category lists are the
     * activity's data and not the fragment's.
     */
    private val viewModel: MultiplexFramesViewModel by activityViewModels()
    /**
     * Holds the photos returned by the gallery picker, read from the "SELECTED_FILES" extra.
     */
    private var selectedPhotos: ArrayList<GalleryChildModel>? = null
    /**
     * Registered in onViewCreated and cleared in onDestroy. Launches use ?., so a tap while this
     * is null simply opens no picker.
     */
    private var multiplexResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException at attach time if the host is not an
        // AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, so a bundle without "mPosition"
            // selects the first category, while no bundle at all leaves currentPos null.
            currentPos = it.getInt("mPosition")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMultiFrameSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Holds the category's raw items before ads are inserted. It is cleared and refilled each time
     * onViewCreated loads data.
     */
    private val adList: ArrayList<Item> = arrayListOf()
    override fun onDestroy() {
        super.onDestroy()
        // Dropping the launcher means any later tap reaching the launch code opens nothing.
        multiplexResultLauncher = null
    }

    /**
     * The adapter position of the last tap, used to refresh just that cell after a reward unlock.
     * Positions count ad entries too, because the adapter holds the ad-mixed list.
     */
    private var frameCurrentPos: Int = 0
    /**
     * The tapped item, kept so the permission callback, which may run after a system dialog, knows
     * which frame to act on.
     */
    var featureItem: Item? = null

    /**
     * Only acts when the host is MultiplexFramesActivity; any other host makes a tap do nothing.
     * Each tap installs a fresh listener on the activity, replacing the previous one, and then
     * asks the activity to check permissions. All frame handling happens later, inside isGranted.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemFrameClick(framePosition: Int, item: Item) {
        (activity as? MultiplexFramesActivity)?.let { permissions ->
            this@MultiFrameSelectionFragment.frameCurrentPos = framePosition
            // Stored before the listener is set because isGranted reads featureItem when it fires.
            // If a second tap happens before the callback, the later item is the one processed.
            this@MultiFrameSelectionFragment.featureItem = item
            // This listener captures the fragment, so its callbacks act on this fragment's fields
            // and adapter.
            permissions.listener = object : Permissions.PermissionCheck {
                override fun isGranted() {
                    // Nothing happens if featureItem is null when permission is granted.
                    featureItem?.let {
                        // Copied for the picker result callback, which checks the number of
                        // returned photos against this item's maskcount.
                        this@MultiFrameSelectionFragment.frameItemData = it
                        // Both selection events fire before any Pro or Reward gating, so they are
                        // sent even when the frame turns out to be locked.
                        firebaseAnalytics.sendEventService(EventKey.ONLINE_FRAME_SELECT)
                        firebaseAnalytics.sendItemEvent(
                            it,
                            EventKey.ONLINE_FRAME_SELECT_ASSET_ID
                        )
                        // When false, the flow is to pick photos and open the pre-edit screen;
                        // when true, the frame's masks are returned to the host activity as its
                        // result.
                        if (!MultiplexEditorActivity.startActivityForMultiFrameResult) {
                            // The tag match is exact and case-sensitive, so only "Pro" gates here,
                            // and Pro users skip this branch.
                            if ((it.tag_title == "Pro") && !InAppConstants.isProVersion()) {
                                if (mActivity != null) {
                                    mActivity?.showProScreen()
                                }
                            } else if ((it.tag_title == "Reward") && !checkFrameItemIsAlreadyUnlockedMultiplex(
                                    it
                                ) && !InAppConstants.isProVersion()
                            ) {
                                // Loads the rewarded ad before the dialog appears, so it may
                                // already be loaded when the user chooses to watch. Both callbacks
                                // are empty.
                                mActivity.loadRewardedInterstitial({ }, {})
                                // Kept in the field so onPause can pass it to onCancelTimer. The
                                // call on the right is the imported rewardedDialog extension,
                                // while the assignment target is this fragment's field of the same
                                // name.
                                rewardedDialog =
                                    mActivity?.rewardedDialog(
                                        getString(R.string.unlock_string),
                                        getString(R.string.watch_ad_content),
                                        it.cover
                                    ) { openPro ->
                                        if (openPro && (activity is AppCompatActivity)) {
                                            // Chosen when the dialog reports openPro and the host
                                            // is still an AppCompatActivity.
                                            mActivity?.showProScreen()
                                        } else {
                                            // The first lambda runs when the reward is earned and
                                            // the second when it is not. The second is empty, so a
                                            // skipped or failed ad leaves the frame locked with no
                                            // picker.
                                            mActivity.showRewardedInterstitial({
                                                // The unlock comes before the full refresh, so the
                                                // grid redraws after the item's state has changed.
                                                setUnlockMultiplexFrameItem(it)
                                                multiFramesAdapter?.notifyDataSetChanged()

                                                // A null or non-positive maskcount opens no picker,
                                                // even after the reward was earned.
                                                it.maskcount?.let { maskCount ->
                                                    if (maskCount > 0) {
                                                        // The same value 3 is used in every setCategoryName
                                                        // call here and in the adapter constructor.
                                                        setCategoryName(3)

                                                        // imageLimits caps the picker at maskCount images.
                                                        // For maskcount 4 the picker allows 4 photos, and
                                                        // the result callback proceeds only if exactly 4
                                                        // come back.
                                                        multiplexResultLauncher?.launch(
                                                            Intent(
                                                                mActivity,
                                                                GalleryPickerActivity::class.java
                                                            ).putExtra("typePicker", "MULTIPLEX")
                                                                .putExtra(
                                                                    "imageLimits",
                                                                    maskCount
                                                                )
                                                        )
                                                    }
                                                }

                                            }, {})
                                        }

                                    }
                                // The dialog is shown only when both the activity and the built
                                // dialog exist. rewardedDialog yields null when mActivity is null.
                                mActivity?.let {
                                    rewardedDialog?.let { dialog ->
                                        mActivity?.showMyDialog(dialog)
                                    }
                                }
                            } else {
                                // This free path covers non-Pro, already unlocked and Pro-user
                                // frames, and it launches the picker exactly as the post-reward
                                // path does.
                                it.maskcount?.let { maskCount ->
                                    if (maskCount > 0) {
                                        setCategoryName(3)
                                        multiplexResultLauncher?.launch(
                                            Intent(
                                                mActivity,
                                                GalleryPickerActivity::class.java
                                            ).putExtra("typePicker", "MULTIPLEX")
                                                .putExtra("imageLimits", maskCount)
                                        )
                                    }
                                }
                            }
                        } else {
                            // Although it targets MultiplexEditorActivity, this intent is never
                            // started. It is handed to setResult as data for whoever launched
                            // MultiplexFramesActivity.
                            val multiplexEditorIntent =
                                Intent(mContext, MultiplexEditorActivity::class.java)
                            // Same Pro gate as the picker path, but here it blocks returning the
                            // frame.
                            if ((it.tag_title == "Pro") && !InAppConstants.isProVersion()) {
                                if (mActivity != null) {
                                    mActivity?.showProScreen()
                                }
                            } else if ((it.tag_title == "Reward") && !checkFrameItemIsAlreadyUnlockedMultiplex(
                                    it
                                ) && !InAppConstants.isProVersion()
                            ) {
                                // Preloads the ad for this result path, exactly as in the picker
                                // path.
                                mActivity.loadRewardedInterstitial({ }, {})

                                rewardedDialog =
                                    mActivity?.rewardedDialog(
                                        getString(R.string.unlock_string),
                                        getString(R.string.watch_ad_content),
                                        it.cover
                                    ) { openPro ->
                                        if (openPro && (activity is AppCompatActivity)) {
                                            // Opens the upgrade screen instead of the ad when the
                                            // dialog reports that choice.
                                            mActivity?.showProScreen()
                                        } else {
                                            // On a reward, the frame is unlocked, only its cell is
                                            // refreshed, and then the frame is returned as the
                                            // result. A missed reward does nothing.
                                            mActivity.showRewardedInterstitial({
                                                setUnlockMultiplexFrameItem(it)
                                                // The range check guards against a stale position,
                                                // for example when the list shrank after the tap.
                                                // Then no cell is refreshed, but the result is still
                                                // returned.
                                                multiFramesAdapter?.let { adapter ->
                                                    if (frameCurrentPos in 0 until adapter.list
                                                            .orEmpty().size && frameCurrentPos >= 0
                                                    ) {
                                                        adapter.notifyItemChanged(frameCurrentPos)
                                                    }
                                                }

                                                // "frame_replace_key" carries the frame file and
                                                // "frame_mask_count" its mask count; both are set
                                                // before the count is checked.
                                                multiplexEditorIntent.putExtra(
                                                    "frame_replace_key",
                                                    it.file
                                                )
                                                multiplexEditorIntent.putExtra(
                                                    "frame_mask_count",
                                                    it.maskcount
                                                )

                                                // When maskcount is anything other than 3, 4 or 5,
                                                // including null, no result is set and the activity
                                                // stays open.
                                                if (activity is MultiplexFramesActivity) {
                                                    when (it.maskcount) {
                                                        // Three masks: mask1 to mask3 plus the category
                                                        // index, then RESULT_OK and finish.
                                                        3 -> {
                                                            multiplexEditorIntent.putExtra(
                                                                "frame_replace_mask",
                                                                it.mask1
                                                            )
                                                            multiplexEditorIntent.putExtra(
                                                                "frame_replace_mask_two",
                                                                it.mask2
                                                            )
                                                            multiplexEditorIntent.putExtra(
                                                                "frame_replace_mask_three",
                                                                it.mask3
                                                            )
                                                            multiplexEditorIntent.putExtra(
                                                                "multiplex_pre_selected_pos",
                                                                currentPos
                                                            )
                                                            (activity as MultiplexFramesActivity).setResult(
                                                                Activity.RESULT_OK,
                                                                multiplexEditorIntent
                                                            )
                                                            // Reset before finishing, so taps that follow go
                                                            // through the picker path until something sets the
                                                            // flag again.
                                                            MultiplexEditorActivity.startActivityForMultiFrameResult =
                                                                false
                                                            (activity as MultiplexFramesActivity).finish()
                                                        }

                                                        // Four masks: adds mask4 to the three-mask extras.
                                                        4 -> {
                                                            multiplexEditorIntent.putExtra(
                                                                "frame_replace_mask",
                                                                it.mask1
                                                            )
                                                            multiplexEditorIntent.putExtra(
                                                                "frame_replace_mask_two",
                                                                it.mask2
                                                            )
                                                            multiplexEditorIntent.putExtra(
                                                                "frame_replace_mask_three",
                                                                it.mask3
                                                            )
                                                            multiplexEditorIntent.putExtra(
                                                                "frame_replace_mask_four",
                                                                it.mask4
                                                            )
                                                            multiplexEditorIntent.putExtra(
                                                                "multiplex_pre_selected_pos",
                                                                currentPos
                                                            )

                                                            (activity as MultiplexFramesActivity).setResult(
                                                                Activity.RESULT_OK,
                                                                multiplexEditorIntent
                                                            )
                                                            MultiplexEditorActivity.startActivityForMultiFrameResult =
                                                                false
                                                            (activity as MultiplexFramesActivity).finish()
                                                        }

                                                        // Five masks: adds mask5 as well. Each case puts
                                                        // only its own mask keys, so a receiver sees no key
                                                        // for unused masks.
                                                        5 -> {
                                                            multiplexEditorIntent.putExtra(
                                                                "frame_replace_mask",
                                                                it.mask1
                                                            )
                                                            multiplexEditorIntent.putExtra(
                                                                "frame_replace_mask_two",
                                                                it.mask2
                                                            )
                                                            multiplexEditorIntent.putExtra(
                                                                "frame_replace_mask_three",
                                                                it.mask3
                                                            )
                                                            multiplexEditorIntent.putExtra(
                                                                "frame_replace_mask_four",
                                                                it.mask4
                                                            )
                                                            multiplexEditorIntent.putExtra(
                                                                "frame_replace_mask_five",
                                                                it.mask5
                                                            )
                                                            multiplexEditorIntent.putExtra(
                                                                "multiplex_pre_selected_pos",
                                                                currentPos
                                                            )
                                                            (activity as MultiplexFramesActivity).setResult(
                                                                Activity.RESULT_OK,
                                                                multiplexEditorIntent
                                                            )

                                                            // Reset before finishing, exactly as in the other
                                                            // mask cases.
                                                            MultiplexEditorActivity.startActivityForMultiFrameResult =
                                                                false
                                                            (activity as MultiplexFramesActivity).finish()
                                                        }
                                                    }
                                                }
                                            }, {})
                                        }
                                    }
                                mActivity?.let {
                                    rewardedDialog?.let { dialog ->
                                        mActivity?.showMyDialog(dialog)
                                    }
                                }
                            } else {
                                // This is the no-ad result path, with the same extras and mask
                                // cases as after a reward but without refreshing a cell.
                                multiplexEditorIntent.putExtra("frame_replace_key", it.file)
                                multiplexEditorIntent.putExtra("frame_mask_count", it.maskcount)

                                // As above, only a MultiplexFramesActivity host receives the
                                // result, and unmatched mask counts leave the activity open.
                                if (activity is MultiplexFramesActivity) {
                                    when (it.maskcount) {
                                        // Three masks put mask1 to mask3 and the category index.
                                        3 -> {
                                            multiplexEditorIntent.putExtra(
                                                "frame_replace_mask",
                                                it.mask1
                                            )
                                            multiplexEditorIntent.putExtra(
                                                "frame_replace_mask_two",
                                                it.mask2
                                            )
                                            multiplexEditorIntent.putExtra(
                                                "frame_replace_mask_three",
                                                it.mask3
                                            )
                                            multiplexEditorIntent.putExtra(
                                                "multiplex_pre_selected_pos",
                                                currentPos
                                            )

                                            (activity as MultiplexFramesActivity).setResult(
                                                Activity.RESULT_OK,
                                                multiplexEditorIntent
                                            )
                                            // The flag is cleared before finish so the next tap
                                            // defaults to the picker path.
                                            MultiplexEditorActivity.startActivityForMultiFrameResult = false
                                            (activity as MultiplexFramesActivity).finish()
                                        }

                                        // Four masks add mask4.
                                        4 -> {
                                            multiplexEditorIntent.putExtra(
                                                "frame_replace_mask",
                                                it.mask1
                                            )
                                            multiplexEditorIntent.putExtra(
                                                "frame_replace_mask_two",
                                                it.mask2
                                            )
                                            multiplexEditorIntent.putExtra(
                                                "frame_replace_mask_three",
                                                it.mask3
                                            )
                                            multiplexEditorIntent.putExtra(
                                                "frame_replace_mask_four",
                                                it.mask4
                                            )
                                            multiplexEditorIntent.putExtra(
                                                "multiplex_pre_selected_pos",
                                                currentPos
                                            )

                                            (activity as MultiplexFramesActivity).setResult(
                                                Activity.RESULT_OK,
                                                multiplexEditorIntent
                                            )

                                            MultiplexEditorActivity.startActivityForMultiFrameResult = false
                                            (activity as MultiplexFramesActivity).finish()
                                        }

                                        // Five masks add mask5, then RESULT_OK and finish.
                                        5 -> {
                                            multiplexEditorIntent.putExtra(
                                                "frame_replace_mask",
                                                it.mask1
                                            )
                                            multiplexEditorIntent.putExtra(
                                                "frame_replace_mask_two",
                                                it.mask2
                                            )
                                            multiplexEditorIntent.putExtra(
                                                "frame_replace_mask_three",
                                                it.mask3
                                            )
                                            multiplexEditorIntent.putExtra(
                                                "frame_replace_mask_four",
                                                it.mask4
                                            )
                                            multiplexEditorIntent.putExtra(
                                                "frame_replace_mask_five",
                                                it.mask5
                                            )
                                            multiplexEditorIntent.putExtra(
                                                "multiplex_pre_selected_pos",
                                                currentPos
                                            )
                                            (activity as MultiplexFramesActivity).setResult(
                                                Activity.RESULT_OK,
                                                multiplexEditorIntent
                                            )

                                            MultiplexEditorActivity.startActivityForMultiFrameResult = false
                                            (activity as MultiplexFramesActivity).finish()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                override fun forNotGrantedAnalytics() {
                }

                // On denial the host activity is asked to check and request again. No frame
                // handling runs until isGranted is called.
                override fun isNotGranted() {
                    (activity as? MultiplexFramesActivity)?.apply {
                        updateAndRequestPermission()
                    }
                }
            }
            // Starts the check whose outcome arrives through the listener assigned just above,
            // which is why the listener is set first.
            permissions.updateAndRequestPermission()
        }
    }

    /**
     * The frame whose photo count and data the picker result callback uses; it is set only when
     * permission is granted.
     */
    private var frameItemData: Item? = null

    /**
     * Holds the most recent rewarded dialog, replaced on each Reward tap. It is read by onPause.
     */
    private var rewardedDialog: Dialog? = null

    /**
     * Hands the current dialog, which may be null, to onCancelTimer whenever the fragment pauses,
     * for example when the ad screen covers it.
     */
    override fun onPause() {
        super.onPause()
        mActivity?.let {
            mActivity?.onCancelTimer(rewardedDialog)
        }
    }

    /**
     * Re-subscribes on every resume, and removeObservers first keeps the observers from piling up
     * across repeated resumes.
     */
    override fun onResume() {
        super.onResume()
        // InAppConstants.isProVersion is both observed as a value and invoked as a function here.
        InAppConstants.isProVersion.removeObservers(this@MultiFrameSelectionFragment)
        InAppConstants.isProVersion.observe(this@MultiFrameSelectionFragment) {
            // Every emission is observed, but the whole grid is redrawn only once the user is Pro.
            if (InAppConstants.isProVersion()) {
                multiFramesAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sets up the adapter, the grid layout, the category data and the picker launcher, in that
     * order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is passed as the adapter's click listener, which routes taps to
        // onItemFrameClick.
        multiFramesAdapter = mContext?.let { HomeFramesAdapter(it, this, 3) }
        // Two columns, vertical, not reversed.
        val lavoutManager = GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false)
        // When the adapter is null, viewType and nativeView are both null, so the equality holds
        // and each position takes one column.
        lavoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = multiFramesAdapter?.getItemViewType(position)
                // View type 0 and the adapter's native view type take one column, all others both
                val isSingleColumn = viewType == 0 ||
                        viewType == multiFramesAdapter?.nativeView
                // Any other view type spans both columns, giving it a full row.
                return if (isSingleColumn) 1 else 2
            }
        }
        // Safe call, so setup is skipped without error if the binding is already gone.
        _binding?.apply {
            categoriesItemRv.adapter = multiFramesAdapter
            categoriesItemRv.layoutManager = lavoutManager
        }

        // Nothing is shown if currentPos is null, out of range or points to a category whose items
        // are null. With 3 categories and currentPos 3, the grid stays empty.
        viewModel.multiplexFramesDataUpdated.let { list ->
            currentPos?.let {
                if (it in 0 until list.size) {
                    list[it].items?.let { items ->
                        adList.clear()
                        adList.addAll(items)
                        multiFramesAdapter?.apply {
                            // The adapter gets the ad-mixed list, so its positions differ from
                            // adList indices. This is why frameCurrentPos comes from the adapter.
                            this.list = adAdsIntoList<Any?>(adList)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        // Only RESULT_OK results are handled. A cancelled picker leaves selectedPhotos and the
        // screen unchanged.
        multiplexResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any exception, such as a missing extra type or a short list, ends the callback
                // silently with no navigation.
                try {
                    // API 33 and later use the typed overload; older releases fall back to the
                    // untyped one.
                    selectedPhotos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getParcelableArrayListExtra(
                            "SELECTED_FILES",
                            GalleryChildModel::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        result.data?.getParcelableArrayListExtra("SELECTED_FILES")
                    }
                    // The count must equal maskcount exactly. For maskcount 5, returning 4 photos
                    // does nothing, and a null maskcount never matches.
                    selectedPhotos?.let {
                        frameItemData?.apply {
                            if (it.size == this.maskcount) {
                                setCategoryName(3)

                                // The image and pre-edit events are sent only when
                                // Constants.isFromList is false.
                                if (!Constants.isFromList) {
                                    firebaseAnalytics.sendEventService(EventKey.IMAGE_SELECT)
                                    firebaseAnalytics.sendEventService(EventKey.ONLINE_FRAME_PRE_EDIT)
                                }

                                // Unused slots are passed as "". For 3 masks, photos 0 to 2 fill
                                // img1 to img3, and img4 and img5 are empty strings.
                                when (this.maskcount) {
                                    3 -> {
                                        navigateToMultiplexPreEdit(
                                            selectedPhotos?.get(0)?.path,
                                            selectedPhotos?.get(1)?.path,
                                            selectedPhotos?.get(2)?.path,
                                            "",
                                            "",
                                            frameItemData,
                                            currentPos
                                        )
                                    }

                                    // Four masks fill img1 to img4 and leave img5 empty.
                                    4 -> {
                                        navigateToMultiplexPreEdit(
                                            selectedPhotos?.get(0)?.path,
                                            selectedPhotos?.get(1)?.path,
                                            selectedPhotos?.get(2)?.path,
                                            selectedPhotos?.get(3)?.path,
                                            "",
                                            frameItemData,
                                            currentPos
                                        )
                                    }

                                    // Five masks fill all slots from selectedPhotos 0 to 4.
                                    5 -> {
                                        navigateToMultiplexPreEdit(
                                            selectedPhotos?.get(0)?.path,
                                            selectedPhotos?.get(1)?.path,
                                            selectedPhotos?.get(2)?.path,
                                            selectedPhotos?.get(3)?.path,
                                            selectedPhotos?.get(4)?.path,
                                            frameItemData,
                                            currentPos
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (_: Exception) {

                }
            }
        }
    }

    /**
     * The parameters frameItemData and currentPos shadow the fields of the same names. Callers
     * pass those fields, so the pre-edit screen gets the tapped frame and this category's index.
     */
    private fun navigateToMultiplexPreEdit(
        img1: String?,
        img2: String?,
        img3: String?,
        img4: String?,
        img5: String?,
        frameItemData: Item?,
        currentPos: Int?
    ) {
        try {
            // Starts MultiplexPreEditSaveActivity directly, not for a result, so nothing returns
            // to this fragment.
            val intent = Intent(mActivity, MultiplexPreEditSaveActivity::class.java)
            intent.apply {
                // The frame travels as a parcelable under "frame_data", merged in through its own
                // bundle. The image paths and category index are added as plain extras.
                putExtras(
                    Bundle().apply { putParcelable("frame_data", frameItemData) })
                putExtra("user_img1", img1)
                putExtra("user_img2", img2)
                putExtra("user_img3", img3)
                putExtra("user_img4", img4)
                putExtra("user_img5", img5)
                putExtra("multiplex_pre_selected_pos", currentPos)
            }
            // Any failure to start, such as an extra that cannot be parcelled, is swallowed and
            // the user stays on the grid.
            startActivity(intent)
        } catch (_: Exception) {

        }
    }
}
