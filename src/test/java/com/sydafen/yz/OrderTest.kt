/*
 * Drives the order screens under Robolectric against the backend replacement. Every test logs in
 * first, then creates its orders through direct calls before it opens any screen. The shown and
 * rechargePage helpers find the fragment that sits on the ViewPager2 page now on show. rows counts
 * a list's adapter items, and pullUp drags a list upward with synthetic touch events. Tests go
 * from a list row to a detail activity through Screens.next, press buttons and confirm dialogs,
 * then check the stored order status through orders and look at the list pages again.
 */
package com.sydafen.yz

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.sydafen.yz.Mine.call
import com.sydafen.yz.Mine.clickRow
import com.sydafen.yz.Mine.login
import com.sydafen.yz.Mine.trainOrder
import com.sydafen.yz.Mine.verify
import com.sydafen.yz.Mine.mineTab
import com.sydafen.yz.Mine.orders
import com.sydafen.yz.Mine.paidRecharge
import com.sydafen.yz.mine.activity.OrderActivity
import com.sydafen.yz.mine.activity.RechargeOrderDetailActivity
import com.sydafen.yz.mine.fragment.OrderFragment
import com.sydafen.yz.mine.fragment.OrderTabFragment
import com.sydafen.yz.mine.fragment.ShopOrderFragment
import com.sydafen.yz.mine.fragment.ShopOrderTabFragment
import com.sydafen.yz.mine.fragment.TrainOrderFragment
import com.sydafen.yz.mine.fragment.TrainOrderTabFragment
import com.sydafen.yz.mine.activity.TrainOrderDetailActivity
import com.sydafen.yz.ticket.dialog.WriteOffCodeDialog
import java.net.HttpURLConnection
import java.net.URL
import com.sydafen.yz.utils.SpUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My orders: the lists by type and status, an order's detail and its actions. */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    /**
     * Runs before every test: it starts the replacement and clears the first-launch flag, so
     * LoginActivity's privacy dialog never appears in these tests.
     */
    @Before
    fun backend() {
        Backend.start()
        SpUtil.saveFirst(false)
    }

    /** The list page that [pager] (of the recharge, train or mall tab of [order]) shows now. */
    private inline fun <reified T : Fragment> shown(order: OrderActivity, pager: ViewPager2): T {
        // Pending main-looper work runs first, so the pager has laid out the page for currentItem
        // before its view holder is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and the holder at
        // currentItem is the cell that hosts the shown fragment's view; the !! fails the test if
        // that page is not laid out.
        val cell = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        // Several fragments of type T can exist at once, one per page, so the one whose root view
        // sits in that cell is picked; single throws if none or more than one match.
        return order.supportFragmentManager.fragments.filterIsInstance<T>().single { it.view?.parent == cell }
    }

    /**
     * The recharge tab's OrderFragment is the only one of its type; its inner pager holds one page
     * per status tab.
     */
    private fun rechargePage(order: OrderActivity): OrderTabFragment {
        val recharge = order.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        return shown(order, recharge.binding.vpOrder)
    }

    /** The rows of a list page (the adapter counts its empty view as an item). */
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).items.size

    private fun rows(page: OrderTabFragment) = rows(page.binding.rvList)

    /** A finger drawn up across [view]: at the list's end this asks for the next page. */
    private fun pullUp(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        // All events share this down time. The moves step 16 ms apart, and the up comes at 176 ms,
        // after the tenth move at 160 ms.
        val start = SystemClock.uptimeMillis()
        val x = view.width / 2f
        // The drag runs from 80% to 10% of the view's height; for a view 1000 px tall that is from
        // 800 to 100, in ten steps of 70 px.
        val (from, to) = view.height * 0.8f to view.height * 0.1f
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, from, 0))
        for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 176, MotionEvent.ACTION_UP, x, to, 0))
        // A second of simulated time passes so that scrolling, and any delayed work it set off,
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Creates a recharge order that is never paid. The reply's data holds outTradeNo, as the
     * second test reads it.
     */
    private fun unpaidRecharge(yuan: Int) =
        call("app/createAppRecharge", "payType" to "WECHAT_PAY", "shopCode" to "HZ001", "totalPrice" to "$yuan")

    @Test
    fun rechargeOrdersByStatusPageAndOpenTheirDetailForARefund() {
        login()
        // Twenty unpaid orders plus one paid order make 21. The first fetch fills 20 rows, so the
        // 21st row only appears after the pull-up.
        repeat(20) { unpaidRecharge(30) }
        val paid = paidRecharge(6)
        val main = mineTab()
        main.findViewById<View>(R.id.m_order).performClick()
        val order = Screens.next(main, OrderActivity::class.java)
        val all = rechargePage(order)
        Backend.waitFor { rows(all) == 20 }
        // Scrolling to row 19, the last one loaded, puts the list at its end, where the drag that
        // follows counts as a request for the next page.
        all.binding.rvList.scrollToPosition(19)
        pullUp(all.binding.refresh)
        Backend.waitFor { rows(all) == 21 }

        val statusTabs = order.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single().binding.tabLayout
        // Tab index 2 is checked by its title just below, so a change in tab order fails on that
        // title rather than on a row count.
        statusTabs.getTabAt(2)!!.select()
        val paidPage = rechargePage(order)
        assertEquals("已支付", (statusTabs.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.tvTitle)).text.toString())
        // Of the 21 orders, only the ¥6 one was paid, so exactly one row is expected here.
        Backend.waitFor { rows(paidPage) == 1 }
        assertTrue(Screens.texts(paidPage.requireView()).toString(), Screens.texts(paidPage.requireView()).containsAll(listOf("充值6元（60钻石）", "¥6", "充值成功")))

        clickRow(paidPage.binding.rvList, 0)
        val detail = Screens.next(order, RechargeOrderDetailActivity::class.java)
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).containsAll(listOf("充值成功", "彼岸碎片·杭州西湖店", paid)))
        detail.findViewById<View>(R.id.tvRefundBtn).performClick()
        // btnRight confirms the dialog that the refund button opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).performClick()
        Backend.waitFor { Screens.lastToast() == "申请成功，请耐心等待审核通过" }
        // The paid order is found among orders(2) by its outTradeNo, and after the refund request
        // it must carry orderStatus 5.
        assertEquals("5", orders(2).single { it.get("outTradeNo").asString == paid }.get("orderStatus").asString)
        // The order whose refund was requested should now be listed under status tab 3.
        statusTabs.getTabAt(3)!!.select()
        Backend.waitFor { rows(rechargePage(order)) == 1 }

        // These are the activity's own top tabs. Index 2 moves the outer pager to the mall orders,
        // which the check on vp_order confirms.
        order.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        assertEquals(2, order.findViewById<ViewPager2>(R.id.vp_order).currentItem)
        val mall = order.supportFragmentManager.fragments.filterIsInstance<ShopOrderFragment>().single()
        val mallPage = shown<ShopOrderTabFragment>(order, mall.binding.vpOrder)
        // This user has no mall orders, so the page's only visible text should be the empty
        // notice.
        Backend.waitFor { Screens.texts(mallPage.requireView()) == listOf("暂无订单") }
    }

    @Test
    fun unpaidRechargeStaysUnpaidOnWechatAndIsCancelledThenDeleted() {
        login()
        // The order number from the create reply becomes the detail screen's ID extra.
        val no = unpaidRecharge(30).getAsJsonObject("data").get("outTradeNo").asString
        // The detail activity is built directly from an Intent, not reached through a list row.
        val detail = Robolectric.buildActivity(RechargeOrderDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RechargeOrderDetailActivity::class.java).putExtra("ID", no)).setup().get()
        Backend.waitFor { Screens.texts(detail).contains("等待付款") }
        assertTrue(detail.findViewById<View>(R.id.tvCountdown).isShown)
        // Tapping continue-pay leaves the stored status unchanged at 0.
        detail.findViewById<View>(R.id.tvContinuePayBtn).performClick()
        assertEquals("0", orders(2).single().get("orderStatus").asString)

        detail.findViewById<View>(R.id.tvCancelBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).performClick()
        Backend.waitFor { Screens.lastToast() == "取消订单成功" }
        // After the confirmed cancel, the single order carries orderStatus 2.
        assertEquals("2", orders(2).single().get("orderStatus").asString)

        // A fresh detail activity loads the cancelled order. It hides the refund button and offers
        // delete instead.
        val cancelled = Robolectric.buildActivity(RechargeOrderDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RechargeOrderDetailActivity::class.java).putExtra("ID", no)).setup().get()
        Backend.waitFor { Screens.texts(cancelled).contains("已取消") }
        assertFalse(cancelled.findViewById<View>(R.id.tvRefundBtn).isShown)
        cancelled.findViewById<View>(R.id.tvDeleteOrderBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).performClick()
        Backend.waitFor { Screens.lastToast() == "删除订单成功" }
        // Deleting removes the order from orders(2) altogether.
        assertTrue(orders(2).isEmpty())
    }

    @Test
    fun paidTrainOrderShowsItsWriteOffCodeAndCanBeRefunded() {
        login()
        // The user is verified before the train order is created, and the admin pay call marks
        // that order paid without any payment app.
        verify()
        val no = trainOrder()
        Backend.admin("pay?outTradeNo=$no")
        // INDEX 1 opens the activity on the train orders, whose fragment is the only
        // TrainOrderFragment.
        val order = Robolectric.buildActivity(OrderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderActivity::class.java).putExtra("INDEX", 1)).setup().get()
        val train = order.supportFragmentManager.fragments.filterIsInstance<TrainOrderFragment>().single()
        // The paid train order is expected under status tab 2, where it shows as 待开始.
        train.binding.tabLayout.getTabAt(2)!!.select()
        val page = shown<TrainOrderTabFragment>(order, train.binding.vpOrder)
        Backend.waitFor { rows(page.binding.rvList) == 1 }
        assertTrue(Screens.texts(page.requireView()).contains("待开始"))
        clickRow(page.binding.rvList, 0)
        val detail = Screens.next(order, TrainOrderDetailActivity::class.java)
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).containsAll(listOf("待开始", "查看核销码", no)))

        detail.findViewById<View>(R.id.tvWriteOffCodeAction).performClick()
        Backend.waitFor { ShadowDialog.getLatestDialog() is WriteOffCodeDialog }
        // The dialog's url is opened against the replacement, and the reply's content type must be
        // a PNG image.
        val code = URL((ShadowDialog.getLatestDialog() as WriteOffCodeDialog).url).openConnection() as HttpURLConnection
        assertEquals("image/png", code.contentType)

        detail.findViewById<View>(R.id.tvRefundBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).performClick()
        Backend.waitFor { Screens.lastToast() == "申请成功，请耐心等待审核通过" }
        // After the refund request, the single order in orders(4) carries orderStatus 5.
        assertEquals("5", orders(4).single().get("orderStatus").asString)
        // The page opened earlier is still the one polled, and it must drop the order and show
        // zero rows.
        Backend.waitFor { rows(page.binding.rvList) == 0 }
    }
}
