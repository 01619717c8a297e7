/*
 * Logs an upload record and hands its insert to SchedulerHelper.execute, which calls the upload
 * DAO; the DAO is looked up from the shared database on every access.
 */
package com.lib.room.repository

import com.lib.base.utils.LogUtils
import com.lib.room.AppDatabase
import com.lib.room.dao.UploadDao
import com.lib.room.entity.UploadFileBean
import scheduler.SchedulerHelper

object UploadRepository {

    private val database = AppDatabase.getDatabase()

    val uploadDao : UploadDao
        get() = database.getUploadDao()

    fun insertUpload(uploadFileBean: UploadFileBean){
        LogUtils.d("UploadRepository","insertUpload uuid:$uploadFileBean")
        SchedulerHelper.execute { uploadDao.insertUpload(uploadFileBean) }
    }

}
