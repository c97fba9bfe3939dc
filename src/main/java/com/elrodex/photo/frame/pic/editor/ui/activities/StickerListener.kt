/*
 * Reacts to sticker view events by switching the host's bottom panels between text-editing
 * controls and the general tool list. Click and double tap both copy the current TextSticker into
 * host.textSticker and push its text to the shared data view model; double tap also posts its
 * drawable and opens the text fragment containers. Deleting while a text sticker is current, and
 * parent taps, fall back to the tool list, and the remaining callbacks only log. The branching
 * callbacks test the sticker view's currentSticker, not the sticker argument.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.util.Log
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.photo.frame.pic.editor.collage.fragments.TextFragment
import com.elrodex.photo.frame.pic.editor.show as showView
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

class StickerListener(private val host: CreateCollageActivity) : StickerView.OnStickerOperationListener {

    override fun onStickerAdded(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 111")
    }

    override fun onStickerClicked(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 2222")
        // With no current sticker or a non-text one, the else branch restores the tool list,
        // flipper and fragment container.
        if (host.binding.stickerView.currentSticker != null && host.binding.stickerView.currentSticker is TextSticker) {
            host.textSticker = host.binding.stickerView.currentSticker as TextSticker
            val textSticker = host.textSticker
            val updatedText = textSticker.text
            // Text is forwarded only when present, so a null text leaves the view model's string
            // as it was.
            if (updatedText != null) {
                host.dataViewModel.setTextString(updatedText)
            }
            host.binding.collageFooter.show()
            host.binding.textBottomController.show()
            host.binding.fragmentContainer.hide()
            host.binding.fragmentTextContainer.hide()
            host.binding.bottomRecycler.hide()
        } else {
            host.binding.fragmentTextContainer.hide()
            host.binding.textBottomController.hide()
            host.binding.bottomRecycler.show()
            host.binding.viewFlipper.showView()
            host.binding.fragmentContainer.show()
        }
    }

    override fun onStickerDoubleTapped(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked:8888 ")
        if (host.binding.stickerView.currentSticker != null && host.binding.stickerView.currentSticker is TextSticker) {
            host.binding.bottomRecycler.hide()
            host.textSticker = host.binding.stickerView.currentSticker as TextSticker
            val textSticker = host.textSticker
            val updatedText = textSticker.text
            if (updatedText != null) {
                host.dataViewModel.setTextString(updatedText)
            }
            val dataViewModel = host.dataViewModel
            val textSticker2 = host.textSticker
            // postValue hands the drawable to observers asynchronously on the main thread, so they
            // see it after this callback returns.
            dataViewModel._textDrawable.postValue(textSticker2.drawable)
            // Sets the static mode string on TextFragment before its containers are shown, so the
            // value is in place when they appear.
            TextFragment.mStickerType = "updateSticker"
            host.binding.fragmentContainer.show()
            host.binding.fragmentTextContainer.show()
        }
    }

    override fun onStickerDeleted(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 333333")
        // Only when the current sticker is still a text sticker are the text controls closed;
        // otherwise the panels stay as they are.
        if (host.binding.stickerView.currentSticker != null && host.binding.stickerView.currentSticker is TextSticker) {
            host.binding.textBottomController.hide()
            host.binding.fragmentContainer.hide()
            host.binding.bottomRecycler.show()
        }
    }

    override fun onStickerDragFinished(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 444444")
    }

    override fun onStickerTouchedDown(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked:555555555 ")
    }

    override fun onStickerZoomFinished(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 66666666")
    }

    override fun onStickerFlipped(sticker: Sticker) {
        Log.d("stickerListenerTAG", "onStickerClicked: 7777777777")
    }

    override fun parentClick() {
        Log.d("stickerListenerTAG", "onStickerClicked:9999999999 ")
        host.binding.fragmentTextContainer.hide()
        host.binding.fragmentContainer.hide()
        host.binding.textBottomController.hide()
        host.binding.bottomRecycler.show()
        // Lets the adapter drop its current tool selection so it matches the reset panels; skipped
        // while no adapter is set.
        val adapter = host.editingToolsRecyclerAdapter
        if (adapter != null) {
            adapter.unselectView()
        }
    }
}
