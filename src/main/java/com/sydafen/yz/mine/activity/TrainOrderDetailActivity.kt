/*
 * Shows one train order and lets the user act on it. The order comes either as an OrderBean in the
 * intent or, when that is missing, from a view-model fetch by id in initData; initDetail then
 * fills the screen from it. Each action button opens a confirmation dialog or the WeChat payment
 * flow, which calls the view model. Every success path in initLiveData and the payment callback
 * shows a toast, schedules finishActivity, and calls postEvent so other screens learn that the
 * order status changed.
 */
package com.sydafen.yz.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.bean.OrderBean
import com.sydafen.yz.bean.ShopInfoBean
import com.sydafen.yz.bean.formatTrainTimeOrderUi
import com.sydafen.yz.common.LiveEventNames
import com.sydafen.yz.databinding.ActivityTrainOrderDetailBinding
import com.sydafen.yz.mine.dialog.KefuDialog
import com.sydafen.yz.ticket.activity.MapActivity
import com.sydafen.yz.ticket.adapter.OrderDetailSeatsAdapter
import com.sydafen.yz.ticket.dialog.CallPhoneDialog
import com.sydafen.yz.ticket.dialog.WriteOffCodeDialog
import com.sydafen.yz.ticket.viewmodel.TrainOrderDetailViewModel
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.GridSpaceItemDecoration
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.PaymentUtil
import com.sydafen.yz.utils.PermissionHelper
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.TimeManager
import com.sydafen.yz.utils.dialog.CommonVerticalDialog
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.dip2px
import com.sydafen.yz.utils.extension.noAnimator
import com.sydafen.yz.utils.extension.toast
import com.sydafen.yz.wx.WxApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrainOrderDetailActivity :
    BaseActivity<ActivityTrainOrderDetailBinding, TrainOrderDetailViewModel>() {
    private val mAdapter by lazy { OrderDetailSeatsAdapter() }
    /**
     * The order being shown. It is null until the intent supplies it or the detail request
     * succeeds. The action handlers read outTradeNo, id and cityCode from it, falling back to
     * defaults when it is null.
     */
    private var mOrderBean: OrderBean? = null
    /**
     * Id used for the detail request. It is the intent's "ID" extra first, and otherwise the
     * passed bean's outTradeNo.
     */
    private var orderId: String? = null

    companion object {
        /**
         * When orderBean is null, the caller must pass a non-null orderId, because initData
         * unwraps it with !! before fetching.
         */
        fun start(context: Context, orderBean: OrderBean?, orderId: String?) {
            val intent = Intent(context, TrainOrderDetailActivity::class.java)
                .apply {
                    putExtra("DATA", orderBean)
                    putExtra("ID", orderId)
                }
            context.startActivity(intent)
        }
    }

    /**
     * Read once in initView. It supplies the customer and phone values for the chat and call
     * dialogs.
     */
    private var shopInfoBean: ShopInfoBean? = null
    override fun initView() {
        shopInfoBean = SpUtil.getShopInfoBean()

        // The as? cast yields null when the extra is absent or of another type, which makes
        // initData fetch the order instead.
        mOrderBean = intent.getSerializableExtra("DATA") as? OrderBean
        orderId = intent.getStringExtra("ID") ?: mOrderBean?.outTradeNo
        mBinding.rvHeroList.run {
            this.noAnimator()
            // The span count of 5 must match the first argument of GridSpaceItemDecoration so the
            // 8dp gaps line up per row.
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(GridSpaceItemDecoration(5, 8f.dip2px(), false))
            adapter = mAdapter
        }
        initDetail(mOrderBean)
    }

    private fun initDetail(orderBean: OrderBean?) {
        // A null order leaves every view as the layout defines it.
        orderBean?.apply {
            mBinding.tvTitle.text = when (orderStatus) {
                0 -> "等待付款"
                1 -> "待开始"
                2 -> "已取消"
                3 -> "已退款"
                4 -> "已过期"
                5 -> "退款中"
                else -> "其它"
            }
            // Only status 0 (awaiting payment) and status 5 (refunding) get a left icon. All other
            // statuses keep the title's existing drawables.
            when (orderStatus) {
                0 -> mBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this@TrainOrderDetailActivity,
                        R.mipmap.ic_wait_orderdetail
                    ), null, null, null
                )

                5 -> mBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(  //退款中
                    ContextCompat.getDrawable(
                        this@TrainOrderDetailActivity,
                        R.mipmap.ic_wait_orderdetail
                    ), null, null, null
                )
            }

            when (orderStatus) {
                0 -> {
                    mBinding.tvCancelBtn.visibility = View.VISIBLE
                    mBinding.tvCountdown.visibility = View.VISIBLE
                    if (payType == "WECHAT_PAY") { //微信继续支付
                        mBinding.tvContinuePayBtn.visibility = View.VISIBLE
                    }
                    // When the payment countdown ends, the screen hides continue-pay, warns that
                    // the order will be auto-cancelled, schedules the finish, and notifies
                    // listeners.
                    mBinding.tvCountdown.setOnFinishListener {//倒计时结束回调
                        mBinding.tvContinuePayBtn.visibility = View.GONE
                        "订单即将自动取消".toast()
                        finishActivity()
                        postEvent()
                    }
                    mBinding.tvCountdown.start(createTime ?: "", TimeManager.now(), 60 * 1000L)
                }

                else -> {
                    //非待付款 -> 显示删除按钮
                    mBinding.tvDeleteOrderBtn.visibility = View.VISIBLE
                    // 待开始 -> 显示退款按钮
                    if (orderStatus == 1){
                        mBinding.tvRefundBtn.visibility = View.VISIBLE
                    }
                }
            }

            mBinding.tvShopName.text = shopName
            mBinding.tvAddressDetail.text = shopAddress
            //初始化数据
            ImageLoaderUtil.load(mBinding.ivOrderCover, shopHeadImg)
            mBinding.tvSubjectName.text = AppConfig.theme?.name
            //剧院名称
            mBinding.tvOrderShopName.text = shopName
            mBinding.tvTrainOrderTime.text = formatTrainTimeOrderUi(startTime, endTime, true)
            // The same totalPrice fills both the order price and the paid amount. A null price
            // sets null text, so the view shows nothing.
            mBinding.tvOrderPrice.text = totalPrice?.toPlainString()
            //实际支付
            mBinding.tvPaidAmount.text = totalPrice ?.toPlainString() ?: null

            mBinding.tvReservedHeroName.text = roleName
            ImageLoaderUtil.load(mBinding.ivReservedHeroAvatar, roleHeadImg)
            mAdapter.submitList(seats)
            //核销状态：0 查看核销码；1 已核销；其它 无
            mBinding.tvWriteOffCodeAction.text = when (writeOffFlag?:-1) {
                0 -> "查看核销码"
                1 -> "已核销"
                else -> "无"
            }
            // The write-off action is clickable only for status 1 (待开始). Clicking it requests the
            // QR code.
            mBinding.tvWriteOffCodeAction.isEnabled = orderStatus == 1
            mBinding.tvPhoneNumber.text = phoneNumber
            mBinding.tvOrderNo.text = outTradeNo
            mBinding.tvOrderTime.text = createTime
            mBinding.tvPaymentTime.text = payTime

            // This check runs after the status branch, so it has the final say on refund
            // visibility for every status. The button is shown only for non-IOS_PAY orders with
            // status 1 whose startTime passes TimeManager.isBefore72Hours against now.
            if (payType != "IOS_PAY" && orderStatus == 1 && TimeManager.isBefore72Hours(startTime ?: "",TimeManager.now())) {
                mBinding.tvRefundBtn.visibility = View.VISIBLE
            }else{
                mBinding.tvRefundBtn.visibility = View.GONE
            }
        }
    }

    /**
     * The fetch runs only when no bean was passed. A passed bean is displayed as is, without a
     * refresh.
     */
    override fun initData() {
        if (mOrderBean == null) {
            mViewModel.getOderDetail(this, orderId!!)
        }
    }

    override fun initListener() {
        mBinding.tvAddressDetail.clickDelay {
            // Opening the map is the lambda handed to requestPermission together with the
            // coarse-location permission.
            PermissionHelper.requestPermission(
                this,
                arrayOf(PermissionHelper.AppPermission.ACCESS_COARSE_LOCATION), {
                    MapActivity.start(this)
                }
            )
        }
        mBinding.ivChat.clickDelay {
            KefuDialog(this, shopInfoBean?.customer ?: "").show()
        }
        mBinding.ivPhone.clickDelay {
            CallPhoneDialog(this, shopInfoBean?.phone ?: "").show()
        }
        mBinding.tvWriteOffCodeAction.clickDelay {
            // When no order is loaded, the id falls back to 0.
            mViewModel.getBatchOrderQrCode(this, mOrderBean?.cityCode ?: "", mOrderBean?.id ?: 0)
        }
        mBinding.tvDeleteOrderBtn.clickDelay {
            CommonVerticalDialog(this)
                .setTitleText("确定删除订单吗")
                .setContentText("删除后将无法恢复")
                .setRightButton("删除订单") {
                    mViewModel.delOrder(this, mOrderBean?.outTradeNo ?: "")
                }.setLeftButton("再想想").showDialog()
        }
        mBinding.tvRefundBtn.clickDelay {
            CommonVerticalDialog(this)
                .setTitleText("确定申请退款吗")
                .setContentText("请先和门店客服沟通后再申请退款")
                .setRightButton("申请退款") {
                    mViewModel.postRefund(this, mOrderBean?.outTradeNo ?: "", "")
                }.setLeftButton("再想想").showDialog()
        }
        mBinding.tvCancelBtn.clickDelay {
            CommonVerticalDialog(this)
                .setTitleText("确定取消订单吗")
                .setContentText("取消后将无法完成支付")
                .setRightButton("取消订单") {
                    mViewModel.closeOrder(this, mOrderBean?.outTradeNo ?: "")
                }.setLeftButton("再想想").showDialog()
        }
        mBinding.tvContinuePayBtn.clickDelay {
            // Continues payment for the same outTradeNo. On success it toasts, finishes and
            // notifies. On failure nothing happens and the screen stays as it is.
            PaymentUtil.wxPayForTrainOrderContiune(this, null, mOrderBean?.outTradeNo, object : WxApi.PayListener {
                override fun onPaySuccess(orderNo: String?) {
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
        // Storing the fetched order lets the action handlers use its outTradeNo, id and cityCode.
        // initDetail then redraws the screen with it.
        mViewModel.oderDetailLiveData.stateObserve(this@TrainOrderDetailActivity) {
            onSuccess {
                mOrderBean = it
                initDetail(it)
            }
        }
        mViewModel.orderQrCodeLiveData.stateObserve(this@TrainOrderDetailActivity) {
            onSuccess {
                // Shows the returned code data in a WriteOffCodeDialog.
                WriteOffCodeDialog(this@TrainOrderDetailActivity, it).show()
            }
        }
        // This observer and the two below react the same way: toast, delayed finish, and a
        // status-change event.
        mViewModel.postRefundLiveData.stateObserve(this@TrainOrderDetailActivity) {
            onSuccess {
                "申请成功，请耐心等待审核通过".toast()
                finishActivity()
                postEvent()
            }
        }
        mViewModel.delOrderLiveData.stateObserve(this@TrainOrderDetailActivity) {
            onSuccess {
                "删除订单成功".toast()
                finishActivity()
                postEvent()
            }
        }
        mViewModel.closeOrderLiveData.stateObserve(this@TrainOrderDetailActivity) {
            onSuccess {
                "取消订单成功".toast()
                finishActivity()
                postEvent()
            }
        }

    }

    /**
     * Waits 2 seconds so the toast can be read before the screen closes. It finishes only if the
     * activity is still RESUMED at that moment, so leaving or backgrounding the screen during the
     * delay keeps it open. lifecycleScope cancels the wait if the activity is destroyed.
     */
    private fun finishActivity() {
        lifecycleScope.launch {
            delay(2000)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                finish()
            }
        }
    }

    //通知订单状态变化
    private fun postEvent() {
        // Sends a null payload, so subscribers react to the event itself. Callers invoke this
        // right after finishActivity, so the event goes out at once, about 2 seconds before the
        // finish.
        LiveEventBus
            .get(LiveEventNames.SCATTER_TRAIN_ORDER_STATUS_CHANGE, String::class.java)
            .post(null)
    }
}
