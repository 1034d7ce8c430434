/*
 * Hosts a bottom tab bar that swaps three fragments (ticket, home, mine) in one content container.
 * Before the first tab is built, it fixes AppConfig.secondPath from the user's VIP status or a
 * city lookup. initData starts the requests, and the observers in initLiveData call initFragment
 * once an answer or error arrives. showPage runs one transaction that hides every cached fragment,
 * shows or adds the chosen one, and then updates the tab visuals through selectTab. The activity
 * also handles a double-press back exit and a hidden tap gesture that opens the environment
 * switch.
 */
package com.sydafen.yz.main.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.databinding.ActivityMainBinding
import com.sydafen.yz.login.activity.LoginActivity
import com.sydafen.yz.main.fragment.HomeFragment
import com.sydafen.yz.main.viewmodel.MainViewModel
import com.sydafen.yz.mine.activity.EnvSwitchActivity
import com.sydafen.yz.mine.fragment.MineFragment
import com.sydafen.yz.ticket.fragment.TicketFragment
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.toast
import kotlin.reflect.KMutableProperty0

class MainActivity : BaseActivity<ActivityMainBinding,MainViewModel>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the current task, so this activity becomes
            // its only activity, and start can be called from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Cached fragment instances, null until a tab is first shown or restored by tag. showFragment
     * writes them back through property references.
     */
    var ticketFragment: TicketFragment? = null
    var homeFragment: HomeFragment? = null
    var mineFragment: MineFragment? = null
    private var currentFragment: Fragment? = null

    /**
     * Tap counter and time of the last tab-bar tap, both kept by enterEnv.
     */
    private var clickCount = 0
    private var lastClickTime = 0L
    /**
     * Shared by the tap window in enterEnv and the double-press window in onBackPressed.
     */
    private val MIN_CLICK_INTERVAL = 2000L // 调整时间间隔（例如2000毫秒）

    override fun initView() {
        AppConfig.IS_EFFECT = SpUtil.isEffect()
    }

    private fun initFragment() {
        // Preselects the ticket tab; showPage(0) below resets and selects it again through
        // selectTab.
        mBinding.clTabTicket.isSelected = true
        mBinding.tvTicket.isSelected = true
        mBinding.ivTicket.setImageResource(R.mipmap.tab_ticket_select)
        // After the activity is recreated, the FragmentManager has already restored the fragments,
        // so looking them up by tag reuses them instead of stacking duplicates in fl_content.
        ticketFragment = supportFragmentManager.findFragmentByTag("ticket") as? TicketFragment
        homeFragment = supportFragmentManager.findFragmentByTag("home") as? HomeFragment
        mineFragment = supportFragmentManager.findFragmentByTag("mine") as? MineFragment
        showPage(0)
    }

    /**
     * When logged in, the tabs are built only after the VIP check, and possibly a city lookup,
     * answers, so AppConfig.secondPath is set before any fragment loads; a failed check keeps the
     * default path.
     */
    override fun initData() {
        if (SpUtil.isLogin()) {// 如果用户已登录，检查是否是VIP用户
            mViewModel.isVipWxUser(this, SpUtil.getUuid())
        } else {
            initFragment()
        }
        // Runs whether or not the user is logged in, alongside the VIP check; its result only sets
        // AppConfig.multiple.
        mViewModel.getMultiple(this)
    }

    override fun initLiveData() {
        mViewModel.multipleLiveData.stateObserve(this) {
            onSuccess { multiple ->
                AppConfig.multiple = multiple
            }
        }
        mViewModel.isVipLiveData.stateObserve(this) {// 根据VIP状态确定访问路径
            onSuccess { isVip ->
                if (isVip) {// 如果是VIP用户，直接初始化页面
                    AppConfig.secondPath = "/vip/"
                    AppConfig.isVip = true
                    initFragment()
                } else {
                    // 如果不是VIP用户，按所在城市获取路径
                   mViewModel.getCityUrl(this@MainActivity,SpUtil.getLoginBean()?.cityCode )
                }
            }
            onError { initFragment() }
        }
        mViewModel.cityUrlLiveData.stateObserve(this) {
            onSuccess {
                AppConfig.secondPath = it
                initFragment()
            }
            onError { initFragment() }
        }
    }

    override fun initListener() {
        mBinding.clTab.setOnClickListener { enterEnv() }
        mBinding.clTabTicket.clickDelay { showPage(0) }
        mBinding.clTabHome.clickDelay { showPage(1) }
        mBinding.clTabMine.clickDelay {
            if (SpUtil.isLogin()) {
                showPage(2)
            } else {
                LoginActivity.start(this,true)
            }
        }
    }

    fun showPage(index: Int) {
        // Hiding everything and showing one fragment in a single transaction leaves exactly one
        // tab page visible.
        val ft = supportFragmentManager.beginTransaction()
        hidePages(ft)
        when (index) {
            0 -> showFragment(ft, ::ticketFragment, { TicketFragment() }, "ticket")
            1 -> showFragment(ft, ::homeFragment, { HomeFragment() }, "home")
            // Any other index hides every page and, through selectTab, leaves no tab selected.
            2 -> showFragment(ft, ::mineFragment, { MineFragment() }, "mine")
        }
        // Allows the commit even when it arrives after state was saved, for example from a network
        // callback while the app is in the background; such a transaction may be lost on restore.
        ft.commitAllowingStateLoss()
        selectTab(index)
    }

     fun selectTab(index: Int) {
        // 重置所有标签和图标
        mBinding.clTabTicket.isSelected = false
        mBinding.clTabHome.isSelected = false
        mBinding.clTabMine.isSelected = false
        mBinding.tvTicket.isSelected = false
        mBinding.tvHome.isSelected = false
        mBinding.tvMine.isSelected = false
        mBinding.ivTicket.setImageResource(R.mipmap.tab_ticket)
        mBinding.ivHome.setImageResource(R.mipmap.tab_home)
        mBinding.ivMine.setImageResource(R.mipmap.tab_mine)

        // 选中对应的tab并更改icon图标
        when (index) {
            0 -> {
                mBinding.clTabTicket.isSelected = true
                mBinding.tvTicket.isSelected = true
                mBinding.ivTicket.setImageResource(R.mipmap.tab_ticket_select)
            }
            1 -> {
                mBinding.clTabHome.isSelected = true
                mBinding.tvHome.isSelected = true
                mBinding.ivHome.setImageResource(R.mipmap.tab_home_select)
            }
            2 -> {
                mBinding.clTabMine.isSelected = true
                mBinding.tvMine.isSelected = true
                mBinding.ivMine.setImageResource(R.mipmap.tab_mine_select)
            }
        }
    }

    private fun <T : Fragment> showFragment(
        ft: FragmentTransaction,
        fragmentRef: KMutableProperty0<T?>,
        creator: () -> T,
        tag: String
    ) {
        // Lookup order is the cached field, then the FragmentManager by tag, then a new instance.
        // After rotation, for example, homeFragment is null but tag "home" is found, so it is
        // shown, not added twice.
        var fragment = fragmentRef.get()
        if (fragment == null) {
            fragment = supportFragmentManager.findFragmentByTag(tag) as? T
        }
        if (fragment == null) {
            fragment = creator()
            ft.add(R.id.fl_content, fragment, tag)
        } else {
            // A fragment that is still added was only hidden, so it is shown; a detached one must
            // be reattached.
            if (fragment.isAdded) {
                ft.show(fragment)
            } else {
                ft.attach(fragment)
            }
        }
        // Storing the instance lets hidePages hide it on the next tab switch.
        fragmentRef.set(fragment)
    }

    private fun hidePages(ft: FragmentTransaction) {
        // Only fragments held in the fields are hidden; tabs never opened are null and skipped.
        listOf(ticketFragment, homeFragment, mineFragment)
            .filterNotNull()
            .forEach { ft.hide(it) }
    }

    private var backPressTime = 0L
    override fun onBackPressed() {
        // A second press within 2000 ms exits. For example, a press at t=0 shows the toast, a
        // press at t=1500 exits, and a press at t=2500 instead shows the toast again and restarts
        // the window.
        if (backPressTime + MIN_CLICK_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed()
        } else {
            "再按一次退出程序".toast()
            backPressTime = System.currentTimeMillis()
        }
    }

    /**
     * Five taps on the tab bar, each within MIN_CLICK_INTERVAL of the one before, open the
     * environment switch.
     */
    fun enterEnv(){
        val now = System.currentTimeMillis()
        // Taps at 0, 1000 and 2500 ms count 1, 2, 3, because each gap is under 2000 ms; a gap of
        // 2000 ms or more restarts the count at 1.
        clickCount = if (now - lastClickTime < MIN_CLICK_INTERVAL) clickCount + 1 else 1
        lastClickTime = now
        if (clickCount >= 5) {
            // Resetting means another full run of five taps is needed to open the screen again.
            clickCount = 0
            startActivity(Intent(this, EnvSwitchActivity::class.java))
        }
    }

}
