// Stand-in for the maker's router (not served): the host app's way of sending events to JS.
package com.dratetor.router.protocol.function;

import java.util.Map;

public interface BridgeProtocol {
    void emitToJavaScript(String eventName, Map<String, Object> params);
}
