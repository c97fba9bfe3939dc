package com.project.gallery.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View references for the list dialog layout. folderView, mainView and toolbar are ComposeView
 * hosts, so their content is set as composables rather than inflated views.
 */
public final class FragmentItemListDialogListDialogBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ComposeView folderView;

    @NonNull
    public final ConstraintLayout lyNoImages;

    @NonNull
    public final ComposeView mainView;

    @NonNull
    public final ComposeView toolbar;

    public FragmentItemListDialogListDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView folderView, @NonNull ConstraintLayout lyNoImages,
            @NonNull ComposeView mainView, @NonNull ComposeView toolbar) {
        this.rootView = rootView;
        this.folderView = folderView;
        this.lyNoImages = lyNoImages;
        this.mainView = mainView;
        this.toolbar = toolbar;
    }
}
