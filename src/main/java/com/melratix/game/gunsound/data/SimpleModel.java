/*
 * Name and value strings plus an isNumber flag, false by default.
 */
package com.melratix.game.gunsound.data;

public class SimpleModel {
	public String name;
	public String value;

	public Boolean isNumber = false;
}
