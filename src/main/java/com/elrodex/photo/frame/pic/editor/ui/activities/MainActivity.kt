/*
 * Hosts the main screen: a drawer with settings and cross-promotion links, a bottom tab bar that
 * swaps cached fragments through FragmentUtils.showHideFragment, and the exit logic. A tab tap
 * first highlights the tab with toggleBottomTabColor, then goes through an interstitial whose
 * loaded and failed callbacks both call openScreen, which sends an analytics event, sets toolbar
 * visibility and shows the fragment. Back presses and BackCancelListener share the checker flag
 * and delayHandler, so a back press within 300 ms of an armed one calls finishAffinity. onCreate
 * sets the content view, creates delayHandler and registers the notification permission launcher,
 * so those exist only after it runs.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.example.ads.admobs.utils.backToMainThird
import com.example.ads.admobs.utils.loadInterstitial
import com.example.ads.admobs.utils.onMyBack
import com.example.ads.admobs.utils.showInterstitial
import com.example.ads.crosspromo.adapter.CrossPromoAppsRV
import com.example.ads.crosspromo.api.retrofit.helper.Response
import com.example.ads.crosspromo.api.retrofit.model.CrossPromo
import com.example.ads.crosspromo.helper.setAnimation
import com.example.ads.crosspromo.viewModel.CrossPromoViewModel
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEvent
import com.example.inapp.repo.helpers.Constants
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.lannoro.premium.collage.maker.utils.FragmentUtils
import com.lannoro.premium.collage.maker.utils.hide
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.appRatting
import com.elrodex.photo.frame.pic.editor.appSharing
import com.elrodex.photo.frame.pic.editor.databinding.DrawerLayoutBinding
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.openUrl
import com.elrodex.photo.frame.pic.editor.proscreen.fragment.ProFragment
import com.elrodex.photo.frame.pic.editor.savedwork.ui.MyFramesFragment
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.showToast
import com.elrodex.photo.frame.pic.editor.ui.fragments.FeatureScreenFragment
import com.elrodex.photo.frame.pic.editor.ui.fragments.HomeFragment
import com.elrodex.photo.frame.pic.editor.utils.Constant
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import com.example.ads.utils.Constants as AdsConstants
import com.example.analytics.Constants as AnalyticsConstants

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ProFragment.OnProScreenListener {

    /**
     * Fragments are created on first use and then reused, so each tab keeps one instance; whether
     * homeFragment is null also changes what back does.
     */
    var homeFragment: HomeFragment? = null
    var proFragment: ProFragment? = null
    var featureFragment: FeatureScreenFragment? = null
    var myFramesFragment: MyFramesFragment? = null

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService

    // backHandling
    var checker = false
    /**
     * Created on the main looper in onCreate; until then it is null and every postDelayed through
     * it is skipped, so the timed reset of checker does not run.
     */
    var delayHandler: Handler? = null


    // BottomNavigationViewTab
    val bottomViewTab = ArrayList<MaterialTextView>()

    /**
     * Inflated on first access; onCreate passes its root to setContentView, and the back callback
     * and tab code all read views through this same instance.
     */
    val binding by lazy {
        DrawerLayoutBinding.inflate(layoutInflater)
    }

    private val crossPromoViewModel by viewModels<CrossPromoViewModel>()
    //  CrossPromo Dialog
    var crossPromoAdapter: CrossPromoAppsRV? = null
    var crossPromoAdapterBackPanel: CrossPromoAppsRV? = null
    /**
     * Dismissed in onPause and by the back dialog actions whenever it is non-null.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Set in onCreate, where registering is allowed because the activity has not started yet.
     */
    var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Registered through onMyBack and enabled from construction. Closing the drawer does not end
     * the press: the fragment checks below still run. With no home fragment yet, or with home
     * visible, the press goes to the double-back exit; otherwise it returns to the home tab.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.drawerLayoutMain.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayoutMain.closeDrawer(GravityCompat.START)
            }
            homeFragment?.let {

                // Home is looked up with its class name as tag; a missing fragment counts as not
                // visible and sends the press to the home tab instead of the exit steps.
                if (!isFinishing && !isDestroyed &&
                    supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name)?.isVisible == true
                ) {
                    onBackSteps()
                } else {
                    // Restores the toolbar, which the pro screen hides, along with the home
                    // highlight.
                    binding.mainActivity.apply {
                        toggleBottomTabColor(mainHome)
                        updateToolState(View.VISIBLE)
                        openHomeScreen()
                    }
                }
            } ?: onBackSteps()

        }

    }

    /**
     * Two presses within 300 ms exit. Example: a press at 0 ms sets checker; a press at 200 ms
     * finds it true, drops the pending reset and calls finishAffinity; a press at 400 ms would
     * only re-arm.
     */
    private fun onBackSteps() {
        if (checker) {
            delayHandler?.removeCallbacksAndMessages(null)
            finishAffinity()
        } else {
            checker = true
            delayHandler?.postDelayed({ checker = false }, 300)
        }
    }


    /**
     * Maps a tab index to a screen: 0 featured, 1 home, 2 pro, 3 my frames; any other value does
     * nothing.
     */
    private fun openScreen(currentUI: Int) {
        when (currentUI) {
            0 -> {
                sendEvent("ftrd_btn")
                updateToolState(View.VISIBLE)
                openFeatureScreen()
            }

            1 -> {
                sendEvent("home_btn")
                updateToolState(View.VISIBLE)
                openHomeScreen()
            }

            2 -> {
                sendEvent("pro_btn")
                // The pro screen hides the toolbar; the other screens show it.
                updateToolState(View.GONE)
                if (proFragment == null) {
                    proFragment = ProFragment().apply {
                        arguments = Bundle().apply {
                            // nav_from is set only once, when the instance is first created.
                            putString("nav_from", "fromMain")
                        }
                    }
                }
                proFragment?.let {
                    FragmentUtils.showHideFragment(this, it)
                }
            }

            3 -> {
                sendEvent("Myframes_btn")
                updateToolState(View.VISIBLE)
                if (myFramesFragment == null) {
                    myFramesFragment = MyFramesFragment()
                }
                myFramesFragment?.let {
                    FragmentUtils.showHideFragment(this, it)
                }
            }
        }
    }

    /**
     * Loaded and failed callbacks both open the screen, so navigation happens whether or not an ad
     * is shown.
     */
    private fun openScreenInterstitial(currentUI: Int) {
        showInterstitial(
            this@MainActivity,
            loadedAction = {
                openScreen(currentUI = currentUI)
            }, failedAction = {
                openScreen(currentUI = currentUI)
            }, true)
    }

    @SuppressLint("RestrictedApi", "RtlHardcoded")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView, so the pro screen is requested while the layout is still
        // unset; the extra must be present and true.
        if (intent.hasExtra("firstToShowProScreen") && intent.getBooleanExtra("firstToShowProScreen", false)) {
            showProScreen(this)
        }

        setContentView(binding.root)

        // Settings drawer listeners and cross-promo observation are wired before the back callback
        // and handler exist.
        crossDialog()
        onMyBack(onBackPressedCallback)
        // Using the main looper keeps the checker reset on the UI thread, the same thread that
        // reads it.
        delayHandler = Handler(mainLooper)
        crossDialogBackPanel()


        // The drawer opens from the start edge; the slider event is pushed with null parameters.
        binding.mainActivity.menuIc.setOnSingleClickListener {
            firebaseAnalytics.pushEvent(EventKey.HOME_SLIDER, null, null)
            binding.apply {
                drawerLayoutMain.apply {
                    openDrawer(GravityCompat.START)
                }
            }
        }

        // Only featured, home and my work join bottomViewTab; mainPro is left out, so
        // toggleBottomTabColor never recolors it in its loops.
        binding.mainActivity.apply {
            // bottomViewTab
            bottomViewTab.add(mainFeatured)
            bottomViewTab.add(mainHome)
            bottomViewTab.add(mainMyWork)

            // The highlight changes at once, while the screen itself opens only in the
            // interstitial callback.
            mainFeatured.setOnSingleClickListener {
                toggleBottomTabColor(mainFeatured)
                openScreenInterstitial(currentUI = 0)
            }

            mainHome.setOnSingleClickListener {
                toggleBottomTabColor(mainHome)
                openScreenInterstitial(currentUI = 1)
            }

            // The pro tab opens the pro screen instead of a tab, does nothing for users who are
            // already pro, and leaves the tab highlight unchanged.
            mainPro.setOnSingleClickListener {
                if (!Constants.isProVersion()) {
                    showProScreen(this@MainActivity)
                }
            }

            mainMyWork.setOnSingleClickListener {
                toggleBottomTabColor(mainMyWork)
                openScreenInterstitial(currentUI = 3)
            }

        }

        binding.mainActivity.apply {
            // Picks the start tab: a Wi-Fi, cellular or Ethernet transport opens featured; no
            // active network, no capabilities or any thrown exception leaves false and opens home.
            var isNetworkAvailable = false
            try {
                val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val nw = cm?.activeNetwork
                if (nw != null) {
                    val actNw = cm.getNetworkCapabilities(nw)
                    if (actNw != null) {
                        isNetworkAvailable =
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                }
            } catch (ignored: Exception) {
            }
            if (isNetworkAvailable) {
                mainFeatured.apply {
                    toggleBottomTabColor(mainFeatured)
                    openFeatureScreen()
                }
            } else {
                mainHome.apply {
                    toggleBottomTabColor(mainHome)
                    openHomeScreen()
                }
            }
        }

        // Preloads an interstitial; both callbacks are empty, so nothing here depends on the
        // result.
        loadInterstitial(loadedAction = {

        }, failedAction = {

        })

        // The result only produces a snackbar and a log line; a denial is not retried here.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    Snackbar.make(
                        findViewById<View>(android.R.id.content).rootView,
                        "Permission Granted",
                        Snackbar.LENGTH_SHORT
                    ).show()
                    Log.i("permission", "onCreate: Granted")
                } else {
                    Snackbar.make(
                        findViewById<View>(android.R.id.content).rootView,
                        "Please grant Notification permission from App Settings",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

        // Notification permission is requested only on Android 13 and later, where
        // POST_NOTIFICATIONS is a runtime permission; failures are logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    Log.d("permission", "checking self permission for notification")
                } else {
                    requestPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } catch (e: Exception) {
                Log.e("error", "onCreate: $e")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending checker reset so it cannot run after the activity is gone.
        delayHandler?.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the bottom sheet whenever the activity leaves the foreground.
        bottomSheetDialog?.let { dismissMyDialog(it) }
    }

    override fun onResume() {
        super.onResume()
        // Observers are removed first so repeated resumes do not stack them. The observer checks
        // isProVersion() rather than the emitted value and only hides views, so turning pro off
        // later does not show them again.
        Constants.isProVersion.removeObservers(this@MainActivity)
        Constants.isProVersion.observe(this@MainActivity) {
            if (Constants.isProVersion()) {
                binding.apply {
                    hide(this.mainActivity.mainPromotion)
                    hide(this.mainActivity.mainPro)
                }
            }

        }

        // Every third count shows the pro screen. Example: 3 resets the counter to 0 and opens it;
        // 4 or 5 do nothing; 0 is skipped.
        if (backToMainThird != 0) {
            if ((backToMainThird % 3) == 0) {
                backToMainThird = 0
                showProScreen(this@MainActivity)
            }
        }
    }

    /**
     * Wires the settings drawer buttons and the settings cross-promo list; the cross-promo
     * response is observed only if the user is not pro at setup time.
     */
    private fun crossDialog() {

        binding.settingView.apply {
            rateView.setOnSingleClickListener {
                appRatting()
                sendEvent("slider_rate_us")
            }
            shareView.setOnSingleClickListener {
                appSharing()
                sendEvent("main_slider")
            }
            privacyView.setOnSingleClickListener {
                // Failures such as no app to open the link are ignored; the event is still sent.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link)))
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                }
                sendEvent("slider_privacy")
            }
            removeAdsView.setOnSingleClickListener {
                if (!Constants.isProVersion()) {
                    sendEvent("in_app_set")
                    showProScreen(this@MainActivity)
                }
            }

            // Starts empty; the observer below fills dataList from the settingpanel placement.
            crossPromoAdapter = CrossPromoAppsRV(
                parentName = "Settingpanel".lowercase(Locale.ROOT),
                promoName = getString(R.string.app_name),
                dataList = mutableListOf(),
                onItemClick = {
                    try {
                        openUrl(Uri.parse(it))
                    } catch (e: Exception) {
                    }
                })
            rvAnimatedFrames.adapter = crossPromoAdapter

            // A user who is pro at this point gets the list and promotion view hidden and no
            // observer, so no cross-promo data is shown.
            if (Constants.isProVersion()) {

                hide(this@MainActivity.binding.mainActivity.mainPromotion)

                binding.settingView.apply {
                    hide(this.rv)
                    removeAdsView.text = "Already Pro"
                }
            } else {

                // Loading is ignored; Success fills the settings list and the main menu promotion;
                // Error logs and toasts.
                crossPromoViewModel.crossPromoCallRepo._crossPromoBody.observe(this@MainActivity) { response ->
                    when (response) {
                        is Response.Loading -> {

                        }

                        is Response.Success -> {
                            // The whole list is stored in the shared AdsConstants.crossPromo
                            // before it is used.
                            response.data?.let { data ->
                                AdsConstants.crossPromo = data as ArrayList<CrossPromo>

                                // Pro status is read again at response time, so a user who became
                                // pro meanwhile gets the list hidden.
                                if (Constants.isProVersion()) {
                                    binding.settingView.apply {
                                        hide(this.rv)
                                        removeAdsView.text = "Already Pro"
                                    }
                                } else {
                                    if (AdsConstants.crossPromo.isNotEmpty()) {
                                        // Placement names are compared in lowercase. Each matching
                                        // entry with icons replaces dataList, so with two
                                        // settingpanel entries the second one's icons are shown.
                                        for (i in AdsConstants.crossPromo) {
                                            if (i.placement?.lowercase(Locale.ROOT) == "Settingpanel".lowercase(
                                                    Locale.ROOT
                                                )
                                            ) {
                                                i.ads?.let { s ->
                                                    s.icon?.let { icon ->
                                                        crossPromoAdapter?.apply {
                                                            dataList = icon
                                                            notifyDataSetChanged()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Runs whether or not the user is pro at response time. A mainmenu
                                // entry with icons starts the animation on imageCrossPromotion and
                                // stops and hides the shimmer; without one the shimmer keeps
                                // running.
                                for (i in data) {
                                    if (i.placement?.lowercase(Locale.ROOT) == "MainMenu".lowercase(
                                            Locale.ROOT
                                        )
                                    ) {
                                        i.ads?.let { s ->
                                            s.icon?.let { icon ->
                                                binding.mainActivity.apply {

                                                    setAnimation(
                                                        this@MainActivity,
                                                        imageCrossPromotion,
                                                        "MainMenu".lowercase(Locale.ROOT),
                                                        icon
                                                    )
                                                    binding.mainActivity.shimmerLayout.stopShimmer()
                                                    binding.mainActivity.shimmerLayout.hide()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        is Response.Error -> {
                            Log.e("initCrossPromoAds", "initCrossPromoAds: ${response.errorMessage}")
                            // The raw error message is shown to the user as a toast.
                            showToast("${response.errorMessage}")
                        }
                    }
                }

            }
        }
    }

    /**
     * Only builds the exit panel adapter with an empty list; nothing in this method attaches it to
     * a view or fills it.
     */
    private fun crossDialogBackPanel() {
        crossPromoAdapterBackPanel = CrossPromoAppsRV(
            parentName = "Exitpanel".lowercase(Locale.ROOT),
            promoName = getString(R.string.app_name),
            dataList = mutableListOf(),
            onItemClick = {
                try {
                    openUrl(Uri.parse(it))
                } catch (e: Exception) {
                }
            })
    }

    // Method to navigate to the FeatureScreenFragment if needed
    fun openFeatureScreen() {
        // Both openers clear Constant.isFeatured and AnalyticsConstants.isFromList before showing
        // their fragment.
        Constant.isFeatured = false
        AnalyticsConstants.isFromList = false
        if (featureFragment == null) {
            featureFragment = FeatureScreenFragment()
        }
        featureFragment?.let {
            FragmentUtils.showHideFragment(this, it)
        }
    }

    // Method to navigate to the HomeFragment if needed
    fun openHomeScreen() {
        Constant.isFeatured = false
        AnalyticsConstants.isFromList = false
        if (homeFragment == null) {
            homeFragment = HomeFragment()
        }
        homeFragment?.let {
            FragmentUtils.showHideFragment(this, it)
        }
    }

    // Method to update Tab color
    fun toggleBottomTabColor(materialTextView: MaterialTextView) {
        // Tabs are matched by view id. The first loop colors the chosen tab app_dark and the rest
        // black; a view not in the list leaves every tab black.
        bottomViewTab.apply {
            val selected = ContextCompat.getColorStateList(this@MainActivity, R.color.app_dark)
            val unSelected = ContextCompat.getColorStateList(this@MainActivity, R.color.black)
            val h = this
            for (i in h.indices) {
                if (h[i].id == materialTextView.id) h[i].setTextColor(selected)
                else h[i].setTextColor(unSelected)
            }
            // The second loop resets each tab to its plain icon, then the when reapplies the
            // filled icon to the chosen view on every pass, so that view ends filled even after
            // its own reset. Example: tapping home, the home pass sets ic_home and then
            // ic_home_filled replaces it, while featured and my work keep their plain icons.
            for (i in h.indices) {
                if (h[i].id == R.id.mainFeatured) {
                    h[i].setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_feature_unselected,
                        0,
                        0
                    )
                }
                if (h[i].id == R.id.mainHome) {
                    h[i].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_home, 0, 0)
                }
                if (h[i].id == R.id.mainPro) {
                    h[i].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pro, 0, 0)
                }
                if (h[i].id == R.id.mainMyWork) {
                    h[i].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_my_frames, 0, 0)
                }
                when (materialTextView.id) {
                    R.id.mainFeatured -> {
                        materialTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_feature_filled,
                            0,
                            0
                        )
                    }

                    R.id.mainHome -> {
                        materialTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_home_filled,
                            0,
                            0
                        )
                    }

                    R.id.mainMyWork -> {
                        materialTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_work_filled,
                            0,
                            0
                        )
                    }

                    R.id.mainPro -> {
                        materialTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_pro_filled,
                            0,
                            0
                        )
                    }
                }
            }
        }
    }

    /**
     * One visibility value goes to the title bar, menu icon and title together, for example
     * View.GONE when the pro tab opens.
     */
    fun updateToolState(toolState: Int) {
        binding.mainActivity.tittleBar.visibility = toolState
        binding.mainActivity.menuIc.visibility = toolState
        binding.mainActivity.toolbarTitle.visibility = toolState
    }
}
