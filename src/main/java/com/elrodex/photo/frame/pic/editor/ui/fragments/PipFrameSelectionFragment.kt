/*
 * Shows one category of picture-in-picture frames in a two-column grid and routes a tapped frame
 * through a permission check, pro or reward gating, and then either a gallery pick or a direct
 * return to the editor. onCreate reads the category index, onCreateView builds the adapter and
 * grid, and onViewCreated fills the adapter from the activity-scoped view model and registers the
 * gallery result launcher. A tap stores featureItem and installs a permission listener on the host
 * activity. Once permission is granted, callNavigation either launches the picker, whose result
 * onFrameResult turns into a pre-edit screen launch, or hands the frame back to the editor.
 * featureItem and currentPos carry state between these steps.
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

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEventService
import com.example.analytics.setCategoryName
import com.example.ads.admobs.utils.loadRewardedInterstitial
import com.example.ads.admobs.utils.showRewardedInterstitial
import com.example.inapp.repo.helpers.Constants
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.project.gallery.ui.main.activities.Permissions
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.adAdsIntoList
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedPip
import com.elrodex.photo.frame.pic.editor.databinding.FragmentPipFrameSelectionBinding
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.onCancelTimer
import com.elrodex.photo.frame.pic.editor.rewardedDialog
import com.elrodex.photo.frame.pic.editor.setUnlockPipFrameItem
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.ui.activities.PipEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.adapters.HomeFramesAdapter
import com.elrodex.photo.frame.pic.editor.viewmodels.PipFramesViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects firebaseAnalytics before onAttach returns. The generated Hilt base class supplies
 * that injection.
 */
@AndroidEntryPoint
class PipFrameSelectionFragment : Hilt_PipFrameSelectionFragment(), HomeFramesAdapter.DualCategoryFrameClick {
    /**
     * Set in onCreateView. Every later access goes through a safe call, so the fragment tolerates
     * it being null.
     */
    private var _binding: FragmentPipFrameSelectionBinding? = null
    /**
     * Captured in onAttach. The adapter is built only when this is non-null.
     */
    private var mContext: Context? = null
    /**
     * Cast from the attach context, so a host that is not an AppCompatActivity throws
     * ClassCastException in onAttach. isGranted checks isInitialized before using it.
     */
    private lateinit var mActivity: AppCompatActivity
    /**
     * Filled from the picker result. Only its first entry is read.
     */
    private var selectedPhotos: ArrayList<GalleryChildModel>? = null
    private var pipSubCategoryAdapter: HomeFramesAdapter? = null
    /**
     * Registered in onViewCreated and cleared in onDestroy. callNavigation uses a safe call, so
     * with no launcher the picker is silently not opened.
     */
    private var pipResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Kept as a field so onPause can hand the open dialog to onCancelTimer.
     */
    private var rewardedDialog: Dialog? = null

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService

    /**
     * Scoped to the activity, so every frame category fragment in the same host reads the same
     * category list.
     */
    private val viewModal: PipFramesViewModel by activityViewModels()

    /**
     * Category index into pipFramesDataUpdated. It stays null without arguments and becomes 0 if
     * the bundle lacks the key, because getInt defaults to 0.
     */
    private var currentPos: Int? = null
    /**
     * Bundle key that onCreate reads the category index from.
     */
    val constPosition = "mPosition"
    /**
     * Last tapped frame. It is read later by isGranted and by onFrameResult, so a result arriving
     * after recreation finds it null and launches nothing.
     */
    private var featureItem: Item? = null
    /**
     * Raw frames of this category before ads are mixed in. Adapter positions therefore differ from
     * indices here.
     */
    private val adList: ArrayList<Item> = arrayListOf()


