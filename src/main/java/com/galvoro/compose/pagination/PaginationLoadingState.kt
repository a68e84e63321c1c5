package com.galvoro.compose.pagination

enum class PaginationLoadingState { RELOADING, REFRESHING, LOAD_MORE, SUCCESS, ERROR }
