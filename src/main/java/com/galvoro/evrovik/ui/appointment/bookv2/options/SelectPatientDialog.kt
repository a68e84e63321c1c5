/*
 * Shows a bottom-sheet list of patients so the user can pick one or add a new one, then reports
 * the chosen patient id back. getDataFrom loads the patient list and selected id into the view
 * model. setupViews wires the list and asks the view model for rows, which come back through
 * allRowsLD and are submitted to the adapter. Tapping a patient, or getting an OK result from the
 * add-patient screen, sends RESULT_OK with the id under EXTRA_PATIENT_ID, and the close button
 * sends -2.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.toArrayList
import com.evrovik.entities.appt.ApptPatient
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.SpaceDecorationInfo
import com.galvoro.core.ui.itemdecoration.ViewTypeDetection
import com.galvoro.core.ui.itemdecoration.ViewTypeItemDecoration
import com.galvoro.core.util.AndroidUtils
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogBookClinicVisitSelectPatientBinding
import com.galvoro.evrovik.databinding.ItemClinicVisitDetailAddPatientBinding
import com.galvoro.evrovik.databinding.ItemClinicVisitDetailPatientForBinding
import com.galvoro.evrovik.databinding.ItemSelectPatientSectionHeaderBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.familyfriend.AddNewPatientActivity

class SelectPatientDialog :
    BaseMVVMBSDialog<SelectPatientVM, AppVMPFP2, DialogBookClinicVisitSelectPatientBinding>() {

    companion object {
        const val EXTRA_PATIENT_ID = "extra_patient_id"
        const val EXTRA_PATIENTS = "extra_patients"
        const val RC_ADD_PATIENT = 10

        /**
         * A null selected id is stored as 0, so newArgs(list, null) and newArgs(list, 0) give the
         * same bundle.
         */
        fun newArgs(patients: List<ApptPatient>, selectedPatientId: Int?) = Bundle().apply {
            putParcelableArrayList(EXTRA_PATIENTS, patients.toArrayList())
            putInt(EXTRA_PATIENT_ID, selectedPatientId ?: 0)
        }

        /**
         * Returns null only for a null bundle, and 0 when the key is absent.
         */
        fun getPatient(bundle: Bundle?) = bundle?.getInt(EXTRA_PATIENT_ID, 0)
    }

    /**
     * Assigned in setupViews, and onRowsUpdate uses it to scroll, so rows that ask for a scroll
     * before setup would throw UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager

    // View types: 0 = section header, 1 = patient, 2 = add patient
    private val adapter: MultipleTypeAdapter by lazy {
        // Lazy building defers reading the two listener properties declared below until first use,
        // after they are initialized.
        MultipleTypeAdapter.Builder().apply {
            register(1, PatientVH::class) { it: ItemClinicVisitDetailPatientForBinding ->
                PatientVH(it,
                    onClickPatientListener,
                    viewModel.myId)
            }
            register(2, AddPatientMoreVH::class) { it: ItemClinicVisitDetailAddPatientBinding ->
                AddPatientMoreVH(it, onClickAddPatientListener)
            }
            register(0, SectionHeaderVH::class) { it: ItemSelectPatientSectionHeaderBinding -> SectionHeaderVH(it) }
        }.build()
    }

    /**
     * The result comes back in onActivityResult, matched by RC_ADD_PATIENT.
     */
    val onClickAddPatientListener = OnActionItemListener { _ ->
        startActivityForResult(Intent(context, AddNewPatientActivity::class.java), RC_ADD_PATIENT)
    }

    /**
     * Only PatientVH gets this listener, so the row at the position is expected to be an
     * ApptPatient, and the cast throws otherwise. A null id is reported as 0.
     */
    val onClickPatientListener = OnActionItemListener { position ->
        val patient = adapter.getOriginal(position) as ApptPatient
        notifyAction(Activity.RESULT_OK) {
            putInt(EXTRA_PATIENT_ID, patient.id ?: 0)
        }
    }

    override val setupViews: DialogBookClinicVisitSelectPatientBinding.() -> Unit = {
        btnClose.setOnClickListener { notifyAction(-2) }

        val spaceDecoration = ViewTypeItemDecoration(
            0, 0, 0,
            mapOf(
                ViewTypeDetection.newThis(0) to SpaceDecorationInfo(getDimen(R.dimen.size_24), null),
                ViewTypeDetection(0, 1, -100) to SpaceDecorationInfo(getDimen(R.dimen.size_8), null),
                ViewTypeDetection(1, 1, -100) to SpaceDecorationInfo(getDimen(R.dimen.size_12), null),
                ViewTypeDetection(1, 2, -100) to SpaceDecorationInfo(getDimen(R.dimen.size_12), null)
            )
        )

        layoutManager = LinearLayoutManager(context)
        rvMain.justSetup(layoutManager, adapter, spaceDecoration)

        viewModel.setupData()
    }

    override fun doObserver(): SelectPatientVM.() -> Unit = {

        observeLV(allRowsLD, ::onRowsUpdate)
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // getInt gives 0 when the key is missing, the same value newArgs writes for no selection.
        viewModel.selectedPatientId = bundle.getInt(EXTRA_PATIENT_ID)
        val patients = bundle.getParcelableArrayList<ApptPatient>(EXTRA_PATIENTS)
        // A missing list becomes empty rather than null.
        viewModel.patients = patients ?: emptyList()
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCSelectPatient")
    }

    /**
     * A second value of -1, or a null pair, means no scroll, and a null pair submits a null list.
     */
    fun onRowsUpdate(pair: Pair<List<RowContainer<*, *>>, Int>?) {
        val rows = pair?.first
        val scroll = pair?.second ?: -1
        // Scrolling inside the commit callback runs after the new rows are applied, so the
        // position refers to the updated list.
        adapter.submitList(rows) {
            if (scroll != -1) {
                // Scroll so the given row sits around the middle of the list
                val space = resources.getDimensionPixelSize(R.dimen.size_12)
                val paddingTop = AndroidUtils.dpToPx(80)
                val heightScreen = AndroidUtils.dpToPx(360)
                // At density 2 this is 720/2 − 160/2 − space = 280 − space pixels from the top.
                val offset = (heightScreen / 2) - (paddingTop / 2) - space
                layoutManager.scrollToPositionWithOffset(scroll, offset)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys as newArgs, so the saved bundle has the argument layout.
        outState.putInt(EXTRA_PATIENT_ID, viewModel.selectedPatientId)
        outState.putParcelableArrayList(EXTRA_PATIENTS, viewModel.patients.toArrayList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_ADD_PATIENT && resultCode == Activity.RESULT_OK) {
            // A missing extra gives 0, and the new patient is returned at once as the dialog's
            // selection.
            val patientId = data?.getIntExtra("patient_id", 0)
            notifyAction(Activity.RESULT_OK) {
                putInt(EXTRA_PATIENT_ID, patientId ?: 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which onCreate satisfies.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }
}
