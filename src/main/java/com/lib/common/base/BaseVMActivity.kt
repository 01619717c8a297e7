/*
 * Base activity that drives a ViewModel and a data-binding layout through a fixed onCreate order:
 * preInit with the enter animation, binding owned by this lifecycle, ARouter injection, status
 * bar, the built-in activity-event observer, initView(savedInstanceState), initObserver, the
 * ViewModel's lifecycle owner, initView(), initData, then reFreshData. Afterwards, onResume
 * refreshes again when needReFreshData agrees, onNewIntent re-injects and reruns initData, and
 * finish plays an exit animation. ViewModel LiveData events can drive the loading dialog and back
 * or finish actions. onDestroy releases helpers and clears the ViewModel's owner.
 */
package com.lib.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.lib.base.utils.LogUtils
import com.lib.base.utils.SystemUtils
import com.lib.base.widget.SimpleLoadingDialog
import com.lib.common.R
import app.mvp.BaseView
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import toast.ToastHelper

/**
 * 基于ViewModel的基类Activity
 */
abstract class BaseVMActivity<VM : BaseViewModel, VB : ViewDataBinding> : AppCompatActivity(), BaseView {

    lateinit var mActivity: Activity

    lateinit var mBinding: VB

    lateinit var mContext: Context

    private var loadingDialog: SimpleLoadingDialog? = null

    /**
     * This is called many times. onCreate sets lifecycleOwner on it, observers attach to it and
     * onDestroy clears it, so it should return the same instance on every call.
     * A subclass overrides either this or mViewModel; each answers through the other.
     */
    open fun getMViewModel(): VM = mViewModel

    /**
     * The JVM name stops this property's getter from clashing with the getMViewModel() function,
     * which would otherwise have the same JVM signature.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getMViewModelProperty")
    open val mViewModel: VM get() = getMViewModel()

    /**
     * The layout that onCreate inflates through data binding.
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * After a pause, this is still true while onResume runs needReFreshData and reFreshData. On
     * the first resume after onCreate it is false there, so a subclass can tell the two cases
     * apart.
     */
    var havePause = false

    open fun showLoading() {
        // Uses the default arguments that BaseView declares for showSimpleLoadingDialog.
        showSimpleLoadingDialog()
    }

    fun isActivityActive(): Boolean {
        // Turns false as soon as finish() has been called, before the activity is destroyed.
        return !isFinishing
    }

