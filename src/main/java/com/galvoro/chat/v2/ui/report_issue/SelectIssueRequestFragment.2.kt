package com.galvoro.chat.v2.ui.report_issue

/**
 * Each value equals its own name, so the two keys never collide.
 */
const val NAV_LIST = "NAV_LIST"
const val NAV_RAISE_ISSUE = "NAV_RAISE_ISSUE"
