/*
 * Shows a two-column grid of featured frames. When a frame is tapped, the fragment stores it and
 * asks MainActivity for permissions, then opens the gallery picker that matches the frame's editor
 * type and passes the picked images on to a pre-edit screen. The shared view model supplies the
 * frame list and request states, which are observed through handler objects. A connectivity
 * receiver starts a fetch of feature data when the network comes back and no data has been loaded
 * yet. featureItem links the tap, the analytics events, the picker launch and the solo result, so
 * it must be set before any picker opens.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.example.analytics.EventKey
import com.example.analytics.sendEvent
import com.example.analytics.sendEventService
import com.example.analytics.setCategoryName
import com.example.analytics.FirebaseAnalyticsService
import com.example.inapp.repo.helpers.Constants
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.elrodex.photo.frame.pic.editor.databinding.FragmentFeatureScreenBinding
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.onCancelTimer
import com.elrodex.photo.frame.pic.editor.repository.FeatureRequestBodyProvider
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.adapters.FeatureFramesAdapter
import com.elrodex.photo.frame.pic.editor.utils.ConnectivityReceiver
import com.elrodex.photo.frame.pic.editor.utils.Constant
import com.elrodex.photo.frame.pic.editor.viewmodels.FeatureViewModel
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MultipartBody
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class FeatureScreenFragment : Hilt_FeatureScreenFragment(), ConnectivityReceiver.ConnectivityReceiverListener, FeatureFramesAdapter.FeatureSubAdapterCallBack {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access goes through ?. and
     * does nothing once the view is gone.
     */
    var binding: FragmentFeatureScreenBinding? = null
    private lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity
    /**
     * Scoped to the host activity, so loaded data such as featureDataUpdated outlives this
     * fragment's own view.
     */
    val featureViewModel: FeatureViewModel by activityViewModels()

    @Inject
    lateinit var requestBodyProvider: FeatureRequestBodyProvider
    /**
     * All four launchers are set in onViewCreated and nulled in onDestroy, so a launch through ?.
     * after onDestroy does nothing.
     */
    private var soloResultLauncher: ActivityResultLauncher<Intent>? = null
    private var dualResultLauncher: ActivityResultLauncher<Intent>? = null
    private var pipResultLauncher: ActivityResultLauncher<Intent>? = null
    private var multiplexResultLauncher: ActivityResultLauncher<Intent>? = null
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService
    var rewardedDialog: Dialog? = null
    val adList: ArrayList<Item> = ArrayList()
    lateinit var featureItemList: ArrayList<Item>
    /**
     * Frame from the most recent tap; selectFrameEvents, initListener and the solo result callback
     * all read it.
     */
    var featureItem: Item? = null
    var frameCurrentPos = 0

    var selectedPhotos: ArrayList<GalleryChildModel>? = null
    private var receiver: ConnectivityReceiver? = null
    var featureFramesAdapter: FeatureFramesAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentFeatureScreenBinding.inflate(
            inflater, container, false
        ).also {
            binding = it
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        soloResultLauncher = null
        dualResultLauncher = null
        pipResultLauncher = null
        multiplexResultLauncher = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is cleared only if it still points here, so a listener that another screen
        // registered later is left in place.
        if (ConnectivityReceiver.connectivityReceiverListener === this) {
            ConnectivityReceiver.connectivityReceiverListener = null
        }
        // mContext and mActivity are both assigned in onAttach, so this check also shows that
        // mActivity is usable; failures from cancelling or unregistering are ignored.
        if (this::mContext.isInitialized) {
            try {
                mActivity.onCancelTimer(rewardedDialog)
                receiver?.let {
                    activity?.unregisterReceiver(it)
                }
            } catch (_: Exception) {
            }
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendEvent("ftrd_default")
        // A fresh receiver is made each time the view is created; it is registered further down
        // and released in onDestroyView.
        receiver = ConnectivityReceiver()
        binding?.apply {
            with(categoriesItemRv) {
                val featureAdapter = FeatureFramesAdapter(mContext, this@FeatureScreenFragment)
                featureFramesAdapter = featureAdapter
                val mLayoutManager = GridLayoutManager(mContext, 2)
                // With two columns, two items of view type 0 share a row, while any other type,
                // such as type 1, takes the whole row.
                mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // frame rows take one column, every other row spans the full width
                    override fun getSpanSize(position: Int): Int =
                        if (featureAdapter.getItemViewType(position) == 0) 1 else 2
                }
                layoutManager = mLayoutManager
                adapter = featureAdapter
            }
        }
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // not when the fragment is.
        featureViewModel.requestStates.observe(viewLifecycleOwner, FeatureScreenObserver(RequestStatesHandler(this)))
        featureViewModel.featureDataList.observe(viewLifecycleOwner, FeatureScreenObserver(FeatureListHandler(this)))

        try {
            // If registration throws, the error is ignored; the later unregister in onDestroyView
            // would then fail and be ignored too.
            if (receiver != null) mActivity.registerReceiver(
                receiver, IntentFilter(CONNECTIVITY_ACTION)
            )
        } catch (_: Exception) {
        }
        // Launchers have to be registered before the fragment is started; onViewCreated runs
        // before onStart.
        soloResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled picker does nothing. An empty selection makes get(0) throw, and the
            // catch below swallows it, so no screen opens.
            if (it.resultCode == Activity.RESULT_OK) {
                try {
                    getSelectedList(it.data)
                    if (selectedPhotos != null && featureItem != null) {
                        // Inside this let, it means the stored Item, not the ActivityResult, so
                        // the Item itself is what goes in as frame_data.
                        featureItem?.let {
                            setCategoryName(1)
                            firebaseAnalytics.sendEventService(
                                EventKey.IMAGE_FEATURED_SELECT, null
                            )
                            firebaseAnalytics.sendEventService(
                                EventKey.FEATURED_FRAME_PRE_EDIT, null
                            )
                            val userImgUri = selectedPhotos?.get(0)?.path
                            with(
                                Intent(
                                    mActivity, SoloPreEditSaveActivity::class.java
                                )
                            ) {
                                putExtras(Bundle().apply {
                                    putParcelable("frame_data", it)
                                })
                                putExtra("userImgUri", userImgUri)
                                startActivity(this)
                            }

                        }
                    }
                } catch (_: Exception) {
                }
            }
        }
        //dual
        dualResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), FeatureDualPreEditResultCallback(this)
        )
        pipResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), FeaturePipPreEditResultCallback(this)
        )
        multiplexResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), FeatureMultiplexResultCallback(this)
        )

    }

    /**
     * Each picker sets its own category number: SOLO 1, DUAL 2, MULTIPLEX 3 and PIP 4.
     */
    fun getSoloImageFromGallery() {
        setCategoryName(1)
        selectFrameEvents()
        soloResultLauncher?.launch(
            Intent(mActivity, GalleryPickerActivity::class.java).putExtra("typePicker", "SOLO")
        )
    }

    fun getDualImagesFromGallery() {
        setCategoryName(2)
        selectFrameEvents()
        dualResultLauncher?.launch(
            Intent(mActivity, GalleryPickerActivity::class.java).putExtra("typePicker", "DUAL")
        )
    }

    /**
     * imageLimit comes from the frame's maskcount and is passed to the picker as imageLimits.
     */
    fun getMultiplexImagesFromGallery(imageLimit: Int) {
        setCategoryName(3)
        selectFrameEvents()
        multiplexResultLauncher?.launch(
            Intent(mActivity, GalleryPickerActivity::class.java)
                .putExtra("typePicker", "MULTIPLEX").putExtra("imageLimits", imageLimit)
        )
    }

    fun pipImageFromGallery() {
        setCategoryName(4)
        selectFrameEvents()
        pipResultLauncher?.launch(
            Intent(mActivity, GalleryPickerActivity::class.java).putExtra("typePicker", "PIP")
        )
    }

    // opens the gallery picker that matches the selected frame once permissions are granted
    private fun initListener(): () -> Unit = {
        when (featureItem?.editor) {
            "SOLO" -> getSoloImageFromGallery()
            "DUAL" -> getDualImagesFromGallery()
            "PIP" -> pipImageFromGallery()
            "MULTIPLEX" -> featureItem?.maskcount?.let { getMultiplexImagesFromGallery(it) }
        }
    }

    /**
     * From Tiramisu on, the typed overload is used; older versions use the untyped one. A null
     * intent leaves selectedPhotos null.
     */
    fun getSelectedList(data: Intent?) {
        selectedPhotos =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data?.getParcelableArrayListExtra(
                "SELECTED_FILES", GalleryChildModel::class.java
            )
            else data?.getParcelableArrayListExtra("SELECTED_FILES")
    }

    /**
     * The five image slots are passed in order as user_img1 to user_img5, and null slots are put
     * as null extras. Any failure to start the activity is swallowed.
     */
    fun navigateToMultiplexPreEdit(
        img1: String?, img2: String?, img3: String?, img4: String?, img5: String?, item: Item?
    ) {
        try {
            val intent = Intent(mActivity, MultiplexPreEditSaveActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("frame_data", item)
            intent.putExtras(bundle)
            intent.putExtra("user_img1", img1)
            intent.putExtra("user_img2", img2)
            intent.putExtra("user_img3", img3)
            intent.putExtra("user_img4", img4)
            intent.putExtra("user_img5", img5)
            startActivity(intent)
        } catch (_: Exception) {
        }
    }


    /**
     * Both events are sent only when a frame has been tapped; the second event carries the frame
     * id as text.
     */
    private fun selectFrameEvents() {
        featureItem?.let {
            firebaseAnalytics.sendEventService(
                EventKey.FEATURED_FRAME_SELECT, null
            )
            firebaseAnalytics.sendEventService(
                EventKey.FEATURED_FRAME_SELECT_ASSET_ID, it.id.toString()
            )
        }
    }

    /**
     * This works only when the host is MainActivity. The tap sets the global Constant.isFeatured
     * flag, stores the frame and its position, and replaces the activity's permission listener
     * before requesting permissions.
     */
    override fun onItemFrameClick(pos: Int, item: Item) {
        Log.i("itemPos", "isGranted: $pos")
        activity?.let {
            if (it is MainActivity) {
                Constant.isFeatured = true
                featureItem = item
                frameCurrentPos = pos
                it.listener = FeatureScreenPermissionCheck(this@FeatureScreenFragment)
                it.updateAndRequestPermission()
            }
        }
    }

    /**
     * The fetch runs only while featureDataUpdated is empty, so reconnecting after data has loaded
     * does not request it again. Losing the network shows the no-internet layout, and nothing here
     * hides it again.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            if (featureViewModel.featureDataUpdated.isEmpty()) {
                val body: MultipartBody = requestBodyProvider.getFeatureHeaderBody()
                featureViewModel.getFeatureData(body)
            }
        } else {
            binding?.lyNoInternet?.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered on every resume and cleared in onDestroyView.
        ConnectivityReceiver.connectivityReceiverListener = this
        // The owner is the fragment, not its view, so old observers are removed first; otherwise
        // every resume would stack another one. The adapter is refreshed only when the pro flag
        // reads true.
        Constants.isProVersion.removeObservers(this)
        Constants.isProVersion.observe(this) {
            if (Constants.isProVersion()) {
                featureFramesAdapter?.notifyDataSetChanged()
            }
        }
    }
}
