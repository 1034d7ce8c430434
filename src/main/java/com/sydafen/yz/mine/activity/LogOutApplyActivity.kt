/*
 * Shows the agreement step of account cancellation: a tappable terms line and a checkbox gate the
 * Next button, which opens LogOutActivity and finishes this screen so Back skips it.
 */
package com.sydafen.yz.mine.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.common.C
import com.sydafen.yz.databinding.ActivityLogoutApplyBinding
import com.sydafen.yz.mine.viewmodel.LogOutViewModel
import com.sydafen.yz.utils.extension.buildSpannableString
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.toast
import com.sydafen.yz.weight.WebViewActivity

class LogOutApplyActivity : BaseActivity<ActivityLogoutApplyBinding, LogOutViewModel>() {

    companion object {
        fun start(context: Context) {
            ActivityUtils.startActivity(Intent(context, LogOutApplyActivity::class.java))
        }
    }

    override fun initView() {
        // Builds one line from four styled segments; the two agreement names use the solid colour
        // and open a web page when tapped, while the joining text uses the same colour with an
        // alpha prefix.
        mBinding.tvTips.buildSpannableString {
            addText("已阅读并同意") { setColor("#99245858") }
            addText(" 用户协议 ") {
                setColor("#245858")
                onClick {
                    WebViewActivity.start(this@LogOutApplyActivity, "用户协议", C.WebUrl.USER_SERVICE)
                }
            }
            addText("和 ") { setColor("#99245858") }
            addText("隐私政策") {
                setColor("#245858")
                onClick {
                    WebViewActivity.start(this@LogOutApplyActivity, "隐私政策", C.WebUrl.USER_PRIVACY)
                }
            }

        }
    }

    override fun initListener() {
        mBinding.tvNext.clickDelay {
            // Proceeding needs the checkbox ticked; otherwise a toast asks the user to agree first
            // and the click stops here.
            if(!mBinding.ckXieyi.isChecked){
                "请先勾选同意协议内容".toast()
                return@clickDelay
            }
            LogOutActivity.start(this@LogOutApplyActivity)
            finish()
        }
    }

    override fun initData() {

    }
}
