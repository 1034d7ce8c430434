/*
 * Shows the signed-in user's profile screen. initData reads the stored login record, asks the view
 * model for the diamond balance and the shop info, and fills the header. initLiveData then renders
 * the balance and caches the first shop entry, which the customer-service dialog reads later.
 * initData runs again each time the fragment is unhidden, so the screen refreshes whenever it is
 * shown again.
 */
package com.sydafen.yz.mine.fragment

import com.lnkj.lib_base.IStateView
import com.sydafen.yz.base.BaseFragment
import com.sydafen.yz.bean.ShopInfoBean
import com.sydafen.yz.bean.WxUser
import com.sydafen.yz.databinding.FragmentMineBinding
import com.sydafen.yz.main.viewmodel.MineViewModel
import com.sydafen.yz.mine.activity.EditPersonalActivity
import com.sydafen.yz.mine.activity.OrderActivity
import com.sydafen.yz.mine.activity.RechargeActivity
import com.sydafen.yz.mine.activity.SettingActivity
import com.sydafen.yz.mine.activity.VerifiedActivity
import com.sydafen.yz.mine.dialog.KefuDialog
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.gone
import com.sydafen.yz.utils.extension.visibleOrGone

/**
 * 我的
 */
class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Refreshed from SpUtil on every initData call, so profile edits made elsewhere appear when
     * the fragment is shown again.
     */
    private var loginBean: WxUser? = null
    /**
     * Stays null until the first non-empty shop list arrives; an empty list keeps the previous
     * value.
     */
    private var shopInfoBean: ShopInfoBean? = null

    override fun initData() {
        loginBean = SpUtil.getLoginBean()
        mViewModel.getWxUserBalance(this, loginBean?.cityCode?:"", loginBean?.uuid?:"")
        mViewModel.getShopInfo(this, AppConfig.cityCode?:"")
        // The balance is requested twice, first with the login record's city code and then with
        // AppConfig.cityCode; either missing code is sent as an empty string.
        mViewModel.getWxUserBalance(this, AppConfig.cityCode?:"", loginBean?.uuid?:"")
        loginBean = SpUtil.getLoginBean()
        loginBean?.apply {
            ImageLoaderUtil.loadHead(binding.ivHead, headImg)
            binding.tvName.text = nickName
            binding.tvPhone.text = phoneNumber
            binding.tvAddress.text = AppConfig.cityMap.get(cityCode)
            // The verification banner and its close button get true only when both certNo and
            // certName are null.
            binding.clBot.visibleOrGone(certNo == null&& certName == null)
            binding.ivClose.visibleOrGone(certNo == null && certName == null)//是否没有实名认证
        }
    }

    override fun initLiveData() {
        mViewModel.userBalanceLiveData.stateObserve(this) {
            onSuccess { it ->
                var allDiamond = it.diamond?.toInt()?:(it.freezeDiamond?.toInt()?: 0)
                binding.tvBalanceNum.text = "当前余额  $allDiamond"
            }
        }
        mViewModel.shopInfoLiveData.stateObserve(this) {
            onSuccess {
                if (it.isNotEmpty()) {
                    shopInfoBean = it[0]
                }
                // Runs even for an empty list, so whatever shopInfoBean already holds (possibly
                // null) is saved again.
                SpUtil.saveShopInfoBean(shopInfoBean)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The fragment is shown and hidden rather than recreated, so this is where its data is
        // reloaded.
        if (!hidden) {
            initData()
        }
    }

    override fun initListener() {
        // 联系客服
        binding.mService.clickDelay {
            // Until shop info arrives, the dialog receives an empty string.
            KefuDialog(requireContext(),shopInfoBean?.customer?:"").show()
        }
        // 全部订单
        binding.mOrder.clickDelay {
            OrderActivity.start(requireContext())
        }
        // 设置
        binding.mSetting.clickDelay {
            SettingActivity.start(requireContext())
        }
        // 个人信息
        binding.vHead.clickDelay {
            EditPersonalActivity.start(requireContext())
        }
        // 购买砖石
        binding.tvBuy.clickDelay {
            RechargeActivity.start(requireContext())
        }
        // 去认证
        binding.tvVerifiedGo.clickDelay {
            VerifiedActivity.start(requireContext())
        }
        // 关闭
        binding.ivClose.clickDelay {
            // Hides the banner only until the next initData, which sets its visibility again.
            binding.clBot.gone()
            binding.ivClose.gone()
        }
    }

    override fun initView() {

    }

}
