package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Binds the text editing screen, with an edit field, a StickerView for placed text, and cross and
 * done buttons.
 */
public final class FragmentTextBinding {

    @NonNull
    public final AppCompatImageView cross;

    @NonNull
    public final AppCompatImageView done;

    @NonNull
    public final EditText edText;

    @NonNull
    public final RecyclerView frameItemsRecycler;

    @NonNull
    public final ConstraintLayout mainBitmap;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final View views;

    /**
     * cross and done share a type, as do mainBitmap and the root. Out-of-order arguments still
     * compile and bind the wrong views.
     */
    public FragmentTextBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageView cross,
                                @NonNull AppCompatImageView done, @NonNull EditText edText,
                                @NonNull RecyclerView frameItemsRecycler,
                                @NonNull ConstraintLayout mainBitmap,
                                @NonNull StickerView stickerView, @NonNull View views) {
        this.cross = cross;
        this.done = done;
        this.edText = edText;
        this.frameItemsRecycler = frameItemsRecycler;
        this.mainBitmap = mainBitmap;
        this.stickerView = stickerView;
        this.views = views;
    }

}
