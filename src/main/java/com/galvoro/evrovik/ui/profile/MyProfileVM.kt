/*
 * Backs the patient's profile screen by loading the IAM profile and linked OAuth accounts, and by
 * sending edits, avatar uploads and email-verification requests. Every request goes through the
 * base class helpers runAPI or execute, and results reach the UI through LiveData posts. Whenever
 * a fresh profile arrives from the server or an avatar upload, it is saved through DataManager, an
 * UPDATED event is posted on EventBus, and then profileLD is updated. fetchLinkedAccounts is the
 * only writer of linkAccounts and linkAccountsLD.
 */
package com.galvoro.evrovik.ui.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.oauth.LinkedOauthAcc
import com.evrovik.entities.iam.oauth.OauthProviders
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.register.UserProfile
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.eventbus.ActionEvent
import com.galvoro.evrovik.usecase.BusinessUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

class MyProfileVM @Inject constructor(
    private val mDataManager: DataManager,
    private val evroVikService: PatientIamService,
    private val mBusinessUseCase: BusinessUseCase,
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val iamService: IamService,
    private val userPrefs: UserPrefs
) : BaseViewModel(schedulersFacade, application) {

    internal val profileLD = MutableLiveData<IamPatient>()

    /**
     * Holds the last fetched accounts and is replaced wholesale on each fetch, so it never builds
     * up duplicates across refreshes.
     */
    private val linkAccounts = arrayListOf<LinkedOauthAcc>()

    /**
     * Holds only providers whose code OauthProviders recognises; unknown codes are dropped
     * silently.
     */
    internal val linkAccountsLD = MutableLiveData<Set<OauthProviders>>()

    /**
     * Fires once per request; a null server message is delivered as an empty string.
     */
    internal val requestVerifyEmailLD = SingleLiveEvent<String>()

    var pendingAvatar: File? = null

    fun getUserProfile() {
        // awaitAll throws on the first failed request, so onSuccess runs only when both the
        // profile and the linked accounts loaded. Index 0 is the profile because the second task
        // returns Unit.
        runAPI(
            block = {
                // Loads the profile and the linked accounts in parallel; only the profile is returned
                awaitAll(
                    async { evroVikService.userProfile().data },
                    async { fetchLinkedAccounts() }
                )[0] as IamPatient
            },
            onSuccess = { profile ->
                mDataManager.saveIamPatient(profile)
                EventBus.getDefault().post(ActionEvent(ActionEvent.Action.UPDATED, UserProfile(0)))
                profileLD.postValue(profile)
            }
        )
    }

    fun askVerifyEmail() {
        runAPI(block = {
            iamService.askVerifyEmail()
        }, onSuccess = {
            requestVerifyEmailLD.postValue(it.data.message ?: "")
        })
    }

    /**
     * Unlike the fetch paths, the patched profile is only posted here; it is not saved through
     * DataManager and no EventBus event is sent.
     */
    fun updateSomeFields(patient: IamPatient?) {
        runAPI(
            block = {
                mDataManager.patchProfile(patient)
            },
            onSuccess = {
                profileLD.postValue(it)
            }
        )
    }

    fun isAustralia(): Boolean = mBusinessUseCase.isAustraliaSubsidyEnabled()

    fun uploadAvatar(file: File?, patient: IamPatient?): Job =
        flow {
            emit(
                coroutineScope {
                    // A null file or patient id ends the block with Unit, so nothing is uploaded
                    // and profileLD is left unchanged.
                    val localPath = file ?: return@coroutineScope
                    val id = patient?.id ?: return@coroutineScope

                    val profile = mDataManager.uploadAvatarPatientV2(localPath, id)
                    mDataManager.saveIamPatient(profile)
                    EventBus.getDefault().post(ActionEvent(ActionEvent.Action.UPDATED, UserProfile(0)))
                    profileLD.postValue(profile)
                }
            )
        }.execute(
            onError = {
                profileLD.postValue(patient)
            })

    /**
     * Does the same refresh as getUserProfile but without the linked accounts and without a
     * loading indicator.
     */
    fun reFetchProfile() {
        flow {
            emit(
                coroutineScope {
                    evroVikService.userProfile().data
                }
            )
        }.execute(onSuccess = { profile ->
            mDataManager.saveIamPatient(profile)
            EventBus.getDefault().post(ActionEvent(ActionEvent.Action.UPDATED, UserProfile(0)))
            profileLD.postValue(profile)
        }, withLoading = false)
    }

    fun reFetchLinkAccount() {
        flow {
            emit(
                coroutineScope {
                    fetchLinkedAccounts()
                }
            )
        }.execute(withLoading = false)
    }

    private suspend fun fetchLinkedAccounts() {
        // A null data field becomes an empty list, which clears linkAccounts and posts an empty
        // set. For example, two accounts on the same provider produce a single set entry.
        val linkedAccounts = iamService.getLinkAccounts().data ?: emptyList()

        linkAccounts.clear()
        linkAccounts += linkedAccounts

        val linkedProvider: Set<OauthProviders> = linkedAccounts.map {
            OauthProviders.fromCode(it.oauthProvider)
        }.filterNotNull().toSet()
        linkAccountsLD.postValue(linkedProvider)
    }
}
