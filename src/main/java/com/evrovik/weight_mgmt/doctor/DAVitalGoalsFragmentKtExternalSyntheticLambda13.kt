/*
 * Empty callback; each call to invoke returns immediately without doing anything.
 */
package com.evrovik.weight_mgmt.doctor

class DAVitalGoalsFragmentKtExternalSyntheticLambda13 () : () -> Unit {
  override operator fun invoke() {
  }
}
