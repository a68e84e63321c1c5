/*
 * Invoking it returns at once without touching any state.
 */
package com.evrovik.weight_mgmt

// Empty click handler
class PeopleDiaryFragmentComposeKtExternalSyntheticLambda5 : Function0<Unit> {
  override fun invoke() {
  }
}
