/*
 * Collects the profile details a new account still needs (nickname, avatar, gender and birthday)
 * and then registers the account through the presenter. Route arguments arrive as injected fields
 * and are passed on unchanged to registerAccount. The presenter answers through the
 * AdditionInfoView callbacks: a random nick, a taken nick, birthday defaults, an uploaded avatar
 * id, success or an error. The avatar flow runs from the permission request to the album or
 * camera, then the system crop screen, then the upload. Changing gender swaps the default avatar
 * and rebuilds the birthday picker, which is only built once the birthday defaults have arrived.
 */
package com.module.start.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.permissions.PermissionScene
import com.lib.base.utils.DateUtils
import com.lib.base.utils.EditUtils
import com.lib.base.utils.FileUtils
import com.lib.base.utils.LogUtils
import com.lib.base.utils.StatusBarUtils
import com.lib.base.utils.SystemUtils
import com.lib.common.base.BaseRxActivity
import com.lib.common.eventtrack.TrackingHelper
import com.lib.common.result.ActivityResultObserver
import com.module.start.R
import com.module.start.bean.RegisterBirthdayDefBean
import com.module.start.databinding.StartActivityAdditionalInfoBinding
import com.module.start.presenter.AdditionInfoPresenter
import com.module.start.contract.AdditionInfoView
import dialog.DialogBuilder
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import permission.PermissionCallback
import permission.PermissionHelper
import permission.VideoChatPermissions
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import cache.ImageCache
import toast.ToastHelper
import watcher.SimpleTextWatcher
import java.io.File
import java.util.Calendar

@Route(path = "/start/AdditionalActivity")
@SuppressLint("SetTextI18n")
class AdditionalInfoActivity : BaseRxActivity<StartActivityAdditionalInfoBinding, AdditionInfoPresenter>(), AdditionInfoView{

    /**
     * Route argument read from the intent extras; like the five below it, it keeps its empty
     * default when the extra is absent, and all six are forwarded as they are to registerAccount.
     */
    @Autowired
    @JvmField
    var loginType: String = ""

    @Autowired(name = "token")
    @JvmField
    var token: String = ""

    @Autowired
    @JvmField
    var account: String = ""

    /**
     * Besides being forwarded, a non-empty value is used as the initial nick instead of requesting
     * a random one.
     */
    @Autowired
    @JvmField
    var openName: String = ""

    @Autowired
    @JvmField
    var openHead: String = ""

    @Autowired
    @JvmField
    var unionid: String = ""

    /**
     * Server id set by onAvatarUploaded; it stays empty when no avatar was uploaded or the upload
     * has not finished before submit, and is sent either way.
     */
    var uploadedFileId: String = ""
    var isMale: Boolean = true
    /**
     * Set once a cropped image is shown, so later gender switches no longer replace the avatar
     * with the male or female default.
     */
    var hasCustomAvatar: Boolean = false
    /**
     * Last random nick from the presenter, compared on confirm to track whether the user edited
     * it; it is never set on the openName path, so any nick counts as edited there.
     */
    var originalNick: String = ""
    /**
     * Becomes true once a date is confirmed in the picker; after that, gender switches keep the
     * chosen date instead of resetting to that gender's default year.
     */
    var birthdaySet: Boolean = false
    /**
     * Null until onBirthdayDefLoaded, and while null updateBirthdayPicker returns without building
     * the picker dialog.
     */
    private var breithdayDef: RegisterBirthdayDefBean? = null

    /**
     * Crop output file, replaced by a new timestamped file on every startCrop call and deleted in
     * onDestroy.
     */
    private var tempHeadFile: File? = null
    /**
     * Where the camera writes its photo; the camera result passes it to startCrop.
     */
    private var cameraUri: Uri? = null
    private var cropUri: Uri? = null

    /**
     * Kept so that updateBirthdayPicker can reset the range and date and build a new
     * mPickerDialog, because an already built dialog keeps its old range.
     */
    private var timePicker: TimePickerBuilder? = null
    private var mPickerDialog: TimePickerView? = null

    override fun getLayoutRes(): Int {
        return R.layout.start_activity_additional_info
    }

    override fun initPresenter() {
        mPresenter = AdditionInfoPresenter()
        mPresenter!!.attachView(this, this)
    }

