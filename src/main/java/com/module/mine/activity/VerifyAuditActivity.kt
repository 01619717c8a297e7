/*
 * Shows a read-only summary of a verification record passed in through the route: an icon chosen
 * by checkType, the name and ID card text, and, when type is 1, three photos. When jumpCover is 1,
 * it first opens a dialog offering the video album. The only interaction is the back button and
 * that dialog.
 */
package com.module.mine.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.base.BaseRxActivity
import com.lib.common.base.IBasePresenter
import com.lib.common.bean.VerifyIdBean
import com.module.mine.R
import com.module.mine.databinding.MineActivtiyVerifyAuditBinding
import dialog.DialogBuilder
import app.media2.loadImage
import app.media2.show
import app.route.RouteNavigator

@Route(path = "/mine/VerifyAuditActivity")
class VerifyAuditActivity : BaseRxActivity<MineActivtiyVerifyAuditBinding, IBasePresenter<*>>() {

    /**
     * Filled by ARouter from the route extras. It stays null if nothing is passed, and every read
     * below goes through ?. so the screen then keeps its layout defaults.
     */
    @JvmField
    @Autowired
    var data: VerifyIdBean? = null

    override fun getLayoutRes(): Int {
        return R.layout.mine_activtiy_verify_audit
    }

    override fun initUI() {
        setStatus()
        registerARouter()
        // With data null every comparison here is false, so no dialog, icon swap or photo block
        // appears.
        if (data?.jumpCover == 1) {
            showCoverDialog()
        }
        // Only checkType values 1 and 4 replace the icon; any other value keeps the layout's
        // default image.
        if (data?.checkType == 1) {
            mBinding.iconImage.setImageResource(R.drawable.mine_video_album_p)
        }
        if (data?.checkType == 4) {
            mBinding.iconImage.setImageResource(R.drawable.mine_video_album_v)
        }
        mBinding.statusText.text = data?.realName
        mBinding.nameText.text = data?.idcard
        // The photo block is shown only for type 1; the hand, front and reverse pictures are each
        // loaded the same way.
        if (data?.type == 1) {
            mBinding.layoutImage.show()
            mBinding.ivHand.loadImage(data?.cardHandPic, 80)
            mBinding.ivFront.loadImage(data?.cardProsPic, 80)
            mBinding.ivReverse.loadImage(data?.cardConsPic, 80)
        }
    }

    override fun initClick() {
        mBinding.backImage.setOnClickListener { onBackPressed() }
    }

    /**
     * Touching outside cannot close the dialog. Both buttons dismiss it, and only the right one
     * then opens the video album.
     */
    private fun showCoverDialog() {
        val builder = DialogBuilder(mActivity)
            .setContentViewRec(R.layout.dialog_video_album)
            .setDialogWidthDP(295)
            .setCanceledOnTouchOutside(false)
        val mDialog = builder.build()
        val viewContent = builder.getContentView()
        viewContent.findViewById<View>(R.id.right).setOnClickListener {
            mDialog.dismiss()
            RouteNavigator.openVideoAlbum()
        }
        viewContent.findViewById<View>(R.id.close).setOnClickListener {
            mDialog.dismiss()
        }
        mDialog.show()
    }

}
