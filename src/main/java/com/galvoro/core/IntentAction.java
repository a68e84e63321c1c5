/*
 * Holds a single public string constant for use as an intent action name.
 */
package com.galvoro.core;

public class IntentAction {
    public static final String ACTION_SEND_FEEDBACK = "ACTION_SEND_FEEDBACK_EVROVIK";
}
