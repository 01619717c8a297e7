package datasource

import com.lib.room.AppDatabase
import com.lib.room.entity.UserInfoEntity

/** Local store of the profiles of the users one talks to (user_info), on the caller's thread. */
object UserInfoDataSource {

    fun getUserInfo(userId: Long, fromUserId: Long): UserInfoEntity? =
        AppDatabase.getDatabase().getUserInfoDao().getUserInfo(userId, fromUserId)

    fun saveUserInfo(info: UserInfoEntity) =
        AppDatabase.getDatabase().getUserInfoDao().insertUser(info)
}
