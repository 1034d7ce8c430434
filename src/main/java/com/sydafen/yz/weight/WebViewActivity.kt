/*
 * Hosts a WebView that loads a URL and shows a title, both passed as intent extras by the
 * companion start method. initView reads the extras, configures the WebView's settings and
 * clients, loads the page and then attaches a keyboard listener. Back navigation from the top-bar
 * button, the Android 13+ back dispatcher and the legacy onBackPressed all step back through web
 * history first and close the screen only when there is none. A global layout listener adds the
 * measured keyboard height as the WebView's bottom margin, so focused inputs stay above the
 * keyboard.
 */
package com.sydafen.yz.weight

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.window.OnBackInvokedDispatcher

import com.blankj.utilcode.util.LogUtils
import com.sydafen.yz.base.BaseActivity
import com.sydafen.yz.base.IBaseViewModel
import com.sydafen.yz.databinding.ActiviyuWebviewBinding
import com.sydafen.yz.utils.extension.toast

class WebViewActivity : BaseActivity<ActiviyuWebviewBinding, IBaseViewModel>() {


    /**
     * Read from the "URL" extra in initView; a null or empty value means loadWebUrl loads nothing.
     */
    private var webUrl: String? = null
    private var title: String? = null
    /**
     * Last keyboard height seen by the layout listener, in pixels; the margin is rewritten only
     * when a new measurement differs from it.
     */
    private var lastKeyboardHeight = 0


    override fun initData() {
    }

    /**
     * Settings and clients are installed before loadUrl so they already apply to the first page.
     */
    override fun initView() {

        // 1. Android 13+ 处理物理返回键
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33+ back gestures arrive through this dispatcher callback, and older versions
            // go through the onBackPressed override, so both paths end in handleBackPressed.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                handleBackPressed()
            }
        }

        webUrl = intent.getStringExtra("URL")
        title = intent.getStringExtra("TITLE")
        // Without the extra, the title view keeps the layout's default text.
        if (title != null) {
            mBinding.topBar.tvTitle.text = (title)
        }
        setupWebView()
        loadWebUrl()
        fixKeyboardCover(mBinding.webView)
    }

    override fun initListener() {
        // Same rule as handleBackPressed, except it calls finish directly when there is no
        // history.
        mBinding.topBar.ivBack.setOnClickListener {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                finish()
            }

        }
    }

    // 2. 兼容低版本：重写 onBackPressed
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        handleBackPressed()
    }

    /**
     * 统一处理返回逻辑
     */
    private fun handleBackPressed() {
        // canGoBack is true while the WebView has an earlier history entry to return to.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            // 如果 WebView 历史记录为空，则执行默认返回（关闭 Activity）
            super.onBackPressed()
        }
    }

    /**
     * 加载网页链接
     */
    private fun loadWebUrl() {
        // After this check the non-null assertion on webUrl cannot throw.
        if (!webUrl.isNullOrEmpty()) {
            mBinding.webView.loadUrl(webUrl!!)
            LogUtils.i(TAG, "H5Activity url:" + webUrl)

        }
    }

    /**
     * 配置WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            loadWithOverviewMode = true
            useWideViewPort = true
            // Combined with clearCache(true) below, each load is fetched from the network, not
            // from the WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // 强制清除缓存，不使用缓存数据
        mBinding.webView.clearCache(true)
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // HTTPS 页面不加载 HTTP 资源
        mBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // 禁用安全浏览
        if (Build.VERSION.SDK_INT >= 26) {
            mBinding.webView.settings.safeBrowsingEnabled = false
        }
        // 配置WebChromeClient：处理标题
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            // The title parameter here shadows the activity's title field.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (title != null) {
                    title.isAllLetters()
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // 旧版文件选择回调
            fun openFileChooser(valueCallback: ValueCallback<Uri>) {}

            fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String?
            ) {
            }

            override fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String?,
                capture: String?
            ) {
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                return true
            }
        }
        mBinding.webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.d(TAG, "onPageStarted: $url")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Log.e(TAG, "加载出错: ${error?.description}")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // evaluateJavascript hands back its result JSON-encoded, so a page titled Home
                // arrives as the quoted string "\"Home\"".
                view?.evaluateJavascript("document.title") { title ->
                    title!!.isAllLetters()
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView load every navigation itself instead of passing
                // it to another app.
                return false
            }
        }
    }

    inner class JsBridge

    /**
     * Empty strings give false. "abc" gives true, "a1" gives false, and CJK text such as "中文"
     * gives true because Character.isLetter accepts all Unicode letters.
     */
    fun String.isAllLetters(): Boolean {
        if (length == 0)
            return false
        return this.all { Character.isLetter(it) }
    }

    companion object {
        const val TAG = "请求--WebActivity--"

        /**
         * 启动当前Activity
         *
         * @param context 上下文
         * @param title   标题
         * @param url     要加载的H5链接
         */
        @JvmStatic
        fun start(context: Context, title: String, url: String?) {
            // A null or empty URL shows a toast and starts nothing.
            if (url.isNullOrEmpty()) {
                "链接为空".toast()
            } else {
                // These extra keys must match the ones read in initView.
                val intent = Intent(context, WebViewActivity::class.java)
                    .putExtra("URL", url)
                    .putExtra("TITLE", title)
                context.startActivity(intent)
            }

        }
    }

    /**
     * 监听键盘弹出/收起，强制调整 WebView 布局底部间距
     */
    private fun fixKeyboardCover(webView: View) {
        // The first child of android.R.id.content is the root view of this activity's own layout.
        val activityRoot = findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
        lastKeyboardHeight = 0
        // Heights at or below a fifth of the screen count as no keyboard. For example, on a 2400
        // px screen the threshold is 480 px, so a 120 px navigation bar gap gives a margin of 0.
        val screenThreshold = resources.displayMetrics.heightPixels / 5

        activityRoot.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            activityRoot.getWindowVisibleDisplayFrame(r)
            val screenHeight = activityRoot.rootView.height
            // For example, a root height of 2400 with a visible frame ending at 1500 gives 900,
            // which is above 480, so the bottom margin becomes 900.
            val keypadHeight = screenHeight - r.bottom

            // 只有当键盘高度发生变化（弹出或收起）时才执行布局调整
            if (keypadHeight != lastKeyboardHeight) {
                lastKeyboardHeight = keypadHeight

                // 修改 WebView 的 LayoutParams 中的 BottomMargin
                val params = webView.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin =
                    if (keypadHeight > screenThreshold) keypadHeight else 0
                // Assigning layoutParams again requests a relayout, so the new margin takes
                // effect.
                webView.layoutParams = params
            }
        }
    }


}
