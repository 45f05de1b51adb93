/*
 * Forwards report events to JS through the BridgeProtocol component the host registered in
 * ComponentPool. A mutable switch on the shared instance decides whether anything is sent.
 */
package com.ft.plugin

import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.protocol.function.BridgeProtocol

/**
 * Sends console reports (such as NetworkIntercept's) to JS through the host's BridgeProtocol, the
 * data under "data", only while the host has the report switch on.
 */
class TSRNConsoleReportComponent {

    /**
     * Starts false, so nothing reaches JS until whoever holds the pooled instance turns it on.
     */
    var reportOpen: Boolean = false

    fun sendEventDataToRN(eventName: String, data: String) {
        if (!reportOpen) {
            return
        }
        // The lookup runs on every call, so a protocol registered after this component is still
        // found. If nothing is registered, or the entry is not a BridgeProtocol, the as? cast
        // gives null and the event is dropped.
        val component = ComponentPool.getInstance().getComponent(BridgeProtocol::class.java.canonicalName ?: "")
        (component as? BridgeProtocol)?.emitToJavaScript(eventName, mutableMapOf<String, Any>("data" to data))
    }
}
