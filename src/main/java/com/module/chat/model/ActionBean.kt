package com.module.chat.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Description: ActionBean
 */
data class ActionBean(
  var type: Int,
  var title: String? = null,
  @StringRes var titleResId: Int = 0,
  @DrawableRes var iconResId: Int = 0,
  @ColorRes var titleColorResId: Int = 0,
  var isSelected: Boolean = false
)
