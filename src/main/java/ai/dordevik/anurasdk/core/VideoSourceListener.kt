package ai.dordevik.anurasdk.core

import ai.dordevik.anurasdk.error.AnuraError

/**
 * SDK 내부에서 SDK 외부로 이벤트 전달을 하기 위한 Callback
 */
interface VideoSourceListener {
    /**
     * 에러가 발생한 경우 호출
     */
    fun onError(error: AnuraError.Core)
}
