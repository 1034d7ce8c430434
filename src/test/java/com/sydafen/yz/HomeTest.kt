package com.sydafen.yz

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sydafen.yz.TicketViews.all
import com.sydafen.yz.bean.LoginBean
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.sydafen.yz.main.activity.ActorDetailActivity
import com.sydafen.yz.main.activity.MainActivity
import com.sydafen.yz.main.adapter.GiftUserAdapter
import com.sydafen.yz.main.dialog.GiftDialogFragment
import com.sydafen.yz.main.fragment.ActorGiftFragment
import com.sydafen.yz.mine.activity.RechargeActivity
import com.sydafen.yz.mine.dialog.ChooseDialogFragment
import com.sydafen.yz.weight.VerticalTextView
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.sydafen.yz.main.activity.RuleActivity
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.setup
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Home tab: actor and player rankings, the rules, the actor's page, gifts and the city. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HomeTest {
    @Before
    fun backend() = Backend.start()

    @Test
    fun actorRankingShowsPodiumAndListForThisAndLastMonthAndRefreshes() {
        val main = home()
        // Ranking type 0 is this month. It is fetched straight from the API to compare with the
        // screen.
        val now = Api.actorTop(0, "hangzhou")
        Backend.waitFor { podium(main) == now.take(3) }
        // Rank 4 is the first row of the list below the podium.
        assertEquals(listOf("4", now[3]), listOf(onScreen<TextView>(main, R.id.tv_rank_num).text, onScreen<TextView>(main, R.id.tv_name).text).map { it.toString() })

        // another user gives 陆川 a 烟花 (5200 diamonds × 10 heat); pulling the list down shows it
        val giver = Api.login("13906200001", store = false)
        // 520 yuan gives 5200 diamonds, exactly one 烟花.
        Api.recharge(giver, 520)
        Api.gift(giver, actorId = 4, giftId = 8, num = 1)
        val heat = Api.heat(0, "hangzhou", "陆川")
        // At least 5200 × 10; other gifts to 陆川 can add more.
        assertTrue(heat >= 52000)
        onScreen<SmartRefreshLayout>(main, R.id.refreshLayout).autoRefresh()
        // The advance lets the pull animation and the reload run.
        Backend.waitFor { advance(); "陆川" in podium(main) && heat.toString() in texts(main) }

        tap(main, "上月排行")
        Backend.waitFor { podium(main) == listOf("苏晚", "沈望", "林溪") }
        // Last month's ranking is fixed, so today's gifts do not move it.
        assertEquals("5200", onScreen<TextView>(main, R.id.tv_rank_1_hot).text.toString())
    }

    @Test
    fun playerRankingShowsMyRankAndLoadsMorePages() {
        // nine players spend 10 diamonds each in Hangzhou this month; I spend 100000, more than any other test
        for (i in 1..9) Api.login("1390621000$i", store = false).let { Api.recharge(it, 1); Api.gift(it, actorId = 2, giftId = 1, num = 1) }
        // 10000 yuan gives 100000 diamonds, all spent on 1000 gifts.
        Api.login("13906210100").let { Api.recharge(it, 10000); Api.gift(it, actorId = 2, giftId = 4, num = 1000) }
        val main = home()
        tap(main, "玩家榜")
        Backend.waitFor { onScreen<TextView>(main, R.id.tv_rank).text == "TOP 1" }
        val card = onScreen<TextView>(main, R.id.tv_rank).parent as ViewGroup
        // Only the card's direct children are searched, since the list rows use the same ids.
        assertEquals(listOf("用户0100", "100000"), listOf(R.id.tv_name, R.id.tv_hot).map { id -> (0 until card.childCount).map { card.getChildAt(it) }.first { it.id == id }.let { (it as TextView).text.toString() } })
        assertEquals("用户0100", onScreen<TextView>(main, R.id.tv_rank_1_name).text.toString())

        // a page holds ten players: the podium and ranks 4 to 10; loading more appends the next page
        assertEquals("10", rankNumbers(main).last())
        onScreen<SmartRefreshLayout>(main, R.id.refreshLayout).autoLoadMore()
        // The next page starts at 11.
        Backend.waitFor { advance(); rankNumbers(main).last().toInt() > 10 }
    }

    @Test
    fun rulesOpenFromTheRanking() {
        val main = home()
        tap(main, "规则说明")
        val rules = Screens.next(main, RuleActivity::class.java)
        Backend.waitFor { Screens.texts(rules).any { it.startsWith("一、演员榜") && it.contains("钻石 × 倍率") } }
    }


    @Test
    fun actorPageShowsHeatFansAndGiftWallAndSendsAGiftFromTheWall() {
        // another user gives 苏晚 three roses; I am verified and have 100 diamonds
        Api.login("13906220031", store = false).let { Api.recharge(it, 6); Api.gift(it, actorId = 3, giftId = 2, num = 3) }
        TicketUser.login()
        TicketUser.verify()
        // 10 yuan gives 100 diamonds.
        TicketUser.recharge(10)
        val main = home()
        Backend.waitFor { "苏晚" in texts(main) }
        val slot = podium(main).indexOf("苏晚")
        // On the podium, 苏晚 opens through her slot's background; otherwise through her name in the
        // list.
        if (slot >= 0) onScreen<View>(main, listOf(R.id.bg_rank_1, R.id.bg_rank_2, R.id.bg_rank_3)[slot]).performClick() else tap(main, "苏晚")
        // the page's first replies land before its fan board and gift wall are laid out
        val opened = Robolectric.buildActivity(ActorDetailActivity::class.java, shadowOf(main).nextStartedActivity).create().start().postCreate(null).resume()
        // The page's name must be set before the activity is made visible.
        Backend.waitFor { opened.get().findViewById<VerticalTextView>(R.id.tv_name).text == "苏晚" }
        val page = opened.visible().get()
        val heat = Api.heat(0, "hangzhou", "苏晚")
        Backend.waitFor { texts(page).containsAll(listOf("$heat", "用户0031", "杭州")) }

        tap(page, "礼物墙")
        // Only the rose has been given to her, so 1 of 9 is lit.
        Backend.waitFor { "已点亮 1/9" in texts(page) }
        tap(page, "玫瑰")
        val wall = page.supportFragmentManager.fragments.first { it is ActorGiftFragment }.childFragmentManager
        val give = wall.findFragmentByTag("GiveGiftDialogFragment")!!.requireView()
        assertTrue(Screens.texts(give).containsAll(listOf("玫瑰", "20", "x3", "6")))
        // The board has three places; empty ones read 虚位以待 with x0.
        assertEquals(listOf("用户0031", "x3", "虚位以待", "x0", "虚位以待", "x0"), Screens.texts(give.findViewById<View>(R.id.rv_gift)))
        give.findViewById<View>(R.id.tv_send).performClick()

        // the gift dialog opens on the rose for 苏晚; sending it takes 20 diamonds and adds 200 heat
        val gifts = giftDialog(page, "100")
        assertEquals("苏晚", gifts.findViewById<TextView>(R.id.tv_target_name).text.toString())
        ShadowChoreographer.setPaused(true) // frames follow the clock, which moves by 10 ms a step: the tap falls within the combo's 3 s
        gifts.findViewById<View>(R.id.btn_send).performClick()
        Backend.waitFor { advance(10); Screens.lastToast() == "赠送成功" }
        Backend.waitFor { advance(10); "${heat + 200}" in texts(page) && "x4" in texts(page) }
        // The server's heat agrees with the page.
        assertEquals(heat + 200, Api.heat(0, "hangzhou", "苏晚"))

        // the combo button sends the rose again
        onScreen<View>(page, R.id.iv_click).performClick()
        Backend.waitFor { advance(10); "${heat + 400}" in texts(page) && "x5" in texts(page) }
        // 100 less two roses of 20.
        assertEquals(60, TicketUser.diamonds())
    }

    @Test
    fun giftButtonAsksForRealNameAndDiamondsRefusesWhatTheBalanceCannotCoverThenSendsAndCombos() {
        TicketUser.login()
        val main = home()
        onScreen<View>(main, R.id.iv_tip).performClick()
        val gate = ShadowDialog.getLatestDialog()
        assertTrue(Screens.texts(gate.window!!.decorView).contains("去认证"))
        gate.dismiss()

        // verified with no diamonds: the dialog sends to recharge without asking the replacement
        TicketUser.verify()
        onScreen<View>(main, R.id.iv_tip).performClick()
        giftDialog(main, "0").findViewById<View>(R.id.btn_send).performClick()
        // Refused on the client side with a toast, and recharge opens.
        assertEquals("钻石不足，请购买后赠送", Screens.lastToast())
        Screens.next(main, RechargeActivity::class.java)
        giftDialogs(main).forEach { it.dismiss() }
        // Lets the dismissals finish before the next open.
        shadowOf(Looper.getMainLooper()).idle()

        // with 1000 diamonds: 星河 (13140) is more than that, so the replacement refuses and recharge opens
        TicketUser.recharge(100)
        onScreen<View>(main, R.id.iv_tip).performClick()
        val gifts = giftDialog(main, "1000")
        pick(gifts, "星河", page = 1)
        gifts.findViewById<View>(R.id.btn_send).performClick()
        Backend.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        Screens.next(main, RechargeActivity::class.java)
        // The refused gift took nothing.
        assertEquals(1000, TicketUser.diamonds())

        // back in the dialog, 小心心 (10) goes to the first actor; the combo button re-sends it, once a tap
        pick(gifts, "小心心", page = 0)
        ShadowChoreographer.setPaused(true) // frames follow the clock, which moves by 10 ms a step: the taps fall within the combo's 3 s
        Accounts.tapAgain(gifts.findViewById(R.id.btn_send))
        Backend.waitFor { advance(10); Screens.lastToast() == "赠送成功" }
        Backend.waitFor { advance(10); effect(main) == listOf("送「林溪」小心心", "x1") }
        // 1000 less one 小心心 of 10.
        assertEquals(990, TicketUser.diamonds())
        // Each combo tap raises the effect's count: x2, then x3.
        repeat(2) { onScreen<View>(main, R.id.iv_click).performClick(); Backend.waitFor { advance(10); effect(main)[1] == "x${it + 2}" } }
        // Two more at 10 each: 990 becomes 970.
        assertEquals(970, TicketUser.diamonds())
    }

    @Test
    fun aBigGiftFetchesAndPlaysItsVideo() {
        TicketUser.login()
        TicketUser.verify()
        // 1314 yuan gives 13140 diamonds, exactly one 星河, so the balance ends at 0.
        TicketUser.recharge(1314)
        val main = home()
        onScreen<View>(main, R.id.iv_tip).performClick()
        val gifts = giftDialog(main, "13140")
        pick(gifts, "星河", page = 1)
        gifts.findViewById<View>(R.id.btn_send).performClick()
        Backend.waitFor { Screens.lastToast() == "赠送成功" }
        // 星河's effect is an MP4 (VAP, whose player is a stand-in): it is fetched, played, and the announcement leaves
        Backend.waitFor { advance(); main.cacheDir.listFiles()!!.any { it.name.startsWith("vap_") && it.name.endsWith(".mp4") } }
        // The gift_top view hides once the effect has played.
        Backend.waitFor { advance(); effect(main) == listOf("送「林溪」星河", "x1") && !all(main.window.decorView).first { it.id == R.id.gift_top }.isShown }
        assertEquals(0, TicketUser.diamonds())
    }

    @Test
    fun longPressPinsAnActorAndAFourthIsRefused() {
        TicketUser.login()
        TicketUser.verify()
        val main = home()
        onScreen<View>(main, R.id.iv_tip).performClick()
        val users = giftDialog(main, "0").findViewById<RecyclerView>(R.id.rv_users)
        val names = { (users.adapter as GiftUserAdapter).items.map { it.name } }
        // The order before any pinning.
        val all = names()
        // the last actor goes to the top each time, till three are pinned
        for (i in 0..3) {
            ShadowToast.reset()
            // Scrolled first, so the holder at position 3 exists.
            users.scrollToPosition(3)
            shadowOf(Looper.getMainLooper()).idle()
            users.findViewHolderForAdapterPosition(3)!!.itemView.performLongClick()
            Backend.waitFor { Screens.lastToast() == if (i < 3) "置顶成功" else "最多置顶3名演员" }
            // Each pin puts the last row next after the ones already pinned. With four actors A B
            // C D: D A B C, then D C A B, then D C B A.
            if (i < 3) Backend.waitFor { names()[i] == all[3 - i] }
        }
        // With four actors, three pins reverse the list.
        assertEquals(all.reversed(), names())
    }

    @Test
    fun cityPickerShowsNationwideActorsOnlyAndAnotherCitysRankings() {
        TicketUser.login()
        val main = home()
        onScreen<View>(main, R.id.tv_address).performClick()
        Accounts.choose(main, ChooseDialogFragment::class.java.name, "全国")
        // Nationwide has no player ranking.
        Backend.waitFor { "玩家榜" !in texts(main) && podium(main) == Api.actorTop(0, "").take(3) }
        // It has no gift button either.
        assertTrue(all(main.window.decorView).none { it.id == R.id.iv_tip && visible(it) })

        onScreen<View>(main, R.id.tv_address).performClick()
        Accounts.choose(main, ChooseDialogFragment::class.java.name, "上海")
        // Equal to the whole ranking, so Shanghai has exactly three ranked actors.
        Backend.waitFor { "玩家榜" in texts(main) && podium(main) == Api.actorTop(0, "shanghai") }
        // onScreen throws without the gift button, so this checks that it is back.
        onScreen<View>(main, R.id.iv_tip)
    }

    @Test
    fun giftPagesSetUpWithNoGiftsOnSale() {
        // the gift dialog pages its gifts with setup, and with no gift on sale the list is empty
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = ViewPager2(activity).apply { setup(activity, emptyList()) }
        assertEquals(0, pager.adapter!!.itemCount)
    }

    // ---------------------------------------------------------------- screens

    private fun home(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab bar and the ticket fragment must exist before the home tab can be tapped.
        Backend.waitFor { main.findViewById<View>(R.id.cl_tab_home) != null && main.supportFragmentManager.findFragmentByTag("ticket") != null }
        main.findViewById<View>(R.id.cl_tab_home).performClick()
        // Home is ready once the gift button is on screen and the city is known.
        Backend.waitFor { all(main.window.decorView).any { it.id == R.id.iv_tip && visible(it) } && onScreen<TextView>(main, R.id.tv_address).text.isNotEmpty() }
        return main
    }

    private fun podium(a: Activity) = listOf(R.id.tv_rank_1_name, R.id.tv_rank_2_name, R.id.tv_rank_3_name)
        .map { id -> all(a.window.decorView).filter { it.id == id && visible(it) }.map { (it as TextView).text.toString() }.firstOrNull() }

    /** Rank numbers of the list rows, scrolled to its end. */
    private fun rankNumbers(a: Activity): List<String> {
        onScreen<RecyclerView>(a, R.id.rv_list).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        advance()
        return all(a.window.decorView).filter { it.id == R.id.tv_rank_num && visible(it) }.map { (it as TextView).text.toString() }
    }

    private fun giftDialogs(a: FragmentActivity): List<GiftDialogFragment> {
        // Gift dialogs can sit in child fragment managers, so every level is searched.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(a.supportFragmentManager).filterIsInstance<GiftDialogFragment>()
    }

    /** Picks the gift [name] on [page] of the gift dialog. */
    private fun pick(gifts: View, name: String, page: Int) {
        gifts.findViewById<ViewPager2>(R.id.vp_gifts).setCurrentItem(page, false)
        var item = all(gifts).first { it is TextView && it.text == name && it.isShown }
        // The label is not clickable itself; its nearest clickable ancestor takes the tap.
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    /** The gift dialog's window, once it shows [diamonds]. */
    private fun giftDialog(a: FragmentActivity, diamonds: String): View {
        // single: a second open gift dialog fails the wait.
        Backend.waitFor { giftDialogs(a).singleOrNull()?.dialog?.findViewById<TextView>(R.id.tv_diamond_count)?.text?.toString() == diamonds }
        return giftDialogs(a).single().dialog!!.window!!.decorView
    }

    /** What the gift effect last announced: the gift and its combo count. */
    private fun effect(a: Activity) = listOf(R.id.tv_gift_name, R.id.tv_gift_num).map { id -> (all(a.window.decorView).first { it.id == id } as TextView).text.toString() }

    /** Advances the clock a little, for animations such as the pull to refresh. */
    private fun advance(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    companion object {
        /** On the screen: shown and not on a page of a pager beside the current one (nor inside such a page). */
        fun visible(v: View): Boolean = v.isShown && generateSequence(v) { it.parent as? View }.all { a ->
            IntArray(2).also { a.getLocationInWindow(it) }[0].let { it + a.width > 0 && it < v.rootView.width }
        }

        fun texts(a: Activity) = all(a.window.decorView).filter { it is TextView && visible(it) }.map { (it as TextView).text.toString() }

        @Suppress("UNCHECKED_CAST")
        fun <T : View> onScreen(a: Activity, id: Int): T =
            all(a.window.decorView).firstOrNull { it.id == id && visible(it) } as T? ?: throw AssertionError("no view ${a.resources.getResourceEntryName(id)} on screen")

        /** Taps the view on screen that shows [text] (once it shows), or the nearest clickable view around it. */
        fun tap(a: Activity, text: String) {
            fun find() = all(a.window.decorView).firstOrNull { it is TextView && it.text.toString() == text && visible(it) }
            Backend.waitFor { find() != null }
            var v: View = find()!!
            // Climbs no further than the root.
            while (!v.isClickable && v.parent is View) v = v.parent as View
            v.performClick()
            // A second lets the tap's screen changes and requests settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}

/** The replacement's API as another device, or this one's login screens, would use it. */
object Api {
    private const val URL = "http://127.0.0.1:${Backend.PORT}/api/"
    private val client = OkHttpClient()
    private val gson = Gson()

    fun call(path: String, params: Map<String, Any>, token: String = ""): JsonObject {
        val form = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v.toString()) } }.build()
        // Calls without a session send an empty token.
        val request = Request.Builder().url(URL + path).header("token", token).post(form).build()
        val reply = client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // A reply without success fails with the server's message.
        check(reply["success"].asBoolean) { "$path: ${reply["msg"]}" }
        return reply
    }

    /** Logs [phone] in by SMS code; with [store] the session is kept as LoginCodeActivity keeps it. */
    fun login(phone: String, store: Boolean = true): String {
        call("app/sendSmsCode", mapOf("phoneNumber" to phone))
        val code = Backend.admin("smsCode?phone=$phone")
        val bean = gson.fromJson(call("app/loginByPhone", mapOf("phoneNumber" to phone, "code" to code))["data"], LoginBean::class.java)
        if (store) {
            SpUtil.saveLoginBean(bean.wxUser)
            SpUtil.saveToken(bean.saTokenInfo?.tokenValue)
        }
        // Throws if the reply lacks a token.
        return bean.saTokenInfo!!.tokenValue!!
    }

    /** A recharge of [yuan] that the payment confirms: the only way to diamonds. */
    fun recharge(token: String, yuan: Int) {
        val params = mapOf("buyNum" to 1, "payType" to "WECHAT_PAY", "shopCode" to "HZ001", "totalPrice" to yuan, "trainNumberId" to 1)
        val order = call("app/createAppRecharge", params, token)["data"].asJsonObject["outTradeNo"].asString
        // The admin pay call confirms the order, which credits the diamonds.
        check(Backend.admin("pay?outTradeNo=$order").contains("\"success\":true"))
    }

    fun gift(token: String, actorId: Int, giftId: Int, num: Int) {
        call("app/offerGift", mapOf("actorId" to actorId, "giftId" to giftId, "num" to num), token)
    }

    private fun top(type: Int, cityCode: String) =
        call("app/getActorTop", mapOf("type" to type, "cityCode" to cityCode))["data"].asJsonArray.map { it.asJsonObject }

    /** Actor names in ranking order. */
    fun actorTop(type: Int, cityCode: String): List<String> = top(type, cityCode).map { it["actorName"].asString }

    /**
     * Throws if the actor is not in that ranking.
     */
    fun heat(type: Int, cityCode: String, actorName: String): Int = top(type, cityCode).first { it["actorName"].asString == actorName }["totalHeat"].asInt
}
