/*
 * Immutable place record; every field is a nullable String defaulting to null, coordinates
 * included.
 */
package com.module.dynamic.bean

data class MapNearBean(
    val title : String? = null,
    val content : String? = null,
    val city : String? = null,
    val province :  String? = null,
    val lat :  String? = null,
    val lng :  String? = null,
    val district :  String? = null
)
