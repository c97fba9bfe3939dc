package fragments

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.elrodex.love.photoframes.R
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import interfaces.StickerOperation
import models.TextColorModel
import utils.ViewExtensions

/**
 * Text panel of the frame editors. Done puts the typed text on the sticker view as a TextSticker,
 * or updates the text sticker that was selected when the panel opened; the font button opens
 * FontsFragment in frameContainer, the colour row (R.array.sticker_color) sets the text colour.
 * Closing removes the panel and hides textContainer.
 */
class TextStickerFragment : Fragment(R.layout.text_sticker_fragment), StickerOperation {

    interface TextStickerListener {
        fun onTextActivityCloseEvent()
        fun onTextCancelEvent()
        fun onTextDeleteHideTextFragment()
        fun onEventClick()
        fun onSingleClick()
    }

    var stickerView: StickerView? = null
    var textContainer: FrameLayout? = null
    var textStickerListener: TextStickerListener? = null

    /**
     * The fonts panel; while it is visible the text is still being edited.
     */
    var frameContainer: View? = null
    private var textInput: EditText? = null
    private var editingSticker: TextSticker? = null
    private var stickerTypeface: Typeface = Typeface.DEFAULT
    private var stickerColor: Int = Color.BLACK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        frameContainer = view.findViewById(R.id.text_sticker_frame_container)
        textInput = view.findViewById(R.id.text_sticker_input)
        editingSticker = stickerView?.currentSticker as? TextSticker
        editingSticker?.let {
            textInput?.setText(it.text)
            stickerTypeface = it.textPaint.typeface ?: Typeface.DEFAULT
            stickerColor = it.textPaint.color
            textInput?.typeface = stickerTypeface
        }
        stickerView?.setOnStickerOperationListener(TextStickerOperationListener())

        val colors = view.findViewById<LinearLayout>(R.id.text_sticker_colors)
        val size = (32 * resources.displayMetrics.density).toInt()
        resources.getStringArray(R.array.sticker_color).map { TextColorModel().apply { color1 = it } }.forEach { model ->
            val swatch = View(requireContext())
            swatch.background = GradientDrawable().apply { setColor(Color.parseColor(model.color1)); setStroke(2, Color.GRAY) }
            colors.addView(swatch, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 8, size / 8, size / 8, 0) })
            ViewExtensions.setOnSingleClickListener(swatch) { setStickerColor(Color.parseColor(model.color1)) }
        }
        ViewExtensions.setOnSingleClickListener(view.findViewById(R.id.text_sticker_close)) {
            textStickerListener?.onTextCancelEvent()
            close()
        }
        ViewExtensions.setOnSingleClickListener(view.findViewById(R.id.text_sticker_done)) {
            applyText()
            textStickerListener?.onEventClick()
            close()
        }
        ViewExtensions.setOnSingleClickListener(view.findViewById(R.id.text_sticker_font)) {
            frameContainer?.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
                .replace(R.id.text_sticker_frame_container, FontsFragment(this))
                .commitAllowingStateLoss()
        }
    }

    // Blank text adds nothing
    private fun applyText() {
        val text = textInput?.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        val sticker = editingSticker ?: TextSticker(requireContext())
        sticker.text = text
        sticker.textPaint.typeface = stickerTypeface
        sticker.textPaint.color = stickerColor
        sticker.resizeText()
        if (editingSticker == null) stickerView?.addSticker(sticker) else stickerView?.replace(sticker)
        stickerView?.invalidate()
    }

    private fun close() {
        textContainer?.visibility = View.GONE
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        textStickerListener?.onTextActivityCloseEvent()
    }

    /**
     * Applies the font to the text being typed and to the sticker being edited.
     */
    fun setStickerFont(typeface: Typeface) {
        stickerTypeface = typeface
        textInput?.typeface = typeface
        editingSticker?.let {
            it.textPaint.typeface = typeface
            it.resizeText()
            stickerView?.invalidate()
        }
    }

    // Applies the colour to the sticker being edited, and to the one Done adds
    private fun setStickerColor(color: Int) {
        stickerColor = color
        editingSticker?.let {
            it.textPaint.color = color
            stickerView?.invalidate()
        }
    }

    // Hides the fonts panel
    fun setContainerVisibility() {
        frameContainer?.visibility = View.GONE
    }

    // A tap on a text sticker reopens the panel for it; deleting one closes the panel
    private inner class TextStickerOperationListener : StickerView.OnStickerOperationListener {
        override fun onStickerClicked(sticker: Sticker) {
            if (sticker is TextSticker) textStickerListener?.onSingleClick()
        }

        override fun onStickerDeleted(sticker: Sticker) {
            if (sticker is TextSticker) textStickerListener?.onTextDeleteHideTextFragment()
        }

        override fun onStickerAdded(sticker: Sticker) {}
        override fun onStickerDragFinished(sticker: Sticker) {}
        override fun onStickerTouchedDown(sticker: Sticker) {}
        override fun onStickerZoomFinished(sticker: Sticker) {}
        override fun onStickerFlipped(sticker: Sticker) {}
        override fun onStickerDoubleTapped(sticker: Sticker) {}
        override fun parentClick() {}
    }
}
