package gift

import android.view.View
import android.view.animation.AnimationSet
import android.widget.ImageView
import android.widget.TextView
import app.media2.ImageLoader
import com.lib.common.R
import com.lib.common.bean.OnlineBean
import com.lib.common.widgets.gift.RewardLayout

/**
 * Rows of the main screen's online-notice banner: the user's avatar and notice text; a tap on a
 * row goes to the callback, and a row that leaves the banner is reported as removed. A notice from
 * a user already shown refreshes that row instead of adding another.
 */
open class GiftAdapter(private val callback: GiftCallback) : RewardLayout.GiftAdapter<OnlineBean> {

    interface GiftCallback {
        fun onGiftClick(onlineBean: OnlineBean?)

        fun onGiftRemove(onlineBean: OnlineBean)
    }

    override fun onInit(view: View?, bean: OnlineBean?): View? {
        if (view == null) return null
        ImageLoader.loadImage(view.findViewById<ImageView>(R.id.iv_gift_img), bean?.userPic, 40)
        view.findViewById<TextView>(R.id.tv_gift_des).text =
            if (bean?.content.isNullOrEmpty()) bean?.userName else "${bean?.userName}: ${bean?.content}"
        view.findViewById<View>(R.id.tv_gift_amount).visibility = View.GONE
        view.setOnClickListener { callback.onGiftClick(bean) }
        return view
    }

    override fun onUpdate(view: View?, oldBean: OnlineBean?, newBean: OnlineBean?): View? = view

    override fun onKickEnd(bean: OnlineBean?) {
        if (bean != null) callback.onGiftRemove(bean)
    }

    override fun onComboEnd(bean: OnlineBean?) {}

    override fun addAnim(view: View?) {}

    override fun outAnim(): AnimationSet? = null

    override fun checkUnique(oldBean: OnlineBean?, newBean: OnlineBean?): Boolean =
        oldBean != null && newBean != null && oldBean.userId == newBean.userId

    override fun generateBean(bean: OnlineBean?): OnlineBean? = bean?.clone() as OnlineBean?
}
