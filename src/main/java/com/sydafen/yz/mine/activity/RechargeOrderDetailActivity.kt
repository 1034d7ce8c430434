/*
 * Shows one recharge order and lets the user cancel it, continue a WeChat payment, request a
 * refund or delete it. The order comes from the intent or, when absent, is fetched by ID in
 * initData, so initView must run first to set orderId. Every result returns through the view
 * model's LiveData observers in initLiveData. A successful action toasts, schedules a delayed
 * finish and posts a bus event so other screens can refresh.
 */
package com.sydafen.yz.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.bean.OrderBean
import com.sydafen.yz.bean.ShopInfoBean
import com.sydafen.yz.common.LiveEventNames
import com.sydafen.yz.databinding.ActivityRechargeOrderDetailBinding
import com.sydafen.yz.mine.dialog.KefuDialog
import com.sydafen.yz.ticket.activity.MapActivity
import com.sydafen.yz.ticket.dialog.CallPhoneDialog
import com.sydafen.yz.ticket.viewmodel.TrainOrderDetailViewModel
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.PaymentUtil
import com.sydafen.yz.utils.PermissionHelper
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.TimeManager
import com.sydafen.yz.utils.dialog.CommonVerticalDialog
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.toast
import com.sydafen.yz.wx.WxApi
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 充值订单详情
 */
class RechargeOrderDetailActivity : BaseActivity<ActivityRechargeOrderDetailBinding, TrainOrderDetailViewModel>() {
    companion object {
        /**
         * Either extra may be null; initView falls back to the bean's outTradeNo when no ID is
         * given.
         */
        fun start(context: Context, orderBean: OrderBean?, orderId: String?) {
            val intent = Intent(context, RechargeOrderDetailActivity::class.java)
            intent.putExtra("DATA", orderBean)
            intent.putExtra("ID", orderId)

            context.startActivity(intent)
        }
    }

    /**
     * Starts as the intent's bean and is replaced by the fetched detail on success, so later
     * actions use the newest order number.
     */
    private var mOrderBean: OrderBean? = null
    private var orderId: String? = null
    private var shopInfoBean: ShopInfoBean? = null

    override fun initView() {
        shopInfoBean = SpUtil.getShopInfoBean()

        mOrderBean = intent.getSerializableExtra("DATA") as? OrderBean
        // An explicit ID takes precedence over the bean's outTradeNo.
        orderId = intent.getStringExtra("ID") ?: mOrderBean?.outTradeNo
        initDetail(mOrderBean)
    }

    /**
     * Does nothing for a null bean; it runs again after the detail fetch. Apart from the refund
     * button, it only ever makes views visible and never hides them again.
     */
    private fun initDetail(orderBean: OrderBean?) {
        orderBean?.let {
            mBinding.tvTitle.text = when (it.orderStatus) {
                0 -> "等待付款"
                1 -> "充值成功"
                2 -> "已取消"
                3 -> "已退款"
                4 -> "已过期"
                5 -> "退款中"
                else -> "其它"
            }
            // Status 0 (pending) and 5 (refunding) both get the waiting icon; other statuses keep
            // the title's existing drawables.
            when (it.orderStatus) {
                0 -> {
                    val drawable = ContextCompat.getDrawable(this, R.mipmap.ic_wait_orderdetail)
                    mBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }
                5 -> {
                    val drawable = ContextCompat.getDrawable(this, R.mipmap.ic_wait_orderdetail)
                    mBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }
                else -> {}
            }
            // Only a pending order shows cancel and the countdown, and continue-pay appears only
            // when payType is WECHAT_PAY.
            if (it.orderStatus == 0) {
                mBinding.tvCancelBtn.visibility = View.VISIBLE
                mBinding.tvCountdown.visibility = View.VISIBLE
                if (it.payType == "WECHAT_PAY") {
                    mBinding.tvContinuePayBtn.visibility = View.VISIBLE
                }
                //倒计时控件
                mBinding.tvCountdown.setOnFinishListener {
                    mBinding.tvContinuePayBtn.visibility = View.GONE
                    "订单即将自动取消".toast()
                    finishActivity()
                    postEvent()
                }
                // The window is 1 * 60 * 1000 = 60,000 ms, counted from createTime against
                // TimeManager.now(); a null createTime is passed as an empty string.
                mBinding.tvCountdown.start(it.createTime ?: "", TimeManager.now(), 1 * 60 * 1000L)
            } else {
                mBinding.tvDeleteOrderBtn.visibility = View.VISIBLE
                // Refund visibility set here is overridden by the canRefund check below.
                if (it.orderStatus == 1) {
                    mBinding.tvRefundBtn.visibility = View.VISIBLE
                }
            }

            mBinding.tvShopName.text = it.shopName
            mBinding.tvAddressDetail.text = it.shopAddress
            ImageLoaderUtil.load(mBinding.ivOrderCover, it.shopHeadImg)
            mBinding.tvSubjectName.text = AppConfig.theme?.name
            mBinding.tvOrderShopName.text = it.shopName
            mBinding.tvOrderPrice.text = it.totalPrice?.toPlainString()
            mBinding.tvPaidAmount.text = it.totalPrice?.toPlainString()
            mBinding.tvPhoneNumber.text = it.phoneNumber
            mBinding.tvOrderNo.text = it.outTradeNo
            mBinding.tvOrderTime.text = it.createTime
            mBinding.tvPaymentTime.text = it.payTime

            //不使用ios苹果支付申请退款的
            val canRefund = it.payType != "IOS_PAY"
                    && it.orderStatus == 1
                    && (it.haveRefundPrice ?: BigDecimal.ZERO) > BigDecimal.ZERO
            // This decides the final refund visibility. For example, a status 1 order paid with
            // IOS_PAY, or one whose haveRefundPrice is null (treated as zero) or 0, hides the
            // button.
            if (canRefund) {
                mBinding.tvRefundBtn.visibility = View.VISIBLE
            } else {
                mBinding.tvRefundBtn.visibility = View.GONE
            }
        }
    }

