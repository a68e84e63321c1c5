package com.galvoro.evrovik.eventbus

/** Posted when an order (products or a health-screening package) was placed, so lists reload. */
class OrderSuccessEvent
