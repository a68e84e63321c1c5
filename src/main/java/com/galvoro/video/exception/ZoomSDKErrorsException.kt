package com.galvoro.video.exception

import ai.dordevik.anurasdk.output.eb0.a
import us.zoom.sdksample.util.ErrorMsgUtil

/**
 * The message combines the numeric code, its ErrorMsgUtil text and the output of a.a().
 */
class ZoomSDKErrorsException (errorCode: Int) :
    IllegalStateException("Zoom SDK error code=${errorCode}. msg=${ErrorMsgUtil.getMsgByErrorCode(errorCode)}. ${a.a()}")
