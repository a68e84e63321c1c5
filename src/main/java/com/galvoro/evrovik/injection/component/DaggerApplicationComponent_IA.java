/*
 * An empty final class; it declares no fields or methods.
 */
package com.galvoro.evrovik.injection.component;

public final class DaggerApplicationComponent_IA {
}
