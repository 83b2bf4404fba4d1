/*
 * Declares an empty class with no fields or methods.
 */
package com.welsafen.game.perfume;

public class CommonData {
}
