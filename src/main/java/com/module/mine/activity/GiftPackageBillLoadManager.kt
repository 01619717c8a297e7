/*
 * Connects the generic paging in RecyclerViewLoadManager to GiftPackageBillActivity: when the base
 * manager wants another page, the request goes to the activity's presenter, whose results come
 * back through the activity's appendData.
 */
package com.module.mine.activity

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.common.manager.RecyclerViewLoadManager
import com.module.mine.adapter.GiftPackageBillListAdapter
import com.module.mine.bean.GiftPackageBean

class GiftPackageBillLoadManager(
    mLayoutMgr: LinearLayoutManager,
    mAdapter: GiftPackageBillListAdapter,
    val activity: GiftPackageBillActivity,
    context: Activity, view: RecyclerView
) : RecyclerViewLoadManager<GiftPackageBean>(context, mLayoutMgr, view, mAdapter) {

    override fun loadNextPage(page: Int) {
        // The page argument is not passed on, and nothing happens while the presenter is null.
        GiftPackageBillActivity.getPresenterOf(activity)?.loadNextPage()
    }

}
