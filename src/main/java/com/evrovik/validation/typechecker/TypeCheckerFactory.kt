/*
 * Builds a TypeChecker for a CheckerObj kind. Error texts are wired as lambdas that read Android
 * string resources only when a check fails. Context comes from a provider, so the factory keeps no
 * Context and each lookup uses whatever the provider returns at validation time. Callers must pass
 * valueToMatch for MatchChecker and minimumLength for LengthChecker; other kinds ignore these
 * arguments.
 */
package com.evrovik.validation.typechecker

import android.content.Context
import com.evrovik.validation.v2.EmailChecker
import com.evrovik.validation.v2.EmptyStringChecker
import com.evrovik.validation.v2.LengthChecker
import com.evrovik.validation.v2.MatchValueChecker
import com.evrovik.validation.v2.NullChecker
import com.evrovik.validation.v2.TypeChecker
import com.galvoro.validation.R

class TypeCheckerFactory {

    /**
     * The casts are needed because the branches build String checkers while the declared return is
     * TypeChecker<T>; each CheckerObj object's type argument keeps the two in line.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> createInstance(
        context: () -> Context,
        checker: CheckerObj<T>,
        isRequired: Boolean = true,
        valueToMatch: (() -> String)? = null,
        minimumLength: Int? = null
    ): TypeChecker<T> =
        when (checker) {
            is CheckerObj.NullChecker -> NullChecker { context().getString(R.string.required_label) }
            is CheckerObj.MatchChecker -> {
                // A missing valueToMatch throws IllegalArgumentException when the checker is
                // created, not later during validation.
                valueToMatch?.let {
                    MatchValueChecker(
                        requiredText = {
                            context().getString(R.string.required_label)
                        },
                        errNotMatchText = {
                            context().getString(R.string.not_match)
                        },
                        valueToMatch = {
                            valueToMatch()
                        }
                    ) as TypeChecker<T>
                }
                    ?: throw IllegalArgumentException("Value to match cannot be null")

            }

            is CheckerObj.Email -> EmailChecker(
                requiredText = {
                    context().getString(R.string.required_label)
                },
                invalidText = {
                    context().getString(R.string.invalid_email)
                },
                isRequired = isRequired,
            ) as TypeChecker<T>
            is CheckerObj.EmptyString -> EmptyStringChecker {
                context().getString(R.string.required_label)
            } as TypeChecker<T>
            is CheckerObj.LengthChecker -> LengthChecker({
                // minimumLength fills the message placeholder, and the !! makes a missing value
                // throw NullPointerException at creation time.
                context().getString(R.string.must_be_at_least_chars, minimumLength.toString())
            }, minimumLength!!) as TypeChecker<T>
            else -> throw IllegalArgumentException("We don't support $checker")
        }
}
