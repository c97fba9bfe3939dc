/*
 * A text-sticker editor screen: the user picks a background from a horizontal list and types text,
 * previewed live on a sticker view. Picking a background, or the first one arriving from
 * StickersViewModel, loads its image with Glide and copies its text rectangle and colour into
 * companion fields. It then requests the background's font on a background HandlerThread, and the
 * font callback adds or replaces the sticker. Edits in the text field and DataViewModel LiveData
 * change the current sticker's text and drawable, and Done hands the result to the static
 * TextCallBack. Most state lives in companion fields, so it outlives any single fragment instance.
 */
package com.elrodex.photo.frame.pic.editor.collage.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.analytics.sendEvent
import com.lannoro.premium.collage.maker.interfaces.TextCallBack
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.hideKeyboard
import com.elrodex.photo.frame.pic.editor.collage.adapters.TextBgAdapter
import com.elrodex.photo.frame.pic.editor.collage.interfaces.CallBackOfTextBG
import com.elrodex.photo.frame.pic.editor.collage.models.TextStickerModel
import com.elrodex.photo.frame.pic.editor.databinding.FragmentTextBinding
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import com.elrodex.photo.frame.pic.editor.viewmodels.DataViewModel
import com.elrodex.photo.frame.pic.editor.viewmodels.StickersViewModel
import com.xiaopo.flying.sticker.TextSticker

class TextFragment : Hilt_TextFragment() {

