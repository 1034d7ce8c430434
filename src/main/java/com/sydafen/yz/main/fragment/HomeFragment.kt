/*
 * Runs the home screen: ranking pages in a ViewPager2 with a linked TabLayout, a city switcher and
 * a gift-sending flow. City names come from HomeViewmodel, and a success on onlineThemesLiveData
 * asks for them again with it.HZ. Picking a city updates cityCode and AppConfig.cityCode, then
 * rebuilds the tabs. The "全国" choice gets a single tab. VIP users get an immediate two-tab
 * rebuild, and other users get one only after cityUrlLiveData succeeds. A gift picked in the
 * dialog is kept in giftResponse, and each tap on ivClick offers that same gift again through
 * GiftViewModel.
 */
package com.sydafen.yz.main.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseFragment
import com.sydafen.yz.databinding.FragmentHomeBinding
import com.sydafen.yz.main.dialog.GiftDialogFragment
import com.sydafen.yz.main.viewmodel.GiftViewModel
import com.sydafen.yz.main.viewmodel.HomeViewmodel
import com.sydafen.yz.mine.activity.RechargeActivity
import com.sydafen.yz.mine.activity.VerifiedActivity
import com.sydafen.yz.mine.dialog.ChooseDialogFragment
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.DialogUtils
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.dialog.CommonDialog
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.gone
import com.sydafen.yz.utils.extension.setup
import com.sydafen.yz.utils.extension.toast
import com.sydafen.yz.utils.extension.visible
import com.sydafen.yz.utils.extension.visibleOrGone
import com.sydafen.yz.weight.giftAnimation.GiftAnim

