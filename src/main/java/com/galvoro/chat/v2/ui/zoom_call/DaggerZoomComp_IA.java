/*
 * Empty type; here it only marks one Builder constructor's parameter.
 */
package com.galvoro.chat.v2.ui.zoom_call;

public final class DaggerZoomComp_IA {
}
