/*
 * Holds data binding field ids; _all, with value 0, is the only one declared.
 */
package com.galvoro.evrovik;

public class BR {
  public static final int _all = 0;
}
