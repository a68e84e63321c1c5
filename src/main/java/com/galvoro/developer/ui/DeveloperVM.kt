/*
 * View model for a developer screen that copies the device's Firebase Cloud Messaging token to the
 * clipboard and loads remote bundles from DockerService into LiveData. Both actions are
 * asynchronous: the token arrives in a success callback, and the bundle fetch runs inside the base
 * class's runAPI.
 */
package com.galvoro.developer.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.firebase.messaging.FirebaseMessaging
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.Utils
import com.galvoro.developer.data.response.RemoteBundle
import com.galvoro.developer.service.DockerService

import javax.inject.Inject

import kotlinx.coroutines.Job

class DeveloperVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dockerService: DockerService,
) : BaseViewModel(schedulersFacade, application) {

    fun copyFcmToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            Utils.copyTextToClipboard(context(), it)
            showToast("FCM token copied to clipboard")
        }
    }

    internal val remoteBundlesLD = MutableLiveData<List<RemoteBundle>>()

    /**
     * A null data field becomes an empty list, so observers still receive a value. postValue works
     * from whichever thread runAPI runs the block on, and the returned Job lets the caller cancel
     * the fetch.
     */
    fun fetchEvroVikBundles(): Job {
        return runAPI(block = {
            val data = dockerService.getBundles().data ?: listOf()
            remoteBundlesLD.postValue(data)
        })
    }
}
