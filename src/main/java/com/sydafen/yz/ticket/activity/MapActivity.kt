/*
 * Shows the shop stored through SpUtil on a map screen, with its name, its address, a marker at
 * its coordinates and a button that starts navigation there. initView fills the text, replaces the
 * default coordinates where the shop supplies them, and only then calls initMap, which reads those
 * same fields for the camera and the marker. The navigation click reads those fields too, so the
 * map and the navigation always use the same point. The SDK start flag lives in the companion
 * object, so it persists across instances of this activity for as long as the process lives.
 */
package com.sydafen.yz.ticket.activity

import android.content.Context
import android.content.Intent
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.sydafen.yz.R
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.bean.ShopInfoBean
import com.sydafen.yz.databinding.ActivityMapBinding
import com.sydafen.yz.ticket.viewmodel.MapViewModel
import com.sydafen.yz.utils.MapNavigationUtil
import com.sydafen.yz.utils.SpUtil
import com.sydafen.yz.utils.extension.clickDelay

class MapActivity : BaseActivity<ActivityMapBinding, MapViewModel>() {
    private lateinit var tencentMap: TencentMap

    private lateinit var supportMapFragment: SupportMapFragment

    private var shopInfoBean: ShopInfoBean? = null

    /**
     * Default coordinates; initView overwrites them from the stored shop, where it has them,
     * before initMap reads them.
     */
    private var latitude: Double = 30.144812

    private var longitude: Double = 120.092874

    companion object {
        /**
         * Shared by every instance of the activity and reset only when the process restarts, so
         * the privacy agreement and the SDK start run once per process, not on every opening.
         */
        private var isMapInitialized = false

        /**
         * Passes no extras; the activity reads its shop from stored preferences instead.
         */
        fun start(context: Context) {
            val intent = Intent(context, MapActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        shopInfoBean = SpUtil.getShopInfoBean()
        mBinding.apply {
            tvShopName.text = shopInfoBean?.name
            tvAddress.text = shopInfoBean?.address
            // Without a stored shop, or with text that does not parse as a number, the default
            // coordinates stay.
            latitude = shopInfoBean?.latitude?.toDoubleOrNull() ?: latitude
            longitude = shopInfoBean?.longitude?.toDoubleOrNull() ?: longitude
        }
        // Must come after the coordinate assignments above, because initMap centres the camera and
        // places the marker from latitude and longitude.
        initMap()
    }

    override fun initListener() {
        mBinding.apply {
            ivBack.clickDelay {
                finish()
            }
            btnNavigation.clickDelay {
                // With no stored shop, an empty address is passed and the coordinates are whatever
                // initView left, possibly the defaults.
                MapNavigationUtil.openNavigation(this@MapActivity, latitude, longitude, shopInfoBean?.address ?: "")
            }
        }
    }

    private fun initMap() {
        // 仅在应用首次启动时初始化SDK隐私合规和SDK初始化
        if (!isMapInitialized) {
            // The privacy agreement is set before start is called, and both are skipped once the
            // flag is set.
            TencentMapInitializer.setAgreePrivacy(this, true)
            TencentMapInitializer.start(this)
            isMapInitialized = true
        }

        // Initialize SupportMapFragment
        supportMapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        // The map comes from the fragment declared in the layout as map_fragment; the cast above
        // throws if that id is missing or holds another fragment type.
        tencentMap = supportMapFragment.map

        // Set the map type
        tencentMap.mapType = 1016

        // Set the camera position
        val shopLocation = LatLng(latitude, longitude)
        // The camera is centred on the shop at a fixed zoom of 16, and moveCamera jumps there
        // without animation.
        val cameraPosition = CameraPosition.Builder().target(shopLocation).zoom(16f).build()
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        // An anchor of (0.5, 1) puts the bottom centre of the default icon on the shop point, so
        // the tip of the pin marks the location.
        val marker = MarkerOptions()
            .position(shopLocation)
            .icon(BitmapDescriptorFactory.defaultMarker(0f))
            .anchor(0.5f, 1f)
        // Add a marker to the map
        tencentMap.addMarker(marker)
    }

    /**
     * Left empty, because all setup happens in initView and initListener.
     */
    override fun initData() {
    }

    override fun initLiveData() {
    }
}
