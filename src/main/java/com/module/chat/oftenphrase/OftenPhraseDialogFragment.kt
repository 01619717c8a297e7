/*
 * Shows a bottom sheet dialog with two tabbed pages, a phrase list and a topic list, held in a
 * ViewPager linked to a SlidingTabLayout. onCreateDialog supplies a ViewPagerBottomSheetDialog,
 * and onStart then takes its sheet behavior, sets the peek height and installs a callback that
 * dismisses the dialog when the sheet is hidden or starts settling downward from the collapsed
 * state. Page changes toggle the add button and ask the behavior to refresh its scrolling child,
 * and the pager adapter's fragments are cleared in onDestroy.
 */
package com.module.chat.oftenphrase

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.media2.hide
import app.media2.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lib.base.utils.ScreenUtils
import com.lib.common.adapter.MyPagerAdapter
import com.lib.common.widgets.bottomsheet.ViewPagerBottomSheetBehavior
import com.lib.common.widgets.bottomsheet.ViewPagerBottomSheetDialog
import com.lyshixd.scrolltablayout.SlidingTabLayout
import com.module.chat.R

class OftenPhraseDialogFragment : BottomSheetDialogFragment() {

    /**
     * Last settled state, only ever COLLAPSED or EXPANDED; it tells whether a SETTLING phase began
     * from the collapsed sheet.
     */
    private var lastState = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * Latest slideOffset reported by onSlide, checked for a negative value when the sheet enters
     * SETTLING.
     */
    private var scrollHeight: Float = 0f

    /**
     * Assigned in onStart and null before that or when the sheet view is not found, in which case
     * updateScrollingChild does nothing.
     */
    var behavior: ViewPagerBottomSheetBehavior<FrameLayout>? = null

    private lateinit var mActivity: Activity
    private var mRootView: View? = null
    private var pageAdapter: MyPagerAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host context is not an Activity, and the dialog is built from
        // this Activity.
        mActivity = context as Activity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ViewPagerBottomSheetDialog(
            mActivity,
            R.style.DialogNormal
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = inflater.inflate(R.layout.chat_dialog_often_phrase, container, false)
        return mRootView
    }

    override fun onDestroy() {
        super.onDestroy()
        pageAdapter?.clearFragment()
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog as ViewPagerBottomSheetDialog
        // Returns early and leaves behavior null when the sheet view is absent.
        val bottomSheet: FrameLayout = dialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?: return
        behavior = ViewPagerBottomSheetBehavior.from(bottomSheet)
        // 472 dp converted to pixels is the height the sheet shows while collapsed.
        behavior?.setPeekHeight(ScreenUtils.dp2px(472f).toInt())
        behavior?.setBottomSheetCallback(object : ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                scrollHeight = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog.dismiss()
                    // behavior is non-null here because the callback is only registered after it
                    // is assigned; resetting to COLLAPSED keeps the behavior from staying HIDDEN
                    // if the dialog is shown again.
                    behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    lastState = newState
                }
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // Settling that starts from COLLAPSED with a negative last offset closes the
                    // dialog at once; for example, an offset of -0.2 dismisses it, while 0.3 does
                    // not.
                    if (lastState == BottomSheetBehavior.STATE_COLLAPSED) {
                        if (scrollHeight < 0) {
                            dialog.dismiss()
                        }
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vpMain = mRootView!!.findViewById<ViewPager>(R.id.view_pager)
        val tbTitle = mRootView!!.findViewById<SlidingTabLayout>(R.id.tablayout)
        val tvAdd = mRootView!!.findViewById<View>(R.id.tv_add)

        val fragments = ArrayList<Fragment>()
        val titles = arrayOf("常用语", "热聊话题")
        fragments.add(OftenFragment.getInstance())
        fragments.add(TopicFragment.getInstance())
        pageAdapter =
            MyPagerAdapter(childFragmentManager, fragments, titles)
        // Keeps both pages created, so switching tabs does not rebuild them.
        vpMain.offscreenPageLimit = 2
        vpMain.adapter = pageAdapter
        tbTitle.setViewPager(vpMain, titles)
        vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The add button belongs to page 0 only and is hidden on the topic page.
                if (position != 0) {
                    tvAdd.hide()
                } else {
                    tvAdd.show()
                }
                updateScrollingChild(vpMain)
            }
        })
        mRootView!!.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        tvAdd.setOnClickListener {
            OftenAddDialogHelper.show()
        }
    }

    /**
     * Posts the refresh so it runs after the current page change has been handled; nothing is
     * posted if either the pager or the behavior is null, and the posted call tolerates behavior
     * becoming null later.
     */
    fun updateScrollingChild(vpMain: ViewPager?) {
        if (vpMain != null && behavior != null) {
            vpMain.post {
                behavior?.updateScrollingChild()
            }
        }
    }
}
