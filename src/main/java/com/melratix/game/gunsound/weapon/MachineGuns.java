package com.melratix.game.gunsound.weapon;

import android.app.Activity;
import android.content.res.TypedArray;

import com.melratix.game.gunsound.R;

/**
 * Machine gun group. The same index in WEAPON_SRC_ID, WEAPON_SOUNDS_SRC_ID, the name and icon
 * resource arrays and weaponsDescriptions describes one weapon. The arrays built here each hold 4
 * entries.
 */
public class MachineGuns implements IWeaponContainer {
    private static final String TYPE_NAME = "machine_guns";
    private static final int WEAPON_TYPE_SELECT = R.drawable.weapon_type_machinegun;
    /**
     * Background drawables. Their count is what weaponsAmt reports.
     */
    private static final int[] WEAPON_SRC_ID = {R.drawable.m60, R.drawable.minigun_j, R.drawable.browning_m2hb,
            R.drawable.fn_m249_minimi};
    private static final int[] WEAPON_SOUNDS_SRC_ID = {R.raw.m60, R.raw.minigun,
            R.raw.browning_m2hb_ringtone, R.raw.fn_m249_minimi_ringtone};
    private final String[] weaponsNames;
    /**
     * Kept open for the whole life of the object so that icons can be resolved by index on demand.
     */
    private final TypedArray iconsId;
    private final String[] weaponsDescriptions;

    public MachineGuns(Activity context) {
        // Name and icon order in the resource arrays must follow the static arrays. Lengths are
        // not checked here.
        weaponsNames = context.getResources().getStringArray(R.array.machine_gun_names);
        iconsId = context.getResources().obtainTypedArray(R.array.machine_gun_icons);
        weaponsDescriptions = new String[]{context.getResources().getString(R.string.m60),
                context.getResources().getString(R.string.minigun),
                context.getResources().getString(R.string.browning_m2hb),
                context.getResources().getString(R.string.fn_m249_minimi),
        };
    }

    /**
     * Obtener el id del tipo de ametralladora
     *
     * @return El identificador de la imagen a mostrar en el seleccionador de tipo de arma a usar
     */
    @Override
    public int getSelectImageId() {
        return WEAPON_TYPE_SELECT;
    }

    /**
     * Obtener la lista con los identificadores del tipo de ametralladora
     *
     * @return Lista de identificadores para el sonido de las ametralladoras
     */
    @Override
    public int[] getWeaponSoundsId() {
        return WEAPON_SOUNDS_SRC_ID;
    }

    /**
     * Obtener la lista de identificadores para las imágenes de fondo del tipo de ametralladora
     *
     * @return Lista de identificadores para las imagenes de fondo de las ametralladoras
     */
    @Override
    public int[] getWeaponBackgroundsResId() {
        return WEAPON_SRC_ID;
    }

    @Override
    public int getIconsIdRes(int index, int defValue) {
        // Returns defValue when the icon array has no resource id at that index.
        return this.iconsId.getResourceId(index, defValue);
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
