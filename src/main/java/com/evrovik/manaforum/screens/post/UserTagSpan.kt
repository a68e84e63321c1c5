/*
 * Colors user tag text while keeping the tag's raw text.
 */
package com.evrovik.manaforum.screens.post

import android.text.style.ForegroundColorSpan

internal class UserTagSpan(val rawText: String, color: Int): ForegroundColorSpan(color)
