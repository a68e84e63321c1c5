/*
 * Shows a pull-to-refresh list of articles. The view model fetches the first page on creation and
 * on refresh, and a scroll listener asks it for more. Its article LiveData replaces the adapter's
 * list, and its loading status drives the spinner. Tapping a row opens the detail page for that
 * article's slug. The toolbar title arrives in the arguments bundle and is written back when state
 * is saved.
 */
package com.galvoro.alert.ui.article

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.evrovik.entities.article.ArticlePostData
import com.galvoro.alert.databinding.FragmentAllArticlesBinding
import com.galvoro.alert.databinding.ItemAlertArticleBinding
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter

class AllArticlesFragment : BaseMVVMFragment<AllArticlesVM, CoreVMPF2, FragmentAllArticlesBinding>() {
    lateinit var layoutManager: LinearLayoutManager
    private var title: String? = null

    /**
     * Built lazily on first use. The single row type creates ArticleItemVH holders whose click
     * callback passes the row position to onClickArticle.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(ItemType.ARTICLE, ArticleItemVH::class) { binding ->
                ArticleItemVH(binding as ItemAlertArticleBinding,
                    OnActionItemListener { onClickArticle(it) })
            }
        }.build()
    }

    /**
     * layoutManager is assigned here, before the scroll listener is added; the listener's lambda
     * reads it only when called.
     */
    override val setupViews: ((FragmentAllArticlesBinding) -> Unit) = {
            it.rootView.safeAreaPadding()
            it.toolBar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            title?.let { s -> it.tvToolbarTitle.text = s }
            it.swipeRefresh.setOnRefreshListener { viewModel.getFirstPage() }

            layoutManager = LinearLayoutManager(context)
            it.rvMain.layoutManager = layoutManager
            it.rvMain.adapter = adapter

            it.rvMain.addOnScrollListener(CustomRecyclerViewScrollListener({ layoutManager }, { viewModel.loadMore() }))
        }

    override fun doObserver(): ((AllArticlesVM) -> Unit) {
        return {
            // Each emission replaces the whole list, and a null list is passed straight to
            // submitList.
            observeLV(it.articlePagination.allArticlesLD) { feeds ->
                showAllArticles(feeds)
            }
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // Reads the title stored under EXTRA_TITLE, the key that both newArgs and
        // onSaveInstanceState use.
        title = bundle.getString(EXTRA_TITLE)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ListTopStories")
    }

    private fun onClickArticle(pos: Int) {
        // pos indexes the adapter's current list, whose entries hold the ArticlePostData values
        // placed there by showAllArticles.
        val article = adapter.getOriginal<ArticlePostData>(pos)
        val args = ArticleDetailFragment.newArgs(article.slug)
        sendToNav { for2It -> for2It.showPage(ArticleDetailFragment::class, args) }
    }

    companion object {

        fun newArgs(
            title: String?): Bundle {
            return Bundle().apply { putString(EXTRA_TITLE, title) }
        }
        const val EXTRA_TITLE = "EXTRA_TITLE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so the first page is fetched once per fragment instance rather than
        // on each view setup.
        viewModel.getFirstPage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null title is skipped, leaving the key absent.
        title?.let { outState.putString(EXTRA_TITLE, it) }
        super.onSaveInstanceState(outState)
    }

    fun showAllArticles(articles: List<ArticlePostData>?) {
        val items = articles?.map {
            // The article fills both payload slots, and getOriginal in onClickArticle casts it
            // back.
            RowContainer(ItemType.ARTICLE, it, it)
        }
        adapter.submitList(items)
    }

    object ItemType {
        const val ARTICLE = 0
    }

    override fun showLoading(loadingStatus: Status?) {
        // Any status other than LOADING, including null, stops the spinner. binding is asserted
        // non-null, so this throws if called without a view.
        binding!!.swipeRefresh.isRefreshing = loadingStatus == Status.LOADING
    }
}
