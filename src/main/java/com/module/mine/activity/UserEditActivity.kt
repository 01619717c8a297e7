/*
 * Runs the screen where users edit their profile. It shows each field, lets the user change it
 * through bottom pickers, dialogs or routed pages, and sends each change to the presenter. Data
 * arrives in two steps. First, initData shows a passed-in UserInfoBean or loads one; showUserInfo
 * fills the rows and then requests the config. Next, showUserConfig builds the date, height and
 * option pickers from that config and preselects the current values. The picker fields and their
 * item lists are shared between showUserConfig, which fills them, and the selection callbacks,
 * which index into them, so until the config arrives the picker rows do nothing when tapped. A
 * change of avatar goes from camera or album to the crop activity and then to upload, while one
 * MediaPlayer at a time holds the voice sign.
 */
package com.module.mine.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.permissions.PermissionScene
import com.lib.base.user.UserHelper
import com.lib.base.utils.DateUtils
import com.lib.base.utils.FileUtils
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.UserInfoBean
import com.lib.common.bean.VerifyVideoAlbumBean
import com.lib.common.eventbus.UpdateUserInfoEvent
import com.lib.common.result.ActivityResultObserver
import com.module.mine.R
import com.module.mine.bean.ItemBean
import com.module.mine.bean.JobItemBean
import com.module.mine.bean.TaskUnFinishedListBean
import com.module.mine.bean.UserConfigBean
import com.module.mine.databinding.MineActivtiyUserEditBinding
import com.module.mine.event.VerifyOrderAlbumEvent
import com.module.mine.event.VerifyRealNameEvent
import com.module.mine.presenter.UserEditPresenter
import com.module.mine.contract.UserEditView
import dialog.DialogBuilder
import app.media2.hide
import app.media2.loadImage
import app.media2.show
import app.base.DialogHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import app.route.RouteNavigator
import toast.ToastHelper
import app.dialog.VerifyIdHelper
import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements UserEditView, so the presenter created in initPresenter reports back through the
 * overridden show and onAvatarUploaded callbacks. The route path lets other screens open it with
 * the two injected extras below.
 */
