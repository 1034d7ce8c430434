/*
 * Exercises the Ticket tab of MainActivity against the backend replacement, which runs on
 * localhost. TicketUser calls that replacement over HTTP with OkHttp, sending the stored token, to
 * log in, pass the real-name check, read the diamond balance and pay recharges. It stores the
 * results through SpUtil just as the app's screens do. TicketViews finds views by their text in a
 * view tree, and TicketCalendar reads the calendar's days, their colour resource and their dates,
 * turning at most one month forward. TicketTest's setup clears AppConfig.theme, and its teardown
 * restores a fresh install.
 */
package com.sydafen.yz

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sydafen.yz.bean.LoginBean
import com.sydafen.yz.bean.WxUser
import com.sydafen.yz.main.activity.MainActivity
import com.sydafen.yz.mine.dialog.KefuDialog
import com.sydafen.yz.ticket.activity.MapActivity
import com.sydafen.yz.ticket.activity.TrainRulesActivity
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.weight.CircleImageView
import com.sydafen.yz.weight.TrainCalendarView
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import kotlin.random.Random

/** A user of the replacement for the Ticket tab's tests: logged in through the API as LoginCodeActivity does. */
object TicketUser {
    /**
     * One client is shared by every call of this object.
     */
    private val http = OkHttpClient()
    private val base = "http://127.0.0.1:${Backend.PORT}/api/"

    /** A phone number no other test uses. */
    fun freshPhone() = "1" + (5..9).random() + (1..9).joinToString("") { Random.nextInt(10).toString() }

    /**
     * Every request is a POST. query is appended to the URL as it stands, so it must start with
     * '?' when it is given. An empty form is sent when there is no body, and an empty token header
     * when none is stored.
     */
    fun call(path: String, body: RequestBody = FormBody.Builder().build(), query: String = ""): String {
        val req = Request.Builder().url(base + path + query).post(body).header("token", SpUtil.getToken() ?: "").build()
        // use closes the response after its body is read in full; a reply without a body fails on
        // the !!.
        return http.newCall(req).execute().use { it.body!!.string() }
    }

    /**
     * Fails with the raw reply as its message when success is false, and otherwise returns the
     * data element, which can be any JSON kind.
     */
    fun data(reply: String) = JsonParser.parseString(reply).asJsonObject.also {
        check(it["success"].asBoolean) { reply }
    }["data"]

    /** Sends an SMS code, logs in with it and stores the session; returns the stored user. */
    fun login(phone: String = freshPhone()): WxUser {
        // The token is cleared first, so a session left over from another test is not sent with
        // the SMS and login calls.
        SpUtil.saveToken("")
        data(call("app/sendSmsCode", FormBody.Builder().add("phoneNumber", phone).build()))
        // The admin endpoint returns the code sent to this phone, which is passed straight into
        // the login call.
        val code = Backend.admin("smsCode?phone=$phone")
        val bean = Gson().fromJson(data(call("app/loginByPhone", FormBody.Builder().add("phoneNumber", phone).add("code", code).build())), LoginBean::class.java)
        SpUtil.saveLoginBean(bean.wxUser)
        // From here on, call sends the token from the login reply.
        SpUtil.saveToken(bean.saTokenInfo?.tokenValue)
        return bean.wxUser!!
    }

