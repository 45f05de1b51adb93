// Stand-in for the maker's router (not served): its field injection. TSRNTiktokModule, its only
// caller, declares no field for it to fill, so it does nothing.
package com.dratetor.router.process

fun inject(target: Any) {
}
