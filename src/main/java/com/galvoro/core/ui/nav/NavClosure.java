package com.galvoro.core.ui.nav;

/**
 * A closure to call {@link NavigationManager}.
 * <p>
 * It depends on whether the hosting component is {@link NavigationManagerHost}.
 */
public interface NavClosure {
    /**
     * Runs only when the host implements NavigationManagerHost. Otherwise it is never called.
     */
    void callNav(NavigationManager navigationManager);
}
