/*
 * Fragment for the profile tab of the home screen: it shows the user's avatar and name, a
 * profile-completeness bar, a grid of services, menu entries that open other screens, market
 * switching and logout. onCreate builds an activity-scoped HomeNewVM, stores it in
 * viewModel.homeVM, and creates the location client. doObserver then routes LiveData from both
 * view models into the update methods below. Clicks either start a new screen or open a dialog.
 * Dialog results come back through onDialogResult for logout, or through the listener registered
 * in onViewCreated for the market dialogs.
 */
package com.galvoro.evrovik.ui.home.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import co.velvezo.SystemUtils
import co.velvezo.coroutines.launchSafe
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeTopPadding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.lib.tabhost.TabContent
import com.lib.tabhost.TabHost
import com.lib.tabhost.TabHostUtil
import com.evrovik.entities.iam.UserLocation
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.ProfileFields
import com.evrovik.weight_mgmt.patient.PAHealthDataFragment
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v3.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.dialog.AppV2DialogFragment
import com.galvoro.core.ui.dialog.BuilderV2
import com.galvoro.core.ui.dialog.OnActionInDialogListener
import com.galvoro.core.ui.itemdecoration.ItemGridOffsetEven
import com.galvoro.core.util.checkLocationPermission
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.promotion.ServiceType
import com.galvoro.evrovik.data.model.register.UserProfile
import com.galvoro.evrovik.databinding.FragmentMyTabProfileBinding
import com.galvoro.evrovik.databinding.ItemMyServicesBinding
import com.galvoro.evrovik.databinding.ItemMyTabProfileFieldCompleteBinding
import com.galvoro.evrovik.eventbus.ActionEvent
import com.galvoro.evrovik.ui.home.HomeOnlineSupportFragment
import com.galvoro.evrovik.ui.home.correct_market.CorrectMarketDialog
import com.galvoro.evrovik.ui.home.homenew.HomeNewVM
import com.galvoro.evrovik.ui.home.homenew.MainTab
import com.galvoro.evrovik.ui.home.policyhelp.PolicyHelpFragment
import com.galvoro.evrovik.ui.home.profile.invite_friend.ActivityInviteFriend
import com.galvoro.evrovik.ui.home.settings.SettingsFragment
import com.galvoro.evrovik.ui.localize.SwitchMarketLocationDialog
import com.galvoro.evrovik.ui.main.ActivityIntent
import com.galvoro.evrovik.ui.manapay.MaNaPayMainFragment
import com.galvoro.evrovik.ui.personalcare.support.CreateSupportFragment
import com.galvoro.evrovik.ui.personalcare.support.OnlineSupportFragment
import com.galvoro.evrovik.ui.profile.MyProfileActivity
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import com.galvoro.evrovik.utils.requestLocationUpdate
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.getContext
import com.galvoro.viewmodel.di.getCreationExtras
import com.galvoro.viewmodel.di.getFinalArgs
import com.galvoro.viewmodel.di.viewModelComponent
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe

