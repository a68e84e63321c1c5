/*
 * Checks BaseTabHost with two string tabs. switchTab tells every page the last and next tab, calls
 * the host's own onSwitchTab, and moves currentTab. switchTabNoTrigger calls only the host's hook
 * and changes neither currentTab nor the pages.
 */
package com.lib.tabhost

import org.junit.Assert.assertEquals
import org.junit.Test

class BaseTabHostTest {
    private class Page(override val tabHostParent: TabHost<String>) : TabContent<String> {
        val seen = mutableListOf<Pair<String?, String>>()
        override fun onSwitchTab(lastTab: String?, nextTab: String) { seen.add(lastTab to nextTab) }
    }

    @Test
    fun switchNotifiesEveryPageThenMovesCurrentTab() {
        val pages = mutableMapOf<String, Page>()
        val hostMoves = mutableListOf<String>()
        val host = object : BaseTabHost<String, Page>(
            listOf("home", "profile").associate { tab -> tab as String? to TabObject(tab) { t: String -> pages.getValue(t) } }
        ) {
            override fun onSwitchTab(lastTab: String?, nextTab: String) { hostMoves.add(nextTab) }
        }
        pages["home"] = Page(host); pages["profile"] = Page(host)

        host.switchTab("home")
        host.switchTab("profile")
        assertEquals(listOf(null to "home", "home" to "profile"), pages.getValue("profile").seen)
        // Both pages saw the same two switches, so every page is told, not only the one being
        // shown.
        assertEquals(pages.getValue("home").seen, pages.getValue("profile").seen)
        assertEquals("profile", host.currentTab)

        host.switchTabNoTrigger("home")
        assertEquals(listOf("home", "profile", "home"), hostMoves)
        assertEquals("profile", host.currentTab)
        assertEquals(2, pages.getValue("home").seen.size)
    }
}
