package com.evrovik.manasocial.create_posts

import androidx.annotation.StringRes
import com.evrovik.manasocial.R

// serverCode is the post's content type ("article" is what SocialGA reports as Article)
enum class PostTypeEnum(val serverCode: String, @StringRes val titleRes: Int, @StringRes val desRes: Int) {
    ARTICLE("article", R.string.social_post_type_article, R.string.social_post_type_article_des),
    NORMAL("normal", R.string.social_post_type_normal, R.string.social_post_type_normal_des)
}
