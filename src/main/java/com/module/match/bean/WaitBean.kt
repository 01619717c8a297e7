package com.module.match.bean

/*********************************************
 *File    : WaitBean
 *Describe: 待匹配的bean
 */

data class WaitBean(val sid: Long = 0L)
