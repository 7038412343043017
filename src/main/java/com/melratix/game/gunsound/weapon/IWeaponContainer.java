package com.melratix.game.gunsound.weapon;

/**
 * A weapon group exposed as parallel arrays. Index i of the sounds, backgrounds, names and
 * descriptions, and getIconsIdRes(i, ...), refer to one weapon, and weaponsAmt bounds i. The
 * implementations return their own arrays, so writing into one changes the group for every caller.
 */
public interface IWeaponContainer {
    /**
     * Obtener la identificación a usar como imagen solo para la función de
     * seleccionar el tipo de arma a usar
     *
     * @return identificador resource id de la imagen
     */
    int getSelectImageId();

    /**
     * Obtener la lista de identificadores de audio de las armas
     *
     * @return Lista de identificadores de audio
     */
    int[] getWeaponSoundsId();

    /**
     * Obtener la lista de identificadores de imagenes de fondo de las
     * armas
     *
     * @return Lista de identificadores a las imagenes de fondo de las
     * armas
     */
    int[] getWeaponBackgroundsResId();

    /**
     * Obtener el icono para el arma
     *
     * @param index      índice del arma
     * @param defaultRes identificador a devolver si el arma no tiene icono
     * @return identificador del icono del arma
     */
    int getIconsIdRes(int index, int defaultRes);

    /**
     * Obtener la lista de nombres de las armas
     *
     * @return lista de nombres
     */
    String[] getWeaponsNames();

    /**
     * Obtener la lista de descripciones de las armas
     *
     * @return lista de descripciones
     */
    String[] getWeaponsDescriptions();

    /**
     * Obtener la cantidad total de armas
     *
     * @return cantidad de armas
     */
    int weaponsAmt();
}
