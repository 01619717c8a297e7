/*
 * Keeps the beauty, face-shape and filter settings in one BeautySaveBean. The bean is cached in
 * memory and persisted through SPUtils under the key "beauty_config_save". getSaveBean loads it
 * lazily, first from storage and otherwise from the three default list builders, and setSaveBean
 * replaces both the cache and the stored copy. The two apply methods walk the lists and push each
 * value to a BeautyChangeCallback as progress divided by 100. applyCachedParams reads through the
 * cache, while applyStoredParams reads storage directly.
 */
package app.beauty

import app.activity.AppContextHolder
import app.callback.BeautyChangeCallback
import com.lib.base.utils.LogUtils
import com.lib.base.utils.SPUtils
import com.lib.video.R
import com.lib.video.beauty.BeautyView
import com.lib.video.beauty.bean.BeautyBaseBean
import com.lib.video.beauty.bean.BeautySaveBean

object BeautyConfig {

    /**
     * Null until the first getSaveBean call or after clearSaveBean; getSaveBean and
     * applyCachedParams both read through it.
     */
    private var cachedSaveBean: BeautySaveBean? = null

    @JvmStatic
    fun getSaveBean(): BeautySaveBean {
        // Storage is read only while the cache is empty, so once an object is held, later writes
        // to storage made outside setSaveBean are not picked up.
        if (cachedSaveBean == null) {
            cachedSaveBean = SPUtils.getObject(AppContextHolder.get(), "beauty_config_save", BeautySaveBean::class.java)
        }
        // Defaults are used when storage yields nothing; they are cached here but not persisted
        // until setSaveBean is called.
        if (cachedSaveBean == null) {
            cachedSaveBean = BeautySaveBean(buildBaseList(), buildShapeList(), buildFilterList())
        }
        return cachedSaveBean!!
    }

    /**
     * Nulls the cache and passes null to saveObject, so the next getSaveBean reloads from storage
     * or falls back to defaults.
     */
    fun clearSaveBean() = setSaveBean(null)

    fun setSaveBean(value: BeautySaveBean?) {
        cachedSaveBean = value
        SPUtils.saveObject(AppContextHolder.get(), "beauty_config_save", cachedSaveBean)
    }

    /**
     * With clear set, only the first three entries drop to 0; the 601 and 602 entries start at 0
     * either way. The last argument is the code sent as beautyType by the apply methods.
     */
    fun buildBaseList(clear: Boolean = false): MutableList<BeautyBaseBean> =
        mutableListOf<BeautyBaseBean>().also {
            it.add(BeautyBaseBean("美白", if (clear) 0 else 40, R.drawable.beauty_whiten_selected, R.drawable.beauty_whiten_unselected, 101))
            it.add(BeautyBaseBean("红润", if (clear) 0 else 50, R.drawable.beauty_redden_selected, R.drawable.beauty_redden_unselected, 102))
            it.add(BeautyBaseBean("磨皮", if (clear) 0 else 60, R.drawable.beauty_smooth_selected, R.drawable.beauty_smooth_unselected, 103))
            it.add(BeautyBaseBean("对比度", 0, R.drawable.beauty_contrast_selected, R.drawable.beauty_contrast_unselected, 601))
            it.add(BeautyBaseBean("饱和度", 0, R.drawable.beauty_saturation_selected, R.drawable.beauty_saturation_unselected, 602))
        }

    /**
     * Only the first entry passes true as the sixth argument; every other entry passes false and a
     * default value of 50.
     */
    fun buildFilterList(): MutableList<BeautyBaseBean> =
        mutableListOf<BeautyBaseBean>().also {
            it.add(BeautyBaseBean("", 0, R.drawable.filter_portrait_original, 0, 0, true, "无"))
            it.add(BeautyBaseBean("bellflower", 50, R.drawable.filter_style_bellflower, 0, 0, false, "风铃"))
            it.add(BeautyBaseBean("danzhuang", 50, R.drawable.filter_style_danzhuang, 0, 0, false, "淡妆"))
            it.add(BeautyBaseBean("icecream", 50, R.drawable.filter_style_icecream, 0, 0, false, "冰淇淋"))
            it.add(BeautyBaseBean("latte", 50, R.drawable.filter_style_latte, 0, 0, false, "拿铁"))
            it.add(BeautyBaseBean("ruby", 50, R.drawable.filter_style_ruby, 0, 0, false, "红宝石"))
            it.add(BeautyBaseBean("native", 50, R.drawable.filter_style_native, 0, 0, false, "自然"))
            it.add(BeautyBaseBean("pretty", 50, R.drawable.filter_style_pretty, 0, 0, false, "漂亮"))
            it.add(BeautyBaseBean("soft", 50, R.drawable.filter_style_soft, 0, 0, false, "柔和"))
            it.add(BeautyBaseBean("shensui", 50, R.drawable.filter_style_shensui, 0, 0, false, "深邃"))
            it.add(BeautyBaseBean("sunlight", 50, R.drawable.filter_style_sunlight, 0, 0, false, "阳光"))
        }

