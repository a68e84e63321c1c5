package com.galvoro.video.di;

import com.galvoro.video.transcription.view_transcript.ViewTranscriptDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module declares, for Dagger's sake:
 *
 * <ul>
 *   <li>That {@link ViewTranscriptDialogSubcomponent} is a subcomponent, and
 *   <li>How to create instances of that subcomponent from its factory.
 * </ul>
 */
@dagger.Module(subcomponents = ZoomViewModule_BindViewTranscriptDialog$quick_video_release.ViewTranscriptDialogSubcomponent.class)
public abstract class ZoomViewModule_BindViewTranscriptDialog$quick_video_release {

  /** This tells Dagger that ViewTranscriptDialog is injectable so long as we provide its sub-component. */
  @Binds
  @IntoMap
  @ClassKey(ViewTranscriptDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ViewTranscriptDialogSubcomponent.Factory builder);

  /**
   * Injector for one ViewTranscriptDialog. It fills that dialog's injected members when injection
   * runs for it.
   */
  @Subcomponent
  public interface ViewTranscriptDialogSubcomponent extends AndroidInjector<ViewTranscriptDialog> {

    /**
     * Dagger generates the implementation. The map entry above keys it by
     * ViewTranscriptDialog.class, so lookup needs that exact runtime class.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewTranscriptDialog> {
    }
  }
}
