/*
 * Binds one article row in a list: the banner image, the title and summary rendered from HTML, the
 * author, and the publish date reformatted as month, day and year in appLocale. A click anywhere
 * on the row is passed to triggerAction along with the listener given at construction.
 */
package com.galvoro.alert.ui.article

import androidx.core.net.toUri
import com.evrovik.entities.article.ArticlePostData
import com.galvoro.alert.databinding.ItemAlertArticleBinding
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.extensions.toHtml
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTDate

class ArticleItemVH(binding: ItemAlertArticleBinding,
                    onClickListener: OnActionItemListener) :
    BaseViewHolder<ArticlePostData, ItemAlertArticleBinding>(binding) {
    override val bindView: ItemAlertArticleBinding.(ArticlePostData) -> Unit = { article ->
        ivArticle.setImageURI(article.bannerUrl?.toUri())
        tvArticleTitle.text = article.titleContent.toHtml()
        tvTime.text = article.dateGmt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss")?.formatAs("MMM dd, yyyy", appLocale)
        tvAuthor.text = article.authorName
        tvDescription.text = article.shortContent.toHtml()
    }

    init {
        this.itemView.setOnClickListener {
            triggerAction(onClickListener)
        }
    }
}
