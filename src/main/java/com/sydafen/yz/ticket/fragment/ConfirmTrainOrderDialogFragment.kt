/*
 * Confirms a seat order for one train and pays for it, from a dialog anchored to the bottom of the
 * screen. It shows the train, shop and price, and lets the user pick one seat from a three-column
 * grid and choose a payment type. Pressing confirm starts a chain: getFaceSDKParams, then face
 * verification, then createScatterOrder. The payment type then decides what happens next. Balance
 * payment is settled on the spot, while Alipay and WeChat hand off to an external app and store
 * outTradeNo. When the user comes back, onResume asks once whether they paid, then calls
 * getOderDetail or opens the order list.
 */
package com.sydafen.yz.ticket.fragment

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sydafen.yz.base.BaseVMDialogFragment
import com.sydafen.yz.bean.SeatBean
import com.sydafen.yz.bean.SeatStatus
import com.sydafen.yz.bean.ShopInfoBean
import com.sydafen.yz.bean.TrainBean
import com.sydafen.yz.bean.formatTrainTimeOrderUi
import com.sydafen.yz.common.LiveEventNames
import com.sydafen.yz.databinding.DialogConfirmTrainOrderBinding
import com.sydafen.yz.mine.activity.OrderActivity
import com.sydafen.yz.ticket.adapter.SelectSeatDialogAdapter
import com.sydafen.yz.ticket.dialog.PaySuccessTrainSeatOrderDialog
import com.sydafen.yz.ticket.viewmodel.ConfirmTrainOrderViewModel
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.FaceVerifyHelper
import com.sydafen.yz.utils.GridSpaceItemDecoration
import com.sydafen.yz.utils.LoggerUtils
import com.sydafen.yz.utils.PaymentUtil
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.dialog.CommonVerticalDialog
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.dip2px
import com.sydafen.yz.utils.extension.noAnimator
import com.sydafen.yz.utils.extension.toast
import com.sydafen.yz.wx.WxApi

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.EnvironmentManager

