/*
 * Collects the reason, medical conditions, drug allergies and attached media for a consult
 * request, then routes to the next screen. The view model's consultRequest is saved and restored
 * through the "extra_request_data" bundle key. onCreate shows a dialog for patients under 16 and
 * skips view-model initialisation. Results from the upload screen change the shared media state:
 * capture results update or append an entry, and view results remove one. navigateToNextStep logs
 * a click event and opens the ART screen, a weight-program screen or the payment screen.
 */
package com.galvoro.evrovik.ui.home.promotion

import ai.dordevik.anurasdk.output.d20.d
import ai.dordevik.anurasdk.output.ea0.h
import ai.dordevik.anurasdk.output.i30.i
import ai.dordevik.anurasdk.output.i30.q
import ai.dordevik.anurasdk.output.s10.s

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import co.velvezo.extensions.textString

import com.evrovik.entities.consult.Media
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.consult.RequestConsultData
import com.galvoro.core.mvvm.v2.BaseFragment
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.evrovik.databinding.FragmentConsultPatientDetailsBinding
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectPatientDialog
import com.galvoro.evrovik.ui.teleconsult.MediaAction
import com.galvoro.evrovik.ui.teleconsult.art.ArtConfirmInfoFragment
import com.galvoro.evrovik.ui.upload.UploadConsultMediaActivity

