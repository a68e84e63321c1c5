/*
 * Maps each user kind to an integer code and lazily builds a lookup from code back to kind.
 */
package com.evrovik.manaforum.model

enum class UserType(private val code: Int) {
    PATIENT(1),
    DOCTOR(2);

    fun getCode(): Int = code


    companion object {
        private val map by lazy { createTypeMap() }

        fun createTypeMap(): Map<Int, UserType> = values().associateBy { it.getCode() }

        fun getTypeMap() = map
    }
}