    /**
     * Runs before onCreate and onCreateView, which both rely on mContext and mActivity being set
     * here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as AppCompatActivity
    }

    /**
     * Reads the category index only when arguments exist. Otherwise currentPos stays null and
     * onViewCreated loads nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentPos = it.getInt(constPosition)
        }
    }

    /**
     * Builds the adapter and the grid layout manager together, because the span lookup queries the
     * adapter's view types.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPipFrameSelectionBinding.inflate(inflater, container, false)

        mContext?.let { ctx ->
            pipSubCategoryAdapter = HomeFramesAdapter(
                ctx, this, 4
            )
            // Two columns. For example, two view-type-0 frames fill one row side by side, while
            // any other view type takes the whole row.
            val layoutManager = GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
            layoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // View type 0 and native ad cells take one column, other rows span both
                        val viewType = pipSubCategoryAdapter?.getItemViewType(position)
                        return if (viewType == 0 ||
                            viewType == pipSubCategoryAdapter?.nativeView
                        ) {
                            1
                        } else {
                            2
                        }
                    }
                }

            _binding?.categoriesItemRv?.let { recyclerView ->
                recyclerView.adapter = pipSubCategoryAdapter
                recyclerView.layoutManager = layoutManager
            }
        }
        return _binding?.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: with three categories and currentPos 1, the items of category 1 are copied.
        // With currentPos 5 or null the grid stays empty, and null items leave the adapter
        // untouched.
        viewModal.pipFramesDataUpdated.also { dataItem ->
            currentPos?.let { index ->
                if (index >= 0 && dataItem.size > index) {
                    dataItem[index].items?.let { newData ->
                        adList.clear()
                        adList.addAll(newData)
                        // The adapter receives the ad-mixed list, not adList itself, so it always
                        // sees ads in place.
                        pipSubCategoryAdapter?.list = adAdsIntoList<Any?>(adList)
                        pipSubCategoryAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        // Registered here, before the fragment reaches STARTED, as the Activity Result API
        // requires. Every result is forwarded to onFrameResult.
        pipResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onFrameResult(this, it) }
    }

    /**
     * Holds onFrameResult, which runs with the fragment as its receiver and so reads and writes
     * the fragment's private state.
     */
    companion object {
        /** Handles the gallery result of this fragment's picker (also reached through DualEditorResultCallback). */
        fun onFrameResult(fragment: PipFrameSelectionFragment, activityResult: ActivityResult) = with(fragment) {
                // Cancelled or failed picks fall through and do nothing.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Any exception while reading the result or starting the next screen is caught
                    // and ignored. The user simply stays on the grid.
                    try {
                        val data = activityResult.data
                        // API 33 and later use the typed overload. Older versions use the untyped
                        // one.
                        selectedPhotos =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data?.getParcelableArrayListExtra(
                                    "SELECTED_FILES", GalleryChildModel::class.java
                                )
                            } else {
                                data?.getParcelableArrayListExtra("SELECTED_FILES")
                            }
                        selectedPhotos?.let {
                            // Proceeds only when both a photo list and a previously tapped frame
                            // exist.
                            featureItem?.let { feature ->
                                setCategoryName(4)
                                // The selection events are sent only when the shared isFromList
                                // flag is false.
                                if (!com.example.analytics.Constants.isFromList) {
                                    sendEventService(firebaseAnalytics, EventKey.IMAGE_SELECT)
                                    sendEventService(
                                        firebaseAnalytics, EventKey.ONLINE_FRAME_PRE_EDIT
                                    )
                                }
                                // Only the first picked photo is used. An empty list throws here
                                // and is absorbed by the catch above.
                                val picturePath = selectedPhotos?.get(0)?.path
                                val pipPreEditActivity = Intent(mActivity, PipPreEditSaveActivity::class.java)
                                val bundle = Bundle().apply {
                                    putParcelable("frame_data", feature)
                                }
                                pipPreEditActivity.putExtras(bundle)
                                pipPreEditActivity.putExtra("user_img_uri", picturePath)
                                // Passes the category index on so the pre-edit screen receives the
                                // originating category.
                                pipPreEditActivity.putExtra("pip_pre_selected_pos", currentPos)
                                startActivity(pipPreEditActivity)
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            }
    }

    /**
     * Drops the launcher so a later callNavigation cannot launch through a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        pipResultLauncher = null
    }


    /**
     * Acts only inside PipFramesActivity. The listener is assigned before
     * updateAndRequestPermission is called, so it belongs to this tap.
     */
    override fun onItemFrameClick(position: Int, item: Item) {
        activity?.let { act ->
            if (act is PipFramesActivity) {
                act.apply {
                    featureItem = item
                    listener = object : Permissions.PermissionCheck {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun isGranted() {
                            // Guards against a callback arriving before onAttach has set
                            // mActivity.
                            if (this@PipFrameSelectionFragment::mActivity.isInitialized) {
                                featureItem?.let { feature ->
                                    sendEventService(
                                        firebaseAnalytics, EventKey.ONLINE_FRAME_SELECT
                                    )
                                    sendEventService(
                                        firebaseAnalytics, EventKey.ONLINE_FRAME_SELECT_ASSET_ID,
                                        feature.id.toString()
                                    )
                                    // Gating order: a Pro frame for a free user opens the pro
                                    // screen. A Reward frame that is not yet unlocked, for a free
                                    // user, shows the reward dialog. Everything else, such as a
                                    // Reward frame for a pro user, navigates directly.
                                    if (feature.tag_title == "Pro" && !Constants.isProVersion()) {
                                        showProScreen(mActivity)
                                    } else if (feature.tag_title == "Reward" && !checkFrameItemIsAlreadyUnlockedPip(
                                            feature
                                        ) && !Constants.isProVersion()
                                    ) {
                                        // Starts loading the rewarded ad before the dialog
                                        // appears, with no-op callbacks.
                                        loadRewardedInterstitial(
                                            mActivity,
                                            {
                                            },
                                            {
                                            })
                                        // The dialog's callback flag chooses the path: true opens
                                        // the pro screen, false shows the rewarded ad.
                                        rewardedDialog = mActivity.rewardedDialog(
                                            this@PipFrameSelectionFragment.getString(R.string.unlock_string),
                                            this@PipFrameSelectionFragment.getString(R.string.watch_ad_content),
                                            feature.cover,
                                            { state ->
                                                if (state && activity is AppCompatActivity) {
                                                    showProScreen(mActivity)
                                                } else {
                                                    showRewardedInterstitial(
                                                        mActivity,
                                                        {
                                                            // After the ad completes, the unlock is stored, the
                                                            // grid is redrawn, and then navigation continues
                                                            // with the same frame.
                                                            setUnlockPipFrameItem(feature)
                                                            pipSubCategoryAdapter?.notifyDataSetChanged()
                                                            callNavigation(feature)
                                                        },
                                                        {
                                                        })
                                                }
                                            })
                                        showMyDialog(mActivity, rewardedDialog)
                                    } else {
                                        callNavigation(feature)
                                    }
                                }
                            }
                        }

                        // Asks the host activity to request the permission again.
                        override fun isNotGranted() {
                            activity?.let { mAct ->
                                if (mAct is PipFramesActivity) {
                                    mAct.updateAndRequestPermission()
                                }
                            }
                        }

                        override fun forNotGrantedAnalytics() {
                        }
                    }
                    updateAndRequestPermission()
                }
            }
        }
    }

    /**
     * The static startActivityResultCheckPip flag picks the mode. When false, a photo is picked
     * and the flow continues in onFrameResult. When true, the frame goes straight back to an
     * already open editor.
     */
    private fun callNavigation(item: Item) {
        if (!PipEditorActivity.startActivityResultCheckPip) {
            setCategoryName(4)
            pipResultLauncher?.launch(
                Intent(
                    mActivity,
                    GalleryPickerActivity::class.java
                ).putExtra(
                    "typePicker", "PIP"
                )
            )
        } else {
            // Carries the frame file, its mask and the category index back to the editor as the
            // activity result.
            val data = Intent(
                mActivity, PipEditorActivity::class.java
            ).apply {
                putExtra("frame_replace_key", item.file)
                putExtra("frame_replace_mask", item.mask1)
                putExtra("pip_pre_selected_pos", currentPos)
            }
            (mActivity as? PipFramesActivity)?.let { pipFramesAc ->
                pipFramesAc.setResult(
                    AppCompatActivity.RESULT_OK, data
                )
                // Clears the flag before finishing, so the next call in this process takes the
                // gallery branch unless the flag is set again.
                PipEditorActivity.startActivityResultCheckPip = false
                pipFramesAc.finish()
            }
        }
    }

    /**
     * Passes the reward dialog to onCancelTimer whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        onCancelTimer(mActivity, rewardedDialog)
    }


    /**
     * Removing observers first keeps one observer per fragment across repeated resumes. A switch
     * to pro redraws the grid for the new status.
     */
    override fun onResume() {
        super.onResume()
        com.example.inapp.repo.helpers.Constants.isProVersion.removeObservers(this)
        com.example.inapp.repo.helpers.Constants.isProVersion.observe(this,
            Observer<Boolean> {
                if (Constants.isProVersion()) {
                    pipSubCategoryAdapter?.notifyDataSetChanged()
                }
            })
    }

}
