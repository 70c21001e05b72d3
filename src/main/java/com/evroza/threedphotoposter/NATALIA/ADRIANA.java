package com.evroza.threedphotoposter.NATALIA;

/**
 * An item of an ANAMARIA's list. Nothing reads a member of it yet.
 */
public class ADRIANA {

}
