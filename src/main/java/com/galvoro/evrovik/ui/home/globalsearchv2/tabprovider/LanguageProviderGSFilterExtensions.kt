package com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider

import android.content.Context

/**
 * Hàm mở rộng để lấy chuỗi hiển thị cho LanguageProviderGSFilter
 * Extension function để lấy chuỗi hiển thị cho LanguageProviderGSFilter
 */
fun LanguageProviderGSFilter.getDisplayText(context: Context): String = LanguageProviderGSFilter.stringDisplayMap[this]?.let { context.getString(it) }.orEmpty()
