package com.melratix.game.gunsound.weapon;

import android.app.Activity;
import android.content.res.TypedArray;

import com.melratix.game.gunsound.R;

/**
 * Automatic pistol group. The same index in WEAPON_SRC_ID, WEAPON_SOUNDS_SRC_ID, the name and icon
 * resource arrays and weaponsDescriptions describes one weapon. Any insertion or removal must hit
 * all of them at the same position. The three arrays built here each hold 21 entries.
 */
public class AutomaticPistols implements IWeaponContainer {
    private static final String TYPE_NAME = "automatic_pistols";
    private static final int WEAPON_TYPE_SELECT = R.drawable.weapon_type_automatic_pistol;
    /**
     * Background drawables. Their count is what weaponsAmt reports.
     */
    private static final int[] WEAPON_SRC_ID = {R.drawable.fn_five_seven_n_usg, R.drawable.colt_delta_elite,
            R.drawable.cze_cz75, R.drawable.dd_bren_ten, R.drawable.magpul_fmg9, R.drawable.remington_derringer,
            R.drawable.beretta_m9, R.drawable.colt, R.drawable.desert, R.drawable.glock_j,
            R.drawable.mauser_c96, R.drawable.tlumik_j, R.drawable.fn_browning_hi_power, R.drawable.glock_g18c,
            R.drawable.glock_g19, R.drawable.glock_g26, R.drawable.m93_r, R.drawable.m1911, R.drawable.m1910,
            R.drawable.p99, R.drawable.ppk};
    /**
     * Aligned with WEAPON_SRC_ID by position. The trailing comma adds no element, so the length
     * stays 21.
     */
    private static final int[] WEAPON_SOUNDS_SRC_ID = {R.raw.fn_five_seven_n_usg_ringtone,
            R.raw.colt_delta_elite_ringtone, R.raw.cze_cz75_ringtone,
            R.raw.dd_bren_ten_ringtone, R.raw.magpul_fmg9_ringtone,
            R.raw.remington_derringer_ringtone, R.raw.beretta, R.raw.colt_45, R.raw.desert, R.raw.glock,
            R.raw.mauser_c96, R.raw.tlumik_j_ringtone, R.raw.fn_browning_hi_power_ringtone,
            R.raw.glock_g18c_ringtone, R.raw.glock_g19_ringtone, R.raw.glock_g26_ringtone,
            R.raw.m93_r_ringtone, R.raw.m1911_ringtone, R.raw.m1910_ringtone, R.raw.p99_ringtone,
            R.raw.ppk_ringtone,};
    private final String[] weaponsNames;
    /**
     * Kept open for the whole life of the object so that icons can be resolved by index on demand.
     */
    private final TypedArray iconsId;
    private final String[] weaponsDescriptions;

    public AutomaticPistols(Activity context) {
        // Name and icon order in the resource arrays must follow the static arrays. Lengths are
        // not checked here.
        weaponsNames = context.getResources().getStringArray(R.array.auto_pistols_names);
        iconsId = context.getResources().obtainTypedArray(R.array.auto_pistols_icons);
        // Resolved once with the Activity's configuration at construction, so a locale change
        // needs a new instance.
        weaponsDescriptions = new String[]{
                context.getResources().getString(R.string.fn_75_n_usg),
                context.getResources().getString(R.string.colt_delta_elite),
                context.getResources().getString(R.string.cze_cz_75),
                context.getResources().getString(R.string.dd_bren_ten),
                context.getResources().getString(R.string.magpul_fmg9),
                context.getResources().getString(R.string.remington_derringer),
                context.getResources().getString(R.string.beretta_m9),
                context.getResources().getString(R.string.colt_m1911),
                context.getResources().getString(R.string.desert_eagle_50),
                context.getResources().getString(R.string.glock_g17),
                context.getResources().getString(R.string.mauser_c96),
                context.getResources().getString(R.string.silencer),
                context.getResources().getString(R.string.fn_browning_hi_power),
                context.getResources().getString(R.string.glock_g18c),
                context.getResources().getString(R.string.glock_g19),
                context.getResources().getString(R.string.glock_g26),
                context.getResources().getString(R.string.m_93_r),
                context.getResources().getString(R.string.m_1911),
                context.getResources().getString(R.string.m_1910),
                context.getResources().getString(R.string.p_99),
                context.getResources().getString(R.string.ppk),
        };
    }

    /**
     * Obtener el id del tipo de pistola automática
     *
     * @return El identificador de la imagen a mostrar en el seleccionador de tipo de arma a usar
     */
    @Override
    public int getSelectImageId() {
        return WEAPON_TYPE_SELECT;
    }

    /**
     * Obtener la lista con los identificadores de sonido de las pistolas automáticas
     *
     * @return Lista de identificadores para el sonido de las pistolas automáticas
     */
    @Override
    public int[] getWeaponSoundsId() {
        return WEAPON_SOUNDS_SRC_ID;
    }

    /**
     * Obtener la lista de identificadores para las imágenes de fondo de las pistolas automáticas
     *
     * @return Lista de identificadores para las imagenes de fondo de las pistolas automáticas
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
