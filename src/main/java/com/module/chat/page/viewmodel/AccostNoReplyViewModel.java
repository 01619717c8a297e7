/*
 * Loads the logged-in user's accost conversations that have had no reply, one page at a time, and
 * posts each page through queryLiveData. A query reads a page from the conversation repository. On
 * an IO thread it fills each entry's latest message text and accost-tip flag from the chat-info
 * store, then delivers on the main thread, where pageNo advances and related user records are
 * refreshed. Other methods look up a single conversation into updateState, or pass delete and
 * mark-read work to the message helper.
 */
package com.module.chat.page.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.activity.AppContextHolder;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.LogUtils;
import com.lib.common.base.BaseViewModel;
import com.lib.common.bean.RefreshData;
import com.lib.common.bean.entity.ConvertAction;
import com.lib.common.helper.ChatUserHelper;
import com.lib.common.third.chat.MessageHelper;
import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.ConversationEntity;

import app.data.ChatInfoRepository;
import app.data.ConversationRepository;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import scheduler.SchedulerHelper;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

/**
 * Description：招呼未回复列表
 */
public final class AccostNoReplyViewModel extends BaseViewModel {
    /**
     * Pages count from zero. A refresh always restarts at PAGE_START, and each full page of
     * PAGE_SIZE moves pageNo forward by one.
     */
    private final static int PAGE_START = 0;
    private final static int PAGE_SIZE = 10;
    private final static int TOP_START = 1;
    private final static int TOP_SIZE = 40;
    private final static String TAG = "ConversationsViewModel";
    public static final Companion Companion = new Companion();
    /**
     * Set on every query to say whether it was a load-more; it is only read in the log line.
     */
    private boolean loadMore;
    private int pageNo = PAGE_START;
    private final MutableLiveData<RefreshData<List<ConversationEntity>>> queryLiveData = new MutableLiveData<>();
    private final ObservableField<Boolean> showManager = new ObservableField<>(false);

    public AccostNoReplyViewModel(Application application) {
        super(application);
    }

    public AccostNoReplyViewModel() {
        this(AppContextHolder.getApplication());
    }

    /**
     * Reloads from the first page and asks the message helper to refresh unread counts; the two
     * run independently of each other.
     */
    public final void updateMessage() {
        queryConversation(false);
        getMsgUnreadCount();
    }

    public final void loadMoreData() {
        queryConversation(true);
    }

