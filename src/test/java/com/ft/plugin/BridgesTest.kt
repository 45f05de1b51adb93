/*
 * Checks the SDK, tool and device-info bridges the way JS would call them, each through a module
 * taken from a new TestHost's RN context. Promise results are read with RecordingPromise.resolve,
 * which idles the main looper before taking the single resolved value. Inputs are seeded through
 * Settings.Secure, AppInfoData, the shadow package manager, the shadow display and resource
 * qualifiers. The exit-dialog test idles between showing and clicking, so the dialog exists before
 * a button is pressed.
 */
package com.ft.plugin

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.Surface
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.pool.ProxyPool
import com.dratetor.router.protocol.function.IntelligentProtocol
import com.friendtime.foundation.bean.AppInfoData
import com.ft.sdk.TSRNSdkBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class BridgesTest {
    private val host = TestHost()

    @Test
    fun setLanguageKeepsTheLastLanguage() {
        val sdk = host.module(TSRNSdkBridge::class.java)
        sdk.setLanguage("de")
        sdk.setLanguage("en")
        // Only the last call counts: ProxyPool holds "en", not the earlier "de".
        assertEquals("en", ProxyPool.getInstance().currentLanguageName)
    }

    @Test
    fun exitDialogOnTheGameActivityExitsOnlyOnTheLeftButton() {
        // The arguments are the title, the message, then the positive and negative button labels,
        // as the assertions below match.
        host.module(TSRNSdkBridge::class.java).exitGame("Exit", "Leave the game?", "Stay", "Quit")
        TestHost.idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Exit", shadowOf(dialog).title)
        assertEquals("Leave the game?", shadowOf(dialog).message)
        assertEquals("Stay", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        assertEquals("Quit", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text)

        // The positive button ("Stay") only closes the dialog, so the game activity keeps running.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestHost.idle()
        assertFalse(host.game.isFinishing)

        host.module(TSRNSdkBridge::class.java).exitGame("Exit", "Leave the game?", "Stay", "Quit")
        TestHost.idle()
        // The negative button ("Quit") finishes the game activity and kills the process, which
        // ShadowProcess records without ending the test.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        TestHost.idle()
        assertTrue(host.game.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun clipboardReadsBackTheLastCopy() {
        val tool = host.module(TSRNToolBridge::class.java)
        // An empty clipboard resolves "" rather than null.
        assertEquals("", RecordingPromise.resolve { tool.getClipboardContent(it) })
        tool.copyToClipboard("abc")
        assertEquals("abc", RecordingPromise.resolve { tool.getClipboardContent(it) })
        tool.copyToClipboard("second")
        assertEquals("second", RecordingPromise.resolve { tool.getClipboardContent(it) })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun constantsTakeVersionsFromAppInfoDataElseThePackageManager() {
        // The package info is set before the first read, while TestHost has cleared AppInfoData,
        // so the constants fall back to it. versionName 3.4.5 becomes appVersion, and
        // longVersionCode 345 becomes buildVersion as the string "345".
        val info = shadowOf(host.game.packageManager).getInternalMutablePackageInfo(host.game.packageName)
        info.versionName = "3.4.5"
        info.longVersionCode = 345
        val bridge = host.module(TSRNDeviceInfoBridge::class.java)

        var app = bridge.constants!!["app"] as Map<String, Any?>
        assertEquals("3.4.5", app["appVersion"])
        assertEquals("345", app["buildVersion"])
        assertEquals(host.game.packageName, app["bundleIdentifier"])
        // nativeCode comes from the ProjectInfo TestHost stored, and packageType is "" while no
        // IntelligentProtocol is registered.
        assertEquals("native-1", app["nativeCode"])
        assertEquals("", app["packageType"])

        // Reading constants again must show these changes, so the map cannot be cached from the
        // first read. AppInfoData now wins over the package manager, and the registered
        // IntelligentProtocol turns packageType into "0".
        AppInfoData.setGameVersion("1.0.2")
        AppInfoData.setVersionCode("102")
        ComponentPool.getInstance().register(IntelligentProtocol::class.java.canonicalName!!, object : IntelligentProtocol {})
        val constants = bridge.constants!!
        app = constants["app"] as Map<String, Any?>
        assertEquals("1.0.2", app["appVersion"])
        assertEquals("102", app["buildVersion"])
        assertEquals("0", app["packageType"])
        assertEquals(Build.MODEL, (constants["device"] as Map<String, Any?>)["model"])
        // mac is "" in the constants, whereas get("mac") in the next test returns AppInfoData's
        // unique id.
        assertEquals("", constants["mac"])
        assertTrue((constants["memory"] as Map<String, Any?>).containsKey("physicalMemory"))
        assertTrue((constants["screen"] as Map<String, Any?>).containsKey("size"))
        assertTrue((constants["locale"] as Map<String, Any?>).containsKey("preferredLanguage"))
    }

    @Test
    fun getResolvesEachKindOfKey() {
        val bridge = host.module(TSRNDeviceInfoBridge::class.java)
        // A local helper, so each key resolves through its own RecordingPromise.
        fun get(key: String?) = RecordingPromise.resolve { bridge.get(key, it) }
        Settings.Secure.putString(host.game.contentResolver, Settings.Secure.ANDROID_ID, "android-7")
        AppInfoData.setUniqueId("u-1")
        AppInfoData.setOaId("oa-1")

        // Trace: mac gives the unique id u-1. gaid gives "" because TestHost cleared the
        // advertising id. oaid and deviceId read the seeded values. tryKey and unknown keys give
        // "", and a null key resolves null.
        assertEquals("u-1", get("mac"))
        assertEquals("", get("gaid"))
        assertEquals("oa-1", get("oaid"))
        assertEquals("android-7", get("deviceId"))
        assertEquals("", get("tryKey"))
        assertEquals(Build.MODEL, get("model"))
        assertEquals("", get("noSuchKey"))
        assertNull(get(null))

        // setQualifiers changes the configuration's orientation, and both orientation keys read it
        // at call time, so they flip together.
        RuntimeEnvironment.setQualifiers("land")
        assertEquals(true, get("isLandscape"))
        assertEquals(false, get("isPortrait"))
        RuntimeEnvironment.setQualifiers("port")
        assertEquals(false, get("isLandscape"))
        assertEquals(true, get("isPortrait"))
    }

    @Test
    fun devicePromisesResolveTheirSources() {
        val bridge = host.module(TSRNDeviceInfoBridge::class.java)
        Settings.Secure.putString(host.game.contentResolver, Settings.Secure.ANDROID_ID, "android-8")
        assertEquals("android-8", RecordingPromise.resolve { bridge.getAndroidId(it) })
        assertEquals(Build.VERSION.RELEASE, RecordingPromise.resolve { bridge.getAndroidSysVersion(it) })
        assertEquals(Build.MODEL, RecordingPromise.resolve { bridge.getModel(null, it) })
        // The MAC must be either "" (the empty branch before the bar) or six lowercase hex pairs
        // joined by colons.
        assertTrue((RecordingPromise.resolve { bridge.getMacAddress(it) } as String).matches(Regex("|([0-9a-f]{2}:){5}[0-9a-f]{2}")))
        // Before AppInfoData is seeded, both resolve "" rather than null.
        assertEquals("", RecordingPromise.resolve { bridge.getGoogleAdId(it) })
        assertEquals("", RecordingPromise.resolve { bridge.getUniqueId(it) })
        AppInfoData.setGoogleAdvertisingId("gaid-1")
        AppInfoData.setUniqueId("u-2")
        assertEquals("gaid-1", RecordingPromise.resolve { bridge.getGoogleAdId(it) })
        assertEquals("u-2", RecordingPromise.resolve { bridge.getUniqueId(it) })
    }

    @Test
    fun screenRotationAndCutoutComeFromTheActivityWindow() {
        val bridge = host.module(TSRNDeviceInfoBridge::class.java)
        // Rotation is read from the game activity's display, so setting ROTATION_90 on its shadow
        // must resolve that same constant.
        shadowOf(host.game.display).setRotation(Surface.ROTATION_90)
        assertEquals(Surface.ROTATION_90, RecordingPromise.resolve { bridge.getScreenRotation(it) })
        // The Robolectric window has no cutout, so the promise resolves null.
        assertNull(RecordingPromise.resolve { bridge.getDisplayCutout(it) })
    }
}
