// Stand-in for the maker's router (not served): tools over ProxyPool's context, each null while
// the host has set none.
package com.dratetor.router.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.dratetor.router.pool.ProxyPool;

public class ToolHelper {

    public static ProjectTool projectTool() {
        Context context = ProxyPool.getInstance().getContext();
        return context == null ? null : new ProjectTool(context);
    }

    public static AppTool appTool() {
        Context context = ProxyPool.getInstance().getContext();
        return context == null ? null : new AppTool(context);
    }

    public static ScreenTool screenTool() {
        Context context = ProxyPool.getInstance().getContext();
        return context == null ? null : new ScreenTool(context);
    }

    public static class ProjectTool {
        private final Context context;

        ProjectTool(Context context) {
            this.context = context;
        }

        public void exitGame() {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            Process.killProcess(Process.myPid());
        }
    }

    public static class AppTool {
        private final Context context;

        AppTool(Context context) {
            this.context = context;
        }

        private PackageInfo packageInfo() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        public String getAppVersionName() {
            PackageInfo info = packageInfo();
            return info == null ? null : info.versionName;
        }

        public String getAppVersionCode() {
            PackageInfo info = packageInfo();
            return info == null ? null : String.valueOf(info.getLongVersionCode());
        }

        public String getAppName() {
            return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
    }

    public static class ScreenTool {
        private final Context context;

        ScreenTool(Context context) {
            this.context = context;
        }

        /** True in landscape. */
        public boolean screenOrientation() {
            return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        }

        private DisplayMetrics realMetrics() {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
            return metrics;
        }

        public int getWidth() {
            return realMetrics().widthPixels;
        }

        public int getHeight() {
            return realMetrics().heightPixels;
        }
    }
}
