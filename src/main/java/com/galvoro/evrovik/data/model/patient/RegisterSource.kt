/*
 * Maps the integer codes 0, 1 and 2 to constants through a lazily built map.
 */
package com.galvoro.evrovik.data.model.patient

enum class RegisterSource(private val code: Int) {
    DEFAULT(0), FOREIGN_WORKER(1), ASCOTT(2);
    
    companion object {
        val valueMap: Map<Int, RegisterSource> by lazy { values().associateBy { it.code } }
    }
}
