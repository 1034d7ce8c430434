/*
 * Shows an actor's page from the actor ID, total heat, index and city code passed in the start
 * intent. initView fills heat and city from the intent and sets up a two-page pager with tabs.
 * initData loads the charm board and the gift wall through the shared view model, whose live data
 * also feeds the two page fragments. A gift chosen in the gift dialog comes back on
 * sendGiftLiveData: it is stored, starts the combo countdown, plays its effect and reloads the
 * heat and wall. Each combo tap then re-sends the stored gift through offerGift.
 */
package com.sydafen.yz.main.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.tabs.TabLayoutMediator
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.common.C
import com.sydafen.yz.databinding.ActivityActorDetailBinding
import com.sydafen.yz.main.adapter.ImageBannerAdapter
import com.sydafen.yz.main.dialog.GiftDialogFragment
import com.sydafen.yz.main.fragment.ActorDetailFragment
import com.sydafen.yz.main.fragment.ActorGiftFragment
import com.sydafen.yz.main.viewmodel.ActorDetailViewModel
import com.sydafen.yz.mine.activity.RechargeActivity
import com.sydafen.yz.mine.activity.VerifiedActivity
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.dialog.CommonDialog
import com.sydafen.yz.utils.extension.setup
import com.sydafen.yz.weight.giftAnimation.GiftAnim
import com.youth.banner.listener.OnPageChangeListener

/**
 * An actor's page: images, heat and fan board, and the gift wall; gifts are sent from here as on
 * the Home tab.
 */
class ActorDetailActivity : BaseActivity<ActivityActorDetailBinding, ActorDetailViewModel>() {
    /**
     * A missing extra becomes 0, and index defaults to 0 the same way. cityCode may be null.
     */
    private val actorId by lazy { intent.getIntExtra(C.Ikey.ID, 0) }
    private val index by lazy { intent.getIntExtra(C.Ikey.INDEX, 0) }
    private val cityCode by lazy { intent.getStringExtra(C.Ikey.CITY) }
    /**
     * The titles follow the page order set up in initView: the first title goes with
     * ActorDetailFragment, the second with the gift wall.
     */
    private val tabs = listOf("助力榜", "礼物墙")
    /**
     * Holds the last gift sent through the dialog. Combo taps re-send whatever this holds.
     */
    private var giftResponse: GiftAnim = GiftAnim()

    companion object {
        // A null actorId or totalHeat is stored as 0, so the page reads 0 rather than failing.
        fun start(context: Context, actorId: Int?, totalHeat: Int?, index: Int, cityCode: String?) {
            context.startActivity(
                Intent(context, ActorDetailActivity::class.java)
                    .putExtra(C.Ikey.ID, actorId ?: 0)
                    .putExtra(C.Ikey.HEAT, totalHeat ?: 0)
                    .putExtra(C.Ikey.INDEX, index)
                    .putExtra(C.Ikey.CITY, cityCode)
            )
        }
    }

