package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.ui_model.SocialCommentUI

// Lambda handed to the comment pagination created in PostDetailVM.newPagination.
internal val newPaginationLambda: (SocialCommentUI) -> Any? = { comment -> comment.id }
