/*
 * Gson parse overloads for a Class, a KClass or a reflective Type; each builds a new Gson and
 * turns any parsing Exception into null.
 */
package com.galvoro.json

import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.reflect.KClass

object GsonUtils {

    @JvmStatic
    fun <T> parse(text: String?, oClass: Class<T>): T? {
        return try {
            Gson().fromJson(text, oClass)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <T : Any> parse(text: String?, kClass: KClass<T>): T? {
        return try {
            Gson().fromJson(text, kClass.java)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <T> parse(text: String?, oType: Type): T? {
        return try {
            Gson().fromJson(text, oType)
        } catch (e: Exception) {
            null
        }
    }

}
