/*
 * Builds the sniper rifle category. Drawable and sound resource ids are fixed in static arrays.
 * Names, icons and descriptions are loaded from the Activity's resources when an instance is
 * created. The IWeaponContainer getters return these to callers, and the number of weapons is the
 * length of the background array.
 */
package com.melratix.game.gunsound.weapon;

import android.app.Activity;
import android.content.res.TypedArray;

import com.melratix.game.gunsound.R;

/**
 * Class create all sniper rifle image weapons with Sounds
 * 
 * @see IWeaponContainer
 * 
 */
public class SniperRifles implements IWeaponContainer{
	
	private final String[] weaponsNames;
	/**
	 * Kept as an open TypedArray so getIconsIdRes can read an icon's resource id by position at
	 * any time.
	 */
	private final TypedArray iconsId;
	private String[] weaponsDescriptions;
	private static final String TYPE_NAME = "sniper_rifles";
	private static final int WEAPON_TYPE_SELECT = R.drawable.weapon_type_sniper_rifle;  
	/**
	 * Nine drawables. The sound array and the description array each have nine entries in the same
	 * order, so an index picks the same weapon in all three.
	 */
	private static final int [] WEAPON_SRC_ID = new int[]{R.drawable.svd,R.drawable.vintorez,R.drawable.barrett,
		R.drawable.ai_l96a1,R.drawable.barrett_m82_a1,R.drawable.remington_m24,R.drawable.barrett_50_cal
	,R.drawable.fal,R.drawable.intervention}; 
	private static final int [] WEAPON_SOUNDS_SRC_ID = new int[]{R.raw.t_svd_shot,R.raw.wpn_vintorezfire,
		R.raw.barrett,R.raw.ai_l96a1_ringtone,R.raw.barrett_m82_a1_ringtone,R.raw.remington_m24_ringtone,
		R.raw.barrett50_cal,R.raw.fn_fal,R.raw.intervention_rapidfire};
	
	
	public SniperRifles(final Activity context)
	{
		weaponsNames   = context.getResources().getStringArray(R.array.sniper_rifle_names);
		iconsId  = context.getResources().obtainTypedArray(R.array.sniper_rifle_icons);
		// Descriptions are read eagerly in the current configuration's language and then kept as
		// is.
		weaponsDescriptions = new String[]{context.getResources().getString(R.string.svd_6w1),
							context.getResources().getString(R.string.vintorez)
            ,context.getResources().getString(R.string.barrett_m82),context.getResources().getString(R.string.ai_l96a1),
 context.getResources().getString(R.string.barrett_m82a1),context.getResources().getString(R.string.remington_m24),
 context.getResources().getString(R.string.barrett_m50),context.getResources().getString(R.string.fn_fal),context.getResources().getString(R.string.intervention)};
		
	}
	
	@Override
	public int getSelectImageId() {
		return WEAPON_TYPE_SELECT;
	}
	
	@Override
	public int[] getWeaponSoundsId() {
		// The returned array is the one shared static array, and any write to it is seen by all
		// instances.
		return WEAPON_SOUNDS_SRC_ID;
	}
	
	@Override
	public int[] getWeaponBackgroundsResId() {
		return WEAPON_SRC_ID;
	}
	
	@Override
	public int getIconsIdRes(int index,int defValue) {
		// Falls back to defValue if the entry at index holds no resource reference.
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
		// Counts only the drawables, which gives 9 here, so all three parallel lists must stay the
		// same length.
		return WEAPON_SRC_ID.length;
	}

	@Override
	public String toString() {
		return TYPE_NAME;
	}
	
}
