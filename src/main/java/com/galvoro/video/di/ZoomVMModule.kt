/*
 * Dagger module that adds the transcript view model to the map of view models keyed by class.
 */
package com.galvoro.video.di

import androidx.lifecycle.ViewModel
import com.galvoro.core.di.ViewModelKey
import com.galvoro.video.transcription.view_transcript.ViewTranscriptVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ZoomVMModule {
    @IntoMap
    @ViewModelKey(ViewTranscriptVM::class)
    @Binds
    abstract fun bindViewTranscriptVM(mainViewModel: ViewTranscriptVM): ViewModel
}
