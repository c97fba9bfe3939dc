/*
 * Builds the app's dependency graph for Hilt. A root singleton component creates long-lived
 * objects such as data stores, analytics, HTTP clients, Retrofit services and repositories. Child
 * components for retained activity state, activities, fragments and ViewModels reach back into it
 * for shared objects. Control passes from SingletonCImpl through retainedComponentBuilder,
 * activityComponentBuilder and fragmentComponentBuilder, and each builder hands its parent
 * components to the next. Singleton bindings sit behind DoubleCheck-wrapped SwitchingProvider
 * objects chosen by an integer id, so each is built once on its first get, while ViewModel
 * bindings are built fresh on each get.
 */
package com.elrodex.photo.frame.pic.editor.core

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.example.ads.crosspromo.api.CrossPromoCallRepo
import com.example.ads.crosspromo.api.retrofit.CrossPromoService
import com.example.ads.crosspromo.api.retrofit.MultiPartRequestBody
import com.example.ads.crosspromo.di.CrossPromoModuleAddInterceptor1
import com.example.ads.crosspromo.di.CrossPromoModuleAddInterceptor2
import com.example.ads.crosspromo.di.CrossPromoModuleAddInterceptor3
import com.example.ads.crosspromo.di.CrossPromoModuleAddNetworkInterceptor1
import com.example.ads.crosspromo.viewModel.CrossPromoViewModel
import com.example.analytics.FirebaseAnalyticsService
import com.example.inapp.repo.core.GoogleBilling
import com.example.inapp.repo.datastore.BillingDataStore
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.project.gallery.data.repository.GalleryRepository
import com.project.gallery.di.HiltProviderGallery
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.collage.di.RequestBodyProvider
import com.elrodex.photo.frame.pic.editor.collage.fragments.CollageBgFragment
import com.elrodex.photo.frame.pic.editor.collage.repos.EffectBodyRepository
import com.elrodex.photo.frame.pic.editor.collage.repos.EffectHeadersRepository
import com.elrodex.photo.frame.pic.editor.datastore.AppDataStore
import com.elrodex.photo.frame.pic.editor.dinjection.ApplicationModule
import com.elrodex.photo.frame.pic.editor.dinjection.ApplicationModuleAddInterceptor1
import com.elrodex.photo.frame.pic.editor.models.CGEFilterProvider
import com.elrodex.photo.frame.pic.editor.proscreen.fragment.ProFragment
import com.elrodex.photo.frame.pic.editor.repository.DualFramesRepository
import com.elrodex.photo.frame.pic.editor.repository.FeatureRepository
import com.elrodex.photo.frame.pic.editor.repository.FeatureRequestBodyProvider
import com.elrodex.photo.frame.pic.editor.repository.FiltersRepository
import com.elrodex.photo.frame.pic.editor.repository.FiltersRequestBodyProvider
import com.elrodex.photo.frame.pic.editor.repository.FramesRepository
import com.elrodex.photo.frame.pic.editor.repository.MultiplexFramesRepository
import com.elrodex.photo.frame.pic.editor.repository.PipFramesRepository
import com.elrodex.photo.frame.pic.editor.repository.RequestBodyProviders
import com.elrodex.photo.frame.pic.editor.repository.StickersRepository
import com.elrodex.photo.frame.pic.editor.repository.StickersRequestBodyProviders
import com.elrodex.photo.frame.pic.editor.savedwork.repo.SavedWorkRepository
import com.elrodex.photo.frame.pic.editor.savedwork.ui.SavedCategoriesFragment
import com.elrodex.photo.frame.pic.editor.savedwork.viewmodal.SavedFilesViewModal
import com.elrodex.photo.frame.pic.editor.tools.ui.CroppingFragment
import com.elrodex.photo.frame.pic.editor.tools.ui.ToolsActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.DualEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.DualFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.DualPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.PipPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SaveShareActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SoloPreEditSaveActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.SplashScreenActivity
import com.elrodex.photo.frame.pic.editor.ui.fragments.DualFrameSelectionFragment
import com.elrodex.photo.frame.pic.editor.ui.fragments.FeatureScreenFragment
import com.elrodex.photo.frame.pic.editor.ui.fragments.FrameFilterFragment
import com.elrodex.photo.frame.pic.editor.ui.fragments.HomeFragment
import com.elrodex.photo.frame.pic.editor.ui.fragments.MultiFrameSelectionFragment
import com.elrodex.photo.frame.pic.editor.ui.fragments.PipFrameSelectionFragment
import com.elrodex.photo.frame.pic.editor.ui.fragments.SoloFrameSelectionFragment
import com.elrodex.photo.frame.pic.editor.ui.fragments.StickersFragment
import com.elrodex.photo.frame.pic.editor.viewmodels.DataViewModel
import com.elrodex.photo.frame.pic.editor.viewmodels.DualFramesViewModel
import com.elrodex.photo.frame.pic.editor.viewmodels.FeatureViewModel
import com.elrodex.photo.frame.pic.editor.viewmodels.FiltersViewModel
import com.elrodex.photo.frame.pic.editor.viewmodels.FramesViewModel
import com.elrodex.photo.frame.pic.editor.viewmodels.MultiplexFramesViewModel
import com.elrodex.photo.frame.pic.editor.viewmodels.PipFramesViewModel
import com.elrodex.photo.frame.pic.editor.viewmodels.StickersViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds only the builder entry point and the nested component classes, and keeps no state of its
 * own.
 */
