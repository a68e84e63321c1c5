/*
 * Checks that getTypeArgsUntil resolves type arguments through a chain of generic superclasses up
 * to a chosen class or interface.
 */
package co.velvezo.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class TypeArgsKtTest {
    interface Holder<O, B>
    abstract class Screen<VM, B> : Holder<String, B>
    abstract class Page<B> : Screen<Int, B>()
    class LoginPage : Page<StringBuilder>()

    @Test
    fun typeArgumentsAreResolvedThroughIntermediateClassesAndInterfaces() {
        /**
         * Int is expected as java.lang.Integer because type arguments are always boxed.
         */
        assertEquals(listOf(Int::class.javaObjectType, StringBuilder::class.java), LoginPage::class.getTypeArgsUntil(Screen::class))
        assertEquals(StringBuilder::class.java, getTypeArgsUntil(LoginPage::class, Holder::class).last())
    }
}
