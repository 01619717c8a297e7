/*
 * Shows the guard purchase flow between the current user and another user as dialogs. startGuard
 * stores the other user's id and a blocked flag, then fetches guard info. A non-null result builds
 * a bottom sheet showing both avatars, the sweet level, the current guard type, the remaining days
 * and a two-column list of guard options. The bottom button either routes to openGuardPurchase,
 * when every option is still locked at the current sweet level, or sends a purchase request for
 * the chosen option type. A successful purchase posts a GuardSuccessEvent, and a not-enough-gold
 * failure starts the pay flow. showGuardSuccessDialog separately shows a confirmation for a given
 * guard type.
 */
package app.dialog

import java.util.Collections
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.activity.ActivityStack
import app.api.ChatApi
import app.media2.ImageLoader
import app.media2.hide
import app.media2.show
import app.network.ResponseTransformers
import app.route.RouteNavigator
import callback.ApiCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lib.base.config.AppConfigHelper
import com.lib.base.user.UserHelper
import com.lib.common.R
import com.lib.common.adapter.GuardCateAdapter
import com.lib.common.bean.GuardOpenInfoBean
import com.lib.common.databinding.DialogOpenGuardBinding
import com.lib.common.databinding.DialogOpenGuardSuccessBinding
import com.lib.common.eventbus.GuardSuccessEvent
import com.lib.common.helper.PayScene
import com.lib.network.APIClient
import com.lib.network.entity.ApiResultCode
import com.lib.network.entity.BaseResponseWrapper
import org.greenrobot.eventbus.EventBus
import dialog.DialogBuilder
import app.widget.BottomSheetBuilder as NormalBottomSheetDialog
import toast.ToastHelper

/**
 * @Desc:守护
 */
object GuardDialog {

    /**
     * Set by startGuard and read by the fetch, the purchase request and both callbacks, so every
     * request uses the id from the latest startGuard call.
     */
    private var guardId: Long = 0L

    /**
     * Only consulted when every option is locked. If true, the bottom button just closes the sheet
     * instead of opening the purchase route.
     */
    private var isGuardBlocked: Boolean = false

    private fun getActivity(): Activity {
        // The !! throws a NullPointerException when no activity is on the stack.
        return ActivityStack.getInstance().lastActivity!!
    }

