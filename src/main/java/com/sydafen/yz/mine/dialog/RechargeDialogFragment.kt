/*
 * Full-screen bottom dialog where the user types a recharge amount; a valid amount opens
 * PayDialogFragment with that text and shopCode, and that dialog places the order and handles
 * payment. This dialog also observes createRechargeLiveData of its own RechargeViewModel and, on
 * success, starts the WeChat payment and closes. The window resizes for the soft keyboard and pads
 * its root by the keyboard height.
 */
package com.sydafen.yz.mine.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.sydafen.yz.base.BaseVMDialogFragment
import com.sydafen.yz.databinding.DialogRechargeBinding
import com.sydafen.yz.mine.viewmodel.RechargeViewModel
import com.sydafen.yz.utils.DialogUtils
import com.sydafen.yz.utils.PaymentUtil
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.toast

class RechargeDialogFragment constructor(
    var shopCode: String
) : BaseVMDialogFragment<DialogRechargeBinding, RechargeViewModel>() {

    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
        mBinding.ivClose.clickDelay { dismiss() }
        mBinding.tvOk.clickDelay {
            // An empty field, zero in any form ("0", "0.0", "00") and text that is no number (".")
            // are rejected, so only a positive amount reaches the payment dialog.
            if (mBinding.etNum.text.toString().isEmpty()) {
                "请输入金额".toast()
                return@clickDelay
            }

            // Negative amounts fail too: "-5" gives signum -1, while "12.50" gives 1 and passes.
            // Kotlin's toBigDecimalOrNull succeeds only on text that BigDecimal(String) accepts,
            // so PayDialogFragment can parse the same text.
            if (mBinding.etNum.text.toString().toBigDecimalOrNull()?.signum() != 1) {
                "充值金额需大于0".toast()
                return@clickDelay
            }
            // The raw, untrimmed text becomes totalPrice, and no dismiss is called here, so this
            // dialog stays open under the pay dialog.
            val fragment = PayDialogFragment(totalPrice = mBinding.etNum.text.toString(), shopCode = shopCode)
            DialogUtils.showDialogFragment(fragment)
        }

    }

    override fun initLiveData() {
        mViewModel.createRechargeLiveData.stateObserve(this) {
            onSuccess {
                PaymentUtil.wxPay(requireContext(), it)
                dismiss()
            }
        }
    }

    override fun initDialogStyle(window: Window?) {
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.BOTTOM)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // Keep the content above the soft keyboard
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, insets ->
            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Left, top and right padding are reset to 0; when the keyboard hides, the IME inset
            // is 0, so the bottom padding returns to 0.
            mBinding.root.setPadding(0, 0, 0, keyboardHeight)
            // The insets are returned unchanged, so child views still receive them.
            insets
        }
    }
}
