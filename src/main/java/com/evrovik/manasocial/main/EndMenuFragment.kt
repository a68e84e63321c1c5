/*
 * Hosts the end-side drawer's Compose content and routes its clicks by reflection. onCreate ties
 * the view model to the activity-scoped SocialMainWholeVM, then indexes every @ClassEvent method
 * by the event class it names. The content shows the current user and the followed users and
 * topics. Each EndMenuClickEvent is looked up by its runtime class to call the matching handler,
 * which passes a SocialDrawerEvent to actionAfterDrawerClosed. Followed data is fetched again each
 * time the drawer opens at Gravity.END.
 */
package com.evrovik.manasocial.main

import android.os.Bundle
import android.view.Gravity
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.get
import co.velvezo.reflect.ClassEvent
import co.velvezo.reflect.findMethodsAnnotated
import co.velvezo.reflect.smartInvoke
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.BaseMVVMFragment
import java.lang.reflect.Method
import kotlin.reflect.KClass

class EndMenuFragment : BaseMVVMFragment<EndMenuVM, SocialVMPF>() {
    /**
     * Keyed by event class; set in onCreate and read only from the click lambda, which runs after
     * that.
     */
    lateinit var eventMethodMap: Map<KClass<*>, Method>

    override fun doObserver(): (EndMenuVM.() -> Unit) = {
        observeLV(viewModel.wholeVM.openSideLD) { gravity ->
            if (gravity == Gravity.END) {
                // This runs on every END-side open, so the lists are fetched again each time;
                // openings with any other gravity are ignored.
                viewModel.fetchFollowing()
            }
        }
    }

    override fun logScreenFirebase() {
    }

    @Composable
    override fun SetupContent() {
        // Providing null turns off the overscroll effect for scrollables in this content.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            SocialTheme {
                Scaffold {
                    val currentUser by viewModel.wholeVM.getCurrentUser().collectAsStateWithLifecycle()
                    val usersFollowing by viewModel.usersFollowing.collectAsStateWithLifecycle()
                    val topicsFollowing by viewModel.topicsFollowing.collectAsStateWithLifecycle()
                    // Both callbacks are remembered with the fragment as key, so EndMenuContent
                    // gets the same lambda instances across recompositions. A click whose class
                    // has no annotated method finds no map entry, and nothing happens.
                    EndMenuContent(
                        modifier = Modifier.padding(it),
                        user = currentUser,
                        usersFollowing = usersFollowing,
                        topicsFollowing = topicsFollowing,
                        onBtnClick = remember(this) {
                            // Dispatch the event to the method annotated with its class
                            val onBtnClick: (EndMenuClickEvent) -> Unit = {
                                eventMethodMap[it::class]?.smartInvoke(this, it)
                            }
                            onBtnClick
                        },
                        onLoadMore = remember(this) {
                            val loadMore: () -> Unit = {
                                viewModel.loadMoreUserFollowing()
                            }
                            loadMore
                        }
                    )
                }
            }
        }
    }

    /**
     * The annotation names the event class this handler serves; the handlers for HealthTopic and
     * Profile take the event so they can forward its payload.
     */
    @ClassEvent(EndMenuClickEvent.EditProfile::class)
    fun navigateEditProfile() {
        viewModel.actionAfterDrawerClosed(SocialDrawerEvent.EditProfile)
    }

    @ClassEvent(EndMenuClickEvent.PendingPost::class)
    fun navigateMyPendingPost() {
        viewModel.actionAfterDrawerClosed(SocialDrawerEvent.MyPendingPost)
    }

    @ClassEvent(EndMenuClickEvent.HealthTopic::class)
    fun navigateToHealthTopicDetail(event: EndMenuClickEvent.HealthTopic) {
        viewModel.actionAfterDrawerClosed(SocialDrawerEvent.HealthTopicDetail(event.topic))
    }

    @ClassEvent(EndMenuClickEvent.DiscoverHealthTopic::class)
    fun navigateToHealthTopics() {
        viewModel.actionAfterDrawerClosed(SocialDrawerEvent.HealthTopics)
    }

    @ClassEvent(EndMenuClickEvent.DiscoverOurNetwork::class)
    fun navigateToOurNetwork() {
        viewModel.actionAfterDrawerClosed(SocialDrawerEvent.OurNetwork)
    }

    @ClassEvent(EndMenuClickEvent.Profile::class)
    fun navigateToProvider(event: EndMenuClickEvent.Profile) {
        viewModel.actionAfterDrawerClosed(SocialDrawerEvent.ProviderProfile(event.profile))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity-scoped provider gives every fragment of this activity the same
        // SocialMainWholeVM instance.
        viewModel.initWith(
            ViewModelProvider(requireActivity(), vmf).get<SocialMainWholeVM>(),
            savedInstanceState
        )
        super.onCreate(savedInstanceState)
        // The key is the annotation's clazz, the same KClass the click lambda looks up with
        // it::class.
        eventMethodMap = findMethodsAnnotated(EndMenuFragment::class, ClassEvent::class) {
            it.clazz
        }
    }
}
