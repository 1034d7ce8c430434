/*
 * Robolectric tests of reading the agreements and of the login flows, plus the Accounts helper
 * that the other test classes share. The tests drive real activities. Accounts sets up sessions by
 * posting straight to the backend on Backend.PORT and reads SMS codes from its admin hook. It
 * plays WeChat's side by sending a SendAuth response through the SDK's message channel. It also
 * supplies gestures such as span clicks, throttled taps and skipping a countdown. Each test starts
 * from freshApp, because the preference singleton and the countdown outlive a test under
 * Robolectric.
 */
package com.sydafen.yz

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sydafen.yz.bean.LoginBean
import com.sydafen.yz.login.activity.BindPhoneActivity
import com.sydafen.yz.login.activity.BindWxActivity
import com.sydafen.yz.login.activity.LoginActivity
import com.sydafen.yz.login.activity.LoginCodeActivity
import com.sydafen.yz.login.activity.LoginPhoneActivity
import com.sydafen.yz.login.activity.PersonalProfileActivity
import com.sydafen.yz.main.activity.MainActivity
import com.sydafen.yz.mine.activity.AboutActivity
import com.sydafen.yz.mine.activity.EditPersonalActivity
import com.sydafen.yz.mine.activity.LogOutApplyActivity
import com.sydafen.yz.mine.activity.SettingActivity
import com.sydafen.yz.mine.dialog.ChooseDialogFragment
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.weight.CountdownManager
import com.sydafen.yz.weight.WebViewActivity
import com.sydafen.yz.wx.WxApi
import com.sydafen.yz.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Reading the agreements, logging in by SMS code and by WeChat, binding a phone or WeChat, completing a profile. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun freshApp() = Accounts.freshApp()

    @Test
    fun agreementAndPrivacyOpenFromEachLinkAtTheH5Address() {
        // These addresses on the backend's port are what every agreement link must open.
        val service = "http://127.0.0.1:8866/h5/mobile/service-agreement"
        val privacy = "http://127.0.0.1:8866/h5/mobile/privacy-agreement"
        // saveFirst(true) makes the login screen show the first-launch dialog whose text carries
        // the privacy link.
        SpUtil.saveFirst(true)
        val login = Accounts.loginScreen()
        val dialog = ShadowDialog.getLatestDialog()
        Accounts.clickSpan(dialog.findViewById(R.id.tv_content), "<<隐私政策>>")
        val web = Screens.next(login, WebViewActivity::class.java)
        assertEquals(privacy, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue("隐私政策" in Screens.texts(web))
        // Fetching the URL over HTTP checks that the page itself exists and has the expected
        // title.
        assertTrue(URL(privacy).readText().contains("<title>隐私政策</title>"))

        // The other entry points are checked through Accounts.page, which reads the URL extra of
        // the started WebViewActivity instead of loading the page.
        assertEquals(service, Accounts.page(login) { Accounts.clickSpan(it.findViewById(R.id.tv_tips), " 用户协议 ") })
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(privacy, Accounts.page(setting) { Accounts.clickSpan(it.findViewById(R.id.tv_rule), "隐私政策协议") })
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(service, Accounts.page(about) { it.findViewById<View>(R.id.m_service).performClick() })
        val apply = Robolectric.buildActivity(LogOutApplyActivity::class.java).setup().get()
        assertEquals(privacy, Accounts.page(apply) { Accounts.clickSpan(it.findViewById(R.id.tv_tips), "隐私政策") })

        // An empty address is refused with a toast instead of opening the page.
        WebViewActivity.start(about, "用户协议", "")
        assertEquals("链接为空", Screens.lastToast())
    }

    @Test
    fun phoneLoginWithTheSmsCodeTheReplacementSent() {
        val phone = "13800000003"
        val login = Accounts.loginScreen()
        login.findViewById<CheckBox>(R.id.ck_xieyi).isChecked = true
        login.findViewById<View>(R.id.iv_phone_bg).performClick()
        val phoneScreen = Screens.next(login, LoginPhoneActivity::class.java)
        // 12345678901 has eleven digits yet fails the phone check, so the toast appears and no
        // screen opens.
        phoneScreen.findViewById<EditText>(R.id.et_phone).setText("12345678901")
        phoneScreen.findViewById<View>(R.id.tv_next).performClick()
        assertEquals("请输入正确手机号", Screens.lastToast())
        phoneScreen.findViewById<EditText>(R.id.et_phone).setText(phone)
        Accounts.tapAgain(phoneScreen.findViewById(R.id.tv_next))

        val codeScreen = Screens.next(phoneScreen, LoginCodeActivity::class.java)
        // The countdown label reaching 59 shows the first send was accepted.
        Backend.waitFor { codeScreen.findViewById<TextView>(R.id.tv_retry).text == "59 后可重新发送" }
        // Resending asks for a new code; reading the admin hook only after the resend means the
        // code typed is the latest one.
        Accounts.resend(codeScreen)
        val code = Backend.admin("smsCode?phone=$phone")
        // A wrong code one above the real one, wrapped to six digits: 000123 becomes 000124, and
        // 999999 becomes 000000.
        codeScreen.findViewById<EditText>(R.id.verifyCodeView).setText("%06d".format((code.toInt() + 1) % 1_000_000))
        Backend.waitFor { Screens.lastToast() == "验证码错误" }
        // A wrong code leaves the app logged out.
        assertFalse(SpUtil.isLogin())
        codeScreen.findViewById<EditText>(R.id.verifyCodeView).setText(code)
        Accounts.awaitStart(codeScreen, MainActivity::class.java)
        assertTrue(SpUtil.isLogin())
        assertEquals(phone, SpUtil.getLoginBean()!!.phoneNumber)
    }

    @Test
    fun wechatLoginTakesTheCodeWechatHandsToWXEntryActivity() {
        val login = Accounts.loginScreen()
        login.findViewById<View>(R.id.iv_wx_bg).performClick()
        // Until the agreement is ticked, the WeChat button only shows a toast.
        assertEquals("请先勾选同意协议内容", Screens.lastToast())
        login.findViewById<CheckBox>(R.id.ck_xieyi).isChecked = true
        Accounts.tapAgain(login.findViewById(R.id.iv_wx_bg))

        Accounts.wechatAnswers(Accounts.freshCode())
        // a new WeChat user has no nickname yet: logged in, on to the profile editor
        Accounts.awaitStart(login, EditPersonalActivity::class.java)
        assertTrue(SpUtil.isLogin())
        assertNotNull(SpUtil.getLoginBean()!!.unionId)
    }

    @Test
    fun wechatAccountBindsAPhoneWithItsSmsCode() {
        val wxCode = Accounts.freshCode()
        // Signing in through the API creates the WeChat user whose uuid the bind screen receives
        // as ID.
        val user = Accounts.signInByWx(wxCode).wxUser!!
        val phone = Accounts.freshPhone()
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginPhoneActivity::class.java)
            .putExtra("type", LoginPhoneActivity.LOGIN_BIND).putExtra("ID", user.uuid)
        val phoneScreen = Robolectric.buildActivity(LoginPhoneActivity::class.java, intent).setup().get()
        assertTrue("请绑定手机号" in Screens.texts(phoneScreen))
        phoneScreen.findViewById<EditText>(R.id.et_phone).setText(phone)
        phoneScreen.findViewById<View>(R.id.tv_next).performClick()

        val bind = Screens.next(phoneScreen, BindPhoneActivity::class.java)
        assertTrue("已将验证码发送给 $phone" in Screens.texts(bind))
        // The admin hook has a code only once the bind screen's own send has gone through; until
        // then admin fails and the wait retries.
        Backend.waitFor { runCatching { Backend.admin("smsCode?phone=$phone") }.isSuccess }
        Accounts.resend(bind)
        bind.findViewById<EditText>(R.id.verifyCodeView).setText(Backend.admin("smsCode?phone=$phone"))
        Accounts.awaitStart(bind, PersonalProfileActivity::class.java)
        // Logging in again with the same WeChat code shows the server stored the phone on that
        // WeChat user.
        val again = Accounts.post("app/wxLogin", null, "code" to wxCode).getAsJsonObject("data")
        assertEquals(phone, again.getAsJsonObject("wxUser").get("phoneNumber").asString)
    }

    @Test
    fun bindWxScreenLeadsToTheProfileWhichWantsEveryField() {
        // the city names come from the home tab (AppConfig.cityMap), which the user has seen before
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.cl_tab_home).performClick()
        Backend.waitFor { AppConfig.cityMap.isNotEmpty() }
        Accounts.signInByWx(Accounts.freshCode())
        // Binding from this screen toasts 微信绑定 and moves on to the profile.
        val bindWx = Robolectric.buildActivity(BindWxActivity::class.java).setup().get()
        bindWx.findViewById<View>(R.id.cl_bind).performClick()
        assertEquals("微信绑定", Screens.lastToast())

        val profile = Screens.next(bindWx, PersonalProfileActivity::class.java)
        val next = profile.findViewById<View>(R.id.tv_next)
        // The profile checks its fields in a fixed order, and each tap must surface the next
        // missing one: avatar, nickname, sex, then city.
        next.performClick()
        assertEquals("请上传头像", Screens.lastToast())
        // The picture file and permissions are prepared before the avatar tap, and idling the
        // looper afterwards lets the chosen picture be applied before the next check.
        Accounts.pickPicture(profile)
        profile.findViewById<View>(R.id.iv_head).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Accounts.tapAgain(next)
        assertEquals("请输入呢称", Screens.lastToast())
        profile.findViewById<EditText>(R.id.et_name).setText("晚星")
        Accounts.tapAgain(next)
        assertEquals("请选择性别", Screens.lastToast())
        profile.findViewById<View>(R.id.tv_sex).performClick()
        Accounts.choose(profile, "sex", "女")
        Accounts.tapAgain(next)
        assertEquals("请选择城市", Screens.lastToast())
        profile.findViewById<View>(R.id.tv_city).performClick()
        // The city is picked by the display name that cityMap gives for the code hangzhou, and it
        // is saved as that code.
        Accounts.choose(profile, "city", AppConfig.cityMap.getValue("hangzhou"))
        Accounts.tapAgain(next)

        Accounts.awaitStart(profile, MainActivity::class.java)
        val saved = SpUtil.getLoginBean()!!
        assertEquals("晚星", saved.nickName)
        // The choice 女 is stored as sex 0.
        assertEquals(0, saved.sex)
        assertEquals("hangzhou", saved.cityCode)
        // The avatar was uploaded: the saved address points into the backend's uploads folder.
        assertTrue(saved.headImg!!.contains("/static/uploads/avatar-"))
    }

    @Test
    fun phoneAccountBindsWechatFromEditProfile() {
        Accounts.signInByPhone()
        val edit = Robolectric.buildActivity(EditPersonalActivity::class.java).setup().get()
        // tv_wx shows only once WeChat is bound; before that, cl_bind_wx is the way in.
        assertFalse(edit.findViewById<View>(R.id.tv_wx).isShown)
        edit.findViewById<View>(R.id.cl_bind_wx).performClick()

        Accounts.wechatAnswers(Accounts.freshCode())
        Backend.waitFor { Screens.lastToast() == "绑定成功" }
        assertTrue(edit.findViewById<View>(R.id.tv_wx).isShown)
        assertFalse(edit.findViewById<View>(R.id.cl_bind_wx).isShown)
        assertNotNull(SpUtil.getLoginBean()!!.unionId)
    }
}

