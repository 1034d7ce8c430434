/*
 * Profile form that collects an avatar, nickname, sex and city and submits them through
 * LoginViewModel.updateWxUser. The avatar comes from ImageUploader's album picker and is
 * compressed into headFile. Sex and city are picked from ChooseDialogFragment lists and kept in
 * the sex field and the tvCity label. The next button checks every field, turns each value into a
 * multipart part and sends them. On success the returned user is saved in SpUtil and MainActivity
 * opens.
 */
package com.sydafen.yz.login.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.databinding.ActivityPersonalProfileBinding
import com.sydafen.yz.login.viewmodel.LoginViewModel
import com.sydafen.yz.main.activity.MainActivity
import com.sydafen.yz.mine.dialog.ChooseDialogFragment
import com.sydafen.yz.utils.AppConfig
import com.sydafen.yz.utils.ImageCompressUtil
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.ImageUploader
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.toMultipart
import com.sydafen.yz.utils.extension.toPart
import com.sydafen.yz.utils.extension.toast
import java.io.File

class PersonalProfileActivity : BaseActivity<ActivityPersonalProfileBinding, LoginViewModel>() {
    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalProfileActivity::class.java))
        }
    }

    private var headFile: File? = null

    /** 0-女 1-男  2-未知 */
    private var sex = 2
    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        mBinding.ivHead.clickDelay {
            // Picks one image. The preview uses the first result's path, while the upload uses a
            // compressed copy made from its uri, which must be non-null or !! throws.
            ImageUploader.openAlbum(this, 1) {
                ImageLoaderUtil.loadSmart(mBinding.ivHead, it[0].path)
                this.headFile = ImageCompressUtil.compress(this, it[0].uri!!)
            }
        }
        mBinding.tvSex.clickDelay {
            ChooseDialogFragment(
                listOf("男", "女", "未知"),
                "性别",
                mBinding.tvSex.text.toString().trim()
            ) {
                mBinding.tvSex.text = it
                // Any label other than the two listed falls back to 2, the same as the default.
                sex = when (it) {
                    "男" -> 1
                    "女" -> 0
                    else -> 2
                }
            }.show(supportFragmentManager, "sex")


        }

        mBinding.tvCity.clickDelay {
            // The options are the display names in AppConfig.cityMap. Only the name is kept in the
            // label, and it is converted with getCityKey on submit.
            ChooseDialogFragment(
                AppConfig.cityMap.values.toList(),
                "城市",
                mBinding.tvCity.text.toString().trim()
            ) {
                mBinding.tvCity.text = it
            }.show(supportFragmentManager, "city")

        }
        mBinding.tvNext.clickDelay {
            if (headFile == null) {
                "请上传头像".toast()
                return@clickDelay
            }
            if (mBinding.etName.text.toString().trim().isEmpty()) {
                "请输入呢称".toast()
                return@clickDelay
            }
            // The label's placeholder text marks sex as not yet chosen, so this check depends on
            // the label still showing that exact text.
            if (mBinding.tvSex.text.toString().trim() == "请选择") {
                "请选择性别".toast()
                return@clickDelay
            }
            if (mBinding.tvCity.text.toString().trim() == "请选择") {
                "请选择城市".toast()
                return@clickDelay
            }

            // From here each value is wrapped with toPart, and the avatar with toMultipart, to
            // build the request.
            val uuid = SpUtil.getUuid().toPart()
            val nikeName = mBinding.etName.text.toString().trim().toPart()
            val city =
                AppConfig.getCityKey(mBinding.tvCity.text.toString().trim()).toPart()
            // This local shadows the sex field and holds its part form.
            val sex = sex.toPart()
            val headFile =headFile?.toMultipart(this)
            mViewModel.updateWxUser(this, uuid, null, nikeName, city, sex, headFile)
        }
    }

    override fun initLiveData() {
        mViewModel.updateWxUserLiveData.stateObserve(this) {
            onSuccess {
                SpUtil.saveLoginBean(it.wxUser)
                // Only the user is saved here; the stored token is left unchanged before
                // MainActivity opens.
                MainActivity.start(this@PersonalProfileActivity)
            }
        }
    }


    private fun option(optionsList: List<String>, callBack: (String) -> Unit) {
        val pickerView = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            callBack(optionsList[options1])
        }
            .setTitleText("请选择").setCancelColor(Color.GRAY).setSubmitColor(Color.parseColor("#245858"))
            .setDividerColor(Color.GRAY).setTextColorCenter(Color.parseColor("#245858"))
            .setContentTextSize(20).build<String>()
        pickerView.setPicker(optionsList)
        pickerView.show()

    }
}
