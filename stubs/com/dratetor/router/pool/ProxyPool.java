// Stand-in for the maker's router (not served): the pool of what the host app hands the plugin.
package com.dratetor.router.pool;

import android.content.Context;

import com.dratetor.router.model.ProjectInfo;

public class ProxyPool {
    public static ProxyPool instance = new ProxyPool();

    private Context context;
    private ProjectInfo projectInfo = new ProjectInfo();
    private String currentLanguageName;

    public static ProxyPool getInstance() {
        return instance;
    }

    /** The game's Activity, set by the host. */
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(ProjectInfo projectInfo) {
        this.projectInfo = projectInfo;
    }

    public String getCurrentLanguageName() {
        return currentLanguageName;
    }

    public void setCurrentLanguageName(String currentLanguageName) {
        this.currentLanguageName = currentLanguageName;
    }
}
