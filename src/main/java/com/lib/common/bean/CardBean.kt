/*
 * Three mutable card counters, each an Int defaulting to zero.
 */
package com.lib.common.bean

data class CardBean (var cardCount:Int=0, var useCardCount:Int=0, var cardAllCount:Int=0)
