/*
 * Generic fragment base that inflates a data-binding layout from getLayoutResId, gives itself to
 * the view model as lifecycle owner, and runs a fixed setup sequence once its view exists.
 * onViewCreated resets the pause and first-data flags, then calls initObserver, setLifecycleOwner,
 * both initView overloads and initData, and finally an unconditional reFreshData. Later refreshes
 * come from onResume after a pause or from onHiddenChanged when shown again, and both are gated by
 * needFresh. onDestroy unregisters EventBus, dismisses the loading dialog, and releases the
 * binding and the view model's owner reference.
 */
package com.lib.common.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lib.base.utils.LogUtils
import com.lib.base.widget.SimpleLoadingDialog
import layout.LayoutProvider
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewDataBinding> : Fragment(), LayoutProvider {
    /**
     * Becomes true once onPause has run since the view was created, and onResume refreshes only
     * after that, so the first resume does not repeat the refresh from onViewCreated.
     */
    var isUsePaused = false
    var isPaused = false
    private val TAG = "BaseVMFragment"
    lateinit var mBinding: VB
    /** A subclass overrides either this or getMViewModel; each answers through the other. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getMViewModelProperty")
    open val mViewModel: VM get() = getMViewModel()
    open fun getMViewModel(): VM = mViewModel
    lateinit var mActivity: Activity
    lateinit var mContext: Context

    /**
     * The first onHiddenChanged after view creation clears this, so that call never refreshes and
     * only later showings can.
     */
    var isFirstData = true

    fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    fun registerARouter() {
        ARouter.getInstance().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
        mContext = requireContext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerARouter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val b: VB = DataBindingUtil.inflate(
            inflater, getLayoutResId(), container, false
        )
        // A re-created view replaces the earlier binding, so the old one is detached from this
        // owner and unbound first so that it stops observing.
        if (::mBinding.isInitialized) {
            mBinding.setLifecycleOwner(null)
            mBinding.unbind()
        }
        mBinding = b
        // Lets LiveData bound in the layout be observed with this fragment as owner.
        b.setLifecycleOwner(this)
        return b.root
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dismissSimpleLoadingDialog()
        super.onDestroy()
        // The binding may not be set if onCreateView never ran; destroyBinding is called after the
        // owner is cleared but before unbind, so a subclass can still reach the binding there.
        if (::mBinding.isInitialized) {
            mBinding.setLifecycleOwner(null)
            destroyBinding()
            mBinding.unbind()
        }
        // After this the view model's bindLifecycle throws until an owner is set again.
        mViewModel.setLifecycleOwner(null)
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d(TAG, "onPause "+this.javaClass.simpleName+" "+isVisible)
        isUsePaused = true
        isPaused = true
        //强制隐藏当前的输入法
        hideInputMethod()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d(TAG, "onHiddenChanged "+this.javaClass.simpleName+" needFresh:${needFresh()} hidden:$hidden isFirstData:$isFirstData")
        // Example with needFresh true: after view creation a hide call only clears isFirstData,
        // and the following show refreshes; if a show arrives first, it only clears the flag.
        if (!hidden && needFresh() && !isFirstData) {
            reFreshData()
        }
        isFirstData = false
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d(TAG, "onResume "+this.javaClass.simpleName+" "+isVisible+" "+isHidden+" "+isAdded+" "+isInLayout)
        isPaused = false
        // Refreshes only when a pause has happened since onViewCreated, so resuming a hidden
        // fragment does not refresh.
        if (isVisible && needFresh() && isUsePaused) {
            reFreshData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isUsePaused = false
        isPaused = false
        // 首次 onHiddenChanged 时不重复刷新数据
        isFirstData = true
        initObserver()
        mViewModel.setLifecycleOwner(this)
        initView(savedInstanceState)
        initView()
        initData()
        super.onViewCreated(view, savedInstanceState)
        // Runs whatever needFresh returns, after all setup hooks and the super call.
        reFreshData()
    }

    open fun reFreshData() {
        mViewModel.reFreshData()
    }

    open fun needFresh(): Boolean {
        return false
    }

    open fun initView(savedInstanceState: Bundle?) {}
    open fun initView() {}

    fun showSimpleLoadingDialog(content: String?, canOutsideClose: Boolean = true, canBackClose: Boolean = true) {
        // Dismisses any earlier dialog first, so the field holds only the one just shown.
        dismissSimpleLoadingDialog()
        loadingDialog = SimpleLoadingDialog.Builder(
            requireContext()
        ).setCanBackClose(canBackClose)
            .setCanOutsideClose(canOutsideClose)
            .setContent(content).build()
        loadingDialog?.show()
    }

    private var loadingDialog: SimpleLoadingDialog? = null

    /**
     * 关闭dialog
     */
    fun dismissSimpleLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing()) {
            loadingDialog!!.dismiss()
        }
    }

    open fun initObserver() {
        //可重写自定义监听
    }

    open fun registerLoadingEvent() {
        // Not called by this class; a subclass must call it to route the view model's loading
        // flag, with true going to showLoading and false to hideLoading.
        mViewModel.loadingEvent.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    open fun registerSingleLiveEvent(observer: Observer<Message>) {
        mViewModel.singleLiveEvent.observe(this, observer)
    }

    open fun showLoading() {}
    open fun hideLoading() {}
    open fun initData() {}
    /**
     * Uses the binding root as the title bar, so call this only after onCreateView has set
     * mBinding.
     */
    fun initStatus(isDrak:Boolean =false) {
        //设置状态栏
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(isDrak)
            .titleBar(mBinding.root)
            .keyboardEnable(true).init()
    }

    /**
     * Sets the alpha of the whole host window; 1.0 is fully opaque and lower values fade it.
     */
    fun backgroundAlpha(bgAlpha: Float) {
        val lp = requireActivity().window.attributes
        lp.alpha = bgAlpha
        requireActivity().window.attributes = lp
    }

    private fun hideInputMethod() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returns without hiding anything when no view in the activity has focus.
        val localView = requireActivity().currentFocus ?: return
        imm.hideSoftInputFromWindow(localView.windowToken, 0)
    }

    /**
     * 销毁绑定
     */
    open fun destroyBinding() {}
    open fun onVisible(visible: Boolean) {
        LogUtils.d(TAG, "onVisible "+this.javaClass.simpleName+" "+isVisible+" "+isHidden+" "+isAdded+" "+visible+" ")
    }
}
