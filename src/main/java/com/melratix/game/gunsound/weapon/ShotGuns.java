/*
 * Builds the shotgun category of weapons. Static arrays fix the drawable and raw sound ids, and
 * the constructor pulls the names, icon array and localized descriptions from the Activity's
 * resources. The IWeaponContainer getters expose these to callers, and the weapon count is taken
 * from the background array.
 */
package com.melratix.game.gunsound.weapon;

import android.app.Activity;
import android.content.res.TypedArray;

import com.melratix.game.gunsound.R;

/**
 * Class create all shotguns image weapons with Sounds
 * 
 * @see IWeaponContainer
 * 
 */
public class ShotGuns implements IWeaponContainer{
	
	private final String[] weaponsNames;
	/**
	 * Left open so icon ids can be resolved by index later through getIconsIdRes.
	 */
	private final TypedArray iconsId;
	private String[] weaponsDescriptions;
	private static final String TYPE_NAME = "shot_guns";
	private static final int WEAPON_TYPE_SELECT = R.drawable.weapon_type_shot_gun; 
	/**
	 * Eight drawables, matched by position with the eight sounds below and the eight descriptions
	 * built in the constructor.
	 */
	private static final int [] WEAPON_SRC_ID = new int[]{R.drawable.bm4,R.drawable.m1300,R.drawable.mm500,
		R.drawable.shotgun2_j,R.drawable.m1_j,R.drawable.mauser_98k,R.drawable.m3,R.drawable.m870}; 
	private static final int [] WEAPON_SOUNDS_SRC_ID = new int[]{R.raw.bm4_ringtone,R.raw.m1300_ringtone,R.raw.mm500_ringtone,
		R.raw.shotgun,R.raw.m1,R.raw.mauser_98k,R.raw.m3_ringtone,R.raw.m870_ringtone};
	
	public  ShotGuns(final Activity context)
	{
		weaponsNames   = context.getResources().getStringArray(R.array.shot_gun_names);
		iconsId  = context.getResources().obtainTypedArray(R.array.shot_gun_icons);
		// Resolved when the object is built, so a later locale change is not reflected until it is
		// recreated.
		weaponsDescriptions = new String[]{context.getResources().getString(R.string.shotgun_bm4)
				,context.getResources().getString(R.string.shotgun_m1300),
				context.getResources().getString(R.string.shotgun_mm_500),
		context.getResources().getString(R.string.shotgun),context.getResources().getString(R.string.m1),
		context.getResources().getString(R.string.mauser_98k),context.getResources().getString(R.string.shotgun_m3),
		context.getResources().getString(R.string.m_870)};
	}

	@Override
	public int getSelectImageId() {
		return WEAPON_TYPE_SELECT;
	}
	
	@Override
	public int[] getWeaponSoundsId() {
		// Returns the static array itself rather than a copy, so callers must not modify it.
		return WEAPON_SOUNDS_SRC_ID;
	}
	
	@Override
	public int[] getWeaponBackgroundsResId() {
		return WEAPON_SRC_ID;
	}
	
	@Override
	public int getIconsIdRes(int index,int defValue) {
		// Gives defValue when that entry is not a resource reference.
		return iconsId.getResourceId(index,defValue);
	}

	@Override
	public String[] getWeaponsNames() {
		return weaponsNames;
	}
	
	@Override
	public String[] getWeaponsDescriptions() {
		return weaponsDescriptions;
	}

	@Override
	public int weaponsAmt() {
		// Yields 8, taken from the drawable list only, so new weapons need matching sound and
		// description entries too.
		return WEAPON_SRC_ID.length;
	}

	@Override
	public String toString() {
		return TYPE_NAME;
	}



}
