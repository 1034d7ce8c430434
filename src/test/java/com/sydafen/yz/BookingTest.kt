/*
 * Robolectric tests of booking a session seat from the Ticket tab. Each test picks a bookable day
 * and opens the confirm dialog from a session row that still has free seats. It may change the
 * seat role, then pays either from the diamond balance or through the two external pay rows. Every
 * wait goes through Backend.waitFor, because replies arrive on network threads and are handled on
 * the main looper.
 */
package com.sydafen.yz

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sydafen.yz.main.activity.MainActivity
import com.sydafen.yz.mine.activity.OrderActivity
import com.sydafen.yz.mine.activity.TrainOrderDetailActivity
import com.sydafen.yz.mine.activity.VerifiedActivity
import com.sydafen.yz.ticket.dialog.PaySuccessTrainSeatOrderDialog
import com.sydafen.yz.ticket.fragment.ConfirmTrainOrderDialogFragment
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.dialog.CommonDialog
import com.sydafen.yz.utils.dialog.CommonVerticalDialog
import com.sydafen.yz.weight.TrainPayTypeView
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Booking a seat of a session from the Ticket tab and paying for it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen: the day's sessions all in sight
class BookingTest {
    /**
     * saveFirst(false) marks the app as already launched, so the first-launch agreement dialog
     * does not cover the tabs.
     */
    @Before
    fun backend() {
        Backend.start()
        SpUtil.saveFirst(false)
    }

    /** Robolectric keeps the preferences' singleton between tests: leave them as a new install has them. */
    @After
    fun freshInstall() {
        // After each test, logout plus saveFirst(true) leave the preferences as a new install has
        // them.
        SpUtil.logout()
        SpUtil.saveFirst(true)
    }

    /** The Ticket tab with the sessions of the first bookable day on show. */
    private fun sessions(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Taps the day that TicketCalendar.firstDay finds for status available from tomorrow's
        // date. Session rows load asynchronously, hence the wait for the first child.
        TicketCalendar.tap(TicketCalendar.firstDay(main, "available", LocalDate.now().plusDays(1)))
        Backend.waitFor { main.findViewById<RecyclerView>(R.id.recyclerTrain).childCount > 0 }
        return controller
    }

    /** Taps 预约 on the [n]th session that has a free seat and returns the confirm dialog. */
    private fun buy(main: FragmentActivity, n: Int = 0): View {
        tapBuy(main, n)
        // The confirm dialog belongs to a DialogFragment that is committed and shown later, so the
        // test waits for it to exist and be showing before returning its decor view.
        Backend.waitFor { confirmDialog(main)?.isShowing == true }
        return confirmDialog(main)!!.window!!.decorView
    }

    private fun tapBuy(main: Activity, n: Int) {
        val list = main.findViewById<RecyclerView>(R.id.recyclerTrain)
        // Only rows with a text starting 有余位 are counted, so n=1 means the second session that
        // still has seats, not the second row.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.filter { Screens.texts(it).any { t -> t.startsWith("有余位") } }[n]
        row.findViewById<View>(R.id.tv_buy).performClick()
    }

    /**
     * Casting to a nullable type makes a removed fragment give null rather than throw.
     */
    private fun confirmFragment(main: FragmentActivity) =
        main.supportFragmentManager.findFragmentByTag("ConfirmTrainOrderDialogFragment") as ConfirmTrainOrderDialogFragment?

    private fun confirmDialog(main: FragmentActivity): Dialog? = confirmFragment(main)?.dialog

    /** The free seats of each session as the list shows them. */
    private fun freeSeats(main: Activity): List<String> {
        val list = main.findViewById<RecyclerView>(R.id.recyclerTrain)
        // Index 3 of each row's texts is read as its free-seat label. Comparing the lists before
        // and after paying shows whether the list reloaded.
        return (0 until list.childCount).map { Screens.texts(list.getChildAt(it))[3] }
    }

    /** The name of the chosen seat's role in the confirm dialog. */
    private fun chosenRole(confirm: View): String = TicketViews.all(confirm).first { it.id == R.id.iv_select_confirm && it.isShown }
        .let { (it.parent as View).findViewById<TextView>(R.id.tv_hero_name).text.toString() }

    /**
     * A recharge of 100 gives 1000 diamonds, and the seat costs ten diamonds per unit of its ¥
     * price. For example, a price of 30 leaves 700.
     */
    @Test
    fun balancePayTakesTheDiamondsAndTheSuccessDialogOpensTheOrder() {
        TicketUser.login()
        TicketUser.verify()
        TicketUser.recharge(100)
        assertEquals(1000, TicketUser.diamonds())
        val main = sessions().get()
        val confirm = buy(main)
        // The pay view settles on its type after data loads; the test waits until balance pay is
        // the current type.
        Backend.waitFor { confirm.findViewById<TrainPayTypeView>(R.id.clPayType).currentType == TrainPayTypeView.BALANCE_PAY }
        // The price is the first text that starts with ¥, with the sign dropped: ¥30 gives 30.
        val price = Screens.texts(confirm).first { it.startsWith("¥") }.drop(1).toInt()
        assertTrue(Screens.texts(confirm).containsAll(listOf("【彼岸碎片】", "彼岸碎片·杭州西湖店", "确认支付 $price")))
        val seats = confirm.findViewById<RecyclerView>(R.id.rvHero)
        // Picks a seat no user holds and that is not already ticked, so the click really changes
        // the selection.
        val other = (0 until seats.childCount).map { seats.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_user_name).text.isEmpty() && !it.findViewById<View>(R.id.iv_select_confirm).isShown }
        other.performClick()
        val role = other.findViewById<TextView>(R.id.tv_hero_name).text.toString()
        Backend.waitFor { chosenRole(confirm) == role }
        val free = freeSeats(main)

