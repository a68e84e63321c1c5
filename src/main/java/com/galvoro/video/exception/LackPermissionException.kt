/*
 * Exception carrying the nullable consult id and the missing permissions, both also in its
 * message.
 */
package com.galvoro.video.exception

class LackPermissionException(val consultId: Int?, val permissions: List<String>) :
    IllegalStateException(
        "Lack permission=$permissions. " +
                "consult=$consultId. ${getSessionInfo()}"
    )
