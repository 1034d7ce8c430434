/*
 * Shows a recharge screen with the user's balance, a three-column grid of amount options and a
 * city switcher, then starts payment. initData requests the amount options and the balance, and
 * the LiveData observers fill the grid and balance text when the results arrive. The chosen option
 * is tracked in rechargeBean and currentPosition, which the item click listener updates. The buy
 * button passes the chosen amount and shopCode to the pay dialog. A city switch fetches shop info,
 * which replaces shopCode.
 */
package com.sydafen.yz.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.bean.RechargeBean
import com.sydafen.yz.databinding.ActivityRechargeBinding
import com.sydafen.yz.mine.adapter.RechargeAdapter
import com.sydafen.yz.mine.dialog.ChooseDialogFragment
import com.sydafen.yz.mine.dialog.PayDialogFragment
import com.sydafen.yz.mine.dialog.RechargeDialogFragment
import com.sydafen.yz.mine.viewmodel.RechargeViewModel
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.DialogUtils
import com.sydafen.yz.utils.GridSpaceItemDecoration
import com.sydafen.yz.utils.PaymentUtil
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.dip2px
import com.sydafen.yz.utils.extension.toast

class RechargeActivity : BaseActivity<ActivityRechargeBinding, RechargeViewModel>() {

    /**
     * Stays null until an option is selected, and the buy button refuses to continue while it is
     * null.
     */
    private var rechargeBean: RechargeBean? = null

    private val mAdapter: RechargeAdapter by lazy {
        RechargeAdapter()
    }

    /**
     * -1 means nothing is selected; it lets a repeat tap on the selected item return early.
     */
    private var currentPosition: Int = -1

    /**
     * Starts from the stored shop info and is replaced when a city switch returns shops; the
     * dialogs receive an empty string when it is null.
     */
    private var shopCode: String? = SpUtil.getShopInfoBean()?.code

    /**
     * Images are assigned by the position of each amount option, so the first two options share
     * the same image; options past the eighth get the adapter's default image.
     */
    private var resIds: MutableList<Int> = mutableListOf<Int>().apply {
        this.add(R.mipmap.ic_recharge_1)
        this.add(R.mipmap.ic_recharge_1)
        this.add(R.mipmap.ic_recharge_2)
        this.add(R.mipmap.ic_recharge_3)
        this.add(R.mipmap.ic_recharge_4)
        this.add(R.mipmap.ic_recharge_5)
        this.add(R.mipmap.ic_recharge_6)
        this.add(R.mipmap.ic_recharge_7)
    }

    override fun initView() {
        mBinding.tvCity.text = "当前城市: ${AppConfig.cityMap[AppConfig.cityCode]}"

        val rvList = mBinding.rvList
        rvList.layoutManager = GridLayoutManager(this, 3)
        rvList.addItemDecoration(GridSpaceItemDecoration(3, 8f.dip2px(), false))

        rvList.adapter = mAdapter
    }

    override fun initData() {
        mViewModel.getAmountGear(this)
        // Without a stored login this falls back to "hangzhou" and an empty uuid.
        mViewModel.getWxUserBalance(this, SpUtil.getLoginBean()?.cityCode ?: "hangzhou",SpUtil.getLoginBean()?.uuid?:"")
    }

    override fun initLiveData() {
        mViewModel.userBalanceLiveData.stateObserve(this) {
            onSuccess {
                // diamond is shown first; freezeDiamond is used only when diamond is null, and 0
                // when both are null.
                mBinding.tvNum.text = "${it.diamond?.toInt()?:it.freezeDiamond?.toInt()?:0}"
            }
        }
        mViewModel.amountGearLiveData.stateObserve(this) {
            onSuccess {
                it.forEachIndexed { index, bean ->
                    bean.resId = resIds.getOrNull(index)
                }

                // trailing entry opens the custom amount dialog
                val toMutableList = it.toMutableList()
                toMutableList.add(RechargeBean().apply { last = true })
                // The size check always passes because of the added entry; the last check matters
                // when the server list is empty, e.g. [custom] alone leaves rechargeBean null and
                // nothing preselected.
                if (toMutableList.isNotEmpty() && !toMutableList[0].last) {
                    toMutableList[0].select = true
                    rechargeBean = toMutableList[0]
                    currentPosition = 0
                }
                mAdapter.submitList(toMutableList)
            }
        }
        mViewModel.createRechargeLiveData.stateObserve(this) {
            onSuccess {
                // Only result status "9000" shows the success toast; any other status shows the
                // failure toast.
                PaymentUtil.aliPay(
                    this@RechargeActivity,
                    it.payInfo ?: ""
                ) { resultStatus ->
                    if (TextUtils.equals(resultStatus, "9000")) {
                        "充值成功".toast()
                    } else {
                        "充值失败".toast()
                    }
                }
            }
        }
        mViewModel.shopInfoLiveData.stateObserve(this) {
            onSuccess {
                if (it.isNotEmpty()) {
                    // Only the first shop's code is used; an empty list keeps the previous code.
                    shopCode = it[0].code ?: ""
                }
            }
        }
    }

    override fun initListener() {
        mBinding.tvCity.clickDelay {
            ChooseDialogFragment(AppConfig.cityMap.values.toList(), "城市切换", mBinding.tvCity.text.toString().trim()) {
                mBinding.tvCity.text = it
                // The city key is looked up from the chosen display name, and an empty key is sent
                // when none matches.
                mViewModel.getShopInfo(this, AppConfig.getCityKey(it) ?: "")
            }.show(supportFragmentManager, "city")
        }

        mBinding.tvBuy.clickDelay {
            if (rechargeBean == null) {
                "请选择充值金额".toast()
                return@clickDelay
            }
            DialogUtils.showDialogFragment(PayDialogFragment(rechargeBean?.amount?.toString() ?: "0", shopCode ?: ""))
        }

        mAdapter.setOnItemClickListener { _, view, position ->
            if (mAdapter.getItem(position)?.last == true) {
                RechargeDialogFragment(shopCode ?: "").show(supportFragmentManager, "RechargeDialog")
            } else {
                if (currentPosition == position) {
                    return@setOnItemClickListener
                }
                // The select flags are changed in place on the beans, so all flags are cleared and
                // a full redraw is requested rather than a new list being submitted.
                mAdapter.items.forEach {
                    it.select = false
                }

                rechargeBean = mAdapter.getItem(position)
                currentPosition = position
                mAdapter.getItem(currentPosition)?.select = true
                mAdapter.notifyDataSetChanged()
            }
        }

        mBinding.tvHistory.clickDelay {
            ConsumptionRecordActivity.start(this)
        }
    }

    companion object {

        /**
         * Call this to open the screen from any Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RechargeActivity::class.java))
        }
    }
}
