/*
 * Holds the add-email screen's state and saves the email. An email-type checker passes accepted
 * input to tryContinue, which updates the patient asynchronously and posts the result to
 * selectedPatient for the fragment to handle.
 */
package com.galvoro.evrovik.ui.appointment.book

import ai.dordevik.anurasdk.output.checker.TypeChecker
import ai.dordevik.anurasdk.output.livedata.LiveEvent
import ai.dordevik.anurasdk.output.scheduler.SchedulersFacade
import ai.dordevik.anurasdk.output.typecheck.TypeCheckerFactory
import ai.dordevik.anurasdk.output.typecheck.TypeMatcher
import ai.dordevik.anurasdk.output.usecase.UpdateInfoUseCase
import ai.dordevik.anurasdk.output.validation.ValidationResult

import android.app.Application

import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.mvvm.BaseViewModel

class AddEmailVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val updateInfoUseCase: UpdateInfoUseCase,
    typeCheckerFactory: TypeCheckerFactory
) : BaseViewModel(schedulersFacade, application) {

    val addEmailStep = LiveEvent<ValidationResult>()

    val selectedPatient = LiveEvent<IamPatient>()

    // Continues with the entered email once it passes the email check
    val emailTypeChecker: TypeChecker<String> = typeCheckerFactory.create(
        { email -> tryContinue(email) },
        TypeMatcher.Email
    )

    /**
     * Written by the fragment in restoreState; this class reads only addInfoInput.
     */
    var patients: List<IamPatient>? = null
    var addInfoInput: AddInfoInput? = null

    fun tryContinue(email: String) {
        launchAsync(
            {
                // The patient sent starts from default values with only email set; the id comes
                // from addInfoInput and is null when that is unset.
                val patient = IamPatient().copy(email = email)
                updateInfoUseCase(addInfoInput?.missInfo?.patient?.id, patient)
            },
            { patient: IamPatient ->
                selectedPatient.postValue(patient)
            }
        )
    }
}
