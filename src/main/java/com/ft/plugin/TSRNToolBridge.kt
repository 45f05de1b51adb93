/*
 * Gives React Native plain-text access to the clipboard. copyToClipboard writes a clip with a
 * single item. getClipboardContent resolves its promise with the first clip item as text. Both
 * methods look up ClipboardManager on each call and print any exception instead of passing it on.
 * The read path falls back to resolving an empty string, so its promise is never rejected.
 */
package com.ft.plugin

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class TSRNToolBridge(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "TSRNToolBridge"
    }

    @ReactMethod
    fun copyToClipboard(content: String?) {
        try {
            val clipboardManager = reactContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The content is used both as the clip label and as its text.
            val clipData = ClipData.newPlainText(content, content)
            clipboardManager.setPrimaryClip(clipData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @ReactMethod
    fun getClipboardContent(promise: Promise) {
        try {
            val clipboardManager = reactContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboardManager.hasPrimaryClip()) {
                val clipData = clipboardManager.primaryClip
                if (clipData != null && clipData.getItemCount() > 0) {
                    // coerceToText converts non-text items such as a URI or an intent into text,
                    // so the promise always gets a String.
                    promise.resolve(clipData.getItemAt(0).coerceToText(reactContext).toString())
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        promise.resolve("")
    }
}
