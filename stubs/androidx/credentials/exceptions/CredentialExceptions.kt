// Stand-in for Credential Manager (a sign-in service, not rebuilt): its exceptions.
package androidx.credentials.exceptions

abstract class GetCredentialException(val type: String, errorMessage: CharSequence?) :
    Exception(errorMessage?.toString())

class NoCredentialException(errorMessage: CharSequence?) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage)

class ClearCredentialException(errorMessage: CharSequence?) : Exception(errorMessage?.toString())
