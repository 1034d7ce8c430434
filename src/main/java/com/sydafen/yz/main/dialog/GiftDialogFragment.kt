/*
 * Bottom-anchored dialog where the user picks a recipient from a horizontal list and a gift from
 * paged grids, sets a quantity and sends it. initData starts three view-model requests (gift
 * catalogue, recipient list, balance), and the LiveData observers in initLiveData use the results
 * to fill the pager, the recipient list and the diamond count. currentActor and currentGiftBean
 * are set by those observers and by the click listeners, then read when sending and when building
 * the GiftAnim. On a successful send, the GiftAnim is handed to the callback and the dialog
 * dismisses itself.
 */
package com.sydafen.yz.main.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseVMDialogFragment
import com.sydafen.yz.bean.GiftInfoBean
import com.sydafen.yz.bean.WantTipBean
import com.sydafen.yz.databinding.DialogGiftBinding
import com.sydafen.yz.main.adapter.GiftUserAdapter
import com.sydafen.yz.main.fragment.GiftFragment
import com.sydafen.yz.main.viewmodel.GiftViewModel
import com.sydafen.yz.mine.activity.RechargeActivity
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.addItemDivider
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.dip2px
import com.sydafen.yz.utils.extension.noAnimator
import com.sydafen.yz.utils.extension.setup
import com.sydafen.yz.utils.extension.toast
import com.sydafen.yz.utils.popwindow.GiftCountPopupWindow
import com.sydafen.yz.weight.giftAnimation.GiftAnim
import com.sydafen.yz.weight.giftAnimation.GiftType

/**
 * giftId is mutable: when it arrives null, it is replaced with the first gift's id so every page
 * can mark that gift as selected. actorId chooses the recipient that is selected first.
 */
