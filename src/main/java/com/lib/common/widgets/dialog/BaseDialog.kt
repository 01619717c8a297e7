/*
 * Base dialog that inflates a data binding from the subclass's layout id and sets its root as the
 * content in onCreate. onCreate then runs three steps in order: initView(Bundle) sizes the window
 * (81.34% of the screen width, or full width), the no-arg initView hook, and initData. show()
 * calls initData again, so on the first show it runs twice, because super.show() triggers
 * onCreate. The binding is unbound when the dialog detaches.
 */
package com.lib.common.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lib.base.R
import com.lib.base.utils.ScreenUtils
import layout.LayoutProvider
import kotlin.math.roundToInt

/**
 * 封装了基类, 添加了View和数据的绑定
 */
abstract class BaseDialog<VB : ViewDataBinding>
/**
 * @param context
 * @param themeResId 使用默认主题
 */
@JvmOverloads constructor(
    context: Context,
    @StyleRes themeResId: Int = R.style.MyDialogStyle
) : Dialog(context, themeResId), LayoutProvider {

    /**
     * 默认没有填充满, 80 %
     */
    open fun isFullWidth(): Boolean {
        return false
    }

    /**
     * Runs during construction, before any subclass field is set, so getLayoutResId must return a
     * constant that does not depend on subclass state.
     */
    val mBinding: VB =
        DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(), null, false)

    open fun initView(savedInstanceState: Bundle?) {
        val lp: WindowManager.LayoutParams = window!!.attributes
        if (isFullWidth()) {
            rootWith = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            // For example, on a 1080-px screen, 1080 × 0.8134 = 878.47, which rounds to 878 px.
            rootWith = (ScreenUtils.getScreenWidth() * 0.8134).roundToInt()
        }
        lp.width = rootWith
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window!!.attributes = lp
        setCanceledOnTouchOutside(true)
    }

    /**
     * Holds the last width applied in initView(Bundle): a pixel count, or -1 (MATCH_PARENT) when
     * full width.
     */
    var rootWith = 0

    @LayoutRes
    abstract override fun getLayoutResId(): Int

    open fun initView() {
        //空实现
    }

    open fun initObserver() {
        //空实现, 让自己观察数据
    }

    open fun initData() {
        // 空实现, 初始化数据
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView(savedInstanceState)
        // The no-arg hook runs after the base sizing, so subclasses can override the window params
        // set just above.
        initView()
        initData()//填充数据
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBinding.unbind()
    }

    /**
     * Refreshes the data on every show, including a dialog that was created before.
     */
    override fun show() {
        super.show()
        initData()
    }
}
