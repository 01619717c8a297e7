/*
 * Base view model that holds Rx disposables and single-shot LiveData channels for loading state,
 * messages and activity navigation, which the fragment base observes. The fragment sets itself as
 * lifecycle owner in onViewCreated and clears it in onDestroy, so bindLifecycle works only between
 * those calls. The lifecycle callbacks are empty hooks. onCleared disposes the subscriptions and
 * calls each event channel.
 */
package com.lib.common.base

import android.app.Application
import android.os.Message
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.activity.AppContextHolder
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.lib.base.utils.LogUtils
import com.lib.common.livedata.ActivityEvent
import com.lib.common.livedata.MessageEvent
import com.lib.common.livedata.SingleLiveEvent
import com.lib.common.livedata.StatusEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.media2.LifecycleScopes
import java.util.Objects

/**
 * Defaults to the application from AppContextHolder, so a subclass can be built without passing
 * one.
 */
open class BaseViewModel(application: Application = AppContextHolder.get()) :
    AndroidViewModel(application), IViewModel {

    private val mCompositeDisposable = CompositeDisposable()
    val mLoadingEvent = SingleLiveEvent<Boolean>()
    private val mMessageEvent = MessageEvent()
    private val mStatusEvent = StatusEvent()
    private val mActivityEvent = ActivityEvent()
    private val mSingleLiveEvent = SingleLiveEvent<Message>()
    private var lifecycleOwner: LifecycleOwner? = null
    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
    }

    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    open fun reFreshData() {
    }

    /**
     * 使用 AutoDispose 将订阅绑定到 lifecycleOwner 的生命周期，防止内存泄漏。
     * lifecycleOwner 为空时抛出异常。
     */
    fun bindLifecycle(): AndroidLifecycleScopeProvider {
        // Throws NullPointerException with this message when no owner is set, for example before
        // onViewCreated or after the fragment's onDestroy.
        Objects.requireNonNull(lifecycleOwner, "lifecycleOwner == null")
        return LifecycleScopes.scopeProvider(lifecycleOwner!!)
    }

    /**
     * 清除订阅
     */
    private fun clearDisposable() {
        mCompositeDisposable.clear()
    }

    fun sendSingleLiveEvent(what: Int = 0, arg1: Int = 0, obj: Any?=null) {
        // Message.obtain reuses a message from the platform pool; postValue allows calls from any
        // thread and delivers on the main thread.
        val msg = Message.obtain()
        msg.what = what
        msg.arg1 = arg1
        msg.obj = obj
        mSingleLiveEvent.postValue(msg)
    }

    open val singleLiveEvent: SingleLiveEvent<Message>
        get() = mSingleLiveEvent
    open val loadingEvent: SingleLiveEvent<Boolean>
        get() = mLoadingEvent
    open val activityEvent: ActivityEvent
        get() = mActivityEvent

    open fun showLoading() {
        // setValue must run on the main thread, unlike the postValue in sendSingleLiveEvent.
        mLoadingEvent.value = true
    }

    open fun hideLoading() {
        mLoadingEvent.value = false
    }

    public override fun onCleared() {
        super.onCleared()
        // clear disposes every added subscription but leaves the container usable.
        clearDisposable()
        mMessageEvent.call()
        mStatusEvent.call()
        mSingleLiveEvent.call()
        mActivityEvent.call()
    }

    fun addDisposable(disposable: Disposable?) {
        // Null disposables are ignored.
        disposable?.let { mCompositeDisposable.add(it) }
    }

    fun backActivity() {
        // Observers of activityEvent tell back (0) from finish (1) by this value.
        mActivityEvent.setValue(0)
    }

    fun finishActivity() {
        mActivityEvent.setValue(1)
    }

    override fun onStop() {
    }

    open fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        LogUtils.d("setLifecycleOwner $lifecycleOwner")
        this.lifecycleOwner = lifecycleOwner
    }
}
