/*
 * Shows the signed-in user's profile from the locally stored login bean and lets the user change
 * avatar, nickname and sex, bind a phone or WeChat when none is stored, open verification, save or
 * log out. initView fills the views once from the cached userBean. The listeners change only
 * on-screen text, headFile and changePhone, and the save button reads those views back into
 * multipart parts for updateWxUser. Results arrive through the view model's LiveData in
 * initLiveData, which writes the returned user back through SpUtil.saveLoginBean. The verified
 * label is re-read in onResume, so it reflects changes made in VerifiedActivity.
 */
package com.sydafen.yz.mine.activity

import android.content.Context
import android.content.Intent
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.bean.WxUser
import com.sydafen.yz.databinding.ActivityEditPersonalBinding
import com.sydafen.yz.login.activity.LoginActivity
import com.sydafen.yz.mine.dialog.ChooseDialogFragment
import com.sydafen.yz.mine.dialog.InputDialog
import com.sydafen.yz.mine.viewmodel.EditPersonalViewModel
import com.sydafen.yz.utils.ImageCompressUtil
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.ImageUploader
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.isPhone
import com.sydafen.yz.utils.extension.toMultipart
import com.sydafen.yz.utils.extension.toPart
import com.sydafen.yz.utils.extension.toast
import com.sydafen.yz.utils.extension.visibleOrGone
import com.sydafen.yz.wx.OneKeyLoginHelper
import java.io.File

