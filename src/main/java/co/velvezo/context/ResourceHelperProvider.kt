/*
 * Implemented by the application so that getTextViaName can find its ResourceHelper.
 */
package co.velvezo.context

interface ResourceHelperProvider {
    val resourceHelper: ResourceHelper
}
