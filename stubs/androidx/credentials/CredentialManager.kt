// Stand-in for Credential Manager (a sign-in service, not rebuilt). The device holds no Google
// account until a test or the example adds one with addGoogleAccount; with one, Sign in with Google
// returns an ID token formed from that account and the option's server client id.
package androidx.credentials

import android.content.Context
import android.os.Bundle
import android.util.Base64
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

class CredentialManager private constructor() {

    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        val account = googleAccount
        val option = request.credentialOptions.filterIsInstance<GetSignInWithGoogleOption>().firstOrNull()
        if (account == null || option == null) {
            throw NoCredentialException("No credentials available")
        }
        // Unlike Credential Manager, which returns a JWT signed by Google, this token is only the
        // base64url of a two-field JSON payload, with no header or signature.
        val payload = "{\"sub\":\"$account\",\"aud\":\"${option.serverClientId}\"}".toByteArray()
        val data = Bundle()
        data.putString(GoogleIdTokenCredential.BUNDLE_KEY_ID, account)
        data.putString(
            GoogleIdTokenCredential.BUNDLE_KEY_ID_TOKEN,
            Base64.encodeToString(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        )
        signedInAccount = account
        return GetCredentialResponse(CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data))
    }

    suspend fun clearCredentialState(request: ClearCredentialStateRequest) {
        signedInAccount = null
    }

    companion object {
        private var googleAccount: String? = null

        /** The account whose credential was last handed out, until clearCredentialState. */
        var signedInAccount: String? = null
            private set

        fun create(context: Context) = CredentialManager()

        /** Puts a Google account on the device (null removes it). */
        fun addGoogleAccount(account: String?) {
            googleAccount = account
        }
    }
}
