package com.melratix.game.gunsound.weapon;

import android.app.Activity;
import android.content.res.TypedArray;

import com.melratix.game.gunsound.R;

/**
 * Group for grenades and other weapons. The same index in every array, including the name and icon
 * resource arrays, describes one weapon. The arrays built here each hold 16 entries. toString
 * returns "grenade_and_etc", not the class name.
 */
public class EtcGun implements IWeaponContainer {
    private static final String TYPE_NAME = "grenade_and_etc";
    private static final int WEAPON_TYPE_SELECT = R.drawable.weapon_type_etc;
    /**
     * Background drawables. Their count is what weaponsAmt reports.
     */
    private static final int[] WEAPON_SRC_ID = {R.drawable.m32, R.drawable.bazooka, R.drawable.rpg, R.drawable.m20_super_bazooka,
            R.drawable.fp45_liberator, R.drawable.grenade_rgd_5, R.drawable.grenade_m_15,
            R.drawable.grenade_f_1, R.drawable.grenade_rog_97, R.drawable.grenade_rg_42, R.drawable.grenade_an_m_14,
            R.drawable.m84_stan_grenade, R.drawable.bomb, R.drawable.ma5d, R.drawable.sniper_rifle_m392, R.drawable.z_180_close_combat
    };
    /**
     * Aligned with WEAPON_SRC_ID by position. A sound's resource name may differ from its
     * drawable's name.
     */
    private static final int[] WEAPON_SOUNDS_SRC_ID = {R.raw.m32, R.raw.bazooka,
            R.raw.rpg72, R.raw.m20_super_bazooka_ringtone,
            R.raw.fp45_liberator_ringtone, R.raw.grenade_rgd_5, R.raw.grenade_m_15,
            R.raw.grenade_f_1, R.raw.grenade_rog_97, R.raw.grenade_rg_42,
            R.raw.grenade_an_m_14, R.raw.m84_stan_grenade_ringtone, R.raw.bombdrop, R.raw.ma5d,
            R.raw.sniper_rifle_m392, R.raw.z_180_close_combat
    };
    private final String[] weaponsNames;
    /**
     * Kept open for the whole life of the object so that icons can be resolved by index on demand.
     */
    private final TypedArray iconsId;
    private final String[] weaponsDescriptions;

    public EtcGun(Activity context) {
        // Name and icon order in the resource arrays must follow the static arrays. Lengths are
        // not checked here.
        weaponsNames = context.getResources().getStringArray(R.array.etc_gun_names);
        iconsId = context.getResources().obtainTypedArray(R.array.etc_gun_icons);
        // Resolved once at construction, so a locale change needs a new instance. The trailing
        // comma adds no element.
        weaponsDescriptions = new String[]{context.getResources().getString(R.string.m_32),
                context.getResources().getString(R.string.bazooka),
                context.getResources().getString(R.string.rpg),
                context.getResources().getString(R.string.m20_super_bazooka),
                context.getResources().getString(R.string.fp_45_liberator),
                context.getResources().getString(R.string.grenade_rgd_5),
                context.getResources().getString(R.string.grenade_m_15),
                context.getResources().getString(R.string.grenade_f_1),
                context.getResources().getString(R.string.grenade_rog_97),
                context.getResources().getString(R.string.grenade_rg_42),
                context.getResources().getString(R.string.grenade_an_m_14),
                context.getResources().getString(R.string.stan_grenade_m84),
                context.getResources().getString(R.string.bomb),
                context.getResources().getString(R.string.mad5),
                context.getResources().getString(R.string.m392),
                context.getResources().getString(R.string.z_180),
        };
    }

    /**
     * Obtener el id del tipo de granadas y otras armas
     *
     * @return El identificador de la imagen a mostrar en el seleccionador de tipo de arma a usar
     */
    @Override
    public int getSelectImageId() {
        return WEAPON_TYPE_SELECT;
    }

    /**
     * Obtener la lista con los identificadores de sonido de las granadas y otras armas
     *
     * @return Lista de identificadores para el sonido de las granadas y otras armas
     */
    @Override
    public int[] getWeaponSoundsId() {
        return WEAPON_SOUNDS_SRC_ID;
    }

    /**
     * Obtener la lista de identificadores para las imágenes de fondo de las granadas y otras armas
     *
     * @return Lista de identificadores para las imagenes de fondo de las granadas y otras armas
     */
    @Override
    public int[] getWeaponBackgroundsResId() {
        return WEAPON_SRC_ID;
    }

    @Override
    public int getIconsIdRes(int index, int defValue) {
        // Returns defValue when the icon array has no resource id at that index.
        return iconsId.getResourceId(index, defValue);
    }

    @Override
    public String[] getWeaponsNames() {
        return this.weaponsNames;
    }

    @Override
    public String[] getWeaponsDescriptions() {
        return this.weaponsDescriptions;
    }

    /**
     * Obtener la cantidad de armas que contiene este bloque
     *
     * @return Cantidad de armas de este tipo
     */
    @Override
    public int weaponsAmt() {
        // Counts backgrounds only. The other arrays are expected to have the same length.
        return WEAPON_SRC_ID.length;
    }

    @Override
    public String toString() {
        return TYPE_NAME;
    }
}
