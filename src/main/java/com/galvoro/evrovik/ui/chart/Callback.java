/*
 * Single-method listener that passes one value of type T to its receiver.
 */
package com.galvoro.evrovik.ui.chart;

public interface Callback<T> {
    void onCallback(T value);
}
