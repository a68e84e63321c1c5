/*
 * Keeps the user's linked OAuth accounts in step with the IAM service and exposes the linked
 * providers as LiveData. Construction loads the list once. Linking or unlinking Google calls the
 * service and then reloads the list, so both the raw list and the LiveData come from the latest
 * fetch. On failure, the error is shown and the current LiveData value is posted again.
 */
package com.galvoro.evrovik.ui.profile

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.oauth.LinkedOauthAcc
import com.evrovik.entities.iam.oauth.LinkedOauthAccBody
import com.evrovik.entities.iam.oauth.OauthProviders
import com.galvoro.core.data.remote.ServerErrException
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.parseInternalServerError
import com.galvoro.core.util.SchedulersFacade

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class LinkAccountVM @Inject constructor(
        schedulersFacade: SchedulersFacade,
        application: Application,
        private val iamService: IamService
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Raw accounts from the last fetch. unLinkGoogle takes the account id from here, so unlinking
     * does nothing until a fetch has filled it.
     */
    private val linkAccounts = mutableListOf<LinkedOauthAcc>()

    internal val linkAccountsLD = MutableLiveData<Set<OauthProviders>>()

    init {
        flow {
            emit(
                    coroutineScope {
                        fetchLinkedAccounts()
                    }
            )
        }.execute()
    }

    fun connectGoogle(idToken: String?) {
        // The reload runs only if linkOauthAcc returns without throwing. On error, observers
        // receive the unchanged set again.
        runAPI(block = {
            val body = LinkedOauthAccBody(OauthProviders.GOOGLE.code, idToken)
            iamService.linkOauthAcc(body)
            fetchLinkedAccounts()
        }, onError = {
            showThrowable(it)
            linkAccountsLD.postValue(linkAccountsLD.value)
        })
    }

    private suspend fun fetchLinkedAccounts() {
        val accounts = iamService.getLinkAccounts().data ?: emptyList()
        linkAccounts.clear()
        linkAccounts.addAll(accounts)
        // Codes that fromCode cannot map are dropped, so accounts with a Google code and an
        // unknown code post a set holding only GOOGLE.
        linkAccountsLD.postValue(accounts.map { OauthProviders.fromCode(it.oauthProvider) }.filterNotNull().toSet())
    }

    fun unLinkGoogle() {
        // If no Google account is loaded, the method returns without sending a request.
        val linkedGoogle = linkAccounts.firstOrNull {
            OauthProviders.fromCode(it.oauthProvider) == OauthProviders.GOOGLE
        } ?: return

        runAPI(block = {
            val res = iamService.deleteLinkedAcc(linkedGoogle.id)
            // Any status above 2xx is reported as a server error
            if (res.raw().code > 299) {
                throw ServerErrException(parseInternalServerError(res.errorBody()?.string()))
            }
            fetchLinkedAccounts()
        }, onError = {
            showThrowable(it)
            linkAccountsLD.postValue(linkAccountsLD.value)
        })
    }
}
