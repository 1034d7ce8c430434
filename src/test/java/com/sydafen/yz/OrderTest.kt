package com.sydafen.yz

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sydafen.yz.Mine.call
import com.sydafen.yz.Mine.clickRow
import com.sydafen.yz.Mine.login
import com.sydafen.yz.Mine.mineTab
import com.sydafen.yz.Mine.orders
import com.sydafen.yz.Mine.paidRecharge
import com.sydafen.yz.mine.activity.OrderActivity
import com.sydafen.yz.mine.activity.RechargeOrderDetailActivity
import com.sydafen.yz.mine.fragment.OrderFragment
import com.sydafen.yz.mine.fragment.OrderTabFragment
import com.sydafen.yz.utils.SpUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My orders: the lists by type and status, an order's detail and its actions. */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    @Before
    fun backend() {
        Backend.start()
        SpUtil.saveFirst(false)
    }

    /** The list page that [tabs] (the recharge, train or mall fragment of [order]) shows now. */
    private inline fun <reified T : Fragment> shown(order: OrderActivity, tabs: Fragment, pager: ViewPager2): T {
        shadowOf(Looper.getMainLooper()).idle()
        val cell = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        return order.supportFragmentManager.fragments.filterIsInstance<T>().single { it.view?.parent == cell }
    }

    private fun rechargePage(order: OrderActivity): OrderTabFragment {
        val recharge = order.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        return shown(order, recharge, recharge.binding.vpOrder)
    }

    private fun rows(page: OrderTabFragment) = page.binding.rvList.adapter!!.itemCount

    /** A finger drawn up (load more at the list's end) or down (refresh at its top) across [view]. */
    private fun swipe(view: View, up: Boolean) {
        shadowOf(Looper.getMainLooper()).idle()
        val start = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val (from, to) = if (up) view.height * 0.8f to view.height * 0.1f else view.height * 0.1f to view.height * 0.8f
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, from, 0))
        for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 176, MotionEvent.ACTION_UP, x, to, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun unpaidRecharge(yuan: Int) =
        call("app/createAppRecharge", "payType" to "WECHAT_PAY", "shopCode" to "HZ001", "totalPrice" to "$yuan")

    @Test
    fun rechargeOrdersByStatusPageAndOpenTheirDetailForARefund() {
        login()
        repeat(20) { unpaidRecharge(30) }
        val paid = paidRecharge(6)
        val main = mineTab()
        main.findViewById<View>(R.id.m_order).performClick()
        val order = Screens.next(main, OrderActivity::class.java)
        val all = rechargePage(order)
        Backend.waitFor { rows(all) == 20 }
        all.binding.rvList.scrollToPosition(19)
        swipe(all.binding.refresh, up = true)
        Backend.waitFor { rows(all) == 21 }

        val statusTabs = order.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single().binding.tabLayout
        statusTabs.getTabAt(2)!!.select()
        val paidPage = rechargePage(order)
        assertEquals("已支付", (statusTabs.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.tvTitle)).text.toString())
        Backend.waitFor { rows(paidPage) == 1 }
        assertTrue(Screens.texts(paidPage.requireView()).toString(), Screens.texts(paidPage.requireView()).containsAll(listOf("充值6元（60钻石）", "¥6", "充值成功")))

        clickRow(paidPage.binding.rvList, 0)
        val detail = Screens.next(order, RechargeOrderDetailActivity::class.java)
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).containsAll(listOf("充值成功", "彼岸碎片·杭州西湖店", paid)))
        detail.findViewById<View>(R.id.tvRefundBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).performClick()
        Backend.waitFor { Screens.lastToast() == "申请成功，请耐心等待审核通过" }
        assertEquals("5", orders(2).single { it.get("outTradeNo").asString == paid }.get("orderStatus").asString)
        statusTabs.getTabAt(3)!!.select()
        Backend.waitFor { rows(rechargePage(order)) == 1 }
    }
}
