/*
 * Offers the user a bottom-sheet choice among the installed map apps and hands the destination to
 * the chosen one as a route-planning deep link. openNavigation probes each known package and
 * builds the list of labels in a fixed order. The popup's click handler maps the tapped label back
 * to one of three openers, each of which formats a scheme URI and fires ACTION_VIEW. Only the
 * Baidu path converts coordinates first, through gcj02ToBd09, because the input is treated as
 * GCJ-02.
 */
package com.sydafen.yz.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.lxj.xpopup.XPopup
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapNavigationUtil {

    /**
     * 打开地图导航（弹出选择框）
     * @param activity 当前Activity
     * @param lat 目标纬度
     * @param lng 目标经度
     * @param name 目标名称
     */
    fun openNavigation(
        activity: Activity,
        lat: Double,
        lng: Double,
        name: String
    ) {
        // Labels are added in Gaode, Tencent, Baidu order, and the same literal strings are
        // matched in the click handler below, so renaming one means changing both places.
        val mapList = mutableListOf<String>()

        // 检测已安装的地图App
        if (isInstall(activity, PACKAGE_GAODE)) mapList.add("高德地图")
        if (isInstall(activity, PACKAGE_TENCENT)) mapList.add("腾讯地图")
        if (isInstall(activity, PACKAGE_BAIDU)) mapList.add("百度地图")

        // When no supported app is installed, the method stops after the toast and no popup is
        // shown.
        if (mapList.isEmpty()) {
            Toast.makeText(activity, "未安装地图应用", Toast.LENGTH_SHORT).show()
            return
        }

        XPopup.Builder(activity)
            .asBottomList("选择导航地图", mapList.toTypedArray()) { _, text ->
                when (text) {
                    "高德地图" -> openGaode(activity, lat, lng, name)
                    "腾讯地图" -> openTencent(activity, lat, lng, name)
                    "百度地图" -> openBaidu(activity, lat, lng, name)
                }
            }
            .show()
    }

    /**
     * 判断地图App是否安装
     */
    private fun isInstall(context: Context, packageName: String): Boolean {
        return try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed;
            // the catch turns that, and any other failure, into false.
            context.packageManager.getApplicationInfo(packageName, 0) != null
        } catch (e: Exception) {
            false
        }
    }

    // --- 高德地图 (GCJ-02) ---
    private fun openGaode(context: Context, lat: Double, lng: Double, name: String) {
        // dlat/dlon: 目标经纬度; dev: 0不使用GCJ-02转换，属性直接用; t: 0驾车 1公交 2步行
        val uri =
            Uri.parse("amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=${Uri.encode(name)}&dev=0&t=0")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    private const val PACKAGE_GAODE = "com.autonavi.minimap"

    // --- 腾讯地图 (GCJ-02) ---
    private fun openTencent(context: Context, lat: Double, lng: Double, name: String) {
        // type: drive:驾车; tocoord: 目标经纬度; to: 目标名称
        val uri = Uri.parse("qqmap://map/routeplan?type=drive&tocoord=$lat,$lng&to=${Uri.encode(name)}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    private const val PACKAGE_TENCENT = "com.tencent.map"

    // --- 百度地图 (BD-09) ---
    private fun openBaidu(context: Context, lat: Double, lng: Double, name: String) {
        // 坐标需要转换为百度坐标系
        val bdCoord = gcj02ToBd09(lat, lng)
        // mode: driving(驾车)
        val uri =
            Uri.parse("baidumap://map/direction?destination=${bdCoord[0]},${bdCoord[1]}&mode=driving")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    private const val PACKAGE_BAIDU = "com.baidu.BaiduMap"

    /**
     * 辅助方法：GCJ-02 转 BD-09 (用于百度地图跳转)，返回 [纬度, 经度]
     */
    private fun gcj02ToBd09(lat: Double, lon: Double): DoubleArray {
        // Treats (lon, lat) as a point and takes its distance from the origin and its angle. It
        // nudges both by small sine and cosine terms of the coordinates, projects back and adds
        // fixed offsets. The result is latitude first, matching destination=lat,lng below.
        val z = sqrt(lon * lon + lat * lat) + 0.00002 * sin(lat * PI * 3000.0 / 180.0)
        val theta = atan2(lat, lon) + 0.000003 * cos(lon * PI * 3000.0 / 180.0)
        return doubleArrayOf(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }
}