    /** Passes the real-name check (app/imageRecognition) with a valid ID number, and stores it as VerifiedActivity does. */
    fun verify() {
        // Builds 17 digits: a fixed six-digit prefix, a year from 1970 to 1999, a month from 01 to
        // 09, a day from 10 to 27 and three random digits (6+4+2+2+3).
        val body17 = "330106" + "19" + (70 + Random.nextInt(30)) + "0" + (1 + Random.nextInt(9)) + (10 + Random.nextInt(18)) +
            (100 + Random.nextInt(900))
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        // Each digit is multiplied by its weight, and the sum modulo 11 indexes into the check
        // string; e.g. a sum leaving remainder 2 picks 'X', and remainder 0 picks '1'.
        val certNo = body17 + "10X98765432"[body17.indices.sumOf { (body17[it] - '0') * w[it] } % 11]
        val user = SpUtil.getLoginBean()!!
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("uuid", user.uuid!!).addFormDataPart("certName", "测试").addFormDataPart("certNo", certNo)
            .addFormDataPart("file", "face.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())).build()
        data(call("app/imageRecognition", form))
        // The reply is only checked for success; the name and number are copied into the stored
        // user locally.
        user.certName = "测试"
        user.certNo = certNo
        SpUtil.saveLoginBean(user)
    }

    /** The stored user's diamond balance, as the replacement has it. */
    fun diamonds(): Int =
        data(call("app/getWxAccountInfo", query = "?cityCode=hangzhou&uuid=${SpUtil.getLoginBean()!!.uuid}")).asJsonObject["diamond"].asInt

    /** Recharges ¥[yuan] through app/createAppRecharge and has the replacement mark it paid (amount × multiple diamonds). */
    fun recharge(yuan: Int) {
        // Here every parameter goes in the query and the form body stays empty, unlike the
        // form-based calls above.
        val reply = call("app/createAppRecharge", query = "?buyNum=1&payType=WECHAT_PAY&shopCode=HZ001&totalPrice=$yuan&trainNumberId=1")
        val outTradeNo = data(reply).asJsonObject["outTradeNo"].asString
        // The admin pay call must itself report success, or the recharge fails here.
        check(JsonParser.parseString(Backend.admin("pay?outTradeNo=$outTradeNo")).asJsonObject["success"].asBoolean)
    }
}

/** Views a test looks for on a screen. */
object TicketViews {
    /**
     * Depth-first list of the view and all its descendants, hidden ones included; the root comes
     * first.
     */
    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * Only a shown TextView whose text matches exactly counts. When none matches, the error lists
     * the texts visible under root.
     */
    fun text(root: View, text: String): TextView =
        all(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text } ?: throw AssertionError("no \"$text\" in ${Screens.texts(root)}")

    /** The row of a list that holds [text], as a user taps it. */
    fun row(root: View, text: String): View {
        // The search climbs from the text to the direct child of the RecyclerView, the row view
        // that a user's tap reaches. Outside any RecyclerView, the cast fails once the climb
        // passes the root.
        var v: View = text(root, text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}

/** The Ticket tab: the shop and its theme, the city picker, the shop's services, roles, calendar and sessions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen: the day's sessions all in sight
class TicketTest {
    @Before
    fun backend() {
        Backend.start()
        SpUtil.saveFirst(false)
        // The theme is cleared, so the first test's wait on a non-null theme can only pass on a
        // theme loaded during that test.
        AppConfig.theme = null
    }

    /** Robolectric keeps the preferences' singleton between tests: leave them as a new install has them. */
    @After
    fun freshInstall() {
        SpUtil.logout()
        SpUtil.saveFirst(true)
    }

    @Test
    fun shopAndThemeOfTheCityThenThePickerSwitchesCityAndNationwide() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The theme is part of the wait because the assertion that follows reads its name.
        Backend.waitFor { Screens.texts(main).containsAll(listOf("杭州", "彼岸碎片·杭州西湖店", "浙江省杭州市西湖区文三路 478 号 2 楼")) && AppConfig.theme != null }
        assertEquals("彼岸碎片", AppConfig.theme!!.name)

        main.findViewById<View>(R.id.tv_position).performClick()
        Backend.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // The picker shows its title, close, the nationwide entry, the three cities in the
        // replacement's order, and confirm.
        assertEquals(listOf("城市", "关闭", "全国", "杭州", "上海", "南京", "确定"), Screens.texts(picker))
        // row climbs to the list row, so the tap lands on the row, not on its text.
        TicketViews.row(picker, "上海").performClick()
        TicketViews.text(picker, "确定").performClick()
        Backend.waitFor { Screens.texts(main).containsAll(listOf("上海", "彼岸碎片·上海静安店", "上海市静安区南京西路 1266 号 5 楼")) }
        assertEquals("shanghai", AppConfig.cityCode)

        main.findViewById<View>(R.id.tv_position).performClick()
        Backend.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val again = ShadowDialog.getLatestDialog().window!!.decorView
        TicketViews.row(again, "全国").performClick()
        TicketViews.text(again, "确定").performClick()
        Backend.waitFor { Screens.texts(main).containsAll(listOf("全国", "彼岸碎片·杭州西湖店")) }
        // After the nationwide choice, AppConfig.cityCode is expected to hold no text, while the
        // shop shown goes back to the Hangzhou one.
        assertEquals("", AppConfig.cityCode)
    }

