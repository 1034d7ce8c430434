package com.sydafen.yz

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sydafen.yz.Mine.call
import com.sydafen.yz.Mine.clickRow
import com.sydafen.yz.Mine.dialog
import com.sydafen.yz.Mine.freshPhone
import com.sydafen.yz.Mine.idNumber
import com.sydafen.yz.Mine.input
import com.sydafen.yz.Mine.login
import com.sydafen.yz.Mine.loginWx
import com.sydafen.yz.Mine.mineTab
import com.sydafen.yz.Mine.orders
import com.sydafen.yz.Mine.page
import com.sydafen.yz.Mine.paidRecharge
import com.sydafen.yz.Mine.pause
import com.sydafen.yz.Mine.picture
import com.sydafen.yz.base.BaseModel
import com.sydafen.yz.bean.LoginBean
import com.sydafen.yz.bean.RechargeBean
import com.sydafen.yz.main.activity.MainActivity
import com.sydafen.yz.login.activity.LoginActivity
import com.sydafen.yz.mine.activity.AboutActivity
import com.sydafen.yz.mine.activity.ConsumptionRecordActivity
import com.sydafen.yz.mine.activity.EnvSwitchActivity
import com.sydafen.yz.mine.activity.LogOutTipActivity
import com.sydafen.yz.mine.activity.EditPersonalActivity
import com.sydafen.yz.mine.activity.OrderActivity
import com.sydafen.yz.mine.activity.RechargeActivity
import com.sydafen.yz.mine.activity.SettingActivity
import com.sydafen.yz.mine.activity.VerifiedActivity
import com.sydafen.yz.mine.dialog.ChooseDialogFragment
import com.sydafen.yz.mine.dialog.InputDialog
import com.sydafen.yz.mine.dialog.KefuDialog
import com.sydafen.yz.mine.dialog.PayDialogFragment
import com.sydafen.yz.mine.dialog.RechargeDialogFragment
import com.sydafen.yz.utils.SpUtil
import java.io.File
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.random.Random
import unnamed.EnvironmentManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Mine tab and the screens it opens, logged in against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Runs before every test, so the backend is up and the SpUtil flag is stored before any screen
     * is built.
     */
    @Before
    fun backend() {
        Backend.start()
        SpUtil.saveFirst(false)
    }

    @Test
    fun mineShowsProfileBalanceAndBannerAndOpensItsEntries() {
        val phone = freshPhone()
        login(phone)
        // Paying 12 yuan should give a balance of 120, the same 10-to-1 ratio as the listed gears
        // (¥6 for 60, ¥30 for 300).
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
        // nextStartedActivity removes the intent it returns, so each pass checks only the screen
        // its own click started.
        for ((id, screen) in entries) {
            main.findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        main.findViewById<View>(R.id.m_service).performClick()
        assertTrue(ShadowDialog.getLatestDialog().let { it is KefuDialog && it.isShowing })
        // Closing the banner must remove the "去认证" prompt from the tab's texts.
        main.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(Screens.texts(main).none { it == "去认证" })
    }

    @Test
    fun editProfileSavesAvatarNicknameSexAndPhone() {
        loginWx()
        picture()
        val phone = freshPhone()
        val edit = Robolectric.buildActivity(EditPersonalActivity::class.java).setup().get()
        assertEquals("未认证", edit.findViewById<TextView>(R.id.tv_verified).text.toString())
        edit.findViewById<View>(R.id.iv_head).performClick()
        edit.findViewById<View>(R.id.tv_name).performClick()
        input("夜行人")
        edit.findViewById<View>(R.id.tv_sex).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sex = edit.supportFragmentManager.findFragmentByTag("sex") as ChooseDialogFragment
        // Row 0 of the sex chooser is the one shown as "男" and saved as sex 1.
        clickRow(sex.getMBinding().rvList, 0)
        sex.getMBinding().tvOk.performClick()
        edit.findViewById<View>(R.id.cl_bind_phone).performClick()
        input(phone)
        assertTrue(Screens.texts(edit).containsAll(listOf("夜行人", "男")))
        assertEquals(phone, edit.findViewById<TextView>(R.id.tv_phone).text.toString())

        edit.findViewById<View>(R.id.tv_save).performClick()
        Backend.waitFor { edit.isFinishing }
        assertEquals("修改成功", Screens.lastToast())
        val user = SpUtil.getLoginBean()!!
        assertEquals(listOf("夜行人", 1, phone), listOf(user.nickName, user.sex, user.phoneNumber))
        // The picked file is a PNG, yet the saved avatar URL must serve a non-empty image/jpeg
        // body.
        val avatar = URL(user.headImg).openConnection() as HttpURLConnection
        assertEquals("image/jpeg", avatar.contentType)
        assertTrue(avatar.inputStream.readBytes().isNotEmpty())
    }

    @Test
    fun aPickedPictureShowsAsTheAvatarBeforeSaving() {
        loginWx()
        picture() // a file in the app's own cache, which the media index does not hold
        val edit = Robolectric.buildActivity(EditPersonalActivity::class.java).setup().get()
        edit.findViewById<View>(R.id.iv_head).performClick()
        val head = edit.findViewById<ImageView>(R.id.iv_head)
        // The picked bitmap is all red, so the centre pixel turning red shows that the picked
        // picture, not a placeholder, is displayed.
        Backend.waitFor { (head.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == Color.RED }
    }

    @Test
    fun leavingAScreenBeforeItsRequestsAnswerShowsNoError() {
        login()
        Robolectric.buildActivity(RechargeActivity::class.java).setup() // stays open
        // The first screen stays open while this second one is created and destroyed before its
        // requests answer; a late reply must produce no toast at all.
        Robolectric.buildActivity(RechargeActivity::class.java).create().destroy()
        assertNull(Screens.lastToast())
    }

    @Test
    fun profileAndIdentityInputsAreCheckedBeforeAnythingIsSent() {
        loginWx()
        val edit = Robolectric.buildActivity(EditPersonalActivity::class.java).setup().get()
        edit.findViewById<View>(R.id.tv_name).performClick()
        // Spaces alone count as an empty nickname, and the dialog has to stay open.
        input("  ")
        assertEquals("请输入昵称", Screens.lastToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        edit.findViewById<View>(R.id.cl_bind_phone).performClick()
        // Seven digits is too short, so the phone is rejected and the phone field stays empty.
        input("1380000")
        assertEquals("请输入正确的手机号", Screens.lastToast())
        assertEquals("", edit.findViewById<TextView>(R.id.tv_phone).text.toString())

        picture()
        val verified = Robolectric.buildActivity(VerifiedActivity::class.java).setup().get()
        val next = verified.findViewById<View>(R.id.tv_next)
        next.performClick()
        assertEquals("请输入姓名", Screens.lastToast())
        verified.findViewById<EditText>(R.id.etName).setText("张三")
        // Each pause lets the next click on tv_next get past the 700 ms throttle.
        pause()
        next.performClick()
        assertEquals("请输入身份证号", Screens.lastToast())
        val id = idNumber()
        // Every possible last character is swapped for a different one: '0' becomes '1', and '1',
        // other digits or 'X' become '0'. The number therefore always fails its check digit.
        verified.findViewById<EditText>(R.id.etIdCard).setText(id.dropLast(1) + (if (id.last() == '0') '1' else '0'))
        pause()
        next.performClick()
        assertEquals("请上传本人照片", Screens.lastToast())
        verified.findViewById<View>(R.id.iv_head).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        next.performClick()
        // Only the backend can reject the number, so the test waits for its toast; the screen
        // stays open and no certNo is stored.
        Backend.waitFor { Screens.lastToast() == "身份证号校验失败" }
        assertFalse(verified.isFinishing)
        assertNull(SpUtil.getLoginBean()!!.certNo)
    }

    @Test
    fun rechargeMakesAnUnpaidOrderThatOnlyThePaymentCredits() {
        login()
        val main = mineTab()
        Backend.waitFor { Screens.texts(main).contains("当前余额  0") }
        main.findViewById<View>(R.id.tv_buy).performClick()
        val recharge = Screens.next(main, RechargeActivity::class.java)
        Backend.waitFor { Screens.texts(recharge).containsAll(listOf("60钻石", "¥6", "300钻石", "¥30", "0")) }
        // Row 1 is the 300-diamond gear at ¥30.
        clickRow(recharge.findViewById(R.id.rv_list), 1)
        recharge.findViewById<View>(R.id.tv_buy).performClick()
        val pay = dialog<PayDialogFragment>(recharge, PayDialogFragment::class.java.name)
        assertEquals("¥30.0", pay.getMBinding().tvPayAmount.text.toString())
        assertTrue(pay.getMBinding().ivWechatSelect.isSelected)
        pay.getMBinding().tvPay.performClick()

        // Type 2 lists the recharge orders. The order exists at once with status "0" and the
        // balance is still 0 until the admin route pays it.
        Backend.waitFor { orders(2).isNotEmpty() }
        val order = orders(2).single()
        assertEquals(listOf("0", "30", "WECHAT_PAY", "HZ001"),
            listOf("orderStatus", "totalPrice", "payType", "shopCode").map { order.get(it).asString })
        assertEquals("0", call("app/getWxAccountInfo").getAsJsonObject("data").get("diamond").asString)

        Backend.admin("pay?outTradeNo=${order.get("outTradeNo").asString}")
        val again = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        // A new recharge screen reads the credited balance of 300 after the payment.
        Backend.waitFor { again.findViewById<TextView>(R.id.tv_num).text.toString() == "300" }

        // more amounts than pictures: the ninth takes the default one
        val nine = Gson().fromJson((1..9).joinToString(",", "[", "]") { "{\"id\":$it,\"amount\":$it}" }, Array<RechargeBean>::class.java)
        // The nine amounts are posted straight to the live data with no request. An item count of
        // 10 shows that the list adds one row after the amounts, and that row has no picture of
        // its own.
        again.mViewModel.amountGearLiveData.setValue(BaseModel<List<RechargeBean>>().apply { stateCode = 3; data = nine.toList() })
        Backend.waitFor { again.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount == 10 }
    }

    @Test
    fun customAmountIsCheckedAndAlipayLeavesTheOrderUnpaid() {
        login()
        mineTab()
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        Backend.waitFor { Screens.texts(recharge).contains("¥648") }
        // Row 6 follows the ¥648 gear and opens the custom-amount dialog rather than the pay
        // dialog.
        clickRow(recharge.findViewById(R.id.rv_list), 6)
        val custom = dialog<RechargeDialogFragment>(recharge, "RechargeDialog")
        custom.getMBinding().tvOk.performClick()
        assertEquals("请输入金额", Screens.lastToast())
        // Both "0" and "00" must be rejected as zero, and no pay dialog may be added for either.
        for (zero in listOf("0", "00")) {
            pause()
            custom.getMBinding().etNum.setText(zero)
            custom.getMBinding().tvOk.performClick()
            assertEquals("充值金额需大于0", Screens.lastToast())
            assertEquals(null, recharge.supportFragmentManager.findFragmentByTag(PayDialogFragment::class.java.name))
        }
        pause()
        custom.getMBinding().etNum.setText("7")
        custom.getMBinding().tvOk.performClick()
        val pay = dialog<PayDialogFragment>(recharge, PayDialogFragment::class.java.name)
        pay.getMBinding().clAlipay.performClick()
        pay.getMBinding().tvPay.performClick()

        Backend.waitFor { orders(2).isNotEmpty() }
        val order = orders(2).single()
        assertEquals(listOf("0", "7", "ALIPAY_PAY"), listOf("orderStatus", "totalPrice", "payType").map { order.get(it).asString })
        // The Alipay path opens the backend's cashier page for this order in a browser view
        // intent, and the order stays unpaid.
        Backend.waitFor { shadowOf(recharge).peekNextStartedActivity() != null }
        val cashier = shadowOf(recharge).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, cashier.action)
        assertTrue(cashier.dataString!!.endsWith("/pay/alipay?outTradeNo=${order.get("outTradeNo").asString}"))
        assertEquals("0", call("app/getWxAccountInfo").getAsJsonObject("data").get("diamond").asString)
    }

    @Test
    fun spendingHistoryListsGiftsAndBalancePayments() {
        login()
        paidRecharge(3)
        // The gift is sent through the API, so the history must list it next to the recharge of 3
        // yuan (30 diamonds).
        call("app/offerGift", "actorId" to "1", "giftId" to "1", "num" to "2", "actorShop" to "HZ001")
        mineTab()
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        recharge.findViewById<View>(R.id.tv_history).performClick()
        val history = Screens.next(recharge, ConsumptionRecordActivity::class.java)
        Backend.waitFor { Screens.texts(history).contains("赠送林溪 小心心×2") }
        assertTrue(Screens.texts(history).toString(), Screens.texts(history).contains("20"))
    }

    @Test
    fun verifyIdentityStoresNameAndNumberAndOpensTheGates() {
        login()
        picture()
        val id = idNumber()
        val verified = Robolectric.buildActivity(VerifiedActivity::class.java).setup().get()
        verified.findViewById<EditText>(R.id.etName).setText("张三")
        verified.findViewById<EditText>(R.id.etIdCard).setText(id)
        verified.findViewById<View>(R.id.iv_head).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        verified.findViewById<View>(R.id.tv_next).performClick()
        Backend.waitFor { verified.isFinishing }
        assertEquals("认证成功", Screens.lastToast())
        val user = SpUtil.getLoginBean()!!
        assertEquals(listOf("张三", id), listOf(user.certName, user.certNo))
        // Passes only while the user counts as verified, because call() fails on any reply that is
        // not a success.
        call("app/getFaceSDKParams")
    }

    @Test
    fun settingsAndAboutOpenTheirLinksAndWithdrawingConsentLogsOut() {
        login()
        val main = mineTab()
        Backend.waitFor { SpUtil.getShopInfoBean() != null }
        main.findViewById<View>(R.id.m_setting).performClick()
        val setting = Screens.next(main, SettingActivity::class.java)
        val rule = setting.findViewById<TextView>(R.id.tv_rule)
        assertEquals("用户协议 和 隐私政策协议", rule.text.toString())
        (rule.text as Spanned).getSpans(0, rule.length(), ClickableSpan::class.java).last().onClick(rule)
        assertTrue(page(shadowOf(setting).nextStartedActivity.getStringExtra("URL")!!).contains("隐私政策"))
        setting.findViewById<View>(R.id.m_logoff).performClick()
        assertEquals(LogOutTipActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)

        setting.findViewById<View>(R.id.m_about).performClick()
        val about = Screens.next(setting, AboutActivity::class.java)
        about.findViewById<View>(R.id.m_contact).performClick()
        val kefu = ShadowDialog.getLatestDialog() as KefuDialog
        assertEquals(SpUtil.getShopInfoBean()!!.customer, kefu.url)
        assertEquals("image/png", URL(kefu.url).openConnection().contentType)
        about.findViewById<View>(R.id.m_service).performClick()
        assertTrue(page(shadowOf(about).nextStartedActivity.getStringExtra("URL")!!).contains("用户服务协议"))
        about.findViewById<View>(R.id.tv_ICP).performClick()
        assertEquals("https://beian.miit.gov.cn/", shadowOf(about).nextStartedActivity.dataString)

        about.findViewById<View>(R.id.tv_withdrawn).performClick()
        // Confirming the withdrawal dialog logs out. The login screen then opens with type true
        // and the session is cleared.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).performClick()
        Backend.waitFor { about.isFinishing }
        val login = shadowOf(about).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("type", false))
        assertFalse(SpUtil.isLogin())
    }

    @Test
    fun quickTapsOnTheTabBarOpenTheEnvironmentSwitch() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = main.findViewById<View>(R.id.cl_tab)
        // Four taps, a 2.1 s gap and four more taps open nothing, so the count does not carry
        // across the gap. The fifth quick tap of the second burst opens the switch.
        repeat(4) { bar.performClick() }
        Thread.sleep(2100)
        repeat(4) { bar.performClick() }
        assertNull(shadowOf(main).nextStartedActivity)
        bar.performClick()
        val env = Screens.next(main, EnvSwitchActivity::class.java)
        val shown = env.findViewById<TextView>(R.id.tv_current).text.toString()
        assertTrue(shown, shown.startsWith("当前环境：release\nBASE_URL：http://127.0.0.1:8866/"))

        // The switch's buttons end the process after storing the choice; here the choice is stored
        // as they do it, and a new screen reads it back, as after the restart.
        EnvironmentManager.getInstance().switchEnvironment("dev")
        val again = Robolectric.buildActivity(EnvSwitchActivity::class.java).setup().get()
        assertTrue(again.findViewById<TextView>(R.id.tv_current).text.startsWith("当前环境：dev\n"))
    }
}

