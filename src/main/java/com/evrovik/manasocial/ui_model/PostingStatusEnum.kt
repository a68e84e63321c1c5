package com.evrovik.manasocial.ui_model

import androidx.annotation.StringRes
import com.evrovik.manasocial.R

// Sending state of a comment written here; stringRes is shown instead of the time until SUCCESS
enum class PostingStatusEnum(@StringRes val stringRes: Int) {
    POSTING(R.string.social_posting),
    SUCCESS(R.string.social_posted),
    FAILED(R.string.social_posting_failed)
}