class MyTabProfileFragment :
    BaseMVVMFragment<MyTabProfileVM, FragmentMyTabProfileBinding>(),
    TabContent<MainTab>, OnActionInDialogListener {

    companion object {
        const val RK_SWITCH_MARKET = "rk_switch_market"
        /**
         * Request code that shows the logout dialog in onLogOut and is matched again in
         * onDialogResult.
         */
        const val RC_DIALOG_LOGOUT = 10
    }

    /**
     * Reads the field from the row's tag, which onNotDefinedFields sets, so each row must be
     * tagged with a ProfileFields value before it is clicked. AVATAR opens the full profile
     * screen, DATE_OF_BIRTH and EMAIL open the single-field editor, and any other field does
     * nothing.
     */
    private val onClickFieldUpdateListener = View.OnClickListener { view ->
        when(val field = view.getTag() as ProfileFields){
            ProfileFields.AVATAR -> onClickProfile()
            ProfileFields.DATE_OF_BIRTH, ProfileFields.EMAIL -> {
                val args = EditProfileFieldFragment.newArgs(field)
                showPage(EditProfileFieldFragment::class, args)
            }

            else -> {}
        }
    }

    /**
     * Runs with the freshly inflated binding. The invite-friend image only shows when the business
     * use case reports the Singapore service. Every click goes through onClickWithDelay.
     */
    override val setupViews = init@{binding: FragmentMyTabProfileBinding ->
        binding.imgInviteFriend.visibleOrGone(viewModel.mBusinessUseCase.isSingaporeService())

        binding.llProfile.groupProfile.onClickWithDelay { onClickProfile() }
        binding.llSecond.menuManapay.onClickWithDelay { onClickMaNaPay() }
        binding.llSecond.menuFamilyFriends.onClickWithDelay { onClickFamilyFriends() }
        binding.llSecond.menuHealthData.onClickWithDelay { goHealthDataCenter() }
        binding.llSecond.menuDeliveryInfo.onClickWithDelay { onClickDelivery() }
        binding.llSetting.menuSettings.onClickWithDelay { onClickSettings() }
        binding.llSetting.menuPolicyHelp.onClickWithDelay { onClickPolicyHelp() }
        binding.llSetting.onlineSupport.onClickWithDelay { onClickOnlineSupport() }
        binding.btnLogout.onClickWithDelay { onLogOut() }

        binding.apply {
            // These three menu entries open their MyServiceContent screens directly instead of
            // going through the services grid.
            menuOrderHistory.onClickWithDelay { MyServiceContent.ORDER_HISTORY.onClickMyService(requireContext()) }
            menuMyFile.onClickWithDelay { MyServiceContent.MY_FILE.onClickMyService(requireContext()) }
            menuMyRewards.onClickWithDelay { MyServiceContent.MY_REWARD.onClickMyService(requireContext()) }

            imgInviteFriend.onClickWithDelay {
                startActivity(Intent(context, ActivityInviteFriend::class.java))
            }

            btnSwitchMarket.onClickWithDelay { onClickSwitchMarket() }

            // A max of 100 lets the percent computed in onNotDefinedFields be used as the progress
            // value with no scaling.
            llLoading.progressBarComplete.setMax(100)

            // A two-column grid whose even item offset comes from the 16dp dimen. Using
            // adapterServices here is the first access, which creates the lazy adapter.
            rvMyService.justSetup(GridLayoutManager(context,2), adapterServices, ItemGridOffsetEven(2, resources.getDimensionPixelOffset(R.dimen.define_dimen_16), true))

            (this@MyTabProfileFragment).viewModel.buildMyServices()
        }

        return@init
    }

    //region ------------------------ Update LiveData <- VM ------------------------
    private fun onLogOutDone() {
        // Starts registration and finishes the host activity, so pressing Back cannot return to a
        // logged-out profile.
        val i = Intent(activity, RegistrationActivity::class.java)
        startActivity(i)
        activity?.finish()
    }

    /**
     * Null is treated as no missing fields. The percent drops by 10 per missing field with a floor
     * of 70: 0 gives 100 and hides the completeness group, 2 gives 80, and 5 gives 70.
     */
    fun onNotDefinedFields(fields: List<ProfileFields>?) {
        binding!!.apply {
            val fieldsReal = fields ?: emptyList()
            val percent: Int = when (fieldsReal.size) {
                0 -> 100
                1 -> 90
                2 -> 80
                else -> 70
            }
            llLoading.tvPercentage.setText(getString(R.string.format_percentage, percent.toString()))
            llLoading.progressBarComplete.setProgress(percent)
            llLoading.groupCompleteness.visibleOrGone(percent != 100)

            // Clears earlier rows so that repeated LiveData emissions do not stack duplicate rows.
            llLoading.groupFields.removeAllViews()

            fieldsReal.forEach { field ->
                ItemMyTabProfileFieldCompleteBinding.inflate(layoutInflater, llLoading.groupFields, false).apply {
                    tvFieldUpdate.setText(getString(R.string.format_update, getFieldName(field)))
                    root.setOnClickListener(onClickFieldUpdateListener)
                    // onClickFieldUpdateListener reads this tag back to decide which editor to
                    // open.
                    root.setTag(field)
                    llLoading.groupFields.addView(root)
                }
            }
        }
    }

    /**
     * A null patient passes null to both the image and the name. The patient is then handed to the
     * VM's checkProfile in every case.
     */
    fun onProfileUpdate(p: IamPatient?) {
        binding!!.apply {
            llProfile.ivAvatar.setImageURI(p?.avatar?.originalPath)
            llProfile.tvName.setText(p?.getFullName())
        }
        viewModel.checkProfile(p)
    }

    fun onMarket(idMarket: String?) {
        // A null market is ignored. Otherwise updateFlag runs, and the icon itself is set when
        // flagSL emits to updateNewFlag.
        if (idMarket == null) return
        viewModel.updateFlag(idMarket)
    }


    /**
     * The flag is a drawable resource id. Null keeps the current image.
     */
    fun updateNewFlag(flag: Int?) {
        binding!!.apply {
            flag?.let {
                imgSwitchMarket.setImageResource(flag)
            }
        }
    }

    //endregion ------------------------ Update LiveData <- VM ------------------------


    fun onClickProfile() {
        startActivity(Intent(activity, MyProfileActivity::class.java))
    }


    /**
     * Runs in the view's scope and shows loading while the location is fetched. The fetch may
     * return null. The VM decides from the location whether to show the correct-market dialog or
     * the switch-market dialog. Both dialogs report to the same result key, which is registered in
     * onViewCreated. Loading is reset right after the dialog is requested, not when it closes.
     */
    fun onClickSwitchMarket(): Job = viewScope.launchSafe {
        showLoading(Status.LOADING)
        val location = tryToFetchLocation()
        val onSing = viewModel.isLocationOnSing(location)
        if (onSing) {
            showDialogCorrectMarket()
        } else {
            showDialogSwitchMarket()
        }
        showLoading(Status.SUCCESS)
    }

    @SuppressLint("MissingPermission")
    private suspend fun tryToFetchLocation(): Location? {
        appLogger.debug("Try to fetch location")
        val hasPermission = checkLocationPermission(requireContext())
        val locValid = SystemUtils.isLocationEnabled(requireContext())

        return if (locValid && hasPermission) requestLocationUpdate(fusedClient) else null
    }
    /**
     * Assigned in onCreate. Any fetch before that would fail on the uninitialised lateinit.
     */
    private lateinit var fusedClient: FusedLocationProviderClient

    fun showDialogSwitchMarket() {
        // Starts from a default UserLocation and replaces only countryCode with the patient's
        // market, which is null when there is no patient.
        val loc = UserLocation()
        val patient = viewModel.homeVM.getPatient()
        val args = SwitchMarketLocationDialog.newArgs(loc.copy(countryCode = patient?.idMarket))
        showDialogForResult("rk_correct_market_location", SwitchMarketLocationDialog::class, args)
    }

    fun showDialogCorrectMarket() {
        val patient = viewModel.homeVM.getPatient()
        val args = CorrectMarketDialog.newArgs(patient?.idMarket)
        showDialogForResult("rk_correct_market_location", CorrectMarketDialog::class, args)
    }

    /**
     * Any field outside the three mapped ones is labelled with the not_available string.
     */
    fun getFieldName(field: ProfileFields): String {
        val resId = when (field) {
            ProfileFields.AVATAR -> R.string.profile_picture
            ProfileFields.DATE_OF_BIRTH -> R.string.date_of_birth
            ProfileFields.EMAIL -> R.string.email_address
            else -> R.string.not_available
        }
        return getString(resId)
    }

    /**
     * Registers one view type, 0, for MyServiceVH. Two rows count as the same item when both are
     * MyServices with the same serviceType, and otherwise when the originals are equal. The change
     * payload is the new row itself.
     */
    val adapterServices: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(
                0,
                MyServiceVH::class, { binding: ItemMyServicesBinding ->
                    MyServiceVH(binding,{onClickService(it)}) })
            .callback(
                EasyItemCallback(
                    { a: RowContainer<*, *>, b: RowContainer<*, *> ->
                        val content = a.original
                        val otherContent = b.original
                        if (content is MyServices && otherContent is MyServices) {
                            content.serviceType == otherContent.serviceType
                        } else content == otherContent
                    },
                    getChangePayload = { _: RowContainer<*, *>, newItem: RowContainer<*, *> -> newItem }))
            .build()
    }

    fun onClickService(pos: Int) {
        // pos is an adapter position. The cast relies on every row being a MyServices, which
        // matches MyServiceVH being the only registered type.
        val content = adapterServices.getOriginal(pos) as MyServices
        content.serviceType.onClickMyService(requireContext())
    }

    fun onClickDelivery() {
        // Opens the delivery-info fragment inside the generic host activity from OpenActivity2.
        startActivity(com.galvoro.core.ui.OpenActivity2.getIntent(context, FragmentDeliveryInfo::class.java))
    }

    fun onClickMaNaPay() {
        startActivity(com.galvoro.core.ui.OpenActivity2.getIntent(activity, MaNaPayMainFragment::class.java))
    }

    fun onClickFamilyFriends() {
        // The family-and-friends screen is chosen by this string key inside ActivityIntent.
        startActivity(ActivityIntent.getIntent(activity, "FRAGMENT_FAMILY_AND_FRIEND"))
    }

    fun goHealthDataCenter() {
        // The health data screen is opened for the patient id stored in userPrefs.
        val args = PAHealthDataFragment.newArgs(viewModel.userPrefs.patientId)
        startActivity(com.galvoro.core.ui.OpenActivity2.getIntent(context, PAHealthDataFragment::class.java, args))
    }

    fun onLogOut() {
        var titleString = getString(R.string.log_out)
        var messageString = getString(R.string.msg_log_out)
        var cancelButtonColor = requireContext().getColor(R.color.text_blue)
        // Positive button logs out, negative cancels in blue text. The result comes back to
        // onDialogResult tagged with RC_DIALOG_LOGOUT.
        val args = AppV2DialogFragment.createBundle(BuilderV2(positiveText = R.string.log_out, negativeText = R.string.cancel, negativeTextColor = cancelButtonColor, message = messageString, title = titleString))
        showDialogForResult(RC_DIALOG_LOGOUT, AppV2DialogFragment::class, args)
    }

    override fun onDialogResult(dialog: DialogFragment, requestCode: Int, action: Int, data: Intent?) {
        // The dialog is dismissed for every result before the request code is checked.
        dialog.dismiss()
        when (requestCode) {
            RC_DIALOG_LOGOUT -> {
                // Only action -1 triggers logout, and its completion reaches onLogOutDone through
                // logoutDoneLD. Any other action leaves the session as it is.
                if (action == -1) {
                    viewModel.logout()
                }
            }
        }
    }

    fun onClickSettings() {
        startActivity(buildFragmentIntent(SettingsFragment::class))
    }

    fun onClickPolicyHelp() {
        startActivity(buildFragmentIntent(PolicyHelpFragment::class))
    }

    fun onClickOnlineSupport() {
        startActivity(buildFragmentIntent(HomeOnlineSupportFragment::class))
    }

    override val tabHostParent: TabHost<MainTab>
        get() = TabHostUtil.findTabHost(this)

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        val act = requireActivity()
        // The HomeNewVM is built from the activity's creation extras and final args, with an empty
        // Bundle when there are no args, using the activity's DI factory.
        val extras = act.getCreationExtras()
        val args = act.getFinalArgs() ?: Bundle()
        val factory = act.getContext().viewModelComponent.viewModelFactory
        val factoryVM = viewModelFactory {
            initializer {
                val savedStateHandle = createSavedStateHandle()
                factory.create(HomeNewVM::class.java, ViewModelArgs(savedStateHandle, args))

            }
        }
        // Creating it through the activity's store makes it activity-scoped, so fragments in the
        // same activity that request HomeNewVM get this same instance.
        viewModel.homeVM = ViewModelProvider.create(act,factoryVM,extras)[HomeNewVM::class]
        // Event bus registration is tied to ON_CREATE, which lets onUserProfileChanged receive
        // events.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
        fusedClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * homeVM supplies the profile and market streams, while this fragment's VM supplies logout,
     * missing fields, chat support, services and the flag.
     */
    override fun doObserver(): (MyTabProfileVM) -> Unit = {
        observeLV(it.homeVM.userProfileLD, ::onProfileUpdate)
        observeLV(it.homeVM.onMarketLD, ::onMarket)
        observeLV(it.logoutDoneLD, {onLogOutDone()})
        observeLV(it.notDefinedFieldsLD, :: onNotDefinedFields)
        observeLV(it.hasChatSupport, {openChatSupport(it)})
        observeLV(it.listServices, {adapterServices.submitList(it)})
        observeLV(it.flagSL, ::updateNewFlag)
    }

    fun openChatSupport(hasChatSupport: Boolean?) {
        // True opens the existing online support screen. False or null opens the create-support
        // screen. Both use the PROFILE service type.
        if (hasChatSupport == true){
            val args = OnlineSupportFragment.newArgs(ServiceType.PROFILE.value)
            startActivity(OpenActivity2.getIntent(context, OnlineSupportFragment::class.java, args))
        }else{
            val args = CreateSupportFragment.newArgs(ServiceType.PROFILE.value)
            startActivity(OpenActivity2.getIntent(context, CreateSupportFragment::class.java, args))
        }
    }

    @Subscribe
    fun onUserProfileChanged(it: ActionEvent<UserProfile>) {
        when (it.action) {
            // A USER_LOGOUT event from elsewhere runs the same logout as confirming the dialog.
            ActionEvent.Action.USER_LOGOUT -> viewModel.logout()
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Badges are refreshed on every resume, not only on the first show.
        viewModel.updateBadges()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.safeTopPadding()
        // One listener serves both market dialogs because they share this result key.
        registerDialogResultListener("rk_correct_market_location") { _, b -> onSwitchMarket(b) }
    }

    fun onSwitchMarket(b: Bundle) {
        // Action -1 relaunches the host activity with its own intent plus the market-changed
        // extra. The activity is finished before the restart. Every other action code is ignored.
        when (b.getActionCode()) {
            -1 -> {
                val intent = requireActivity().intent
                intent.putExtra("extra_market_country_changed", true)
                finishActivity()
                startActivity(intent)
            }

            else -> {}
        }
    }

    override fun logScreenFirebase() {
        // Logs the screen name "Profile".
        super.logOnlyScreenName("Profile")
    }

    /**
     * Tab switches need no handling in this tab.
     */
    override fun onSwitchTab(lastTab: MainTab?, nextTab: MainTab) {

    }

}
