/*
 * Privacy consent dialog: styled text with two tappable links that open agreement pages, plus
 * agree and exit buttons. Each button runs its caller-supplied callback and then closes the
 * dialog. The callbacks are nullable properties, so callers set them before showing; if they stay
 * null, a button tap only dismisses.
 */
package com.sydafen.yz.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.blankj.utilcode.util.ScreenUtils
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.common.C
import com.sydafen.yz.databinding.DialogPrivacyBinding
import com.sydafen.yz.utils.extension.buildSpannableString
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.weight.WebViewActivity

class PrivacyDialog(context: Context) : BaseDialog<DialogPrivacyBinding>(context) {

    var mPolicyAgree: (() -> Unit)? = null
    var mPolicyExit: (() -> Unit)? = null
    override fun initView() {
        // Outside touches and back presses are both ignored, so the user must pick one of the two
        // buttons to close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mBinding.tvContent.buildSpannableString {
            addText("请您在使用“彼岸碎片”软件及相关服务之前，认真阅读")
            addText("<<用户协议>> "){
                setColor("#5F3F12")
                onClick {
                    // Opens the page in WebViewActivity without dismissing, so the dialog is still
                    // there on return.
                    WebViewActivity.start(context,"用户协议", C.WebUrl.USER_SERVICE)
                }
            }
            addText("<<隐私政策>>"){
                setColor("#5F3F12")
                onClick {
                    WebViewActivity.start(context,"隐私政策", C.WebUrl.USER_PRIVACY)
                }
            }
            addText("并充分理解本协议，特别是涉及免除或者限制责任的条款、权利许可和信息使用的条款、法律适用和争议解决条款等。您应重点阅读")
        }
        mBinding.ivOkBg.clickDelay {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            mPolicyAgree?.invoke()
            dismiss()
        }
        mBinding.ivCancelBg.clickDelay {
            mPolicyExit?.invoke()
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun initStyle(window: Window) {
        // Width is 371/414 of the screen width; for a 1080px screen, 1080*371 = 400680, divided by
        // 414.0 = 967.8, truncated to 967px.
        window.setLayout(ScreenUtils.getScreenWidth().times(371).div(414.0).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawableResource(R.color.transparent)
        window.setGravity(Gravity.CENTER)
    }

}
