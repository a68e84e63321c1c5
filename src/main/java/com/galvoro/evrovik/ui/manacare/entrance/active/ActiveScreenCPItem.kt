/*
 * Renders the header item of the active entrance list. It reads company and cycle figures from the
 * captured EmployeeInfo and builds three sections: company, balance and services. It then hands
 * them, with the back and help callbacks, to HeaderUserInterfaceCP. Each click handler is kept in
 * its own replace group and stored in a remembered slot, so a new lambda is made only when what it
 * captures changes.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import co.velvezo.extensions.avoidNull

import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.evrovik.ui.manacare.entrance.MNCEntranceVM

/**
 * Captured values for one lazy-list item; info, view model and payment counter may each be null,
 * and the body copes with each one being absent.
 */
internal class ActiveScreenCPItem(
	private val `$info`: EmployeeInfo?,
	private val `$onClickCompany`: Function1<EmployeeInfo?, Unit>,
	private val `$currencySymbol`: String,
	private val `$openBenefitScheme`: Function1<EmployeeInfo?, Unit>,
	private val `$viewModel`: MNCEntranceVM?,
	private val `$paymentCounter`: State<String?>?,
	private val `$clickBack`: Function0<Unit>,
	private val `$clickHelp`: Function0<Unit>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

	@Composable
	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
		// Skip when nothing changed since the last composition
		if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd() else {
			// Tracing brackets the body only while a trace is recording; the end call at the
			// bottom must stay paired with this start.
			if (isTraceInProgress()) traceEventStart(
				1083870366,
				changed,
				-1,
				"com.galvoro.evrovik.ui.manacare.entrance.active.ActiveScreenCP.<anonymous>.<anonymous>.<anonymous> (ActiveScreenCP.kt:77)",
			)
			val info = `$info`
			// A null company, avatar or thumbPath makes the image path null rather than failing.
			val list = info?.company?.avatar?.thumbPath
			val companyName = `$info`?.company?.name
			val onClickCompany = `$onClickCompany`
			val employeeInfo = `$info`
			composer.startReplaceGroup(1188224206)
			// Uses `or` rather than `||` so both comparisons always run and each records its value
			// in its slot; short-circuiting would shift the slot layout between compositions.
			val companyChanged = composer.changed(onClickCompany) or composer.changedInstance(employeeInfo)
			var rememberedValue = composer.rememberedValue()
			// A lambda is stored on first composition or when the callback or info changed;
			// otherwise the stored instance is reused, so children receive a stable reference.
			if (companyChanged || rememberedValue == Composer.Empty) {
				rememberedValue = { onClickCompany(employeeInfo) }
				composer.updateRememberedValue(rememberedValue)
			}
			composer.endReplaceGroup()
			val companyContentCP = CompanyContentCP(list, companyName, rememberedValue as () -> Unit)
			// Each cycle amount goes through avoidNull, and a missing info or employeeCycle gives
			// that call null.
			val employeeExpenditureLimit = `$info`?.employeeCycle?.expenditureLimit.avoidNull()
			val employeeForwardedBalance = `$info`?.employeeCycle?.forwardedBalance.avoidNull()
			val employeeSpentAmount = `$info`?.employeeCycle?.spentAmount.avoidNull()
			val employeeExpiredAmount = `$info`?.employeeCycle?.expiredAmount.avoidNull()
			var displayBenefitScheme: Boolean? = null
			val company = info?.company
			// With no company, displayBenefitScheme stays null instead of becoming false.
			if (company != null) displayBenefitScheme = company.displayBenefitScheme
			val displayBenefitScheme2 = displayBenefitScheme
			val openBenefitScheme = `$openBenefitScheme`
			val employeeInfo2 = `$info`
			composer.startReplaceGroup(1188244337)
			val benefitChanged = composer.changed(openBenefitScheme) or composer.changedInstance(employeeInfo2)
			var rememberedValue2 = composer.rememberedValue()
			if (benefitChanged || rememberedValue2 == Composer.Empty) {
				rememberedValue2 = { openBenefitScheme(employeeInfo2) }
				composer.updateRememberedValue(rememberedValue2)
			}
			composer.endReplaceGroup()
			val userBalanceContentCP = UserBalanceContentCP(
				currency = `$currencySymbol`,
				expenditureLimit = employeeExpenditureLimit,
				forwardedBalance = employeeForwardedBalance,
				spentAmount = employeeSpentAmount,
				expiredAmount = employeeExpiredAmount,
				displayBenefitScheme = displayBenefitScheme2,
				clickBenefitScheme = rememberedValue2 as () -> Unit,
			)
			composer.startReplaceGroup(1188248653)
			val entranceViewModel = `$viewModel`
			// Scan, claim, clinics and payment handlers depend only on the view model instance, so
			// each is rebuilt when it is replaced, and each does nothing when it is null.
			val scanChanged = composer.changedInstance(entranceViewModel)
			var rememberedValue3 = composer.rememberedValue()
			if (scanChanged || rememberedValue3 == Composer.Empty) {
				rememberedValue3 = {
					entranceViewModel?.clickScanCode()
					Unit
				}
				composer.updateRememberedValue(rememberedValue3)
			}
			composer.endReplaceGroup()
			val entranceViewModel2 = `$viewModel`
			composer.startReplaceGroup(1188250794)
			val claimChanged = composer.changedInstance(entranceViewModel2)
			var rememberedValue4 = composer.rememberedValue()
			if (claimChanged || rememberedValue4 == Composer.Empty) {
				rememberedValue4 = {
					entranceViewModel2?.clickClaim()
					Unit
				}
				composer.updateRememberedValue(rememberedValue4)
			}
			composer.endReplaceGroup()
			val entranceViewModel3 = `$viewModel`
			composer.startReplaceGroup(1188252940)
			val clinicsChanged = composer.changedInstance(entranceViewModel3)
			var rememberedValue5 = composer.rememberedValue()
			if (clinicsChanged || rememberedValue5 == Composer.Empty) {
				rememberedValue5 = {
					entranceViewModel3?.clickClinics()
					Unit
				}
				composer.updateRememberedValue(rememberedValue5)
			}
			composer.endReplaceGroup()
			val entranceViewModel4 = `$viewModel`
			composer.startReplaceGroup(1188255116)
			val paymentChanged = composer.changedInstance(entranceViewModel4)
			var rememberedValue6 = composer.rememberedValue()
			if (paymentChanged || rememberedValue6 == Composer.Empty) {
				rememberedValue6 = {
					entranceViewModel4?.clickPayment()
					Unit
				}
				composer.updateRememberedValue(rememberedValue6)
			}
			composer.endReplaceGroup()
			// Reading the State's value here ties this item to that State; a null State yields a
			// null counter.
			val userServiceContentCP = UserServiceCP(
				scanCode = rememberedValue3 as () -> Unit,
				claim = rememberedValue4 as () -> Unit,
				clinics = rememberedValue5 as () -> Unit,
				payment = rememberedValue6 as () -> Unit,
				paymentCounter = if (`$paymentCounter` != null) `$paymentCounter`.value else null,
			)
			HeaderUserInterfaceCP(
				userInfoContent = companyContentCP,
				userBalanceContent = userBalanceContentCP,
				userServiceContent = userServiceContentCP,
				clickBack = `$clickBack`,
				clickHelp = `$clickHelp`,
			).invoke(composer, 0)
			if (isTraceInProgress()) traceEventEnd()
		}
	}
}
