package com.melratix.game.gunsound.adapters;

/**
 * Plain data for one home card: label text and image resource id.
 */
public class HomeItem {
    public int id;
    public String name;
    public String des;
    public int imgResId;
}
