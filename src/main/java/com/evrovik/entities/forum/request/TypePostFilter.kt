/*
 * Gives each post filter choice its lowercase string value.
 */
package com.evrovik.entities.forum.request

enum class TypePostFilter(val value: String) {

    HOT("hot"),
    NEW("new"),
    TOP("top");

}
