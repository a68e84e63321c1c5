// Stand-in for the Zoom Video SDK annotation module (not served): the annotation tools; the UI controller takes a tool by its ordinal.
package com.zipow.annotate;

public enum AnnoToolType {
    ANNO_TOOL_TYPE_NONE,
    ANNO_TOOL_TYPE_PEN
}
