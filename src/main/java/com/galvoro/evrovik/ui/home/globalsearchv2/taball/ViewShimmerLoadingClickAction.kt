/*
 * A shared click handler lambda whose invocation has no effect.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.taball

internal val viewShimmerLoadingClickAction : () -> Unit = {}
