/*
 * Singleton exception with no message; every throw shares one instance.
 */
package com.galvoro.evrovik.ui.home

object AlreadyHandledException : RuntimeException()
