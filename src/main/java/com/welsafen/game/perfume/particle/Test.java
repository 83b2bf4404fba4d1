/*
 * Declares an empty public class with no fields or methods.
 */
package com.welsafen.game.perfume.particle;

public class Test { 
}
