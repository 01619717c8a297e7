/*
 * Runs the diamond withdrawal screen: it shows the diamond balance and earnings report, lets the
 * user pick an amount and a bank-card or Alipay account, and submits the withdrawal through
 * DiamondPresenter. Launch extras seed the balance, the ratio and the phone and identity flags.
 * initData then asks the presenter and VerifyIdHelper for data, which comes back through the show*
 * callbacks and onVerified. A checkType of 1 in onVerified requests the withdrawal info, and
 * showWithdrawInfo then sets the bound phone and the selected type. verifyInfo and
 * isBindPhoneNumber gate the account field, and EventBus events re-run the verification or
 * withdraw-info requests.
 */
package com.module.mine.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.config.AppConfigHelper
import com.lib.base.utils.DateUtils
import com.lib.base.utils.ScreenUtils
import com.lib.base.utils.StatusBarUtil
import com.lib.base.widget.MoveLayout
import com.lib.common.base.BaseRxActivity
import com.lib.common.bean.UserWealthBean
import com.lib.common.bean.VerifyIdBean
import com.module.mine.R
import com.module.mine.adapter.DiamondMoneyAdapter
import com.module.mine.bean.DiamondMoneyBean
import com.module.mine.bean.DiamondWithdrawBean
import com.module.mine.bean.EarningsReportBean
import com.module.mine.databinding.MineActivtiyDiamondBinding
import com.module.mine.event.BindPhoneNumberSuccessEvent
import com.module.mine.event.VerifyRealNameEvent
import com.module.mine.presenter.DiamondPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import watcher.SimpleTextWatcher
import app.dialog.FontLoader
import app.dialog.VerifyIdHelper
import app.media2.hide
import app.media2.show
import app.route.RouteNavigator
import com.module.mine.contract.DiamondView
import toast.ToastHelper

/**
 * 钻石界面
 */
