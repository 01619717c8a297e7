/*
 * Holds one sid value, which is 0 when none is given.
 */
package com.lib.common.wait.bean

data class WaitBean(val sid: Long = 0)
