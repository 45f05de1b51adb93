/*
 * Exposes TikTok event tracking to React Native. Each @ReactMethod logs its call through Debugger
 * under TAG and passes its arguments unchanged to one TSRNTiktokComponent, which the constructor
 * fetches once from ComponentPool. initTiktokSDK posts its call to the UI thread. Every other
 * method calls the component directly, on whatever thread the bridge invokes it on. All methods
 * share the single instance held in nativeTiktokComponent.
 */
package com.ft.plugin

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UiThreadUtil
import com.dratetor.router.internal.Debugger
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.process.inject
import com.dratetor.router.utils.NotFoundComponentException

class TSRNTiktokModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    /**
     * Used as the Debugger tag for every log line in this module.
     */
    val TAG = "TSRNTiktokModule"
    private var devKey = ""
    /**
     * Assigned only in init, and only when the pool lookup succeeds. If the lookup throws
     * NotFoundComponentException, the field stays unassigned.
     */
    private lateinit var nativeTiktokComponent: TSRNTiktokComponent

    init {
        // inject(this) runs before the pool lookup; the init block keeps that order.
        inject(this)
        try {
            // The pool key is the canonical class name of TSRNTiktokComponent, and the result is
            // cast to that type.
            val component = ComponentPool.instance.getComponent(
                TSRNTiktokComponent::class.java.getCanonicalName()
            )
            nativeTiktokComponent = component as TSRNTiktokComponent
        } catch (e: NotFoundComponentException) {
            e.printStackTrace()
        }
    }

    /**
     * React Native JS code finds the module by this name, which matches TAG.
     */
    override fun getName() = "TSRNTiktokModule"

    @ReactMethod
    fun initTiktokSDK(appId:String){
        Debugger.info("tiktok initTiktokSDK",TAG)

        // Only this call is posted to the main thread. The other methods run on the thread that
        // calls them.
        UiThreadUtil.runOnUiThread(Runnable {
            nativeTiktokComponent.initTiktokSDK(appId)
        })
    }


    @ReactMethod
    fun identify(uid: String, userName: String, phoneNumber: String, email: String){
        Debugger.info("tiktok identify uid = $uid userName = $userName phoneNumber = $phoneNumber email = $email",TAG)
        nativeTiktokComponent.identify(uid, userName, phoneNumber, email)
    }


    /**
     * 登录成功时调用(RN调用)
     */
    @ReactMethod
    fun sdkLoginEvent(){
        Debugger.info("tiktok sdkLoginEvent",TAG)
        nativeTiktokComponent.sdkLoginEvent()
    }

    /**
     * 退出/切换账号时调用(RN调用)
     */
    @ReactMethod
    fun sdkLogout(){
        Debugger.info("tiktok sdkLogout",TAG)
        nativeTiktokComponent.sdkLogout()
    }

    /**
     * 账号注册成功时调用(RN调用)
     */
    @ReactMethod
    fun registerEvent(){
        Debugger.info("tiktok registerEvent",TAG)
        nativeTiktokComponent.registerEvent()
    }

    /**
     * 选区创建角色时调用(RN调用)
     */
    @ReactMethod
    fun createRoleEvent(){
        Debugger.info("tiktok createRoleEvent",TAG)
        nativeTiktokComponent.createRoleEvent()
    }

    /**
     * 当前用户内购支付成功时调用(RN调用)
     */
    @ReactMethod
    fun purchaseEvent(readableMap: ReadableMap){
        // The ReadableMap is logged and passed on without being read here; the component
        // interprets its contents.
        Debugger.info("tiktok purchaseEvent params=${readableMap}",TAG)
        nativeTiktokComponent.purchaseEvent(readableMap)
    }

    /**
     * 用户达到某个等级时调用(RN调用)
     */
    @ReactMethod
    fun levelChangeEvent(){
        Debugger.info("tiktok levelChangeEvent",TAG)
        nativeTiktokComponent.levelChangeEvent()
    }

    /**
     * 完成游戏内引导时调用(RN调用)
     */
    @ReactMethod
    fun tutorialComplete(){
        Debugger.info("tiktok tutorialComplete",TAG)
        nativeTiktokComponent.tutorialComplete()
    }

    /**
     * 自定义事件(RN调用)
     * @param eventName 自定义事件名称
     */
    @ReactMethod
    fun customerEvent(eventName:String,readableMap:ReadableMap){
        Debugger.info("tiktok customerEvent eventName=$eventName params=$readableMap",TAG)
        nativeTiktokComponent.customerEvent(eventName,readableMap)
    }

}
