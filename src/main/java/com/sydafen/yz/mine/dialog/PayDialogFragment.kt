/*
 * Bottom payment sheet that shows totalPrice, lets the user pick one of two channels and starts a
 * recharge order through RechargeViewModel. The pay button maps the selected icon to payType and
 * calls createAppRecharge. When createRechargeLiveData reports success, payType, still holding the
 * last choice, decides whether the result goes to PaymentUtil.aliPay or PaymentUtil.wxPay.
 */
package com.sydafen.yz.mine.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.sydafen.yz.base.BaseVMDialogFragment
import com.sydafen.yz.databinding.DialogPayBinding
import com.sydafen.yz.mine.viewmodel.RechargeViewModel
import com.sydafen.yz.utils.PaymentUtil
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.dip2px
import com.sydafen.yz.utils.extension.toast
import java.math.BigDecimal

class PayDialogFragment constructor(
    var totalPrice: String,
    var shopCode: String
) :
    BaseVMDialogFragment<DialogPayBinding, RechargeViewModel>() {

    /**
     * Set from the selected icon on each pay click and read again when the order result arrives.
     */
    private var payType = "ALIPAY_PAY"
    private var aliPayType = "ALIPAY_PAY"
    private var wechatPayType = "WECHAT_PAY"

    override fun initView() {
        // The second channel starts selected, so paying without touching either row uses
        // wechatPayType.
        mBinding.ivWechatSelect.isSelected = true
        mBinding.tvPayAmount.text = "¥$totalPrice"
    }

    override fun initData() {

    }

    override fun initListener() {
        mBinding.ivClose.setOnClickListener { dialog?.dismiss() }

        // The two icons' selected flags are the only record of the choice; each row sets its own
        // flag and clears the other.
        mBinding.clAlipay.setOnClickListener {
            mBinding.ivAlipaySelect.isSelected = true
            mBinding.ivWechatSelect.isSelected = false
        }

        mBinding.clWechat.setOnClickListener {
            mBinding.ivAlipaySelect.isSelected = false
            mBinding.ivWechatSelect.isSelected = true
        }

        mBinding.tvPay.clickDelay {
            if (mBinding.ivAlipaySelect.isSelected)
                payType = aliPayType
            else
                payType = wechatPayType
            // totalPrice must be a numeric string, because BigDecimal(String) throws
            // NumberFormatException otherwise; RechargeDialogFragment passes only strings that
            // parse to a positive number. The openId falls back to an empty string when no login
            // bean is stored.
            mViewModel.createAppRecharge(
                SpUtil.getLoginBean()?.openId ?: "",
                shopCode,
                BigDecimal(totalPrice),
                payType = payType
            )
        }
    }

    override fun initLiveData() {
        mViewModel.createRechargeLiveData.stateObserve(this) {
            onSuccess {
                if (payType == aliPayType) {
                    // A missing payInfo is passed as an empty string, and the callback's code
                    // picks between the two toasts.
                    PaymentUtil.aliPay(requireActivity(), it.payInfo ?: "") { code ->
                        if (code == "9000") {
                            "充值成功".toast()
                        } else {
                            "充值失败".toast()
                        }
                    }
                } else {
                    PaymentUtil.wxPay(requireActivity(), it)
                }
            }
        }
    }

    override fun initDialogStyle(window: Window?) {
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 287f.dip2px())
            it.setGravity(Gravity.BOTTOM)
        }
    }
}
