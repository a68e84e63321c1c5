/*
 * Gson type token that keeps List<ArticlePostData> intact despite generic erasure.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.article.ArticlePostData

class GetArticleTypeToken : TypeToken<List<ArticlePostData>>()
