/*
 * Runs identity verification. A photo taken through ImageUploader is shown and compressed into a
 * file. The next button checks name, ID number and photo in that order, then sends all of them
 * with the uuid as multipart parts. On success the submitted name and ID are written into the
 * saved login bean and the screen closes. Activity results are passed on to ImageUploader.
 */
package com.sydafen.yz.mine.activity

import android.app.ComponentCaller
import android.content.Context
import android.content.Intent
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.databinding.ActivityVerifiedBinding
import com.sydafen.yz.mine.viewmodel.VerifiedViewModel
import com.sydafen.yz.utils.ImageCompressUtil
import com.sydafen.yz.utils.ImageLoaderUtil
import com.sydafen.yz.utils.ImageUploader
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.clickDelay
import com.sydafen.yz.utils.extension.toMultipart
import com.sydafen.yz.utils.extension.toPart
import com.sydafen.yz.utils.extension.toast
import java.io.File

class VerifiedActivity : BaseActivity<ActivityVerifiedBinding, VerifiedViewModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VerifiedActivity::class.java))
        }
    }
    /**
     * Stays null until a photo is taken. Submitting requires it to be set.
     */
    private var headFile: File? = null
    /**
     * Captured just before the request is sent, so the success handler does not read the edit
     * fields again.
     */
    private var submitted: Pair<String, String>? = null

    override fun initListener() {
        mBinding.ivHead.clickDelay {
            ImageUploader.takePhoto(this@VerifiedActivity) {
                // Only the first returned image is used. Its path feeds the preview, and its uri
                // feeds the compression.
                ImageLoaderUtil.loadSmart(mBinding.ivHead, it[0].path)
                val uri = it[0].uri
                headFile = ImageCompressUtil.compress(this@VerifiedActivity, uri)
            }
        }
        mBinding.tvNext.clickDelay {
            val name = mBinding.etName.text.toString().trim()
            val id = mBinding.etIdCard.text.toString().trim()
            // Unlike logout in the settings screen, this uses no fallback, so a missing uuid goes
            // to toPart as null.
            val uuid = SpUtil.getUuid()

            // Only the first missing field gets a toast, and nothing is sent.
            if (name.isEmpty()){
                "请输入姓名".toast()
                return@clickDelay
            }
            if (id.isEmpty()){
                "请输入身份证号".toast()
                return@clickDelay
            }
           if (headFile==null){
                "请上传本人照片".toast()
                return@clickDelay
            }
            submitted = name to id
            mViewModel.imageRecognition(this, uuid.toPart(), name.toPart(), id.toPart(), headFile?.toMultipart(this))
        }
    }

    override fun initLiveData() {
        mViewModel.imageRecognitionLiveData.stateObserve(this) {
            onSuccess {
                // If no login bean is saved, the success toast and finish still happen, but
                // nothing is stored.
                val loginBean = SpUtil.getLoginBean()
                if (loginBean != null) {
                    // The submitted name and ID number are saved, not edits made while the request
                    // runs.
                    loginBean.certName = submitted?.first
                    loginBean.certNo = submitted?.second
                    SpUtil.saveLoginBean(loginBean)
                }
                "认证成功".toast()
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        caller: ComponentCaller
    ) {
        super.onActivityResult(requestCode, resultCode, data, caller)
        // The result is handed to ImageUploader after the default handling, whatever the request
        // code.
        ImageUploader.onActivityResult(requestCode, resultCode, data)
    }

    override fun initData() {
    }

    override fun initView() {

    }
}
