package com.lib.room.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @Description: å­˜æ”¾å…¬å…±ç™»å½•ä¿¡æ¯
 */
@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey
    val userId: Long,                   //ğŸ‘¤ç”¨æˆ·id
    val loginToken: String?,            //ğŸ”‘æ¥å£è®¿é—®token
    val sessionKey: String?,            //ğŸ”—å›¾é›†å’Œè§†é¢‘ç­‰è®¿é—®äº‘ç«¯å¯†é’¥ï¼Œä»åç«¯è¯·æ±‚
    val sex: Int = 1,                   //ğŸš»æ€§åˆ«ç”·1å¥³2
    val bindWx: Int = 0,                //0æ²¡æœ‰ç»‘å®š 1ç»‘å®šå¾®ä¿¡
    val loginUserId: Long,              //ç”¨æˆ·ç™»å½•ç™»å½•åˆ°æœåŠ¡ç«¯ç”¨æˆ·Id
    @NonNull
    @ColumnInfo(name = "yxAccount")
    val yxAccount: String?,             //ğŸ”—çµ‚äº”é€šè®¯ğŸ”‘ç”¨æˆ·æ ‡è¯†
    val yxLoginToken: String?           //ğŸ”—çµ‚äº”é€šè®¯ğŸ”‘ç”¨æˆ·è®¿é—®token
)
