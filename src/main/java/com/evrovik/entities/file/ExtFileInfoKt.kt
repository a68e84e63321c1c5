@file:JvmName("ExtFileInfoKt")

package com.evrovik.entities.file

import com.evrovik.entities.file.kxs.ExtFileInfo as ExtFileInfoKxs

/**
 * Метод трансформации из сущности для получения данных из сервера в сущность для использования внутри приложения
 *
 * @return трансформированная сущность
 */
fun ExtFileInfo.toKxs(): ExtFileInfoKxs {
    // meta and tags are not carried over.
    return ExtFileInfoKxs(
        id = id,
        createdAt = createdAt,
        updatedAt = updatedAt,
        extension = extension,
        name = name,
        mime = mime,
        size = size,
        comment = comment,
        isPublic = this.`public`,
        originalPath = originalPath,
        previewPath = previewPath,
        thumbPath = thumbPath
    )
}