/** Who is signed in (set up through the replacement's own API), WeChat's part, and the gestures the screens need. */
object Accounts {
    /**
     * Seeding from the clock makes repeated runs unlikely to reuse a phone or code the backend
     * already knows; ++seq makes each call within a run unique.
     */
    private var seq = System.currentTimeMillis() % 10_000_000

    /** A phone number, or a WeChat auth code, that no other test uses. */
    fun freshPhone(): String = "137%08d".format(++seq)

    /**
     * freshCode shares seq with freshPhone, so within a run a code and a phone never take the same
     * number.
     */
    fun freshCode(): String = "auth${++seq}"

    /** Process-wide state that a new app process starts without (Robolectric keeps singletons between tests). */
    fun freshApp() {
        // The backend is made sure first, then the session and first-run flag are reset, then any
        // countdown a code screen left running is stopped.
        Backend.start()
        SpUtil.logout()
        SpUtil.saveFirst(false)
        CountdownManager.stop()
    }

    /**
     * Opened with the boolean extra type set to true, the same extra AccountTest sees the logout
     * paths pass.
     */
    fun loginScreen(): LoginActivity = Robolectric.buildActivity(
        LoginActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("type", true)
    ).setup().get()

    /** A form POST to the replacement as the app sends it ("token" header); returns its {code, msg, data}. */
    fun post(route: String, token: String?, vararg form: Pair<String, String>): JsonObject {
        val c = URL("http://127.0.0.1:${Backend.PORT}/api/$route").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        if (token != null) c.setRequestProperty("token", token)
        // Only the values are URL-encoded, so the keys must be plain form names.
        c.outputStream.use { out -> out.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().use { it.readText() }).asJsonObject
    }

