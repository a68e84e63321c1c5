/*
 * Lists the user's family and friends patients, asks the view model for them during setup and
 * renders each patientsLD update. Adding a patient starts an activity with request code 10000, and
 * opening one starts another with 10002. A successful result from either reloads the list. Null or
 * empty data switches the screen to the empty-state layout.
 */
package com.galvoro.evrovik.ui.familyfriend

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.safeAreaPadding
import com.evrovik.entities.appt.ApptPatient
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.FragmentFamilyAndFriendsBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.adapter.patient.FamilyFriendAdapter

class FamilyAndFriendsFragment
    : BaseMVVMFragment<FamilyAndFriendsVM, AppVMPFP2, FragmentFamilyAndFriendsBinding>() {

    override val setupViews: FragmentFamilyAndFriendsBinding.() -> Unit = {
        root.safeAreaPadding()
        root.setOnClickListener(null)
        setupTriggerBack(toolBar)

        recyclerPatients.run {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
        }
        btnAddPersonContent.onClickWithDelay { addPatient() }
        btnAddPerson.onClickWithDelay { addPatient() }
        viewModel.getPatients(true)
    }

    // This requires the binding to exist, because every access uses !!. A new adapter is created
    // on every non-empty update.
    fun updatePatients(patientList : List<ApptPatient>?){
        if (patientList.isNullOrEmpty()){
            binding!!.layoutContent.gone()
            binding!!.layoutEmpty.visible()
        }else{
            binding!!.layoutContent.visible()
            binding!!.layoutEmpty.gone()
            binding!!.recyclerPatients.adapter = FamilyFriendAdapter(patientList, this::showPatientDetail)
        }
    }

    fun addPatient(){
        // 10000: request code for adding a patient
        startActivityForResult(Intent(context, AddNewPatientActivity::class.java), 10000)
    }

    override fun doObserver(): FamilyAndFriendsVM.() -> Unit = {
        observeLV(patientsLD, this@FamilyAndFriendsFragment::updatePatients)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ViewFamily")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the add (10000) or detail (10002) screens reloads the list.
        // Cancelled results and other request codes leave it as it is.
        when {
            (requestCode == 10000 ||
                    requestCode == 10002) && resultCode == Activity.RESULT_OK -> {
                viewModel.getPatients(false)
            }
            else -> {}
        }
    }

    // data may be null, and then a null id is passed to FamilyProfileActivity.getIntent.
    fun showPatientDetail(data : ApptPatient?) {
        // 10002: request code for viewing or updating a patient
        startActivityForResult(FamilyProfileActivity.getIntent(context, data?.id), 10002)
    }

    companion object {
        fun newInstance(): FamilyAndFriendsFragment {
            return FamilyAndFriendsFragment()
        }
    }
}
