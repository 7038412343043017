/*
 * Builds the full gun catalogue once by walking eight weapon containers in a fixed order and
 * flattening their parallel name, description, icon, background and sound arrays into GunModel
 * entries. The result is cached in Global.listGunsAll, which getGun and getListGunsByTypeId read
 * through getListGunsAll. A gun's index is its position in the flat list and its catId is the
 * position of its container, so reordering the containers changes both and makes stored favourite
 * indexes point at other guns.
 */
package com.melratix.game.gunsound.data;

import android.app.Activity;

import com.melratix.game.gunsound.common.Global;
import com.melratix.game.gunsound.common.Keys;
import com.melratix.game.gunsound.weapon.AssaultRifles;
import com.melratix.game.gunsound.weapon.AutomaticPistols;
import com.melratix.game.gunsound.weapon.EtcGun;
import com.melratix.game.gunsound.weapon.IWeaponContainer;
import com.melratix.game.gunsound.weapon.MachineGuns;
import com.melratix.game.gunsound.weapon.RevolverPistols;
import com.melratix.game.gunsound.weapon.ShotGuns;
import com.melratix.game.gunsound.weapon.SniperRifles;
import com.melratix.game.gunsound.weapon.SubMachineGuns;

import java.util.ArrayList;
import java.util.List;

public class GunMgr {

	private static ArrayList<IWeaponContainer> weaponTypeContainers = new ArrayList<IWeaponContainer>();

	private static int[] weaponSoundsSrcId;
	private static int[] weaponBackgroundsRes;
	private static String[] weaponsDescription;
	private static String[] weaponsNames;

	/**
	 * The list is built once and cached in Global.listGunsAll; later calls return that same
	 * list.
	 */
	public static List<GunModel> getListGunsAll(Activity ctx) {
		List<GunModel> rs;

		// for performance
		if (Global.listGunsAll != null) {
			rs = Global.listGunsAll;
		} else {
			rs = new ArrayList<GunModel>();
			// initializing weapon containers
			weaponTypeContainers.add(new AssaultRifles(ctx));
			weaponTypeContainers.add(new SubMachineGuns(ctx));
			weaponTypeContainers.add(new SniperRifles(ctx));
			weaponTypeContainers.add(new AutomaticPistols(ctx));
			weaponTypeContainers.add(new RevolverPistols(ctx));
			weaponTypeContainers.add(new MachineGuns(ctx));
			weaponTypeContainers.add(new ShotGuns(ctx));
			weaponTypeContainers.add(new EtcGun(ctx));

			for (IWeaponContainer w : weaponTypeContainers) {
				weaponSoundsSrcId = w.getWeaponSoundsId();
				weaponBackgroundsRes = w.getWeaponBackgroundsResId();
				weaponsDescription = w.getWeaponsDescriptions();
				weaponsNames = w.getWeaponsNames();

				// The loop bound comes from the names array, so each other array of a container
				// must be at least that long.
				for (int i = 0; i < weaponsNames.length; i++) {
					GunModel s = new GunModel();
					s.des = weaponsDescription[i];
					s.icon = w.getIconsIdRes(i, 0);
					s.pic = weaponBackgroundsRes[i];
					// The size before adding gives a 0-based index that runs across all
					// containers.
					s.index = rs.size();
					s.title = weaponsNames[i];
					s.sound = weaponSoundsSrcId[i];
					s.catName = w.toString();
					s.catId = weaponTypeContainers.indexOf(w);

					// update name
					s.catName = Keys.getTypeSr(s.catId);
					rs.add(s);
				}
			}

			Global.listGunsAll = rs;
		}

		return rs;
	}

	public static GunModel getGun(Activity ctx, int index) {
		List<GunModel> list = getListGunsAll(ctx);
		// Throws for an index outside the list.
		GunModel s = list.get(index);
		return s;
	}

	public static List<GunModel> getListGunsByTypeId(Activity ctx, int typeId) {
		List<GunModel> rs;

		// Favourites come back in saved order and are not filtered from the catalogue.
		if (typeId == Keys.Type_Gun_Favorite) {
			rs = FavoriteMgr.getListFavorite(ctx);
		} else {
			List<GunModel> list = getListGunsAll(ctx);
			rs = new ArrayList<GunModel>();
			for (GunModel gun : list) {
				if (gun.catId == typeId) {
					rs.add(gun);
				}
			}
		}

		return rs;
	}
}
