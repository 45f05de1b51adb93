// Stand-in for the maker's router (not served): a component's string params.
package com.dratetor.router.utils;

import java.util.HashMap;
import java.util.Map;

public class Params {
    private final Map<String, String> values = new HashMap<>();

    public String getString(String key) {
        return values.get(key);
    }

    public Params put(String key, String value) {
        values.put(key, value);
        return this;
    }
}
