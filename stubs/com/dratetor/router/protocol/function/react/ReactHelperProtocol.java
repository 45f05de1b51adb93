// Stand-in for the maker's router (not served): the host app hands its ReactNativeHost through it.
package com.dratetor.router.protocol.function.react;

import com.facebook.react.ReactNativeHost;

public interface ReactHelperProtocol {
    ReactNativeHost getReactNativeHost();
}
