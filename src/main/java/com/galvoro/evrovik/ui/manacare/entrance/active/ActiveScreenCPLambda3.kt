/*
 * Holds every value the active screen list needs. When invoked with a LazyListScope, it passes
 * them all, with that scope last, to activeScreenCPLambda2. A private LazyItemScope composable
 * renders a MaNaCareToolbar with a transparent background.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.evrovik.ui.manacare.entrance.MNCEntranceVM
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Several values are kept as State objects, so whatever reads them gets the value current at that
 * time rather than one fixed here; several may be null.
 */
internal class ActiveScreenCPLambda3(
	private val `$clickBack`: Function0<Unit>,
	private val `$clickHelp`: Function0<Unit>,
	private val `$listOffset`: State<Int>,
	private val `$employeeInfo`: EmployeeInfo?,
	private val `$onClickCompany`: Function1<EmployeeInfo?, Unit>,
	private val `$currencySymbol`: String,
	private val `$openBenefitScheme`: Function1<EmployeeInfo?, Unit>,
	private val `$viewModel`: MNCEntranceVM?,
	private val `$paymentCounter`: State<String?>?,
	private val `$listVisit`: State<List<ItemVisitCP>?>?,
	private val `$visitRemaining`: List<ItemVisitCP>?,
	private val `$reachedAnnualLimit`: State<Boolean?>?,
	private val `$enableScan`: State<Boolean?>?,
) : Function1<LazyListScope, Unit> {

	override fun invoke(listScope: LazyListScope) {
		// Argument order must match activeScreenCPLambda2's parameters exactly. Several arguments
		// share a type, such as the two Function0 callbacks and the two EmployeeInfo callbacks, so
		// a swap would still compile.
		activeScreenCPLambda2(
			`$clickBack`,
			`$clickHelp`,
			`$listOffset`,
			`$employeeInfo`,
			`$onClickCompany`,
			`$currencySymbol`,
			`$openBenefitScheme`,
			`$viewModel`,
			`$paymentCounter`,
			`$listVisit`,
			`$visitRemaining`,
			`$reachedAnnualLimit`,
			`$enableScan`,
			listScope,
		)
	}
}

/**
 * Toolbar variant with a transparent background and no click handlers passed.
 */
@Composable
private fun LazyItemScope.ActiveScreenCPLambda3() {
    MaNaCareToolbar(
        backgroundTransparent = true
    )
}
