package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;

/**
 * Binds the text color panel: a ColorPickerView, a color list, and a seek bar with its count text.
 */
public final class MyTextColorFragmentBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ColorPickerView colorPickerView;

    @NonNull
    public final ConstraintLayout colorView;

    @NonNull
    public final TextView done;

    @NonNull
    public final SeekBar filterSeekbar;

    @NonNull
    public final TextView filterTextCount;

    @NonNull
    public final RecyclerView textColorRV;

    /**
     * cancelButton, done and filterTextCount are all TextViews, and colorView matches the root
     * type. Ordering mistakes among them compile silently.
     */
    public MyTextColorFragmentBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView cancelButton,
                                       @NonNull ColorPickerView colorPickerView,
                                       @NonNull ConstraintLayout colorView,
                                       @NonNull TextView done, @NonNull SeekBar filterSeekbar,
                                       @NonNull TextView filterTextCount,
                                       @NonNull RecyclerView textColorRV) {
        this.cancelButton = cancelButton;
        this.colorPickerView = colorPickerView;
        this.colorView = colorView;
        this.done = done;
        this.filterSeekbar = filterSeekbar;
        this.filterTextCount = filterTextCount;
        this.textColorRV = textColorRV;
    }

}
