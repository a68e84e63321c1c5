/*
 * Dagger module that builds a session manager from a context and the call view model.
 */
package com.galvoro.video.di.module

import android.content.Context
import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.session.SessionManager
import dagger.Module
import dagger.Provides

@Module
class SessionManagerModule {

    /**
     * This provider has no scope annotation, so Dagger calls it for each injection and returns a
     * new manager every time.
     */
    @Provides
    fun provideSessionManager(context: Context, viewModel: BaseZoomCallVM): SessionManager {
        return SessionManager(context, viewModel)
    }
}
