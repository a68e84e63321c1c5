/*
 * Prepares a face-scan session by checking the stored DeepAffex device token and study file, then
 * signalling the UI when measuring may start. Each RestClient request is wrapped as a suspend
 * function by pointing the shared RestClient listener at a coroutine continuation, so the calls
 * run one after another on the IO dispatcher. If no token is saved, a license is registered
 * instead of checking one. A study-file hash that differs from the saved one triggers a download,
 * and the new file and hash are persisted in preferences. Outcomes reach the UI through
 * SingleLiveEvent fields: readyToMeasure on success and error with a message on failure.
 */
package co.galvoro.anura.screens

import ai.dordevik.anura.sample.R
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.network.DeepAffexDataSpec
import ai.dordevik.anurasdk.network.DeepFXClient
import ai.dordevik.anurasdk.network.RestClient
import ai.dordevik.anurasdk.utils.AnuLogUtil
import android.app.Application
import androidx.lifecycle.viewModelScope
import co.galvoro.anura.AnuraPref
import co.galvoro.anura.NativeKeyHelper
import co.galvoro.anura.pref.AnuraPrefHelper
import co.galvoro.anura.store.AnuraTokenStore
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.pref.CustomPreference
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Created through the assisted Factory below, which supplies args when the view model is built.
 */
class AiFacescanVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val pref: AnuraPref,
    @Named("anura") private val rawPref: CustomPreference,
    private val tokenStore: AnuraTokenStore,
    @Assisted private val args: ViewModelArgs
) : BaseViewModel(schedulersFacade, application) {
    private val TAG = "AiFacescanVM"

    internal val showTutorialLD = SingleLiveEvent<Boolean>()

    internal val startPrepareLD = SingleLiveEvent<Boolean>()
    internal val readyToMeasure = SingleLiveEvent<Boolean>()
    internal val error = SingleLiveEvent<String>()

    /**
     * The study file and its hash are stored in rawPref under these keys and are always updated
     * together by getNewStudyFileAndSave.
     */
    var savedStudyFile by AnuraPrefHelper("ai.dordevik.anurasdk.sample.studyFile", "",  rawPref)
    var savedStudyHash by AnuraPrefHelper("ai.dordevik.anurasdk.sample.studyHash", "",  rawPref)

    /**
     * Server URLs and the token store are set on the SDK singletons when the view model is
     * created, before any REST call made here.
     */
    init {
        DeepAffexDataSpec.REST_SERVER = context().getString(R.string.DFX_REST_URL)
        DeepAffexDataSpec.WS_SERVER = context().getString(R.string.DFX_WS_URL)
        RestClient.getInstance().setTokenStore(tokenStore)
    }

    // Routes the next RestClient callback into the given continuation.
    private fun changeListenerToContinuation(continuation: CancellableContinuation<String>) {
        // The listener holds the continuation only until it is resumed or cancelled.
        var pending: CancellableContinuation<String>? = continuation
        // Cancellation clears pending, so a late callback is dropped instead of resuming a
        // cancelled continuation.
        continuation.invokeOnCancellation { pending = null }
        // Each wrapper installs a fresh listener right before its request, so the requests in this
        // class run strictly one after another.
        RestClient.getInstance().setListener(object : RestClient.Listener {
            override fun onResult(action: Int, result: String) {
                val current = pending ?: return
                // Clearing pending first makes the listener one-shot, so any second callback
                // returns early.
                pending = null
                if (current.isActive) current.resume(result)
            }

            override fun onError(error: AnuraError.NetworkErrorInfo?) {
                val current = pending ?: return
                pending = null
                if (current.isCancelled) return
                // A network failure becomes an HttpException carrying the SDK message, which may
                // be null.
                current.resumeWithException(HttpException(error?.errorMessage))
            }
        })
    }

    private suspend fun getLicenseStatus(unverifiedToken: String): String =
        suspendCancellableCoroutine {
            changeListenerToContinuation(it)
            RestClient.getInstance().verifyToken(unverifiedToken)
        }

    private suspend fun registerLicense(): String = suspendCancellableCoroutine {
            changeListenerToContinuation(it)
            RestClient.getInstance().registerLicense(
                    tokenStore.getDeviceName(), tokenStore.getVersionName(), NativeKeyHelper.getDFXKey()
            )
        }

    private suspend fun getStudyFile(studyId: String): String = suspendCancellableCoroutine {
            changeListenerToContinuation(it)
            RestClient.getInstance().getStudyFile(tokenStore.savedDeviceToken, studyId, "default")
        }

    private suspend fun getHash(studyId: String): String = suspendCancellableCoroutine {
            changeListenerToContinuation(it)
            RestClient.getInstance().getHash(tokenStore.savedDeviceToken, studyId, "default")
        }

    fun checkTutorial() {
        showTutorialLD.postValue(!pref.hasShownTutorial())
    }

    fun saveShownTutorial() {
        pref.setShownTutorial(true)
    }

    fun setup(): Job {
        // The returned Job lets the caller wait for or cancel verification while the REST work
        // runs on the IO dispatcher.
        return viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) { verifyDeepAffexTokenAndStudyFile() }
        }
    }

    fun startPrepare() {
        startPrepareLD.postValue(true)
    }

    /**
     * Verify the DeepAffex Token and Study File's validity.
     */
    suspend fun verifyDeepAffexTokenAndStudyFile() {
        // The steps run in order: token, then study hash, then DeepFX authorisation. Any exception
        // that escapes stops the chain and posts its message to error instead of readyToMeasure.
        try {
            verifyToken(tokenStore.savedDeviceToken)
            verifyStudyFileHash(savedStudyHash)
            DeepFXClient.getInstance().setTokenAuthorisation(tokenStore.savedDeviceToken)
            readyToMeasure.postValue(true)
        } catch (e: Exception) {
            e.printStackTrace()
            error.postValue(e.message)
        }
    }

    private suspend fun verifyToken(unverifiedToken: String) {
        try {
            // With no saved token, a license is registered and the status check is skipped. The
            // registration response is not read here.
            if (tokenStore.savedDeviceToken.isEmpty()) {
                registerLicense()
                return
            }

            val licenseStatus = getLicenseStatus(unverifiedToken)
            // A response such as {"ActiveLicense":false}, or one without that key, makes
            // optBoolean return false. The plain Exception thrown here is not caught below, so the
            // caller posts its message.
            if (!JSONObject(licenseStatus).optBoolean("ActiveLicense")) {
                throw Exception("Your DeepAffex license key has expired, please contact DordeVik support")
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            error.postValue(e.message)
        }
    }

    private suspend fun verifyStudyFileHash(unverifiedStudyHash: String) {
        val studyId = context().getString(R.string.DFX_STUDY_ID)
        val hashResponse = getHash(studyId)
        val remoteHash = JSONObject(hashResponse).optString("MD5Hash")
        // A differing remote hash triggers a fresh download, while an equal hash keeps the saved
        // file.
        if (remoteHash != unverifiedStudyHash) getNewStudyFileAndSave()
    }

    private suspend fun getNewStudyFileAndSave() {
        AnuLogUtil.d(TAG, "start -----> getStudyFileAndSave")
        val studyId = context().getString(R.string.DFX_STUDY_ID)
        val result = getStudyFile(studyId)
        val studyFileJSON = JSONObject(result)
        val studyFileHash = studyFileJSON.optString("MD5Hash")
        val studyFile = studyFileJSON.optString("ConfigFile")
        // A missing key makes optString return an empty string, and that value is saved as it is.
        savedStudyHash = studyFileHash
        savedStudyFile = studyFile
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<AiFacescanVM>

    /**
     * A distinct type lets verifyToken tell network failures apart from other exceptions.
     */
    data class HttpException(val errorMsg: String?) : Exception(errorMsg)
}
