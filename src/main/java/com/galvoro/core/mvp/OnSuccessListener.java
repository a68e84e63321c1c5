package com.galvoro.core.mvp;

/**
 * Callback that BaseTiPresenter invokes on the main thread with a successful result.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
