// Stand-in for the maker's router (not served): marks the intelligent-package component.
package com.dratetor.router.protocol.function;

public interface IntelligentProtocol {
}