    /**
     * 显示守护弹窗
     */
    private fun showGuardDialog(result: GuardOpenInfoBean) {
        // With no options there is nothing to choose, so no sheet is shown and the user gets no
        // message.
        if (result.configInfos.isNullOrEmpty()) {
            return
        }
        val binding =
            DataBindingUtil.inflate<DialogOpenGuardBinding>(
                LayoutInflater.from(getActivity()),
                R.layout.dialog_open_guard,
                null,
                false
            )
        val bottomDialog: BottomSheetDialog = NormalBottomSheetDialog(
            getActivity(), binding.root
        ).createDialog()

        //初始化数据
        ImageLoader.loadImage(binding.ivHeadSelf, result.userPic, 40)
        ImageLoader.loadImage(binding.ivHeadOther, result.toUserPic, 40)
        binding.tvSweet.text = result.sweetLevel.toString()
        //守护类型显示
        when (result.type) {
            -1, 0 -> {
                // Types -1 and 0 both use the primary wings. Types 1 and 2 share the lifelong
                // wings and border and differ only in the label.
                binding.tvCurrent.text = "守护TA"
                binding.ivHeadSelf.setBorderColor(Color.parseColor("#ffef4242"))
                binding.ivHeadOther.setBorderColor(Color.parseColor("#ffef4242"))
                binding.ivWingsLeftPrimary.show()
                binding.ivWingsRightPrimary.show()
                binding.ivWingsLeftLifelong.hide()
                binding.ivWingsRightLifelong.hide()
            }
            1 -> {
                binding.tvCurrent.text = "当前为初爱守护"
                binding.ivHeadSelf.setBorderColor(Color.parseColor("#fff18eff"))
                binding.ivHeadOther.setBorderColor(Color.parseColor("#fff18eff"))
                binding.ivWingsLeftPrimary.hide()
                binding.ivWingsRightPrimary.hide()
                binding.ivWingsLeftLifelong.show()
                binding.ivWingsRightLifelong.show()
            }
            2 -> {
                binding.tvCurrent.text = "当前为终身守护"
                binding.ivHeadSelf.setBorderColor(Color.parseColor("#fff18eff"))
                binding.ivHeadOther.setBorderColor(Color.parseColor("#fff18eff"))
                binding.ivWingsLeftPrimary.hide()
                binding.ivWingsRightPrimary.hide()
                binding.ivWingsLeftLifelong.show()
                binding.ivWingsRightLifelong.show()
            }
            else -> {

            }
        }
        binding.tvCurrent.text = when (result.type) {
            1 -> "当前为初爱守护"
            2 -> "当前为终身守护"
            else -> "守护TA"
        }
        // Zero or negative days falls back to the fixed benefits text instead of a countdown.
        if (result.days > 0) {
            binding.tvDays.text = "守护剩余${result.days}天"
        } else {
            binding.tvDays.text = "尊享守护权益"
        }

        //显示列表
        binding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        (binding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        //底部选择列表
        val listAdapter = GuardCateAdapter(result.sweetLevel, null)
        binding.rvList.adapter = listAdapter

        // Captured by both the item click listener and the button listener. It starts true, and
        // only the type-1 paths set it false.
        var isClickAble = true
        //选择列表
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = listAdapter.data[position]
            listAdapter.setChosePosition(item.type)
            // Only the pair of current type 1 and chosen type 1 disables the button. For example,
            // current 1 with option 2, or current 0 with option 1, keeps it enabled.
            if (result.type != 1 || item.type != 1) {
                isClickAble = true
                binding.tvRight.setBackgroundResource(R.drawable.gradient_f95254_ea58c0_27dp)
            } else {
                isClickAble = false
                binding.tvRight.setBackgroundResource(R.drawable.shape_b0_max)
            }
        }
        //判断是否所有权益都未解锁
        var isTotalBlock = true
        // isTotalBlock stays true only if isBlock holds for every option at this sweet level. The
        // list is non-empty here because of the early return above.
        for (guardConfigBean in result.configInfos) {
            if (!guardConfigBean.isBlock(result.sweetLevel)) {
                isTotalBlock = false
            }
        }
        if (isTotalBlock) {
            binding.tvRight.text = "去聊天提升甜蜜度"
        } else {
            //列表最后一项
            val item = result.configInfos[result.configInfos.size - 1]
            // For an existing type 1 guard, the button is disabled when the last option is locked.
            // For type 2, the open area is replaced by the last option's title, time text and
            // description.
            when (result.type) {
                0 -> {
                    binding.tvRight.text = "马上开通 成为守护TA的人"
                }
                1 -> {
                    if (item.isBlock(result.sweetLevel)) {
                        isClickAble = false
                        binding.tvRight.text = "马上开通 成为守护TA的人"
                        binding.tvRight.setBackgroundResource(R.drawable.shape_b0_max)
                    } else {
                        binding.tvRight.text = "马上开通 成为守护TA的人"
                    }
                }
                2 -> {
                    binding.layoutOpen.hide()
                    binding.layoutLifelong.show()
                    binding.tvTitle.text = item.title
                    binding.tvLifelongDays.text = item.timeDesc
                    binding.tvIntro.text = item.desc
                }
                else -> {
                }
            }
        }
        //可选择的item
        Collections.reverse(result.configInfos)
        // Scanning the reversed list preselects the last unlocked option. For example, options A,
        // B, C with only C locked scan as C, B, A, so B is chosen. The reverse happens in place,
        // so the list is reversed back before use.
        for (config in result.configInfos) {
            if (!config.isBlock(result.sweetLevel)) {
                listAdapter.setChosePosition(config.type)
                break
            }
        }
        //显示可提升的item
        Collections.reverse(result.configInfos)
        // toMutableList hands the adapter a new list. This runs after the preselection loop.
        listAdapter.setNewInstance(result.configInfos.toMutableList())

        //如何提升甜蜜度
        binding.layoutHelp.setOnClickListener {
            RouteNavigator.openWebView(AppConfigHelper.getSweetIntroUrl())
        }
        //底部按钮
        binding.tvRight.setOnClickListener {
            // When every option is locked, the button never purchases. It opens the purchase route
            // unless isGuardBlocked, and it closes the sheet either way.
            if (isTotalBlock) {
                if (!isGuardBlocked) {
                    RouteNavigator.openGuardPurchase(guardId)
                }
                bottomDialog.dismiss()
                return@setOnClickListener
            }
            // A disabled button ignores the tap and leaves the sheet open.
            if (!isClickAble) {
                return@setOnClickListener
            }
            // The purchase is sent for the adapter's chosen option type, and the sheet closes
            // before the response arrives.
            purchaseGuard(listAdapter.choseType)
            bottomDialog.dismiss()
        }
        //显示弹窗
        bottomDialog.show()
    }

