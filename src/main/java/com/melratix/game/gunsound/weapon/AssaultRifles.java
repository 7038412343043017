package com.melratix.game.gunsound.weapon;

import android.app.Activity;
import android.content.res.TypedArray;

import com.melratix.game.gunsound.R;

/**
 * Assault rifle group. The same index in WEAPON_SRC_ID, WEAPON_SOUNDS_SRC_ID, the name and icon
 * resource arrays and weaponsDescriptions describes one weapon. An entry must be added or removed
 * at the same position in all of them. The three arrays built here each hold 25 entries.
 */
public class AssaultRifles implements IWeaponContainer {
    private static final String TYPE_NAME = "assault_rifles";
    private static final int WEAPON_TYPE_SELECT = R.drawable.weapon_type_assault_rifle;
    /**
     * Background drawables. Their count is what weaponsAmt reports.
     */
    private static final int[] WEAPON_SRC_ID = {R.drawable.aa12, R.drawable.acr,
            R.drawable.ak47, R.drawable.ak_47_2, R.drawable.ak102, R.drawable.famas,
            R.drawable.g36c, R.drawable.howa_type_89, R.drawable.laser, R.drawable.m16_j, R.drawable.m14,
            R.drawable.sterling, R.drawable.steyr_aug, R.drawable.ss2, R.drawable.thompson_j,
            R.drawable.fn_f2000, R.drawable.hk_g3a3, R.drawable.imi_galil,
            R.drawable.hk416, R.drawable.mp40, R.drawable.scarl, R.drawable.xm8, R.drawable.wa2000,
            R.drawable.f2000, R.drawable.tar_21};
    /**
     * The sound at index i plays for the background at index i.
     */
    private static final int[] WEAPON_SOUNDS_SRC_ID = {R.raw.aa12, R.raw.acr_ringtone, R.raw.ak47,
            R.raw.ak_47_2, R.raw.ak102_ringtone,
            R.raw.famasringtone, R.raw.g36cringtone,
            R.raw.howa_type_89_ringtone,
            R.raw.lasershot_ringtone, R.raw.m16, R.raw.m14, R.raw.sterling, R.raw.steyr_aug,
            R.raw.ss2ringtone, R.raw.thompson, R.raw.fn_f2000_ringtone,
            R.raw.hk_g3a3_ringtone, R.raw.imi_galil_ringtone,
            R.raw.hk416_ringtone, R.raw.mp40_ringtone, R.raw.scarl_ringtone,
            R.raw.xm8_ringtone, R.raw.wa200_ringtone, R.raw.f2000, R.raw.tar_21
    };
    private final String[] weaponsNames;
    /**
     * Kept open for the whole life of the object so that icons can be resolved by index on demand.
     */
    private final TypedArray iconsId;
    private final String[] weaponsDescriptions;

    public AssaultRifles(Activity context) {
        // Names and icons come from resource arrays whose order must match the static arrays.
        // Their lengths are not checked here.
        weaponsNames = context.getResources().getStringArray(R.array.assault_rifle_names);
        iconsId = context.getResources().obtainTypedArray(R.array.assault_rifle_icons);
        // Texts are resolved once with the Activity's current configuration, so a locale change
        // needs a new instance. The trailing comma adds no element.
        weaponsDescriptions = new String[]{
                context.getResources().getString(R.string.aa_12),
                context.getResources().getString(R.string.acr),
                context.getResources().getString(R.string.ak_47),
                context.getResources().getString(R.string.ak_47_2),
                context.getResources().getString(R.string.ak_102),
                context.getResources().getString(R.string.famas),
                context.getResources().getString(R.string.g_36c),
                context.getResources().getString(R.string.howa_type_89),
                context.getResources().getString(R.string.laser_rifle),
                context.getResources().getString(R.string.m16),
                context.getResources().getString(R.string.m14),
                context.getResources().getString(R.string.sterling),
                context.getResources().getString(R.string.steyr_aug),
                context.getResources().getString(R.string.ss_2),
                context.getResources().getString(R.string.thompson),
                context.getResources().getString(R.string.fn_f2000),
                context.getResources().getString(R.string.hk_g3a3),
                context.getResources().getString(R.string.imi_galil),
                context.getResources().getString(R.string.hk_416),
                context.getResources().getString(R.string.mp40),
                context.getResources().getString(R.string.scarl),
                context.getResources().getString(R.string.xm8),
                context.getResources().getString(R.string.wa200),
                context.getResources().getString(R.string.f2000),
                context.getResources().getString(R.string.tar_21),
        };
    }

    /**
     * Obtener el id del tipo de fusil de asalto
     *
     * @return El identificador de la imagen a mostrar en el seleccionador de tipo de arma a usar
     */
    @Override
    public int getSelectImageId() {
        return WEAPON_TYPE_SELECT;
    }

    /**
     * Obtener la lista con los identificadores de sonido de los fusiles de asalto
     *
     * @return Lista de identificadores para el sonido de los fusiles de asalto
     */
    @Override
    public int[] getWeaponSoundsId() {
        return WEAPON_SOUNDS_SRC_ID;
    }

    /**
     * Obtener la lista de identificadores para las imágenes de fondo de los fusiles de asalto
     *
     * @return Lista de identificadores para las imagenes de fondo de los fusiles de asalto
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

    /**
     * Obtener la cantidad de armas que contiene este bloque
     *
     * @return Cantidad de armas de este tipo
     */
    @Override
    public int weaponsAmt() {
        // Counts backgrounds only. Names, sounds, icons and descriptions are expected to have the
        // same length.
        return WEAPON_SRC_ID.length;
    }

    @Override
    public String[] getWeaponsNames() {
        return this.weaponsNames;
    }

    @Override
    public String[] getWeaponsDescriptions() {
        return this.weaponsDescriptions;
    }

    @Override
    public String toString() {
        return TYPE_NAME;
    }
}
