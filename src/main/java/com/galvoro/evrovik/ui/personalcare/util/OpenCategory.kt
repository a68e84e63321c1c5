/*
 * EventProduct that carries an integer id along with the event.
 */
package com.galvoro.evrovik.ui.personalcare.util

class OpenCategory(val id: Int) : EventProduct()
