/*
 * Groups string constants into three nested objects. Ikey and SpKey hold fixed key names. WebUrl
 * builds three page addresses by appending fixed paths to the H5 base URL from EnvironmentManager.
 */
package com.sydafen.yz.common

import unnamed.EnvironmentManager

object C {
    object Ikey {
        const val TITLE = "TITLE"
        const val ID = "ID"
        const val CITY = "CITY"
        /**
         * Unlike most keys here, TYPE and PHONE have lowercase values, so readers must use these
         * constants rather than the uppercase names.
         */
        const val TYPE = "type"

        const val INDEX = "INDEX"

        /**
         * url
         */
        const val URL = "URL"

        /**
         * data bean
         */
        const val DATA = "DATA"

        /**
         * 热度
         */
        const val HEAT = "HEAT"

        /**
         * 手机号码
         */
        const val PHONE = "phone"
    }

    object SpKey {
        const val SP_NAME = "SP_NAME"
        const val TOKEN = "TOKEN"
        const val USER = "USER"
        const val IS_FIRST = "IS_FIRST"
        const val IS_EFFECT = "IS_EFFECT"
        const val SHOP_INFO = "SHOP_INFO"
        const val SHOW_BADGE = "SHOW_BADGE"
    }

    object WebUrl {
        /**
         * These are computed once, when WebUrl is first accessed, so a later change of the H5 base
         * URL is not picked up.
         */
        val USER_SERVICE = EnvironmentManager.getInstance().getH5URL() + "/mobile/service-agreement"
        val USER_PRIVACY = EnvironmentManager.getInstance().getH5URL() + "/mobile/privacy-agreement"
        val TRAIN_RULES = EnvironmentManager.getInstance().getH5URL() + "/img/grab_rule.png"

    }
}
