/*
 * Hosts the app's main tabbed screen: it builds a bottom tab bar and a view pager from an ordered
 * map of tab initializers, routes tab switches from clicks, the event bus and deep links, and
 * wraps side drawers whose opening is driven by the social view model. On creation it runs a
 * location flow that suspends on ActionCenterImpl keys: a permission prompt, an explanation
 * dialog, a settings screen or a GPS resolution each resolve their key from callbacks or
 * onActivityResult, and the location found goes to the view model. LiveData from HomeNewVM then
 * decides whether tabs are built, and triggers badge, reward, upgrade and confirmation dialogs.
 * Tabs can only be built after login is verified; otherwise the activity hands off to registration
 * and finishes.
 */
package com.galvoro.evrovik.ui.home.homenew

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.velvezo.ThreadUtils
import co.velvezo.coroutines.launchSafe
import co.velvezo.enableEdgeToEdgeByTheme
import co.velvezo.safeBottomMargin
import co.velvezo.safeBottomMarginIgnoreVisibility
import co.velvezo.setDesc
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.lib.tabhost.BaseTabHost
import com.lib.tabhost.TabHost
import com.lib.tabhost.TabHostProvider
import com.lib.tabhost.TabObject
import com.lib.tabhost.impl.ViewPagerTabHost
import com.evrovik.deeplink.extensions.getDeepLinkUri
import com.evrovik.entities.promotion.AutomationCouponInfo
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.main.EndMenuFragment
import com.evrovik.manasocial.main.SocialDrawerEvent
import com.evrovik.manasocial.main.SocialMainFragment
import com.evrovik.manasocial.main.SocialMainWholeVM
import com.evrovik.manasocial.main.StartMenuFragment
import com.evrovik.manasocial.toast.CustomToastVM
import com.evrovik.manasocial.toast.setupCustomToast
import com.galvoro.chat.v2.ui.consult.ChatConsultGroupsFragment
import com.galvoro.alert.fcm.Callback
import com.google.firebase.messaging.RemoteMessage
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v3.BaseMVVMActivity
import com.galvoro.core.requestpermission.BSDialogRequestAPermission
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.actionbar.ActionbarBackHandler
import com.galvoro.core.ui.navhost.NavHostFragment
import com.galvoro.core.ui.view.ForceUpdateDialog
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.RefreshJwtStatus
import com.galvoro.core.util.checkNotificationPermission
import com.galvoro.core.util.extensions.launchOnLifecycle
import com.galvoro.core.util.extensions.putExtraIntent
import com.galvoro.core.util.firebase.VersionCode
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.appointment.InlinePatientInfo
import com.galvoro.evrovik.databinding.ActivityHomeNewBinding
import com.galvoro.evrovik.databinding.ItemTabHomeBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.intent.isAlreadyFetchProfile
import com.galvoro.evrovik.ui.appointment.InlinePatientDialog
import com.galvoro.evrovik.ui.home.homemain.v2.DoRefreshTabHome
import com.galvoro.evrovik.ui.home.homemain.v2.FragmentTabHome
import com.galvoro.evrovik.ui.home.profile.MyTabProfileFragment
import com.galvoro.evrovik.ui.home.profile.reward.RewardTools
import com.galvoro.evrovik.ui.personalcare.TabProductFragment
import com.galvoro.evrovik.ui.profile.FragmentEditPhoneNumber
import com.galvoro.evrovik.ui.profile.common.ConstProfile
import com.galvoro.evrovik.ui.profile.common.FragmentEditPatientID
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import com.galvoro.evrovik.utils.ActionCenterImpl
import com.galvoro.evrovik.utils.SystemUtils
import com.galvoro.evrovik.utils.requestEnableGPS
import com.galvoro.evrovik.utils.requestLastLocation
import com.galvoro.evrovik.utils.requestLocationUpdate
import com.galvoro.evrovik.utils.sendFirebaseInAppMsgEvent
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Each listed path opens this activity; getTabByText maps the last path segment to a tab, and
 * onNewIntent handles paths such as upcoming_appointment that name no tab.
 */
@AppDeepLink("/home","/marketplace","/teleconsult","/consult","/main_profile", "/social", "/social_newsfeed", "/upcoming_appointment")
class HomeNewActivity : BaseMVVMActivity<HomeNewVM, ActivityHomeNewBinding>(), TabHostProvider<MainTab> {

    /**
     * Holds pending suspended requests keyed by string; each requestAction key here is paired with
     * a putResult under the same key from a permission callback, a dialog result listener or
     * onActivityResult.
     */
    private val actionCenter = ActionCenterImpl()
    /**
     * Assigned only in buildTabHost, so code that runs before the first initTab checks
     * isInitialized (onBackPressed, forceSwitchTab).
     */
    override lateinit var tabHost: BaseTabHost<MainTab, Fragment>
    /**
     * Set in onCreate before super.onCreate and before checkLocationMarket, whose coroutine later
     * reads it in tryToFetchLocation.
     */
    lateinit var fusedClient: FusedLocationProviderClient
    @Inject
    lateinit var socialVMF: SocialVMPF
    lateinit var socialVM: SocialMainWholeVM
    lateinit var toastVM: CustomToastVM

