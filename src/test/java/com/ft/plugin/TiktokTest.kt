/*
 * Robolectric tests that call TSRNTiktokModule methods through a TestHost and compare every
 * message logged under the TikTokBusinessSdk tag, in order, with the expected lines. Those message
 * texts are what the tests check, so changing any of them breaks these assertions.
 */
package com.ft.plugin

import com.facebook.react.bridge.Arguments
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The SDK stays initialised for the rest of the run, so the test before init runs first. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class TiktokTest {
    private val host = TestHost()

    /**
     * Returns only the message text, in logging order, so each assertion checks both which calls
     * reached the SDK and their sequence.
     */
    private fun sdkLog() = ShadowLog.getLogsForTag("TikTokBusinessSdk").map { it.msg }

    @Test
    fun anEventBeforeInitIsDropped() {
        host.module(TSRNTiktokModule::class.java).sdkLoginEvent()
        assertEquals(listOf("dropped Login: the SDK is not initialized"), sdkLog())
    }

    @Test
    fun initIdentifyAndEventsReachTheSdk() {
        val tiktok = host.module(TSRNTiktokModule::class.java)
        tiktok.initTiktokSDK("app-1")
        // Runs whatever initTiktokSDK left pending first. The later calls need an initialised SDK,
        // since the first test shows that events sent before init are dropped.
        TestHost.idle()
        tiktok.identify("u1", "name", "123", "a@b.c")
        tiktok.createRoleEvent()
        tiktok.purchaseEvent(Arguments.createMap().apply { putInt("price", 6); putString("currency", "USD") })
        tiktok.customerEvent("open_shop", Arguments.createMap().apply { putString("shop", "gems") })
        tiktok.sdkLogout()
        assertEquals(
            listOf(
                "initializeSdk app-1 for ${host.game.packageName}",
                "identify u1 name 123 a@b.c",
                "trackEvent CreateRole null",
                "trackEvent Purchase {price=6, currency=USD}",
                "trackEvent open_shop {shop=gems}",
                "logout"
            ), sdkLog()
        )
    }
}
