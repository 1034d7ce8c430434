/*
 * Displays the current environment name and base URL from EnvironmentManager and switches between
 * the dev and release environments. Each button switches the environment, shows a toast and then
 * relaunches the app and ends this process, so the app starts again in a new process.
 */
package com.sydafen.yz.mine.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.sydafen.yz.R
import unnamed.EnvironmentManager

/**
 * 环境切换界面
 * 展示当前环境与两个切换按钮
 */
class EnvSwitchActivity : AppCompatActivity() {
    private lateinit var tvCurrent: TextView
    private lateinit var btnDev: Button
    private lateinit var btnRelease: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_env_switch)

        tvCurrent = findViewById(R.id.tv_current)
        btnDev = findViewById(R.id.btn_dev)
        btnRelease = findViewById(R.id.btn_release)

        refreshUI()

        btnDev.setOnClickListener {
            EnvironmentManager.getInstance().switchEnvironment("dev")
            ToastUtils.showShort("已切换开发环境，正在重启...")
            restartApp()
        }
        btnRelease.setOnClickListener {
            EnvironmentManager.getInstance().switchEnvironment("release")
            ToastUtils.showShort("已切换正式环境，正在重启...")
            restartApp()
        }
    }

    private fun refreshUI() {
        val env = EnvironmentManager.getInstance()
        // trimIndent strips the shared leading indentation, leaving two lines: the environment
        // name and the base URL.
        val text = """
            当前环境：${env.environmentName}
            BASE_URL：${env.BASE_URL}
        """.trimIndent()
        tvCurrent.text = text
    }

    private fun restartApp() {
        // 重启整个应用
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Ending the process right after starting the launch intent makes the relaunched app run
        // in a new process instead of reusing this one's state.
        Runtime.getRuntime().exit(0)
    }
}
