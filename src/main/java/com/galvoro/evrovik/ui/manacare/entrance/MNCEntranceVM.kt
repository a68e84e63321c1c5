/*
 * Loads the entrance screen's data: employee info, a short wallet transaction history, a pending
 * clinic payment counter and the current clinic visits. It exposes each through a read-only
 * StateFlow and forwards button and row taps as SingleLiveEvent signals. getMainDataMNC runs the
 * history, counter and visit loads concurrently and waits for all of them. The history load reads
 * the employee info already stored in infoState, so that info must be set first, either by the
 * refresh path in getEmployeeInfo or by updateInfoEmployee before fetchMainDataMNC.
 */
package com.galvoro.evrovik.ui.manacare.entrance

import android.app.Application
import co.velvezo.extensions.avoidNull
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manacare.JoinState
import com.evrovik.entities.manacare.MNCClinic
import com.evrovik.entities.manacare.MNCClinicPaymentStatus
import com.evrovik.entities.manapay.WalletTransInfo
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.Status
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.date_converter.toGMTDate
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.ReportService
import com.galvoro.evrovik.ui.manacare.entrance.active.ItemTransHistoryCP
import com.galvoro.evrovik.ui.manacare.entrance.active.ItemVisitCP
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MNCEntranceVM @Inject constructor(
    application: Application,
    private val manaCareService: ManaCareService,
    private val reportService: ReportService,
    private val dataManager: DataManager,
    private val evroVikSharedPrefs: EvroVikSharedPrefs,
) : BaseViewModel(application) {

    companion object {
        /**
         * Page size asked of the wallet report; it is one more than the number of rows shown.
         */
        const val LIMIT_TRANS = 6
    }

    /**
     * Employee info stays null until a refresh loads it or updateInfoEmployee sets it;
     * getTransInfo and isActiveEmployee read it.
     */
    private val _infoState = MutableStateFlow<EmployeeInfo?>(null)
    internal val infoState: StateFlow<EmployeeInfo?> = _infoState.asStateFlow()

    /**
     * Null, not an empty list, when the employee is not active or has no wallet id.
     */
    private val _transHistorySF = MutableStateFlow<List<ItemTransHistoryCP>?>(null)
    internal val transHistorySF: StateFlow<List<ItemTransHistoryCP>?> = _transHistorySF.asStateFlow()


    /**
     * Pending payment count as display text, null when the count is zero or below.
     */
    private val _paymentCounterSF = MutableStateFlow<String?>(null)
    internal val paymentCounterSF: StateFlow<String?> = _paymentCounterSF.asStateFlow()


    private val _listVisitSF = MutableStateFlow<List<ItemVisitCP>>(emptyList())
    internal val listVisitSF: StateFlow<List<ItemVisitCP>> = _listVisitSF.asStateFlow()

    internal val showBtnSeeAll = MutableStateFlow(false)
    internal val errorMsg = SingleLiveEvent<String>()

    internal val clickScanCodeSLE = SingleLiveEvent<Boolean>()
    internal val clickClaimSLE = SingleLiveEvent<Boolean>()
    internal val clickHistorySLE = SingleLiveEvent<Boolean>()
    internal val clickClinicSLE = SingleLiveEvent<Boolean>()
    internal val clickPaymentSLE = SingleLiveEvent<Boolean>()
    internal val clickItemTransHistorySLE = SingleLiveEvent<WalletTransInfo>()
    /**
     * Carries the visit id and its clinic for a checkout tap.
     */
    internal val clickItemCheckout = SingleLiveEvent<Pair<String?, MNCClinic?>>()
    internal val clickItemPaymentRequest = SingleLiveEvent<String?>()
    internal val showExploreMaNaCare = SingleLiveEvent<Boolean>()

    /**
     * Loading state for the refresh path in getEmployeeInfo, while loadHistoryState tracks
     * fetchMainDataMNC.
     */
    internal val refreshState = MutableStateFlow<Status>(Status.SUCCESS)
    internal val loadHistoryState = MutableStateFlow<Status>(Status.SUCCESS)

    internal var firstLoad = true

    /**
     * The stored flag is posted before it is cleared, so it can be true on one call at most and is
     * false afterwards.
     */
    fun checkShowExploreMaNaCare() {
        flow {
            val show = evroVikSharedPrefs.getShowExploreMaNaCare()
            showExploreMaNaCare.postValue(show)
            evroVikSharedPrefs.setShowExploreMaNaCare(false)
            emit(Unit)
        }.execute()
    }

    fun clickClaim() {
        clickClaimSLE.postValue(true)
    }

    fun clickClinics() {
        clickClinicSLE.postValue(true)
    }

    fun clickHistory() {
        clickHistorySLE.postValue(true)
    }

    fun clickPayment() {
        clickPaymentSLE.postValue(true)
    }

    fun clickScanCode() {
        clickScanCodeSLE.postValue(true)
    }

    /**
     * Runs without reloading employee info, so the history uses whatever infoState already holds.
     */
    fun fetchMainDataMNC(): Job = flow {
        getMainDataMNC(false)
        emit(Unit)
    }.attachLoading(loadHistoryState).execute(onError = { handleErrorMsg(it) })

    fun getCurrencySymbol(currency: String?) = context().getCurrencySymbol(currency)

    /**
     * Visits are de-duplicated by id. Those where clinicF() is true stay until their payment is
     * PAID. Others are dropped once checked out and otherwise also stay until paid. A visit with
     * no clinicPayment passes both tests, because its null status is never PAID.
     */
    private suspend fun getCurrentVisit() {
        val data = manaCareService.getCheckins().data
        val remove1 = data.distinctBy { it.id }.filter {
            if (it.clinicF()) {
                it.clinicPayment?.statusEnum != MNCClinicPaymentStatus.PAID
            } else {
                if (it.hasCheckout()) {
                    false
                } else {
                    it.clinicPayment?.statusEnum != MNCClinicPaymentStatus.PAID
                }
            }
        }

        val data1 = remove1.map {
            // A visit without a payment shows the check-in clinic. A visit with one shows the
            // payment request and takes its date from that payment.
            val isCPPay = it.clinicPayment == null
            val isCPService = it.clinicPayment != null
            // Checkout is offered only when clinicP() is true and no checkout has happened yet.
            val isCanCheckout = it.clinicP() && !it.hasCheckout()
            val createdAt = if (isCPService) {
                it.clinicPayment?.createdAt
            } else {
                it.createdAt
            }
            val can = it.clinic?.currency.avoidNull()
            val name =
                it.otterSgClinic?.name ?: it.clinic?.name
            ItemVisitCP(
                id = it.id.avoidNull(),
                showPaymentRequest = isCPService,
                showCheckInClinic = isCPPay,
                showCheckOutBtn = isCanCheckout,
                clinicName = name,
                date = createdAt,
                amount = it.clinicPayment?.claimAmount,
                currency = can,
                clickPayNow = {
                    clickItemPaymentRequest.postValue(it.clinicPayment?.id)
                },
                clickCheckOut = {
                    clickItemCheckout.postValue(it.id to it.clinic)
                }
            )
        }
        _listVisitSF.update { data1 }
    }

    fun getEmployeeInfo() {
        flow {
            getMainDataMNC(true)
            emit(Unit)
        }.attachLoading(refreshState).execute(onError = { handleErrorMsg(it) })
    }

    private suspend fun getMainDataMNC(
        isRefresh: Boolean
    ) {
        // Index 0 must stay the history job, because the refresh branch swaps that slot.
        val job = mutableListOf(
            vAsync { getTransInfo() },
            vAsync {
                val paymentCounter = manaCareService.getClinicPaymentCount().data.total
                _paymentCounterSF.update { if (paymentCounter > 0) paymentCounter.toString() else null }
            },
            vAsync { getCurrentVisit() })

        // The original job is cancelled during its initial delay, before it reaches infoState. The
        // replacement then loads the history with the fresh wallet id and active state.
        if (isRefresh) {
            // Replace the plain history load with one that refreshes the employee info first
            job[0].cancel()
            job[0] = vAsync {
                val info = manaCareService.getEmployeeInfo().data
                _infoState.update { info }
                getTransInfo()
            }
        }
        // If any of the loads fails, the failure propagates out of awaitAll, reaching the onError
        // handler given to execute.
        job.awaitAll()
    }

    val patient: IamPatient?
        get() = dataManager.userPrefs.iamPatient

    /**
     * Sets transHistorySF and showBtnSeeAll from the wallet named in infoState.
     */
    private suspend fun getTransInfo() {
        // Wait before loading the wallet history
        delay(5000)
        // An inactive employee gets no history, even when a wallet id is present.
        if (!isActiveEmployee()) {
            _transHistorySF.update { null }
            return
        }
        val walletId = infoState.value?.walletId
        if (walletId == null) {
            _transHistorySF.update { null }
            return
        }
        // A null response becomes an empty list, which leaves no rows and hides the see-all
        // button.
        val walletTrans =
            reportService.getTransOfWallet(walletId, 0, LIMIT_TRANS)?.data.orEmpty()
        // LIMIT_TRANS (6) is requested but only 5 are shown. Getting 6 (or more) back means more
        // than 5 exist, which turns on "see all". For example, 6 returned shows 5 rows with the
        // button, and 4 returned shows 4 rows without it.
        val shortList = walletTrans.take(5)
        // Every row gets the same lastIndex so it can tell whether it is the final one.
        val lastIndex = shortList.lastIndex
        showBtnSeeAll.update { walletTrans.size >= LIMIT_TRANS }


        val data1 = shortList.mapIndexed { index, it ->
            val id: String? = it.id
            // The currency comes from the employee info, not from the transaction.
            val c = infoState.value?.currency.avoidNull()
            val a = it.amount.avoidNull()
            val r = it.isRefund
            val d = it.fullDescription
            val e = Calendar.getInstance()
            val createdAt: Date = with(it) {
                // A missing createdAt falls back to the current time, so every row has a date.
                createdAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss'Z'") ?: Date()
            }
            e.time = createdAt
            val type = it.typeTrans()
            // The row also holds the raw transaction, which is posted to clickItemTransHistorySLE
            // when the row is tapped.
            ItemTransHistoryCP(id,
                index,
                lastIndex = lastIndex,
                currency = c,
                amount = a,
                refunded = r,
                description = d,
                createdAt = e,
                typeTrans = type,
                {
                    clickItemTransHistorySLE.postValue(it)
                },
                it)
        }
        _transHistorySF.update { data1 }
    }

    /**
     * Converts the failure into a readable message for the screen.
     */
    private fun handleErrorMsg(throwable: Throwable) {
        val msg = MsgUtils.getErrMessage(context(), throwable)
        errorMsg.postValue(msg)
    }

    /**
     * Passes the stored joinState code to findByCode, or null when no info has been loaded yet.
     * The result is true only when that lookup yields ACTIVE.
     */
    fun isActiveEmployee() =
        JoinState.ACTIVE == JoinState.findByCode(infoState.value?.joinState)

    /**
     * Lets a caller supply the info, so that a later fetchMainDataMNC history load sees its wallet
     * id and join state.
     */
    fun updateInfoEmployee(info: EmployeeInfo?) {
        _infoState.update { info }
    }

}
