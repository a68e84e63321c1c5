/*
 * Handles the consult feedback deep link, with and without a trailing slash, and shows no screen
 * of its own: it finishes at once and forwards the parsed consult id to ReviewHostActivity.
 */
package com.galvoro.chat.v2.ui.review

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import co.velvezo.ThreadUtils
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity

@AppDeepLink(
    "/consult/{consult_id}/feedback", "/consult/{consult_id}/feedback/"
)
class ReviewActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the link starts a fresh task, the home screen opens first so it sits under the
        // review, and the review follows after DELAY_OPEN_RATE_APP, which is 2000 ms.
        if (isTaskRoot) {
            startActivity(Intent(this, HomeNewActivity::class.java))
            ThreadUtils.delayOnMain({
                showReviewApp()
            }, DELAY_OPEN_RATE_APP)
        } else {
            showReviewApp()
        }
        finish()
    }

    fun showReviewApp() {
        var consultId: Int? = null
        try {
            val consultIdExtra = intent.getStringExtra("consult_id")
            // A missing extra leaves null, and a non-numeric value such as "abc" throws an
            // exception that is swallowed, so no review opens; "42" becomes 42.
            consultId = consultIdExtra?.toInt()
        } catch (e: Exception) {}
        if (consultId == null) {
            finish()
            return
        }
        val reviewIntent = Intent(this, ReviewHostActivity::class.java)
        reviewIntent.putExtra("consult_id", consultId)
        startActivity(reviewIntent)
        finish()
    }

    companion object {
        const val DELAY_OPEN_RATE_APP = 2000L
    }
}
