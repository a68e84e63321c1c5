package com.galvoro.compose.pagination

import com.galvoro.pagination.v3.EasyPagination
import kotlinx.coroutines.MainScope

/** A controller over no pages, for previews: its lists stay empty. */
fun <S, D> fakeController(): PaginationController<S, D> = PaginationController(
    scope = MainScope(),
    pagination = EasyPagination<S>(pageSize = 20) { _, _, _ -> emptyList<S>() to 0 },
    buildListItem = { emptyList() }
)
