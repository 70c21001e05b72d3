/*
 * Holds lens, mask, effect, opacity and grayscale settings as strings. It has no constructor, so
 * every field stays null until it is set.
 */
package com.evroza.threedphotoposter.NATALIA;

public class Gabriela {
	/**
	 * These fields are public, so the getters and setters are one way to reach them, not the only
	 * way.
	 */
	public String Lens, LensEffect, LensOpacity, MaskName, Effect, Opacity,
			GrayScale;

	public String getLens() {
		return Lens;
	}

	public void setLens(String lens) {
		Lens = lens;
	}

	public String getLensEffect() {
		return LensEffect;
	}

	public void setLensEffect(String lensEffect) {
		LensEffect = lensEffect;
	}

	public String getLensOpacity() {
		return LensOpacity;
	}

	public void setLensOpacity(String lensOpacity) {
		LensOpacity = lensOpacity;
	}

	public String getMaskName() {
		return MaskName;
	}

	public void setMaskName(String maskName) {
		MaskName = maskName;
	}

	public String getEffect() {
		return Effect;
	}

	public void setEffect(String effect) {
		Effect = effect;
	}

	public String getOpacity() {
		return Opacity;
	}

	public void setOpacity(String opacity) {
		Opacity = opacity;
	}

	public String getGrayScale() {
		return GrayScale;
	}

	public void setGrayScale(String grayScale) {
		GrayScale = grayScale;
	}

}
