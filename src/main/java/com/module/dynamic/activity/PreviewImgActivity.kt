/*
 * Builds one preview page per image in MediaUriHolder's list and keeps that list, the fragments
 * list and the ViewPager in step. initUI fills the pager and opens it at the injected position,
 * and the title shows the current page out of the total. Deleting posts the removed index on
 * EventBus, drops that same index from both lists, and closes the screen once none are left.
 */
package com.module.dynamic.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.media.MediaUriHolder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.module.dynamic.R
import com.module.dynamic.adapter.PreviewPagerAdapter
import com.module.dynamic.bean.event.PubImgDeleteEvent
import com.module.dynamic.databinding.DynamicActivityPreviewImgBinding
import com.module.dynamic.fragment.PreviewFragment
import org.greenrobot.eventbus.EventBus

/**
 * Pages through the images picked for a new dynamic (MediaUriHolder's list), starting at the one
 * tapped. Deleting an image here tells the publish page which position to drop.
 */
@Route(path = "/dynamic/PreviewImgActivity")
class PreviewImgActivity : BaseRxActivity<DynamicActivityPreviewImgBinding, IBasePresenter<*>>() {

    /**
     * Set from the "position" extra by the ARouter injector. With no extra it stays 0, the first
     * image.
     */
    @JvmField
    @Autowired
    var position: Int = 0

    /**
     * Index i here and index i in MediaUriHolder's uris are the same image. deleteCurrent removes
     * both at one index to keep that true.
     */
    private val fragments = ArrayList<Fragment>()
    private var pagerAdapter: PreviewPagerAdapter? = null

    override fun getLayoutRes(): Int = R.layout.dynamic_activity_preview_img

    override fun initUI() {
        registerARouter()
        MediaUriHolder.getInstance().uris.forEach { fragments.add(PreviewFragment().newInstance(it)) }
        pagerAdapter = PreviewPagerAdapter(supportFragmentManager, fragments)
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateTitle()
            }
        })
        // Set after the adapter so that the page exists. The title is then set directly for this
        // start page.
        mBinding.viewPager.currentItem = position
        updateTitle()
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivDelete.setOnClickListener { deleteCurrent() }
    }

    private fun updateTitle() {
        // currentItem is zero-based, so the second of three images shows "2/3".
        mBinding.tvTitle.text = "${mBinding.viewPager.currentItem + 1}/${fragments.size}"
    }

    private fun deleteCurrent() {
        val current = mBinding.viewPager.currentItem
        // Covers an empty list, where currentItem is 0 but there is no page to delete.
        if (current < 0 || current >= fragments.size) return
        // Posted before the removal with the old index, e.g. 1 when the second of three images is
        // deleted.
        EventBus.getDefault().post(PubImgDeleteEvent(current))
        fragments.removeAt(current)
        MediaUriHolder.getInstance().uris.removeAt(current)
        if (fragments.isEmpty()) {
            finish()
            return
        }
        pagerAdapter?.notifyDataSetChanged()
        updateTitle()
    }

    /** A tap on an image shows or hides the title bar. */
    fun toggleTitleBar() {
        mBinding.layoutTitleBar.visibility =
            if (mBinding.layoutTitleBar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
