/*
 * Checks the help-request email and then sends it to the service. validateEmail runs emailChecker
 * and publishes each result on emailCheckLD. checkEmail validates first and calls the service
 * through runAPI only if the email is valid. It posts the returned message to checkMsgLD.
 */
package com.galvoro.evrovik.ui.login.help

import android.app.Application
import com.evrovik.validation.Validation
import com.evrovik.validation.typechecker.CheckerObj
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.evrovik.validation.v2.TypeChecker
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.model.appointment.RequestUpdatePhone
import com.galvoro.evrovik.data.remote.PatientIamService
import javax.inject.Inject

class AccessingAccountVM @Inject constructor(
    schedulersFacade: SchedulersFacade, application: Application,
    private val evroVikService: PatientIamService, typeCheckerFactory: TypeCheckerFactory
) : BaseViewModel(schedulersFacade, application) {

    internal val checkMsgLD = SingleLiveEvent<String>()
    internal val emailCheckLD = SingleLiveEvent<Validation>()
    /**
     * The checker is built once for the Email rule. It gets a lambda, so the context is fetched
     * only when it is used.
     */
    val emailChecker: TypeChecker<String> = typeCheckerFactory.createInstance({ context() }, CheckerObj.Email)

    fun checkEmail(email: String) {
        // An invalid email stops the request here. Its failing result has already been published,
        // so the screen shows the error.
        if (!validateEmail(email).isValid) return
        runAPI(block = {
            val phone = RequestUpdatePhone(email)
            evroVikService.checkNewEmail(phone)?.data?.message
        }, onSuccess = {
            checkMsgLD.postValue(it)
        })
    }

    fun validateEmail(email: String): Validation {
        return emailChecker.validate(email).also {
            // The result is assigned with .value rather than posted, so this must be called on the
            // main thread.
            emailCheckLD.value = it
        }
    }


}