/** The session and the screens' parts that the Mine tests (and the order tests) share. */
object Mine {
    /** A new phone number for each login: the replacement keeps its users across tests. */
    fun freshPhone() = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    /** Logs in by SMS code as LoginCodeActivity does and stores the session. */
    fun login(phone: String = freshPhone()): LoginBean {
        // The backend's admin route returns the code it sent, so no message is read.
        call("app/sendSmsCode", "phoneNumber" to phone)
        val code = Backend.admin("smsCode?phone=$phone")
        val bean = Gson().fromJson(call("app/loginByPhone", "phoneNumber" to phone, "code" to code).get("data"), LoginBean::class.java)
        SpUtil.saveLoginBean(bean.wxUser)
        SpUtil.saveToken(bean.saTokenInfo?.tokenValue)
        return bean
    }

    /** A call of the replacement's API with the stored session, as test set-up. */
    fun call(route: String, vararg params: Pair<String, String>): JsonObject {
        // Values are URL-encoded into the query and the POST has no body.
        val query = params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
        // Every route is sent to the local backend under /api/.
        val c = URL("http://127.0.0.1:${Backend.PORT}/api/$route?$query").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        // Sent without a session, the token header is an empty string.
        c.setRequestProperty("token", SpUtil.getToken() ?: "")
        val reply = Gson().fromJson(c.inputStream.bufferedReader().use { it.readText() }, JsonObject::class.java)
        // Any reply whose success flag is false throws an IllegalStateException that carries the
        // route and the whole reply.
        check(reply.get("success").asBoolean) { "$route: $reply" }
        return reply
    }

