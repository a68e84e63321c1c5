/*
 * Shows a CustomToast as a platform Toast with a custom layout. It inflates the view, fills in its
 * text and icon, then wraps it in a long-duration Toast placed at the bottom across the full
 * width.
 */
package com.evrovik.manasocial.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.evrovik.manasocial.R

fun Context.socialToastXml(customToast: CustomToast) {
    // Inflating with a null parent leaves the view without layout params, so they are set below.
    LayoutInflater.from(this)
        .inflate(R.layout.social_custom_toast, null, false)
        .apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // If the layout lacks either id, that field is skipped instead of throwing.
            findViewById<TextView>(R.id.tvMsg)?.text = customToast.text
            findViewById<ImageView>(R.id.ivIcon)?.setImageResource(customToast.iconRes)
        }.run {
            Toast(this@socialToastXml).apply {
                duration = Toast.LENGTH_LONG
                setView(this@run)
                // The y offset of 100 is in pixels, measured up from the bottom edge.
                setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 100)
            }
        }.run {
            show()
        }
}
