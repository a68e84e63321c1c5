/*
 * Shows a clinic's detail screen, reached only by deep link. The id in the intent goes to
 * ClinicVM, which fetches the clinic and publishes four things through live data: clinic info,
 * trusted status, time-slot rows and doctor rows. doObserver binds each of these to a view update.
 * setupViews wires the image pager, two non-scrolling RecyclerViews inside one NestedScrollView,
 * and a scroll listener that asks for more doctors and swaps the booking buttons. Actions that
 * need a signed-in user show a login dialog instead; a positive answer opens registration, and a
 * successful result refetches the clinic.
 */
package com.galvoro.evrovik.ui.clinic

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.iam.clinic.IamClinic
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v2.getSpecialBundle
import com.galvoro.core.mvvm.v2.putSpecialBundle
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.getCurrentMethodWithParams
import com.galvoro.core.util.isVisibleOnScreen
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.extensions.putSpecialBundle
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ActivityClinicBinding
import com.galvoro.evrovik.databinding.LayoutClinicIconOfferBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.eventbus.UpdateTrustedClinicEvent
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment
import com.galvoro.evrovik.ui.common.WebViewFragment
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity
import com.galvoro.evrovik.ui.doctor.SlotsObjectVH
import com.galvoro.evrovik.ui.doctor.TimeSlotHeaderVH
import com.galvoro.evrovik.ui.others.EndlessParentScrollListener
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import com.galvoro.evrovik.ui.widget.LoginDialog
import org.greenrobot.eventbus.EventBus

@AppDeepLink("/clinics/{id}")
class ClinicActivity : BaseMVVMActivity<ClinicVM, AppVMPFactory, ActivityClinicBinding>() {

  /**
   * Header rows use view type 1 and slot rows use view type 2. Slot rows send slot taps to
   * onClickSlot and "more" taps to onClickMoreSlot with the row position. The adapter is lazy, so
   * it is built on first use rather than at construction.
   */
  private val timeSlotAdapter: MultipleTypeAdapter by lazy {
    MultipleTypeAdapter.Builder()
      .register(1, TimeSlotHeaderVH::class) {
        TimeSlotHeaderVH(it)
      }
      .register(2, SlotsObjectVH::class) {
        SlotsObjectVH(it,
          onClickSlotListener = this::onClickSlot,
          onClickMoreListener = { pos -> this.onClickMoreSlot(pos) })
      }
      .build()
  }

  /**
   * Holds a single view type, 0, and every row shares onClickDoctorListener. Because this is lazy,
   * it can name a listener field that is declared below it.
   */
  private val doctorAdapter: MultipleTypeAdapter by lazy {
    MultipleTypeAdapter.Builder()
      .register(0, DoctorSlotVH::class) { DoctorSlotVH(it, onClickDoctorListener) }
      .build()
  }

  /**
   * Maps the tapped adapter position back to its DoctorSlot and opens the doctor profile by deep
   * link, with the doctor id passed as a string under "data".
   */
  private val onClickDoctorListener: OnActionItemListener =
    OnActionItemListener { i ->
      val doctorProfile = doctorAdapter.getOriginal<DoctorSlot>(i).doctor

      val doctorDeepLink = AppDeepLink.Builder(DoctorProfileNewActivity::class.java).apply {
        data("data", doctorProfile.id.toString())
      }.build()
      startActivity(doctorDeepLink)
    }

  /**
   * Null until setupViews creates it; updateClinicInfo uses it to push the clinic's images.
   */
  private var mAdapter: ClinicImagePagerAdapter? = null

  /**
   * The screen view is logged in updateClinicInfo instead, once the clinic name is known.
   */
  override fun logScreenFirebase() {
    // no-ops
  }

  override fun doObserver(): ClinicVM.() -> Unit = {
    observeLV(updateClinicLD) {
      updateClinicInfo(requireBinding(), it)
    }
    observeLV(trustedStatusLD) {
      // The pair holds whether the clinic is trusted and whether to notify the user; a null pair
      // counts as false, false.
      updateTrustedStatus(it?.first ?: false, it?.second ?: false)
    }
    observeLV(timeSlotRowsLD) {
      updateTimeSlots(it)
    }
    observeLV(doctorSlotsRowsLD) {
      showDoctors(it)
    }
  }

