package datasource

import com.lib.room.AppDatabase
import com.lib.room.dao.ConversationDao
import com.lib.room.entity.ConversationEntity

/**
 * Local store of the stranger conversations (msgType 4) that the stranger list shows. Every call
 * runs on the caller's thread.
 */
object ConversationDataSource {

    private const val TYPE_STRANGER = 4

    private fun dao(): ConversationDao = AppDatabase.getDatabase().getConversationDao()

    /** The user's stranger conversations, newest first. */
    fun getConversations(userId: Long): List<ConversationEntity> =
        dao().getConversationList(userId).filter { it.msgType == TYPE_STRANGER }

    fun getConversation(userId: Long, fromUserId: Long): ConversationEntity? =
        dao().getConversation(userId, fromUserId)

    fun updateConversation(entity: ConversationEntity) = dao().insertConversation(entity)

    fun deleteConversation(userId: Long, fromUserId: Long) =
        dao().deleteConversation(userId, fromUserId)

    /** Deletes the user's conversations of the given msgType. */
    fun deleteConversations(userId: Long, msgType: Int) {
        dao().getConversationList(userId).filter { it.msgType == msgType }
            .forEach { dao().deleteConversation(it.userId, it.fromUserId) }
    }

    /** Clears the unread count of each of the user's stranger conversations. */
    fun markAllRead(userId: Long) {
        getConversations(userId).forEach { dao().readMessageById(it.userId, it.fromUserId) }
    }
}
