package com.melratix.game.gunsound.weapon;

import com.melratix.game.gunsound.R;

import java.util.ArrayList;

/**
 * Joins every container passed in, in list order. Index i points to the same weapon in all five
 * arrays only if each source keeps its own arrays aligned.
 */
public class AllWeapons implements IWeaponContainer {
    private static final String TYPE_NAME = "all_weapons";
    private static final int WEAPON_TYPE_SELECT = R.drawable.weapon_type_all;
    private final String[] weaponsNames;
    private final int[] weaponIconsId;
    private final String[] weaponsDescriptions;
    private final int[] weaponSoundsId;
    private final int[] weaponBackgroundsResId;

    /**
     * Values are copied once, so later changes in the sources are not seen. An empty list gives
     * empty arrays and zero weapons. Sources of 25 and 21 weapons give 46 entries, and the second
     * source starts at index 25.
     */
    public AllWeapons(ArrayList<IWeaponContainer> weaponTypeContainers) {
        ArrayList<Integer> auxWeaponSoundsId = new ArrayList<>();
        ArrayList<Integer> auxWeaponBackgroundsResId = new ArrayList<>();
        ArrayList<String> auxWeaponsNames = new ArrayList<>();
        ArrayList<String> auxWeaponsDescriptions = new ArrayList<>();
        ArrayList<Integer> auxWeaponIconsId = new ArrayList<>();
        for (IWeaponContainer weaponType : weaponTypeContainers) {
            for (int i = 0; i < weaponType.getWeaponSoundsId().length; i++) {
                auxWeaponSoundsId.add(weaponType.getWeaponSoundsId()[i]);
            }
            for (int i = 0; i < weaponType.getWeaponBackgroundsResId().length; i++) {
                auxWeaponBackgroundsResId.add(weaponType.getWeaponBackgroundsResId()[i]);
            }

            for (int i = 0; i < weaponType.getWeaponsNames().length; i++) {
                auxWeaponsNames.add(weaponType.getWeaponsNames()[i]);
            }

            for (int i = 0; i < weaponType.getWeaponsDescriptions().length; i++) {
                auxWeaponsDescriptions.add(weaponType.getWeaponsDescriptions()[i]);
            }
            // Icons are looked up per name, with -1 stored where a source has no icon. The icon
            // count therefore follows the name count, not the background count.
            for (int i = 0; i < weaponType.getWeaponsNames().length; i++) {
                auxWeaponIconsId.add(weaponType.getIconsIdRes(i, -1));
            }
        }
        // Unboxes into plain int arrays so the getters can return int[].
        weaponSoundsId = new int[auxWeaponSoundsId.size()];
        for (int i = 0; i < weaponSoundsId.length; i++) {
            weaponSoundsId[i] = auxWeaponSoundsId.get(i);
        }

        weaponBackgroundsResId = new int[auxWeaponBackgroundsResId.size()];
        for (int i = 0; i < weaponBackgroundsResId.length; i++) {
            weaponBackgroundsResId[i] = auxWeaponBackgroundsResId.get(i);
        }

        weaponsNames = new String[auxWeaponsNames.size()];
        for (int i = 0; i < weaponsNames.length; i++) {
            weaponsNames[i] = auxWeaponsNames.get(i);
        }

        weaponsDescriptions = new String[auxWeaponsDescriptions.size()];
        for (int i = 0; i < weaponsDescriptions.length; i++) {
            weaponsDescriptions[i] = auxWeaponsDescriptions.get(i);
        }
        weaponIconsId = new int[auxWeaponIconsId.size()];
        for (int i = 0; i < weaponIconsId.length; i++) {
            weaponIconsId[i] = auxWeaponIconsId.get(i);
        }
    }

    /**
     * Obtener el id del tipo de arma
     *
     * @return El identificador de la imagen a mostrar en el seleccionador de tipo de arma a usar
     */
    @Override
    public int getSelectImageId() {
        return WEAPON_TYPE_SELECT;
    }

    /**
     * Obtener la lista con los identificadores de sonido de todas las armas
     *
     * @return Lista de identificadores para el sonido de las armas
     */
    @Override
    public int[] getWeaponSoundsId() {
        return this.weaponSoundsId;
    }

    /**
     * Obtener la lista de identificadores para las imágenes de fondo de todas las armas
     *
     * @return Lista de identificadores para las imagenes de fondo de las armas
     */
    @Override
    public int[] getWeaponBackgroundsResId() {
        return this.weaponBackgroundsResId;
    }

    /**
     * defValue is ignored because a missing icon was already stored as -1 at construction. An
     * index outside 0..length-1 throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getIconsIdRes(int index, int defValue) {
        return this.weaponIconsId[index];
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
        // Counts backgrounds. This matches the other arrays only when every source has as many
        // backgrounds as names.
        return weaponBackgroundsResId.length;
    }

    @Override
    public String toString() {
        return TYPE_NAME;
    }
}
