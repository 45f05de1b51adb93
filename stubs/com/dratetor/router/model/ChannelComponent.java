// Stand-in for the maker's router (not served): the channel component and its params, set by the host.
package com.dratetor.router.model;

import java.util.HashMap;
import java.util.Map;

public class ChannelComponent {
    private final Map<String, Object> params = new HashMap<>();

    public Object getParam(String key) {
        return params.get(key);
    }

    public void setParam(String key, Object value) {
        params.put(key, value);
    }
}
