/*
 * Runs the plugin end to end as a host app would, printing results instead of asserting them. It
 * stores the game activity, project info, app data and channel key, and registers a BridgeProtocol
 * that prints events. It also registers a ReactHelperProtocol that supplies a ReactNativeHost
 * built from TSRNPackage, and then opens the full-screen RN screen. After the main looper has run,
 * it takes the RN context and calls device-info and clipboard methods with a promise that prints
 * each outcome.
 */
package com.ft.plugin

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.dratetor.react.component.ReactFullScreenActivity
import com.dratetor.router.model.ChannelComponent
import com.dratetor.router.model.Common
import com.dratetor.router.model.ProjectInfo
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.pool.ProxyPool
import com.dratetor.router.protocol.function.BridgeProtocol
import com.dratetor.router.protocol.function.react.ReactHelperProtocol
import com.dratetor.router.utils.Params
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Promise
import com.friendtime.foundation.bean.AppInfoData
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An example RN app host on Robolectric: it does the game app's part, opens the plugin's
 * full-screen RN screen and calls a few module methods as JS would. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleHost {

    @Test
    fun run() {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The plugin reads ProxyPool's context and project info, so both are stored before any
        // screen or module exists. TestHost sets the same pair.
        ProxyPool.getInstance().context = game
        ProxyPool.getInstance().projectInfo = ProjectInfo().apply { nativeCode = "example"; appTitle = "game"; extraSign = "" }
        AppInfoData.setGameVersion("1.0.0")
        AppInfoData.setUniqueId("example-unique-id")
        // p2 in the channel params carries the key string. NetworkInterceptTest puts its AES key
        // there too.
        ComponentPool.getInstance().channelComponent =
            ChannelComponent().apply { setParam(Common.COMPONENT_PARAMS, Params().put("p2", "example-key")) }

        val reactNativeHost: ReactNativeHost = object : ReactNativeHost(game.application) {
            // Without developer support, the screen waits for the context to be created before
            // mounting, as ReactFullScreenActivityTest shows.
            override fun getUseDeveloperSupport() = false
            override fun getPackages(): List<ReactPackage> = listOf(TSRNPackage())
        }
        // Registered before the screen opens, so events emitted by the modules have somewhere to
        // go.
        ComponentPool.getInstance().register(BridgeProtocol::class.java.canonicalName!!, object : BridgeProtocol {
            override fun emitToJavaScript(eventName: String, params: Map<String, Any>) = println("event to JS: $eventName $params")
        })
        ComponentPool.getInstance().register(ReactHelperProtocol::class.java.canonicalName!!, object : ReactHelperProtocol {
            override fun getReactNativeHost(): ReactNativeHost = reactNativeHost
        })

        // navToActivitiy only starts an intent from the game activity. Robolectric does not launch
        // it, so the next line builds the activity from that intent.
        ReactFullScreenActivity.navToActivitiy(game, "GameModule", Bundle().apply { putString("from", "example") })
        Robolectric.buildActivity(ReactFullScreenActivity::class.java, shadowOf(game).nextStartedActivity).setup()
        // Idling lets the context creation started by the screen finish. Only then is
        // currentReactContext non-null.
        shadowOf(Looper.getMainLooper()).idle()
        val context = reactNativeHost.reactInstanceManager.currentReactContext
        println("RN context created; current activity: ${context.currentActivity}")

        val promise = object : Promise {
            override fun resolve(value: Any?) = println("  resolved: $value")
            override fun reject(code: String, message: String?) = println("  rejected: $code $message")
        }
        val device = context.getNativeModule(TSRNDeviceInfoBridge::class.java)
        println("TSRNDeviceInfoBridge.getModel"); device.getModel(null, promise)
        // For mac, get resolves AppInfoData's unique id, so this prints example-unique-id.
        println("TSRNDeviceInfoBridge.get(\"mac\")"); device.get("mac", promise)
        println("TSRNDeviceInfoBridge.getConstants app: ${device.constants!!["app"]}")
        val tool = context.getNativeModule(TSRNToolBridge::class.java)
        // The copy is read back through the same module, so the resolved text is the string just
        // copied.
        tool.copyToClipboard("hello from JS")
        println("TSRNToolBridge.getClipboardContent"); tool.getClipboardContent(promise)
    }
}
