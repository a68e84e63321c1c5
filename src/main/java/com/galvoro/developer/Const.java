/*
 * Declares a class with no fields or methods beyond the default constructor.
 */
package com.galvoro.developer;

public class Const {
}
