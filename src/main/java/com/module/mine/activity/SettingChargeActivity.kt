/*
 * Lets the user pick a chat price from the list held by SettingChargeViewModel. Tapping the price
 * row reads the view model's priceList and selectedIndex. If the list has entries, it opens a
 * one-column options picker that is built once and reused. Confirming in the custom layout calls
 * returnData, which passes the chosen index through the builder callback to selectPrice.
 */
package com.module.mine.activity

import android.graphics.Color
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.utils.LogUtils
import com.lib.common.base.BaseVMActivity
import com.lib.common.bean.ChatPriceBean
import com.module.mine.R
import com.module.mine.databinding.MineActivitySettingChargeBinding
import com.module.mine.viewmodel.SettingChargeViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

@Route(path = "/mine/Setting/recharge")
class SettingChargeActivity : BaseVMActivity<SettingChargeViewModel, MineActivitySettingChargeBinding>() {

    /**
     * Built on the first showPicker call and kept for later taps, and only its options and
     * selection are reset on each show.
     */
    private var pickerView: OptionsPickerView<String>? = null

    private val viewModel by viewModels<SettingChargeViewModel>()

    override fun getMViewModel(): SettingChargeViewModel = viewModel

    override fun getLayoutResId() = R.layout.mine_activity_setting_charge

    override fun initView() {
        LogUtils.d("SettingChargeActivity", "initView")
        with(mBinding) {
            layoutToolbar.titleText.text = "收费设置"
            viewModel = mViewModel
            layoutToolbar.backIcon.setOnClickListener {
                onBackPressed()
            }
            llChatPrice.setOnClickListener {
                // A null list ends the tap with no picker, and a missing selected index defaults
                // to 0.
                val priceList: List<ChatPriceBean> = mViewModel.priceList.get() ?: return@setOnClickListener
                val tempSelectedIndex: Int = mViewModel.selectedIndex.get() ?: 0
                if (priceList.isNotEmpty()) {
                    showPicker(priceList, tempSelectedIndex)
                }

            }
        }
    }

    override fun needReFreshData(): Boolean {
        return true
    }

    private fun showPicker(priceList: List<ChatPriceBean>, selectedIndex: Int) {
        // An empty list asks the view model to refresh instead of opening an empty picker.
        if (priceList.isEmpty()) {
            mViewModel.reFreshData()
            return
        }
        // Price and unit are joined with no separator, so price 20 with unit "x" is shown as
        // "20x".
        val priceStrList = priceList.map {
            "${it.price}${it.unit}"
        }
        // Fall back to the first option when the stored index is out of range
        var optionsIndex = selectedIndex
        // With three options, a stored index of 3 or -1 becomes 0.
        if (optionsIndex < 0 || optionsIndex >= priceStrList.size) {
            optionsIndex = 0
        }

        if (pickerView == null) {
            // options1 is a position in priceStrList, and map keeps the order of priceList, so
            // selectPrice gets the matching index in the view model's list.
            pickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                mViewModel.selectPrice(options1)
            }.setLayoutRes(R.layout.picker_custom_picker) { v ->
                v.findViewById<TextView>(R.id.tv_right).setOnClickListener {
                    // returnData sends the wheel's current position to the builder callback before
                    // dismiss, while the cancel button only dismisses and sends no selection.
                    pickerView?.returnData()
                    pickerView?.dismiss()
                }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { pickerView?.dismiss() }
            }.setContentTextSize(16).setBgColor(ContextCompat.getColor(this, R.color.color_f9)).setTextColorCenter(Color.DKGRAY).setTextColorOut(-0x242425).setLineSpacingMultiplier(2.5f).build()
        }

        pickerView?.run {
            // The options are replaced on every show, so a refreshed priceList appears even though
            // the picker instance is reused.
            setNPicker(priceStrList, null, null)
            setSelectOptions(optionsIndex)
            show()
        }
    }

}
