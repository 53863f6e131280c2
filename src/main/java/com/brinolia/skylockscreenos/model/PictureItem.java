/*
 * Holds one drawable resource id for PictureAdapter, fixed at construction.
 */
package com.brinolia.skylockscreenos.model;

public class PictureItem {
    private int resourceId;

    public PictureItem(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
