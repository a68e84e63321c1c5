/*
 * Dagger module that generates an Android injector for the transcript dialog.
 */
package com.galvoro.video.di

import com.galvoro.video.transcription.view_transcript.ViewTranscriptDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ZoomViewModule {

    @ContributesAndroidInjector
    internal abstract fun bindViewTranscriptDialog(): ViewTranscriptDialog
}
