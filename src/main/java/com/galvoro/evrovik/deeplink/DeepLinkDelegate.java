/*
 * Hands the registry of the app's deep-link module, as a one-element list, to the base delegate.
 */
package com.galvoro.evrovik.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
  public DeepLinkDelegate(AppDeepLinkModuleRegistry appDeepLinkModuleRegistry) {
    super(Arrays.asList(appDeepLinkModuleRegistry));
  }
}