class DaggerApplicationClass_HiltComponents_SingletonC {
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    class Builder {
        /**
         * Stays null until applicationContextModule is called, and build needs it to be set.
         */
        private var applicationContextModule: ApplicationContextModule? = null

        fun applicationContextModule(applicationContextModule: ApplicationContextModule): Builder {
            this.applicationContextModule = applicationContextModule
            return this
        }

        fun build(): ApplicationClass_HiltComponents.SingletonC {
            // The !! throws NullPointerException when applicationContextModule was never called.
            // ApplicationModule and HiltProviderGallery are created new here, so a caller cannot
            // supply its own.
            return SingletonCImpl(applicationContextModule!!, ApplicationModule(), HiltProviderGallery())
        }
    }

    /**
     * Carries the singleton and retained components down to the activity component so it can reach
     * shared providers. Each activityComponentBuilder call creates a new one.
     */
    class ActivityCBuilder(val singletonCImpl: SingletonCImpl, val activityRetainedCImpl: ActivityRetainedCImpl) : ActivityComponentBuilder {
        var activity: Activity? = null

        override fun activity(activity: Activity): ActivityCBuilder {
            this.activity = activity
            return this
        }

        override fun build(): ActivityComponent = ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }

    /**
     * Injects fields into each supported activity type. Per-injection objects such as
     * CGEFilterProvider and the request body providers are created new on every call, while
     * analytics wraps the shared FirebaseAnalytics.
     */
    class ActivityCImpl(val singletonCImpl: SingletonCImpl, val activityRetainedCImpl: ActivityRetainedCImpl) : ApplicationClass_HiltComponents.ActivityC() {
        /**
         * Self reference handed to FragmentCBuilder, so fragment components can call
         * firebaseAnalyticsService and getHiltInternalFactoryFactory on their host activity's
         * component.
         */
        val activityCImpl: ActivityCImpl = this

        override fun injectToolsActivity(toolsActivity: ToolsActivity?) {
            // The !! makes a null activity fail with NullPointerException before any field is set.
            // The same holds for every inject method in this class.
            toolsActivity!!.firebaseAnalytics = firebaseAnalyticsService()
        }

        /**
         * Builds a new FirebaseAnalyticsService on each call, but every one wraps the single
         * FirebaseAnalytics cached by provideFirebaseServiceProvider. Example: injecting
         * MainActivity and then HomeFragment yields two service objects that share one
         * FirebaseAnalytics instance.
         */
        fun firebaseAnalyticsService(): FirebaseAnalyticsService {
            return FirebaseAnalyticsService(singletonCImpl.provideFirebaseServiceProvider!!.get())
        }

        /**
         * Nothing is set here, so this activity gets no fields from the graph. The same holds for
         * injectGalleryPickerActivity.
         */
        override fun injectCreateCollageActivity() {
        }

        override fun injectGalleryPickerActivity() {
        }

        override fun injectMainActivity(mainActivity: MainActivity?) {
            mainActivity!!.firebaseAnalytics = firebaseAnalyticsService()
        }

        override fun injectMultiplexEditorActivity(multiplexEditorActivity: MultiplexEditorActivity?) {
            // Each editor activity gets its own CGEFilterProvider, so no two editor instances
            // share one.
            multiplexEditorActivity!!.cgeFilterProvider = CGEFilterProvider()
            multiplexEditorActivity.firebaseAnalytics = firebaseAnalyticsService()
        }

        override fun injectMultiplexFramesActivity(multiplexFramesActivity: MultiplexFramesActivity?) {
            multiplexFramesActivity!!.requestBodyProvider = RequestBodyProviders()
            firebaseAnalyticsService()
        }

        override fun injectMultiplexPreEditSaveActivity(multiplexPreEditSaveActivity: MultiplexPreEditSaveActivity?) {
            multiplexPreEditSaveActivity!!.firebaseAnalytics = firebaseAnalyticsService()
        }

        override fun injectSaveShareActivity(saveShareActivity: SaveShareActivity?) {
            // SaveShareActivity gets a FeatureRequestBodyProvider, not the RequestBodyProviders
            // that the frames activities receive.
            saveShareActivity!!.requestBodyProvider = FeatureRequestBodyProvider()
            saveShareActivity.firebaseAnalytics = firebaseAnalyticsService()
        }

        override fun injectSoloEditorActivity(soloEditorActivity: SoloEditorActivity?) {
            soloEditorActivity!!.cgeFilterProvider = CGEFilterProvider()
            soloEditorActivity.firebaseAnalytics = firebaseAnalyticsService()
        }

        override fun injectSoloFramesActivity(soloFramesActivity: SoloFramesActivity?) {
            soloFramesActivity!!.requestBodyProvider = RequestBodyProviders()
            soloFramesActivity.firebaseAnalytics = firebaseAnalyticsService()
        }

