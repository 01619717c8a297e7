package com.module.chat.page.adapter

import app.activity.AppContextHolder
import com.lib.room.entity.ConversationEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A conversation that changes (a message came in or went out) is merged into the list by its
 * time: newer ones go above older ones, the oldest goes to the end, and a known one is updated
 * in place.
 */
@RunWith(RobolectricTestRunner::class)
class MessageAdapterTest {

    private fun conversation(from: Long, time: Long, msg: String? = null) =
        ConversationEntity(userId = 1L, fromUserId = from, recentTime = time, recentMsg = msg)

    @Test
    fun changedConversationsAreMergedByTime() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication())
        val adapter = MessageAdapter(false)
        adapter.setList(
            listOf(
                conversation(ConversationEntity.SYSTEM_USER_ID, 0L),
                conversation(11L, 300L),
                conversation(12L, 100L)
            )
        )

        adapter.appendData(conversation(13L, 200L))
        adapter.appendData(conversation(14L, 50L))
        adapter.appendData(conversation(11L, 300L, "hello"))

        assertEquals(listOf(ConversationEntity.SYSTEM_USER_ID, 11L, 13L, 12L, 14L), adapter.data.map { it.fromUserId })
        assertEquals("hello", adapter.data[1].recentMsg)
    }
}
