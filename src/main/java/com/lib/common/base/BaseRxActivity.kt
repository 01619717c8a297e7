/*
 * Base activity that runs a data-binding layout and an optional presenter through a fixed onCreate
 * sequence of overridable hooks, then releases them in onDestroy. onCreate first asks
 * initBeforeSetContentView. Only when that returns true does it set up the binding, mContext,
 * mActivity and the presenter, then call initNeedSavedInstanceState, initUI, initData and
 * initClick in that order. On Android 8.0 only, a translucent or floating window has its
 * orientation reset by reflection, and later orientation requests are dropped.
 */
package com.lib.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.lib.base.utils.LogUtils
import com.lib.base.utils.StatusBarUtil
import com.lib.base.utils.SystemUtils
import com.lib.base.widget.SimpleLoadingDialog
import app.mvp.BaseView
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import toast.ToastHelper
import app.media2.ImageLoader
import app.media2.LifecycleScopes

/**
 * 带有Rxjava的基类Activity
 */
abstract class BaseRxActivity<out B : ViewDataBinding, out P : IBasePresenter<*>> : AppCompatActivity() , BaseView {

    lateinit var mActivity: Activity

    lateinit var mBinding: @UnsafeVariance B

    /**
     * Assigned only when initBeforeSetContentView returns true. showSimpleLoadingDialog reads it,
     * so that method throws if called before this assignment.
     */
    lateinit var mContext: Context

    /**
     * A subclass is expected to assign this in initPresenter. While it is null, the lifecycle
     * registration and the detachView call in onDestroy are skipped.
     */
    var mPresenter: @UnsafeVariance P? = null

    var isPause = false

    private var loadingDialog: SimpleLoadingDialog? = null


    fun bindLifecycle(): AndroidLifecycleScopeProvider? {
        return LifecycleScopes.scopeProvider(this)
    }

    override fun dismissSimpleLoadingDialog() {
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }


    /**
     * Any dialog still showing is dismissed before a new one is built, so loadingDialog holds only
     * the newest dialog and later dismiss calls reach it.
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



    /**
     * 无论是否为根Activity，都将任务移到后台
     */
    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        return super.moveTaskToBack(true)
    }

    /**
     * onCreate calls this right after initPresenter. Overrides must call super, or the presenter
     * loses its owner and stops observing this lifecycle.
     */
    @MainThread
    @CallSuper
    open fun initLifecycleObserver(lifecycle: Lifecycle) {
        mPresenter?.setLifecycleOwner(this)
        mPresenter?.let { lifecycle.addObserver(it) }
    }

    /**
     * 子类布局文件
     */
    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * 子类可注册ARouter
     */
    fun registerARouter() {
        // Fills this activity's ARouter-injected fields from the current intent. onNewIntent calls
        // it again after setIntent.
        ARouter.getInstance().inject(this)
    }

    /**
     * 子类可注册EventBus
     */
    fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    /**
     * 是否沉浸式状态，黑色字体
     *
     * @param immersive
     */
    fun setStatus(immersive: Boolean = false) {
        if (immersive) {
            StatusBarUtil.immersive(this)
        }
        // Dark mode is applied in both cases; immersive only adds the StatusBarUtil.immersive
        // call.
        StatusBarUtil.darkMode(this, true)
    }

    /**
     * 子类初始化回调出发点
     *
     * @return true, 进行DataBinding、Presenter初始化；false，则return，不执行
     */
    open fun initBeforeSetContentView(): Boolean {
        return true
    }

    /**
     * 子类所需参数,onCreate(Bundle savedInstanceState)中的参数
     *
     * @param savedInstanceState
     */
    open fun initNeedSavedInstanceState(savedInstanceState: Bundle?) {}

    /**
     * 子类实现Presenter的初始化
     */
    open fun initPresenter() {}

    /**
     * 子类实现UI的初始化
     */
    open fun initUI() {}

    /**
     * 子类实现数据的初始化
     */
    open fun initData() {}

    /**
     * 子类进行点击事件处理
     */
    open fun initClick() {}


    private fun fixOrientation(): Boolean {
        try {
            // Overwrites the private orientation in Activity.mActivityInfo with UNSPECIFIED. If
            // the field is missing or inaccessible, the stack trace is printed and the method
            // returns false.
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
                // Reads the Window styleable array from the platform's internal resources and
                // passes this theme's attributes to ActivityInfo.isTranslucentOrFloating. Any
                // reflection failure leaves the result false.
                val styleableClass = Class.forName("com.android.internal.R\$styleable")
                val windowStyleable = styleableClass.getField("Window")
                val windowStyle = windowStyleable[null] as IntArray
                val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", android.content.res.TypedArray::class.java)
                m.isAccessible = true
                val a = obtainStyledAttributes(windowStyle)
                // The TypedArray is recycled even if invoke throws.
                result = try { m.invoke(null, a) as Boolean } finally { a.recycle() }
                m.isAccessible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result
        }


    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26 only, a translucent or floating activity ignores orientation requests apart
        // from the log line. Other versions and opaque activities pass straight through.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating) {
            LogUtils.d("avoid calling setRequestedOrientation when Oreo.")
            return
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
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

        if (initBeforeSetContentView()) {
            // A layout of 0 leaves mBinding uninitialized, which is why onDestroy checks
            // isInitialized before unbinding.
            if (getLayoutRes() != 0) {
                mBinding = DataBindingUtil.setContentView(this, getLayoutRes())
            }

            mContext = this
            mActivity = this
            // initPresenter must come before initLifecycleObserver, which registers whatever
            // mPresenter holds at that moment.
            initPresenter()
            initLifecycleObserver(lifecycle)
            initNeedSavedInstanceState(savedInstanceState)
            initUI()
            initData()
            initClick()
        }

    }


    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }


    /**
     * 按手机的实体返回键，关闭加载对话框
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A repeatCount of 0 limits this to the first event of a held key. The event still goes to
        // super, so normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            dismissSimpleLoadingDialog()
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent, which the ARouter injection that
        // follows then reads.
        setIntent(intent)
        registerARouter()
    }

    override fun onDestroy() {
        if (mPresenter != null) {
            mPresenter?.detachView()
        }
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dismissSimpleLoadingDialog()
        ToastHelper.Instance.getInstance().cancel()
        SystemUtils.hintKeyBoard(this)
        ImageLoader.INSTANCE.trimMemory(this)
        super.onDestroy()
    }


}
