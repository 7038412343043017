/*
 * Keeps the favourite gun indexes as a JSON integer list in private SharedPreferences; favorite
 * toggles an index, while checkFavorite and getListFavorite read the list back. Each call reloads
 * the list, so the stored string is the only shared state, and getListFavorite turns indexes into
 * GunModel objects through GunMgr in the order they were added.
 */
package com.melratix.game.gunsound.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FavoriteMgr {
	
	
	 private static final String keyf = "coc_gun_keyf";
	 private static final String key_value = "coc_gun_key_value";
	
	public static boolean checkFavorite(int index, Context mContext){
		boolean rs = false;
		
		 List<Integer> list =  loadArray(mContext);
		 for(Integer i : list){
			 if(i==index){
				 rs = true;
				 break;
			 }
		 }
		
		return rs;
	}
	
	public static List<GunModel> getListFavorite(Context mContext){
		List<GunModel> list = new ArrayList<GunModel>();
		
		List<Integer> indexes =  loadArray(mContext);
		for(Integer i : indexes){
			// The cast requires an Activity, and each stored index must be a valid position in
			// GunMgr's full list.
			list.add(GunMgr.getGun((Activity) mContext, i));
		}
		
		return list;
	}
	
	public static boolean favorite(int index, Context mContext){
		boolean isFavorite;
		
		List<Integer> list = loadArray(mContext);
		if (list.contains(index)) {			
			// Boxing forces removal by value; remove(int) would drop the element at that position
			// instead.
			list.remove(new Integer(index));
			isFavorite = false;
		} else {		
			list.add(index);
			isFavorite = true;
		}
		
		saveArray(list, mContext);
		return isFavorite;
	}
	
	private static boolean saveArray(List<Integer> array, Context mContext) {
		boolean rs = false;
		
		String ss = gson.toJson(array, listType);
		
		SharedPreferences prefs = mContext.getSharedPreferences(keyf, Context.MODE_PRIVATE);		
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putString(key_value, ss);
		rs =  editor.commit();		
		return rs; 
	}

	private static List<Integer> loadArray(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences(keyf, Context.MODE_PRIVATE);
		String ss = prefs.getString(key_value,null);
		List<Integer> list = new ArrayList<Integer>();
		
		// No stored string means no favourites, giving an empty list.
		if(ss!=null)
			list = gson.fromJson(ss, listType);
		
		return list;
	}
	
	

	static Gson gson = new Gson();
	static Type listType = new TypeToken<List<Integer>>() {
	}.getType();

}
