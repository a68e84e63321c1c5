/*
 * Implemented by the application to supply a TransitionHelper to Context.transitionHelper.
 */
package co.velvezo.context

interface TransitionHelperProvider {
    fun transitionHelper(): TransitionHelper
}