    /** A paid recharge of [yuan]: the order is made unpaid, then paid through the test hook. */
    fun paidRecharge(yuan: Int): String {
        // The order is created as the app would create it, then marked paid through the admin
        // route. The outTradeNo is returned so that callers can find it.
        val no = call("app/createAppRecharge", "payType" to "WECHAT_PAY", "shopCode" to "HZ001", "totalPrice" to "$yuan")
            .getAsJsonObject("data").get("outTradeNo").asString
        Backend.admin("pay?outTradeNo=$no")
        return no
    }

    /** Logs in with a new WeChat code: such a user has no phone number yet. */
    fun loginWx(): LoginBean {
        // A code built from nanoTime is new on each call, so each call makes a new user.
        val bean = Gson().fromJson(call("app/wxLogin", "code" to "t${System.nanoTime()}").get("data"), LoginBean::class.java)
        SpUtil.saveLoginBean(bean.wxUser)
        SpUtil.saveToken(bean.saTokenInfo?.tokenValue)
        return bean
    }

    /** The picture that the album and the camera stand-ins return, and the permissions they need. */
    fun picture() {
        // The 64×64 all-red PNG in the cache directory lets tests check the displayed pixel
        // colour.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The system property names the file that picking a picture returns.
        System.setProperty("easyphotos.pick", file.path)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES
        )
    }

    /** Types [text] into the open InputDialog and saves it. */
    fun input(text: String) {
        // Throws ClassCastException if the latest dialog is not an InputDialog, so the dialog must
        // already be open.
        val dialog = ShadowDialog.getLatestDialog() as InputDialog
        dialog.findViewById<EditText>(R.id.et_content).setText(text)
        dialog.findViewById<View>(R.id.tv_save).performClick()
    }

    /** A valid ID number of an adult, new on each call. */
    fun idNumber(): String {
        // n runs from 0 to 27999. It gives two digits from 01 to 28 and a three-digit sequence, so
        // n = 1234 yields "02" and "234".
        val n = Random.nextInt(28_000)
        val body = "110101199001" + (n / 1000 + 1).toString().padStart(2, '0') + (n % 1000).toString().padStart(3, '0')
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        // Each of the 17 body digits is multiplied by the weight at its index. The sum modulo 11
        // picks the last character from the 11-character string.
        return body + "10X98765432"[body.mapIndexed { i, c -> (c - '0') * w[i] }.sum() % 11]
    }

    /** Waits out the app's click throttle (the same view again within 700 ms is ignored). */
    fun pause() = Thread.sleep(750)

    /** The user's orders of [orderType] on the replacement. */
    fun orders(orderType: Int) =
        call("app/getOrderList", "orderType" to "$orderType", "pageNum" to "1", "pageSize" to "50")
            .getAsJsonObject("data").getAsJsonArray("records").map { it.asJsonObject }

    /**
     * Idles the main looper so that pending fragment transactions are committed, then finds the
     * dialog fragment by its tag and casts it to the requested type.
     */
    fun <T : Fragment> dialog(activity: FragmentActivity, tag: String): T {
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /**
     * Idling first lets the list lay out its rows. The !! throws if the row at that position has
     * no bound holder.
     */
    fun clickRow(list: RecyclerView, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Verifies the logged-in user on the replacement, as set-up (the screen has its own test). */
    fun verify() {
        // The form carries a name, a new ID number and a three-byte JPEG part. Success is judged
        // only by the reply text containing "success":true.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("certName", "李四").addFormDataPart("certNo", idNumber())
            .addFormDataPart("file", "face.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())).build()
        val request = Request.Builder().url("http://127.0.0.1:${Backend.PORT}/api/app/imageRecognition")
            .header("token", SpUtil.getToken() ?: "").post(body).build()
        OkHttpClient().newCall(request).execute().use { check(it.body!!.string().contains("\"success\":true")) }
    }

    /** Books a free seat of the first session more than 72 h ahead (unpaid); returns the order number. */
    fun trainOrder(): String {
        val uuid = SpUtil.getUuid()
        // Day 4 starts at least 72 h after any time today, so every session checked lies beyond
        // the window. The search ends after day 60.
        for (day in 4..60) {
            val date = LocalDate.now().plusDays(day.toLong()).toString()
            for (train in call("app/getScattersByDay", "selectDay" to date, "shopCode" to "HZ001").getAsJsonArray("data")) {
                val t = train.asJsonObject
                val seats = t.getAsJsonArray("seats").map { it.asJsonObject }
                // Trains where this user's uuid already holds a seat are skipped.
                if (seats.any { it.get("uuid").asString == uuid }) continue
                // Only seats with status 1 are booked, and the seat price is sent as the total for
                // one seat.
                val seat = seats.firstOrNull { it.get("seatStatus").asInt == 1 } ?: continue
                return call("app/createScatterOrder", "trainCode" to t.get("trainNo").asString, "heroId" to seat.get("heroId").asString,
                    "payType" to "WECHAT_PAY", "buyNum" to "1", "shopCode" to "HZ001", "totalPrice" to t.get("seatPrice").asString)
                    .getAsJsonObject("data").get("outTradeNo").asString
            }
        }
        // An AssertionError is raised if no day in the range has a bookable seat.
        throw AssertionError("no free seat")
    }

    /** The text of a page that the replacement serves. */
    fun page(url: String) = URL(url).readText()

    /**
     * Opens the main screen and waits until the shop name has loaded from the backend. It then
     * switches to the Mine tab and waits for its order entry to exist, so the returned activity
     * has the tab shown.
     */
    fun mineTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Backend.waitFor { Screens.texts(main).contains("彼岸碎片·杭州西湖店") }
        main.findViewById<View>(R.id.cl_tab_mine).performClick()
        Backend.waitFor { main.findViewById<View>(R.id.m_order) != null }
        return main
    }
}
