/*
 * Declares an activity with no body of its own that supplies VideoCallSupportVM and the video call
 * binding as type arguments to a generic base activity.
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.galvoro.evrovik.databinding.ActivityVideoCallBinding

class VideoCallSupportActivity :
    ai.dordevik.anurasdk.output.db0.a<VideoCallSupportVM, ai.dordevik.anurasdk.output.v40.c, ActivityVideoCallBinding>()
