/*
 * Stores and reads user info records in Room through the shared database. getUserInfo looks a
 * record up by the pair userId and otherId; both calls run synchronously.
 */
package app.data;

import com.lib.room.AppDatabase;
import com.lib.room.dao.UserInfoDao;
import com.lib.room.entity.UserInfoEntity;

public final class UserInfoRepository {
    public static final UserInfoRepository INSTANCE = new UserInfoRepository();
    public static final AppDatabase database = AppDatabase.Companion.getInstance();

    public UserInfoDao userInfoDao() {
        return database.getUserInfoDao();
    }

    public void insertUser(UserInfoEntity user) {
        userInfoDao().insertUser(user);
    }

    public UserInfoEntity getUserInfo(long userId, long otherId) {
        return userInfoDao().getUserInfo(userId, otherId);
    }
}
