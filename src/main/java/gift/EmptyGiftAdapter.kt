package gift

import com.lib.common.bean.OnlineBean

/**
 * The banner rows of GiftAdapter with no actions: taps and removals do nothing.
 */
class EmptyGiftAdapter : GiftAdapter(object : GiftCallback {
    override fun onGiftClick(onlineBean: OnlineBean?) {}

    override fun onGiftRemove(onlineBean: OnlineBean) {}
})