  /**
   * One LinearLayoutManager is shared by rvDoctors and the scroll listener, so the listener
   * measures the doctor list. Scrolling is watched on the outer NestedScrollView because both
   * RecyclerViews have nested scrolling turned off.
   */
  override fun setupViews(): ActivityClinicBinding.() -> Unit = {
    root.safeAreaPadding()

    mAdapter = ClinicImagePagerAdapter(supportFragmentManager)
    vpClinic.adapter = mAdapter
    clinicDetailIndicator.setViewPager(vpClinic)
    val layoutManager = LinearLayoutManager(this@ClinicActivity)
    initTimeSlots()
    initDoctors(layoutManager)
    val clinicBinding = this
    contentClinic.nestedScrollView.setOnScrollChangeListener(object :
      EndlessParentScrollListener(layoutManager) {
      // page and totalItemsCount are ignored; loadMoreDoctor is called without them.
      override fun onLoadMore(page: Int, totalItemsCount: Int) {
        viewModel.loadMoreDoctor()
      }

      override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
      ) {
        // The super call must run first to keep the endless-scroll paging working before the
        // bottom button is checked.
        super.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        checkButtonClinicVisit(clinicBinding)
      }
    })
    registerClickEvent(this)

    registerDialogResultListener(RK_LOGIN_DIALOG) { _, bundle ->
      onLoginDialog(bundle)
    }
  }

  /**
   * Only the positive button continues. The special bundle read back from the dialog result is
   * forwarded to registration.
   */
  private fun onLoginDialog(bundle: Bundle) {
    if (bundle.getActionCode() != DialogInterface.BUTTON_POSITIVE) return
    val intent = Intent(this@ClinicActivity, RegistrationActivity::class.java)
    intent.putSpecialBundle(bundle.getSpecialBundle())
    requireLoginLauncher.launch(intent)
  }

  /**
   * Registered as a property initializer, so it exists before the activity starts, as the Activity
   * Result API requires. Any result other than RESULT_OK is ignored; on RESULT_OK the clinic is
   * refetched.
   */
  private val requireLoginLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode != RESULT_OK) return@registerForActivityResult
      viewModel.fetchClinic()
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // onCreate handles the first launch, and onNewIntent handles later intents sent to the same
    // instance.
    handleIntent(intent)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    handleIntent(intent)
  }

  /**
   * Only intents with "is_deep_link_flag" set are accepted; any other launch closes the screen.
   * The id string is parsed leniently: "42" gives 42, while a missing or non-numeric value gives
   * null. That value is still assigned before fetchClinic runs.
   */
  private fun handleIntent(intent: Intent) {
    if (intent.getBooleanExtra("is_deep_link_flag", false)) {
      val id = intent.extras!!.getString(DATA_ID)?.toIntOrNull()
      viewModel.clinicId = id
      viewModel.fetchClinic()
    } else {
      finish()
    }
  }

  private fun initDoctors(layoutManager: LinearLayoutManager) {
    requireBinding().apply {
      contentClinic.apply {
        // With nested scrolling off, the outer NestedScrollView does all the scrolling, and the
        // list lays out inside it.
        rvDoctors.justSetup(layoutManager, doctorAdapter)
        rvDoctors.isNestedScrollingEnabled = false
      }
    }
  }

  private fun initTimeSlots() {
    requireBinding().apply {
      contentClinic.apply {
        rvTimeslots.layoutManager = LinearLayoutManager(this@ClinicActivity)
        rvTimeslots.adapter = timeSlotAdapter
        rvTimeslots.isNestedScrollingEnabled = false
      }
    }
  }

  /**
   * A null clinic clears the title, address and phone, and shows "0 Doctor". The label uses the
   * plural only above one: 1 gives "1 Doctor" and 3 gives "3 Doctors".
   */
  private fun updateClinicInfo(binding: ActivityClinicBinding, clinic: IamClinic?) {
    requireBinding().apply {
      txtTitleName.text = clinic?.name
      mAdapter?.setImageList(clinic?.images)
      contentClinic.apply {
        tvTitle.text = clinic?.name
        tvAddress.text = clinic?.address
        tvPhone.text = clinic?.getPhone()
        val numberOfDoctor = clinic?.numberOfDoctors ?: 0
        tvDoctorNum.text =
          "$numberOfDoctor" + if (numberOfDoctor > 1) " Doctors" else " Doctor"

        // Offers
        groupOffers.removeAllViews()
        // groupOffers is emptied just before this, so repeated updates don't stack icons. Icons
        // are then appended in the order PHPC, CHAS, Medisave, and each is added only when its
        // flag is true.
        val layoutInflater = LayoutInflater.from(groupOffers.context)
        displayAnOffer(layoutInflater, groupOffers, clinic?.isPhpc == true, R.drawable.ic_phpc)
        displayAnOffer(layoutInflater, groupOffers, clinic?.isOfferChas == true, R.drawable.ic_offer_chas)
        displayAnOffer(layoutInflater, groupOffers, clinic?.isOfferMedisave == true, R.drawable.ic_offer_medisave)
        // The link is hidden when none of the three flags is true, including when clinic is null.
        // INVISIBLE keeps its layout space, unlike GONE.
        val hidden = clinic?.isPhpc != true
            && clinic?.isOfferChas != true
            && clinic?.isOfferMedisave != true
        tvLearnMore.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
      }
    }

    // The receiver is the binding class's simple name, passed as SCREEN_CLASS through this@with.
    // The event is logged on every clinic update, but only when analytics is initialized.
    with(ActivityClinicBinding::class.simpleName) {
      if (isAnalyticsInitialized) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
          param(FirebaseAnalytics.Param.SCREEN_NAME, "ClinicDetail")
          paramNullable(FirebaseAnalytics.Param.SCREEN_CLASS, this@with)
          paramNullable(FirebaseAnalytics.Param.ITEM_NAME, clinic?.name)
        }
      }
    }
  }

  /**
   * Inflates without attaching, then adds the view by hand; the root is an image view that takes
   * the offer icon.
   */
  private fun displayAnOffer(
    lInflater: LayoutInflater,
    groupOffers: ViewGroup,
    shown: Boolean,
    @DrawableRes icon: Int
  ) {
    if (!shown) return
    LayoutClinicIconOfferBinding.inflate(lInflater, groupOffers, false).apply {
      root.setImageResource(icon)
      groupOffers.addView(root)
    }
  }

  private fun showDoctors(rows: List<RowContainer<*, *>>) {
    doctorAdapter.submitList(rows)
  }

  private fun updateTimeSlots(rows: List<RowContainer<*, *>>) {
    requireBinding().apply {
      timeSlotAdapter.submitList(rows)
      // Hides the whole time-slot section when there are no rows.
      contentClinic.layoutTimeslot.visibleOrGone(!rows.isNullOrEmpty())
    }
  }

  /**
   * The in-content booking button and the bottom booking button both lead to onClickBookVisit.
   */
  private fun registerClickEvent(activityClinicBinding: ActivityClinicBinding) {
    activityClinicBinding.apply {
      toolbar.setNavigationOnClickListener {
        finish()
      }
      contentClinic.imgTrustedClinic.setOnClickListener {
        clickTrustedClinic()
      }
      contentClinic.tvAddress.setOnClickListener {
        showClinicInfo()
      }
      contentClinic.tvPhone.setOnClickListener {
        clickCall()
      }
      contentClinic.tvLearnMore.setOnClickListener {
        onClickLearnMore()
      }
      contentClinic.tvBookClinicVisit.setOnClickListener {
        onClickBookVisit()
      }
      btnClinicVisitBottom.setOnClickListener {
        onClickBookVisit()
      }
    }
  }

  /**
   * Does nothing unless checkPhoneNumber passes. Uri.fromParts encodes the phone text, and
   * ACTION_DIAL only opens the dialer; it doesn't place the call.
   */
  private fun clickCall() {
    if (!viewModel.checkPhoneNumber()) return
    val clinic = viewModel.clinic!!
    val uri = Uri.fromParts("tel", clinic.getPhone(), null)
    startActivity(Intent(Intent.ACTION_DIAL, uri))
  }

  /**
   * A signed-in user toggles trust, but a trusted clinic that is an imported record can't be
   * untrusted here: the tap returns silently. A guest gets the login dialog, with the current
   * method captured in the bundle.
   */
  private fun clickTrustedClinic() {
    if (viewModel.isUserLogin()) {
      val trusted = viewModel.isTrusted()
      if (trusted && viewModel.isImportedRecord()) return
      viewModel.trustClinic(!trusted)
    } else showLoginDialog(getCurrentMethodWithParams<Any>())
  }

  /**
   * Does nothing while the clinic hasn't loaded. A clinic with no location sends coordinates 0.0,
   * 0.0.
   */
  fun showClinicInfo() {
    viewModel.clinic?.apply {
      val intent = Intent(this@ClinicActivity, ClinicMapActivity::class.java)
      intent.putExtra("latitude", this.location?.latitude ?: 0.0)
      intent.putExtra("longitude", this.location?.longitude ?: 0.0)
      intent.putExtra("clinic_name", this.name)
      intent.putExtra("clinic_type", this.clinicType?.name)
      intent.putExtra("clinic_address", this.address)
      startActivity(intent)
    }
  }

  /**
   * The stamp image always follows isTrusted. A snackbar with white text appears only when notify
   * is true, and each notifying branch also posts UpdateTrustedClinicEvent on the default
   * EventBus.
   */
  private fun updateTrustedStatus(isTrusted: Boolean, notify: Boolean) {
    requireBinding().apply {
      contentClinic.imgTrustedClinic.setImageResource(
        if (isTrusted) R.drawable.trusted_stamp
        else R.drawable.trust_stamp
      )
      if (notify && !isTrusted) {
        val snackBar = Snackbar.make(
          coordinatorLayout,
          getString(R.string.removed_trusted_clinic_message),
          Snackbar.LENGTH_LONG
        ).setActionTextColor(Color.WHITE)
        val sbView = snackBar.view
        val textView = sbView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        textView.setTextColor(Color.WHITE)
        snackBar.show()
        EventBus.getDefault().post(UpdateTrustedClinicEvent())
      } else if (notify) {
        val snackBar = Snackbar.make(
          coordinatorLayout,
          getString(R.string.added_trusted_clinic_message),
          Snackbar.LENGTH_LONG
        ).setActionTextColor(Color.WHITE)
        val sbView = snackBar.view
        val textView = sbView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        textView.setTextColor(Color.WHITE)
        snackBar.show()
        EventBus.getDefault().post(UpdateTrustedClinicEvent())
      }
    }
  }

  /**
   * extraBundle is nested as the special bundle, under RK_LOGIN_DIALOG, so the result listener in
   * setupViews receives the answer.
   */
  private fun showLoginDialog(extraBundle: Bundle? = null) {
    showDialogForResult(
      RK_LOGIN_DIALOG,
      LoginDialog::class,
      Bundle().apply { putSpecialBundle(extraBundle) }
    )
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar up action closes the screen, the same as the navigation click.
      android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
   */
  class ClinicImagePagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val images = mutableListOf<ExtFileInfo>()
    override fun getCount(): Int = images.size

    /**
     * POSITION_NONE makes every page be recreated on notifyDataSetChanged, so a new image list
     * replaces the old pages.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * A null originalPath becomes an empty url.
     */
    override fun getItem(position: Int): Fragment {
      var url = ""
      if (images.size > 0) {
        url = images[position].originalPath ?: ""
      }
      return ArrayListFragment.newInstance(url)
    }

    /**
     * A null list is ignored and the previous images stay. An empty list clears the pager to zero
     * pages.
     */
    fun setImageList(images: List<ExtFileInfo>?) {
      if (images == null) return
      this.images.clear()
      this.images.addAll(images)
      notifyDataSetChanged()
    }
  }

  /**
   * Shows one clinic image from the url argument set by newInstance. A missing argument reads as
   * an empty string.
   */
  class ArrayListFragment : Fragment() {
    var url: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      url = requireArguments().getString("url", "")
    }

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View? {
      super.onCreateView(inflater, container, savedInstanceState)
      val rootView = inflater.inflate(R.layout.fragment_pager_list, container, false)
      val draweeView = rootView.findViewById<SimpleDraweeView>(R.id.item_detail_image)!!
      // A center-cropped clinic placeholder is shown until the image is loaded.
      val hierarchy = GenericDraweeHierarchyBuilder.newInstance(draweeView.resources)
        .setPlaceholderImage(
          R.drawable.ic_avatar_holder_clinic,
          ScalingUtils.ScaleType.CENTER_CROP
        )
        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        .build()
      val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).also {
        // The decode is bounded to SCALE_SIZE by SCALE_SIZE (320×320) to limit memory for pager
        // images.
        it.resizeOptions = ResizeOptions(SCALE_SIZE, SCALE_SIZE)
      }.build()
      // Passing the view's old controller lets Fresco reuse it rather than build from scratch.
      val controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setOldController(draweeView.controller)
        .build() as PipelineDraweeController
      draweeView.hierarchy = hierarchy
      draweeView.controller = controller
      return rootView
    }

    companion object {
      const val SCALE_SIZE = 320
      fun newInstance(url: String?): ArrayListFragment {
        val fragment = ArrayListFragment()
        val args = Bundle()
        args.putString("url", url)
        fragment.arguments = args
        return fragment
      }
    }
  }

  /**
   * Opens the generic web-view host with the subsidies title and OFFER_URL.
   */
  private fun onClickLearnMore() {
    startActivity(
      OpenActivity2.getIntent(
        this,
        WebViewFragment::class.java,
        WebViewFragment.makeArgs(
          getString(R.string.title_healthcare_schemes_subsidies),
          OFFER_URL
        )
      )
    )
  }

  /**
   * Booking needs login; guests get the login dialog, with this call captured. The clinic id can
   * be null if the clinic hasn't loaded.
   */
  private fun onClickBookVisit() {
    if (!viewModel.isUserLogin()) {
      showLoginDialog(getCurrentMethodWithParams<Any>())
      return
    }
    val data = BookApptSmallInput.newArgsForClinic(viewModel.clinic?.id)
    startActivity(
      OpenActivity2.getIntent(
        this,
        BookClinicVisitV2Fragment::class.java,
        BookClinicVisitV2Fragment.newArgs(data)
      )
    )
  }

  /**
   * pos is used only to capture this call for the login dialog. Booking opens with the same
   * clinic-only args as onClickBookVisit, and the analytics event is logged after the booking
   * screen starts.
   */
  private fun onClickMoreSlot(pos: Int) {
    if (!viewModel.isUserLogin()) {
      showLoginDialog(getCurrentMethodWithParams<Any>(pos))
      return
    }
    val data = BookApptSmallInput.newArgsForClinic(viewModel.clinic?.id)
    startActivity(
      OpenActivity2.getIntent(
        this,
        BookClinicVisitV2Fragment::class.java,
        BookClinicVisitV2Fragment.newArgs(data)
      )
    )

    if (isAnalyticsInitialized) {
      firebaseAnalytics.logEvent("click_button") {
        param(FirebaseAnalytics.Param.ITEM_NAME, "More Slot")
      }
    }
  }

  /**
   * Unlike the other booking paths, this one preselects the doctor, the time slot and its
   * appointment type in the booking args.
   */
  private fun onClickSlot(apptTimeSlot: ApptTimeSlot) {
    if (!viewModel.isUserLogin()) {
      showLoginDialog(getCurrentMethodWithParams<Any>(apptTimeSlot))
      return
    }

    val data = BookApptSmallInput.newArgsForClinic(viewModel.clinic?.id)
      .copy(
        doctorId = apptTimeSlot.doctorId,
        timeSlot = apptTimeSlot,
        apptType = apptTimeSlot.apptType
      )

    startActivity(
      OpenActivity2.getIntent(
        this,
        BookClinicVisitV2Fragment::class.java,
        BookClinicVisitV2Fragment.newArgs(data)
      )
    )

    if (isAnalyticsInitialized) {
      firebaseAnalytics.logEvent("click_button") {
        param(FirebaseAnalytics.Param.ITEM_NAME, "Time Slot")
      }
    }

  }

  /**
   * Shows the bottom booking group only while the in-content button is off screen, so one of the
   * two booking buttons is always reachable.
   */
  private fun checkButtonClinicVisit(binding: ActivityClinicBinding) {
    requireBinding().apply {
      val visibleOnScreen = contentClinic.tvBookClinicVisit.isVisibleOnScreen
      groupBottom.visibility = if (visibleOnScreen) View.GONE else View.VISIBLE
    }
  }

  companion object {
    /**
     * DATA_ID is the extras key handleIntent reads. RK_LOGIN_DIALOG pairs showDialogForResult with
     * registerDialogResultListener.
     */
    const val DATA_ID = "id"
    const val OFFER_URL =
      "https://policies.example/health_care_schema.html"
    const val RK_LOGIN_DIALOG = "rk_login_dialog"
  }
}
