package com.sydafen.yz

import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sydafen.yz.bean.LoginBean
import com.sydafen.yz.main.activity.MainActivity
import com.sydafen.yz.mine.activity.EditPersonalActivity
import com.sydafen.yz.mine.activity.OrderActivity
import com.sydafen.yz.mine.activity.RechargeActivity
import com.sydafen.yz.mine.activity.SettingActivity
import com.sydafen.yz.mine.activity.VerifiedActivity
import com.sydafen.yz.mine.dialog.KefuDialog
import com.sydafen.yz.utils.SpUtil
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Mine tab and the screens it opens, logged in against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private var phoneSeq = 0

    @Before
    fun backend() {
        Backend.start()
        SpUtil.saveFirst(false)
    }

    /** A new phone number for each login: the replacement keeps its users across tests. */
    private fun freshPhone() = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    /** Logs in by SMS code as LoginCodeActivity does and stores the session. */
    private fun login(phone: String = freshPhone()): LoginBean {
        call("app/sendSmsCode", "phoneNumber" to phone)
        val code = Backend.admin("smsCode?phone=$phone")
        val bean = Gson().fromJson(call("app/loginByPhone", "phoneNumber" to phone, "code" to code).get("data"), LoginBean::class.java)
        SpUtil.saveLoginBean(bean.wxUser)
        SpUtil.saveToken(bean.saTokenInfo?.tokenValue)
        return bean
    }

    /** A call of the replacement's API with the stored session, as test set-up. */
    private fun call(route: String, vararg params: Pair<String, String>): JsonObject {
        val query = params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
        val c = URL("http://127.0.0.1:${Backend.PORT}/api/$route?$query").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("token", SpUtil.getToken() ?: "")
        val reply = Gson().fromJson(c.inputStream.bufferedReader().use { it.readText() }, JsonObject::class.java)
        check(reply.get("success").asBoolean) { "$route: $reply" }
        return reply
    }

    /** A paid recharge of [yuan]: the order is made unpaid, then paid through the test hook. */
    private fun paidRecharge(yuan: Int): String {
        val no = call("app/createAppRecharge", "payType" to "WECHAT_PAY", "shopCode" to "HZ001", "totalPrice" to "$yuan")
            .getAsJsonObject("data").get("outTradeNo").asString
        Backend.admin("pay?outTradeNo=$no")
        return no
    }

    private fun mineTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Backend.waitFor { Screens.texts(main).contains("彼岸碎片·杭州西湖店") }
        main.findViewById<View>(R.id.cl_tab_mine).performClick()
        return main
    }

    @Test
    fun mineShowsProfileBalanceAndBannerAndOpensItsEntries() {
        val phone = freshPhone()
        login(phone)
        paidRecharge(12)
        val main = mineTab()
        Backend.waitFor { Screens.texts(main).contains("当前余额  120") }
        val texts = Screens.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf(phone, "杭州", "您还未实名认证", "去认证")))
        assertEquals("HZ001", SpUtil.getShopInfoBean()?.code)

        val entries = mapOf(
            R.id.m_order to OrderActivity::class.java, R.id.m_setting to SettingActivity::class.java,
            R.id.v_head to EditPersonalActivity::class.java, R.id.tv_buy to RechargeActivity::class.java,
            R.id.tv_verified_go to VerifiedActivity::class.java
        )
        for ((id, screen) in entries) {
            main.findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        main.findViewById<View>(R.id.m_service).performClick()
        assertTrue(ShadowDialog.getLatestDialog().let { it is KefuDialog && it.isShowing })
        main.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(Screens.texts(main).none { it == "去认证" })
    }
}
