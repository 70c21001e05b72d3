/*
 * Holds the three strings of one app entry, set once by the constructor and read through getters;
 * the fields are package-private, so code in this package can also reach them.
 */
package com.evroza.threedphotoposter.Erika.carolina;

/**
 * One app of the app list: its icon path under Julieth.PreviewURL, its name and its package.
 */
public class katherine {

    String Icon, AppName, PackageName;

    public katherine(String icon, String appName, String packageName) {
        this.Icon = icon;
        this.AppName = appName;
        this.PackageName = packageName;
    }

    public String getIcon() {
        return Icon;
    }

    public String getAppName() {
        return AppName;
    }

    public String getPackageName() {
        return PackageName;
    }
}
