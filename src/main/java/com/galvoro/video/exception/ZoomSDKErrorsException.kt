package com.galvoro.video.exception

import us.zoom.sdksample.util.ErrorMsgUtil

/**
 * The message combines the numeric code, its ErrorMsgUtil text and the session info.
 */
class ZoomSDKErrorsException (errorCode: Int) :
    IllegalStateException("Zoom SDK error code=${errorCode}. msg=${ErrorMsgUtil.getMsgByErrorCode(errorCode)}. ${getSessionInfo()}")
