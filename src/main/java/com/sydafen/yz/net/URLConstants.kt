/*
 * Endpoint paths as constants; none starts with a slash, so each resolves relative to a Retrofit
 * base URL.
 */
package com.sydafen.yz.net

object URLConstants {
    const val GET_CITY_MAP = "app/getOnlineCity"
    const val WANT_TIP = "app/wantTip"
    const val GET_MONTH_CONSUME_TOP_PAGE = "app/getMonthConsumeTopPage"
    const val GET_ACTOR_TOP = "app/getActorTop"
    const val ACTOR_CHARM_TOP = "app/actorCharmTop"
}
