package com.module.chat.model

/**
 * Description: WordTabBean
 */
data class WordTabBean(
  var type: Int,
  var title: String? = null
)
