// Stand-in for the maker's router (not served): shared keys.
package com.dratetor.router.model;

public class Common {
    public static final String COMPONENT_PARAMS = "component_params";
}
