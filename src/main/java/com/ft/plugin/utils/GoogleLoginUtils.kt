/*
 * Runs the Credential Manager "Sign in with Google" flow for React Native callers and settles a JS
 * Promise with the Google ID token. initGoogleLogin must run first: it stores the activity and
 * builds the manager and the request. login stores the promise, requests a credential on the main
 * dispatcher and passes the response to handleSignIn, which resolves or rejects the stored
 * promise. signOut clears the credential state. All state sits in singleton fields shared across
 * calls.
 */
package com.ft.plugin.utils

import android.app.Activity
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialException
import com.facebook.react.bridge.Promise
import com.friendtime.foundation.bean.AppInfoData
import com.friendtimes.ft_logger.LogProxy
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object GoogleLoginUtils {
    private const val TAG = "GoogleLogin"

    /**
     * login treats a non-null value as proof that initGoogleLogin ran.
     */
    private var mActivity: Activity? = null
    private var mPromise: Promise? = null
    private lateinit var credentialManager: CredentialManager
    private lateinit var credentialRequest: GetCredentialRequest

    /**
     * 初始化
     * @param activity Activity 需要传入当前的Activity
     */
    fun initGoogleLogin(activity: Activity?, clientId: String) {
        LogProxy.d(TAG, "initGoogleLogin")
        mActivity = activity
        var serverClientId: String? = clientId
        // An empty clientId falls back to the server client id from AppInfoData.
        if (serverClientId.isNullOrEmpty()) {
            serverClientId = AppInfoData.getGoogleServerClientId()
        }
        LogProxy.d(TAG, "clientId=${serverClientId}")
        if (serverClientId.isNullOrEmpty()) {
            LogProxy.d(TAG, "clientId is null")
            // This early return leaves mActivity set while the lateinit fields stay unset. A later
            // login then fails inside its try and rejects through the generic Exception branch.
            return
        }
        val googleSignInWithGoogleOption =
            GetSignInWithGoogleOption.Builder(serverClientId)
                .build()

        // A null activity combined with a usable client id throws NullPointerException here.
        credentialManager = CredentialManager.create(activity!!)
        credentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleSignInWithGoogleOption)
            .build()
    }

    /**
     * 登录回调
     */
    fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential: Credential = result.credential
        LogProxy.d(TAG, "handleSignIn,credential:${credential}")
        // Only a CustomCredential of the Google ID token type resolves the promise. Every other
        // credential rejects with the code "googlelogin".
        when (credential) {

            // GoogleIdToken credential
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Extract the id token and hand it back to the caller.
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        LogProxy.d(TAG, "google login success,idtoken received")
                        LogProxy.d(TAG, "google login success,id:${googleIdTokenCredential.id}")
                        // Resolves with the raw ID token string, not with the account id logged
                        // above.
                        mPromise?.resolve(googleIdTokenCredential.idToken)
                    } catch (e: GoogleIdTokenParsingException) {
                        mPromise?.reject("googlelogin", e.message)
                        LogProxy.d(TAG, "Received an invalid google id token response${e}")
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    LogProxy.d(TAG, "Unexpected type of credential")
                    mPromise?.reject("googlelogin", "Unexpected type of credential")
                }


            }

            else -> {
                LogProxy.d(TAG, "Unexpected type of credential")
                mPromise?.reject("googlelogin", "Unexpected type of credential")
            }
        }
    }

    /**
     * 登录
     */
    fun login(promise: Promise) {
        // The promise is stored first so handleSignIn can settle it later. A newer call replaces
        // any pending one, and each result is handed back to the promise of its own call.
        mPromise = promise
        if (mActivity == null) {
            LogProxy.d(TAG, "please initGoogleLogin first")
            promise.reject("googlelogin", "please initGoogleLogin first")
            return
        }
        // A new scope is created for each call and is not tied to any lifecycle. getCredential
        // suspends while the system sign-in UI is shown.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = credentialManager.getCredential(
                    request = credentialRequest,
                    context = mActivity!!
                )
                mPromise = promise
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                // 登录失败回调
                promise.reject("googlelogin", e.message)
                LogProxy.d(TAG, "GetCredentialException Received an invalid google id token response${e}")
            } catch (e: Exception) {
                // This branch also catches UninitializedPropertyAccessException when
                // initGoogleLogin returned before building the manager.
                promise.reject("googlelogin", e.message)
                LogProxy.d(TAG, "Exception Received an invalid google id token response${e}")
            }
        }
    }

    /**
     * 登出
     */
    fun signOut() {
        val request = ClearCredentialStateRequest()
        // Without a credentialManager from initGoogleLogin there is nothing to clear. Clearing runs
        // in its own coroutine, so the caller is not told when it finishes.
        if (!::credentialManager.isInitialized) return
        credentialManager.let { manager ->
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    manager.clearCredentialState(request)
                } catch (e: ClearCredentialException) {
                    // Sign-out failures are ignored
                }
            }
        }
    }
}
