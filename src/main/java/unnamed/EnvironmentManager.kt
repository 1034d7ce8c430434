package unnamed

import com.blankj.utilcode.util.SPUtils
import com.sydafen.yz.utils.AppConfig
import java.util.Properties

/**
 * The server environment (dev or release). Each one's hosts come from environment.properties,
 * which ships with the app; the chosen one is kept in preferences.
 */
class EnvironmentManager private constructor() {
    /**
     * Opened on first use.
     */
    private val sp: SPUtils by lazy { SPUtils.getInstance("ENVIRONMENT") }
    private val settings = Properties().apply {
        // Without the file, settings stay empty and every setting reads as "".
        EnvironmentManager::class.java.getResourceAsStream("/environment.properties")?.use { load(it) }
    }

    /**
     * Read on each use, so a switch takes effect without a restart. It is release until one is
     * chosen.
     */
    val environmentName: String get() = sp.getString("name", "release")

    /** The API root: the host plus the path that the user's VIP state or city selects. */
    val BASE_URL: String get() = setting("base_url").trimEnd('/') + AppConfig.secondPath

    /**
     * Read through setting(), so it is "" if the environment lacks it.
     */
    val FACE_LICENCE: String get() = setting("face_licence")

    fun getH5URL(): String = setting("h5_url")

    fun switchEnvironment(name: String) {
        // The true writes the name synchronously, so a restart right after reads it.
        sp.put("name", name, true)
    }

    /**
     * Keys carry the environment name, e.g. "release.base_url". A missing key gives "".
     */
    private fun setting(key: String): String = settings.getProperty("$environmentName.$key", "")

    companion object {
        @JvmField
        val instance = EnvironmentManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
