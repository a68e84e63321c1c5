/*
 * A four-valued status with no data attached.
 */
package com.galvoro.compose.common

enum class PlayState { IDLE, LOADING, SUCCESS, ERROR }
