package datasource

import com.lib.base.user.UserHelper
import com.lib.base.utils.DateUtils
import com.lib.room.AppDatabase
import com.lib.room.dao.BulletinMsgDao
import com.lib.room.entity.BulletinMessageEntity
import io.reactivex.rxjava3.core.Flowable

/**
 * Local store of the bulletins (broadcast messages) of each user, in the bulletin_message table.
 * Every call but getList runs on the caller's thread.
 */
object BulletinDataSource {

    private fun dao(): BulletinMsgDao = AppDatabase.getDatabase().getBulletinMsgDao()

    /** The user's stored bulletins, newest first, read on the io scheduler. */
    fun getList(userId: Long): Flowable<List<BulletinMessageEntity>> =
        Flowable.fromCallable { dao().getBulletinsByUser(userId) }
            .compose(scheduler.SchedulerHelper.io())

    /**
     * Stores the fetched bulletins for the current user at their update_time (now if it doesn't
     * parse); one already stored keeps its read status.
     */
    fun saveList(list: List<BulletinMessageEntity>) {
        val userId = UserHelper.getUserId()
        list.forEach {
            if (it.userId == 0L) it.userId = userId
            it.time = DateUtils.dateToStampTime(it.update_time).takeIf { t -> t > 0 } ?: System.currentTimeMillis()
            dao().getBulletin(it.id)?.let { old -> it.status = old.status }
        }
        dao().insertBulletins(list)
    }

    fun readMessage(userId: Long, id: Long) = dao().readBulletin(userId, id)

    fun readAll(userId: Long) = dao().readBulletinByUser(userId)

    fun deleteMessage(id: Long) = dao().deleteBulletin(id)

    fun deleteAllMessages(userId: Long) = dao().deleteBulletinsByUser(userId)
}
