/*
 * Lists the checker kinds that TypeCheckerFactory turns into checkers; each type argument names
 * the checked value type.
 */
package com.evrovik.validation.typechecker

sealed class CheckerObj<T> {
    object Email : CheckerObj<String>()
    object MatchChecker : CheckerObj<String>()
    object NullChecker : CheckerObj<Any>()
    object EmptyString : CheckerObj<String>()
    object LengthChecker: CheckerObj<String>()
}
