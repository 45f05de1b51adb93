// Stand-in for Google ID (a sign-in service, not rebuilt): the Sign in with Google option and the
// ID token credential.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CredentialOption

class GetSignInWithGoogleOption(val serverClientId: String) : CredentialOption(TYPE) {
    class Builder(private val serverClientId: String) {
        fun build() = GetSignInWithGoogleOption(serverClientId)
    }

    companion object {
        const val TYPE = "com.google.android.libraries.identity.googleid.SIWG_CREDENTIAL"
    }
}

/**
 * Unlike the real library class, which extends CustomCredential, this one is not a Credential and
 * carries only the ID and token.
 */
class GoogleIdTokenCredential(val id: String, val idToken: String) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        const val BUNDLE_KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        const val BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            val idToken = data.getString(BUNDLE_KEY_ID_TOKEN)
                ?: throw GoogleIdTokenParsingException("The bundle holds no ID token")
            return GoogleIdTokenCredential(data.getString(BUNDLE_KEY_ID) ?: "", idToken)
        }
    }
}

class GoogleIdTokenParsingException(message: String) : Exception(message)
