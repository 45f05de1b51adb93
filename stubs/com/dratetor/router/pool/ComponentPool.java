// Stand-in for the maker's router (not served): components registered under their canonical names.
package com.dratetor.router.pool;

import com.dratetor.router.model.ChannelComponent;

import java.util.HashMap;
import java.util.Map;

public class ComponentPool {
    public static ComponentPool instance = new ComponentPool();

    private final Map<String, Object> components = new HashMap<>();
    private ChannelComponent channelComponent;

    public static ComponentPool getInstance() {
        return instance;
    }

    public void register(String name, Object component) {
        components.put(name, component);
    }

    /** The component registered under that name, or null. */
    public Object getComponent(String name) {
        return components.get(name);
    }

    public ChannelComponent getChannelComponent() {
        return channelComponent;
    }

    public void setChannelComponent(ChannelComponent channelComponent) {
        this.channelComponent = channelComponent;
    }
}
