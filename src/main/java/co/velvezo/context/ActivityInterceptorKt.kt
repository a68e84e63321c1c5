/*
 * Routes attachBaseContext to the interceptor offered by the application context, returning
 * newBase untouched when the application is not an ActivityInterceptorProvider.
 */
@file:JvmName("ActivityInterceptorKt")

package co.velvezo.context

import android.app.Activity
import android.content.Context

fun Context.attachBaseContextAsMiddleware(newBase: Context, activity: Activity): Context =
    when (val applicationContext = applicationContext) {
        is ActivityInterceptorProvider -> applicationContext.activityDecorator.attachBaseContextAsMiddleware(newBase, activity)
        else -> newBase
    }
