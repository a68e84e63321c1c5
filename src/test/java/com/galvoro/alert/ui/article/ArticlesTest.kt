package com.galvoro.alert.ui.article

import com.evrovik.api.service.ArticleService
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** All articles lists the article service's posts, and an article opened by its slug shows its content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticlesTest {
    /**
     * The session starts signed out, so only the no-auth article service is needed, and stop()
     * tears the session down after each test.
     */
    private val s = StandInSession(signIn = false)

    @After
    fun stop() = s.stop()

    @Test
    fun allArticlesListsThePostsAndAnArticleOpensByItsSlug() {
        val articles = s.api.createNoAuthenService(s.pref.articleService, ArticleService::class.java)
        val all = AllArticlesVM(SchedulersFacade(), s.app, articles)
        all.getFirstPage()
        // waitFor polls until the first page lands, so the titles are read only once the list
        // holds a value.
        s.waitFor { all.articlePagination.allArticlesLD.value != null }
        assertEquals(listOf("Sleep well", "Staying hydrated"), all.articlePagination.allArticlesLD.value!!.map { it.title?.rendered })

        val detail = ArticleDetailActivityVM(SchedulersFacade(), s.app, articles).apply { slug = "sleep-well" }
        var shown: String? = null
        // observeForever gives the LiveData an active observer without a lifecycle owner, and it
        // copies the rendered content into shown, which waitFor then polls.
        detail.articleDetailLD.observeForever { shown = it.content?.rendered }
        detail.getDetailArticle()
        s.waitFor { shown != null }
        assertEquals("<p>Keep regular hours.</p>", shown)
    }
}