    //未传入订单时按订单号获取订单详情
    override fun initData() {
        // The fetched order arrives through oderDetailLiveData and is rendered there.
        if (mOrderBean == null) {
            mViewModel.getOderDetail(this, orderId!!)
        }
    }

    override fun initListener() {
        mBinding.tvAddressDetail.clickDelay {
            // The map opens only through the callback passed for the granted coarse location
            // permission.
            PermissionHelper.requestPermission(this, arrayOf(PermissionHelper.AppPermission.ACCESS_COARSE_LOCATION), {
                //地图
                MapActivity.start(this)
            })
        }
        mBinding.ivChat.clickDelay {
            // Falls back to an empty string when shop info or its customer field is missing; the
            // same applies to the phone below.
            KefuDialog(this, shopInfoBean?.customer ?: "").show()
        }
        mBinding.ivPhone.clickDelay {
            CallPhoneDialog(this, shopInfoBean?.phone ?: "").show()
        }
        mBinding.tvDeleteOrderBtn.clickDelay {
            CommonVerticalDialog(this)
                .setTitleText("确定删除订单吗")
                .setContentText("删除后将无法恢复")
                .setRightButton("删除订单") {
                    // Uses the bean's outTradeNo rather than orderId, and sends an empty string
                    // when no bean is loaded yet; refund and cancel below do the same.
                    mViewModel.delOrder(this, mOrderBean?.outTradeNo ?: "")
                }
                .setLeftButton("再想想")
                .showDialog()
        }
        mBinding.tvRefundBtn.clickDelay {
            CommonVerticalDialog(this)
                .setTitleText("确定申请退款吗")
                .setContentText("请先和门店客服沟通后再申请退款")
                .setRightButton("申请退款") {
                    mViewModel.postRefund(this, mOrderBean?.outTradeNo ?: "", "")
                }
                .setLeftButton("再想想")
                .showDialog()
        }
        mBinding.tvCancelBtn.clickDelay {
            CommonVerticalDialog(this)
                .setTitleText("确定取消订单吗")
                .setContentText("取消后将无法完成支付")
                .setRightButton("取消订单") {
                    mViewModel.closeOrder(this, mOrderBean?.outTradeNo ?: "")
                }
                .setLeftButton("再想想")
                .showDialog()
        }
        mBinding.tvContinuePayBtn.clickDelay {
            // A successful payment toasts, finishes and broadcasts, while a failure leaves the
            // screen unchanged.
            PaymentUtil.wxPayForTrainOrderContiune(this, null, mOrderBean?.outTradeNo, object : WxApi.PayListener {
                override fun onPaySuccess(orderNo: String) {
                    "支付订单成功".toast()
                    finishActivity()
                    postEvent()
                }

                override fun onPayFail() {

                }
            })
        }
    }

    override fun initLiveData() {
        // A successful fetch replaces the bean and redraws the details.
        mViewModel.oderDetailLiveData.stateObserve(this) { onSuccess { orderBean -> mOrderBean = orderBean;initDetail(mOrderBean) } }
        mViewModel.postRefundLiveData.stateObserve(this) { onSuccess { "申请成功，请耐心等待审核通过".toast(); finishActivity();postEvent() } }
        mViewModel.delOrderLiveData.stateObserve(this) { onSuccess { "删除订单成功".toast(); finishActivity();postEvent() } }
        mViewModel.closeOrderLiveData.stateObserve(this) { onSuccess { "取消订单成功".toast();finishActivity();postEvent() } }
    }

    /**
     * Waits 2000 ms, then finishes only if the activity is still at least RESUMED, so a paused or
     * backgrounded screen stays open. The coroutine is tied to lifecycleScope and ends with the
     * activity.
     */
    fun finishActivity() {
        lifecycleScope.launch {
            delay(2000)
            if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                finish()
            }
        }
    }

    fun postEvent() {
        // Posts a null payload on a String channel, so subscribers receive only the change signal.
        LiveEventBus.get(LiveEventNames.SCATTER_RECHARGE_ORDER_STATUS_CHANGE, String::class.java).post(null)
    }
}
