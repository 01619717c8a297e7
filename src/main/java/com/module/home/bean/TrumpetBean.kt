/*
 * Holds one optional text entry for trumpet messages.
 */
package com.module.home.bean

data class TrumpetBean(val content: String? = null)