class ConsultPatientDetailsFragment :
    BaseFragment<ConsultPatientDetailsVM, ai.dordevik.anurasdk.output.v40.c, FragmentConsultPatientDetailsBinding>(),
    ai.dordevik.anurasdk.output.s20.a {

    companion object {
        @JvmField
        val BORDER_GRAY_RES = i.bg_border_gray_10_r4

        @JvmField
        val BORDER_RED_RES = i.bg_border_red_6_r_4

        // Request codes of the media upload screen results
        private const val REQ_CODE_CAPTURE_MEDIA = 13
        private const val REQ_CODE_VIEW_MEDIA = 12
    }

    /**
     * Built on first access to value, which onCreate does before the picker is registered with the
     * lifecycle.
     */
    val filePicker: Lazy<EvroVikFilePicker> = lazy(ai.dordevik.anurasdk.output.j70.a(this, 0))

    val mediaState: Lazy<h> = lazy(ai.dordevik.anurasdk.output.j70.d(this, 0))

    private val bindingInitializer: Function1<FragmentConsultPatientDetailsBinding, Unit> =
        ai.dordevik.anurasdk.output.cx.g(this, 3)

    override fun getBindingInitializer(): Function1<FragmentConsultPatientDetailsBinding, Unit> =
        bindingInitializer

    override fun getViewModelInitializer(): Function1<ConsultPatientDetailsVM, Unit> =
        ViewModelInitializer(this)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one restoreRequestData reads, or the request is lost across
        // recreation.
        d.c(outState, "extra_request_data", viewModel().consultRequest)
    }

    override fun restoreRequestData(savedInstanceState: Bundle) {
        viewModel().consultRequest = d.a("extra_request_data", savedInstanceState) as RequestConsultData?
    }

    /**
     * Registered during field initialisation, because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    val mediaLauncher: ai.dordevik.anurasdk.output.w.d<Intent> = registerForActivityResult(
        ai.dordevik.anurasdk.output.x.g(),
        ai.dordevik.anurasdk.output.j70.j(this)
    )

    override fun trackScreenView() {
        val simpleName = ConsultPatientDetailsFragment::class.simpleName
        // The screen_view event is sent only when this guard returns true.
        if (ai.dordevik.anurasdk.output.t20.a.b()) {
            ai.dordevik.anurasdk.output.t20.a.a().logEvent(
                "screen_view",
                ai.dordevik.anurasdk.output.fi.b.a(
                    "screen_name", "TCRequestConsultDetail", "screen_class", simpleName
                ).a
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePicker.value.registerLifecycle(lifecycle)
        mediaState.value.d.g(savedInstanceState)
        val patientInfo = viewModel().userPrefs.currentPatient()
        val achievedAge = patientInfo?.age
        // A null age skips the restriction. For example, age 15 shows the dialog and returns,
        // while age 16 continues to firstInit.
        if (achievedAge != null && achievedAge < 16) {
            val builder = s.a(requireContext())
            builder.c.a()
            builder.f(getString(q.age_restriction))
            builder.b(getString(q.age_restriction_des))
            builder.d(getString(q.back_to_home), false, ai.dordevik.anurasdk.output.j70.k(this, 0))
            builder.a().b()
            // Returning here leaves firstInit uncalled for a restricted patient.
            return
        }
        viewModel().firstInit()
    }

    fun onContinue(proceed: Boolean) {
        // Throws if the view is gone, so only call this while the binding is set.
        val binding = _binding!!
        val reason = binding.edtReason.textString()
        viewModel().onClickContinue(proceed)
    }

    fun navigateToNextStep(data: RequestConsultData?) {
        // Event category is "consult_pool" when poolId is non-null and "consult_doctor" otherwise.
        val poolID = PoolIdEnum.fromValue(data?.poolId)
        if (ai.dordevik.anurasdk.output.t20.a.b()) {
            val analytics = ai.dordevik.anurasdk.output.t20.a.a()
            val b = ai.dordevik.anurasdk.output.oo.b()
            ai.dordevik.anurasdk.output.t20.a.e(
                b, "category", if (data?.poolId != null) "consult_pool" else "consult_doctor"
            )
            ai.dordevik.anurasdk.output.t20.a.e(b, "item_name", stringOf(q.continue_label))
            ai.dordevik.anurasdk.output.t20.a.e(b, "source", data?.sourceName)
            ai.dordevik.anurasdk.output.t20.a.e(b, "pool_name", data?.sourceName)
            ai.dordevik.anurasdk.output.t20.a.e(b, "pool_id", data?.poolId)
            ai.dordevik.anurasdk.output.t20.a.d(b, "doctor_id", data?.doctorId)
            analytics.logEvent("click_button", b.a)
        }
        // ART is checked first, so an ART pool never reaches the weight-program branch. Each route
        // stores the data under a different key, which its destination must read.
        if (poolID == PoolIdEnum.ART) {
            // Case: ART route
            Bundle().also {
                d.c(it, "extra_request_data", data)
            }.let { bundle ->
                navigateTo(ArtConfirmInfoFragment::class, bundle)
            }
            return
        }
        // The weight-program screen is chosen for either of the two pool ids, or for any request
        // that carries a non-null weightProgram.
        if (poolID == PoolIdEnum.WEIGHT_PROGRAM || poolID == PoolIdEnum.WM_REFILL_PRESCRIPTION || data?.weightProgram != null) {
            // Case: weight program route
            Bundle().also {
                d.c(it, "data_request", data)
            }.let { bundle ->
                navigateTo(ai.dordevik.anurasdk.output.la0.i::class, bundle)
            }
            return
        }
        // Else route (non-ART, non-weight-program)
        Bundle().also {
            d.c(it, "extra_input", data)
        }.let { bundle ->
            navigateTo(ConsultPaymentDetailFragment::class, bundle)
        }
    }

    fun openSelectPatient(open: Boolean) {
        if (!open) {
            return
        }
        val patients = viewModel().patientList.toList()
        val patientId = viewModel().apptPatient.value?.id
        val bundle = Bundle()
        bundle.putParcelableArrayList("extra_patients", ai.dordevik.anurasdk.output.ra.d.a(patients))
        // When there is no appointment patient, the dialog receives 0 as the selected id. The
        // result comes back under "rk_select_patient".
        bundle.putInt("extra_patient_id", patientId ?: 0)
        showDialogForResult("rk_select_patient", SelectPatientDialog::class, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val media = mediaState.value
        // Every entry whose a?.id equals origin?.id gets remote, and a new entry is appended only
        // if none matched. When both ids are null they compare equal, so a null origin matches
        // entries with no id.
        if (requestCode == REQ_CODE_CAPTURE_MEDIA && resultCode == Activity.RESULT_OK && data != null) {
            val bundle = data.getBundleExtra("key_bundle")
            val origin = d.a("key_origin_media", bundle) as Media?
            val remote = d.a("key_remote_media", bundle) as Media?
            synchronized(media) {
                var isHandledUpdate = false
                for (item in media.e) {
                    if (item.a?.id == origin?.id) {
                        item.b = remote
                        isHandledUpdate = true
                    }
                }
                if (!isHandledUpdate) {
                    media.e.add(ai.dordevik.anurasdk.output.ea0.j().apply {
                        a = origin
                        b = remote
                    })
                }
                media.a()
            }
        }
        if (requestCode == REQ_CODE_VIEW_MEDIA && resultCode == Activity.RESULT_OK && data != null) {
            // Only the first entry with the returned id is removed.
            val media2 = d.a("key_origin_media", data.getBundleExtra("key_bundle")) as Media?
            val mediaId = media2?.id
            synchronized(media) {
                // A null id skips both the removal and the a() call.
                if (mediaId != null) {
                    val mediaList = media.e
                    for ((index, item) in mediaList.withIndex()) {
                        if (item.a?.id == mediaId) {
                            mediaList.removeAt(index)
                            break
                        }
                    }
                    media.a()
                }
            }
        }
    }

    /**
     * The new Media uses the current time in milliseconds as its id and the uri string for both
     * other fields. The upload result returns under REQ_CODE_CAPTURE_MEDIA, where onActivityResult
     * matches entries by this id.
     */
    override fun y(uri: Uri) {
        val mediaList = mediaState.value
        val id = System.currentTimeMillis().toString()
        val uriString = uri.toString()
        val media = Media(id, uriString, uriString)
        UploadConsultMediaActivity.newIntent(
            mediaList.a.invoke(),
            media,
            MediaAction.UPLOAD
        ).also { intent ->
            mediaList.b.invoke(REQ_CODE_CAPTURE_MEDIA, intent)
        }
    }
}
