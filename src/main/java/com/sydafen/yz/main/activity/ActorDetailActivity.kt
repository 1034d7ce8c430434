package com.sydafen.yz.main.activity

import android.content.Context
import android.content.Intent
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.common.C
import com.sydafen.yz.databinding.ActivityActorDetailBinding
import com.sydafen.yz.main.adapter.ImageBannerAdapter
import com.sydafen.yz.main.viewmodel.ActorDetailViewModel

/**
 * An actor's page: images, heat and fan board, and the gift wall.
 */
class ActorDetailActivity : BaseActivity<ActivityActorDetailBinding, ActorDetailViewModel>() {
    private val actorId by lazy { intent.getIntExtra(C.Ikey.ID, 0) }
    private val index by lazy { intent.getIntExtra(C.Ikey.INDEX, 0) }
    private val cityCode by lazy { intent.getStringExtra(C.Ikey.CITY) }

    companion object {
        fun start(context: Context, actorId: Int?, totalHeat: Int?, index: Int, cityCode: String?) {
            context.startActivity(
                Intent(context, ActorDetailActivity::class.java)
                    .putExtra(C.Ikey.ID, actorId ?: 0)
                    .putExtra(C.Ikey.HEAT, totalHeat ?: 0)
                    .putExtra(C.Ikey.INDEX, index)
                    .putExtra(C.Ikey.CITY, cityCode)
            )
        }
    }

    override fun initView() {
        mBinding.tvHot.text = intent.getIntExtra(C.Ikey.HEAT, 0).toString()
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initLiveData() {
        mViewModel.actorCharmLiveData.stateObserve(this) {
            onSuccess {
                val images = listOfNotNull(it.actorImg1, it.actorImg2, it.actorImg3).filter { url -> url.isNotEmpty() }
                mBinding.banner.setAdapter(ImageBannerAdapter(images))
                mBinding.tvName.text = it.actorName ?: ""
                mBinding.tvAliasName.text = it.actorRole ?: ""
                mBinding.tvHot.text = (it.heatValue ?: 0).toString()
            }
        }
    }

    override fun initData() {
        mViewModel.actorCharmTop(this, actorId, index)
        mViewModel.actorGiftWall(this, actorId, cityCode, index)
    }
}
