/*
 * Holds storage upload settings: the endpoint, access credentials, bucket, expiry text, and a list
 * of OssFile entries that is empty by default.
 */
package com.lib.common.bean

data class OssConfig(
    val endPoint: String? = null,
    val accessKeyId: String? = null,
    val accessKeySecret: String? = null,
    val securityToken: String? = null,
    val bucketName: String? = null,
    val expiration: String? = null,
    val fileInfos: List<OssFile> = emptyList()
)
