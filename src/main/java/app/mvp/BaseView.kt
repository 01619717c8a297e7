package app.mvp

/**
 * The MVP base view: every screen (BaseRxActivity, BaseFragment, BaseVMActivity) and every module
 * view contract extends it. The callers that named it contract.BaseView, base.BaseView,
 * app.base.BaseView, contract.BaseVMView ... point here.
 */
interface BaseView {

    fun showSimpleLoadingDialog(content: String? = null, canOutsideClose: Boolean = true, canBackClose: Boolean = true)

    fun dismissSimpleLoadingDialog()
}
