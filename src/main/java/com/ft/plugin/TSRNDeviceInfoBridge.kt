/*
 * Exposes Android device, app, screen, locale and memory details to React Native JavaScript.
 * getConstants assembles nested maps from the private get*Info builders, so JavaScript reads
 * values such as constants.device.model without an async call. Several keys keep an iOS-style
 * shape but are filled with empty strings, zeros or fixed booleans. The @ReactMethod functions
 * resolve single values through a Promise: get(key) picks a special identifier or falls back to
 * the device map, and the screen methods read the current Activity. When there is no current
 * Activity, the screen methods use the ProxyPool context cast to Activity.
 */
package com.ft.plugin

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.provider.Settings
import com.bojoy.collect.utils.Utils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.friendtime.foundation.bean.AppInfoData
import com.friendtime.foundation.tools.BaseSdkTools
import com.friendtime.foundation.utils.CheckSimulator
import com.friendtime.foundation.utils.MacUtils
import com.friendtime.foundation.utils.Utility
import com.dratetor.router.helper.ToolHelper
import com.dratetor.router.internal.Debugger
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.pool.ProxyPool
import com.dratetor.router.protocol.function.IntelligentProtocol
import java.util.TimeZone

/**
 * 设备信息Bridge
 *
 * 提供设备和应用信息给React Native
 */
