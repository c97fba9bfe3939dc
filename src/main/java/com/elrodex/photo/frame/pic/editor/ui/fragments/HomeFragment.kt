/*
 * Hosts the home screen, which lists frame categories, opens the frame browsers, and starts the
 * photo-pick and pre-edit flow for a chosen frame or a collage. The offline category collection
 * from the shared FramesViewModel is wrapped with a leading ButtonView and, for non-pro users, an
 * ad slot, then handed to HomeAdapter. HomeAdapter calls back into this fragment for button taps,
 * frame clicks and "see all". A frame click stores the frame in itemData, installs a
 * Permissions.PermissionCheck on MainActivity and requests permission. isGranted then starts
 * GalleryPickerActivity through one of five result launchers, and each launcher's callback reads
 * the picked photos and itemData to start the matching pre-edit activity.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.example.analytics.Constants.isFromList
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEvent
import com.example.analytics.sendEventService
import com.example.analytics.setCategoryName
import com.example.inapp.repo.helpers.Constants.isProVersion
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.project.gallery.ui.main.activities.Permissions
import com.elrodex.photo.frame.pic.editor.core.ApplicationClass
import com.elrodex.photo.frame.pic.editor.databinding.FragmentHomeBinding
import com.elrodex.photo.frame.pic.editor.models.ButtonView
import com.elrodex.photo.frame.pic.editor.models.FrameCategoriesCollection
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.models.UnifiedNativeAd
import com.elrodex.photo.frame.pic.editor.ui.activities.CreateCollageActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.DualEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.DualFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.DualPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.adapters.HomeAdapter
import com.elrodex.photo.frame.pic.editor.utils.ConnectivityReceiver
import com.elrodex.photo.frame.pic.editor.utils.Constant
import com.elrodex.photo.frame.pic.editor.viewmodels.FramesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements HomeAdapter's callbacks for the home list and ConnectivityReceiver's listener, so
 * that network changes can trigger slider loading; firebaseAnalytics is filled by Hilt field
 * injection.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomeAdapter.LocalFrameCallBack,
    ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Built once per view in onViewCreated; its list is replaced wholesale on every emission of
     * the offline collection.
     */
    var homeAdapter: HomeAdapter? = null
    /**
     * Set in onAttach; the isInitialized checks guard code that builds the adapter or unregisters
     * the receiver.
     */
    private lateinit var mContext: Context
    /**
     * Doubles as the Context for every Intent and as the registrar for the connectivity receiver.
     */
    var mActivity: AppCompatActivity? = null
    /**
     * Scoped to the host activity, so the loaded collections and slider data outlive this
     * fragment's view.
     */
    private val viewModel: FramesViewModel by activityViewModels()
    /**
     * Nullable so that view access through binding?. is skipped instead of failing once the view
     * is gone.
     */
    private var binding: FragmentHomeBinding? = null
    /**
     * Created in onViewCreated and registered on the activity; unregistered in onDestroyView.
     */
    private var receiver: ConnectivityReceiver? = null
    /**
     * The frame the user tapped, kept across the permission request and the picker round trip;
     * null marks a collage request in isGranted.
     */
    private var itemData: Item? = null

    /**
     * Used by every sendEventService and pushEvent call here for analytics.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService

    /**
     * One launcher per flow; each registers a picker result handler whose route depends on the
     * typePicker extra sent by isGranted.
     */
    private var soloResultLauncher: ActivityResultLauncher<Intent>? = null
    private var dualResultLauncher: ActivityResultLauncher<Intent>? = null
    private var pipResultLauncher: ActivityResultLauncher<Intent>? = null
    private var multiplexResultLauncher: ActivityResultLauncher<Intent>? = null
    private var collageResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Overwritten by getSelectedList at the start of each launcher callback; null when the result
     * carried no SELECTED_FILES list.
     */
    private var selectedPhotos: ArrayList<GalleryChildModel>? = null

    /**
     * The cast throws ClassCastException if the host is not an AppCompatActivity, so this fragment
     * must live in one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as AppCompatActivity
    }

    /**
     * Inflates with the fragment's own inflater and without the container, then returns the root,
     * which is null only if binding is null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding?.root
    }


    /**
     * Drops four launcher references; collageResultLauncher is left as is.
     */
    override fun onDestroy() {
        super.onDestroy()
        soloResultLauncher = null
        dualResultLauncher = null
        pipResultLauncher = null
        multiplexResultLauncher = null
    }

    /**
     * Stops the connectivity receiver registered in onViewCreated, using the same activity it was
     * registered on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::mContext.isInitialized) {
            ApplicationClass.watermarkCheckCollage
            Log.e("LovePhotoFrameTAG", "Home Fragment onDestroy() " + " ")
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; any exception is swallowed here.
            try {
                if (receiver != null) {
                    mActivity?.unregisterReceiver(receiver)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Order matters: the receiver is created first so it can be registered below, and all
     * launchers are registered here, before the fragment reaches STARTED, as the Activity Result
     * API requires.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh receiver each time the view is created; the earlier one was unregistered in
        // onDestroyView.
        receiver = ConnectivityReceiver()

        if (::mContext.isInitialized) {
            // Passes this fragment as the LocalFrameCallBack, so adapter taps come back to
            // soloFrame, onItemClick, onSeeAllClick and the like.
            homeAdapter = HomeAdapter(mContext, this@HomeFragment)
            // apply returns the view model itself, so requestlLoadingstates runs first and
            // getOfflineData is then called on the same instance.
            viewModel.apply {
                requestlLoadingstates()
            }.getOfflineData(mContext)


            // Tied to viewLifecycleOwner, so emissions stop when the view is destroyed; a null
            // collection leaves the list and adapter untouched.
            viewModel.offlineFramesCollection.observe(viewLifecycleOwner) { collection: FrameCategoriesCollection? ->
                if (collection != null) {
                    val loadedItems = ArrayList<Any>()
                    loadedItems.addAll(collection.frame_categories)
                    homeAdapter?.run {
                        // Example: categories A, B, C, D become [ButtonView, A, B, ad, C, D] for
                        // non-pro users and [ButtonView, A, B, C, D] for pro users; with fewer
                        // than three categories no ad is added.
                        val listWithAds = ArrayList<Any>()
                        // The ButtonView row always sits at position 0, ahead of every category.
                        listWithAds.add(ButtonView())
                        loadedItems.forEachIndexed { index, item ->
                            run {
                                // Non-pro users get a native ad slot before the third category
                                if (index == 2) {
                                    val userPremium = isProVersion()
                                    if (!userPremium) {
                                        listWithAds.add(UnifiedNativeAd())
                                    }
                                }
                                listWithAds.add(item)
                            }
                        }
                        // Full list replacement, so notifyDataSetChanged redraws every row and not
                        // a diff.
                        list = listWithAds
                        notifyDataSetChanged()
                    }
                    // Attached after the first non-null emission and set again on each later one.
                    binding?.frameCatRv?.adapter = homeAdapter
                }
            }
        }

        // Uses the connectivity-change broadcast action; any failure to register is swallowed and
        // the fragment runs without network callbacks.
        try {
            if (receiver != null) {
                mActivity?.registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
            }
        } catch (e: Exception) {
        }

        // Collage flow: a RESULT_OK with a photo list opens CreateCollageActivity with every
        // picked photo; itemData is not read.
        collageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        // Must run before selectedPhotos is read, because it replaces any list
                        // left from an earlier pick.
                        getSelectedList(result.data)
                        if (selectedPhotos!=null){
                            // The whole GalleryChildModel list goes under user_img_uri, with both
                            // scrap-book and shape flags set to false.
                            val intent = Intent(mActivity, CreateCollageActivity::class.java).apply {
                                putParcelableArrayListExtra("user_img_uri", selectedPhotos)
                                putExtra("is_scrap_book", false)
                                putExtra("is_shape", false)
                            }
                            startActivity(intent)
                        }

                    } catch (e: Exception) {

                    }
                }
            }

        // Solo flow: needs a photo list and a pending frame, then sends the first photo's path and
        // the frame to SoloPreEditSaveActivity.
        soloResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        getSelectedList(result.data)
                            if (selectedPhotos!=null){
                                if (itemData != null) {
                                    // Category 1 matches the one set for solo frames in isGranted,
                                    // so the analytics events that follow carry the same category.
                                    setCategoryName(1)
                                    sendEventService(
                                        firebaseAnalytics, EventKey.IMAGE_HOME_SELECT, null
                                    )
                                    sendEventService(firebaseAnalytics,EventKey.HOME_FRAME_PRE_EDIT_SCREEN, null)

                                    val intent = Intent(mActivity, SoloPreEditSaveActivity::class.java)
                                    intent.putExtras(Bundle().apply {
                                        putParcelable("frame_data", itemData)
                                    })
                                    // Only index 0 is read; an empty list throws
                                    // IndexOutOfBoundsException, which the surrounding catch
                                    // swallows, so nothing opens.
                                    intent.putExtra("userImgUri",selectedPhotos?.get(0)?.path)
                                    startActivity(intent)
                                }
                            }
                    } catch (e: Exception) {
                    }
                }
            }

        // Dual flow: with a photo list and a frame present, the analytics events fire before the
        // size check, so they are sent even when nothing opens.
        dualResultLauncher =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result!!.resultCode == Activity.RESULT_OK) {
                    try {
                        getSelectedList(result.data)
                        selectedPhotos?.let { photos ->
                            itemData?.let { dualData ->
                                setCategoryName(2)
                                sendEventService(
                                    firebaseAnalytics, EventKey.IMAGE_HOME_SELECT, null
                                )
                                sendEventService(
                                    firebaseAnalytics, EventKey.HOME_FRAME_PRE_EDIT_SCREEN, null
                                )
                                // Exactly two photos are needed; with 1 or 3 photos the callback
                                // ends without starting an activity.
                                if (photos.size == 2) {
                                    val userImg1 = photos[0]?.path
                                    val userImg2 = photos[1]?.path
                                    val intent =
                                        Intent(mActivity, DualPreEditSaveActivity::class.java)
                                    intent.putExtras(Bundle().apply {
                                        putParcelable("frame_data", dualData)
                                    })
                                    intent.putExtra("user_img1", userImg1)
                                    intent.putExtra("user_img2", userImg2)
                                    startActivity(intent)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }

        // PIP flow: the same checks and events as solo, with category 4, and the first photo
        // passed as user_img_uri.
        pipResultLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result!!.resultCode == Activity.RESULT_OK) {
                try {
                    getSelectedList(result.data)
                    selectedPhotos?.let {
                        if (itemData != null) {
                            setCategoryName(4)
                            sendEventService(
                                firebaseAnalytics, EventKey.IMAGE_HOME_SELECT, null
                            )
                            sendEventService(
                                firebaseAnalytics, EventKey.HOME_FRAME_PRE_EDIT_SCREEN, null
                            )

                            val intent = Intent(mActivity, PipPreEditSaveActivity::class.java)
                            intent.putExtras(Bundle().apply {
                                putParcelable("frame_data", itemData)
                            })
                            intent.putExtra("user_img_uri", selectedPhotos?.get(0)?.path)
                            startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Multiplex flow: the picker was limited to maskcount images, and this callback proceeds
        // only when the returned count matches it.
        multiplexResultLauncher =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result!!.resultCode == Activity.RESULT_OK) {
                    try {
                        getSelectedList(result.data)
                        if (selectedPhotos != null && itemData != null) {
                            // Example: a frame with maskcount 4 and 3 returned photos fails this
                            // check and nothing opens, and no events are sent.
                            if (selectedPhotos!!.size == itemData!!.maskcount) {
                                setCategoryName(3)
                                sendEventService(
                                    firebaseAnalytics, EventKey.IMAGE_HOME_SELECT, null
                                )
                                sendEventService(
                                    firebaseAnalytics,
                                    EventKey.HOME_FRAME_PRE_EDIT_SCREEN,
                                    null
                                )
                                // Only counts 3, 4 and 5 navigate, and unused slots get empty
                                // strings; any other count sends the events but opens nothing.
                                when (itemData!!.maskcount) {
                                    3 -> navigateToMultiplexPreEdit(
                                        selectedPhotos?.get(0)?.path,
                                        selectedPhotos?.get(1)?.path,
                                        selectedPhotos?.get(2)?.path,
                                        "",
                                        "",
                                        itemData
                                    )

                                    4 -> navigateToMultiplexPreEdit(
                                        selectedPhotos?.get(0)?.path,
                                        selectedPhotos?.get(1)?.path,
                                        selectedPhotos?.get(2)?.path,
                                        selectedPhotos?.get(3)?.path,
                                        "",
                                        itemData
                                    )

                                    5 -> navigateToMultiplexPreEdit(
                                        selectedPhotos?.get(0)?.path,
                                        selectedPhotos?.get(1)?.path,
                                        selectedPhotos?.get(2)?.path,
                                        selectedPhotos?.get(3)?.path,
                                        selectedPhotos?.get(4)?.path,
                                        itemData
                                    )
                                }
                            }

                        }
                    } catch (e: Exception) {
                    }
                }
            }
    }

    /**
     * Sets the shared editor key and isFromList before opening the solo browser; unlike
     * onSeeAllClick it sends no pushEvent.
     */
    override fun soloFrame() {
        isFromList = false
        Constant.editorKey = Constant.solo
        sendEvent("home_solo_btn")
        allFrameSingleClick("Solo Frames", false)
    }

    /**
     * Same pattern as soloFrame, with the multiplex key and browser.
     */
    override fun multiplexFrame() {
        isFromList = false
        Constant.editorKey = Constant.multiplex
        sendEvent("home_multi_btn")
        allFrameSingleClick("Multiplex Frames", false)
    }

    /**
     * Same pattern, with the PIP key and browser.
     */
    override fun pipFrame() {
        isFromList = false
        Constant.editorKey = Constant.pip
        sendEvent("home_pip_btn")
        allFrameSingleClick("PIP Frames", false)
    }

    /**
     * Same pattern; the title must be "Couple Frames" for allFrameSingleClick to route to
     * DualFramesActivity.
     */
    override fun dualFrame() {
        isFromList = false
        Constant.editorKey = Constant.dual
        sendEvent("home_dual_btn")
        allFrameSingleClick("Couple Frames", false)
    }

    /**
     * Starts the collage path through the permission flow, which only happens when the host is
     * MainActivity.
     */
    override fun collageFrame() {
        isFromList = false
        sendEvent("home_colg_btn")
        val mainActivity = activity
        if (mainActivity is MainActivity) {
            // Clearing itemData is what makes isGranted take its collage branch instead of a frame
            // branch.
            itemData = null
            mainActivity.listener = initListener()
            mainActivity.updateAndRequestPermission()
        }
    }

    /**
     * Stores the clicked frame before requesting permission, so isGranted and the later launcher
     * callback both see it.
     */
    override fun onItemClick(item: Item) {
        isFromList = false
        val mainActivity = activity
        if (mainActivity is MainActivity) {
            val listener = initListener()
            // Set before updateAndRequestPermission so that the frame is in place by the time the
            // permission callbacks run.
            itemData = item
            mainActivity.listener = listener
            mainActivity.updateAndRequestPermission()
        }
    }

    // Once permission is granted, opens the picker for the clicked frame's category,
    // or the collage picker when no frame is pending
    private fun initListener(): Permissions.PermissionCheck = object : Permissions.PermissionCheck {
        // Nothing is recorded when permission is not granted.
        override fun forNotGrantedAnalytics() {}

        // Picks the launcher from the frame's title: "Solo Frames", "Dual Frames" and "Pip Frames"
        // map to categories 1, 2 and 4, and any other title goes to the multiplex picker with
        // category 3.
        override fun isGranted() {
            itemData?.let { nextItem ->
                itemData = nextItem
                val frameAssetsEventId = EventKey.HOME_FRAME_SELECT_ASSET_ID
                val frameClicked = EventKey.HOME_FRAME_SELECT
                // Exact string match; a title with any other spelling or case falls through to the
                // multiplex branch.
                if (nextItem.title == "Solo Frames") {
                    setCategoryName(1)
                    sendEventService(firebaseAnalytics, frameClicked, null)
                    sendEventService(firebaseAnalytics, frameAssetsEventId, nextItem.id.toString())
                    soloResultLauncher?.launch(Intent(mActivity, GalleryPickerActivity::class.java).putExtra(
                        "typePicker",
                        "SOLO"
                    ))
                    Unit
                } else if (nextItem.title == "Dual Frames") {
                    setCategoryName(2)
                    sendEventService(firebaseAnalytics, frameClicked, null)
                    sendEventService(firebaseAnalytics, frameAssetsEventId, nextItem.id.toString())
                    dualResultLauncher?.launch(Intent(mActivity, GalleryPickerActivity::class.java).putExtra(
                        "typePicker",
                        "DUAL"
                    ))
                    Unit
                } else if (nextItem.title == "Pip Frames") {
                    setCategoryName(4)
                    sendEventService(firebaseAnalytics, frameClicked, null)
                    sendEventService(firebaseAnalytics, frameAssetsEventId, nextItem.id.toString())
                    pipResultLauncher?.launch(Intent(mActivity, GalleryPickerActivity::class.java).putExtra(
                        "typePicker",
                        "PIP"
                    ))
                    Unit
                } else {
                    // Multiplex is the fallback for every title not matched above.
                    setCategoryName(3)
                    sendEventService(firebaseAnalytics, frameClicked, null)
                    sendEventService(
                        firebaseAnalytics,
                        frameAssetsEventId,
                        nextItem.id.toString()
                    )
                    // A frame whose maskcount is null sends its analytics events but opens no
                    // picker.
                    nextItem.maskcount?.let { count ->
                        multiplexResultLauncher?.launch(Intent(mActivity, GalleryPickerActivity::class.java).putExtra(
                            "typePicker",
                            "MULTIPLEX").putExtra("imageLimits", count)
                        )
                        Unit
                    }
                }
            } ?: run {
                // Reached only when itemData is null, which is the case after collageFrame.
                collageResultLauncher?.launch(Intent(mActivity, GalleryPickerActivity::class.java).putExtra(
                    "typePicker",
                    "COLLAGE"
                ))

            }
        }

        // Requests permission again through MainActivity, with the listener still installed.
        override fun isNotGranted() {
            if (activity is MainActivity) {
                (activity as MainActivity?)!!.updateAndRequestPermission()
            }
        }
    }

    /**
     * Marks navigation as coming from a list, then sets the list-variant editor key and its
     * analytics event for the given category title.
     */
    override fun onSeeAllClick(categoryTitle: String) {
        isFromList = true
        val title = categoryTitle
        // An unknown title leaves editorKey unchanged and sends no event; allFrameSingleClick then
        // matches nothing either, so nothing opens.
        when (title) {
            "Solo Frames" -> {
                Constant.editorKey = Constant.soloList
                firebaseAnalytics.pushEvent(EventKey.SOLO_SEE_ALL, null, null)
            }

            "Couple Frames" -> {
                Constant.editorKey = Constant.dualList
                firebaseAnalytics.pushEvent(EventKey.DUAL_SEE_ALL, null, null)
            }

            "Multiplex Frames" -> {
                Constant.editorKey = Constant.multiplexList
                firebaseAnalytics.pushEvent(EventKey.M_PLEX_SEE_ALL, null, null)
            }

            "PIP Frames" -> {
                Constant.editorKey = Constant.pipList
                firebaseAnalytics.pushEvent(EventKey.PIP_SEE_ALL, null, null)
            }
        }
        // The same routing is used by the four category buttons, which pass false for isSeeAll.
        allFrameSingleClick(title, true)
    }

    /**
     * Routes a category title to its browser activity; a failed startActivity is only logged, and
     * an unmatched title does nothing.
     */
    private fun allFrameSingleClick(title: String, isSeeAll: Boolean) {
        val editorKey = Constant.editorKey

        when (title) {
            "Solo Frames" -> {
                val intent = Intent(mActivity, SoloFramesActivity::class.java)
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.i("error", "navigate: $e")
                }
            }

            "Multiplex Frames" -> {
                val intent = Intent(mActivity, MultiplexFramesActivity::class.java)
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.i("error", "navigate: $e")
                }
            }

            "PIP Frames" -> {
                val intent = Intent(mActivity, PipFramesActivity::class.java)
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.i("error", "navigate: $e")
                }
            }

            "Couple Frames" -> {
                val intent = Intent(mActivity, DualFramesActivity::class.java)
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.i("error", "navigate: $e")
                }
            }
        }
        if (!isSeeAll) {
            val editorKey1 = Constant.editorKey
        }
    }

    /**
     * Packs the frame and up to five photo paths into fixed extras, so the receiving activity gets
     * every key even when a slot holds an empty string.
     */
    private fun navigateToMultiplexPreEdit(
        userImg1: String?,
        userImg2: String?,
        userImg3: String?,
        userImg4: String?,
        userImg5: String?,
        item: Item?
    ) {
        // Any exception while building or starting the intent is swallowed, so a failed navigation
        // leaves the user on the home screen.
        try {
            val intent = Intent(mActivity, MultiplexPreEditSaveActivity::class.java)
            intent.putExtras(Bundle().apply {
                putParcelable("frame_data", item)
            })
            intent.putExtra("user_img1", userImg1)
            intent.putExtra("user_img2", userImg2)
            intent.putExtra("user_img3", userImg3)
            intent.putExtra("user_img4", userImg4)
            intent.putExtra("user_img5", userImg5)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Called through ConnectivityReceiver's static listener, which onResume points at this
     * fragment.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            ApplicationClass.watermarkCheckCollage
            Log.e("LovePhotoFrameTAG", "Home showNetworkLoadData" + " ")
            // Slider data is loaded only while the shared list is empty, so later reconnects after
            // a successful load do nothing.
            if (viewModel.homeSliderDataUpdated.isEmpty()) {
                viewModel.apply {
                    requestlLoadingstates()
                    loadSliderOnlineData()
                }
            }
        }
    }

    /**
     * Refreshes the ad row for non-pro users and re-claims the connectivity listener each time the
     * fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (!isProVersion()) {
            homeAdapter?.let {
                val list = it.list
                if (!list.isNullOrEmpty() && list.size > 2) {
                    Log.e("Robin", "Notifying banner Ad Home")
                    // Position 3 holds the ad when at least three categories exist: ButtonView is
                    // at 0, the first two categories are at 1 and 2, and the ad follows them.
                    it.notifyItemChanged(3)
                }
            }
        }
        // A static field, so the last fragment to resume receives the network callbacks.
        ConnectivityReceiver.connectivityReceiverListener = this
        // Resets the static flags of the four editor activities each time home is resumed.
        SoloEditorActivity.startActivityForResultCheck = false
        DualEditorActivity.startActivityForFrameResult = false
        PipEditorActivity.startActivityResultCheckPip = false
        MultiplexEditorActivity.startActivityForMultiFrameResult = false
    }

    /**
     * Reads the picker's SELECTED_FILES list; a null Intent or a missing extra leaves
     * selectedPhotos null.
     */
    private fun getSelectedList(data: Intent?) {
        // API 33 and up use the class-typed overload; older versions use the untyped one, which is
        // deprecated from API 33 onward.
        selectedPhotos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getParcelableArrayListExtra("SELECTED_FILES", GalleryChildModel::class.java)
        } else {
            data?.getParcelableArrayListExtra<GalleryChildModel>("SELECTED_FILES")
        }
    }
}
