/*
 * Sets up, once per test instance, the shared state the plugin expects from a host app. That means
 * new ProxyPool and ComponentPool singletons, cleared AppInfoData fields, a game activity as
 * context, and project info. It also registers a BridgeProtocol that records emitted events and a
 * ReactHelperProtocol serving a ReactNativeHost built from TSRNPackage. reactContext creates the
 * RN context on first use, and RecordingPromise collects what modules resolve or reject.
 */
package com.ft.plugin

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.dratetor.router.model.ProjectInfo
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.pool.ProxyPool
import com.dratetor.router.protocol.function.BridgeProtocol
import com.dratetor.router.protocol.function.react.ReactHelperProtocol
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.friendtime.foundation.bean.AppInfoData
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Does the host app's part for the tests: the game's activity, project info and its protocols. */
class TestHost(developerSupport: Boolean = false) {
    /**
     * Each entry is the JS event name and its params, in emit order.
     */
    val events = mutableListOf<Pair<String, Map<String, Any>>>()
    val game: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The package's createNativeModules runs only when a context is made, after init has replaced
     * the pools, so the components it registers land in the new ComponentPool.
     */
    val reactNativeHost: ReactNativeHost = object : ReactNativeHost(game.application as Application) {
        override fun getUseDeveloperSupport() = developerSupport
        override fun getPackages(): List<ReactPackage> = listOf(TSRNPackage())
    }

    init {
        // New pool instances drop every component and value an earlier test stored.
        ProxyPool.instance = ProxyPool()
        ComponentPool.instance = ComponentPool()
        // All six AppInfoData fields are nulled so values seeded by another test cannot leak in,
        // and each test seeds only what it checks.
        listOf<(String?) -> Unit>(AppInfoData::setUniqueId, AppInfoData::setOaId, AppInfoData::setGoogleAdvertisingId,
            AppInfoData::setGameVersion, AppInfoData::setVersionCode, AppInfoData::setGoogleServerClientId).forEach { it(null) }
        ProxyPool.getInstance().context = game
        // native-1 is the nativeCode that BridgesTest expects in the app constants.
        ProxyPool.getInstance().projectInfo = ProjectInfo().apply { nativeCode = "native-1"; appTitle = "game"; extraSign = "_x" }
        ComponentPool.getInstance().register(BridgeProtocol::class.java.canonicalName!!, object : BridgeProtocol {
            override fun emitToJavaScript(eventName: String, params: Map<String, Any>) {
                events.add(eventName to params)
            }
        })
        ComponentPool.getInstance().register(ReactHelperProtocol::class.java.canonicalName!!, object : ReactHelperProtocol {
            // Returns this host's own ReactNativeHost, so the full-screen activity and
            // reactContext() share one instance manager.
            override fun getReactNativeHost(): ReactNativeHost = this@TestHost.reactNativeHost
        })
    }

    /** The RN context created from the host's packages, as the RN runtime makes it. */
    fun reactContext(): ReactContext {
        val manager = reactNativeHost.reactInstanceManager
        // The context is created only once, and later calls return the current one. Idling lets
        // the background creation finish before currentReactContext is read.
        if (!manager.hasStartedCreatingInitialContext()) {
            manager.createReactContextInBackground()
            idle()
        }
        return manager.currentReactContext
    }

    fun <T : NativeModule> module(moduleClass: Class<T>): T =
        reactContext().getNativeModule(moduleClass)

    companion object {
        // Runs everything queued on the main looper. Posted work, such as context creation or
        // promise resolution, happens only when this is called.
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Records what a module hands back to JS. */
class RecordingPromise : Promise {
    /**
     * Every resolve is kept, so a test can check that exactly one happened.
     */
    val resolved = mutableListOf<Any?>()
    val rejected = mutableListOf<Pair<String, String?>>()

    override fun resolve(value: Any?) {
        resolved.add(value)
    }

    override fun reject(code: String, message: String?) {
        rejected.add(code to message)
    }

    /** Calls block with a fresh promise, lets the main looper run, and returns the one value resolved. */
    companion object {
        /**
         * single() throws if the block resolved zero times or more than once, so a rejected or
         * unsettled promise fails the test.
         */
        fun resolve(block: (Promise) -> Unit): Any? {
            val promise = RecordingPromise()
            block(promise)
            TestHost.idle()
            return promise.resolved.single()
        }
    }
}
