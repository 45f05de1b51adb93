/*
 * Loads a Google AdMob rewarded ad when JavaScript asks for it, and shows it as soon as it loads.
 * doShowGoogleADRewarded reads the adUnitId and passes it to createAndLoadRewardedAd, which loads
 * on the UI thread with a shared AdRequest. On success the ad is stored in mRewarded and
 * showAdmobForRewarded displays it. Reward, click, close, show-success and show-failure events are
 * sent to JavaScript through the BridgeProtocol component from ComponentPool as "admob" events
 * tagged with adType and eventName. A failed load only clears mRewarded and sends nothing to
 * JavaScript.
 */
package com.ft.plugin

import android.app.Activity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.friendtimes.ft_logger.LogProxy
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.protocol.function.BridgeProtocol

class TSRNGoogleAdmobBridge(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    /**
     * Log tag used for every LogProxy message in this module.
     */
    val TAG: String = "GoogleAdmob"

    override fun getName(): String {
        return "TSRNGoogleAdmobBridge"
    }

    /**
     * Does nothing except write a log line.
     */
    @ReactMethod
    fun initial() {
        LogProxy.d(TAG, "initial")
    }

    /**
     * Built on first use and reused for every later load.
     */
    private var mAdRequest: AdRequest? = null
    /**
     * Holds the most recently loaded ad. A failed load sets it to null.
     */
    var mRewarded: RewardedAd? = null
    @ReactMethod
    fun doShowGoogleADRewarded(params: ReadableMap) {
        // A missing adUnitId ends the request silently, with no load and no event.
        LogProxy.d(TAG, "loadAdmobForRewarded:" + params.getString("adUnitId"))
        val adId = params.getString("adUnitId")
        if (adId == null) {
            return
        }
        createAndLoadRewardedAd(adId)

    }

    private fun createAndLoadRewardedAd(adId: String) {
        // Without a current Activity, the request is dropped before any load starts.
        val activity = currentActivity ?: return
        // The load is started on the main thread, and mAdRequest is created there on first use.
        activity.runOnUiThread {
            if (mAdRequest == null) {
                mAdRequest = AdRequest.Builder().build()
            }
            RewardedAd.load(reactApplicationContext,
                adId,
                mAdRequest!!,
                object : RewardedAdLoadCallback() {
                    // The load error is neither logged nor forwarded, so JavaScript gets no event
                    // for a load failure.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mRewarded = null
                    }

                    // Showing follows straight after the load, so each doShowGoogleADRewarded call
                    // loads one ad and then displays it.
                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        LogProxy.d(TAG, "onAdLoaded: $adId")
                        mRewarded = rewardedAd
                        showAdmobForRewarded(adId)
                    }
                })
        }
    }

    /**
     * A null mRewarded or a missing current Activity means the ad is not shown and no event is
     * sent.
     */
    fun showAdmobForRewarded(adUnitId: String) {
        if (mRewarded == null) {
            return
        }
        LogProxy.d(TAG, " showAdmobForRewarded")
        mRewarded?.let {
            // The activity may be gone by the time the ad has loaded; then it is not shown.
            val activityContext: Activity = currentActivity ?: return
            // The reward listener sends eventName EARNED_AD. The reward's type and amount are only
            // logged and are not part of the event.
            it.show(activityContext, OnUserEarnedRewardListener { rewardItem ->
                LogProxy.d(
                    TAG,
                    " showAdmobForRewarded onUserEarnedReward,type:" + rewardItem.type + " ,amount:" + rewardItem.amount
                )
                val retParams = mutableMapOf<String, Any>()
                retParams.put("adType", "RewardedAD")
                retParams.put("eventName", "EARNED_AD")
                // The bridge component is looked up by canonical class name on each event. If it
                // is absent or not a BridgeProtocol, the event is dropped silently.
                val component = ComponentPool.getInstance()
                    .getComponent(BridgeProtocol::class.java.canonicalName ?: "")
                (component as? BridgeProtocol)?.emitToJavaScript("admob", retParams)
            })

            // Click, dismiss, show-failure and show-success each send an "admob" event with
            // eventName set to CLICK_AD, CLOSE_AD, SHOW_AD_FAIL or SHOW_AD_SUCCESS.
            it.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    LogProxy.d(TAG, "Ad was clicked.")
                    val retParams = mutableMapOf<String, Any>()
                    retParams.put("adType", "RewardedAD")
                    retParams.put("eventName", "CLICK_AD")
                    val component = ComponentPool.getInstance()
                        .getComponent(BridgeProtocol::class.java.canonicalName ?: "")
                    (component as? BridgeProtocol)?.emitToJavaScript("admob", retParams)
                }

                override fun onAdDismissedFullScreenContent() {
                    LogProxy.d(TAG, "Ad dismissed fullscreen content.")
                    val retParams = mutableMapOf<String, Any>()
                    retParams.put("adType", "RewardedAD")
                    retParams.put("eventName", "CLOSE_AD")
                    val component = ComponentPool.getInstance()
                        .getComponent(BridgeProtocol::class.java.canonicalName ?: "")
                    (component as? BridgeProtocol)?.emitToJavaScript("admob", retParams)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    LogProxy.d(TAG, "Ad failed ToShow ")
                    val retParams = mutableMapOf<String, Any>()
                    retParams.put("errorMsg", adError.message)
                    // The error code is sent as a string, so code 3 reaches JavaScript as "3"
                    // under the key "errorcode".
                    retParams.put("errorcode", adError.code.toString())
                    retParams.put("adType", "RewardedAD")
                    retParams.put("eventName", "SHOW_AD_FAIL")
                    val component = ComponentPool.getInstance()
                        .getComponent(BridgeProtocol::class.java.canonicalName ?: "")
                    (component as? BridgeProtocol)?.emitToJavaScript("admob", retParams)
                }

                // Impressions are only logged and never reach JavaScript.
                override fun onAdImpression() {
                    LogProxy.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    LogProxy.e(TAG, "Ad  showed  fullscreen content.")
                    val retParams = mutableMapOf<String, Any>()
                    retParams.put("adType", "RewardedAD")
                    retParams.put("eventName", "SHOW_AD_SUCCESS")
                    val component = ComponentPool.getInstance()
                        .getComponent(BridgeProtocol::class.java.canonicalName ?: "")
                    (component as? BridgeProtocol)?.emitToJavaScript("admob", retParams)
                }
            })
        }
    }
}