    @Test
    fun shopServicesMapNavigationRulesServiceCallAndNotice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // A package registered under the Tencent Map name gives the navigation chooser exactly one
        // entry; the no-map test below has none.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.map"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.map" }
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Backend.waitFor { Screens.texts(main).contains("彼岸碎片·杭州西湖店") }

        main.findViewById<View>(R.id.tv_address).performClick()
        val map = Screens.next(main, MapActivity::class.java)
        assertTrue(Screens.texts(map).containsAll(listOf("彼岸碎片·杭州西湖店", "浙江省杭州市西湖区文三路 478 号 2 楼")))
        val tencentMap = (map.supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).map
        // Both the camera target and the single marker sit on the shop's coordinates.
        assertEquals(LatLng(30.277580, 120.131480), tencentMap.cameraPosition.target)
        assertEquals(listOf(LatLng(30.277580, 120.131480)), tencentMap.markers.map { it.position })
        map.findViewById<View>(R.id.btnNavigation).performClick()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("腾讯地图"), (0 until chooser.listView.adapter.count).map { chooser.listView.adapter.getItem(it).toString() })
        shadowOf(chooser).clickOnItem(0)
        // The chosen entry starts a qqmap route-plan URI that ends at the shop, with the
        // coordinates written without trailing zeros (30.277580 becomes 30.27758).
        assertTrue(shadowOf(map).nextStartedActivity.data.toString().startsWith("qqmap://map/routeplan?type=drive&tocoord=30.27758,120.13148"))

        main.findViewById<View>(R.id.tv_rules).performClick()
        val rules = Screens.next(main, TrainRulesActivity::class.java)
        assertTrue(Screens.texts(rules).contains("抢车规则"))
        // The test waits until a bitmap is set on the rule image.
        Backend.waitFor { rules.findViewById<ImageView>(R.id.ruleImage).drawable is BitmapDrawable }

        main.findViewById<View>(R.id.item_service).performClick()
        val kefu = ShadowDialog.getLatestDialog()
        assertTrue(kefu is KefuDialog)
        Backend.waitFor { kefu.findViewById<ImageView>(R.id.iv_url).drawable is BitmapDrawable }

        main.findViewById<View>(R.id.item_phone).performClick()
        val call = ShadowDialog.getLatestDialog()
        TicketViews.text(call.window!!.decorView, "呼叫 0571-88860001").performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL only fills in the dialer, so nothing beyond the started intent has to be
        // checked.
        assertEquals("tel:0571-88860001", dial.data.toString())

