package com.module.chat.view.message.audio;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lib.common.third.chat.MessageHelper;
import com.lib.common.third.download.DownUtils;
import com.lib.room.entity.ChatInfoEntity;
import com.module.chat.view.media.BaseAudioControl;
import com.module.chat.view.media.Playable;
import com.module.chat.view.message.ChatDefaultFactory;
import com.module.chat.view.message.adapter.ChatMessageAdapter;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;

import java.io.File;
import java.util.List;

import toast.ToastHelper;

public class ChatMessageAudioControl extends BaseAudioControl<ChatInfoEntity> {
    private boolean mIsNeedPlayNext = false;

    private ChatMessageAdapter mAdapter;
    private ChatInfoEntity mItem = null;

    private static ChatMessageAudioControl mChatMessageAudioControl;

    private ChatMessageAudioControl() {
        super(true);
    }

    private void cancelPlayNext() {
        setPlayNext(false, null, null);
    }

    public static ChatMessageAudioControl getInstance() {
        if (mChatMessageAudioControl == null) {
            synchronized (ChatMessageAudioControl.class) {
                if (mChatMessageAudioControl == null) {
                    mChatMessageAudioControl = new ChatMessageAudioControl();
                }
            }
        }
        return mChatMessageAudioControl;
    }

    private boolean playNextAudio(ChatMessageAdapter adapter, ChatInfoEntity audioItem) {
        List<ChatInfoEntity> messageList = adapter.getMessageList();
        int currAudioPosition = 0;
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).equals(audioItem)) {
                currAudioPosition = i;
                break;
            }
        }
        int unReadPosition = -1;
        for (int i = currAudioPosition; i < messageList.size(); i++) {
            ChatInfoEntity msg = messageList.get(i);
            if (isUnreadAudioMessage(msg)) {
                unReadPosition = i;
                break;
            }
        }
        if (unReadPosition == -1) {
            cancelPlayNext();
            return false;
        }

        ChatInfoEntity unReadAudioEntity = messageList.get(unReadPosition);

        if (mChatMessageAudioControl != null && unReadAudioEntity != null) {
            if (unReadAudioEntity.getAttachStatus() != AttachStatusEnum.transferred.getValue()) {
                cancelPlayNext();
                return false;
            }
            if (unReadAudioEntity.getStatus() != 3) {
                unReadAudioEntity.setStatus(3);
                MessageHelper.INSTANCE.updateMessage(unReadAudioEntity);
            }
            mChatMessageAudioControl.startPlayAudio(unReadAudioEntity, null, getCurrentAudioStreamType(), false, 0);
            mItem = messageList.get(unReadPosition);
            adapter.notifyItemChanged(currAudioPosition);
            return true;
        }
        return false;
    }

    private void startPlayAudio(ChatInfoEntity message, AudioControlListener controlListener, int streamType, boolean needProximity, long delay) {
        if (startAudio(new ChatMessageAudioPlayable(message), controlListener, streamType, needProximity, delay)) {
            if (isUnreadAudioMessage(message)) {
                message.setVoiceRead(true);
                //更新消息状态
                MessageHelper.INSTANCE.updateMessage(message);
            }
        }
    }

    public boolean isUnreadAudioMessage(ChatInfoEntity message) {
        if (message.getMessageType() != ChatDefaultFactory.TYPE_AUDIO) {
            return false;
        }
        return message.messageIn() && !message.isVoiceRead();
    }

    public void onDestroy() {
        mAdapter = null;
        mItem = null;
    }

    @Override
    public void setOnPlayListener(final Playable playable, AudioControlListener audioControlListener) {
        this.audioControlListener = audioControlListener;
        BasePlayerListener playerListener = new BasePlayerListener(currentAudioPlayer, playable) {
            @Override
            public void onCompletion() {
                if (!checkAudioPlayerValid()) {
                    return;
                }
                resetAudioController(this.listenerPlayingPlayable);
                boolean isAutoPlayNext = false;
                if (mIsNeedPlayNext && mAdapter != null && mItem != null) {
                    isAutoPlayNext = playNextAudio(mAdapter, mItem);
                }
                if (!isAutoPlayNext) {
                    if (this.audioControlListener != null) {
                        this.audioControlListener.onEndPlay(currentPlayable);
                    }
                    playSuffix();
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (!checkAudioPlayerValid()) {
                    return;
                }
                super.onError(errorMessage);
                cancelPlayNext();
            }

            @Override
            public void onInterrupt() {
                if (!checkAudioPlayerValid()) {
                    return;
                }
                super.onInterrupt();
                cancelPlayNext();
            }
        };
        playerListener.setAudioControlListener(audioControlListener);
        currentAudioPlayer.setOnPlayListener(playerListener);
    }

    public void setPlayNext(boolean isNeedPlayNext, ChatMessageAdapter adapter, ChatInfoEntity item) {
        this.mIsNeedPlayNext = isNeedPlayNext;
        this.mAdapter = adapter;
        this.mItem = item;

    }

    @Override
    public void stopAudio() {
        super.stopAudio();
    }

    @Override
    public MediaPlayer getSuffixPlayer() {
        return null;
    }

    @Override
    public ChatInfoEntity getPlayingAudio() {
        if (isPlayingAudio() && currentPlayable instanceof ChatMessageAudioPlayable) {
            return ((ChatMessageAudioPlayable) currentPlayable).getMessage();
        }
        return null;
    }

    @Override
    public void startPlayAudioDelay(long delay, final ChatInfoEntity data, final AudioControlListener audioControlListener, final int audioStreamType) {
        String url = data.getRealPath();
        File file = null;
        if (!TextUtils.isEmpty(url)) {
            file = new File(url);
        }
        if (file != null && file.exists()) {
            startPlayAudio(data, audioControlListener, audioStreamType, true, delay);
        } else {
            DownUtils.INSTANCE.downloadUrl(data, new DownUtils.DownLoadListener() {
                @Override
                public void progressChanged(int i) {

                }

                @Override
                public void completed(@NonNull String url, @NonNull String path) {
                    data.setPath(path);
                    startPlayAudio(data, audioControlListener, audioStreamType, true, delay);
                }

                @Override
                public void onError(@NonNull String url, @NonNull Throwable throwable) {
                    data.setPath(null);
                    ToastHelper.Instance.getInstance().showToast("播放失败，请稍后尝试", Toast.LENGTH_SHORT);
                }
            });
        }
    }
}
