/*
 * An empty final class with no members, fields or behaviour.
 */
package us.zoom.libtools.utils;

public final class ZmAppUtils$$ExternalSyntheticApiModelOutline2 {
}