        main.findViewById<View>(R.id.item_notice).performClick()
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains("请提前 15 分钟到店签到；迟到超过 30 分钟视为自动放弃，费用不退。店内禁止吸烟。"))
    }

    @Test
    fun navigationWithoutAMapAppSaysSo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Backend.waitFor { Screens.texts(main).contains("彼岸碎片·杭州西湖店") }
        main.findViewById<View>(R.id.tv_address).performClick()
        val map = Screens.next(main, MapActivity::class.java)
        map.findViewById<View>(R.id.btnNavigation).performClick()
        // With no map package installed, the button shows a toast instead of a chooser, and no
        // dialog is created.
        assertEquals("未安装地图应用", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun withoutAStoredShopTheMapCentresOnItsDefault() {
        // With no stored shop, the map centres on fixed coordinates of its own.
        SpUtil.saveShopInfoBean(null)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val map = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        val tencentMap = (map.supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).map
        assertEquals(LatLng(30.144812, 120.092874), tencentMap.cameraPosition.target)
        map.findViewById<View>(R.id.btnNavigation).performClick()
        assertEquals("未安装地图应用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun preferredRolesAreChosenSavedAndMarkTheCalendar() {
        TicketUser.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Called only to wait until the calendar is coloured; the day it returns is not used.
        TicketCalendar.firstDay(main, "available")
        val heroes = main.findViewById<ViewGroup>(R.id.avatarContainer)
        Backend.waitFor { heroes.childCount == 1 }
        // Before any role is chosen, the container has one child and no day shows a hero icon.
        assertTrue(TicketCalendar.days(main).none { TicketCalendar.heroIcon(it) })

        main.findViewById<View>(R.id.selectHeroView).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // More than one text means the role names have arrived alongside the close and confirm
        // texts.
        Backend.waitFor { Screens.texts(dialog).size > 1 }
        assertEquals(listOf("关闭", "白衣剑客", "红袖", "书生", "青鸾", "捕头", "小师妹", "确定"), Screens.texts(dialog))
        // a hero chosen and then dropped keeps no border
        val border = { TicketViews.row(dialog, "书生").findViewById<CircleImageView>(R.id.iv_head).borderWidth }
        // The first tap selects 书生 and must draw a border; the second tap deselects it, and the
        // border width must go back to zero.
        for (chosen in listOf(true, false)) {
            TicketViews.row(dialog, "书生").performClick()
            // 100 ms of simulated time lets the selection be redrawn before the border is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(chosen, border() > 0)
        }
        TicketViews.row(dialog, "红袖").performClick()
        TicketViews.row(dialog, "青鸾").performClick()
        TicketViews.text(dialog, "确定").performClick()
        // With two roles chosen, the container holds two avatars and at least one day shows a hero
        // icon.
        Backend.waitFor { heroes.childCount == 2 && TicketCalendar.days(main).any { TicketCalendar.heroIcon(it) } }
        assertTrue(main.findViewById<View>(R.id.iv_remained_tip).isShown)

        // A new MainActivity must show the same two avatars and hero days, so the choice outlives
        // the activity that made it.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TicketCalendar.firstDay(again, "available")
        Backend.waitFor { again.findViewById<ViewGroup>(R.id.avatarContainer).childCount == 2 && TicketCalendar.days(again).any { TicketCalendar.heroIcon(it) } }
    }

    @Test
    fun calendarColoursTheDaysAndADayShowsItsSessions() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val day = TicketCalendar.firstDay(main, "available")
        val date = TicketCalendar.dateOf(main, day)
        // Every coloured day must draw its number in white.
        assertTrue(TicketCalendar.days(main).filter { TicketCalendar.colour(it) != null }.all { it.currentTextColor == Color.WHITE })

        TicketCalendar.tap(day)
        Backend.waitFor { Screens.texts(main).contains("${date.year}年${date.monthValue}月${date.dayOfMonth}日") }
        val list = main.findViewById<RecyclerView>(R.id.recyclerTrain)
        // The day's data holds three sessions, so three rows are expected.
        Backend.waitFor { list.childCount == 3 }
        // Each row's texts are read in order: index 1 is the session name, 2 its time span, 3 its
        // seat state and 4 the roles left; index 0 is not checked.
        val rows = (0 until 3).map { Screens.texts(list.getChildAt(it)) }
        assertEquals(listOf("早场车次", "午场车次", "晚场车次"), rows.map { it[1] })
        assertEquals(listOf("10:00 - 13:30", "14:30 - 18:00", "19:30 - 23:00"), rows.map { it[2] })
        rows.forEach {
            // The seat state is 1 to 6 seats free out of 6, booked, or ended.
            assertTrue(it[3], it[3].matches(Regex("有余位 [1-6]/6|已预约|已结束")))
            // The roles left are 0 to 3 women and 0 to 3 men, with two spaces after the dot.
            assertTrue(it[4], it[4].matches(Regex("剩余角色· {2}[0-3] 女 [0-3] 男")))
        }
        // The chosen day was coloured available, so at least one of its sessions must have seats.
        assertTrue(rows.any { it[3].startsWith("有余位") })

        TicketViews.text(main.window.decorView, "返回日历").performClick()
        assertTrue(day.isShown)

        // the next month is loaded on turning to it (firstDay has done so already when this month had no day left)
        if (YearMonth.from(date) == YearMonth.now()) {
            val calendar = main.findViewById<TrainCalendarView>(R.id.trainCalendar)
            val next = YearMonth.now().plusMonths(1)
            calendar.ivNext.performClick()
            // Two simulated seconds let the page turn finish before the month title and colours
            // are polled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            Backend.waitFor { calendar.tvMonthTitle.text.toString() == "${next.year}年${next.monthValue}月" && TicketCalendar.days(main).any { TicketCalendar.colour(it) == "available" } }
        }
    }

    @Test
    fun aPastDayAndABookedDayOnlyToast() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val booked = TicketCalendar.firstDay(main, "booked")
        TicketCalendar.tap(booked)
        assertEquals("该场次已被预约 (Ｔ▽Ｔ)", Screens.lastToast())
        // the calendar starts at this month: on its first day there is no past day to tap
        val past = TicketCalendar.days(main).firstOrNull { TicketCalendar.dateOf(main, it).isBefore(LocalDate.now()) }
        if (past != null) {
            TicketCalendar.tap(past)
            assertEquals("无法查看历史日期", Screens.lastToast())
        }
        assertEquals(0, main.findViewById<ViewSwitcher>(R.id.vs_ticket).displayedChild)
    }
}

