package com.evrovik.manasocial.health_topics

import android.os.Parcelable
import androidx.annotation.StringRes
import com.evrovik.manasocial.R
import kotlinx.parcelize.Parcelize

// code is the server's "sort" value for topics/{id}/posts
@Parcelize
enum class PostSortEnum(val code: String, @StringRes val stringRes: Int) : Parcelable {
    HOT("hot", R.string.social_sort_hot),
    NEW("new", R.string.social_sort_new)
}
