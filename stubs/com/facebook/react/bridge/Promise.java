// Stand-in for React Native's Promise (RN's runtime can't load on the JVM): how a module answers JS.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);
}
