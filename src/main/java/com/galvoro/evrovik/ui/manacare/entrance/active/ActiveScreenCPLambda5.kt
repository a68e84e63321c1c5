/*
 * Empty no-argument callback for places that need a handler that does nothing.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

internal class ActiveScreenCPLambda5 : Function0<Unit> {

	override fun invoke() {}
}
