package com.galvoro.evrovik.eventbus

/** Posted by UnreadMsgTool whenever the unread consult-message total changes. */
class UpdateUnreadMsgEvent