    /**
     * Companion fields are static. A new TextFragment therefore starts with the previous
     * instance's finalText, drawable and rectangle until loadFileIntoGlide or an observer
     * overwrites them.
     */
    companion object {
        /** Global Variable */
        var textCallBack: TextCallBack? = null
        var finalText: String? = null
        var finalDrawable: Drawable? = null
        var mStickerType: String? = null
        var left: Int = 0
        var top: Int = 0
        var right: Int = 0
        var bottom: Int = 0


        fun newInstance(
            textCallBack: TextCallBack,
            typeSticker: String
        ): TextFragment {
            // The callback is kept in the companion rather than in arguments; only the two strings
            // go into the Bundle, and onCreateView reads the sticker type back into mStickerType.
            this.textCallBack = textCallBack
            val args = Bundle()
            val fragment = TextFragment()
            args.putString("cat_name", "")
            args.putString("KEY_typeOFSticker", typeSticker)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mContext: Context
    private lateinit var mActivity: Activity

    private var binding: FragmentTextBinding? = null

    private var listOfSticker: List<TextStickerModel>? = null
    private var stickerBodyAdapter: TextBgAdapter? = null

    private val dataViewModel: DataViewModel by activityViewModels()
    private val stickersViewModel: StickersViewModel by activityViewModels()
    val TAG = "TextFragment"
    private var textSticker: TextSticker? = null
    var finalTypeFace: Typeface? = null
    var finalTextColor: Int? = null

    /**
     * "addSticker" makes the next font callback add a new sticker to the view, and "updateSticker"
     * makes it replace the current one. loadFileIntoGlide switches to add when the view has no
     * sticker, and the callback switches back after adding.
     */
    var typeSticker = "updateSticker"
    /**
     * Created on the first font request and reused afterwards; onDestroy quits its looper.
     */
    var mHandler: Handler? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages already queued on the fonts thread finish before it stops.
        mHandler?.looper?.quitSafely()
        mHandler = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.getString("cat_name")
        mStickerType = arguments?.getString("KEY_typeOFSticker")
        Log.d(TAG, "onCreateView: $mStickerType")
        binding = FragmentTextBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart: $mStickerType")
        // Removing first keeps a single observer when onStart runs again for the same view
        // lifecycle owner.
        dataViewModel._textString.removeObservers(viewLifecycleOwner)
        dataViewModel._textString.observe(viewLifecycleOwner) {
            Log.d(TAG, "onStart finalText : $finalText")
            // The placeholder value acts as a reset: the field is cleared, the placeholder becomes
            // the hint, and the first background is reloaded and selected.
            if (it == "Enter your text here") {
                finalText = "Enter your text here"
                binding?.edText?.setText("")
                binding?.edText?.hint = finalText
                listOfSticker?.get(0)?.also { item ->
                    loadFileIntoGlide(item)
                    stickerBodyAdapter?.apply {
                        // Notifying both the old and the new position redraws both items'
                        // highlight state.
                        val lastPosition = selectedPosition
                        selectedPosition = 0
                        notifyItemChanged(lastPosition)
                        notifyItemChanged(selectedPosition)
                    }
                }
            } else {
                finalText = it
                binding?.edText?.setText(it)

                // This nested observer is registered again on every non-placeholder text, so the
                // old one is removed first.
                dataViewModel._textDrawable.removeObservers(viewLifecycleOwner)
                dataViewModel._textDrawable.observe(viewLifecycleOwner) {
                    // A drawable is applied only when the view's current sticker is a TextSticker
                    // and the value is non-null; otherwise it is ignored.
                    if (binding?.stickerView?.currentSticker != null && binding?.stickerView?.currentSticker is TextSticker && it != null) {
                        finalDrawable = it
                        textSticker = binding?.stickerView?.currentSticker as TextSticker
                        textSticker?.text = finalText
                        textSticker?.setDrawable(it)
                        textSticker?.resizeText()

                        binding?.stickerView?.replace(textSticker)
                        stickerBodyAdapter?.apply {
                            val lastPosition = selectedPosition
                            // The drawable did not come from the list, so no item stays
                            // highlighted.
                            selectedPosition = -1
                            notifyItemChanged(lastPosition)
                            notifyItemChanged(selectedPosition)
                        }
                    }
                }
            }
            Log.d(TAG, "onStart observe : $it")

        }
    }

    private fun loadFileIntoGlide(item: TextStickerModel) {
        // Glide is not started once the host activity is destroyed.
        if (!mActivity.isDestroyed) {
            Glide.with(this).load(item.file).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The rectangle is stored in companion fields so Done can pass it on later.
                    left = item.left
                    top = item.top
                    right = item.right
                    bottom = item.bottom
                    // Text the user already typed is kept; the placeholder is used only when
                    // finalText is null.
                    finalText = finalText ?: "Enter your text here"
                    // Color.parseColor needs a colour string such as "#FF0000" and throws
                    // IllegalArgumentException on an unparseable one.
                    finalTextColor = Color.parseColor(item.textColor)
                    finalDrawable = resource
                    binding?.stickerView?.locked = true
                    binding?.stickerView?.invalidate()
                    // With no sticker on the view, a fresh one is built and marked for adding.
                    // Otherwise the textSticker field already held is restyled and later replaced.
                    if (binding?.stickerView?.currentSticker == null) {
                        typeSticker = "addSticker"
                        textSticker = TextSticker(mActivity)
                    }
                    textSticker?.textReactLeft = left
                    textSticker?.textReactTop = top
                    textSticker?.textReactRight = right
                    textSticker?.textReactBottom = bottom
                    textSticker?.text = finalText
                    finalTextColor?.let { it1 -> textSticker?.textPaint?.color = it1 }
                    textSticker?.setDrawable(resource)

                    // Set Text font
                    val fontName = item.fontFamily
                    // postValue delivers the font name to observers later on the main thread; a
                    // null family falls back to "Kanit" both here and in the request.
                    dataViewModel._currentFont.postValue(fontName ?: "Kanit")
                    // The request goes to the Google Play Services font provider, and the
                    // certificate array is used to verify that provider.
                    val request = FontRequest("com.google.android.gms.fonts", "com.google.android.gms", fontName ?: "Kanit", R.array.com_google_android_gms_fonts_certs)
                    val fontRequestCallback: FontsContractCompat.FontRequestCallback =
                        object : FontsContractCompat.FontRequestCallback() {
                            // Without the font (e.g. offline) the sticker still comes, in the
                            // default typeface.
                            override fun onTypefaceRequestFailed(reason: Int) = onTypefaceRetrieved(Typeface.DEFAULT)

                            // The sticker is styled and shown here, after the font request ends,
                            // whether it succeeded or fell back to the default typeface.
                            override fun onTypefaceRetrieved(typeface: Typeface?) {
                                Log.d(TAG, "onTypefaceRetrieved: ${Looper.getMainLooper().isCurrentThread}")
                                finalTypeFace = typeface
                                textSticker?.textPaint?.typeface = typeface
                                if (typeSticker == "addSticker") {
                                    textSticker?.also {
                                        binding?.stickerView?.addSticker(it, 2)
                                    }
                                    typeSticker = "updateSticker"
                                } else if (typeSticker == "updateSticker") {
                                    // The current sticker is read again and passed to replace so
                                    // the view draws it with the new typeface.
                                    if (binding?.stickerView?.currentSticker != null && binding?.stickerView?.currentSticker is TextSticker) {
                                        textSticker = binding?.stickerView?.currentSticker as TextSticker
                                        binding?.stickerView?.replace(textSticker)
                                    }
                                }
                                textSticker?.resizeText()
                            }
                        }
                    // One fonts thread per fragment; later requests reuse it.
                    if (mHandler == null) {
                        val thread = HandlerThread("fonts")
                        thread.start()
                        mHandler = Handler(thread.looper)
                    }
                    mHandler?.also {
                        FontsContractCompat.requestFont(mContext, request, fontRequestCallback, it)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping a background reruns the load; with a sticker already on the view, this takes the
        // update path.
        stickerBodyAdapter = TextBgAdapter(mContext, object : CallBackOfTextBG {
            override fun updateCall(item: TextStickerModel) {
                loadFileIntoGlide(item)
            }
        })
        binding?.frameItemsRecycler?.let {
            it.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        }
        binding?.frameItemsRecycler?.adapter = stickerBodyAdapter
        binding?.frameItemsRecycler?.isNestedScrollingEnabled = true

        /** LiveData Function */
        stickersViewModel.getTextStickers(mContext).observe(viewLifecycleOwner) {
            listOfSticker = it
            stickerBodyAdapter?.apply {
                synchronized(headerResponses) {
                    headerResponses.clear()
                    headerResponses.addAll(it)
                    selectedPosition = 0
                    notifyDataSetChanged()
                }
            }
            loadFileIntoGlide(it[0])
        }

        binding?.edText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                Log.d(TAG, "onTextChanged: $finalText")
                if (binding?.stickerView?.currentSticker != null && binding?.stickerView?.currentSticker is TextSticker) {
                    // The sticker is updated only when the current sticker is a TextSticker.
                    // Clearing the field shows the placeholder on the sticker and sets finalText
                    // to it, which Done then rejects.
                    finalText = (charSequence ?: "").toString()
                    textSticker = binding?.stickerView?.currentSticker as TextSticker
                    if (finalText == "") {
                        finalText = "Enter your text here"
                    }
                    textSticker?.text = finalText
                    textSticker?.resizeText()
                    binding?.stickerView?.replace(textSticker)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // The cross button dismisses through the callback and hides the keyboard without saving
        // any text.
        binding?.cross?.setOnSingleClickListener {
            sendEvent("colg_text_cross")
            textCallBack?.dismissView()
            binding?.edText?.let { it1 ->
                mActivity.hideKeyboard(it1)
            }
        }

        binding?.done?.setOnSingleClickListener {
            sendEvent("colg_text_done")
            // Null, empty or placeholder text only shows an error on the field.
            if (finalText.isNullOrEmpty() || TextUtils.equals(finalText,"Enter your text here")) {
                binding?.edText?.error = "Typing something must"
            } else {
                // The text is stored in the shared activity-scoped DataViewModel before the
                // callback runs.
                finalText?.let { text -> dataViewModel.setTextString(text) }
                // textUpdate fires only when the type, typeface and colour are all set. The
                // typeface exists only after a font request ended, so before that Done sends
                // nothing.
                mStickerType?.also {
                    finalTypeFace?.also { it1 ->
                        finalTextColor?.also { it2 ->
                            textCallBack?.textUpdate(finalText, finalDrawable, left, top, right, bottom, it,
                                it1, it2
                            )
                        }
                    }
                }
                binding?.edText?.let { it1 ->
                    mActivity.hideKeyboard(it1)
                }
            }
        }
        binding?.views?.setOnSingleClickListener {
        }
        // Tapping the main bitmap forces both it and the sticker view to redraw.
        binding?.mainBitmap?.setOnSingleClickListener {
            binding?.mainBitmap?.invalidate()
            binding?.stickerView?.invalidate()
        }
    }
}
