/*
 * Holds one permission name as a string constant inside a nested permission class.
 */
package com.melratix.game.gunsound;

public final class Manifest {
   public static final class permission {
       public static final String C2D_MESSAGE="com.melratix.game.gunsound.permission.C2D_MESSAGE";
   }
}
