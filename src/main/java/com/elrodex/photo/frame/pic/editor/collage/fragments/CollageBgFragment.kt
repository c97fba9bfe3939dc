/*
 * Shows collage background choices in two horizontal lists: a category row and an item row of
 * color or pattern packs. When the view is created, it seeds an offline header into shared
 * repository LiveData. If bodyProvider is set, it also requests online headers, and it merges both
 * into offlineList for the category adapter. Choosing a category (childCallBack) swaps the
 * observed pack LiveData and fills the item row through the companion's initPackViewHolderData.
 * Choosing an item forwards the item, or a Glide-loaded bitmap of its cover, to the static
 * colorPatternCallBack. The adapters sit in companion fields so other code can push pack lists
 * while the view exists, and onDestroyView releases them if they still belong to this view.
 */
package com.elrodex.photo.frame.pic.editor.collage.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.collage.adapters.CollageBgCategoryAdapter
import com.elrodex.photo.frame.pic.editor.collage.adapters.ColorItemAdapter
import com.elrodex.photo.frame.pic.editor.collage.di.RequestBodyProvider
import com.elrodex.photo.frame.pic.editor.collage.interfaces.ColorPatternCallBack
import com.elrodex.photo.frame.pic.editor.collage.interfaces.EffectChildCallBack
import com.elrodex.photo.frame.pic.editor.collage.interfaces.EffectPackCallBack
import com.elrodex.photo.frame.pic.editor.collage.interfaces.EffectPackResponse
import com.elrodex.photo.frame.pic.editor.databinding.FragmentCollageBgBinding
import com.elrodex.photo.frame.pic.editor.models.EffectHeaderResponse
import com.elrodex.photo.frame.pic.editor.viewmodels.DataViewModel

