/*
 * Wraps XXPermissions so callers ask for app-level permission groups rather than raw permission
 * strings. requestPermission flattens the chosen AppPermission entries and returns at once when
 * all are already granted. Otherwise it starts the system request and, 300 ms later, shows a
 * PermissionDescribeDialog unless a result has already arrived. Results dismiss that dialog
 * through the shared describeDialog field, and a permanent denial leads to
 * showSetPermissionDialog, which maps raw strings back to entries and offers a jump to settings.
 */
package com.sydafen.yz.utils

import android.app.Activity
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sydafen.yz.utils.dialog.CommonDialog
import com.sydafen.yz.utils.dialog.PermissionDescribeDialog

object PermissionHelper {
    /**
     * Holds the most recently shown description dialog so the permission callbacks can dismiss it;
     * it is shared by all requests and overwritten by each new one.
     */
    var describeDialog: PermissionDescribeDialog? = null
    fun hasPermission(context: Context, vararg permissions: String): Boolean {
        return XXPermissions.isGranted(context, *permissions)
    }

    fun requestPermission(
        activity: Activity,
        permissions: Array<AppPermission>,
        onGranted: (() -> Unit)? = null,
        onDenied: ((List<String>, Boolean) -> Unit)? = null
    ) {
        val permissionList = mutableListOf<String>()
        permissions.forEach { permission ->
            permissionList.addAll(permission.permissions)
        }
        // Example: requesting [LOCATION, CAMERA] checks fine location, coarse location and camera
        // together, and only if all three are granted does onGranted run immediately with no
        // system prompt.
        if (hasPermission(activity, *permissionList.toTypedArray())) {
            onGranted?.invoke()
            return
        }
        // Cleared on grant or denial so the delayed description dialog is skipped if the result
        // arrives within 300 ms.
        var isShowDialog = true
        XXPermissions.with(activity)
            .permission(permissionList)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant, where all is false, skips onGranted but still dismisses the
                    // description dialog.
                    if (all) onGranted?.invoke()
                    describeDialog?.dismiss()
                    isShowDialog = false
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    onDenied?.invoke(permissions, never)
                    // When never is true, the settings prompt is built from exactly the strings
                    // reported as denied.
                    if (never) showSetPermissionDialog(activity, permissions)
                    describeDialog?.dismiss()
                    isShowDialog = false
                }
            })

        // 通知权限不弹出权限说明框
        permissions.forEach {
            // This return exits requestPermission itself because forEach is inline, so any request
            // that includes NOTIFICATION never schedules the description dialog.
            if (it == AppPermission.NOTIFICATION) {
                return
            }
        }
        activity.window.decorView.postDelayed({
            if (isShowDialog) {
                // Posted through the decor view, so it runs on the main thread; the dialog lists
                // every requested entry, not only those still missing.
                describeDialog = PermissionDescribeDialog(activity, *permissions).apply {
                    show()
                }

            }
        }, 300)

    }

    fun showSetPermissionDialog(activity: Activity, deniedPermissions: List<String>) {
        val deniedAppPermissions = mutableListOf<AppPermission>()
        for (permission in AppPermission.entries) {
            // An entry is included when any of its strings was denied, so one string can match
            // several entries; for example, a denied ACCESS_FINE_LOCATION selects both LOCATION
            // and ACCESS_FINE_LOCATION.
            if (permission.permissions.any { deniedPermissions.contains(it) }) {
                deniedAppPermissions.add(permission)
            }
        }

        CommonDialog(activity)
            .setTitleText("提示")
            .setContentText(buildDeniedMessage(deniedAppPermissions))
            .setRightButton("设置") {
                XXPermissions.startPermissionActivity(activity)
            }
            .showDialog()
    }

    private fun buildDeniedMessage(denied: List<AppPermission>): String {
        return "为了保证您正常、安全的使用彼岸碎片，需要获取此设备的" +
                denied.joinToString("、") { it.permissionTitle } +
                "权限，请允许"
    }

    /**
     * Each entry bundles the raw permission strings requested together, a title used in the denial
     * message, and a description text; entries can overlap, as PHONE_STATE and READ_PHONE_STATE
     * share one string.
     */
    enum class AppPermission(
        val permissions: Array<String>,
        val permissionTitle: String,
        val permissionContent: String,
    ) {
        CAMERA(
            arrayOf(Permission.CAMERA),
            "允许彼岸碎片访问相机功能",
            "实名认证、上传头像等需要使用该权限的相关功能"
        ),
        MICROPHONE(
            arrayOf(Permission.RECORD_AUDIO),
            "允许彼岸碎片访问麦克风功能",
            "在智能客服中发送语音消息需要使用该权限的相关功能"
        ),
        PHONE_STATE(
            arrayOf(Permission.READ_PHONE_STATE),
            "允许彼岸碎片读取手机状态和电话权限",
            "用于完成彼岸碎片账号登录、保障安全、正常使用一键登录等功能"
        ),

        NOTIFICATION(
            arrayOf(Permission.NOTIFICATION_SERVICE),
            "允许在后台进行通知",
            "保证您能正常获取订单信息需要使用该权限的相关功能"
        ),
        STORAGE(
            arrayOf(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            ),
            "允许彼岸碎片使用文件存储和访问",
            "为了更换彼岸碎片头像、上传保存图片等功能，我们需要访问您的存储空间"
        ),
        LOCATION(
            arrayOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION),
            "允许彼岸碎片访问位置信息",
            "用于完成定位功能"
        ),
        ACCESS_FINE_LOCATION(
            arrayOf(Permission.ACCESS_FINE_LOCATION),
            "允许彼岸碎片访问精确位置",
            "用于完成定位功能"
        ),
        ACCESS_COARSE_LOCATION(
            arrayOf(Permission.ACCESS_COARSE_LOCATION),
            "允许彼岸碎片访问粗略位置",
            "用于完成定位功能"
        ),

        READ_PHONE_STATE(
            arrayOf(Permission.READ_PHONE_STATE),
            "允许彼岸碎片读取手机状态和电话权限",
            "用于完成账号登录、安全保障以便正常使用一键登录等相关功能"
        ),

        }
}