    /**
     * Used only on API 33 and above, from verifyNotificationPermission; a denial shows the same
     * explanation dialog as the pre-33 path, and its result reaches onPermissionResult.
     */
    @RequiresApi(33)
    private val launchNotificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isAllow ->
        if (!isAllow) {
            val content = getString(R.string.notification_permission)
            val bundleReq = BSDialogRequestAPermission.newArgs(content)
            showDialogForResult("rk_rq_permission", BSDialogRequestAPermission::class, bundleReq)
        }
    }
    /**
     * Completes the pending RK_RQ_LOCATION_PERMISSION request that checkLocationPermission
     * suspends on, passing the granted flag.
     */
    private val launchLocationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isAllow ->
        actionCenter.putResult(RK_RQ_LOCATION_PERMISSION, isAllow)
    }

    /**
     * Recreated on every initTab call; back handling, forceShowSocialMain and the tab-host lookups
     * read fragments through the current instance.
     */
    lateinit var mAdapter: HomePagerAdapter


    /**
     * Copies the incoming configuration with fontScale forced to 1, so a system font scale of, for
     * example, 1.3 has no effect on this activity's text sizes.
     */
    override fun attachBaseContext(newBase: Context) {
        // disable font size changed
        val config = Configuration(newBase.resources?.configuration).apply {
            fontScale = 1F
        }
        val newContext = newBase.createConfigurationContext(config)
        super.attachBaseContext(newContext)
    }


    // using a linked hashmap will help to keep the structure inside tab host
    // which is better to keep orders of tab
    val tabInitializers = linkedMapOf<MainTab, TabInitializer>()
    /**
     * Tab chosen by a deep link in checkDeepLink; initTab selects it in place of HOME when set.
     */
    var beginningIndex: MainTab? = null

    companion object {
        const val DEEPLINK_SOCIAL_MAIN = "social_newsfeed"
        /**
         * Integer request codes for startActivityForResult flows; their toString() forms are also
         * used as actionCenter keys, so onActivityResult can resolve the matching pending request.
         */
        const val RK_ENABLE_GPS = 69
        const val RC_APP_SETTING_GPS = 71
        const val RK_RQ_LOCATION_PERMISSION = "rk_rq_location_permission"
        const val RK_CONFIRM_PHONE = "rk_confirm_phone"
        const val RK_CONFIRM_GOVERNMENT_ID = "rk_confirm_government_id"
        const val RK_FORCE_UPDATE = "rk_force_update"
        const val EXTRA_MARKET_COUNTRY_CHANGED = "extra_market_country_changed"
        val locationPers = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Injection runs before super.onCreate so socialVMF is set before initSocialVM and setupToast
     * build view models from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        enableEdgeToEdgeByTheme()
        fusedClient = LocationServices.getFusedLocationProviderClient(this)
        super.onCreate(savedInstanceState)
        // Registration is tied to ON_START; showSelectedTab is the @Subscribe handler that
        // receives EventOpenTabSelect.
        registerEventBus(Lifecycle.Event.ON_START, this)
        checkLocationMarket()

        // The explanation dialog for notifications, shown from both verifyNotificationPermission
        // and the 33+ launcher, reports through this key.
        registerDialogResultListener("rk_rq_permission") { _, fResult ->
            onPermissionResult(fResult)
        }
        // setupDrawers runs before initSocialVM, so the drawer content is in place before
        // open/close requests are observed.
        setupDrawers(savedInstanceState)
        initSocialVM()
        setupToast()
    }

    override fun onStart() {
        super.onStart()
        // Copied on each start from the launching intent, so a fresh intent seen in onStart
        // updates the flag.
        viewModel.isAlreadyFetchProfile = intent.isAlreadyFetchProfile()
    }

    fun setupToast() {
        toastVM = ViewModelProvider(this, socialVMF)[CustomToastVM::class.java]
        setupCustomToast(toastVM)
    }

    fun initSocialVM() {
        socialVM = ViewModelProvider(this, socialVMF)[SocialMainWholeVM::class.java]

        // Both observers forward a Gravity value; a null value is ignored by the handlers below.
        observeLV(socialVM.openSideLD) {
            onOpenDrawerSide(it)
        }
        observeLV(socialVM.closeSideLD) {
            onCloseDrawerSide(it)
        }
    }

    fun onCloseDrawerSide(sideGravity: Int?) {
        if (sideGravity != null) {
            requireBinding().rootView.closeDrawer(sideGravity)
        }
    }

    fun onOpenDrawerSide(sideGravity: Int?) {
        if (sideGravity != null) {
            requireBinding().rootView.openDrawer(sideGravity)
        }
    }

    /**
     * Locking closed disables swipe gestures, so the drawers open only through onOpenDrawerSide.
     * Menu fragments are added only on a fresh start, since after recreation the fragment manager
     * restores the ones already added.
     */
    fun setupDrawers(savedState: Bundle?) {
        val binding = requireBinding()
        binding.rootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        if (savedState == null) {
            binding.rootView.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit
                override fun onDrawerOpened(drawerView: View) = Unit
                override fun onDrawerClosed(drawerView: View) = Unit
                override fun onDrawerStateChanged(newState: Int) = Unit
            })
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(binding.startMenu.id, StartMenuFragment(), null)
            transaction.replace(binding.endMenu.id, EndMenuFragment())
                .commit()
        }
    }

    /**
     * any stops at the first open drawer: if START is open only it is closed and END is not
     * checked. Returns false when neither was open, letting onBackPressed continue to the tab
     * fragments.
     */
    fun handleCloseDrawer(): Boolean {
        val value = with(requireBinding()){
            val handledIn = listOf(Gravity.START, Gravity.END).any { gravity ->
                if (rootView.isDrawerOpen(gravity)){
                    rootView.closeDrawer(gravity)
                    return@any true
                }
                return@any false
            }
            handledIn
        }
        return value
    }

    /**
     * A market-country change skips the location flow entirely; otherwise loading stays up while
     * the whole permission and location sequence suspends, plus a further 600 ms before it is
     * cleared.
     */
    fun checkLocationMarket() {
        launchOnLifecycle(Lifecycle.State.CREATED) {
            val isMarketCountryChanged: Boolean =
                    intent.getBooleanExtra(EXTRA_MARKET_COUNTRY_CHANGED, false)
            if (isMarketCountryChanged) {
                viewModel.onMarketChanged()
            } else {
                showLoading(loadingStatus = Status.LOADING)
                checkLocationPermission()
                delay(600)
                showLoading(loadingStatus = Status.SUCCESS)
            }
        }
    }

    /**
     * Suspends through up to three prompts in order: the system permission request, then the
     * explanation sheet if not granted, then the app settings screen if the sheet returns action
     * code -1. The final permission check decides the outcome, so a grant made in settings still
     * leads to a location fetch.
     */
    suspend fun checkLocationPermission() {
        val isAllow = actionCenter.requestAction(RK_RQ_LOCATION_PERMISSION) {
            launchLocationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // Treats both a denial and a missing (null) result as not granted.
        if (isAllow != true) {
            val result = showBSLocation()
            if (result != null && result.getActionCode() == -1) {
                // Suspends until onActivityResult resolves this key with Unit after returning from
                // the settings screen.
                actionCenter.requestAction(RC_APP_SETTING_GPS.toString()) {
                    val intentSetting = SystemUtils.openAppPermission(this)
                    startActivityForResult(intentSetting!!, RC_APP_SETTING_GPS)
                }
            }
        }
        // Checked again here rather than reusing isAllow, because the settings step above may have
        // changed the permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            viewModel.onLocation(null)
        } else {
            viewModel.onLocation(tryToFetchLocation())
        }
    }

    /**
     * Resolved by onLocationBS, which stores the dialog's Bundle under this key; any non-Bundle
     * result, such as the Boolean from the permission callback, turns into null.
     */
    suspend fun showBSLocation(): Bundle? =
        actionCenter.requestAction(RK_RQ_LOCATION_PERMISSION) {
            val content = getString(R.string.location_permission_home)
            val reqParams = BSDialogRequestAPermission.newArgs(content)
            showDialogForResult(
                    RK_RQ_LOCATION_PERMISSION, BSDialogRequestAPermission::class, reqParams
            )
        } as? Bundle

    /**
     * With location enabled, a fresh update is tried first and the last known location is the
     * fallback. Otherwise requestEnableGPS returns either a resolvable exception, a settings
     * response or something else, and each case is handled separately below; only a usable result
     * leads to a fetch.
     */
    @SuppressLint("MissingPermission")
    suspend fun tryToFetchLocation(): Location? {
        return if (co.velvezo.SystemUtils.isLocationEnabled(this)) {
            requestLocationUpdate(fusedClient)
                    ?: requestLastLocation(fusedClient)
        } else {
            when (val locationSettingsResponse = requestEnableGPS(this)) {
                is ResolvableApiException -> {
                    // Starts the system resolution dialog and suspends until onActivityResult
                    // stores the result code under RK_ENABLE_GPS; a result that is not an Int
                    // makes the whole branch return null.
                    return (actionCenter.requestAction(RK_ENABLE_GPS.toString()) {
                        locationSettingsResponse.startResolutionForResult(this, RK_ENABLE_GPS)
                    } as? Int)?.let { activityResult ->
                        return when (activityResult) {
                            // Only RESULT_OK means the user turned location on; cancelling returns
                            // null without fetching.
                            RESULT_OK -> requestLocationUpdate(fusedClient)
                                    ?: requestLastLocation(fusedClient)
                            else -> null
                        }
                    }
                }
                is LocationSettingsResponse -> {
                    val resProvider = locationSettingsResponse.locationSettingsStates
                    // A response without settings states, or with location not usable, gives null
                    // instead of a fetch.
                    return if (resProvider != null && resProvider.isLocationUsable) {
                        requestLocationUpdate(fusedClient)
                                ?: requestLastLocation(fusedClient)
                    } else {
                        // ignore
                        null // can not fetch location default
                    }
                }
                else -> {
                    // can not fetch locastion
                    return null
                }
            }
        }
    }

    /**
     * Waits 3 seconds after being called from displayContent before asking the view model to
     * check, whose checkNotiLD result calls verifyNotificationPermission.
     */
    fun checkNoticePermission() {
        launchOnLifecycle(Lifecycle.State.CREATED) {
            delay(3000)
            viewModel.checkNotiPermission()
        }
    }

    /**
     * Below API 33 there is no runtime notification permission, so only the notification service
     * state is checked and the explanation dialog is shown directly; from 33 the system permission
     * request comes first.
     */
    fun verifyNotificationPermission() {
       if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
                if (!co.velvezo.SystemUtils.checkNotificationServices(this)) {
                    val content = getString(R.string.notification_permission)
                    val bundleReq = BSDialogRequestAPermission.newArgs(content)
                    showDialogForResult("rk_rq_permission", BSDialogRequestAPermission::class, bundleReq)
                }
        }else if (!checkNotificationPermission(this)){
            launchNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS) // only support for Tiramisu
        }
    }

    /**
     * Translates legacy activity results into actionCenter results: the settings screen reports
     * Unit, the GPS resolution reports its result code for tryToFetchLocation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        appLogger.debug("Request code: $requestCode, result code: $resultCode")
        when (requestCode) {
            RC_APP_SETTING_GPS -> {
                actionCenter.putResult(RC_APP_SETTING_GPS.toString(), Unit)
            }
            RK_ENABLE_GPS -> {
                actionCenter.putResult(RK_ENABLE_GPS.toString(), resultCode)
            }
        }
    }

    /**
     * Safe-area margins are applied to both drawers and the content, then the dialog result keys
     * are tied to their handlers; RK_RQ_LOCATION_PERMISSION here completes the suspended
     * showBSLocation call.
     */
    override fun setupViews(): ActivityHomeNewBinding.() -> Unit = {

        startMenu.safeBottomMarginIgnoreVisibility()
        endMenu.safeBottomMarginIgnoreVisibility()
        rootHome.safeBottomMargin()

        registerDialogResultListener(RK_FORCE_UPDATE) { _, fResult ->
            onForceUpdate(fResult)
        }
        registerDialogResultListener(RK_CONFIRM_PHONE) { _, data ->
            onUpdatePhoneNumber(data)
        }

        registerDialogResultListener(RK_CONFIRM_GOVERNMENT_ID) { _, data ->
            onUpdateGovernmentID(data)
        }
        registerDialogResultListener(RK_RQ_LOCATION_PERMISSION) { _, bundle ->
            onLocationBS(bundle)
        }
    }

    /**
     * displayContentLD starts tab building, with null treated as personal care hidden; the
     * remaining observers drive badges, dialogs, rewards and the notification check.
     */
    override fun doObserver(): HomeNewVM.() -> Unit = {
        observeLV(displayContentLD) { displayContent ->
            displayContent(displayContent ?: false)
        }
        observeLV(forceUpdateLD) { versionCode ->
            showUpgradeDialog(versionCode)
        }
        observeLV(unreadMsgCountLD) { noReadCount ->
            updateUnreadMsgBadge(noReadCount)
        }
        observeLV(automationCouponInfo) { info ->
            showReward(info)
        }
        observeLV(showDialogLD, ::handleShowDialog)
        observeLV(upcomingApptLD) {
            showDialogUpcomingAppt(it)
        }
        observeLV(checkNotiLD){ action ->
            verifyNotificationPermission()
        }
    }

    fun showDialogUpcomingAppt(listUpcomingAppt: List<InlinePatientInfo>) {
        showAnyDialog(InlinePatientDialog.getInstance(listUpcomingAppt)!!)
    }

    /**
     * Codes map to dialogs: 0 confirms the government ID, 1 confirms the phone number, 2 shows the
     * referral-not-applicable dialog; null and any other code show nothing.
     */
    fun handleShowDialog(dialogCode: Int?) {
        if (dialogCode != null) {
            if (dialogCode == 0) {
                val bsArgs = ConfirmGovernmentIdDialog.newArgs(viewModel.getPatient()?.idNumber, false)
                showDialogForResult(
                        RK_CONFIRM_GOVERNMENT_ID, ConfirmGovernmentIdDialog::class, bsArgs
                )
            } else if (dialogCode == 1) {
                val bundleArgs = ConfirmPhoneDialog.newArgs(viewModel.getFullPhoneNumber())
                showDialogForResult(
                        RK_CONFIRM_PHONE, ConfirmPhoneDialog::class, bundleArgs
                )
            }
            if (dialogCode == 2) {
                showDialog(ReferralProgramNotApplicableDialog::class)
            }
        }
    }

    /**
     * Action code -1 opens the phone editor pre-filled with country code and number joined by a
     * space, for example code 65 and number 8000 give 65 8000; any other code goes on to reward
     * handling with the current intent.
     */
    fun onUpdatePhoneNumber(bundle: Bundle) {
        currentDialog.dismiss()
        if (bundle.getActionCode() != -1) {
            viewModel.handleReward(intent)
        } else {
            val code = viewModel.getPatient()?.phoneCountryCode ?: ""
            val phoneNo = viewModel.getPatient()?.phoneNumber ?: ""
            val newPhoneNo = "$code $phoneNo"
            val bundleNext = FragmentEditPhoneNumber.newArgs(newPhoneNo)
            startActivity(
                    OpenActivity2.getIntent(this, FragmentEditPhoneNumber::class.java, bundleNext)
            )
        }
    }

    /**
     * The suspicious-check flag is recorded first, whichever button was used. Action code -1 opens
     * the ID editor, and 2FA is enabled only when the editor returns RESULT_OK through
     * launchEditPatientID; otherwise it is enabled right away.
     */
    fun onUpdateGovernmentID(bundle: Bundle) {
        viewModel.checkedSuspicious()
        if (bundle.getActionCode() != -1) {
            currentDialog.dismiss()
            viewModel.enable2Fa()
        } else {
            val bundle = ConstProfile.sendPatientProfileBundle(viewModel.getPatient())
            val intent = OpenActivity2.getIntent(this, FragmentEditPatientID::class.java, bundle)
            launchEditPatientID.launch(intent)
        }
    }

    /**
     * Only a RESULT_OK return from the ID editor closes the dialog and enables 2FA; cancelling
     * leaves the confirmation dialog open.
     */
    private val launchEditPatientID = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            currentDialog.dismiss()
            viewModel.enable2Fa()
        }
    }

    /**
     * Stops at once if not logged in, since verifyLogin has already finished the activity. The
     * deep-link tab is read before initTab, so its selection step can use beginningIndex.
     */
    fun displayContent(isShowPersonalCare: Boolean) {
        if (!verifyLogin()) return
        checkDeepLink()
        // fetch new notification
        viewModel.fcmListenerManager.observeResumeNotification(this, object : Callback<RemoteMessage> {
            override fun onCallback(t: RemoteMessage) = viewModel.fetchAlert()
        })
        viewModel.onCreate(intent)
        checkNoticePermission()
        // build All Tab
        initTab(isShowPersonalCare)

        // when personal care is disabled while the product tab still exists, reload all tabs
        val tabProductFrag = supportFragmentManager.fragments.firstOrNull { it is TabProductFragment }
        // Removes the fragments held by supportFragmentManager except the drawer menus. initTab then
        // runs again with the product tab absent.
        if (!isShowPersonalCare && tabProductFrag != null) {
            // Removal is committed before initTab runs again, so the rebuilt adapter starts
            // without the stale product-tab fragment.
            supportFragmentManager.beginTransaction().apply {
                supportFragmentManager.fragments
                    .filter { it !is StartMenuFragment && it !is EndMenuFragment }
                    .forEach { remove(it) }
            }.commit()
            initTab(isShowPersonalCare)
        }
    }

    /**
     * Only a path that names a tab changes beginningIndex; unknown paths keep the previous value.
     */
    fun checkDeepLink() {
        val tabName = getTabByText(getDeepLinkPathSegment(intent))
        if (tabName != null) {
            beginningIndex = tabName
        }
    }

    /**
     * When not logged in, the current intent is carried into RegistrationActivity so the original
     * destination can be resumed, and this activity is finished.
     */
    fun verifyLogin(): Boolean {
        val isLogin = viewModel.isUserLogin()
        if (!isLogin) {
            val intent = Intent(this@HomeNewActivity, RegistrationActivity::class.java)
            intent.putExtraIntent(getIntent())
            startActivity(intent)
            finish()
        }
        return isLogin
    }

    fun getPosByTabIndex(tabIndex: MainTab): Int? {
        return tabPosMap[tabIndex]
    }

    /**
     * Positions follow tabInitializers insertion order, matching tabPosMap and the tab views; an
     * out-of-range position throws.
     */
    fun getTabIndexByPos(position: Int): MainTab {
        return tabInitializers.values.toList()[position].id
    }


    /**
     * Does nothing for a tab that is absent from the current layout. Counts above 99 are capped,
     * for example 150 shows 99+, 99 shows 99, and 0 or less hides the badge.
     */
    fun showBadge(mainTab: MainTab, count: Int) {
        val posTab = getPosByTabIndex(mainTab)
        if (posTab != null) {
            val tabView = requireBinding().tabLayout.getChildAt(posTab)
            val tvBadge = tabView.findViewById<TextView>(R.id.tv_badge)!!
            if (count > 0) {
                tvBadge.isVisible = true
                tvBadge.text = if (count <= 99) "$count" else "99+"
            } else {
                tvBadge.isGone = true
            }
        }
    }

    //region TAB BEHAVIORS
    override fun onBackPressed() {
        // Before the tab host is built there is no tab to consult, so the default back behaviour
        // runs and the method returns.
        val tabIndex = (if (::tabHost.isInitialized) tabHost.currentTab else null) ?: kotlin.run {
            super.onBackPressed()
            return
        }

        if (handleCloseDrawer()) {
            return
        }

        val pos = getPosByTabIndex(tabIndex)
        // A tab with no position falls back to position 0. The fragment may consume back through
        // onBackHandled; only when it declines does the activity handle back.
        val frag = CoreViewUtil.getItem(mAdapter, pos ?: 0)
        if (frag is ActionbarBackHandler) {
            if (!frag.onBackHandled()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Action code -1 sends the user to app permission settings; any other action records that the
     * notification check was shown.
     */
    fun onPermissionResult(fResult: Bundle) {
        currentDialog.dismiss()
        if (fResult.getActionCode() == -1) {
            co.velvezo.SystemUtils.openAppPermission(this)
        } else {
            viewModel.saveCheckedNotifPermission()
        }
    }


    fun onLocationBS(bundle: Bundle) {
        currentDialog.dismiss()
        actionCenter.putResult(RK_RQ_LOCATION_PERMISSION, bundle)
    }

    /**
     * Only action code -2 stores the skipped version; other actions just close the dialog.
     */
    private fun onForceUpdate(fResult: Bundle) {
        currentDialog.dismiss()
        if (fResult.getActionCode() == -2) {
            viewModel.saveLastSkipVersion()
        }
    }

    override fun onResume() {
        super.onResume()
        checkRefreshTokenStatus()
        viewModel.fetchAlert()
    }

    /**
     * A FAILED status is reset to UNKNOWN before opening registration, so the next onResume does
     * not open it again.
     */
    fun checkRefreshTokenStatus() {
        val refreshTokenStatus = viewModel.appState.refreshTokenStatus()
        if (refreshTokenStatus == RefreshJwtStatus.FAILED) {
            viewModel.appState.updateRefreshTokenStatus(RefreshJwtStatus.UNKNOWN)
            val intent = Intent(this, RegistrationActivity::class.java)
            startActivity(intent)
        }
    }

    fun selectTab(tabIndex: MainTab) {
        onTabSelected(tabIndex)
    }

    /**
     * Each tab view carries its MainTab as its tag, set in getTabViewAt; the listener reads it
     * back.
     */
    @SuppressLint("MissingPermission")
    val onClickTabListener = View.OnClickListener { v ->
        val tabIndex = v.tag as MainTab
        onTabSelected(tabIndex)
    }

    //endregion

    //region TAB HOST
    val tabPosMap = LinkedHashMap<MainTab, Int>()

    /**
     * Positions are assigned in tabInitializers order. Each TabObject looks up its fragment lazily
     * through the adapter at switch time, so buildTabHost can run before mAdapter is replaced in
     * initTab.
     */
    fun buildTabHost() {
        tabPosMap.clear()
        tabInitializers.keys.forEachIndexed { index, mainTab ->
            tabPosMap[mainTab] = index
        }

        val tabObjMap = tabPosMap.keys.associateWith { indexTab ->
            TabObject(indexTab) { tabIndex ->
                val pos = tabPosMap[tabIndex]!!
                return@TabObject CoreViewUtil.getItem(mAdapter, pos)
            }
        }
        // setup viewpager & tabbar
        tabHost = ViewPagerTabHost(
                tabObjMap as Map<MainTab?, TabObject<MainTab, Fragment>>,
                tabPosMap as Map<MainTab?, Int>,
                requireBinding().viewPager
        )
    }

    @Subscribe
    fun showSelectedTab(ev: EventOpenTabSelect) {
        onTabSelected(ev.tab)
    }

    /**
     * Every tab request from clicks, events and initTab passes through the login check before
     * switching.
     */
    fun onTabSelected(tabIndex: MainTab) {
        // IMPORTANCE CHECK LOGIN
        if (!verifyLogin()) return
        forceSwitchTab(tabIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    /**
     * Set only in onDestroy, after super.onDestroy.
     */
    var destroyed = false
    /**
     * The in-app messaging event is sent even when the requested tab is already current. A tab
     * missing from the current layout falls back to HOME, for example MARKET_PLACE when personal
     * care is hidden; the previous tab view is deselected before the next one is selected.
     */
    fun forceSwitchTab(newTab: MainTab) {
        if (!::tabHost.isInitialized) return
        sendFirebaseInAppMsgEvent(
                trigger = when(newTab){
                    MainTab.MARKET_PLACE -> "marketplace_event"
                    MainTab.HOME -> "homepage_event"
                    MainTab.CONSULT -> "teleconsult_event"
                    MainTab.MY_PROFILE -> "profile_event"
                    MainTab.SOCIAL -> "social_event"
                }
        )
        val currentTab = tabHost.currentTab
        if (currentTab == newTab) {
            return
        }
        currentTab?.let {
            tabInitializers[currentTab]?.tabView?.isSelected = false
        }
        val realNext = if (!tabInitializers.containsKey(newTab)) MainTab.HOME else newTab
        val nextInitializer = tabInitializers[realNext] ?: return
        nextInitializer.tabView?.isSelected = true
        tabHost.switchTab(realNext)
        // Switching to SOCIAL notifies the social view model each time it is entered from another
        // tab.
        if (realNext == MainTab.SOCIAL) {
            socialVM.triggerMain(SocialDrawerEvent.TabSwitched)
        }
    }
    //endregion

    //region TAB LAYOUT
    fun getTabViewAt(position: Int): View {
        val tabIndex = getTabIndexByPos(position)
        val binding = ItemTabHomeBinding
                .inflate(layoutInflater, requireBinding().tabLayout, false)
        val tabItem = tabInitializers[tabIndex]!!
        binding.ivIcon.setImageResource(tabItem.icon)
        binding.tvName.setText(tabItem.textRes)
        binding.root.tag = tabIndex
        binding.root.setOnClickListener(onClickTabListener)
        binding.root.setDesc(tabIndex)
        return binding.root
    }

    fun getDeepLinkPathSegment(intent: Intent?): String? {
        return intent
            ?.getDeepLinkUri()
            ?.lastPathSegment
    }

    /**
     * Both social_newsfeed and social map to SOCIAL, and both teleconsult and consult map to
     * CONSULT; anything else, including null, gives null.
     */
    fun getTabByText(text: String?): MainTab? {
        return when(text) {
            DEEPLINK_SOCIAL_MAIN -> MainTab.SOCIAL
            "teleconsult" -> MainTab.CONSULT
            "home" -> MainTab.HOME
            "marketplace" -> MainTab.MARKET_PLACE
            "main_profile" -> MainTab.MY_PROFILE
            "consult" -> MainTab.CONSULT
            "social" -> MainTab.SOCIAL
            else -> null
        }
    }

    /**
     * A tab-naming path switches tabs directly without the login check. upcoming_appointment loads
     * the appointment patient list, and every other path, including none, is passed to referral
     * link handling.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // intent deeplink to tab
        val deeplinkPath = getDeepLinkPathSegment(intent)
        val tabName: MainTab? = getTabByText(deeplinkPath)
        if (tabName != null) {
            forceSwitchTab(tabName)
        }
        when(deeplinkPath){
            "upcoming_appointment" ->
                viewModel.getUpcomingApptPatient()
            else -> viewModel.handleClickReferralLink(intent)
        }
        // The newsfeed path also resets the social tab to its main page; other social paths leave
        // its back stack as it is.
        if (deeplinkPath == DEEPLINK_SOCIAL_MAIN) {
            forceShowSocialMain(selectedTab = tabName)
        }
    }

    /**
     * Returns Unit on completion and null if any exception is logged. Acts only when the social
     * tab exists, its fragment is a NavHostFragment and the active page is not already the main
     * feed; a back stack of at least one entry is popped entirely, otherwise the main page is
     * shown.
     */
    fun forceShowSocialMain(selectedTab: MainTab?): Unit? = try {
        if (selectedTab == MainTab.SOCIAL) {
            val socialPos = getPosByTabIndex(MainTab.SOCIAL)
            if (socialPos != null) {
                val frag = CoreViewUtil.getItem(mAdapter, socialPos)
                if (frag is NavHostFragment) {
                    // force back to social main
                    val backStack = frag.activePage
                    if (backStack != null && backStack !is SocialMainFragment) {
                        val childNav = frag.provideChildNav()
                        val count = childNav.stackCount
                        if (count >= 1) {
                            childNav.goBackFewSteps(count)
                        } else {
                            childNav.showPage(SocialMainFragment::class, null, false)
                        }
                    }
                }
            }
        }
        Unit
    } catch (e: java.lang.Exception) {
        appLogger.error("", e)
        null
    }


    /**
     * Rebuilds every tab view in tabInitializers order and stores it on its initializer, so
     * forceSwitchTab can toggle selection and showBadge can find views by position.
     */
    fun    syncTabLayouts() = withBinding {
        tabLayout.removeAllViews()
        for ((position, tab) in tabInitializers.values.withIndex()) {
            val tabView = getTabViewAt(position)
            tabLayout.addView(tabView)
            tab.tabView = tabView
        }
    }
    //endregion

    //region INIT TAB
    fun getTabHomeScreen() = FragmentTabHome()
    fun getTabProfileScreen() = MyTabProfileFragment()

    /**
     * The base order is HOME, CONSULT, SOCIAL, MY_PROFILE at positions 0 to 3. With personal care
     * shown, MARKET_PLACE is inserted at index 2, giving HOME 0, CONSULT 1, MARKET_PLACE 2, SOCIAL
     * 3, MY_PROFILE 4.
     */
    fun initTab(isShowPersonalCare: Boolean) {
        // SETUP DATA SOURCE
        tabInitializers.clear()

        val tabs = mutableListOf (
            TabInitializer(
                MainTab.HOME,
                generateFrg = { getTabHomeScreen() },
                R.drawable.ic_tab_home, R.string.tab_home
            ),
            TabInitializer(
                MainTab.CONSULT,
                generateFrg = { ChatConsultGroupsFragment() },
                R.drawable.ic_tab_chat, R.string.consults
            ),
            TabInitializer(
                MainTab.SOCIAL,
                generateFrg = {
                    NavHostFragment().apply {
                        arguments = NavHostFragment.newArgs(SocialMainFragment::class)
                    }
                },
                R.drawable.selector_feed, R.string.home_manasocial
            ),
            TabInitializer(
                MainTab.MY_PROFILE,
                generateFrg = { getTabProfileScreen() },
                R.drawable.selector_ic_user, R.string.title_profile
            )
        )

        if (isShowPersonalCare){
           tabs.add(
               2,
               TabInitializer(
                   MainTab.MARKET_PLACE,
                   generateFrg = { TabProductFragment() },
                   R.drawable.selector_market_place, R.string.title_mana_shop
               )
           )
        }

        // associateBy keeps list order in the linked map, which sets both tab bar order and pager
        // position.
        tabInitializers.putAll(tabs.associateBy { it.id })

        // draw tab layout
        syncTabLayouts()

        // setup main tab host
        buildTabHost()

        // BUILD ADAPTER
        mAdapter = HomePagerAdapter(supportFragmentManager)
        requireBinding().viewPager.adapter = mAdapter
        // The limit equals the tab count, so every tab's page is kept rather than recreated when
        // swiping away.
        requireBinding().viewPager.offscreenPageLimit = mAdapter.count

        // SETUP TAB CORRESPONDING TO INDEX
        ThreadUtils.onMain {
            // Selects the deep-link tab when one was set, otherwise HOME; the call still passes
            // the login check.
            onTabSelected(beginningIndex ?: MainTab.HOME)
        }

        // Posts a refresh event for the home tab 800 ms after build; launchSafe ties it to the
        // activity's lifecycle scope.
        lifecycleScope.launchSafe {
            delay(800)
            EventBus.getDefault().post(DoRefreshTabHome())
        }
    }

    /**
     * Only the current fragment is resumed; the rest stay at STARTED. Count and order come from
     * tabInitializers at call time.
     */
    inner class HomePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

        override fun getCount(): Int {
          return  tabInitializers.size
        }

        override fun getItem(position: Int): Fragment {
          // Builds a new fragment via generateFrg whenever the pager asks for one; the fragment
          // manager keeps the created instance for that position.
          return  tabInitializers[getTabIndexByPos(position)]!!.generateFrg()
        }

    }

    /**
     * Unread messages are shown on the CONSULT tab badge.
     */
    fun updateUnreadMsgBadge(noBadge: Int) {
        showBadge(MainTab.CONSULT, noBadge)
    }
    //endregion

    //region SHOW AUTOMATION REWARD
    private fun showReward(automationCouponInfo: AutomationCouponInfo) {
        RewardTools(this, viewModel.couponID, automationCouponInfo).showRewardHostActivity()
    }

    //endregion

    //region UPGRADE APP
    fun showUpgradeDialog(versionCode: VersionCode?) {
        if (versionCode != null && versionCode != VersionCode.OK) {
            val isForceUpdate = versionCode == VersionCode.FORCE_UPDATE
            val args = ForceUpdateDialog.newArgs(isForceUpdate)
            showDialogForResult(RK_FORCE_UPDATE, ForceUpdateDialog::class, args)
        }
    }
    //endregion UPGRADE APP


}
