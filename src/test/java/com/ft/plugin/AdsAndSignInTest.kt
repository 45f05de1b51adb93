/*
 * Exercises the AdMob rewarded-ad bridge and GoogleLoginUtils' credential sign-in on Robolectric.
 * Ad tests check the events the bridge emits through TestHost's BridgeProtocol. Sign-in tests seed
 * a device account with CredentialManager.addGoogleAccount, initialise with a client id, log in
 * through a RecordingPromise and decode the resolved token. A new TestHost per test resets the
 * pools and AppInfoData. The account lives on CredentialManager itself, so it is cleared after
 * each test instead.
 */
package com.ft.plugin

import android.os.Bundle
import android.util.Base64
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import com.facebook.react.bridge.Arguments
import com.friendtime.foundation.bean.AppInfoData
import com.ft.plugin.utils.GoogleLoginUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsAndSignInTest {
    private val host = TestHost()

    /**
     * The account is held by the CredentialManager class rather than by TestHost, so without this
     * step later tests would start with a device account present.
     */
    @After
    fun removeAccount() = CredentialManager.addGoogleAccount(null)

    private fun showRewarded(vararg params: Pair<String, String>, leaveWhileLoading: Boolean = false) {
        val context = host.reactContext()
        // Resuming with the game activity makes it the context's current activity, which the ad
        // needs in order to show.
        context.onHostResume(host.game)
        val admob = context.getNativeModule(TSRNGoogleAdmobBridge::class.java)
        admob.doShowGoogleADRewarded(Arguments.createMap().apply { params.forEach { putString(it.first, it.second) } })
        // Destroying the host right after the show call, before the looper runs, leaves the ad
        // still loading with no activity to show in.
        if (leaveWhileLoading) context.onHostDestroy()
        // Events are checked only after the main looper has run whatever the bridge posted.
        TestHost.idle()
    }

    @Test
    fun rewardedAdEmitsShowEarnAndClose() {
        showRewarded("adUnitId" to "unit-1")
        // The JS event name is "admob", and the step sits in the params under "eventName", in
        // show, earn, close order.
        assertEquals(listOf("SHOW_AD_SUCCESS", "EARNED_AD", "CLOSE_AD"), host.events.map { it.second["eventName"] })
        assertTrue(host.events.all { it.first == "admob" && it.second["adType"] == "RewardedAD" })
    }

    @Test
    fun rewardedAdWithoutAUsableUnitIdOrActivityEmitsNothing() {
        // A missing unit id, a blank one and a lost activity must together produce zero events
        // over all three calls.
        showRewarded()
        showRewarded("adUnitId" to " ")
        showRewarded("adUnitId" to "unit-1", leaveWhileLoading = true)
        assertEquals(0, host.events.size)
    }

    private fun login(): RecordingPromise {
        val promise = RecordingPromise()
        GoogleLoginUtils.login(promise)
        TestHost.idle()
        return promise
    }

    /**
     * The resolved value is URL-safe Base64 of the token payload. Decoding it lets the test look
     * for the account and client id inside.
     */
    private fun tokenPayload(promise: RecordingPromise) =
        String(Base64.decode(promise.resolved.single() as String, Base64.URL_SAFE))

    @Test
    fun signInResolvesTheTokenForTheDeviceAccountAndSignOutClearsIt() {
        CredentialManager.addGoogleAccount("player@example.com")
        GoogleLoginUtils.initGoogleLogin(host.game, "client-1")
        val payload = tokenPayload(login())
        assertTrue(payload, payload.contains("player@example.com") && payload.contains("client-1"))
        // Sign-in also marks the account as signed in on CredentialManager, and signOut clears
        // that once the looper has run.
        assertEquals("player@example.com", CredentialManager.signedInAccount)

        GoogleLoginUtils.signOut()
        TestHost.idle()
        assertNull(CredentialManager.signedInAccount)
    }

    @Test
    fun clientIdFallsBackToAppInfoData() {
        CredentialManager.addGoogleAccount("player@example.com")
        // While AppInfoData holds no server client id, an empty client id is only logged under the
        // GoogleLogin tag. After setGoogleServerClientId, the same empty argument falls back to
        // "server-2".
        GoogleLoginUtils.initGoogleLogin(host.game, "")
        assertTrue(ShadowLog.getLogsForTag("GoogleLogin").any { it.msg == "clientId is null" })

        AppInfoData.setGoogleServerClientId("server-2")
        GoogleLoginUtils.initGoogleLogin(host.game, "")
        assertTrue(tokenPayload(login()).contains("server-2"))
    }

    @Test
    fun signInRejectsWithoutAnAccountOrWithAnotherCredential() {
        GoogleLoginUtils.initGoogleLogin(host.game, "client-1")
        // With no device account, the promise is rejected once with code googlelogin.
        assertEquals("googlelogin", login().rejected.single().first)

        CredentialManager.addGoogleAccount("player@example.com")
        val promise = login()
        // A CustomCredential of another type is handed to handleSignIn directly. The promise still
        // pending from the login just before is the one rejected, exactly once, with that message.
        GoogleLoginUtils.handleSignIn(GetCredentialResponse(CustomCredential("other.type", Bundle())))
        assertEquals(listOf("googlelogin" to "Unexpected type of credential"), promise.rejected)
    }

    @Test
    fun loginRejectsAndSignOutEndsWhenInitLeftNoActivityOrManager() {
        // A null activity leaves nothing to sign in from, so login rejects.
        GoogleLoginUtils.initGoogleLogin(null, "")
        assertEquals("googlelogin", login().rejected.single().first)

        // As when no init has ever made the manager.
        GoogleLoginUtils::class.java.getDeclaredField("credentialManager").apply { isAccessible = true }.set(null, null)
        // With an activity but no manager, login still rejects, and signOut must return without
        // throwing.
        GoogleLoginUtils.initGoogleLogin(host.game, "")
        assertEquals("googlelogin", login().rejected.single().first)
        GoogleLoginUtils.signOut()
    }
}