@Route(path = "/mine/DiamondActivity")
class DiamondActivity : BaseRxActivity<MineActivtiyDiamondBinding, DiamondPresenter>(),
    DiamondView, VerifyIdHelper.VerifyIdCallback {


    /**
     * 钻石数量
     */
    @Autowired
    @JvmField
    var diamond: Long = 0

    /**
     * 收益比例
     */
    @Autowired
    @JvmField
    var earningsRatio = 0

    /**
     * 是否绑定过手机号
     */
    @Autowired
    @JvmField
    var isBindPhoneNumber = false

    /**
     * 是否已实名认证
     */
    @Autowired
    @JvmField
    var isCertification = false

    /**
     * 等待从金币全转钻石返回
     */
    private var exchangeReturnPending = false

    /**
     * 钻石提现类型(0:银行卡、1:支付宝)
     */
    private var withdrawType = 0

    /**
     * Null until onVerified runs, and while it is null the account field refuses touches;
     * checkType 1 is the only verified state.
     */
    private var verifyInfo: VerifyIdBean? = null

    /**
     * Created in initRecyclerView. Results that arrive before then are dropped by the null-safe
     * calls.
     */
    private var moneyAdapter: DiamondMoneyAdapter? = null

    /**
     * 绑定的手机号码
     */
    private var boundMobile = ""

    /**
     * 缓存的银行卡号码
     */
    private var savedCardNumber = ""

    /**
     * 缓存的支付宝账号
     */
    private var savedAlipayAccount = ""

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_diamond
    }

    override fun initPresenter() {
        mPresenter = DiamondPresenter()
        mPresenter!!.attachView(this, this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initUI() {
        setStatus(true)
        // Kept ahead of the reads of the @Autowired fields further down in this method.
        registerARouter()
        registerEventBus()

        //适配状态栏高度
        StatusBarUtil.setPaddingSmart(this, mBinding.layoutTitleBar)
        StatusBarUtil.setPaddingSmart(this, mBinding.viewTopBg)

        //设置说明文本
        mBinding.tvWithdrawIntro.text = AppConfigHelper.getWithDrawIntro()

        //设置账号输入框后进行触摸检测，如果身份验证没有通过则提示用户身份验证
        mBinding.etAccount.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // A null verifyInfo, meaning the check has not answered yet, is treated the same
                // as not verified.
                if (verifyInfo == null || verifyInfo?.checkType != 1) {
                    ToastHelper.Instance.get().show("请先完成实名认证")
                    // Returning true consumes ACTION_DOWN, so the EditText never handles the touch
                    // and does not take focus or open the keyboard.
                    return@setOnTouchListener true
                }
                // Checked only after verification passes, so a single touch shows at most one
                // toast.
                if (!isBindPhoneNumber) {
                    ToastHelper.Instance.get().show("请先绑定手机号码")
                    return@setOnTouchListener true
                }
            }
            // Moves and other events, and touches that pass both checks, fall through to the
            // EditText's own handling.
            return@setOnTouchListener false
        }

        //监听账号输入框字体变化
        mBinding.etAccount.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable makes the comparison true, so it gets bold like non-empty text;
                // only an empty Editable switches back to normal.
                if (s?.isEmpty() != true) {
                    mBinding.etAccount.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    mBinding.etAccount.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        })

        FontLoader.INSTANCE.applyDinFont(mBinding.tvDiamond)

        //钻石数量
        mBinding.tvDiamond.text = diamond.toString()
        //收益兑换比例
        mBinding.tvEarningsRatio.text = "收益比例" + earningsRatio + "%>>"
        // Only shows the prompts; showWithdrawInfo hides them once a mobile number comes back.
        if (!isBindPhoneNumber) {
            mBinding.viewBindPhone.show()
            mBinding.layoutGoBind.show()
        }
        // Gives the bottom spacer the same 64dp height that onVerified sets for checkType 1.
        if (isCertification) {
            val existingParams = mBinding.viewBottomSpace.layoutParams
            existingParams.height = ScreenUtils.dp2px(64f).toInt()
            mBinding.viewBottomSpace.layoutParams = existingParams
        }
    }

    /**
     * The adapter is built before the money list is requested. switchWithdrawType(0) here has a
     * previous type of 0, so it stores the field's current text as the cached card number.
     */
    override fun initData() {
        //初始化RecyclerView
        initRecyclerView()
        //初始化滚动监听
        initScrollListener()
        //默认选中银行卡提现
        switchWithdrawType(0)
        //查询收益报告
        mPresenter?.loadEarningsReport()
        //查询用户财富
        mPresenter?.loadUserWealth()
        //查询钻石提现金额列表
        mPresenter?.loadDiamondMoneyList()
        //判断是否已经完成实名认证
        VerifyIdHelper.verifyAndRequest(false, false, this)
    }

    /**
     * Three columns laid out vertically. Turning off change animations stops the cross-fade each
     * time chosePosition changes.
     */
    private fun initRecyclerView() {
        mBinding.rvMoney.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        (mBinding.rvMoney.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        moneyAdapter = DiamondMoneyAdapter(null)
        mBinding.rvMoney.adapter = moneyAdapter
        moneyAdapter?.setOnItemClickListener { adapter, _, i ->
            if (moneyAdapter?.chosePosition == i) {
                return@setOnItemClickListener
            }
            moneyAdapter?.chosePosition = i
        }
    }

    /**
     * 初始化滚动检测，头部相关效果
     */
    private fun initScrollListener() {
        // Scroll distance in pixels over which the title bar fades from transparent to white.
        val height = ScreenUtils.dp2px(100f)
        mBinding.scrollView.setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    // Past the threshold the bar is fixed in its fully scrolled look: dark back
                    // icon, grey 74 text and an opaque white background.
                    if (scrollY > height) {
                        //设置顶部按钮透明度
                        mBinding.ivBackDark.alpha = 1.0f
                        mBinding.ivBack.alpha = 0.0f
                        //设置顶部字体颜色
                        mBinding.tvTitleRight.setTextColor(Color.argb(255, 74, 74, 74))
                        mBinding.tvTitle.setTextColor(Color.argb(255, 74, 74, 74))
                        //设置背景色
                        mBinding.layoutTitleBar.setBackgroundColor(Color.argb(255, 255, 255, 255))
                    } else {
                        //设置顶部按钮透明度
                        val alpha = scrollY.toFloat() / height * 100 / 100
                        mBinding.ivBackDark.alpha = alpha
                        mBinding.ivBack.alpha = 1 - alpha
                        //设置顶部字体颜色
                        val color = (74 + (255 - 74) * (100 - (scrollY.toFloat() / height * 100)) / 100).toInt()
                        mBinding.tvTitleRight.setTextColor(Color.argb(255, color, color, color))
                        mBinding.tvTitle.setTextColor(Color.argb(255, color, color, color))
                        //设置背景色
                        mBinding.layoutTitleBar.setBackgroundColor(Color.argb((255 * (scrollY.toFloat() / height * 100) / 100).toInt(), 255, 255, 255))
                    }
                }
            })
    }

    override fun initClick() {
        //返回
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.tvTitleRight.setOnClickListener {
            RouteNavigator.openRule()
        }
        //收益比例
        mBinding.tvEarningsRatio.setOnClickListener {
            RouteNavigator.openWebView(AppConfigHelper.getEarningsUrl())
        }
        mBinding.layoutEarnings.setOnClickListener {
            RouteNavigator.openEarnings()
        }
        //去认证
        mBinding.layoutGoVerify.setOnClickListener {
            VerifyIdHelper.handleCheckType(verifyInfo)
        }
        //去绑定
        mBinding.layoutGoBind.setOnClickListener {
            RouteNavigator.openBindPhone()
        }
        //提交提现
        mBinding.tvSubmit.setOnClickListener {
            val number = mBinding.etAccount.text.toString()
            // The toast names the account kind for the current withdrawType; the request goes out
            // only when the field is not empty.
            if (number.isEmpty()) {
                if (withdrawType == 0) {
                    ToastHelper.Instance.get().show("请先输入银行卡号码")
                } else {
                    ToastHelper.Instance.get().show("请先输入支付宝账号")
                }
                return@setOnClickListener
            }
            // boundMobile stays "" until showWithdrawInfo fills it, and the amount is 0 when there
            // is no adapter.
            mPresenter?.withdraw(withdrawType, number, boundMobile, moneyAdapter?.getChoseRmb() ?: 0L)
        }
        //金币全转钻石
        mBinding.layoutExchange.setOnClickListener(object : MoveLayout.OnClickListener {
            override fun OnClick() {
                // Set before leaving so that onResume reloads the wealth once the web page is
                // closed.
                exchangeReturnPending = true
                RouteNavigator.openWebView(AppConfigHelper.getCoinsExchangeUrl())
            }
        })
        //银行卡提现
        mBinding.layoutCardWithdraw.setOnClickListener {
            switchWithdrawType(0)
        }
        //支付宝提现
        mBinding.layoutAlipayWithdraw.setOnClickListener {
            switchWithdrawType(1)
        }
    }

    /**
     * 切换提现类型 0:银行卡 1:支付宝
     */
    private fun switchWithdrawType(type: Int) {
        // The text being left is cached under the type it was entered for before the selected
        // type's cached text is restored. A type other than 0 or 1 only updates withdrawType.
        val previousType = this.withdrawType
        this.withdrawType = type
        if (type == 0) {
            mBinding.layoutCardWithdraw.setBackgroundResource(R.drawable.mine_gradient_withdraw_type_chose)
            mBinding.layoutAlipayWithdraw.setBackgroundResource(R.drawable.mine_shape_f9_15)
            mBinding.ivCardWithdrawChose.show()
            mBinding.ivAlipayWithdrawChose.hide()
            mBinding.etAccount.hint = "请输入本人银行卡号"
            saveAccountText(previousType)
            if (savedCardNumber.isNotEmpty()) {
                // setText triggers the text watcher, so the typeface follows the restored text.
                // setSelection puts the cursor at its end.
                mBinding.etAccount.setText(savedCardNumber)
                mBinding.etAccount.setSelection(mBinding.etAccount.text.length)
            } else {
                mBinding.etAccount.setText("")
            }
        } else if (type == 1) {
            mBinding.layoutCardWithdraw.setBackgroundResource(R.drawable.mine_shape_f9_15)
            mBinding.layoutAlipayWithdraw.setBackgroundResource(R.drawable.mine_gradient_withdraw_type_chose)
            mBinding.ivCardWithdrawChose.hide()
            mBinding.ivAlipayWithdrawChose.show()
            mBinding.etAccount.hint = "请输入本人支付宝账号"
            saveAccountText(previousType)
            if (savedAlipayAccount.isNotEmpty()) {
                mBinding.etAccount.setText(savedAlipayAccount)
                mBinding.etAccount.setSelection(mBinding.etAccount.text.length)
            } else {
                mBinding.etAccount.setText("")
            }
        }
    }

    /**
     * Stores the field's current text in the cache for the given type; any type other than 0 or 1
     * is ignored.
     */
    private fun saveAccountText(type: Int) {
        if (type == 0) {
            savedCardNumber = mBinding.etAccount.text.toString()
        } else if (type == 1) {
            savedAlipayAccount = mBinding.etAccount.text.toString()
        }
    }

    override fun onVerified(verifyIdBean: VerifyIdBean) {
        // Stored before the switch, so the touch gate sees any checkType, including ones no branch
        // handles; those other values leave the views unchanged.
        verifyInfo = verifyIdBean
        when (verifyIdBean.checkType) {
            1 -> {
                //已经认证
                mBinding.layoutRealInfo.show()
                mBinding.layoutGoVerify.hide()
                val existingParams = mBinding.viewBottomSpace.layoutParams
                existingParams.height = ScreenUtils.dp2px(64f).toInt()
                mBinding.viewBottomSpace.layoutParams = existingParams
                //获取提现信息
                mPresenter?.loadWithdrawInfo()
            }

            2, 3 -> {
                //未认证
                mBinding.layoutGoVerify.show()
                mBinding.layoutRealInfo.hide()
                mBinding.tvGoVerify.text = "去认证"
            }

            4 -> {
                //审核中
                mBinding.layoutGoVerify.show()
                mBinding.layoutRealInfo.hide()
                mBinding.tvGoVerify.text = "审核中"
            }
        }
    }

    /**
     * A null bean changes nothing.
     */
    override fun showWithdrawInfo(bean: DiamondWithdrawBean?) {
        bean?.let {
            boundMobile = it.mobile ?: ""
            // A null or empty mobile clears isBindPhoneNumber and blocks the account field again,
            // but the bind prompts are only ever hidden here, never shown.
            isBindPhoneNumber = boundMobile.isNotEmpty()
            if (isBindPhoneNumber) {
                mBinding.viewBindPhone.hide()
                mBinding.layoutGoBind.hide()
            }
            mBinding.tvRealName.text = "收款人：${it.realName}"
            mBinding.tvIdCard.text = "身份证号：${it.idcard}"
            // Switching first caches the text that was in the field under the previous type. A
            // non-empty bankCode then replaces the field text whatever type the bean carries.
            switchWithdrawType(it.type)
            it.bankCode?.let { code ->
                if (code.isNotEmpty()) {
                    mBinding.etAccount.setText(it.bankCode)
                    mBinding.etAccount.setSelection(mBinding.etAccount.text.length)
                }
            }
        }
    }

    override fun showMoneyList(list: MutableList<DiamondMoneyBean>?) {
        // A null or empty result keeps the list already shown.
        if (list.isNullOrEmpty()) {
            return
        }
        moneyAdapter?.setNewInstance(list)
    }

    override fun showWealth(data: UserWealthBean) {
        //钻石数量
        mBinding.tvDiamond.text = data.integral.toString()
        //可提现金额
        if (data.money != 0f) {
            mBinding.tvWithdrawable.text = "可提现:" + data.money + "元"
        } else {
            mBinding.tvWithdrawable.text = "可提现:0" + "元"
        }
        //金币全转钻石
        if (data.isShowCoinsExchange) {
            mBinding.layoutExchange.show()
        } else {
            mBinding.layoutExchange.hide()
        }
    }

    override fun showEarningsReport(data: EarningsReportBean) {
        mBinding.tvIntegral.text = data.integral.toString()
        mBinding.tvEarnIntegral.text = data.earnIntegral.toString()
        // onTimeAndChatTime are passed in seconds to DateUtils.second2Hour for display.
        mBinding.tvOnlineTime.text = DateUtils.second2Hour(data.onlineTime)
        mBinding.tvChatTime.text = DateUtils.second2Hour(data.chatTime)
    }

    /**
     * Refreshes the wealth and the money list and opens the diamond bill with argument 1. The
     * account text is left as it was.
     */
    override fun showWithdrawSuccess() {
        ToastHelper.Instance.get().show("提交成功")
        mPresenter?.loadUserWealth()
        RouteNavigator.openDiamondBill(1)
        mPresenter?.loadDiamondMoneyList()
    }

    override fun showErrorMsg(errorMsg: String?) {
        ToastHelper.Instance.get().show(errorMsg)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on first start, but the flag is false then. Clearing it makes the
        // reload happen once per trip to the exchange page.
        if (exchangeReturnPending) {
            exchangeReturnPending = false
            mPresenter?.loadUserWealth()
        }
    }

    /**
     * 实名认证成功
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: VerifyRealNameEvent) {
        // Asks for verification again, and the answer comes back through onVerified, which updates
        // the verify views and the touch gate.
        VerifyIdHelper.verifyAndRequest(false, false, this)
    }

    /**
     * 绑定手机号码
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: BindPhoneNumberSuccessEvent) {
        // showWithdrawInfo then refreshes boundMobile and isBindPhoneNumber, which unblocks the
        // account field.
        mPresenter?.loadWithdrawInfo()
    }

    companion object

}
