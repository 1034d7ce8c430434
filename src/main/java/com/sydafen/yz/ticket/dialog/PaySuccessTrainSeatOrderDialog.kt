/*
 * Confirms a paid training seat order by showing the store name from the app theme, the shop name,
 * the session's formatted time range and the chosen hero's name. Close and next only dismiss. The
 * order-info button opens the order detail screen for orderId and then dismisses.
 */
package com.sydafen.yz.ticket.dialog

import android.content.Context
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.bean.SeatBean
import com.sydafen.yz.bean.ShopInfoBean
import com.sydafen.yz.bean.TrainBean
import com.sydafen.yz.bean.formatTrainTimeOrderUi
import com.sydafen.yz.databinding.DialogPaySuccessTrainSeatBinding
import com.sydafen.yz.mine.activity.TrainOrderDetailActivity
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.extension.clickDelay

class PaySuccessTrainSeatOrderDialog(
    context: Context,
    private val orderId:String,
    private val trainBean: TrainBean,
    private val shopInfoBean: ShopInfoBean?,
    private val currentHero: SeatBean?
) : BaseDialog<DialogPaySuccessTrainSeatBinding>(context) {

    override fun initView() {
        mBinding.apply {
            // 店铺名
            tvStore.text = AppConfig.theme?.name
            // 地址
            tvAddress.text = shopInfoBean?.name
            tvTime.text = formatTrainTimeOrderUi(trainBean.startTime,trainBean.endTime,false)
            // 角色名
            tvHeroName.text = currentHero?.heroName
        }
    }

    override fun initData() {}

    override fun initListener() {
        mBinding.apply {
            ivClose.clickDelay { dismiss() }
            tvNext.clickDelay { dismiss() }
            tvOrderInfo.clickDelay {
                // Opens the detail screen before closing, using the dialog's context.
                TrainOrderDetailActivity.start(context,null,orderId)
                dismiss()
            }
        }
    }
}
