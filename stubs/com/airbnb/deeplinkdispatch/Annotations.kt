// Stand-in for DeepLinkDispatch 6.x (com.airbnb:deeplinkdispatch, not served): the annotations the app
// uses. Routing is done by BaseRegistry/BaseDeepLinkDelegate from the generated registry's match index.
package com.airbnb.deeplinkdispatch

import kotlin.reflect.KClass

/** Marks an annotation as a deep-link annotation whose values are paths under [prefix]. */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkSpec(val prefix: Array<String>)

/** Marks the activity that dispatches deep links through the registries of the given modules. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkHandler(vararg val value: KClass<*>)

/** Marks the module whose annotated entries make up one generated registry. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkModule
