/*
 * City with coordinates held as strings; cancel is the only mutable field.
 */
package com.module.dynamic.bean

data class LocationBean(
    val city: String? = null,
    val lat: String? = null,
    val lng: String? = null,
    var cancel: Boolean = false
)
