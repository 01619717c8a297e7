/*
 * Mutable holder of an audio time and URL, defaulting to 0 and null.
 */
package com.lib.common.bean

data class AudioBean (var audioTime:Int=0, var audioUrl:String?=null)
