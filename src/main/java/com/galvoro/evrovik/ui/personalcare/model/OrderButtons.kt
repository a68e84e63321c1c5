/*
 * Declares an empty class with no properties, methods or state.
 */
package com.galvoro.evrovik.ui.personalcare.model

class OrderButtons