        override fun injectSoloPreEditSaveActivity(soloPreEditSaveActivity: SoloPreEditSaveActivity?) {
            soloPreEditSaveActivity!!.firebaseAnalytics = firebaseAnalyticsService()
        }

        override fun injectSplashScreenActivity(splashScreenActivity: SplashScreenActivity?) {
            // SplashScreenActivity gets the cached AppDataStore, the same instance every later get
            // on appDataStoreProvider returns, and no analytics service.
            splashScreenActivity!!.appDataStore = singletonCImpl.appDataStoreProvider!!.get()
        }

        override fun injectDualEditorActivity(dualEditorActivity: DualEditorActivity?) {
            dualEditorActivity!!.cgeFilterProvider = CGEFilterProvider()
            dualEditorActivity.firebaseAnalytics = firebaseAnalyticsService()
        }

        override fun injectDualFramesActivity(dualFramesActivity: DualFramesActivity?) {
            dualFramesActivity!!.requestBodyProvider = RequestBodyProviders()
            firebaseAnalyticsService()
        }

        override fun injectDualPreEditSaveActivity(dualPreEditSaveActivity: DualPreEditSaveActivity?) {
            dualPreEditSaveActivity!!.firebaseAnalytics = firebaseAnalyticsService()
        }

        override fun injectPipEditorActivity(pipEditorActivity: PipEditorActivity?) {
            pipEditorActivity!!.cgeFilterProvider = CGEFilterProvider()
            pipEditorActivity.firebaseAnalytics = firebaseAnalyticsService()
        }

        override fun injectPipFramesActivity(pipFramesActivity: PipFramesActivity?) {
            pipFramesActivity!!.requestBodyProvider = RequestBodyProviders()
            firebaseAnalyticsService()
        }