/**
 * @className：HomeFragment
 * @description: 首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewmodel>(true) {

    /**
     * Maps city code to display name. "全国" is put first so it heads the picker list, but a server
     * entry with the same key would overwrite its value.
     */
    private val citMap = mutableMapOf<String, String>()
    private var cityCode: String? = null

    private var lastGiftId: Int? = null
    private var comboCount: Int = 0

    /**
     * Must stay index-aligned with tabs, because the mediator labels page position n with tabs[n].
     */
    private val fragments = mutableListOf<MonthFragment>()
    private val tabs = mutableListOf("演员榜", "玩家榜")

    /**
     * The last gift chosen in the dialog. Until one is chosen, taps on ivClick send the fields of
     * a default GiftAnim().
     */
    private var giftResponse: GiftAnim = GiftAnim()
    private var mediator: TabLayoutMediator? = null

    private val giftViewModel: GiftViewModel by viewModels()

    override fun initView() {
        // Falls back to "hangzhou" when there is no login bean or it has no cityCode, so cityCode
        // is non-null after this line.
        cityCode = SpUtil.getLoginBean()?.cityCode ?: "hangzhou"
        AppConfig.cityCode = cityCode
        cityCode?.let {
            AppConfig.cityCode = it
        }
        // 创建 Fragment 列表
        fragments.add(MonthFragment.newInstance(0, cityCode))
        // The first argument matches the tab position, and both pages get the same city code.
        fragments.add(MonthFragment.newInstance(1, cityCode))


        // 设置 ViewPager2 适配器
        binding.vpHome.setup(requireActivity(), fragments)
        (binding.vpHome.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false

        // 联动 TabLayout
        mediator = TabLayoutMediator(binding.tabLayout, binding.vpHome) { tab, position ->
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.indicator_home, binding.tabLayout, false)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = tabs[position]
            tab.customView = view
        }.apply { attach() }

        // 自定义 Tab 显示
        binding.vpHome.setCurrentItem(0, false)
        // The first tab is styled by hand. The selection listener is only registered in
        // initListener, and updateTab needs the custom view that the mediator has just set.
        binding.tabLayout.getTabAt(0)?.let {
            updateTab(it, true)
        }
    }

    override fun initData() {
        mViewModel.getCityMap("YZ")
    }

    override fun initListener() {

        mViewModel.onlineThemesLiveData.stateObserve(this) {
            onSuccess {
                mViewModel.getCityMap(it.HZ)
            }
        }

        mViewModel.cityMapLiveData.stateObserve(this) {
            // The label is read from AppConfig.cityMap, which lacks the added "全国" entry. A code
            // missing from the map therefore leaves the label empty.
            onSuccess { cityMap ->
                citMap["全国"] = "全国"
                citMap.putAll(cityMap)
                AppConfig.cityMap = cityMap
                binding.tvAddress.text = AppConfig.cityMap[cityCode]
            }

            onError {
                it?.msg.toString().toast()
            }
        }

        // 切换城市
        binding.tvAddress.clickDelay {
            // The picker receives the display names in map order, with the current label passed as
            // the preselected value.
            val chooseDialog = ChooseDialogFragment(
                citMap.values.toList(),
                "城市",
                binding.tvAddress.text.toString().trim()
            ) { name ->
                binding.tvAddress.text = name

                // 根据value查找key
                val key = citMap.entries.find { it.value == name }?.key
                cityCode = key

                // For example, choosing "全国" yields key "全国". This hides the gift button, clears
                // AppConfig.cityCode and leaves one 演员榜 page that still receives "全国" as its code.
                if (key == "全国") {
                    binding.ivTip.gone()
                    AppConfig.cityCode = null
                    tabs.clear()
                    tabs.add("演员榜")
                    fragments.clear()
                    fragments.add(MonthFragment.newInstance(0, cityCode))
                    rebuildTabs()
                } else {
                    binding.ivTip.visible()
                    AppConfig.cityCode = cityCode
                    // Non-VIP users wait for the city URL request. The tabs are rebuilt only on
                    // its success in initLiveData, so a failed request leaves the old pages under
                    // the new label.
                    if (AppConfig.isVip) {
                        changeTab()
                    } else {
                        mViewModel.getCityUrl(this, cityCode)
                    }
                }
            }
            DialogUtils.showDialogFragment(chooseDialog)
        }

        binding.ivTip.setOnClickListener {
            val certNo = SpUtil.getLoginBean()?.certNo
            val certName = SpUtil.getLoginBean()?.certName

            // Both certificate fields must be non-empty to open the gift dialog. Otherwise the
            // verification prompt below is shown.
            if (!certNo.isNullOrEmpty() && !certName.isNullOrEmpty()) {
                GiftDialogFragment { gift ->
                    giftResponse = gift
                    // The countdown on ivClick is started first, which opens the combo window that
                    // later ivClick taps add to.
                    binding.ivClick.startCountdown()
                    binding.svgaGift.addGift(giftResponse)
                    mViewModel.sendGiftPrice(giftResponse)
                }.show(childFragmentManager, "GiftDialogFragment")
                // Returning here keeps the verification dialog from also appearing.
                return@setOnClickListener
            }

            CommonDialog(requireContext())
                .setTitleText("提示")
                .setContentText("您还没有进行实名认证,完成实名认证后且年满18周岁才能进行演员助力、抢票和核销等操作")
                .setRightButton("去认证") { //设置右边的按钮
                    VerifiedActivity.start(requireContext())
                }
                .setLeftButton("取消")
                .showDialog()
        }

        binding.ivClick.setOnClickListener {
            binding.ivClick.addCombo()
            // Each tap resends the stored gift's actor, gift id, quantity and shop. The animation
            // and price update wait for offerGiftLiveData to succeed.
            giftViewModel.offerGift(giftResponse.actorId, giftResponse.giftId, giftResponse.num, giftResponse.actorShop)
        }

        binding.ivClick.setOnCountdownFinishListener {
            // When the combo countdown ends, the animation view's running count is reset.
            binding.svgaGift.resetCount()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun initLiveData() {

        mViewModel.cityUrlLiveData.stateObserve(this) {
            onSuccess {
                // The URL is stored in AppConfig before the pages are recreated.
                AppConfig.secondPath = it
                changeTab()
            }
        }

        giftViewModel.offerGiftLiveData.stateObserve(this) {
            onSuccess {
                // 首页展示
                binding.svgaGift.addGift(giftResponse)
                mViewModel.sendGiftPrice(giftResponse)
            }

            onError {
                // Only this exact message opens recharge. Any other error is ignored here.
                if ("钻石不足抵扣礼物价值" == it?.msg) {
                    RechargeActivity.start(requireContext())
                }
            }
        }

    }

    /**
     * Restores the two-tab layout with fresh pages for the current cityCode.
     */
    private fun changeTab() {
        tabs.clear()
        tabs.addAll(listOf("演员榜", "玩家榜"))
        fragments.clear()
        fragments.add(MonthFragment.newInstance(0, cityCode))
        fragments.add(MonthFragment.newInstance(1, cityCode))
        rebuildTabs()
    }


    /**
     * 自定义 Tab 更新
     */
    private fun updateTab(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs without the indicator_home custom view are left unchanged.
        val customView = tab.customView ?: return
        val title = customView.findViewById<TextView>(R.id.tvTitle)
        val ivIcon = customView.findViewById<ImageView>(R.id.ivIcon)
        if (selected) {
            title.setTextColor(Color.parseColor("#245858"))
        } else {
            // The same color with partial alpha, in #AARRGGBB form, marks unselected tabs.
            title.setTextColor(Color.parseColor("#82245858"))
        }

        title.isSingleLine = true
        title.textSize = if (selected) 20f else 18f
        ivIcon.visibleOrGone(selected)
    }

    private fun rebuildTabs() {
        // Clearing the adapter first drops the old pages before setup installs a new adapter over
        // the rebuilt list.
        binding.vpHome.adapter = null
        binding.vpHome.setup(requireActivity(), fragments)
        // A new mediator, in place of the last one, re-creates every tab from the current tabs list
        // after the fragment set changes.
        mediator?.detach()
        mediator = TabLayoutMediator(binding.tabLayout, binding.vpHome) { tab, position ->
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.indicator_home, binding.tabLayout, false)
            view.findViewById<TextView>(R.id.tvTitle).text = tabs[position]
            tab.customView = view
        }.apply { attach() }
        // Jumps to the first page without animation and styles its tab as selected, since tab
        // re-creation loses that styling.
        binding.vpHome.setCurrentItem(0, false)
        binding.tabLayout.getTabAt(0)?.let { updateTab(it, true) }
    }

    /**
     * Shows a single-column picker over optionsList, and callBack receives the entry at the first
     * selected index.
     */
    private fun option(optionsList: List<String>, callBack: (str: String) -> Unit) {
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(
            requireContext()
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            callBack(optionsList[options1])
        }
            .setTitleText("请选择")
            .setCancelColor(Color.GRAY)
            .setSubmitColor(Color.parseColor("#245858"))
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.parseColor("#245858"))
            .setContentTextSize(20)
            .build()

        // 传数据源
        pvOptions.setPicker(optionsList)
        pvOptions.show()
    }

}