    /**
     * For a refresh, pageNo is reset before the request, so page 0 is asked for. For a load-more,
     * the current pageNo is reused, and it was only advanced after the last full page.
     */
    private void queryConversation(boolean isLoadMore) {
        LogUtils.d(TAG, "queryConversation isLoadMore:" + isLoadMore + "  pageNo:" + pageNo + "  loadMore:" + loadMore);
        pageNo = isLoadMore ? pageNo : PAGE_START;
        loadMore = isLoadMore;
        ConversationRepository.INSTANCE.getAccostNoReplyList(UserHelper.getUserId(), pageNo, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(it -> {
                    LogUtils.d(TAG, "queryConversation map it:" + it.size());
                    for (ConversationEntity entity : it) {
                        // There is one DAO lookup per entry. It runs inside map on the IO
                        // scheduler, so the database reads stay off the main thread.
                        ChatInfoEntity chatInfoEntity = ChatInfoRepository.INSTANCE.chatInfoDao().getUserLastMessage(entity.getUserId(), entity.getFromUserId());
                        // With no stored last message, the entry gets a null text and a false
                        // accost tip.
                        entity.setRecentMsg(chatInfoEntity != null ? chatInfoEntity.getMessageDes() : null);
                        entity.setAccostTip(chatInfoEntity != null ? chatInfoEntity.isAccostTip() : false);
                    }
                    return it;
                }).compose(SchedulerHelper.main())
                .subscribe(new DisposableSubscriber<List<ConversationEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "queryConversation onError throwable:" + e);
                        // An error yields an empty page; the last argument is true only when the
                        // failed query was for the first page.
                        queryLiveData.postValue(new RefreshData<>(pageNo, PAGE_SIZE, 0, CollectionsKt.emptyList(), 0, pageNo == PAGE_START));
                    }

                    @Override
                    public void onNext(List<ConversationEntity> data) {
                        LogUtils.d(TAG, "queryConversation onNext data:" + data.size());
                        queryLiveData.postValue(new RefreshData<>(pageNo, PAGE_SIZE, 0, data, data.size(), false));
                        // Only a full page moves the cursor. With PAGE_SIZE 10, a page of 10 rows
                        // moves pageNo from 0 to 1, while a page of 7 leaves it at 0, so the next
                        // load-more asks for the same page again.
                        if (data.size() >= PAGE_SIZE) {
                            pageNo++;
                        }
                        // Sender ids are collected in list order so the user helper can refresh
                        // those users' relation data.
                        List<Long> userIdList = new ArrayList<>(data.size());
                        Iterator<ConversationEntity> iterator = data.iterator();
                        while (iterator.hasNext()) {
                            userIdList.add(iterator.next().getFromUserId());
                        }
                        updateRelationShip(userIdList);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void reFreshData() {
        updateMessage();
    }

    /**
     * 刷新用户和好友的关系
     */
    public final void updateRelationShip(List<Long> receiverIdList) {
        ChatUserHelper.INSTANCE.refreshUserEntity(receiverIdList);
    }


    private void getMsgUnreadCount() {
        MessageHelper.INSTANCE.reFreshUnReadCount();
    }

    public final MutableLiveData<ConvertAction> getUpdateState() {
        return updateState;
    }

    private final MutableLiveData<ConvertAction> updateState = new MutableLiveData<>();

    /**
     * Negative room ids are ignored. Otherwise the conversation is read on an IO thread and set on
     * updateState on the main thread as a ConvertAction. It carries the current user id, the room
     * id and the entity, which is null when none exists.
     */
    public final void updateConversation(long roomId) {
        if (roomId < 0) {
            return;
        }
        Flowable.just(roomId)
                .compose(SchedulerHelper.io())
                .map(room -> {
                    long userId = UserHelper.getUserId();
                    ConversationEntity conversationEntity = ConversationRepository.getConversationOrNull(userId, room);
                    return new ConvertAction(userId, room, conversationEntity);
                })
                .compose(SchedulerHelper.main())
                .subscribe(result -> {
                    updateState.setValue(result);
                }, err -> {
                    // errors are ignored
                });

    }

    /**
     * 无人回复列表清除记录
     */
    public final void deleteAllMessage() {
        // Acts only on the user who is logged in at the moment of the call.
        MessageHelper.INSTANCE.deleteAllAccostConversation(UserHelper.getUserId());
    }

    /**
     * 删除(单个)的会话记录/聊天记录
     *
     * @param data 会话
     */
    public final void deleteConversation(ConversationEntity data) {
        // The room is chosen from the entity's own user id and sender id, not from the logged-in
        // user.
        MessageHelper.INSTANCE.deleteConversationByRoomId(data.getUserId(), data.getFromUserId());
    }

    /**
     * 招呼未回复列表删除已读会话记录
     */
    public final void deleteReadConversations() {
        MessageHelper.INSTANCE.deleteAccostReadConversations(UserHelper.getUserId());
    }

    /**
     * 删除消息
     *
     * @param conversationList 会话列表
     */
    public final void deleteConversations(List<ConversationEntity> conversationList) {
        MessageHelper.INSTANCE.deleteConversations(conversationList);
    }

    /**
     * 标记招呼消息已读
     */
    public final void readAllMessage() {
        MessageHelper.INSTANCE.readAllAccostMsg(UserHelper.getUserId());
    }

    public final MutableLiveData<RefreshData<List<ConversationEntity>>> getQueryLiveData() {
        return queryLiveData;
    }

    public final ObservableField<Boolean> getShowManager() {
        return showManager;
    }

    public final static class Companion {
        private Companion() {
        }
    }


}
