/*
 * Holds string details for one app entry, including IDs, package and app names, icon and
 * full-screen paths, category and status. The constructor fills eight of the nine fields. TTID is
 * left null until setTTID is called, so callers must not expect it from construction.
 */
package com.evroza.threedphotoposter.NATALIA;

public class Camila {

	/**
	 * Package-private, so classes in this package can bypass the setters and write these fields
	 * directly.
	 */
	String AMID, DAID, PackageName, AppName, IconPath, FullScreenPath,
			Category, Status, TTID;

	public Camila(String aMID, String dAID, String packageName, String appName,
			String iconPath, String fullScreenPath, String category,
			String status) {

		this.AMID = aMID;
		this.DAID = dAID;
		this.PackageName = packageName;
		this.AppName = appName;
		this.IconPath = iconPath;
		this.FullScreenPath = fullScreenPath;
		this.Category = category;
		this.Status = status;
	}

	public String getAMID() {
		return AMID;
	}

	public void setAMID(String aMID) {
		AMID = aMID;
	}

	public String getDAID() {
		return DAID;
	}

	public void setDAID(String dAID) {
		DAID = dAID;
	}

	public String getPackageName() {
		return PackageName;
	}

	public void setPackageName(String packageName) {
		PackageName = packageName;
	}

	public String getAppName() {
		return AppName;
	}

	public void setAppName(String appName) {
		AppName = appName;
	}

	public String getIconPath() {
		return IconPath;
	}

	public void setIconPath(String iconPath) {
		IconPath = iconPath;
	}

	public String getFullScreenPath() {
		return FullScreenPath;
	}

	public void setFullScreenPath(String fullScreenPath) {
		FullScreenPath = fullScreenPath;
	}

	public String getCategory() {
		return Category;
	}

	public void setCategory(String category) {
		Category = category;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	/**
	 * The only field with no constructor argument. It returns null unless setTTID has run.
	 */
	public String getTTID() {
		return TTID;
	}

	public void setTTID(String tTID) {
		TTID = tTID;
	}

}
