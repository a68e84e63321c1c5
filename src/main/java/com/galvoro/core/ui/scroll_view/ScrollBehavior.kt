/*
 * Adds an initialize step to the scroll callback, for behaviors that prepare their views before
 * scrolling.
 */
package com.galvoro.core.ui.scroll_view

interface ScrollBehavior : OnScrollListener {

    fun initialize()

}
