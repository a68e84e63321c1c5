/*
 * Checks ValidationUtil.validateDateOfBirth and a TypeCheckerFactory length checker against the
 * messages taken from the Robolectric application's resources.
 */
package com.evrovik.validation

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.evrovik.validation.typechecker.CheckerObj
import com.evrovik.validation.typechecker.TypeCheckerFactory
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidationMessagesTest {
    /**
     * A getter, so every use reads the application of the test that is running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun dateOfBirthNeedsMinimumAge() {
        // A null date gives the EMPTY code rather than an error.
        assertEquals(Validation.EMPTY, ValidationUtil.validateDateOfBirth(null, context).valid)
        val oneYearOld = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
        // One year ago is under the two-year minimum, giving ERROR with the age message.
        assertEquals(
            Validation(Validation.ERROR, "You must be at least 2 years old"),
            ValidationUtil.validateDateOfBirth(oneYearOld, context)
        )
        val threeYearsOld = Calendar.getInstance().apply { add(Calendar.YEAR, -3) }
        // Three years back clears the minimum and gives JUST_VALID.
        assertEquals(Validation.JUST_VALID, ValidationUtil.validateDateOfBirth(threeYearsOld, context))
    }

    @Test
    fun factoryLengthCheckerNamesMinimum() {
        // The context is passed as a lambda. minimumLength 3 makes "ab" fail with -1 and a message
        // naming the minimum, while "abc" passes.
        val checker = TypeCheckerFactory().createInstance({ context }, CheckerObj.LengthChecker, minimumLength = 3)
        assertEquals(Validation(-1, "Must be at least 3 characters"), checker.validate("ab"))
        assertEquals(0, checker.validate("abc").valid)
    }
}
