/*
 * Defines an IllegalStateException that always carries one fixed, generic failure message.
 */
package com.galvoro.core.util.exception

class SWRException : IllegalStateException("Something went wrong")
