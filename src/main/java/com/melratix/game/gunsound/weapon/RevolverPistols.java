/*
 * Builds the revolver category of weapons for the picker. Drawable and sound ids are fixed in
 * static arrays, while names, icons and descriptions are read from the Activity's resources in the
 * constructor. Callers then read everything back through the IWeaponContainer getters, and the
 * weapon count comes from the background array's length.
 */
package com.melratix.game.gunsound.weapon;

import android.app.Activity;
import android.content.res.TypedArray;

import com.melratix.game.gunsound.R;

/**
 * Class create all revolver image handguns weapons with Sounds
 * 
 * @see IWeaponContainer
 * 
 */
public class RevolverPistols implements IWeaponContainer{
	
	private final String[] weaponsNames;
	/**
	 * Stays open for the object's lifetime, so getIconsIdRes looks up each icon id by index when
	 * asked instead of copying them all out at construction.
	 */
	private final TypedArray iconsId;
	private String[] weaponsDescriptions;
	private static final String TYPE_NAME = "revolver_pistols";
	private static final int WEAPON_TYPE_SELECT = R.drawable.weapon_type_revolver;   
	/**
	 * Holds nine drawables. WEAPON_SOUNDS_SRC_ID and weaponsDescriptions also hold nine entries
	 * each, and they line up by position, so reorder or extend all three together.
	 */
	private static final int [] WEAPON_SRC_ID = new int[]{R.drawable.sw_500,R.drawable.colt_python,
		 R.drawable.colt_detective_spl,R.drawable.s_and_w_m10_m_and_p,R.drawable.s_and_w_m29,R.drawable.s_and_w_m36,
		 R.drawable.new_nambu_60, R.drawable.ragingbull, R.drawable.rsr}; 
	
	private static final int [] WEAPON_SOUNDS_SRC_ID =  new int[]{R.raw.sw_500,R.raw.colt_python,R.raw.colt_detective_spl_ringtone,
			R.raw.s_and_w_m10_m_and_p_ringtone, R.raw.s_and_w_m29_ringtone,
			R.raw.s_and_w_m36_ringtone, R.raw.new_nambu_60_ringtone,
			R.raw.ragingbull_ringtone, R.raw.rsr_ringtone};
			 
	public RevolverPistols(final Activity context)
	{
		weaponsNames   = context.getResources().getStringArray(R.array.revolvers_names);
		iconsId       = context.getResources().obtainTypedArray(R.array.revolvers_icons);
		// Filled once from the configuration active at construction, so the text stays in that
		// language until a new instance is made.
		weaponsDescriptions = new String[]{context.getResources().getString(R.string.sw_500),
				context.getResources().getString(R.string.colt_python),
			context.getResources().getString(R.string.colt_detective_spl),
			context.getResources().getString(R.string.sw_m10_mp),context.getResources().getString(R.string.sw_m29),
			context.getResources().getString(R.string.sw_m36),context.getResources().getString(R.string.new_nambu_60),
			context.getResources().getString(R.string.raging_bull),context.getResources().getString(R.string.rsr)};
	}
   
	@Override
	public int getSelectImageId() {
		return WEAPON_TYPE_SELECT;
	}
	
	@Override
	public int[] getWeaponSoundsId() {
		// Hands back the shared static array itself, so a caller that writes into it changes the
		// data for every instance.
		return WEAPON_SOUNDS_SRC_ID;
	}

	@Override
	public int[] getWeaponBackgroundsResId() {
		return WEAPON_SRC_ID;
	}
	
	@Override
	public int getIconsIdRes(int index,int defValue) {
		// Returns defValue when the entry at index holds no resource reference.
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
		// The count comes from the background array alone, which gives 9 here.
		return WEAPON_SRC_ID.length;
	}



	@Override
	public String toString() {
		return TYPE_NAME;
	}

}
