/*
 * Holds a fixed name and two key strings as constants; the class carries no state.
 */
package com.pelneza.test.mensa.utils;

public final class Preferences {
	  
    public static final String NAME = "Shelves";  
  
    public static final String KEY_IMPORT = "shelves.import";
      
    public static final String KEY_BOOKSTORE = "shelves.bookstore";  
  
    Preferences() {  
    }  
}
