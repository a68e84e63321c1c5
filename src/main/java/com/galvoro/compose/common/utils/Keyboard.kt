/*
 * Two keyboard states, Opened and Closed, passed around as one value.
 */
package com.galvoro.compose.common.utils

enum class Keyboard { Opened, Closed }