/** The booking calendar of the Ticket tab as a user reads it. */
object TicketCalendar {
    /** The day numbers of the month on show. */
    fun days(main: Activity): List<TextView> {
        // The calendar RecyclerView's first child is the month on show. If the RecyclerView or
        // that child is missing, the list is empty.
        val month = (main.findViewById<RecyclerView>(R.id.calendarView) ?: return emptyList()).getChildAt(0) ?: return emptyList()
        // Only shown tvDay views count, so hidden day cells are left out.
        return TicketViews.all(month).filter { it.id == R.id.tvDay && it.isShown }.map { it as TextView }
    }

    /** "available" or "booked" for a coloured day, else null. */
    fun colour(day: TextView): String? {
        // The colour comes from the cell's bgView background, or else from the day's own
        // background; a day with neither is uncoloured.
        val band = (day.parent as View).findViewById<View>(R.id.bgView).background ?: day.background ?: return null
        // Robolectric records the resource id a drawable was made from, and the third
        // '_'-separated part of its entry name is the status; an entry named x_y_booked gives
        // "booked".
        return day.resources.getResourceEntryName(shadowOf(band).createdFromResId).split("_")[2]
    }

    /**
     * The click is performed on the day's cell, the text view's parent.
     */
    fun tap(day: TextView) = (day.parent as View).performClick()

    fun heroIcon(day: TextView) = (day.parent as View).findViewById<View>(R.id.ivHeroSelectDay).isShown

    fun dateOf(main: Activity, day: TextView): LocalDate {
        val title = main.findViewById<TrainCalendarView>(R.id.trainCalendar).tvMonthTitle.text.toString()
        // Year and month come from a title such as 2030年7月, and the day of the month comes from
        // the day's own text.
        val (y, m) = Regex("(\\d+)年(\\d+)月").find(title)!!.destructured
        return LocalDate.of(y.toInt(), m.toInt(), day.text.toString().toInt())
    }

    /** The first day from [from] on coloured [status], turning to the next month when this one has none. */
    fun firstDay(main: Activity, status: String, from: LocalDate = LocalDate.now()): TextView {
        // A day matches when its colour equals status and its date is not before from.
        fun find() = days(main).firstOrNull { colour(it) == status && !dateOf(main, it).isBefore(from) }
        // The search only begins once some day in the month is coloured.
        Backend.waitFor { days(main).any { colour(it) != null } }
        find()?.let { return it }
        // The current title is kept so that the wait below can tell when the page has turned.
        val title = main.findViewById<TrainCalendarView>(R.id.trainCalendar).tvMonthTitle.text.toString()
        main.findViewById<TrainCalendarView>(R.id.trainCalendar).ivNext.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Only one month is turned: the next month must change the title and hold a matching day,
        // or the wait fails.
        Backend.waitFor { main.findViewById<TrainCalendarView>(R.id.trainCalendar).tvMonthTitle.text.toString() != title && find() != null }
        return find()!!
    }
}
