/*
 * Time sort orders for posts, each pairing the server's sort code with the string resource shown
 * as its label.
 */
package com.evrovik.manasocial.advice_awaiting

import android.os.Parcelable
import androidx.annotation.StringRes
import com.evrovik.manasocial.R
import kotlinx.parcelize.Parcelize

// code is the server's "sort" value
@Parcelize
enum class PostTimeSortEnum(val code: String, @StringRes val stringRes: Int) : Parcelable {
    NEWEST_FIRST("newest", R.string.social_newest_first),
    OLDEST_FIRST("oldest", R.string.social_oldest_first)
}
