/*
 * Wraps one shared Gson instance for objects to JSON and back; the readers return null or a new
 * empty list for null, empty or unreadable input and log the failure.
 */
package com.lib.base.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * Gson conversions; a value that can't be parsed yields null (or an empty list) instead of
 * throwing.
 */
object JSONUtils {
    private val gson = Gson()

    @JvmStatic
    fun objToJson(obj: Any?): String {
        return gson.toJson(obj)
    }

    @JvmStatic
    fun <T> jsonToObj(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            LogUtils.e("JSONUtils", "jsonToObj: $e")
            null
        }
    }

    @JvmStatic
    fun <T> jsonToList(json: String?, clazz: Class<T>): MutableList<T> {
        if (json.isNullOrEmpty()) return ArrayList()
        return try {
            // Builds List<clazz> at run time, since T alone would leave Gson without the element
            // type.
            val type = TypeToken.getParameterized(List::class.java, clazz).type
            // Gson can give null, for example for the text "null", hence the fallback.
            gson.fromJson<MutableList<T>>(json, type) ?: ArrayList()
        } catch (e: Exception) {
            LogUtils.e("JSONUtils", "jsonToList: $e")
            ArrayList()
        }
    }

    @JvmStatic
    fun isJSONValid(json: String?): Boolean {
        if (json.isNullOrEmpty()) return false
        return try {
            val element = @Suppress("DEPRECATION") JsonParser().parse(json)
            // A bare primitive such as "42" parses but counts as invalid; only objects and arrays
            // pass.
            element.isJsonObject || element.isJsonArray
        } catch (e: Exception) {
            false
        }
    }
}
