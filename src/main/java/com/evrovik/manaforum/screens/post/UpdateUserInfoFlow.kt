package com.evrovik.manaforum.screens.post

// Reloads the current user into the view model and emits once it has been posted.
internal fun updateUserInfoFlow(viewModel: PostDetailVM) = aFlow {
    // The field is assigned first, so observers of currentUserData read the same user as
    // currentUser.
    viewModel.currentUser = viewModel.userManager.getCurrentUser()
    viewModel.currentUserData.postValue(viewModel.currentUser)
    emit(Unit)
}