    override fun initUI() {
        setStatus(true)
        StatusBarUtils.setMargin(this, mBinding.scrollView)
        registerARouter()
        initTimePicker()
        // A third-party name becomes the nick; otherwise a random nick is requested and comes back
        // through onRandomNickLoaded.
        if (openName.isNotEmpty()) {
            mBinding.etNick.setText(openName)
        } else {
            mPresenter?.loadRandomNick()
        }
        mBinding.ivAvatar.setImageResource(R.drawable.ic_head_male)
        ImageCache.prepare()
        // The picker dialog stays null until this request answers, so the birthday cannot be
        // opened before then.
        mPresenter?.loadBirthdayDefault()
        TrackingHelper.saveTrackEvent(10160)
    }

    override fun initData() {
        // Checks for a taken nick only when the field loses focus with text in it; a taken nick
        // comes back through onNickExists and shows hint state 2.
        mBinding.etNick.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if ((v as EditText).text.toString().isNotEmpty() && !hasFocus) {
                SystemUtils.closeInput(mActivity)
                mPresenter!!.checkNickName(mBinding.etNick.text.toString())
            }
        }

        EditUtils.setExitLimitNum(mBinding.etNick, null, 15)

        mBinding.etNick.addTextChangedListener(object : SimpleTextWatcher() {
            // Every edit resets the hint by length: fewer than 8 characters shows the random
            // button (state 1), 8 or more shows the max-length note (state 3). This also hides a
            // "taken" hint, so onNextClick no longer blocks after an edit.
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length < 8) {
                    setNickHintState(1)
                } else {
                    setNickHintState(3)
                }
            }
        })
    }

    override fun initClick() {
        mBinding.ivAvatar.setOnClickListener { onAvatarClick(it) }
        mBinding.llRandom.setOnClickListener { onRandomNickClick(it) }
        mBinding.dismissMask.setOnClickListener { onPickerDismiss(it) }
        mBinding.layoutMale.setOnClickListener { onMaleClick(it) }
        mBinding.layoutFemale.setOnClickListener { onFemaleClick(it) }
        mBinding.btnNext.setOnClickListener { onNextClick(it) }
    }

    private fun onAvatarClick(view: View) {
        TrackingHelper.saveTrackEvent(10014)
        PermissionHelper.requestPermission(this@AdditionalInfoActivity, PermissionScene.HEAD, VideoChatPermissions.HEAD_PERMISSION, object : PermissionCallback {
            override fun onSuccess() {
                showAvatarDialog()
            }
        })
    }

    private fun onRandomNickClick(view: View) {
        TrackingHelper.saveTrackEvent(10011)
        mPresenter!!.loadRandomNick()
    }

    /**
     * Opens the birthday picker; does nothing while mPickerDialog has not been built yet.
     */
    private fun onPickerDismiss(view: View) {
        mPickerDialog?.show()
    }

    /**
     * Returns early when already male, so repeated taps neither track again nor rebuild the
     * picker; otherwise it restyles both buttons and limits the picker to the male year range.
     */
    private fun onMaleClick(view: View) {
        if (isMale) return
        TrackingHelper.saveTrackEvent(10013)
        if (!hasCustomAvatar) {
            mBinding.ivAvatar.setImageResource(R.drawable.ic_head_male)
        }
        isMale = true
        mBinding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.white))
        mBinding.layoutMale.setBackgroundResource(R.drawable.start_gender_chose)
        mBinding.ivMale.setImageResource(R.drawable.ic_gender_tag_male_w)
        mBinding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
        mBinding.layoutFemale.setBackgroundResource(R.drawable.mine_shape_f9_5)
        mBinding.ivFemale.setImageResource(R.drawable.ic_gender_tag_female_g)
        updateBirthdayPicker()
    }

    /**
     * Mirror of onMaleClick for the female side, with the female default avatar and year range.
     */
    private fun onFemaleClick(view: View) {
        if (!isMale) return
        TrackingHelper.saveTrackEvent(10013)
        if (!hasCustomAvatar) {
            mBinding.ivAvatar.setImageResource(R.drawable.ic_head_female)
        }
        isMale = false
        mBinding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.white))
        mBinding.layoutFemale.setBackgroundResource(R.drawable.start_gender_chose)
        mBinding.ivFemale.setImageResource(R.drawable.ic_gender_tag_female_w)
        mBinding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.text_BD))
        mBinding.layoutMale.setBackgroundResource(R.drawable.mine_shape_f9_5)
        mBinding.ivMale.setImageResource(R.drawable.ic_gender_tag_male_g)
        updateBirthdayPicker()
    }

    /**
     * Submit guard: blocks while the "taken" hint is visible or the nick is empty, showing the
     * message through onError; otherwise the gender confirmation comes next, and only that dialog
     * starts registration.
     */
    private fun onNextClick(view: View) {
        if (mBinding.tvNickHave.visibility == View.VISIBLE) {
            onError(-1, "昵称已存在")
            return
        }
        val nick = mBinding.etNick.text
        if (nick == null || nick.isEmpty()) {
            onError(-1, "昵称不能为空")
            return
        }
        showGenderDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera results are handled here by request code; album results do not come here but go
        // through the observer created in openAlbum.
        if (requestCode == REQUESTCODE_CAMERA && resultCode == Activity.RESULT_OK) {
            startCrop(cameraUri)
        }
        // Tells the media scanner about the crop output, then shows and uploads it after a 500 ms
        // delay on the main looper.
        if (requestCode == REQUESTCODE_CROP && resultCode == Activity.RESULT_OK) {
            val resultUri = cropUri
            if (resultUri != null) {
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, resultUri))
                Handler(Looper.getMainLooper()).postDelayed({ onCropResult(resultUri) }, 500)
            } else {
                ToastHelper.getInstance().showToast("头像裁剪异常")
            }
        }
    }

    /**
     * Marks the avatar as custom so gender toggles keep it, shows it, and starts the upload, whose
     * id arrives later in onAvatarUploaded.
     */
    private fun onCropResult(uri: Uri) {
        hasCustomAvatar = true
        mBinding.ivAvatar.setImageURI(uri)
        mPresenter!!.uploadAvatar(uri)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes only the latest crop output file; the log shows false when no crop file was ever
        // created.
        LogUtils.d("头像否删除成功：" + (tempHeadFile?.delete() ?: false))
    }

    override fun onAvatarUploaded(fileId: String) {
        TrackingHelper.saveTrackEvent(10015)
        uploadedFileId = fileId
    }

    override fun onRegisterSuccess() {
        dismissSimpleLoadingDialog()
        // Gender is passed as 1 for male and 0 for female, the same code sent at registration.
        RouteNavigator.openTagAdd(if (isMale) 1 else 0)
        finish()
    }

    override fun onNickExists() {
        setNickHintState(2)
    }

    override fun onRandomNickLoaded(nick: String) {
        // Remembered so the confirm step can tell whether the user changed the suggested nick; the
        // cursor is placed at the end.
        originalNick = nick
        mBinding.etNick.setText(nick)
        mBinding.etNick.setSelection(nick.length)
    }

    override fun onBirthdayDefLoaded(data: RegisterBirthdayDefBean) {
        // The first call here is what first builds the picker dialog.
        breithdayDef = data
        updateBirthdayPicker()
    }

    override fun onError(code: Int, message: String?) {
        // Dismisses the loading dialog first, so a failed registration does not leave it showing;
        // local validation messages use the same path.
        dismissSimpleLoadingDialog()
        ToastHelper.getInstance().showToast(message)
    }

    /**
     * Bottom sheet with album, camera and cancel options; each option dismisses the sheet after
     * starting its flow.
     */
    fun showAvatarDialog() {
        val builder = DialogBuilder(this@AdditionalInfoActivity)
            .setLayout(R.layout.dialog_album_camera)
            .setFullWidth(true)
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.DialogAnimBottom)
        val dialogAdapter = builder.build()

        builder.contentView.findViewById<View>(R.id.tv_album).setOnClickListener {
            openAlbum()
            dialogAdapter.dismiss()
        }

        builder.contentView.findViewById<View>(R.id.tv_camera).setOnClickListener {
            takePhoto()
            dialogAdapter.dismiss()
        }

        builder.contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialogAdapter.dismiss()
        }
        dialogAdapter.show()
    }

    fun takePhoto() {
        // The camera writes to one fixed file in the app's external files dir: if the parent dir
        // exists the old file is deleted, otherwise the dirs are made, and then the file is
        // created again.
        val outputImage = File(getExternalFilesDir(null).toString() + File.separator + "outputImage.jpg")
        try {
            val create = outputImage.parentFile?.exists() ?: false
            if (!create) outputImage.parentFile?.mkdirs()
            if (create) outputImage.delete()
            outputImage.createNewFile()
            // From API 24 the file is shared as the Uri from FileUtils.fileToUri instead of a file
            // Uri; any exception is only printed, and the camera is then not started.
            cameraUri = if (Build.VERSION.SDK_INT >= 24) {
                FileUtils.fileToUri(this, outputImage)
            } else {
                Uri.fromFile(outputImage)
            }
            val intent = Intent("android.media.action.IMAGE_CAPTURE").apply {
                putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            }
            startActivityForResult(intent, REQUESTCODE_CAMERA)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openAlbum() {
        // Each call registers a new observer under the key "key" and adds it to the lifecycle; an
        // OK result with data sends the picked Uri to startCrop.
        val launcher = ActivityResultObserver(activityResultRegistry, "key") { result ->
            if (result!!.resultCode == Activity.RESULT_OK && result.data != null) {
                startCrop(result.data!!.data)
            }
        }
        lifecycle.addObserver(launcher)
        launcher.launchIntent(Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        })
    }

    /**
     * Asks the system crop screen for a square (1:1) JPEG written to EXTRA_OUTPUT rather than a
     * returned bitmap; the output is a timestamped file in the external storage root, and cropUri
     * is read back when the crop result arrives.
     */
    fun startCrop(uri: Uri?) {
        val intent = Intent("com.android.camera.action.CROP").apply {
            setDataAndType(uri, "image/*")
            // From API 24 the crop app needs a read grant to open the content Uri it is given.
            if (Build.VERSION.SDK_INT >= 24) addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra("crop", "true")
            putExtra("scale", true)
            putExtra("aspectX", 1)
            putExtra("aspectY", 1)
            putExtra("return-data", false)
            putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            putExtra("noFaceDetection", true)
        }
        tempHeadFile = File(Environment.getExternalStorageDirectory(), "headImg${System.currentTimeMillis()}.png")
        cropUri = Uri.fromFile(tempHeadFile)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
        startActivityForResult(intent, REQUESTCODE_CROP)
    }

    // 1: nick may be randomized, 2: nick already taken, 3: nick reached its maximum length
    fun setNickHintState(state: Int) {
        // Each known state shows exactly one of the three views; any other value leaves them as
        // they are.
        when (state) {
            1 -> {
                mBinding.llRandom.show()
                mBinding.tvNickHave.hide()
                mBinding.tvMaxLength.hide()
            }
            2 -> {
                mBinding.llRandom.hide()
                mBinding.tvNickHave.show()
                mBinding.tvMaxLength.hide()
            }
            3 -> {
                mBinding.llRandom.hide()
                mBinding.tvNickHave.hide()
                mBinding.tvMaxLength.show()
            }
        }
    }

    /**
     * Returns until the defaults arrive. Without a user choice, the text is reset to the gender's
     * default year as January 1, and the range runs from January 1 of the min year to January 1 of
     * the max year.
     */
    fun updateBirthdayPicker() {
        val info = breithdayDef ?: return

        if (!birthdaySet) {
            if (isMale) {
                mBinding.tvBirthday.text = "${info.maleBirthdayDefaultYear}-01-01"
            } else {
                mBinding.tvBirthday.text = "${info.femaleBirthdayDefaultYear}-01-01"
            }
        }

        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        val current = Calendar.getInstance()
        
        if (isMale) {
            // Calendar months are 0-based, so 0 is January here and month - 1 is used below.
            start.set(info.maleBirthdayMinYear, 0, 1)
            end.set(info.maleBirthdayMaxYear, 0, 1)
        } else {
            start.set(info.femaleBirthdayMinYear, 0, 1)
            end.set(info.femaleBirthdayMaxYear, 0, 1)
        }

        // The shown text sets the start position. Example: "1995-03-07" gives year 1995 and month
        // "03" as 3, stored as 2, day 7. A text that does not split into three numbers falls back
        // to January 1 of the default year.
        val dateText = mBinding.tvBirthday.text
        if (dateText != null) {
            try {
                val parts = dateText.split("-")
                val year = parts[0].toInt()
                val month = if (parts[1].startsWith("0")) {
                    parts[1].substring(1).toInt()
                } else parts[1].toInt()
                
                val day = if (parts[2].startsWith("0")) {
                    parts[2].substring(1).toInt()
                } else parts[2].toInt()
                
                current.set(year, month - 1, day)
            } catch (e: Exception) {
                val defaultYear = if (isMale) info.maleBirthdayDefaultYear else info.femaleBirthdayDefaultYear
                current.set(defaultYear, 0, 1)
            }
        } else {
            val defaultYear = if (isMale) info.maleBirthdayDefaultYear else info.femaleBirthdayDefaultYear
            current.set(defaultYear, 0, 1)
        }
        
        // A new dialog has to be built for the new range and date to take effect; the click
        // handlers read mPickerDialog, so they use this new one.
        timePicker?.setRangeDate(start, end)
        timePicker?.setDate(current)
        mPickerDialog = timePicker?.build()
    }

    /**
     * Year, month and day columns only, with cyclic wheels. Confirming sets birthdaySet and writes
     * the date in DateUtils' Y2d format to tvBirthday, which is the text that is both submitted
     * and parsed back by updateBirthdayPicker.
     */
    private fun initTimePicker() {
        timePicker = TimePickerBuilder(this) { date, v ->
            TrackingHelper.saveTrackEvent(10012)
            birthdaySet = true
            val dateStr = DateUtils.sdfTimeUnCheck(DateUtils.SDF_MODLE.Y2d, date.time)
            mBinding.tvBirthday.text = dateStr
        }.setLayoutRes(R.layout.picker_custom_time) { v ->
            val tvSubmit = v.findViewById<TextView>(R.id.tv_right)
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            tvSubmit.setOnClickListener {
                // returnData triggers the select callback above before the dialog closes; cancel
                // closes it without changing the date.
                mPickerDialog?.returnData()
                mPickerDialog?.dismiss()
            }
            tvCancel.setOnClickListener {
                mPickerDialog?.dismiss()
            }
        }
        .setContentTextSize(14)
        .setTextColorCenter(Color.DKGRAY)
        .setTextColorOut(-0x242425)
        .setType(booleanArrayOf(true, true, true, false, false, false))
        .setLabel("年", "月", "日", "", "", "")
        .setLineSpacingMultiplier(4f)
        .setItemVisibleCount(5)
        .setGravity(Gravity.CENTER)
        .setCyclic(true)
        .setTextXOffset(0, 0, 0, 0, 0, 0)
        .setCenterLabel(false)
        .setBgColor(ContextCompat.getColor(this, R.color.color_f9))
    }

    /**
     * Confirming shows the loading dialog, tracks a nick change against originalNick, and
     * registers with the birthday text and the gender code; onRegisterSuccess or onError then
     * dismisses the loading dialog.
     */
    private fun showGenderDialog() {
        val builder = DialogBuilder(this@AdditionalInfoActivity)
            .setLayout(R.layout.start_dialog_gender_hint)
            .setWidth(295)
        val dialogAdapter = builder.build()

        val tvTitle = builder.contentView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "确定选择“${if (isMale) "男" else "女"}”吗？"

        builder.contentView.findViewById<View>(R.id.right).setOnClickListener {
            dialogAdapter.dismiss()
            showSimpleLoadingDialog()
            val nick = mBinding.etNick.text.toString()
            if (nick != originalNick) {
                TrackingHelper.saveTrackEvent(10010)
            }
            TrackingHelper.saveTrackEvent(10159)
            mPresenter?.registerAccount(
                loginType,
                token,
                account,
                nick,
                openName,
                openHead,
                uploadedFileId,
                mBinding.tvBirthday.text.toString(),
                if (isMale) 1 else 0,
                unionid
            )
        }

        builder.contentView.findViewById<View>(R.id.cancel).setOnClickListener {
            dialogAdapter.dismiss()
        }
        dialogAdapter.show()
    }

    companion object {
        /**
         * These codes tell camera results from crop results in onActivityResult.
         */
        private const val REQUESTCODE_CAMERA = 4642
        private const val REQUESTCODE_CROP = 4097
    }
}
