/*
 * Holds a category name and an image name, set by the constructor and read through getters;
 * nothing here joins them into a path.
 */
package com.evroza.threedphotoposter.NATALIA;

/**
 * One background image: its category, which is also its folder, and its file name.
 */
public class luisa {

	String CategoryName, ImageName;

	public luisa(String categoryName, String imageName) {
		this.CategoryName = categoryName;
		this.ImageName = imageName;
	}

	public String getCategoryName() {
		return CategoryName;
	}

	public String getImageName() {
		return ImageName;
	}

}
