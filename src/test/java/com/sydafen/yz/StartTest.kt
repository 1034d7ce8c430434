/*
 * Checks the launch flow and the main screen's tabs under Robolectric. The setup before each test
 * forces a fresh-install state: logged out, with the first-launch flag set. A test that needs a
 * later launch or a stored user changes that state itself before it builds an activity. It then
 * reads the replacement's replies through the visible texts or the last toast.
 */
package com.sydafen.yz

import android.view.View
import com.sydafen.yz.login.activity.LoginActivity
import com.sydafen.yz.main.activity.MainActivity
import com.sydafen.yz.utils.SpUtil
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher, the privacy gate and the three tabs filled from the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun freshInstall() {
        Backend.start()
        // SpUtil keeps its preferences object across Robolectric's tests: start as a new install
        SpUtil.logout()
        // With this flag set, the next LoginActivity shows the privacy dialog; the later-launch
        // test clears it again before building.
        SpUtil.saveFirst(true)
    }

    @Test
    fun firstLaunchShowsPrivacyDialogAndAgreeingOpensMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(Screens.texts(dialog.window!!.decorView).any { it.contains("隐私政策") })
        dialog.findViewById<View>(R.id.iv_ok_bg).performClick()
        // Agreeing clears the first-launch flag before the move to MainActivity.
        assertFalse(SpUtil.isFirst())
        Screens.next(login, MainActivity::class.java)
    }

    @Test
    fun laterLaunchGoesStraightToMainWithTheDefaultCitysShop() {
        SpUtil.saveFirst(false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With the flag cleared, no dialog is created at all.
        assertEquals(null, ShadowDialog.getLatestDialog())
        val main = Screens.next(login, MainActivity::class.java)
        // The calendar title is expected as the current year, then 年, then the month number
        // without a leading zero, then 月.
        val month = YearMonth.now().let { "${it.year}年${it.monthValue}月" }
        Backend.waitFor { Screens.texts(main).containsAll(listOf("彼岸碎片·杭州西湖店", "杭州", month)) }
    }

    @Test
    fun aFailedCityLookupStillBuildsTheTabs() {
        // The stored user carries a city code that the lookup rejects with the toast checked
        // below, yet the tabs must still be built.
        SpUtil.saveLoginBean(TicketUser.login().copy(cityCode = "nowhere"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Backend.waitFor { Screens.texts(main).contains("选择角色") }
        assertEquals("城市不存在", Screens.lastToast())
    }

    @Test
    fun homeTabShowsRankingsAndMineAsksForLogin() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.cl_tab_home).performClick()
        Backend.waitFor { Screens.texts(main).containsAll(listOf("演员榜", "玩家榜", "林溪")) }
        assertFalse(Screens.texts(main).contains("彼岸碎片·杭州西湖店"))

        main.findViewById<View>(R.id.cl_tab_mine).performClick()
        // With no logged-in user, the mine tab starts LoginActivity with the boolean extra type
        // set to true.
        val login = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("type", false))
    }

    @Test
    fun backTwiceExits() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onBackPressed()
        assertEquals("再按一次退出程序", Screens.lastToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
