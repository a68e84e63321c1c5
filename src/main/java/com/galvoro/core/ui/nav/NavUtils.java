/*
 * Static helpers for NavigationManager. callBackHandlerInActivePage lets the active page consume a
 * back press only if it implements ActionbarBackHandler, and returns false when there is no such
 * page. callNavWith runs the closure with the child manager only when obj is a
 * NavigationManagerHost, and otherwise does nothing.
 */
package com.galvoro.core.ui.nav;

import androidx.fragment.app.Fragment;

import com.galvoro.core.ui.actionbar.ActionbarBackHandler;

public class NavUtils {
    public static boolean callBackHandlerInActivePage(NavigationManager navigationManager) {
        Fragment fragment = navigationManager.getActivePage();
        if (null != fragment && fragment instanceof ActionbarBackHandler) {
            return ((ActionbarBackHandler) fragment).onBackHandled();
        }
        return false;
    }

    public static void callNavWith(Object obj, NavClosure closure) {
        if (obj instanceof NavigationManagerHost) {
            NavigationManagerHost ti = (NavigationManagerHost) obj;
            NavigationManager nav = ti.provideChildNav();
            closure.callNav(nav);
        }
    }
}
