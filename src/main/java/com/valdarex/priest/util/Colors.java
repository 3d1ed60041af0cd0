package com.valdarex.priest.util;

/**
 * <p>Static class for color related constants.</p>
 */
public class Colors {

    /**
     * <p>The color white.</p>
     */
    public static final int WHITE = 0xFFFFFF;
  
    /**
     * <p>The color gold.</p>
     */
    public static final int GOLD = 0xD9B702;
  
    /**
     * <p>The color green.</p>
     */
    public static final int GREEN = 0x00DE04;
  
    /**
     * <p>The color red.</p>
     */
    public static final int RED = 0xFF120A;

    /**
     * <p>Private constructor to prevent instantiation.</p>
     */
    private Colors() { }
  
}
