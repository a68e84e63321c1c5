package com.galvoro.compose.common.attachment

enum class FileType { IMAGE, PDF, DOC, XLS, OTHERS }

enum class DocAttachmentStatus { LOADING, SUCCESS, ERROR }