    override fun dismissSimpleLoadingDialog() {
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    open fun hideLoading() {
        dismissSimpleLoadingDialog()
    }

    /**
     * Any showing dialog is closed first, so loadingDialog refers only to the newest one. mContext
     * must already be set, which onCreate does after setContentView.
     */
    override fun showSimpleLoadingDialog(content: String?, canOutsideClose: Boolean, canBackClose: Boolean) {
        dismissSimpleLoadingDialog()
        loadingDialog = SimpleLoadingDialog.Builder(mContext)
                .setCanBackClose(canBackClose)
                .setCanOutsideClose(canOutsideClose)
                .setContent(content)
                .build()
        loadingDialog?.run {
            show()
        }
    }




    private fun fixOrientation(): Boolean {
        try {
            // Replaces the orientation in the private Activity.mActivityInfo with UNSPECIFIED. Any
            // reflection error is printed and the method returns false.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field[this] as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    private // Reflect the android.content.pm.ActivityInfo#isTranslucentOrFloating
    val isTranslucentOrFloating: Boolean
        get() {
            var result = false
            try {
                // Looks up the platform's internal Window styleable array and evaluates
                // ActivityInfo.isTranslucentOrFloating on this theme. Any failure leaves the
                // result false.
                val styleableClass = Class.forName("com.android.internal.R\$styleable")
                val windowStyleable = styleableClass.getField("Window")
                val windowStyle = windowStyleable[null] as IntArray
                val a = obtainStyledAttributes(windowStyle)
                // The TypedArray is recycled even when getMethod or invoke throws.
                try {
                    val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", android.content.res.TypedArray::class.java)
                    m.isAccessible = true
                    result = m.invoke(null, a) as Boolean
                    m.isAccessible = false
                } finally {
                    a.recycle()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0 上透明或浮动的Activity，重置为未指定的屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating) {
                val result = fixOrientation()
                LogUtils.d("result = $result")
            }
        }

        super.onCreate(savedInstanceState)
        LogUtils.d("onCreate ${this.localClassName}")
        // preInit runs before setContentView, so an override that skips super drops the enter
        // animation.
        preInit(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId())
        mBinding.lifecycleOwner = this
        ARouter.getInstance().inject(this)
        mContext = this
        mActivity = this
        initStatus()
        // The ViewModel is first used here, so getMViewModel must already work before initView
        // runs.
        registerActivityEvent()
        initView(savedInstanceState)
        initObserver()
        getMViewModel().setLifecycleOwner(this)
        initView()
        initData()
        // This refresh runs unconditionally. Because onResume follows onCreate, a needReFreshData
        // that returns true without checking havePause refreshes twice on first display.
        reFreshData()
    }

    open fun preInit(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
    }

    open fun initStatus() {
        setStatus()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initObserver() {}

    open fun initView() {}

    open fun initData() {}

    open fun customFinish() {
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out)
    }

    override fun finish() {
        super.finish()
        // customFinish runs right after super.finish because overridePendingTransition applies to
        // the transition that finish has just started.
        customFinish()
    }

    override fun onPause() {
        super.onPause()
        havePause = true
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume ${this.localClassName}")
        if (needReFreshData()) {
            reFreshData()
        }
        havePause = false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        LogUtils.d("onWindowFocusChanged %s", this.localClassName)
    }

    open fun reFreshData() {
        getMViewModel().reFreshData()
    }

    open fun needReFreshData(): Boolean {
        return false
    }

    fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    /**
     * 注册加载状态事件，显示或隐藏加载框
     */
    open fun registerLoadingEvent() {
        // The base class never calls this. A subclass must call it to have a true loadingEvent
        // show the dialog and a false one hide it.
        getMViewModel().loadingEvent.observe(this@BaseVMActivity, Observer {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }


    open fun registerSingleLiveEvent(observer: Observer<Message>) {
        getMViewModel().singleLiveEvent.observe(this, observer)
    }

    /**
     * Adds a further observer beside the built-in one from onCreate; both receive each value while
     * this activity is active.
     */
    fun registerActivityEvent(observer: Observer<Int?>) {
        getMViewModel().activityEvent.observe(this, observer)
    }


    private fun registerActivityEvent() {
        getMViewModel().activityEvent.observe(this@BaseVMActivity, Observer {
            // 0 goes through onBackPressed, 1 finishes directly, and any other value, or null, is
            // ignored.
            when {
                it == 0 -> onBackPressed()
                it == 1 -> finish()
                else -> {

                }
            }
        })
    }



    fun setStatus(immersive: Boolean = false, fitsRoot: Boolean = false) {
        val bar = ImmersionBar.with(this@BaseVMActivity).statusBarDarkFont(true)
        if (immersive) {
            bar.transparentStatusBar()
        }
        if (fitsRoot) {
            // Needs mBinding, so fitsRoot works only after setContentView, which is why initStatus
            // runs after it in onCreate.
            bar.titleBar(mBinding.root)
        }
        // init applies the options collected on the builder above. A dark status-bar font is
        // requested in every case.
        bar.init()
    }


    /**
     * 按手机的实体返回键，关闭加载对话框
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            dismissSimpleLoadingDialog()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.d("onNewIntent ${this.localClassName}")
        setIntent(intent)
        ARouter.getInstance().inject(this)
        // Only initData reruns for the new intent; initView and reFreshData do not.
        initData()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dismissSimpleLoadingDialog()
        ToastHelper.Instance.getInstance().cancel()
        SystemUtils.hintKeyBoard(this)
        super.onDestroy()
        // The ViewModel's owner is cleared after super.onDestroy, once the lifecycle has already
        // reported destruction.
        getMViewModel().setLifecycleOwner(null)
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
        }
    }


}
