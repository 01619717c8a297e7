/*
 * Binds BannerBean items into recommend banner pages with data binding, all pages sharing one
 * layout. The banner library calls getLayoutId for the view and bindData for each page, and the
 * binding object is created once per item view and reused from its tag.
 */
package com.module.home.adapter

import androidx.databinding.DataBindingUtil
import com.lib.common.bean.BannerBean
import com.module.home.R
import com.module.home.databinding.HomeRecommendBannerItemBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class RecommendBannerAdapter : BaseBannerAdapter<BannerBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_recommend_banner_item
    }

    override fun bindData(holder: BaseViewHolder<BannerBean>, bean: BannerBean?, position: Int, pageSize: Int) {
        // Reuse the binding cached in the item view's tag, otherwise bind and cache it
        val binding = (holder.itemView.tag as? HomeRecommendBannerItemBinding) ?: DataBindingUtil.bind<HomeRecommendBannerItemBinding?>(holder.itemView).also {
            holder.itemView.tag = it
        }
        // The bean may be null, and a null bean is assigned as-is so the layout clears its bound
        // fields.
        binding?.item = bean
        binding?.executePendingBindings()
    }
}
