/*
 * Binds one list item holding up to three ranked actors into a single layout with three fixed
 * slots, so one ViewHolder shows the whole top three. convert fills slot N from element N-1, but
 * only when the list is long enough. Each slot gets an avatar, name, roles, city, heat and a row
 * of distinct supporter avatars with its own border colour. A tap on a slot's background calls
 * itemClickListener with that slot's actor.
 */
package com.sydafen.yz.main.adapter

import android.graphics.Color
import com.sydafen.yz.base.BindingAdapter
import com.sydafen.yz.base.BindingViewHolder
import com.sydafen.yz.bean.ActorTopBean
import com.sydafen.yz.databinding.ItemRankTop3Binding
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.weight.AvatarGroupView

class ActorRankTop3Adapter : BindingAdapter<List<ActorTopBean>, ItemRankTop3Binding>(ItemRankTop3Binding::inflate) {
    /**
     * Defaults to a no-op, so slot taps do nothing until a caller assigns it. The click lambdas
     * read this property when a click happens, so assigning it after binding still takes effect.
     */
    var itemClickListener: (ActorTopBean) -> Unit = {}
    override fun convert(holder: BindingViewHolder<ItemRankTop3Binding>, item: List<ActorTopBean>, position: Int) {
        // Each slot is guarded by the list size. A list of two fills only ranks 1 and 2, and an
        // empty list binds nothing.
        if (item.size > 0) {
            val actor = item[0]
            holder.binding.apply {
                ImageLoaderUtil.load(ivRank1, actor.actorHead)
                tvRank1Name.text = actor.actorName
                // Drops roles whose name is null and prefixes the rest with @, so names A and B
                // give "@A,@B". A null selectRoles gives an empty string.
                val rolesText = actor.selectRoles?.mapNotNull { it.name }?.joinToString(",") { "@$it" } ?: ""
                tvRank1Roles.text = rolesText
                tvRank1City.text = AppConfig.cityMap[actor.cityCode]
                // A null totalHeat sets null text rather than "0".
                tvRank1Hot.text = actor.totalHeat?.toString()

                // Keeps the non-null head images of heat contributors and removes repeated URLs,
                // so a contributor listed twice appears once.
                val heatImgList = actor.heatList?.mapNotNull { it.headImg }?.distinct()

                val gradientPreColor = "#599780"
                avatarRank1.setConfig(
                    borderColor = Color.parseColor(gradientPreColor)
                )
                // Passes an empty list when heatList is null, so the avatar group always receives
                // a list.
                avatarRank1.setAvatarUrls(heatImgList ?: emptyList())
                bgRank1.clickDelay {
                    itemClickListener.invoke(actor)
                }
            }
        }

        // Rank 2 repeats the rank 1 binding with its own views and border colour.
        if (item.size > 1) {
            val actor = item[1]
            holder.binding.apply {
                ImageLoaderUtil.load(ivRank2, actor.actorHead)
                tvRank2Name.text = actor.actorName
                val rolesText = actor.selectRoles?.mapNotNull { it.name }?.joinToString(",") { "@$it" } ?: ""
                tvRank2Roles.text = rolesText
                tvRank2City.text = AppConfig.cityMap[actor.cityCode]
                tvRank2Hot.text = actor.totalHeat?.toString()

                val heatImgList = actor.heatList?.mapNotNull { it.headImg }?.distinct()

                val gradientPreColor = "#5E8AB2"
                avatarRank2.setConfig(
                    borderColor = Color.parseColor(gradientPreColor)
                )
                avatarRank2.setAvatarUrls(heatImgList ?: emptyList())

                bgRank2.clickDelay {
                    itemClickListener.invoke(actor)
                }
            }
        }

        // Rank 3 follows the same steps, guarded by a list size of at least three.
        if (item.size > 2) {
            val actor = item[2]
            holder.binding.apply {
                ImageLoaderUtil.load(ivRank3, actor.actorHead)
                tvRank3Name.text = actor.actorName
                val rolesText = actor.selectRoles?.mapNotNull { it.name }?.joinToString(",") { "@$it" } ?: ""
                tvRank3Roles.text = rolesText
                tvRank3City.text = AppConfig.cityMap[actor.cityCode]
                tvRank3Hot.text = actor.totalHeat?.toString()

                val heatImgList = actor.heatList?.mapNotNull { it.headImg }?.distinct()
                val gradientPreColor = "#974A4A"

                avatarRank3.setConfig(
                    borderColor = Color.parseColor(gradientPreColor)
                )
                avatarRank3.setAvatarUrls(heatImgList ?: emptyList())

                bgRank3.clickDelay {
                    itemClickListener.invoke(actor)
                }
            }
        }
    }

}
