/*
 * A LiveData Observer that forwards each emitted value, including null, to the wrapped lambda.
 */
package com.galvoro.chat.v2.ui

import androidx.lifecycle.Observer

/**
 * @desc 主要用于Kotlin语法糖，简化为lamba的方式。
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(value: Any?) = function(value)
}
