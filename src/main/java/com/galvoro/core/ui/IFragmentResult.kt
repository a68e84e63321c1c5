/*
 * Declares a contract for opening a fragment by request code and returning an action with optional
 * Intent data.
 */
package com.galvoro.core.ui

import android.content.Intent

import androidx.fragment.app.Fragment

@Deprecated("Should use v2")
interface IFragmentResult {
  fun setFragmentResult(action: Int, intent: Intent? = null)
  fun onFragmentResult(requestCode: Int, action: Int, extraData: Intent?)
  fun showFragmentForResult(requestCode: Int, fragment: Fragment)
}
