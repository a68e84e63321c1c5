/*
 * Backs the forum profile screen. It loads the user's forum profile, or fills a random name and
 * avatar from the server when none exists. It creates or updates the profile and uploads an image
 * to become the avatar. Every action passes a work block and a result handler to the inherited a
 * call. The avatar shown in avatarLiveData is the shared state: create and update send its id, so
 * the last value posted by loading, the random profile or an upload decides which avatar is saved.
 */
package com.evrovik.manaforum.screens.profile

import ai.dordevik.anurasdk.output.c10.f
import com.galvoro.core.util.SchedulersFacade
import android.app.Application
import android.net.Uri

import com.evrovik.api.service.FileService
import com.evrovik.entities.consult.Media
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.forum.ForumUserProfile
import com.evrovik.manaforum.service.ForumUseCase
import com.galvoro.core.mvvm.BaseViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserForumProfileVM(
        schedulersFacade: SchedulersFacade, application: Application,
        private val forumService: ForumUseCase,
        private val forumUserPref: ai.dordevik.anurasdk.output.zv.a,
        private val fileService: FileService,
) : BaseViewModel(schedulersFacade, application) {

    // region #LIVE DATA

    var hasProfile = false
        private set

    var displayName = ""
        private set

    var profileMode = ForumProfileMode.CREATE
        private set

    /**
     * Receives the profile returned by a successful create or update, after it has been handed to
     * forumUserPref.e.
     */
    val profileLiveData = f<ForumUserProfile>()

    val displayNameLiveData = f<String>()

    /**
     * Its current value's id is read by createForumProfile and updateProfile. Name-only entries
     * have no id, so a null id is sent then.
     */
    val avatarLiveData = f<ExtFileInfo>()

    // endregion

    // region #EFFECT

    fun createForumProfile(displayName: String) {
        a(
                aFlow {
                    // Read when the block runs. If no avatar with an id has been posted yet, the
                    // profile is built with a null avatar id.
                    val avatarFileId = avatarLiveData.value?.id
                    val forumProfile = ai.dordevik.anurasdk.output.bu.a(
                            avatarFileId, displayName.trim()
                    )
                    forumService.service.createUserProfile(forumProfile).a()
                },
                { forumUser ->
                    forumUserPref.e(forumUser!!)
                    this.profileLiveData.postValue(forumUser)
                },
        )
    }

    /**
     * attribute.value goes to the server, and the when picks which fields to post. For
     * AVATAR_FILE_ID only the avatar changes and the current display name is kept. A null result
     * posts null to the chosen fields.
     */
    fun getDefaultProfile(attribute: ForumRandomProfile) {
        a(
                aFlow { forumService.service.getUserRandom(attribute.value) },
                { result ->
                    when (attribute) {
                        ForumRandomProfile.BOTH -> {
                            this.displayNameLiveData.postValue(result?.b())
                            this.avatarLiveData.postValue(result?.a())
                        }
                        ForumRandomProfile.AVATAR_FILE_ID -> {
                            this.avatarLiveData.postValue(result?.a())
                        }
                        ForumRandomProfile.DISPLAY_NAME -> {
                            this.displayNameLiveData.postValue(result?.b())
                        }
                    }
                }
        )
    }

    fun getUserForumInfo() {
        a(
                aFlow {
                    forumService.getForumUserProfile()
                },
                { profile: ForumUserProfile? ->
                    hasProfile = profile?.hasProfile ?: false
                    // hasProfile is false both when the profile is null and when its hasProfile
                    // flag is null.
                    if (hasProfile) {
                        this.displayNameLiveData.postValue(profile?.displayName)
                        // Fall back to an avatar built from the profile's avatar name
                        this.avatarLiveData.postValue(profile?.avatar ?: ExtFileInfo().copy(name = profile?.avatarName))

                    } else {
                        // A missing profile starts the screen from a server-chosen name and
                        // avatar, fetched as a separate request.
                        getDefaultProfile(ForumRandomProfile.BOTH)
                    }
                },
        )
    }

    /**
     * Mirrors createForumProfile, with the same avatar id and trimmed name, but calls
     * updateUserProfile.
     */
    fun updateProfile(displayName: String) {
        a(
                aFlow {
                    val avatarFileId = avatarLiveData.value?.id
                    val forumProfile = ai.dordevik.anurasdk.output.bu.a(
                            avatarFileId,
                            displayName.trim(),
                    )
                    forumService.service.updateUserProfile(
                            forumProfile
                    ).a()
                },
                { profile ->
                    forumUserPref.e(profile!!)
                    this.profileLiveData.postValue(profile)
                },
        )
    }

    fun uploadImage(imageUri: Uri) {
        a(
                aFlow {
                    val imageFile = ai.dordevik.anurasdk.output.e10.b(getContext(), imageUri).a()
                    val mediaType = "multipart/form-data".toMediaTypeOrNull()
                    val fileBody = imageFile.d.toRequestBody(mediaType)
                    // The form field is named file, imageFile.a is the file name, and imageFile.d
                    // is the content.
                    val fileTpart = MultipartBody.Part.createFormData("file", imageFile.a, fileBody)
                    // On success, the returned Media's id and name are posted as the avatar. A
                    // later create or update then sends this uploaded id.
                    fileService.uploadFileSync(
                            fileTpart,
                            "1".toRequestBody()
                    )
                },
                { media: Media ->
                    this.avatarLiveData.postValue(ExtFileInfo().copy(id = media.id, name = media.name))
                }
        )
    }

}
