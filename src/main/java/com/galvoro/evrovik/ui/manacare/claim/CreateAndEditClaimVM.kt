/*
 * Holds a claim form's fields as state flows, loads the employee's benefit options and sends the
 * form as a new or edited claim. createBenefitData fetches the employee info into employeeInfo,
 * which isNoLimitType, currencySymbol and isShowBenefitScheme read, so those give false or empty
 * results until that fetch has finished. In edit mode its success callback calls updateData, which
 * copies detailClaimOld into the fields, so mode and detailClaimOld must be set before
 * createBenefitData runs. claimData and updateClaim build the same request from the fields, put
 * the returned details in createClaimDetail and post an EventCreateEditClaim on the default
 * EventBus.
 */
package com.galvoro.evrovik.ui.manacare.claim

import android.app.Application

import androidx.lifecycle.viewModelScope

import co.velvezo.coroutines.debounce
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.compareToZero

import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.consult.Media
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manacare.MNCClaimDetails
import com.evrovik.entities.manacare.MNCClaimRequest
import com.galvoro.chat.v2.event.EventCreateEditClaim
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.BaseViewModel
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTDate
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.source.MaNaCareDataSource
import com.galvoro.evrovik.ui.manacare.claim.CreateAndEditClaimActivity.ClaimMode

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

import org.greenrobot.eventbus.EventBus

