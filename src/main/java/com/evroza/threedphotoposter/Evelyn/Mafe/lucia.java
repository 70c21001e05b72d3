/*
 * Value holder for one filter entry: a title, a juan.FilterType, a degree and a raw resource id,
 * set once in the constructor and read through getters, with no setters.
 */
package com.evroza.threedphotoposter.Evelyn.Mafe;

import com.evroza.threedphotoposter.juan;

public class lucia {

    private juan.FilterType type;
    private int degree;
    private String title;
    private int FilterfileRaw;

    public lucia(String title, juan.FilterType type, int degree, int FilterFileRaw) {
        this.type = type;
        this.degree = degree;
        this.title = title;
        this.FilterfileRaw = FilterFileRaw;
    }

    public int getFilterfileRaw() {
        return FilterfileRaw;
    }

    public juan.FilterType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getDegree() {
        return degree;
    }
}
