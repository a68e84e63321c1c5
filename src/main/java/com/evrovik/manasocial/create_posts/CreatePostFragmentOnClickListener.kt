/*
 * Adapts a Kotlin function to a View click listener; the clicked view is ignored.
 */
package com.evrovik.manasocial.create_posts

import android.view.View

class CreatePostFragmentOnClickListener(
    private val function: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        function.invoke()
    }
}
