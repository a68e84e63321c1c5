/*
 * An exception that carries any value, possibly null, and sets no message.
 */
package com.galvoro.evrovik.data.firebase

class ExistedValueException(val value: Any?) : Exception()
