package com.galvoro.core.util.firebase

/**
 * Result of [ForceUpdateTool.checkVersion]: whether the installed version must, may or need not be updated.
 */
enum class VersionCode {
    OK,
    OPTIONAL_UPDATE,
    FORCE_UPDATE
}
