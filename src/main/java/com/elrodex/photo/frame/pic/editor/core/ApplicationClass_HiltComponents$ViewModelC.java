package com.elrodex.photo.frame.pic.editor.core;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Supplies the ViewModel factories that HiltViewModelFactory reads when creating ViewModels.
 */
public abstract class ApplicationClass_HiltComponents$ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
}
