/*
 * Runs the collage screen. onCreate inflates the binding, registers the back handler and builds
 * the tool bars and panels in initViews. It then requests the banner and calls startCollage, which
 * decodes up to nine photos on the IO dispatcher into bitmapList and passes their count to
 * StartCollageRefresher on the main thread. onStickerViewReady builds the CollageView from
 * bitmapList. Tool-bar keys then swap the lower flipper or add fragments, and these report back
 * through the callback interfaces this class implements. selectedCell and the current TextSticker
 * carry state between those callbacks, and saveFinalImage ends in SaveFinalImageErrorHandler,
 * which receives the shared path box.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.cardview.ImageUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.utils.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.lannoro.premium.collage.maker.interfaces.CallBackOfCollageEditor
import com.lannoro.premium.collage.maker.interfaces.ColorClickListener
import com.lannoro.premium.collage.maker.interfaces.FontCallBack
import com.lannoro.premium.collage.maker.interfaces.TextBgColorListener
import com.lannoro.premium.collage.maker.interfaces.TextCallBack
import com.lannoro.premium.collage.maker.utils.CollageView
import com.lannoro.premium.collage.maker.utils.FragmentUtils
import com.project.gallery.data.model.GalleryChildModel
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.collage.adapters.CollageEditingToolsRecyclerAdapter
import com.elrodex.photo.frame.pic.editor.collage.adapters.CollageTemplateAdapter
import com.elrodex.photo.frame.pic.editor.collage.adapters.TextToolsRecyclerAdapter
import com.elrodex.photo.frame.pic.editor.collage.fragments.CollageBgFragment
import com.elrodex.photo.frame.pic.editor.collage.fragments.CollageEditorFragment
import com.elrodex.photo.frame.pic.editor.collage.fragments.FontFragment
import com.elrodex.photo.frame.pic.editor.collage.fragments.TextFragment
import com.elrodex.photo.frame.pic.editor.collage.interfaces.AppActionsCallback
import com.elrodex.photo.frame.pic.editor.collage.interfaces.ColorPatternCallBack
import com.elrodex.photo.frame.pic.editor.collage.interfaces.EffectPackResponse
import com.elrodex.photo.frame.pic.editor.collage.models.BottomAction
import com.elrodex.photo.frame.pic.editor.core.ApplicationClass
import com.elrodex.photo.frame.pic.editor.createLoadingDialog
import com.elrodex.photo.frame.pic.editor.databinding.MyCollageViewBinding
import com.elrodex.photo.frame.pic.editor.discardDialog
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.ui.activities.colorPackUpdate as applyColorPack
import com.elrodex.photo.frame.pic.editor.models.sticker.StickerItem
import com.elrodex.photo.frame.pic.editor.ui.fragments.StickerCallBack
import com.elrodex.photo.frame.pic.editor.ui.fragments.StickersFragment
import com.elrodex.photo.frame.pic.editor.viewmodels.DataViewModel
import com.xiaopo.flying.sticker.TextSticker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The collage editor: the picked photos ("user_img_uri") are laid into a layout for their count,
 * with corner radius, padding and background chosen in the lower panels, a tapped cell opened in
 * the cell editor, and text and stickers on top. Save writes `<time>_my_collage.png` and opens
 * SaveShareActivity.
 */