class CreateAndEditClaimVM @Inject constructor(
    application: Application,
    private val mncDataSource: MaNaCareDataSource,
    private val manaCareService: ManaCareService
) : BaseViewModel(application) {
    internal val dateClaim = MutableStateFlow<Date?>(null)
    internal val clinicName = MutableStateFlow("")
    internal val billNumber = MutableStateFlow("")
    /**
     * Holds the amount as typed text. Commas are removed before it is parsed, so "1,250.50" is
     * sent as 1250.50, and text that does not parse is sent as a null amount.
     */
    internal val billAmount = MutableStateFlow("")
    internal val attachments = MutableStateFlow<List<Media>?>(null)
    internal val benefitData = MutableStateFlow<List<BenefitData>>(emptyList())
    internal val benefitSelect = MutableStateFlow<BenefitData?>(null)
    /**
     * Result of the last debounced validateData() run. It is true only when every required field
     * is filled.
     */
    internal val validateData = MutableStateFlow(false)
    /**
     * The claim being edited. Its id addresses the update call, and updateData copies its values
     * into the form.
     */
    internal var detailClaimOld: MNCClaimDetails? = null
    internal var mode: ClaimMode? = null
    internal val noteContent = MutableStateFlow("")
    internal var employeeInfo: EmployeeInfo? = null
    /**
     * Receives the server's claim details after a create or an update succeeds.
     */
    internal val createClaimDetail = MutableStateFlow<MNCClaimDetails?>(null)


    /**
     * Sends the form as a new claim. For a no-limit scheme no benefit item id is sent, whatever is
     * selected.
     */
    fun claimData() {
        execute(attachLoadingState(flow {
            emit(MNCClaimRequest(
                note = noteContent.value,
                billingNumber = billNumber.value,
                billingAmount = billAmount.value.replace(",", "").toBigDecimalOrNull(),
                attachments = attachments.value,
                clinicName = clinicName.value,
                visitDate = dateClaim.value.formatAs("yyyy-MM-dd"),
                benefitSchemeItemId = if (isNoLimitType()) null else benefitSelect.value?.schemeID,
            ).let { manaCareService.createClaim(it).data })
        }), success = {
            createClaimDetail.value = it
            EventBus.getDefault().post(EventCreateEditClaim(it!!))

        })

    }

    /**
     * Builds the benefit choices. A no-limit scheme yields one non-selectable entry that shows the
     * overall balance and the scheme cap. Otherwise there is one entry per benefit audit, each
     * matched to its scheme item by id.
     */
    fun createBenefitData() {
        execute(attachLoadingState(flow {

            // This must be assigned first, because currencySymbol and isNoLimitType below read the
            // field.
            employeeInfo = mncDataSource.fetchMyInfo()
            val currency = currencySymbol()
            emit(if (isNoLimitType()) {
                val balance = employeeInfo?.balanceNoLimit.avoidNull()
                val cap = employeeInfo?.benefitScheme
                listOf(
                    BenefitData(
                        balance = balance.appFormatToString(),
                        cap = cap?.cap?.appFormatToString() ?: "",
                        schemeName = context().getString(R.string.manacare),
                        schemeID = cap?.id ?: "",
                        currencySymbol = currency,
                        balanceNA = balance.compareToZero(),
                        isShowBenefit = isShowBenefitScheme(),
                        hasCap = !cap?.cap.compareToZero(),
                        enable = false,
                        clinicsName = ""
                    )
                )
            } else {
                // The audits decide which entries exist. An audit whose item id matches no scheme
                // item still appears, with an empty cap and an empty name.
                val employeeBenefitAudits =
                    employeeInfo?.employeeCycle?.employeeBenefitAudits ?: emptyList()
                val benefitSchemeItems =
                    employeeInfo?.benefitScheme?.benefitSchemeItems ?: emptyList()
                employeeBenefitAudits.map {
                    val item = benefitSchemeItems.find { schemeItem ->
                        schemeItem.id == it.benefitSchemeItemId
                    }
                    BenefitData(
                        balance = it.balance.appFormatToString(),
                        cap = item?.cap?.appFormatToString() ?: "",
                        schemeName = item?.benefitGroup?.name ?: "",
                        schemeID = it.benefitSchemeItemId
                            ?: "",
                        currencySymbol = currency,
                        balanceNA = it.balance.compareToZero(),
                        isShowBenefit = isShowBenefitScheme(),
                        hasCap = !item?.cap.compareToZero(),
                        enable = it.balance.compareTo(BigDecimal.ZERO) > 0,
                        clinicsName = item?.benefitGroup?.clinicsName
                    )
                }
            })
        }), success = {
            benefitData.value = it
            if (mode == ClaimMode.EDIT) updateData()
            else if (it.isNotEmpty()) {
                // In create mode the first entry is preselected. An empty list leaves the
                // selection null, so the form cannot validate.
                benefitSelect.value = it.first()
            }
        })
    }


    /**
     * A missing or unrecognised currency code gives an empty symbol.
     */
    fun currencySymbol() =
        CurrencyEnum.fromCode(employeeInfo?.currency ?: "")?.displaySymbol ?: ""

    /**
     * This gives false while employeeInfo is null, so before the fetch every scheme is treated as
     * a limited one.
     */
    fun isNoLimitType() = employeeInfo?.benefitScheme?.isNoLimit == true
    fun isShowBenefitScheme() = employeeInfo?.company?.displayBenefitScheme == true


    /**
     * Builds the same request as claimData but sends it to updateClaimById for the claim held in
     * detailClaimOld.
     */
    fun updateClaim() {
        execute(attachLoadingState(flow {
            val request = MNCClaimRequest(
                note = noteContent.value,
                billingNumber = billNumber.value,
                billingAmount = billAmount.value.replace(",", "").toBigDecimalOrNull(),
                attachments = attachments.value,
                clinicName = clinicName.value,
                visitDate = dateClaim.value.formatAs("yyyy-MM-dd"),
                benefitSchemeItemId = if (isNoLimitType()) null else benefitSelect.value?.schemeID,
            )
            // This is null when no claim to edit was set, and it is passed on unchanged.
            val claimId = detailClaimOld?.id
            emit(manaCareService.updateClaimById(claimId, request).data)
        }), success = {
            createClaimDetail.value = it
            EventBus.getDefault().post(EventCreateEditClaim(it!!))
        })
    }


    // Fills the form from the claim being edited, then re-validates it.
    fun updateData() {
        // With no claim to edit nothing is copied, but the form is still re-validated below.
        detailClaimOld?.let { claim ->
            dateClaim.value =
                claim.visitDate?.toGMTDate("yyyy-MM-dd")


            // For limited schemes the selection is rebuilt from the audit whose item id matches
            // the claim's item, with cap and name taken from the claim's own item. If no audit
            // matches, the selection becomes null and the form stays invalid.
            benefitSelect.value = if (!isNoLimitType()) {
                employeeInfo?.employeeCycle?.employeeBenefitAudits?.find {
                    it.benefitSchemeItemId == claim.benefitSchemeItem?.id
                }?.let {
                    val benefitData = claim.benefitSchemeItem
                    BenefitData(
                        balance = it.balance.appFormatToString(),
                        cap = benefitData?.cap?.appFormatToString() ?: "",
                        schemeName = benefitData?.benefitGroup?.name ?: "",
                        schemeID = it.benefitSchemeItemId
                            ?: "",
                        currencySymbol = currencySymbol(),
                        balanceNA = it.balance.compareToZero(),
                        isShowBenefit = isShowBenefitScheme(),
                        hasCap = !benefitData?.cap.compareToZero(),
                        enable = it.balance.compareTo(BigDecimal.ZERO) > 0,
                        clinicsName = benefitData?.benefitGroup?.clinicsName
                    )
                }
            } else {
                // The no-limit branch rebuilds the same single entry that createBenefitData
                // produces.
                val balance = employeeInfo?.balanceNoLimit.avoidNull()
                val cap = employeeInfo?.benefitScheme
                BenefitData(
                    balance = balance.appFormatToString(),
                    cap = cap?.cap?.appFormatToString() ?: "",
                    schemeName = context().getString(R.string.manacare),
                    schemeID = cap?.id ?: "",
                    currencySymbol = currencySymbol(),
                    balanceNA = balance.compareToZero(),
                    isShowBenefit = isShowBenefitScheme(),
                    hasCap = !cap?.cap.compareToZero(),
                    enable = false,
                    clinicsName = ""
                )
            }

            clinicName.value = claim.clinicName ?: ""
            billNumber.value = claim.billingNumber ?: ""
            billAmount.value = claim.billingAmount?.appFormatToString() ?: ""
            // Attachments are copied as they are, so a claim without attachments leaves this null
            // and fails validation.
            attachments.value = claim.attachments
            noteContent.value = claim.note ?: ""
        }
        // The argument 1 is not read by the check itself.
        validateData().invoke(1)
    }

    // Debounced check that every required field of the form is filled in.
    fun validateData() = debounce<Int>(100L, viewModelScope) {
        // A null selection fails the balanceNA == false test, so a benefit must be chosen. The
        // amount must parse once commas are removed, attachments must be present and non-empty,
        // and the note is not required.
        validateData.value =
            dateClaim.value != null && (benefitSelect.value?.balanceNA == false) && clinicName.value.isNotBlank() &&
                    billNumber.value.isNotBlank() && billAmount.value.replace(",", "")
                .toBigDecimalOrNull() != null &&
                attachments.value?.isNotEmpty() == true
    }
}
