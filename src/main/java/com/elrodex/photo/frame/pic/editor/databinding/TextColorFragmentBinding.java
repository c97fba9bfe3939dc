package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;

/**
 * Holds the text color screen's views. Every field is final and set once by the constructor, so
 * swapping a view means building a new binding.
 */
public final class TextColorFragmentBinding {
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

  // The root layout is accepted but not kept.
  public TextColorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ColorPickerView colorPickerView,
      @NonNull ConstraintLayout colorView, @NonNull TextView done,
      @NonNull SeekBar filterSeekbar, @NonNull TextView filterTextCount,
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
