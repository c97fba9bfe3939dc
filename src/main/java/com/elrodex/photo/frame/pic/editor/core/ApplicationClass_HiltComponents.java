/*
 * Groups the app's Hilt components as abstract classes nested in one holder, each pairing a
 * standard Hilt component interface with the injector and entry-point interfaces it has to serve.
 * Hilt's scope hierarchy links them: the singleton component builds the activity-retained one,
 * which builds the activity and view-model components, and each activity component builds fragment
 * components. An Android class gets its members injected by casting the component at its level to
 * its own injector interface. So each injectable activity or fragment must be listed on the
 * matching class here.
 */
package com.elrodex.photo.frame.pic.editor.core;

import com.elrodex.photo.frame.pic.editor.collage.fragments.CollageBgFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.collage.fragments.CollageEditorFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.collage.fragments.FontFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.collage.fragments.TextFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.proscreen.fragment.ProFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.savedwork.ui.MyFramesFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.savedwork.ui.SavedCategoriesFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.tools.ui.CroppingFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.tools.ui.ToolsActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.CreateCollageActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.DualEditorActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.DualFramesActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.DualPreEditSaveActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexEditorActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexFramesActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexPreEditSaveActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.PipEditorActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.PipFramesActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.PipPreEditSaveActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloEditorActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloFramesActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.activities.SplashScreenActivity_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.fragments.DualFrameSelectionFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.fragments.FeatureScreenFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.fragments.FrameFilterFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.fragments.HomeFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.fragments.MultiFrameSelectionFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.fragments.PipFrameSelectionFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.fragments.SoloFrameSelectionFragment_GeneratedInjector;
import com.elrodex.photo.frame.pic.editor.ui.fragments.StickersFragment_GeneratedInjector;
import com.project.gallery.ui.main.GalleryListDialogFragment_GeneratedInjector;
import com.project.gallery.ui.main.activities.GalleryPickerActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's Hilt components, one nested class each; DaggerApplicationClass_HiltComponents_SingletonC
 * implements them.
 */
public final class ApplicationClass_HiltComponents {
  /**
   * Private so the holder is never instantiated; it only namespaces the nested component classes.
   */
  private ApplicationClass_HiltComponents() {
  }

  /**
   * Application-wide root. ApplicationClass_GeneratedInjector injects the application object, and
   * the builder entry point lets Hilt's retained-component manager create ActivityRetainedC from
   * it, so every other component descends from this one. FragmentGetContextFixEntryPoint exposes
   * the flag Hilt reads to decide how an injected fragment's getContext behaves once the fragment
   * is detached.
   */
  public abstract static class SingletonC implements SingletonComponent,
      ApplicationClass_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Lives across configuration changes of one activity. ActivityComponentManager reaches its
   * builder entry point to create a fresh ActivityC for each new activity instance. The lifecycle
   * entry point lets Hilt clear retained state when the activity finishes for good.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Per-activity-instance component. Each injector interface listed is the one an activity casts
   * its component to when it is injected, so an injected activity absent from this list would fail
   * that cast. DefaultViewModelFactories.ActivityEntryPoint supplies the factory through which
   * activities obtain Hilt view models. The fragment builder entry point creates FragmentC beneath
   * the activity.
   */
  public abstract static class ActivityC implements ActivityComponent,
      GalleryPickerActivity_GeneratedInjector,
      ToolsActivity_GeneratedInjector,
      CreateCollageActivity_GeneratedInjector,
      DualEditorActivity_GeneratedInjector,
      DualFramesActivity_GeneratedInjector,
      DualPreEditSaveActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MultiplexEditorActivity_GeneratedInjector,
      MultiplexFramesActivity_GeneratedInjector,
      MultiplexPreEditSaveActivity_GeneratedInjector,
      PipEditorActivity_GeneratedInjector,
      PipFramesActivity_GeneratedInjector,
      PipPreEditSaveActivity_GeneratedInjector,
      SaveShareActivity_GeneratedInjector,
      SoloEditorActivity_GeneratedInjector,
      SoloFramesActivity_GeneratedInjector,
      SoloPreEditSaveActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Per-fragment component, built under the host activity's ActivityC so that fragments also see
   * activity-level bindings. The same cast rule applies to every fragment and dialog-fragment
   * injector listed here. DefaultViewModelFactories.FragmentEntryPoint gives fragments their
   * view-model factory.
   */
  public abstract static class FragmentC implements FragmentComponent,
      GalleryListDialogFragment_GeneratedInjector,
      CollageBgFragment_GeneratedInjector,
      CollageEditorFragment_GeneratedInjector,
      FontFragment_GeneratedInjector,
      TextFragment_GeneratedInjector,
      ProFragment_GeneratedInjector,
      MyFramesFragment_GeneratedInjector,
      SavedCategoriesFragment_GeneratedInjector,
      CroppingFragment_GeneratedInjector,
      DualFrameSelectionFragment_GeneratedInjector,
      FeatureScreenFragment_GeneratedInjector,
      FrameFilterFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MultiFrameSelectionFragment_GeneratedInjector,
      PipFrameSelectionFragment_GeneratedInjector,
      SoloFrameSelectionFragment_GeneratedInjector,
      StickersFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
  }

  /**
   * Created for each view model under ActivityRetainedC rather than under an activity, so its
   * bindings outlive configuration changes. HiltViewModelFactory reads this entry point to find
   * the providers for view models requested through the activity and fragment default factories.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }
}
