/*
 * Callable with no arguments whose body is empty, so invoking it does nothing.
 */
package com.evrovik.manasocial.profile.edit

private class EditSpecialtiesNoOpAction5 : () -> Unit { override fun invoke() {} }