    /**
     * With clear set, all five shape values become 0.
     */
    fun buildShapeList(clear: Boolean = false): MutableList<BeautyBaseBean> =
        mutableListOf<BeautyBaseBean>().also {
            it.add(BeautyBaseBean("瘦脸", if (clear) 0 else 15, R.drawable.beauty_shrink_face_selected, R.drawable.beauty_shrink_face_unselected, 201))
            it.add(BeautyBaseBean("大眼", if (clear) 0 else 35, R.drawable.beauty_enlargeeye_selected, R.drawable.beauty_enlargeeye_unselected, 202))
            it.add(BeautyBaseBean("小脸", if (clear) 0 else 11, R.drawable.beauty_small_face_selected, R.drawable.beauty_small_face_unselected, 203))
            it.add(BeautyBaseBean("窄脸", if (clear) 0 else 10, R.drawable.beauty_narrow_face_selected, R.drawable.beauty_narrow_face_unselected, 204))
            it.add(BeautyBaseBean("圆眼", if (clear) 0 else 30, R.drawable.beauty_round_eye_selected, R.drawable.beauty_round_eye_unselected, 205))
        }


    /**
     * 将缓存中的美颜、美型和滤镜参数应用到回调，完成后通知结束
     */
    fun applyCachedParams(callback: BeautyChangeCallback?) {
        // Example: a whiten progress of 40 is sent as 0.4f. Each loop calls getSaveBean, which
        // returns the same cached object after the first load.
        for (item in getSaveBean().baseList.orEmpty()) callback?.onBeautyChanged(BeautyView.CATEGORY.BEAUTY_BASE, item.beautyType, item.progress / 100f)
        for (item in getSaveBean().shapeList.orEmpty()) callback?.onBeautyChanged(BeautyView.CATEGORY.BEAUTY_SHAPE, item.beautyType, item.progress / 100f)
        for (item in getSaveBean().filterList.orEmpty()) {
            // Filters that are not chosen are skipped, and a null title is sent as an empty
            // string.
            if (item.isChose) callback?.onFilterChanged(item.title.orEmpty(), item.progress / 100f)
        }
        // finish is called even when the lists are empty.
        callback?.finish()
    }

    /**
     * 从本地存储读取参数（无则用默认值）并应用到回调，磨皮不小于1
     */
    fun applyStoredParams(callback: BeautyChangeCallback?) {
        // Each call reads storage again without touching cachedSaveBean, so in-memory edits that
        // were never saved are not applied.
        val state = SPUtils.getObject(AppContextHolder.get(), "beauty_config_save", BeautySaveBean::class.java)
            ?: BeautySaveBean(buildBaseList(), buildShapeList(), buildFilterList())

        for (item in state.baseList.orEmpty()) {
            // Example: a stored smoothing progress of 0 is raised to 1 and sent as 0.01f; the
            // change is not written back.
            if (item.beautyType == 103 && item.progress < 1) {
                item.progress = 1
                LogUtils.d("磨皮效果不可小于1")
            }
            callback?.onBeautyChanged(BeautyView.CATEGORY.BEAUTY_BASE, item.beautyType, item.progress / 100f)
        }
        for (item in state.shapeList.orEmpty()) callback?.onBeautyChanged(BeautyView.CATEGORY.BEAUTY_SHAPE, item.beautyType, item.progress / 100f)
        // Unlike applyCachedParams, this method never calls finish.
        for (item in state.filterList.orEmpty()) {
            if (item.isChose) callback?.onFilterChanged(item.title.orEmpty(), item.progress / 100f)
        }
    }
}
