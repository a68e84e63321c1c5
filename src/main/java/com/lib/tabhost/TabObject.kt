/*
 * Pairs a tab with the function that yields its frame.
 */
package com.lib.tabhost

class TabObject<T, F>(val tab: T, val frame: (T) -> F)
