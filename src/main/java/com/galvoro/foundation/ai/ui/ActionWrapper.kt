package com.galvoro.foundation.ai.ui

/**
 * 匿名类包装器 - 将 lambda 转换为匿名类
 */
class ActionWrapper(private val action: () -> Unit) : Function0<Unit> {
    /**
     * Forwards straight to the wrapped lambda and adds nothing of its own.
     */
    override fun invoke() {
        action.invoke()
    }
}
