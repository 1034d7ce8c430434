/*
 * Shows three pay options (balance, WeChat, Alipay) as rows, each with a check icon, and marks the
 * chosen one. Row clicks and the allowBalancePay setter both go through select, which stores the
 * choice in currentType, repaints icons and row backgrounds through updateUI, and then reports the
 * new type to onPayTypeChange. Turning balance pay off dims and disables its row and moves the
 * choice to WeChat, while turning it on enables the row and picks balance.
 */
package com.sydafen.yz.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.sydafen.yz.R
import com.sydafen.yz.utils.extension.clickDelay

class TrainPayTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * String keys shared by select, currentType and the onPayTypeChange callback.
     */
    companion object {
        const val BALANCE_PAY = "BALANCE_PAY"
        const val WECHAT_PAY = "WECHAT_PAY"
        const val ALIPAY_PAY = "ALIPAY_PAY"
        const val IOS_PAY = "IOS_PAY"
    }

    /* 是否允许余额支付 */
    var allowBalancePay: Boolean = false
        set(value) {
            // The field is stored before select runs, and select returns early when the type is
            // already current, so setting false while WeChat is chosen only dims the row and fires
            // no callback.
            field = value
            if (value) {
                enableBalancePay()
                select(BALANCE_PAY)
            } else {
                disableBalancePay()
                select(WECHAT_PAY)
            }
        }

    /* 支付方式变化回调 */
    var onPayTypeChange: ((String) -> Unit)? = null

    /**
     * Starts as WeChat; only select changes it, so callers read it here but change it through
     * select.
     */
    var currentType: String = WECHAT_PAY
        private set

    private val llBalancePay: View
    private val llAlipayPay: View
    private val llWechatPay: View

    private val ivBalanceCheck: ImageView
    private val ivAlipayCheck: ImageView
    private val ivWechatCheck: ImageView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_train_seat_pay, this, true)

        llBalancePay = findViewById(R.id.llBalancePay)
        llAlipayPay = findViewById(R.id.llAlipay)
        llWechatPay = findViewById(R.id.llWechatPay)

        ivBalanceCheck = findViewById(R.id.ivBalanceCheck)
        ivAlipayCheck = findViewById(R.id.ivAlipayCheck)
        ivWechatCheck = findViewById(R.id.ivWechatCheck)

        initClick()
    }

    /**
     * Each row's click calls select with its own key; a click on the row already chosen does
     * nothing because of the early return in select.
     */
    private fun initClick() {
        llBalancePay.clickDelay {
            select(BALANCE_PAY)
        }

        llWechatPay.clickDelay {
            select(WECHAT_PAY)
        }

        llAlipayPay.clickDelay {
            select(ALIPAY_PAY)
        }
    }

    private fun enableBalancePay() {
        llBalancePay.isEnabled = true
        llBalancePay.alpha = 1f
    }

    private fun disableBalancePay() {
        llBalancePay.isEnabled = false
        // Half alpha dims the row to show that balance pay is off.
        llBalancePay.alpha = 0.5f
    }

    fun select(type: String) {
        // Order matters: currentType is updated and the UI repainted before the callback, so a
        // listener reading currentType sees the new value.
        if (currentType == type) return
        currentType = type
        updateUI()
        onPayTypeChange?.invoke(type)
    }

    private fun updateUI() {
        // Each branch sets all three icons and all three backgrounds, so the previous highlight is
        // cleared without tracking which row had it.
        when (currentType) {

            WECHAT_PAY -> {
                ivBalanceCheck.setImageResource(R.mipmap.ic_check_circle_no)
                ivAlipayCheck.setImageResource(R.mipmap.ic_check_circle_no)
                ivWechatCheck.setImageResource(R.mipmap.ic_check_circle)

                llBalancePay.setBackgroundResource(R.drawable.bg_4_f3f8ee)
                llWechatPay.setBackgroundResource(R.drawable.bg_4_f3f8ee_select)
                llAlipayPay.setBackgroundResource(R.drawable.bg_4_f3f8ee)
            }

            BALANCE_PAY -> {
                ivBalanceCheck.setImageResource(R.mipmap.ic_check_circle)
                ivAlipayCheck.setImageResource(R.mipmap.ic_check_circle_no)
                ivWechatCheck.setImageResource(R.mipmap.ic_check_circle_no)

                llBalancePay.setBackgroundResource(R.drawable.bg_4_f3f8ee_select)
                llWechatPay.setBackgroundResource(R.drawable.bg_4_f3f8ee)
                llAlipayPay.setBackgroundResource(R.drawable.bg_4_f3f8ee)
            }

            ALIPAY_PAY -> {
                ivBalanceCheck.setImageResource(R.mipmap.ic_check_circle_no)
                ivAlipayCheck.setImageResource(R.mipmap.ic_check_circle)
                ivWechatCheck.setImageResource(R.mipmap.ic_check_circle_no)

                llBalancePay.setBackgroundResource(R.drawable.bg_4_f3f8ee)
                llWechatPay.setBackgroundResource(R.drawable.bg_4_f3f8ee)
                llAlipayPay.setBackgroundResource(R.drawable.bg_4_f3f8ee_select)
            }
        }
    }

}
