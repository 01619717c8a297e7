/*
 * Carries one optional, mutable action string that defaults to null.
 */
package com.lib.common.eventbus

data class H5LabelActionEvent(var action: String? = null)
