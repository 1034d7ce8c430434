/*
 * Shows the settings screen. A switch, restored from the saved badge preference, starts or stops
 * the floating overlay service. Rows open the log-off, about and web agreement screens. Logout
 * goes through the view model, and its observed result clears local login data and restarts the
 * login screen in a fresh task.
 */
package com.sydafen.yz.mine.activity

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.common.C
import com.sydafen.yz.databinding.ActivitySettingBinding
import com.sydafen.yz.login.activity.LoginActivity
import com.sydafen.yz.mine.viewmodel.SettingViewModel
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.buildSpannableString
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.visibleOrGone
import com.sydafen.yz.weight.FloatingService
import com.sydafen.yz.weight.WebViewActivity

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun initView() {
        // The badge switch is given visibleOrGone(false), but its checked state is still loaded
        // from the saved preference, so the overlay setting keeps its stored value.
        mBinding.badge.visibleOrGone(false)
        val showBadge = SpUtil.isShowBadge()
        mBinding.badge.isChecked = showBadge
    }

    override fun initListener() {
        mBinding.mLogoff.clickDelay{
            LogOutTipActivity.start(this@SettingActivity)
        }
        mBinding.mAbout.clickDelay{
            AboutActivity.start(this@SettingActivity)
        }
        mBinding.tvLogout.clickDelay{
            // The empty string is sent when no uuid is saved, so the logout request is still made.
            mViewModel.logOut(this@SettingActivity, SpUtil.getUuid()?:"")
        }

        // Both agreement names are clickable and share one colour. The separator uses the same
        // colour with an alpha prefix of 0x99, so it shows lighter and has no click handler.
        mBinding.tvRule.buildSpannableString {
            addText("用户协议") {
                setColor("#245858")
                onClick {
                    WebViewActivity.start(this@SettingActivity, "用户协议",C.WebUrl.USER_SERVICE)
                }
            }
            addText(" 和 ") {
                setColor("#99245858")
            }
            addText("隐私政策协议") {
                setColor("#245858")
                onClick {
                    WebViewActivity.start(this@SettingActivity, "隐私政策协议",C.WebUrl.USER_PRIVACY)
                }
            }
        }

        // 设置开关监听器
        mBinding.badge.setOnCheckedChangeListener { _, isChecked ->
             if(isChecked){
                 // The preference is saved as on before the permission check. If overlay
                 // permission is missing, the service is not started here and the user is only
                 // sent to the system settings page.
                 SpUtil.putShowBadge(true)
                 // 开关开启 → 检查悬浮窗权限，有权限则启动服务
                 if (Settings.canDrawOverlays(this)) {
                     startFloatingService()
                 } else {
                     // 无权限 → 跳转到系统设置页手动开启权限
                     startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                 }
             }else{
                 // Turning the switch off both clears the preference and stops the service,
                 // whatever the permission state.
                 SpUtil.putShowBadge(false)
                 // 开关关闭 →停止悬浮窗服务
                 stopService(Intent(this, FloatingService::class.java))
             }
        }
    }
    override fun initLiveData() {
        mViewModel.logoutLiveData.stateObserve(this) {
            onSuccess {
                SpUtil.logout()
                val intent = Intent(this@SettingActivity, LoginActivity::class.java)
                // NEW_TASK together with CLEAR_TASK drops the existing task, so pressing back from
                // login cannot return to this screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("type",true)
                startActivity(intent)
            }
            onError {
                // An error result whose code is 200 gets the same logout path as success. Any
                // other error, or a null error, leaves the user logged in with no feedback here.
                if (it?.code==200){
                    SpUtil.logout()
                    val intent = Intent(this@SettingActivity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("type",true)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
    private fun startFloatingService() {
        val intent = Intent(this, FloatingService::class.java)
        // Android 8.0+ 需用 startForegroundService()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    override fun initData() {

    }

}