class ConfirmTrainOrderDialogFragment(private val trainBean: TrainBean):
    BaseVMDialogFragment<DialogConfirmTrainOrderBinding, ConfirmTrainOrderViewModel>(true) {

    private val heroAdapter: SelectSeatDialogAdapter by lazy { SelectSeatDialogAdapter() }
    /**
     * The seat the order will be placed for. It stays null if no seat is preselected or available,
     * and the confirm button refuses to proceed while it is null.
     */
    private var currentHero: SeatBean? = null
    /**
     * Starts as WeChat and is updated by the pay-type view. Both the order-result branch and the
     * onResume prompt read it.
     */
    private var payType = "WECHAT_PAY"
    private var shopInfoBean: ShopInfoBean? = null
    /** 订单号，用于支付后查询结果 */
    var outTradeNo: String? = null

    override fun initView() {
        // 从SP中获取店铺详情
        shopInfoBean = SpUtil.getShopInfoBean()

        // 设置身份列表
        getMBinding().rvHero.noAnimator()
        getMBinding().rvHero.layoutManager = GridLayoutManager(requireContext(),3)
        getMBinding().rvHero.addItemDecoration(GridSpaceItemDecoration(3, 4f.dip2px(),false))
        getMBinding().rvHero.adapter = heroAdapter
        heroAdapter.submitList(trainBean.seats)

        getMBinding().tvShop.text = shopInfoBean?.name
        getMBinding().tvTime.text = formatTrainTimeOrderUi(trainBean.startTime, trainBean.endTime,false)
        getMBinding().tvPrice.text = "¥${trainBean.seatPrice}"
        getMBinding().tvSubjectName.text = "【${AppConfig.theme?.name}】"
        getMBinding().btnConfirmPay.text = "确认支付 ${trainBean.seatPrice}"
        // 查找是否有已经被选中的座位
        val index = trainBean.seats.indexOfFirst { it.selected == 1 }
        // Keeps a seat already marked selected. Otherwise it marks and refreshes the first
        // AVAILABLE seat. For example, with seats [not available, AVAILABLE, AVAILABLE] and none
        // selected, index 1 becomes selected. If no seat is available, currentHero stays null.
        if (index>-1){
            currentHero = trainBean.seats[index]
        }else{
            // 第一个可以点的主角
            val firstEnableHero = trainBean.seats.indexOfFirst { it.seatStatus == SeatStatus.AVAILABLE }
            if (firstEnableHero != -1) {
                trainBean.seats[firstEnableHero].selected = 1
                currentHero = trainBean.seats[firstEnableHero]
                heroAdapter.notifyItemChanged(firstEnableHero)
            }
        }

    }

    override fun initData() {
        // The !! throws if cityCode is null, and the uuid falls back to an empty string when there
        // is no login bean.
        getMViewModel().getWxUserBalance(AppConfig.cityCode!!, SpUtil.getLoginBean()?.uuid ?: "")
    }

    override fun initLiveData() {
        getMViewModel().userBalanceLiveData.stateObserve(this) {
            onSuccess {
                // Balance payment is enabled only when the diamond balance covers the price. For
                // example, a diamond balance of 50 against a seatPrice of 60 gives false.
                getMBinding().clPayType.allowBalancePay = it.diamond >= trainBean.seatPrice
            }
        }

        getMViewModel().faceVerifyBeanLiveData.stateObserve(this) {
            onSuccess {
                FaceVerifyHelper.startFaceVerify(
                    requireActivity(),
                    it.faceId,
                    it.agreementNo,
                    it.openApiAppId,
                    it.openApiNonce,
                    it.openApiUserId,
                    it.openApiSign,
                    EnvironmentManager.instance.FACE_LICENCE
                ) { result ->
                    if (result != null) {
                        if (result.isSuccess) {

                            LoggerUtils.i("人脸识别成功！")
                            "刷脸成功！".toast()
                            // The order is created only after face verification succeeds. The !!
                            // on the shop code and heroId throw if either is missing.
                            getMViewModel()
                                .createScatterOrder(
                                    shopInfoBean?.code!!,
                                    trainBean.seatPrice,
                                    currentHero?.heroId!!.toLong(),
                                    trainBean.trainNo,
                                    payType,
                                    1
                                )
                        } else {
                            LoggerUtils.i("人脸识别失败！")
                            "刷脸失败！".toast()
                        }
                    } else {
                        "登录失败！".toast()
                    }
                }
            }
        }


        getMViewModel().scatterOrderBeanLiveData.stateObserve(this) {
            onSuccess {
                when (payType) {
                    "ALIPAY_PAY" -> {
                        // Saving the trade number here is what lets onResume show the payment
                        // prompt after returning from Alipay.
                        outTradeNo = it.outTradeNo
                        PaymentUtil.aliPayForTrainOrder(it.payInfo)
                    }
                    "WECHAT_PAY" -> {
                        // If the response has no trade number, the literal "WECHAT_PAY" is stored
                        // as a marker. The prompt's paid button then opens the order list instead
                        // of querying the order. A number from the pay callback overwrites this
                        // value.
                        outTradeNo = it.outTradeNo ?: "WECHAT_PAY"
                        PaymentUtil.wxPayForTrainOrder(requireActivity(), it.appId, it.code, object :
                            WxApi.PayListener {
                            override fun onPaySuccess(outTradeNo: String?) {
                                this@ConfirmTrainOrderDialogFragment.outTradeNo = outTradeNo
                            }

                            override fun onPayFail() {
                            }
                        })
                    }

                    "BALANCE_PAY" ->{ // 美钻支付
                        // Balance payment needs no external app, so the result is known at once:
                        // show the success dialog or the server's message, then close.
                        if (it.paySuccess == true) {
                            showPaySuccessDialog(it.outTradeNo)
                        }else{
                            it.payMessage.toast()
                        }
                        dismiss()
                    }

                }

                // Posted with a null payload after every payment branch, whether or not payment
                // succeeded.
                LiveEventBus.get(LiveEventNames.CREATE_SCATTER_TRAIN_SUCCESS, String::class.java)
                    .post(null)
            }
        }

        getMViewModel().oderDetailLiveData.stateObserve(this) {
            onSuccess {
                // Status 1 is treated as paid and shows the success dialog. Any other status opens
                // OrderActivity with argument 1. The dialog closes either way.
                if (it.orderStatus == 1){
                    showPaySuccessDialog(outTradeNo)
                }else{
                    OrderActivity.start(requireContext(), 1)
                }
                dismiss()
            }
        }
    }

    private fun showPaySuccessDialog(outTradeNo: String?) {
        // An empty string is passed when no trade number is known.
        PaySuccessTrainSeatOrderDialog(requireContext(), outTradeNo ?: "",trainBean,shopInfoBean,currentHero).show()
    }

    override fun initListener() {
        // 关闭或者返回键
        getMBinding().ivClose.clickDelay {
            dismiss()
        }

        // 切换身份
        heroAdapter.setOnItemClickListener { _, _, position ->
            val list = heroAdapter.items
            // Only AVAILABLE seats can be picked. The previously selected seat is cleared before
            // the new one is marked, so at most one seat has selected == 1, and both positions are
            // redrawn.
            when(list[position].seatStatus){
                SeatStatus.AVAILABLE -> {
                    // 找到这个点击事件前已经选择的是哪一个元素
                    val indexSelected = list.indexOfFirst { it.selected == 1 }
                    if (indexSelected != -1){
                        // 这里判断如果有之前选择过的那么就清除
                        list[indexSelected].selected = 0
                        heroAdapter.notifyItemChanged(indexSelected)
                    }

                    val heroBean = list[position]
                    heroBean.selected = 1
                    currentHero = heroBean
                    heroAdapter.notifyItemChanged(position)
                }

                else -> {
                    "该身份不可选取".toast()
                }
            }
        }

        // 选中的支付类型
        getMBinding().clPayType.onPayTypeChange = {
           payType = it
        }

        // 确认新建火车票订单
        getMBinding().btnConfirmPay.clickDelay {
            if (currentHero == null) {
                "请选择身份".toast()
                return@clickDelay
            }
            getMViewModel().getFaceSDKParams()
        }

    }

    override fun initDialogStyle(window: Window?) {
        window?.apply {
            //修改宽
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            //设置位置
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static WeChat listener so it no longer points to this fragment after destroy.
        WxApi.payListener = null
    }
    /**
     * Keeps the payment-confirmation prompt to once per fragment instance, even if onResume runs
     * again.
     */
    private var hasShownPayDialog = false
    private val PAY_DIALOG_DELAY = 1000L

    override fun onResume() {
        super.onResume()
        // 支付完成后回来，延迟弹出支付确认弹窗（仅弹一次）
        if (!outTradeNo.isNullOrEmpty() && payType != "BALANCE_PAY" && !hasShownPayDialog) {
            hasShownPayDialog = true
            viewLifecycleOwner.lifecycleScope.launch {
                delay(PAY_DIALOG_DELAY)
                if (!isAdded || view == null) return@launch
                CommonVerticalDialog(requireActivity())
                    .setTitleText("提示")
                    .setContentText("请确认是否完成了订单支付?")
                    .setRightButton("已支付") {
                        // The marker means there is no real trade number to query, so the user is
                        // sent to the order list instead.
                        if (outTradeNo == "WECHAT_PAY") {
                            OrderActivity.start(requireContext(), 1)
                        } else {
                            getMViewModel().getOderDetail(outTradeNo ?: "")
                        }
                    }
                    .setLeftButton("未付款") {
                        // Choosing not paid simply closes this order dialog.
                        dismiss()
                    }
                    .showDialog()
            }
        }
    }
}