@AndroidEntryPoint
class CreateCollageActivity : Hilt_CreateCollageActivity(), AppActionsCallback, ColorPatternCallBack,
    CallBackOfCollageEditor, TextCallBack, ColorClickListener, TextBgColorListener, FontCallBack {

    /**
     * Assigned first in onCreate; the back callback and every listener read it, so none of them
     * may run before that.
     */
    lateinit var binding: MyCollageViewBinding
    val dataViewModel: DataViewModel by viewModels()
    /**
     * Null until onStickerViewReady and again after onDestroy; every use goes through ?. so a tap
     * in either window does nothing.
     */
    var collageView: CollageView? = null
    var collageAdapter: CollageTemplateAdapter? = null
    var editingToolsRecyclerAdapter: CollageEditingToolsRecyclerAdapter? = null
    var newFooterAdapter: CollageEditingToolsRecyclerAdapter? = null
    var myCollageBgFragment: CollageBgFragment? = null
    /**
     * Written on the IO dispatcher in startCollage and read on the main thread in
     * onStickerViewReady; it holds at most nine scaled bitmaps.
     */
    var bitmapList: List<Bitmap>? = null
    lateinit var textSticker: TextSticker
    var newLayoutKey = "colg_layout"
    /**
     * Set by openCellEditor; finalEditBitmap writes the edited bitmap back into this index, so it
     * must not change while the cell editor is open.
     */
    var selectedCell = 0

    // Last confirmed panel values, restored by the cross action.
    var selectedLastCollage = 0
    var selectedLastCorner = 0f
    var selectedLastPadding = 0f
    var selectedLastPatternCategoryIndex = 0
    var selectedLastPatternItemIndex = 0
    var selectedLastPatternIsBitmap = false
    var selectedLastPatternPainBitmap: Bitmap? = null
    var selectedLastPatternPainColor: Int? = Color.WHITE
    /** 0 while the background is a colour, 1 while it is a pattern bitmap. */
    var selectedPatternState = 0

    lateinit var rewardedDialogWatermark: Dialog
    var loadingDialog: Dialog? = null
    var bottomSheet: Dialog? = null
    /**
     * Created in onCreate before initViews, because the lower footer and text tool adapters
     * capture it there, and reading this lateinit earlier would throw.
     */
    private lateinit var actionCallback: CreateCollageActivityActionCallback

    /**
     * Priority: an open fragment container closes first, then an open lower panel is cancelled,
     * and only otherwise does the discard dialog appear.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.fragmentContainer.visibility == android.view.View.VISIBLE ||
                binding.fragmentTextContainer.visibility == android.view.View.VISIBLE
            ) {
                TextBottomRecyclerAction(this@CreateCollageActivity).invoke()
            } else if (binding.viewFlipperNewView.visibility == android.view.View.VISIBLE) {
                BottomNewRecyclerviewCrossAction(this@CreateCollageActivity).invoke()
            } else {
                // Kept in a field so onPause can dismiss it.
                bottomSheet = discardDialog(InitBottomClicksAction(this@CreateCollageActivity))
                bottomSheet?.let { showMyDialog(this@CreateCollageActivity, it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyCollageViewBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // One dialog is shared by startCollage and saveFinalImage and dismissed in finalImageSaved
        // and onPause.
        loadingDialog = createLoadingDialog("Images Loading...!")
        actionCallback = CreateCollageActivityActionCallback(this)
        // initViews must come before bannerAd and startCollage, since both use views and adapters
        // it sets up.
        initViews()
        bannerAd(true)
        startCollage()
    }

    /** The banner is left alone while an app-open ad shows or starts; checkAdd reloads it after one. */
    private fun bannerAd(reload: Boolean) {
        // reload is true from onCreate and false from onResume and checkAdd.
        if (!Constants.appOpen.isShowingAd && !Constants.appOpenStarted) {
            onResumeBanner(this, binding.bannerContainer, binding.bannerLayout.adContainer, binding.bannerLayout.shimmerViewContainer, reload)
        }
    }

    private fun initViews() {
        binding.apply {
            // The watermark bar shows only while watermarkCheckCollage is false.
            if (ApplicationClass.watermarkCheckCollage) lyWatermark.hide() else lyWatermark.show()
            removeWatermark.setOnClickListener { CheckWaterMarkStatusAction(this@CreateCollageActivity).invoke() }
            backIcon.setOnClickListener { ToolbarBackAction(this@CreateCollageActivity).invoke() }
            saveBtn.setOnClickListener { InitializeViewsAction(this@CreateCollageActivity).invoke() }
            crossViewFlipperNew.setOnClickListener { BottomNewRecyclerviewCrossAction(this@CreateCollageActivity).invoke() }
            doneViewFlipperNew.setOnClickListener { BottomNewRecyclerviewDoneAction(this@CreateCollageActivity).invoke() }
            checkAdd.setOnClickListener { bannerAd(false) }
            dismissTextView.setOnClickListener { TextBottomRecyclerAction(this@CreateCollageActivity).invoke() }
            seekBarRound.setOnSeekBarChangeListener(CornerRadiusSeekBarListener(this, this@CreateCollageActivity))
            seekBarPadding.setOnSeekBarChangeListener(PathPaddingSeekBarListener(this, this@CreateCollageActivity))

            collageAdapter = CollageTemplateAdapter(this@CreateCollageActivity, CollageIndexChangeListener(this@CreateCollageActivity))
            recyclerViewCollage.layoutManager = LinearLayoutManager(this@CreateCollageActivity, LinearLayoutManager.HORIZONTAL, false)
            recyclerViewCollage.adapter = collageAdapter

            // Taps on this main tool bar come to appActionsClick here, while the lower footer and
            // the text tools route to actionCallback.
            editingToolsRecyclerAdapter = CollageEditingToolsRecyclerAdapter(this@CreateCollageActivity, this@CreateCollageActivity).apply {
                appIconsModelList = listOf(
                    BottomAction("Layout", R.drawable.ic_editor_frames, "collage"),
                    BottomAction("Border", R.drawable.ic_editor_tools, "border"),
                    BottomAction("BG", R.drawable.ic_collage_bg_color, "bg"),
                    BottomAction("Text", R.drawable.ic_editor_text, "text"),
                    BottomAction("Sticker", R.drawable.ic_editor_sticker, "sticker")
                )
            }
            bottomRecycler.layoutManager = LinearLayoutManager(this@CreateCollageActivity, LinearLayoutManager.HORIZONTAL, false)
            bottomRecycler.adapter = editingToolsRecyclerAdapter

            newFooterAdapter = CollageEditingToolsRecyclerAdapter(this@CreateCollageActivity, actionCallback).apply {
                appIconsModelList = listOf(
                    BottomAction("Layout", R.drawable.ic_editor_frames, "collage"),
                    BottomAction("Border", R.drawable.ic_editor_tools, "border"),
                    BottomAction("BG", R.drawable.ic_collage_bg_color, "bg")
                )
            }
            myCollageNewFooter.layoutManager = LinearLayoutManager(this@CreateCollageActivity, LinearLayoutManager.HORIZONTAL, false)
            myCollageNewFooter.adapter = newFooterAdapter

            bottomRecyclerText.layoutManager = LinearLayoutManager(this@CreateCollageActivity, LinearLayoutManager.HORIZONTAL, false)
            // Its keys Font, Type, FontColor and BGColor are handled by actionCallback, not by
            // appActionsClick.
            bottomRecyclerText.adapter = TextToolsRecyclerAdapter(this@CreateCollageActivity, actionCallback).apply {
                appIconsModelList.add(BottomAction("Font", R.drawable.ic_text_font, "Font"))
                appIconsModelList.add(BottomAction("Edit", R.drawable.ic_editor_text, "Type"))
                appIconsModelList.add(BottomAction("Color", R.drawable.ic_editor_filter, "FontColor"))
                appIconsModelList.add(BottomAction("BG Color", R.drawable.ic_collage_bg_color, "BGColor"))
            }

            // Starting state: only the main tool bar is visible, and every panel and fragment
            // container is hidden.
            bottomRecycler.show()
            viewFlipperNewView.hide()
            myCollageNewFooter.hide()
            textBottomController.hide()
            fragmentContainer.hide()
            fragmentTextContainer.hide()
        }
    }

    /** Loads the picked photos off the main thread, then lays out the collage. */
    private fun startCollage() {
        loadingDialog?.let { showMyDialog(this, it) }
        // From TIRAMISU the typed overload is used; a missing extra gives null, so no photos are
        // loaded and the count passed on is 0.
        val photos: ArrayList<GalleryChildModel>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("user_img_uri", GalleryChildModel::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableArrayListExtra("user_img_uri")
        }
        // A mutable box, so the count written on the IO thread reaches the main-thread refresher.
        val arraySize = Ref.IntRef()
        lifecycleScope.launch(Dispatchers.IO) {
            // The IO coroutine's scope is captured here so the catch block can pass it to
            // StartCollageCleanup.
            val scope = this
            try {
                val list = ArrayList<Bitmap>()
                // At most the first nine photos are used; a photo without a path is skipped, so
                // the list can be shorter than the selection.
                photos?.take(9)?.forEach { photo ->
                    photo.path?.let { path ->
                        // Bounded as the cell editor's tools (Utils.flip) expect.
                        val target = Glide.with(this@CreateCollageActivity).asBitmap().load(path).override(1080, 1080).submit()
                        // get() blocks until Glide finishes, which is why the loop runs on the IO
                        // dispatcher; a failed load throws into the catch below.
                        val bitmap = target.get()
                        val size = ImageUtils.resizeBitmap(bitmap.width, bitmap.height)
                        val scaled = Bitmap.createScaledBitmap(bitmap, size.first as Int, size.second as Int, true)
                        list.add(scaled)
                        // If scaling returned the very same object, the list still holds it, so
                        // the target is cleared only when a new bitmap was made.
                        if (scaled !== bitmap) Glide.with(this@CreateCollageActivity).clear(target)
                    }
                }
                bitmapList = list
                arraySize.element = list.size
                withContext(Dispatchers.Main) { StartCollageRefresher(this@CreateCollageActivity, arraySize).run() }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    ShowErrorToast(this@CreateCollageActivity, "Couldn't load images!").display()
                    StartCollageCleanup(this@CreateCollageActivity).run(scope)
                }
            }
        }
    }

    /**
     * Called once the sticker view is laid out: the collage view takes its size and lies under its
     * stickers, so stickerView.createBitmap() is the picture without the watermark.
     */
    fun onStickerViewReady() {
        val bitmaps = bitmapList ?: return
        // Before layout the sticker view has size 0, so the screen width is used and the height
        // falls back to it. On a 1080 px wide screen this gives 1080x1080.
        val width = binding.stickerView.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val height = binding.stickerView.height.takeIf { it > 0 } ?: width
        // Removes an earlier CollageView, so repeated calls replace the collage instead of
        // stacking views.
        collageView?.let { binding.stickerView.removeView(it) }
        // toMutableList gives CollageView its own list, so bitmapList's list is not shared with
        // it.
        collageView = CollageView(this, bitmaps.toMutableList(), width, height).also { view ->
            view.onCellClick = { cell -> openCellEditor(cell) }
            // Applies the seek bar's current value so a rebuilt collage keeps the chosen corner
            // radius.
            view.setCornerRadius1(binding.seekBarRound.progress)
            binding.stickerView.addView(view, 0, FrameLayout.LayoutParams(width, height))
        }
        binding.stickerView.setOnStickerOperationListener(StickerListener(this))
    }

    private fun openCellEditor(cell: Int) {
        val view = collageView ?: return
        selectedCell = cell
        sendEvent("colg_edit")
        // The cell editor fragment reads the cell's bitmap from the shared view model instead of
        // from fragment arguments.
        dataViewModel._collageEditorBitmap.postValue(view.bitmapForCell(cell))
        // Set before the fragment is added so its dismissEditView and finalEditBitmap calls reach
        // this activity.
        CollageEditorFragment.callBackOfCollageEditor = this
        // The cell editor is a whole screen (scrim, bar, crop view, tools), as the text editor.
        binding.bottomRecycler.hide()
        binding.fragmentTextContainer.show()
        FragmentUtils.addFragmentNew(R.id.fragmentTextContainer, this, CollageEditorFragment())
    }

    /** Main tool bar: the layout, border and background panels share the lower flipper. */
    override fun appActionsClick(actions: BottomAction?) {
        // A null action or an unlisted key does nothing.
        when (actions?.actionKey) {
            "collage", "border", "bg" -> {
                newLayoutKey = "colg_layout"
                binding.collageFooter.hide()
                binding.viewFlipper.hide()
                binding.viewFlipperNewView.show()
                binding.myCollageNewFooter.show()
                actionCallback.appActionsClick(actions)
                // displayedChild is read after actionCallback has handled the key, so the
                // highlighted tab matches the panel now shown.
                setSelectedNewTab(binding.viewFlipperNew.displayedChild)
            }

            "text" -> {
                sendEvent("colg_text")
                binding.bottomRecycler.hide()
                binding.viewFlipper.show()
                binding.fragmentTextContainer.show()
                // TextFragment starts with this preset text, and the "addSticker" mode makes
                // textUpdate create a new sticker.
                dataViewModel.setTextString("Enter your text here")
                FragmentUtils.addFragmentNew(R.id.fragmentTextContainer, this, TextFragment.newInstance(this, "addSticker"))
            }

            "sticker" -> {
                sendEvent("colg_sticker")
                binding.viewFlipper.show()
                binding.fragmentContainer.show()
                val stickersFragment = StickersFragment.getInstance(object : StickerCallBack {
                    override fun stickerUpdate(stickerModal: StickerItem) {
                        // Glide loads the sticker image asynchronously, and StickerUpdateTarget
                        // receives it when ready.
                        Glide.with(this@CreateCollageActivity).load(stickerModal.file)
                            .into(StickerUpdateTarget(stickerModal, this@CreateCollageActivity))
                    }

                    override fun setVisibility(visibility: Int) {
                        binding.fragmentContainer.hide()
                        clearViewFlipper()
                    }

                    override fun stickersCanceled() {}
                    override fun stickerSelected() {}
                }, null, FirebaseAnalyticsService(FirebaseAnalytics.getInstance(this)))
                FragmentUtils.addFragmentNew(R.id.fragmentContainer, this, stickersFragment)
            }
        }
    }

    /** Shows the given panel of the lower flipper and marks its tab. */
    fun setSelectedNewTab(index: Int) {
        binding.viewFlipperNew.displayedChild = index
        newFooterAdapter?.apply {
            selectedPosition = index
            // A full refresh redraws both the old and the new selected tab.
            notifyDataSetChanged()
        }
    }

    /** Removes the tool fragments so the next tap starts from a fresh panel. */
    fun clearViewFlipper() {
        val transaction = supportFragmentManager.beginTransaction()
        // CollageBgFragment is kept so the background panel keeps its state.
        // commitAllowingStateLoss does not throw if the state has already been saved.
        supportFragmentManager.fragments.filter { it !is CollageBgFragment }.forEach { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
    }

    fun defaultFontContainer() {
        binding.viewFlipper.show()
        // The static callback is set before the fragment is added, so font choices reach
        // updateFont.
        FontFragment.fontCallBack = this
        FragmentUtils.addFragmentNew(R.id.fragmentContainer, this, FontFragment())
    }

    fun dismissMyDialog(dialog: Dialog) {
        com.elrodex.photo.frame.pic.editor.dismissMyDialog(this, dialog)
    }

    fun saveFinalImage() {
        sendEvent("colg_save")
        // Disabled until finalImageSaved re-enables it, so a second tap cannot start an
        // overlapping save.
        binding.saveBtn.isEnabled = false
        loadingDialog?.let { showMyDialog(this, it) }
        // The IO coroutine stores the saved path here and the completion handler reads it; it
        // stays null when the save fails.
        val path = Ref.ObjectRef<String>()
        // As in the other editors the gallery write runs on IO; the handler returns to the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            saveFinalImageCoroutine(path)
        }.invokeOnCompletion(SaveFinalImageErrorHandler(this, path, false))
    }

    /** After the save: the UI is reset, and a saved path opens the share screen. */
    fun finalImageSaved(path: Ref.ObjectRef<String>, isInterstitialAd: Boolean) {
        binding.saveBtn.isEnabled = true
        loadingDialog?.let { dismissMyDialog(it) }
        // With no saved path only the UI reset above happens, and the share screen is not opened.
        val savedPath: String = path.element ?: return
        startActivity(Intent(this, SaveShareActivity::class.java).apply {
            putExtra("saved_category", "CollageEditor")
            putExtra("image_path", savedPath)
            putExtra("from_editor", true)
            putExtra("show_snack", true)
            putExtra("second_path", savedPath)
            putExtra("which_editor", "CollageEditor")
            putExtra("water_mark_check", ApplicationClass.watermarkCheckCollage)
            putExtra("isInterstitialAd", isInterstitialAd)
        })
    }

    override fun onResume() {
        super.onResume()
        bannerAd(false)
        // Only hides the bar: if the watermark was removed while the screen was paused, the bar
        // disappears on return.
        if (ApplicationClass.watermarkCheckCollage) binding.lyWatermark.hide()
    }

    override fun onPause() {
        super.onPause()
        onPauseBanner()
        loadingDialog?.let { dismissMyDialog(it) }
        bottomSheet?.let { dismissMyDialog(it) }
        // rewardedDialogWatermark is assigned outside this class's shown code, and reading an
        // unassigned lateinit throws.
        if (::rewardedDialogWatermark.isInitialized) dismissMyDialog(rewardedDialogWatermark)
    }

    // Background panel
    override fun colorPackUpdate(bitmap: Bitmap?) {
        selectedPatternState = 1
        // The alias reaches the top-level colorPackUpdate; an unaliased call here would resolve to
        // this override and call itself.
        applyColorPack(bitmap)
    }

    override fun colorBgUpdate(response: EffectPackResponse) {
        try {
            // parseColor throws for text it cannot parse, and the catch then leaves the colour and
            // selectedPatternState unchanged. Example: "#FF0000" gives opaque red and state 0.
            val color = Color.parseColor(response.cover)
            selectedPatternState = 0
            collageView?.setPatternPaintColor(color)
        } catch (e: Exception) {
        }
    }

    // Cell editor
    override fun dismissEditView() {
        binding.fragmentTextContainer.hide()
        binding.bottomRecycler.show()
        clearViewFlipper()
    }

    override fun finalEditBitmap(bitmap: Bitmap) {
        // Writes into the cell chosen in openCellEditor, then closes the editor panel.
        collageView?.replaceBitmap(selectedCell, bitmap)
        dismissEditView()
    }

    // Text: TextFragment passes the padding box, the add/update mode, the typeface and the colour.
    override fun textUpdate(
        text: String?,
        textBackground: Drawable?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        stickerType: String,
        typeface: Typeface,
        textColor: Int
    ) {
        val current = binding.stickerView.currentSticker
        // An existing sticker is reused only in update mode with a TextSticker selected. With an
        // image sticker selected, an update adds a new text sticker.
        val sticker = if (stickerType == "updateSticker" && current is TextSticker) current else TextSticker(this)
        sticker.textReactLeft = left
        sticker.textReactTop = top
        sticker.textReactRight = right
        sticker.textReactBottom = bottom
        sticker.text = text
        sticker.textPaint.color = textColor
        sticker.textPaint.typeface = typeface
        // A null background leaves an updated sticker's existing drawable in place.
        textBackground?.let { sticker.setDrawable(it) }
        // Called after the text and typeface are set, so the size is computed from the final
        // values.
        sticker.resizeText()
        if (sticker === current) binding.stickerView.replace(sticker) else binding.stickerView.addSticker(sticker, 1)
        textSticker = sticker
        // Runs in a coroutine tied to the activity's lifecycle and is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch { afterTextInSticker() }
    }

    override fun dismissView() {
        binding.fragmentTextContainer.hide()
        binding.fragmentContainer.hide()
        binding.bottomRecycler.show()
    }

    private fun updateTextSticker(change: (TextSticker) -> Unit) {
        // Does nothing unless the selected sticker is a TextSticker.
        val current = binding.stickerView.currentSticker as? TextSticker ?: return
        textSticker = current
        change(current)
        binding.stickerView.replace(current)
        binding.stickerView.invalidate()
    }

    override fun updateTextColor(textColor: Int) = updateTextSticker { it.textPaint.color = textColor }

    /**
     * Alpha takes 0 to 255: a progress of 300 becomes 255 and -5 becomes 0.
     */
    override fun updateTextColorOpacity(progress: Int) = updateTextSticker { it.textPaint.alpha = progress.coerceIn(0, 255) }

    /**
     * With no background drawable the safe call skips the tint.
     */
    override fun updateTextBgColor(textBgColor: Int) = updateTextSticker { it.drawable?.setTint(textBgColor) }

    override fun updateTextBgColorOpacity(progress: Int) = updateTextSticker { it.drawable?.alpha = progress.coerceIn(0, 255) }

    override fun updateFont(typeface: Typeface, fontFamilyNameWithExtension: String) = updateTextSticker {
        it.textPaint.typeface = typeface
        // A new typeface changes the text metrics, so the sticker is resized.
        it.resizeText()
    }

    override fun onDestroy() {
        super.onDestroy()
        (collageView?.parent as? ViewGroup)?.removeView(collageView)
        collageView = null
    }
}
