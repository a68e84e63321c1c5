/*
 * Implemented by the application to expose its ActivityInterceptor for attachBaseContext routing.
 */
package co.velvezo.context

interface ActivityInterceptorProvider {
    val activityDecorator: ActivityInterceptor
}
