/*
 * Pairs a category name with an ABCs string, both set in the constructor and changeable through
 * setters.
 */
package com.evroza.threedphotoposter.NATALIA;

public class karen {

	String CategoryName, ABCs;

	public karen(String categoryName, String aBCs) {

		this.CategoryName = categoryName;
		this.ABCs = aBCs;
	}

	public String getABCs() {
		return ABCs;
	}

	public void setABCs(String aBCs) {
		ABCs = aBCs;
	}

	public String getCategoryName() {
		return CategoryName;
	}

	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}

}
