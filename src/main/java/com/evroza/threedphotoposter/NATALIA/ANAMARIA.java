/*
 * Holds one entry's directory name, background, preview, default background, flaf and a list of
 * ADRIANA items. The constructor sets all of them, and each can be read or replaced through a
 * getter and setter. The list is kept by reference, so later changes a caller makes to the list it
 * passed in show up here too.
 */
package com.evroza.threedphotoposter.NATALIA;

import java.util.ArrayList;

public class ANAMARIA {

	String DirName, background, Preview, DefaultBack, flaf;

	public ANAMARIA(String dirName, String background, String preview,
                    String defaultBack, String flaf, ArrayList<ADRIANA> arrayList) {
		DirName = dirName;
		this.background = background;
		Preview = preview;
		DefaultBack = defaultBack;
		this.flaf = flaf;
		this.arrayList = arrayList;
	};

	public String getFlaf() {
		return flaf;
	}

	public void setFlaf(String flaf) {
		this.flaf = flaf;
	}

	public String getDefaultBack() {
		return DefaultBack;
	}

	public void setDefaultBack(String defaultBack) {
		this.DefaultBack = defaultBack;
	}

	public String getDirName() {
		return DirName;
	}

	public void setDirName(String dirName) {
		DirName = dirName;
	}

	public ArrayList<ADRIANA> getArrayList() {
		return arrayList;
	}

	public void setArrayList(ArrayList<ADRIANA> arrayList) {
		this.arrayList = arrayList;
	}

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	public String getPreview() {
		return Preview;
	}

	public void setPreview(String preview) {
		Preview = preview;
	}

	/**
	 * Public and declared last, yet set by the constructor like the other fields. getArrayList
	 * returns this same list object.
	 */
	public ArrayList<ADRIANA> arrayList;

}
