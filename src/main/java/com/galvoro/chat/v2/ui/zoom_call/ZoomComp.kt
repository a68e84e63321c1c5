/*
 * Declares the Dagger component that builds the video call object graph from the listed modules
 * plus the instances passed to its builder. It then fills a ZoomCallBehavior's injected fields.
 */
package com.galvoro.chat.v2.ui.zoom_call

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.galvoro.evrovik.injection.module.zoom.RingTonePlayerModule
import com.galvoro.evrovik.injection.module.zoom.SessionStatusHandlerModule
import com.galvoro.evrovik.injection.module.zoom.UIStatusHandlerModule
import com.galvoro.evrovik.injection.module.zoom.UiInteractionHandlerModule
import com.galvoro.evrovik.injection.module.zoom.VideoDisplayManagerModule
import com.galvoro.evrovik.injection.module.zoom.ZoomParams
import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.databinding.LayoutMsgNoticeBinding
import com.galvoro.video.di.module.SessionManagerModule
import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.CoroutineScope

@Component(
    modules = [
        UIStatusHandlerModule::class,
        SessionStatusHandlerModule::class,
        VideoDisplayManagerModule::class,
        UiInteractionHandlerModule::class,
        SessionManagerModule::class,
        RingTonePlayerModule::class
    ]
)
interface ZoomComp {
    /**
     * Collects runtime objects for the graph, such as the lifecycle owner, the scope, a layout
     * binding and both view models.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun lifecycleOwner(lf: LifecycleOwner): Builder

        @BindsInstance
        fun coroutineScope(scope: CoroutineScope): Builder

        @BindsInstance
        fun zoomParams(params: ZoomParams): Builder

        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun layoutMsgNoticeBinding(bd: LayoutMsgNoticeBinding): Builder

        @BindsInstance
        fun baseViewModel(vm: BaseZoomCallVM): Builder

        @BindsInstance
        fun viewModel(vm: ZoomCallVM): Builder

        fun build(): ZoomComp
    }

    /**
     * Must run before ZoomCallBehavior.init, because every field that init reads is a lateinit
     * filled here and would throw if still unset.
     */
    fun inject(behavior: ZoomCallBehavior)
}
