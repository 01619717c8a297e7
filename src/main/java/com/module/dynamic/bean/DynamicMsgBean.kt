/*
 * Immutable message record whose Int flags are read through helper methods, each treating only the
 * value 1 as true.
 */
package com.module.dynamic.bean

data class DynamicMsgBean(
    val messageId: String? = null,
    val dynamicId: Long = 0,
    val content: String? = null,
    val createTime: String? = null,
    val messageType: Int = 0,
    val userid: Long = 0,
    val name: String? = null,
    val sex: Int = 0,
    val userPic: String? = null,
    val isDel: Int = 0,
    val delComment: Boolean = false,
    val isSuperVip : Int = 0
){

    /**
     * Any isDel value other than 1, including the default 0, counts as not deleted.
     */
    fun isDelete():Boolean{
        return isDel==1
    }
    fun isMale():Boolean{
        return sex ==1
    }
    fun isSuperVipActive():Boolean{
        return isSuperVip==1

    }
}
