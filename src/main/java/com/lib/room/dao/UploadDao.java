package com.lib.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lib.room.entity.UploadFileBean;

/**
 * Local files of uploads, by the url they were uploaded to.
 */
@Dao
public interface UploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUpload(UploadFileBean uploadFileBean);

    @Query("SELECT * FROM upload_file WHERE url == :url LIMIT 1")
    UploadFileBean getUploadFile(String url);
}
