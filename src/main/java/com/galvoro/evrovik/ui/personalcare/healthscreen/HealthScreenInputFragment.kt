/*
 * Collects booking inputs for a health-screening or swab-test product and passes each choice to
 * HealthScreenInputVM. The inputs are patient, clinic, preferred date and time, email and, for
 * home-based clinics, a residential address. The view model's LiveData streams drive what is
 * shown: observers redraw product pricing, patient, clinic, time and email, and display field
 * validation messages. Pickers open as dialogs keyed by the RK_ constants, and their results
 * return through registered listeners. Continue sends email and address to the view model, whose
 * checkProfileLD answer either launches an additional-info screen, whose result re-runs continue,
 * or opens the purchase page.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import co.velvezo.extensions.getTrimText
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import co.velvezo.extensions.visibleOrInvisible
import co.velvezo.safeAreaPadding
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.marketplace.ProductTypeEnum
import com.evrovik.entities.marketplace.ShopProduct
import com.evrovik.validation.Regexs
import com.evrovik.validation.Validation
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.rx.Consumer3
import com.galvoro.core.ui.dialog.DateTimePickerDialog
import com.galvoro.core.util.disableEdit
import com.galvoro.core.util.enableEdit
import com.galvoro.core.util.fullFormat
import com.galvoro.core.util.extensions.getPriceText
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.date_converter.MyDateTime
import com.galvoro.date_converter.TimeInDate
import com.galvoro.ext.buildDiscountText
import com.galvoro.ext.getProductTypeEnum
import com.galvoro.ext.isHaveDBS
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentHealthScreenBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.appointment.book.AddInfoInput
import com.galvoro.evrovik.ui.appointment.book.AddInfoStartFragment
import com.galvoro.evrovik.ui.appointment.book.getPatientsResult
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectClinicDialog
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectPatientDialog
import com.galvoro.evrovik.ui.personalcare.util.buildSalePriceText
import com.galvoro.evrovik.utils.extension.LogEcommerce
import com.galvoro.evrovik.utils.extension.getFullName
import java.util.Calendar
import java.util.TimeZone

class HealthScreenInputFragment :
    BaseMVVMFragment<HealthScreenInputVM, AppVMPFP2, FragmentHealthScreenBinding>() {

    /**
     * Links a field to the TextView that shows its validation message. onFieldValidate ignores any
     * field missing from this map, so only the residential address shows messages this way.
     */
    val errViewMap: MutableMap<HealthScreenField<*>, TextView> = mutableMapOf()

    /**
     * Runs against each new binding and wires the click handlers, text watchers and dialog result
     * listeners. Every tappable view uses onClickWithDelay rather than a plain click listener.
     */
    override val setupViews: (FragmentHealthScreenBinding) -> Unit = {
        it.root.safeAreaPadding()
        it.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        it.groupPatientFor.onClickWithDelay { onClickPatient() }
        it.groupClinic.onClickWithDelay { onClickClinic() }
        it.tvDateTime.onClickWithDelay { onClickDateTime() }
        it.btnContinue.onClickWithDelay { onClickContinue(true) }

        it.edtEmail.addTextChangedListener(object : TextWatcher {
            // Email is checked locally with Regexs and only toggles the required label. It never
            // goes through the view model's field validation stream.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString().trim()
                val isValid = Regexs.isValidEmail(text)
                it.tvEmailRequired.visibleOrGone(!isValid)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        it.edtResAddress.addTextChangedListener(object : TextWatcher {
            // Unlike email, the address is validated by the view model, and the outcome returns
            // through fieldValidationLD to onFieldValidate.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString().trim()
                viewModel.validateField(HealthScreenField.ResAddress, text)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        errViewMap.clear()
        errViewMap.putAll(
            mapOf(
                HealthScreenField.ResAddress to it.tvResAddressRequired,
            )
        )

        registerDialogResultListener(RK_SELECT_PATIENT, ::onSelectPatient)
        registerDialogResultListener(RK_SELECT_CLINIC) { _, bundle -> onSelectClinic(bundle) }
        registerDialogResultListener(RK_SELECT_DATE_TIME) { _, bundle -> onSelectDate(bundle) }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API expects.
     */
    val addInfoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult

        val data = result.data
        val bundle = data?.extras
        val patients = bundle?.getPatientsResult()
        // A missing extras bundle or patient list becomes an empty list before the view model is
        // updated.
        viewModel.updatePatients(patients ?: listOf())
        // Re-submits the form with allowInterrupt false, whereas the Continue button passes true.
        onClickContinue(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads initial data once per fragment instance, in onCreate rather than when the view is
        // created.
        viewModel.initData()
    }

    /**
     * Every observer dereferences binding with !!, so it relies on the view binding existing
     * whenever LiveData delivers a value.
     */
    override fun doObserver(): (HealthScreenInputVM) -> Unit = {
        observeLV(it.productLD) {
            binding!!.showProduct(it)
        }

        observeLV(it.patientLD) {
            binding!!.showPatient(it)
        }

        observeLV(it.clinicLD) {
            binding!!.showClinic(it)
        }

        observeLV(it.timeLD) {
            binding!!.showDateTime(it)
        }

        observeLV(it.emailLD) {
            binding!!.showEmail(it)
        }

        observeLV(it.fieldValidationLD, ::onFieldValidate)
        observeLV(it.checkProfileLD, ::onCheckProfile)
    }

    /**
     * Reads the same keys that newArgs and onSaveInstanceState write.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.setProduct(bundle.getParcelable(EXTRA_PRODUCT))
        viewModel.extraBundle = bundle.getParcelable(EXTRA_BUNDLE)
    }

    private fun onClickContinue(allowInterrupt: Boolean) {
        val email = binding!!.edtEmail.getTrimText()
        val resAddress = binding!!.edtResAddress.getTrimText()
        viewModel.onClickContinue(email, resAddress, allowInterrupt)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNSInputApptInfo")
    }

    /**
     * t1 gates opening the add-info screen, t2 holds the pending additional info and t3 is the
     * order. If t2 is present and not empty, the add-info screen opens only when t1 is true;
     * otherwise nothing happens. If t2 is null or empty, the confirm screen opens whatever t1 is.
     * For example, t2 empty with t1 false still goes to checkout.
     */
    fun onCheckProfile(data: Consumer3<Boolean, AddInfoInput?, HealthScreenOrder>?) {
        data ?: return
        //add info
        if (data.t2?.isEmpty() == false) {
            if (!data.t1) return

            //open add info screen
            val args = AddInfoStartFragment.newArgs(data.t2!!)
            val intent = buildFragmentIntent(AddInfoStartFragment::class, args)
            addInfoLauncher.launch(intent)
            return
        }

        //open buy screen
        goToConfirmScreen(data.t3)
    }

    /**
     * Without a loaded product, neither the analytics event nor navigation happens. A missing
     * price is logged as 0.0.
     */
    fun goToConfirmScreen(order: HealthScreenOrder) {
        val product = viewModel.productLD.value ?: return
        LogEcommerce().logUserBeginCheckOut(
            listOf(product),
            product.currency,
            product.productPrice?.toDouble() ?: 0.0
        )

        val args = BuyHealthScreenFragment.newArgs(order, viewModel.extraBundle)
        showPage(BuyHealthScreenFragment::class, args)
    }

    /**
     * The preferred-date hint depends on product type. The first coupon passing isHaveDBS switches
     * the layout to a coupon view with its description, the original price and the discount.
     * Without such a coupon, the coupon group is hidden and only the sale price text shows.
     */
    fun FragmentHealthScreenBinding.showProduct(product: ShopProduct?) {
        ivProduct.setImageURI(product?.majorImageUrl)
        tvProductName.text = product?.name

        val type = product?.getProductTypeEnum()
        val coupon = product?.coupon?.firstOrNull { it.isHaveDBS() }
        tvHintPreferDate.setText(
            when (type) {
                ProductTypeEnum.SWAB_TEST -> R.string.hint_swab_test_preferred_date
                else -> R.string.hint_health_screening_preferred_date
            }
        )

        //coupon
        if (coupon != null) {
            groupDbs.visible()
            tvCouponPriceHint.text = coupon.description
            // product!! cannot throw here, because a non-null coupon could only come from a
            // non-null product.
            tvOriginalPrice.text = getPriceText(product!!.currencySymbol, product.productPrice)
            tvCouponPrice.text = coupon.buildDiscountText(requireContext(), product.currencySymbol)
        } else {
            groupDbs.gone()

            tvOriginalPrice.text = product?.buildSalePriceText(requireContext())
        }
    }

    /**
     * A prefilled email locks the field. A null or empty email leaves it editable with the email
     * input type.
     */
    fun FragmentHealthScreenBinding.showEmail(
        email: String?
    ) {
        edtEmail.setText(email)
        if (email.isNullOrEmpty()) {
            edtEmail.enableEdit(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        } else {
            edtEmail.disableEdit()
        }
    }

    fun FragmentHealthScreenBinding.showDateTime(
        time: Calendar?
    ) {
        // The required label stays visible until a time has been chosen.
        tvDateRequired.visibleOrGone(time == null)

        tvDateTime.text = time?.let { it.fullFormat(requireContext()) }
    }

    fun FragmentHealthScreenBinding.showClinic(
        clinic: ApptClinic?
    ) {
        // The address title and input appear only when the view model judges the clinic
        // home-based. A null clinic is also passed to that check.
        val isHomeBased = viewModel.isHomeBasedClinic(clinic)
        tvClinicName.text = clinic?.name
        ivClinic.setImageURI(clinic?.profileImageUrl)

        arrayOf(
            groupTitleResAddress, edtResAddress
        ).forEach {
            it.visibleOrGone(isHomeBased)
        }
    }

    fun FragmentHealthScreenBinding.showPatient(patient: ApptPatient?) {
        ivPatientForAvatar.setImageURI(patient?.avatarUrl)
        tvPatientForName.text = patient?.getFullName()
        tvPatientForTitle.text = patient?.relationship?.name
    }

    /**
     * An empty message hides the error view with invisible rather than gone, so the layout keeps
     * its space.
     */
    fun onFieldValidate(data: Pair<HealthScreenField<*>, Validation>?) {
        data ?: return

        val validation = data.second
        val errView = errViewMap.get(data.first) ?: return
        errView.text = validation.msg
        errView.visibleOrInvisible(validation.msg.isNotEmpty())
    }

    fun onSelectPatient(requestKey: String, bundle: Bundle) {
        // All three picker handlers dismiss the current dialog first and then drop any non-OK
        // result.
        currentDialog.dismiss()
        val code = bundle.getActionCode()
        if (code != RESULT_OK) return

        val patient = SelectPatientDialog.getPatient(bundle)
        viewModel.updatePatientFor(patient)
    }

    fun onSelectDate(bundle: Bundle) {
        currentDialog.dismiss()
        val code = bundle.getActionCode()
        if (code != RESULT_OK) return

        val time = DateTimePickerDialog.getDateTimeExtra(bundle)
        viewModel.updateDateTime(time)
    }

    private fun onSelectClinic(bundle: Bundle) {
        currentDialog.dismiss()
        val code = bundle.getActionCode()
        if (code != RESULT_OK) return

        val clinic = SelectClinicDialog.getExtraClinic(bundle)
        viewModel.updateClinic(clinic)
    }

    fun onClickPatient() {
        val allPatients = viewModel.getAllPatients()
        val currentId = viewModel.patientLD.value?.id
        val args = SelectPatientDialog.newArgs(allPatients, selectedPatientId = currentId)
        showDialogForResult(RK_SELECT_PATIENT, SelectPatientDialog::class, args)
    }

    private fun onClickClinic() {
        val allClinics = viewModel.getAllClinics()
        // indexOfFirst gives -1 when no clinic is selected yet or the selected one is not in the
        // list, and that -1 is passed as selectedPos.
        val selectIndex = allClinics.indexOfFirst { clinic ->
            clinic.id == viewModel.clinicLD.value?.id
        }
        val args = SelectClinicDialog.newArgs(
            clinics = allClinics,
            selectedPos = selectIndex,
        )
        showDialogForResult(RK_SELECT_CLINIC, SelectClinicDialog::class, args)
    }

    /**
     * Does nothing until a clinic is chosen. Swab tests allow 10:00 to 15:00 in the clinic's time
     * zone, from the same clock time one day ahead. Other products allow 8:00 to 15:00 in the
     * device time zone, from midnight seven days ahead. For example, opened Monday at 14:30, a
     * screening's earliest date is next Monday 00:00:00, while a swab test's is Tuesday 14:30 in
     * the clinic's zone.
     */
    fun onClickDateTime() {
        val clinic = viewModel.clinicLD.value ?: return
        val clinicTimeZone = clinic.clinicTimeZone

        val productType = viewModel.productLD.value?.getProductTypeEnum()
        val minTimeInDate = when (productType) {
            ProductTypeEnum.SWAB_TEST -> {
                TimeInDate(10, 0)
            }

            else -> TimeInDate(8, 0)
        }

        val maxTimeInDate = when (productType) {
            ProductTypeEnum.SWAB_TEST -> {
                TimeInDate(15, 0)
            }

            else -> TimeInDate(15, 0)
        }

        // The earlier choice, if any, is converted for the picker so it opens on that date and
        // time.
        val selectDateTime = viewModel.timeLD.value?.let {
            MyDateTime.fromCalendar(it)
        }

        val timeZone = when (productType) {
            ProductTypeEnum.SWAB_TEST -> clinicTimeZone
            else -> TimeZone.getDefault()
        }

        // The time zone is set before the date arithmetic, so days are added and midnight is set
        // in the zone the picker will use.
        val minDate = Calendar.getInstance().apply {
            this.timeZone = timeZone

            when (productType) {
                ProductTypeEnum.SWAB_TEST -> add(Calendar.DAY_OF_MONTH, 1)
                else -> {
                    add(Calendar.DAY_OF_MONTH, 7)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }
            }
        }

        val args = DateTimePickerDialog.newArgs(
            time = selectDateTime,
            minDate = minDate.timeInMillis,
            minTime = minTimeInDate,
            maxTime = maxTimeInDate,

            timeZone = timeZone
        )
        showDialogForResult(RK_SELECT_DATE_TIME, DateTimePickerDialog::class, args)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the product and extra bundle under the keys extractData reads. The product goes
        // through putCustom, while the bundle goes through putParcelable.
        outState.putCustom(EXTRA_PRODUCT, viewModel.productLD.value)
        outState.putParcelable(EXTRA_BUNDLE, viewModel.extraBundle)
    }

    companion object {
        const val EXTRA_PRODUCT = "extra_product"
        const val EXTRA_BUNDLE = "extra_bundle"
        const val RK_SELECT_PATIENT = "RK_SELECT_PATIENT"
        const val RK_SELECT_CLINIC = "RK_SELECT_CLINIC"
        const val RK_SELECT_DATE_TIME = "RK_SELECT_DATE_TIME"

        /**
         * Builds arguments under the keys extractData reads. The extra bundle defaults to null and
         * is passed to the purchase page unchanged.
         */
        fun newArgs(product: ShopProduct?, extraBundle: Bundle? = null): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_PRODUCT, product)
                putParcelable(EXTRA_BUNDLE, extraBundle)
            }
        }
    }
}
