/*
 * A thin pass-through to the TikTok Business SDK. Initialisation takes the context the host stored
 * in ProxyPool. Events with fixed names are tracked with no properties. Purchase and custom events
 * copy a ReadableMap into a HashMap that becomes the event's properties.
 */
package com.ft.plugin

import com.facebook.react.bridge.ReadableMap
import com.dratetor.router.pool.ProxyPool
import com.tiktok.TikTokBusinessSdk

/**
 * Passes TSRNTiktokModule's calls on to the TikTok Business SDK. A map's entries become the event's
 * properties.
 */
class TSRNTiktokComponent {

    /**
     * Reads ProxyPool's context at call time, so the host must have stored it before JS asks for
     * initialisation.
     */
    fun initTiktokSDK(appId: String) {
        TikTokBusinessSdk.initializeSdk(ProxyPool.getInstance().context, appId)
    }

    fun identify(uid: String, userName: String, phoneNumber: String, email: String) {
        TikTokBusinessSdk.identify(uid, userName, phoneNumber, email)
    }

    fun sdkLogout() {
        TikTokBusinessSdk.logout()
    }

    fun sdkLoginEvent() {
        TikTokBusinessSdk.trackEvent("Login", null)
    }

    fun registerEvent() {
        TikTokBusinessSdk.trackEvent("Registration", null)
    }

    fun createRoleEvent() {
        TikTokBusinessSdk.trackEvent("CreateRole", null)
    }

    /**
     * toHashMap also converts nested maps and arrays, so the properties keep the shape of the JS
     * object.
     */
    fun purchaseEvent(readableMap: ReadableMap) {
        TikTokBusinessSdk.trackEvent("Purchase", readableMap.toHashMap())
    }

    fun levelChangeEvent() {
        TikTokBusinessSdk.trackEvent("AchieveLevel", null)
    }

    fun tutorialComplete() {
        TikTokBusinessSdk.trackEvent("CompleteTutorial", null)
    }

    /**
     * The event name comes from the caller unchanged. For example, customerEvent("LevelUp",
     * {stage: "boss"}) tracks "LevelUp" with properties {stage=boss}.
     */
    fun customerEvent(eventName: String, readableMap: ReadableMap) {
        TikTokBusinessSdk.trackEvent(eventName, readableMap.toHashMap())
    }
}