class TSRNDeviceInfoBridge(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * React Native registers the module under this string, so JavaScript finds it as
     * NativeModules.TSRNDeviceInfoBridge.
     */
    override fun getName(): String {
        return "TSRNDeviceInfoBridge"
    }

    /**
     * Every builder runs again on each call and produces a fresh map, so the constants hold
     * whatever values exist at the moment React Native reads them.
     */
    override fun getConstants(): Map<String, Any?>? {
        val constants = mutableMapOf<String, Any?>()

        // 应用信息
        constants["app"] = getAppInfo()

        // 设备信息
        constants["device"] = getDeviceInfo()

        // 屏幕信息
        constants["screen"] = getScreenInfo()

        // 地区信息
        constants["locale"] = getLocaleInfo()

        // 内存信息
        constants["memory"] = getMemoryInfo()

        // MAC地址
        val mac = AppInfoData.getUniqueId()
        // A null unique id becomes "" so JavaScript always receives a string for "mac".
        constants["mac"] = mac ?: ""

        // OAID
        constants["oaid"] = AppInfoData.getOaId()

        // 广告支持
        constants["adSupport"] = getAdSupportInfo()

        // 电信运营商
        constants["telephony"] = getTelephonyInfo()

        // 启动参数
        constants["launchArguments"] = emptyList<String>()

        return constants
    }

    /**
     * Named identifiers are answered directly; any other key is looked up in a freshly built
     * getDeviceInfo map. For example, "brand" resolves Build.BRAND, "androidSdkVersion" resolves
     * an Int, and an unknown key such as "foo" resolves "".
     */
    @ReactMethod
    fun get(key: String?, promise: Promise) {
        // A null key resolves null rather than rejecting, so the JavaScript caller never sees an
        // error from this method.
        if (key == null) {
            promise.resolve(null)
            return
        }

        when (key) {
            "mac" -> {
                val mac = AppInfoData.getUniqueId()
                promise.resolve(mac ?: "")
            }
            "gaid" -> {
                val gaid = AppInfoData.getGoogleAdvertisingId()
                promise.resolve(gaid ?: "")
            }
            "oaid" -> {
                promise.resolve(AppInfoData.getOaId())
            }
            "deviceId" -> {
                promise.resolve(Utils.getHwyChannelDevicesId(reactContext))
            }
            "tryKey" -> {
                // The try key comes from the BaseSdkTools singleton and uses the React context.
                promise.resolve(BaseSdkTools.getInstance().getNewTryKey(reactContext))
            }
            else -> {
                // The device map is rebuilt just for this lookup, so the Build fields and the
                // tablet, orientation and simulator checks all run again on every fallback call.
                promise.resolve(getDeviceInfo()[key] ?: "")
            }
        }
    }

    /**
     * 获取应用信息
     */
    private fun getAppInfo(): Map<String, Any?> {
        // Both version fields prefer the SDK's AppInfoData value and fall back to the host app's
        // own version through ToolHelper.appTool(). When that tool is null, the fallback is "".
        val appInfo = mutableMapOf<String, Any?>()

        // 优先使用游戏版本，为空时取应用版本名
        var appVersion = AppInfoData.getGameVersion()
        // isNullOrEmpty lets both null and "" trigger the fallback. A game version of "1.2.0" is
        // kept, while "" is replaced by the app version name.
        if (appVersion.isNullOrEmpty()) {
            appVersion = ToolHelper.appTool()?.getAppVersionName() ?: ""
        }
        appInfo["appVersion"] = appVersion

        // 优先使用版本号，为空时取应用版本号
        var buildVersion = AppInfoData.getVersionCode()
        if (buildVersion.isNullOrEmpty()) {
            buildVersion = ToolHelper.appTool()?.getAppVersionCode() ?: ""
        }
        appInfo["buildVersion"] = buildVersion

        appInfo["bundleIdentifier"] = reactContext.packageName

        appInfo["gameDisplayName"] = ToolHelper.appTool()?.getAppName() ?: ""

        appInfo["gameSupportMiniOS"] = ""

        // nativeCode is read from the project info that ProxyPool holds.
        appInfo["nativeCode"] = ProxyPool.getInstance().projectInfo.nativeCode

        // 存在 IntelligentProtocol 组件时 packageType 为 "0"，否则为空
        appInfo["packageType"] =
            if (ComponentPool.getInstance().getComponent(IntelligentProtocol::class.java.canonicalName ?: "") is IntelligentProtocol) "0"
            else ""

        return appInfo
    }

    /**
     * 获取设备信息
     */
    private fun getDeviceInfo(): Map<String, Any?> {
        // This map is built from scratch on every call because both getConstants and get(key) read
        // from it.
        val deviceInfo = mutableMapOf<String, Any?>()

        deviceInfo["name"] = Build.PRODUCT

        deviceInfo["model"] = Build.MODEL

        deviceInfo["systemVersion"] = Build.VERSION.RELEASE

        deviceInfo["androidSdkVersion"] = Build.VERSION.SDK_INT

        // These keys exist with empty-string values, so readers get "" instead of a missing key.
        deviceInfo["systemName"] = ""

        deviceInfo["batteryLevel"] = ""

        deviceInfo["userInterfaceIdiom"] = ""

        deviceInfo["identifierForVendor"] = ""

        // 非平板视为手机
        val isTablet = Utility.isTablet(reactApplicationContext)
        // isiPhone and isiPad come from the same tablet check, so exactly one of them is true.
        deviceInfo["isiPhone"] = !isTablet

        deviceInfo["isiPad"] = isTablet

        // screenOrientation() 为 true 表示横屏
        deviceInfo["isPortrait"] = ToolHelper.screenTool()?.screenOrientation() == false

        // When ToolHelper.screenTool() is null, both comparisons see null, so isPortrait and
        // isLandscape are both false.
        deviceInfo["isLandscape"] = ToolHelper.screenTool()?.screenOrientation() == true

        deviceInfo["isSimulator"] = CheckSimulator.isSimulator(reactApplicationContext)

        // 是否越狱设备
        deviceInfo["isBroken"] = false // 安卓没有越狱概念

        // This flag is a fixed false, and zdhnw below is a fixed "".
        deviceInfo["mwhxbs"] = false

        deviceInfo["zdhnw"] = ""

        // Android: 制造商
        deviceInfo["manufacturer"] = Build.MANUFACTURER

        // Android: 品牌
        deviceInfo["brand"] = Build.BRAND

        // Android: OAID
        deviceInfo["oaid"] = AppInfoData.getOaId()

        return deviceInfo
    }

    /**
     * 获取屏幕信息
     */
    private fun getScreenInfo(): Map<String, Any?> {
        // size and currentModeSize come from the same Utility calls and hold equal values.
        // nativeSize comes from screenTool, with its values truncated by toInt() and set to 0 when
        // the tool is absent.
        val screenInfo = mutableMapOf<String, Any?>()

        // 获取屏幕缩放比例
        val scale = reactApplicationContext.resources.displayMetrics.density

        // Display density is reused for scale, nativeScale and pixelAspectRatio. A density of 2.75
        // makes all three 2.75.
        screenInfo["scale"] = scale
        screenInfo["nativeScale"] = scale

        // 屏幕尺寸
        screenInfo["size"] = mapOf(
            "width" to Utility.getScreenWidth(reactApplicationContext),
            "height" to Utility.getScreenHeight(reactApplicationContext)
        )

        // 原生尺寸
        screenInfo["nativeSize"] = mapOf(
            "width" to (ToolHelper.screenTool()?.getWidth()?.toInt() ?: 0),
            "height" to (ToolHelper.screenTool()?.getHeight()?.toInt() ?: 0)
        )

        // 当前模式尺寸
        screenInfo["currentModeSize"] = mapOf(
            "width" to Utility.getScreenWidth(reactApplicationContext),
            "height" to Utility.getScreenHeight(reactApplicationContext)
        )

        // 像素纵横比
        screenInfo["pixelAspectRatio"] = scale

        // 安全区域（返回默认值）
        screenInfo["safeAreaInsets"] = mapOf(
            "top" to 0,
            "bottom" to 0,
            "left" to 0,
            "right" to 0
        )

        // safeAreaInsets in this map is fixed at zero; the real cutout is available through
        // getDisplayCutout.
        return screenInfo
    }

    /**
     * 获取地区信息
     */
    private fun getLocaleInfo(): Map<String, Any?> {
        // When anything in the try throws, the trace is printed and the map returns with only the
        // keys set before the failure, which is possibly none.
        val localeInfo = mutableMapOf<String, Any?>()

        try {
            // Index 0 of LocaleList is the user's top preferred locale.
            val locale = LocaleList.getDefault().get(0)

            localeInfo["regionCode"] = ""
            localeInfo["currencyCode"] = ""
            localeInfo["currencySymbol"] = ""
            // Only the language code is sent, for example "zh" or "en", with no region part.
            localeInfo["preferredLanguage"] = locale.language
            // The abbreviation slot holds TimeZone.displayName, which is the long localized name
            // such as "China Standard Time" rather than a short code.
            localeInfo["localTimeZone"] = mapOf(
                "identifier" to TimeZone.getDefault().id,
                "abbreviation" to TimeZone.getDefault().displayName
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return localeInfo
    }

    /**
     * 获取内存信息
     */
    private fun getMemoryInfo(): Map<String, Any?> {
        // A failure to get ActivityManager or to read memory leaves the map empty after the stack
        // trace is printed.
        val memoryInfo = mutableMapOf<String, Any?>()

        try {
            val activityManager = reactContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mi = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(mi)

            // 可用物理内存（MB）
            val availableMemory = mi.availMem / (1024L * 1024L)

            // 物理内存总容量（MB）
            val physicalMemory = mi.totalMem / (1024L * 1024L)

            // Both figures are bytes divided by 1,048,576 with integer division. For example, a
            // totalMem of 8,000,000,000 bytes gives 7629 MB.
            memoryInfo["physicalMemory"] = physicalMemory
            memoryInfo["availableMemory"] = mapOf(
                "systemFreeSize" to availableMemory,
                "systemSize" to physicalMemory
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return memoryInfo
    }

    /**
     * 获取广告支持信息
     */
    private fun getAdSupportInfo(): Map<String, Any?> {
        // Advertising values here are fixed; the real GAID is served by get("gaid") and
        // getGoogleAdId.
        val adSupport = mutableMapOf<String, Any?>()
        adSupport["advertisingIdentifier"] = ""
        adSupport["isAdvertisingTrackingEnabled"] = true
        return adSupport
    }

    /**
     * 获取电信运营商信息
     */
    private fun getTelephonyInfo(): Map<String, Any?> {
        // Carrier fields are all fixed empty strings.
        val telephonyInfo = mutableMapOf<String, Any?>()
        // 运营商名称
        telephonyInfo["carrierName"] = ""
        telephonyInfo["isoCountryCode"] = ""
        telephonyInfo["mobileCountryCode"] = ""
        telephonyInfo["mobileNetworkCode"] = ""
        return telephonyInfo
    }

    /**
     * 获取 Android ID
     */
    @ReactMethod
    fun getAndroidId(promise: Promise) {
        // ANDROID_ID is read from Settings.Secure through the app's content resolver and resolved
        // without any null substitution.
        val androidId = Settings.Secure.getString(
            reactContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        promise.resolve(androidId)
    }

    /**
     * 获取手机系统版本
     */
    @ReactMethod
    fun getAndroidSysVersion(promise: Promise) {
        promise.resolve(Build.VERSION.RELEASE)
    }

    /**
     * 获取手机型号
     */
    @ReactMethod
    fun getModel(key: String?, promise: Promise) {
        promise.resolve(Build.MODEL)
    }

    /**
     * 获取 MAC 地址
     */
    @ReactMethod
    fun getMacAddress(promise: Promise) {
        // This uses MacUtils.getMac(), which is a different source from get("mac"); that one
        // resolves AppInfoData.getUniqueId().
        promise.resolve(MacUtils.getMac())
    }

    /**
     * 获取 Google Advertising ID (GAID)
     */
    @ReactMethod
    fun getGoogleAdId(promise: Promise) {
        val gaid = AppInfoData.getGoogleAdvertisingId()
        promise.resolve(gaid ?: "")
    }

    /**
     * 获取 UniqueID
     */
    @ReactMethod
    fun getUniqueId(promise: Promise) {
        val uniqueId = AppInfoData.getUniqueId()
        promise.resolve(uniqueId ?: "")
    }

    /**
     * 获取屏幕方向
     */
    @ReactMethod
    fun getScreenRotation(promise: Promise) {
        // Rotation is resolved as an Int using the Surface.ROTATION_* numbering: 0, 1, 2 or 3 for
        // 0, 90, 180 or 270 degrees.
        var activity = getCurrentActivity()
        if (activity == null) {
            activity = ProxyPool.getInstance().context as Activity
        }
        var rotation: Int
        // On API 30 and above, Activity.display may be null. The fallback then maps landscape to 1
        // and anything else to 0, so it can never report 2 or 3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = activity.display
            if (display != null) {
                rotation = display.rotation
            } else {
                rotation = if (ToolHelper.screenTool()?.screenOrientation() == true) 1 else 0
            }
        } else {
            // Below API 30, rotation comes from the window manager's default display.
            @Suppress("DEPRECATION")
            rotation = activity.windowManager.defaultDisplay.rotation
        }
        Debugger.info("screenRotation: $rotation")
        // 返回数字类型
        promise.resolve(rotation)
    }

    /**
     * 获取刘海屏区域
     */
    @Suppress("DEPRECATION")
    @ReactMethod
    fun getDisplayCutout(promise: Promise) {
        // Display cutouts exist only from API 28, so older devices resolve null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            promise.resolve(null)
            return;
        }
        var activity = getCurrentActivity()
        if (activity == null) {
            activity = ProxyPool.getInstance().context as Activity
        }
        val view = activity.window.decorView
        // The read is posted to the decor view's message queue so the insets are read on the UI
        // thread. If rootWindowInsets is still null, accessing it throws and the catch resolves
        // null.
        view.post {
            try {
                val displayCutout = view.rootWindowInsets.displayCutout
                if (displayCutout == null) {
                    promise.resolve(null)
                } else {
                    // Only the first bounding rect is returned, in pixels, for example left 400,
                    // top 0, right 680, bottom 90 for a centered notch. Any other rects are only
                    // logged.
                    val rects = displayCutout.boundingRects
                    Debugger.info("刘海屏数量:" + rects.size)
                    for (rect in rects) {
                        Debugger.info("刘海屏区域：" + rect)
                    }
                    if (rects.size == 0) {
                        promise.resolve(null)
                        return@post
                    }
                    val screenResult = rects[0]
                    val map = Arguments.createMap();
                    map.putInt("left", screenResult.left)
                    map.putInt("top", screenResult.top)
                    map.putInt("right", screenResult.right)
                    map.putInt("bottom", screenResult.bottom)
                    promise.resolve(map)
                }
            } catch (e: Exception) {
                // Any failure resolves null instead of rejecting, so JavaScript treats an error
                // the same as having no cutout.
                e.printStackTrace()
                promise.resolve(null)
            }
        }
    }
}
