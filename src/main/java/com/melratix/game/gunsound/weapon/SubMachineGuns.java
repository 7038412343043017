/*
 * Builds the sub-machine gun category. The constructor loads names, icons and localized
 * descriptions from the Activity's resources, while drawable and sound ids sit in static arrays.
 * Callers read them through the IWeaponContainer getters, with the count taken from the background
 * array.
 */
package com.melratix.game.gunsound.weapon;

import android.app.Activity;
import android.content.res.TypedArray;

import com.melratix.game.gunsound.R;

/**
 * Class create all sub-machine image guns weapons with Sounds
 * 
 * @see IWeaponContainer
 * 
 */
public class SubMachineGuns implements IWeaponContainer{
	
	private final String[] weaponsNames;
	/**
	 * Held open so icon ids can be looked up by index later on.
	 */
	private final TypedArray iconsId;
	private String[] weaponsDescriptions;
	private static final String TYPE_NAME = "sub_machine_guns";
	private static final int WEAPON_TYPE_SELECT = R.drawable.weapon_type_submachinegun; 
	/**
	 * Seven drawables. They line up by position with the seven sounds below and the seven
	 * descriptions filled in the constructor.
	 */
	private static final int [] WEAPON_SRC_ID = new int[]{R.drawable.p90,R.drawable.uzi_j,
		R.drawable.mp5,R.drawable.mp7,R.drawable.h_and_k_mp5k,R.drawable.mac10,R.drawable.ump_45};
	private static final int [] WEAPON_SOUNDS_SRC_ID = new int[]{R.raw.p90,R.raw.uzi,R.raw.mp5ringtone,R.raw.mp7ringtone,
		R.raw.h_and_k_mp5k_ringtone,R.raw.mac10_ringtone,R.raw.ump_45_ringtone};
	
	public SubMachineGuns(final Activity context)
	{
		weaponsNames   = context.getResources().getStringArray(R.array.sub_machine_gun_names);
		iconsId       = context.getResources().obtainTypedArray(R.array.sub_machine_gun_icons);
		// Strings are fetched once, in the language active at construction.
		weaponsDescriptions = new String[]{context.getResources().getString(R.string.p90),context.getResources().getString(R.string.uzi),
		context.getResources().getString(R.string.mp5),context.getResources().getString(R.string.mp7),context.getResources().getString(R.string.hk_mp5_k),
		context.getResources().getString(R.string.mac_10),context.getResources().getString(R.string.ump_45)};
	}
	
	@Override
	public int getSelectImageId() {
		return WEAPON_TYPE_SELECT;
	}
	
	@Override
	public int[] getWeaponSoundsId() {
		// Shares the static array, so callers should treat it as read-only.
		return WEAPON_SOUNDS_SRC_ID;
	}
	
	@Override
	public int[] getWeaponBackgroundsResId() {
		return WEAPON_SRC_ID;
	}
	
	@Override
	public int getIconsIdRes(int index,int defValue) {
		// Returns defValue when the indexed entry is not a resource reference.
		return iconsId.getResourceId(index, defValue);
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
		// Gives 7, counted from the drawable array alone.
		return WEAPON_SRC_ID.length;
	}

	@Override
	public String toString() {
		return TYPE_NAME;
	}


}
