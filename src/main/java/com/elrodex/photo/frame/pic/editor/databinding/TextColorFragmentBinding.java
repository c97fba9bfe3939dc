/*
 * Binds the text colour screen layout: a ConstraintLayout root with cancel and done text buttons,
 * a colour picker, a nested colour panel, a seek bar with its count label, and a RecyclerView. The
 * inflate overloads create the layout and pass its root to bind. bind resolves the seven children
 * in a fixed order and builds the binding only when every one is found. All fields are final and
 * set once in the constructor, so a binding holds the views found at bind time.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class TextColorFragmentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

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

  public TextColorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ColorPickerView colorPickerView,
      @NonNull ConstraintLayout colorView, @NonNull TextView done,
      @NonNull SeekBar filterSeekbar, @NonNull TextView filterTextCount,
      @NonNull RecyclerView textColorRV) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.colorPickerView = colorPickerView;
    this.colorView = colorView;
    this.done = done;
    this.filterSeekbar = filterSeekbar;
    this.filterTextCount = filterTextCount;
    this.textColorRV = textColorRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextColorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextColorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies layout params.
    // When attachToParent is true the root is added on the next line, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.text_color_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextColorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so the first missing child ends the
    // block with id naming that child. For example, if the seek bar is absent, id holds
    // R.id.filterSeekbar and the two children after it are never searched.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.colorView;
      ConstraintLayout colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.filterSeekbar;
      SeekBar filterSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (filterSeekbar == null) {
        break missingId;
      }

      id = R.id.filterTextCount;
      TextView filterTextCount = ViewBindings.findChildViewById(rootView, id);
      if (filterTextCount == null) {
        break missingId;
      }

      id = R.id.textColorRV;
      RecyclerView textColorRV = ViewBindings.findChildViewById(rootView, id);
      if (textColorRV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException, not the missing-ID error.
      return new TextColorFragmentBinding((ConstraintLayout) rootView, cancelButton,
          colorPickerView, colorView, done, filterSeekbar, filterTextCount, textColorRV);
    }
    // Turns the numeric ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
