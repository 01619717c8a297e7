/*
 * Each test gets a fresh in-memory AppDatabase, which allowMainThreadQueries lets the test query
 * on its own thread, and closes it afterwards. The helper files every row under user 1, with the
 * room id as the sender. Only uuid, room, status and direct differ between rows.
 */
package com.lib.room

import androidx.room.Room
import com.lib.room.entity.ChatInfoEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The unread count of a chat: received messages (direct 1) in status 4 of that room only. */
@RunWith(RobolectricTestRunner::class)
class ChatInfoDaoTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    private fun message(uuid: String, roomId: Long, status: Int, direct: Int) = ChatInfoEntity(
        uuid = uuid, userId = 1L, roomId = roomId, messageType = 101, fromUserId = roomId,
        toUserId = 1L, time = 1000L, isRemoteRead = false, fromClientType = 1, serverId = 0L,
        status = status, direct = direct,
    )

    @Test
    fun unreadCountsOnlyReceivedUnreadMessagesOfTheRoom() {
        val dao = db.getChatInfoDao()
        // Rows c, d and e each break exactly one rule: c is sent, d has status 3, and e is in room
        // 8.
        dao.insertMessage(message("a", 7L, status = 4, direct = 1))
        dao.insertMessage(message("b", 7L, status = 4, direct = 1))
        dao.insertMessage(message("c", 7L, status = 4, direct = 0))
        dao.insertMessage(message("d", 7L, status = 3, direct = 1))
        dao.insertMessage(message("e", 8L, status = 4, direct = 1))

        // Room 7 counts a and b, giving 2. Across all rooms a, b and e count, giving 3.
        assertEquals(2L, dao.getUserUnReadCount(1L, 7L))
        assertEquals(3L, dao.getUserAllUnReadCount(1L))
    }
}
