/*
 * A (String) -> Boolean callback that passes its argument to GroupDetailVM.chatToolVMLambda1 and
 * always returns false.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

internal class GroupDetailVMLambda8 : (String) -> Boolean {
  override fun invoke(u: String): Boolean {
    GroupDetailVM.chatToolVMLambda1(u)
    return false
    }
  }
