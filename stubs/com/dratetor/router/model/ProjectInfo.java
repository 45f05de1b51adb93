// Stand-in for the maker's router (not served): the project's info, set by the host.
package com.dratetor.router.model;

public class ProjectInfo {
    private String nativeCode;
    private String appTitle;
    private String extraSign;

    public String getNativeCode() {
        return nativeCode;
    }

    public void setNativeCode(String nativeCode) {
        this.nativeCode = nativeCode;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getExtraSign() {
        return extraSign;
    }

    public void setExtraSign(String extraSign) {
        this.extraSign = extraSign;
    }
}
