/*
 * Turns a bulletin message received for a user into a system-message database entity, stamped with
 * the local time of conversion.
 */
package com.lib.common.bean;

import com.lib.room.entity.SystemMessageEntity;

public final class BulletinMessageKt {
    public static final SystemMessageEntity asSystemMessageEntity(BulletinMessage bulletinMessage, long toUid) {
        // The first argument is always 0 and the seventh always null, and the last two are fixed
        // at 1 and 0 for every bulletin.
        return new SystemMessageEntity(0L, toUid, bulletinMessage.getTitle(), bulletinMessage.getContent(), bulletinMessage.getMsg_type(),
                bulletinMessage.getNav_url(), null, System.currentTimeMillis(), bulletinMessage.getNotice_type(),
                bulletinMessage.getUpdate_time(), 1, 0);
    }
}
