/*
 * Displays a top-anchored dialog listing the permissions passed to the constructor, one row per
 * permission with its title and explanation. initView wires a vertical RecyclerView to a
 * PermissionAdapter, turns each AppPermission into a PermissionBean in argument order, and submits
 * that list. initStyle sizes and places the window.
 */
package com.sydafen.yz.utils.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydafen.yz.base.BaseDialog
import com.sydafen.yz.databinding.DialogPermissionBinding
import com.sydafen.yz.utils.DividerDecoration
import com.sydafen.yz.utils.PermissionHelper
import com.sydafen.yz.utils.bean.PermissionBean
import com.sydafen.yz.utils.extension.dip2px

class PermissionDescribeDialog(
    mContext: Context,vararg permissions: PermissionHelper.AppPermission
): BaseDialog<DialogPermissionBinding>(mContext) {
    lateinit var adapter:PermissionAdapter
    private val permissions: List<PermissionHelper.AppPermission> = permissions.toList()
    var mPermissionList = mutableListOf<PermissionBean>()

    override fun initData() {
    }

    override fun initView() {
        adapter = PermissionAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The divider colour has zero alpha, so it separates rows without a visible line.
        mBinding.recyclerView.addItemDecoration(DividerDecoration(10,Color.parseColor("#00000000")))
        mBinding.recyclerView.adapter = adapter

        for (permission in permissions) {
            mPermissionList.add(PermissionBean().apply {
                title = permission.permissionTitle
                content = permission.permissionContent
            })
        }
        adapter.submitList(mPermissionList)
    }

    override fun initStyle(window: Window) {
        val params = window.attributes
        // Width is a fixed 352 dp converted to pixels, height follows the content, and the gravity
        // setting pins the window to the top of the screen.
        params?.width = 352f.dip2px()
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setGravity(Gravity.TOP)
    }
}
