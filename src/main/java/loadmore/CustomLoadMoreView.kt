/*
 * Supplies BaseLoadMoreView with the footer row of a list and its four state views. The base class
 * asks getRootView for the row, then fetches each state's view from the holder by id.
 */
package loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.common.R

/**
 * The load-more row of the app's lists: loading, complete, end and failed states of view_load_more.
 */
class CustomLoadMoreView : BaseLoadMoreView() {

    /**
     * attachToRoot is false because the adapter's view holder adds the row itself; passing the
     * parent still applies the layout's parameters.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)

    /**
     * Each of these ids has to exist in view_load_more, since the holder looks them up in the
     * inflated row.
     */
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
