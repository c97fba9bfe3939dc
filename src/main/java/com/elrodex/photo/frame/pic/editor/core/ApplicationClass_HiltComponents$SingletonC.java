package com.elrodex.photo.frame.pic.editor.core;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-wide root component that injects ApplicationClass and builds the activity-retained
 * component.
 */
public abstract class ApplicationClass_HiltComponents$SingletonC implements ApplicationClass_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
}