        override fun injectPipPreEditSaveActivity(pipPreEditSaveActivity: PipPreEditSaveActivity?) {
            pipPreEditSaveActivity!!.firebaseAnalytics = firebaseAnalyticsService()
        }

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            // Creates a new factory on each call. The set lists the fully qualified class names of
            // the ViewModels this graph can build, and it must match the keys of
            // ViewModelCImpl.getHiltViewModelMap. When adding a ViewModel, update both places.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ImmutableSet.of<String>(
                    "com.example.ads.crosspromo.viewModel.CrossPromoViewModel",
                    "com.elrodex.photo.frame.pic.editor.viewmodels.DataViewModel",
                    "com.elrodex.photo.frame.pic.editor.viewmodels.DualFramesViewModel",
                    "com.elrodex.photo.frame.pic.editor.viewmodels.FeatureViewModel",
                    "com.elrodex.photo.frame.pic.editor.viewmodels.FiltersViewModel",
                    "com.elrodex.photo.frame.pic.editor.viewmodels.FramesViewModel",
                    "com.project.gallery.ui.main.viewmodel.GalleryViewModel",
                    "com.elrodex.photo.frame.pic.editor.viewmodels.MultiplexFramesViewModel",
                    "com.elrodex.photo.frame.pic.editor.viewmodels.PipFramesViewModel",
                    "com.elrodex.photo.frame.pic.editor.savedwork.viewmodal.SavedFilesViewModal",
                    "com.elrodex.photo.frame.pic.editor.viewmodels.StickersViewModel"
                )!!, ViewModelCBuilder(
                    singletonCImpl, activityRetainedCImpl
                )
            )
        }

        override fun fragmentComponentBuilder(): FragmentCBuilder {
            // Passes this activity component along, so fragment components delegate analytics and
            // ViewModel lookup to it.
            return FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
        }
    }

    /**
     * Builds the retained component from the singleton alone. The SavedStateHandleHolder passed in
     * is not stored, and the setter only returns the builder for chaining.
     */
    class ActivityRetainedCBuilder(val singletonCImpl: SingletonCImpl) : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedCBuilder = this

        override fun build(): ActivityRetainedComponent = ActivityRetainedCImpl(singletonCImpl)
    }

    /**
     * Sits between the singleton and activity components. Under Hilt it outlives activity
     * configuration changes, and it owns one retained lifecycle object.
     */
    class ActivityRetainedCImpl(val singletonCImpl: SingletonCImpl) : ApplicationClass_HiltComponents.ActivityRetainedC() {
        val activityRetainedCImpl: ActivityRetainedCImpl = this

        /**
         * Must stay declared before the init block. Kotlin runs property initializers and init
         * blocks in source order, so moving init above this line would let the null initializer
         * overwrite what initialize set.
         */
        var provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle>? =
            null

        init {
            this.initialize()
        }

        @Suppress("unchecked_cast")
        private fun initialize() {
            // DoubleCheck makes this provider build at most one RetainedLifecycleImpl and return
            // it on every later get. The cast is unchecked because SwitchingProvider is created
            // with Any?.
            provideActivityRetainedLifecycleProvider = DoubleCheck.provider(SwitchingProvider<Any?>()) as Provider<ActivityRetainedLifecycle>?
        }

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
            // Returns the same RetainedLifecycleImpl for the life of this component, because of
            // the DoubleCheck wrapper set in initialize.
            return provideActivityRetainedLifecycleProvider!!.get()
        }

        override fun activityComponentBuilder(): ActivityCBuilder {
            // Each call yields a new ActivityCBuilder, and every ActivityCImpl built from it
            // shares this retained component.
            return ActivityCBuilder(singletonCImpl, activityRetainedCImpl)
        }

        /**
         * Serves a single binding, so get needs no id and creates a RetainedLifecycleImpl; the
         * DoubleCheck wrapper limits this to one per component.
         */
        class SwitchingProvider<T : Any?> : Provider<T> {
            @Suppress("unchecked_cast")
            override fun get(): T {
                return RetainedLifecycleImpl() as T
            }
        }
    }

    /**
     * Accepts the singleton and retained components but keeps only activityCImpl, and
     * FragmentCImpl reaches all shared bindings through it.
     */
    class FragmentCBuilder(
        singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl,
        val activityCImpl: ActivityCImpl
    ) : FragmentComponentBuilder {
        /**
         * The fragment is not stored, so the built component depends only on its host activity
         * component.
         */
        override fun fragment(fragment: Fragment): FragmentCBuilder = this

        override fun build(): FragmentComponent = FragmentCImpl(activityCImpl)
    }

    /**
     * Injects fragments. Each analytics value comes from the host ActivityCImpl, so fragments and
     * their activity share one FirebaseAnalytics underneath.
     */
    class FragmentCImpl(val activityCImpl: ActivityCImpl) : ApplicationClass_HiltComponents.FragmentC() {
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            // Delegates, so a fragment's ViewModel lookup uses the same name set and the same kind
            // of ViewModelCBuilder as its activity.
            return activityCImpl.getHiltInternalFactoryFactory()
        }

        override fun injectFeatureScreenFragment(featureScreenFragment: FeatureScreenFragment?) {
            featureScreenFragment!!.requestBodyProvider = FeatureRequestBodyProvider()
            featureScreenFragment.firebaseAnalytics = activityCImpl.firebaseAnalyticsService()
        }

        override fun injectFrameFilterFragment(frameFilterFragment: FrameFilterFragment?) {
            // FrameFilterFragment receives its provider in filterRequestBody, a different field
            // from the requestBodyProvider used by the activities and FeatureScreenFragment.
            frameFilterFragment!!.filterRequestBody = FiltersRequestBodyProvider()
            frameFilterFragment.firebaseAnalytics = activityCImpl.firebaseAnalyticsService()
        }

        override fun injectHomeFragment(homeFragment: HomeFragment?) {
            homeFragment!!.firebaseAnalytics = activityCImpl.firebaseAnalyticsService()
        }

        override fun injectStickersFragment(stickersFragment: StickersFragment?) {
            // The body providers set in this class are new objects on each injection, so a
            // fragment that is recreated and injected again gets a fresh one.
            stickersFragment!!.stickerRequestBody = StickersRequestBodyProviders()
            stickersFragment.firebaseAnalytics = activityCImpl.firebaseAnalyticsService()
        }

        override fun injectSoloFrameSelectionFragment(soloFrameSelectionFragment: SoloFrameSelectionFragment?) {
            soloFrameSelectionFragment!!.firebaseAnalytics = activityCImpl.firebaseAnalyticsService()
        }

        override fun injectDualFrameSelectionFragment(dualFrameSelectionFragment: DualFrameSelectionFragment?) {
            dualFrameSelectionFragment!!.firebaseAnalytics = activityCImpl.firebaseAnalyticsService()
        }

        override fun injectMultiFrameSelectionFragment(multiFrameSelectionFragment: MultiFrameSelectionFragment?) {
            multiFrameSelectionFragment!!.firebaseAnalytics = activityCImpl.firebaseAnalyticsService()
        }

        override fun injectPipFrameSelectionFragment(pipFrameSelectionFragment: PipFrameSelectionFragment?) {
            pipFrameSelectionFragment!!.firebaseAnalytics = activityCImpl.firebaseAnalyticsService()
        }

        override fun injectProFragment(proFragment: ProFragment?) {
            proFragment!!.firebaseAnalytics = activityCImpl.firebaseAnalyticsService()
        }

        /**
         * CollageBgFragment gets the RequestBodyProvider object, and no analytics service is set on
         * it here.
         */
        override fun injectCollageBgFragment(collageBgFragment: CollageBgFragment?) {
            // RequestBodyProvider is assigned by name with no constructor call, so by Kotlin rules
            // it is a single object, and every CollageBgFragment receives that same instance.
            collageBgFragment!!.bodyProvider = RequestBodyProvider
        }

        /**
         * Nothing is set for this fragment; the same holds for the other empty inject methods
         * below.
         */
        override fun injectCollageEditorFragment() {
        }

        override fun injectMyFramesFragment() {
        }

        override fun injectGalleryListDialogFragment() {
        }

        override fun injectCroppingFragment(croppingFragment: CroppingFragment?) {
            croppingFragment!!.firebaseAnalytics = activityCImpl.firebaseAnalyticsService()
        }

        override fun injectFontFragment() {
        }

        override fun injectTextFragment() {
        }

        override fun injectSavedCategoriesFragment(savedCategoriesFragment: SavedCategoriesFragment?) {
            savedCategoriesFragment!!.firebaseAnalytics = activityCImpl.firebaseAnalyticsService()
        }
    }

    /**
     * Root of the graph, built once per Builder.build call. It owns every singleton provider and
     * is the parent handed to each child builder.
     */
    class SingletonCImpl(
        val applicationContextModule: ApplicationContextModule,
        val applicationModule: ApplicationModule,
        val hiltProviderGallery: HiltProviderGallery?
    ) : ApplicationClass_HiltComponents.SingletonC() {
        /**
         * Must be declared before the init block, so that initialize passes a non-null reference
         * into each SwitchingProvider. Kotlin initializes in source order.
         */
        val singletonCImpl: SingletonCImpl = this

        /**
         * Each provider field below starts null and is set once by initialize. Providers and child
         * components read them with !!, so a field left unassigned there fails with
         * NullPointerException on first use.
         */
        var billingDataStoreProvider: Provider<BillingDataStore>? = null

        var provideFirebaseServiceProvider: Provider<FirebaseAnalytics>? = null

        var appDataStoreProvider: Provider<AppDataStore>? = null

        /**
         * This client serves only the cross promo Retrofit; the app's own API client is built
         * separately inside id 9.
         */
        var getCrossPromoOkHttpClientProvider: Provider<OkHttpClient>? = null

        var getCrossPromoRetrofitProvider: Provider<Retrofit>? = null

        var provideCrossPromoApiInterfaceProvider: Provider<CrossPromoService>? =
            null

        var multiPartRequestBodyProvider: Provider<MultiPartRequestBody>? = null

        var crossPromoCallRepoProvider: Provider<CrossPromoCallRepo>? = null

        /**
         * getRetroInstanceProvider yields the Retrofit, and getRetrofitInstanceProvider yields the
         * RetrofitInterface created from it. The names differ only slightly, so check the generic
         * type before using either.
         */
        var getRetroInstanceProvider: Provider<Retrofit>? = null

        var getRetrofitInstanceProvider: Provider<RetrofitInterface>? = null

        var dualFramesRepositoryProvider: Provider<DualFramesRepository>? = null

        var framesRepositoryProvider: Provider<FramesRepository>? = null

        var provideGalleryRepoProvider: Provider<GalleryRepository>? = null

        var multiplexFramesRepositoryProvider: Provider<MultiplexFramesRepository>? = null

        var pipFramesRepositoryProvider: Provider<PipFramesRepository>? = null

        var savedWorkRepositoryProvider: Provider<SavedWorkRepository>? = null

        /**
         * Must stay below all provider field declarations; otherwise their null initializers would
         * run after initialize and clear the providers.
         */
        init {
            this.initialize()
        }

        @Suppress("unchecked_cast")
        private fun initialize() {
            // Ids are keys into SwitchingProvider.get and need not follow the order of assignment.
            // For example, crossPromoCallRepoProvider uses id 3 yet is assigned after ids 6, 5, 4
            // and 7, which is harmless because dependencies are read only on get. Each wrapper
            // caches its first result, so id 6 builds one OkHttpClient for this component.
            this.billingDataStoreProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 0)) as Provider<BillingDataStore>?
            this.provideFirebaseServiceProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 1)) as Provider<FirebaseAnalytics>?
            this.appDataStoreProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 2)) as Provider<AppDataStore>?
            this.getCrossPromoOkHttpClientProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 6)) as Provider<OkHttpClient>?
            this.getCrossPromoRetrofitProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 5)) as Provider<Retrofit>?
            this.provideCrossPromoApiInterfaceProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 4)) as Provider<CrossPromoService>?
            this.multiPartRequestBodyProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 7)) as Provider<MultiPartRequestBody>?
            this.crossPromoCallRepoProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 3)) as Provider<CrossPromoCallRepo>?
            this.getRetroInstanceProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 9)) as Provider<Retrofit>?
            this.getRetrofitInstanceProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 8)) as Provider<RetrofitInterface>?
            this.dualFramesRepositoryProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 10)) as Provider<DualFramesRepository>?
            this.framesRepositoryProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 11)) as Provider<FramesRepository>?
            this.provideGalleryRepoProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 12)) as Provider<GalleryRepository>?
            this.multiplexFramesRepositoryProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 13)) as Provider<MultiplexFramesRepository>?
            this.pipFramesRepositoryProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 14)) as Provider<PipFramesRepository>?
            this.savedWorkRepositoryProvider =
                DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 15)) as Provider<SavedWorkRepository>?
        }

        override fun injectApplicationClass(applicationClass: ApplicationClass?) {
            // Delegates to injectApplicationClass2 and drops its return value.
            injectApplicationClass2(applicationClass)
        }

        private fun injectApplicationClass2(applicationClass: ApplicationClass?): ApplicationClass? {
            // Each injection builds a new GoogleBilling from the application context, while
            // billingDataStore comes from the cached singleton. The method returns the object it
            // received.
            applicationClass!!.billing = GoogleBilling(
                ApplicationContextModule_ProvideContextFactory.provideContext(
                    applicationContextModule
                )
            )
            applicationClass.billingDataStore = billingDataStoreProvider!!.get()
            return applicationClass
        }

        override fun retainedComponentBuilder(): ActivityRetainedCBuilder {
            // Each call starts a new retained component that holds this singleton.
            return ActivityRetainedCBuilder(singletonCImpl)
        }

        override fun getDisableFragmentGetContextFix(): Set<Boolean> {
            // Returns an empty set, so no value is supplied for this flag.
            return ImmutableSet.of<Boolean>()!!
        }

        /**
         * One class serves all sixteen singleton bindings, ids 0 to 15. The id picks the branch in
         * get, and dependencies come from sibling provider fields on singletonCImpl, so they reuse
         * cached instances.
         */
        class SwitchingProvider<T : Any?>(
            val singletonCImpl: SingletonCImpl,
            val id: Int
        ) : Provider<T> {
            @Suppress("unchecked_cast")
            override fun get(): T {
                // Dependency chains by id: 3 needs 4 and 7, 4 needs 5, 5 needs 6, 8 needs 9, and
                // 10, 11, 13 and 14 need 8. Reading a sibling through its DoubleCheck wrapper
                // means each link is built once, on its first request.
                when (id) {
                    0 -> return BillingDataStore(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            singletonCImpl.applicationContextModule
                        )
                    ) as T

                    // FirebaseAnalytics.getInstance returns a process-wide instance, and the
                    // DoubleCheck wrapper also keeps the first result here.
                    1 -> return FirebaseAnalytics.getInstance(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            singletonCImpl.applicationContextModule
                        )
                    ) as T

                    2 -> return AppDataStore(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            singletonCImpl.applicationContextModule
                        )
                    ) as T

                    // CrossPromoCallRepo receives the cached service and the cached multipart
                    // body, so all its users share them.
                    3 -> return CrossPromoCallRepo(
                        singletonCImpl.provideCrossPromoApiInterfaceProvider!!.get(),
                        singletonCImpl.multiPartRequestBodyProvider!!.get()
                    ) as T

                    // Retrofit.create builds a proxy that implements CrossPromoService from its
                    // annotations. It runs once because this id is cached.
                    4 -> return singletonCImpl.getCrossPromoRetrofitProvider!!.get()
                        .create(CrossPromoService::class.java) as T

                    5 -> return Retrofit.Builder()
                        .baseUrl(System.getProperty("photoframes.crosspromo.url", "https://crosspromo.example/api/"))
                        .client(singletonCImpl.getCrossPromoOkHttpClientProvider!!.get())
                        .addConverterFactory(GsonConverterFactory.create(Gson()))
                        .build() as T

                    6 -> {
                        // The two addInterceptor entries run in the order added, before a
                        // connection is chosen. The network interceptor runs after connection
                        // setup and is skipped for responses served from cache.
                        val applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(
                            singletonCImpl.applicationContextModule
                        )
                        // Falls back to a minimal client if the configured one cannot be built
                        val client = try {
                            val builder = OkHttpClient.Builder()
                            builder.addInterceptor(CrossPromoModuleAddInterceptor1())
                            builder.addInterceptor(CrossPromoModuleAddInterceptor2(applicationContext))
                            // Each timeout is 60 seconds, so a stalled call can wait up to a
                            // minute in each phase before it fails.
                            builder.connectTimeout(60L, TimeUnit.SECONDS)
                            builder.readTimeout(60L, TimeUnit.SECONDS)
                            builder.writeTimeout(60L, TimeUnit.SECONDS)
                            builder.addNetworkInterceptor(CrossPromoModuleAddNetworkInterceptor1())
                            builder.build()
                        } catch (e: Exception) {
                            val builder = OkHttpClient.Builder()
                            // The fallback client has only this interceptor and keeps OkHttp's
                            // default timeouts instead of 60 seconds.
                            builder.addInterceptor(CrossPromoModuleAddInterceptor3())
                            builder.build()
                        }
                        // DoubleCheck caches whichever client is returned, so once the fallback is
                        // chosen it stays for the life of this component.
                        return client as T
                    }

                    7 -> return MultiPartRequestBody() as T

                    // RetrofitInterface proxy over the app API Retrofit. Repositories 10, 11, 13
                    // and 14 and the per-ViewModel repositories all share this one proxy.
                    8 -> return singletonCImpl.getRetroInstanceProvider!!.get()
                        .create(RetrofitInterface::class.java) as T

                    9 -> {
                        // Builds its own OkHttpClient here rather than through a provider field,
                        // so this client is reachable only through this Retrofit. It has one
                        // interceptor and 60 second timeouts.
                        val builder = OkHttpClient.Builder()
                        builder.addInterceptor(ApplicationModuleAddInterceptor1())
                        builder.connectTimeout(60L, TimeUnit.SECONDS)
                        builder.readTimeout(60L, TimeUnit.SECONDS)
                        builder.writeTimeout(60L, TimeUnit.SECONDS)
                        val client = builder.build()
                        return Retrofit.Builder()
                            .baseUrl(System.getProperty("photoframes.api.url", "https://api.photoframes.example/"))
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create(Gson()))
                            .build() as T
                    }

                    10 -> return DualFramesRepository(singletonCImpl.getRetrofitInstanceProvider!!.get()) as T
                    11 -> return FramesRepository(singletonCImpl.getRetrofitInstanceProvider!!.get()) as T
                    // GalleryRepository takes the application context, not the Retrofit service.
                    12 -> return GalleryRepository(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            singletonCImpl.applicationContextModule
                        )
                    ) as T

                    13 -> return MultiplexFramesRepository(singletonCImpl.getRetrofitInstanceProvider!!.get()) as T
                    14 -> return PipFramesRepository(singletonCImpl.getRetrofitInstanceProvider!!.get()) as T
                    // Built with no arguments and cached like the others, so every
                    // SavedFilesViewModal shares it.
                    15 -> return SavedWorkRepository() as T
                    else -> {}
                }
                // Reached only for an id outside 0 to 15. The AssertionError carries the id so the
                // bad wiring can be found.
                throw AssertionError(id)
            }
        }
    }

    /**
     * Hands the singleton and retained components to each ViewModel component. Every
     * getHiltInternalFactoryFactory call creates a new one of these builders.
     */
    class ViewModelCBuilder(
        val singletonCImpl: SingletonCImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl
    ) : ViewModelComponentBuilder {
        /**
         * The handle and lifecycle passed to these setters are not stored, so no ViewModel built
         * here receives a SavedStateHandle from the graph.
         */
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder = this

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelCBuilder = this

        override fun build(): ViewModelComponent = ViewModelCImpl(singletonCImpl, activityRetainedCImpl)
    }

    /**
     * A new one is built for each component that Hilt creates. Its providers are not wrapped in
     * DoubleCheck, so each get builds a new ViewModel, plus a new repository for ids 1, 3, 4 and
     * 10.
     */
    class ViewModelCImpl(
        val singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl
    ) : ApplicationClass_HiltComponents.ViewModelC() {
        /**
         * These provider fields must stay above the init block, for the same source-order reason
         * as in SingletonCImpl.
         */
        var crossPromoViewModelProvider: Provider<CrossPromoViewModel>? = null

        var dataViewModelProvider: Provider<DataViewModel>? = null

        var dualFramesViewModelProvider: Provider<DualFramesViewModel>? = null

        var featureViewModelProvider: Provider<FeatureViewModel>? = null

        var filtersViewModelProvider: Provider<FiltersViewModel>? = null

        var framesViewModelProvider: Provider<FramesViewModel>? = null

        var galleryViewModelProvider: Provider<GalleryViewModel>? = null

        var multiplexFramesViewModelProvider: Provider<MultiplexFramesViewModel>? = null

        var pipFramesViewModelProvider: Provider<PipFramesViewModel>? = null

        var savedFilesViewModalProvider: Provider<SavedFilesViewModal>? = null

        var stickersViewModelProvider: Provider<StickersViewModel>? = null

        init {
            this.initialize()
        }

        /**
         * Ids 0 to 10 follow the same order as the map keys below and the activity's name set.
         * Lookup goes by name, not position, so the order only makes checking easier.
         */
        private fun initialize() {
            this.crossPromoViewModelProvider =
                SwitchingProvider<CrossPromoViewModel>(singletonCImpl, this, 0)
            this.dataViewModelProvider =
                SwitchingProvider<DataViewModel>(singletonCImpl, this, 1)
            this.dualFramesViewModelProvider =
                SwitchingProvider<DualFramesViewModel>(singletonCImpl, this, 2)
            this.featureViewModelProvider =
                SwitchingProvider<FeatureViewModel>(singletonCImpl, this, 3)
            this.filtersViewModelProvider =
                SwitchingProvider<FiltersViewModel>(singletonCImpl, this, 4)
            this.framesViewModelProvider =
                SwitchingProvider<FramesViewModel>(singletonCImpl, this, 5)
            this.galleryViewModelProvider =
                SwitchingProvider<GalleryViewModel>(singletonCImpl, this, 6)
            this.multiplexFramesViewModelProvider =
                SwitchingProvider<MultiplexFramesViewModel>(singletonCImpl, this, 7)
            this.pipFramesViewModelProvider =
                SwitchingProvider<PipFramesViewModel>(singletonCImpl, this, 8)
            this.savedFilesViewModalProvider =
                SwitchingProvider<SavedFilesViewModal>(singletonCImpl, this, 9)
            this.stickersViewModelProvider =
                SwitchingProvider<StickersViewModel>(singletonCImpl, this, 10)
        }

        /**
         * This returns an empty map, so no assisted ViewModel factories are registered here.
         */
        override fun getHiltViewModelAssistedMap(): Map<String, Any> {
            return ImmutableMap.of()
        }

        @Suppress("unchecked_cast")
        override fun getHiltViewModelMap(): Map<String, javax.inject.Provider<ViewModel>> {
            // Keys are fully qualified ViewModel class names. buildOrThrow throws
            // IllegalArgumentException on a duplicate key, so a ViewModel registered twice fails
            // when this map is built. The final cast is unchecked because the builder is typed
            // with Any?.
            return ImmutableMap.builderWithExpectedSize<String?, Any?>(11)!!
                .put(
                    "com.example.ads.crosspromo.viewModel.CrossPromoViewModel",
                    crossPromoViewModelProvider
                )
                .put("com.elrodex.photo.frame.pic.editor.viewmodels.DataViewModel", dataViewModelProvider)
                .put(
                    "com.elrodex.photo.frame.pic.editor.viewmodels.DualFramesViewModel",
                    dualFramesViewModelProvider
                )
                .put(
                    "com.elrodex.photo.frame.pic.editor.viewmodels.FeatureViewModel",
                    featureViewModelProvider
                )
                .put(
                    "com.elrodex.photo.frame.pic.editor.viewmodels.FiltersViewModel",
                    filtersViewModelProvider
                )
                .put(
                    "com.elrodex.photo.frame.pic.editor.viewmodels.FramesViewModel",
                    framesViewModelProvider
                )
                .put(
                    "com.project.gallery.ui.main.viewmodel.GalleryViewModel",
                    galleryViewModelProvider
                )
                .put(
                    "com.elrodex.photo.frame.pic.editor.viewmodels.MultiplexFramesViewModel",
                    multiplexFramesViewModelProvider
                )
                .put(
                    "com.elrodex.photo.frame.pic.editor.viewmodels.PipFramesViewModel",
                    pipFramesViewModelProvider
                )
                .put(
                    "com.elrodex.photo.frame.pic.editor.savedwork.viewmodal.SavedFilesViewModal",
                    savedFilesViewModalProvider
                )
                .put(
                    "com.elrodex.photo.frame.pic.editor.viewmodels.StickersViewModel",
                    stickersViewModelProvider
                )
                .buildOrThrow() as Map<String, javax.inject.Provider<ViewModel>>
        }

        /**
         * Uses the same id dispatch as the singleton SwitchingProvider. It reads shared bindings
         * from singletonCImpl, and for some ids through viewModelCImpl.singletonCImpl, which is
         * the same object.
         */
        class SwitchingProvider<T : Any?>(
            val singletonCImpl: SingletonCImpl,
            val viewModelCImpl: ViewModelCImpl,
            val id: Int
        ) : Provider<T> {
            @Suppress("unchecked_cast")
            override fun get(): T {
                when (id) {
                    // Takes the Application rather than a Context, plus the cached
                    // CrossPromoCallRepo. The first creation therefore builds the cross promo
                    // chain, ids 3 to 7.
                    0 -> return CrossPromoViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                            singletonCImpl.applicationContextModule
                        ),
                        singletonCImpl.crossPromoCallRepoProvider!!.get()
                    ) as T

                    // Each DataViewModel gets two new repositories, both over the shared
                    // RetrofitInterface and the application context. Example: two DataViewModel
                    // instances mean four repository objects but one RetrofitInterface.
                    1 -> return DataViewModel(
                        EffectHeadersRepository(
                            viewModelCImpl.singletonCImpl.getRetrofitInstanceProvider!!.get(),
                            ApplicationContextModule_ProvideContextFactory.provideContext(
                                viewModelCImpl.singletonCImpl.applicationContextModule
                            )
                        ), EffectBodyRepository(
                            viewModelCImpl.singletonCImpl.getRetrofitInstanceProvider!!.get(),
                            ApplicationContextModule_ProvideContextFactory.provideContext(
                                viewModelCImpl.singletonCImpl.applicationContextModule
                            )
                        )
                    ) as T

                    // Ids 2, 5, 6, 7, 8 and 9 reuse singleton repositories, so any state kept in
                    // those repositories is shared by every ViewModel of that type.
                    2 -> return DualFramesViewModel(singletonCImpl.dualFramesRepositoryProvider!!.get()) as T
                    // Feature, filters and stickers repositories are built new for each ViewModel,
                    // unlike the frames repositories.
                    3 -> return FeatureViewModel(
                        FeatureRepository(
                            viewModelCImpl.singletonCImpl.getRetrofitInstanceProvider!!.get()
                        )
                    ) as T

                    4 -> return FiltersViewModel(
                        FiltersRepository(
                            viewModelCImpl.singletonCImpl.getRetrofitInstanceProvider!!.get()
                        )
                    ) as T

                    5 -> return FramesViewModel(singletonCImpl.framesRepositoryProvider!!.get()) as T
                    6 -> return GalleryViewModel(singletonCImpl.provideGalleryRepoProvider!!.get()) as T
                    7 -> return MultiplexFramesViewModel(singletonCImpl.multiplexFramesRepositoryProvider!!.get()) as T

                    8 -> return PipFramesViewModel(singletonCImpl.pipFramesRepositoryProvider!!.get()) as T
                    9 -> return SavedFilesViewModal(singletonCImpl.savedWorkRepositoryProvider!!.get()) as T
                    10 -> return StickersViewModel(
                        StickersRepository(
                            viewModelCImpl.singletonCImpl.getRetrofitInstanceProvider!!.get()
                        )
                    ) as T

                    else -> {}
                }
                // Reached only for an id outside 0 to 10.
                throw AssertionError(id)
            }
        }
    }
}
