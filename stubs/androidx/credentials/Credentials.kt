// Stand-in for Credential Manager (a sign-in service, not rebuilt): the request and response types.
package androidx.credentials

import android.os.Bundle

open class Credential(val type: String, val data: Bundle)

class CustomCredential(type: String, data: Bundle) : Credential(type, data)

open class CredentialOption(val type: String)

class GetCredentialRequest(val credentialOptions: List<CredentialOption>) {
    class Builder {
        private val options = mutableListOf<CredentialOption>()

        fun addCredentialOption(option: CredentialOption): Builder = apply { options.add(option) }

        /**
         * An empty option list is accepted here, whereas the library's GetCredentialRequest throws
         * IllegalArgumentException for one.
         */
        fun build() = GetCredentialRequest(options.toList())
    }
}

class GetCredentialResponse(val credential: Credential)

class ClearCredentialStateRequest
