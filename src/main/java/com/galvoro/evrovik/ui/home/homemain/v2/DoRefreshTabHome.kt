/*
 * Empty event type that FragmentTabHome receives on the event bus to refetch its home config.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

class DoRefreshTabHome