        confirm.findViewById<View>(R.id.btnConfirmPay).performClick()
        // The wait ends only when the success dialog is up and the free-seat labels have changed,
        // which shows the list reloaded after the order.
        Backend.waitFor { ShadowDialog.getLatestDialog() is PaySuccessTrainSeatOrderDialog && freeSeats(main) != free }
        val success = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(Screens.texts(success).containsAll(listOf("预约成功", "彼岸碎片", "彼岸碎片·杭州西湖店", role)))
        assertEquals(1000 - price * 10, TicketUser.diamonds())

        TicketViews.text(success, "查看订单").performClick()
        val detail = Screens.next(main, TrainOrderDetailActivity::class.java)
        // The detail screen gets the order number in the ID extra and must show both that number
        // and the chosen role.
        val outTradeNo = detail.intent.getStringExtra("ID")!!
        Backend.waitFor { Screens.texts(detail).containsAll(listOf(outTradeNo, role)) }
    }

    @Test
    fun aBalanceShortOfTheSeatsDiamondsIsRefusedAndNothingIsTaken() {
        TicketUser.login()
        TicketUser.verify()
        // A recharge of 10 gives 100 diamonds, which is less than ten times the price, so the
        // toast must name the diamonds needed.
        TicketUser.recharge(10)
        val main = sessions().get()
        val confirm = buy(main)
        Backend.waitFor { confirm.findViewById<TrainPayTypeView>(R.id.clPayType).currentType == TrainPayTypeView.BALANCE_PAY }
        val price = Screens.texts(confirm).first { it.startsWith("¥") }.drop(1).toInt()
        confirm.findViewById<View>(R.id.btnConfirmPay).performClick()
        Backend.waitFor { Screens.lastToast() == "钻石余额不足（需要 ${price * 10} 钻石），请充值后再试" }
        // The balance is untouched and the confirm dialog stays open for another try.
        assertEquals(100, TicketUser.diamonds())
        assertTrue(confirmDialog(main)!!.isShowing)
    }

    @Test
    fun withoutRealNameTheGateSendsToVerification() {
        TicketUser.login()
        val main = sessions().get()
        // Without real-name verification, the buy tap opens a CommonDialog right away instead of
        // the confirm dialog, so the dialog is read without waiting.
        tapBuy(main, 0)
        val gate = ShadowDialog.getLatestDialog()
        assertTrue(gate is CommonDialog)
        assertTrue(Screens.texts(gate.window!!.decorView).contains("您还没有进行实名认证,完成实名认证后且年满18周岁才能进行演员助力、抢票和核销等操作"))
        TicketViews.text(gate.window!!.decorView, "去认证").performClick()
        Screens.next(main, VerifiedActivity::class.java)
    }

    @Test
    fun weChatAndAlipayLeaveTheOrderUnpaidAndTheCheckOpensTheOrdersASeatHeldCannotBeChosen() {
        TicketUser.login()
        TicketUser.verify()
        val controller = sessions()
        val main = controller.get()
        // n=0 pays with the WeChat row on the first session with seats; n=1 uses the second
        // external pay row on the second such session.
        for ((n, payRow) in listOf(R.id.llWechatPay, R.id.llAlipay).withIndex()) {
            val confirm = buy(main, n)
            // With no recharge, the balance row ends up disabled; waiting for that shows the
            // dialog's pay data has loaded.
            Backend.waitFor { !confirm.findViewById<View>(R.id.llBalancePay).isEnabled }
            confirm.findViewById<View>(payRow).performClick()
            val role = chosenRole(confirm)
            val free = freeSeats(main)
            confirm.findViewById<View>(R.id.btnConfirmPay).performClick()
            // An order number on the fragment plus a changed seat list show the order was created
            // and the seat held before any payment.
            Backend.waitFor { confirmFragment(main)!!.outTradeNo != null && freeSeats(main) != free }
            assertEquals("刷脸成功！", Screens.lastToast())

            // Pausing and resuming the activity makes the screen ask whether payment finished; the
            // one-second idle lets that delayed check run.
            controller.pause().resume()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val check = ShadowDialog.getLatestDialog()
            assertTrue(check is CommonVerticalDialog)
            assertTrue(Screens.texts(check.window!!.decorView).contains("请确认是否完成了订单支付?"))
            TicketViews.text(check.window!!.decorView, "已支付").performClick()
            Backend.waitFor { shadowOf(main).peekNextStartedActivity()?.component?.className == OrderActivity::class.java.name }
            // The answer 已支付 opens OrderActivity at INDEX 1, and by then the confirm fragment has
            // been removed.
            assertEquals(1, shadowOf(main).nextStartedActivity.getIntExtra("INDEX", 0))
            assertEquals(null, confirmFragment(main))

            // After the first order only: the role held by that unpaid order must be refused in a
            // new confirm dialog. The dialog is then closed and the looper idled so the next pass
            // starts clean.
            if (n == 0) {
                val again = buy(main, 0)
                TicketViews.row(again, role).performClick()
                assertEquals("该身份不可选取", Screens.lastToast())
                again.findViewById<View>(R.id.ivClose).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }
}
