/*
 * Declares an empty public class with no fields or methods.
 */
package com.welsafen.game.perfume.callback;

public class Test  {
}
