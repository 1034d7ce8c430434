/*
 * Opens the camera or the album through EasyPhotos once PermissionHelper grants camera and
 * storage, then hands the chosen Photo list to the caller's lambda, wrapped by getPhotoCallback.
 * takePhoto also stores its lambda in the shared callBack field. onActivityResult invokes that
 * field for request code 10001 with RESULT_OK. openAlbum never updates the field, so such a result
 * reaches whichever lambda takePhoto last stored, or the empty default.
 */
package com.sydafen.yz.utils

import android.app.Activity
import android.content.Intent
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

object ImageUploader {

    /**
     * The no-op default lets onActivityResult run before any takePhoto call without a null check.
     */
    private var callBack: (ArrayList<Photo>) -> Unit = {}

    /**
     * 拍照获取图片
     * @param activity Activity上下文
     * @param callBack 图片选择回调
     */
    fun takePhoto(activity: Activity, callBack: (ArrayList<Photo>) -> Unit) {
        this@ImageUploader.callBack = callBack
        PermissionHelper.requestPermission(
            activity,
            arrayOf(
                PermissionHelper.AppPermission.CAMERA, PermissionHelper.AppPermission.STORAGE
            ),
            {
                // 调用相机拍照
                EasyPhotos.createCamera(activity, false)
                    .setFileProviderAuthority(activity.packageName + ".fileprovider") // 设置FileProvider权限
                    .start(getPhotoCallback(callBack))
            }
        )
    }

    /**
     * 从相册选择图片
     * @param activity Activity上下文
     * @param maxCount 最大选择数量，默认9张
     * @param callBack 图片选择回调
     */
    fun openAlbum(activity: Activity, maxCount: Int = 9, callBack: (ArrayList<Photo>) -> Unit) {
        PermissionHelper.requestPermission(
            activity,
            arrayOf(
                PermissionHelper.AppPermission.CAMERA, PermissionHelper.AppPermission.STORAGE
            ),
            {
                EasyPhotos.createAlbum(activity, false, false, GlideEngine.getInstance())
                    .setCount(maxCount)
                    .setFileProviderAuthority(activity.packageName + ".fileprovider")
                    .start(getPhotoCallback(callBack))
            }
        )
    }

    /**
     * 图片选择结果回调辅助方法
     * @param callBack 原始回调函数
     * @return 封装后的SelectCallback实例
     */
    fun getPhotoCallback(callBack: (ArrayList<Photo>) -> Unit) = object : SelectCallback() {
        override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
            callBack(photos)
        }

        override fun onCancel() {
            // 取消操作不处理
        }
    }

    /**
     * 处理Activity返回结果
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的Intent数据
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            // A null intent, a missing extra, or an extra that is not an ArrayList all become an
            // empty list, so the callback still runs, with zero photos.
            val list = data?.getSerializableExtra("pic_list") as? ArrayList<Photo>
                ?: ArrayList() // 类型转换并提供默认空列表
            callBack(list)
        }
    }

}
