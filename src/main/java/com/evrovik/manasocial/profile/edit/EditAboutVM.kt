/*
 * Loads the current profile's about text into Compose state and saves the edited text back through
 * ProfileUseCase. initDataScreen should run before the user edits, since it overwrites the about
 * state. saveAbout reads that same state and signals success through editDone. Both methods wrap
 * their work with attachLoadingState().execute().
 */
package com.evrovik.manasocial.profile.edit

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import co.velvezo.coroutines.withMain
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.usecase.ProfileUseCase
import com.galvoro.compose.BaseViewModel
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

class EditAboutVM @AssistedInject constructor(
        application: Application,
        private val pref: SocialPref,
        private val useCase: ProfileUseCase,
        private val provider: SocialDataProvider,
        @Assisted private val args: ViewModelArgs,
) : BaseViewModel(application) {

    /**
     * Text bound to the editor. It starts empty, is filled by initDataScreen and is read by
     * saveAbout.
     */
    internal val about = mutableStateOf("")



    /**
     * The only value ever emitted is true, once for each successful save.
     */
    internal val editDone = MutableSharedFlow<Boolean>(replay = 1)

    fun initDataScreen() = flow {
        val profile = pref.currentProfile()?.let { it }
        // If there is no stored profile or its about is null, the field is set to an empty string
        // rather than keeping its earlier text.
        val aboutText = profile?.about ?: ""
        withMain {
            about.value = aboutText
        }
        emit(Unit)
    }.attachLoadingState().execute()


    fun saveAbout() = flow {
        // Only the about argument is passed, so every other UpdateProfileParam parameter takes its
        // default value.
        useCase.updateMyProfile(
                UpdateProfileParam(
                        about = about.value
                )
        )

        // Reached only if updateMyProfile returns without throwing. Replayed, so a collector that
        // subscribes after the emit still receives this signal.
        editDone.emit(true)

        emit(Unit)
    }.attachLoadingState().execute()


    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<EditAboutVM>
}
