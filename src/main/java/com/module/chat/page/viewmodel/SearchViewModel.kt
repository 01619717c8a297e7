/*
 * Backs a user search screen: each non-blank query is saved as history of type 0 in
 * SearchRepository and then sent to the server. Results and history reach the screen through
 * LiveData and observable fields. History writes and reads run on the IO thread, and every write
 * reloads the list, which keeps searchLiveData and haveHistory in step with the stored rows.
 */
package com.module.chat.page.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.activity.AppContextHolder
import app.api.ChatApi
import app.data.SearchRepository
import app.network.ResponseTransformers
import com.lib.common.base.BaseViewModel
import com.lib.common.bean.UserInfoBean
import com.lib.network.APIClient
import com.lib.room.entity.SearchHistory
import autodispose2.AutoDispose
import callback.ApiCallback
import scheduler.SchedulerHelper
import toast.ToastHelper

class SearchViewModel(application: Application = AppContextHolder.appContext()) :
    BaseViewModel(application) {

    private val TAG = "SearchViewModel"

    val resultLiveData = MutableLiveData<List<UserInfoBean>>()

    val searchLiveData = MutableLiveData<List<SearchHistory>>()

    val showHistory = ObservableField(true)

    /**
     * Set on the IO thread after each history reload; false when the stored list is null or empty.
     */
    val haveHistory = ObservableField(true)

    val input = ObservableField<String>()

    fun deleteAllHistory() {
        SchedulerHelper.runOnIo {
            SearchRepository.INSTANCE.deleteByType(0)
            getHistory()
        }
    }

    fun getHistory() {
        SchedulerHelper.runOnIo {
            val searchHistory = SearchRepository.INSTANCE.getSearchHistory(0)
            searchLiveData.postValue(searchHistory)
            haveHistory.set(!searchHistory.isNullOrEmpty())
        }
    }

    override fun reFreshData() {
        getHistory()
    }

    fun requestSearch(searchId: String?) {
        // The input field is updated before validation, so it shows even a blank query.
        input.set(searchId)
        if (searchId == null || searchId.isBlank()) {
            ToastHelper.getInstance().show("您还未输入信息，请输入后尝试")
            return
        }
        // History is saved before the request, so a query is kept even when the search fails.
        saveHistory(searchId)
        APIClient.getInstance().createService(ChatApi::class.java)
            .searchUser(searchId)
            .compose(ResponseTransformers.unwrapTransformer())
            .to(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe(object : ApiCallback<List<UserInfoBean>>() {
                override fun failure(code: Int, msg: String) {
                    // A failure posts an empty list, which replaces any earlier results.
                    resultLiveData.postValue(emptyList())
                }

                override fun success(data: List<UserInfoBean>) {
                    resultLiveData.postValue(data)
                }

            })
    }

    fun saveHistory(content: String) {
        SchedulerHelper.runOnIo {
            SearchRepository.INSTANCE.insertSearchHistory(SearchHistory(content, 0))
            getHistory()
        }
    }

}