class GiftDialogFragment(
    val actorId: Int? = null,
    var giftId: Int? = null,
    val cityCode: String? = null,
    val callback: (giftAnim: GiftAnim) -> Unit,
) : BaseVMDialogFragment<DialogGiftBinding, GiftViewModel>(true) {
    /**
     * One GiftFragment per chunk of up to 8 gifts, appended in catalogue order and given to the
     * pager.
     */
    private val fragments: MutableList<GiftFragment> = mutableListOf()
    private var currentActor: WantTipBean? = null
    private var currentGiftBean: GiftInfoBean? = null
    /**
     * Lazy, so requireContext is only called on the first quantity click, after the dialog is
     * attached.
     */
    private val countPopup by lazy { GiftCountPopupWindow(requireContext()) }
    /**
     * Read once, on first use, for the balance requests; the send-success handler reads the login
     * bean again.
     */
    private val loginBean by lazy { SpUtil.getLoginBean() }
    private val userAdapter by lazy {
        GiftUserAdapter()
    }

    override fun initView() {
        mBinding.rvUsers.run {
            noAnimator()
            // The divider colour is fully transparent, so no line is visible between recipients.
            addItemDivider(color = Color.parseColor("#00000000"))
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = userAdapter
        }
        mBinding.tvEffectStatus.text = if (SpUtil.isEffect()) "动效已开启" else "动效已关闭"
        mBinding.switchEffect.isChecked = SpUtil.isEffect()
    }

    override fun initData() {
        mViewModel.getOnlineGiftInfo()
        // The constructor cityCode is used only when AppConfig.cityCode is null.
        mViewModel.wantOffer(AppConfig.cityCode ?: cityCode)
        // Missing login fields are sent as empty strings.
        mViewModel.getWxUserBalance(loginBean?.cityCode ?: "", loginBean?.uuid ?: "")
    }

    override fun onResume() {
        super.onResume()
        // Re-requests the balance on every resume, including after returning from
        // RechargeActivity, which is started from this dialog.
        mViewModel.getWxUserBalance(loginBean?.cityCode ?: "", loginBean?.uuid ?: "")
    }

    override fun initLiveData() {
        mViewModel.run {
            topActorByOneLiveData.stateObserve(this@GiftDialogFragment) {
                onSuccess {
                    // The recipient list is reloaded unless the result equals this one message;
                    // the message is toasted in both cases.
                    if ("最多置顶3名演员" != it) {
                        mViewModel.wantOffer(AppConfig.cityCode)
                    }
                    it.toast()
                }
            }
            userBalanceLiveData.stateObserve(this@GiftDialogFragment) {
                onSuccess {
                    mBinding.run {
                        // The balance is shown as an integer, so the diamond value is converted
                        // with toInt before display.
                        tvDiamondCount.text = (it?.diamond!!.toInt()).toString()
                    }
                }
            }
            giftLiveData.stateObserve(this@GiftDialogFragment) {
                onSuccess {
                    // Index of the page that holds giftId, e.g. with 20 gifts the pages are 8, 8
                    // and 4, and a giftId at the 13th gift gives index 1.
                    var defaultIndex = 0
                    it.chunked(8).forEachIndexed { index, gifts ->
                        if (giftId != null) {
                            if (gifts.isNotEmpty() && gifts.any { gift -> gift.id == giftId }) {
                                defaultIndex = index
                            }
                        } else {
                            // Only the first chunk can reach this branch: it sets giftId, so later
                            // chunks take the branch above. The default page therefore stays 0.
                            giftId = it.firstOrNull()?.apply {
                                currentGiftBean = this
                            }?.id
                        }
                        fragments.add(GiftFragment.newInstance(gifts, giftId))
                    }
                    mBinding.vpGifts.run {
                        setup(requireActivity(), fragments)
                    }
                    // Each tab becomes a 12×4 dp view with the selector drawable, acting as a page
                    // indicator rather than a labelled tab.
                    TabLayoutMediator(
                        mBinding.tabLayoutIndicator, mBinding.vpGifts
                    ) { tab, _ ->
                        View(requireContext()).apply {
                            layoutParams =
                                LinearLayout.LayoutParams(12f.dip2px(), 4f.dip2px())
                            setBackgroundResource(R.drawable.selector_gift_indicator)
                            tab.customView = this// 使用自定义视图
                        }
                    }.attach()
                    // Called after attach because the tab views exist only once the mediator has
                    // created them.
                    setTabSpace()
                    // Jumps to the page without a smooth scroll.
                    mBinding.vpGifts.setCurrentItem(defaultIndex, false)
                }
            }
            wantOfferLiveData.stateObserve(this@GiftDialogFragment) {
                onSuccess {
                    // Stays -1 when actorId matches no entry, so no recipient is marked and the
                    // list is not scrolled. If several entries match, the last one wins.
                    var actorIndex = -1
                    if (actorId == null) {
                        actorIndex = 0
                        it.firstOrNull()?.run {
                            isSelect = true
                            currentActor = this
                        }
                    } else {
                        it.forEachIndexed { index, bean ->
                            if (bean.id == actorId) {
                                bean.isSelect = true
                                currentActor = bean
                                actorIndex = index
                            }
                        }
                    }
                    upUser(currentActor)
                    userAdapter.submitList(it)
                    if (actorIndex >= 0) mBinding.rvUsers.scrollToPosition(actorIndex)
                }
            }
            giftClickLiveData.stateObserve(this@GiftDialogFragment) {
                onSuccess {
                    // Choosing a different gift resets the quantity to 1; tapping the same gift
                    // again keeps the current quantity.
                    if (currentGiftBean?.id != it.id) {
                        currentGiftBean = it
                        mBinding.tvQuantity.text = "1"
                    }
                }
            }
            offerGiftLiveData.stateObserve(this@GiftDialogFragment) {
                onSuccess {
                    val loginBean = SpUtil.getLoginBean()
                    // The quantity is read back from the label, so the label must always hold
                    // integer text.
                    val quantity = mBinding.tvQuantity.text.toString().trim().toInt()
                    GiftAnim().let { giftAnim ->
                        giftAnim.actorId = currentActor?.id
                        giftAnim.giftPrice = currentGiftBean?.giftPrice
                        giftAnim.actorName = currentActor?.name
                        giftAnim.headUrl = loginBean?.headImg
                        giftAnim.userName = loginBean?.nickName
                        giftAnim.giftName = currentGiftBean?.giftName
                        giftAnim.giftId = currentGiftBean?.id
                        giftAnim.giftImg = currentGiftBean?.giftImg
                        giftAnim.num = quantity
                        giftAnim.actorShop = currentActor?.actorShop
                        // A video URL ending in .mp4 plays as a BIG VAP animation; anything else,
                        // including a null video, is treated as SMALL SVGA.
                        if (currentGiftBean?.giftVideo?.endsWith(".mp4") == true) {
                            giftAnim.vapUrl = currentGiftBean?.giftVideo
                            giftAnim.type = GiftType.BIG
                        } else {
                            giftAnim.svgaUrl = currentGiftBean?.giftVideo
                            giftAnim.type = GiftType.SMALL
                        }
                        "赠送成功".toast()
                        // The callback runs before dismiss, while the dialog is still attached.
                        callback.invoke(giftAnim)
                        dismiss()
                    }
                }
                onError {
                    // Only this exact error message opens the recharge screen; other send errors
                    // get no handling here.
                    if ("钻石不足抵扣礼物价值" == it?.msg) RechargeActivity.start(requireContext())
                }
            }
        }
    }

    private fun setTabSpace() {
        // Assumes the TabLayout's first child is its LinearLayout tab strip. Margins of 2 dp on
        // each side leave 4 dp between indicators.
        val tabStrip = mBinding.tabLayoutIndicator.getChildAt(0) as LinearLayout
        val childCount = tabStrip.childCount
        for (i in 0 until childCount) {
            val tabView = tabStrip.getChildAt(i)
            val params = tabView.layoutParams as LinearLayout.LayoutParams
            params.marginStart = 2f.dip2px()  // Tab 左侧间距
            params.marginEnd = 2f.dip2px()    // Tab 右侧间距
            tabView.layoutParams = params
        }
    }

    override fun initListener() {
        // A long press asks the server to pin that recipient; the reply arrives through
        // topActorByOneLiveData. Returning true consumes the event.
        userAdapter.setOnItemLongClickListener { _, _, position ->
            val item = userAdapter.getItem(position)
            mViewModel.setTopActorByOne(item?.id, AppConfig.cityCode)
            return@setOnItemLongClickListener true
        }
        // Persists the effect flag and keeps the status label in step with the switch.
        mBinding.switchEffect.setOnCheckedChangeListener { _, isChecked ->
            mBinding.run {
                if (isChecked) {
                    tvEffectStatus.text = "动效已开启"
                    "动效已开启".toast()
                    SpUtil.putEffectStatus(true)
                } else {
                    tvEffectStatus.text = "动效已关闭"
                    "动效已关闭".toast()
                    SpUtil.putEffectStatus(false)
                }
            }
        }
        mBinding.btnSend.clickDelay {
            if (currentGiftBean == null) {
                "请选择礼物".toast()
                return@clickDelay
            }
            // Blocks only when the displayed balance is exactly 0. The price is not compared here;
            // the insufficient-diamond case is left to the server error handled above.
            if (mBinding.tvDiamondCount.text.toString().toInt() == 0) {
                "钻石不足，请购买后赠送".toast(requireContext())
                RechargeActivity.start(requireContext())
                return@clickDelay
            }
            val quantity = mBinding.tvQuantity.text.toString().trim().toInt()
            // The actor id and actorShop are null if no recipient is selected.
            mViewModel.offerGift(
                currentActor?.id,
                currentGiftBean?.id,
                quantity,
                currentActor?.actorShop
            )
        }
        mBinding.llQuantity.clickDelay {
            if (currentGiftBean == null) {
                "请选择礼物".toast()
                return@clickDelay
            }
            // Quantity options are listed largest first, or empty when the gift has no numList.
            // The chosen count is written back into the label.
            val data = currentGiftBean?.numList?.sortedDescending() ?: emptyList()
            countPopup
                .setData(data, mBinding.tvQuantity.text.toString().trim().toInt()) {
                    mBinding.tvQuantity.text = it.count.toString()
                }
            countPopup.show(mBinding.llQuantityBtn)
        }
        userAdapter.setOnItemClickListener { adapter, view, position ->
            val items = adapter.items
            // Single selection: tapping the already selected row does nothing; otherwise the old
            // row is cleared and both rows are redrawn.
            val currentIndex = items.indexOfFirst { it.isSelect }
            if (currentIndex == position) return@setOnItemClickListener
            if (currentIndex != -1) {
                items[currentIndex].isSelect = false
                adapter.notifyItemChanged(currentIndex)
            }
            items[position].also {
                currentActor = it
                it.isSelect = true
                upUser(currentActor)
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Shows the recipient's avatar and name in the header.
     */
    private fun upUser(wantTipBean: WantTipBean?) {
        ImageLoaderUtil.loadSmart(mBinding.ivTargetAvatar, wantTipBean?.headImg)
        mBinding.tvTargetName.text = wantTipBean?.name
    }

    override fun initDialogStyle(window: Window?) {
        window?.run {
            // The dialog is full width, as tall as its content, and pinned to the bottom of the
            // screen.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }
}