    /** Logs [phone] in with the SMS code the replacement sent, and keeps user and token as the app does. */
    fun signInByPhone(phone: String = freshPhone()): LoginBean {
        // The send must come first, because the admin hook has a code for the phone only after it.
        post("app/sendSmsCode", null, "phoneNumber" to phone)
        return keep(post("app/loginByPhone", null, "phoneNumber" to phone, "code" to Backend.admin("smsCode?phone=$phone")).get("data"))
    }

    fun signInByWx(code: String): LoginBean = keep(post("app/wxLogin", null, "code" to code).get("data"))

    /**
     * Stores the user and token where SpUtil keeps them, so activities started afterwards act as
     * signed in. A reply without saTokenInfo throws at the !!.
     */
    private fun keep(data: JsonElement): LoginBean {
        val bean = Gson().fromJson(data, LoginBean::class.java)
        SpUtil.saveLoginBean(bean.wxUser)
        SpUtil.saveToken(bean.saTokenInfo!!.tokenValue)
        return bean
    }

    /**
     * WeChat's part (the WeChat app is not here): it answers the auth request with a SendAuth.Resp,
     * sent through the SDK's own channel to the app's .wxapi.WXEntryActivity.
     */
    fun wechatAnswers(code: String) {
        val app = RuntimeEnvironment.getApplication()
        // The wrapper makes the message appear to come from WeChat's package rather than the app's
        // own.
        val wechat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        val bundle = Bundle()
        SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            this.code = code
            // state repeats what OneKeyLoginHelper puts in its request: the app's package name.
            state = app.packageName
        }.toBundle(bundle)
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        assertTrue(MMessageActV2.send(wechat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            // The content carries the app id that WxApi registers.
            content = "weixin://sendresp?appid=" + WxApi.getWxAppId(app)
            this.bundle = bundle
        }))
        // send only starts an activity, which Robolectric records. The test builds WXEntryActivity
        // with that same intent so handleIntent sees the full bundle.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
    }

    /** Taps the clickable span over [label] in [view]'s text. */
    fun clickSpan(view: TextView, label: String) {
        val text = view.text as Spanned
        // indexOf finds the first occurrence of the label. Exactly one span must cover it fully;
        // for a label at 5 of length 6, the span must start at or before 5 and end at or after 11,
        // otherwise single fails.
        val start = text.indexOf(label)
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.getSpanStart(it) <= start && text.getSpanEnd(it) >= start + label.length }
            .onClick(view)
    }

    /** The address of the H5 page that [open] shows from [from]. */
    fun <T : Activity> page(from: T, open: (T) -> Unit): String {
        open(from)
        // nextStartedActivity takes the recorded intent off the list, so each opened page is read
        // once.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("URL")!!
    }

    /** Counts the resend countdown down to 重新发送, taps it and waits for the new countdown that a sent code starts. */
    fun resend(screen: Activity) {
        val retry = screen.findViewById<TextView>(R.id.tv_retry)
        // Ticks the listener by hand until the label reads 重新发送, instead of waiting out the real
        // countdown.
        while (retry.text != "重新发送") (screen as CountdownManager.CountdownListener).onCountdownTick()
        screen.findViewById<View>(R.id.cl_retry).performClick()
        Backend.waitFor { retry.text == "59 后可重新发送" }
    }

    /** clickDelay ignores a second tap on the same view within 700 ms, as a user's pause would pass it. */
    fun tapAgain(view: View) {
        // 750 ms clears the 700 ms throttle with some margin.
        Thread.sleep(750)
        view.performClick()
    }

    /** Waits until [from] has started the next screen, which must be [cls]. */
    fun awaitStart(from: Activity, cls: Class<out Activity>): Intent {
        // Peeking leaves the intent in place; the next line then takes it for the class check.
        Backend.waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    /** The picture the album "returns" (EasyPhotos' stand-in reads it), and the permissions the album asks for. */
    fun pickPicture(activity: Activity) {
        val file = File(activity.cacheDir, "picked.png")
        // Any small valid image will do: a 64×64 ARGB bitmap encoded as PNG at full quality.
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty("easyphotos.pick", file.path)
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** Picks [item] in the ChooseDialogFragment shown under [tag] and confirms it. */
    fun choose(activity: AppCompatActivity, tag: String, item: String) {
        // The fragment's view exists only after its transaction runs on the main looper.
        Backend.waitFor { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as ChooseDialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // The row is found by the item's position in dialog.items. An unknown item gives -1, which
        // yields no holder and fails at the !!.
        list.findViewHolderForAdapterPosition(dialog.items.indexOf(item))!!.itemView.performClick()
        dialog.requireView().findViewById<View>(R.id.tv_ok).performClick()
        // Waiting for the tag to clear confirms the choice was accepted and the dialog dismissed.
        Backend.waitFor { activity.supportFragmentManager.findFragmentByTag(tag) == null }
    }
}