@Route(path = "/mine/UserEditActivity")
class UserEditActivity : BaseRxActivity<MineActivtiyUserEditBinding, UserEditPresenter>(),
    UserEditView {

    /**
     * Injected through registerARouter when the caller passes a profile, otherwise loaded by
     * initData. Each showUserInfo replaces it. The birthday and option pickers read it to
     * preselect current values, so it must be set before showUserConfig runs.
     */
    @Autowired
    @JvmField
    var userInfo: UserInfoBean? = null

    /**
     * When true, initUI posts a click on the avatar row, so the permission request and avatar
     * dialog open right after the screen starts.
     */
    @Autowired
    @JvmField
    var openHeadEdit: Boolean = false

    /**
     * Set by showTaskStatus. While true, each onResume reloads the task list, so badges are
     * refreshed after returning from other pages.
     */
    private var hasUnfinishedTasks = false
    /**
     * onResume reloads the profile once when this is true and then clears it.
     */
    private var needReload = false
    /**
     * Camera output location set in takePhoto; the 4096 result passes it to cropImage.
     */
    private var cameraImageUri: Uri? = null
    /**
     * File the crop activity writes into; onAvatarUploaded deletes it after the upload reports a
     * URL.
     */
    private var cropImageFile: File? = null
    private var timePicker: TimePickerView? = null
    private var heightPicker: OptionsPickerView<String>? = null
    private var educationPicker: OptionsPickerView<String>? = null
    private var incomePicker: OptionsPickerView<String>? = null
    private var livePicker: OptionsPickerView<String>? = null
    private var buyHousePicker: OptionsPickerView<String>? = null
    private var carPicker: OptionsPickerView<String>? = null
    private var jobPicker: OptionsPickerView<String>? = null
    /**
     * Last album status received; showVideoAlbumStatus routes on its status field.
     */
    private var verifyVideoAlbum: VerifyVideoAlbumBean? = null
    /**
     * Player for the voice sign. playVoice releases any previous player before creating a new one,
     * so at most one is held.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True only after the current player finishes prepareAsync. The voice click and stop() calls
     * check it because a MediaPlayer cannot start or stop before it is prepared.
     */
    private var voicePrepared = false
    private var cropOutputUri: Uri? = null


    //身高选择
    private val heightList = ArrayList<String>()

    //学历
    private val educationList = ArrayList<ItemBean>()

    //收入
    private val incomeList = ArrayList<ItemBean>()

    //居住情况
    private val liveList = ArrayList<ItemBean>()

    //购房
    private val buyHouseList = ArrayList<ItemBean>()

    //购车
    private val carList = ArrayList<ItemBean>()

    //工作
    private val jobList = ArrayList<JobItemBean>()
    /**
     * Second-level job items, one list per entry of jobList in the same order. With column 1 at i
     * and column 2 at j, the job picker's selected bean is jobChildrenList[i][j].
     */
    private val jobChildrenList = ArrayList<List<ItemBean>>()
    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_user_edit
    }

    /**
     * Binds every row. The picker rows call show through null-safe references, so a tap before
     * showUserConfig has built the picker is silently ignored.
     */
    override fun initClick() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.llTip.setOnClickListener { onTipClick() }
        mBinding.llHead.setOnClickListener { openHeadEdit() }
        mBinding.layoutSign.setOnClickListener { editSign() }
        mBinding.llName.setOnClickListener { editName() }
        mBinding.llBirthday.setOnClickListener { showTimePicker() }
        mBinding.llRealName.setOnClickListener { onCertifyClick() }
        mBinding.llVideoAlbum.setOnClickListener {
            // Shows a loading dialog and asks the presenter for the album status; the answer
            // arrives in showVideoAlbumStatus, which routes to the right page.
            DialogHelper.showLoading(this)
            mPresenter?.loadVideoAlbumStatus()
        }
        mBinding.llCover.setOnClickListener { onCoverClick() }
        mBinding.llHeight.setOnClickListener { showHeightPicker() }
        mBinding.llEducation.setOnClickListener { showEducationPicker() }
        mBinding.llIncome.setOnClickListener { showIncomePicker() }
        mBinding.llLive.setOnClickListener { showLivePicker() }
        mBinding.llHouse.setOnClickListener { showBuyHousePicker() }
        mBinding.llCar.setOnClickListener { showCarPicker() }
        mBinding.llJob.setOnClickListener { showJobPicker() }
        // Tapping while playing or before the voice is prepared is ignored. Otherwise start()
        // resumes from the current position, so playback paused in onPause continues from where
        // it stopped. The completion listener in playVoice seeks back to 0 and restores the idle
        // look.
        mBinding.layoutVoice.setOnClickListener {
            // 正在播放时不重复开始
            if (mediaPlayer?.isPlaying == true || !voicePrepared) {
                return@setOnClickListener
            }
            mediaPlayer?.start()
            mBinding.layoutVoice.setBackgroundResource(R.drawable.home_shape_friend_item_voice_play)
            mBinding.tvVoiceTime.setTextColor(Color.WHITE)
            mBinding.animAudioPlay.setAnimation("audio_play.json")
            mBinding.animAudioPlay.playAnimation()
            mBinding.animAudioPlay.show()
            mBinding.ivAudioState.hide()
        }
    }

    /**
     * Builds the single-column education picker. The callback indexes educationList by the wheel
     * position, so the names passed to setNPicker must be in the same order as educationList;
     * showUserConfig builds both from the same items.
     */
    private fun initEducationPicker() {
        educationPicker = OptionsPickerBuilder(this
        ) { options1, _, _, _ ->
            val bean = educationList[options1]
            mBinding.tvEducation.text = bean.name
            mBinding.tvEducation.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
            val educationValue = bean.value
            // The item's value is sent, not its displayed name, and the row shows the new name at
            // once, before any reply.
            mPresenter?.updateEducation(educationValue.toString())
        }.setLayoutRes(R.layout.picker_custom_picker
        ) { v: View? ->
            val tvRight = v?.findViewById<TextView>(R.id.tv_right)
            val tvCancel = v?.findViewById<TextView>(R.id.tv_cancel)
            // The custom layout supplies its own buttons. Confirm calls returnData(), which hands
            // the current wheel position to the selection callback above, then dismisses; cancel
            // only dismisses, so nothing is sent.
            tvRight?.setOnClickListener { _: View? ->
                educationPicker?.returnData()
                educationPicker?.dismiss()
            }
            tvCancel?.setOnClickListener { _: View? ->
                educationPicker?.dismiss()
            }
        }.setContentTextSize(16)
            .setBgColor(ContextCompat.getColor(this, R.color.color_f9)).setTextColorCenter(-12303292)
            .setTextColorOut(-2368549).setLineSpacingMultiplier(2.5f).build()
    }


    /**
     * Same structure as the education picker, indexing incomeList and sending the selected item's
     * value through updateIncome.
     */
    private fun initIncomePicker() {
        incomePicker = OptionsPickerBuilder(this
        ) { options1, _, _, _ ->
            val bean = incomeList[options1]
            mBinding.tvIncome.text = bean.name
            mBinding.tvIncome.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
            val incomeValue = bean.value
            mPresenter?.updateIncome(incomeValue.toString())
        }.setLayoutRes(R.layout.picker_custom_picker
        ) { v: View? ->
            val tvRight = v?.findViewById<TextView>(R.id.tv_right)
            val tvCancel = v?.findViewById<TextView>(R.id.tv_cancel)
            tvRight?.setOnClickListener { _: View? ->
                incomePicker?.returnData()
                incomePicker?.dismiss()
            }
            tvCancel?.setOnClickListener { _: View? ->
                incomePicker?.dismiss()
            }
        }.setContentTextSize(16)
            .setBgColor(ContextCompat.getColor(this, R.color.color_f9)).setTextColorCenter(-12303292)
            .setTextColorOut(-2368549).setLineSpacingMultiplier(2.5f).build()
    }

    /**
     * Two linked columns: options1 picks the category and options2 the job inside it, and only the
     * child's value is sent.
     */
    private fun initJobPicker() {
        jobPicker = OptionsPickerBuilder(this
        ) { options1, options2, _, _ ->
            val bean = jobChildrenList[options1][options2]
            mBinding.tvJob.text = bean.name
            mBinding.tvJob.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
            val jobValue = bean.value
            mPresenter?.updateJob(jobValue.toString())
        }.setLayoutRes(R.layout.picker_custom_picker
        ) { v: View? ->
            val tvRight = v?.findViewById<TextView>(R.id.tv_right)
            val tvCancel = v?.findViewById<TextView>(R.id.tv_cancel)
            tvRight?.setOnClickListener { _: View? ->
                jobPicker?.returnData()
                jobPicker?.dismiss()
            }
            tvCancel?.setOnClickListener { _: View? ->
                jobPicker?.dismiss()
            }
        }.setContentTextSize(16).setBgColor(ContextCompat.getColor(this, R.color.color_f9))
            .setTextColorCenter(-12303292).setTextColorOut(-2368549).setLineSpacingMultiplier(2.5f).build()
    }

    /**
     * Same structure as the education picker over carList; the value goes to updateBuyCar.
     */
    private fun initCarPicker() {
        carPicker = OptionsPickerBuilder(this
        ) { options1, _, _, _ ->
            val bean = carList[options1]
            mBinding.tvCar.text = bean.name
            mBinding.tvCar.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
            val buyCarValue = bean.value
            mPresenter?.updateBuyCar(buyCarValue.toString())
        }.setLayoutRes(R.layout.picker_custom_picker
        ) { v: View? ->
            val tvRight = v?.findViewById<TextView>(R.id.tv_right)
            val tvCancel = v?.findViewById<TextView>(R.id.tv_cancel)
            tvRight?.setOnClickListener { _: View? ->
                carPicker?.returnData()
                carPicker?.dismiss()
            }
            tvCancel?.setOnClickListener { _: View? ->
                carPicker?.dismiss()
            }
        }.setContentTextSize(16)
            .setBgColor(ContextCompat.getColor(this, R.color.color_f9)).setTextColorCenter(-12303292)
            .setTextColorOut(-2368549).setLineSpacingMultiplier(2.5f).build()
    }

    /**
     * Same structure over liveList; the value goes to updateLiveState.
     */
    private fun initLivePicker() {
        livePicker = OptionsPickerBuilder(this
        ) { options1, _, _, _ ->
            val bean = liveList[options1]
            mBinding.tvLive.text = bean.name
            mBinding.tvLive.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
            val liveValue = bean.value
            mPresenter?.updateLiveState(liveValue.toString())
        }.setLayoutRes(R.layout.picker_custom_picker
        ) { v: View? ->
            val tvRight = v?.findViewById<TextView>(R.id.tv_right)
            val tvCancel = v?.findViewById<TextView>(R.id.tv_cancel)
            tvRight?.setOnClickListener { _: View? ->
                livePicker?.returnData()
                livePicker?.dismiss()
            }
            tvCancel?.setOnClickListener { _: View? ->
                livePicker?.dismiss()
            }
        }.setContentTextSize(16)
            .setBgColor(ContextCompat.getColor(this, R.color.color_f9)).setTextColorCenter(-12303292)
            .setTextColorOut(-2368549).setLineSpacingMultiplier(2.5f).build()
    }

    /**
     * Same structure over buyHouseList; the value goes to updateBuyHouse.
     */
    private fun initBuyHousePicker() {
        buyHousePicker = OptionsPickerBuilder(this
        ) { options1, _, _, _ ->
            val bean = buyHouseList[options1]
            mBinding.tvHouse.text = bean.name
            mBinding.tvHouse.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
            val buyHouseValue = bean.value
            mPresenter?.updateBuyHouse(buyHouseValue.toString())
        }.setLayoutRes(R.layout.picker_custom_picker
        ) { v: View? ->
            val tvRight = v?.findViewById<TextView>(R.id.tv_right)
            val tvCancel = v?.findViewById<TextView>(R.id.tv_cancel)
            tvRight?.setOnClickListener { _: View? ->
                buyHousePicker?.returnData()
                buyHousePicker?.dismiss()
            }
            tvCancel?.setOnClickListener { _: View? ->
                buyHousePicker?.dismiss()
            }
        }.setContentTextSize(16)
            .setBgColor(ContextCompat.getColor(this, R.color.color_f9)).setTextColorCenter(-12303292)
            .setTextColorOut(-2368549).setLineSpacingMultiplier(2.5f).build()
    }

    /**
     * Items are labels such as "170cm" from heightList.
     */
    private fun initHeightPicker() {
        heightPicker = OptionsPickerBuilder(this
        ) { options1, _, _, _ ->
            val height = heightList[options1]
            mBinding.tvHeight.text = height
            mBinding.tvHeight.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
            // The row keeps the unit, but the presenter receives only the number, e.g. "170cm" is
            // sent as "170".
            mPresenter?.updateHeight(height.replace("cm", ""))
        }.setLayoutRes(R.layout.picker_custom_picker
        ) { v: View? ->
            val tvRight = v?.findViewById<TextView>(R.id.tv_right)
            val tvCancel = v?.findViewById<TextView>(R.id.tv_cancel)
            tvRight?.setOnClickListener { _: View? ->
                heightPicker?.returnData()
                heightPicker?.dismiss()
            }
            tvCancel?.setOnClickListener { _: View? ->
                heightPicker?.dismiss()
            }
        }.setContentTextSize(16).setBgColor(ContextCompat.getColor(this, R.color.color_f9))
            .setTextColorCenter(-12303292).setTextColorOut(-2368549).setLineSpacingMultiplier(2.5f).build()
    }


    /**
     * Builds the year-month-day picker limited by the config's year bounds, starting at the user's
     * birthday or at the config's default year.
     */
    private fun initTimePicker(bean: UserConfigBean) {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()

        // Indexed assignment calls Calendar.set(year, month, date) with month 0 (January). The
        // range therefore starts on January 1 of birthdayMinYear, e.g. 1960 gives 1960-01-01.
        startDate[bean.birthdayMinYear, 0] = 1
        // The end is January 1 of birthdayMaxYear, so later dates in that year cannot be chosen.
        endDate[bean.birthdayMaxYear, 0] = 1
        // The birthday is expected as "yyyy-MM-dd". For "1995-03-07" this gives year=1995, month=3, day=7,
        // and Calendar months are zero-based, so set(1995, 2, 7). Any parse failure is caught and
        // the selected date stays at today.
        if (userInfo?.birthday != null) {
            try {
                // A string with fewer than three parts, such as "1995-03", throws on get(2) inside
                // the try, so the wheel keeps today's date.
                val split = userInfo?.birthday?.split("-")
                val year = split?.get(0)?.toInt()
                var month = split?.get(1)?.toInt()
                var day = split?.get(2)?.toInt()
                if (split?.get(1)?.startsWith("0") == true) {
                    month = split[1].substring(1).toInt()
                }
                if (split?.get(2)?.startsWith("0") == true) {
                    day = split[2].substring(1).toInt()
                }
                selectedDate.set(year!!, month!! - 1, day!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Without a stored birthday the wheel starts on January 1 of birthdayDefaultYear.
            selectedDate[bean.birthdayDefaultYear, 0] = 1
        }
        timePicker =
            TimePickerBuilder(this) { date, _ ->
                val timeContent = DateUtils.sdfTimeUnCheck(DateUtils.SDF_MODLE.Y2d, date.time)
                // If the formatted date equals what the row already shows, nothing is sent, so
                // confirming the unchanged date makes no request.
                if (mBinding.tvBirthday.text != timeContent) {
                    // 选择的时间与当前显示的时间不一致
                    mBinding.tvBirthday.text = timeContent
                    mPresenter?.updateBirthday(timeContent)
                }
            }
                .setDate(selectedDate)
                .setRangeDate(startDate, endDate)
                .setLayoutRes(R.layout.picker_custom_time) { v: View? ->
                    val tvRight = v?.findViewById<TextView>(R.id.tv_right)
                    val tvCancel = v?.findViewById<TextView>(R.id.tv_cancel)
                    tvRight?.setOnClickListener {
                        timePicker?.returnData()
                        timePicker?.dismiss()
                    }
                    tvCancel?.setOnClickListener { timePicker?.dismiss() }
                }
                .setContentTextSize(14)
                .setTextColorCenter(-12303292)
                .setTextColorOut(-2368549)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "", "", "")
                .setLineSpacingMultiplier(4f)
                .setItemVisibleCount(5)
                .setContentTextGravity(Gravity.CENTER)
                .isCenterLabel(true)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setCyclic(false)
                .setBgColor(ContextCompat.getColor(this, R.color.color_f9))
                .build()
    }

    /**
     * Shows the injected profile without a request when one was passed, otherwise loads the
     * profile for the logged-in user id. Both paths end in showUserInfo, which then requests the
     * config. Task status loads on its own in parallel.
     */
    override fun initData() {
        userInfo?.apply {
            showUserInfo(this)
        } ?: run {
            mPresenter?.loadUserInfo(
                UserHelper.getUserId()
            )
        }
        mPresenter?.loadUnfinishedTasks()
    }

    override fun initPresenter() {
        mPresenter = UserEditPresenter()
        mPresenter!!.attachView(this, this)
    }

    /**
     * Sets up the status bar, event and router registration, then adjusts the rows by gender.
     */
    override fun initUI() {
        setStatus()
        registerEventBus()
        registerARouter()
        // The video album row and its divider show only for non-male users.
        if (UserHelper.wasMale()) {
            mBinding.llVideoAlbum.hide()
            mBinding.lineVideoAlbum.hide()
        } else {
            mBinding.llVideoAlbum.show()
            mBinding.lineVideoAlbum.show()
        }
        if (openHeadEdit) {
            // post() defers the click to the row's message queue instead of firing it during
            // setup.
            mBinding.llHead.post { mBinding.llHead.callOnClick() }
        }
    }

    private fun showTimePicker() {
        timePicker?.show()
    }

    private fun showHeightPicker() {
        heightPicker?.show()
    }

    private fun showEducationPicker() {
        educationPicker?.show()
    }

    private fun showIncomePicker() {
        incomePicker?.show()
    }

    private fun showJobPicker() {
        jobPicker?.show()
    }

    private fun showCarPicker() {
        carPicker?.show()
    }

    private fun showLivePicker() {
        livePicker?.show()
    }

    private fun showBuyHousePicker() {
        buyHousePicker?.show()
    }

    /**
     * Called from each showUserInfo that has a voice path, so every profile reload tears down the
     * old player and prepares the new source. Playback still waits for a tap.
     */
    private fun playVoice(path: String?) {
        mediaPlayer?.apply {
            // stop() is only called on a prepared player; release() is called in either case.
            if (voicePrepared) stop()
            release()
        }
        mediaPlayer = null
        voicePrepared = false
        // A null or empty path leaves no player, and the voice click then returns early because
        // voicePrepared is false.
        if (path.isNullOrEmpty()) {
            return
        }
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setDataSource(path)
            // prepareAsync() loads in the background and the voice click waits for it. Errors
            // from setDataSource or preparing drop the player and show a message.
            mediaPlayer?.isLooping = false
            player.setOnPreparedListener {
                // The identity check stops a late prepare callback from a player that a newer
                // playVoice call has replaced from marking the new player as ready.
                if (mediaPlayer === player) voicePrepared = true
            }
            player.setOnErrorListener { _, what, extra ->
                LogUtils.d("错误： $what, $extra")
                onVoiceFailed(player)
                // Returning true marks the error as handled, so MediaPlayer does not call the
                // completion listener afterwards.
                true
            }
            mediaPlayer?.setOnCompletionListener {
                LogUtils.d("播放完成")
                // Rewinds so the next tap plays from the start, then switches the row back to its
                // idle look.
                mediaPlayer?.seekTo(0)
                mBinding.layoutVoice.setBackgroundResource(R.drawable.home_shape_friend_item_voice)
                mBinding.tvVoiceTime.setTextColor(Color.parseColor("#FFA15DEA"))
                mBinding.animAudioPlay.hide()
                mBinding.ivAudioState.show()
            }
            // Errors during async preparation arrive in the error listener above rather than in
            // the catch block.
            player.prepareAsync()
        } catch (e: Exception) {
            LogUtils.d("错误： ${e.message}")
            onVoiceFailed(player)
        }
    }

    /**
     * Releases the failing player in every case. State, UI and the message apply only if it is
     * still the current player, so a stale player failing after a newer playVoice call leaves the
     * new one untouched.
     */
    private fun onVoiceFailed(player: MediaPlayer) {
        player.release()
        if (mediaPlayer !== player) return
        mediaPlayer = null
        voicePrepared = false
        mBinding.layoutVoice.setBackgroundResource(R.drawable.home_shape_friend_item_voice)
        mBinding.tvVoiceTime.setTextColor(Color.parseColor("#FFA15DEA"))
        mBinding.animAudioPlay.hide()
        mBinding.ivAudioState.show()
        ToastHelper.Instance.get().show("语音加载失败")
    }

    /**
     * Launches the crop activity on uri with a 10:10 aspect. The result comes back in
     * onActivityResult with request code 4097.
     */
    private fun cropImage(uri: Uri?) {
        //下面这个crop=true是设置在开启的Intent中设置显示的view可以剪裁
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the camera URI comes from FileUtils.fileToUri rather than a file path,
            // and the crop activity needs this read grant to open it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.putExtra("crop", "true")
        // aspectX aspectY 是宽高的比例
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 10)
        intent.putExtra("aspectY", 10)
        // With return-data false the crop is written to the EXTRA_OUTPUT file instead of returned
        // as a bitmap in the result intent.
        intent.putExtra("return-data", false)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        // A timestamp in the name gives each crop its own file in app-specific external storage.
        val file = File(getExternalFilesDir(null), "headImg${System.currentTimeMillis()}" + ".png")
        cropImageFile = file
        cropOutputUri = Uri.fromFile(file)
        // 输出路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri)
        startActivityForResult(intent, 4097)
    }

    /**
     * 使用相机
     */
    private fun takePhoto() {
        // Uses one fixed file for every capture; it is recreated empty before each launch and the
        // camera writes the photo into it.
        val outputImage = File(
            this.getExternalFilesDir(null).toString() + File.separator + "outputImage.jpg"
        )
        try {
            // isOK is true only if the folder already existed. In that case an old file is
            // deleted; otherwise the folder is created first.
            val isOK = outputImage.parentFile?.exists() ?: false
            if (!isOK) {
                outputImage.parentFile?.mkdirs()
            }
            if (isOK) {
                outputImage.delete()
            }
            outputImage.createNewFile()
            cameraImageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // provider authority
                FileUtils.fileToUri(this, outputImage)
            } else {
                // 7.0以前
                Uri.fromFile(outputImage)
            }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            startActivityForResult(intent, 4096)
        } catch (e: Exception) {
            // Failure to create the file or start the camera is only printed, and no result
            // callback follows.
            e.printStackTrace()
        }
    }


    /**
     * 从相册中取图片
     */
    private fun pickAlbumImage() {
        // A new observer is created and added to the lifecycle on each call. A picked image's URI
        // goes straight to cropImage; cancelling, or a result without data, does nothing.
        val observer = ActivityResultObserver(
            activityResultRegistry,
            { result ->
                if (result!!.resultCode == RESULT_OK && result.data != null) {
                    cropImage(result.data!!.data)
                }
            }
        )
        lifecycle.addObserver(observer)
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        observer.launchIntent(intent)
    }

    /**
     * The avatar dialog opens only after the head permissions are granted. Only onSuccess is
     * overridden, so a refusal ends the flow here.
     */
    private fun openHeadEdit() {
        PermissionHelper.request(
            this,
            PermissionScene.HEAD,
            VideoChatPermissions.HEAD_PERMISSION,
            object : PermissionCallback {
                override fun onSuccess() {
                    showHeadDialog()
                }
            })
    }

    /**
     * 头像选择弹窗
     */
    private fun showHeadDialog() {
        // Bottom dialog with a gender-specific illustration and two choices. Each choice starts
        // its flow and then closes the dialog.
        val builder = DialogBuilder(this)
        builder.setContentLayout(R.layout.dialog_edit_head).setCancelable(true).setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.DialogAnimBottom)
        val dialog = builder.build()
        val iv = builder.view.findViewById<ImageView>(R.id.iv_head)
        // Picks the male illustration when UserHelper.wasMale() is true, otherwise the female one.
        if (UserHelper.wasMale()) {
            iv.setImageResource(R.drawable.ic_edit_head_male_yes_ex)
        } else {
            iv.setImageResource(R.drawable.ic_edit_head_female_yes_ex)
        }
        builder.view.findViewById<View>(R.id.tv_album).setOnClickListener {
            pickAlbumImage()
            dialog.dismiss()
        }
        builder.view.findViewById<View>(R.id.tv_camera).setOnClickListener {
            takePhoto()
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun onTipClick() {
        RouteNavigator.toTipPage()
    }

    private fun onCoverClick() {
        RouteNavigator.toCoverPage()
    }

    private fun onCertifyClick() {
        VerifyIdHelper.verifyAndRequest()
    }

    private fun editSign() {
        RouteNavigator.toEditSign(mBinding.tvSign.text.toString())
    }

    private fun editName() {
        RouteNavigator.toEditName(mBinding.tvName.text.toString())
    }

    /**
     * Two-step avatar chain: 4096 (photo taken) starts the crop, and 4097 (crop done) shows and
     * uploads the result. Any result other than RESULT_OK is ignored, so cancelling either step
     * ends the flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera writes into cameraImageUri, so data is not read for this request.
        if (requestCode == 4096 && resultCode == RESULT_OK) {
            cropImage(cameraImageUri)
        }
        if (requestCode == 4097 && resultCode == RESULT_OK) {
            val uri = cropOutputUri
            // cropOutputUri is set in cropImage before launching, so null here means the crop
            // state was lost.
            if (uri == null) {
                ToastHelper.Instance.get().show("图片裁剪异常")
                return
            }
            // Asks the media scanner to index the new crop file.
            sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            )
            // Shows and uploads the crop 500 ms later on the main looper; showCroppedAvatar reads
            // cropOutputUri when it runs, not now.
            Handler(Looper.getMainLooper()).postDelayed({
                showCroppedAvatar()
            }, 500)
        }
    }

    /**
     * Releases the voice player with the same stop-if-prepared rule as playVoice.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.apply {
            if (voicePrepared) stop()
            release()
        }
        mediaPlayer = null
    }

    /**
     * A real-name verification event reloads the whole profile, and showUserInfo then refreshes
     * the status row, the voice player and the pickers.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: VerifyRealNameEvent) {
        mPresenter?.loadUserInfo(
            UserHelper.getUserId()
        )
    }

    /**
     * The isPlaying check skips players that are idle or not yet prepared; a paused player keeps
     * its position.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
    }

    /**
     * Each return to the screen may reload the profile (once per needReload) and refreshes the
     * task badges while unfinished tasks were last reported.
     */
    override fun onResume() {
        super.onResume()
        if (needReload) {
            mPresenter?.loadUserInfo(
                UserHelper.getUserId()
            )
            needReload = false
        }
        if (hasUnfinishedTasks) {
            mPresenter?.loadUnfinishedTasks()
        }
    }

    /**
     * Routes by album review status: 0 opens upload, 1 opens review with the cover, 2 and 3 open
     * the result page with cover and status. Any other status does nothing.
     */
    override fun showVideoAlbumStatus(data: VerifyVideoAlbumBean) {
        dismissSimpleLoadingDialog()
        verifyVideoAlbum = data
        if (verifyVideoAlbum == null) {
            return
        }
        val status = verifyVideoAlbum?.status
        when (status) {
            0 -> {
                RouteNavigator.toUploadVideoAlbum()
            }

            1 -> {
                // Statuses 1 to 3 require a non-null coverPic in the reply.
                RouteNavigator.toVideoAlbumReview(verifyVideoAlbum!!.coverPic!!)
            }

            2, 3 -> {
                RouteNavigator.toVideoAlbumResult(verifyVideoAlbum!!.coverPic!!, verifyVideoAlbum!!.status)
            }
        }
    }

    /**
     * An album verification event reloads the whole profile through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: VerifyOrderAlbumEvent) {
        mPresenter?.loadUserInfo(
            UserHelper.getUserId()
        )
    }

    /**
     * Applies name and sign edits straight to the rows, ignoring empty fields.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: UpdateUserInfoEvent) {
        // The name is written to both the form row and the header name.
        if (!event.name.isNullOrEmpty()) {
            mBinding.tvName.text = event.name
            mBinding.tvUserName.text = event.name
        }
        if (!event.sign.isNullOrEmpty()) {
            mBinding.tvSign.text = event.sign
            mBinding.tvSignState.text = "编辑"
            mBinding.tvSignState.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
        }
        // An audio change reloads the profile instead, so showUserInfo shows the new duration and
        // prepares the new voice file.
        if (event.audio) {
            mPresenter?.loadUserInfo(
                UserHelper.getUserId()
            )
        }
    }

    /**
     * Stores data as userInfo, then fills every row. An empty optional field shows a placeholder
     * in the color_d53333 color; a filled one shows in text_BD.
     */
    override fun showUserInfo(data: UserInfoBean) {
        userInfo = data
        //头像
        mBinding.ivHead.apply {
            loadImage(data.userPic, 40)
        }
        // 实名认证
        when (data.realNameStatus) {
            0 -> {
                mBinding.tvRealNameStatus.text = "去认证"
                mBinding.tvRealNameStatus.setTextColor(ContextCompat.getColor(this, R.color.color_d53333))
            }

            1 -> {
                mBinding.tvRealNameStatus.text = "已通过"
                mBinding.tvRealNameStatus.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
            }

            2 -> {
                mBinding.tvRealNameStatus.text = "审核中"
                mBinding.tvRealNameStatus.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
            }
        }
        //封面
        when (data.coverStatus) {
            0 -> {
                mBinding.tvCoverStatus.text = "去上传"
                mBinding.tvCoverStatus.setTextColor(ContextCompat.getColor(this, R.color.color_d53333))
            }

            1 -> {
                mBinding.tvCoverStatus.text = "审核中"
                mBinding.tvCoverStatus.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
            }

            2 -> {
                mBinding.tvCoverStatus.text = "已通过"
                mBinding.tvCoverStatus.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
            }
        }
        // Without a voice sign the upload prompt replaces the voice bubble, and no player is
        // created.
        if (data.voiceSign.isNullOrEmpty()) {
            mBinding.tvGoAudio.text = "去上传"
            mBinding.tvGoAudio.setTextColor(ContextCompat.getColor(this, R.color.color_d53333))
            mBinding.tvGoAudio.show()
            mBinding.layoutVoice.hide()
        } else {
            mBinding.tvGoAudio.hide()
            mBinding.layoutVoice.show()
            // The duration is shown with an S suffix, e.g. 12 becomes "12S".
            mBinding.tvVoiceTime.text = data.voiceSignSec.toString() + "S"
            // Prepares the player but does not start playback.
            playVoice(data.voiceSign)
        }

        if (data.sign.isNullOrEmpty()) {
            mBinding.tvSign.text = ""
            mBinding.tvSignState.text = "待完善"
            mBinding.tvSignState.setTextColor(ContextCompat.getColor(this, R.color.color_d53333))
        } else {
            mBinding.tvSign.text = data.sign
            mBinding.tvSignState.text = "编辑"
            mBinding.tvSignState.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
        }

        mBinding.tvName.text = data.name
        mBinding.tvGender.text = if (data.isMale) {
            "男"
        } else {
            "女"
        }
        // Shown as received; initTimePicker parses this same string for the wheel's start
        // position.
        mBinding.tvBirthday.text = data.birthday
        if (data.height.isNullOrEmpty()) {
            mBinding.tvHeight.text = "待完善"
            mBinding.tvHeight.setTextColor(ContextCompat.getColor(this, R.color.color_d53333))
        } else {
            mBinding.tvHeight.text = data.height
            mBinding.tvHeight.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
        }
        if (data.education.isNullOrEmpty()) {
            mBinding.tvEducation.text = "待完善"
            mBinding.tvEducation.setTextColor(ContextCompat.getColor(this, R.color.color_d53333))
        } else {
            mBinding.tvEducation.text = data.education
            mBinding.tvEducation.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
        }
        if (data.job.isNullOrEmpty()) {
            mBinding.tvJob.text = "待完善"
            mBinding.tvJob.setTextColor(ContextCompat.getColor(this, R.color.color_d53333))
        } else {
            mBinding.tvJob.text = data.job
            mBinding.tvJob.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
        }
        if (data.income.isNullOrEmpty()) {
            mBinding.tvIncome.text = "待完善"
            mBinding.tvIncome.setTextColor(ContextCompat.getColor(this, R.color.color_d53333))
        } else {
            mBinding.tvIncome.text = data.income
            mBinding.tvIncome.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
        }

        if (data.liveState.isNullOrEmpty()) {
            mBinding.tvLive.text = "待完善"
            mBinding.tvLive.setTextColor(ContextCompat.getColor(this, R.color.color_d53333))
        } else {
            mBinding.tvLive.text = data.liveState
            mBinding.tvLive.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
        }
        if (data.buyHouse.isNullOrEmpty()) {
            mBinding.tvHouse.text = "待完善"
            mBinding.tvHouse.setTextColor(ContextCompat.getColor(this, R.color.color_d53333))
        } else {
            mBinding.tvHouse.text = data.buyHouse
            mBinding.tvHouse.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
        }
        if (data.buyCar.isNullOrEmpty()) {
            mBinding.tvCar.text = "待完善"
            mBinding.tvCar.setTextColor(ContextCompat.getColor(this, R.color.color_d53333))
        } else {
            mBinding.tvCar.text = data.buyCar
            mBinding.tvCar.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
        }
        // Runs after every profile load, so the pickers are rebuilt with the fresh userInfo as the
        // preselection source.
        mPresenter?.loadUserConfig()
    }

    /**
     * Rebuilds every picker on each call. Each option picker first looks for the user's current
     * name in its list. When the user field is null it falls back to the config default, matched
     * by value. A non-null name missing from the list leaves the picker's own default.
     */
    override fun showUserConfig(data: UserConfigBean) {
        initTimePicker(data)
        initHeightPicker()
        heightList.clear()
        // Inclusive range: heightMin 150 and heightMax 152 give "150cm", "151cm" and "152cm".
        for (i: Int in data.heightMin..data.heightMax) {
            heightList.add("${i}cm")
        }
        heightPicker?.setNPicker(heightList, null, null)
        // userInfo.height is compared as a whole label, so it must include "cm" to be found.
        userInfo?.height?.let { height ->
            if (heightList.contains(height)) {
                heightPicker?.setSelectOptions(heightList.indexOf(height))
            }
        } ?: run {
            if (heightList.contains("${data.heightDefault}cm")) {
                heightPicker?.setSelectOptions(heightList.indexOf("${data.heightDefault}cm"))
            }
        }

        initEducationPicker()
        educationList.clear()
        educationList.addAll(data.educationItems)
        val educationName = ArrayList<String>()
        educationList.forEach { item ->
            item.name?.let {
                educationName.add(it)
            }
        }
        educationPicker?.setNPicker(educationName, null, null)
        userInfo?.education?.let { education ->
            if (educationName.contains(education)) {
                educationPicker?.setSelectOptions(educationName.indexOf(education))
            }
        } ?: run {
            // The default is matched on value, e.g. educationDefault 3 selects the first item
            // whose value is 3, and -1 (no match) skips the call.
            val index = data.educationItems.indexOfFirst {
                it.value == data.educationDefault
            }
            if (index != -1) {
                educationPicker?.setSelectOptions(index)
            }
        }

        initIncomePicker()
        incomeList.clear()
        incomeList.addAll(data.incomeItems)
        val incomeName = ArrayList<String>()
        incomeList.forEach { item ->
            item.name?.let {
                incomeName.add(it)
            }
        }
        incomePicker?.setNPicker(incomeName, null, null)
        userInfo?.income?.let { income ->
            if (incomeName.contains(income)) {
                incomePicker?.setSelectOptions(incomeName.indexOf(income))
            }
        } ?: run {
            val index = data.incomeItems.indexOfFirst {
                it.value == data.incomeDefault
            }
            if (index != -1) {
                incomePicker?.setSelectOptions(index)
            }
        }

        initLivePicker()
        liveList.clear()
        liveList.addAll(data.liveStateItems)
        val liveName = ArrayList<String>()
        liveList.forEach { item ->
            item.name?.let {
                liveName.add(it)
            }
        }
        livePicker?.setNPicker(liveName, null, null)
        userInfo?.liveState?.let { live ->
            if (liveName.contains(live)) {
                livePicker?.setSelectOptions(liveName.indexOf(live))
            }
        } ?: run {
            val index = data.liveStateItems.indexOfFirst {
                it.value == data.liveStateDefault
            }
            if (index != -1) {
                livePicker?.setSelectOptions(index)
            }
        }

        initBuyHousePicker()
        buyHouseList.clear()
        buyHouseList.addAll(data.buyHouseItems)
        val buyHouseName = ArrayList<String>()
        buyHouseList.forEach { item ->
            item.name?.let {
                buyHouseName.add(it)
            }
        }
        buyHousePicker?.setNPicker(buyHouseName, null, null)
        userInfo?.buyHouse?.let { buyHouse ->
            if (buyHouseName.contains(buyHouse)) {
                buyHousePicker?.setSelectOptions(buyHouseName.indexOf(buyHouse))
            }
        } ?: run {
            val index = data.buyHouseItems.indexOfFirst {
                it.value == data.buyHouseDefault
            }
            if (index != -1) {
                buyHousePicker?.setSelectOptions(index)
            }
        }

        initCarPicker()
        carList.clear()
        carList.addAll(data.buyCarItems)
        val buyCarName = ArrayList<String>()
        carList.forEach { item ->
            item.name?.let {
                buyCarName.add(it)
            }
        }
        carPicker?.setNPicker(buyCarName, null, null)
        userInfo?.buyCar?.let { buyCar ->
            if (buyCarName.contains(buyCar)) {
                carPicker?.setSelectOptions(buyCarName.indexOf(buyCar))
            }
        } ?: run {
            val index = data.buyCarItems.indexOfFirst {
                it.value == data.buyCarDefault
            }
            if (index != -1) {
                carPicker?.setSelectOptions(index)
            }
        }

        initJobPicker()
        jobList.clear()
        jobChildrenList.clear()
        jobList.addAll(data.jobItems)
        val jobName = ArrayList<String>()
        val jobChildName = ArrayList<List<String>>()
        // Fills three parallel structures in one pass, so index i means the same category in
        // jobList, jobChildrenList and jobChildName.
        jobList.forEach { job ->
            jobChildrenList.add(job.children)
            job.name?.let {
                jobName.add(it)
            }
            val childName = ArrayList<String>()
            job.children.forEach { childJob ->
                childJob.name?.let {
                    childName.add(it)
                }
            }
            jobChildName.add(childName)
        }
        // Passing the child names links the columns: column 2 lists jobChildName[options1].
        jobPicker?.setPicker(jobName, jobChildName, null)
        val parentJob = userInfo?.parentJob
        val job = userInfo?.job
        // Preselects only when both names are set. Example: parentJob found at index 2 and job at
        // index 4 of that category's names selects (2, 4).
        if (!parentJob.isNullOrEmpty() && !job.isNullOrEmpty()) {
            var parentIndex = -1
            var jobIndex = -1
            parentIndex = if (jobName.contains(parentJob)) {
                jobName.indexOf(parentJob)
            } else {
                -1
            }
            if (parentIndex != -1) {
                val list = jobChildName[parentIndex]
                // Compares names within the found category only, so a job name under a different
                // category is not matched.
                for (item: Int in list.indices) {
                    if (list[item] == job) {
                        jobIndex = item
                        break
                    }
                }
            }
            if (parentIndex != -1 && jobIndex != -1) {
                jobPicker?.setSelectOptions(parentIndex, jobIndex)
            }
        }
    }

    /**
     * An empty or null list clears the flag, hides the task views and returns.
     */
    override fun showTaskStatus(list: List<TaskUnFinishedListBean>?) {
        if (list.isNullOrEmpty()) {
            hasUnfinishedTasks = false
            mBinding.tvTaskHead.hide()
            mBinding.mustStarHead.hide()
            mBinding.tvTaskAlbum.hide()
            mBinding.mustStarAlbum.hide()
            mBinding.tvTaskRealName.hide()
            mBinding.mustStarRealName.hide()
            mBinding.tvTaskAudio.hide()
            mBinding.tvTaskCover.hide()
            mBinding.tvTaskSign.hide()
            return
        }
        hasUnfinishedTasks = true
        // For male users task ids 0 to 3 drive four badges, and each matched task puts its
        // integral into the coin text. Ids not listed are ignored, and tvTaskRealName and
        // tvTaskSign are left as they are.
        if (UserHelper.wasMale()) {
            var isShowTip = false
            var isShowAudioCert = false
            var isShowHead = false
            var isShowCover = false
            // If two tasks share an id, the later one's text wins.
            list.forEach { voice ->
                when (voice.taskId) {
                    0 -> {
                        isShowTip = true
                        mBinding.tvTaskHead.text = "通过+${voice.integral}金币"
                    }

                    1 -> {
                        isShowAudioCert = true
                        mBinding.tvTaskAlbum.text = "通过+${voice.integral}金币"
                    }

                    2 -> {
                        isShowHead = true
                        mBinding.tvTaskAudio.text = "通过+${voice.integral}金币"
                    }

                    3 -> {
                        isShowCover = true
                        mBinding.tvTaskCover.text = "通过+${voice.integral}金币"
                    }
                }
            }
            // A badge with a star shows or hides both views together; each flag starts false, so a
            // task missing from the list hides its badge.
            if (isShowTip) {
                mBinding.tvTaskHead.show()
                mBinding.mustStarHead.show()
            } else {
                mBinding.tvTaskHead.hide()
                mBinding.mustStarHead.hide()
            }
            if (isShowAudioCert) {
                mBinding.tvTaskAlbum.show()
                mBinding.mustStarAlbum.show()
            } else {
                mBinding.tvTaskAlbum.hide()
                mBinding.mustStarAlbum.hide()
            }
            // These two badges have no star view, so only their visibility follows the flags.
            mBinding.tvTaskAudio.isVisible = isShowHead
            mBinding.tvTaskCover.isVisible = isShowCover
        } else {
            var isShowTip = false
            var isShowAudioCert = false
            var isShowCoinToDiamond = false
            var isShowDiamondToCoin = false
            var isShowCover = false
            list.forEach { voice ->
                when (voice.taskId) {
                    10 -> {
                        isShowAudioCert = true
                        mBinding.tvTaskAlbum.text = "通过+${voice.integral}钻石"
                    }

                    9 -> {
                        isShowTip = true
                        mBinding.tvTaskHead.text = "通过+${voice.integral}钻石"
                    }

                    11 -> {
                        isShowCover = true
                        mBinding.tvTaskAudio.text = "通过+${voice.integral}钻石"
                    }

                    0 -> {
                        isShowCoinToDiamond = true
                        mBinding.tvTaskRealName.text = "通过+${voice.integral}钻石"
                    }

                    1 -> {
                        isShowDiamondToCoin = true
                        mBinding.tvTaskSign.text = "通过+${voice.integral}钻石"
                    }
                }
            }
            if (isShowTip) {
                mBinding.tvTaskHead.show()
                mBinding.mustStarHead.show()
            } else {
                mBinding.tvTaskHead.hide()
                mBinding.mustStarHead.hide()
            }
            if (isShowAudioCert) {
                mBinding.tvTaskAlbum.show()
                mBinding.mustStarAlbum.show()
            } else {
                mBinding.tvTaskAlbum.hide()
                mBinding.mustStarAlbum.hide()
            }
            // The real-name badge and its star follow the id 0 task.
            if (isShowCoinToDiamond) {
                mBinding.tvTaskRealName.show()
                mBinding.mustStarRealName.show()
            } else {
                mBinding.tvTaskRealName.hide()
                mBinding.mustStarRealName.hide()
            }
            mBinding.tvTaskAudio.isVisible = isShowCover
            mBinding.tvTaskSign.isVisible = isShowDiamondToCoin
        }
    }

    /**
     * Shows the local crop right away, before the upload replies, then hands the same URI to the
     * presenter. Returns quietly if no crop output was set.
     */
    private fun showCroppedAvatar() {
        val outputUri = cropOutputUri ?: return
        mBinding.ivHead.setImageURI(outputUri)
        mPresenter?.uploadAvatar(outputUri)
    }

    /**
     * Writes the new URL into the cached user bean and saves it, then deletes the local crop file.
     */
    override fun onAvatarUploaded(url: String) {
        LogUtils.d("新的头像：$url")
        UserHelper.getUserBean()?.apply {
            setUserPic(url)
            UserHelper.saveUserBean(this)
        }
        // Logs false when no file was tracked or the delete failed.
        LogUtils.d("头像否删除成功：${cropImageFile?.delete() ?: false}")
    }

    override fun showToast(msg: String?) {
        ToastHelper.Instance.get().show(msg)
    }
}
