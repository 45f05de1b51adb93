/*
 * Plugs the plugin into React Native. When RN asks for native modules, it first stores new
 * component instances in the shared ComponentPool, keyed by canonical class name, and then builds
 * the five bridge modules, which reach those components by the same keys.
 */
package com.ft.plugin

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.dratetor.router.pool.ComponentPool
import com.ft.sdk.TSRNSdkBridge

/**
 * The package an RN app's host lists: registers the plugin's own components, then creates its
 * modules (TSRNTiktokModule looks its component up when it is built).
 */
class TSRNPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // Registration must come before the module list, because TSRNTiktokModule looks its
        // component up when it is constructed. Each call to createNativeModules registers new
        // instances under the same keys.
        ComponentPool.getInstance().register(TSRNTiktokComponent::class.java.canonicalName ?: "", TSRNTiktokComponent())
        ComponentPool.getInstance().register(TSRNConsoleReportComponent::class.java.canonicalName ?: "", TSRNConsoleReportComponent())
        return listOf(
            TSRNSdkBridge(reactContext),
            TSRNToolBridge(reactContext),
            TSRNDeviceInfoBridge(reactContext),
            TSRNGoogleAdmobBridge(reactContext),
            TSRNTiktokModule(reactContext)
        )
    }
}