    override fun initView() {
        // Shows the heat passed in until the charm data arrives, which overwrites it.
        mBinding.tvHot.text = intent.getIntExtra(C.Ikey.HEAT, 0).toString()
        // A known city code shows its name from cityMap. An unknown code shows the code itself.
        mBinding.tvAddress.text = AppConfig.cityMap[cityCode] ?: cityCode
        mBinding.vpActor.setup(this, listOf(ActorDetailFragment(), ActorGiftFragment.newInstance(index)))
        // The tab title is taken from tabs by position, so the pager must not hold more pages than
        // tabs has titles.
        TabLayoutMediator(mBinding.tabLayout, mBinding.vpActor) { tab, position ->
            val view = LayoutInflater.from(this).inflate(R.layout.indicator_actor, mBinding.tabLayout, false)
            view.findViewById<TextView>(R.id.tvTitle).text = tabs[position]
            tab.customView = view
        }.attach()
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        // A null gift ID opens the dialog with nothing preselected.
        mBinding.ivTip.setOnClickListener { giveGift(null) }
        mBinding.ivClick.setOnClickListener {
            mBinding.ivClick.addCombo()
            // Each combo tap re-sends the last gift with one offerGift request.
            mViewModel.offerGift(giftResponse.actorId, giftResponse.giftId, giftResponse.num, giftResponse.actorShop)
        }
        // When the combo countdown ends, the effect view's gift count is reset, so the next send
        // starts counting again.
        mBinding.ivClick.setOnCountdownFinishListener { mBinding.svgaGift.resetCount() }
        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Positions are 0-based and the label is 1-based; for example, position 0 of 3
                // images shows "1/3".
                mBinding.tvPageNum.text = "${position + 1}/${mBinding.banner.realCount}"
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initLiveData() {
        mViewModel.actorCharmLiveData.stateObserve(this) {
            onSuccess {
                // Null and empty URLs are dropped. For example, "a", null and "" leave one image
                // and the label "1/1"; no images leave "1/0".
                val images = listOfNotNull(it.actorImg1, it.actorImg2, it.actorImg3).filter { url -> url.isNotEmpty() }
                mBinding.banner.setAdapter(ImageBannerAdapter(images))
                mBinding.tvPageNum.text = "1/${images.size}"
                mBinding.tvName.text = it.actorName ?: ""
                mBinding.tvAliasName.text = it.actorRole ?: ""
                mBinding.tvHot.text = (it.heatValue ?: 0).toString()
            }
        }
        mViewModel.refreshActorCharmTopLiveData.stateObserve(this) {
            // A refresh updates only the heat here. The banner, name and role keep the values from
            // the first load.
            onSuccess { mBinding.tvHot.text = (it.heatValue ?: 0).toString() }
        }
        // A gift sent from the gift dialog: the combo button starts, the effect plays, the heat,
        // the fan board and the gift wall reload.
        mViewModel.sendGiftLiveData.observe(this) {
            // This must be stored before the countdown starts, so that combo taps re-send this
            // gift.
            giftResponse = it
            mBinding.ivClick.startCountdown()
            mBinding.svgaGift.addGift(it)
            refresh()
        }
        mViewModel.offerGiftLiveData.stateObserve(this) {
            onSuccess {
                // Every successful combo request replays the stored gift's effect and reloads heat
                // and wall.
                mBinding.svgaGift.addGift(giftResponse)
                refresh()
            }
            onError {
                // Only this exact server message opens recharge. Other errors do nothing on this
                // page.
                if ("钻石不足抵扣礼物价值" == it?.msg) RechargeActivity.start(this@ActorDetailActivity)
            }
        }
    }

    override fun initData() {
        // Both loads use the same actor, city and index that were read from the intent.
        mViewModel.actorCharmTop(this, actorId, index)
        mViewModel.actorGiftWall(this, actorId, cityCode, index)
    }

    private fun refresh() {
        // The separate refresh request reports on refreshActorCharmTopLiveData, so the banner
        // setup in the first-load observer does not run again.
        mViewModel.refreshActorCharmTop(this, actorId, index)
        mViewModel.actorGiftWall(this, actorId, cityCode, index)
    }

    /**
     * Opens the gift dialog for this actor, with [giftId] preselected, once the user's real name is
     * verified; otherwise offers verification.
     */
    fun giveGift(giftId: Int?) {
        // The dialog opens only when the stored login has both certNo and certName set. A null
        // login bean counts as not verified.
        val loginBean = SpUtil.getLoginBean()
        if (!loginBean?.certNo.isNullOrEmpty() && !loginBean?.certName.isNullOrEmpty()) {
            // The dialog hands the chosen gift to sendGift, and the result comes back through
            // sendGiftLiveData.
            GiftDialogFragment(actorId, giftId, cityCode) { mViewModel.sendGift(it) }
                .show(supportFragmentManager, "GiftDialogFragment")
            return
        }
        CommonDialog(this)
            .setTitleText("提示")
            .setContentText("您还没有进行实名认证,完成实名认证后且年满18周岁才能进行演员助力、抢票和核销等操作")
            .setRightButton("去认证") { VerifiedActivity.start(this) }
            .setLeftButton("取消")
            .showDialog()
    }
}
