package com.galvoro.alert.event;

/**
 * This controls to trigger repository to refresh article data.
 */
public class RefreshArticleEvent {
  /**
   * Carries no data; posting the event is itself the refresh signal.
   */
  public RefreshArticleEvent() {
  }
}
