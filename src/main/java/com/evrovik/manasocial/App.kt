/*
 * Declares App as an empty class with no members or behavior.
 */
package com.evrovik.manasocial

class App
