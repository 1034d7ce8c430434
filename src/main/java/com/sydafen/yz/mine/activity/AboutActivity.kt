/*
 * Shows the about screen, whose click handlers open a customer-service dialog, two in-app web
 * pages, an external registry page and a dialog for withdrawing privacy consent. Withdrawal calls
 * the view model's logOut, and initLiveData watches logoutLiveData so that a finished logout
 * clears local login data and restarts at LoginActivity in a fresh task.
 */
package com.sydafen.yz.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.blankj.utilcode.util.ActivityUtils
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.common.C
import com.sydafen.yz.databinding.ActivityAboutBinding
import com.sydafen.yz.login.activity.LoginActivity
import com.sydafen.yz.mine.dialog.KefuDialog
import com.sydafen.yz.mine.viewmodel.AboutViewModel
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.dialog.CommonVerticalDialog
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.weight.WebViewActivity

class AboutActivity : BaseActivity<ActivityAboutBinding, AboutViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // The dialog only opens when a shop info bean is stored; if it is null the tap does
        // nothing, and a null customer field gives the dialog an empty phone.
        mBinding.mContact.clickDelay { // 联系客服
            val shopInfoBean = SpUtil.getShopInfoBean()
            shopInfoBean?.let {
                val phone = it.customer ?: ""
               KefuDialog(this,phone).show()
            }

        }
        mBinding.mService.clickDelay { // 用户服务
           WebViewActivity.start(this, "用户协议", C.WebUrl.USER_SERVICE)
        }
        mBinding.mPrivacy.clickDelay { // 隐私政策
            WebViewActivity.start(this,  "隐私政策协议", C.WebUrl.USER_PRIVACY)
        }
        mBinding.tvWithdrawn.clickDelay { // 撤回隐私政策同意并退出登录
            CommonVerticalDialog(this).setTitleText("提示")
                .setContentText("若点击确定撤回《隐私政策》的同意，将会无法正常使用 App 并退出哦")
                .setRightButton("确认撤回") {
                    // A missing uuid is sent as an empty string, so the request is still made.
                    mViewModel.logOut(this,SpUtil.getUuid() ?: "")
                }.setLeftButton("取消").showDialog()
        }
        mBinding.tvICP.clickDelay { // ICP备案
            // The catch stops the tap from crashing when no app can handle the VIEW intent; the
            // error is only printed.
            try {
                ActivityUtils.startActivity(
                    Intent("android.intent.action.VIEW", Uri.parse("https://beian.miit.gov.cn/"))
                )
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun initLiveData() {
        mViewModel.logoutLiveData.stateObserve(this){
            onSuccess {
                SpUtil.logout()
                val intent = Intent(this@AboutActivity, LoginActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes every existing activity, so Back cannot return
                // to screens from the logged-out session.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("type", true)
                startActivity(intent)
                finish()
            }
            onError {
                // An error whose code is 200 is handled like success, clearing login data and
                // going to the login screen; any other error leaves the user on this screen.
                if(it?.code == 200) {
                    SpUtil.logout()
                    val intent = Intent(this@AboutActivity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("type", true)
                    startActivity(intent)
                    finish()
                }
            }

        }
    }
}
