/*
 * Binds a list of user profile rows and plays one row's voice clip at a time through a single
 * shared MediaPlayer. playVoice stops whichever row was active, switches the tapped row to its
 * playing look, and prepares the clip asynchronously. Completion or an error returns the row and
 * the player to idle through toIdle, and stopPlayback does the same from outside. playingPosition
 * and playingView record the active row, with -1 and null meaning nothing is active. After
 * releasePlayer the player is null, and later calls still change row looks but skip every player
 * step.
 */
package com.module.home.adapter;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.media2.ImageLoader;
import app.media2.ViewExtKt;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.base.utils.LogUtils;
import com.lib.common.bean.UserInfoBean;
import com.module.home.R;

import java.util.List;

public final class FriendInnerAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    /**
     * Adapter position of the row whose clip is active, or -1 when none; playVoice compares it
     * with the tapped position so a second tap on the same row stops it.
     */
    public int playingPosition = -1;
    /**
     * One player shared by all rows; it is reset before each new source, since MediaPlayer only
     * accepts setDataSource when freshly created or reset.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Root view of the active row, kept so stopPlayback can restore its look without looking up a
     * holder.
     */
    public View playingView;

    public FriendInnerAdapter(List<UserInfoBean> data) {
        super(R.layout.home_item_friend,data);
        // Created here and reused for every clip until releasePlayer.
        mediaPlayer = new MediaPlayer();

    }

    /**
     * Nulling the field afterwards makes every later player step in playVoice, toIdle and
     * stopPlayback a no-op.
     */
    public final void releasePlayer(){
        if(null != mediaPlayer){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }



    public final void playVoice(View view, int position) {
        // 如果当前已有音频播放，则停止当前播放的音频
        if (playingPosition == position) {
            // 如果点击的是当前播放的音频，则停止播放
            stopPlayback();
            return;
        }
        // A row is already active while its clip is still preparing, before isPlaying turns true,
        // so playingView is checked too; either one means the old row must be reset first.
        boolean isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
        if (isPlaying || playingView != null) {
            stopPlayback();
        }

        // 设置新音频为播放状态并记录视图
        view.setBackgroundResource(R.drawable.home_shape_friend_item_voice_play);
        ((TextView) view.findViewById(R.id.tv_voice_time)).setTextColor(Color.WHITE);
        LottieAnimationView anim = view.findViewById(R.id.anim_audio_play);
        // The animation starts before the clip is prepared, so the row shows feedback while the
        // audio is still loading.
        anim.setAnimation("audio_play.json");
        anim.playAnimation();
        ViewExtKt.show(anim);
        ViewExtKt.hide(view.findViewById(R.id.iv_audio_state));
        // The row is recorded before playback starts so a completion or failure, and a later tap,
        // can find it.
        playingView = view;
        playingPosition = position;

        // 开始播放新选中的音频
        try {
            if (mediaPlayer != null) {
                // position must still index the same bean that was bound to this view, since the
                // source is read from the data list, not from the view.
                mediaPlayer.setDataSource(getData().get(position).getVoiceSign()); // 设置数据源
            }

            if (mediaPlayer != null) {
                // Playback starts once the asynchronous preparation below has finished.
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            }
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(false);
            }
            if (mediaPlayer != null) {
                // The listener captures this row's view and animation, so completion restores
                // exactly the row that started playing.
                mediaPlayer.setOnCompletionListener(player -> {
                    LogUtils.d("播放完成");
                    toIdle(view, anim);
                }); // 添加播放完成监听器
            }
            if (mediaPlayer != null) {
                // Returns before preparation finishes, so the catch below only sees failures
                // raised by the calls up to here.
                mediaPlayer.prepareAsync(); // 准备播放，完成后开始播放
            }
        } catch (Exception e) {
            // Failures are logged, and the row and the player are returned to idle.
            LogUtils.d("错误： "+e.getMessage());
            toIdle(view, anim);
        }
    }

    /** Resets the player so the next playVoice can set a new source, and gives the row its idle look. */
    private void toIdle(View view, View anim) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        // Clearing the active row here means a later tap on the same position starts the clip
        // again instead of stopping it.
        playingPosition = -1;
        playingView = null;
        ViewExtKt.hide(anim);
        ViewExtKt.show(view.findViewById(R.id.iv_audio_state));
        view.setBackgroundResource(R.drawable.home_shape_friend_item_voice);
        ((TextView) view.findViewById(R.id.tv_voice_time)).setTextColor(Color.parseColor("#FFA15DEA"));
    }

    /**
     * Linear scan returning the first row with the given user id, or -1 when none matches or the
     * list is empty.
     */
    public final int findPositionByUserId(long userId) {
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            UserInfoBean bean = getData().get(i);
            if (bean.getUserid() == userId) {
                return i;
            }
        }
        return -1; // 未找到
    }

    // 停止当前播放
    public final void stopPlayback() {
        // Cleared first and outside the check, so the active position is dropped even when nothing
        // else needs undoing.
        playingPosition = -1;
        try {
            boolean isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
            // The row's look and the player are restored while audio is playing or preparing. A
            // player that finished has already been reset by the completion listener.
            if (isPlaying || playingView != null) {
                // Each child lookup is null-checked, so a view lacking one of these ids is skipped
                // for that part only.
                if (playingView != null) {
                    playingView.setBackgroundResource(R.drawable.home_shape_friend_item_voice);
                    TextView voiceView = playingView.findViewById(R.id.tv_voice_time);
                    if (null != voiceView) {
                        voiceView.setTextColor(Color.parseColor("#FFA15DEA"));
                    }

                    View animView = playingView.findViewById(R.id.anim_audio_play);
                    if (null != animView) {
                        ViewExtKt.hide(animView);
                    }

                    View stateView = playingView.findViewById(R.id.iv_audio_state);
                    if (null != stateView) {
                        ViewExtKt.show(stateView);
                    }
                }
                // stop() runs only while playing; a player still preparing goes straight to
                // reset(), which also clears the source so the next playVoice can set one.
                if (null != mediaPlayer && isPlaying) {
                    mediaPlayer.stop();
                }
                if (null != mediaPlayer) {
                    mediaPlayer.reset();
                }
                playingView = null;
            }
        } catch (Exception e) {
            // Any exception while restoring is only logged, and playingPosition stays at -1.
            LogUtils.d("错误： "+e.getMessage());
        }
    }

    /**
     * Sets the user's accost flag to 0 and rebinds that row, so convert swaps the accost block for
     * the message block; an unknown id does nothing.
     */
    public final void clearAccost(long userId){

        int userIdPosition = findPositionByUserId(userId);

        if(userIdPosition!=-1){
            getData().get(userIdPosition).setAccost(0);
            notifyItemChanged(userIdPosition);
        }

    }


    @Override
    public void convert(BaseViewHolder holder, UserInfoBean item) {

        // Flag value 1 shows the accost block and any other value shows the message block; each
        // branch sets both views because rows are recycled.
        if(item.isAccost() == 1){
            ViewExtKt.show(holder.getView(R.id.layout_accost));
            ViewExtKt.hide(holder.getView(R.id.layout_msg));
        }else{
            ViewExtKt.hide(holder.getView(R.id.layout_accost));
            ViewExtKt.show(holder.getView(R.id.layout_msg));

        }

        //vip
        if (item.wasSuperVip()) {
            ViewExtKt.show(holder.getView(R.id.iv_vip));
            ViewExtKt.show(holder.getView(R.id.layout_vip));
            holder.setTextColorRes(R.id.tv_name, R.color.color_a15dea);
        } else {
            ViewExtKt.hide(holder.getView(R.id.iv_vip));
            ViewExtKt.hide(holder.getView(R.id.layout_vip));
            holder.setTextColorRes(R.id.tv_name, R.color.text_4A);
        }

        if (item.isCertification()) {
            ViewExtKt.show(holder.getView(R.id.layout_real));
        } else {
            ViewExtKt.hide(holder.getView(R.id.layout_real));
        }

        //头像
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_head),item.getUserPic(),40);

        //名字 年龄 身高
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_age, item.getAge()+"岁");

        // Height, income and job each hide their text and separator when empty or null and show
        // both otherwise, so no separator is left beside a missing field.
        if (TextUtils.isEmpty(item.getHeight())) {
            ViewExtKt.hide(holder.getView(R.id.tv_height));
            ViewExtKt.hide(holder.getView(R.id.line_height));
        } else {
            holder.setText(R.id.tv_height, item.getHeight());
            ViewExtKt.show(holder.getView(R.id.tv_height));
            ViewExtKt.show(holder.getView(R.id.line_height));
        }
        if (TextUtils.isEmpty(item.getIncome())) {
            ViewExtKt.hide(holder.getView(R.id.tv_earning));
            ViewExtKt.hide(holder.getView(R.id.line_earning));
        } else {
            holder.setText(R.id.tv_earning, item.getIncome());
            ViewExtKt.show(holder.getView(R.id.tv_earning));
            ViewExtKt.show(holder.getView(R.id.line_earning));
        }
        if (TextUtils.isEmpty(item.getJob())) {
            ViewExtKt.hide(holder.getView(R.id.tv_job));
            ViewExtKt.hide(holder.getView(R.id.line_job));
        } else {
            holder.setText(R.id.tv_job, item.getJob());
            ViewExtKt.show(holder.getView(R.id.tv_job));
            ViewExtKt.show(holder.getView(R.id.line_job));
        }

        // Without a voice clip the row shows the text sign, or a dash when that is empty too; with
        // a clip it shows the voice block and its length in seconds.
        if (TextUtils.isEmpty(item.getVoiceSign())) {
            ViewExtKt.show(holder.getView(R.id.tv_intro));
            ViewExtKt.hide(holder.getView(R.id.layout_voice));
            if (TextUtils.isEmpty(item.getSign())) {
                holder.setText(R.id.tv_intro,"-");
            } else {
                holder.setText(R.id.tv_intro, item.getSign());
            }
        } else {
            ViewExtKt.hide(holder.getView(R.id.tv_intro));
            ViewExtKt.show(holder.getView(R.id.layout_voice));
            //播放时长
            holder.setText(R.id.tv_voice_time,item.getVoiceSignSec()+"S");

        }

        //用户状态：0 离线 1 忙碌 2、4 在线 3 活跃 5 隐藏
        int usrStat = item.getStatus();
        switch (usrStat) {
            case 0:
                //离线
                ViewExtKt.show(holder.getView(R.id.layout_state));
                holder.setText(R.id.tv_state,"离线");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_offline);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_offline);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_offline_bg);
                break;
            case 1:
                //忙碌
                ViewExtKt.show(holder.getView(R.id.layout_state));
                holder.setText(R.id.tv_state,"忙碌");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_busy);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_busy);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_busy_bg);
                break;
            case 2:
            case 4:
                //线上
                ViewExtKt.show(holder.getView(R.id.layout_state));
                holder.setText(R.id.tv_state,"在线");
                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_line);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_line);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_line_bg);
                break;
            case 3:
                //活跃
                ViewExtKt.show(holder.getView(R.id.layout_state));
                holder.setText(R.id.tv_state,"活跃");

                holder.setTextColorRes(R.id.tv_state, R.color.color_line_state_active);
                holder.setImageResource(R.id.iv_state, R.color.color_line_state_active);
                holder.setBackgroundResource(R.id.layout_state, R.drawable.shape_line_state_active_bg);
                break;
            case 5:
                //隐藏
                ViewExtKt.hide(holder.getView(R.id.layout_state));
                break;
            default:
                break;
        }

    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // If the holder has no position, getBindingAdapterPosition returns -1, which equals the
        // idle value and just runs stopPlayback with nothing active.
        if (playingPosition == holder.getBindingAdapterPosition()) {
            stopPlayback();
        }
    }
}
