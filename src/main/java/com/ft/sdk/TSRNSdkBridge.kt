/*
 * Exposes a React Native native module to JS as "TSRNSdkBridge". It forwards language changes to
 * the proxy pool and shows an exit dialog whose negative button exits the game.
 */
package com.ft.sdk

import android.app.Activity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.friendtimes.ft_tipsdialog.TipsDialogUtil
import com.dratetor.router.helper.ToolHelper
import com.dratetor.router.pool.ProxyPool

class TSRNSdkBridge(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "TSRNSdkBridge"
    }

    @ReactMethod
    fun setLanguage(language: String) {
        ProxyPool.instance.setCurrentLanguageName(language);
    }

    @ReactMethod
    fun exitGame(title:String, msg:String, rightBtn:String, leftBtn:String) {
        // Falls back to the pool's context cast to Activity, and that cast throws if the context
        // is not an Activity.
        val activity = currentActivity?:(ProxyPool.instance.context as Activity)
        activity.runOnUiThread{
            TipsDialogUtil.getInstance().showBaseDialog(activity,title,msg,rightBtn,leftBtn,"DIALOG_SDK_EXIT",true)
            // The positive choice does nothing. The negative choice calls exitGame only when
            // projectTool returns a non-null tool.
            TipsDialogUtil.getInstance().setChoiceButton(object : TipsDialogUtil.ChoiceButton {
                override fun postiveChoice() {
                }

                override fun negativeChoice() {
                    ToolHelper.projectTool()?.exitGame()
                }
            })
        }
    }
}
