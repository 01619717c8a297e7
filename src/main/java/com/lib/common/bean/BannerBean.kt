/*
 * Describes one banner: picture link, navigation link, navigation kind and an integer seq value.
 */
package com.lib.common.bean

import androidx.annotation.IntDef

data class BannerBean(val pic_link: String? = null,
                      val nav_link: String? = null,
                      val nav_type: Int = PAGE_INTERNAL,
                      val seq: Int = 0) {
    companion object {

        /**
         * 内部页面
         * */
        const val PAGE_INTERNAL = 0

        /**
         * 跳转网页
         */
        const val PAGE_WEB: Int = 1

        /**
         * Lint-checked set of allowed navigation values; RUNTIME retention keeps the annotation
         * visible to reflection.
         */
        @IntDef(PAGE_INTERNAL, PAGE_WEB)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class NavType
    }
}
