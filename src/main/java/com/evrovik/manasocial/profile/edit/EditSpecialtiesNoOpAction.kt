/*
 * Function object with no parameters whose invocation has no effect.
 */
package com.evrovik.manasocial.profile.edit

private class EditSpecialtiesNoOpAction : () -> Unit { override fun invoke() {} }
