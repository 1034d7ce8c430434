/*
 * Robolectric tests that drive the real account screens against the backend on Backend.PORT. They
 * check both the session the app stores through SpUtil and the server's own view of the account.
 * Each test starts from Accounts.freshApp and signs in through the server's API rather than the
 * UI. It then taps through logout, cancellation or a lost session, and Accounts.awaitStart
 * confirms which screen follows.
 */
package com.sydafen.yz

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.sydafen.yz.login.activity.LoginActivity
import com.sydafen.yz.login.activity.LoginCodeActivity
import com.sydafen.yz.main.activity.MainActivity
import com.sydafen.yz.mine.activity.AboutActivity
import com.sydafen.yz.mine.activity.EditPersonalActivity
import com.sydafen.yz.mine.activity.LogOutActivity
import com.sydafen.yz.mine.activity.LogOutApplyActivity
import com.sydafen.yz.mine.activity.LogOutErrorActivity
import com.sydafen.yz.mine.activity.LogOutTipActivity
import com.sydafen.yz.mine.activity.SettingActivity
import com.sydafen.yz.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Logging out, cancelling the account and losing the session. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Clears the session and first-run flag an earlier test may have left, and makes sure the
     * backend is listening.
     */
    @Before
    fun freshApp() = Accounts.freshApp()

    @Test
    fun logOutFromSettingsEditProfileAndAboutEndsTheSession() {
        // The token is kept so the test can show afterwards that the server no longer accepts it.
        val token = Accounts.signInByPhone().saTokenInfo!!.tokenValue!!
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.tv_logout).performClick()
        // The logout opens the login screen with the boolean extra type set to true.
        assertTrue(Accounts.awaitStart(setting, LoginActivity::class.java).getBooleanExtra("type", false))
        assertFalse(SpUtil.isLogin())
        assertNull(SpUtil.getLoginBean())
        // Code 500 on an authenticated call shows the server dropped this token, not just the
        // app's stored copy.
        assertEquals(500, Accounts.post("app/getWxAccountInfo", token).get("code").asInt)

        Accounts.signInByPhone()
        val edit = Robolectric.buildActivity(EditPersonalActivity::class.java).setup().get()
        edit.findViewById<View>(R.id.tv_exit).performClick()
        Accounts.awaitStart(edit, LoginActivity::class.java)
        assertFalse(SpUtil.isLogin())

        Accounts.signInByPhone()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.tv_withdrawn).performClick()
        // Withdrawing consent goes through a confirm dialog whose right button must read 确认撤回.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnRight).apply { assertEquals("确认撤回", text) }.performClick()
        Accounts.awaitStart(about, LoginActivity::class.java)
        assertFalse(SpUtil.isLogin())
    }

    @Test
    fun cancelAccountFromSettingsClosesItAndLogsOut() {
        val phone = Accounts.freshPhone()
        Accounts.signInByPhone(phone)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.m_logoff).performClick()
        // Cancelling is a three-screen flow: the tip screen, the apply screen (which needs the
        // agreement ticked), then the final confirm.
        val tip = Screens.next(setting, LogOutTipActivity::class.java)
        tip.findViewById<View>(R.id.tv_next).performClick()
        val apply = Screens.next(tip, LogOutApplyActivity::class.java)
        apply.findViewById<View>(R.id.tv_next).performClick()
        assertEquals("请先勾选同意协议内容", Screens.lastToast())
        apply.findViewById<CheckBox>(R.id.ck_xieyi).isChecked = true
        // tapAgain waits past the click throttle so the second tap on the same button counts.
        Accounts.tapAgain(apply.findViewById(R.id.tv_next))

        val cancel = Screens.next(apply, LogOutActivity::class.java)
        cancel.findViewById<View>(R.id.tv_next).performClick()
        Accounts.awaitStart(cancel, LoginActivity::class.java)
        assertFalse(SpUtil.isLogin())
        // isCancelByPhone asks the server, without a token, whether this phone's account is
        // closed.
        assertTrue(Accounts.post("app/isCancelByPhone", null, "phone" to phone).get("data").asBoolean)
    }

    @Test
    fun lostSessionLogsOutAndOpensLogin() {
        val token = Accounts.signInByPhone().saTokenInfo!!.tokenValue!!
        // Ending the session only on the server leaves the token stored in the app. MainActivity's
        // own requests must therefore find the token invalid and log out by themselves.
        Accounts.post("app/logOut", token) // the session ends on the server's side
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Accounts.awaitStart(main, LoginActivity::class.java).getBooleanExtra("type", false))
        assertFalse(SpUtil.isLogin())
        assertNull(SpUtil.getLoginBean())
    }

    // ---- the rules these jobs rest on

    @Test
    fun cancelIsRefusedWhileDiamondsRemain() {
        val token = Accounts.signInByPhone().saTokenInfo!!.tokenValue!!
        // Creates a recharge order with totalPrice 6 and marks it paid through the admin hook, so
        // the account holds diamonds.
        val order = Accounts.post("app/createAppRecharge", token, "totalPrice" to "6", "payType" to "WECHAT_PAY")
            .getAsJsonObject("data").get("outTradeNo").asString
        Backend.admin("pay?outTradeNo=$order")
        val cancel = Robolectric.buildActivity(LogOutActivity::class.java).setup().get()
        cancel.findViewById<View>(R.id.tv_next).performClick()
        // The refusal opens LogOutErrorActivity, and the user stays logged in.
        Accounts.awaitStart(cancel, LogOutErrorActivity::class.java)
        assertEquals("账户仍有钻石余额，无法注销", Screens.lastToast())
        assertTrue(SpUtil.isLogin())
    }

    @Test
    fun aCancelledPhoneConfirmsBeforeLoggingInAgain() {
        val phone = Accounts.freshPhone()
        // The account is closed through the API and the local session cleared, so the code screen
        // meets a phone whose account is cancelled.
        Accounts.post("app/cancelWxUser", Accounts.signInByPhone(phone).saTokenInfo!!.tokenValue)
        SpUtil.logout()
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity::class.java).putExtra("phone", phone)
        val codeScreen = Robolectric.buildActivity(LoginCodeActivity::class.java, intent).setup().get()
        // The admin hook has a code only after the screen's own send request lands. Until then
        // admin throws, which runCatching turns into a retry.
        Backend.waitFor { runCatching { Backend.admin("smsCode?phone=$phone") }.isSuccess }
        codeScreen.findViewById<EditText>(R.id.verifyCodeView).setText(Backend.admin("smsCode?phone=$phone"))
        // Entering the code does not log in yet; a dialog must be confirmed first.
        Backend.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(SpUtil.isLogin())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_next).performClick()
        // the closed account is gone: the phone starts a new one, whose profile is still to fill
        Accounts.awaitStart(codeScreen, EditPersonalActivity::class.java)
        assertTrue(SpUtil.isLogin())
    }
}
