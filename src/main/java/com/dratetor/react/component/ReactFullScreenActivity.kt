/*
 * Hosts a React Native module in a full-screen activity with no title bar. A caller uses
 * navToActivitiy to put the module name, initial properties and orientation into the intent.
 * onCreate reads them, sets up the window, and mounts a ReactRootView either at once or after the
 * background React context finishes creating. The ReactNativeHost is looked up in the component
 * pool on every access. Lifecycle callbacks are forwarded to the instance manager, and a static
 * companion field tracks the latest created instance so finishActivity can close it.
 */
package com.dratetor.react.component

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.dratetor.router.launcher.Proxyer
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.protocol.function.react.ReactHelperProtocol

class ReactFullScreenActivity : Activity() {

    private lateinit var mReactRootView: ReactRootView
    private lateinit var moduleName:String

    /**
     * Looks up the component registered under ReactHelperProtocol's canonical name. It throws
     * NullPointerException when that component is missing, is not that type, or returns a null
     * host, so every use of reactInstanceManager can throw in the same cases.
     */
    private fun getReactNativeHost(): ReactNativeHost {
        val canonicalName = ReactHelperProtocol::class.java.canonicalName ?: ""
        val iComponent = ComponentPool.getInstance().getComponent(canonicalName)
        if (iComponent is ReactHelperProtocol) {
            return iComponent.getReactNativeHost()
                ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.react.ReactNativeHost")
        }
        throw NullPointerException("null cannot be cast to non-null type com.facebook.react.ReactNativeHost")
    }

    /**
     * Nothing is cached: each read repeats the pool lookup and asks the host for its manager
     * again.
     */
    private val reactInstanceManager: ReactInstanceManager
        get() = getReactNativeHost().getReactInstanceManager()
            ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.react.ReactInstanceManager")

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature has to be requested before any content is set, and here that happens
        // before setContentView in initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )//设置全屏
        // layoutInDisplayCutoutMode exists only from API 28. SHORT_EDGES lets the full-screen
        // content extend into the cutout area on the short edges.
        if (this.hasDisplayCutout() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // Each new instance overwrites this static reference, so only the most recently created
        // activity can be reached through the companion.
        currentActivity = this

        // When the extra is absent, the orientation falls back to SCREEN_ORIENTATION_BEHIND, the
        // same default that navToActivitiy uses.
        requestedOrientation = intent.getIntExtra(KEY_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_BEHIND)
        this.moduleName = intent.getStringExtra(KEY_MODULENAME)?:""

        // The root view is created before any branch, so onDestroy can use it even if the app was
        // never mounted.
        mReactRootView = ReactRootView(this)

        // Without developer support, mounting has to wait until the instance manager has a React
        // context.
        if (!getReactNativeHost().getUseDeveloperSupport()) {
            if (!reactInstanceManager.hasStartedCreatingInitialContext()) {
                //before react context is create in background, insert a listener to listen create finish event.
                reactInstanceManager.addReactInstanceEventListener(object :
                    ReactInstanceManager.ReactInstanceEventListener {
                    // Mounts once, then removes the listener so later context creations do not
                    // call initView again.
                    override fun onReactContextInitialized(context: ReactContext) {
                        Log.i(TAG, "onReactContextInitialized")
                        initView()
                        reactInstanceManager.removeReactInstanceEventListener(this)
                    }
                })
                //react instance has not started build, start it.
                reactInstanceManager.createReactContextInBackground()
                Log.i(TAG, "createReactContextInBackground")
            } else {
                //react context has been create,start run js code.
                initView()
            }

        } else {
            //if debug state,just like run react instance on debug state,always create on calling thread.
            initView()
        }
    }

    override fun onPause() {
        super.onPause()
        reactInstanceManager.onHostPause(this)
    }

    override fun onResume() {
        super.onResume()
        reactInstanceManager.onHostResume(this)
    }


    /**
     * currentActivity is cleared only if it still points to this instance, so the reference to a
     * newer activity survives this one being destroyed.
     */
    override fun onDestroy() {
        reactInstanceManager.onHostDestroy(this)
        mReactRootView.unmountReactApplication()
        // Not yet mounted when closed before the React context was made.
        val vp = mReactRootView.parent as? ViewGroup
        vp?.removeView(mReactRootView)
        if (currentActivity === this) currentActivity = null
        super.onDestroy()
    }

    /**
     * super is not called, so back never closes the activity directly. It is sent to JS as a
     * hardware back event, and if no React context exists yet the press is simply dropped.
     */
    override fun onBackPressed() {
        val reactContext = reactInstanceManager.currentReactContext
        if (reactContext != null) {
            reactContext.getNativeModule(DeviceEventManagerModule::class.java)?.emitHardwareBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent is replaced by an empty Intent before it is forwarded.
        Proxyer.getInstance().onActivityResult(requestCode, resultCode, data ?: Intent())
    }

    private fun initView() {
        Log.i(TAG, "initView")
        // Initial properties may be null when the intent carries no bundle under that key.
        mReactRootView.startReactApplication(reactInstanceManager, moduleName, intent.getBundleExtra(KEY_INITIALPROPERTIES))
        setContentView(mReactRootView)
        Log.i(TAG, "setContentView")
    }

    /**
     * Reads the framework string resource config_mainBuiltInDisplayCutout, and a non-empty value
     * counts as a cutout. An id of 0 means the resource does not exist, which gives false. Any
     * exception is printed and also gives false.
     */
    private fun hasDisplayCutout(): Boolean {
        var ret = false
        try {
            val resId = this.resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android")
            val spec = if (resId > 0) this.resources.getString(resId) else null
            ret = spec != null && !TextUtils.isEmpty(spec)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ret
    }

    companion object {

        private const val KEY_MODULENAME = "moduleName"
        private const val KEY_INITIALPROPERTIES = "initialProperties"
        private const val KEY_ORIENTATION = "orientation"

        private const val TAG = "ReactFoundationActivity"
        private var currentActivity:ReactFullScreenActivity? = null;

        fun getCurrentActivity(): ReactFullScreenActivity? {
            return currentActivity;
        }

        fun navToActivitiy(activity: Activity,
                           moduleName:String, initialProperties:Bundle, requestedOrientation:Int = ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            val intent = Intent(activity, ReactFullScreenActivity::class.java)
            intent.putExtra(KEY_ORIENTATION, requestedOrientation)
            intent.putExtra(KEY_MODULENAME, moduleName)
            intent.putExtra(KEY_INITIALPROPERTIES,initialProperties)
            activity.startActivity(intent)
        }

        /**
         * Finishes the tracked activity, if there is one, and clears the reference. It does
         * nothing when no activity is tracked.
         */
        fun finishActivity(){
            currentActivity?.finish()
            currentActivity = null
        }
    }

}
