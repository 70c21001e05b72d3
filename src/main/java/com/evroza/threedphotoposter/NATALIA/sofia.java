/*
 * Pairs a sticker string with an images string, both set in the constructor and replaceable
 * through setters.
 */
package com.evroza.threedphotoposter.NATALIA;

public class sofia {
    String Sticker, Images;

    public sofia(String sticker, String images) {
        Sticker = sticker;
        Images = images;
    }

    public String getSticker() {
        return Sticker;
    }

    public void setSticker(String sticker) {
        Sticker = sticker;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }
}
