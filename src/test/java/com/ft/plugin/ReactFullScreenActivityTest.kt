/*
 * Tests the full-screen RN activity opened through navToActivitiy. It covers mounting of the named
 * JS module with its props, orientation and full-screen flags, the static current-activity handle,
 * back-press handling, forwarding of activity results to Proxyer, and finishing. open() takes the
 * intent the game started and creates the activity from it. Tests idle the main looper whenever
 * the RN context must be created before the root view can exist.
 */
package com.ft.plugin

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.dratetor.react.component.ReactFullScreenActivity
import com.dratetor.router.launcher.Proxyer
import com.facebook.react.ReactRootView
import com.ft.sdk.TSRNSdkBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ReactFullScreenActivityTest {

    /**
     * With no orientation, the three-argument navToActivitiy is used; otherwise the first value is
     * passed as a fourth argument. Only create() runs, so each test decides whether to resume or
     * destroy.
     */
    private fun open(host: TestHost, vararg orientation: Int): ActivityController<ReactFullScreenActivity> {
        val props = Bundle().apply { putString("level", "7") }
        if (orientation.isEmpty()) ReactFullScreenActivity.navToActivitiy(host.game, "GameModule", props)
        else ReactFullScreenActivity.navToActivitiy(host.game, "GameModule", props, orientation[0])
        val intent = shadowOf(host.game).nextStartedActivity
        return Robolectric.buildActivity(ReactFullScreenActivity::class.java, intent).create()
    }

    /**
     * The RN root view, if any, is the first child of the content view. Null means nothing has
     * been mounted yet.
     */
    private fun rootView(activity: Activity) =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as? ReactRootView

    @Test
    fun navToActivityMountsTheModuleFullScreenWithThePluginModules() {
        val host = TestHost()
        val controller = open(host, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        TestHost.idle()
        val activity = controller.resume().get()

        assertEquals("GameModule", rootView(activity)!!.jsModuleName)
        assertEquals("7", rootView(activity)!!.appProperties.getString("level"))
        // The orientation given to open becomes the requested orientation, and the window carries
        // FLAG_FULLSCREEN.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        // The static handle points at the live screen, and the RN context gives the same activity
        // to bridge modules.
        assertSame(activity, ReactFullScreenActivity.getCurrentActivity())
        val context = host.reactNativeHost.reactInstanceManager.currentReactContext
        assertSame(activity, context.getNativeModule(TSRNSdkBridge::class.java).currentActivity)
        assertNotNull(context.getNativeModule(TSRNTiktokModule::class.java))
    }

    @Test
    fun releaseModeWaitsForTheContextOnlyWhileItIsNotMade() {
        val host = TestHost()
        val first = open(host).get()
        // First open in release mode: the context is not made yet, so nothing is mounted until the
        // looper runs.
        assertNull(rootView(first))
        TestHost.idle()
        assertEquals("GameModule", rootView(first)!!.jsModuleName)

        // A second open reuses the context already made and mounts at once. With no orientation
        // given, it requests SCREEN_ORIENTATION_BEHIND.
        val second = open(host).get()
        assertEquals("GameModule", rootView(second)!!.jsModuleName)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_BEHIND, second.requestedOrientation)

        // A host with developer support mounts right after create, without idling.
        val developer = open(TestHost(developerSupport = true)).get()
        assertEquals("GameModule", rootView(developer)!!.jsModuleName)

        // Closed while the context is still being made, before anything was mounted.
        open(TestHost()).destroy()
    }

    @Test
    fun backPressGoesToJsAndResultsGoToProxyer() {
        val host = TestHost()
        val controller = open(host)
        TestHost.idle()
        val activity = controller.resume().get()

        // Back press is sent to JS as hardwareBackPress instead of finishing the activity.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("ReactNativeJS").any { it.msg.startsWith("emit hardwareBackPress") })

        val results = mutableListOf<Triple<Int, Int, Intent?>>()
        // Results the activity receives go to listeners added on Proxyer, here with request code 7
        // and RESULT_OK.
        Proxyer.getInstance().addActivityResultListener { requestCode, resultCode, data -> results.add(Triple(requestCode, resultCode, data)) }
        val request = Intent("com.example.PICK")
        activity.startActivityForResult(request, 7)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        assertEquals(7 to Activity.RESULT_OK, results.single().let { it.first to it.second })
        // The listener must receive a non-null data intent, although receiveResult was given null.
        assertNotNull(results.single().third)

        // finishActivity finishes the live screen and clears the current-activity handle.
        ReactFullScreenActivity.finishActivity()
        assertTrue(activity.isFinishing)
        assertNull(ReactFullScreenActivity.getCurrentActivity())
    }
}
