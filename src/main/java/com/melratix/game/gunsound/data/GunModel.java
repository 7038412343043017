/*
 * Plain record for one gun: positions, resource ids and display texts.
 */
package com.melratix.game.gunsound.data;

public class GunModel {
	public int index, icon, sound, pic, catId;
	public String title, des, catName;
}
