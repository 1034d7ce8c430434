/*
 * Shows a shop's details and a month calendar of train sessions, and slides over to a list of one
 * day's sessions. Requests run as chains through LiveData observers. Online themes lead to the
 * city map. Shop info leads to the hero selection (when logged in) and the month calendar. An
 * available day click leads to that day's sessions, which are prepared off the main thread before
 * the ViewSwitcher moves to the list. A city change goes through getCityUrl, whose result reloads
 * shop info. Calls that pass shopInfoBean?.code!! need shop info to have loaded first. A tip image
 * appears once per fragment instance and hides after five seconds or on the next touch.
 */
package com.sydafen.yz.ticket.fragment

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseFragment
import com.sydafen.yz.bean.ShopInfoBean
import com.sydafen.yz.bean.TrainDayStatus
import com.sydafen.yz.bean.TrainDetailStatus
import com.sydafen.yz.bean.WxUser
import com.sydafen.yz.bean.selectedIdList
import com.sydafen.yz.bean.selectedIds
import com.sydafen.yz.common.LiveEventNames
import com.sydafen.yz.databinding.FragmentTicketBinding
import com.sydafen.yz.main.viewmodel.TicketViewModel
import com.sydafen.yz.mine.activity.VerifiedActivity
import com.sydafen.yz.mine.dialog.ChooseDialogFragment
import com.sydafen.yz.mine.dialog.KefuDialog
import com.sydafen.yz.ticket.activity.MapActivity
import com.sydafen.yz.ticket.activity.TrainRulesActivity
import com.sydafen.yz.ticket.adapter.TrainDetailAdapter
import com.sydafen.yz.ticket.dialog.CallPhoneDialog
import com.sydafen.yz.ticket.dialog.NoticeDialog
import com.sydafen.yz.ticket.dialog.SelectHeroDialog
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.DialogUtils
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.PermissionHelper
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.dialog.CommonDialog
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.noAnimator
import com.sydafen.yz.utils.extension.toast
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketFragment : BaseFragment<FragmentTicketBinding, TicketViewModel>() {
    /**
     * City code to display name, filled from the city map; the chooser lists its values and maps a
     * picked name back to its key.
     */
    private val citMap = mutableMapOf<String, String>()
    /**
     * Locally chosen city key; may be "全国", which is sent on as an empty AppConfig.cityCode.
     */
    private var cityCode: String? = null
    private var shopInfoBean: ShopInfoBean? = null
    /**
     * Month the calendar shows; reused whenever the calendar is refetched after shop info loads or
     * the hero selection is saved.
     */
    private var currentCalendarYearMonth: YearMonth = YearMonth.now()
    private var loginBean: WxUser? = null
    /**
     * Keeps the remaining-days tip to a single showing for this fragment instance.
     */
    private var hasShownRemainedTip = false
    private var hideTipJob: Job? = null
    /**
     * The four slide animations are loaded on first use and reused on later switches.
     */
    private var slideInRightAnim: Animation? = null
    private var slideOutLeftAnim: Animation? = null
    private var slideInLeftAnim: Animation? = null
    private var slideOutRightAnim: Animation? = null
    /**
     * Day whose session list is shown; it changes only when an available day is tapped. It feeds
     * the list title and the refresh after an order is created.
     */
    private var currentLocalDate: LocalDate = LocalDate.now()

    // lazy 初始化的 adapter
    private val mAdapter: TrainDetailAdapter by lazy { TrainDetailAdapter() }

    /**
     * The adapter is lazy, so this RecyclerView and the onBuyClick hook set in initListener share
     * one instance.
     */
    override fun initView() {
        // RecyclerView
        binding.layoutTrainList.recyclerTrain.run {
            noAnimator()
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }


    }

    override fun initData() {
        loginBean = SpUtil.getLoginBean()
        // Falls back to "hangzhou" when there is no stored login or it has no cityCode.
        cityCode = SpUtil.getLoginBean()?.cityCode ?: "hangzhou"
        // AppConfig.cityCode must be set before the requests below, because they read it with !!.
        AppConfig.cityCode = cityCode

        mViewModel.getOnlineThemes()
        mViewModel.getShopInfo(this, AppConfig.cityCode!!)
        mViewModel.getThemeByCity(this, AppConfig.cityCode!!)
    }

    override fun initLiveData() {
        mViewModel.onlineThemesLiveData.stateObserve(this) {
            onSuccess {
                // The city map is requested only after online themes succeed.
                mViewModel.getCityMap("YZ")
            }
        }

        mViewModel.cityMapLiveData.stateObserve(this) {
            onSuccess {
                // "全国" is inserted before the server entries, so a server entry with the same key
                // overwrites it.
                citMap["全国"] = "全国"
                citMap.putAll(it)
                AppConfig.cityMap = it
                // The label is looked up in the server map, which has no "全国" entry.
                binding.tvPosition.text = AppConfig.cityMap[AppConfig.cityCode!!]
            }
        }
        mViewModel.cityUrlLiveData.stateObserve(this) {
            onSuccess {
                AppConfig.secondPath = it
                // Shop info is reloaded for whatever city AppConfig.cityCode now holds, set by the
                // city chooser.
                mViewModel.getShopInfo(this@TicketFragment, AppConfig.cityCode!!)
            }
        }

        mViewModel.themeMapLiveData.stateObserve(this) {
            onSuccess {
                AppConfig.theme = it
            }
        }

        mViewModel.shopInfoLiveData.stateObserve(this) {
            onSuccess {
                // Only the first shop is used; an empty list leaves the previous shop and views
                // unchanged.
                it.firstOrNull()?.let { bean ->
                    shopInfoBean = bean
                    binding.tvName.text = bean.name
                    binding.tvAddress.text = bean.address
                    ImageLoaderUtil.loadHead(binding.ivHead, bean.headImg)
                    SpUtil.saveShopInfoBean(bean)

                    // 判断用户是否登录
                    if (SpUtil.isLogin()) {
                        // The hero selection is only fetched for logged-in users, but the calendar
                        // below is fetched either way.
                        mViewModel.getSelectHero(this@TicketFragment, AppConfig.cityCode!!)
                    }
                    mViewModel.getScatterTrainCalendar(this@TicketFragment, currentCalendarYearMonth, shopInfoBean?.code!!)
                }
            }
        }

        mViewModel.heroBeanLiveData.stateObserve(this) {
            onSuccess {
                binding.layoutCalendar.selectHeroView.setData(it)
            }
        }

        mViewModel.trainDayBeanLiveData.stateObserve(this) {
            onSuccess {
                binding.layoutCalendar.trainCalendar.setTrainData(it)
            }
        }

        mViewModel.setSelectHeroLiveData.stateObserve(this) {
            onSuccess {
                // After the hero selection is saved, the same month is refetched so day statuses
                // reflect the new choice.
                mViewModel.getScatterTrainCalendar(this@TicketFragment, currentCalendarYearMonth, shopInfoBean?.code!!)
            }
        }
        mViewModel.trainBeanLiveData.stateObserve(this) {
            onSuccess { trainBeanList ->
                mViewModel.viewModelScope.launch(Dispatchers.Default) {
                    // 在后台线程执行准备工作
                    trainBeanList.forEach { bean ->
                        bean.prepare()
                    }
                    // Selected hero IDs come from the last loaded hero data, or an empty list when
                    // none has loaded.
                    val selectedIds = mViewModel.heroBeanLiveData.value?.data?.selectedIdList() ?: emptyList()
                    withContext(Dispatchers.Main) {
                        if (!isAdded || view == null) return@withContext
                        // The ViewSwitcher animates to the list only when the calendar (child 0)
                        // is showing. If the list is already visible, its data is replaced in
                        // place.
                        if (binding.vsTicket.displayedChild == 0) {
                            if (slideInRightAnim == null) {
                                slideInRightAnim =
                                    AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right)
                                slideOutLeftAnim =
                                    AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left)
                            }
                            binding.vsTicket.setInAnimation(slideInRightAnim)
                            binding.vsTicket.setOutAnimation(slideOutLeftAnim)
                            binding.vsTicket.showNext()
                        }

                        mAdapter.selectedHeroIds = selectedIds
                        // 把数据交给 Adapter
                        mAdapter.submitList(trainBeanList)

                        // The month and day come from int fields, so they are not zero-padded.
                        binding.layoutTrainList.tvMonthTitle.text = "${currentLocalDate.year}年${currentLocalDate.monthValue}月${currentLocalDate.dayOfMonth}日"
                    }
                }
            }
        }

        // An order created elsewhere triggers a reload of the currently shown day.
        LiveEventBus.get(LiveEventNames.CREATE_SCATTER_TRAIN_SUCCESS, String::class.java).observe(this) {
            val date = currentLocalDate.toString()
            mViewModel.getScattersByDay(this@TicketFragment, date, shopInfoBean?.code!!)
        }
    }

    override fun initListener() {
        binding.tvPosition.clickDelay {
            DialogUtils.showDialogFragment(
                ChooseDialogFragment(
                    citMap.values.toList(),
                    "城市",
                    binding.tvPosition.text.toString().trim()
                ) {
                    binding.tvPosition.text = it
                    // Finds the key by display name; the first entry whose value matches wins.
                    cityCode = citMap.entries.firstOrNull { item ->
                        item.value == it
                    }?.key

                    if (cityCode == "全国") {
                        AppConfig.cityCode = ""
                    } else {
                        AppConfig.cityCode = cityCode!!
                    }
                    // This fetch's observer stores the path and then reloads shop info, which in
                    // turn reloads the calendar.
                    mViewModel.getCityUrl(this@TicketFragment, AppConfig.cityCode!!)
                })
        }

        binding.tvAddress.clickDelay {
            PermissionHelper.requestPermission(
                requireActivity(),
                arrayOf(PermissionHelper.AppPermission.ACCESS_COARSE_LOCATION),
                onGranted = {
                    MapActivity.start(requireContext())
                }
            )
        }

        binding.tvRules.clickDelay {
            TrainRulesActivity.start(requireActivity())
        }

        binding.itemService.clickDelay {
            KefuDialog(requireContext(), shopInfoBean?.customer ?: "").show()
        }

        binding.itemPhone.clickDelay {
            CallPhoneDialog(requireContext(), shopInfoBean?.phone ?: "").show()
        }

        binding.itemNotice.clickDelay {
            NoticeDialog(requireContext(), shopInfoBean?.notice ?: "").show()
        }

        binding.itemCar.clickDelay {
            "功能开发中，敬请期待 (◍・ᴗ・◍)♡".toast()
        }

        binding.layoutCalendar.trainCalendar.setOnDateClickListener { localDate, trainDayBean, isPast ->
            if (isPast) {
                "无法查看历史日期".toast()
            } else {
                // Only days marked available load sessions. Other statuses and days without data
                // show the booked toast.
                if (trainDayBean?.trainStatus == TrainDayStatus.available.value) {
                    currentLocalDate = localDate
                    val date = currentLocalDate.toString()
                    mViewModel.getScattersByDay(this@TicketFragment, date, shopInfoBean?.code!!)
                } else {
                    "该场次已被预约 (Ｔ▽Ｔ)".toast()
                }
            }
        }

        binding.layoutTrainList.tvBack.clickDelay {
            if (slideInLeftAnim == null) {
                slideInLeftAnim =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_left)
                slideOutRightAnim =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_right)
            }
            binding.vsTicket.setInAnimation(slideInLeftAnim)
            binding.vsTicket.setOutAnimation(slideOutRightAnim)
            binding.vsTicket.showPrevious()
        }

        binding.layoutCalendar.trainCalendar.setOnMonthChangeListener {
            // The month is stored even before shop info exists, so the first calendar fetch after
            // shop info loads uses it.
            currentCalendarYearMonth = it
            if (shopInfoBean != null) {
                mViewModel.getScatterTrainCalendar(this@TicketFragment, it, shopInfoBean?.code!!)
            }
        }
        binding.layoutCalendar.trainCalendar.setOnHeroSelectDayCountChangeListener { count ->
            if (!hasShownRemainedTip && count > 0) {
                hasShownRemainedTip = true
                // 显示图片
                binding.ivRemainedTip.visibility = View.VISIBLE
                // 5 秒后自动消失
                startHideTipTimer()
            }
        }

        binding.layoutCalendar.selectHeroView.clickDelay {
            mViewModel.heroBeanLiveData.value?.data?.let { data ->
                SelectHeroDialog(
                    requireContext(),
                    data
                ) { selectedList ->
                    val value = mViewModel.heroBeanLiveData.value
                    // The LiveData value is mutated in place and re-posted, so the hero view
                    // re-renders. The choice is then saved to the server, and success refetches
                    // the calendar.
                    value?.data = selectedList
                    mViewModel.heroBeanLiveData.postValue(value)
                    mViewModel.setSelectHero(
                        this@TicketFragment,
                        AppConfig.cityCode!!,
                        selectedList.selectedIds()
                    )
                }.show()
            }
        }

        // The second callback argument is ignored; the action depends only on the session's
        // status.
        mAdapter.onBuyClick = { trainBean, _ ->
            when (trainBean.trainDetailStatus) {
                TrainDetailStatus.FINISHED -> {
                    "该场次已结束 (Ｔ▽Ｔ)".toast()
                }

                TrainDetailStatus.FULL -> {
                    "该场次已被预约 (Ｔ▽Ｔ)".toast()
                }

                TrainDetailStatus.AVAILABLE -> {
                    // loginBean is reread in onResume, so certification done in VerifiedActivity
                    // is seen when the user returns.
                    if (loginBean?.certNo.isNullOrEmpty() || loginBean?.certName.isNullOrEmpty()) {
                        CommonDialog(requireContext())
                            .setTitleText("提示")
                            .setContentText("您还没有进行实名认证,完成实名认证后且年满18周岁才能进行演员助力、抢票和核销等操作")
                            .setRightButton("去认证") {
                                VerifiedActivity.start(requireContext())
                            }
                            .setLeftButton("取消")
                            .showDialog()
                    } else {
                        ConfirmTrainOrderDialogFragment(trainBean).show(
                            parentFragmentManager,
                            "ConfirmTrainOrderDialogFragment"
                        )
                    }
                }
            }
        }

        // 注册任意点击事件监听器
        binding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 如果提示正在显示，则隐藏
                if (binding.ivRemainedTip.isVisible) {
                    hideTip()
                }
            }
            // Returning false means the touch is not consumed and still reaches other handlers.
            false // 返回 false，让事件继续传递给其他监听器
        }
    }

    /**
     * 开始自动隐藏计时器
     */
    private fun startHideTipTimer() {
        // Tied to the view lifecycle, so the pending hide is dropped when the view is destroyed.
        hideTipJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(5000) // 延迟 5 秒
            hideTip()   // 隐藏提示
        }
    }

    /**
     * 隐藏提示图片
     */
    private fun hideTip() {
        // 取消自动隐藏任务
        hideTipJob?.cancel()
        // Clearing the job first makes hideTip safe to call from the timer itself or from a touch,
        // in either order.
        hideTipJob = null
        // Guards against hiding after the view is gone, since a touch may arrive late.
        if (!isAdded || view == null) return
        binding.ivRemainedTip.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the cached login so the certification check in the buy handler uses current
        // data.
        loginBean = SpUtil.getLoginBean()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any pending hide and clears the reference, so nothing later touches the
        // destroyed view.
        hideTipJob?.cancel().also { hideTipJob = null }
    }

}