import dagger.hilt.android.AndroidEntryPoint

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class CollageBgFragment : Hilt_CollageBgFragment(), EffectChildCallBack, EffectPackCallBack {

    /**
     * Assigned in onCreateView and never cleared in this class, so every use goes through a safe
     * call.
     */
    var binding: FragmentCollageBgBinding? = null
    lateinit var mContext: Context
    /**
     * The cast throws ClassCastException if the host context is not an Activity; preloadImage
     * relies on it to check isDestroyed.
     */
    lateinit var mActivity: Activity
    val dataViewModel by activityViewModels<DataViewModel>()
    /**
     * Not assigned in this class; while it stays null, the online header request and every online
     * pack request are skipped.
     */
    var bodyProvider: RequestBodyProvider? = null
    var selectedEffectPackResponse: EffectPackResponse? = null
    /**
     * Starts at -2 rather than -1 so the first childCallBack, even one for position -1, passes the
     * same-position guard.
     */
    var selectedPosition = -2
    var selectEffectCategory: EffectHeaderResponse? = null
    /**
     * The pack LiveData now being observed, kept so its observers can be removed before another
     * request is observed and stale results stop arriving.
     */
    private var packResponseLiveData: LiveData<*>? = null

    /**
     * Static state shared with the adapters and CollageBgFragmentOpenItems; the adapter fields
     * point at the latest view's adapters.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        var collageBgCategoryAdapter: CollageBgCategoryAdapter? = null

        @SuppressLint("StaticFieldLeak")
        var collageBgItemsAdapter: ColorItemAdapter? = null

        /**
         * Receives the chosen item (colorBgUpdate) and the loaded cover bitmap (colorPackUpdate);
         * it is set from outside this class, and calls are skipped while it is null.
         */
        var colorPatternCallBack: ColorPatternCallBack? = null
        /**
         * The header list shown in the category row; it is recreated empty in each onViewCreated,
         * then appended to by both header observers.
         */
        var offlineList: ArrayList<EffectHeaderResponse>? = null

        /**
         * Replaces the item adapter's list and resets its selection to -1 so no item shows as
         * selected; it does nothing while no item adapter exists.
         */
        fun initPackViewHolderData(packResponses: List<EffectPackResponse>) {
            collageBgItemsAdapter?.apply {
                synchronized(packResponses) {
                    this.packResponses = packResponses
                    selectedPosition = -1
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = mContext as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with a null root, so the XML root's layout attributes are not turned into
        // LayoutParams here.
        val view = layoutInflater.inflate(R.layout.fragment_collage_bg, null, false)
        // Every required child view must exist before the binding is built
        var missingId = R.id.childCategoryLayout
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.childCategoryLayout) != null) {
            missingId = R.id.frameCategoryRecycler
            val frameCategoryRecycler =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.frameCategoryRecycler)
            if (frameCategoryRecycler != null) {
                missingId = R.id.frameItemsRecycler
                val frameItemsRecycler =
                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.frameItemsRecycler)
                if (frameItemsRecycler != null) {
                    missingId = R.id.framePackLayout
                    // childCategoryLayout and framePackLayout are only checked for presence; the
                    // binding keeps just the root and the two recyclers.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.framePackLayout) != null) {
                        val root = view as ConstraintLayout
                        binding = FragmentCollageBgBinding(root, frameCategoryRecycler, frameItemsRecycler)
                        return root
                    }
                }
            }
        }
        // Reached only after a lookup failed; it throws rather than return a partly bound view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fresh adapters replace any left in the companion fields, so static callers then reach
        // this view's lists.
        collageBgCategoryAdapter = CollageBgCategoryAdapter(mContext, this)
        binding?.frameCategoryRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.frameCategoryRecycler?.adapter = collageBgCategoryAdapter
        binding?.frameCategoryRecycler?.isNestedScrollingEnabled = true

        collageBgItemsAdapter = ColorItemAdapter(mContext, this)
        binding?.frameItemsRecycler?.layoutManager =
            GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        binding?.frameItemsRecycler?.adapter = collageBgItemsAdapter
        binding?.frameItemsRecycler?.isNestedScrollingEnabled = true

        // Reset here so headers gathered by an earlier view are not shown again.
        offlineList = ArrayList()

        val repository = dataViewModel.effectHeadersRepository
        val offlineHeaderList = repository.colorPatternOffline

        val preOffLineHeaderList = ArrayList<EffectHeaderResponse>()

        // Builds the single built-in Color header only when the repository holds none; afterwards
        // the stored list is reused.
        if (offlineHeaderList.value.isNullOrEmpty()) {

            val offlineEffectHeaderResponse = EffectHeaderResponse()
            offlineEffectHeaderResponse.title = "Color"
            offlineEffectHeaderResponse.parent = "Collage Background"
            offlineEffectHeaderResponse.access = "*"
            offlineEffectHeaderResponse.orientation = "portrait"
            offlineEffectHeaderResponse.tagTitle = "Free"
            offlineEffectHeaderResponse.actionbar = "color_collage"
            offlineEffectHeaderResponse.tagImg =
                "https://api.photoassets.example/storage/tag/free-tag.webp"
            // childCallBack checks this state to load local packs instead of calling the API.
            offlineEffectHeaderResponse.state = "Offline"
            // The cover is the first entry of the sticker_color string array, or null if the
            // repository has no context.
            offlineEffectHeaderResponse.cover =
                repository.context?.resources?.getStringArray(R.array.sticker_color)?.get(0)
            preOffLineHeaderList.add(offlineEffectHeaderResponse)

            // postValue delivers later on the main thread, so the observer registered below still
            // receives this list.
            offlineHeaderList.postValue(preOffLineHeaderList)
        } else {
            Log.e("EffectHeaderRepository,", "ReturningPreFetchedList")
        }

        // Fires with the current value on registration and again on each later post; each time,
        // the list is appended to offlineList and the category row is refreshed.
        offlineHeaderList.observe(viewLifecycleOwner
        ) { list: List<EffectHeaderResponse> ->
            offlineList?.addAll(list)
            initChildViewHolderData(offlineList)
        }

        if (bodyProvider != null) {

            // Multipart form fields for the header request, sent only if the cached API list is
            // empty.
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            builder.addFormDataPart("trending", "1")
            builder.addFormDataPart("common", "1")
            builder.addFormDataPart("app", "30")
            builder.addFormDataPart("index", "0")
            builder.addFormDataPart("limit", "100")
            builder.addFormDataPart("option", "collage")
            val requestBody = builder.build()

            val nResponse = dataViewModel.effectHeadersRepository
            val mutableLiveData: MutableLiveData<List<EffectHeaderResponse>> =
                nResponse.colorPatternAPI
            // Skips the network call when headers were already fetched; the observer below then
            // delivers the cached list.
            if (mutableLiveData.value.isNullOrEmpty()) {
                val retrofitServiceInterface = nResponse.retrofitServiceInterface
                val loadEffectHeadersData = retrofitServiceInterface.getStickerHeadersData1(requestBody)
                loadEffectHeadersData.enqueue(object : Callback<List<EffectHeaderResponse>> {
                    override fun onResponse(
                        call: Call<List<EffectHeaderResponse>>,
                        response: Response<List<EffectHeaderResponse>>,
                    ) {
                        Log.d("connectionsCheck", "colorPatternHeader: " + response.code())
                        // Posts only on a successful 200 response, with the body cast to
                        // ArrayList; the observer below picks it up on the main thread.
                        if (response.isSuccessful && response.code() == 200) {
                            mutableLiveData.postValue(response.body() as ArrayList<EffectHeaderResponse>)
                        }
                    }

                    override fun onFailure(
                        call: Call<List<EffectHeaderResponse>>,
                        t: Throwable,
                    ) {
                        // Failure is only logged, so the category row keeps just the offline
                        // headers.
                        Log.d("connectionsCheck", "colorPatternHeader: Failed")
                    }
                })
            } else
                Log.e("MvvmResponse,", "callStickerHeaderAPI")


            // Appends online headers after the offline ones and refreshes the row; empty lists are
            // ignored.
            mutableLiveData.observe(viewLifecycleOwner, {
                if (it.isNotEmpty()) {
                    for (x in it) {
                        offlineList?.add(x)
                    }
                    initChildViewHolderData(offlineList)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears each static adapter only if it is still this view's adapter, so adapters
        // installed by a newer view are kept.
        if (collageBgCategoryAdapter === binding?.frameCategoryRecycler?.adapter) collageBgCategoryAdapter = null
        if (collageBgItemsAdapter === binding?.frameItemsRecycler?.adapter) collageBgItemsAdapter = null
    }

    /**
     * Fills the category row and selects its first header, then shows the offline packs at once.
     * When that header has an id and access and bodyProvider is set, it also appends the online
     * packs for that category once they arrive.
     */
    private fun initChildViewHolderData(effectHeaders: ArrayList<EffectHeaderResponse>?) {
        if (!effectHeaders.isNullOrEmpty()) {
            collageBgCategoryAdapter?.apply {
                synchronized(headerResponses) {
                    headerResponses.clear()
                    headerResponses.addAll(effectHeaders)
                    notifyDataSetChanged()
                }
            }
            // Always selects index 0 on refresh, without touching selectedPosition.
            selectEffectCategory = effectHeaders[0]
        }
        // With an empty input this still runs for the previously selected category, if there is
        // one.
        selectEffectCategory?.let {
            val packList = ArrayList<EffectPackResponse>()
            packList.addAll(dataViewModel.getOfflineColorPatternBodyResponse())
            initPackViewHolderData(packList)
            val access = it.access
            val cat_id = it.id
            if (access != null && cat_id != null && bodyProvider != null) {
                val stickerPackBody = RequestBodyProvider.getFramePackRequestBody(cat_id.toString(), access)
                val responseService = dataViewModel.callColorPatternBodyAPI(stickerPackBody)
                // Detaches the earlier pack request so its results no longer add to a list.
                packResponseLiveData?.removeObservers(viewLifecycleOwner)
                packResponseLiveData = responseService

                responseService.observe(viewLifecycleOwner, {
                    if (it.isNotEmpty()) {

                        for (packResponse in it) {
                            // Keeps only packs whose catId equals the first header's id; for
                            // example, a pack with catId 7 is kept only when effectHeaders[0].id
                            // is 7.
                            val result = packResponse.catId?.equals(effectHeaders?.get(0)?.id)
                            if (result == true) {
                                // Appended after the offline packs already in packList, so the
                                // offline entries come first.
                                packList.add(packResponse)
                            }
                        }
                        initPackViewHolderData(packList)
                    }
                })
            }
        }
    }

    override fun childCallBack(
        selectedPosition: Int,
        effectHeaders: java.util.ArrayList<EffectHeaderResponse>?,
    ) {
        // Repeat selections of the current position are ignored.
        if (this.selectedPosition == selectedPosition) return
        else this.selectedPosition = selectedPosition

        if (effectHeaders != null) {
            Log.e("childCallBack", "childCallBack: "+effectHeaders.size+"   ,,,    "+selectedPosition, )
            // The index must lie within 0 to size minus 1; for example, with size 3 only 0, 1 or 2
            // is accepted.
            if (effectHeaders.size > 0 && selectedPosition > -1 && effectHeaders.size > selectedPosition

            ) {
                selectEffectCategory = effectHeaders[selectedPosition]
                selectEffectCategory?.let {
                    // Stops the previous category's pack updates before picking a source.
                    packResponseLiveData?.removeObservers(viewLifecycleOwner)
                    packResponseLiveData = null
                    // Offline headers show only local packs; other headers request packs by id and
                    // access.
                    if (it.state?.contains("Offline") == true){
                        val packList = ArrayList<EffectPackResponse>()
                        packList.addAll(dataViewModel.getOfflineColorPatternBodyResponse())
                        initPackViewHolderData(packList)
                    }else{
                        val cat_id = it.id
                        val access = it.access
                        if (cat_id != null && access != null && bodyProvider != null) {
                            val stickerPackBody =
                                RequestBodyProvider.getFramePackRequestBody(cat_id.toString(), access)
                            val responseService = dataViewModel.callColorPatternBodyAPI(stickerPackBody)
                            packResponseLiveData = responseService
                            // Tied to the view's lifecycle, not the fragment's.
                            responseService.observe(viewLifecycleOwner) {
                                if (it.isNotEmpty()) {
                                    // These categories show only their fetched packs, unlike
                                    // initChildViewHolderData, which puts the offline packs first.
                                    initPackViewHolderData(it)
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the item at selectedPos to colorPatternCallBack; null or out-of-range input does
     * nothing, and any exception is swallowed.
     */
    override fun colorPatternResponse(
        selectedPos: Int, effectPackResponse: List<EffectPackResponse>?,
    ) {
        try {
            if (effectPackResponse != null) {
                if (effectPackResponse.isNotEmpty() && selectedPos > -1 && effectPackResponse.size > selectedPos) {

                    selectedEffectPackResponse = effectPackResponse[selectedPos]
                    selectedEffectPackResponse?.let {
                        colorPatternCallBack?.colorBgUpdate(it)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Starts a cover bitmap load for the chosen pack, with the same range rule as
     * colorPatternResponse.
     */
    override fun packsEffectCallBack(
        selectedPosition: Int,
        effectPackResponse: List<EffectPackResponse>?,
    ) {
        try {
            if (effectPackResponse != null) {
                if (effectPackResponse.isNotEmpty() && selectedPosition > -1 && effectPackResponse.size > selectedPosition) {
                    preloadImage(effectPackResponse[selectedPosition])
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Records the pack as the selection and loads its cover as a Bitmap through Glide, bound to
     * this fragment's lifecycle; colorPatternCallBack gets the bitmap when it is ready.
     */
    fun preloadImage(packResponse: EffectPackResponse) {
        selectedEffectPackResponse = packResponse
        // No load starts once the host activity is destroyed.
        if (!mActivity.isDestroyed) {
            val builder = Glide.with(this).asBitmap().let {
                it.load(selectedEffectPackResponse?.cover)
            }
            builder?.into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        colorPatternCallBack?.colorPackUpdate(resource)
                    }

                    // The bitmap is not kept here, so there is nothing to release when the load is
                    // cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }
            )
        }
    }
}
