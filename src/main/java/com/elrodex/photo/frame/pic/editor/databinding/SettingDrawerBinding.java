package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the settings drawer. Its constructor takes no root view, and rv is the only
 * ConstraintLayout it holds.
 */
public final class SettingDrawerBinding {

    @NonNull
    public final MaterialTextView privacyView;

    @NonNull
    public final MaterialTextView rateView;

    @NonNull
    public final MaterialButton removeAdsView;

    @NonNull
    public final ConstraintLayout rv;

    @NonNull
    public final RecyclerView rvAnimatedFrames;

    @NonNull
    public final MaterialTextView shareView;

    /**
     * privacyView, rateView and shareView are all MaterialTextViews, so their argument order must
     * match the fields.
     */
    public SettingDrawerBinding(@NonNull MaterialTextView privacyView,
                                 @NonNull MaterialTextView rateView,
                                 @NonNull MaterialButton removeAdsView,
                                 @NonNull ConstraintLayout rv,
                                 @NonNull RecyclerView rvAnimatedFrames,
                                 @NonNull MaterialTextView shareView) {
        this.privacyView = privacyView;
        this.rateView = rateView;
        this.removeAdsView = removeAdsView;
        this.rv = rv;
        this.rvAnimatedFrames = rvAnimatedFrames;
        this.shareView = shareView;
    }

}
