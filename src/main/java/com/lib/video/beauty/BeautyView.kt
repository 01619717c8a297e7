/*
 * Shows a beauty control panel with three tabs (base, shape and filter), each a horizontal list
 * backed by its own adapter, plus one shared seek bar that edits whichever item is chosen in the
 * visible list. Lists start from the entries saved in BeautyConfig. User drags of the seek bar are
 * written back into the chosen item and forwarded to a BeautyChangeCallback as a fraction of 100.
 * save() writes the adapters' current lists back into BeautyConfig. applyAllValues() replays every
 * stored value to the callback, and resetAll() rebuilds default lists and pushes zeroes.
 */
package com.lib.video.beauty

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.callback.BeautyChangeCallback
import com.lib.base.utils.SystemUtils
import com.lib.video.R
import com.lib.video.beauty.adapter.BeautyAdapter
import com.lib.video.beauty.adapter.BeautyFilterAdapter
import com.lib.video.beauty.bean.BeautyBaseBean
import com.lib.video.beauty.bean.BeautySaveBean
import app.beauty.BeautyConfig
import app.media2.ViewExtKt.hide
import app.media2.ViewExtKt.makeInvisible
import app.media2.ViewExtKt.show

class BeautyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  private lateinit var rvBase: RecyclerView
  private lateinit var rvShape: RecyclerView
  private lateinit var rvFilter: RecyclerView
  private lateinit var seekBar: SeekBar
  private lateinit var tvProgress: TextView
  private lateinit var layoutReset: View
  private lateinit var tvCurrent: TextView
  private lateinit var tvBase: TextView
  private lateinit var tvShape: TextView
  private lateinit var tvFilter: TextView

  private var baseAdapter: BeautyAdapter? = null
  private var shapeAdapter: BeautyAdapter? = null
  private var filterAdapter: BeautyFilterAdapter? = null
  /**
   * Assigned by setChose during initView, before any seek bar event can read it.
   */
  private lateinit var currentCategory: CATEGORY
  /**
   * Kotlin runs initializers and init blocks in textual order, so the two properties declared
   * below get their defaults only after this block finishes. Anything this block assigned to them
   * would be overwritten.
   */
  init {
    initView()
    setCallBack()
  }

  private var progressCallback: BeautyChangeCallback? = null
  /**
   * Holds the chosen item's beauty type from the last drag, not a progress value.
   */
  private var progressValue = 0

  /**
   * Switches the visible list and tab styling, then syncs the seek bar, number and title to the
   * item chosen in that category's adapter. When an adapter is null, its label shows "null" and
   * the bar shows 0.
   */
  private fun setChose(category: CATEGORY) {
    currentCategory = category
    when (category) {
      CATEGORY.BEAUTY_BASE -> {
        show(rvBase)
        hide(rvShape)
        hide(rvFilter)
        tvBase.setTextColor(Color.parseColor("#FFFFFFFF"))
        tvShape.setTextColor(Color.parseColor("#FFBDBDBD"))
        tvFilter.setTextColor(Color.parseColor("#FFBDBDBD"))
        SystemUtils.setTextBold(tvBase)
        SystemUtils.setTextUnBold(tvShape)
        SystemUtils.setTextUnBold(tvFilter)
        tvBase.setBackgroundResource(R.drawable.video_shape_beauty_cate_chose)
        tvShape.setBackgroundResource(0)
        tvFilter.setBackgroundResource(0)
        show(seekBar)
        show(tvProgress)
        show(tvCurrent)
        tvProgress.text = (baseAdapter?.chosenProgress().toString())
        seekBar.progress = (baseAdapter?.chosenProgress() ?: 0)
        tvCurrent.text = (baseAdapter?.chosenTitle())
      }

      CATEGORY.BEAUTY_SHAPE -> {
        hide(rvBase)
        show(rvShape)
        hide(rvFilter)
        tvBase.setTextColor(Color.parseColor("#FFBDBDBD"))
        tvShape.setTextColor(Color.parseColor("#FFFFFFFF"))
        tvFilter.setTextColor(Color.parseColor("#FFBDBDBD"))
        SystemUtils.setTextUnBold(tvBase)
        SystemUtils.setTextBold(tvShape)
        SystemUtils.setTextUnBold(tvFilter)
        tvShape.setBackgroundResource(R.drawable.video_shape_beauty_cate_chose)
        tvBase.setBackgroundResource(0)
        tvFilter.setBackgroundResource(0)
        show(seekBar)
        show(tvProgress)
        show(tvCurrent)
        tvProgress.text = (shapeAdapter?.chosenProgress().toString())
        seekBar.progress = (shapeAdapter?.chosenProgress() ?: 0)
        tvCurrent.text = (shapeAdapter?.chosenTitle())
      }

      CATEGORY.BEAUTY_FILTER -> {
        hide(rvBase)
        hide(rvShape)
        show(rvFilter)
        tvBase.setTextColor(Color.parseColor("#FFBDBDBD"))
        tvShape.setTextColor(Color.parseColor("#FFBDBDBD"))
        tvFilter.setTextColor(Color.parseColor("#FFFFFFFF"))
        SystemUtils.setTextUnBold(tvBase)
        SystemUtils.setTextUnBold(tvShape)
        SystemUtils.setTextBold(tvFilter)
        tvFilter.setBackgroundResource(R.drawable.video_shape_beauty_cate_chose)
        tvShape.setBackgroundResource(0)
        tvBase.setBackgroundResource(0)
        // Position 0 in the filter list means no filter, so the slider has nothing to adjust.
        // makeInvisible keeps the views' layout space, unlike hide.
        if (filterAdapter?.chosePosition == 0) {
          makeInvisible(seekBar)
          makeInvisible(tvProgress)
          makeInvisible(tvCurrent)
        } else {
          tvCurrent.text = (filterAdapter?.chosenFilterDes())
        }
        tvProgress.text = (filterAdapter?.chosenProgress().toString())
        seekBar.progress = (filterAdapter?.chosenProgress() ?: 0)
      }
    }
  }

  /**
   * Must run before setCallBack, because the listeners are attached to the views found here. It
   * ends by selecting the base tab, which also initializes currentCategory.
   */
  fun initView() {
    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
      R.layout.video_view_beauty,
      this
    )
    seekBar = findViewById(R.id.seekBar)
    tvProgress = findViewById(R.id.tv_progress)

    rvBase = findViewById(R.id.rv_base)
    rvShape = findViewById(R.id.rv_beauty)
    rvFilter = findViewById(R.id.rv_filter)

    tvCurrent = findViewById(R.id.tv_current)
    tvBase = findViewById(R.id.tv_base)
    tvShape = findViewById(R.id.tv_shape)
    tvFilter = findViewById(R.id.tv_filter)

    layoutReset = findViewById(R.id.layout_reset)
    initBaseList()
    initBeautyList()
    initFilterList()
    setChose(CATEGORY.BEAUTY_BASE)
  }

  fun initBaseList() {
    val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    rvBase.layoutManager = layoutManager
    // 禁用表项更改动画
    (rvBase.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    baseAdapter = BeautyAdapter(null)
    rvBase.adapter = baseAdapter
    baseAdapter?.setNewInstance(BeautyConfig.getSaveBean().baseList as MutableList<BeautyBaseBean>)
    // Base and shape lists always open on their first item, whatever was chosen when they were
    // saved.
    baseAdapter?.setChosePosition(0)
    // Setting seekBar.progress here is programmatic, so onProgressChanged sees fromUser false and
    // sends nothing to the callback. Only the display is synced.
    baseAdapter?.setOnItemClickListener { _, _, position ->
      baseAdapter!!.setChosePosition(position)
      seekBar.progress = (baseAdapter?.chosenProgress() ?: 0)
      tvProgress.text = (baseAdapter?.chosenProgress().toString())
      tvCurrent.text = (baseAdapter?.chosenTitle())
    }
  }

  fun setCallBack() {
    tvBase.setOnClickListener {
      setChose(CATEGORY.BEAUTY_BASE)
    }

    tvShape.setOnClickListener {
      setChose(CATEGORY.BEAUTY_SHAPE)
    }
    tvFilter.setOnClickListener {
      setChose(CATEGORY.BEAUTY_FILTER)
    }

    layoutReset.setOnClickListener {
      resetAll()
    }

    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // With no callback set, the drag only moves the label and bar. The chosen item's stored
        // progress is not updated either.
        if (fromUser && progressCallback != null) {
          tvProgress.text = progress.toString()
          when (currentCategory) {
            CATEGORY.BEAUTY_BASE -> {
              progressValue = baseAdapter?.chosenBeautyType() ?: 0
              baseAdapter?.setChoseProgress(progress)
            }

            CATEGORY.BEAUTY_SHAPE -> {
              progressValue = shapeAdapter?.chosenBeautyType() ?: 0
              shapeAdapter?.setChoseProgress(progress)
            }

            CATEGORY.BEAUTY_FILTER -> {
              progressValue = filterAdapter?.chosenBeautyType() ?: 0
              filterAdapter?.setChoseProgress(progress)
            }
          }
          // Strength is progress divided by 100, for example a progress of 35 is sent as 0.35.
          progressCallback?.onBeautyChanged(currentCategory, progressValue, progress.toFloat() / 100)
        }
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {}
      override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    })
  }

  /**
   * Can be set after construction because no callback is fired during init.
   */
  fun setCallProgressCallback(callback: BeautyChangeCallback?) {
    progressCallback = callback
  }

  fun initFilterList() {
    val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    rvFilter.layoutManager = layoutManager
    // 禁用表项更改动画
    (rvFilter.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    filterAdapter = BeautyFilterAdapter(null)
    rvFilter.adapter = filterAdapter
    // The saved filter list carries its chosen flag, unlike the base and shape lists, so the
    // selection is restored from it below.
    val filterList = BeautyConfig.getSaveBean().filterList as MutableList<BeautyBaseBean>
    filterAdapter?.setNewInstance(filterList)
    var index = 0
    // Takes the first item flagged as chosen. If none is flagged, index stays 0, the no-filter
    // entry.
    for (i in 0 until filterList.size) {
      if (filterList[i].isChose()) {
        index = i
        break
      }
    }
    filterAdapter?.setChosePosition(index)
    filterAdapter?.setOnItemClickListener { _, _, position ->
      filterAdapter?.setChosePosition(position)
      if (position == 0) {
        makeInvisible(seekBar)
        makeInvisible(tvProgress)
        makeInvisible(tvCurrent)
        // Clearing a filter is signalled with an empty name and zero strength.
        progressCallback?.onFilterChanged("", 0f)
      } else {
        seekBar.progress = (filterAdapter?.chosenProgress() ?: 0)
        tvProgress.text = (filterAdapter?.chosenProgress().toString())
        // The filter is reported by its title, with strength derived from the bar just set, for
        // example 80 becomes 0.8.
        progressCallback?.onFilterChanged(filterAdapter?.chosenTitle() ?: "", seekBar.progress / 100f)
        tvCurrent.text = (filterAdapter?.chosenFilterDes())
        show(seekBar)
        show(tvProgress)
        show(tvCurrent)
      }
    }
  }

  /**
   * Builds the shape list. It mirrors initBaseList but binds rv_beauty and shapeAdapter.
   */
  fun initBeautyList() {
    val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    rvShape.layoutManager = layoutManager
    // 禁用表项更改动画
    (rvShape.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    shapeAdapter = BeautyAdapter(null)
    rvShape.adapter = shapeAdapter
    shapeAdapter?.setNewInstance(BeautyConfig.getSaveBean().shapeList as MutableList<BeautyBaseBean>)
    shapeAdapter?.setChosePosition(0)
    shapeAdapter?.setOnItemClickListener { _, _, position ->
      shapeAdapter!!.setChosePosition(position)
      seekBar.progress = (shapeAdapter?.chosenProgress() ?: 0)
      tvProgress.text = (shapeAdapter?.chosenProgress().toString())
      tvCurrent.text = (shapeAdapter?.chosenTitle())
    }
  }

  /**
   * Drops the saved bean and installs freshly built default lists. It then tells the callback that
   * every base and shape beauty type is 0 and the filter is cleared. This keeps the renderer in
   * step with the reset lists.
   */
  fun resetAll() {
    BeautyConfig.clearSaveBean()
    val baseList = BeautyConfig.buildBaseList(true)
    val beautyList = BeautyConfig.buildShapeList(true)
    val filterList = BeautyConfig.buildFilterList()
    baseAdapter?.setNewInstance(baseList)
    shapeAdapter?.setNewInstance(beautyList)
    filterAdapter?.setNewInstance(filterList)
    for (item in baseList) {
      progressCallback?.onBeautyChanged(CATEGORY.BEAUTY_BASE, item.getBeautyType(), 0f)
    }
    for (item in beautyList) {
      progressCallback?.onBeautyChanged(CATEGORY.BEAUTY_SHAPE, item.getBeautyType(), 0f)
    }
    progressCallback?.onFilterChanged("", 0f)
    // setChose reads the adapters before their positions are reset on the next lines. That is why
    // the title is set again afterwards from base position 0.
    setChose(CATEGORY.BEAUTY_BASE)
    baseAdapter?.setChosePosition(0)
    shapeAdapter?.setChosePosition(0)
    filterAdapter?.setChosePosition(0)
    tvCurrent.text = (baseAdapter?.chosenTitle())
  }

  /**
   * Stores the adapters' current item lists, including progress and chosen flags, so the next
   * BeautyView built reads them back through getSaveBean.
   */
  fun save() {
    BeautyConfig.setSaveBean(BeautySaveBean(baseAdapter?.data, shapeAdapter?.data, filterAdapter?.data))
  }

  /**
   * Pushes every base and shape item's stored progress to the callback, for example a stored 60 is
   * sent as 0.6. It is useful after attaching a callback, since nothing is sent at construction.
   */
  fun applyAllValues() {
    baseAdapter?.data?.let {
      for (item in it) {
        progressCallback?.onBeautyChanged(CATEGORY.BEAUTY_BASE, item.getBeautyType(), item.getProgress() / 100f)
      }
    }
    shapeAdapter?.data?.let {
      for (item in it) {
        progressCallback?.onBeautyChanged(CATEGORY.BEAUTY_SHAPE, item.getBeautyType(), item.getProgress() / 100f)
      }
    }
    filterAdapter?.data?.let {
      for (item in it) {
        // Only a filter item flagged as chosen is reported. If none is flagged, no filter call is
        // made at all.
        if (item.isChose()) {
          progressCallback?.onFilterChanged(item.getTitle() ?: "", item.getProgress() / 100f)
        }
      }
    }
  }

  /**
   * The tab in view. It is also passed to onBeautyChanged so the receiver can tell base types from
   * shape types.
   */
  enum class CATEGORY {
    BEAUTY_BASE,
    BEAUTY_SHAPE,
    BEAUTY_FILTER
  }
}