class EditPersonalActivity :
    BaseActivity<ActivityEditPersonalBinding, EditPersonalViewModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EditPersonalActivity::class.java))
        }
    }

    /**
     * Read lazily on first access and then kept, so later saves to SpUtil are not seen here;
     * onResume and the phone dialog call SpUtil.getLoginBean() again for that reason.
     */
    private val userBean: WxUser? by lazy {
        SpUtil.getLoginBean()
    }
    /**
     * Compressed avatar picked from the album; while null the avatar counts as unchanged and no
     * head part is sent on save.
     */
    private var headFile: File? = null
    /**
     * Set by the phone dialog; a phone part is validated and sent only when this is true.
     */
    private var changePhone = false
    override fun initView() {
        ImageLoaderUtil.loadHead(mBinding.ivHead, userBean?.headImg)
        mBinding.tvName.text = userBean?.nickName
        // Any sex value other than 1, including null, is shown as female.
        mBinding.tvSex.text = if (userBean?.sex == 1) "男" else "女"
        mBinding.tvPhone.text = maskPhone(userBean?.phoneNumber ?: "")
        // With a stored phone the masked number is shown; without one the bind-phone row is shown
        // instead.
        mBinding.tvPhone.visibleOrGone(userBean?.phoneNumber != null)
        mBinding.clBindPhone.visibleOrGone(userBean?.phoneNumber == null)
        // Verification can be entered only while both certificate fields are null.
        mBinding.tvVerified.isEnabled = userBean?.certNo == null && userBean?.certName == null
        mBinding.tvWx.visibleOrGone(userBean?.unionId != null)
        mBinding.clBindWx.visibleOrGone(userBean?.unionId == null)
    }

    override fun onResume() {
        super.onResume()
        val loginBean = SpUtil.getLoginBean()
        mBinding.tvVerified.text = if (loginBean?.certNo == null && loginBean?.certName == null) {
            "未认证"
        } else "已认证"
    }

    /**
     * Masks the middle four digits of an 11-character number, e.g. 13812345678 becomes
     * 138****5678; any other length is returned unchanged.
     */
    fun maskPhone(phone: String): String {
        return if (phone.length == 11) {
            phone.substring(0, 3) + "****" + phone.substring(7)
        } else {
            phone
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        mBinding.ivHead.clickDelay {
            ImageUploader.openAlbum(this) {
                // Only the first selected image is used; it is previewed at once, and its
                // compressed file is kept for the next save.
                ImageLoaderUtil.loadHead(mBinding.ivHead, it[0].path)
                headFile = ImageCompressUtil.compress(this, it[0].uri)
            }
        }
        mBinding.tvName.clickDelay {
            InputDialog(this, "昵称", userBean?.nickName) {
                mBinding.tvName.text = it
            }.show()
        }
        // The listener is attached only when no phone was stored when the screen was set up.
        if (userBean?.phoneNumber == null) {
            mBinding.clBindPhone.clickDelay {
                InputDialog(this, "手机号", userBean?.phoneNumber) {
                    mBinding.tvPhone.text = it
                    // Entering the number that is already stored leaves changePhone false, so no
                    // phone part is sent.
                    changePhone = SpUtil.getLoginBean()?.phoneNumber != it
                }.show()
            }
        }
        mBinding.tvSex.clickDelay {
            // The current label is passed as the preselected choice.
            ChooseDialogFragment(
                listOf("男", "女"),
                "性别",
                mBinding.tvSex.text.toString().trim()
            ) {
                mBinding.tvSex.text = it
            }.show(supportFragmentManager, "sex")
        }
        if (userBean?.unionId == null) {
            mBinding.clBindWx.clickDelay {
                // The WeChat login result is handed to the view model to bind it to this account;
                // the outcome comes back through phoneUserBindWxLiveData.
                OneKeyLoginHelper.wxLogin(this) {
                    mViewModel.phoneUserBindWx(this, it)
                }
            }
        }
        mBinding.tvVerified.clickDelay {
            VerifiedActivity.start(this)
        }
        mBinding.tvSave.clickDelay {
            val uuid = SpUtil.getUuid()
            val uuidPart = uuid.toPart()
            // An invalid changed phone stops the whole save with a toast before any request is
            // made.
            val phonePart = if (changePhone) {
                if (!mBinding.tvPhone.text.toString().trim().isPhone()) {
                    "请输入正确的手机号".toast()
                    return@clickDelay
                }
                mBinding.tvPhone.text.toString().trim().toPart()
            } else {
                null
            }
            val namePart = mBinding.tvName.text.toString().trim().toPart()
            // The city code is sent as it is in the cached bean, since this screen has no way to
            // edit it.
            val cityCodePart = userBean?.cityCode.toPart()
            // Maps the label back to a code: male 1, female 0, any other text 2.
            val sex = when (mBinding.tvSex.text.toString().trim()) {
                "男" -> 1
                "女" -> 0
                else -> 2
            }.toPart()
            val headPart = headFile?.toMultipart(this)
            mViewModel.updateWxUser(
                this,
                uuidPart,
                phonePart,
                namePart,
                cityCodePart,
                sex,
                headPart
            )
        }
        mBinding.tvExit.clickDelay {
            // A null uuid is sent as an empty string.
            mViewModel.logOut(this, SpUtil.getUuid() ?: "")
        }
    }

    override fun initLiveData() {
        mViewModel.updateWxUserLiveData.stateObserve(this) {
            onSuccess {
                // The returned user replaces the cached login bean before the screen closes.
                SpUtil.saveLoginBean(it.wxUser)
                "修改成功".toast()
                finish()
            }
        }
        mViewModel.phoneUserBindWxLiveData.stateObserve(this) {
            onSuccess {
                "绑定成功".toast()
                // Row visibility follows the returned user, so a response without a unionId keeps
                // the bind row visible.
                mBinding.tvWx.visibleOrGone(it.wxUser?.unionId != null)
                mBinding.clBindWx.visibleOrGone(it.wxUser?.unionId == null)
                SpUtil.saveLoginBean(it.wxUser)
            }
        }
        mViewModel.logoutLiveData.stateObserve(this) {
            onSuccess {
                SpUtil.logout()
                val intent = Intent(this@EditPersonalActivity, LoginActivity::class.java)
                intent.apply {
                    // Clearing the task leaves the login screen as the only activity, so back
                    // cannot return to the profile.
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("type", true)
                }
                startActivity(intent)
            }
            onError {
                // An error that carries code 200 is handled like success: local login data is
                // cleared and the login screen is shown.
                if (it?.code == 200) {
                    SpUtil.logout()
                    val intent = Intent(this@EditPersonalActivity, LoginActivity::class.java)
                    intent.apply {
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("type", true)
                    }
                    startActivity(intent)
                }
            }
        }
    }
}
