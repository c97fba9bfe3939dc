/*
 * Runs the crop step inside ToolsActivity. It lists crop presets in a RecyclerView and turns a
 * chosen preset title into an aspect ratio on the activity's crop view. On confirm it crops on an
 * IO coroutine and applies the result on the main thread. Close and back both hide the crop view
 * and re-show the stored ToolsActivity.originalBitmap. State is shared through that static bitmap
 * and the companion croppingCallBack, and the binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.elrodex.photo.frame.pic.editor.tools.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.ads.admobs.utils.SingleClickListener
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.databinding.FragmentCroppingBinding
import com.elrodex.photo.frame.pic.editor.tools.adapter.CropAdapter
import com.elrodex.photo.frame.pic.editor.tools.model.CropModel
import com.elrodex.photo.frame.pic.editor.utils.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CroppingFragment : Hilt_CroppingFragment(), CropAdapter.CropAdapterCallBack {
    private var _binding: FragmentCroppingBinding? = null
    /**
     * The getter returns the nullable backing field, so every view access below goes through safe
     * calls and does nothing once the view is destroyed.
     */
    private val binding get() = _binding
    private lateinit var mContext: Context
    /**
     * Set in onAttach by a hard cast, so a host that is not an AppCompatActivity throws there.
     */
    private lateinit var mActivity: AppCompatActivity
    /**
     * Rebuilt from scratch on every onViewCreated, so presets never accumulate across view
     * recreations.
     */
    private var cropModelList: ArrayList<CropModel>? = null

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService

    /**
     * Enabled from construction. Back passes false, so unlike the close button it leaves
     * croppingCallBack's visibility untouched.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeButtonFunction(false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // Every later use of mActivity relies on this assignment having run before the view is
        // created.
        this.mActivity = context as AppCompatActivity

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCroppingBinding.inflate(inflater, container, false)

        binding?.mIncluded?.tickBtn?.setOnClickListener(SingleClickListener {
            firebaseAnalytics.pushEvent(EventKey.TOOLS_CROP_APPLY, Constant.editorKey, null)
            val activity = mActivity
            if (activity is ToolsActivity) {
               // lifecycleScope ties the work to the fragment, so leaving the fragment cancels a
               // pending crop. getCroppedImage runs off the main thread, and all view changes
               // return to Main through withContext.
               lifecycleScope.launch(Dispatchers.IO) {
                val processedBitmap = activity.binding.cropViewImage.getCroppedImage()
                withContext(Dispatchers.Main) {
                    // A null crop leaves the displayed image unchanged, but the panel is still
                    // hidden and the back stack still popped below.
                    if(processedBitmap !=null) {
                        activity.resetImage()
                        activity.updateImage(processedBitmap)
                        // The crop becomes the new baseline, so a later close or back restores the
                        // cropped image rather than the pre-crop one.
                        ToolsActivity.originalBitmap = processedBitmap

                        if (activity.binding.cropViewImage.isShown) {
                            activity.binding.cropViewImage.visibility = View.GONE
                        }
                        if (!activity.binding.editImg.isShown) {
                            activity.binding.editImg.visibility = View.VISIBLE
                        }

                    }
                   croppingCallBack?.setVisibility(View.GONE)
                    // Pops only when an entry exists. requireFragmentManager throws if the
                    // fragment is no longer attached when this resumes.
                    if (requireFragmentManager().backStackEntryCount > 0) {
                        fragmentManager?.popBackStack()
                    }
                }
                }
            }
        })

        binding?.mIncluded?.closeBtn?.setOnClickListener(SingleClickListener {
            closeButtonFunction(true)
        })

        return binding?.root
    }

    /**
     * The close button passes true, which also hides the panel through croppingCallBack. When the
     * fragment is detached the activity is null, so only that last step can still run.
     */
    fun closeButtonFunction(state: Boolean) {
        firebaseAnalytics.pushEvent(EventKey.TOOLS_CROP_BACK, Constant.editorKey, null)
        val activity = activity as ToolsActivity?
        activity?.let { parentActivity ->

            if (parentActivity.binding.cropViewImage.let { it != null && it.isShown }) {
                parentActivity.binding.cropViewImage.visibility = View.GONE
            }
            if (parentActivity.binding.editImg.let { it != null && !it.isShown }) {
                parentActivity.binding.editImg.visibility = View.VISIBLE
            }

            // Clears the crop view's bitmap so it holds no image while hidden.
            parentActivity.binding.cropViewImage.setImageBitmap(null)

            // Re-shows the last committed bitmap. If none has been stored, the edit view keeps
            // whatever it had.
            ToolsActivity.originalBitmap?.let { bitmap ->
                (getActivity() as ToolsActivity?)?.let { toolsActivity ->
                    toolsActivity.updateImage(bitmap)
                }
            }


        }
        if (state) croppingCallBack?.setVisibility(View.GONE)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This ToolsActivity check has an empty body and has no effect on anything that follows.
        activity?.let {
            if (it is ToolsActivity) {
            }
        }
        // The try yields the filled list or null. Any exception while loading drawables or strings
        // is logged, and the recycler is then left without an adapter.
        val models: ArrayList<CropModel>? = try {
            cropModelList = ArrayList()
            // The order of the adds below is the order of the items passed to CropAdapter.
            val freeCrop =
                ContextCompat.getDrawable(mContext, R.drawable.ic_free_crop)
            cropModelList?.add(
                CropModel(
                    freeCrop,
                    resources.getString(R.string.free_crop)
                )
            )
            val drawable1 =
                ContextCompat.getDrawable(mContext, R.drawable.ic_ins_1_1)
            cropModelList?.add(
                CropModel(
                    drawable1,
                    resources.getString(R.string.ins1_1)
                )
            )
            val drawable2 =
                ContextCompat.getDrawable(mContext, R.drawable.ic_ins_4_5)
            cropModelList?.add(
                CropModel(
                    drawable2,
                    resources.getString(R.string.ins4_5)
                )
            )
            val drawable3 =
                ContextCompat.getDrawable(mContext, R.drawable.ic_story)
            cropModelList?.add(
                CropModel(
                    drawable3,
                    resources.getString(R.string.story)
                )
            )

            val drawable5 =
                ContextCompat.getDrawable(mContext, R.drawable.ic_ratio_5_4)
            cropModelList?.add(
                CropModel(
                    drawable5,
                    resources.getString(R.string.ratio_5_4)
                )
            )
            val drawable6 =
                ContextCompat.getDrawable(mContext, R.drawable.ic_ratio_3_4)
            cropModelList?.add(
                CropModel(
                    drawable6,
                    resources.getString(R.string.ratio_3_4)
                )
            )
            val drawable7 =
                ContextCompat.getDrawable(mContext, R.drawable.ic_ratio_4_3)
            cropModelList?.add(
                CropModel(
                    drawable7,
                    resources.getString(R.string.ratio_4_3)
                )
            )
            val drawable8 =
                ContextCompat.getDrawable(mContext, R.drawable.ic_ratio_9_16)
            cropModelList?.add(
                CropModel(
                    drawable8,
                    resources.getString(R.string.post)
                )
            )
            val drawable9 =
                ContextCompat.getDrawable(mContext, R.drawable.ic_ratio_16_9)
            cropModelList?.add(
                CropModel(
                    drawable9,
                    resources.getString(R.string.cover)
                )
            )
            val drawable10 =
                ContextCompat.getDrawable(mContext, R.drawable.ic_ratio1_2)
            cropModelList?.add(
                CropModel(
                    drawable10,
                    resources.getString(R.string.ratio_3_2)
                )
            )
            val drawable11 =
                ContextCompat.getDrawable(mContext, R.drawable.ic_ratio_9_16)
            cropModelList?.add(
                CropModel(
                    drawable11,
                    resources.getString(R.string.ratio_19_16)
                )
            )
            cropModelList
        } catch (e: Exception) {
            Log.e("erro", "initAdapterModelList:$e")
            null
        }
        // Only attaches the adapter when the list was built, then starts in free-form mode by
        // applying the "Free" branch directly.
        if (models != null) {
            binding?.cropRecycler?.setAdapter(CropAdapter(mContext, models, this))
            onCropOptionClick("Free")
        }

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a recreated view does not stack duplicates.
        this.mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after onDestroyView. The safe calls
        // above then become no-ops.
        _binding = null
    }


    /**
     * Maps a preset title to a ratio by exact string match. Any title not listed in either when
     * branch changes nothing and keeps the previous ratio. For example, "Ins 4:5" or "Post" gives
     * setCropperRatio(4, 5), and "Cover" gives (2, 1).
     */
    override fun onCropOptionClick(titleText: String) {
        val activity = activity
        if (activity != null) {
            if (activity is ToolsActivity) {
                when (titleText) {
                    "Free" -> {
                        // Free mode removes any fixed ratio instead of passing a pair to
                        // setCropperRatio.
                        activity.binding.cropViewImage.clearAspectRatio()
                    }

                    "Ins 1:1", "Ins 4:5", "Post", "Story", "Cover", "3:4", "4:3", "9:16", "5:4", "3:2" -> {
                        // The zeros never reach setCropperRatio, because every title accepted by
                        // the outer branch sets both values in the inner when.
                        var xRatio = 0
                        var yRatio = 0
                        when (titleText) {
                            "Ins 1:1" -> {
                                xRatio = 1
                                yRatio = 1
                            }

                            "Post", "Ins 4:5" -> {
                                xRatio = 4
                                yRatio = 5
                            }

                            "Story" -> {
                                // "Story" and "9:16" both give the same 9 by 16 ratio.
                                xRatio = 9
                                yRatio = 16
                            }

                            "Cover" -> {
                                xRatio = 2
                                yRatio = 1
                            }

                            "3:4" -> {
                                xRatio = 3
                                yRatio = 4
                            }

                            "4:3" -> {
                                xRatio = 4
                                yRatio = 3
                            }

                            "9:16" -> {
                                xRatio = 9
                                yRatio = 16
                            }

                            "5:4" -> {
                                xRatio = 5
                                yRatio = 4
                            }

                            "3:2" -> {
                                xRatio = 3
                                yRatio = 2
                            }
                        }
                        // The x and y values form the width to height pair, so "3:4" yields a
                        // portrait frame and "4:3" a landscape one.
                        activity.setCropperRatio(xRatio, yRatio)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Static and shared by all instances, so whichever caller set it last receives the
         * visibility calls. It may be null, which is why every use is a safe call.
         */
        var croppingCallBack: CroppingCallBack? = null
    }
}
