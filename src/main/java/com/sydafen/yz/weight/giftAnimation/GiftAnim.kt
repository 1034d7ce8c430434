package com.sydafen.yz.weight.giftAnimation

/**
 * Plain holder for one gift event; type decides which channel plays it.
 */
class GiftAnim {

    var type: GiftType = GiftType.BIG
    var priority: Int = 0
    /**
     * Starts at 1, so a single send counts as one hit.
     */
    var comboCount: Int = 1

    var svgaUrl: String? = null    // SVGA 动画地址
    var actorId: Int? = null   // 主播id
    var actorName: String? = null   // 主播名称
    var userName: String? = null   // 用户名称
    var headUrl: String? = null   // 头像路径
    var giftName: String? = null   // 礼物名称
    var giftVideo: String? = null   // 礼物视频
    var giftId: Int? = null   // 礼物id
    var giftImg: String? = null   // 礼物图片
    var giftPrice: Int? = null   // 礼物价格
    var num: Int? = null   // 礼物数量
    var vapUrl: String? = null   // VAP 动画地址
    var actorShop: String? = null   //  主播店铺名称
}
