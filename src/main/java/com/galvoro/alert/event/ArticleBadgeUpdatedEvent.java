package com.galvoro.alert.event;

import com.galvoro.alert.data.Badge;

/**
 * This controls what data to be used to update the Article Activity badge.
 * So if any ui (or activity) wants to update Article Activity badge, they can post this event.
 */
public class ArticleBadgeUpdatedEvent {
  /**
   * Stored exactly as given, so a null badge reaches subscribers unchanged.
   */
  public final Badge badge;

  public ArticleBadgeUpdatedEvent(Badge badge) {
    this.badge = badge;
  }

  public Badge getBadge() {
    return badge;
  }
}
