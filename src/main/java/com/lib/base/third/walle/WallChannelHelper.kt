package com.lib.base.third.walle

import com.lib.base.constant.AppConfig

/**
 * Channel of the installed package. The channel packer writes none into this build, so it is the
 * default channel.
 */
object WallChannelHelper {
    @JvmStatic
    fun getChannel(): String = AppConfig.DEFAULT_CHANNEL
}
