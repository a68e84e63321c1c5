/*
 * Wraps a no-argument action so that invoking this object just runs it.
 */
package com.evrovik.weight_mgmt.doctor

class DAVitalGoalsFragmentKtExternalSyntheticLambda0 (
  val `$action`: () -> Unit
) : () -> Unit
{
  override operator fun invoke() {
    `$action`()
  }
}