    /**
     * 守护购买成功
     */
    fun showGuardSuccessDialog(type: Int, headUrl: String, title: String, time: String, intro: String) {
        //初始化布局
        val binding =
            DataBindingUtil.inflate<DialogOpenGuardSuccessBinding>(
                LayoutInflater.from(getActivity()),
                R.layout.dialog_open_guard_success,
                null,
                false
            )
        //加载弹窗
        val builder: DialogBuilder = DialogBuilder(getActivity()).setView(binding.layoutRoot).setDialogWidth(55 + 240)
        val dialog: Dialog = builder.build()

        //初始化数据
        ImageLoader.loadImage(binding.ivHeadSelf, UserHelper.getUserHead(), 40)
        ImageLoader.loadImage(binding.ivHeadOther, headUrl, 40)
        binding.tvTitle.text = title
        binding.tvDays.text = time
        binding.tvIntro.text = intro
        // Type 2 gets the lifelong wings and border; any other type gets the primary ones.
        if (type == 2) {
            binding.ivHeadSelf.setBorderColor(Color.parseColor("#fff18eff"))
            binding.ivHeadOther.setBorderColor(Color.parseColor("#fff18eff"))
            binding.ivWingsLeftPrimary.hide()
            binding.ivWingsRightPrimary.hide()
            binding.ivWingsLeftLifelong.show()
            binding.ivWingsRightLifelong.show()
        } else {
            binding.ivHeadSelf.setBorderColor(Color.parseColor("#ffef4242"))
            binding.ivHeadOther.setBorderColor(Color.parseColor("#ffef4242"))
            binding.ivWingsLeftPrimary.show()
            binding.ivWingsRightPrimary.show()
            binding.ivWingsLeftLifelong.hide()
            binding.ivWingsRightLifelong.hide()
        }
        //点击关闭
        binding.layoutRoot.setOnClickListener {
            // Tapping anywhere on the root layout closes the dialog.
            dialog.dismiss()
        }
        //显示弹窗
        dialog.show()
    }


    ///////////////////////////////////////////////////////////////////////////
    // 外部调用方法
    ///////////////////////////////////////////////////////////////////////////

    fun startGuard(guardId: Long, isGuardBlocked: Boolean = false) {
        // Both fields must be set before fetching, because the sheet and the purchase callbacks
        // read them later.
        this.guardId = guardId
        this.isGuardBlocked = isGuardBlocked
        fetchGuardInfo()
    }

    private fun fetchGuardInfo() {
        APIClient.instance
            .createService(ChatApi::class.java)
            .guardOpenInfo(guardId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(FetchGuardInfoCallback())
    }

    private class FetchGuardInfoCallback : ApiCallback<BaseResponseWrapper<GuardOpenInfoBean>>() {
        override fun success(data: BaseResponseWrapper<GuardOpenInfoBean>) {
            // A null info body shows nothing and gives no message.
            data.info?.let { showGuardDialog(it) }
        }

        override fun failure(code: Int, msg: String) {
            ToastHelper.instance.show(msg)
        }
    }

    /**
     * 开通守护
     */
    private fun purchaseGuard(cate: Int) {
        APIClient.instance
            .createService(ChatApi::class.java)
            .addGuard(cate, guardId)
            .compose(ResponseTransformers.ioToMainTransformer())
            .compose(ResponseTransformers.checkResponseTransformer())
            .subscribe(PurchaseGuardCallback())
    }

    private class PurchaseGuardCallback : ApiCallback<Any>() {
        override fun success(data: Any) {
            // Only the event is posted; this callback shows no dialog or toast. guardId is read
            // when the response arrives.
            EventBus.getDefault().post(GuardSuccessEvent(guardId))
        }

        override fun failure(code: Int, msg: String) {
            // Insufficient gold starts the pay flow for this user instead of a toast. Any other
            // code shows the server message.
            if (code == ApiResultCode.ERROR_GOLD_INADEQUATE2.key) {
                PayDialogHelper.startPayFlow(PayScene.GUARD_OPEN, guardId)
            } else {
                ToastHelper.instance.show(msg)
            }
        }
    }

}
